package com.belveRo.cataclysmic_Cosmos.model.viewInterfaces;

import java.util.Vector;

/**
 * Adds name entry and the high-score table to GameView. Names and score values arrive as two
 * separate vectors.
 */
public interface ScoreView extends GameView{
	/*
	 * The Score View is a special version of the typical popup dialog that is currently used to achieve user input. 
	 */
	
	/*
	 * Determines if the user completed the input of their name
	 */
	public boolean isInputComplete();
	
	/*
	 * Obtains the name of the user who placed a valid score 
	 */
	public String getName();
	
	/*
	 * Displays the input screen that gets the final high score from the user
	 */
	public void drawInputScreen(int score, int place);
	
	/*
	 * Draws the top high scores from previous games to the screen 
	 */
	public void drawTopScores( Vector<String> scoreName, Vector<Integer> scoreValue );
}
