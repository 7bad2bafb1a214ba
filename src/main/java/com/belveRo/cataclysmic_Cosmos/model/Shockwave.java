package com.belveRo.cataclysmic_Cosmos.model;

import com.belveRo.cataclysmic_Cosmos.model.drawables.Drawable;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

/**
 * Shockwave class inherits from PhysicalObject and is used to add Shockwave functionality
 */
public class Shockwave extends PhysicalObject {
    /**
     * Lifetime of shockwave before it is removed from model
     */
    private double lifetime = 100;
    /**
     * Time that this Shockwave was first created
     */
    private double birthtime;
    /**
     * Marks this object for removal
     */
    private boolean dead = false;
    
    /**
     * Creates a shockwave at the given position and records its creation time.
     * 
     * @param position
     * @param visual 
     */
    Shockwave(Vector2 position, Drawable visual) {
    	initializePhysObj(position, visual);
    	// The lifetime is measured from wall-clock time, not from the deltaTime values passed to
    	// update.
    	birthtime = System.currentTimeMillis();
    }
    
    @Override
    public void update(double deltatime) {
	// Does not call super.update, so a shockwave never moves. It is marked dead once more than 100
	// ms have passed since creation.
	if(System.currentTimeMillis() - birthtime > lifetime) {
	    dead = true;
	}
    }
    
    /**
     * Tells whether this object should be removed
     * 
     * @return 
     */
    public boolean isDead() {
	// Only reports the flag. The owner must remove the object itself.
	return dead;
    }
}
