/*
 * Plays the game through Game: keys are held for whole 16 ms steps of simulated time, the states'
 * fields are read directly, and the panel is painted into an image to check what is drawn. Each
 * test starts on the intro screen with the ten shipped top scores written afresh, and its frame is
 * disposed afterward. Some tests also sleep for real time between steps.
 */
package com.belveRo.cataclysmic_Cosmos.model.states;

import static java.awt.event.KeyEvent.*;
import static org.junit.jupiter.api.Assertions.*;

import com.belveRo.cataclysmic_Cosmos.model.LevelType;
import com.belveRo.cataclysmic_Cosmos.model.enemies.ClusterShip;
import com.belveRo.cataclysmic_Cosmos.model.enemies.EnemyShip;
import com.belveRo.cataclysmic_Cosmos.model.enemies.KamikazeShip;
import com.belveRo.cataclysmic_Cosmos.model.enemies.SlowTankShip;
import com.belveRo.cataclysmic_Cosmos.model.enemies.waves.KamikazeWave;
import com.belveRo.cataclysmic_Cosmos.model.turrets.ShockwaveTurret;
import com.belveRo.cataclysmic_Cosmos.model.turrets.StasisTurret;
import com.belveRo.cataclysmic_Cosmos.model.turrets.StraightFireTurret;
import com.belveRo.cataclysmic_Cosmos.model.turrets.Turret;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;
import com.belveRo.cataclysmic_Cosmos.view.HelpViewMgr;
import com.belveRo.cataclysmic_Cosmos.view.IntroViewMgr;
import com.belveRo.cataclysmic_Cosmos.view.PlayViewMgr;
import com.belveRo.cataclysmic_Cosmos.view.ScoreViewMgr;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JFormattedTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * One test for each job of the game, from the intro screen on, as a player drives it.
 */
class JobsTest {
	Game game;

	@BeforeEach
	void start() throws Exception {
		Game.writeTopScores();
		game = new Game();
	}

	@AfterEach
	void close() {
		game.frame.dispose();
	}

	/**
	 * Enters a game and runs its first update, which sends the first wave.
	 */
	PlayState newGame() {
		// The press is one polled step that switches to the play state; the extra step is that
		// state's first update.
		game.press(VK_SPACE);
		game.step(16);
		return game.play();
	}

	@Test
	void helpOpensWithHAndBackspaceReturnsToTheIntro() throws Exception {
		game.press(VK_H);
		assertInstanceOf(HelpState.class, game.state());
		assertInstanceOf(HelpViewMgr.class, game.panel());
		// Only checks that the help screen paints without an exception.
		game.paint();
		game.press(VK_BACK_SPACE);
		assertInstanceOf(IntroState.class, game.state());
		assertInstanceOf(IntroViewMgr.class, game.panel());
	}

	@Test
	void spaceStartsAGameWithPlanetShipRingsAndHud() throws Exception {
		PlayState play = newGame();
		assertInstanceOf(PlayViewMgr.class, game.panel());
		assertEquals(1000, play.planet.getCurrentHealth());
		assertTrue(play.physicalObjects.contains(play.playerShip));
		assertEquals(4, play.rings.size());
		// Each HUD's text is read from its private message field.
		assertEquals("$1000", Game.text(play.spaceMoneyHud));
		assertEquals("Kills: 0", Game.text(play.killCountHud));
		assertEquals("Score: 0", Game.text(play.scoreHud));
		assertEquals("Planet Health: 1000", Game.text(play.planetHud));
		assertEquals("Current Wave: 1", Game.text(play.waveCurrentHud));
		assertEquals("Time to Next Wave : 20", Game.text(play.waveTimerHud));
		BufferedImage image = game.paint();
		// the first hotkey box's green border, and the straight fire turret's icon inside it
		assertEquals(0x00ff00, image.getRGB(9, 650) & 0xffffff);
		assertEquals(0xffa500, image.getRGB(30, 660) & 0xffffff);
	}

