package com.belveRo.cataclysmic_Cosmos.model.drawables;

import com.belveRo.cataclysmic_Cosmos.model.LevelType;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalType;

import java.awt.geom.Point2D;

/**
 * Interface used for objects that need to be drawn on the main canvas.
 */
public interface Drawable {
    /**
     * Callers pass a position already adjusted for the canvas, plus a scale.
     */
    void drawMe(Point2D.Double adjustedPosition, double scaleFactor);

    /**
     * Variant that also receives the shield level to draw.
     */
    void drawMe(Point2D.Double myPosition, double myScale, LevelType levelOfShield);

    /**
     * The kind of object this drawable shows; the view hands drawables out by it.
     */
    PhysicalType getType();
}
