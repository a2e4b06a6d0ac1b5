// Stand-in for aws-android-sdk-cognitoidentityprovider's CognitoUserSession: a signed-in user until its expiry time.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

public class CognitoUserSession {
    private final String username;
    private final long expiresAt;

    CognitoUserSession(String username, long expiresAt) {
        this.username = username;
        this.expiresAt = expiresAt;
    }

    public boolean isValid() {
        return username != null && System.currentTimeMillis() < expiresAt;
    }
}
