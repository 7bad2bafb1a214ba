/*
 * JUnit checks of Vector2's angle rules: degrees counterclockwise from +x, 0 for the zero vector,
 * and setAngle turning a vector without changing its length.
 */
package com.belveRo.cataclysmic_Cosmos.utilities;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class Vector2Test {

	@Test
	void anglesAreDegreesCounterClockwiseFromPlusX() {
		assertEquals(45, new Vector2(1, 1).getAngle(), 1e-9);
		assertEquals(135, new Vector2(-1, 1).getAngle(), 1e-9);
		assertEquals(225, new Vector2(-1, -1).getAngle(), 1e-9);
		assertEquals(270, new Vector2(0, -1).getAngle(), 1e-9);
		assertEquals(0, new Vector2().getAngle());
		// The two perpendicular vectors are 90 degrees apart.
		assertEquals(90, new Vector2(0, 2).findAngle(new Vector2(3, 0)), 1e-9);
	}

	@Test
	void setAngleKeepsTheMagnitudeAndWrapsPastAFullTurn() {
		Vector2 v = new Vector2(3, 4);
		// 450 is 360 + 90, so the length-5 vector (3, 4) ends pointing straight up at (0, 5).
		v.setAngle(450);
		assertEquals(0, v.x, 1e-9);
		assertEquals(5, v.y, 1e-9);
	}
}
