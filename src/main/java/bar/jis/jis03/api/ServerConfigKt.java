package bar.jis.jis03.api;

public final class ServerConfigKt {
    /**
     * The production entry; Server falls back to it when no "server" preference is stored.
     */
    private static final ServerConfig DEFAULT_SERVER_CONFIG = ServerConfig.EnvTypeProduction;

    public static final ServerConfig getDEFAULT_SERVER_CONFIG() {
        return DEFAULT_SERVER_CONFIG;
    }
}
