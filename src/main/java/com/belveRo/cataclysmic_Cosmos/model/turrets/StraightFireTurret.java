/*
 * Runs the plain damage turret. Each update levels it up, picks and faces a target, fires on
 * cooldown and advances its projectiles. When a projectile reaches its fuse distance, attackDamage
 * is applied to the focused enemy, with no stasis effect.
 */
package com.belveRo.cataclysmic_Cosmos.model.turrets;

import com.belveRo.cataclysmic_Cosmos.model.LevelType;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalFactory;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalType;
import com.belveRo.cataclysmic_Cosmos.model.drawables.Drawable;
import com.belveRo.cataclysmic_Cosmos.model.projectiles.Projectile;
import com.belveRo.cataclysmic_Cosmos.model.states.PlayState;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

import java.util.Iterator;
import java.util.Vector;

public class StraightFireTurret extends Turret{
	
	/**
	 * Projectiles in flight, removed in update once their fuse distance is reached.
	 */
	Vector<Projectile> projectiles = new Vector<Projectile>();
	
	public StraightFireTurret(Vector2 position, Drawable visual, PlayState playstate){
				
		super(position, visual, playstate);
		
		attackDamage = 50;
		attackRadius = 400;
		attackCooldown = 900;
		projectileSpeed = 2;
		price = TurretType.STRAIGHTFIRETURRET.getPrice();

		// The enemy list comes from the play state for lookForTarget to scan.
		enemies = playState.getCurrentEnemies();
		
	}
	
	@Override
	public void update(double deltaTime){
		
		super.update(deltaTime);
		
		levelUp();
		lookForTarget();
		faceEnemy();
		
		if(focusedEnemy != null)
			fire();
			
		Iterator<Projectile> itr = projectiles.iterator();
		
		while(itr.hasNext()){
			
			Projectile currentProj = itr.next();
			currentProj.update(deltaTime);
			
			// A finished projectile damages whichever enemy is focused at this moment, so a
			// retarget between firing and arrival moves the hit.
			if(currentProj.isFuseDistReached()){
				
				itr.remove();
				
				if(focusedEnemy != null)
					focusedEnemy.applyDamage(attackDamage);
				
			}
				
		}	
		
		// Clearing a destroyed target lets lookForTarget choose a fresh one next update.
		if(focusedEnemy != null && focusedEnemy.isDestoryed())
		focusedEnemy = null;
	}
	
	@Override
	protected void levelUp(){
			
			// The checks run in sequence, so 300 XP at level one reaches level three in a single
			// call: damage 175, radius 500, cooldown 700.
			if(currentLevel == LevelType.LEVEL1 && currentXP >= 100){
				currentLevel = LevelType.LEVEL2;
				attackDamage = 140;
				attackRadius = 450;
				attackCooldown = 800;
			}
			
			if(currentLevel == LevelType.LEVEL2 && currentXP >= 300){
				currentLevel = LevelType.LEVEL3;
				attackDamage = 175;
				attackRadius = 500;
				attackCooldown = 700;
			}
			
	}
	
	@Override
	public void drawMe(){
		
		super.drawMe();
		
		Iterator<Projectile> itr = projectiles.iterator();
		
		while(itr.hasNext()){
			
			Projectile currentProj = itr.next();
			currentProj.drawMe();
				
		}	
		
		
	
	}
	
	@Override
	public void fire() {
		
		// Fires only after more than attackCooldown milliseconds. At level one, a shot at time
		// 1000 allows the next one only after 1900.
		if(System.currentTimeMillis() - lastFireTime > attackCooldown && focusedEnemy != null){
				
			Projectile newProj = PhysicalFactory.createProjectile(PhysicalType.STRAIGHTFIRETURRETPROJECTILE, position);
			
			newProj.setOrientation(orientation.clone());
			
			Vector2 projVelocity = orientation.clone();
			
			projVelocity.scale(projectileSpeed);
			
			newProj.setVelocity(projVelocity);
				
			// The fuse is the findDistanceSquared value from turret to target at firing time.
			newProj.setFuseDistance(position.findDistanceSquared(focusedEnemy.getPosition()));
			
			projectiles.add(newProj);
			
			lastFireTime = System.currentTimeMillis();
				
		}
		
	}
	
}
