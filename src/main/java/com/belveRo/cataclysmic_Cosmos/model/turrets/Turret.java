package com.belveRo.cataclysmic_Cosmos.model.turrets;

import com.belveRo.cataclysmic_Cosmos.model.LevelType;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalFactory;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalObject;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalType;
import com.belveRo.cataclysmic_Cosmos.model.SelectionHalo;
import com.belveRo.cataclysmic_Cosmos.model.drawables.Drawable;
import com.belveRo.cataclysmic_Cosmos.model.enemies.EnemyShip;
import com.belveRo.cataclysmic_Cosmos.model.states.PlayState;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

import java.util.Iterator;
import java.util.Vector;

/**
 * Base for placed turrets. It holds the level, XP, range and cooldown stats that subclasses set,
 * and handles aiming, target search and the selection halo.
 */
public abstract class Turret extends PhysicalObject{
	
	/**
	 * An enum to represent the possible types of turrets.
	 *
	 */
	public enum TurretType{
		
		/**
		 * Purchase prices. Each subclass copies its own into price.
		 */
		SHOCKWAVETURRET(450), STRAIGHTFIRETURRET(200), STASISTURRET(300);
		
		private int price;
		
		/**
		 * A method used to get the price of the turret in question
		 */
		public int getPrice(){
			
			return price;
			
		}
		
		/**
		 * A constructor
		 * @param price The initial price of the turret
		 */
		private TurretType(int price){
			
			this.price = price;
			
		}
		
	}
	
	/**
	 * A reference to the current play state
	 */
	protected PlayState  playState;
	
	/**
	 * A vector containing the current enemies in the level
	 */
	Vector<EnemyShip> enemies = new Vector<EnemyShip>();
	
	/**
	 * The turrets base price.
	 */
	protected int price = 0;
	
	/**
	 * The turrets current experience points (XP).
	 */
	protected int currentXP = 0;
	
	/**
	 * The turrets current level.
	 */
	protected LevelType currentLevel = LevelType.LEVEL1;
	
	/**
	 * Whether or not the Turret is active.
	 */
	private boolean active = true;
	
	/**
	 * The radius around the turret checked by isInAttachRadius.
	 */
	protected double attachmentRadius = 100;
	
	/**
	 * The turrets current attack radius. 
	 */
	protected double attackRadius;
	
	/**
	 * The cooldown rate of the turrets attack.
	 */
	protected double attackCooldown;
	
	/**
	 * The last time the turret fired its projectile
	 */
	protected double lastFireTime = System.currentTimeMillis();
	
	/**
	 * The current attack damage of the turret.
	 */
	protected double attackDamage;
	
	/**
	 * The splash radius value of a turrets attack.  Ignored by turrets that do not have a custom value.
	 */
	protected double attackSplashRadius;
	
	/**
	 * The projectile speed of the turrets projectiles.
	 */
	protected double projectileSpeed;
	
	/**
	 * A boolean value that determines if the turret is currently attacking a ship.
	 */
	protected boolean isAttacking = false;

	/**
	 * The enemy currently being fired upon by the turret.
	 */
	protected EnemyShip focusedEnemy;
	
	/**
	 * Whether or not the turret is currently being selected by the player.
	 */
	protected boolean selected = false;
	
	/**
	 * The selection halo associated to this turret that is drawn when selected by the player.
	 */
	protected SelectionHalo selectionHalo;
	
	
	/**
	 * Constructor
	 */
	public Turret(Vector2 position, Drawable visual, PlayState playState){
		
		initializePhysObj(position, visual);
		this.playState = playState;
		//create selection halo
		selectionHalo = PhysicalFactory.createSelectionHalo(PhysicalType.SELECTIONHALO, position);
	
	}
	
	@Override
	public void update(double deltaTime){

		super.update(deltaTime);
		// The halo gets a fresh clone of the position each update, so it follows the turret.
		selectionHalo.setPosition(position.clone());
		
	}
	
	@Override
	public void drawMe(){
		
		// The level is passed to the drawable so each level can look different.
		graphic.drawMe(position.getPoint(), orientation.getAngle(), currentLevel);
		
		//draw the halo if the player has selected the turret.
		if(selected)
			selectionHalo.drawMe();
		
	}
	
	/**
	 * Fires a projectile at the enemy being targeted by the turret.
	 */
	public abstract void fire();
	
