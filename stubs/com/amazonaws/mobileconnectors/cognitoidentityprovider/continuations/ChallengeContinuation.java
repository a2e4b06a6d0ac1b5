// Stand-in for aws-android-sdk-cognitoidentityprovider's continuations.ChallengeContinuation (the stand-in pool sets no challenges).
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

public class ChallengeContinuation {
}
