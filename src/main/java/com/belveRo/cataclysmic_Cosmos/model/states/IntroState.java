package com.belveRo.cataclysmic_Cosmos.model.states;

import com.belveRo.cataclysmic_Cosmos.model.GameManager;
import com.belveRo.cataclysmic_Cosmos.model.KeyboardInput;
import com.belveRo.cataclysmic_Cosmos.model.viewInterfaces.HelpView;
import com.belveRo.cataclysmic_Cosmos.model.viewInterfaces.IntroView;
import com.belveRo.cataclysmic_Cosmos.model.viewInterfaces.PlayView;

import java.awt.event.KeyEvent;

/**
 * class representing IntroState
 * 
 *
 */
public class IntroState extends GameState
{
	IntroView view;
	
	/**
	 * Constructor for the IntroState
	 * @param startTime
	 * @param viewComponent
	 * @param gm
	 * @param keyboard
	 */
	public IntroState(double startTime, IntroView viewComponent, GameManager gm, KeyboardInput keyboard)
	{
		view = viewComponent;
		
		initializeGameState(startTime, gm, keyboard);
	}

	/**
	 * Draws nothing.
	 */
	@Override
	public void draw() 
	{	
	}
	
	/**
	 * Function to edit the state of the IntroState based on the current user input.
	 * @param timeOfNewUpdate
	 */
	@Override
	public void update(double timeOfNewUpdate) 
	{
		getDeltaTime(timeOfNewUpdate);
		
		// SPACE wins when both keys are pressed in one tick, so only one transition runs.
		if (keyboard.keyDownOnce(KeyEvent.VK_SPACE))
		{
			advanceState(StateType.PLAYSTATE);
		}
		else if (keyboard.keyDownOnce(KeyEvent.VK_H))
		{
			advanceState(StateType.HELPSTATE);
		}
	}
	
	/**
	 * function to advance to the specific state based on what the user inputted
	 * @param nextState
	 */
	private void advanceState(GameState.StateType nextState)
	{
		switch(nextState)
		{
		case HELPSTATE:
			// The view must return a HelpView for HELPSTATE, or this cast throws
			// ClassCastException.
			HelpView newGV = (HelpView) view.createNextView(nextState); 
			gm.setState(new HelpState(System.currentTimeMillis(), newGV, gm, keyboard));
			break;
			
		// Every state other than HELPSTATE, not only PLAYSTATE, leads to a new PlayState.
		default:
			PlayView newGvi = (PlayView) view.createNextView(nextState); 
			gm.setState(new PlayState(System.currentTimeMillis(), newGvi, gm, keyboard));
			break;
		}
	}
}
