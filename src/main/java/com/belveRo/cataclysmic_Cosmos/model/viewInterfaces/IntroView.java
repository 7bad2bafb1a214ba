package com.belveRo.cataclysmic_Cosmos.model.viewInterfaces;

/**
 * Marker interface that adds no methods to GameView.
 */
public interface IntroView extends GameView
{
	/*
	 * The Intro view is what the user sees after starting the application but prior to when they hit the play button. This typically includes
	 * the game logo and starfield image. 
	 */
}
