package com.belveRo.cataclysmic_Cosmos.model;

import com.belveRo.cataclysmic_Cosmos.model.drawables.Drawable;
import com.belveRo.cataclysmic_Cosmos.utilities.Vector2;

/**
 * Base for every positioned, drawable game object. Subclasses set their state by calling one of
 * the initializePhysObj overloads.
 */
public abstract class PhysicalObject {

	/**
	 * World space position of object
	 */
	protected Vector2 position;
	/**
	 * Current velocity of object.
	 */

	protected Vector2 velocity;
	/**
	 * Current orientation of object: angle, x component, and y component.
	 */
	protected Vector2 orientation;

	/**
	 * Class responsible for drawing this object
	 */
	protected Drawable graphic;

	//////////////// INITIALIZATION
	// METHODS/////////////////////////////////////////////////////////////

	/**
	 * Useful for initializing all inherited objects with proper Drawables.
	 */
	protected void initializePhysObj(Drawable Graphic) {
		// The default orientation (1, 0) points along +x.
		ConstructPhysObj(new Vector2(), new Vector2(), new Vector2(1, 0), Graphic);
	}

	/**
	 * @param Position
	 *            initial position of object
	 * @param Graphic
	 */
	protected void initializePhysObj(Vector2 Position, Drawable Graphic) {
		ConstructPhysObj(Position, new Vector2(), new Vector2(1, 0), Graphic);
	}

	protected void initializePhysObj(Vector2 Position, Vector2 Velocity,
			Drawable Graphic) {
		ConstructPhysObj(Position, Velocity, new Vector2(1, 0), Graphic);
	}

	/**
	 * @param Position
	 * @param Orientation
	 *            orientation of object
	 * @param Graphic
	 *            graphic of object
	 */
	protected void initializePhysObj(Vector2 Position, Vector2 Velocity,
			Vector2 Orientation, Drawable Graphic) {
		ConstructPhysObj(Position, Velocity, Orientation, Graphic);
	}

	/**
	 * Stores the given vectors themselves, not copies, so a caller that keeps one shares state
	 * with this object.
	 */
	protected void ConstructPhysObj(Vector2 Position, Vector2 Velocity,
			Vector2 Orientation, Drawable Graphic) {
		position = Position;
		velocity = Velocity;
		orientation = Orientation;
		graphic = Graphic;
	}

	/////////////// UTILITY
	/////////////// FUNCTIONS//////////////////////////////////////////////////////////////

	public Vector2 getPosition() {
		return position;
	}

	public double getOrientation() {
		return orientation.getAngle();
	}

	public void setPosition(Vector2 newPosition) {
		position = newPosition;
	}

	/**
	 * Changes the existing orientation vector in place, so anyone holding it sees the new angle.
	 * The Vector2 overload replaces the reference instead.
	 */
	public void setOrientation(double newAngle) {
		orientation.setAngle(newAngle);
	}

	public void setOrientation(Vector2 newOrientation) {
		orientation = newOrientation;
	}

	public void setVelocity(Vector2 newVelocity) {
		velocity = newVelocity;
	}

	/////////////// LOOP
	/////////////// FUNCTIONS//////////////////////////////////////////////////////////////

	/**
	 * Updates position based upon object's velocity and provided delta time.
	 * 
	 * @param deltaTime
	 */
	public void update(double deltaTime) {
		// Cloned so that scaling does not change the velocity itself. Velocity (0.2, 0) with
		// deltaTime 16 moves the object 3.2 along x.
		Vector2 dx = velocity.clone();
		dx.scale(deltaTime);
		position = position.addVector2(dx);
	}

	public void drawMe() {
		graphic.drawMe(position.getPoint(), orientation.getAngle());
	}

}
