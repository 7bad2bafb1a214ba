/*
 * Fills a wave with enemies by placing eight tight groups of ship-factory enemies on a ring around
 * the origin, every ship built at the wave's own level. executeWave picks the level and calls
 * createCluster once per group centre, and createCluster builds the eight ships of a group and
 * appends each one to both caller-supplied lists. Nothing is kept between calls, so each call adds
 * another full set of 64 ships.
 */
package com.belveRo.cataclysmic_Cosmos.model.enemies.waves;

import com.belveRo.cataclysmic_Cosmos.model.LevelType;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalFactory;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalObject;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalType;
import com.belveRo.cataclysmic_Cosmos.model.enemies.EnemyShip;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

import java.util.Vector;

public class ClusterWave implements Wave {

	/**
	 * Starts at LEVEL1 but the constructor always overwrites it, so the start value only matters
	 * if the field is changed some other way.
	 */
	LevelType waveLevel = LevelType.LEVEL1;
	
	/**
	 * A null level would be stored here and make the switch in executeWave throw
	 * NullPointerException.
	 */
	public ClusterWave(LevelType level) {
		waveLevel = level;
	}
	
	/**
	 * Appends to the caller's lists without clearing them, so ships already there stay; calling
	 * twice gives two overlapping sets of ships.
	 */
	@Override
	public void executeWave(Vector<EnemyShip> enemyList, Vector<PhysicalObject> physTypeList) {
		
		// The six cases differ only in the level passed down, and each places group centres on the
		// axes at distance 1100 and on the diagonals at (±1100, ±1100), about 1556 from the
		// origin, so diagonal groups start farther out.
		switch(waveLevel) {
		case LEVEL1:
			//spawn eight clusters of ships around the center
			createCluster(enemyList, physTypeList, 1100, 1100, LevelType.LEVEL1);
			createCluster(enemyList, physTypeList, -1100, -1100, LevelType.LEVEL1);
			createCluster(enemyList, physTypeList, -1100, 1100, LevelType.LEVEL1);
			createCluster(enemyList, physTypeList, 1100, -1100, LevelType.LEVEL1);
			createCluster(enemyList, physTypeList, 1100, 0, LevelType.LEVEL1);
			createCluster(enemyList, physTypeList, -1100, 0, LevelType.LEVEL1);
			createCluster(enemyList, physTypeList, 0, 1100, LevelType.LEVEL1);
			createCluster(enemyList, physTypeList, 0, -1100, LevelType.LEVEL1);
			break;
		case LEVEL2:
			//spawn eight clusters of ships around the center
			createCluster(enemyList, physTypeList, 1100, 1100, LevelType.LEVEL2);
			createCluster(enemyList, physTypeList, -1100, -1100, LevelType.LEVEL2);
			createCluster(enemyList, physTypeList, -1100, 1100, LevelType.LEVEL2);
			createCluster(enemyList, physTypeList, 1100, -1100, LevelType.LEVEL2);
			createCluster(enemyList, physTypeList, 1100, 0, LevelType.LEVEL2);
			createCluster(enemyList, physTypeList, -1100, 0, LevelType.LEVEL2);
			createCluster(enemyList, physTypeList, 0, 1100, LevelType.LEVEL2);
			createCluster(enemyList, physTypeList, 0, -1100, LevelType.LEVEL2);
			break;
		case LEVEL3:
			//spawn eight clusters of ships around the center
			createCluster(enemyList, physTypeList, 1100, 1100, LevelType.LEVEL3);
			createCluster(enemyList, physTypeList, -1100, -1100, LevelType.LEVEL3);
			createCluster(enemyList, physTypeList, -1100, 1100, LevelType.LEVEL3);
			createCluster(enemyList, physTypeList, 1100, -1100, LevelType.LEVEL3);
			createCluster(enemyList, physTypeList, 1100, 0, LevelType.LEVEL3);
			createCluster(enemyList, physTypeList, -1100, 0, LevelType.LEVEL3);
			createCluster(enemyList, physTypeList, 0, 1100, LevelType.LEVEL3);
			createCluster(enemyList, physTypeList, 0, -1100, LevelType.LEVEL3);
			break;
		case LEVEL4:
			//spawn eight clusters of ships around the center
			createCluster(enemyList, physTypeList, 1100, 1100, LevelType.LEVEL4);
			createCluster(enemyList, physTypeList, -1100, -1100, LevelType.LEVEL4);
			createCluster(enemyList, physTypeList, -1100, 1100, LevelType.LEVEL4);
			createCluster(enemyList, physTypeList, 1100, -1100, LevelType.LEVEL4);
			createCluster(enemyList, physTypeList, 1100, 0, LevelType.LEVEL4);
			createCluster(enemyList, physTypeList, -1100, 0, LevelType.LEVEL4);
			createCluster(enemyList, physTypeList, 0, 1100, LevelType.LEVEL4);
			createCluster(enemyList, physTypeList, 0, -1100, LevelType.LEVEL4);
			break;
		case LEVEL5:
			//spawn eight clusters of ships around the center
			createCluster(enemyList, physTypeList, 1100, 1100, LevelType.LEVEL5);
			createCluster(enemyList, physTypeList, -1100, -1100, LevelType.LEVEL5);
			createCluster(enemyList, physTypeList, -1100, 1100, LevelType.LEVEL5);
			createCluster(enemyList, physTypeList, 1100, -1100, LevelType.LEVEL5);
			createCluster(enemyList, physTypeList, 1100, 0, LevelType.LEVEL5);
			createCluster(enemyList, physTypeList, -1100, 0, LevelType.LEVEL5);
			createCluster(enemyList, physTypeList, 0, 1100, LevelType.LEVEL5);
			createCluster(enemyList, physTypeList, 0, -1100, LevelType.LEVEL5);
			break;
		case LEVEL6:
			//spawn eight clusters of ships around the center
			createCluster(enemyList, physTypeList, 1100, 1100, LevelType.LEVEL6);
			createCluster(enemyList, physTypeList, -1100, -1100, LevelType.LEVEL6);
			createCluster(enemyList, physTypeList, -1100, 1100, LevelType.LEVEL6);
			createCluster(enemyList, physTypeList, 1100, -1100, LevelType.LEVEL6);
			createCluster(enemyList, physTypeList, 1100, 0, LevelType.LEVEL6);
			createCluster(enemyList, physTypeList, -1100, 0, LevelType.LEVEL6);
			createCluster(enemyList, physTypeList, 0, 1100, LevelType.LEVEL6);
			createCluster(enemyList, physTypeList, 0, -1100, LevelType.LEVEL6);
			break;
		// Any level with no case, such as a value added to LevelType later, spawns no ships and
		// leaves both lists unchanged.
		default:
			break;
		}
		
	}
	
