package com.belveRo.cataclysmic_Cosmos.model.states;

import com.belveRo.cataclysmic_Cosmos.model.GameManager;
import com.belveRo.cataclysmic_Cosmos.model.KeyboardInput;

/**
 * Abstract class for a GameState.  Tracks when the last update happened to give a deltaTime.
 *
 */
public abstract class GameState
{
    /**
     * enumeration to represent the possible game states different game managers can apply to.
     */
    public enum StateType
    {
        PLAYSTATE, INTROSTATE, HELPSTATE, SCORESTATE;
    }

    protected GameManager gm;
    protected KeyboardInput keyboard;

    /**
     * time an update has occurred
     */
    private double timeOfLastUpdate;

    /**
     * Method to initialize the variables of the initial game state
     * @param startTime start time to initialize time variable
     * @param gm reference to game manager
     * @param keyboard reference to keyboardinput
     */
    protected void initializeGameState(double startTime, GameManager gm, KeyboardInput keyboard)
    {
        // Seeding with the start time makes the first delta measure from state creation, not from
        // zero.
        timeOfLastUpdate = startTime;
        this.keyboard = keyboard;
        this.gm = gm;
    }

    /**
     * Calculates the delta time since the last update
     * @param timeOfNewUpdate new time to set as when the last update occurred
     * @return return the deltaTime
     */
    public double getDeltaTime(double timeOfNewUpdate)
    {
        // Units follow the timestamps callers pass; the states here pass milliseconds.
        double deltaTime = timeOfNewUpdate - timeOfLastUpdate;

        // Each call consumes the interval, so a second call in the same update returns almost
        // zero.
        timeOfLastUpdate = timeOfNewUpdate;

        return deltaTime;
    }


    /**
     * abstract method to update the game state
     * @param timeOfNewUpdate
     */
    public abstract void update(double timeOfNewUpdate);

    /**
     * abstract method to draw the game state objects
     */
    public abstract void draw();


}
