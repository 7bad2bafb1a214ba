package com.belveRo.cataclysmic_Cosmos;

import com.belveRo.cataclysmic_Cosmos.model.GameManager;
import com.belveRo.cataclysmic_Cosmos.model.KeyboardInput;
import com.belveRo.cataclysmic_Cosmos.model.states.IntroState;
import com.belveRo.cataclysmic_Cosmos.utilities.utils;
import com.belveRo.cataclysmic_Cosmos.view.IntroViewMgr;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * Glue class glues all of the classes together.
 */
public class Glue extends JFrame {

    /**
     * The glue class glues together all of the classes in the project. It is
     * where the init method goes essentially. It also modifies the frame.
     */
    private Glue() {
	// define all instances of classes here
	IntroViewMgr vm = new IntroViewMgr(utils.VIEWWIDTH, utils.VIEWHEIGHT, this);
	GameManager gm = new GameManager(vm);

	// The view and the manager refer to each other, so the manager can only be handed to the view
	// after both are built.
	vm.addGameManager(gm);
	
	//create the input handler and provide access to the main window
	KeyboardInput keyboard = new KeyboardInput();
	addKeyListener(keyboard);
	addFocusListener(keyboard);
	// GameManager.run polls this keyboard on every pass, so it must be set before run is called.
	gm.setKeyboard(keyboard);
	
	IntroState introState = new IntroState(System.currentTimeMillis(), vm, gm, keyboard);
	// The manager's update calls the state, so a state has to be set before run starts.
	gm.setState(introState);
	
	//should modify frame here
	add(vm);

	setResizable(false);
	pack();
	setVisible(true);
	setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	setTitle("Cataclysmic Cosmos!");
	
	// The path is resolved relative to this class's package.
	ImageIcon icon = new ImageIcon(getClass().getResource("view/images/planet.png"),
		"The Planet Under Defense");
	setIconImage(icon.getImage());

		
	// run blocks this constructor until Escape ends the loop, and the next line then ends the
	// process.
	gm.run();
	System.exit(0);
    } // End of Glue constructor

    /**
     * Entry point of the game
     *
     * @param args
     */
    public static void main(String[] args) {
	new Glue();
    }
}
