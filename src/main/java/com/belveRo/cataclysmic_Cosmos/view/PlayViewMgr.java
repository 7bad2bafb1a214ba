/*
 * Renders the play screen as a Swing panel and serves as the image source for game objects.
 * Construction loads and scales every image once into Sprites keyed by PhysicalType, and also
 * creates one ring sprite and one HUD sprite. On each repaint, paintComponent hands the current
 * Graphics2D to all sprites, draws the star background, asks the inherited game manager gm to
 * draw, and then overlays the HUD. Game objects obtain their sprites through requestDrawable,
 * requestDrawableRing and requestHudDrawable. createNextView replaces this panel in the frame with
 * a score view.
 */
package com.belveRo.cataclysmic_Cosmos.view;

import com.belveRo.cataclysmic_Cosmos.model.PhysicalType;
import com.belveRo.cataclysmic_Cosmos.model.drawables.Drawable;
import com.belveRo.cataclysmic_Cosmos.model.drawables.DrawableRing;
import com.belveRo.cataclysmic_Cosmos.model.drawables.HudDrawable;
import com.belveRo.cataclysmic_Cosmos.model.states.GameState;
import com.belveRo.cataclysmic_Cosmos.model.turrets.Turret;
import com.belveRo.cataclysmic_Cosmos.model.viewInterfaces.GameView;
import com.belveRo.cataclysmic_Cosmos.model.viewInterfaces.PlayView;
import com.belveRo.cataclysmic_Cosmos.utilities.utils;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class PlayViewMgr extends ViewMgr implements PlayView
	{
	//member variables
	private List<Sprite> Sprites = new ArrayList<>();
	private RingSprite ringSprite;
	private HudSprite hudSprite;
	/**
	 * Level-1 icons of the three purchasable turrets, in the order straight fire, stasis,
	 * shockwave; drawHud reads indexes 0 to 2 by that order.
	 */
	private Vector<ImageIcon> hudTurrets = new Vector<ImageIcon>();
	/**
	 * Star field drawn at the panel's top-left corner before anything else on each repaint.
	 */
	Image backgroundImage;
	
	
	
	/**
	 * initializes all the graphics in this view View
	 */
	public PlayViewMgr( int viewWidth, int viewHeight, JFrame frame )
  		{
		super(viewWidth, viewHeight, frame );
		setBackground(Color.black);
		
		// Sprites, the ring sprite and the HUD sprite all exist once the constructor returns, so
		// requestDrawable can answer from the first frame.
		populateSpriteList();
		} //end constructor
	
	/**
	 * loads all the images into Sprite Objects which are added to the Sprites list
	 */
	private void populateSpriteList()
		{
		// getResource with a relative name resolves against this class's package, so the images
		// folder sits beside the view classes on the classpath.
		ImageIcon bg = new ImageIcon(getClass().getResource("images/stars.png"), "The background star field");
		backgroundImage = bg.getImage();
		
		// Scratch list for the three-level turrets: it is cleared before each turret and cloned
		// when handed to a Sprite, so each turret keeps its own three frames.
		Vector<ImageIcon> icons = new Vector<>();
		ImageIcon icon;
				
		//planet
		icon = new ImageIcon( getClass().getResource( "images/planet.png" ), "The Planet Under Defense" );
		// The planet's size comes from the world-to-view scale of 400 world units on each side, so
		// it follows that mapping rather than the image's pixel size.
		icon.setImage(icon.getImage().getScaledInstance( (int)utils.worldToViewScale(400.0), (int)utils.worldToViewScale(400.0), Image.SCALE_SMOOTH));
		Sprites.add(new Sprite( icon, PhysicalType.PLANET ));
		
		//playerShip
		icon = new ImageIcon( getClass().getResource("images/playerShip.png" ), "The Players Ship" );
		// Integer division to one seventh of the source size; a 700 by 350 image, for example,
		// becomes 100 by 50.
		icon.setImage(icon.getImage().getScaledInstance( icon.getIconWidth() / 7, icon.getIconHeight() / 7, Image.SCALE_SMOOTH));
		Sprites.add(new Sprite( icon, PhysicalType.PLAYERSHIP ));
		
		//StraightFireTurret
		icons.clear();
		icon = new ImageIcon( getClass().getResource( "images/TurretPlasma1.png" ), "The Straight Fire Turret Level 1");
		// The icon is added to the HUD list before scaling, but setImage below changes this same
		// object, so the HUD shows the one-third image too.
		hudTurrets.add( icon );
		icon.setImage(icon.getImage().getScaledInstance( icon.getIconWidth() / 3, icon.getIconHeight() / 3, Image.SCALE_SMOOTH));
		icons.add( icon );
		icon = new ImageIcon( getClass().getResource( "images/TurretPlasma2.png" ), "The Straight Fire Turret Level 2");
		icon.setImage(icon.getImage().getScaledInstance( icon.getIconWidth() / 3, icon.getIconHeight() / 3, Image.SCALE_SMOOTH));
		icons.add( icon );
		icon = new ImageIcon( getClass().getResource( "images/TurretPlasma3.png" ), "The Straight Fire Turret Level 3");
		icon.setImage(icon.getImage().getScaledInstance( icon.getIconWidth() / 3, icon.getIconHeight() / 3, Image.SCALE_SMOOTH));
		icons.add( icon );
		// The clone is needed because icons is cleared for the next turret; without it every
		// turret sprite would share one list.
		Sprites.add(new Sprite( (Vector<ImageIcon>)icons.clone(), PhysicalType.STRAIGHTFIRETURRET ));
		
		//StasisTurret
		icons.clear();
		icon = new ImageIcon( getClass().getResource( "images/TurretStasis1.png" ), "The Stasis Turret Level 1");
		hudTurrets.add( icon );
		icon.setImage(icon.getImage().getScaledInstance( icon.getIconWidth() / 3, icon.getIconHeight() / 3, Image.SCALE_SMOOTH));
		icons.add( icon );
		icon = new ImageIcon( getClass().getResource( "images/TurretStasis2.png" ), "The Stasis Turret Level 1");
		icon.setImage(icon.getImage().getScaledInstance( icon.getIconWidth() / 3, icon.getIconHeight() / 3, Image.SCALE_SMOOTH));
		icons.add( icon );
		icon = new ImageIcon( getClass().getResource( "images/TurretStasis3.png" ), "The Stasis Turret Level 1");
		icon.setImage(icon.getImage().getScaledInstance( icon.getIconWidth() / 3, icon.getIconHeight() / 3, Image.SCALE_SMOOTH));
		icons.add( icon );
		Sprites.add(new Sprite( (Vector<ImageIcon>)icons.clone(), PhysicalType.STASISTURRET ));

		
		//ShockwaveTurret
		icons.clear();
		icon = new ImageIcon( getClass().getResource( "images/TurretShockwave1.png" ), "The Shockwave Turret Level 1");
		hudTurrets.add( icon );
		icon.setImage(icon.getImage().getScaledInstance( icon.getIconWidth() / 3, icon.getIconHeight() / 3, Image.SCALE_SMOOTH));
		icons.add( icon );
		icon = new ImageIcon( getClass().getResource( "images/TurretShockwave2.png" ), "The Shockwave Turret Level 2");
		icon.setImage(icon.getImage().getScaledInstance( icon.getIconWidth() / 3, icon.getIconHeight() / 3, Image.SCALE_SMOOTH));
		icons.add( icon );
		icon = new ImageIcon( getClass().getResource( "images/TurretShockwave3.png" ), "The Shockwave Turret Level 3");
		icon.setImage(icon.getImage().getScaledInstance( icon.getIconWidth() / 3, icon.getIconHeight() / 3, Image.SCALE_SMOOTH));
		icons.add( icon );
		Sprites.add(new Sprite( (Vector<ImageIcon>)icons.clone(), PhysicalType.SHOCKWAVETURRET ));
		
		//SlowTankShipProjectile
		icon = new ImageIcon( getClass().getResource( "images/ProjectileShockwave.png" ), "SlowTank Enemy Projectile");
		// The same projectile image serves three types at different sizes: half size here, one
		// fifth for cluster projectiles, and a fixed 25 by 8 for shockwave turret projectiles.
		icon.setImage(icon.getImage().getScaledInstance( icon.getIconWidth() / 2, icon.getIconHeight() / 2, Image.SCALE_SMOOTH));
		Sprites.add(new Sprite( icon, PhysicalType.SLOWTANKSHIPPROJECTILE ));
		
		//ClusterShipProjectile
		icon = new ImageIcon( getClass().getResource( "images/ProjectileShockwave.png" ), "Cluster Enemy Projectile");
		icon.setImage(icon.getImage().getScaledInstance( icon.getIconWidth() / 5, icon.getIconHeight() / 5, Image.SCALE_SMOOTH));
		Sprites.add(new Sprite( icon, PhysicalType.CLUSTERSHIPPROJECTILE ));
		
		//StraightFireTurretProjectile
		icon = new ImageIcon( getClass().getResource( "images/ProjectilePlasma.png" ), "Straight Fire Turret Projectile");
		// Turret projectiles use a fixed 25 by 8 pixel size whatever the source image measures.
		icon.setImage(icon.getImage().getScaledInstance( 25, 8, Image.SCALE_SMOOTH));
		Sprites.add(new Sprite( icon, PhysicalType.STRAIGHTFIRETURRETPROJECTILE ));
		
		//StasisTurretProjectile
		icon = new ImageIcon( getClass().getResource( "images/ProjectileStasis.png" ), "Stasis Turret Projectile");
		icon.setImage(icon.getImage().getScaledInstance( 25, 8, Image.SCALE_SMOOTH));
		Sprites.add(new Sprite( icon, PhysicalType.STASISTURRETPROJECTILE ));

		//ShockwaveTurretProjectile
		icon = new ImageIcon( getClass().getResource( "images/ProjectileShockwave.png" ), "Shockwave Turret Projectile");
		icon.setImage(icon.getImage().getScaledInstance( 25, 8, Image.SCALE_SMOOTH));
		Sprites.add(new Sprite( icon, PhysicalType.SHOCKWAVETURRETPROJECTILE ));
		
		//KamikazeShip
		icon = new ImageIcon( getClass().getResource( "images/EnemyStandard.png" ), "The Kamikaze Ship");
		icon.setImage(icon.getImage().getScaledInstance( 20, 20, Image.SCALE_SMOOTH));
		Sprites.add(new Sprite( icon, PhysicalType.KAMIKAZESHIP ));
		
		//ClusterShip
		icon = new ImageIcon( getClass().getResource( "images/EnemySmallCluster.png" ), "The Cluster Ship");
		icon.setImage(icon.getImage().getScaledInstance( icon.getIconWidth() / 3, icon.getIconHeight() / 3, Image.SCALE_SMOOTH));
		Sprites.add(new Sprite( icon, PhysicalType.CLUSTERSHIP ));

		//SlowTankShip
		icon = new ImageIcon( getClass().getResource( "images/EnemySlowTank.png" ), "The Slow Tank Ship");
		icon.setImage(icon.getImage().getScaledInstance( icon.getIconWidth() / 4, icon.getIconHeight() / 4, Image.SCALE_SMOOTH));
		Sprites.add(new Sprite( icon, PhysicalType.SLOWTANKSHIP ));
		
		//SelectionHalo
		icon = new ImageIcon( getClass().getResource( "images/SelectionHalo.png" ), "The halo for indicating selection");
		// The halo and shockwave images are kept at their source size.
		Sprites.add(new Sprite( icon, PhysicalType.SELECTIONHALO ));

		//Shockwave
		icon = new ImageIcon( getClass().getResource( "images/Shockwave.png" ), "The graphic for indicating shockwaves");
		Sprites.add(new Sprite( icon, PhysicalType.SHOCKWAVE ));
		
	
		//prepare the RingSprite
		this.ringSprite = new RingSprite();
		
		//prepare the HudSprite
		this.hudSprite = new HudSprite();
		} //end populateSpriteList()
	
	
	//public methods
public void paint()
	{
	super.paint();
	}

protected void paintComponent( Graphics graphics )
	{
	//first draw everything to the background
	super.paintComponent( graphics ); //erases background before we do anything
	
	//have the Sprites hold the graphics context, and draw a background
	Iterator<Sprite> sprite_it = Sprites.iterator();
	// Every sprite gets this frame's context before gm.requestDraw, so any drawing done through a
	// sprite during that call lands on this frame.
	while (sprite_it.hasNext())
		sprite_it.next().setGraphics((Graphics2D) graphics);
	this.ringSprite.setGraphics((Graphics2D) graphics);
	this.hudSprite.setGraphics((Graphics2D) graphics);
	
	// Drawn after the erase and before the entities, so everything else appears on top of the
	// stars.
	graphics.drawImage(backgroundImage, 0, 0, null);
	
	//now get the GameEntity Lists and draw their individual elements.
	gm.requestDraw();
	
	// The HUD is drawn last so it lies over the game objects.
	drawHud( graphics );
	
	} //end paintComponent( Graphics graphics )

	

/**
	 * this method is called by the various drawable objects through the POL,
	 * in order to obtain the image used to represent them, indexed by PhysicalType
	 */
	public Drawable requestDrawable( PhysicalType Type )
		{
		// Linear scan that returns the first sprite whose type matches, or null when no sprite of
		// that type was loaded in populateSpriteList.
		Sprite retDrawable = null;
		Iterator<Sprite> sprite_it = Sprites.iterator();
		while (sprite_it.hasNext())
			{
			Sprite focusedSprite = sprite_it.next();
			if ( Type == focusedSprite.getType() )
				{
				//we're done with Sprite for Object
				retDrawable = focusedSprite;
				break;
				}
			
			} //end while (sprite_it.hasNext())

		return retDrawable;
		} //end requestDrawable( PhysicalType Type )
	
	public DrawableRing requestDrawableRing()
		{
		return this.ringSprite;
		}
	//return the hudSprite
	public HudDrawable requestHudDrawable()
	{
		return this.hudSprite;
	}
	
	
	
	/**
	 * The box size comes from the first HUD icon plus w and h, and y is measured up from the panel
	 * bottom; with viewHeight 700, a 40-pixel icon, y 30 and h 20, the fill starts at 630 and is
	 * 60 tall. The border is drawn one pixel outside the fill on every side.
	 */
	private void drawBox(int x, int y, int w, int h, Color fillColor, Color boarderColor, Graphics g)
		{
		// The caller's colour is restored at the end so HUD helpers do not leak colour changes.
		Color savedColor = g.getColor();
		//draw a filled box with a border, sized around a hud turret icon
		g.setColor( boarderColor );
		g.drawRect(x - 1, (viewHeight - hudTurrets.get(0).getIconHeight()) - y - 1, hudTurrets.get(0).getIconWidth() + w + 1, hudTurrets.get(0).getIconHeight() + h + 1);
		g.setColor(fillColor);
		g.fillRect(x, (viewHeight - hudTurrets.get(0).getIconHeight()) - y , hudTurrets.get(0).getIconWidth() + w, hudTurrets.get(0).getIconHeight() + h);
		
		
		g.setColor( savedColor );
		}
	
	private void drawWeaponBox(int x, int y, Graphics g, ImageIcon icon)
		{
		Color savedColor = g.getColor();
		//draw a box with the weapon icon inside
		int w = 20;
		int h = 20;
		Color fillColor = new Color(0,0,0,120);
		Color boarderColor = Color.green;
		
		drawBox(x, y, w, h, fillColor, boarderColor, g);
		
		g.drawImage( icon.getImage(), x + w/2, (viewHeight - icon.getIconHeight()) - y + h/2, null );
		g.setColor( savedColor );
		}
	
	private void drawTextBox(int x, int y, Graphics g, String string )
		{
		Color savedColor = g.getColor();
		//draw a box with the given text inside
		int w = 20;
		int h = 20;
		Color fillColor = new Color(0,0,0,120);
		Color boarderColor = Color.green;
		
		drawBox(x, y, w, h, fillColor, boarderColor, g);
		
		// The baseline sits at viewHeight - y + 10; with 700 and y 30 that is 680, inside a box
		// spanning 630 to 690 for a 40-pixel icon.
		g.drawString(string, x + w/2, viewHeight - y + h/2);
		g.setColor( savedColor );
		}
	
	private void drawHud(Graphics graphics)
		{
		Color savedColor = graphics.getColor();
		
		//draw helpful hud stuff for player
		graphics.setColor( Color.GREEN );
		// Prices sit 2 pixels above the top of the weapon boxes, whose top is viewHeight -
		// iconHeight - 30; x values 12, 102 and 192 line up with boxes at 10, 100 and 190.
		graphics.drawString("$" + Turret.TurretType.STRAIGHTFIRETURRET.getPrice(), 12, (viewHeight - hudTurrets.get(0).getIconHeight()) - 32);
		graphics.drawString("$" + Turret.TurretType.STASISTURRET.getPrice(), 102, (viewHeight - hudTurrets.get(0).getIconHeight()) - 32);
		graphics.drawString("$" + Turret.TurretType.SHOCKWAVETURRET.getPrice(), 192, (viewHeight - hudTurrets.get(0).getIconHeight()) - 32);

		//draw boxes for the purchasable weapons and their hotkeys

		drawWeaponBox(10, 30, graphics, hudTurrets.get(0) );
		// Each turret box has its hotkey box 40 pixels to its right: T, Y and U.
		drawTextBox(50, 30, graphics, "T");
		drawWeaponBox(100, 30, graphics, hudTurrets.get(1) );
		drawTextBox(140, 30, graphics, "Y");
		drawWeaponBox(190, 30, graphics, hudTurrets.get(2) );
		drawTextBox(230, 30, graphics, "U");
		
		graphics.drawString("Movement Controls", viewWidth - 115, (viewHeight ) - 90);
		// W sits 40 pixels above S, and A, S and D run 40 pixels apart, ending 40 pixels from the
		// right edge.
		drawTextBox( viewWidth - 80, 70, graphics, "W" );
		drawTextBox( viewWidth - 120, 30, graphics, "A" );
		drawTextBox( viewWidth - 80, 30, graphics, "S" );
		drawTextBox( viewWidth - 40, 30, graphics, "D" );

		graphics.setColor( savedColor );
	
		
		}
	
	/**
	 * Always builds a ScoreViewMgr; nextState is not read. The new view is registered with gm and
	 * given gm before it replaces this panel, and validate makes the frame lay it out.
	 */
	public GameView createNextView(GameState.StateType nextState)
		{
		ViewMgr newGv;
       	newGv = new ScoreViewMgr( viewWidth, viewHeight, jFrame );
       	gm.setView(newGv);
        newGv.addGameManager(gm);
    	jFrame.remove(this);
    	jFrame.add(newGv);
    	jFrame.validate();
    	return newGv;

		
		}
	} //end class PlayViewMgr
