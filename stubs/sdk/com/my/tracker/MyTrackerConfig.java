// Stand-in for the MyTracker analytics SDK (not on Maven Central): the game only fetches this object.
package com.my.tracker;

/**
 * Tracker configuration; the game changes none of it.
 */
public final class MyTrackerConfig {
}
