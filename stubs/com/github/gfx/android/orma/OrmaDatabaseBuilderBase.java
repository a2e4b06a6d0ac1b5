// Stands in for Orma's OrmaDatabaseBuilderBase: the settings a generated database builder hands to its connection.
package com.github.gfx.android.orma;

import android.content.Context;

public abstract class OrmaDatabaseBuilderBase<T extends OrmaDatabaseBuilderBase<T>> {
    public final Context context;
    public String name;

    public OrmaDatabaseBuilderBase(Context context) {
        this.context = context.getApplicationContext();
    }

    public abstract String getSchemaHash();

    /** The database file defaults to "<package name>.orma.db". */
    @SuppressWarnings("unchecked")
    protected T fillDefaults() {
        if (name == null) {
            name = context.getPackageName() + ".orma.db";
        }
        return (T) this;
    }
}
