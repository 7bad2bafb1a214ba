package com.belveRo.cataclysmic_Cosmos.model.states;

import com.belveRo.cataclysmic_Cosmos.model.GameManager;
import com.belveRo.cataclysmic_Cosmos.model.Hud;
import com.belveRo.cataclysmic_Cosmos.model.KeyboardInput;
import com.belveRo.cataclysmic_Cosmos.model.LevelType;
import com.belveRo.cataclysmic_Cosmos.model.OrbitalRing;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalFactory;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalObject;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalType;
import com.belveRo.cataclysmic_Cosmos.model.Planet;
import com.belveRo.cataclysmic_Cosmos.model.PlayerShip;
import com.belveRo.cataclysmic_Cosmos.model.WaveQueueBuilder;
import com.belveRo.cataclysmic_Cosmos.model.enemies.EnemyShip;
import com.belveRo.cataclysmic_Cosmos.model.enemies.waves.Wave;
import com.belveRo.cataclysmic_Cosmos.model.turrets.Turret;
import com.belveRo.cataclysmic_Cosmos.model.viewInterfaces.PlayView;
import com.belveRo.cataclysmic_Cosmos.model.viewInterfaces.ScoreView;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

import java.awt.event.KeyEvent;
import java.awt.geom.Point2D;
import java.util.Iterator;
import java.util.Queue;
import java.util.Vector;

/**
 * Gameplay state
 *
 */
public class PlayState extends GameState
{
    /**
     * Interface component from the main controller
     */
    PlayView view;

    /**
     * list of all physical objects
     */
    Vector<PhysicalObject> physicalObjects = new Vector<PhysicalObject>();

    /**
     * list of all current turrets in the gamestate
     */
    Vector<Turret> turrets = new Vector<Turret>();

    /**
     * reference to all the current enemyShips in the game
     */
    Vector<EnemyShip> enemyShips = new Vector<EnemyShip>();

    /**
     * list of all current orbital rings in the gamestate
     */
    Vector<OrbitalRing> rings = new Vector<OrbitalRing>();

    /**
     * private boolean to determine if a turret should be built
     */
    private boolean buildTurret = false;

    /**
     * currently selected turret
     */
    private Turret selectedTurret = null;

    /**
     * Turret type to build
     */
    Turret.TurretType turretToBuild;

    /**
     * queue of all the waves throughout the game
     */
    Queue<Wave> waveQueue;

    /**
     * hud elements for the current wave and the time to the next wave
     */
    Hud waveCurrentHud, waveTimerHud;

    /**
     * time to next wave for hud display
     */
    double timeToNextWave = 0;

    /**
     * number of current wave
     */
    int currentWave = 0;

    /**
     * planet object
     */
    Planet planet;

    /**
     * Player Ship Object
     */
    PlayerShip playerShip;

    /**
     * Hud element to display when game is won or lossed
     */
    Hud gameWinLossHud;

    /**
     * boolean game win / loss
     */
    private boolean gameWin = false, gameLose = false;

    /**
     * Heads-Up Display for the player's current money reserves.
     */
    Hud spaceMoneyHud;

    /**
     * Player's current reserve of money.
     */
    int spaceMoney = 1000;

    /**
     * Player's current score.
     */
    int score = 0;

    Hud scoreHud;

    /**
     * Hud element for the updates per second counter
     */
    Hud updateHud;

    /**
     * variable to keep track of the number of updates in the game loop
     */
    int updates = 0;

    /**
     * variable to keep track of time passed for the update UPS loop
     */
    double updateTime = 0;

    /**
     * update tick rate
     */
    double ups = 0;

    /**
     * Hud element for the frame per second counter
     */
    Hud frameHud;

    /**
     * variable to keep track of the number of frame in the game loop
     */
    int frames = 0;

    /**
     * variable to keep track of time passed for the frame FPS loop
     */
    double frameTime = 0;

    /**
     * frame rate
     */
    double fps = 0;

    /**
     * Heads-Up Display for the planet's current health.
     */
    Hud planetHud;

    /**
     * Heads-Up Display for the total number of enemies killed.
     */
    Hud killCountHud;

    /**
     * The apparent kill count total.
     */
    private int killCount = 0;

    /**
     * boolean to determine if the game is in debug mode or not.
     */
    boolean debug = false;

    /**
     * boolean for is paused
     */
    boolean pause = false;

