package com.belveRo.cataclysmic_Cosmos.model.enemies;

import com.belveRo.cataclysmic_Cosmos.model.LevelType;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalFactory;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalType;
import com.belveRo.cataclysmic_Cosmos.model.Planet;
import com.belveRo.cataclysmic_Cosmos.model.drawables.Drawable;
import com.belveRo.cataclysmic_Cosmos.model.projectiles.Projectile;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

import java.util.Iterator;
import java.util.Vector;

public class SlowTankShip extends EnemyShip {

	Vector<Projectile> projectiles = new Vector<Projectile>();
	private double projectileSpeed = 0.5;
	/**
	 * Starts at construction time, so the first shot comes no sooner than attackCooldown (3000 ms)
	 * after the ship spawns.
	 */
	private double lastFireTime = System.currentTimeMillis();
	private double attackCooldown = 3000;
	
	/**
	 * Creates a new SlowTankShip enemy ship with a specified initial position and a visual component.
	 * @param position position
	 * @param visual component
	 * @param level level of the ship
	 */
	public SlowTankShip(Vector2 position, Drawable visual, LevelType level) {
		
		initializePhysObj(position, visual);
		initAttributes(level);
		// Order matters: initAttributes sets speed and aimAtPlanet sets orientation before both
		// are used for the starting velocity.
		aimAtPlanet();
		//set up the initial velocity for the ship
		Vector2 addVelocity = orientation.clone();
		addVelocity.scale(speed);
		velocity = velocity.addVector2(addVelocity);
		
	}
	
	/**
	 * PhysicalObject update method
	 */
	@Override
	public void update(double deltaTime) {
		
		super.update(deltaTime);
		//update projectiles
		Iterator<Projectile> itr = projectiles.iterator();
		while(itr.hasNext()) {
			Projectile currentProj = itr.next();
			currentProj.update(deltaTime);
		}
	}
	
	/**
	 * PhysicalObject drawMe method
	 */
	@Override
	public void drawMe() {
		
		super.drawMe();
		//draw projectiles
		Iterator<Projectile> itr = projectiles.iterator();
		while(itr.hasNext()) {
			Projectile currentProj = itr.next();
			currentProj.drawMe();
		}
	}

	/**
	 * Attack method of the SlowTank, does not fly directly into the planet, but launches a massive projectile from a short distance.
	 */
	@Override
	public void attack(Planet planet) {
		
		//stop moving and launch a massive projectile if the ship is not too far away
		if(position.findDistanceSquared(new Vector2(0,0)) <= 200*200) {
			// Compares squared distance to the origin with 200*200 = 40000, so the ship halts
			// within 200 units. Velocity is zeroed again on every call while the ship is in range.
			velocity.scale(0);
			//check if has fired too recently
			if(System.currentTimeMillis() - lastFireTime > attackCooldown) {
				//fire projectile
				Projectile newProj = PhysicalFactory.createProjectile(PhysicalType.SLOWTANKSHIPPROJECTILE, position);
				newProj.setOrientation(orientation.clone());
				Vector2 projVelocity = orientation.clone();
				projVelocity.scale(projectileSpeed);
				newProj.setVelocity(projVelocity);
				newProj.setFuseDistance(200*200);
				//add new projectile to list
				projectiles.add(newProj);
				lastFireTime = System.currentTimeMillis();
			}
		}
		
		//check if fuse distance reached for any projectiles
		Iterator<Projectile> itr = projectiles.iterator();
		while(itr.hasNext()) {
			Projectile currentProj = itr.next();
			if(currentProj.isFuseDistReached()) {
				// Removing through the iterator keeps the loop valid. Each projectile deals
				// attackDamage once, and only when attack() runs after its fuse distance is
				// reached.
				itr.remove();
				planet.applyDamage(attackDamage);
			}
		}
	}

	/**
	 * Stasis is moderate and moderately lasting.
	 */
	@Override
	public void applyStasis(LevelType level) {
		
		// A same or weaker stasis keeps the current speed and level. It can only lengthen the
		// timer, never shorten it.
		if(isInStasis && levelOfStasis.compareTo(level) >= 0) {//already in stasis of this level or higher, only extend the time
			double newTimeInStasis = 0;
			switch(level) {
			case LEVEL1:
				newTimeInStasis = 4000;
				break;
			case LEVEL2:
				newTimeInStasis = 5000;
				break;
			default:
				newTimeInStasis = 8000;
				break;
			}
			if(timeInStasis < newTimeInStasis) {//if the extended is longer than existing, replace
				timeInStasis = newTimeInStasis;
			}
		}
		else {
			double stasisSpeed = speed;
			switch(level) {
			case LEVEL1:
				stasisSpeed *= 0.45;
				timeInStasis = 4000;
				break;
			case LEVEL2:
				stasisSpeed *= 0.35;
				timeInStasis = 5000;
				break;
			default:
				stasisSpeed *= 0.25;
				timeInStasis = 8000;
				break;
			}
			// Slowing is computed from base speed, not from current velocity, so repeated stasis
			// does not compound. At LEVEL1 with speed 0.02 the result is 0.009.
			velocity.normalize();
			velocity.scale(stasisSpeed);
			isInStasis = true;
			levelOfStasis = level;
		}
	}

	/**
	 * Initialize the attributes of this ship
	 */
	private void initAttributes(LevelType level) {
		// The default case covers LEVEL6 and any other level.
		switch(level) {
		case LEVEL1:
			this.currentHealth = 1750;
			this.maxHealth = 1750;
			this.killValue = 100;
			this.attackDamage = 50;
			this.speed = 0.02;
			break;
		case LEVEL2:
			this.currentHealth = 3500;
			this.maxHealth = 3500;
			this.killValue = 125;
			this.attackDamage = 50;
			this.speed = 0.02;
			break;
		case LEVEL3:
			this.currentHealth = 6000;
			this.maxHealth = 6000;
			this.killValue = 125;
			this.attackDamage = 50;
			this.speed = 0.02;
			break;
		case LEVEL4:
			this.currentHealth = 9000;
			this.maxHealth = 9000;
			this.killValue = 150;
			this.attackDamage = 50;
			this.speed = 0.03;
			break;
		case LEVEL5:
			this.currentHealth = 12000;
			this.maxHealth = 12000;
			this.killValue = 150;
			this.attackDamage = 50;
			this.speed = 0.03;
			break;
		default:
			this.currentHealth = 15000;
			this.maxHealth = 15000;
			this.killValue = 150;
			this.attackDamage = 50;
			this.speed = 0.03;
			break;
		}
	}
	
}
