package com.belveRo.cataclysmic_Cosmos.model.states;

import com.belveRo.cataclysmic_Cosmos.model.GameManager;
import com.belveRo.cataclysmic_Cosmos.model.Hud;
import com.belveRo.cataclysmic_Cosmos.model.KeyboardInput;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;
import com.belveRo.cataclysmic_Cosmos.utilities.utils;
import com.belveRo.cataclysmic_Cosmos.view.IntroViewMgr;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Joins the game as Glue does, without its endless loop: the test polls the keyboard and updates
 * the current state itself, with times it chooses.
 */
class Game {
	final JFrame frame = new JFrame();
	final KeyboardInput keyboard = new KeyboardInput();
	final GameManager gm;
	double now = System.currentTimeMillis();

	Game() {
		IntroViewMgr vm = new IntroViewMgr(utils.VIEWWIDTH, utils.VIEWHEIGHT, frame);
		gm = new GameManager(vm);
		vm.addGameManager(gm);
		frame.addKeyListener(keyboard);
		frame.addFocusListener(keyboard);
		gm.setKeyboard(keyboard);
		gm.setState(new IntroState(now, vm, gm, keyboard));
		frame.add(vm);
		frame.pack();
	}

	/**
	 * Writes the ten-entry score list that the game ships with, scores 1000 down to 100.
	 */
	static void writeTopScores() throws IOException {
		List<String> lines = new ArrayList<>();
		for (int i = 1; i <= 10; i++)
			lines.add("Pilot" + i + "#" + (1100 - i * 100));
		Files.write(Path.of("top_scores.txt"), lines);
	}

	GameState state() {
		return (GameState) read(gm, "state");
	}

	PlayState play() {
		return (PlayState) state();
	}

	Component panel() {
		return frame.getContentPane().getComponent(0);
	}

	/**
	 * One pass of the game loop, ms after the last.
	 */
	void step(double ms) {
		keyboard.poll();
		now += ms;
		state().update(now);
	}

	void run(double ms) {
		for (double t = 0; t < ms; t += 16)
			step(16);
	}

	void hold(int keyCode, double ms) {
		keyboard.keyPressed(key(KeyEvent.KEY_PRESSED, keyCode));
		run(ms);
		keyboard.keyReleased(key(KeyEvent.KEY_RELEASED, keyCode));
	}

	void press(int keyCode) {
		hold(keyCode, 16);
	}

	KeyEvent key(int id, int keyCode) {
		return new KeyEvent(frame, id, System.currentTimeMillis(), 0, keyCode, KeyEvent.CHAR_UNDEFINED);
	}

	/**
	 * From rest at the planet's centre, facing +x: ends at rest near x = 256, inside the first ring.
	 */
	void flyIntoFirstRing() {
		hold(KeyEvent.VK_W, 1600);
		hold(KeyEvent.VK_S, 1600);
	}

	BufferedImage paint() throws Exception {
		BufferedImage image = new BufferedImage(700, 700, BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> {
			Graphics2D g = image.createGraphics();
			panel().paint(g);
			g.dispose();
		});
		return image;
	}

	/**
	 * Counts the pixels of one colour in a square of the given half size around a world point.
	 */
	static int count(BufferedImage image, Vector2 world, int half, int rgb) {
		int cx = (int) utils.worldToViewHorizontal(world.x), cy = (int) utils.worldToViewVertical(world.y);
		int n = 0;
		for (int x = cx - half; x <= cx + half; x++)
			for (int y = cy - half; y <= cy + half; y++)
				if (x >= 0 && y >= 0 && x < 700 && y < 700 && (image.getRGB(x, y) & 0xffffff) == rgb)
					n++;
		return n;
	}

	static String text(Hud hud) {
		return (String) read(hud, "message");
	}

	static Object read(Object owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
