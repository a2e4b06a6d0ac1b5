// Stand-in for play-services-basement's ProviderInstaller (left out of the unpacked AAR by src/build/android-res.sh).
package com.google.android.gms.security;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

/**
 * The real one patches in the security provider shipped with the Play services app. A host without that app
 * (Robolectric) keeps its own platform TLS providers, so there is nothing to install.
 */
public class ProviderInstaller {
    public static void installIfNeeded(Context context)
            throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
    }
}
