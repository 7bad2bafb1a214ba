package com.belveRo.cataclysmic_Cosmos.model.states;

import com.belveRo.cataclysmic_Cosmos.model.GameManager;
import com.belveRo.cataclysmic_Cosmos.model.KeyboardInput;
import com.belveRo.cataclysmic_Cosmos.model.viewInterfaces.HelpView;
import com.belveRo.cataclysmic_Cosmos.model.viewInterfaces.IntroView;

import java.awt.event.KeyEvent;

/**
 * Game State representing Help Menu
 *
 */
public class HelpState extends GameState
{
    HelpView view;

    /**
     * Constructor to initialize help menu
     * @param startTime
     * @param viewComponent
     * @param gm
     * @param keyboard
     */
    public HelpState(double startTime, HelpView viewComponent, GameManager gm, KeyboardInput keyboard)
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
     * Function to update the state; pressing Backspace returns to the intro state
     * @param timeOfNewUpdate
     */
    @Override
    public void update(double timeOfNewUpdate)
    {
        // Called even though the delta is unused, so the stored time stays current.
        getDeltaTime(timeOfNewUpdate);

        if (keyboard.keyDownOnce(KeyEvent.VK_BACK_SPACE))
        {
            advanceState();
        }

    }

    /**
     * function to advance the state to intro state
     */
    private void advanceState()
    {
        // The view must return an IntroView for INTROSTATE, or this cast throws
        // ClassCastException.
        IntroView newGV = (IntroView) view.createNextView(StateType.INTROSTATE);
        // The new state is seeded with the current time in milliseconds, so its first delta starts
        // from here.
        gm.setState(new IntroState(System.currentTimeMillis(), newGV, gm, keyboard));
    }
}
