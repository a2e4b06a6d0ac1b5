package bar.jis.jis03.model;

import android.database.Cursor;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * A class to build SQL statement through Builder pattern.
 */
public class Genre_Selector extends RxSelector<Genre, Genre_Selector> {

    /**
     * Every filter, ordering and aggregate below names its columns through this schema. It is set
     * once at construction and carried into copies.
     */
    final Genre_Schema schema;

    /**
     * The connection is handed to the base class. Column reads in the MIN and MAX methods later
     * use it through conn.
     */
    public Genre_Selector(RxOrmaConnection connection, Genre_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    /**
     * The schema comes from the relation, so a selector built from a relation works on that
     * relation's columns.
     */
    public Genre_Selector(Genre_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Copies take their schema from the source selector, so a clone filters and orders on the same
     * columns as the original.
     */
    public Genre_Selector(Genre_Selector another) {
        super(another);
        schema = another.getSchema();
    }

    /**
     * Execute {@code SELECT AVG(createdAt)} query and returns value.
     * @return The average value of column {@code createdAt}
     */
    public Double avgByCreatedAt() {
        // AVG is read with getDouble rather than through the column's reader, because an average
        // is fractional even when the column holds whole numbers.
        Cursor cursor = executeWithColumns(schema.createdAt.buildCallExpr("AVG"));
        try {
            // An aggregate with no grouping yields one row even when no row matches, so the cursor
            // is moved onto that row before reading. Its value is NULL when nothing matches, and
            // this method then returns null instead of a number.
            cursor.moveToFirst();
            return cursor.isNull(0)
                ? null
                : cursor.getDouble(0);
        }
        finally {
            // Closing in finally releases the cursor even when a read throws. The result has
            // already been copied into a Java value by then, so nothing reads the cursor after it
            // is closed.
            cursor.close();
        }
    }

    /**
     * Apply {@code WHERE kind BETWEEN start AND end}.
     * @param start Start value, inclusive
     * @param end End value, inclusive
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector kindBetween(int start, int end) {
        // The base builder returns its own type. The cast assumes the result is a Genre_Selector
        // and would throw ClassCastException for any other subclass.
        return whereBetween(schema.kind, start, end);
    }

    /**
     * Apply {@code WHERE kind = value}.
     * @param value comparing value
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector kindEq(int value) {
        return where(schema.kind, "=", value);
    }

    /**
     * Apply {@code WHERE kind >= value}.
     * @param value comparing value
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector kindGe(int value) {
        return where(schema.kind, ">=", value);
    }

    /**
     * Apply {@code WHERE kind > value}.
     * @param value comparing value
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector kindGt(int value) {
        return where(schema.kind, ">", value);
    }

    /**
     * Apply {@code WHERE kind IN values}.
     * @param values comparing values
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector kindIn(final Collection<Integer> values) {
        // The first argument false builds IN, and the NOT IN variants pass true. Swapping the flag
        // turns the filter into its opposite.
        return in(false, schema.kind, values);
    }

    /**
     * Apply {@code WHERE kind <= value}.
     * @param value comparing value
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector kindLe(int value) {
        return where(schema.kind, "<=", value);
    }

    /**
     * Apply {@code WHERE kind < value}.
     * @param value comparing value
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector kindLt(int value) {
        return where(schema.kind, "<", value);
    }

    /**
     * Apply {@code WHERE kind <> value}.
     * @param value comparing value
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector kindNotEq(int value) {
        return where(schema.kind, "<>", value);
    }

    /**
     * Apply {@code WHERE kind NOT IN values}.
     * @param values comparing values
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector kindNotIn(final Collection<Integer> values) {
        // NOT IN against a column that can be NULL never selects rows whose value is NULL, because
        // the comparison is unknown for them.
        return in(true, schema.kind, values);
    }

    /**
     * Execute {@code SELECT MAX(kind)} query and returns value.
     * @return The maximum value of column {@code kind}
     */
    public Integer maxByKind() {
        Cursor cursor = executeWithColumns(schema.kind.buildCallExpr("MAX"));
        try {
            // MIN and MAX go through the column's own reader so the result keeps the column's Java
            // type. The cast to Integer must match what kind is read as, or a ClassCastException
            // is thrown here.
            cursor.moveToFirst();
            return cursor.isNull(0)
                ? null
                : (Integer) schema.kind.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Execute {@code SELECT MIN(kind)} query and returns value.
     * @return The minimum value of column {@code kind}
     */
    public Integer minByKind() {
        Cursor cursor = executeWithColumns(schema.kind.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                ? null
                : (Integer) schema.kind.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Apply {@code WHERE loungeId BETWEEN start AND end}.
     * @param start Start value, inclusive
     * @param end End value, inclusive
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector loungeIdBetween(int start, int end) {
        // Bounds are inclusive. For loungeIdBetween(7, 7) the filter acts like loungeIdEq(7).
        return whereBetween(schema.loungeId, start, end);
    }

    /**
     * Apply {@code WHERE loungeId = value}.
     * @param value comparing value
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector loungeIdEq(int value) {
        return where(schema.loungeId, "=", value);
    }

    /**
     * Apply {@code WHERE loungeId >= value}.
     * @param value comparing value
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector loungeIdGe(int value) {
        return where(schema.loungeId, ">=", value);
    }

    /**
     * Apply {@code WHERE loungeId > value}.
     * @param value comparing value
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector loungeIdGt(int value) {
        return where(schema.loungeId, ">", value);
    }

    /**
     * Apply {@code WHERE loungeId IN values}.
     * @param values comparing values
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector loungeIdIn(final Collection<Integer> values) {
        return in(false, schema.loungeId, values);
    }

    /**
     * Apply {@code WHERE loungeId <= value}.
     * @param value comparing value
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector loungeIdLe(int value) {
        return where(schema.loungeId, "<=", value);
    }

    /**
     * Apply {@code WHERE loungeId < value}.
     * @param value comparing value
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector loungeIdLt(int value) {
        return where(schema.loungeId, "<", value);
    }

    /**
     * Apply {@code WHERE loungeId <> value}.
     * @param value comparing value
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector loungeIdNotEq(int value) {
        return where(schema.loungeId, "<>", value);
    }

    /**
     * Apply {@code WHERE loungeId NOT IN values}.
     * @param values comparing values
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector loungeIdNotIn(final Collection<Integer> values) {
        return in(true, schema.loungeId, values);
    }

    /**
     * Execute {@code SELECT MAX(loungeId)} query and returns value.
     * @return The maximum value of column {@code loungeId}
     */
    public Integer maxByLoungeId() {
        Cursor cursor = executeWithColumns(schema.loungeId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                ? null
                : (Integer) schema.loungeId.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Execute {@code SELECT MIN(loungeId)} query and returns value.
     * @return The minimum value of column {@code loungeId}
     */
    public Integer minByLoungeId() {
        Cursor cursor = executeWithColumns(schema.loungeId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                ? null
                : (Integer) schema.loungeId.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Apply {@code ORDER BY id ASC}
     */
    public Genre_Selector orderByIdAsc() {
        // Each ordering method adds a sort on one column. Ascending and descending variants differ
        // only in the direction passed to orderBy.
        return orderBy(schema.id.orderInAscending());
    }

    /**
     * Apply {@code ORDER BY id DESC}
     */
    public Genre_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    /**
     * Apply {@code ORDER BY kind ASC}
     */
    public Genre_Selector orderByKindAsc() {
        return orderBy(schema.kind.orderInAscending());
    }

    /**
     * Apply {@code ORDER BY kind DESC}
     */
    public Genre_Selector orderByKindDesc() {
        return orderBy(schema.kind.orderInDescending());
    }

    /**
     * Apply {@code ORDER BY loungeId ASC}
     */
    public Genre_Selector orderByLoungeIdAsc() {
        return orderBy(schema.loungeId.orderInAscending());
    }

    /**
     * Apply {@code ORDER BY loungeId DESC}
     */
    public Genre_Selector orderByLoungeIdDesc() {
        return orderBy(schema.loungeId.orderInDescending());
    }

    /**
     * Apply {@code ORDER BY rowOrder ASC}
     */
    public Genre_Selector orderByRowOrderAsc() {
        // rowOrder may be NULL, and SQLite sorts NULL before other values in ascending order, so
        // those rows come first here.
        return orderBy(schema.rowOrder.orderInAscending());
    }

    /**
     * Apply {@code ORDER BY rowOrder DESC}
     */
    public Genre_Selector orderByRowOrderDesc() {
        // In descending order NULL rowOrder entries sort last, after all set values.
        return orderBy(schema.rowOrder.orderInDescending());
    }

    /**
     * Apply {@code WHERE rowOrder BETWEEN start AND end}.
     * @param start Start value, inclusive
     * @param end End value, inclusive
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector rowOrderBetween(Integer start, Integer end) {
        // rowOrder filters take a boxed Integer, unlike the int filters of the other columns, to
        // match a column that can be NULL.
        return whereBetween(schema.rowOrder, start, end);
    }

    /**
     * Apply {@code WHERE rowOrder = value}.
     * @param value comparing value
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector rowOrderEq(Integer value) {
        // Rows whose rowOrder is NULL never match a comparison in SQL, not even <>. Use
        // rowOrderIsNull to select them.
        return where(schema.rowOrder, "=", value);
    }

    /**
     * Apply {@code WHERE rowOrder >= value}.
     * @param value comparing value
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector rowOrderGe(Integer value) {
        return where(schema.rowOrder, ">=", value);
    }

    /**
     * Apply {@code WHERE rowOrder > value}.
     * @param value comparing value
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector rowOrderGt(Integer value) {
        return where(schema.rowOrder, ">", value);
    }

    /**
     * Apply {@code WHERE rowOrder IN values}.
     * @param values comparing values
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector rowOrderIn(final Collection<Integer> values) {
        return in(false, schema.rowOrder, values);
    }

    /**
     * Apply {@code WHERE rowOrder IS NOT NULL}.
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector rowOrderIsNotNull() {
        return where(schema.rowOrder, " IS NOT NULL");
    }

    /**
     * Apply {@code WHERE rowOrder IS NULL}.
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector rowOrderIsNull() {
        // IS NULL and IS NOT NULL are the only filters here that select or exclude rows by a
        // missing rowOrder, and they take no value.
        return where(schema.rowOrder, " IS NULL");
    }

    /**
     * Apply {@code WHERE rowOrder <= value}.
     * @param value comparing value
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector rowOrderLe(Integer value) {
        return where(schema.rowOrder, "<=", value);
    }

    /**
     * Apply {@code WHERE rowOrder < value}.
     * @param value comparing value
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector rowOrderLt(Integer value) {
        return where(schema.rowOrder, "<", value);
    }

    /**
     * Apply {@code WHERE rowOrder <> value}.
     * @param value comparing value
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector rowOrderNotEq(Integer value) {
        return where(schema.rowOrder, "<>", value);
    }

    /**
     * Apply {@code WHERE rowOrder NOT IN values}.
     * @param values comparing values
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector rowOrderNotIn(final Collection<Integer> values) {
        return in(true, schema.rowOrder, values);
    }

    /**
     * Execute {@code SELECT MAX(rowOrder)} query and returns value.
     * @return The maximum value of column {@code rowOrder}
     */
    public Integer maxByRowOrder() {
        // rowOrder may hold NULL. MIN and MAX skip NULL entries, so null comes back only when no
        // matching row has a rowOrder at all.
        Cursor cursor = executeWithColumns(schema.rowOrder.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                ? null
                : (Integer) schema.rowOrder.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Execute {@code SELECT MIN(rowOrder)} query and returns value.
     * @return The minimum value of column {@code rowOrder}
     */
    public Integer minByRowOrder() {
        Cursor cursor = executeWithColumns(schema.rowOrder.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                ? null
                : (Integer) schema.rowOrder.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Execute {@code SELECT SUM(createdAt)} query and returns value.
     * @return The sum value of column {@code createdAt}
     */
    public Long sumByCreatedAt() {
        // createdAt sums are read with getLong straight from the cursor rather than through the
        // column's reader, so the result type stays Long whatever that reader returns.
        Cursor cursor = executeWithColumns(schema.createdAt.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                ? null
                : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Apply {@code WHERE id BETWEEN start AND end}.
     * @param start Start value, inclusive
     * @param end End value, inclusive
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector idBetween(int start, int end) {
        // BETWEEN includes both ends and expects start no greater than end. idBetween(3, 5)
        // matches 3, 4 and 5, while idBetween(5, 3) matches nothing.
        return whereBetween(schema.id, start, end);
    }

    /**
     * Apply {@code WHERE id = value}.
     * @param value comparing value
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector idEq(int value) {
        return where(schema.id, "=", value);
    }

    /**
     * Apply {@code WHERE id >= value}.
     * @param value comparing value
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector idGe(int value) {
        return where(schema.id, ">=", value);
    }

    /**
     * Apply {@code WHERE id > value}.
     * @param value comparing value
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector idGt(int value) {
        return where(schema.id, ">", value);
    }

    /**
     * Apply {@code WHERE id IN values}.
     * @param values comparing values
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector idIn(final Collection<Integer> values) {
        return in(false, schema.id, values);
    }

    /**
     * Apply {@code WHERE id <= value}.
     * @param value comparing value
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector idLe(int value) {
        return where(schema.id, "<=", value);
    }

    /**
     * Apply {@code WHERE id < value}.
     * @param value comparing value
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector idLt(int value) {
        return where(schema.id, "<", value);
    }

    /**
     * Apply {@code WHERE id <> value}.
     * @param value comparing value
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    /**
     * Apply {@code WHERE id NOT IN values}.
     * @param values comparing values
     * @return Modified {@link bar.jis.jis03.model.Genre_Selector} to select
     */
    public Genre_Selector idNotIn(final Collection<Integer> values) {
        return in(true, schema.id, values);
    }

    /**
     * Execute {@code SELECT AVG(kind)} query and returns value.
     * @return The average value of column {@code kind}
     */
    public Double avgByKind() {
        // For example, kind values 1 and 2 average to 1.5, which the column's Integer reader could
        // not return.
        Cursor cursor = executeWithColumns(schema.kind.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                ? null
                : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Execute {@code SELECT AVG(loungeId)} query and returns value.
     * @return The average value of column {@code loungeId}
     */
    public Double avgByLoungeId() {
        Cursor cursor = executeWithColumns(schema.loungeId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                ? null
                : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Execute {@code SELECT MAX(createdAt)} query and returns value.
     * @return The maximum value of column {@code createdAt}
     */
    public Long maxByCreatedAt() {
        // createdAt is read through its column reader and cast to Long, so the cast has to match
        // that column's Java type.
        Cursor cursor = executeWithColumns(schema.createdAt.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                ? null
                : (Long) schema.createdAt.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Execute {@code SELECT MIN(createdAt)} query and returns value.
     * @return The minimum value of column {@code createdAt}
     */
    public Long minByCreatedAt() {
        Cursor cursor = executeWithColumns(schema.createdAt.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                ? null
                : (Long) schema.createdAt.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Execute {@code SELECT AVG(rowOrder)} query and returns value.
     * @return The average value of column {@code rowOrder}
     */
    public Double avgByRowOrder() {
        Cursor cursor = executeWithColumns(schema.rowOrder.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                ? null
                : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Execute {@code SELECT AVG(updatedAt)} query and returns value.
     * @return The average value of column {@code updatedAt}
     */
    public Double avgByUpdatedAt() {
        Cursor cursor = executeWithColumns(schema.updatedAt.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                ? null
                : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Execute {@code SELECT MAX(updatedAt)} query and returns value.
     * @return The maximum value of column {@code updatedAt}
     */
    public Long maxByUpdatedAt() {
        Cursor cursor = executeWithColumns(schema.updatedAt.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                ? null
                : (Long) schema.updatedAt.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Execute {@code SELECT MIN(updatedAt)} query and returns value.
     * @return The minimum value of column {@code updatedAt}
     */
    public Long minByUpdatedAt() {
        Cursor cursor = executeWithColumns(schema.updatedAt.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                ? null
                : (Long) schema.updatedAt.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Execute {@code SELECT SUM(loungeId)} query and returns value.
     * @return The sum value of column {@code loungeId}
     */
    public Long sumByLoungeId() {
        // loungeId holds int values, but its sum is read as a long because totals can pass the int
        // range: two rows of 2,000,000,000 sum to 4,000,000,000, above Integer.MAX_VALUE of
        // 2,147,483,647.
        Cursor cursor = executeWithColumns(schema.loungeId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                ? null
                : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Execute {@code SELECT SUM(kind)} query and returns value.
     * @return The sum value of column {@code kind}
     */
    public Long sumByKind() {
        Cursor cursor = executeWithColumns(schema.kind.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                ? null
                : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Execute {@code SELECT SUM(rowOrder)} query and returns value.
     * @return The sum value of column {@code rowOrder}
     */
    public Long sumByRowOrder() {
        // SUM skips NULL rowOrder entries. The result is null when nothing matches or when every
        // matching rowOrder is NULL, not 0.
        Cursor cursor = executeWithColumns(schema.rowOrder.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                ? null
                : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Execute {@code SELECT SUM(updatedAt)} query and returns value.
     * @return The sum value of column {@code updatedAt}
     */
    public Long sumByUpdatedAt() {
        Cursor cursor = executeWithColumns(schema.updatedAt.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                ? null
                : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    /** @see #rowOrderIn(java.util.Collection) * */
    public final Genre_Selector rowOrderIn(Integer... rowOrderVarargCollection) {
        // Arrays.asList wraps the varargs array as a fixed-size list without copying it. A call
        // with no arguments passes an empty list on to the Collection overload.
        return rowOrderIn(Arrays.asList(rowOrderVarargCollection));
    }

    /** @see #rowOrderNotIn(java.util.Collection) * */
    public final Genre_Selector rowOrderNotIn(Integer... rowOrderVarargCollection) {
        return rowOrderNotIn(Arrays.asList(rowOrderVarargCollection));
    }

    /** @see #kindIn(java.util.Collection) * */
    public final Genre_Selector kindIn(Integer... kindVarargCollection) {
        return kindIn(Arrays.asList(kindVarargCollection));
    }

    /** @see #kindNotIn(java.util.Collection) * */
    public final Genre_Selector kindNotIn(Integer... kindVarargCollection) {
        return kindNotIn(Arrays.asList(kindVarargCollection));
    }

    /** @see #loungeIdIn(java.util.Collection) * */
    public final Genre_Selector loungeIdIn(Integer... loungeIdVarargCollection) {
        return loungeIdIn(Arrays.asList(loungeIdVarargCollection));
    }

    /** @see #loungeIdNotIn(java.util.Collection) * */
    public final Genre_Selector loungeIdNotIn(Integer... loungeIdVarargCollection) {
        return loungeIdNotIn(Arrays.asList(loungeIdVarargCollection));
    }

    /** @see #idIn(java.util.Collection) * */
    public final Genre_Selector idIn(Integer... idVarargCollection) {
        // A Collection argument binds to idIn(Collection) directly. Only separate Integer
        // arguments or an Integer array reach this overload.
        return idIn(Arrays.asList(idVarargCollection));
    }

    /** @see #idNotIn(java.util.Collection) * */
    public final Genre_Selector idNotIn(Integer... idVarargCollection) {
        return idNotIn(Arrays.asList(idVarargCollection));
    }

    /**
     * The narrower return type lets callers reach kind, loungeId, rowOrder and the other columns
     * without casting.
     */
    @Override
    public Genre_Schema getSchema() {
        return schema;
    }


    @Override
    public Genre_Selector clone() {
        // The copy is made with the copy constructor, so it takes the same schema as this
        // selector.
        return new Genre_Selector(this);
    }

}
