/*
 * Spawns a group of four slow tank enemy ships at fixed points around the origin, using the level
 * given at construction. The constructor stores the level, and executeWave later reads it, builds
 * four ships through PhysicalFactory and appends each one to both lists the caller passes in, so
 * both lists hold the same objects. Only LEVEL1 uses the diagonal corners (±1100, ±1100); LEVEL2
 * through LEVEL6 all use the axis points at distance 1100, differing only in the level given to
 * each ship. A level value that no case lists adds no ships at all.
 */
package com.belveRo.cataclysmic_Cosmos.model.enemies.waves;

import com.belveRo.cataclysmic_Cosmos.model.LevelType;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalFactory;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalObject;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalType;
import com.belveRo.cataclysmic_Cosmos.model.enemies.EnemyShip;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

import java.util.Vector;

public class SlowTankWave implements Wave{
	
	/**
	 * The constructor always replaces this starting value; a null level would make the switch
	 * throw a NullPointerException.
	 */
	LevelType waveLevel = LevelType.LEVEL1;
	
	public SlowTankWave(LevelType level){
		waveLevel = level;
	}
	
	/**
	 * The lists are only appended to, never cleared, so repeated calls keep adding four more tanks
	 * each time.
	 */
	public void executeWave(Vector<EnemyShip> enemyList, Vector<PhysicalObject> physTypeList) {

		switch(waveLevel){
		case LEVEL1:
			// Corner placement puts each tank about 1556 units from the origin (1100 times the
			// square root of 2).
			EnemyShip newSlowTank = PhysicalFactory.createEnemy(PhysicalType.SLOWTANKSHIP, new Vector2(1100,1100), LevelType.LEVEL1);
			EnemyShip newSlowTank2 = PhysicalFactory.createEnemy(PhysicalType.SLOWTANKSHIP, new Vector2(-1100,-1100), LevelType.LEVEL1);
			EnemyShip newSlowTank3 = PhysicalFactory.createEnemy(PhysicalType.SLOWTANKSHIP, new Vector2(-1100,1100), LevelType.LEVEL1);
			EnemyShip newSlowTank4 = PhysicalFactory.createEnemy(PhysicalType.SLOWTANKSHIP, new Vector2(1100,-1100), LevelType.LEVEL1);
			
			// Adding each tank to both lists keeps it in the enemy list and the general object
			// list alike; dropping either add would leave the tank out of that list.
			enemyList.add(newSlowTank);		physTypeList.add(newSlowTank);
			enemyList.add(newSlowTank2);	physTypeList.add(newSlowTank2);
			enemyList.add(newSlowTank3);	physTypeList.add(newSlowTank3);
			enemyList.add(newSlowTank4);	physTypeList.add(newSlowTank4);
			break;
		case LEVEL2:
			// Axis placement: one tank on each side of the origin, exactly 1100 units away.
			EnemyShip newSlowTank21 = PhysicalFactory.createEnemy(PhysicalType.SLOWTANKSHIP, new Vector2(1100,0), LevelType.LEVEL2);
			EnemyShip newSlowTank22 = PhysicalFactory.createEnemy(PhysicalType.SLOWTANKSHIP, new Vector2(-1100,0), LevelType.LEVEL2);
			EnemyShip newSlowTank23 = PhysicalFactory.createEnemy(PhysicalType.SLOWTANKSHIP, new Vector2(0,1100), LevelType.LEVEL2);
			EnemyShip newSlowTank24 = PhysicalFactory.createEnemy(PhysicalType.SLOWTANKSHIP, new Vector2(0,-1100), LevelType.LEVEL2);
			
			enemyList.add(newSlowTank21);		physTypeList.add(newSlowTank21);
			enemyList.add(newSlowTank22);		physTypeList.add(newSlowTank22);
			enemyList.add(newSlowTank23);		physTypeList.add(newSlowTank23);
			enemyList.add(newSlowTank24);		physTypeList.add(newSlowTank24);
			break;
		case LEVEL3:
			// From here on every level repeats the LEVEL2 axis positions, so only the level passed
			// to the factory changes.
			EnemyShip newSlowTank31 = PhysicalFactory.createEnemy(PhysicalType.SLOWTANKSHIP, new Vector2(1100,0), LevelType.LEVEL3);
			EnemyShip newSlowTank32 = PhysicalFactory.createEnemy(PhysicalType.SLOWTANKSHIP, new Vector2(-1100,0), LevelType.LEVEL3);
			EnemyShip newSlowTank33 = PhysicalFactory.createEnemy(PhysicalType.SLOWTANKSHIP, new Vector2(0,1100), LevelType.LEVEL3);
			EnemyShip newSlowTank34 = PhysicalFactory.createEnemy(PhysicalType.SLOWTANKSHIP, new Vector2(0,-1100), LevelType.LEVEL3);
			
			enemyList.add(newSlowTank31);		physTypeList.add(newSlowTank31);
			enemyList.add(newSlowTank32);		physTypeList.add(newSlowTank32);
			enemyList.add(newSlowTank33);		physTypeList.add(newSlowTank33);
			enemyList.add(newSlowTank34);		physTypeList.add(newSlowTank34);
			break;
		case LEVEL4:
			EnemyShip newSlowTank41 = PhysicalFactory.createEnemy(PhysicalType.SLOWTANKSHIP, new Vector2(1100,0), LevelType.LEVEL4);
			EnemyShip newSlowTank42 = PhysicalFactory.createEnemy(PhysicalType.SLOWTANKSHIP, new Vector2(-1100,0), LevelType.LEVEL4);
			EnemyShip newSlowTank43 = PhysicalFactory.createEnemy(PhysicalType.SLOWTANKSHIP, new Vector2(0,1100), LevelType.LEVEL4);
			EnemyShip newSlowTank44 = PhysicalFactory.createEnemy(PhysicalType.SLOWTANKSHIP, new Vector2(0,-1100), LevelType.LEVEL4);
			
			enemyList.add(newSlowTank41);		physTypeList.add(newSlowTank41);
			enemyList.add(newSlowTank42);		physTypeList.add(newSlowTank42);
			enemyList.add(newSlowTank43);		physTypeList.add(newSlowTank43);
			enemyList.add(newSlowTank44);		physTypeList.add(newSlowTank44);
			break;
		case LEVEL5:
			EnemyShip newSlowTank51 = PhysicalFactory.createEnemy(PhysicalType.SLOWTANKSHIP, new Vector2(1100,0), LevelType.LEVEL5);
			EnemyShip newSlowTank52 = PhysicalFactory.createEnemy(PhysicalType.SLOWTANKSHIP, new Vector2(-1100,0), LevelType.LEVEL5);
			EnemyShip newSlowTank53 = PhysicalFactory.createEnemy(PhysicalType.SLOWTANKSHIP, new Vector2(0,1100), LevelType.LEVEL5);
			EnemyShip newSlowTank54 = PhysicalFactory.createEnemy(PhysicalType.SLOWTANKSHIP, new Vector2(0,-1100), LevelType.LEVEL5);
			
			enemyList.add(newSlowTank51);		physTypeList.add(newSlowTank51);
			enemyList.add(newSlowTank52);		physTypeList.add(newSlowTank52);
			enemyList.add(newSlowTank53);		physTypeList.add(newSlowTank53);
			enemyList.add(newSlowTank54);		physTypeList.add(newSlowTank54);
			break;
		case LEVEL6:
			EnemyShip newSlowTank61 = PhysicalFactory.createEnemy(PhysicalType.SLOWTANKSHIP, new Vector2(1100,0), LevelType.LEVEL6);
			EnemyShip newSlowTank62 = PhysicalFactory.createEnemy(PhysicalType.SLOWTANKSHIP, new Vector2(-1100,0), LevelType.LEVEL6);
			EnemyShip newSlowTank63 = PhysicalFactory.createEnemy(PhysicalType.SLOWTANKSHIP, new Vector2(0,1100), LevelType.LEVEL6);
			EnemyShip newSlowTank64 = PhysicalFactory.createEnemy(PhysicalType.SLOWTANKSHIP, new Vector2(0,-1100), LevelType.LEVEL6);
			
			enemyList.add(newSlowTank61);		physTypeList.add(newSlowTank61);
			enemyList.add(newSlowTank62);		physTypeList.add(newSlowTank62);
			enemyList.add(newSlowTank63);		physTypeList.add(newSlowTank63);
			enemyList.add(newSlowTank64);		physTypeList.add(newSlowTank64);
			break;
		// Unlike the kamikaze wave, an unlisted level spawns nothing here, leaving both lists
		// unchanged.
		default:
			break;
		}
	}

}
