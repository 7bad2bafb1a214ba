/*
 * Contract for spawning a group of enemies into the caller's enemy list and physical-object list.
 */
package com.belveRo.cataclysmic_Cosmos.model.enemies.waves;

import com.belveRo.cataclysmic_Cosmos.model.PhysicalObject;
import com.belveRo.cataclysmic_Cosmos.model.enemies.EnemyShip;

import java.util.Vector;

public interface Wave {

	public void executeWave(Vector<EnemyShip> enemyList, Vector<PhysicalObject> physTypeList);
	
}
