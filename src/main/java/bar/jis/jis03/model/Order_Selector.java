/*
 * Builds and runs SQL queries over stored Order rows through Orma's Rx selector base class. A
 * selector is created from a connection and schema, or copied from another selector or relation,
 * and keeps the schema's column handles in one final field. Condition methods pass a column, a SQL
 * operator and a value to the base where, in and whereBetween helpers and return the selector
 * typed as Order_Selector, so calls can be chained. Ordering methods work the same way. Aggregate
 * methods differ: they run the query at once with a single MAX, MIN, SUM or AVG column and read
 * one cursor cell, so any conditions must be added before them.
 */
package bar.jis.jis03.model;

import android.database.Cursor;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * The second type argument is this class itself, so the inherited helpers can return
 * Order_Selector and a chain such as statusEq(1).orderByIdAsc() compiles without casts.
 */
public class Order_Selector extends RxSelector<Order, Order_Selector> {

    /**
     * Holds the column handles that every condition, aggregate and ordering method reads. Each
     * constructor assigns it once, and the copy and relation constructors reuse the source's
     * schema object instead of building a new one.
     */
    final Order_Schema schema;

    
    /**
     * The connection goes to the base class, which runs the queries. The schema is stored here
     * because getSchema below returns this field.
     */
    public Order_Selector(RxOrmaConnection conn, Order_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The copy constructor reads the schema through this method on the source selector, so the
     * field and the getter must stay in step.
     */
    @Override
    public Order_Schema getSchema() {
        return schema;
    }

    /**
     * Goes through the copy constructor below, so the copy shares this selector's schema object.
     * Its return type is Order_Selector rather than Object, so callers need no cast.
     */
    @Override
    public Order_Selector clone() {
        return new Order_Selector(this);
    }

    /**
     * super(other) copies whatever state the base selector carries. This line copies only the
     * schema, and it does so by reference.
     */
    public Order_Selector(Order_Selector other) {
        super(other);
        schema = other.getSchema();
    }

    /**
     * Builds a selector from a relation over the same entity. The schema is taken from the
     * relation, so both objects refer to the same column handles.
     */
    public Order_Selector(Order_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    // conditions

    public Order_Selector idEq(long value) {
        // The primitive long is boxed before binding. For example, idEq(7) adds the condition id =
        // 7, and only later calls that execute the query use it.
        return where(schema.id, "=", value);
    }

    public Order_Selector idNotEq(long value) {
        // "<>" is SQL's not-equal operator. id is bound as a primitive long, so this method never
        // compares the column against a null argument.
        return where(schema.id, "<>", value);
    }

    public Order_Selector idGt(long value) {
        // Gt is strict and Ge is not. With ids 4, 5 and 6, idGt(5) keeps only 6, while idGe(5)
        // keeps 5 and 6. Lt and Le below mirror this.
        return where(schema.id, ">", value);
    }

    public Order_Selector idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public Order_Selector idLt(long value) {
        return where(schema.id, "<", value);
    }

    public Order_Selector idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public Order_Selector idIn(Collection<Long> values) {
        // The false flag asks the base in helper for a plain IN list. The NotIn variants pass true
        // for NOT IN and otherwise follow the same path.
        return in(false, schema.id, values);
    }

    public final Order_Selector idIn(Long... values) {
        // Arrays.asList wraps the varargs array in a fixed-size list without copying it. These
        // varargs overloads are final but delegate to the Collection version, so overriding the
        // Collection method changes both. Passing a null array makes Arrays.asList throw
        // NullPointerException.
        return idIn(Arrays.asList(values));
    }

    public Order_Selector idNotIn(Collection<Long> values) {
        return in(true, schema.id, values);
    }

    public final Order_Selector idNotIn(Long... values) {
        // The parameters are boxed Long, so int literals are not accepted. idNotIn(1L, 2L)
        // compiles, but idNotIn(1, 2) does not, because Java does not box int to Long.
        return idNotIn(Arrays.asList(values));
    }

    public Order_Selector idBetween(long min, long max) {
        // Both bounds are primitives, so neither can be null. In SQL a BETWEEN range includes both
        // ends: idBetween(3, 5) matches 3, 4 and 5, and a range with min greater than max matches
        // nothing.
        return whereBetween(schema.id, min, max);
    }


    public Order_Selector orderTimeEq(Long value) {
        // Unlike id, orderTime takes a boxed Long, matching a column that may hold NULL. A row
        // whose orderTime is NULL is never matched by an equality test, because in SQL comparing
        // with NULL gives unknown.
        return where(schema.orderTime, "=", value);
    }

    public Order_Selector orderTimeNotEq(Long value) {
        // Rows whose orderTime is NULL are left out here too, since NULL <> x is unknown rather
        // than true. To include them, combine this with a separate null test.
        return where(schema.orderTime, "<>", value);
    }

    public Order_Selector orderTimeGt(Long value) {
        // The ordering comparisons Gt, Ge, Lt and Le also skip NULL rows. For example,
        // orderTimeLt(100L) does not return rows whose time was never set.
        return where(schema.orderTime, ">", value);
    }

    public Order_Selector orderTimeGe(Long value) {
        return where(schema.orderTime, ">=", value);
    }

    public Order_Selector orderTimeLt(Long value) {
        return where(schema.orderTime, "<", value);
    }

    public Order_Selector orderTimeLe(Long value) {
        return where(schema.orderTime, "<=", value);
    }

    public Order_Selector orderTimeIn(Collection<Long> values) {
        // IN tests each list value with equality, so putting null in the list never matches a NULL
        // row. orderTimeIsNull is the way to select those rows.
        return in(false, schema.orderTime, values);
    }

    public final Order_Selector orderTimeIn(Long... values) {
        return orderTimeIn(Arrays.asList(values));
    }

    public Order_Selector orderTimeNotIn(Collection<Long> values) {
        return in(true, schema.orderTime, values);
    }

    public final Order_Selector orderTimeNotIn(Long... values) {
        return orderTimeNotIn(Arrays.asList(values));
    }

    public Order_Selector orderTimeBetween(Long min, Long max) {
        // The bounds are boxed here, unlike idBetween. The caller must supply both bounds, because
        // this method adds no one-sided fallback.
        return whereBetween(schema.orderTime, min, max);
    }

    public Order_Selector orderTimeIsNull() {
        // No value is bound, and the operator text carries its own leading space. SQL needs IS
        // NULL because = NULL never evaluates to true.
        return where(schema.orderTime, " IS NULL");
    }

    public Order_Selector orderTimeIsNotNull() {
        // This is the complement of orderTimeIsNull. Together, the two conditions split the rows
        // exactly, since every orderTime value either is NULL or is not.
        return where(schema.orderTime, " IS NOT NULL");
    }


    public Order_Selector isPreOrderEq(int value) {
        // isPreOrder is bound from a primitive int, so any int can be compared. isPreOrderGt(0)
        // matches every positive value, not only 1.
        return where(schema.isPreOrder, "=", value);
    }

    public Order_Selector isPreOrderNotEq(int value) {
        return where(schema.isPreOrder, "<>", value);
    }

    public Order_Selector isPreOrderGt(int value) {
        return where(schema.isPreOrder, ">", value);
    }

    public Order_Selector isPreOrderGe(int value) {
        return where(schema.isPreOrder, ">=", value);
    }

    public Order_Selector isPreOrderLt(int value) {
        return where(schema.isPreOrder, "<", value);
    }

    public Order_Selector isPreOrderLe(int value) {
        return where(schema.isPreOrder, "<=", value);
    }

    public Order_Selector isPreOrderIn(Collection<Integer> values) {
        // This takes a Collection<Integer>, so an existing list of boxed values can be passed
        // without converting it to an array.
        return in(false, schema.isPreOrder, values);
    }

    public final Order_Selector isPreOrderIn(Integer... values) {
        // Unlike the Long varargs of id and orderTime, int literals box to Integer, so
        // isPreOrderIn(0, 1) compiles directly.
        return isPreOrderIn(Arrays.asList(values));
    }

    public Order_Selector isPreOrderNotIn(Collection<Integer> values) {
        return in(true, schema.isPreOrder, values);
    }

    public final Order_Selector isPreOrderNotIn(Integer... values) {
        return isPreOrderNotIn(Arrays.asList(values));
    }

    public Order_Selector isPreOrderBetween(int min, int max) {
        // The range is inclusive at both ends, so isPreOrderBetween(0, 1) matches both values 0
        // and 1.
        return whereBetween(schema.isPreOrder, min, max);
    }

    // Do nothing for isPreOrderIsNull() since primitive fields never be null.
    // Do nothing for isPreOrderIsNotNull() since primitive fields are always be not-null.

    public Order_Selector menuEq(int value) {
        // menu is a primitive int column, so equality alone finds every row with that menu value.
        // No separate null branch is needed.
        return where(schema.menu, "=", value);
    }

    public Order_Selector menuNotEq(int value) {
        return where(schema.menu, "<>", value);
    }

    public Order_Selector menuGt(int value) {
        return where(schema.menu, ">", value);
    }

    public Order_Selector menuGe(int value) {
        return where(schema.menu, ">=", value);
    }

    public Order_Selector menuLt(int value) {
        return where(schema.menu, "<", value);
    }

    public Order_Selector menuLe(int value) {
        return where(schema.menu, "<=", value);
    }

    public Order_Selector menuIn(Collection<Integer> values) {
        // The list goes through the shared in helper with the false flag. menuIn(3, 4) and
        // menuIn(Arrays.asList(3, 4)) build the same condition.
        return in(false, schema.menu, values);
    }

    public final Order_Selector menuIn(Integer... values) {
        return menuIn(Arrays.asList(values));
    }

    public Order_Selector menuNotIn(Collection<Integer> values) {
        return in(true, schema.menu, values);
    }

    public final Order_Selector menuNotIn(Integer... values) {
        return menuNotIn(Arrays.asList(values));
    }

    public Order_Selector menuBetween(int min, int max) {
        // This is an inclusive range: menuBetween(2, 2) behaves like menuEq(2).
        return whereBetween(schema.menu, min, max);
    }

    // Do nothing for menuIsNull() since primitive fields never be null.
    // Do nothing for menuIsNotNull() since primitive fields are always be not-null.

    public Order_Selector statusEq(Integer value) {
        // status takes a boxed Integer, matching its nullable column, which has the null tests
        // below. As with orderTime, equality never matches NULL rows.
        return where(schema.status, "=", value);
    }

    public Order_Selector statusNotEq(Integer value) {
        // NULL statuses fail both statusEq and statusNotEq for any value, so the two conditions
        // together do not cover every row.
        return where(schema.status, "<>", value);
    }

    public Order_Selector statusGt(Integer value) {
        return where(schema.status, ">", value);
    }

    public Order_Selector statusGe(Integer value) {
        return where(schema.status, ">=", value);
    }

    public Order_Selector statusLt(Integer value) {
        return where(schema.status, "<", value);
    }

    public Order_Selector statusLe(Integer value) {
        return where(schema.status, "<=", value);
    }

    public Order_Selector statusIn(Collection<Integer> values) {
        // Each listed status is compared with equality. With statuses 1, 2 and NULL, statusIn(1,
        // 2) keeps two rows and statusNotIn(1, 2) keeps none.
        return in(false, schema.status, values);
    }

    public final Order_Selector statusIn(Integer... values) {
        return statusIn(Arrays.asList(values));
    }

    public Order_Selector statusNotIn(Collection<Integer> values) {
        return in(true, schema.status, values);
    }

    public final Order_Selector statusNotIn(Integer... values) {
        return statusNotIn(Arrays.asList(values));
    }

    public Order_Selector statusBetween(Integer min, Integer max) {
        // The range is inclusive. statusBetween(1, 3) matches 1, 2 and 3, and rows with a NULL
        // status are excluded.
        return whereBetween(schema.status, min, max);
    }

    public Order_Selector statusIsNull() {
        // Selects rows whose status was never stored. This is the only condition here that can
        // reach them.
        return where(schema.status, " IS NULL");
    }

    public Order_Selector statusIsNotNull() {
        return where(schema.status, " IS NOT NULL");
    }


    public Order_Selector groupEq(int value) {
        // group is bound from a primitive int. The column name is written through the schema
        // handle, not typed here as raw SQL text.
        return where(schema.group, "=", value);
    }

    public Order_Selector groupNotEq(int value) {
        return where(schema.group, "<>", value);
    }

    public Order_Selector groupGt(int value) {
        return where(schema.group, ">", value);
    }

    public Order_Selector groupGe(int value) {
        return where(schema.group, ">=", value);
    }

    public Order_Selector groupLt(int value) {
        return where(schema.group, "<", value);
    }

    public Order_Selector groupLe(int value) {
        return where(schema.group, "<=", value);
    }

    public Order_Selector groupIn(Collection<Integer> values) {
        // This forwards to the in helper with the false flag, as the other columns do. Only the
        // column handle differs.
        return in(false, schema.group, values);
    }

    public final Order_Selector groupIn(Integer... values) {
        return groupIn(Arrays.asList(values));
    }

    public Order_Selector groupNotIn(Collection<Integer> values) {
        return in(true, schema.group, values);
    }

    public final Order_Selector groupNotIn(Integer... values) {
        return groupNotIn(Arrays.asList(values));
    }

    public Order_Selector groupBetween(int min, int max) {
        // The range is inclusive: groupBetween(1, 3) matches 1, 2 and 3.
        return whereBetween(schema.group, min, max);
    }

    // Do nothing for groupIsNull() since primitive fields never be null.
    // Do nothing for groupIsNotNull() since primitive fields are always be not-null.

    public Order_Selector orderIdEq(Integer value) {
        // orderId is a boxed Integer column, separate from the primitive long id. Its NULL rows
        // need orderIdIsNull rather than an equality test.
        return where(schema.orderId, "=", value);
    }

    public Order_Selector orderIdNotEq(Integer value) {
        return where(schema.orderId, "<>", value);
    }

    public Order_Selector orderIdGt(Integer value) {
        return where(schema.orderId, ">", value);
    }

    public Order_Selector orderIdGe(Integer value) {
        return where(schema.orderId, ">=", value);
    }

    public Order_Selector orderIdLt(Integer value) {
        return where(schema.orderId, "<", value);
    }

    public Order_Selector orderIdLe(Integer value) {
        return where(schema.orderId, "<=", value);
    }

    public Order_Selector orderIdIn(Collection<Integer> values) {
        // Equality semantics apply to each listed value. A null entry in the collection never
        // matches a NULL orderId.
        return in(false, schema.orderId, values);
    }

    public final Order_Selector orderIdIn(Integer... values) {
        return orderIdIn(Arrays.asList(values));
    }

    public Order_Selector orderIdNotIn(Collection<Integer> values) {
        return in(true, schema.orderId, values);
    }

    public final Order_Selector orderIdNotIn(Integer... values) {
        return orderIdNotIn(Arrays.asList(values));
    }

    public Order_Selector orderIdBetween(Integer min, Integer max) {
        // Both bounds are boxed Integer values, and the range is inclusive at both ends.
        return whereBetween(schema.orderId, min, max);
    }

    public Order_Selector orderIdIsNull() {
        // Selects rows with no orderId. Pair it with orderIdIsNotNull to split the rows
        // completely.
        return where(schema.orderId, " IS NULL");
    }

    public Order_Selector orderIdIsNotNull() {
        return where(schema.orderId, " IS NOT NULL");
    }

    public Order_Selector densityEq(Integer value) {
        // density takes a boxed Integer. Equality skips NULL densities in the same way as the
        // other nullable columns.
        return where(schema.density, "=", value);
    }

    public Order_Selector densityNotEq(Integer value) {
        return where(schema.density, "<>", value);
    }

    public Order_Selector densityGt(Integer value) {
        return where(schema.density, ">", value);
    }

    public Order_Selector densityGe(Integer value) {
        return where(schema.density, ">=", value);
    }

    public Order_Selector densityLt(Integer value) {
        return where(schema.density, "<", value);
    }

    public Order_Selector densityLe(Integer value) {
        return where(schema.density, "<=", value);
    }

    public Order_Selector densityIn(Collection<Integer> values) {
        // densityIn(10, 20) keeps only rows whose density equals one of the listed values. NULL
        // densities are never kept.
        return in(false, schema.density, values);
    }

    public final Order_Selector densityIn(Integer... values) {
        return densityIn(Arrays.asList(values));
    }

    public Order_Selector densityNotIn(Collection<Integer> values) {
        return in(true, schema.density, values);
    }

    public final Order_Selector densityNotIn(Integer... values) {
        return densityNotIn(Arrays.asList(values));
    }

    public Order_Selector densityBetween(Integer min, Integer max) {
        // This is an inclusive range over non-NULL densities. densityBetween(10, 20) matches 10,
        // 15 and 20.
        return whereBetween(schema.density, min, max);
    }

    public Order_Selector densityIsNull() {
        // The null test does not use the value-binding form of where. The IS NULL text is the
        // whole condition.
        return where(schema.density, " IS NULL");
    }

    public Order_Selector densityIsNotNull() {
        // This complements densityIsNull. It also turns the aggregate methods that follow into
        // queries over rows with a density value, though SQL aggregates already skip NULLs.
        return where(schema.density, " IS NOT NULL");
    }


    // aggregations for Order.group

    public Integer maxByGroup() {
        // The query runs immediately with MAX over group as its only column, using whatever
        // conditions the selector holds now. Conditions added after this call do not change its
        // result.
        Cursor cursor = executeWithColumns(schema.group.buildCallExpr("MAX"));
        try {
            // An aggregate without GROUP BY always yields exactly one row, even when no rows
            // match. That is why the result of moveToFirst is not checked.
            cursor.moveToFirst();
            // When no row matches, MAX yields NULL. Reading that cell as a number would give 0,
            // which would look like a real value, so null is returned first.
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return schema.group.getFromCursor(conn, cursor, 0);
        } finally {
            // The cursor is closed on every exit, including the early null return and any
            // exception thrown while reading.
            cursor.close();
        }
    }

    public Integer minByGroup() {
        // This mirrors maxByGroup with MIN. With group values 3, 1 and 2, it returns 1, and with
        // no matching rows it returns null.
        Cursor cursor = executeWithColumns(schema.group.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return schema.group.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByGroup() {
        // SUM is read with getLong instead of the column reader, so totals are not held to int.
        // Two rows of 2000000000 sum to 4000000000, which only fits in a long.
        Cursor cursor = executeWithColumns(schema.group.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByGroup() {
        // AVG produces a fractional value, so it is read as a double. Groups 1 and 2 give 1.5, and
        // an empty match gives null instead of 0.
        Cursor cursor = executeWithColumns(schema.group.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    // aggregations for Order.isSimbolicOrder

    public Integer maxByIsSimbolicOrder() {
        // No condition methods here filter on isSimbolicOrder, so only conditions on other columns
        // narrow this aggregate.
        Cursor cursor = executeWithColumns(schema.isSimbolicOrder.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return schema.isSimbolicOrder.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByIsSimbolicOrder() {
        Cursor cursor = executeWithColumns(schema.isSimbolicOrder.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return schema.isSimbolicOrder.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByIsSimbolicOrder() {
        // SUM over no matching rows is NULL rather than 0, so callers that want zero must map the
        // null themselves.
        Cursor cursor = executeWithColumns(schema.isSimbolicOrder.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByIsSimbolicOrder() {
        Cursor cursor = executeWithColumns(schema.isSimbolicOrder.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    // aggregations for Order.isPreOrder

    public Integer maxByIsPreOrder() {
        // The maximum is read back through the column's own reader, so it returns the same Integer
        // type as the column.
        Cursor cursor = executeWithColumns(schema.isPreOrder.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return schema.isPreOrder.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByIsPreOrder() {
        Cursor cursor = executeWithColumns(schema.isPreOrder.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return schema.isPreOrder.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByIsPreOrder() {
        Cursor cursor = executeWithColumns(schema.isPreOrder.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByIsPreOrder() {
        // The average is a plain mean of the stored values. Values 0, 1, 1 and 0 give 0.5.
        Cursor cursor = executeWithColumns(schema.isPreOrder.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    // aggregations for Order.density

    public Integer maxByDensity() {
        // MAX and the other aggregates ignore NULL densities. Densities 10, NULL and 20 give a
        // maximum of 20, and the same rows average to 15.
        Cursor cursor = executeWithColumns(schema.density.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return schema.density.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByDensity() {
        Cursor cursor = executeWithColumns(schema.density.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return schema.density.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByDensity() {
        Cursor cursor = executeWithColumns(schema.density.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByDensity() {
        Cursor cursor = executeWithColumns(schema.density.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    // aggregations for Order.orderCondition

    public Integer maxByOrderCondition() {
        // orderCondition has no condition or ordering methods in this class, so it can only be
        // aggregated here.
        Cursor cursor = executeWithColumns(schema.orderCondition.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return schema.orderCondition.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByOrderCondition() {
        Cursor cursor = executeWithColumns(schema.orderCondition.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return schema.orderCondition.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByOrderCondition() {
        Cursor cursor = executeWithColumns(schema.orderCondition.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByOrderCondition() {
        Cursor cursor = executeWithColumns(schema.orderCondition.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    // aggregations for Order.orderId

    public Integer maxByOrderId() {
        // orderId may be NULL, and those rows drop out of the aggregate. The result is null only
        // when every matching orderId is NULL or no row matches.
        Cursor cursor = executeWithColumns(schema.orderId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return schema.orderId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByOrderId() {
        Cursor cursor = executeWithColumns(schema.orderId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return schema.orderId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByOrderId() {
        Cursor cursor = executeWithColumns(schema.orderId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByOrderId() {
        Cursor cursor = executeWithColumns(schema.orderId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    // aggregations for Order.orderTime

    public Long maxByOrderTime() {
        // Unlike the int-based aggregates, this one returns Long because orderTime is read through
        // its Long column reader.
        Cursor cursor = executeWithColumns(schema.orderTime.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return schema.orderTime.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Long minByOrderTime() {
        Cursor cursor = executeWithColumns(schema.orderTime.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return schema.orderTime.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByOrderTime() {
        // Adding large long values can overflow a 64-bit total. SQLite's SUM raises an integer
        // overflow error rather than wrapping, and that error surfaces from the query call.
        Cursor cursor = executeWithColumns(schema.orderTime.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByOrderTime() {
        Cursor cursor = executeWithColumns(schema.orderTime.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    // aggregations for Order.status

    public Integer maxByStatus() {
        // A status of NULL never wins MAX. Statuses NULL and 2 give 2.
        Cursor cursor = executeWithColumns(schema.status.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return schema.status.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByStatus() {
        Cursor cursor = executeWithColumns(schema.status.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return schema.status.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByStatus() {
        // SUM skips NULL statuses. Statuses 1, NULL and 3 give 4, while AVG over the same rows
        // gives 2.0.
        Cursor cursor = executeWithColumns(schema.status.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByStatus() {
        Cursor cursor = executeWithColumns(schema.status.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    // aggregations for Order.menu

    public Integer maxByMenu() {
        // menu is a primitive column, so the only way this returns null is when no row matches the
        // current conditions.
        Cursor cursor = executeWithColumns(schema.menu.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return schema.menu.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByMenu() {
        Cursor cursor = executeWithColumns(schema.menu.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return schema.menu.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByMenu() {
        Cursor cursor = executeWithColumns(schema.menu.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByMenu() {
        Cursor cursor = executeWithColumns(schema.menu.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    // aggregations for Order.num

    public Integer maxByNum() {
        // num is aggregated only. No condition in this class filters on it, so other columns'
        // conditions choose the rows.
        Cursor cursor = executeWithColumns(schema.num.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return schema.num.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByNum() {
        Cursor cursor = executeWithColumns(schema.num.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return schema.num.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByNum() {
        Cursor cursor = executeWithColumns(schema.num.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByNum() {
        Cursor cursor = executeWithColumns(schema.num.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    // aggregations for Order.putAt

    public Long maxByPutAt() {
        // putAt is read back as Long through its column reader. It shares the null-on-empty rule
        // of the other aggregates.
        Cursor cursor = executeWithColumns(schema.putAt.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return schema.putAt.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Long minByPutAt() {
        Cursor cursor = executeWithColumns(schema.putAt.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return schema.putAt.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByPutAt() {
        // As with orderTime, this long total can overflow if the summed values are large.
        Cursor cursor = executeWithColumns(schema.putAt.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByPutAt() {
        Cursor cursor = executeWithColumns(schema.putAt.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    // aggregations for Order.putTime

    public Long maxByPutTime() {
        // putTime has the same Long shape as putAt. Its MAX over zero matching rows yields null.
        Cursor cursor = executeWithColumns(schema.putTime.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return schema.putTime.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Long minByPutTime() {
        Cursor cursor = executeWithColumns(schema.putTime.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return schema.putTime.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByPutTime() {
        Cursor cursor = executeWithColumns(schema.putTime.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByPutTime() {
        Cursor cursor = executeWithColumns(schema.putTime.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    // aggregations for Order.reorder

    public Integer maxByReorder() {
        // reorder is read as Integer through its column reader. No condition method here targets
        // it.
        Cursor cursor = executeWithColumns(schema.reorder.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return schema.reorder.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByReorder() {
        Cursor cursor = executeWithColumns(schema.reorder.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return schema.reorder.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByReorder() {
        Cursor cursor = executeWithColumns(schema.reorder.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByReorder() {
        Cursor cursor = executeWithColumns(schema.reorder.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // NOTE: the result might be nullable, depending on the other conditions.
            return cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    // orderBy methods

    public Order_Selector orderByStatusAsc() {
        // SQLite sorts NULL below every value, so ascending order puts rows with a NULL status
        // first.
        return orderBy(schema.status.orderInAscending());
    }

    public Order_Selector orderByStatusDesc() {
        // Descending order reverses that, so NULL statuses come last.
        return orderBy(schema.status.orderInDescending());
    }

    public Order_Selector orderByMenuAsc() {
        return orderBy(schema.menu.orderInAscending());
    }

    public Order_Selector orderByMenuDesc() {
        return orderBy(schema.menu.orderInDescending());
    }

    public Order_Selector orderByOrderIdAsc() {
        // orderId may also be NULL, and those rows lead in ascending order. Rows with equal keys
        // have no guaranteed order unless another ordering term is added.
        return orderBy(schema.orderId.orderInAscending());
    }

    public Order_Selector orderByOrderIdDesc() {
        return orderBy(schema.orderId.orderInDescending());
    }

    public Order_Selector orderByOrderTimeAsc() {
        // orderTime NULLs likewise sort first in ascending order.
        return orderBy(schema.orderTime.orderInAscending());
    }

    public Order_Selector orderByOrderTimeDesc() {
        return orderBy(schema.orderTime.orderInDescending());
    }

    public Order_Selector orderByIsPreOrderAsc() {
        return orderBy(schema.isPreOrder.orderInAscending());
    }

    public Order_Selector orderByIsPreOrderDesc() {
        return orderBy(schema.isPreOrder.orderInDescending());
    }

    public Order_Selector orderByGroupAsc() {
        // group is primitive, so there are no NULL rows to place.
        return orderBy(schema.group.orderInAscending());
    }

    public Order_Selector orderByGroupDesc() {
        return orderBy(schema.group.orderInDescending());
    }

    public Order_Selector orderByDensityAsc() {
        return orderBy(schema.density.orderInAscending());
    }

    public Order_Selector orderByDensityDesc() {
        return orderBy(schema.density.orderInDescending());
    }

    public Order_Selector orderByIdAsc() {
        // Ordering by the long id gives a stable order only if ids are unique, which this class
        // does not enforce.
        return orderBy(schema.id.orderInAscending());
    }

    public Order_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }
}
