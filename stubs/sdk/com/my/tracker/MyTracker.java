// Stand-in for the MyTracker analytics SDK (not on Maven Central): only the calls the game makes.
// Events are logged and kept in a list that tests can read; nothing is sent anywhere.
package com.my.tracker;

import android.app.Application;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static tracker facade; trackEvent records each event in {@link #events}.
 */
public final class MyTracker {
    private static final String TAG = "MyTracker";

    /** One tracked event: its name and a copy of its parameters. */
    public static final class Event {
        public final String name;
        public final Map<String, String> params;

        Event(String name, Map<String, String> params) {
            this.name = name;
            this.params = params;
        }
    }

    /** Every event given to trackEvent, oldest first. */
    public static final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    private static final MyTrackerParams trackerParams = new MyTrackerParams();
    private static final MyTrackerConfig trackerConfig = new MyTrackerConfig();

    private MyTracker() {
    }

    public static MyTrackerParams getTrackerParams() {
        return trackerParams;
    }

    public static MyTrackerConfig getTrackerConfig() {
        return trackerConfig;
    }

    /**
     * Ignores the key and application, unlike the SDK, which needs them to start tracking.
     */
    public static void initTracker(String sdkKey, Application application) {
        Log.d(TAG, "initTracker");
    }

    public static void trackEvent(String name, Map<String, String> eventParams) {
        Map<String, String> params = eventParams == null ? new HashMap<>() : new HashMap<>(eventParams);
        events.add(new Event(name, params));
        Log.d(TAG, "trackEvent " + name + " " + params);
    }
}
