package com.belveRo.cataclysmic_Cosmos.model;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;

/**
 * Collects key events from the window for the game loop. Events arrive on Swing's event thread,
 * while poll and the reads run on the loop thread, so every method holds this object's lock. A key
 * only changes state when poll is called, once each pass of the loop. When the window loses the
 * keyboard focus, its releases no longer arrive here, so every key counts as released.
 */
public class KeyboardInput implements KeyListener, FocusListener {

	/**
	 * Number of key codes tracked. Codes at or above it are ignored.
	 */
	private static final int KEY_COUNT = 256;

	/**
	 * State of a key as seen by the loop: up, held since an earlier poll, or down since this poll.
	 */
	private enum KeyState {
		RELEASED, PRESSED, ONCE
	}

	/**
	 * Keys down right now, written by the event thread.
	 */
	private boolean[] currentKeys = new boolean[KEY_COUNT];

	/**
	 * Keys pressed since the last poll, so a press released before that poll still counts.
	 */
	private boolean[] pressedKeys = new boolean[KEY_COUNT];

	/**
	 * Keys as of the last poll, read by the loop.
	 */
	private KeyState[] keys = new KeyState[KEY_COUNT];

	public KeyboardInput() {
		Arrays.fill(keys, KeyState.RELEASED);
	}

	/**
	 * Takes over the keys pressed since the last poll. A key seen down for the first time is
	 * ONCE for this pass, and PRESSED on later passes while it stays down. A key pressed since the
	 * last poll counts as down for this pass, even if it was released again.
	 */
	public synchronized void poll() {
		for (int i = 0; i < KEY_COUNT; i++) {
			if (currentKeys[i] || pressedKeys[i]) {
				keys[i] = (keys[i] == KeyState.RELEASED) ? KeyState.ONCE : KeyState.PRESSED;
			} else {
				keys[i] = KeyState.RELEASED;
			}
			pressedKeys[i] = false;
		}
	}

	/**
	 * @return true while the key is held
	 */
	public synchronized boolean keyDown(int keyCode) {
		return keys[keyCode] != KeyState.RELEASED;
	}

	/**
	 * @return true only on the pass in which the key went down
	 */
	public synchronized boolean keyDownOnce(int keyCode) {
		return keys[keyCode] == KeyState.ONCE;
	}

	@Override
	public synchronized void keyPressed(KeyEvent e) {
		int keyCode = e.getKeyCode();
		if (keyCode >= 0 && keyCode < KEY_COUNT) {
			currentKeys[keyCode] = true;
			pressedKeys[keyCode] = true;
		}
	}

	@Override
	public synchronized void keyReleased(KeyEvent e) {
		int keyCode = e.getKeyCode();
		if (keyCode >= 0 && keyCode < KEY_COUNT) {
			currentKeys[keyCode] = false;
		}
	}

	/**
	 * Typed characters are not used.
	 */
	@Override
	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Gaining the focus changes nothing; keys count from their next press.
	 */
	@Override
	public void focusGained(FocusEvent e) {
	}

	/**
	 * The releases of keys held now go to another component or window, so all keys count as
	 * released.
	 */
	@Override
	public synchronized void focusLost(FocusEvent e) {
		Arrays.fill(currentKeys, false);
	}
}
