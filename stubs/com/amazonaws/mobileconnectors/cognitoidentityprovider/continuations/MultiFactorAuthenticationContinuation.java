// Stand-in for aws-android-sdk-cognitoidentityprovider's continuations.MultiFactorAuthenticationContinuation (the stand-in pool asks for no MFA code, so none is made).
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

public abstract class MultiFactorAuthenticationContinuation {
    public abstract void continueTask();
}
