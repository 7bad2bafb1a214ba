package com.belveRo.cataclysmic_Cosmos.model.viewInterfaces;

/**
 * Marker interface that adds no methods to GameView.
 */
public interface HelpView extends GameView{
/*
 * The help view provides the user with information about the game. This includes controls, object details, gameplay specifics and much more.
 */
}
