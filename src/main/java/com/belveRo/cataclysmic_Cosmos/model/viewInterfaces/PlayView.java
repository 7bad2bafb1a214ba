package com.belveRo.cataclysmic_Cosmos.model.viewInterfaces;

import com.belveRo.cataclysmic_Cosmos.model.PhysicalType;
import com.belveRo.cataclysmic_Cosmos.model.drawables.Drawable;
import com.belveRo.cataclysmic_Cosmos.model.drawables.DrawableRing;
import com.belveRo.cataclysmic_Cosmos.model.drawables.HudDrawable;

/**
 * The model gets its drawables through these request methods, so drawing objects come from the
 * view layer rather than being built in the model.
 */
public interface PlayView extends GameView{
	/*
	 * The Play View is the main interface where the action of the game is held. This is arguably where all of the magic occurs.
	 */
	
	/*
	 * Requests an instance of a Drawable from the PlayView Layer
	 */
	public Drawable requestDrawable ( PhysicalType type );
	
	/*
	 * Requests an instance of a DrawableRing from the PlayView Layer
	 */
	public DrawableRing requestDrawableRing();
	
	/*
	 * Requests an instance of a HudDrawable from the PlayView Layer
	 */
	public HudDrawable requestHudDrawable();
}
