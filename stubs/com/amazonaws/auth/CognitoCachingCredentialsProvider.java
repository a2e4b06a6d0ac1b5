// Stand-in for aws-android-sdk-core's CognitoCachingCredentialsProvider (left out of that jar by the pom): session keys made on the device.
package com.amazonaws.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.regions.Regions;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * Identity pool stand-in: refresh() issues a new one-hour set of session credentials, which is cached in
 * SharedPreferences, so every provider of the pool signs with it.
 */
public class CognitoCachingCredentialsProvider extends CognitoCredentialsProvider {
    private static final long SESSION_MILLIS = 60L * 60L * 1000L;
    private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final SharedPreferences prefs;

    public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region) {
        super(identityPoolId, region);
        this.prefs = context.getSharedPreferences("com.amazonaws.android.auth", Context.MODE_PRIVATE);
    }

    @Override
    public void refresh() {
        String pool = getIdentityPoolId();
        prefs.edit()
                .putString(pool + ".accessKey", "ASIA" + random(KEY_CHARS, 16))
                .putString(pool + ".secretKey", random(KEY_CHARS + "abcdefghijklmnopqrstuvwxyz+/", 40))
                .putString(pool + ".sessionToken", UUID.randomUUID().toString())
                .putLong(pool + ".expirationDate", System.currentTimeMillis() + SESSION_MILLIS)
                .commit();
    }

    @Override
    public AWSSessionCredentials getCredentials() {
        String pool = getIdentityPoolId();
        if (prefs.getLong(pool + ".expirationDate", 0L) <= System.currentTimeMillis()) {
            refresh();
        }
        return new BasicSessionCredentials(prefs.getString(pool + ".accessKey", null),
                prefs.getString(pool + ".secretKey", null), prefs.getString(pool + ".sessionToken", null));
    }

    private static String random(String chars, int length) {
        StringBuilder s = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            s.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return s.toString();
    }
}
