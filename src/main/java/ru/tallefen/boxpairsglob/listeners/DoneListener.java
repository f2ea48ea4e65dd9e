/*
 * Callback with one method, onDone, taking no data and returning nothing.
 */
package ru.tallefen.boxpairsglob.listeners;

public interface DoneListener {
	void onDone();
}
