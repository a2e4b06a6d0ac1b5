// Stand-in for aws-android-sdk-cognitoidentityprovider's CognitoUserCodeDeliveryDetails (the stand-in pool sends no codes).
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

public class CognitoUserCodeDeliveryDetails {
}
