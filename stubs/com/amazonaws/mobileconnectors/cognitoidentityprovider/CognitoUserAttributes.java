// Stand-in for aws-android-sdk-cognitoidentityprovider's CognitoUserAttributes.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import java.util.HashMap;
import java.util.Map;

public class CognitoUserAttributes {
    private final Map<String, String> userAttributes;

    public CognitoUserAttributes() {
        this(new HashMap<String, String>());
    }

    CognitoUserAttributes(Map<String, String> userAttributes) {
        this.userAttributes = userAttributes;
    }

    public void addAttribute(String attributeName, String attributeValue) {
        userAttributes.put(attributeName, attributeValue);
    }

    public Map<String, String> getAttributes() {
        return userAttributes;
    }
}
