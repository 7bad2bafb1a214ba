package com.belveRo.cataclysmic_Cosmos.model.states;

import com.belveRo.cataclysmic_Cosmos.model.GameManager;
import com.belveRo.cataclysmic_Cosmos.model.KeyboardInput;
import com.belveRo.cataclysmic_Cosmos.model.viewInterfaces.IntroView;
import com.belveRo.cataclysmic_Cosmos.model.viewInterfaces.ScoreView;

import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Iterator;
import java.util.Vector;

/**
 * Game state shown after a run. It first collects a name for the final score, then stores it and
 * shows the top score list kept in top_scores.txt.
 */
public class ScoreState extends GameState{

	ScoreView view;
	boolean inputComplete = false;
	int score = 0;
	int place = 1;
	String newName;
	Vector<String> topScoreNames = new Vector<String>();
	Vector<Integer> topScores = new Vector<Integer>();
	
	ScoreState(double startTime, ScoreView viewComponent, GameManager gm, KeyboardInput keyboard, int score){
		
		view = viewComponent;
		initializeGameState(startTime, gm, keyboard);
		this.score = score;
		parseTopScores();
		
	}
	
	
	@Override
	public void draw() {
		
		if(!inputComplete){
			view.drawInputScreen(score, place);
		}
		else if(inputComplete){
			view.drawTopScores(topScoreNames, topScores);
		}
		
	}

	@Override
	public void update(double timeOfNewUpdate) {
		
		getDeltaTime(timeOfNewUpdate);
		
		// END goes to the intro screen at any point, whether or not a name was entered.
		if(keyboard.keyDownOnce(KeyEvent.VK_END))
			advanceState();
		
		if(!inputComplete){
			// Once the view reports that input is done, this block is skipped, so the name is
			// saved only once.
			inputComplete = view.isInputComplete();
			if(inputComplete){
				newName = view.getName();
				addToDatabase();
			}
		}
	}
	
	
	private void advanceState(){
		
		IntroView newGV = (IntroView)view.createNextView(GameState.StateType.INTROSTATE);
		gm.setState(new IntroState(System.currentTimeMillis(), newGV, gm, keyboard));
		
	}
	
	
	/**
	 * Reads "name#score" lines into two parallel vectors and skips lines without '#' or whose score
	 * is not an integer. place counts entries from the top until the first score lower than this
	 * one. Example: stored 500, 300, 300 and a score of 300 give place 4.
	 */
	private void parseTopScores(){
	
		// The stream is closed however reading ends.
		try(FileInputStream instream = new FileInputStream("top_scores.txt")){
			
			DataInputStream in = new DataInputStream(instream);
			BufferedReader br = new BufferedReader(new InputStreamReader(in));
			String strLine;
			int count=1;
			
			//Parse line by line
			while ((strLine = br.readLine()) != null)   {
				   // Print the content on the console
				if(strLine.contains("#")){
						// The name is the text before the first '#' and the score is the text
						// after it. A score that is not an integer skips the line; it is read
						// first, so neither list takes a part of that line.
						try{
							topScores.add(Integer.parseInt(strLine.substring(strLine.indexOf('#')+1)));
							topScoreNames.add(strLine.substring(0, strLine.indexOf('#')));
						}
						catch (NumberFormatException e){
							System.err.println("Error: " + e.getMessage());
							continue;
						}
						System.out.println(strLine.substring(0, strLine.indexOf('#')));
						System.out.println(Integer.parseInt(strLine.substring(strLine.indexOf('#')+1)));
		
					count++;
				}
			  }
			
			//Close the input stream
			in.close();
		}
		catch (Exception e){
			// A missing file also ends up here, leaving both lists empty so place stays 1.
			System.err.println("Error: " + e.getMessage());
		}
		
		Iterator<Integer> it_Score = topScores.iterator();
		
		while(it_Score.hasNext()){
			int curScore = it_Score.next();
			
			if(score > curScore)
				break;
			
			place++;
			
		}
	}
		
	private void addToDatabase(){
		
		// place is 1-based, so the new entry goes in at index place-1, where parseTopScores found
		// its rank.
		topScoreNames.add(place-1, newName);
		topScores.add(place-1, score);
		
		FileOutputStream fos;
		
		try {
			// Rewrites the whole file from the in-memory lists, replacing its previous contents.
			fos = new FileOutputStream("top_scores.txt");
			
			OutputStreamWriter out = new OutputStreamWriter(fos, "UTF-8");
			
			Iterator<Integer> it_Scores = topScores.iterator();
			Iterator<String> it_ScoreNames = topScoreNames.iterator();
			
			/** assume vectors are same size*/
			assert(topScoreNames.capacity() == topScores.capacity());
			
			// One "name#score" line per entry, the same format parseTopScores reads back.
			while(it_Scores.hasNext() && it_ScoreNames.hasNext()){
				out.write(it_ScoreNames.next() + "#" + it_Scores.next().toString() + "\n");
			}
			
			out.close();
			
		} 
		catch (IOException e) {
			e.printStackTrace();
		}
	}

	
}
