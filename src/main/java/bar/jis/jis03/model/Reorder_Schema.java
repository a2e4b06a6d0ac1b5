/*
 * Converts Reorder objects to and from SQLite rows and supplies the table's DDL and INSERT text.
 * Each ColumnDef reads its value from the model or from a cursor. The write paths (bindArgs,
 * convertToArgs, convertToContentValues) and the read path (newModelFromCursor) each hard-code
 * column positions. A column that is added or moved must therefore change all of them, together
 * with getDefaultResultColumns, getColumns and the SQL strings.
 */
package bar.jis.jis03.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

/**
 * Maps Reorder to the `Reorder` table. Column order everywhere (result columns, INSERT list, bind
 * indexes, cursor offsets): menuId, loungeId, count, density, then the AUTOINCREMENT id last.
 */
public class Reorder_Schema implements Schema<Reorder> {

    /**
     * Built and handed to Schemas.register when the class loads; callers share this one instance.
     */
    public static final Reorder_Schema INSTANCE = Schemas.register(new Reorder_Schema());

    /**
     * Always null, so the alias getters return null and the FROM clause has no AS part.
     */
    private final String alias = null;

    /**
     * Marked as primary key, auto value and AUTOINCREMENT, so an insert built with withoutAutoId
     * leaves id out and SQLite picks the value.
     */
    public final ColumnDef<Reorder, Long> id = new ColumnDef<Reorder, Long>(this, "id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
        @Override
        public Long get(Reorder model) {
            return model.getId();
        }

        @Override
        public Long getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getLong(index);
        }
    };

    /**
     * INDEXED here matches index_menuId_on_Reorder in getCreateIndexStatements; loungeId below
     * pairs with its own index the same way.
     */
    public final ColumnDef<Reorder, Integer> menuId = new ColumnDef<Reorder, Integer>(this, "menuId", int.class, "INTEGER", ColumnDef.INDEXED) {
        @Override
        public Integer get(Reorder model) {
            return model.getMenuId();
        }

        @Override
        public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getInt(index);
        }
    };

    public final ColumnDef<Reorder, Integer> loungeId = new ColumnDef<Reorder, Integer>(this, "loungeId", int.class, "INTEGER", ColumnDef.INDEXED) {
        @Override
        public Integer get(Reorder model) {
            return model.getLoungeId();
        }

        @Override
        public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getInt(index);
        }
    };

    /**
     * Flags 0 make this a NOT NULL column with no index, read from the cursor as a plain int.
     */
    public final ColumnDef<Reorder, Integer> count = new ColumnDef<Reorder, Integer>(this, "count", int.class, "INTEGER", 0) {
        @Override
        public Integer get(Reorder model) {
            return model.getCount();
        }

        @Override
        public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getInt(index);
        }
    };

    /**
     * The only nullable column, typed Integer; getFromCursor tests isNull first, so a NULL density
     * comes back as null and not as a number.
     */
    public final ColumnDef<Reorder, Integer> density = new ColumnDef<Reorder, Integer>(this, "density", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
        @Override
        public Integer get(Reorder model) {
            return model.getDensity();
        }

        @Override
        public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.isNull(index) ? null : cursor.getInt(index);
        }
    };

    /**
     * A query selecting these columns reads back correctly only because newModelFromCursor expects
     * exactly this order.
     */
    private final String[] defaultResultColumns = {menuId.getQualifiedName(), loungeId.getQualifiedName(), count.getQualifiedName(), density.getQualifiedName(), id.getQualifiedName()};

    public Reorder_Schema() {
        this(null);
    }

    /**
     * The column path is not used; this schema has no alias.
     */
    public Reorder_Schema(Aliases.ColumnPath path) {
    }

    @Override
    public Class<Reorder> getModelClass() {
        return Reorder.class;
    }

    @Override
    public String getTableName() {
        return "Reorder";
    }

    @Override
    public String getTableAlias() {
        return alias;
    }

    @Override
    public String getEscapedTableName() {
        return "`Reorder`";
    }

    @Override
    public String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }

    @Override
    public String getSelectFromTableClause() {
        return "`Reorder`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @Override
    public ColumnDef<Reorder, Long> getPrimaryKey() {
        return id;
    }

    @Override
    public List<ColumnDef<Reorder, ?>> getColumns() {
        return Arrays.asList(menuId, loungeId, count, density, id);
    }

    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    public String getCreateTableStatement() {
        // The three int columns are NOT NULL while density may hold NULL, matching the ColumnDef
        // flags and the boxed Integer.
        return "CREATE TABLE `Reorder` (`menuId` INTEGER NOT NULL, `loungeId` INTEGER NOT NULL, `count` INTEGER NOT NULL, `density` INTEGER , `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index_menuId_on_Reorder` ON `Reorder` (`menuId`)", "CREATE INDEX `index_loungeId_on_Reorder` ON `Reorder` (`loungeId`)");
    }

    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Reorder`";
    }

    /**
     * onConflict 0 to 5: none, ROLLBACK, ABORT, FAIL, IGNORE, REPLACE. withoutAutoId leaves id out
     * so SQLite assigns it.
     */
    @Override
    public String getInsertStatement(int onConflict, boolean withoutAutoId) {
        String[] clauses = {"", " OR ROLLBACK", " OR ABORT", " OR FAIL", " OR IGNORE", " OR REPLACE"};
        // Example: onConflict 4 yields INSERT OR IGNORE INTO, while -1 or 6 throws before any SQL
        // is built.
        if (onConflict < 0 || onConflict >= clauses.length) {
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // With withoutAutoId the statement has four placeholders, otherwise five with id last;
        // bindArgs and convertToArgs must be given the same flag to fill them.
        return "INSERT" + clauses[onConflict] + " INTO `Reorder` (`menuId`,`loungeId`,`count`,`density`"
                + (withoutAutoId ? ") VALUES (?,?,?,?)" : ",`id`) VALUES (?,?,?,?,?)");
    }

    @Override
    public void bindArgs(OrmaConnection conn, DatabaseStatement statement, Reorder model, boolean withoutAutoId) {
        // Bind indexes start at 1, so menuId is at 1 and id, when present, is at 5.
        statement.bindLong(1, model.getMenuId());
        statement.bindLong(2, model.getLoungeId());
        statement.bindLong(3, model.getCount());
        // Density is bound as NULL when absent, because passing a null Integer to bindLong would
        // fail on unboxing.
        if (model.getDensity() != null) {
            statement.bindLong(4, model.getDensity());
        } else {
            statement.bindNull(4);
        }
        if (!withoutAutoId) {
            statement.bindLong(5, model.getId());
        }
    }

    @Override
    public Object[] convertToArgs(OrmaConnection conn, Reorder model, boolean withoutAutoId) {
        // Array slot i holds placeholder i+1; density may be a null element here, unlike in
        // bindArgs, where it needs bindNull.
        Object[] args = new Object[withoutAutoId ? 4 : 5];
        args[0] = model.getMenuId();
        args[1] = model.getLoungeId();
        args[2] = model.getCount();
        args[3] = model.getDensity();
        if (!withoutAutoId) {
            args[4] = model.getId();
        }
        return args;
    }

    @Override
    public ContentValues convertToContentValues(OrmaConnection conn, Reorder model, boolean withoutAutoId) {
        // Keyed by column name rather than position, so order does not matter here; a null density
        // is stored as a null value.
        ContentValues values = new ContentValues();
        values.put("menuId", model.getMenuId());
        values.put("loungeId", model.getLoungeId());
        values.put("count", model.getCount());
        values.put("density", model.getDensity());
        if (!withoutAutoId) {
            values.put("id", model.getId());
        }
        return values;
    }

    @Override
    public Reorder newModelFromCursor(OrmaConnection conn, Cursor cursor, int offset) {
        // With offset 2, for example, menuId is read at 2, count at 4, density at 5 and id at 6;
        // id comes last in the row but first in the constructor.
        Integer density = cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3);
        return new Reorder(cursor.getLong(offset + 4), cursor.getInt(offset), cursor.getInt(offset + 1), cursor.getInt(offset + 2), density);
    }
}
