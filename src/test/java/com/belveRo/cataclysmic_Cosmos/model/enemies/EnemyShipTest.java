/*
 * Measures how far an enemy travels in one update while stasis of each level is applied, renewed
 * and run out, and how a slow tank stops at the planet and damages it. Each distance is taken
 * between the ship's position before and after a single update call.
 */
package com.belveRo.cataclysmic_Cosmos.model.enemies;

import static com.belveRo.cataclysmic_Cosmos.model.LevelType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.belveRo.cataclysmic_Cosmos.model.LevelType;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalFactory;
import com.belveRo.cataclysmic_Cosmos.model.Planet;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;
import com.belveRo.cataclysmic_Cosmos.view.PlayViewMgr;

import java.awt.geom.Point2D;

import org.junit.jupiter.api.Test;

/**
 * Stasis levels and lengths, and the slow tank's halt and shots.
 */
class EnemyShipTest {

	static double moved(EnemyShip ship, double ms) {
		Vector2 before = ship.getPosition();
		ship.update(ms);
		return before.findDistance(ship.getPosition());
	}

	/**
	 * Stasis at levels 1, 2 and 3 in turn, each stronger than the last, then a weaker one.
	 */
	static void assertStasis(EnemyShip ship, double speed, double[] factors, double[] times) {
		LevelType[] levels = { LEVEL1, LEVEL2, LEVEL3 };
		for (int i = 0; i < 3; i++) {
			ship.applyStasis(levels[i]);
			assertEquals(times[i], ship.timeInStasis);
			// A kamikaze at level 2, for example, moves 0.05 × 0.5 × 100 = 2.5 units in 100 ms.
			assertEquals(speed * factors[i] * 100, moved(ship, 100), 1e-9);
		}
		// a weaker stasis keeps the speed and only ever lengthens the time
		ship.applyStasis(LEVEL1);
		// After LEVEL3 and 100 ms the kamikaze has 4900 left; LEVEL1's 3000 is shorter, so the
		// time stays.
		assertEquals(times[2] - 100, ship.timeInStasis);
		// Leaves times[0] − 500 of stasis, so the next LEVEL1 lengthens it back to times[0] while
		// the speed keeps the LEVEL3 factor.
		moved(ship, times[2] - 100 - times[0] + 500);
		ship.applyStasis(LEVEL1);
		assertEquals(times[0], ship.timeInStasis);
		assertEquals(speed * factors[2] * 100, moved(ship, 100), 1e-9);

		moved(ship, times[0]);
		assertFalse(ship.isInStasis);
		assertEquals(speed * 100, moved(ship, 100), 1e-9);
	}

	@Test
	void stasisSlowsEnemiesForTheirLevelsTime() {
		assertStasis(new KamikazeShip(new Vector2(1000, 0), null, LEVEL1), 0.05,
				new double[] { 0.6, 0.5, 0.4 }, new double[] { 3000, 4000, 5000 });
		assertStasis(new SlowTankShip(new Vector2(1000, 0), null, LEVEL1), 0.02,
				new double[] { 0.45, 0.35, 0.25 }, new double[] { 4000, 5000, 8000 });
	}

	@Test
	void aSlowTankHaltsWithinRangeAndEachShotHitsOnce() throws Exception {
		PhysicalFactory.setView(new PlayViewMgr(700, 700, null));
		Planet planet = new Planet(new Point2D.Double(0, 0), null);
		SlowTankShip far = new SlowTankShip(new Vector2(201, 0), null, LEVEL1);
		far.attack(planet);
		// At 201 from the planet the tank still moves at full speed, 0.02 × 100 = 2.
		assertEquals(2, moved(far, 100), 1e-9);

		SlowTankShip tank = new SlowTankShip(new Vector2(200, 0), null, LEVEL1);
		tank.attack(planet);
		assertEquals(0, moved(tank, 100));
		// This wait passes on the wall clock, not through update times.
		Thread.sleep(3050);
		tank.attack(planet);
		tank.update(399);
		tank.attack(planet);
		// After 399 ms of updates nothing has reached the planet; 2 ms more make 401, and the two
		// attack calls then take 50 off only once.
		assertEquals(1000, planet.getCurrentHealth());
		tank.update(2);
		tank.attack(planet);
		tank.attack(planet);
		assertEquals(950, planet.getCurrentHealth());
	}
}
