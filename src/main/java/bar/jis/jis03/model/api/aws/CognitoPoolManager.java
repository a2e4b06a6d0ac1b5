/*
 * Builds a CognitoUserPool from the pool id, client id, client secret and region in ServerConfig;
 * each call creates a new pool and overwrites the field.
 */
package bar.jis.jis03.model.api.aws;

import android.app.Application;

import bar.jis.jis03.api.ServerConfig;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;

public final class CognitoPoolManager {
    private CognitoUserPool pool;

    public final CognitoUserPool createPool(Application app, ServerConfig server) {
        this.pool = new CognitoUserPool(app,
                server.getUserPoolId(),
                server.getClientId(),
                server.getClientSecret(),
                server.getRegion());
        return pool;
    }

}
