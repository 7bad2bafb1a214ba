package com.belveRo.cataclysmic_Cosmos.view;

import com.belveRo.cataclysmic_Cosmos.model.drawables.DrawableRing;
import com.belveRo.cataclysmic_Cosmos.utilities.utils;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Draws the two boundary circles around the world origin. setGraphics must be called before
 * drawMe, or g2d is null.
 */
public class RingSprite implements DrawableRing
	{

	//member variables
	Graphics2D g2d;

	//public methods
	public void setGraphics(Graphics2D g2d_New)
		{
		//set the graphics context of this object
		g2d = g2d_New;
		} //end setGraphics(Graphics2D g2d_New)
	
	public void drawMe(double innerR, double outerR, boolean active)
		{
		Color savedColor = g2d.getColor();
		
		if (active)
			g2d.setColor(  new Color(42, 255, 0) );
		else
			g2d.setColor( new Color (20,20,20) );
		
		// The radius is rounded before it is doubled, so the diameter stays even and the circle
		// stays exactly centred.
		int insideR = (int)Math.round(utils.worldToViewScale(innerR));
		int outsideR = (int)Math.round(utils.worldToViewScale(outerR));
		int insideD = insideR*2;
		int outsideD = outsideR*2;		

		//draw the inner and outer circles centered on the world origin
		int xPos = (int)(utils.worldToViewHorizontal(0.0) - insideR);
		int yPos = (int)(utils.worldToViewVertical(0.0) - insideR);
		
		g2d.drawArc(xPos, yPos, insideD, insideD, 0, 360);
		
		xPos = (int)(utils.worldToViewHorizontal(0.0) - outsideR);
		yPos = (int)(utils.worldToViewVertical(0.0) - outsideR);
		
		g2d.drawArc(xPos, yPos, outsideD, outsideD, 0, 360);

		g2d.setColor( savedColor );
		} //end drawMe()
	} //end class RingSprite
