/*
 * Builds and runs queries on the menu table through the Orma Rx selector base. The id, rank,
 * loungeId and specialKind columns each get IN and NOT IN lists, comparisons, inclusive ranges and
 * ascending or descending ordering. The price, rank, loungeId, specialKind, appMensPrice and
 * appLadysPrice columns each get MIN, MAX, AVG and SUM. Filter and order methods return a
 * Menu_Selector so calls chain, and each aggregate runs a one-column query right away over the
 * rows the selector's conditions match. Every column reference comes from the schema field.
 */
package bar.jis.jis03.model;

import android.database.Cursor;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Selects rows of the menu table.
 */
public class Menu_Selector extends RxSelector<Menu, Menu_Selector> {
    /**
     * Column definitions that every filter, ordering and aggregate reads; each constructor sets
     * it, from an argument, a relation or the selector being copied.
     */
    final Menu_Schema schema;

    /**
     * Starts a selector directly on a connection, with the schema passed in.
     */
    public Menu_Selector(RxOrmaConnection conn, Menu_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the relation's schema, so the selector and the relation refer to the same column
     * definitions.
     */
    public Menu_Selector(Menu_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Used by clone. The copy takes its schema from the selector it copies.
     */
    public Menu_Selector(Menu_Selector another) {
        super(another);
        this.schema = another.getSchema();
    }


    /**
     * Returns Menu_Selector rather than the base type, so chained calls on the copy keep the
     * menu-specific methods.
     */
    @Override
    public Menu_Selector clone() {
        return new Menu_Selector(this);
    }


    @Override
    public Menu_Schema getSchema() {
        return schema;
    }

    /**
     * The false flag makes this an IN condition on id; idNotIn passes true for NOT IN over the
     * same column.
     */
    public Menu_Selector idIn(Collection<Integer> values) {
        return in(false, schema.id, values);
    }

    /**
     * Arrays.asList wraps the given values as a fixed-size list for the collection overload, so
     * idIn(1, 2, 3) matches ids 1, 2 and 3.
     */
    public final Menu_Selector idIn(Integer... values) {
        return idIn(Arrays.asList(values));
    }

    public Menu_Selector idNotIn(Collection<Integer> values) {
        return in(true, schema.id, values);
    }

    public final Menu_Selector idNotIn(Integer... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * Comparison filters pass the SQL operator as text with the value; id takes a primitive int,
     * so no null can reach these conditions.
     */
    public Menu_Selector idEq(int value) {
        return where(schema.id, "=", value);
    }

    public Menu_Selector idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    public Menu_Selector idGt(int value) {
        return where(schema.id, ">", value);
    }

    public Menu_Selector idGe(int value) {
        return where(schema.id, ">=", value);
    }

    public Menu_Selector idLt(int value) {
        return where(schema.id, "<", value);
    }

    public Menu_Selector idLe(int value) {
        return where(schema.id, "<=", value);
    }

    /**
     * Both bounds are included: idBetween(3, 5) keeps ids 3, 4 and 5.
     */
    public Menu_Selector idBetween(int lowerInclusive, int upperInclusive) {
        return whereBetween(schema.id, lowerInclusive, upperInclusive);
    }

    /**
     * orderInAscending builds the ascending sort term for id; orderByIdDesc uses the descending
     * one.
     */
    public Menu_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public Menu_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    /**
     * Runs MIN over price for the matched rows and reads the single result row. With no matching
     * rows SQL MIN yields NULL, which isNull catches so the method returns null; otherwise
     * getFromCursor turns the cell into the column's Java value, cast to Integer.
     */
    public Integer minByPrice() {
        Cursor result = executeWithColumns(schema.price.buildCallExpr("MIN"));

        try {
            // An aggregate with no grouping returns exactly one row, so the cursor is moved onto
            // it before column 0 is read.
            result.moveToFirst();
            if (result.isNull(0)) return null;
            return (Integer) schema.price.getFromCursor(conn, result, 0);
        } finally {
            // Closing in finally frees the cursor on every path, including the early null return
            // and a failing conversion.
            result.close();
        }
    }

    public Integer maxByPrice() {
        Cursor result = executeWithColumns(schema.price.buildCallExpr("MAX"));

        try {
            result.moveToFirst();
            if (result.isNull(0)) return null;
            return (Integer) schema.price.getFromCursor(conn, result, 0);
        } finally {
            result.close();
        }
    }

    /**
     * AVG is read with getDouble rather than through the column because a mean of integers can be
     * fractional: prices 100 and 101 average 100.5.
     */
    public Double avgByPrice() {
        Cursor result = executeWithColumns(schema.price.buildCallExpr("AVG"));

        try {
            result.moveToFirst();
            if (result.isNull(0)) return null;
            return result.getDouble(0);
        } finally {
            result.close();
        }
    }

    /**
     * SUM is read as a long because a total can pass the int range: three prices of 1,000,000,000
     * sum to 3,000,000,000, above Integer.MAX_VALUE of 2,147,483,647.
     */
    public Long sumByPrice() {
        Cursor result = executeWithColumns(schema.price.buildCallExpr("SUM"));

        try {
            result.moveToFirst();
            if (result.isNull(0)) return null;
            return result.getLong(0);
        } finally {
            result.close();
        }
    }

    /**
     * Same IN form as idIn, applied to the rank column.
     */
    public Menu_Selector rankIn(Collection<Integer> values) {
        return in(false, schema.rank, values);
    }

    public final Menu_Selector rankIn(Integer... values) {
        return rankIn(Arrays.asList(values));
    }

    public Menu_Selector rankNotIn(Collection<Integer> values) {
        return in(true, schema.rank, values);
    }

    public final Menu_Selector rankNotIn(Integer... values) {
        return rankNotIn(Arrays.asList(values));
    }

    /**
     * Rank filters take Integer rather than int; to select rows with or without a rank, rankIsNull
     * and rankIsNotNull are the tests defined here.
     */
    public Menu_Selector rankEq(Integer value) {
        return where(schema.rank, "=", value);
    }

    public Menu_Selector rankNotEq(Integer value) {
        return where(schema.rank, "<>", value);
    }

    public Menu_Selector rankGt(Integer value) {
        return where(schema.rank, ">", value);
    }

    public Menu_Selector rankGe(Integer value) {
        return where(schema.rank, ">=", value);
    }

    public Menu_Selector rankLt(Integer value) {
        return where(schema.rank, "<", value);
    }

    public Menu_Selector rankLe(Integer value) {
        return where(schema.rank, "<=", value);
    }

    /**
     * Bounds are inclusive, so rankBetween(2, 2) keeps only rank 2.
     */
    public Menu_Selector rankBetween(Integer lowerInclusive, Integer upperInclusive) {
        return whereBetween(schema.rank, lowerInclusive, upperInclusive);
    }

    /**
     * The operator text starts with a space so it follows the column name directly, giving a
     * condition with no bound value.
     */
    public Menu_Selector rankIsNull() {
        return where(schema.rank, " IS NULL");
    }

    public Menu_Selector rankIsNotNull() {
        return where(schema.rank, " IS NOT NULL");
    }

    public Menu_Selector orderByRankAsc() {
        return orderBy(schema.rank.orderInAscending());
    }

    public Menu_Selector orderByRankDesc() {
        return orderBy(schema.rank.orderInDescending());
    }

    /**
     * Same shape as minByPrice on rank; SQL MIN skips NULL ranks, so null comes back only when no
     * matched row has a rank.
     */
    public Integer minByRank() {
        Cursor result = executeWithColumns(schema.rank.buildCallExpr("MIN"));

        try {
            result.moveToFirst();
            if (result.isNull(0)) return null;
            return (Integer) schema.rank.getFromCursor(conn, result, 0);
        } finally {
            result.close();
        }
    }

    public Integer maxByRank() {
        Cursor result = executeWithColumns(schema.rank.buildCallExpr("MAX"));

        try {
            result.moveToFirst();
            if (result.isNull(0)) return null;
            return (Integer) schema.rank.getFromCursor(conn, result, 0);
        } finally {
            result.close();
        }
    }

    /**
     * AVG also skips NULL ranks: ranks 1, 3 and NULL average 2.0, not 4 divided by 3.
     */
    public Double avgByRank() {
        Cursor result = executeWithColumns(schema.rank.buildCallExpr("AVG"));

        try {
            result.moveToFirst();
            if (result.isNull(0)) return null;
            return result.getDouble(0);
        } finally {
            result.close();
        }
    }

    /**
     * SUM returns null rather than zero when no matched row has a rank, since SQL SUM over no
     * values is NULL.
     */
    public Long sumByRank() {
        Cursor result = executeWithColumns(schema.rank.buildCallExpr("SUM"));

        try {
            result.moveToFirst();
            if (result.isNull(0)) return null;
            return result.getLong(0);
        } finally {
            result.close();
        }
    }

    /**
     * loungeId gets the same filters as id, also with int values, and no IS NULL form.
     */
    public Menu_Selector loungeIdIn(Collection<Integer> values) {
        return in(false, schema.loungeId, values);
    }

    public final Menu_Selector loungeIdIn(Integer... values) {
        return loungeIdIn(Arrays.asList(values));
    }

    public Menu_Selector loungeIdNotIn(Collection<Integer> values) {
        return in(true, schema.loungeId, values);
    }

    public final Menu_Selector loungeIdNotIn(Integer... values) {
        return loungeIdNotIn(Arrays.asList(values));
    }

    /**
     * Equality on loungeId is how rows for one lounge are picked, e.g. loungeIdEq(7) keeps only
     * rows with loungeId 7.
     */
    public Menu_Selector loungeIdEq(int value) {
        return where(schema.loungeId, "=", value);
    }

    public Menu_Selector loungeIdNotEq(int value) {
        return where(schema.loungeId, "<>", value);
    }

    public Menu_Selector loungeIdGt(int value) {
        return where(schema.loungeId, ">", value);
    }

    public Menu_Selector loungeIdGe(int value) {
        return where(schema.loungeId, ">=", value);
    }

    public Menu_Selector loungeIdLt(int value) {
        return where(schema.loungeId, "<", value);
    }

    public Menu_Selector loungeIdLe(int value) {
        return where(schema.loungeId, "<=", value);
    }

    /**
     * Inclusive bounds: loungeIdBetween(2, 4) keeps lounges 2, 3 and 4.
     */
    public Menu_Selector loungeIdBetween(int lowerInclusive, int upperInclusive) {
        return whereBetween(schema.loungeId, lowerInclusive, upperInclusive);
    }

    public Menu_Selector orderByLoungeIdAsc() {
        return orderBy(schema.loungeId.orderInAscending());
    }

    public Menu_Selector orderByLoungeIdDesc() {
        return orderBy(schema.loungeId.orderInDescending());
    }

    /**
     * MIN over loungeId for the matched rows, with null when no rows match.
     */
    public Integer minByLoungeId() {
        Cursor result = executeWithColumns(schema.loungeId.buildCallExpr("MIN"));

        try {
            result.moveToFirst();
            if (result.isNull(0)) return null;
            return (Integer) schema.loungeId.getFromCursor(conn, result, 0);
        } finally {
            result.close();
        }
    }

    /**
     * MAX over loungeId, converted through the column like minByLoungeId.
     */
    public Integer maxByLoungeId() {
        Cursor result = executeWithColumns(schema.loungeId.buildCallExpr("MAX"));

        try {
            result.moveToFirst();
            if (result.isNull(0)) return null;
            return (Integer) schema.loungeId.getFromCursor(conn, result, 0);
        } finally {
            result.close();
        }
    }

    /**
     * Read as a double: lounge ids 1 and 2 average 1.5.
     */
    public Double avgByLoungeId() {
        Cursor result = executeWithColumns(schema.loungeId.buildCallExpr("AVG"));

        try {
            result.moveToFirst();
            if (result.isNull(0)) return null;
            return result.getDouble(0);
        } finally {
            result.close();
        }
    }

    /**
     * Read as a long so the total cannot wrap past the int range.
     */
    public Long sumByLoungeId() {
        Cursor result = executeWithColumns(schema.loungeId.buildCallExpr("SUM"));

        try {
            result.moveToFirst();
            if (result.isNull(0)) return null;
            return result.getLong(0);
        } finally {
            result.close();
        }
    }

    /**
     * specialKind takes Integer values and has IS NULL tests, like rank.
     */
    public Menu_Selector specialKindIn(Collection<Integer> values) {
        return in(false, schema.specialKind, values);
    }

    public final Menu_Selector specialKindIn(Integer... values) {
        return specialKindIn(Arrays.asList(values));
    }

    public Menu_Selector specialKindNotIn(Collection<Integer> values) {
        return in(true, schema.specialKind, values);
    }

    public final Menu_Selector specialKindNotIn(Integer... values) {
        return specialKindNotIn(Arrays.asList(values));
    }

    /**
     * A comparison on specialKind only matches rows whose value is set; rows without one need
     * specialKindIsNull.
     */
    public Menu_Selector specialKindEq(Integer value) {
        return where(schema.specialKind, "=", value);
    }

    public Menu_Selector specialKindNotEq(Integer value) {
        return where(schema.specialKind, "<>", value);
    }

    public Menu_Selector specialKindGt(Integer value) {
        return where(schema.specialKind, ">", value);
    }

    public Menu_Selector specialKindGe(Integer value) {
        return where(schema.specialKind, ">=", value);
    }

    public Menu_Selector specialKindLt(Integer value) {
        return where(schema.specialKind, "<", value);
    }

    public Menu_Selector specialKindLe(Integer value) {
        return where(schema.specialKind, "<=", value);
    }

    /**
     * Both bounds are inclusive, as with the other between filters.
     */
    public Menu_Selector specialKindBetween(Integer lowerInclusive, Integer upperInclusive) {
        return whereBetween(schema.specialKind, lowerInclusive, upperInclusive);
    }

    /**
     * Same space-prefixed operator text as rankIsNull, applied to specialKind.
     */
    public Menu_Selector specialKindIsNull() {
        return where(schema.specialKind, " IS NULL");
    }

    public Menu_Selector specialKindIsNotNull() {
        return where(schema.specialKind, " IS NOT NULL");
    }

    public Menu_Selector orderBySpecialKindAsc() {
        return orderBy(schema.specialKind.orderInAscending());
    }

    public Menu_Selector orderBySpecialKindDesc() {
        return orderBy(schema.specialKind.orderInDescending());
    }

    /**
     * MIN over specialKind skips NULL values and gives null when none are matched.
     */
    public Integer minBySpecialKind() {
        Cursor result = executeWithColumns(schema.specialKind.buildCallExpr("MIN"));

        try {
            result.moveToFirst();
            if (result.isNull(0)) return null;
            return (Integer) schema.specialKind.getFromCursor(conn, result, 0);
        } finally {
            result.close();
        }
    }

    /**
     * MAX over specialKind, converted through the column and cast to Integer.
     */
    public Integer maxBySpecialKind() {
        Cursor result = executeWithColumns(schema.specialKind.buildCallExpr("MAX"));

        try {
            result.moveToFirst();
            if (result.isNull(0)) return null;
            return (Integer) schema.specialKind.getFromCursor(conn, result, 0);
        } finally {
            result.close();
        }
    }

    /**
     * AVG over specialKind is read as a double, skipping NULL values.
     */
    public Double avgBySpecialKind() {
        Cursor result = executeWithColumns(schema.specialKind.buildCallExpr("AVG"));

        try {
            result.moveToFirst();
            if (result.isNull(0)) return null;
            return result.getDouble(0);
        } finally {
            result.close();
        }
    }

    /**
     * SUM over specialKind is read as a long, and is null when no matched row has a value.
     */
    public Long sumBySpecialKind() {
        Cursor result = executeWithColumns(schema.specialKind.buildCallExpr("SUM"));

        try {
            result.moveToFirst();
            if (result.isNull(0)) return null;
            return result.getLong(0);
        } finally {
            result.close();
        }
    }

    /**
     * appMensPrice has only aggregates in this class; AVG is read as a double as for price.
     */
    public Double avgByAppMensPrice() {
        Cursor result = executeWithColumns(schema.appMensPrice.buildCallExpr("AVG"));

        try {
            result.moveToFirst();
            if (result.isNull(0)) return null;
            return result.getDouble(0);
        } finally {
            result.close();
        }
    }

    /**
     * MIN over appMensPrice, null when the matched rows give no value.
     */
    public Integer minByAppMensPrice() {
        Cursor result = executeWithColumns(schema.appMensPrice.buildCallExpr("MIN"));

        try {
            result.moveToFirst();
            if (result.isNull(0)) return null;
            return (Integer) schema.appMensPrice.getFromCursor(conn, result, 0);
        } finally {
            result.close();
        }
    }

    /**
     * MAX over appMensPrice, converted through the column and cast to Integer.
     */
    public Integer maxByAppMensPrice() {
        Cursor result = executeWithColumns(schema.appMensPrice.buildCallExpr("MAX"));

        try {
            result.moveToFirst();
            if (result.isNull(0)) return null;
            return (Integer) schema.appMensPrice.getFromCursor(conn, result, 0);
        } finally {
            result.close();
        }
    }

    /**
     * SUM over appMensPrice is read as a long so large totals keep their value.
     */
    public Long sumByAppMensPrice() {
        Cursor result = executeWithColumns(schema.appMensPrice.buildCallExpr("SUM"));

        try {
            result.moveToFirst();
            if (result.isNull(0)) return null;
            return result.getLong(0);
        } finally {
            result.close();
        }
    }

    /**
     * appLadysPrice mirrors appMensPrice: aggregates only, with AVG read as a double.
     */
    public Double avgByAppLadysPrice() {
        Cursor result = executeWithColumns(schema.appLadysPrice.buildCallExpr("AVG"));

        try {
            result.moveToFirst();
            if (result.isNull(0)) return null;
            return result.getDouble(0);
        } finally {
            result.close();
        }
    }

    /**
     * MIN over appLadysPrice, null when the matched rows give no value.
     */
    public Integer minByAppLadysPrice() {
        Cursor result = executeWithColumns(schema.appLadysPrice.buildCallExpr("MIN"));

        try {
            result.moveToFirst();
            if (result.isNull(0)) return null;
            return (Integer) schema.appLadysPrice.getFromCursor(conn, result, 0);
        } finally {
            result.close();
        }
    }

    /**
     * MAX over appLadysPrice, converted through the column like the other MAX methods.
     */
    public Integer maxByAppLadysPrice() {
        Cursor result = executeWithColumns(schema.appLadysPrice.buildCallExpr("MAX"));

        try {
            result.moveToFirst();
            if (result.isNull(0)) return null;
            return (Integer) schema.appLadysPrice.getFromCursor(conn, result, 0);
        } finally {
            result.close();
        }
    }

    /**
     * SUM over appLadysPrice is read as a long, and is null rather than zero when nothing is
     * summed.
     */
    public Long sumByAppLadysPrice() {
        Cursor result = executeWithColumns(schema.appLadysPrice.buildCallExpr("SUM"));

        try {
            result.moveToFirst();
            if (result.isNull(0)) return null;
            return result.getLong(0);
        } finally {
            result.close();
        }
    }
}