	@Test
	void wasdFliesTheShipWhichWrapsAndLightsItsRing() throws Exception {
		PlayState play = newGame();
		game.flyIntoFirstRing();
		assertEquals(256, play.playerShip.getPosition().x, 1);
		BufferedImage image = game.paint();
		// the top of the first ring's outer circle is lit, the second ring's is not
		assertEquals(0x2aff00, image.getRGB(350, 245) & 0xffffff);
		assertEquals(0x141414, image.getRGB(350, 203) & 0xffffff);

		// Four more seconds of thrust from x ≈ 256 carry the ship past the world's edge, and it
		// comes back on the far side.
		game.hold(VK_W, 4000);
		double x = play.playerShip.getPosition().x;
		assertTrue(x > -1000 && x < -900, "wrapped to the far side: " + x);

		// 480 ms is 30 steps; from facing 0 they turn to 144, 4.8 a step, and D's 10 steps turn
		// back 48 to 96.
		game.hold(VK_A, 480);
		assertEquals(144, play.playerShip.getOrientation(), 1e-6);
		game.hold(VK_D, 160);
		assertEquals(96, play.playerShip.getOrientation(), 1e-6);
	}

	@Test
	void firstWaveGoesOutAtOnceAndTheNextAfterTwentySeconds() {
		PlayState play = newGame();
		assertEquals(1, play.currentWave);
		// The first wave has already left the queue, which holds 17 more.
		assertEquals(17, play.waveQueue.size());
		assertEquals(4, play.enemyShips.size());
		assertTrue(play.enemyShips.stream().allMatch(KamikazeShip.class::isInstance));

		// run rounds up to whole 16 ms steps, so this is 19904 ms, short of 20 s, and the next 208
		// ms pass it.
		game.run(19900);
		assertEquals(1, play.currentWave);
		game.run(200);
		assertEquals(2, play.currentWave);
		assertEquals(4, play.enemyShips.stream().filter(SlowTankShip.class::isInstance).count());
	}

	@Test
	void kamikazesCrashAndClusterShipsHaltAndFire() throws Exception {
		PlayState play = newGame();
		// No turret is bought, so no enemy dies while the planet loses 500 in 29 s.
		game.run(29000);
		assertEquals(500, play.planet.getCurrentHealth());
		assertEquals("Kills: 0", Game.text(play.killCountHud));

		// E adds a cluster ship at the end of the enemy list.
		game.press(VK_E);
		EnemyShip cluster = play.enemyShips.lastElement();
		game.run(13000);
		Vector2 halted = cluster.getPosition();
		assertTrue(halted.getMagnitude() < 283);
		Thread.sleep(1100);
		game.run(500);
		// Once halted, the ship stays put across a real second and 500 ms more of steps, while its
		// fire takes the planet from 500 to 495.
		assertEquals(0, halted.findDistance(cluster.getPosition()));
		assertEquals(495, play.planet.getCurrentHealth());
		assertEquals("Planet Health: 495", Game.text(play.planetHud));
	}

	@Test
	void turretsAreBoughtInsideARingAndOrbitWithIt() {
		PlayState play = newGame();
		game.flyIntoFirstRing();
		game.press(VK_T);
		game.press(VK_Y);
		game.press(VK_U);
		// From 1000 the three purchases cost 950; PlayStateTest pins T at 200 and U at 450,
		// leaving 300 for Y.
		assertEquals(50, play.spaceMoney);
		assertEquals("$50", Game.text(play.spaceMoneyHud));
		assertInstanceOf(StraightFireTurret.class, play.turrets.get(0));
		assertInstanceOf(StasisTurret.class, play.turrets.get(1));
		assertInstanceOf(ShockwaveTurret.class, play.turrets.get(2));

		Turret turret = play.turrets.get(0);
		double angle = turret.getPosition().getAngle();
		// 1008 ms is 63 steps; at 0.005 per ms the turret turns about 5.04 and stays at radius
		// 250.
		game.run(1008);
		assertEquals(250, turret.getPosition().getMagnitude(), 1e-6);
		assertEquals(angle + 0.005 * 1008, turret.getPosition().getAngle(), 0.1);
	}

