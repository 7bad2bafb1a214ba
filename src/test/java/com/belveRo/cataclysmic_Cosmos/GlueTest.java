/*
 * Runs the real program's main on a daemon thread and waits until its window is displayable and
 * has an icon. It then installs a security manager whose exit check records the status and throws,
 * so the ending that ESC asks for stops the game thread and not the test process. The tests read
 * the window's parts and send ESC through the frame's first key listener.
 */
package com.belveRo.cataclysmic_Cosmos;

import static org.junit.jupiter.api.Assertions.*;

import com.belveRo.cataclysmic_Cosmos.model.KeyboardInput;
import com.belveRo.cataclysmic_Cosmos.view.IntroViewMgr;

import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.security.Permission;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Starts the game through Glue.main. Its loop blocks until ESC and then ends the process, so the
 * exit is caught here once the window is up.
 */
class GlueTest {
	Thread game;
	Glue frame;
	/**
	 * Written by the game thread inside checkExit and read by the test thread after the join.
	 */
	volatile Integer exitStatus;

	@BeforeEach
	void start() throws Exception {
		game = new Thread(() -> {
			try {
				Glue.main(new String[0]);
			} catch (SecurityException e) {
				// the exit that ESC asks for
			}
		});
		game.setDaemon(true);
		game.start();
		// Polls every 50 ms for at most 200 rounds, about ten seconds; a Glue frame found before
		// its icon is set keeps the loop going.
		for (int i = 0; i < 200 && (frame == null || frame.getIconImage() == null); i++) {
			Thread.sleep(50);
			for (Frame f : Frame.getFrames())
				if (f instanceof Glue && f.isDisplayable())
					frame = (Glue) f;
		}
		assertNotNull(frame, "the window opened");
		System.setSecurityManager(new SecurityManager() {
			// Allowing every other permission leaves exit as the only check that acts.
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				exitStatus = status;
				throw new SecurityException("exit " + status);
			}
		});
	}

	@AfterEach
	void stop() throws Exception {
		// A test that already ended the game skips this; otherwise ESC is sent so the loop and its
		// thread finish before the manager is removed.
		if (game.isAlive())
			pressEscape();
		game.join(5000);
		System.setSecurityManager(null);
		frame.dispose();
	}

	void pressEscape() {
		// The listener is called directly, off the event queue, and no release follows, so the
		// next poll sees ESC as down for the first time.
		KeyboardInput keyboard = (KeyboardInput) frame.getKeyListeners()[0];
		keyboard.keyPressed(new KeyEvent(frame, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
				KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED));
	}

	@Test
	void mainOpensTheWindowOnTheIntroScreen() throws Exception {
		assertEquals("Cataclysmic Cosmos!", frame.getTitle());
		assertEquals(JFrame.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
		// the keyboard hears the frame lose the focus, or keys held then stay down
		assertTrue(Arrays.asList(frame.getFocusListeners()).contains(frame.getKeyListeners()[0]));
		IntroViewMgr intro = (IntroViewMgr) frame.getContentPane().getComponent(0);
		assertEquals(700, intro.getWidth());
		assertEquals(700, intro.getHeight());
		BufferedImage image = new BufferedImage(700, 700, BufferedImage.TYPE_INT_RGB);
		// Painting runs on Swing's event thread and into an image, so pixels can be read without
		// the screen.
		SwingUtilities.invokeAndWait(() -> {
			Graphics2D g = image.createGraphics();
			intro.paint(g);
			g.dispose();
		});
		// star field, then the logo from (5, 100)
		assertEquals(0x05050f, image.getRGB(2, 2) & 0xffffff);
		assertEquals(0x3c1e64, image.getRGB(100, 150) & 0xffffff);
	}

	@Test
	void escapeEndsTheLoopAndTheProgram() throws Exception {
		pressEscape();
		game.join(5000);
		assertFalse(game.isAlive());
		// Status 0 shows the exit was asked for and turned into the SecurityException that the
		// game thread swallowed.
		assertEquals(0, exitStatus);
	}
}