	/**
	 * Builds all eight ships first and only then adds them, so a factory failure partway leaves
	 * the lists untouched for this group.
	 */
	private void createCluster(Vector<EnemyShip> enemyList, Vector<PhysicalObject> physTypeList, double origin_x, double origin_y, LevelType level) {
		
		// The first ship sits exactly on the group centre, and the other seven are offset from it
		// by 65 or 120 on both axes.
		EnemyShip newClusterShip = PhysicalFactory.createEnemy(PhysicalType.CLUSTERSHIP, new Vector2(origin_x, origin_y), level);
		EnemyShip newClusterShip2 = PhysicalFactory.createEnemy(PhysicalType.CLUSTERSHIP, new Vector2(origin_x + 65, origin_y + 65), level);
		EnemyShip newClusterShip3 = PhysicalFactory.createEnemy(PhysicalType.CLUSTERSHIP, new Vector2(origin_x + 65, origin_y - 65), level);
		EnemyShip newClusterShip4 = PhysicalFactory.createEnemy(PhysicalType.CLUSTERSHIP, new Vector2(origin_x - 65, origin_y + 65), level);
		// The inner offset ring of 65 has three ships, with no (-65, -65) slot, while the outer
		// ring of 120 uses all four diagonal corners; for centre (1100, 0) the outer ships sit at
		// (1220, 120), (1220, -120), (980, 120) and (980, -120).
		EnemyShip newClusterShip5 = PhysicalFactory.createEnemy(PhysicalType.CLUSTERSHIP, new Vector2(origin_x + 120, origin_y + 120), level);
		EnemyShip newClusterShip6 = PhysicalFactory.createEnemy(PhysicalType.CLUSTERSHIP, new Vector2(origin_x + 120, origin_y - 120), level);
		EnemyShip newClusterShip7 = PhysicalFactory.createEnemy(PhysicalType.CLUSTERSHIP, new Vector2(origin_x - 120, origin_y + 120), level);
		EnemyShip newClusterShip8 = PhysicalFactory.createEnemy(PhysicalType.CLUSTERSHIP, new Vector2(origin_x - 120, origin_y - 120), level);
		
		// Each ship goes into enemyList and physTypeList as the same object, so later changes
		// through either list are seen in the other, and a removal has to be done in both.
		enemyList.add(newClusterShip);
		physTypeList.add(newClusterShip);
		enemyList.add(newClusterShip2);
		physTypeList.add(newClusterShip2);
		enemyList.add(newClusterShip3);
		physTypeList.add(newClusterShip3);
		enemyList.add(newClusterShip4);
		physTypeList.add(newClusterShip4);
		enemyList.add(newClusterShip5);
		physTypeList.add(newClusterShip5);
		enemyList.add(newClusterShip6);
		physTypeList.add(newClusterShip6);
		enemyList.add(newClusterShip7);
		physTypeList.add(newClusterShip7);
		enemyList.add(newClusterShip8);
		physTypeList.add(newClusterShip8);
	
	}

}
