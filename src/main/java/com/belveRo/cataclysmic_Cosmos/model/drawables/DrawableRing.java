package com.belveRo.cataclysmic_Cosmos.model.drawables;

public interface DrawableRing {
    /**
     * Placed from canvas size rather than a world position.
     */
    void drawMe(double canvasWidth, double canvasHeight, boolean centerPlanet);
}
