// Stands in for Orma's internal.Schemas: the registry of the schema singletons, keyed by model class.
package com.github.gfx.android.orma.internal;

import com.github.gfx.android.orma.Schema;

import java.util.HashMap;
import java.util.Map;

public class Schemas {
    static final Map<Class<?>, Schema<?>> schemas = new HashMap<>();

    public static synchronized <T extends Schema<?>> T register(T schema) {
        schemas.put(schema.getModelClass(), schema);
        return schema;
    }
}
