/*
 * Models the defended planet as a physical object whose health drops with damage and is clamped at
 * zero; destruction is reported once health reaches zero.
 */
package com.belveRo.cataclysmic_Cosmos.model;

import com.belveRo.cataclysmic_Cosmos.model.drawables.Drawable;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

import java.awt.geom.Point2D;

public class Planet extends PhysicalObject {
    
    private double maxHealth = 1000;
    private double currentHealth = 1000;  
    private boolean isDestroyed = false;
    
    
    public Planet(Point2D.Double position, Drawable visual) {
		initializePhysObj(new Vector2(position), visual);
	}

    public double getMaxHealth() {
	return maxHealth;
    }
    
    public double getCurrentHealth() {
	return currentHealth;
    }
    
    /**
     * Damage of 1200 against 1000 health leaves 0, not -200.
     */
    public void applyDamage(double damage) {
	currentHealth -= damage;
	if (currentHealth < 0) {
	    currentHealth = 0;
	}
    }
    
    /**
     * The flag latches: once set, nothing in this class clears it.
     */
    public boolean isDestroyed() {
	if (currentHealth <= 0) {
	    isDestroyed = true;
	}
	return isDestroyed;
    }
}
