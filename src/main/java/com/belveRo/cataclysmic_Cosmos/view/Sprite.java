/*
 * Draws one image for each level, centred on a world position and rotated about the image's own
 * centre, onto a Graphics2D that setGraphics must supply before any drawMe call. Icons sit in a
 * vector indexed by level, and the level chooses which one is rendered.
 */
package com.belveRo.cataclysmic_Cosmos.view;

import com.belveRo.cataclysmic_Cosmos.model.LevelType;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalType;
import com.belveRo.cataclysmic_Cosmos.model.drawables.Drawable;
import com.belveRo.cataclysmic_Cosmos.utilities.utils;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.util.Vector;

import javax.swing.ImageIcon;

public class Sprite implements Drawable{
	/**
	 * Index 0 serves LEVEL1 and any other level, 1 serves LEVEL2 and 2 serves LEVEL3, so drawing
	 * at LEVEL3 needs at least three icons.
	 */
	Vector<ImageIcon> staticImagIcons = new Vector<ImageIcon>();
	Graphics2D g2d;
	PhysicalType type;
	
	public Sprite(ImageIcon imI, PhysicalType type) {
		this.staticImagIcons.add(imI);
		this.type = type;
	}
	public Sprite(Vector<ImageIcon> imIVec, PhysicalType type) {
		// Keeps a reference to the caller's vector, so later changes to it change what is drawn.
		this.staticImagIcons = imIVec;
		this.type = type;
	}
	public void setGraphics(Graphics2D g2d_New) {
		this.g2d = g2d_New;
	}

	@Override
	public void drawMe(Point2D.Double position, double orientation) {
		// With no level given, LEVEL1 is used, which falls to the default branch and draws index
		// 0.
		drawMe(position,orientation, LevelType.LEVEL1);

	}
	public void drawMe (Point2D.Double position, double orientation, LevelType level) {
		ImageIcon renderImage = new ImageIcon();
		switch (level) {
		default: renderImage = staticImagIcons.get(0); break;
		case LEVEL2: renderImage = staticImagIcons.get(1); break;
		case LEVEL3: renderImage = staticImagIcons.get(2); break;
		}
		AffineTransform affineTransform = new AffineTransform();
		// Half the width uses integer division, so a 31-pixel icon shifts left by 15 to put its
		// centre on the position.
		double xPos = utils.worldToViewHorizontal(position.x)-(renderImage.getIconWidth()/2);
		double yPos = utils.worldToViewVertical(position.y)-(renderImage.getIconHeight()/2);
		affineTransform.translate(xPos,yPos);
		// Center of rotation is center of the image
		double Rotx = renderImage.getIconWidth()/2;
		double Roty = renderImage.getIconHeight()/2;
		// Rotation follows the translation, so it turns about the image centre; with screen y
		// pointing down, the negated angle turns positive orientations counterclockwise.
		affineTransform.rotate(Math.toRadians(-orientation), Rotx,Roty);
		this.g2d.drawImage(renderImage.getImage(), affineTransform, null);
	}
	@Override
	public PhysicalType getType() {
		return this.type;
	}
	
}
