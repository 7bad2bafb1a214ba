/*
 * Drives KeyboardInput by calling its listener methods with events from a plain panel, then checks
 * the loop-side reads after each poll: first-press detection, a press released before the poll,
 * codes beyond the tracked range and the reset on lost focus.
 */
package com.belveRo.cataclysmic_Cosmos.model;

import static java.awt.event.KeyEvent.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class KeyboardInputTest {
	KeyboardInput keyboard = new KeyboardInput();
	JPanel source = new JPanel();

	KeyEvent key(int id, int keyCode) {
		return new KeyEvent(source, id, 0, 0, keyCode, CHAR_UNDEFINED);
	}

	@Test
	void aKeyIsDownOnceOnThePollThatFirstSeesItThenHeldUntilReleased() {
		keyboard.keyPressed(key(KEY_PRESSED, VK_W));
		assertFalse(keyboard.keyDown(VK_W), "not before a poll");
		keyboard.poll();
		assertTrue(keyboard.keyDownOnce(VK_W));
		assertTrue(keyboard.keyDown(VK_W));
		keyboard.poll();
		assertFalse(keyboard.keyDownOnce(VK_W));
		assertTrue(keyboard.keyDown(VK_W));
		keyboard.keyReleased(key(KEY_RELEASED, VK_W));
		keyboard.poll();
		assertFalse(keyboard.keyDown(VK_W));
		keyboard.keyPressed(key(KEY_PRESSED, VK_W));
		keyboard.poll();
		assertTrue(keyboard.keyDownOnce(VK_W));

		// VK_F13 has code 0xF000, far above the 256 tracked codes, so keyPressed drops it and poll
		// must run without error.
		keyboard.keyPressed(key(KEY_PRESSED, VK_F13));
		keyboard.poll();
	}

	@Test
	void aPressReleasedBeforeThePollStillCountsOnce() {
		keyboard.keyPressed(key(KEY_PRESSED, VK_T));
		keyboard.keyReleased(key(KEY_RELEASED, VK_T));
		keyboard.poll();
		assertTrue(keyboard.keyDownOnce(VK_T));
		// The last poll cleared pressedKeys and currentKeys is false, so the key now reads
		// released.
		keyboard.poll();
		assertFalse(keyboard.keyDown(VK_T));
	}

	@Test
	void losingTheFocusReleasesEveryKey() {
		keyboard.keyPressed(key(KEY_PRESSED, VK_HOME));
		keyboard.poll();
		keyboard.focusLost(new FocusEvent(source, FocusEvent.FOCUS_LOST));
		// The poll before already consumed the HOME press and focusLost cleared currentKeys, so
		// nothing keeps the key down.
		keyboard.poll();
		assertFalse(keyboard.keyDown(VK_HOME));
		keyboard.keyPressed(key(KEY_PRESSED, VK_HOME));
		keyboard.poll();
		assertTrue(keyboard.keyDownOnce(VK_HOME));
	}
}