	@Test
	void aTurretKillsAnEnemyAndTheKillPays() throws Exception {
		PlayState play = newGame();
		game.flyIntoFirstRing();
		game.press(VK_T);
		game.press(VK_E);
		EnemyShip cluster = play.enemyShips.lastElement();
		// Real time passes before the steps begin.
		Thread.sleep(1000);
		// At most 1000 steps, 16 s of game time, until the cluster ship is gone.
		for (int i = 0; i < 1000 && play.enemyShips.contains(cluster); i++)
			game.step(16);
		assertFalse(play.enemyShips.contains(cluster));
		assertEquals("Kills: 1", Game.text(play.killCountHud));
		// 1000 − 200 for the turret + 5 for the kill; the score rises by 5 as well.
		assertEquals(805, play.spaceMoney);
		assertEquals(5, play.score);
	}

	@Test
	void ringExperienceLevelsATurretUpAndChangesItsImage() throws Exception {
		PlayState play = newGame();
		game.flyIntoFirstRing();
		game.press(VK_T);
		Turret turret = play.turrets.get(0);
		int level1 = 0xffa500, level2 = 0xff5a00;
		// Just before and just after the turret's level-up, the pixels around it switch from the
		// level 1 colour to the level 2 colour.
		game.run(17900);
		BufferedImage image = game.paint();
		// Half size 22 covers a 45 × 45 square around the turret.
		assertTrue(Game.count(image, turret.getPosition(), 22, level1) > 500);
		game.run(2200);
		image = game.paint();
		assertEquals(0, Game.count(image, turret.getPosition(), 22, level1));
		assertTrue(Game.count(image, turret.getPosition(), 22, level2) > 500);
	}

	@Test
	void spaceGrabsTheSelectedTurretAndPlacesItInAnotherRing() throws Exception {
		PlayState play = newGame();
		game.flyIntoFirstRing();
		game.press(VK_T);
		game.run(100);
		Turret turret = play.turrets.get(0);
		BufferedImage image = game.paint();
		// below the turret, inside the halo only
		Vector2 below = turret.getPosition().addVector2(new Vector2(0, -63));
		// Half size 0 checks the single pixel 63 below the turret; the selection halo covers it,
		// so it is not the background colour.
		assertEquals(0, Game.count(image, below, 0, 0x05050f), "halo drawn");

		// SPACE near the selected turret picks it up, and a held turret stops acting.
		game.press(VK_SPACE);
		assertTrue(play.playerShip.hasGrabbed());
		assertFalse(turret.isActive());
		// Equal thrust out and back leaves the ship at rest further out, in the second ring, with
		// the turret carried along.
		game.hold(VK_W, 1072);
		game.hold(VK_S, 1072);
		assertEquals(play.playerShip.getPosition().x, turret.getPosition().x, 1);

		game.press(VK_SPACE);
		assertFalse(play.playerShip.hasGrabbed());
		assertTrue(turret.isActive());
		// rings.get(1) is the second ring, where the turret now sits.
		assertSame(turret, play.rings.get(1).getTurret(play.playerShip.getPosition()));
		game.run(100);
		// After 100 ms the turret has moved to radius 370.
		assertEquals(370, turret.getPosition().getMagnitude(), 1e-6);
	}

	@Test
	void pauseAndDebugKeys() throws Exception {
		PlayState play = newGame();
		EnemyShip first = play.enemyShips.get(0);
		game.press(VK_P);
		Vector2 held = first.getPosition();
		double timer = play.timeToNextWave;
		game.run(5000);
		// The same object: nothing replaced the enemy's position during the pause.
		assertSame(held, first.getPosition());
		assertEquals(timer, play.timeToNextWave);
		game.press(VK_P);
		game.step(16);
		// Resuming does not make up the 5 s paused: one step moves the enemy less than 2 and takes
		// less than 40 off the wave timer.
		assertTrue(first.getPosition().findDistance(held) < 2, "no jump after the pause");
		assertTrue(play.timeToNextWave > timer - 40);

		assertEquals(0, greenIn(game.paint()));
		// The back quote key shows the UPS and FPS counters.
		game.press(VK_BACK_QUOTE);
		assertTrue(greenIn(game.paint()) > 0, "UPS and FPS shown");

		int enemies = play.enemyShips.size();
		game.press(VK_E);
		assertEquals(enemies + 1, play.enemyShips.size());
		assertInstanceOf(ClusterShip.class, play.enemyShips.lastElement());

		game.press(VK_J);
		// J moves to wave 2 at once.
		assertEquals(2, play.currentWave);
		assertEquals(17, play.waveQueue.size());

		// END replaces the play state with a new game that has fresh money.
		game.press(VK_END);
		assertNotSame(play, game.state());
		assertEquals(1000, game.play().spaceMoney);

		// HOME leaves play for the score screen.
		game.press(VK_HOME);
		assertInstanceOf(ScoreState.class, game.state());
	}

