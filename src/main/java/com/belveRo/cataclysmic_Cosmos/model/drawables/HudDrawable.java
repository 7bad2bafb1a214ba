package com.belveRo.cataclysmic_Cosmos.model.drawables;

import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

public interface HudDrawable {
    /**
     * Draws the message centred on the given world position, with the scale the Hud was built with.
     */
    void drawMe(String message, Vector2 position, double scale);
}
