/*
 * Single callback invoked for a back press, returning a boolean.
 */
package bar.jis.jis03.view;

public interface BackPressedListener {
    boolean onBackPressed();
}
