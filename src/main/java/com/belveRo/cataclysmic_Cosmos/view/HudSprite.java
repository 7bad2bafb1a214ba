/*
 * Draws green HUD text centred on a model-space position, using a Graphics2D context that
 * setGraphics must supply before drawMe is called.
 */
package com.belveRo.cataclysmic_Cosmos.view;

import com.belveRo.cataclysmic_Cosmos.model.drawables.HudDrawable;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;
import com.belveRo.cataclysmic_Cosmos.utilities.utils;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class HudSprite implements HudDrawable{
	
	Graphics2D g2d; // Graphics context
	
	public void setGraphics ( Graphics2D g2d_New ){
		g2d = g2d_New;
	}
	
	/*
	 * Scales a string based on a passed in value
	 */
	private void scaleMessage(String message, double scale)
	{
		FontMetrics metrics;
		// Converts the limit from model units to pixels; with a 700-pixel view over 2000 model
		// units, 200 becomes 70.
		scale = utils.worldToViewScale(scale);
		metrics = g2d.getFontMetrics();
	    while(metrics.stringWidth(message) > scale) 
	    {
	       	 Font font = g2d.getFont();
	    	 int fontSize = font.getSize();
	    	 fontSize++;        
	    	 font = font.deriveFont(fontSize);
	    	 g2d.setFont(font);
	    	 metrics = g2d.getFontMetrics();
	    }
	}

	public void drawMe(String message, Vector2 position, double scale) {
		Color savedColor = g2d.getColor(); // Save Graphics context to restore
		Font savedFont = g2d.getFont();	// Save the font to restore
	
		g2d.setColor(Color.GREEN);  // Set drawing color for HUD
		FontMetrics metrics = g2d.getFontMetrics();
		int messageWidth = metrics.stringWidth(message);
	    int messageHeight = metrics.getAscent();
	    // Centres the text: position (0, 0) maps to view (350, 350), so an 80-pixel-wide message
	    // starts at x 310, and adding half the ascent lowers the baseline so the glyphs sit across
	    // y 350.
	    int xPos = (int) (utils.worldToViewHorizontal(position.x) - (messageWidth / 2));
	    int yPos = (int) (utils.worldToViewVertical(position.y) + (messageHeight / 2));
	    g2d.drawString(message, xPos, yPos);
    	
    	// Restore font and color
    	g2d.setFont(savedFont);
    	// Puts back the saved colour and font so later drawing on the shared context is
    	// unaffected.
    	g2d.setColor(savedColor);
	}
}
