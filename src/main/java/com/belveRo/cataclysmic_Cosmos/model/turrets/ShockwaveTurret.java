package com.belveRo.cataclysmic_Cosmos.model.turrets;

import com.belveRo.cataclysmic_Cosmos.model.LevelType;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalFactory;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalType;
import com.belveRo.cataclysmic_Cosmos.model.Shockwave;
import com.belveRo.cataclysmic_Cosmos.model.drawables.Drawable;
import com.belveRo.cataclysmic_Cosmos.model.enemies.EnemyShip;
import com.belveRo.cataclysmic_Cosmos.model.projectiles.Projectile;
import com.belveRo.cataclysmic_Cosmos.model.states.PlayState;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

import java.util.Iterator;
import java.util.Vector;

/**
 * Turret whose projectile, on reaching its fuse distance, spawns a shockwave and damages every
 * enemy within attackSplashRadius of the focused enemy.
 */
public class ShockwaveTurret extends Turret{
	
	/**
	 * A vector to store this turrets projectiles.
	 */
	Vector<Projectile> projectiles = new Vector<Projectile>();
	
	Vector<Shockwave> shockwaves = new Vector<Shockwave>();
	
	/**
	 * A constructor
	 * @param position The position of the Shockwave Turret
	 * @param visual The visuals for the shockwave turret
	 * @param playState The play state this turret belongs to
	 */
	public ShockwaveTurret(Vector2 position, Drawable visual, PlayState playState) {
		
		super(position, visual, playState);
		
		// Level 1 stats, which levelUp raises at 100 and 300 XP. attackCooldown is in
		// milliseconds, because fire compares it with System.currentTimeMillis.
		attackSplashRadius = 185;
		attackDamage = 50;
		attackRadius = 400;
		attackCooldown  = 1300;
		projectileSpeed = 2;
		price = TurretType.SHOCKWAVETURRET.getPrice();
		
		// Targeting and splash damage both search this list.
		enemies = playState.getCurrentEnemies();
	
	}
	
	/**
	 * Update the Shockwave turret when called
	 * @param deltaTime The change in time since the last update
	 */
	@Override
	public void update(double deltaTime) {
		
		super.update(deltaTime);
		
		// Stats are updated first, then a target is chosen and aimed at, so a new shot uses the
		// current level and orientation.
		levelUp();
		lookForTarget();
		faceEnemy();
		
		if(focusedEnemy != null)
			fire();
			
		Iterator<Projectile> itr = projectiles.iterator();
		
		while(itr.hasNext()){
			
			Projectile currentProj = itr.next();
			currentProj.update(deltaTime);
			
			if(currentProj.isFuseDistReached()){
				
				// Removing through the iterator keeps the vector walk valid.
				itr.remove();
				
				// The splash is centred on the focused enemy's current position. If the target was
				// dropped, the projectile disappears with no effect.
				if(focusedEnemy != null)
					doSplashDamage(focusedEnemy.getPosition());
			
			}
				
		}
		
		Iterator<Shockwave> shockIter = shockwaves.iterator();
		
		while(shockIter.hasNext()){
			
			Shockwave currentShock = shockIter.next();
			currentShock.update(deltaTime);
			
			if(currentShock.isDead())
				shockIter.remove();
			
		}
		
		// Drops a destroyed target so that later updates do not keep firing at it.
		if(focusedEnemy != null && focusedEnemy.isDestoryed())
			focusedEnemy = null;
	}
	
	/**
	 * Update the Shockwave turret level
	 */
	@Override
	protected void levelUp(){
		
			// These are two separate ifs, so enough XP can move the turret from LEVEL1 to LEVEL3
			// in one call. Example: currentXP 320 jumps straight to LEVEL3.
			if(currentLevel == LevelType.LEVEL1 && currentXP >= 100){
				currentLevel = LevelType.LEVEL2;
				attackSplashRadius = 200;
				attackDamage = 75;
				attackRadius = 425;
				attackCooldown = 1200;
			}
			
			if(currentLevel == LevelType.LEVEL2 && currentXP >= 300){
				currentLevel = LevelType.LEVEL3;
				attackSplashRadius = 225;
				attackDamage = 100;
				attackRadius = 450;
				attackCooldown = 1100;
			}
	}
	
	/**
	 * Draw the Shockwave Turret when called
	 */
	@Override
	public void drawMe(){
		
		super.drawMe();
		
		Iterator<Projectile> itr = projectiles.iterator();
		
		while(itr.hasNext()){
			
			Projectile currentProj = itr.next();
			currentProj.drawMe();
				
		}
		
		Iterator<Shockwave> shockIter = shockwaves.iterator();
		
		while(shockIter.hasNext()){
			
			Shockwave currentShockwave = shockIter.next();
			currentShockwave.drawMe();
			
		}
		
	}
	
	/**
	 * Fire a Shockwave turrets projectiles when called
	 */
	@Override
	public void fire(){
		
		// The gap must be strictly greater than the cooldown. With 1300 and a last shot at 10000,
		// the next shot can come at 11301 or later.
		if(System.currentTimeMillis() - lastFireTime > attackCooldown && focusedEnemy != null){
				
			Projectile newProj = PhysicalFactory.createProjectile(PhysicalType.SHOCKWAVETURRETPROJECTILE, position);
			
			newProj.setOrientation(orientation.clone());
			
			Vector2 projVelocity = orientation.clone();
			
			projVelocity.scale(projectileSpeed);
			
			newProj.setVelocity(projVelocity);
				
			// The fuse is the squared distance to the target at the moment of firing.
			newProj.setFuseDistance(position.findDistanceSquared(focusedEnemy.getPosition()));
			
			projectiles.add(newProj);
			
			lastFireTime = System.currentTimeMillis();
				
		}
		
	}
	
	/**
	 * Deal splash damage to enemies surrounding the targeted enemy
	 * @param position The position of the targeted enemy 
	 */
	private void doSplashDamage(Vector2 position){
		
		/**
		 * Make a new shockwave
		 */
		Shockwave newShockwave = PhysicalFactory.createShockwave(PhysicalType.SHOCKWAVE, position);
		// The shockwave is only visual. update removes it once it is dead.
		shockwaves.add(newShockwave);
		
		Iterator<EnemyShip> itEns = enemies.iterator();
		
		while(itEns.hasNext()){
			
			EnemyShip curEn = itEns.next();
			
			/**
			 * If the enemy is in the splash radius of the attack, apply damage.
			 */
			if(position.findDistanceSquared(curEn.getPosition()) <= (attackSplashRadius * attackSplashRadius))
				curEn.applyDamage(attackDamage);
			
		}
		
	}
	
}
