/*
 * Lets a gesture listener hand a pick ray to a screen.
 */
package ru.tallefen.boxpairsglob.screen;

import com.badlogic.gdx.math.collision.Ray;

public interface Pickable {
    void tap(Ray ray);
}
