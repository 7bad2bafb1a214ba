/*
 * Shows the end-of-game screen in two phases over the star background. In the first phase, a
 * masked eight-character field collects the player's name beside the score and place stored by
 * drawInputScreen; propertyChange records the committed name and isInputComplete reports when one
 * is non-empty. drawTopScores then removes the field and switches paintComponent to a ten-row
 * high-score table. paint steps a shared alpha value that pulses the prompt text, and
 * createNextView swaps this panel for an intro view.
 */
package com.belveRo.cataclysmic_Cosmos.view;

import com.belveRo.cataclysmic_Cosmos.model.states.GameState;
import com.belveRo.cataclysmic_Cosmos.model.viewInterfaces.GameView;
import com.belveRo.cataclysmic_Cosmos.model.viewInterfaces.ScoreView;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.ParseException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.text.MaskFormatter;

public class ScoreViewMgr extends ViewMgr implements ScoreView,
		PropertyChangeListener
	{
	//member variables
	private JFormattedTextField nameInputField;
	private String name;
	private GridBagLayout gridbag = new GridBagLayout();

	private boolean inputComplete = false;
	/**
	 * Pulse direction: true while alpha is falling.
	 */
	private boolean alphaDec = true;
	/**
	 * The pulse starts fully opaque.
	 */
	private int alpha = 255;
	private double timeAlphaChange = System.currentTimeMillis();
	private int score = 0;
	private int place = 0;
	Vector<String> topScoreNames = new Vector<String>();
	Vector<Integer> topScores = new Vector<Integer>();
	private boolean viewingTopScores = false;
	Image backgroundImage;
	
	//constructors
	ScoreViewMgr(int viewWidth, int viewHeight, JFrame frame)
		{
		super(viewWidth, viewHeight, frame);
		setBackground(Color.black);
		
		//load background
		ImageIcon bg = new ImageIcon(getClass().getResource(
				"images/stars.png"),
				"The background star field");
		backgroundImage = bg.getImage();
		
		
		
		//Player Name Input Field
		MaskFormatter nameMask;
		try
			{
			// In a MaskFormatter, '*' accepts any character, so the field takes exactly eight
			// characters of any kind.
			nameMask = new MaskFormatter("********");
			nameInputField = new JFormattedTextField(nameMask);
			}
		catch (ParseException e)
			{
			e.printStackTrace();
			}
		nameInputField.setColumns(8);
		nameInputField.addPropertyChangeListener("value", this);

		// Add the Components
		setLayout(gridbag);

		add(nameInputField);

		} // end constructor
	
	//overridden methods
	protected void paintComponent(Graphics graphics)
		{
		super.paintComponent(graphics);
		// Focus is requested again on every repaint while it is missing, so typing reaches the
		// name field without a click.
		if (!nameInputField.hasFocus())
			nameInputField.requestFocus();
		
		Color savedColor = graphics.getColor();
		Font savedFont = graphics.getFont();

		graphics.drawImage(backgroundImage, 0, 0, null);
		gm.requestDraw();
		
		if ( viewingTopScores )
			{
			graphics.setFont(new Font("SansSerif", Font.BOLD, 60));
			graphics.setColor(Color.WHITE);
			
			String message = "HIGH SCORES";
			graphics.drawString(message, centerStringHor(graphics, message), 120);
			
			
			graphics.setColor(Color.green);
			graphics.setFont(new Font("SansSerif", Font.PLAIN, 16));
			// Ranks 1 to 10 are drawn at y 230 to 500; both vectors must hold at least ten
			// entries, or get throws.
			for (int i = 1; i < 11; i++)
				{
				graphics.drawString("#" + i, 200, 200 + i * 30);
				graphics.drawString(topScoreNames.get(i-1) , 250, 200 + i * 30);
				graphics.drawString(topScores.get(i-1).toString(), 450, 200 + i * 30);
				}
			// The closing prompt uses the pulsing alpha, so it fades in and out.
			graphics.setColor(new Color(0, 255, 0, alpha));
			
			message = "Play Again ! ... Press END";
			graphics.drawString(message, centerStringHor(graphics, message), 625);
			}
		else
			{
			graphics.setFont(new Font("SansSerif", Font.BOLD, 60));
			graphics.setColor(Color.WHITE);
			
			String message = "GAME OVER";
			graphics.drawString(message, centerStringHor(graphics, message), 120);
			
			graphics.setFont(new Font("SansSerif", Font.BOLD, 16));
			graphics.setColor(Color.green);
			message = "You Have Achieved a New High Score !";
			graphics.drawString(message, centerStringHor(graphics, message), 240);
			graphics.setFont(savedFont);
			
			graphics.setColor(Color.green);
			message = "Your Score: " + score;
			graphics.drawString(message, centerStringHor(graphics, message), 300);
			// The place line is drawn at y 280, above the score line at y 300.
			message = "You Placed: " + place;
			graphics.drawString(message, centerStringHor(graphics, message), 280);
			message = "Please Enter Your Name Below";
			graphics.drawString(message, centerStringHor(graphics, message), 320);
			graphics.setColor(new Color(0, 255, 0, alpha));
			
			message = "PRESS ENTER";
			graphics.drawString(message, centerStringHor(graphics, message), 390);
			}

		graphics.setColor(savedColor);
		graphics.setFont(savedFont);
		
		} // end paintComponent(Graphics graphics)

	
	public void paint()
		{
		super.paint();
		// Alpha changes by one per step, with at least 4 ms between steps; 255 down to 65 and back
		// is 380 steps, so one full pulse takes at least about 1.5 seconds, and longer when paint
		// runs less often.
		if (System.currentTimeMillis() - timeAlphaChange >= 4)
			{
			alpha = adjustAlpha(alpha);
			timeAlphaChange = System.currentTimeMillis();
			}
		}
	
	//public methods
	public void drawMe()
		{
		//draw your pretty pictures in here
		
		}

	public GameView createNextView(GameState.StateType nextState)
		{
		ViewMgr newGv;
       	newGv = new IntroViewMgr( viewWidth, viewHeight, jFrame );
       	gm.setView(newGv);
        newGv.addGameManager(gm);
     		
       	//notify the JFrame so it will update the gameScreen JPanel
    	jFrame.remove(this);
    	jFrame.add(newGv);
    	jFrame.validate();
		
		return newGv;

		} //end createNextView(GameState.StateType nextState)
	
	public void propertyChange(PropertyChangeEvent evt)
		{
		// "value" changes when the formatted field commits. The mask pads the name with spaces to
		// eight characters, so they are trimmed off. inputComplete is set only for a non-empty name
		// and is never reset.
		name = (String)evt.getNewValue();
		if (name != null)
			name = name.trim();
		if (name != null && !name.isEmpty())
			inputComplete = true;
		}

	public void drawInputScreen(int score, int place)
		{
		this.score = score;
		this.place = place;
		}

	public void drawTopScores(Vector<String> topScoreNames,
			Vector<Integer> topScores)
		{
		this.topScoreNames = topScoreNames;
		this.topScores = topScores;
		
		remove(nameInputField);
		viewingTopScores = true;
		// With the field removed, focus goes back to the frame so its key handling receives input.
		jFrame.requestFocus();
		}

	/*
	 * Return the formatted text field's value.
	 */
	public String getName()
		{
		// The trimmed committed name, or null before the first commit.
		return name;
		} //end getName()

	public boolean isInputComplete() {
		return inputComplete;
	}
	
	//private methods
	private int centerStringHor(Graphics g, String s) {
        Graphics2D g2 = (Graphics2D) g;
        FontRenderContext context = g2.getFontRenderContext();
        Rectangle2D bounds = g2.getFont().getStringBounds(s, context);
        // Centres on the panel width using the current font, so the font must be set before the
        // call; an 800-pixel panel and a 300-pixel string give x = 250.
        double x =  (getWidth() -  bounds.getWidth())/ 2;
        return (int) x;
    }
	
	// fades the alpha down to 65 and back up to 255, reversing at the bounds
	private int adjustAlpha(int alpha)
    	{
    	int adjustSpeed = 1;
		// Trace: starting at 255 while falling, alpha drops one per call to 65; at 65 it rises and
		// alphaDec turns false, climbing to 255, where the first test fails and it falls again.
		if ((alpha <= 254 && !alphaDec) || alpha <= 65)
			{
			alpha += adjustSpeed;
			alphaDec = false;
			}
		
		else
			{
			alpha -= adjustSpeed;
			alphaDec = true;
			}
		
		return alpha;
    	}
	} //end class ScoreViewMgr
