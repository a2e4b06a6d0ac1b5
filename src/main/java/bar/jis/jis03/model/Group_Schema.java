/*
 * Maps the Group model to a SQLite table named `Group` for the Orma library. It builds the table's
 * DDL and its insert SQL, turns a Group into bound statement arguments, an Object array or
 * ContentValues, and rebuilds a Group from a cursor row. One fixed column order is shared by the
 * insert statement, the positional argument writers, the default result columns and the cursor
 * reader: otherFlag, others, raiten, men, ladies, loungeId, tableId, latestLoadedDate, then id
 * last. These must change together. One instance is registered when the class loads and exposes a
 * ColumnDef per column for building queries.
 */
package bar.jis.jis03.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.github.gfx.android.orma.Schema;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("all")
public class Group_Schema implements Schema<Group> {
    @Override
    public void bindArgs(OrmaConnection conn, DatabaseStatement stmt, Group object, boolean withoutAutoId) {
        stmt.bindLong(1, object.getOtherFlag());
        stmt.bindLong(2, object.getOthers());
        stmt.bindLong(3, object.getRaiten());
        stmt.bindLong(4, object.getMen());
        stmt.bindLong(5, object.getLadies());
        stmt.bindLong(6, object.getLoungeId());
        stmt.bindLong(7, object.getTableId());
        // The Date goes through the library's date serializer and is stored as a long, matching
        // the INTEGER type of its column.
        stmt.bindLong(8, com.github.gfx.android.orma.BuiltInSerializers.serializeDate(object.getLatestLoadedDate()));
        stmt.bindLong(9, object.getId());
    }

    @Override
    public Object[] convertToArgs(OrmaConnection conn, Group object, boolean withoutAutoId) {
        Object[] args = new Object[9];
        args[0] = object.getOtherFlag();
        args[1] = object.getOthers();
        args[2] = object.getRaiten();
        args[3] = object.getMen();
        args[4] = object.getLadies();
        args[5] = object.getLoungeId();
        args[6] = object.getTableId();
        // A missing date is rejected with IllegalArgumentException before any array is returned,
        // since the column is declared NOT NULL.
        if (object.getLatestLoadedDate() == null) {
            throw new IllegalArgumentException("Group.latestLoadedDate must not be null, or use @Nullable to declare it as NULL");
        }
        args[7] = com.github.gfx.android.orma.BuiltInSerializers.serializeDate(object.getLatestLoadedDate());
        args[8] = object.getId();
        return args;
    }

    @Override
    public ContentValues convertToContentValues(OrmaConnection conn, Group object, boolean withoutAutoId) {
        ContentValues values = new ContentValues();
        values.put("otherFlag", object.getOtherFlag());
        values.put("others", object.getOthers());
        values.put("raiten", object.getRaiten());
        values.put("men", object.getMen());
        values.put("ladies", object.getLadies());
        values.put("loungeId", object.getLoungeId());
        values.put("tableId", object.getTableId());
        values.put("latestLoadedDate", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(object.getLatestLoadedDate()));
        values.put("id", object.getId());
        return values;
    }

    @Override
    public Group newModelFromCursor(OrmaConnection conn, Cursor cursor, int start) {
        Group object = new Group(cursor.getInt(start + 8),cursor.getInt(start + 0),cursor.getInt(start + 1),cursor.getLong(start + 2),cursor.getInt(start + 3),cursor.getInt(start + 4),cursor.getInt(start + 5),cursor.getInt(start + 6),com.github.gfx.android.orma.BuiltInSerializers.deserializeDate(cursor.getLong(start + 7)));
        return object;
    }

    /**
     * Built when the class loads. The value Schemas.register returns is kept as the shared
     * instance.
     */
    public static final Group_Schema INSTANCE = Schemas.register(new Group_Schema());

    /**
     * Always null here, so the table never gets an AS name in queries.
     */
    private final String alias;

