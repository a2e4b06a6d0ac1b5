// Stand-in for aws-android-sdk-cognitoidentityprovider's continuations.AuthenticationContinuation.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

/** Handed to AuthenticationHandler.getAuthenticationDetails; continueTask signs in with the details set. */
public class AuthenticationContinuation {
    private final CognitoUser user;
    private final AuthenticationHandler callback;
    private AuthenticationDetails details;

    public AuthenticationContinuation(CognitoUser user, AuthenticationHandler callback) {
        this.user = user;
        this.callback = callback;
    }

    public void setAuthenticationDetails(AuthenticationDetails authenticationDetails) {
        this.details = authenticationDetails;
    }

    /**
     * Signs in at once on the calling thread; the SDK may use a background thread.
     */
    public void continueTask() {
        user.authenticate(details, callback);
    }
}
