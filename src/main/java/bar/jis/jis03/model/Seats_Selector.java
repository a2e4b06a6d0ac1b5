/*
 * Builds typed Orma query conditions over the Seats columns and runs aggregate queries on the rows
 * they select. Filter and ordering methods each pass a schema column to the RxSelector helpers
 * (where, in, whereBetween, orderBy) and return a Seats_Selector, so calls can be chained. The
 * aggregate methods then execute the accumulated query with a single SQL function column and read
 * one value back. The schema field, set by every constructor, supplies every column reference.
 */
package bar.jis.jis03.model;

import android.database.Cursor;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Seats_Selector extends RxSelector<Seats, Seats_Selector> {
    /**
     * Column metadata used by every filter, order and aggregate method; final, so a copy always
     * keeps the schema of its source.
     */
    final Seats_Schema schema;

    /**
     * Starts a selector on the given connection; nothing here checks that the schema matches the
     * table being queried.
     */
    public Seats_Selector(RxOrmaConnection conn, Seats_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor: the base class takes the query state from the source, and the schema is
     * read from it too, which is what clone() relies on.
     */
    public Seats_Selector(Seats_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    /**
     * Builds a selector from a relation and takes the relation's schema.
     */
    public Seats_Selector(Seats_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Narrows the return type so callers get the typed schema without a cast.
     */
    @Override
    public Seats_Schema getSchema() {
        return schema;
    }

    public Seats_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public Seats_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    public Seats_Selector orderByLoungeIdAsc() {
        return orderBy(schema.loungeId.orderInAscending());
    }

    public Seats_Selector orderByLoungeIdDesc() {
        return orderBy(schema.loungeId.orderInDescending());
    }

    /**
     * The varargs form wraps the values with Arrays.asList and delegates, so idIn(1, 2, 3) and
     * idIn(List.of(1, 2, 3)) build the same condition.
     */
    public final Seats_Selector idIn(Integer... values) {
        return idIn(Arrays.asList(values));
    }

    public Seats_Selector idIn(Collection<Integer> values) {
        // The false flag selects IN; the NotIn variants pass true to get NOT IN.
        return in(false, schema.id, values);
    }

    public final Seats_Selector idNotIn(Integer... values) {
        return idNotIn(Arrays.asList(values));
    }

    public Seats_Selector idNotIn(Collection<Integer> values) {
        return in(true, schema.id, values);
    }

    /**
     * Each comparison appends a where condition on id with the given SQL operator; <> is SQL's
     * not-equal.
     */
    public Seats_Selector idEq(int value) {
        return where(schema.id, "=", value);
    }

    public Seats_Selector idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    public Seats_Selector idBetween(int min, int max) {
        return whereBetween(schema.id, min, max);
    }

    public Seats_Selector idGt(int value) {
        return where(schema.id, ">", value);
    }

    public Seats_Selector idGe(int value) {
        return where(schema.id, ">=", value);
    }

    public Seats_Selector idLt(int value) {
        return where(schema.id, "<", value);
    }

    public Seats_Selector idLe(int value) {
        return where(schema.id, "<=", value);
    }

    /**
     * Same IN, NOT IN and comparison pattern as id, applied to the loungeId column.
     */
    public final Seats_Selector loungeIdIn(Integer... values) {
        return loungeIdIn(Arrays.asList(values));
    }

    public Seats_Selector loungeIdIn(Collection<Integer> values) {
        return in(false, schema.loungeId, values);
    }

    public final Seats_Selector loungeIdNotIn(Integer... values) {
        return loungeIdNotIn(Arrays.asList(values));
    }

    public Seats_Selector loungeIdNotIn(Collection<Integer> values) {
        return in(true, schema.loungeId, values);
    }

    public Seats_Selector loungeIdEq(int value) {
        return where(schema.loungeId, "=", value);
    }

    public Seats_Selector loungeIdNotEq(int value) {
        return where(schema.loungeId, "<>", value);
    }

    public Seats_Selector loungeIdBetween(int min, int max) {
        return whereBetween(schema.loungeId, min, max);
    }

    public Seats_Selector loungeIdGt(int value) {
        return where(schema.loungeId, ">", value);
    }

    public Seats_Selector loungeIdGe(int value) {
        return where(schema.loungeId, ">=", value);
    }

    public Seats_Selector loungeIdLt(int value) {
        return where(schema.loungeId, "<", value);
    }

    public Seats_Selector loungeIdLe(int value) {
        return where(schema.loungeId, "<=", value);
    }

    /**
     * Runs SUM(capacity) under the current conditions. SQL gives NULL when no rows match, and that
     * comes back as null rather than 0; capacities 2, 4 and 5 give 11.
     */
    public Long sumByCapacity() {
        Cursor c = executeWithColumns(schema.capacity.buildCallExpr("SUM"));
        try {
            // An aggregate without GROUP BY always yields exactly one row, so the moveToFirst
            // result is not checked.
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            // Closed in finally so the cursor is released even if reading the value throws.
            c.close();
        }
    }

    public Long sumByLoungeId() {
        Cursor c = executeWithColumns(schema.loungeId.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    public Long sumByUpdatedAt() {
        Cursor c = executeWithColumns(schema.updatedAt.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    public Long sumByCreatedAt() {
        Cursor c = executeWithColumns(schema.createdAt.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    /**
     * MAX and MIN read the value through the column's getFromCursor, so it comes back in the
     * column's own type (Integer here, Long for the timestamps), unlike the raw getLong used by
     * the sums.
     */
    public Integer maxByCapacity() {
        Cursor c = executeWithColumns(schema.capacity.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.capacity.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    public Integer maxByLoungeId() {
        Cursor c = executeWithColumns(schema.loungeId.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.loungeId.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    public Long maxByUpdatedAt() {
        Cursor c = executeWithColumns(schema.updatedAt.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.updatedAt.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    public Long maxByCreatedAt() {
        Cursor c = executeWithColumns(schema.createdAt.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.createdAt.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * Smallest capacity among the selected rows, e.g. 2 for capacities 2, 4 and 5; null when none
     * match.
     */
    public Integer minByCapacity() {
        Cursor c = executeWithColumns(schema.capacity.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.capacity.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    public Integer minByLoungeId() {
        Cursor c = executeWithColumns(schema.loungeId.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.loungeId.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    public Long minByUpdatedAt() {
        Cursor c = executeWithColumns(schema.updatedAt.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.updatedAt.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    public Long minByCreatedAt() {
        Cursor c = executeWithColumns(schema.createdAt.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.createdAt.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * AVG is read with getDouble, so capacities 2, 4 and 5 give about 3.667 instead of a truncated
     * integer; null when no rows match.
     */
    public Double avgByCapacity() {
        Cursor c = executeWithColumns(schema.capacity.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    public Double avgByLoungeId() {
        Cursor c = executeWithColumns(schema.loungeId.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    public Double avgByUpdatedAt() {
        Cursor c = executeWithColumns(schema.updatedAt.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    public Double avgByCreatedAt() {
        Cursor c = executeWithColumns(schema.createdAt.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    @Override
    public Seats_Selector clone() {
        return new Seats_Selector(this);
    }
}
