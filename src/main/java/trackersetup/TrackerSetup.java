package trackersetup;

import android.app.Application;

/**
 * What the tracker is set up with: the application it tracks.
 */
public final class TrackerSetup {
    private final Application application;

    public TrackerSetup(Application application) {
        this.application = application;
    }
}
