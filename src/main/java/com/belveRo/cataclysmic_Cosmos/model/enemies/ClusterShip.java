/*
 * Enemy ship that flies straight toward the planet at the origin and stops once inside a fixed
 * radius. From there it fires projectiles on a cooldown, and each projectile that reaches its fuse
 * distance is removed and damages the planet. The ship owns its projectiles, so update and drawMe
 * pass on to them after the base class has handled the ship itself. Both spawning and resolving
 * projectiles happen in attack.
 */
package com.belveRo.cataclysmic_Cosmos.model.enemies;

import com.belveRo.cataclysmic_Cosmos.model.LevelType;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalFactory;
import com.belveRo.cataclysmic_Cosmos.model.PhysicalType;
import com.belveRo.cataclysmic_Cosmos.model.Planet;
import com.belveRo.cataclysmic_Cosmos.model.drawables.Drawable;
import com.belveRo.cataclysmic_Cosmos.model.projectiles.Projectile;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

import java.util.Iterator;
import java.util.Vector;

public class ClusterShip extends EnemyShip {

    /**
     * Live projectiles fired by this ship; entries are added in attack and removed there once
     * their fuse distance is reached.
     */
    Vector<Projectile> projectiles;

    private double projectileSpeed = .5;
    /**
     * Set at construction, so the first shot comes at least attackCooldown milliseconds after the
     * ship spawns.
     */
    private double lastFireTime = System.currentTimeMillis();
    private double attackCooldown = 1000.0;

    public ClusterShip(Vector2 position, Drawable visual, LevelType level) {

        projectiles = new Vector<>();

        initializePhysObj(position, visual);

        // Order matters: initAttributes must set speed before it scales the starting velocity
        // below, and aimAtPlanet must set orientation before it is cloned.
        initAttributes(level);

        aimAtPlanet();

        //Get normalized orientation
        Vector2 addVelocity = orientation.clone();
        addVelocity.scale(speed);
        velocity = velocity.addVector2(addVelocity);
    }

    @Override
    public void update(double timePassed) {
        super.update(timePassed);
        Projectile currentProj;
        Iterator<Projectile> itr = projectiles.iterator();
        while (itr.hasNext()) {
            currentProj = itr.next();
            currentProj.update(timePassed);
        }
    }

    @Override
    public void drawMe() {
        super.drawMe();
        Projectile currentProj;
        Iterator<Projectile> itr = projectiles.iterator();
        while (itr.hasNext()) {
            currentProj = itr.next();
            currentProj.drawMe();
        }
    }

    @Override
    public void attack(Planet planet) {
        double distanceToPlanetSquared = position.findDistanceSquared(new Vector2(0, 0));
        // 80000 is the squared firing radius, about 283 units from the origin; inside it the ship
        // halts by scaling its velocity to zero.
        if (distanceToPlanetSquared <= 80000.0) {
            velocity.scale(0.0);
            if (System.currentTimeMillis() - lastFireTime > attackCooldown) {

                Projectile newProj = PhysicalFactory.createProjectile(PhysicalType.CLUSTERSHIPPROJECTILE, position);
                newProj.setOrientation(orientation.clone());

                Vector2 projVelocity = orientation.clone();
                projVelocity.scale(projectileSpeed);
                newProj.setVelocity(projVelocity);
                // The fuse is given as a squared distance, so 200 * 200 stands for 200 units.
                newProj.setFuseDistance(200.0 * 200.0);

                projectiles.add(newProj);
                lastFireTime = System.currentTimeMillis();
            }
        }

        // Runs on every call, whether or not the ship is in range. Removal goes through the
        // iterator so the Vector can shrink during the loop without a
        // ConcurrentModificationException.
        Iterator<Projectile> itr = projectiles.iterator();
        Projectile currentProj;
        while (itr.hasNext()) {
            currentProj = itr.next();
            if (currentProj.isFuseDistReached()) {
                //remove this projectile
                itr.remove();
                //Deal damage to player
                planet.applyDamage(attackDamage);
            }
        }
    }

    /**
     * Per-level stats, where default covers LEVEL6 and any other value; for example, LEVEL3 gives
     * 250 health, 5 damage per projectile and speed 0.08.
     */
    private void initAttributes(LevelType level) {
        switch (level) {
            case LEVEL1:
                currentHealth = 25;
                maxHealth = 25;
                killValue = 5;
                attackDamage = 5;
                speed = 0.07;
                break;
            case LEVEL2:
                currentHealth = 125;
                maxHealth = 125;
                killValue = 5;
                attackDamage = 5;
                speed = 0.07;
                break;
            case LEVEL3:
                currentHealth = 250;
                maxHealth = 250;
                killValue = 5;
                attackDamage = 5;
                speed = 0.08;
                break;
            case LEVEL4:
                currentHealth = 325;
                maxHealth = 325;
                killValue = 5;
                attackDamage = 5;
                speed = 0.08;
                break;
            case LEVEL5:
                currentHealth = 400;
                maxHealth = 400;
                killValue = 10;
                attackDamage = 10;
                speed = 0.09;
                break;
            default:
                currentHealth = 525;
                maxHealth = 525;
                killValue = 10;
                attackDamage = 10;
                speed = 0.09;
                break;
        }
    }

}
