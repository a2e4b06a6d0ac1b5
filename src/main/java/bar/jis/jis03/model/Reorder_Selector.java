/*
 * Builds filtered, ordered queries over Reorder rows and runs aggregate queries on them, through
 * typed per-column methods that hand off to generic builders inherited from RxSelector: where,
 * whereBetween, in and orderBy. Each filter or order method returns a Reorder_Selector, so calls
 * can be chained. The schema field supplies the column objects that every method reads. Each
 * aggregate method runs the query built so far, with one computed column, so conditions must be
 * added before it is called.
 */
package bar.jis.jis03.model;

import android.database.Cursor;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * The columns handled are id (long), menuId, loungeId and count (int), and density, whose filters
 * take boxed Integer values; only density also has IS NULL and IS NOT NULL filters.
 */
public class Reorder_Selector extends RxSelector<Reorder, Reorder_Selector> {
    /**
     * Set exactly once by each of the three constructors and returned by getSchema; every filter,
     * order and aggregate method reads its column objects from here.
     */
    final Reorder_Schema schema;


    /**
     * The schema is taken from the relation, so the selector filters and aggregates over the same
     * columns as the relation it was built from.
     */
    public Reorder_Selector(Reorder_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }


    /**
     * Copy constructor, which clone uses. The copy keeps the same schema instance
     * as the source.
     */
    public Reorder_Selector(Reorder_Selector that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Overridden with the narrower Reorder_Schema return type, so its column fields such as id and
     * density can be read without a cast.
     */
    @Override
    public Reorder_Schema getSchema() {
        return schema;
    }

    /**
     * Each comparison method passes its SQL operator as a string together with the value; for
     * example, idGe(10) adds the condition id >= 10 and idNotEq(7) adds id <> 7.
     */
    public Reorder_Selector idEq(long value) {
        return where(schema.id, "=", value);
    }

    public Reorder_Selector idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public Reorder_Selector idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public Reorder_Selector idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public Reorder_Selector idGt(long value) {
        return where(schema.id, ">", value);
    }

    public Reorder_Selector idLt(long value) {
        return where(schema.id, "<", value);
    }

    /**
     * Both bounds go to whereBetween in the order given, so the lower bound should be passed as a.
     */
    public Reorder_Selector idBetween(long a, long b) {
        return whereBetween(schema.id, a, b);
    }

    /**
     * The boolean passed to in picks the form: false gives IN over the values, and true, as in
     * idNotIn, gives NOT IN.
     */
    public Reorder_Selector idIn(Collection<Long> values) {
        return in(false, schema.id, values);
    }

    /**
     * Varargs form: Arrays.asList wraps the array in a fixed-size list and hands it to the
     * Collection overload, so idIn(1L, 2L) behaves like idIn(Arrays.asList(1L, 2L)).
     */
    public final Reorder_Selector idIn(Long... values) {
        return idIn(Arrays.asList(values));
    }

    public Reorder_Selector idNotIn(Collection<Long> values) {
        return in(true, schema.id, values);
    }

    public final Reorder_Selector idNotIn(Long... values) {
            return idNotIn(Arrays.asList(values));
        }

    /**
     * Adds the id column's ascending ordering term; the descending variant below differs only in
     * the direction it requests.
     */
    public Reorder_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public Reorder_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    /**
     * menuId filters follow the same pattern as the id filters, but take int values, which are
     * autoboxed when passed to where.
     */
    public Reorder_Selector menuIdEq(int value) {
        return where(schema.menuId, "=", value);
    }

    public Reorder_Selector menuIdNotEq(int value) {
        return where(schema.menuId, "<>", value);
    }

    public Reorder_Selector menuIdGe(int value) {
        return where(schema.menuId, ">=", value);
    }

    public Reorder_Selector menuIdLe(int value) {
        return where(schema.menuId, "<=", value);
    }

    public Reorder_Selector menuIdGt(int value) {
        return where(schema.menuId, ">", value);
    }

    public Reorder_Selector menuIdLt(int value) {
        return where(schema.menuId, "<", value);
    }

    public Reorder_Selector menuIdBetween(int a, int b) {
        return whereBetween(schema.menuId, a, b);
    }

    public Reorder_Selector menuIdIn(Collection<Integer> values) {
        return in(false, schema.menuId, values);
    }

    public final Reorder_Selector menuIdIn(Integer... values) {
        return menuIdIn(Arrays.asList(values));
    }

    public Reorder_Selector menuIdNotIn(Collection<Integer> values) {
        return in(true, schema.menuId, values);
    }

    public final Reorder_Selector menuIdNotIn(Integer... values) {
            return menuIdNotIn(Arrays.asList(values));
        }

    public Reorder_Selector orderByMenuIdAsc() {
        return orderBy(schema.menuId.orderInAscending());
    }

    public Reorder_Selector orderByMenuIdDesc() {
        return orderBy(schema.menuId.orderInDescending());
    }

    /**
     * loungeId filters repeat the menuId pattern against the loungeId column object.
     */
    public Reorder_Selector loungeIdEq(int value) {
        return where(schema.loungeId, "=", value);
    }

    public Reorder_Selector loungeIdNotEq(int value) {
        return where(schema.loungeId, "<>", value);
    }

    public Reorder_Selector loungeIdGe(int value) {
        return where(schema.loungeId, ">=", value);
    }

    public Reorder_Selector loungeIdLe(int value) {
        return where(schema.loungeId, "<=", value);
    }

    public Reorder_Selector loungeIdGt(int value) {
        return where(schema.loungeId, ">", value);
    }

    public Reorder_Selector loungeIdLt(int value) {
        return where(schema.loungeId, "<", value);
    }

    public Reorder_Selector loungeIdBetween(int a, int b) {
        return whereBetween(schema.loungeId, a, b);
    }

    public Reorder_Selector loungeIdIn(Collection<Integer> values) {
        return in(false, schema.loungeId, values);
    }

    public final Reorder_Selector loungeIdIn(Integer... values) {
        return loungeIdIn(Arrays.asList(values));
    }

    public Reorder_Selector loungeIdNotIn(Collection<Integer> values) {
        return in(true, schema.loungeId, values);
    }

    public final Reorder_Selector loungeIdNotIn(Integer... values) {
            return loungeIdNotIn(Arrays.asList(values));
        }

    public Reorder_Selector orderByLoungeIdAsc() {
        return orderBy(schema.loungeId.orderInAscending());
    }

    public Reorder_Selector orderByLoungeIdDesc() {
        return orderBy(schema.loungeId.orderInDescending());
    }

    /**
     * count filters use the same operator strings; countLt(3), for example, adds count < 3.
     */
    public Reorder_Selector countEq(int value) {
        return where(schema.count, "=", value);
    }

    public Reorder_Selector countNotEq(int value) {
        return where(schema.count, "<>", value);
    }

    public Reorder_Selector countGe(int value) {
        return where(schema.count, ">=", value);
    }

    public Reorder_Selector countLe(int value) {
        return where(schema.count, "<=", value);
    }

    public Reorder_Selector countGt(int value) {
        return where(schema.count, ">", value);
    }

    public Reorder_Selector countLt(int value) {
        return where(schema.count, "<", value);
    }

    public Reorder_Selector countBetween(int a, int b) {
        return whereBetween(schema.count, a, b);
    }

    public Reorder_Selector countIn(Collection<Integer> values) {
        return in(false, schema.count, values);
    }

    public final Reorder_Selector countIn(Integer... values) {
        return countIn(Arrays.asList(values));
    }

    public Reorder_Selector countNotIn(Collection<Integer> values) {
        return in(true, schema.count, values);
    }

    public final Reorder_Selector countNotIn(Integer... values) {
            return countNotIn(Arrays.asList(values));
        }

    public Reorder_Selector orderByCountAsc() {
        return orderBy(schema.count.orderInAscending());
    }

    public Reorder_Selector orderByCountDesc() {
        return orderBy(schema.count.orderInDescending());
    }

    /**
     * density filters take a boxed Integer; to match rows whose density is NULL, use densityIsNull
     * rather than a comparison method.
     */
    public Reorder_Selector densityEq(Integer value) {
        return where(schema.density, "=", value);
    }

    public Reorder_Selector densityNotEq(Integer value) {
        return where(schema.density, "<>", value);
    }

    public Reorder_Selector densityGe(Integer value) {
        return where(schema.density, ">=", value);
    }

    public Reorder_Selector densityLe(Integer value) {
        return where(schema.density, "<=", value);
    }

    public Reorder_Selector densityGt(Integer value) {
        return where(schema.density, ">", value);
    }

    public Reorder_Selector densityLt(Integer value) {
        return where(schema.density, "<", value);
    }

    /**
     * This where overload receives no value, only a suffix; the suffix begins with a space so it
     * reads correctly after the column name, giving density IS NULL.
     */
    public Reorder_Selector densityIsNull() {
        return where(schema.density, " IS NULL");
    }

    public Reorder_Selector densityIsNotNull() {
        return where(schema.density, " IS NOT NULL");
    }

    public Reorder_Selector densityBetween(Integer a, Integer b) {
        return whereBetween(schema.density, a, b);
    }

    public Reorder_Selector densityIn(Collection<Integer> values) {
        return in(false, schema.density, values);
    }

    public final Reorder_Selector densityIn(Integer... values) {
        return densityIn(Arrays.asList(values));
    }

    public Reorder_Selector densityNotIn(Collection<Integer> values) {
        return in(true, schema.density, values);
    }

    public final Reorder_Selector densityNotIn(Integer... values) {
            return densityNotIn(Arrays.asList(values));
        }

    public Reorder_Selector orderByDensityAsc() {
        return orderBy(schema.density.orderInAscending());
    }

    public Reorder_Selector orderByDensityDesc() {
        return orderBy(schema.density.orderInDescending());
    }

    /**
     * Runs SUM(count) over the rows matching the current conditions and reads the result as a
     * long, so a total beyond the int range is still held; counts 2 and 3 give 5L. SQL SUM over no
     * matching rows is NULL, which is returned as null.
     */
    public Long sumByCount() {
        Cursor cursor = executeWithColumns(schema.count.buildCallExpr("SUM"));
        try {
            // An aggregate without grouping yields a single row, so moving to the first row
            // positions the cursor on the result.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            // Closing in finally releases the cursor even when reading the column throws.
            cursor.close();
        }
    }

    /**
     * SUM over menuId, with the same NULL-to-null mapping and cursor handling as sumByCount.
     */
    public Long sumByMenuId() {
        Cursor cursor = executeWithColumns(schema.menuId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    public Long sumByLoungeId() {
        Cursor cursor = executeWithColumns(schema.loungeId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    /**
     * AVG always yields a floating-point value in SQL, so it is read with getDouble; counts 1 and
     * 2 give 1.5. It is null when no rows match.
     */
    public Double avgByCount() {
        Cursor cursor = executeWithColumns(schema.count.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByMenuId() {
        Cursor cursor = executeWithColumns(schema.menuId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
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

    /**
     * MIN is read back through the column's own getFromCursor, using the conn field inherited from
     * the superclass, and the result is cast to Integer; counts 4, 2 and 9 give 2.
     */
    public Integer minByCount() {
        Cursor cursor = executeWithColumns(schema.count.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.count.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Mirrors minByCount with MAX; counts 4, 2 and 9 give 9.
     */
    public Integer maxByCount() {
        Cursor cursor = executeWithColumns(schema.count.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.count.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Min and max for menuId and loungeId follow the count pattern, each reading the result
     * through its own column object.
     */
    public Integer minByMenuId() {
        Cursor cursor = executeWithColumns(schema.menuId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.menuId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer maxByMenuId() {
        Cursor cursor = executeWithColumns(schema.menuId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.menuId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByLoungeId() {
        Cursor cursor = executeWithColumns(schema.loungeId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.loungeId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer maxByLoungeId() {
        Cursor cursor = executeWithColumns(schema.loungeId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.loungeId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SQL SUM skips NULL densities, so densities 5, NULL and 3 give 8L; if every matching density
     * is NULL, the result is NULL and null is returned.
     */
    public Long sumByDensity() {
        Cursor cursor = executeWithColumns(schema.density.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    /**
     * AVG likewise ignores NULL densities: 5, NULL and 3 average to 4.0, not 8 divided by 3.
     */
    public Double avgByDensity() {
        Cursor cursor = executeWithColumns(schema.density.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * MIN and MAX over density also skip NULLs, so null is returned only when no matching row has
     * a density.
     */
    public Integer minByDensity() {
        Cursor cursor = executeWithColumns(schema.density.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.density.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer maxByDensity() {
        Cursor cursor = executeWithColumns(schema.density.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Integer) schema.density.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }


    /**
     * Builds a selector straight from a connection and a schema supplied by the caller, without a
     * relation; the schema is stored as given.
     */
    public Reorder_Selector(RxOrmaConnection conn, Reorder_Schema schema) {
        super(conn);
        this.schema = schema;
    }


    /**
     * Cloning goes through the copy constructor, so the copy shares this selector's schema
     * instance and is typed as Reorder_Selector rather than Object.
     */
    @Override
    public Reorder_Selector clone() {
        return new Reorder_Selector(this);
    }

}
