/*
 * Creates a Cognito caching credentials provider for the application, keeps it in a field,
 * refreshes it, and returns it.
 */
package bar.jis.jis03.model.api.aws;

import android.app.Application;

import bar.jis.jis03.api.ServerConfig;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.auth.CognitoCredentialsProvider;

public final class CognitoCredentialsManager {
    private CognitoCredentialsProvider credentialsProvider;

    public final CognitoCredentialsProvider authentication(Application app, ServerConfig server) {
        // The identity pool id is fixed here, while the region comes from ServerConfig.
        final CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                app.getApplicationContext(),
                "ap-northeast-1:IDENTITY_POOL_ID",
                server.getRegion()
        );

        // Stored before refresh() runs, so the field is set even if refresh() throws.
        this.credentialsProvider = credentialsProvider;
        // refresh() fetches credentials over the network before returning, so this method blocks.
        credentialsProvider.refresh();
        return credentialsProvider;
    }

}
