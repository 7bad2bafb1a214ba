/*
 * Builds ScoreState straight from a score and a prepared top_scores.txt: the constructor reads the
 * file to find the place, and an update with a view whose input is complete writes the name into
 * the file.
 */
package com.belveRo.cataclysmic_Cosmos.model.states;

import static org.junit.jupiter.api.Assertions.*;

import com.belveRo.cataclysmic_Cosmos.model.KeyboardInput;
import com.belveRo.cataclysmic_Cosmos.model.viewInterfaces.GameView;
import com.belveRo.cataclysmic_Cosmos.model.viewInterfaces.ScoreView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

/**
 * The place a score takes in top_scores.txt and where it is written.
 */
class ScoreStateTest {
	static final Path FILE = Path.of("top_scores.txt");

	@Test
	void aScoreRanksBelowEqualScoresAndLinesWithoutHashAreSkipped() throws Exception {
		Files.write(FILE, List.of("Ann#500", "no score here", "Bob#300", "Cid#300", "Dee#100"));
		// Only lines with '#' count: Ann, Bob and Cid are at or above 300, so 300 takes place 4,
		// while 501 beats all of them.
		assertEquals(4, new ScoreState(0, null, null, null, 300).place);
		assertEquals(1, new ScoreState(0, null, null, null, 501).place);
		Files.delete(FILE);
		// With no file nothing ranks above any score.
		assertEquals(1, new ScoreState(0, null, null, null, 300).place);
	}

	@Test
	void theEnteredNameIsWrittenAtItsPlaceAndTheRestKept() throws Exception {
		Files.write(FILE, List.of("Ann#500", "Bob#300", "Dee#100"));
		ScoreState state = new ScoreState(0, new NamedView("Eve"), null, new KeyboardInput(), 300);
		// Eve's 300 goes after Bob's equal 300, at place 3, and the other lines keep their order.
		state.update(16);
		assertEquals(List.of("Ann#500", "Bob#300", "Eve#300", "Dee#100"), Files.readAllLines(FILE));
		state.update(32);
		// A second update leaves the file as it was.
		assertEquals(4, Files.readAllLines(FILE).size(), "stored once");
	}

	/**
	 * A score view whose player has already entered a name.
	 */
	static class NamedView implements ScoreView {
		final String name;

		NamedView(String name) {
			this.name = name;
		}

		public boolean isInputComplete() {
			// Reports the input as finished, so the first update stores the name.
			return true;
		}

		public String getName() {
			return name;
		}

		public void drawInputScreen(int score, int place) {
		}

		public void drawTopScores(Vector<String> scoreName, Vector<Integer> scoreValue) {
		}

		public void paint() {
		}

		public GameView createNextView(GameState.StateType nextState) {
			return null;
		}
	}
}
