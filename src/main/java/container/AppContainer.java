package container;

/**
 * Application-wide container that BasicApp builds first. Nothing reads from it yet.
 */
public final class AppContainer {
}
