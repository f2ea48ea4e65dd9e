// Stand-in for the MyTracker analytics SDK (not on Maven Central): the game only fetches this object.
package com.my.tracker;

/**
 * User parameters of the tracker; the game sets none.
 */
public final class MyTrackerParams {
}