    /**
     * Column definitions that selectors use to build conditions, ordering and aggregate calls.
     * Only id is built with the PRIMARY_KEY flag, and getPrimaryKey returns it.
     */
    public final com.github.gfx.android.orma.ColumnDef<Group, java.lang.Integer> id;

    public final com.github.gfx.android.orma.ColumnDef<Group, java.lang.Integer> otherFlag;

    public final com.github.gfx.android.orma.ColumnDef<Group, java.lang.Integer> others;

    public final com.github.gfx.android.orma.ColumnDef<Group, java.lang.Long> raiten;

    public final com.github.gfx.android.orma.ColumnDef<Group, java.lang.Integer> men;

    public final com.github.gfx.android.orma.ColumnDef<Group, java.lang.Integer> ladies;

    public final com.github.gfx.android.orma.ColumnDef<Group, java.lang.Integer> loungeId;

    public final com.github.gfx.android.orma.ColumnDef<Group, java.lang.Integer> tableId;

    /**
     * Held as a Date on the model but stored as an INTEGER. Its getSerialized returns the stored
     * Long rather than the Date.
     */
    public final com.github.gfx.android.orma.ColumnDef<Group, java.util.Date> latestLoadedDate;

    /**
     * Holds the column names in the fixed column order, computed once in the constructor.
     * getDefaultResultColumns returns this same array on every call.
     */
    private final String[] defaultResultColumns;

    @Override
    public com.github.gfx.android.orma.ColumnDef<Group, java.lang.Integer> getPrimaryKey() {
        return id;
    }


    /**
     * Builds the unaliased schema that INSTANCE holds.
     */
    public Group_Schema() {
        this(null);
    }

    public Group_Schema(Aliases.ColumnPath alias) {
        // the given alias is ignored; this schema is never aliased
        this.alias = null;

        // PRIMARY_KEY marks this as the key column. Every other column passes 0 in this position
        // instead.
        this.id = new com.github.gfx.android.orma.ColumnDef<Group, java.lang.Integer>(
                this, "id", int.class, "INTEGER", com.github.gfx.android.orma.ColumnDef.PRIMARY_KEY) {
            @Override
            public java.lang.Integer get(Group object) {
                return object.getId();
            }

            @Override
            public java.lang.Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                java.lang.Integer value = cursor.getInt(columnIndex);
                return value;
            }

            @Override
            public java.lang.Integer getSerialized(Group model) {
                java.lang.Integer value = model.getId();
                return value;
            }


        };

        this.otherFlag = new com.github.gfx.android.orma.ColumnDef<Group, java.lang.Integer>(
                this, "otherFlag", int.class, "INTEGER", 0) {
            @Override
            public java.lang.Integer get(Group object) {
                return object.getOtherFlag();
            }

            @Override
            public java.lang.Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                java.lang.Integer value = cursor.getInt(columnIndex);
                return value;
            }

