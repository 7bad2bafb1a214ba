/*
 * Enemy ship that flies straight at the planet at the origin and, once within 200 units, deals its
 * attack damage and destroys itself. Construction sets its stats by level, aims it at the origin
 * and gives it a starting velocity along that heading. Its update adds nothing to the base class.
 */
package com.belveRo.cataclysmic_Cosmos.model.enemies;

import com.belveRo.cataclysmic_Cosmos.model.LevelType;
import com.belveRo.cataclysmic_Cosmos.model.Planet;
import com.belveRo.cataclysmic_Cosmos.model.drawables.Drawable;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

public class KamikazeShip extends EnemyShip {

    public KamikazeShip(Vector2 position, Drawable visual, LevelType level) {

        //Initializes position and drawable visual
        initializePhysObj(position, visual);
        //Set Attributes depending on Level Parameter
        initAttributes(level);

        // Must run after initAttributes has set speed and before orientation is cloned into the
        // starting velocity below.
        aimAtPlanet();

        //Get normalized orientation
        Vector2 addVelocity = orientation.clone();
        addVelocity.scale(speed);
        velocity = velocity.addVector2(addVelocity);
    }

    @Override
    public void update(double timePassed) {
        super.update(timePassed);
    }

    @Override
    public void attack(Planet planet) {
        double distanceToPlanetSquared = position.findDistanceSquared(new Vector2(0, 0));
        // Compares squared distances, so 200 * 200 = 40000 is a radius of 200 units.
        if (distanceToPlanetSquared <= 200 * 200) {
            //It hit the planet and destroys itself
            killValue = 0;
            // Zero health makes isDestoryed true, and the zeroed killValue just above means
            // getKillValue then reports 0 for a ship that crashed into the planet.
            currentHealth = 0;
            planet.applyDamage(attackDamage);
        }
    }

    /**
     * Per-level stats, where default covers LEVEL6 and any other value; for example, LEVEL4 gives
     * 1500 health, 75 kill value, 125 damage and speed 0.09.
     */
    private void initAttributes(LevelType level) {
        switch (level) {
            case LEVEL1:
                currentHealth = 250;
                maxHealth = 250;
                killValue = 50;
                attackDamage = 125;
                speed = .05;
                break;
            case LEVEL2:
                currentHealth = 550;
                maxHealth = 550;
                killValue = 50;
                attackDamage = 125;
                speed = .07;
                break;
            case LEVEL3:
                currentHealth = 900;
                maxHealth = 900;
                killValue = 50;
                attackDamage = 125;
                speed = .08;
                break;
            case LEVEL4:
                currentHealth = 1500;
                maxHealth = 1500;
                killValue = 75;
                attackDamage = 125;
                speed = .09;
                break;
            case LEVEL5:
                currentHealth = 2000;
                maxHealth = 2000;
                killValue = 75;
                attackDamage = 150;
                speed = .09;
                break;
            default:
                currentHealth = 2400;
                maxHealth = 2400;
                killValue = 75;
                attackDamage = 150;
                speed = .1;
                break;
        }
    }
}
