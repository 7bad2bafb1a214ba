package com.belveRo.cataclysmic_Cosmos.utilities;

import java.awt.geom.Point2D;

/**
 * The fields are public and mutable. scale, normalize, setMagnitude and setAngle change this
 * vector in place, while addVector2, subVector2 and clone return new objects.
 */
public class Vector2
{
	public double x;            // Vector x-component
	public double y;            // Vector y-component

	// Constructor with default (non) values
	public Vector2()
	{
		x = 0;
		y = 0;
	}

	// Constructor with initial values for x, y
	public Vector2(double x, double y)
	{
		this.x = x;
		this.y = y;
	}

	// Constructor with initial values for x, y from Point2D
	public Vector2(Point2D.Double point)
	{
		x = point.x;
		y = point.y;
	}

	// Returns Point2D object
	public Point2D.Double getPoint()
	{
		return(new Point2D.Double(x, y));
	}

	// Sets the magnitude of the vector
	public void setMagnitude(double magnitudeValue)
	{
		// A zero vector stays zero because normalize leaves it unchanged, so its magnitude cannot
		// be set this way.
		normalize();
		scale(magnitudeValue);
	}

	// Scales each of the components by passed value
	public void scale(double scaleValue)
	{
		x = x * scaleValue;
		y = y * scaleValue;
	}

	// Reduces magnitude of the vector to 1 
	public void normalize()
	{
		double mag = getMagnitude();

		// This guard avoids dividing by zero, and a zero-length vector is returned as is.
		if (mag > 0)
		{
			x = x/mag;
			y = y/mag;
		}
	}

	// Returns the "dot" product of the current Vector2 and the object passed as a parameter
	public double dotProduct(Vector2 rhs)
	{
		return(x*rhs.x + y*rhs.y);
	}

	// Add the passed in vector to the current Vector2 and return a new Vector2 object
	public Vector2 addVector2(Vector2 rhs)
	{
		double newX = x + rhs.x;
		double newY = y + rhs.y;
		Vector2 result = new Vector2(newX, newY);

		return(result); 
	}

	// Subtract the passed in vector from the current Vector2 and return a new Vector2 object
	public Vector2 subVector2(Vector2 rhs)
	{
		double newX = x - rhs.x;
		double newY = y - rhs.y;
		Vector2 result = new Vector2(newX, newY);

		return(result); 
	}

	// Clones the current Vector2 and returns the clone
	@Override
	public Vector2 clone()
	{
		Vector2 newVector = new Vector2(x, y);
		return(newVector);
	}

	// Returns the distance between the current vector and the point represented by the passed in Point2D.Double object
	public double findDistance(Point2D.Double point)
	{
		return(distance(x, y, point.x, point.y));
	}

	// Returns the distance between the current vector and the passed in Vector2 object
	public double findDistance(Vector2 rhs)
	{
		return(distance(x, y, rhs.x, rhs.y));
	}

	// Returns the absolute distance between (x1, y1) and (x2, y2)
	private double distance(double x1, double y1, double x2, double y2)
	{
		return(Math.sqrt((x2-x1)*(x2-x1) + (y2-y1)*(y2-y1)));
	}

	// Returns the square of the distance between the current vector and the point represented by the passed in Point2D.Double object
	public double findDistanceSquared(Point2D.Double point)
	{
		// Skipping the square root makes this cheaper when only comparing distances.
		return(distanceSquared(x, y, point.x, point.y));
	}

	// Returns the square of the distance between the current vector and the passed in Vector2 object
	public double findDistanceSquared(Vector2 rhs)
	{
		return(distanceSquared(x, y, rhs.x, rhs.y));
	}

	// Returns the square of the distance between (x1, y1) and (x2, y2)
	double distanceSquared(double x1, double y1, double x2, double y2)
	{
		return((x2-x1)*(x2-x1) + (y2-y1)*(y2-y1));
	}

	// Returns the magnitude of the vector
	public double getMagnitude()
	{
		return(Math.sqrt(x*x + y*y));
	}

	// Returns the angle of the current vector relative to the x-axis
	public double getAngle()
	{
		// Reference vector along the positive x-axis
		Vector2 xAxis = new Vector2(1, 0);
		// Angle between this vector and the reference (0 to 180)
		double angle = findAngle(xAxis);

		// Below the x-axis the angle continues past 180
		if (y < 0.0)
			angle = 360.0 - angle;

		// The result lies in [0, 360). For example, (0, -1) gives 90 from findAngle, so the result
		// is 270. The zero vector gives 0.
		return(angle);
	}

	// Returns the angle between the current vector and the passed in vector. Angle is in degrees.
	public double findAngle(Vector2 rhs)
	{
		// The result is unsigned, from 0 to 180 degrees. It is 0 when either vector has zero
		// length.
		double magProduct = getMagnitude() * rhs.getMagnitude();
		if (magProduct > 0.0)
			return(Math.toDegrees(Math.acos(dotProduct(rhs) / magProduct)));
		else
			return(0);
	}

	// Sets the angle of the current vector
	public void setAngle(double newAngle)
	{
		// The angle is in degrees, counterclockwise from +x, and the current magnitude is kept.
		// For example, magnitude 5 at 90 degrees gives about (0, 5). A zero vector stays zero.
		newAngle = newAngle % 360;
		double radAngle = Math.toRadians(newAngle);
		double mag = getMagnitude();
		x = mag * Math.cos(radAngle);
		y = mag * Math.sin(radAngle);
	}
}
