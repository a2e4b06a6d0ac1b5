// Stand-in for aws-android-sdk-cognitoidentityprovider's CognitoUserPool: users, passwords and attributes kept on the device.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.regions.Regions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * The pool lives in the SharedPreferences file named after the pool id: per user its password, its attributes
 * (JSON) and the expiry of its current session, plus the last user that signed in through this app client.
 */
public class CognitoUserPool {
    /** An id token of the real service is valid for one hour. */
    private static final long SESSION_MILLIS = 60L * 60L * 1000L;

    private final Context context;
    private final String userPoolId;
    private final String clientId;
    private final Gson gson = new Gson();

    /**
     * clientSecret and region are ignored here, while the SDK uses the secret to compute a secret
     * hash on requests and the region to choose the service endpoint.
     */
    public CognitoUserPool(Context context, String userPoolId, String clientId, String clientSecret, Regions region) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.userPoolId = userPoolId;
        this.clientId = clientId;
    }

    public CognitoUser getCurrentUser() {
        return new CognitoUser(this, prefs().getString(clientId + ".LastAuthUser", null));
    }

    public CognitoUser getUser(String userId) {
        return new CognitoUser(this, userId);
    }

    /**
     * This runs at once on the calling thread, where the SDK runs it on a background thread.
     * validationData is dropped. The new user is reported as already confirmed with no code
     * delivery details, whereas the service may leave a new user unconfirmed until a code is
     * verified.
     */
    public void signUpInBackground(String userId, String password, CognitoUserAttributes userAttributes,
                                   Map<String, String> validationData, SignUpHandler callback) {
        if (userId == null || userId.isEmpty() || password == null || password.isEmpty()) {
            callback.onFailure(error("InvalidParameterException", "Username and password are required"));
            return;
        }
        if (password(userId) != null) {
            callback.onFailure(error("UsernameExistsException", "User already exists"));
            return;
        }
        Map<String, String> attributes = userAttributes != null ? userAttributes.getAttributes() : new HashMap<String, String>();
        prefs().edit()
                .putString("user." + userId + ".password", password)
                .putString("user." + userId + ".attributes", gson.toJson(attributes))
                .commit();
        callback.onSuccess(getUser(userId), true, null);
    }

    String password(String userId) {
        return userId == null ? null : prefs().getString("user." + userId + ".password", null);
    }

    Map<String, String> attributes(String userId) {
        String json = prefs().getString("user." + userId + ".attributes", null);
        Map<String, String> attributes = json == null ? null
                : gson.<Map<String, String>>fromJson(json, new TypeToken<Map<String, String>>() {}.getType());
        return attributes != null ? attributes : new HashMap<String, String>();
    }

    void putAttributes(String userId, Map<String, String> changed) {
        Map<String, String> attributes = attributes(userId);
        attributes.putAll(changed);
        prefs().edit().putString("user." + userId + ".attributes", gson.toJson(attributes)).commit();
    }

    CognitoUserSession startSession(String userId) {
        long expiresAt = System.currentTimeMillis() + SESSION_MILLIS;
        prefs().edit()
                .putLong("user." + userId + ".sessionExpiry", expiresAt)
                .putString(clientId + ".LastAuthUser", userId)
                .commit();
        return new CognitoUserSession(userId, expiresAt);
    }

    CognitoUserSession cachedSession(String userId) {
        long expiresAt = userId == null ? 0L : prefs().getLong("user." + userId + ".sessionExpiry", 0L);
        return new CognitoUserSession(userId, expiresAt);
    }

    void endSession(String userId) {
        SharedPreferences.Editor editor = prefs().edit().remove("user." + userId + ".sessionExpiry");
        if (userId != null && userId.equals(prefs().getString(clientId + ".LastAuthUser", null))) {
            editor.remove(clientId + ".LastAuthUser");
        }
        editor.commit();
    }

    static Exception error(String code, String message) {
        AmazonServiceException e = new AmazonServiceException(message);
        e.setErrorCode(code);
        e.setStatusCode(400);
        e.setServiceName("AmazonCognitoIdentityProvider");
        return e;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("CognitoUserPool." + userPoolId, Context.MODE_PRIVATE);
    }
}
