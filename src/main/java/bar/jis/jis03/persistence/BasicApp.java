/*
 * Application class that, on startup, creates the shared AppContainer, initializes OrmaHolder and
 * the tracker, then asks Google Play services to update the security provider, letting any failure
 * escape unwrapped.
 */
package bar.jis.jis03.persistence;

import androidx.multidex.MultiDexApplication;

import bar.jis.jis03.model.OrmaHolder;

import com.google.android.gms.security.ProviderInstaller;

import container.AppContainer;

import tracker.Tracker;

import trackersetup.TrackerSetup;

public final class BasicApp extends MultiDexApplication {
    public AppContainer appContainer;

    @Override
    public void onCreate() {
        super.onCreate();

        this.appContainer = new AppContainer();

        OrmaHolder.INSTANCE.initialize(this);
        Tracker.init(new TrackerSetup(this));

        try {
            ProviderInstaller.installIfNeeded(this.getApplicationContext());
        } catch (Exception e) {
            // checked exceptions are passed on unchanged
            throw rethrow(e);
        }
    }

    /**
     * At the call site T is inferred as RuntimeException, so a checked exception is thrown
     * unchanged without a throws clause; the return type lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
