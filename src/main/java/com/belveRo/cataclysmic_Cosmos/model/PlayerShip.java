package com.belveRo.cataclysmic_Cosmos.model;

import com.belveRo.cataclysmic_Cosmos.model.drawables.Drawable;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

import java.awt.geom.Point2D;

public class PlayerShip extends PhysicalObject {
	// PlayerShip input related fields
	/**
	 * Key input flag for input related operations
	 */
	private boolean accelerate, decelerate, turnLeft, turnRight;
	double thisAngle;
	
	private PhysicalObject grabbed = null;
	
	/**
	 * Replaces any object already held without releasing it.
	 */
	public void Grab(PhysicalObject newGrabbed) {
		grabbed = newGrabbed;
	}
	
	public boolean hasGrabbed() {
		if (grabbed != null) {
			return true;
		}
		return false;
	}
	
	public PhysicalObject releaseGrabbed() {
		PhysicalObject tempGrabbed = grabbed;
		grabbed = null;
		return tempGrabbed;
	}
	
	/**
	 * Turning is per unit of deltaTime, e.g. a deltaTime of 16 turns by 4.8.
	 */
	private final double turnRate = 0.3;
	/**
	 * A deltaTime of 16 adds 0.0016 along the orientation per update.
	 */
	private final double acceleration = 0.0001;

	// Constructor
	public PlayerShip(Point2D.Double position, Drawable visual) {
		// Initialize keyboard input detection flags to false
		accelerate = decelerate = turnLeft = turnRight = false;

		// Initialize the physics object
		// Note that velocity and orientation are initialized to default Vector2
		// constructors
		initializePhysObj(new Vector2(position), visual);

	}

	////////////// LOOP FUNCTIONS////////////////////

	/**
	 * Performs required updates to PlayerShip's physics. Can include THRUSTING.
	 * Does NOT include weapon usage
	 */
	@Override
	public void update(double deltaTime) {
		
		// The held object copies the ship's pose from before this update's turn and move, so it
		// lags by one update.
		if(grabbed != null) {
			grabbed.setPosition(position.clone());
			grabbed.setOrientation(orientation.clone());
		}

		// Update orientation and add to velocity appropriately
		// If both pressed, they cancel out
		if (turnLeft) {
				// When both turn flags are set, the two changes cancel.
				orientation.setAngle(orientation.getAngle() + (turnRate*deltaTime));
		}
		if (turnRight) {
				orientation.setAngle(orientation.getAngle() - (turnRate*deltaTime));
		}

		// If both pressed, they cancel out
		if (accelerate) {
			
			Vector2 addVelocity = orientation.clone();
			addVelocity.scale(acceleration * deltaTime);
			velocity = velocity.addVector2(addVelocity);
		}
		if (decelerate) {
			Vector2 addVelocity = orientation.clone();
			addVelocity.scale(acceleration * deltaTime);
			velocity = velocity.subVector2(addVelocity);
		}

		// If ship went too far off screen, move it back onto screen
		handleScreenWrap();

		super.update(deltaTime);

		// Reset flags
		accelerate = decelerate = turnLeft = turnRight = false;

	}

	/**
	 * Set accelerate input flag to true
	 */
	public void accelerate() {
		accelerate = true;
	}

	/**
	 * Set decelerate input flag to true
	 */
	public void decelerate() {
		decelerate = true;
	}

	/**
	 * Set turnLeft input flag to true
	 */
	public void turnLeft() {
		turnLeft = true;
	}

	/**
	 * Set turnRight input flag to true
	 */
	public void turnRight() {
		turnRight = true;
	}

	/**
	 * Wraps at ±1000 on each axis by jumping to the opposite edge. The checks are strict, so
	 * exactly 1000 does not wrap.
	 */
	private void handleScreenWrap() {

		// If user travels off one side of the screen, move the ship without
		// velocity change to the other side the screen.
		if (position.x > 1000) {
			position.x = -1000;
		} else if (position.x < -1000) {
			position.x = 1000;
		}
		if (position.y > 1000) {
			position.y = -1000;
		} else if (position.y < -1000) {
			position.y = 1000;
		}
	}
}
