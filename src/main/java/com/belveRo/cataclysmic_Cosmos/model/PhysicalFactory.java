package com.belveRo.cataclysmic_Cosmos.model;

import com.belveRo.cataclysmic_Cosmos.model.enemies.ClusterShip;
import com.belveRo.cataclysmic_Cosmos.model.enemies.EnemyShip;
import com.belveRo.cataclysmic_Cosmos.model.enemies.KamikazeShip;
import com.belveRo.cataclysmic_Cosmos.model.enemies.SlowTankShip;
import com.belveRo.cataclysmic_Cosmos.model.projectiles.ClusterProjectile;
import com.belveRo.cataclysmic_Cosmos.model.projectiles.Projectile;
import com.belveRo.cataclysmic_Cosmos.model.projectiles.ShockwaveProjectile;
import com.belveRo.cataclysmic_Cosmos.model.projectiles.SlowTankProjectile;
import com.belveRo.cataclysmic_Cosmos.model.projectiles.StasisProjectile;
import com.belveRo.cataclysmic_Cosmos.model.projectiles.StraightFireProjectile;
import com.belveRo.cataclysmic_Cosmos.model.states.PlayState;
import com.belveRo.cataclysmic_Cosmos.model.turrets.ShockwaveTurret;
import com.belveRo.cataclysmic_Cosmos.model.turrets.StasisTurret;
import com.belveRo.cataclysmic_Cosmos.model.turrets.StraightFireTurret;
import com.belveRo.cataclysmic_Cosmos.model.turrets.Turret;
import com.belveRo.cataclysmic_Cosmos.model.viewInterfaces.PlayView;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

/**
 * Factory for physical objects within the game including enemies, turrets,
 * projectiles, selection halos and shockwaves. Provide factory with a type
 * enum to create an instance of any of these objects.
 */
public class PhysicalFactory {

	/**
	 * Shared by every factory method. Until setView is called, every create method returns null.
	 */
	private static PlayView view = null;

	/**
	 * Set the PlayView object to which Drawables will be generated
	 * 
	 * @param view
	 */
	public static void setView(PlayView view) {
		PhysicalFactory.view = view;
	}

	/**
	 * Generates an enemy based upon the specified physical type
	 * 
	 * @param physType
	 *            type of enemy to create
	 * @param pos
	 *            initial enemy position
	 * @param level
	 *            level EnemyShip pertains to
	 * @return generated enemy, null on error
	 */
	public static EnemyShip createEnemy(PhysicalType physType, Vector2 pos,
			LevelType level) {
		// Every method returns null while no view is set, so callers must check the result.
		if (view != null) {
			switch (physType) {

			case KAMIKAZESHIP:
				// Each new object gets its own drawable, requested from the view under the same
				// type.
				return new KamikazeShip(pos,
						view.requestDrawable(PhysicalType.KAMIKAZESHIP), level);

			case SLOWTANKSHIP:

				return new SlowTankShip(pos,
						view.requestDrawable(PhysicalType.SLOWTANKSHIP), level);

			case CLUSTERSHIP:
				return new ClusterShip(pos,
						view.requestDrawable(PhysicalType.CLUSTERSHIP), level);

			// default sits ahead of PLAYERSHIP and both reach the same return. Any type that is
			// not one of the three enemy ships yields null.
			default:
			case PLAYERSHIP:
				// This should never happen
				return null;

			}
		} else {
			return null;
		}
	}

	/**
	 * Generates a turret of the specified type.
	 * 
	 * @param turType
	 * @param Position
	 *            location of newly created turret
	 * @param playState
	 *            reference to state it is associated with
	 * @return null when theres an error
	 */
	public static Turret createTurret(Turret.TurretType turType,
			Vector2 Position, PlayState playState) {

		if (view != null) {
			// Each turret type is mapped to the PhysicalType of the same name when the drawable is
			// requested.
			switch (turType) {

			case SHOCKWAVETURRET:

				return new ShockwaveTurret(Position,
						view.requestDrawable(PhysicalType.SHOCKWAVETURRET),
						playState);

			case STRAIGHTFIRETURRET:

				return new StraightFireTurret(Position,
						view.requestDrawable(PhysicalType.STRAIGHTFIRETURRET),
						playState);
			case STASISTURRET:
				return new StasisTurret(Position,
						view.requestDrawable(PhysicalType.STASISTURRET),
						playState);
			// Turret types without a case here yield null.
			default:
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Generates a Projectile of specified type
	 * 
	 * If an error occurs, null will be returned
	 * 
	 * @param physType
	 *            the PhysicalType of the object
	 * @param pos
	 *            position the object should be created
	 * @return generated Projectile, null on error
	 */
	public static Projectile createProjectile(PhysicalType physType,
			Vector2 pos) {
		if (view != null) {
			// Only the five projectile types are accepted, and any other PhysicalType yields null.
			switch (physType) {
			case SLOWTANKSHIPPROJECTILE:

				return new SlowTankProjectile(pos,
						view.requestDrawable(PhysicalType.SLOWTANKSHIPPROJECTILE));

			case CLUSTERSHIPPROJECTILE:
				return new ClusterProjectile(pos,
						view.requestDrawable(PhysicalType.CLUSTERSHIPPROJECTILE));

			case SHOCKWAVETURRETPROJECTILE:
				return new ShockwaveProjectile(pos,
						view.requestDrawable(PhysicalType.SHOCKWAVETURRETPROJECTILE));

			case STASISTURRETPROJECTILE:
				return new StasisProjectile(pos,
						view.requestDrawable(PhysicalType.STASISTURRETPROJECTILE));
			case STRAIGHTFIRETURRETPROJECTILE:
				return new StraightFireProjectile(pos, view.requestDrawable(PhysicalType.STRAIGHTFIRETURRETPROJECTILE));

			default:
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Generates a SelectionHalo of specified type
	 * 
	 * If an error occurs, null will be returned
	 * 
	 * @param physType
	 *            the PhysicalType of the object
	 * @param pos
	 *            position the object should be created
	 * @return generated SelectionHalo object, null on error
	 */
	public static SelectionHalo createSelectionHalo(PhysicalType physType,
			Vector2 pos) {
		if (view != null) {
			switch (physType) {
			// SELECTIONHALO is the only accepted value, and anything else yields null.
			case SELECTIONHALO:

				return new SelectionHalo(pos,
						view.requestDrawable(PhysicalType.SELECTIONHALO));

			default:
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Generates a Shockwave of specified type
	 * 
	 * If an error occurs, null will be returned
	 * 
	 * @param physType
	 *            the PhysicalType of the object
	 * @param pos
	 *            position the object should be created
	 * @return generated shockwave object, null on error
	 */
	public static Shockwave createShockwave(PhysicalType physType, Vector2 pos) {
		if (view != null) {
			switch (physType) {
			// SHOCKWAVE is the only accepted value, and anything else yields null.
			case SHOCKWAVE:
				return new Shockwave(pos,
						view.requestDrawable(PhysicalType.SHOCKWAVE));

			default:
				return null;
			}
		} else {
			return null;
		}
	}

}
