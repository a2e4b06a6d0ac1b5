/*
 * Builds filtered, sorted and aggregated queries over Lounge rows on top of the Orma RxSelector
 * base class. Each filter method passes one column from the shared schema, together with an SQL
 * operator and value, to the inherited where, whereBetween or in helpers. It then returns the
 * selector, so calls can be chained. Each orderBy method passes that column's ascending or
 * descending term to orderBy. The aggregate methods end a chain: each runs one query whose only
 * result column is AVG, SUM, MAX or MIN of a column, reads that single value from the cursor and
 * closes the cursor. Copies made through clone or either extra constructor take their schema from
 * the source object.
 */
package bar.jis.jis03.model;

import android.database.Cursor;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Lounge Query Selector
 */
@SuppressWarnings("all")
public class Lounge_Selector extends RxSelector<Lounge, Lounge_Selector> {
    /**
     * Every column descriptor used by the filters, orderings and aggregates is reached through
     * this schema. It is set once in each constructor and returned by getSchema, so all column
     * references in one selector come from the same object.
     */
    final Lounge_Schema schema;

    /**
     * The connection goes to the base class, and executeWithColumns later runs its queries through
     * that connection. The schema must not be null, because every column method dereferences it.
     */
    public Lounge_Selector(RxOrmaConnection connection, Lounge_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    /**
     * Overrides the base accessor so callers get the concrete Lounge_Schema type. The copy
     * constructor reads the other selector's schema through this method.
     */
    @Override
    public Lounge_Schema getSchema() {
        return schema;
    }

    /**
     * Takes a primitive int, so unlike the boxed parameters of the other columns' filters, a null
     * id cannot be passed in. The condition compares id with "=".
     */
    public Lounge_Selector idEq(int value) {
        return where(schema.id, "=", value);
    }

    /**
     * "<>" is the SQL not-equal operator. Like every filter here, it adds one more condition to
     * this selector and returns the selector so further calls can follow.
     */
    public Lounge_Selector idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    /**
     * Strict less-than: idLt(5) keeps ids up to 4, while idLe(5) in the next method also keeps 5.
     */
    public Lounge_Selector idLt(int value) {
        return where(schema.id, "<", value);
    }

    public Lounge_Selector idLe(int value) {
        return where(schema.id, "<=", value);
    }

    /**
     * Strict greater-than: idGt(5) excludes 5, while idGe(5) includes it.
     */
    public Lounge_Selector idGt(int value) {
        return where(schema.id, ">", value);
    }

    public Lounge_Selector idGe(int value) {
        return where(schema.id, ">=", value);
    }

    /**
     * The lower bound comes first. whereBetween builds an SQL BETWEEN, which includes both ends,
     * so idBetween(3, 5) matches ids 3, 4 and 5. Swapped bounds such as (5, 3) match nothing.
     */
    public Lounge_Selector idBetween(int lowerBound, int upperBound) {
        return whereBetween(schema.id, lowerBound, upperBound);
    }

    /**
     * The first argument to in is a negation flag: false builds an IN test over the given values,
     * and idNotIn below passes true for NOT IN. The collection is handed over as given.
     */
    public Lounge_Selector idIn(Collection<Integer> values) {
        return in(false, schema.id, values);
    }

    public Lounge_Selector idNotIn(Collection<Integer> values) {
        return in(true, schema.id, values);
    }

    /**
     * Varargs convenience that wraps the array with Arrays.asList and delegates to the Collection
     * overload. idIn(1, 2, 3) and idIn(Arrays.asList(1, 2, 3)) therefore build the same condition.
     * Because this method is final, only the Collection version can be overridden.
     */
    public final Lounge_Selector idIn(Integer... values) {
        return idIn(Arrays.asList(values));
    }

    public final Lounge_Selector idNotIn(Integer... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * appEnabledFlag takes a boxed Boolean, as the remaining columns do. Its filters follow the id
     * pattern, with no Between variant but with IS NULL and IS NOT NULL checks added.
     */
    public Lounge_Selector appEnabledFlagEq(Boolean value) {
        return where(schema.appEnabledFlag, "=", value);
    }

    public Lounge_Selector appEnabledFlagNotEq(Boolean value) {
        return where(schema.appEnabledFlag, "<>", value);
    }

    /**
     * The ordering operators are applied to the stored flag values just as they are for numeric
     * columns. This class does no special handling for Boolean.
     */
    public Lounge_Selector appEnabledFlagLt(Boolean value) {
        return where(schema.appEnabledFlag, "<", value);
    }

    public Lounge_Selector appEnabledFlagLe(Boolean value) {
        return where(schema.appEnabledFlag, "<=", value);
    }

    public Lounge_Selector appEnabledFlagGt(Boolean value) {
        return where(schema.appEnabledFlag, ">", value);
    }

    public Lounge_Selector appEnabledFlagGe(Boolean value) {
        return where(schema.appEnabledFlag, ">=", value);
    }

    /**
     * Passing false as the flag gives IN; the NotIn method below differs only by passing true.
     */
    public Lounge_Selector appEnabledFlagIn(Collection<Boolean> values) {
        return in(false, schema.appEnabledFlag, values);
    }

    public Lounge_Selector appEnabledFlagNotIn(Collection<Boolean> values) {
        return in(true, schema.appEnabledFlag, values);
    }

    public final Lounge_Selector appEnabledFlagIn(Boolean... values) {
        return appEnabledFlagIn(Arrays.asList(values));
    }

    public final Lounge_Selector appEnabledFlagNotIn(Boolean... values) {
        return appEnabledFlagNotIn(Arrays.asList(values));
    }

    /**
     * No value is bound here: the text " IS NULL", with its own leading space, goes to where in
     * place of an operator.
     */
    public Lounge_Selector appEnabledFlagIsNull() {
        return where(schema.appEnabledFlag, " IS NULL");
    }

    /**
     * In SQL, a comparison using = or <> against NULL is never true. IS NULL and IS NOT NULL are
     * therefore the way to select rows where the flag is missing or present.
     */
    public Lounge_Selector appEnabledFlagIsNotNull() {
        return where(schema.appEnabledFlag, " IS NOT NULL");
    }

    /**
     * The isSelect filters mirror the appEnabledFlag set one for one, each building its condition
     * on the isSelect column instead.
     */
    public Lounge_Selector isSelectEq(Boolean value) {
        return where(schema.isSelect, "=", value);
    }

    public Lounge_Selector isSelectNotEq(Boolean value) {
        return where(schema.isSelect, "<>", value);
    }

    public Lounge_Selector isSelectLt(Boolean value) {
        return where(schema.isSelect, "<", value);
    }

    public Lounge_Selector isSelectLe(Boolean value) {
        return where(schema.isSelect, "<=", value);
    }

    public Lounge_Selector isSelectGt(Boolean value) {
        return where(schema.isSelect, ">", value);
    }

    public Lounge_Selector isSelectGe(Boolean value) {
        return where(schema.isSelect, ">=", value);
    }

    /**
     * Matches rows whose isSelect is one of the given values; isSelectNotIn passes true to in for
     * the negated form.
     */
    public Lounge_Selector isSelectIn(Collection<Boolean> values) {
        return in(false, schema.isSelect, values);
    }

    public Lounge_Selector isSelectNotIn(Collection<Boolean> values) {
        return in(true, schema.isSelect, values);
    }

    /**
     * Varargs overload delegating through Arrays.asList, so isSelectIn(true) builds the same
     * condition as the single-element Collection call.
     */
    public final Lounge_Selector isSelectIn(Boolean... values) {
        return isSelectIn(Arrays.asList(values));
    }

    public final Lounge_Selector isSelectNotIn(Boolean... values) {
        return isSelectNotIn(Arrays.asList(values));
    }

    /**
     * Selects rows whose isSelect holds no value, which isSelectEq cannot express, as the SQL NULL
     * rule above explains.
     */
    public Lounge_Selector isSelectIsNull() {
        return where(schema.isSelect, " IS NULL");
    }

    public Lounge_Selector isSelectIsNotNull() {
        return where(schema.isSelect, " IS NOT NULL");
    }

    /**
     * rowOrder is the only column besides id and summary with a Between filter. Its values are
     * boxed Integers.
     */
    public Lounge_Selector rowOrderEq(Integer value) {
        return where(schema.rowOrder, "=", value);
    }

    public Lounge_Selector rowOrderNotEq(Integer value) {
        return where(schema.rowOrder, "<>", value);
    }

    /**
     * rowOrderLt(3) keeps orders 0, 1 and 2 but not 3; use rowOrderLe to include the bound.
     */
    public Lounge_Selector rowOrderLt(Integer value) {
        return where(schema.rowOrder, "<", value);
    }

    public Lounge_Selector rowOrderLe(Integer value) {
        return where(schema.rowOrder, "<=", value);
    }

    public Lounge_Selector rowOrderGt(Integer value) {
        return where(schema.rowOrder, ">", value);
    }

    public Lounge_Selector rowOrderGe(Integer value) {
        return where(schema.rowOrder, ">=", value);
    }

    /**
     * Both bounds are boxed Integers, lower first. rowOrderBetween(10, 20) matches 10 and 20 as
     * well as everything between them.
     */
    public Lounge_Selector rowOrderBetween(Integer lowerBound, Integer upperBound) {
        return whereBetween(schema.rowOrder, lowerBound, upperBound);
    }

    /**
     * IN or NOT IN over rowOrder, chosen by the flag passed to in.
     */
    public Lounge_Selector rowOrderIn(Collection<Integer> values) {
        return in(false, schema.rowOrder, values);
    }

    public Lounge_Selector rowOrderNotIn(Collection<Integer> values) {
        return in(true, schema.rowOrder, values);
    }

    /**
     * Wraps the varargs with Arrays.asList and forwards to the Collection form.
     */
    public final Lounge_Selector rowOrderIn(Integer... values) {
        return rowOrderIn(Arrays.asList(values));
    }

    public final Lounge_Selector rowOrderNotIn(Integer... values) {
        return rowOrderNotIn(Arrays.asList(values));
    }

    /**
     * Finds rows with no rowOrder value; the comparison filters above never match such rows.
     */
    public Lounge_Selector rowOrderIsNull() {
        return where(schema.rowOrder, " IS NULL");
    }

    public Lounge_Selector rowOrderIsNotNull() {
        return where(schema.rowOrder, " IS NOT NULL");
    }

    /**
     * The summary filters have the same shape as rowOrder's, comparing the summary column against
     * boxed Integer values.
     */
    public Lounge_Selector summaryEq(Integer value) {
        return where(schema.summary, "=", value);
    }

    public Lounge_Selector summaryNotEq(Integer value) {
        return where(schema.summary, "<>", value);
    }

    public Lounge_Selector summaryLt(Integer value) {
        return where(schema.summary, "<", value);
    }

    public Lounge_Selector summaryLe(Integer value) {
        return where(schema.summary, "<=", value);
    }

    public Lounge_Selector summaryGt(Integer value) {
        return where(schema.summary, ">", value);
    }

    public Lounge_Selector summaryGe(Integer value) {
        return where(schema.summary, ">=", value);
    }

    /**
     * summaryBetween(0, 0) matches only rows whose summary is exactly 0, since both ends are
     * included.
     */
    public Lounge_Selector summaryBetween(Integer lowerBound, Integer upperBound) {
        return whereBetween(schema.summary, lowerBound, upperBound);
    }

    /**
     * Negation flag false gives IN; summaryNotIn passes true.
     */
    public Lounge_Selector summaryIn(Collection<Integer> values) {
        return in(false, schema.summary, values);
    }

    public Lounge_Selector summaryNotIn(Collection<Integer> values) {
        return in(true, schema.summary, values);
    }

    public final Lounge_Selector summaryIn(Integer... values) {
        return summaryIn(Arrays.asList(values));
    }

    public final Lounge_Selector summaryNotIn(Integer... values) {
        return summaryNotIn(Arrays.asList(values));
    }

    /**
     * Matches rows whose summary is NULL.
     */
    public Lounge_Selector summaryIsNull() {
        return where(schema.summary, " IS NULL");
    }

    public Lounge_Selector summaryIsNotNull() {
        return where(schema.summary, " IS NOT NULL");
    }

    /**
     * orderBy receives the column's ascending ordering term; the Desc variant passes
     * orderInDescending instead.
     */
    public Lounge_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public Lounge_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    /**
     * Sorts by the appEnabledFlag values in ascending order.
     */
    public Lounge_Selector orderByAppEnabledFlagAsc() {
        return orderBy(schema.appEnabledFlag.orderInAscending());
    }

    public Lounge_Selector orderByAppEnabledFlagDesc() {
        return orderBy(schema.appEnabledFlag.orderInDescending());
    }

    /**
     * Sorts on isSelect; the Desc version reverses the direction.
     */
    public Lounge_Selector orderByIsSelectAsc() {
        return orderBy(schema.isSelect.orderInAscending());
    }

    public Lounge_Selector orderByIsSelectDesc() {
        return orderBy(schema.isSelect.orderInDescending());
    }

    /**
     * Sorts on rowOrder ascending, by the column's own ordering term.
     */
    public Lounge_Selector orderByRowOrderAsc() {
        return orderBy(schema.rowOrder.orderInAscending());
    }

    public Lounge_Selector orderByRowOrderDesc() {
        return orderBy(schema.rowOrder.orderInDescending());
    }

    /**
     * Sorts on the summary column ascending.
     */
    public Lounge_Selector orderBySummaryAsc() {
        return orderBy(schema.summary.orderInAscending());
    }

    public Lounge_Selector orderBySummaryDesc() {
        return orderBy(schema.summary.orderInDescending());
    }

    /**
     * Runs one query whose only selected expression is AVG(createdAt). An aggregate without
     * grouping yields exactly one row, so moveToFirst lands on it and index 0 holds the average.
     * In SQLite, AVG over no non-null values is NULL, so an empty selection returns null here
     * rather than 0.
     */
    public Double avgByCreatedAt() {
        Cursor cursor = executeWithColumns(schema.createdAt.buildCallExpr("AVG"));
        try {
            // Moves the cursor onto the single aggregate row before column 0 is read.
            cursor.moveToFirst();
            // The average is read with getDouble because averages are fractional even for integer
            // columns: values 3 and 4 average to 3.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even if reading or converting the value
            // throws.
            cursor.close();
        }
    }

    /**
     * SUM is read with getLong, and SQLite's SUM over no matching rows gives NULL, which comes
     * back as null here.
     */
    public Long sumByCreatedAt() {
        Cursor cursor = executeWithColumns(schema.createdAt.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * MAX is decoded through the column's own getFromCursor and then cast to Long, so the value
     * comes back as createdAt's type rather than as a raw cursor read. A failed cast is thrown
     * only after the finally block has closed the cursor.
     */
    public Long maxByCreatedAt() {
        Cursor cursor = executeWithColumns(schema.createdAt.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Long) schema.createdAt.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Mirrors maxByCreatedAt, returning the smallest createdAt, or null when no row matches.
     */
    public Long minByCreatedAt() {
        Cursor cursor = executeWithColumns(schema.createdAt.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Long) schema.createdAt.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Same single-row AVG pattern, applied to ladysCustomerNum.
     */
    public Double avgByLadysCustomerNum() {
        Cursor cursor = executeWithColumns(schema.ladysCustomerNum.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returned as Long even though max and min of this column return Integer. A total of int
     * values can exceed int range: two rows of 2,000,000,000 sum to 4,000,000,000, which is above
     * Integer.MAX_VALUE.
     */
    public Long sumByLadysCustomerNum() {
        Cursor cursor = executeWithColumns(schema.ladysCustomerNum.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The result is cast to Integer to match the type getFromCursor decodes for this column; null
     * means the selection was empty.
     */
    public Integer maxByLadysCustomerNum() {
        Cursor cursor = executeWithColumns(schema.ladysCustomerNum.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.ladysCustomerNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByLadysCustomerNum() {
        Cursor cursor = executeWithColumns(schema.ladysCustomerNum.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.ladysCustomerNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The ladysShareCustomerNum aggregates repeat the ladysCustomerNum quartet: AVG as Double, SUM
     * as Long, MAX and MIN as Integer.
     */
    public Double avgByLadysShareCustomerNum() {
        Cursor cursor = executeWithColumns(schema.ladysShareCustomerNum.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByLadysShareCustomerNum() {
        Cursor cursor = executeWithColumns(schema.ladysShareCustomerNum.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Reads the largest ladysShareCustomerNum through the column decoder, or null when no non-null
     * value exists.
     */
    public Integer maxByLadysShareCustomerNum() {
        Cursor cursor = executeWithColumns(schema.ladysShareCustomerNum.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.ladysShareCustomerNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByLadysShareCustomerNum() {
        Cursor cursor = executeWithColumns(schema.ladysShareCustomerNum.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.ladysShareCustomerNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Averages mensCustomerNum over the rows this selector's conditions allow.
     */
    public Double avgByMensCustomerNum() {
        Cursor cursor = executeWithColumns(schema.mensCustomerNum.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByMensCustomerNum() {
        Cursor cursor = executeWithColumns(schema.mensCustomerNum.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Reads the total into a 64-bit long, so large sums fit; a NULL sum becomes null.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Integer maxByMensCustomerNum() {
        Cursor cursor = executeWithColumns(schema.mensCustomerNum.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.mensCustomerNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Smallest mensCustomerNum as an Integer, or null for an empty selection.
     */
    public Integer minByMensCustomerNum() {
        Cursor cursor = executeWithColumns(schema.mensCustomerNum.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.mensCustomerNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * AVG over mensShareCustomerNum, read as a double from the single result row.
     */
    public Double avgByMensShareCustomerNum() {
        Cursor cursor = executeWithColumns(schema.mensShareCustomerNum.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByMensShareCustomerNum() {
        Cursor cursor = executeWithColumns(schema.mensShareCustomerNum.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Integer maxByMensShareCustomerNum() {
        Cursor cursor = executeWithColumns(schema.mensShareCustomerNum.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.mensShareCustomerNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * MIN for mensShareCustomerNum follows the same decode-and-cast path as the other Integer
     * columns.
     */
    public Integer minByMensShareCustomerNum() {
        Cursor cursor = executeWithColumns(schema.mensShareCustomerNum.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.mensShareCustomerNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Averages othersCustomerNum; an empty selection yields null rather than zero.
     */
    public Double avgByOthersCustomerNum() {
        Cursor cursor = executeWithColumns(schema.othersCustomerNum.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByOthersCustomerNum() {
        Cursor cursor = executeWithColumns(schema.othersCustomerNum.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Largest othersCustomerNum, decoded by the column and cast to Integer.
     */
    public Integer maxByOthersCustomerNum() {
        Cursor cursor = executeWithColumns(schema.othersCustomerNum.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.othersCustomerNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByOthersCustomerNum() {
        Cursor cursor = executeWithColumns(schema.othersCustomerNum.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.othersCustomerNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The three GroupNum columns each get the same four aggregates. The rows covered are whatever
     * this selector's conditions allow.
     */
    public Double avgByLadysGroupNum() {
        Cursor cursor = executeWithColumns(schema.ladysGroupNum.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Total of ladysGroupNum, read as a long.
     */
    public Long sumByLadysGroupNum() {
        Cursor cursor = executeWithColumns(schema.ladysGroupNum.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Integer maxByLadysGroupNum() {
        Cursor cursor = executeWithColumns(schema.ladysGroupNum.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.ladysGroupNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByLadysGroupNum() {
        Cursor cursor = executeWithColumns(schema.ladysGroupNum.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.ladysGroupNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Average of mensGroupNum, read as a double.
     */
    public Double avgByMensGroupNum() {
        Cursor cursor = executeWithColumns(schema.mensGroupNum.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByMensGroupNum() {
        Cursor cursor = executeWithColumns(schema.mensGroupNum.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Integer maxByMensGroupNum() {
        Cursor cursor = executeWithColumns(schema.mensGroupNum.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.mensGroupNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Smallest mensGroupNum, or null when no value is present.
     */
    public Integer minByMensGroupNum() {
        Cursor cursor = executeWithColumns(schema.mensGroupNum.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.mensGroupNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByOthersGroupNum() {
        Cursor cursor = executeWithColumns(schema.othersGroupNum.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Total of othersGroupNum; getLong keeps sums beyond int range intact.
     */
    public Long sumByOthersGroupNum() {
        Cursor cursor = executeWithColumns(schema.othersGroupNum.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Integer maxByOthersGroupNum() {
        Cursor cursor = executeWithColumns(schema.othersGroupNum.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.othersGroupNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByOthersGroupNum() {
        Cursor cursor = executeWithColumns(schema.othersGroupNum.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.othersGroupNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The waiting-count columns use the same aggregate pattern as the customer and group counts.
     */
    public Double avgByLadysWaitingNum() {
        Cursor cursor = executeWithColumns(schema.ladysWaitingNum.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByLadysWaitingNum() {
        Cursor cursor = executeWithColumns(schema.ladysWaitingNum.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Largest ladysWaitingNum as an Integer, or null.
     */
    public Integer maxByLadysWaitingNum() {
        Cursor cursor = executeWithColumns(schema.ladysWaitingNum.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.ladysWaitingNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByLadysWaitingNum() {
        Cursor cursor = executeWithColumns(schema.ladysWaitingNum.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.ladysWaitingNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByMensWaitingNum() {
        Cursor cursor = executeWithColumns(schema.mensWaitingNum.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Total of mensWaitingNum as a Long.
     */
    public Long sumByMensWaitingNum() {
        Cursor cursor = executeWithColumns(schema.mensWaitingNum.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Integer maxByMensWaitingNum() {
        Cursor cursor = executeWithColumns(schema.mensWaitingNum.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.mensWaitingNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByMensWaitingNum() {
        Cursor cursor = executeWithColumns(schema.mensWaitingNum.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.mensWaitingNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Average of ladysWaitingCustomerNum, read as a double.
     */
    public Double avgByLadysWaitingCustomerNum() {
        Cursor cursor = executeWithColumns(schema.ladysWaitingCustomerNum.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByLadysWaitingCustomerNum() {
        Cursor cursor = executeWithColumns(schema.ladysWaitingCustomerNum.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Integer maxByLadysWaitingCustomerNum() {
        Cursor cursor = executeWithColumns(schema.ladysWaitingCustomerNum.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.ladysWaitingCustomerNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByLadysWaitingCustomerNum() {
        Cursor cursor = executeWithColumns(schema.ladysWaitingCustomerNum.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // MIN result decoded by the column itself before the cast to Integer.
            return cursor.isNull(0) ? null : (Integer) schema.ladysWaitingCustomerNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByMensWaitingCustomerNum() {
        Cursor cursor = executeWithColumns(schema.mensWaitingCustomerNum.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Sum of mensWaitingCustomerNum; the finally block closes the cursor whichever branch returns.
     */
    public Long sumByMensWaitingCustomerNum() {
        Cursor cursor = executeWithColumns(schema.mensWaitingCustomerNum.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Integer maxByMensWaitingCustomerNum() {
        Cursor cursor = executeWithColumns(schema.mensWaitingCustomerNum.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.mensWaitingCustomerNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByMensWaitingCustomerNum() {
        Cursor cursor = executeWithColumns(schema.mensWaitingCustomerNum.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.mensWaitingCustomerNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Average of ladysShareNum, read as a double from the single aggregate row.
     */
    public Double avgByLadysShareNum() {
        Cursor cursor = executeWithColumns(schema.ladysShareNum.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByLadysShareNum() {
        Cursor cursor = executeWithColumns(schema.ladysShareNum.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Integer maxByLadysShareNum() {
        Cursor cursor = executeWithColumns(schema.ladysShareNum.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.ladysShareNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByLadysShareNum() {
        Cursor cursor = executeWithColumns(schema.ladysShareNum.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // Smallest ladysShareNum, or null for an empty selection.
            return cursor.isNull(0) ? null : (Integer) schema.ladysShareNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByMensShareNum() {
        Cursor cursor = executeWithColumns(schema.mensShareNum.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Total of mensShareNum, read with getLong.
     */
    public Long sumByMensShareNum() {
        Cursor cursor = executeWithColumns(schema.mensShareNum.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Integer maxByMensShareNum() {
        Cursor cursor = executeWithColumns(schema.mensShareNum.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.mensShareNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByMensShareNum() {
        Cursor cursor = executeWithColumns(schema.mensShareNum.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.mensShareNum.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Average latitude over the selected rows, or null if none hold a value.
     */
    public Double avgByLatitude() {
        Cursor cursor = executeWithColumns(schema.latitude.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Unlike the integer columns, the latitude total is read with getDouble and returned as
     * Double, because the column holds fractional values: summing 35.5 and 35.25 gives 70.75.
     */
    public Double sumByLatitude() {
        Cursor cursor = executeWithColumns(schema.latitude.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * MAX is decoded by the latitude column and cast to Double, matching that column's type.
     */
    public Double maxByLatitude() {
        Cursor cursor = executeWithColumns(schema.latitude.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Double) schema.latitude.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Double minByLatitude() {
        Cursor cursor = executeWithColumns(schema.latitude.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Double) schema.latitude.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByLongitude() {
        Cursor cursor = executeWithColumns(schema.longitude.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The longitude sum is also read as a double, for the same reason as the latitude sum.
     */
    public Double sumByLongitude() {
        Cursor cursor = executeWithColumns(schema.longitude.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public Double maxByLongitude() {
        Cursor cursor = executeWithColumns(schema.longitude.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Double) schema.longitude.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Smallest longitude, cast to Double, or null when no row matches.
     */
    public Double minByLongitude() {
        Cursor cursor = executeWithColumns(schema.longitude.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Double) schema.longitude.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Averaging the Long updatedAt column still returns a Double, because AVG can produce a
     * fractional value.
     */
    public Double avgByUpdatedAt() {
        Cursor cursor = executeWithColumns(schema.updatedAt.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByUpdatedAt() {
        Cursor cursor = executeWithColumns(schema.updatedAt.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Latest updatedAt, decoded by its column and cast to Long.
     */
    public Long maxByUpdatedAt() {
        Cursor cursor = executeWithColumns(schema.updatedAt.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Long) schema.updatedAt.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Long minByUpdatedAt() {
        Cursor cursor = executeWithColumns(schema.updatedAt.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Long) schema.updatedAt.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * rowOrder is both filterable and sortable above and can also be aggregated here; its average
     * is read as a double.
     */
    public Double avgByRowOrder() {
        Cursor cursor = executeWithColumns(schema.rowOrder.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByRowOrder() {
        Cursor cursor = executeWithColumns(schema.rowOrder.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns null when no row matches, so a caller that adds 1 to this result must handle null
     * first.
     */
    public Integer maxByRowOrder() {
        Cursor cursor = executeWithColumns(schema.rowOrder.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.rowOrder.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByRowOrder() {
        Cursor cursor = executeWithColumns(schema.rowOrder.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.rowOrder.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Average of the summary column, or null over an empty selection.
     */
    public Double avgBySummary() {
        Cursor cursor = executeWithColumns(schema.summary.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public Long sumBySummary() {
        Cursor cursor = executeWithColumns(schema.summary.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Summary total read as a long, so large totals do not overflow int.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Integer maxBySummary() {
        Cursor cursor = executeWithColumns(schema.summary.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.summary.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Smallest summary value, cast to Integer, or null.
     */
    public Integer minBySummary() {
        Cursor cursor = executeWithColumns(schema.summary.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.summary.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }


    /**
     * Produces a new Lounge_Selector through the copy constructor.
     */
    @Override
    public Lounge_Selector clone() {
        // Declared to return Lounge_Selector rather than Object, so the copy can be chained with
        // this class's methods without a cast.
        return new Lounge_Selector(this);
    }


    /**
     * super(other) hands the other selector to the base copy constructor. The schema is read
     * through getSchema, so a subclass that overrides getSchema supplies the schema the copy will
     * use.
     */
    public Lounge_Selector(Lounge_Selector other) {
        super(other);
        schema = other.getSchema();
    }

    /**
     * Builds a selector from a Lounge_Relation by passing it to the base constructor and taking
     * the relation's schema, so column references match that relation.
     */
    public Lounge_Selector(Lounge_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
