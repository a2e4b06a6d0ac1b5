// Stands in for Orma's internal.Schemas, through which the generated schemas make their singletons.
package com.github.gfx.android.orma.internal;

import com.github.gfx.android.orma.Schema;

public class Schemas {
    /** Nothing here looks schemas up again, so registering just hands the schema back. */
    public static <T extends Schema<?>> T register(T schema) {
        return schema;
    }
}
