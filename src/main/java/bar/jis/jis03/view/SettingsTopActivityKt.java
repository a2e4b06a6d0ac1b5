/*
 * Holds one public string constant for code elsewhere in the package.
 */
package bar.jis.jis03.view;

public final class SettingsTopActivityKt {
    public static final String VERSION_SEPARATOR = "";
}