    /**
     * Creates the playstate instance.
     *
     * @param startTime
     * @param viewComponent
     * @param gm
     * @param keyboard
     */
    public PlayState(long startTime, PlayView viewComponent, GameManager gm, KeyboardInput keyboard)
    {
        view = viewComponent;
        initializeGameState(startTime, gm, keyboard);

        // Points the factory at this view before any enemy or turret is created through it.
        PhysicalFactory.setView(view);

        // create wave contents.
        WaveQueueBuilder tempBuilder = new WaveQueueBuilder();
        waveQueue = tempBuilder.getCookedQueue();

        planet = new Planet(new Point2D.Double(0, 0), view.requestDrawable(PhysicalType.PLANET));
        playerShip = new PlayerShip(new Point2D.Double(0, 0), view.requestDrawable(PhysicalType.PLAYERSHIP));
        // The planet and ship live in physicalObjects so the loops in update and draw reach them
        // every tick.
        physicalObjects.add(planet);
        physicalObjects.add(playerShip);

        rings.add(new OrbitalRing(200,300,0.005,view.requestDrawableRing(), 2000.0));
        rings.add(new OrbitalRing(320,420,0.010,view.requestDrawableRing(), 4000.0));
        rings.add(new OrbitalRing(440,540,0.015,view.requestDrawableRing(), 6500.0));
        rings.add(new OrbitalRing(560,660,0.020,view.requestDrawableRing(), 100000.0));

        spaceMoneyHud = new Hud(new Vector2(0,985),150, "", view.requestHudDrawable());
        updateHud = new Hud(new Vector2(0,950),150,"UPS: " + ups, view.requestHudDrawable());
        frameHud = new Hud(new Vector2(0,910),150,"FPS: " + fps, view.requestHudDrawable());
        planetHud = new Hud(new Vector2(0,-965),150,"", view.requestHudDrawable());
        killCountHud = new Hud(new Vector2(850,985), 150, "", view.requestHudDrawable());
        scoreHud = new Hud(new Vector2(850,945), 150, "", view.requestHudDrawable());
        waveTimerHud = new Hud(new Vector2(-765,985),150,"Test", view.requestHudDrawable());
        waveCurrentHud = new Hud(new Vector2(-830,950),150,"Hello World", view.requestHudDrawable());

        // The win message sits at height 700, the one row the win grid in update leaves empty.
        gameWinLossHud = new Hud(new Vector2 (0,700), 150, "", view.requestHudDrawable());
    }

