/*
 * Abstract base for enemy ships that adds health, attack damage, kill reward, cruise speed and a
 * timed slowdown ("stasis") state to PhysicalObject. Subclasses set the stats and aim at the
 * planet at the origin. applyStasis starts or extends a slowdown, and update counts its timer down
 * and restores cruise speed when it runs out.
 */
package com.belveRo.cataclysmic_Cosmos.model.enemies;

import com.belveRo.cataclysmic_Cosmos.model.LevelType;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalObject;
import com.belveRo.cataclysmic_Cosmos.model.Planet;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

public abstract class EnemyShip extends PhysicalObject {

    protected double attackDamage;
    protected double attackCooldown;

    protected double speed;

    /**
     * Stasis state: the flag, the remaining time in the same units as timePassed, and the level
     * that caused it, which is NULL_LEV when the ship is not slowed.
     */
    protected boolean isInStasis = false;
    protected double timeInStasis = 0;
    protected LevelType levelOfStasis = LevelType.NULL_LEV;

    protected double maxHealth;
    protected double currentHealth;
    protected int killValue = 0;

    public enum EnemyType {
        CLUSTERSHIP,
        SLOWTANKSHIP,
        KAMIKAZESHIP
    }

    @Override
    public void update(double timePassed) {
        super.update(timePassed);
        if (timeInStasis > 0.0) {
            timeInStasis -= timePassed;
            if (timeInStasis <= 0.0) {
                isInStasis = false;
                levelOfStasis = LevelType.NULL_LEV;
                // Keeps the current direction but resets its length to speed, undoing the slowdown
                // set by applyStasis.
                velocity.normalize();
                velocity.scale(speed);
            }
        }
    }

    /**
     * Points the ship at the origin: the vector from ship to planet is the negated position, and
     * which side of the x-axis the ship is on picks the sign of its angle.
     */
    protected void aimAtPlanet() {
        Vector2 planVec = new Vector2(0, 0);
        Vector2 enVec = new Vector2(position.x, position.y);
        planVec = planVec.subVector2(enVec);
        if (0 >= position.y) {
            setOrientation(planVec.findAngle(new Vector2(1, 0)));
        }
        if (0 < position.y) {
            setOrientation(-planVec.findAngle(new Vector2(1, 0)));
        }
    }

    /**
     * This enemy should find a planet and deal attack damage to that planet.
     * @param planet is the planet object this enemy is attacking.
     */
    public abstract void attack(Planet planet);

    /**
     * Zero health counts as destroyed; applyDamage subtracts with no lower bound, so health can go
     * negative.
     */
    public boolean isDestoryed() {
        if (currentHealth <= 0.0)
            return true;
        return false;
    }

    public void applyDamage(double damage) {
        currentHealth -= damage;
    }

    public void setHealth(double curHealth) {
        currentHealth = curHealth;
    }

    public double getMaxHealth() {
        return maxHealth;
    }

    public double getCurrentHealth() {
        return currentHealth;
    }

    public int getKillValue() {
        return killValue;
    }

    public double getAttackDamage() {
        return attackDamage;
    }

    /**
     * If the ship is already slowed by an equal or stronger level (by enum declaration order),
     * only the timer changes, raised to the new level's duration when that is longer; speed is
     * left alone. Otherwise the slowdown is worked out from base speed, not current velocity, so
     * effects never stack. For example, LEVEL2 on speed 0.07 gives 0.035 for 4000. LEVEL3 and any
     * other level fall to the default.
     */
    public void applyStasis(LevelType level) {
        if (isInStasis && (levelOfStasis.compareTo(level) >= 0)) {
            double newTimeInStasis = 0.0;
            switch (level) {
                case LEVEL1:
                    newTimeInStasis = 3000.0;
                    break;
                case LEVEL2:
                    newTimeInStasis = 4000.0;
                    break;
                default:
                    newTimeInStasis = 5000.0;
                    break;
            }
            if (timeInStasis < newTimeInStasis) {
                timeInStasis = newTimeInStasis;
            }
        } else {
            double stasisSpeed = speed;

            switch (level) {
                case LEVEL1:
                    stasisSpeed = stasisSpeed * 0.6;
                    timeInStasis = 3000.0;
                    break;
                case LEVEL2:
                    stasisSpeed = stasisSpeed * 0.5;
                    timeInStasis = 4000.0;
                    break;
                default:
                    stasisSpeed = stasisSpeed * 0.4;
                    timeInStasis = 5000.0;
                    break;
            }

            velocity.normalize();
            velocity.scale(stasisSpeed);

            isInStasis = true;
            levelOfStasis = level;
        }
    }
}
