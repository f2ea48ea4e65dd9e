/*
 * Names the UI action that goes with a tip: none, or blinking one of three buttons.
 */
package ru.tallefen.boxpairsglob.model;

public enum TipAction {
    NoAction, BlinkMainLeftButton, BlinkShuffleButton, BlinkNoAdButton;
}
