// Stands in for Orma's internal.OrmaConditionBase: the WHERE conditions (with bound values) shared by selectors, relations, updaters and deleters.
package com.github.gfx.android.orma.internal;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class OrmaConditionBase<Model, C extends OrmaConditionBase<Model, C>> {
    protected final OrmaConnection conn;
    protected final StringBuilder whereClause = new StringBuilder();
    protected final List<Object> bindArgs = new ArrayList<>();

    public OrmaConditionBase(OrmaConnection conn) {
        this.conn = conn;
    }

    /** A copy that starts with the other's conditions. */
    public OrmaConditionBase(OrmaConditionBase<Model, ?> that) {
        this.conn = that.conn;
        this.whereClause.append(that.whereClause);
        this.bindArgs.addAll(that.bindArgs);
    }

    public abstract Schema<Model> getSchema();

    /** column op ?, e.g. where(schema.id, "=", 3). */
    public C where(ColumnDef<Model, ?> column, String op, Object value) {
        return and(column.getQualifiedName() + " " + op + " ?", value);
    }

    /** A condition with no value, e.g. where(schema.density, " IS NULL"). */
    public C where(ColumnDef<Model, ?> column, String op) {
        return and(column.getQualifiedName() + op);
    }

    public C whereBetween(ColumnDef<Model, ?> column, Object lower, Object upper) {
        return and(column.getQualifiedName() + " BETWEEN ? AND ?", lower, upper);
    }

    public C in(boolean not, ColumnDef<Model, ?> column, Collection<?> values) {
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            marks.append(i == 0 ? "?" : ",?");
        }
        return and(column.getQualifiedName() + (not ? " NOT IN (" : " IN (") + marks + ")", values.toArray());
    }

    private C and(String condition, Object... values) {
        if (whereClause.length() != 0) {
            whereClause.append(" AND ");
        }
        whereClause.append('(').append(condition).append(')');
        for (Object value : values) {
            bindArgs.add(value);
        }
        return (C) this;
    }

    /** " WHERE ..." or "" when there is no condition. */
    protected String buildWhereClause() {
        return whereClause.length() == 0 ? "" : " WHERE " + whereClause;
    }
}
