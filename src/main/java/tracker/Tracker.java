package tracker;

import trackersetup.TrackerSetup;

/**
 * Process-wide tracker, set up once by BasicApp before any activity starts. It keeps its setup in
 * this process; no outside analytics service is reached.
 */
public final class Tracker {
    private static TrackerSetup setup;

    private Tracker() {
    }

    public static void init(TrackerSetup trackerSetup) {
        setup = trackerSetup;
    }
}
