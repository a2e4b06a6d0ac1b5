/*
 * Enumerates density choices, each pairing a stored integer code with a string resource id for
 * display. valueOfInt turns a code back into a constant, and any code outside 0–2 maps to
 * NonSelect instead of failing.
 */
package bar.jis.jis03.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import bar.jis.jis03.R;

public enum DensityType {
    Light(0, R.string.density_light),
    Normal(1, R.string.density_normal),
    Heavy(2, R.string.density_heavy),
    NonSelect(-1, R.string.density_unselected);

    public static final Companion Companion = new Companion(null);

    public static DensityType valueOfInt(int value) { return Companion.valueOfInt(value); }
    private final int stringRes;
    private final int value;

    DensityType(int value, int stringRes) {
        this.value = value;
        this.stringRes = stringRes;
    }

    public final int getStringRes() {
        return this.stringRes;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Example: valueOfInt(-1) and valueOfInt(7) both return NonSelect, so NonSelect.getValue()
         * round-trips back to NonSelect.
         */
        public final DensityType valueOfInt(int value) {
            switch (value) {
                case 0:
                    return Light;
                case 1:
                    return Normal;
                case 2:
                    return Heavy;
                default:
                    return NonSelect;
            }
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
