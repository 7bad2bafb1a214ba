package com.belveRo.cataclysmic_Cosmos.model;

import com.belveRo.cataclysmic_Cosmos.model.drawables.Drawable;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

/**
 * SelectionHalo class inherits from PhysicalObject and is used to add SelectionHalo functionality
 */
public class SelectionHalo extends PhysicalObject {
	
    /**
     * No reason for special constructor.
     * @param position
     * @param visual 
     */
    SelectionHalo(Vector2 position, Drawable visual) {
	// Package-private, so only classes in this package, such as PhysicalFactory, can create one.
	initializePhysObj(position, visual);
    }
    
}