    /**
     * Algorithm which updates contents of the gameState.
     *
     * @param timeOfNewUpdate The time of this update.
     * @see GameState
     */
    @Override
    public void update(double timeOfNewUpdate)
    {
        // Runs before the pause check, so P and the other debug keys still work while paused.
        debugInput();

        // Taken while paused too, so the time spent paused is not played out after resuming.
        double deltaTime = getDeltaTime(timeOfNewUpdate);

        if (!pause)
        {
            playerShipInput();

            // send the next wave once the wave timer has run out
            if (timeToNextWave <= 0)
            {
                // timeToNextWave starts at 0, so the first wave goes out on the first unpaused
                // update.
                sendNextWave();
                // 20000 ms shows as 20 on the wave timer, which divides by 1000.
                timeToNextWave = 20000;
                // Counts up even when the queue was empty and this call only flagged the win.
                currentWave++;
            }
            else
            {
                // May go below zero; the next update then sends a wave.
                timeToNextWave -= deltaTime;
            }

            // Check planet health loss condition.
            if (planet.getCurrentHealth() <= 0)
            {
                // Once set, gameLose is never cleared on this state, so advanceState is called
                // again on every update that reaches this check.
                gameLose = true;
            }
            // If game has been lost, proceed to the score state.
            if (gameLose)
            {
                // There is no return, so the rest of this update still runs on this state after
                // the switch.
                advanceState();
            }

            // Game win condition.
            if (gameWin)
            {
                // x and y each take 21 values from -1000 to 1000; the y test skips only 700, so 21
                // x 20 = 420 ships are spawned.
                for (int x = -1000; x <= 1000; x += 100)
                {
                    for (int y = -1000; y <= 1000; y += 100)
                    {
                        if(y >= 800 || y <= 600)
                        {
                            EnemyShip newKamShip = PhysicalFactory.createEnemy(PhysicalType.KAMIKAZESHIP, new Vector2(x,y),LevelType.LEVEL1);
                            physicalObjects.add(newKamShip);
                            enemyShips.add(newKamShip);
                        }
                    }
                }

                // Cleared so this block runs once; the long timer keeps sendNextWave from setting
                // the flag again.
                gameWin = false;
                timeToNextWave = 100000;
                gameWinLossHud.setMessage("You Have Won !!!11!!!. Capital Job. Now Please Wait 5 Seconds ...");
                // pause is always false inside this branch, so this always pauses.
                togglePause();

                // wait five seconds before advancing the state
                double delay = System.currentTimeMillis() + 5000;
                // Spins on this thread for 5000 ms; no update of this state runs meanwhile.
                while (delay > System.currentTimeMillis())
                {
                    ;
                }

                advanceState();
            }

            // update all the other objects
            Iterator<PhysicalObject> itr = physicalObjects.iterator();
            // Objects added earlier in this update, such as wave or win-grid enemies, are updated
            // in this same tick.
            while (itr.hasNext())
            {
                PhysicalObject physObj = itr.next();
                physObj.update(deltaTime);
            }

            // check dynamic state
            Iterator<EnemyShip> itr_enShip = enemyShips.iterator();
            while (itr_enShip.hasNext())
            {
                EnemyShip enShip = itr_enShip.next();

                // Each enemy attacks before the destroyed check, so one destroyed this tick still
                // gets its attack.
                enShip.attack(planet);

                if(enShip.isDestoryed())
                {
                    // Only positive kill values count as kills, but money and score take any
                    // value, zero or negative included.
                    if(enShip.getKillValue() > 0)
                    {
                        killCount++;
                    }

                    spaceMoney += enShip.getKillValue();
                    score += enShip.getKillValue();
                    // Removing through the iterator avoids ConcurrentModificationException;
                    // physicalObjects needs its own remove.
                    itr_enShip.remove();
                    physicalObjects.remove(enShip);
                }
            }

            // detect turret selection and building
            Iterator<OrbitalRing> orbitIter = rings.iterator();
            // A later ring that returns a turret overrides an earlier one; a ring returning a
            // different turret or null clears the old flag.
            boolean selectionSet = false;
            while (orbitIter.hasNext())
            {
                OrbitalRing orbit = orbitIter.next();
                boolean isInRing = orbit.isInRing(playerShip.getPosition());
                Turret turret = orbit.getTurret(playerShip.getPosition());
                if (turret != selectedTurret && selectedTurret != null)
                {
                    selectedTurret.setSelected(false);
                }

                if (turret != null)
                {
                    selectedTurret = turret;
                    selectionSet = true;
                }
                // build turrets
                if ((buildTurret) && (isInRing) && (turretToBuild.getPrice() <= spaceMoney))
                {
                    // buildTurret false short-circuits this test, so a null turretToBuild is never
                    // read; a clone of the ship's position is passed, not the ship's own object.
                    Turret newTurret = PhysicalFactory.createTurret(turretToBuild, playerShip.getPosition().clone(), this);
                    // The price is checked on turretToBuild but charged from the turret actually
                    // created.
                    spaceMoney -= newTurret.getPrice();
                    physicalObjects.add(newTurret);
                    turrets.add(newTurret);
                    orbit.addTurret(newTurret);
                }
                // update all orbiting turrets
                orbit.update(deltaTime);
            }

            // No ring found a turret under the ship, so the selection is dropped.
            if (!selectionSet)
            {
                selectedTurret = null;
            }
            if (selectedTurret != null)
            {
                // The flag is cleared by the ring loop and set again here each tick, so only the
                // final pick stays selected.
                selectedTurret.setSelected(true);
            }

            // update all hud messages
            spaceMoneyHud.setMessage("$" + spaceMoney);
            planetHud.setMessage("Planet Health: "+String.valueOf((int) planet.getCurrentHealth()));
            killCountHud.setMessage("Kills: "+killCount);
            scoreHud.setMessage("Score: "+score);
            waveCurrentHud.setMessage("Current Wave: "+currentWave);
            // Casting truncates toward zero: 19999 ms shows 19, and -500 ms shows 0.
            waveTimerHud.setMessage("Time to Next Wave : " + (int) (timeToNextWave / 1000));

            // updates counts update calls here, while frames is counted in draw.
            calcUPS(deltaTime);
            calcFPS(deltaTime);
            updates++;
        }

    }

