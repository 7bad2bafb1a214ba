package com.belveRo.cataclysmic_Cosmos.model.drawables;

import com.belveRo.cataclysmic_Cosmos.model.LevelType;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalType;

import java.awt.geom.Point2D;

/**
 * Interface used for objects that need to be drawn on the main canvas.
 */
public interface Drawable {
    /**
     * Callers pass the world position and the orientation in degrees; the view converts the
     * position to the canvas.
     */
    void drawMe(Point2D.Double position, double orientation);

    /**
     * Variant that also receives the level to draw.
     */
    void drawMe(Point2D.Double position, double orientation, LevelType level);

    /**
     * The kind of object this drawable shows; the view hands drawables out by it.
     */
    PhysicalType getType();
}
