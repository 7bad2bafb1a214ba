package com.belveRo.cataclysmic_Cosmos.model.viewInterfaces;

import com.belveRo.cataclysmic_Cosmos.model.states.GameState;

/**
 * Each screen implements this. createNextView builds the following screen, puts it in place of the
 * current one and returns it.
 */
public interface GameView {

	/**Signals the GameView lower in the stack to paint.
	 */
	public void paint ();

	/**Triggers the navigation to the next view (switch between state).
	 * @param nextState The state that will replace the current view.
	 */
	public GameView createNextView ( GameState.StateType nextState );
}
