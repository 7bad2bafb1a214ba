package com.belveRo.cataclysmic_Cosmos.model;

import com.belveRo.cataclysmic_Cosmos.model.drawables.HudDrawable;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

/**
 * A text element drawn at a position and scale. The drawing itself is done by the given
 * HudDrawable.
 */
public class Hud {
    private String message;
    private Vector2 position;
    private double scale;
    /**
     * Visual component of hud object
     */
    private HudDrawable hudVisual;
    
    /**
     * Constructs a new hud object
     * 
     * @param Position draw position
     * @param Scale scale in pixels of image object (generally set to 1.0)
     * @param Message text message to draw
     * @param HudVisual visual component of hud object
     */
    public Hud (Vector2 Position, double Scale, String Message, HudDrawable HudVisual) {
	position = Position;
	scale = Scale;
	message = Message;
	// drawMe uses this visual directly, so it must not be null.
	hudVisual = HudVisual;
    }
    
    /**
     * Assigns a new message for the hud object.
     * 
     * @param newMessage new text message to draw
     */
    public void setMessage (String newMessage) {
	message = newMessage;
    }
    
    /**
     * Sets a new draw position for the hud object.
     * 
     * @param newPosition new draw position
     */
    void setPosition (Vector2 newPosition) {
	// Stores the given vector itself, so later changes to that vector also move the hud.
	position = newPosition;
    }
    
    /**
     * Retrieves the draw position of the hud object
     * 
     * @return
     */
    Vector2 getPosition () {
	// Returns the stored vector itself, so changing it moves the hud.
	return position;
    }
    
    /**
     * Delegates to drawable object to draw contained text
     */
    public void drawMe() {
	hudVisual.drawMe(message, position, scale);
    }
}