    /**
     * Function to draw the drawables to the display.
     *
     * @see GameState
     */
    @Override
    public void draw()
    {
        // draw all orbitals
        synchronized (rings)
        {
            // Vector synchronizes its own methods on itself, so holding its monitor keeps adds and
            // removes out while iterating.
            Iterator<OrbitalRing> itr2 = rings.iterator();
            while (itr2.hasNext())
            {
                OrbitalRing orbit = itr2.next();
                orbit.drawMe();
            }
        }

        synchronized (physicalObjects)
        {
            // draw all the physical objects
            Iterator<PhysicalObject> itr = physicalObjects.iterator();
            while (itr.hasNext())
            {
                PhysicalObject physObj = itr.next();
                physObj.drawMe();
            }
        }
        // Counts draw calls for calcFPS, which reads the total from update.
        frames++;
        spaceMoneyHud.drawMe();
        planetHud.drawMe();
        killCountHud.drawMe();
        scoreHud.drawMe();
        waveCurrentHud.drawMe();
        waveTimerHud.drawMe();
        gameWinLossHud.drawMe();

        if(debug)
        {
            // The UPS and FPS displays are only drawn in debug mode.
            updateHud.drawMe();
            frameHud.drawMe();
        }
    }

    /**
     * Gets a reference to all the present enemies in the game.
     *
     * @return Returns a reference to the vector of the present enemies.
     */
    public Vector<EnemyShip> getCurrentEnemies()
    {
        // Returns the live vector, so callers' changes affect this state directly.
        return enemyShips;

    }

    /**
     * Sets the Queue of Waves.
     *
     * @param newWaveQueue The queue of Waves to be activated for the playstate.
     */
    public void setWaveQueue(Queue<Wave> newWaveQueue)
    {
        // Replaces the queue outright; a null queue fails at the next isEmpty call in
        // sendNextWave.
        waveQueue = newWaveQueue;
    }

    /**
     * Gets the View Component.
     *
     * @return Returns the current View Component reference.
     */
    public PlayView getView()
    {
        return view;
    }

    /**
     * Sets off the next wave, or flags the game as won when no waves remain.
     *
     */
    private void sendNextWave()
    {
        // An empty queue flags the win, so it arrives one wave interval, 20 seconds, after the
        // last wave was sent.
        if (!waveQueue.isEmpty())
        {
            Wave nextWave = waveQueue.remove();
            nextWave.executeWave (enemyShips, physicalObjects);
        }
        else
        {
            gameWin = true;
        }

    }

    /**
     * Function to advance the state to the score state and report how well the player did.
     */
    private void advanceState()
    {
        // The view must return a ScoreView for SCORESTATE, or this cast throws ClassCastException.
        ScoreView newGV = (ScoreView) view.createNextView(StateType.SCORESTATE);

        // The score is passed as it stands at this moment.
        gm.setState(new ScoreState(System.currentTimeMillis(), newGV, gm, keyboard, score));
    }

    /**
     * debug input for updates and spawns for testing
     */
    private void debugInput()
    {
        if (keyboard.keyDownOnce(KeyEvent.VK_BACK_QUOTE))
        {
            if (!debug)
            {
                debug = true;
            }
            else
            {
                debug = false;
            }
        }

        if (keyboard.keyDownOnce(KeyEvent.VK_E))
        {
            // Spawns a CLUSTERSHIP at a fixed point, registered in both lists like wave enemies.
            EnemyShip newClusterShip = PhysicalFactory.createEnemy(PhysicalType.CLUSTERSHIP, new Vector2(800, 800),LevelType.LEVEL1);
            physicalObjects.add(newClusterShip);
            enemyShips.add(newClusterShip);
        }

        if (keyboard.keyDownOnce(KeyEvent.VK_J))
        {
            WaveQueueBuilder tempBuilder = new WaveQueueBuilder();
            // A fresh queue plus a zero timer sends its first wave on the next update; currentWave
            // keeps counting from its old value.
            waveQueue = tempBuilder.getCookedQueue();
            timeToNextWave = 0;
        }

        if(keyboard.keyDownOnce(KeyEvent.VK_P))
        {
            togglePause();
        }

        if (keyboard.keyDownOnce(KeyEvent.VK_END))
        {
            // Discards this state and starts a new one with fresh money, score and waves.
            reset();
        }

        if(keyboard.keyDownOnce(KeyEvent.VK_HOME))
        {
            // Forces the loss path on the next unpaused update.
            gameLose = true;
        }
    }