	/**
	 * Green pixels in the band under the money display, where only UPS and FPS are drawn.
	 */
	static int greenIn(BufferedImage image) {
		// Spans x from 300 to 399 and y from 15 to 39.
		int n = 0;
		for (int x = 300; x < 400; x++)
			for (int y = 15; y < 40; y++)
				if ((image.getRGB(x, y) & 0xffffff) == 0x00ff00)
					n++;
		return n;
	}

	@Test
	void aDestroyedPlanetLeadsToTheScoreScreen() throws Exception {
		PlayState play = newGame();
		// Full damage; the next step notices the destroyed planet and switches screens.
		play.planet.applyDamage(1000);
		game.step(16);
		ScoreState score = (ScoreState) game.state();
		assertInstanceOf(ScoreViewMgr.class, game.panel());
		assertEquals(0, score.score);
		// A score of 0 is below all ten shipped scores, so it takes place 11.
		assertEquals(11, score.place);
		game.paint();
	}

	@Test
	void twentySecondsAfterTheLastWaveTheGameIsWon() {
		game.press(VK_SPACE);
		PlayState play = game.play();
		// Replacing the queue before the first update leaves one kamikaze wave to send.
		play.setWaveQueue(new LinkedList<>(List.of(new KamikazeWave(LevelType.LEVEL1))));
		game.step(16);
		game.run(19000);
		assertSame(play, game.state());
		// 19 s after the only wave the game is still running.
		assertEquals(4, play.enemyShips.size());

		long start = System.currentTimeMillis();
		game.run(1100);
		// Crossing the 20 s mark blocks the steps for at least five real seconds.
		assertTrue(System.currentTimeMillis() - start >= 5000, "waits five seconds");
		assertTrue(Game.text(play.gameWinLossHud).startsWith("You Have Won"));
		assertTrue(play.enemyShips.size() > 400);
		assertInstanceOf(ScoreState.class, game.state());
	}

	@Test
	void aNameAndEnterStoreTheScoreAtItsRank() throws Exception {
		PlayState play = newGame();
		// 650 falls between Pilot4#700 and Pilot5#600 of the shipped list.
		play.score = 650;
		game.press(VK_HOME);
		ScoreState state = (ScoreState) game.state();
		JFormattedTextField field = (JFormattedTextField) ((ScoreViewMgr) game.panel()).getComponent(0);

		// The text is set and committed on Swing's event thread; the next step lets the score
		// state read the field.
		SwingUtilities.invokeAndWait(() -> enter(field, ""));
		game.step(16);
		assertFalse(state.inputComplete, "an empty name is not taken");

		SwingUtilities.invokeAndWait(() -> enter(field, "Ace"));
		game.step(16);
		List<String> lines = Files.readAllLines(Path.of("top_scores.txt"));
		assertEquals(11, lines.size());
		// Place 5 is index 4; all ten shipped lines stay, so the file grows to 11.
		assertEquals("Ace#650", lines.get(4));
		assertEquals("Pilot5#600", lines.get(5));
		game.paint();

		game.press(VK_END);
		// END from the score screen returns to the intro.
		assertInstanceOf(IntroState.class, game.state());
		assertInstanceOf(IntroViewMgr.class, game.panel());
	}

	/**
	 * Types a name into the field and commits it, as ENTER does.
	 */
	static void enter(JFormattedTextField field, String name) {
		field.setText(name);
		try {
			// A text the formatter rejects throws ParseException, which fails the test as an
			// AssertionError.
			field.commitEdit();
		} catch (java.text.ParseException e) {
			throw new AssertionError(e);
		}
	}
}
