package com.belveRo.cataclysmic_Cosmos.model;

/**
 * Defines game level types. All uses of levels such as enemy creation or game
 * state management should use this enum. Used within the physical factory for
 * sending level types to various enemy types.
 * 
 */
public enum LevelType {
	/**
	 * Null level
	 */
	NULL_LEV,
	/**
	 * Levels one through six.
	 */
	LEVEL1, LEVEL2, LEVEL3, LEVEL4, LEVEL5, LEVEL6
}
