package com.belveRo.cataclysmic_Cosmos.model.drawables;

import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

public interface HudDrawable {
    /**
     * Draws the tip text at tipLocation, using the given radius.
     */
    void drawMe(String tip, Vector2 tipLocation, double radius);
}
