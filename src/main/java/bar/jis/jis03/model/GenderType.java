/*
 * Enumerates genders with an integer code, a string resource id and a check-in string. valueOf
 * maps a code back to its constant by scanning values(). It returns null for a null code and
 * throws NoSuchElementException for an unmatched code.
 */
package bar.jis.jis03.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import bar.jis.jis03.R;

import java.util.NoSuchElementException;

public enum GenderType {
    MALE(0, R.string.gender_male, "mens"),
    FEMALE(1, R.string.gender_female, "ladys"),
    /**
     * UNKNOWN carries -1 and an empty check-in string, so valueOf(-1) returns it rather than
     * throwing.
     */
    UNKNOWN(-1, R.string.gender_unknown, "");

    public static final Companion Companion = new Companion(null);
    /**
     * Takes Integer rather than String, so it does not clash with the enum's own valueOf(String)
     * and can accept null.
     */
    public static GenderType valueOf(Integer value) { return Companion.valueOf(value); }
    private final String genderCheckInString;
    private final int stringId;
    private final int value;

    GenderType(int value, int stringId, String genderCheckInString) {
        this.value = value;
        this.stringId = stringId;
        this.genderCheckInString = genderCheckInString;
    }

    public final String getGenderCheckInString() {
        return this.genderCheckInString;
    }

    public final int getStringId() {
        return this.stringId;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public final GenderType valueOf(Integer value) {
            if (value == null) {
                return null;
            }
            // Linear scan over the three constants; e.g. 1 matches FEMALE, while 2 matches none
            // and reaches the throw.
            for (GenderType type : GenderType.values()) {
                if (value.intValue() == type.getValue()) {
                    return type;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
