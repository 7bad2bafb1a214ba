/*
 * Builds turrets through the factory at (250, 0) against a play state whose enemy list the tests
 * fill, then runs them by plain update calls. Cooldowns are skipped by zeroing the last fire time,
 * ring experience drives level-ups, and each kind of shot is judged by the enemies' health and
 * speed afterward.
 */
package com.belveRo.cataclysmic_Cosmos.model.turrets;

import static org.junit.jupiter.api.Assertions.*;

import com.belveRo.cataclysmic_Cosmos.model.LevelType;
import com.belveRo.cataclysmic_Cosmos.model.OrbitalRing;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalFactory;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalType;
import com.belveRo.cataclysmic_Cosmos.model.enemies.EnemyShip;
import com.belveRo.cataclysmic_Cosmos.model.states.PlayState;
import com.belveRo.cataclysmic_Cosmos.model.turrets.Turret.TurretType;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;
import com.belveRo.cataclysmic_Cosmos.view.PlayViewMgr;

import java.util.Vector;

import org.junit.jupiter.api.Test;

/**
 * Level-ups, targeting and what each kind of shot does.
 */
class TurretTest {
	PlayState play = new PlayState(System.currentTimeMillis(), new PlayViewMgr(700, 700, null), null, null);
	/**
	 * The same vector the turrets search, so an enemy added here becomes a target.
	 */
	Vector<EnemyShip> enemies = play.getCurrentEnemies();

	Turret build(TurretType type) {
		return PhysicalFactory.createTurret(type, new Vector2(250, 0), play);
	}

	EnemyShip enemy(double x, double y) {
		EnemyShip ship = PhysicalFactory.createEnemy(PhysicalType.KAMIKAZESHIP, new Vector2(x, y), LevelType.LEVEL1);
		enemies.add(ship);
		return ship;
	}

	/**
	 * Lets the cooldown pass, then updates long enough for one shot to land.
	 */
	static void shoot(Turret turret) {
		// Zero makes the last shot look long past, so the cooldown allows the next one; 20 updates
		// of 16 ms give it 320 ms to land.
		turret.lastFireTime = 0;
		for (int i = 0; i < 20; i++)
			turret.update(16);
	}

	@Test
	void ringExperienceLevelsEveryTurretUpAtHundredAndThreeHundred() {
		for (TurretType type : TurretType.values()) {
			Turret turret = build(type);
			// Turn rate 0 keeps the turret where it was built.
			OrbitalRing ring = new OrbitalRing(200, 300, 0, null, 2000);
			ring.addTurret(turret);
			// 1999 ms grants nothing; the 1 ms of the first bonus completes 2000 and grants 10 XP,
			// and each later 2000 ms another 10.
			ring.update(1999);
			assertEquals(0, turret.currentXP);
			double damage = turret.attackDamage;
			for (int bonus = 1; bonus <= 30; bonus++) {
				ring.update(bonus == 1 ? 1 : 2000);
				// The level is checked after the turret's own update, which applies its XP.
				turret.update(16);
				// 10 awards make 100 XP and level 2; 30 make 300 and level 3.
				LevelType expected = bonus < 10 ? LevelType.LEVEL1 : bonus < 30 ? LevelType.LEVEL2 : LevelType.LEVEL3;
				assertEquals(expected, turret.currentLevel, type + " after " + bonus * 10 + " XP");
				if (bonus == 10 || bonus == 30) {
					assertTrue(turret.attackDamage > damage);
					damage = turret.attackDamage;
				}
			}
		}
		Turret turret = build(TurretType.STASISTURRET);
		// 320 XP at once passes both thresholds in one update.
		turret.addXP(320);
		turret.update(16);
		assertEquals(LevelType.LEVEL3, turret.currentLevel);
	}

	@Test
	void aTurretFiresOnlyWhenActiveAndTheEnemyIsInRange() {
		// 401 from the turret at (250, 0), one beyond range; the next enemy is exactly 400 away
		// and is hit.
		EnemyShip outOfRange = enemy(250, 401);
		shoot(build(TurretType.STRAIGHTFIRETURRET));
		assertEquals(250, outOfRange.getCurrentHealth());

		EnemyShip atRange = enemy(250, 400);
		Turret inactive = build(TurretType.STRAIGHTFIRETURRET);
		inactive.setActive(false);
		shoot(inactive);
		assertEquals(250, atRange.getCurrentHealth());

		shoot(build(TurretType.STRAIGHTFIRETURRET));
		// A straight shot takes 50 of 250.
		assertEquals(200, atRange.getCurrentHealth());
		assertEquals(250, outOfRange.getCurrentHealth());
	}

	@Test
	void stasisShotsDamageAndSlow() {
		EnemyShip target = enemy(250, 300);
		shoot(build(TurretType.STASISTURRET));
		// A stasis shot takes 5 and applies level 1 stasis: 0.05 × 0.6 × 100 = 3 units in 100 ms.
		assertEquals(245, target.getCurrentHealth());
		Vector2 before = target.getPosition();
		target.update(100);
		assertEquals(0.05 * 0.6 * 100, before.findDistance(target.getPosition()), 1e-9);
	}

	@Test
	void aShockwaveDamagesEveryEnemyInItsSplash() {
		// 141.4 from the target and inside the splash; the enemy at (50, 300) is 200 from the
		// target and outside it.
		EnemyShip near = enemy(350, 400);
		EnemyShip outside = enemy(50, 300);
		EnemyShip target = enemy(250, 300);
		ShockwaveTurret turret = (ShockwaveTurret) build(TurretType.SHOCKWAVETURRET);
		shoot(turret);
		assertEquals(200, target.getCurrentHealth());
		assertEquals(200, near.getCurrentHealth());
		assertEquals(250, outside.getCurrentHealth());
		assertEquals(1, turret.shockwaves.size());
	}
}
