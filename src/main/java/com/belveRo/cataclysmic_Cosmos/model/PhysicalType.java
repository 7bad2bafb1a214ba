package com.belveRo.cataclysmic_Cosmos.model;

/**
 * The factory methods switch on these constants. A new constant also needs a case there, or the
 * factory returns null for it.
 */
public enum PhysicalType {
	
	/**
	 * EnemyShip types
	 */
	KAMIKAZESHIP, SLOWTANKSHIP, SLOWTANKSHIPPROJECTILE, CLUSTERSHIP, CLUSTERSHIPPROJECTILE, 
	/**
	 * Planet with PlayerShip types
	 */ 
	PLANET, PLAYERSHIP, 
	/**
	 * Turrets and respective projectiles
	 */
	SHOCKWAVETURRET, SHOCKWAVETURRETPROJECTILE, STASISTURRET, STASISTURRETPROJECTILE, STRAIGHTFIRETURRET, STRAIGHTFIRETURRETPROJECTILE,
	/**
	 * Selection Halo game object
	 */
	SELECTIONHALO, 
	/**
	 * Shockwave
	 */
	SHOCKWAVE 
}
