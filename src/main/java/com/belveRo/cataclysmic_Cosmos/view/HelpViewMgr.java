/*
 * Shows the help screen as a background image with a pulsing red prompt, and replaces itself with
 * the intro screen when asked. Each paint call lets the parent repaint and, if at least 4 ms have
 * passed, steps the prompt's alpha by one, so paintComponent draws the text at a slowly changing
 * transparency.
 */
package com.belveRo.cataclysmic_Cosmos.view;

import com.belveRo.cataclysmic_Cosmos.model.states.GameState;
import com.belveRo.cataclysmic_Cosmos.model.viewInterfaces.GameView;
import com.belveRo.cataclysmic_Cosmos.model.viewInterfaces.HelpView;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class HelpViewMgr extends ViewMgr implements HelpView {

	// Background image
	Image backgroundImage;
	
	/**
	 * Direction of the pulse; it starts true so alpha first falls from 255.
	 */
	private boolean alphaDec = true;
	private int alpha;
	private double timeAlphaChange;
	
	public HelpViewMgr(int viewWidth, int viewHeight, JFrame jFrame) {
		super(viewWidth, viewHeight, jFrame);
		alpha = 255;
		timeAlphaChange = System.currentTimeMillis();
		setBackground(Color.black);
		
		ImageIcon bg = new ImageIcon ( getClass().getResource("images/helpscreen.png"), "The Helpscreen Image");
		backgroundImage = bg.getImage();
	}
	
	@Override
	public void paint() {
		super.paint();
		// Limits the fade to one step per 4 ms, so a full sweep from 255 down to 65 takes at least
		// 760 ms.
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
		graphics.drawImage(backgroundImage, 0, 0, null);
		gm.requestDraw();
		Color savedColor = graphics.getColor();
		graphics.setColor(new Color(255, 0, 0, alpha));
		String message = "PRESS BACKSPACE TO RETURN...";
		graphics.drawString(message, 255, 530);
		graphics.setColor(savedColor);
	}

	public GameView createNextView(GameState.StateType nextState) {
		// nextState is ignored here: the help screen always leads back to a new intro screen,
		// which is given the game manager and swapped into the frame, and validate makes the frame
		// lay out the new panel.
		IntroViewMgr newGV = new IntroViewMgr(viewWidth, viewHeight, jFrame);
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
		// Rises while not falling and below 255, or whenever it reaches 65; at 65 it becomes 66
		// and turns upward, and at 255 the test fails so it turns back down to 254.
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
