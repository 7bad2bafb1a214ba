package com.belveRo.cataclysmic_Cosmos.model;

import com.belveRo.cataclysmic_Cosmos.model.states.GameState;
import com.belveRo.cataclysmic_Cosmos.model.viewInterfaces.GameView;

import java.awt.event.KeyEvent;

/**
 * Drives the game loop and forwards each pass to the current state and view.
 */
public class GameManager {
    private GameState state;
    private GameView view;
    boolean running;
    private KeyboardInput keyboard;
    
    /**
     * Constructs the game manager and impregnates it with its initial view
     */
    public GameManager(GameView viewComponent) {
	view = viewComponent;
	running = false;
    }
    
    /**
     * Binds a keyboard input handler to this game manager
     */
    public void setKeyboard(KeyboardInput keyInput) {
	keyboard = keyInput;
    }

    public void setState(GameState newState) {
	state = newState;
    }

    public void setView(GameView newView) {
	view = newView;
    }

    /**
     * Keyboard and state must both be set before this is called.
     */
    public void run() {
	//init
	running = true;
	
	// There is no sleep or frame pacing, so each pass polls, updates and paints as fast as it can.
	// An Escape press breaks out.
	while (running) {
	    keyboard.poll();
	    if(keyboard.keyDownOnce(KeyEvent.VK_ESCAPE)) break;
	    update();
	}
    }

    public void requestDraw() {
	state.draw();
    }

    /**
     * Calls update on current state and repaint on our view to draw this state
     */
    private void update() {
	// Passes the absolute current time in milliseconds, not an elapsed interval.
	state.update(System.currentTimeMillis());
	view.paint();
    }
}
