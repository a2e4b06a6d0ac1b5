/*
 * Stores optional non-negative ints in SharedPreferences: putUInt writes -1 for null, and getUInt
 * turns any negative stored value back into null.
 */
package bar.jis.jis03.model;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

public final class ModelUtilKt {
    public static final Integer getUInt(SharedPreferences preferences, String key) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        Intrinsics.checkNotNullParameter(key, "val1");
        // The -1 default makes a missing key read as null too.
        int stored = preferences.getInt(key, -1);
        // negative values stand for "not set"
        return ( stored >= 0 ) ? Integer.valueOf(stored) : null;
    }

    public static final SharedPreferences.Editor putUInt(SharedPreferences.Editor editor, String key, Integer value) {
        Intrinsics.checkNotNullParameter(editor, "<this>");
        Intrinsics.checkNotNullParameter(key, "val1");

        // A negative Integer is also read back as null: putUInt with -5 followed by getUInt on
        // that key gives null.
        editor.putInt(key, ( value != null ) ? value.intValue() : -1);
        return editor;
    }
}
