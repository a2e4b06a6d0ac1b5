/*
 * Formats an integer with US grouping commas, e.g. 1234567 becomes 1,234,567.
 */
package bar.jis.jis03.model.util;

import java.text.NumberFormat;
import java.util.Locale;

public final class RCSeparatorKt {

    public static final String RCSeparator(int value) {
        return NumberFormat.getNumberInstance(Locale.US).format(value);
    }
}
