// Stand-in for aws-android-sdk-cognitoidentityprovider's CognitoUser: sign-in, attributes and sign-out against the on-device pool.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.UpdateAttributesHandler;

import java.util.ArrayList;

/** The "InBackground" calls run at once on the calling thread and answer through the handler. */
public class CognitoUser {
    private final CognitoUserPool pool;
    private String userId;

    CognitoUser(CognitoUserPool pool, String userId) {
        this.pool = pool;
        this.userId = userId;
    }

    /** A still valid session answers at once; otherwise the handler is asked for the user name and password. */
    public void getSessionInBackground(AuthenticationHandler callback) {
        CognitoUserSession session = pool.cachedSession(userId);
        if (session.isValid()) {
            callback.onSuccess(session, null);
            return;
        }
        callback.getAuthenticationDetails(new AuthenticationContinuation(this, callback), userId);
    }

    /** Checks the details given to a continuation against the pool and starts a session. */
    public void authenticate(AuthenticationDetails details, AuthenticationHandler callback) {
        String id = details != null && details.getUserId() != null ? details.getUserId() : userId;
        String password = pool.password(id);
        if (password == null) {
            callback.onFailure(CognitoUserPool.error("UserNotFoundException", "User does not exist."));
        } else if (details == null || !password.equals(details.getPassword())) {
            callback.onFailure(CognitoUserPool.error("NotAuthorizedException", "Incorrect username or password."));
        } else {
            userId = id;
            callback.onSuccess(pool.startSession(id), null);
        }
    }

    public void updateAttributesInBackground(CognitoUserAttributes attributes, UpdateAttributesHandler callback) {
        if (!pool.cachedSession(userId).isValid()) {
            callback.onFailure(CognitoUserPool.error("NotAuthorizedException", "User is not authenticated"));
            return;
        }
        pool.putAttributes(userId, attributes.getAttributes());
        callback.onSuccess(new ArrayList<CognitoUserCodeDeliveryDetails>());
    }

    public void getDetailsInBackground(GetDetailsHandler callback) {
        if (!pool.cachedSession(userId).isValid()) {
            callback.onFailure(CognitoUserPool.error("NotAuthorizedException", "User is not authenticated"));
            return;
        }
        callback.onSuccess(new CognitoUserDetails(new CognitoUserAttributes(pool.attributes(userId))));
    }

    public void signOut() {
        pool.endSession(userId);
    }
}
