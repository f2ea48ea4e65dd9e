/*
 * Wraps a tracker instance and forwards plugin events to it, and also offers one shared background
 * thread for running tasks. Instances come only from newTracker, and every instance shares the
 * same static executor.
 */
package com.my.tracker.plugins;

import com.my.tracker.obfuscated.w;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class PluginEventTracker {
  /**
   * A single worker thread for the whole class, so runnables given to onBackground run one at a
   * time in the order they were submitted.
   */
  private static final Executor executor = Executors.newSingleThreadExecutor();
  private final w tracker;

  private PluginEventTracker(w tracker) {
    this.tracker = tracker;
  }

  public static PluginEventTracker newTracker(w tracker) {
    return new PluginEventTracker(tracker);
  }

  @SuppressWarnings("WeakerAccess")
  public static void onBackground(Runnable runnable) {
    executor.execute(runnable);
  }

  @SuppressWarnings("WeakerAccess")
  public void trackPluginEvent(
    int trackerID,
    byte[] data,
    boolean bufferLimit,
    boolean removeLast,
    Runnable runnableUpdate) {
    // Passes all five arguments unchanged to the wrapped object's a method, with no checks here.
    tracker.a(trackerID, data, bufferLimit, removeLast, runnableUpdate);
  }
}
