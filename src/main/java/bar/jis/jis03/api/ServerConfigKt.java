package bar.jis.jis03.api;

public final class ServerConfigKt {
    /**
     * With a single enum constant, this default is always the production entry.
     */
    private static final ServerConfig DEFAULT_SERVER_CONFIG = ServerConfig.EnvTypeProduction;

    public static final ServerConfig getDEFAULT_SERVER_CONFIG() {
        return DEFAULT_SERVER_CONFIG;
    }
}