            @Override
            public java.lang.Integer getSerialized(Group model) {
                java.lang.Integer value = model.getOtherFlag();
                return value;
            }


        };

        this.others = new com.github.gfx.android.orma.ColumnDef<Group, java.lang.Integer>(
                this, "others", int.class, "INTEGER", 0) {
            @Override
            public java.lang.Integer get(Group object) {
                return object.getOthers();
            }

            @Override
            public java.lang.Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                java.lang.Integer value = cursor.getInt(columnIndex);
                return value;
            }

            @Override
            public java.lang.Integer getSerialized(Group model) {
                java.lang.Integer value = model.getOthers();
                return value;
            }


        };

        // raiten is the only column typed as long. Its reader uses getLong, and the selector's MIN
        // and MAX for it return Long.
        this.raiten = new com.github.gfx.android.orma.ColumnDef<Group, java.lang.Long>(
                this, "raiten", long.class, "INTEGER", 0) {
            @Override
            public java.lang.Long get(Group object) {
                return object.getRaiten();
            }

            @Override
            public java.lang.Long getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                java.lang.Long value = cursor.getLong(columnIndex);
                return value;
            }

            @Override
            public java.lang.Long getSerialized(Group model) {
                java.lang.Long value = model.getRaiten();
                return value;
            }


        };

        this.men = new com.github.gfx.android.orma.ColumnDef<Group, java.lang.Integer>(
                this, "men", int.class, "INTEGER", 0) {
            @Override
            public java.lang.Integer get(Group object) {
                return object.getMen();
            }

            @Override
            public java.lang.Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                java.lang.Integer value = cursor.getInt(columnIndex);
                return value;
            }

            @Override
            public java.lang.Integer getSerialized(Group model) {
                java.lang.Integer value = model.getMen();
                return value;
            }


        };

        this.ladies = new com.github.gfx.android.orma.ColumnDef<Group, java.lang.Integer>(
                this, "ladies", int.class, "INTEGER", 0) {
            @Override
            public java.lang.Integer get(Group object) {
                return object.getLadies();
            }

            @Override
            public java.lang.Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                java.lang.Integer value = cursor.getInt(columnIndex);
                return value;
            }

            @Override
            public java.lang.Integer getSerialized(Group model) {
                java.lang.Integer value = model.getLadies();
                return value;
            }


        };

        this.loungeId = new com.github.gfx.android.orma.ColumnDef<Group, java.lang.Integer>(
                this, "loungeId", int.class, "INTEGER", 0) {
            @Override
            public java.lang.Integer get(Group object) {
                return object.getLoungeId();
            }

            @Override
            public java.lang.Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                java.lang.Integer value = cursor.getInt(columnIndex);
                return value;
            }

            @Override
            public java.lang.Integer getSerialized(Group model) {
                java.lang.Integer value = model.getLoungeId();
                return value;
            }


        };

        this.tableId = new com.github.gfx.android.orma.ColumnDef<Group, java.lang.Integer>(
                this, "tableId", int.class, "INTEGER", 0) {
            @Override
            public java.lang.Integer get(Group object) {
                return object.getTableId();
            }

            @Override
            public java.lang.Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                java.lang.Integer value = cursor.getInt(columnIndex);
                return value;
            }

            @Override
            public java.lang.Integer getSerialized(Group model) {
                java.lang.Integer value = model.getTableId();
                return value;
            }


        };

        this.latestLoadedDate = new com.github.gfx.android.orma.ColumnDef<Group, java.util.Date>(
                this, "latestLoadedDate", java.util.Date.class, "INTEGER", 0) {
            @Override
            public java.util.Date get(Group object) {
                return object.getLatestLoadedDate();
            }

            @Override
            public java.util.Date getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                // Turns the stored long back into a Date with the same serializer used on write,
                // so a value round-trips through the table.
                java.util.Date value = com.github.gfx.android.orma.BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex));
                return value;
            }

            @Override
            public Long getSerialized(Group model) {
                Long value = com.github.gfx.android.orma.BuiltInSerializers.serializeDate(model.getLatestLoadedDate());
                return value;
            }


        };

        // The order of this array must match getInsertStatement, bindArgs, convertToArgs and the
        // offsets in newModelFromCursor. If one moves alone, values land in the wrong columns.
        final com.github.gfx.android.orma.ColumnDef<Group, ?> columns[] = new com.github.gfx.android.orma.ColumnDef[9];



        columns[0] = this.otherFlag;

        columns[1] = this.others;

        columns[2] = this.raiten;

        columns[3] = this.men;

        columns[4] = this.ladies;

        columns[5] = this.loungeId;

        columns[6] = this.tableId;

        columns[7] = this.latestLoadedDate;


        // the primary key at the tail.
        columns[8] = this.id;


        // Each entry is the name getQualifiedName gives for the column at the same index, so the
        // result columns keep the fixed order.
        final String[] defaultResultColumns = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            com.github.gfx.android.orma.ColumnDef<Group, ?> column = columns[i];
            defaultResultColumns[i] = column.getQualifiedName();
        }
        this.defaultResultColumns = defaultResultColumns;
    }

    @Override
    public Class<Group> getModelClass() {

        return Group.class;
    }

    @Override
    public String getTableName() {

        return "Group";
    }

    public String getTableAlias() {
        return alias;
    }

    @Override
    public String getEscapedTableName() {

        return "`" + "Group" + "`";
    }

    @Override
    public String getEscapedTableAlias() {
        // With alias always null, this returns null.
        return alias != null ? "`" + alias + "`" : null;
    }


    /**
     * Builds a new array on every call and wraps it with Arrays.asList. The result is a fixed-size
     * list in the same order as the default result columns.
     */
    public List<com.github.gfx.android.orma.ColumnDef<Group, ?>> getColumns() {

        com.github.gfx.android.orma.ColumnDef<Group, ?>[] columns = new com.github.gfx.android.orma.ColumnDef[]{
                this.otherFlag,
                this.others,
                this.raiten,
                this.men,
                this.ladies,
                this.loungeId,
                this.tableId,
                this.latestLoadedDate,

                this.id,
        };

        return Arrays.asList(columns);
    }

    @Override
    public String getInsertStatement(int onConflict, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch(onConflict) {
            case 0: {
                break;
            }

            case 1: {
                sb.append(" OR ROLLBACK");
                break;
            }

            case 2: {
                sb.append(" OR ABORT");
                break;
            }

            case 3: {
                sb.append(" OR FAIL");
                break;
            }

            case 5: {
                sb.append(" OR REPLACE");
                break;
            }

            case 4: {
                sb.append(" OR IGNORE");
                break;
            }

            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
            }
        }
        // The nine placeholders line up with bindArgs positions 1 to 9. id is always listed, so
        // withoutAutoId does not change the SQL.
        sb.append(" INTO `Group` (`otherFlag`,`others`,`raiten`,`men`,`ladies`,`loungeId`,`tableId`,`latestLoadedDate`,`id`) VALUES (?,?,?,?,?,?,?,?,?)");
        return sb.toString();
    }

    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    public String getCreateTableStatement() {
        StringBuilder sb = new StringBuilder();
        // GROUP is an SQL keyword, so the table name is always quoted with backticks.
        sb.append("CREATE TABLE `Group` (");
        sb.append("`otherFlag` INTEGER NOT NULL, ");
        sb.append("`others` INTEGER NOT NULL, ");
        sb.append("`raiten` INTEGER NOT NULL, ");
        sb.append("`men` INTEGER NOT NULL, ");
        sb.append("`ladies` INTEGER NOT NULL, ");
        sb.append("`loungeId` INTEGER NOT NULL, ");
        sb.append("`tableId` INTEGER NOT NULL, ");
        sb.append("`latestLoadedDate` INTEGER NOT NULL, ");
        // id carries no NOT NULL. As an INTEGER PRIMARY KEY in SQLite, it becomes the table's row
        // id.
        sb.append("`id` INTEGER PRIMARY KEY");
        sb.append(")");

        return sb.toString();
    }

    @Override
    public String getSelectFromTableClause() {
        // Without an alias, this is only the quoted table name.
        StringBuilder sb = new StringBuilder();
        sb.append("`");
        sb.append("Group");
        sb.append("`");
        if (alias != null) {
            sb.append(" AS `");
            sb.append(alias);
            sb.append("`");
        }

        return sb.toString();
    }

    public String getDropTableStatement() {
        // IF EXISTS keeps the statement from failing when the table is absent.
        return "DROP TABLE IF EXISTS `Group`";
    }

    @Override
    public List<String> getCreateIndexStatements() {

        // No secondary indexes are defined, so index creation does nothing for this table.
        return Collections.emptyList();
    }


}
