/*
 * Builds filtered queries over Reward rows and runs single-value aggregate queries on them. The id
 * methods each add one condition or ordering through the inherited where, in, whereBetween and
 * orderBy, and return the selector so calls can be chained. The aggregate methods run the
 * conditions built so far with one computed column, read the single result row, and close the
 * cursor before returning. Every column reference comes from the shared schema field, which each
 * constructor sets.
 */
package bar.jis.jis03.model;

import android.database.Cursor;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class Reward_Selector extends RxSelector<Reward, Reward_Selector> {
        /**
         * Copy constructor used by clone; it takes the schema from the source selector, so the
         * copy and the original refer to the same schema object.
         */
        public Reward_Selector(Reward_Selector selector) {
            super(selector);
            schema = selector.getSchema();
        }

        /**
         * Builds a selector from a relation and takes the schema from that relation.
         */
        public Reward_Selector(Reward_Relation relation) {
            super(relation);

            schema = relation.getSchema();
        }

        /**
         * Final and assigned exactly once in each constructor; every condition and aggregate below
         * reads its column objects from here.
         */
        final Reward_Schema schema;

        /**
         * Root constructor that pairs a connection with the schema that describes the Reward
         * columns.
         */
        public Reward_Selector(RxOrmaConnection connection, Reward_Schema schema) {
            super(connection);
            this.schema = schema;
        }

        @Override
        public Reward_Schema getSchema() {
            return schema;
        }



        @Override
        public Reward_Selector clone() {
            return new Reward_Selector(this);
        }

        /**
         * The false flag passed to in keeps rows whose id is in the collection; idNotIn passes
         * true to exclude them instead.
         */
        public Reward_Selector idIn(Collection<Integer> c) {
            return in(false, schema.id, c);
        }

        /**
         * The varargs form wraps its arguments with Arrays.asList, so idIn(1, 2, 3) becomes the
         * collection overload with a three-element list.
         */
        public final Reward_Selector idIn(Integer... c) {
            return idIn(Arrays.asList(c));
        }

        public Reward_Selector idNotIn(Collection<Integer> c) {
            return in(true, schema.id, c);
        }

        public final Reward_Selector idNotIn(Integer... c) {
            return idNotIn(Arrays.asList(c));
        }

        /**
         * Passes both bounds unchanged to whereBetween, in the order given.
         */
        public Reward_Selector idBetween(int x, int y) {
            return whereBetween(schema.id, x, y);
        }

        /**
         * Each comparison method adds one where condition with a fixed SQL operator; for example,
         * idLt(5) keeps only rows whose id is below 5.
         */
        public Reward_Selector idEq(int value) {
            return where(schema.id, "=", value);
        }

        public Reward_Selector idNotEq(int value) {
            return where(schema.id, "<>", value);
        }

        public Reward_Selector idLt(int value) {
            return where(schema.id, "<", value);
        }

        public Reward_Selector idLe(int value) {
            return where(schema.id, "<=", value);
        }

        public Reward_Selector idGt(int value) {
            return where(schema.id, ">", value);
        }

        public Reward_Selector idGe(int value) {
            return where(schema.id, ">=", value);
        }

        /**
         * Orders by the id column; the descending variant below differs only in the order
         * expression it passes.
         */
        public Reward_Selector orderByIdAsc() {
            return orderBy(schema.id.orderInAscending());
        }

        public Reward_Selector orderByIdDesc() {
            return orderBy(schema.id.orderInDescending());
        }

        /**
         * executeWithColumns runs the current conditions with AVG(createdAt) as the only column,
         * and moveToFirst moves to the single row the aggregate returns. SQL AVG over zero
         * matching rows is NULL, and the isNull check turns that into a Java null instead of 0.
         * The finally block closes the cursor even if reading it throws.
         */
        public Double avgByCreatedAt() {
            Cursor cursor = executeWithColumns(schema.createdAt.buildCallExpr("AVG"));
            try {
                cursor.moveToFirst();
                return cursor.isNull(0) ? null : cursor.getDouble(0);
            } finally {
                cursor.close();
            }
        }

        /**
         * Follows the same steps as the average but reads the value with getLong. A SQL SUM over
         * no rows is NULL, so an empty match returns null rather than 0.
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
         * MIN and MAX are read through the column's own getFromCursor, which converts the value
         * for that column, and the result is then cast to Long. The NULL check runs first, so an
         * empty match never reaches that conversion.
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
         * Same pattern as the createdAt aggregates, with loungeId as the column.
         */
        public Double avgByLoungeId() {
            Cursor cursor = executeWithColumns(schema.loungeId.buildCallExpr("AVG"));
            try {
                cursor.moveToFirst();
                return cursor.isNull(0) ? null : cursor.getDouble(0);
            } finally {
                cursor.close();
            }
        }

        public Long sumByLoungeId() {
            Cursor cursor = executeWithColumns(schema.loungeId.buildCallExpr("SUM"));
            try {
                cursor.moveToFirst();
                return cursor.isNull(0) ? null : cursor.getLong(0);
            } finally {
                cursor.close();
            }
        }

        public Long minByLoungeId() {
            Cursor cursor = executeWithColumns(schema.loungeId.buildCallExpr("MIN"));
            try {
                cursor.moveToFirst();
                return cursor.isNull(0) ? null : (Long) schema.loungeId.getFromCursor(conn, cursor, 0);
            } finally {
                cursor.close();
            }
        }

        public Long maxByLoungeId() {
            Cursor cursor = executeWithColumns(schema.loungeId.buildCallExpr("MAX"));
            try {
                cursor.moveToFirst();
                return cursor.isNull(0) ? null : (Long) schema.loungeId.getFromCursor(conn, cursor, 0);
            } finally {
                cursor.close();
            }
        }
        /**
         * Worked example: if the matching rows have point values 10, 20 and 25, the average is
         * about 18.33, the sum is 55, the minimum is 10 and the maximum is 25.
         */
        public Double avgByPoint() {
            Cursor cursor = executeWithColumns(schema.point.buildCallExpr("AVG"));
            try {
                cursor.moveToFirst();
                return cursor.isNull(0) ? null : cursor.getDouble(0);
            } finally {
                cursor.close();
            }
        }

        public Long sumByPoint() {
            Cursor cursor = executeWithColumns(schema.point.buildCallExpr("SUM"));
            try {
                cursor.moveToFirst();
                return cursor.isNull(0) ? null : cursor.getLong(0);
            } finally {
                cursor.close();
            }
        }

        public Long minByPoint() {
            Cursor cursor = executeWithColumns(schema.point.buildCallExpr("MIN"));
            try {
                cursor.moveToFirst();
                return cursor.isNull(0) ? null : (Long) schema.point.getFromCursor(conn, cursor, 0);
            } finally {
                cursor.close();
            }
        }

        public Long maxByPoint() {
            Cursor cursor = executeWithColumns(schema.point.buildCallExpr("MAX"));
            try {
                cursor.moveToFirst();
                return cursor.isNull(0) ? null : (Long) schema.point.getFromCursor(conn, cursor, 0);
            } finally {
                cursor.close();
            }
        }
        /**
         * Same pattern, with rowOrder as the column: the average comes back as a Double and the
         * other three as Long.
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

        public Long minByRowOrder() {
            Cursor cursor = executeWithColumns(schema.rowOrder.buildCallExpr("MIN"));
            try {
                cursor.moveToFirst();
                return cursor.isNull(0) ? null : (Long) schema.rowOrder.getFromCursor(conn, cursor, 0);
            } finally {
                cursor.close();
            }
        }

        public Long maxByRowOrder() {
            Cursor cursor = executeWithColumns(schema.rowOrder.buildCallExpr("MAX"));
            try {
                cursor.moveToFirst();
                return cursor.isNull(0) ? null : (Long) schema.rowOrder.getFromCursor(conn, cursor, 0);
            } finally {
                cursor.close();
            }
        }
        /**
         * The last of the per-column aggregates uses updatedAt and follows the same open, read,
         * close order.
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

        public Long minByUpdatedAt() {
            Cursor cursor = executeWithColumns(schema.updatedAt.buildCallExpr("MIN"));
            try {
                cursor.moveToFirst();
                return cursor.isNull(0) ? null : (Long) schema.updatedAt.getFromCursor(conn, cursor, 0);
            } finally {
                cursor.close();
            }
        }

        public Long maxByUpdatedAt() {
            Cursor cursor = executeWithColumns(schema.updatedAt.buildCallExpr("MAX"));
            try {
                cursor.moveToFirst();
                return cursor.isNull(0) ? null : (Long) schema.updatedAt.getFromCursor(conn, cursor, 0);
            } finally {
                cursor.close();
            }
        }
}
