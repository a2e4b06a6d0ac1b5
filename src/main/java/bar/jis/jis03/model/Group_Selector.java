/*
 * Builds and runs queries against the Group table over a reactive Orma connection. It adds typed
 * conditions and ordering on the id column, and single-value aggregates on the numeric columns.
 * Every condition finds its column through the Group_Schema held in schema, which comes from a
 * relation, from the caller along with a connection, or from another selector when copying. Each
 * aggregate runs one query over the current conditions with a single SQL function call as its only
 * result column. It reads that row, returns null when SQL yields NULL, and closes the cursor.
 */
package bar.jis.jis03.model;

import android.database.Cursor;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class Group_Selector extends RxSelector<Group, Group_Selector> {

    /**
     * Supplies the ColumnDefs used in every where, in, orderBy and aggregate call. It is set once
     * in each constructor.
     */
    final Group_Schema schema;

    /**
     * Takes both the query state and the schema from the relation.
     */
    public Group_Selector(Group_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    public Group_Selector(RxOrmaConnection conn, Group_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor. clone goes through it.
     */
    public Group_Selector(Group_Selector other) {
        // The parent constructor receives the other selector. The schema object itself is shared,
        // not copied.
        super(other);
        schema = other.getSchema();
    }

    @Override
    public Group_Schema getSchema() {
        return schema;
    }



    @Override
    public Group_Selector clone() {
        return new Group_Selector(this);
    }

    public Group_Selector idEq(int  value) {
        // Each id condition passes the operator text to where. For example, idGt(10) adds the
        // condition id > 10.
        return where(schema.id, "=", value);
    }

    public Group_Selector idNotEq(int  value) {
        return where(schema.id, "<>", value);
    }

    public Group_Selector idLt(int  value) {
        return where(schema.id, "<", value);
    }

    public Group_Selector idLe(int  value) {
        return where(schema.id, "<=", value);
    }

    public Group_Selector idGt(int  value) {
        return where(schema.id, ">", value);
    }

    public Group_Selector idGe(int  value) {
        return where(schema.id, ">=", value);
    }

    public Group_Selector idBetween(int lower, int upper) {
        // lower and upper are handed to whereBetween in that order.
        return whereBetween(schema.id, lower, upper);
    }

    public Group_Selector idIn(Collection<Integer> values) {
        // false selects IN. idNotIn passes true to get NOT IN over the same column.
        return in(false, schema.id, values);
    }

    public final Group_Selector idIn(Integer... values) {
        // The varargs form wraps the array with Arrays.asList and delegates to the Collection
        // overload.
        return idIn(Arrays.asList(values));
    }

    public Group_Selector idNotIn(Collection<Integer> values) {
        return in(true, schema.id, values);
    }

    public final Group_Selector idNotIn(Integer... values) {
        return idNotIn(Arrays.asList(values));
    }

    public Group_Selector orderByIdAsc() {
        // Uses the column's ascending order term. orderByIdDesc uses the descending one.
        return orderBy(schema.id.orderInAscending());
    }

    public Group_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    public Long sumByRaiten() {
        // SUM runs over the rows matching the current conditions. In SQLite, SUM over no rows
        // gives NULL, which becomes null here.
        Cursor cursor = executeWithColumns(schema.raiten.buildCallExpr("SUM"));
        try {
            // An aggregate query without grouping yields one row, so the cursor is moved to it
            // without checking the result.
            cursor.moveToFirst();
            // The sum is read with getLong, so the returned Long holds the full sum. For example,
            // raiten values 2 and 3 give 5.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            // Closing in finally releases the cursor even when reading throws.
            cursor.close();
        }
    }

    public Long minByRaiten() {
        // MIN and MAX read through the column's own getFromCursor, so the result keeps the
        // column's Java type, Long for raiten.
        Cursor cursor = executeWithColumns(schema.raiten.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.raiten.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Long maxByRaiten() {
        Cursor cursor = executeWithColumns(schema.raiten.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.raiten.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByRaiten() {
        // AVG is read as a double, so values 2 and 3 give 2.5 rather than 2.
        Cursor cursor = executeWithColumns(schema.raiten.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByTableId() {
        // sumByTableId returns Long, wider than the column's Integer type, because getLong is used
        // here.
        Cursor cursor = executeWithColumns(schema.tableId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByTableId() {
        // For int columns, MIN and MAX return Integer through getFromCursor, unlike the SUM
        // methods.
        Cursor cursor = executeWithColumns(schema.tableId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.tableId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer maxByTableId() {
        Cursor cursor = executeWithColumns(schema.tableId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.tableId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByTableId() {
        Cursor cursor = executeWithColumns(schema.tableId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // A NULL average, as over no matching rows, returns null rather than 0.0.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByLoungeId() {
        // loungeId aggregates follow the same pattern: SUM as Long, MIN and MAX as Integer, AVG as
        // Double.
        Cursor cursor = executeWithColumns(schema.loungeId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByLoungeId() {
        Cursor cursor = executeWithColumns(schema.loungeId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.loungeId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer maxByLoungeId() {
        Cursor cursor = executeWithColumns(schema.loungeId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.loungeId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByLoungeId() {
        Cursor cursor = executeWithColumns(schema.loungeId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByLadies() {
        // ladies aggregates use the same pattern on their own column, over the rows the current
        // conditions select.
        Cursor cursor = executeWithColumns(schema.ladies.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByLadies() {
        Cursor cursor = executeWithColumns(schema.ladies.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.ladies.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer maxByLadies() {
        Cursor cursor = executeWithColumns(schema.ladies.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.ladies.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByLadies() {
        Cursor cursor = executeWithColumns(schema.ladies.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByMen() {
        // For men, values 2 and 3 in the selected rows give a sum of 5 and an average of 2.5.
        Cursor cursor = executeWithColumns(schema.men.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByMen() {
        Cursor cursor = executeWithColumns(schema.men.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.men.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer maxByMen() {
        Cursor cursor = executeWithColumns(schema.men.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.men.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByMen() {
        Cursor cursor = executeWithColumns(schema.men.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByOthers() {
        // others aggregates use the same pattern. With no matching rows, each of the four methods
        // returns null.
        Cursor cursor = executeWithColumns(schema.others.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByOthers() {
        Cursor cursor = executeWithColumns(schema.others.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.others.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer maxByOthers() {
        Cursor cursor = executeWithColumns(schema.others.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.others.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByOthers() {
        Cursor cursor = executeWithColumns(schema.others.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByOtherFlag() {
        // otherFlag is aggregated like the other int columns, with its sum widened to Long.
        Cursor cursor = executeWithColumns(schema.otherFlag.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByOtherFlag() {
        Cursor cursor = executeWithColumns(schema.otherFlag.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.otherFlag.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer maxByOtherFlag() {
        Cursor cursor = executeWithColumns(schema.otherFlag.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.otherFlag.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByOtherFlag() {
        // As in every aggregate here, the cursor is closed in finally after the single value is
        // read.
        Cursor cursor = executeWithColumns(schema.otherFlag.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

}
