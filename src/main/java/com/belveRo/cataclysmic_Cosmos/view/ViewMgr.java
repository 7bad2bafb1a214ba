/*
 * Abstract Swing panel that fixes its minimum and preferred size to the given view dimensions,
 * keeps its frame, and receives a GameManager later through addGameManager.
 */
package com.belveRo.cataclysmic_Cosmos.view;

import com.belveRo.cataclysmic_Cosmos.model.GameManager;
import com.belveRo.cataclysmic_Cosmos.model.viewInterfaces.GameView;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JFrame;
import javax.swing.JPanel;

public abstract class ViewMgr extends JPanel implements GameView {
	
	protected GameManager gm;
	protected JFrame jFrame;
	protected int viewWidth, viewHeight;
	public ViewMgr(int viewWidth, int viewHeight, JFrame frame) {
		jFrame = frame;
		// These checks run only when the JVM enables assertions.
		assert(viewWidth>0);
		assert(viewHeight>0);
		this.viewWidth = viewWidth;
		this.viewHeight = viewHeight;
		Dimension size=new Dimension(viewWidth,viewHeight);
		this.setMinimumSize(size);
		this.setPreferredSize(size);
		this.setOpaque(true);
	}
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
	}

	public void addGameManager(GameManager gm) {
		this.gm = gm;
	}
	public void paint() {
		// Only queues a repaint on the Swing event thread, which later calls paintComponent.
		repaint();
	}
	
	

}
