package com.belveRo.cataclysmic_Cosmos.model;

import com.belveRo.cataclysmic_Cosmos.model.drawables.DrawableRing;
import com.belveRo.cataclysmic_Cosmos.model.turrets.Turret;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

import java.util.Iterator;
import java.util.Vector;

/**
 * A circular band between two radii around the planet. Its turrets orbit along the band's midline,
 * and all of them get experience at a fixed interval.
 */
public class OrbitalRing {
    /**
     * Turrets contained within this orbital ring
     */
    Vector<Turret> turrets = new Vector<Turret>();
    /**
     * Responsible for drawing this object
     */
    DrawableRing ringVisual;
    /**
     * Distance from planetary center of inner radius
     */
    private double innerRadius;
    /**
     * Distance from planetary center of outer edge
     */
    private double outerRadius;
    /**
     * The average of inner and outer rings.
     */
    private double orbitPath;
    /**
     * Rate at which turrets rotate around planet. 
     */
    private double orbitSpeed;
    /**
     * Active = valid placement position. False = invalid placement position.
     */
    private boolean active;
    
    /**
     * Interval after which every turret in this ring is granted extra experience
     */
    double bonusCooldown = 2000;
    
    /**
     * Accumulates deltaTime, so it must be in the same units as bonusCooldown.
     */
    double timeSinceLastBonus = 0;
    
    /**
     * Constructs an orbital ring
     *
     * @param innerR inner collision radius
     * @param outerR outer collision radius
     * @param OrbitSpeed orbit speed for turrets
     * @param visual visual component of orbital ring
     * @param bonusCooldown Specifies how often the turrets in this ring are granted extra experience
     */
    public OrbitalRing(double innerR, double outerR, double OrbitSpeed, DrawableRing visual, double bonusCooldown) {
	this.bonusCooldown = bonusCooldown;
	innerRadius = innerR;
	outerRadius = outerR;
	// Midline of the band, e.g. inner 100 and outer 200 give a path radius of 150.
	orbitPath = (outerR + innerR) / 2.0;
	orbitSpeed = OrbitSpeed;
	ringVisual = visual;
	active = false;
    }

    /**
     * Determines if another object is within this orbital ring's area. When an
     * object collides, it will activate the ring.
     *
     * @param position position of object to detect collision for
     * @return returns true if object is inside ring's bounds
     */
    public boolean isInRing(Vector2 position) {
	// Distance is measured from the origin, which is taken as the planet's center.
	double radius = position.getMagnitude();
	// The bounds are strict, so a point exactly on either radius counts as outside. Each call
	// overwrites active, and drawMe shows the result of the last query.
	if (radius > innerRadius && radius < outerRadius) {
	    active = true;
	} else {
	    active = false;
	}
	return active;
    }
    
    public void update(double deltaTime) {
	Iterator<Turret> turretIter = turrets.iterator();
	while (turretIter.hasNext()) {
	    Turret turret = turretIter.next();
	    
	    //update turret angles
	    Vector2 turretPos = turret.getPosition();
	    // The angle advances by orbitSpeed per unit of time. The radius is reset to orbitPath
	    // every update, which snaps any turret onto the midline.
	    turretPos.setAngle(turretPos.getAngle() + orbitSpeed * deltaTime);
	    turretPos.setMagnitude(orbitPath);
	    turret.setPosition(turretPos);
	}
	
	timeSinceLastBonus += deltaTime;
	if (timeSinceLastBonus >= bonusCooldown) {
	    // The timer resets to zero instead of subtracting the cooldown, so leftover time is lost.
	    // A cooldown of 2000 with 2500 elapsed grants one bonus, and the extra 500 is dropped.
	    timeSinceLastBonus = 0;
	    applyBonus();
	}
    }
    
    private void applyBonus() {
	Iterator<Turret> turretIter = turrets.iterator();
	while (turretIter.hasNext()) {
	    Turret turret = turretIter.next();
	    // Every turret in the ring gets a fixed 10 XP per bonus.
	    turret.addXP(10);
	}
    }

    /**
     * Delegates to DrawableRing to draw ring
     */
    public void drawMe() {
	ringVisual.drawMe(innerRadius, outerRadius, active);
    }

    /**
     * Adds a turret to the orbital ring.
     * @param newTurret new turret to add
     */
    public void addTurret(Turret newTurret) {
	turrets.add(newTurret);
    }

    
    /**
     * Gets a turret near the given position, returns null if there is no turret nearby
     *
     * @param pos position of turret to get
     * @return returns turret at position
     */
    public Turret getTurret(Vector2 pos) {
	// Sentinel larger than any real distance, so the first turret always becomes the nearest one.
	double shortestDist = 99999999999d;
	Turret turretToReturn = null;
	Iterator<Turret> turretIter = turrets.iterator();
	while (turretIter.hasNext()) {
	    Turret turret = turretIter.next();
	    double tempDist = turret.getPosition().findDistance(pos);
	    // Strict comparison, so on a tie the earlier turret in the list wins.
	    if (tempDist < shortestDist) {
		turretToReturn = turret;
		shortestDist = tempDist;
	    }
	}

	// Only a nearest turret within 100 units is returned. An empty ring also ends up here and
	// gives null.
	if (100 > shortestDist) {
	    return turretToReturn;
	}
	
	return null;
    }
    

    /**
     * Removes the given turret
     *
     * @param turret to be removed
     */
    public void removeTurret(Turret turret) {
	// Removing a turret that is not in the ring does nothing.
	if (turrets.contains(turret)) {
	    turrets.remove(turret);
	}
    }
}
