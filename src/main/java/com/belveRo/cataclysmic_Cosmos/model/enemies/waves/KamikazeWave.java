/*
 * Spawns a group of four kamikaze enemy ships at fixed points around the origin, using the level
 * given at construction to pick both the placement pattern and the level passed to each ship. The
 * constructor stores the level, and each later executeWave call reads it, asks PhysicalFactory for
 * four ships and appends every ship to both lists the caller passes in, so the two lists share the
 * same ship objects. Odd levels place ships on the diagonal corners (±1100, ±1100), and even
 * levels place them on the axes at distance 1100. Any LevelType value not listed in the switch
 * takes the LEVEL6 pattern.
 */
package com.belveRo.cataclysmic_Cosmos.model.enemies.waves;

import com.belveRo.cataclysmic_Cosmos.model.LevelType;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalFactory;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalObject;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalType;
import com.belveRo.cataclysmic_Cosmos.model.enemies.EnemyShip;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

import java.util.Vector;

public class KamikazeWave implements Wave{
	
	/**
	 * The constructor always overwrites this starting value, so executeWave uses whatever level
	 * was passed in; a null level would make the switch throw a NullPointerException.
	 */
	LevelType waveLevel = LevelType.LEVEL1;
	
	public KamikazeWave(LevelType level){
		waveLevel = level;
	}
	
