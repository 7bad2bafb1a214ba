package com.belveRo.cataclysmic_Cosmos.view;

import com.belveRo.cataclysmic_Cosmos.model.states.GameState;
import com.belveRo.cataclysmic_Cosmos.model.viewInterfaces.GameView;
import com.belveRo.cataclysmic_Cosmos.model.viewInterfaces.IntroView;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * Intro screen showing the star field, the logo and pulsing prompts.
 */
public class IntroViewMgr extends ViewMgr implements IntroView {

	// Background images
	Image backgroundImage;
	Image gameLogo;
	
	private boolean alphaDec = true;
	private int alpha;
	private double timeAlphaChange;
	
	public IntroViewMgr(int viewWidth, int viewHeight, JFrame jFrame ) {
		super(viewWidth, viewHeight, jFrame);
		alpha = 255;
		timeAlphaChange = System.currentTimeMillis();
		setBackground(Color.black);
		
		// Loads the background stars as an image and sets the image. Bad things happen if the 
		// image is not found.
		ImageIcon bg = new ImageIcon ( getClass().getResource("images/stars.png"), "The background star field");
		backgroundImage = bg.getImage();
		
		// Loads the game logo as an image and sets the image. Bad things happen if the 
		// image is not found.
		ImageIcon gl = new ImageIcon ( getClass().getResource("images/GameLogo.png"), "The Game Logo");
		gameLogo = gl.getImage();
	}
	
	@Override
	public void paint() {
		super.paint();
		// Alpha moves one step at most every 4 ms, and only when paint is called, so the pulse
		// speed depends on how often paint runs.
		if (System.currentTimeMillis() - timeAlphaChange >= 4)
		{
			alpha = adjustAlpha(alpha);
			timeAlphaChange = System.currentTimeMillis();
		}
	}

	@Override
	protected void paintComponent(Graphics graphics) {
		// Overriding paintComponent in JPanel
		super.paintComponent(graphics);
		// This draws the background image.
		graphics.drawImage(backgroundImage, 0, 0, null);
		// The logo is drawn after the background so that it sits on top.
		graphics.drawImage(gameLogo, 5, 100, null);
		Color savedColor = graphics.getColor();
		graphics.setColor(new Color(0, 255, 0, alpha));
		graphics.drawString("PRESS \"SPACE\" TO PLAY !", 286, 545);
		graphics.drawString("PRESS \"H\" FOR HELP", 301, 570);
		// The colour is restored so later painting is not tinted green.
		graphics.setColor(savedColor);
		gm.requestDraw();
	}
	
	public GameView createNextView(GameState.StateType nextState) {
		ViewMgr newGV;
		// Only HELPSTATE opens help. Every other state leads to the play screen.
		switch (nextState){
		case HELPSTATE:
			newGV = new HelpViewMgr(viewWidth, viewHeight, jFrame);
			break;
		default:
			newGV = new PlayViewMgr(viewWidth, viewHeight, jFrame);
			break;
		}
		// The new view is wired up before this panel leaves the frame. validate then re-lays out
		// the frame so the new panel shows.
		gm.setView(newGV);
		newGV.addGameManager(gm);
		jFrame.remove(this);
		jFrame.add(newGV);
		jFrame.validate();
		return newGV;
	}
	
	// Pulses the text alpha between 65 and 255
	private int adjustAlpha(int alpha)
	{
		// Alpha falls from 255 to 65, rises back to 255, and repeats. This keeps it inside Color's
		// 0 to 255 range.
		if (((alpha <=254) && (!alphaDec)) || (alpha <=65))
		{
			alpha++;
			alphaDec = false;
		}
		else
		{
			alpha--;
			alphaDec = true;
		}
		return alpha;
	}
}
