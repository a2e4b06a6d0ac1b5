/*
 * Maps each deployment environment to one fixed group of settings. The values are held in final
 * fields and read through plain getters, so nothing changes after the enum is loaded.
 */
package bar.jis.jis03.api;

import bar.jis.jis03.model.api.JisLocal;
import bar.jis.jis03.model.api.JisProduction;

import com.amazonaws.regions.Regions;
import com.brarenor.api.JISClient;

/**
 * Each constant bundles the client class, pool credentials, S3 base URL and region for one
 * environment. EnvTypeProduction is the default.
 */
public enum ServerConfig {
    /**
     * Both S3 endpoints end with '/', so an object key can be appended without adding a separator.
     */
    EnvTypeProduction(
            JisProduction.class,
                      "YOUR_USER_POOL_ID", "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET",
            "https://s3-ap-northeast-1.amazonaws.com/example-bucket/production/", Regions.AP_NORTHEAST_1),
    // this machine's stand-in server (stubs/localserver), chosen by storing "EnvTypeLocal" as the "server" preference
    EnvTypeLocal(
            JisLocal.class,
                      "local_user_pool", "local_client", "local_secret",
            JisLocal.BASE_URL + "s3/", Regions.AP_NORTHEAST_1);

    private final String clientId;
    private final String clientSecret;
    private final String s3EndPoint;
    /**
     * Holds a class object, not an instance; the bound admits only JISClient or its subtypes.
     */
    private final Class<? extends JISClient> jisClient;
    private final Regions region;
    private final String userPoolId;

    /**
     * Parameters come in this order: client class, pool id, client id, secret, S3 endpoint,
     * region. This differs from the field order. All four middle values are Strings, so a swapped
     * pair in a constant above would still compile.
     */
    ServerConfig(Class<? extends JISClient> jisClient, String userPoolId, String clientId, String clientSecret,
                 String s3EndPoint, Regions region) {
        this.jisClient = jisClient;
        this.userPoolId = userPoolId;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.s3EndPoint = s3EndPoint;
        this.region = region;
    }

    public final String getClientId() {
        return clientId;
    }

    public final String getClientSecret() {
        return clientSecret;
    }

    public final Class<? extends JISClient> getJisClient() {
        return jisClient;
    }

    public final Regions getRegion() {
        return region;
    }

    public final String getS3EndPoint() {
        return s3EndPoint;
    }

    public final String getUserPoolId() {
        return userPoolId;
    }

}
