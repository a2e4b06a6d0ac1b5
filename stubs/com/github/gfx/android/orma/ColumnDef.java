// Stands in for Orma's ColumnDef: one column of a schema, with its SQL names and how its value is read and stored.
package com.github.gfx.android.orma;

import android.database.Cursor;

public abstract class ColumnDef<Model, T> {
    public static final int PRIMARY_KEY = 1;
    public static final int NULLABLE = 1 << 1;
    public static final int INDEXED = 1 << 2;
    public static final int AUTOINCREMENT = 1 << 3;
    public static final int AUTO_VALUE = 1 << 4;

    public final Schema<Model> schema;
    public final String name;

    public ColumnDef(Schema<Model> schema, String name, java.lang.reflect.Type type, String storageType, int flags) {
        this.schema = schema;
        this.name = name;
    }

    public abstract T get(Model model);

    /** The value as it is stored; the same as get unless a column converts it. */
    public Object getSerialized(Model model) {
        return get(model);
    }

    public abstract T getFromCursor(OrmaConnection conn, Cursor cursor, int index);

    public String getEscapedName() {
        return "`" + name + "`";
    }

    /** `table`.`column`, or `alias`.`column` when the schema has an alias. */
    public String getQualifiedName() {
        String table = schema.getEscapedTableAlias();
        return (table != null ? table : schema.getEscapedTableName()) + "." + getEscapedName();
    }

    public String buildCallExpr(String function) {
        return function + "(" + getQualifiedName() + ")";
    }

    public String orderInAscending() {
        return getQualifiedName() + " ASC";
    }

    public String orderInDescending() {
        return getQualifiedName() + " DESC";
    }
}
