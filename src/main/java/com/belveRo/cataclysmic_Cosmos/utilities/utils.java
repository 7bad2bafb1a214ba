package com.belveRo.cataclysmic_Cosmos.utilities;

/*
 * A number of utility functions and constants used by the application. Keeping them in one
 * managed file helps keep down on calls from different places in the application.
 */
public class utils {
	
	// The model width  
	public static final double MODELWIDTH = 2000.f;
	
	// The model height   
	public static final double MODELHEIGHT = 2000.f;
	
	// The view width 
	public static final int VIEWWIDTH = 700;
	
	// The view height 
	public static final int VIEWHEIGHT = 700;
	
	// The planet view height
	public static final int PLANETHEIGHT = 400;
	
	// The planet view width
	public static final int PLANETWIDTH = 400;

	// Converts a coordinate in the model's horizontal direction to its screen view coordinate
	public static double worldToViewHorizontal ( double x ){
		// MODELWIDTH is a double, so 700 / 2000.0 = 0.35 with no integer truncation. Model 0 maps
		// to the view centre 350, and 1000 maps to 700.
		return (0.5 * VIEWWIDTH) + (( x * (VIEWWIDTH / MODELWIDTH)));
	}
	
	// Converts a coordinate in the model's vertical direction to its screen view coordinate
	public static double worldToViewVertical ( double y ){
		// The sign is flipped because screen y grows downward. Model y = 1000 gives 350 - 350 = 0,
		// the top edge.
		return (0.5 * VIEWHEIGHT) - (( y * (VIEWHEIGHT / MODELHEIGHT))); 
	}
	
	// Converts a scale in the model to its screen view scale
	public static double worldToViewScale(double value){
		return value * (VIEWWIDTH / MODELWIDTH);
	}
}
