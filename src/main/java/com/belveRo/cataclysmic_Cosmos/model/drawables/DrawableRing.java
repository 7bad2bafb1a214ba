package com.belveRo.cataclysmic_Cosmos.model.drawables;

public interface DrawableRing {
    /**
     * Draws the ring's inner and outer radii around the world origin, highlighted when active.
     */
    void drawMe(double innerR, double outerR, boolean active);
}