    /**
     * method to detect player SHip Buttons
     * Function to modify the playerShip based on player input and the
     * actions the player can do
     */
    private void playerShipInput()
    {
        // Movement uses keyDown, so holding the key acts every tick; the build and grab keys below
        // use keyDownOnce.
        if (keyboard.keyDown(KeyEvent.VK_W))
        {
            playerShip.accelerate();
        }
        if (keyboard.keyDown(KeyEvent.VK_S))
        {
            playerShip.decelerate();
        }
        if (keyboard.keyDown(KeyEvent.VK_A))
        {
            playerShip.turnLeft();
        }
        if (keyboard.keyDown(KeyEvent.VK_D))
        {
            playerShip.turnRight();
        }

        // detect key for building turret
        if (keyboard.keyDownOnce(KeyEvent.VK_T))
        {
            // An else-if chain: at most one turret type is chosen per update, checked in the order
            // T, Y, U.
            buildTurret = true;
            turretToBuild = Turret.TurretType.STRAIGHTFIRETURRET;
        }
        else if (keyboard.keyDownOnce(KeyEvent.VK_Y))
        {
            buildTurret = true;
            turretToBuild = Turret.TurretType.STASISTURRET;

        }
        else if (keyboard.keyDownOnce(KeyEvent.VK_U))
        {
            buildTurret = true;
            turretToBuild = Turret.TurretType.SHOCKWAVETURRET;
        }
        else
        {
            // Reset whenever no build key fires, so a build request lasts exactly one update.
            buildTurret = false;
        }

        // detect key for grabbing turrets (either from world or from ship)
        if (keyboard.keyDownOnce(KeyEvent.VK_SPACE))
        {
            // if player has grabbed
            if (playerShip.hasGrabbed())
            {
                // iterate through orbits and place turret
                Iterator<OrbitalRing> orbitIter = rings.iterator();
                // If the ship is in no ring, nothing is placed and the turret stays held.
                while (orbitIter.hasNext())
                {
                    OrbitalRing orbit = orbitIter.next();
                    if (orbit.isInRing(playerShip.getPosition()))
                    {
                        Turret grabbed = (Turret) playerShip.releaseGrabbed();
                        // Guards against a release returning nothing, since it is called once for
                        // each ring the ship is in.
                        if (grabbed != null)
                        {
                            grabbed.setActive(true);
                            orbit.addTurret(grabbed);
                        }
                    }
                }
                return;
            }
            // if there is selected turret
            else if (selectedTurret != null)
            {
                // iterate through orbits and remove turret
                Iterator<OrbitalRing> orbitIter = rings.iterator();
                // Removes the turret from every ring, since which ring holds it is not tracked
                // here.
                while (orbitIter.hasNext())
                {
                    OrbitalRing orbit = orbitIter.next();
                    orbit.removeTurret(selectedTurret);
                }
                selectedTurret.setActive(false);
                // selectedTurret keeps pointing at it until the next selection pass in update.
                playerShip.Grab(selectedTurret);
                return;
            }
        }
    }

    /**
     * calculates the frames per second at the end of every second
     *
     * @param deltaTime passed down from the frame function the accurate time measurement for viewing
     */
    private void calcFPS(double deltaTime)
    {
        frameTime += deltaTime;
        // Resetting to 0 drops the overshoot: 1016 ms of accumulated time loses its extra 16 ms.
        if (frameTime > 1000)
        {
            frameHud.setMessage("FPS: " + frames);
            frameTime = 0;
            frames = 0;
        }
    }

    /**
     * calculates the updates per second at the end of every second
     *
     * @param deltaTime passed down from the frame function the accurate time measurement for viewing
     */
    private void calcUPS(double deltaTime)
    {
        updateTime += deltaTime;
        // Same rule as calcFPS: the count covers just over a second, and the overshoot is dropped.
        if (updateTime > 1000)
        {
            updateHud.setMessage("UPS: " + updates);
            updateTime = 0;
            updates = 0;
        }
    }

    /**
     * Unused hook for handling game loss.
     */
    private void gameLoss()
    {

    }

    /**
     * debug input to restart the entire game state
     */
    private void reset()
    {
        // Reuses the same view but rebuilds all game state; the long from currentTimeMillis
        // matches the constructor.
        gm.setState(new PlayState(System.currentTimeMillis(), view, gm, keyboard));
    }

    /**
     * Method to toggle the game state to pause or un-pause
     */
    private void togglePause()
    {
        if (pause)
        {
            pause = false;
        }
        else
        {
            pause = true;
        }
    }
}
