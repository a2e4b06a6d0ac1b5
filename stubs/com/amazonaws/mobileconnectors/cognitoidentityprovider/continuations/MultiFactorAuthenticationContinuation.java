// Stand-in for aws-android-sdk-cognitoidentityprovider's continuations.MultiFactorAuthenticationContinuation (the stand-in pool asks for no MFA code).
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

public class MultiFactorAuthenticationContinuation {
    private final CognitoUser user;
    private final AuthenticationDetails details;
    private final AuthenticationHandler callback;

    public MultiFactorAuthenticationContinuation(CognitoUser user, AuthenticationDetails details, AuthenticationHandler callback) {
        this.user = user;
        this.details = details;
        this.callback = callback;
    }

    public void continueTask() {
        user.authenticate(details, callback);
    }
}