	/**
	 * Levels up the turret if the current XP value reaches a certain threshold
	 */
	protected abstract void levelUp();
	
	/**
	 * Adds a specified amount of XP to the total of the turret. 
	 * @param XP The amount to be added.
	 */
	public void addXP(int XP){
	
		// XP only accumulates here, with no cap or sign check. The level changes only when a
		// subclass's levelUp runs during update.
		currentXP += XP;
		
	}
	
	/**
	 * Checks to see if the enemy being shot at is within range.
	 * @return True if the enemy is within range, false if it is not
	 */
	public boolean enemyStillInRange(){
	
		// Precondition: focusedEnemy must be non-null, or this throws NullPointerException.
		return isInAttackRadius(focusedEnemy.getPosition()); 
		
	}
	
	/**
	 * Checks to see if the coordinates passed in are within the attack radius of the turret.
	 * @param enemyLoc The position of the object being checked against
	 * @return True if the object is within the attack radius, false if it is not
	 */
	public boolean isInAttackRadius(Vector2 enemyLoc){
		
		// Uses the true distance with an inclusive bound, so an enemy exactly at attackRadius
		// counts as in range.
		if(this.position.findDistance(enemyLoc) <= attackRadius)
			return true;
		
		return false;
		
	}
	
	/**
	 * Checks to see if the coordinates passed in are within the attachment radius of the turret.
	 * @param point The point being checked against
	 * @return True if the point is within the attachment radius, false if it is not
	 */
	public boolean isInAttachRadius(Vector2 point) {
		
		if(this.position.findDistance(point) <= attachmentRadius)
			return true;
		
		return false;
		
	}
	
	/**
	 * Set the focused enemy of the turret
	 */
	public void setFocusedEnemy(EnemyShip enemy) {
		
		focusedEnemy = enemy;
		
	}
	
	/**
	 * Sets whether or not the turret is currently selected by the player.
	 */
	public void setSelected(boolean select){
		
		selected = select;
		
	}
	
	/**
	 * Sets the state of the turret (active or inactive)
	 * 
	 * @param newState true if the state is active, false if inactive
	 */
	public void setActive(boolean newState){
		
		active = newState;
		
		// Deactivating clears the target, so faceEnemy and fire stop. After reactivation,
		// lookForTarget has to choose a target again.
		if(!newState)
			focusedEnemy = null;
		
	}
	
	/**
	 * Gets the state of the turret (active or inactive)
	 * 
	 * @return true if the state is active, false if inactive
	 */
	public boolean isActive(){
		
		return active;
		
	}
	
	/**
	 * Gets whether the turret is currently firing/attacking at the focused ship
	 * 
	 * @return True if the turret is firing at the focused ship, false if it is not
	 */
	public boolean getIsAttacking(){
		
		return isAttacking;
		
	}
	
	public int getPrice(){
		
		return price;
		
	}
	
	/**
	 * Orientation is the angle from the +x axis to the enemy. Its sign comes from the y
	 * difference, so an enemy with a lower y gets a negative angle.
	 */
	protected void faceEnemy(){
		
		if(active && focusedEnemy != null){
			
			Vector2 enVec = focusedEnemy.getPosition().clone();
			
			enVec = enVec.subVector2(position.clone());
			
			/** 
			 * if the ship's y is at or past the turret's, use the angle as is
			 */
			if(focusedEnemy.getPosition().y >= position.y)
				setOrientation(enVec.findAngle(new Vector2(1, 0)));
			
			/**
			 * if the ship's y is less than the turret's, negate the angle
			 */
			if(focusedEnemy.getPosition().y < position.y)
				setOrientation(-enVec.findAngle(new Vector2(1, 0)));
			
		}
		
	}
	
	/**
	 * Sets focus on every enemy in range as it goes, so the last one in list order wins and
	 * replaces any earlier target. It runs only while active and while isAttacking is false, and
	 * it never clears a target that has left range.
	 */
	protected void lookForTarget(){
		
		if(active && !getIsAttacking()){
			
			Iterator<EnemyShip> it_eShip = enemies.iterator();

			while(it_eShip.hasNext()){
				
				EnemyShip enShip = it_eShip.next();
				
				if(isInAttackRadius(enShip.getPosition()))
					setFocusedEnemy(enShip);
				
			}
			
		}
	}
	
}
