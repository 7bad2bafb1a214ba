/*
 * Runs a turret that slows enemies. Each update levels it up, picks and faces a target, and fires
 * on cooldown. When a projectile reaches its fuse distance it is removed, and the currently
 * focused enemy takes damage plus stasis at the turret's level.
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

public class StasisTurret extends Turret{
	
	/**
	 * Projectiles in flight. Update drops each one once its fuse distance is reached.
	 */
	Vector<Projectile> projectiles = new Vector<Projectile>();
	
	public StasisTurret(Vector2 position, Drawable visual, PlayState playState) {
		
		super(position, visual, playState);
		
		// Level-one stats. The cooldown is in milliseconds, measured against
		// System.currentTimeMillis in fire.
		attackDamage = 5;
		attackRadius = 400;
		attackCooldown  = 1100;
		projectileSpeed = 2;
		price = TurretType.STASISTURRET.getPrice();
		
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
			
			if(currentProj.isFuseDistReached()){
				
				// Removal goes through the iterator so the list can shrink inside the loop. The
				// hit lands on whichever enemy is focused now, which may differ from the one aimed
				// at when firing.
				itr.remove();
				
				if(focusedEnemy != null){
					focusedEnemy.applyDamage(attackDamage);
					focusedEnemy.applyStasis(currentLevel);
				}
				
			}
				
		}
		// Dropping a destroyed target lets lookForTarget choose a new one on the next update.
		if(focusedEnemy != null && focusedEnemy.isDestoryed())
			focusedEnemy = null;
		
	}
	
	@Override
	protected void levelUp(){
		
			// Both checks run in one call, so 320 XP at level one ends at level three with damage
			// 40, radius 450 and cooldown 1000.
			if(currentLevel == LevelType.LEVEL1 && currentXP >= 100){
				currentLevel = LevelType.LEVEL2;
				attackDamage = 25;
				attackRadius = 400;
				attackCooldown = 1100;
			}
			
			if(currentLevel == LevelType.LEVEL2 && currentXP >= 300){
				currentLevel = LevelType.LEVEL3;
				attackDamage = 40;
				attackRadius = 450;
				attackCooldown = 1000;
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
		
		if(System.currentTimeMillis() - lastFireTime > attackCooldown && focusedEnemy != null){
				
			Projectile newProj = PhysicalFactory.createProjectile(PhysicalType.STASISTURRETPROJECTILE, position);
			
			newProj.setOrientation(orientation.clone());
			
			Vector2 projVelocity = orientation.clone();
			
			projVelocity.scale(projectileSpeed);
			
			newProj.setVelocity(projVelocity);
				
			newProj.setFuseDistance(position.findDistanceSquared(focusedEnemy.getPosition()));
			
			projectiles.add(newProj);
			
			lastFireTime = System.currentTimeMillis();
				
		}		
	}
		
}
