/*
 * Checks purchase and drop rules through Game: a turret is bought only inside a ring, with enough
 * money and once per press, and a held one is not put down outside a ring.
 */
package com.belveRo.cataclysmic_Cosmos.model.states;

import static java.awt.event.KeyEvent.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * When a turret can be bought, and when a held one can be put down.
 */
class PlayStateTest {
	Game game = new Game();

	@AfterEach
	void close() {
		game.frame.dispose();
	}

	@Test
	void turretsAreBoughtOnlyInsideARingWithEnoughMoneyAndOncePerPress() {
		game.press(VK_SPACE);
		PlayState play = game.play();
		game.press(VK_T);
		assertEquals(0, play.turrets.size(), "outside every ring");

		game.flyIntoFirstRing();
		// Holding T through 32 polls buys once, since only the first poll sees the key as newly
		// down.
		game.hold(VK_T, 500);
		assertEquals(1, play.turrets.size(), "one per press");
		game.press(VK_U);
		game.press(VK_U);
		assertEquals(2, play.turrets.size(), "$350 left, $450 needed");
		assertEquals(350, play.spaceMoney);
	}

	@Test
	void aHeldTurretStaysHeldOutsideTheRings() {
		game.press(VK_SPACE);
		PlayState play = game.play();
		game.flyIntoFirstRing();
		game.press(VK_T);
		game.run(100);
		game.press(VK_SPACE);
		game.hold(VK_S, 1600);
		game.hold(VK_W, 1600);
		// Reversing the fly-out brings the ship back inside radius 200, clear of the rings, where
		// SPACE keeps the turret held.
		assertTrue(play.playerShip.getPosition().getMagnitude() < 200);
		game.press(VK_SPACE);
		assertTrue(play.playerShip.hasGrabbed());
		assertFalse(play.turrets.get(0).isActive());
	}
}
