/*
 * Declares two constants, classic and rock, with no fields or methods.
 */
package ru.tallefen.boxpairsglob.model;

public enum FlatTypes {
        classic, rock
}
