/*
 * Checks a ring with radii 200 and 300 that turns 0.005 per millisecond: which points lie in it,
 * which turret a point picks, and where turrets go when the ring turns.
 */
package com.belveRo.cataclysmic_Cosmos.model;

import static org.junit.jupiter.api.Assertions.*;

import com.belveRo.cataclysmic_Cosmos.model.states.PlayState;
import com.belveRo.cataclysmic_Cosmos.model.turrets.Turret;
import com.belveRo.cataclysmic_Cosmos.model.turrets.Turret.TurretType;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;
import com.belveRo.cataclysmic_Cosmos.view.PlayViewMgr;

import org.junit.jupiter.api.Test;

class OrbitalRingTest {
	OrbitalRing ring = new OrbitalRing(200, 300, 0.005, null, 2000);

	Turret turretAt(double x, double y) {
		// The factory needs a play state to build a turret, so each call makes a fresh one.
		PlayState play = new PlayState(System.currentTimeMillis(), new PlayViewMgr(700, 700, null), null, null);
		Turret turret = PhysicalFactory.createTurret(TurretType.STRAIGHTFIRETURRET, new Vector2(x, y), play);
		ring.addTurret(turret);
		return turret;
	}

	@Test
	void aPointIsInTheRingOnlyStrictlyBetweenItsRadii() {
		assertFalse(ring.isInRing(new Vector2(200, 0)));
		assertTrue(ring.isInRing(new Vector2(0, -200.5)));
		// (212, 212) has magnitude about 299.8, just inside the outer radius.
		assertTrue(ring.isInRing(new Vector2(212, 212)));
		assertFalse(ring.isInRing(new Vector2(300, 0)));
	}

	@Test
	void getTurretGivesTheNearestTurretCloserThanHundred() {
		Turret a = turretAt(250, 0);
		Turret b = turretAt(0, 250);
		assertSame(b, ring.getTurret(new Vector2(60, 250)));
		assertSame(a, ring.getTurret(new Vector2(250, 99.9)));
		// Exactly 100 from turret a and about 291.5 from b, so neither is closer than 100.
		assertNull(ring.getTurret(new Vector2(250, 100)));
	}

	@Test
	void turretsOrbitOnTheRingsMidline() {
		Turret turret = turretAt(280, 0);
		ring.update(1000);
		assertEquals(250, turret.getPosition().getMagnitude(), 1e-9);
		// A turret set at radius 280 moves to 250, halfway between the radii, and 1000 ms at 0.005
		// turns it by 5.
		assertEquals(5, turret.getPosition().getAngle(), 1e-9);
	}
}