	/**
	 * Appends to the given lists without clearing them, so calling this twice on the same wave
	 * adds eight new ships, not four.
	 */
	public void executeWave(Vector<EnemyShip> enemyList, Vector<PhysicalObject> physTypeList) {

		switch(waveLevel){
		case LEVEL1:
			// Diagonal corner placement: each ship sits about 1556 units from the origin (1100
			// times the square root of 2), farther out than the axis pattern used on even levels.
			EnemyShip newKamShip = PhysicalFactory.createEnemy(PhysicalType.KAMIKAZESHIP, new Vector2(1100,1100), LevelType.LEVEL1);
			EnemyShip newKamShip2 = PhysicalFactory.createEnemy(PhysicalType.KAMIKAZESHIP, new Vector2(-1100,-1100), LevelType.LEVEL1);
			EnemyShip newKamShip3 = PhysicalFactory.createEnemy(PhysicalType.KAMIKAZESHIP, new Vector2(-1100,1100), LevelType.LEVEL1);
			EnemyShip newKamShip4 = PhysicalFactory.createEnemy(PhysicalType.KAMIKAZESHIP, new Vector2(1100,-1100), LevelType.LEVEL1);
			
			// Each ship goes into both lists; leaving out either add would hide that ship from
			// whatever the caller does with that list.
			enemyList.add(newKamShip);		physTypeList.add(newKamShip);
			enemyList.add(newKamShip2);		physTypeList.add(newKamShip2);
			enemyList.add(newKamShip3);		physTypeList.add(newKamShip3);
			enemyList.add(newKamShip4);		physTypeList.add(newKamShip4);
			break;
		case LEVEL2:
			// Axis placement: the four ships sit exactly 1100 units from the origin, one on each
			// side.
			EnemyShip newKamShip21 = PhysicalFactory.createEnemy(PhysicalType.KAMIKAZESHIP, new Vector2(1100,0), LevelType.LEVEL2);
			EnemyShip newKamShip22 = PhysicalFactory.createEnemy(PhysicalType.KAMIKAZESHIP, new Vector2(-1100,0), LevelType.LEVEL2);
			EnemyShip newKamShip23 = PhysicalFactory.createEnemy(PhysicalType.KAMIKAZESHIP, new Vector2(0,1100), LevelType.LEVEL2);
			EnemyShip newKamShip24 = PhysicalFactory.createEnemy(PhysicalType.KAMIKAZESHIP, new Vector2(0,-1100), LevelType.LEVEL2);
			
			enemyList.add(newKamShip21);		physTypeList.add(newKamShip21);
			enemyList.add(newKamShip22);		physTypeList.add(newKamShip22);
			enemyList.add(newKamShip23);		physTypeList.add(newKamShip23);
			enemyList.add(newKamShip24);		physTypeList.add(newKamShip24);
			break;
		case LEVEL3:
			// Same corner positions as LEVEL1; only the level handed to the factory differs.
			EnemyShip newKamShip31 = PhysicalFactory.createEnemy(PhysicalType.KAMIKAZESHIP, new Vector2(1100,1100), LevelType.LEVEL3);
			EnemyShip newKamShip32 = PhysicalFactory.createEnemy(PhysicalType.KAMIKAZESHIP, new Vector2(-1100,-1100), LevelType.LEVEL3);
			EnemyShip newKamShip33 = PhysicalFactory.createEnemy(PhysicalType.KAMIKAZESHIP, new Vector2(-1100,1100), LevelType.LEVEL3);
			EnemyShip newKamShip34 = PhysicalFactory.createEnemy(PhysicalType.KAMIKAZESHIP, new Vector2(1100,-1100), LevelType.LEVEL3);
			
			enemyList.add(newKamShip31);		physTypeList.add(newKamShip31);
			enemyList.add(newKamShip32);		physTypeList.add(newKamShip32);
			enemyList.add(newKamShip33);		physTypeList.add(newKamShip33);
			enemyList.add(newKamShip34);		physTypeList.add(newKamShip34);
			break;
		case LEVEL4:
			// Same axis positions as LEVEL2, built with LEVEL4.
			EnemyShip newKamShip41 = PhysicalFactory.createEnemy(PhysicalType.KAMIKAZESHIP, new Vector2(1100,0), LevelType.LEVEL4);
			EnemyShip newKamShip42 = PhysicalFactory.createEnemy(PhysicalType.KAMIKAZESHIP, new Vector2(-1100,0), LevelType.LEVEL4);
			EnemyShip newKamShip43 = PhysicalFactory.createEnemy(PhysicalType.KAMIKAZESHIP, new Vector2(0,1100), LevelType.LEVEL4);
			EnemyShip newKamShip44 = PhysicalFactory.createEnemy(PhysicalType.KAMIKAZESHIP, new Vector2(0,-1100), LevelType.LEVEL4);
			
			enemyList.add(newKamShip41);		physTypeList.add(newKamShip41);
			enemyList.add(newKamShip42);		physTypeList.add(newKamShip42);
			enemyList.add(newKamShip43);		physTypeList.add(newKamShip43);
			enemyList.add(newKamShip44);		physTypeList.add(newKamShip44);
			break;
		case LEVEL5:
			// Corner pattern again, so odd levels keep alternating with the axis pattern.
			EnemyShip newKamShip51 = PhysicalFactory.createEnemy(PhysicalType.KAMIKAZESHIP, new Vector2(1100,1100), LevelType.LEVEL5);
			EnemyShip newKamShip52 = PhysicalFactory.createEnemy(PhysicalType.KAMIKAZESHIP, new Vector2(-1100,-1100), LevelType.LEVEL5);
			EnemyShip newKamShip53 = PhysicalFactory.createEnemy(PhysicalType.KAMIKAZESHIP, new Vector2(-1100,1100), LevelType.LEVEL5);
			EnemyShip newKamShip54 = PhysicalFactory.createEnemy(PhysicalType.KAMIKAZESHIP, new Vector2(1100,-1100), LevelType.LEVEL5);
			
			enemyList.add(newKamShip51);		physTypeList.add(newKamShip51);
			enemyList.add(newKamShip52);		physTypeList.add(newKamShip52);
			enemyList.add(newKamShip53);		physTypeList.add(newKamShip53);
			enemyList.add(newKamShip54);		physTypeList.add(newKamShip54);
			break;
		case LEVEL6:
		// LEVEL6 falls through to default, so any unlisted level still spawns four LEVEL6 ships
		// instead of nothing.
		default:
			EnemyShip newKamShip61 = PhysicalFactory.createEnemy(PhysicalType.KAMIKAZESHIP, new Vector2(1100,0), LevelType.LEVEL6);
			EnemyShip newKamShip62 = PhysicalFactory.createEnemy(PhysicalType.KAMIKAZESHIP, new Vector2(-1100,0), LevelType.LEVEL6);
			EnemyShip newKamShip63 = PhysicalFactory.createEnemy(PhysicalType.KAMIKAZESHIP, new Vector2(0,1100), LevelType.LEVEL6);
			EnemyShip newKamShip64 = PhysicalFactory.createEnemy(PhysicalType.KAMIKAZESHIP, new Vector2(0,-1100), LevelType.LEVEL6);
			
			enemyList.add(newKamShip61);		physTypeList.add(newKamShip61);
			enemyList.add(newKamShip62);		physTypeList.add(newKamShip62);
			enemyList.add(newKamShip63);		physTypeList.add(newKamShip63);
			enemyList.add(newKamShip64);		physTypeList.add(newKamShip64);
			break;
		}
	}

}
