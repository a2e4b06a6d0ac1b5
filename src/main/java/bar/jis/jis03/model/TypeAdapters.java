/*
 * Converts two value types to and from single strings: Ids as comma-separated integers and
 * Schedules as JSON through Gson. A singleton Companion does the work, and the outer static
 * methods only forward to it. serializeIds and deserializeIds round-trip a list of integers,
 * including the empty list.
 */
package bar.jis.jis03.model;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;

public final class TypeAdapters {

    public static final class Companion {

        private Companion() {
        }

        /**
         * "1,2,3" becomes Ids of [1, 2, 3], and "" (an empty list) becomes empty Ids. A part that
         * is not a plain integer, including one with spaces around a comma, makes parseInt throw
         * NumberFormatException.
         */
        public final Ids deserializeIds(final String serialized) {
            Intrinsics.checkNotNullParameter(serialized, "serialized");
            // Splitting "" would yield one empty part, and parseInt("") would throw; "" is what
            // serializeIds writes for an empty Ids.
            if (serialized.isEmpty()) {
                return new Ids();
            }
            // false and 0 mean case-sensitive matching and no limit on the number of parts.
            Iterable<String> parts = StringsKt.split(serialized, new String[]{","}, false, 0);
            Collection<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : parts) {
                ids.add(Integer.parseInt(part));
            }
            return new Ids(CollectionsKt.toList(ids));
        }

        public final Schedules deserializeSchedules(final String serialized) {
            Intrinsics.checkNotNullParameter(serialized, "serialized");
            // A new Gson is built on each call, here and in serializeSchedules.
            return new Gson().fromJson(serialized, Schedules.class);
        }

        public final String serializeIds(final Ids value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // Commas only, no prefix or suffix; limit -1 turns off truncation, so the "..." marker
            // never appears: [1, 2, 3] becomes "1,2,3".
            return CollectionsKt.joinToString(value, ",", "", "", -1, "...", null);
        }

        public final String serializeSchedules(final Schedules value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return new Gson().toJson(value);
        }

    }

    public static final Companion Companion = new Companion();

    public static final Ids deserializeIds(final String serialized) {
        return Companion.deserializeIds(serialized);
    }

    public static final Schedules deserializeSchedules(final String serialized) {
        return Companion.deserializeSchedules(serialized);
    }

    public static final String serializeIds(final Ids value) {
        return Companion.serializeIds(value);
    }

    public static final String serializeSchedules(final Schedules value) {
        return Companion.serializeSchedules(value);
    }

}
