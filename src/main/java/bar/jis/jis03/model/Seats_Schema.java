/*
 * Maps the Seats model onto a SQLite table named `Seats` for the Orma ORM. The constructor builds
 * one ColumnDef per column, each an anonymous subclass that reads the model getter, gives the
 * stored value and reads a value back from a Cursor. It then fixes a column order, loungeId first
 * and id last, that getColumns, the CREATE and INSERT texts, bindArgs, convertToArgs and
 * newModelFromCursor all follow. Reading depends on that order because columns are fetched by
 * position, and writing depends on it because values are bound by placeholder index. Booleans are
 * stored as 0/1 and dates as longs through BuiltInSerializers, and only firstDrinkFlag and color
 * may be NULL.
 */
package bar.jis.jis03.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.internal.Schemas;
import com.github.gfx.android.orma.internal.Aliases;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class Seats_Schema implements Schema<Seats> {
    /**
     * Created once when the class loads and passed through Schemas.register; the field holds
     * whatever register returns, so callers share that one object.
     */
    public static final Seats_Schema INSTANCE = Schemas.register(new Seats_Schema());

    /////////////////////////// columns

    public final ColumnDef<Seats, Integer> id;

    /**
     * Flagged INDEXED, which pairs with the single CREATE INDEX statement in
     * getCreateIndexStatements.
     */
    public final ColumnDef<Seats, Integer> loungeId;

    public final ColumnDef<Seats, String> name;

    public final ColumnDef<Seats, Integer> capacity;

    /**
     * Nullable Boolean: stored as 1, 0 or NULL, and read back as true, false or null.
     */
    public final ColumnDef<Seats, Boolean> firstDrinkFlag;

    public final ColumnDef<Seats, Long> createdAt;

    public final ColumnDef<Seats, Long> updatedAt;

    public final ColumnDef<Seats, String> seatType;

    /**
     * Nullable text; a null color is written as SQL NULL rather than rejected.
     */
    public final ColumnDef<Seats, String> color;

    /**
     * Stored as a long timestamp in the database.
     */
    public final ColumnDef<Seats, Date> latestLoadedDate;


    /**
     * Both constructors set this to null, so getSelectFromTableClause adds no AS part and
     * getEscapedTableAlias returns null.
     */
    private final String alias;
    /**
     * Filled once at the end of the constructor and returned as the same array on every call, so
     * its order decides which cursor offsets newModelFromCursor reads.
     */
    private final String[] defaultResultColumns;

    public Seats_Schema() {
        this(null);
    }

    public Seats_Schema(Aliases.ColumnPath path) {
        this.alias = null;

        // The only PRIMARY_KEY column, returned by getPrimaryKey; it is declared first here but
        // placed last in every column list and statement.
        this.id = new ColumnDef<Seats, Integer>(
                this, "id", Integer.TYPE, "INTEGER", ColumnDef.PRIMARY_KEY) {
            @Override
            public Integer get(Seats model) {
                return model.getId();
            }

            @Override
            public Integer getSerialized(Seats model) {
                return model.getId();
            }

            @Override
            public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };
        this.loungeId = new ColumnDef<Seats, Integer>(
                this, "loungeId", Integer.TYPE, "INTEGER", ColumnDef.INDEXED) {
            @Override
            public Integer get(Seats model) {
                return model.getLoungeId();
            }

            @Override
            public Integer getSerialized(Seats model) {
                return model.getLoungeId();
            }

            @Override
            public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };
        this.name = new ColumnDef<Seats, String>(
                this, "name", String.class, "TEXT", 0) {
            @Override
            public String get(Seats model) {
                return model.getName();
            }

            @Override
            public String getSerialized(Seats model) {
                return model.getName();
            }

            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        this.capacity = new ColumnDef<Seats, Integer>(
                this, "capacity", Integer.TYPE, "INTEGER", 0) {
            @Override
            public Integer get(Seats model) {
                return model.getCapacity();
            }

            @Override
            public Integer getSerialized(Seats model) {
                return model.getCapacity();
            }

            @Override
            public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };
        this.firstDrinkFlag = new ColumnDef<Seats, Boolean>(
                this, "firstDrinkFlag", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Override
            public Boolean get(Seats model) {
                return model.getFirstDrinkFlag();
            }

            @Override
            public Boolean getSerialized(Seats model) {
                return model.getFirstDrinkFlag();
            }

            @Override
            public Boolean getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                // NULL stays null, and any nonzero stored value counts as true; for example 1
                // reads as true and 0 reads as false.
                return cursor.isNull(columnIndex) ? null : (cursor.getLong(columnIndex) != 0L);
            }
        };
        this.createdAt = new ColumnDef<Seats, Long>(
                this, "createdAt", Long.TYPE, "INTEGER", 0) {
            @Override
            public Long get(Seats model) {
                return model.getCreatedAt();
            }

            @Override
            public Long getSerialized(Seats model) {
                return model.getCreatedAt();
            }

            @Override
            public Long getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

        };
        this.updatedAt = new ColumnDef<Seats, Long>(
                this, "updatedAt", Long.TYPE, "INTEGER", 0) {
            @Override
            public Long get(Seats model) {
                return model.getUpdatedAt();
            }

            @Override
            public Long getSerialized(Seats model) {
                return model.getUpdatedAt();
            }

            @Override
            public Long getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

        };
        this.seatType = new ColumnDef<Seats, String>(
                this, "seatType", String.class, "TEXT", 0) {
            @Override
            public String get(Seats model) {
                return model.getSeatType();
            }

            @Override
            public String getSerialized(Seats model) {
                return model.getSeatType();
            }

            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        this.color = new ColumnDef<Seats, String>(
                this, "color", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public String get(Seats model) {
                return model.getColor();
            }

            @Override
            public String getSerialized(Seats model) {
                return model.getColor();
            }

            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                // Checks isNull first so that a NULL color comes back as Java null, matching the
                // NULLABLE flag.
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        // Declared with class Date but SQL type INTEGER, so unlike the other columns get returns a
        // Date while getSerialized returns the Long made by serializeDate.
        this.latestLoadedDate = new ColumnDef<Seats, Date>(
                this, "latestLoadedDate", Date.class, "INTEGER", 0) {
            @Override
            public Date get(Seats model) {
                return model.getLatestLoadedDate();
            }

            @Override
            public Long getSerialized(Seats model) {
                return BuiltInSerializers.serializeDate(model.getLatestLoadedDate());
            }

            @Override
            public Date getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                // No isNull check is made here, because the column is created NOT NULL and
                // convertToArgs refuses a null date.
                return BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex));
            }
        };

        // Qualified names in table order: loungeId maps to cursor offset 0, and so on through
        // latestLoadedDate at 8 and id at 9, which is the layout newModelFromCursor expects.
        this.defaultResultColumns = new String[] {
                loungeId.getQualifiedName(),
                name.getQualifiedName(),
                capacity.getQualifiedName(),
                firstDrinkFlag.getQualifiedName(),
                createdAt.getQualifiedName(),
                updatedAt.getQualifiedName(),
                seatType.getQualifiedName(),
                color.getQualifiedName(),
                latestLoadedDate.getQualifiedName(),
                id.getQualifiedName(),
        };
    }

    /////////////////////////// boilerplate
    @Override
    public String getTableName() {
        return "Seats";
    }

    /**
     * Builds a new fixed-size list on each call, in the same order as defaultResultColumns.
     */
    public List<ColumnDef<Seats, ?>> getColumns() {
        return Arrays.asList(
                loungeId,
                name,
                capacity,
                firstDrinkFlag,
                createdAt,
                updatedAt,
                seatType,
                color,
                latestLoadedDate,
                id);
    }

    @Override
    public ColumnDef<Seats, Integer> getPrimaryKey() {
        return id;
    }

    @Override
    public String getSelectFromTableClause() {
        // With no alias this is only the escaped table name; if an alias were set the result would
        // read like `Seats` AS `s`.
        return getEscapedTableName() + (alias != null ? " AS " + getEscapedTableAlias() : "");
    }

    @Override
    public String getEscapedTableName() {
        return "`Seats`";
    }

    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Seats`";
    }

    public String getTableAlias() {
        return this.alias;
    }

    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks the same way the table name is escaped.
        return this.alias != null ? '`' + this.alias + '`' : null;
    }

    @Override
    public Class<Seats> getModelClass() {
        return Seats.class;
    }

    @Override
    public String[] getDefaultResultColumns() {
        return this.defaultResultColumns;
    }

    @Override
    public String getCreateTableStatement() {
        // Every column is NOT NULL except firstDrinkFlag and color, the two NULLABLE ColumnDefs,
        // and id comes last as INTEGER PRIMARY KEY.
        return "CREATE TABLE `Seats` (`loungeId` INTEGER NOT NULL, `name` TEXT NOT NULL, `capacity` INTEGER NOT NULL, `firstDrinkFlag` BOOLEAN , `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `seatType` TEXT NOT NULL, `color` TEXT , `latestLoadedDate` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY)";
    }

    @Override
    public List<String> getCreateIndexStatements() {
        // One index, on loungeId, named after the column and the table.
        return Arrays.asList(
                "CREATE INDEX `index_loungeId_on_Seats` ON `Seats` (`loungeId`)"
        );
    }

    /**
     * onConflict 0 to 5: none, ROLLBACK, ABORT, FAIL, IGNORE, REPLACE. id is always listed (last),
     * as bindArgs binds it at 10.
     */
    @Override
    public String getInsertStatement(int onConflict, boolean withoutAutoId) {
        // The onConflict value indexes this array directly; for example 5 gives "INSERT OR REPLACE
        // INTO", while -1 or 6 fall outside it and are rejected below.
        String[] clauses = {"", " OR ROLLBACK", " OR ABORT", " OR FAIL", " OR IGNORE", " OR REPLACE"};
        if (onConflict < 0 || onConflict >= clauses.length) {
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // The placeholder order matches the bind indices in bindArgs, and withoutAutoId does not
        // change this text.
        return "INSERT" + clauses[onConflict] + " INTO `Seats` (`loungeId`,`name`,`capacity`,`firstDrinkFlag`,`createdAt`,`updatedAt`,`seatType`,`color`,`latestLoadedDate`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bindArgs(OrmaConnection connection, DatabaseStatement statement, Seats model, boolean withoutAutoId) {
        // Indices are 1-based and follow the column order of the INSERT text, so loungeId is 1 and
        // id is 10; changing one requires changing the other.
        statement.bindLong(1, model.getLoungeId());
        statement.bindString(2, model.getName());
        statement.bindLong(3, model.getCapacity());
        if (model.getFirstDrinkFlag() != null) {
            // Stores true as 1 and false as 0, the same encoding getFromCursor decodes; null takes
            // the bindNull branch instead.
            statement.bindLong(4, model.getFirstDrinkFlag() ? 1L : 0L);
        } else {
            statement.bindNull(4);
        }
        statement.bindLong(5, model.getCreatedAt());
        statement.bindLong(6, model.getUpdatedAt());
        statement.bindString(7, model.getSeatType());
        if (model.getColor() != null) {
            statement.bindString(8, model.getColor());
        } else {
            statement.bindNull(8);
        }
        // The Date is converted to a long here, matching the INTEGER column and the
        // deserializeDate call on read.
        statement.bindLong(9, BuiltInSerializers.serializeDate(model.getLatestLoadedDate()));
        statement.bindLong(10, model.getId());
    }

    @Override
    public Object[] convertToArgs(OrmaConnection connection, Seats model, boolean withoutAutoId) {
        // Ten zero-based slots in the same column order as bindArgs, so loungeId sits at 0 here
        // but at 1 there. A null nullable field just leaves its slot null.
        Object[] result = new Object[10];
        result[0] = model.getLoungeId();
        if (model.getName() == null) {
            // Each required reference field (name, seatType, latestLoadedDate) is checked before
            // use, so a null one throws and no array is returned.
            throw new IllegalArgumentException("Seats.name must not be null, or use @Nullable to declare it as NULL");
        }
        result[1] = model.getName();
        result[2] = model.getCapacity();
        if (model.getFirstDrinkFlag() != null) {
            // Uses Integer 1 or 0, the same encoding that bindArgs uses for this column.
            result[3] = model.getFirstDrinkFlag() ? 1 : 0;
        }
        result[4] = model.getCreatedAt();
        result[5] = model.getUpdatedAt();
        if (model.getSeatType() == null) {
            throw new IllegalArgumentException("Seats.seatType must not be null, or use @Nullable to declare it as NULL");
        }
        result[6] = model.getSeatType();
        if (model.getColor() != null) {
            result[7] = model.getColor();
        }
        if (model.getLatestLoadedDate() == null) {
            throw new IllegalArgumentException("Seats.latestLoadedDate must not be null, or use @Nullable to declare it as NULL");
        }
        result[8] = BuiltInSerializers.serializeDate(model.getLatestLoadedDate());
        result[9] = model.getId();
        return result;
    }

    @Override
    public ContentValues convertToContentValues(OrmaConnection connection, Seats model, boolean withoutAutoId) {
        // Keys are the plain column names. The Boolean is put as-is here rather than turned into 1
        // or 0 as in bindArgs and convertToArgs.
        ContentValues result = new ContentValues();
        result.put("loungeId", model.getLoungeId());
        result.put("name", model.getName());
        result.put("capacity", model.getCapacity());
        if (model.getFirstDrinkFlag() != null) {
            result.put("firstDrinkFlag", model.getFirstDrinkFlag());
        } else {
            result.putNull("firstDrinkFlag");
        }
        result.put("createdAt", model.getCreatedAt());
        result.put("updatedAt", model.getUpdatedAt());
        result.put("seatType", model.getSeatType());
        if (model.getColor() != null) {
            result.put("color", model.getColor());
        } else {
            result.putNull("color");
        }
        // The date goes through serializeDate so the value matches what the INTEGER column holds.
        result.put("latestLoadedDate", BuiltInSerializers.serializeDate(model.getLatestLoadedDate()));
        result.put("id", model.getId());
        return result;
    }

    @Override
    public Seats newModelFromCursor(OrmaConnection connection, Cursor cursor, int start) {
        // Reads by position relative to start, so the cursor must hold the columns in
        // getDefaultResultColumns order from start onward; with start 0, name is read from 1 and
        // id from 9.
        int loungeId = cursor.getInt(start + 0);
        String name = cursor.getString(start + 1);
        int capacity = cursor.getInt(start + 2);
        // The same NULL-or-nonzero decoding as the firstDrinkFlag ColumnDef, so both read paths
        // give the same value.
        Boolean firstDrinkFlag = cursor.isNull(start + 3) ? null : (cursor.getLong(start + 3) != 0L);
        long createdAt = cursor.getLong(start + 4);
        long updatedAt = cursor.getLong(start + 5);
        String seatType = cursor.getString(start + 6);
        // Only color and firstDrinkFlag check for NULL, because they are the only nullable columns
        // in the CREATE statement.
        String color = cursor.isNull(start + 7) ? null : cursor.getString(start + 7);
        Date latestLoadedDate = BuiltInSerializers.deserializeDate(cursor.getLong(start + 8));
        int id = cursor.getInt(start + 9);
        // The Seats constructor takes id first, unlike the stored order, so its arguments are
        // reordered here.
        return new Seats(
                id,
                loungeId,
                name,
                capacity,
                firstDrinkFlag,
                createdAt,
                updatedAt,
                seatType,
                color,
                latestLoadedDate);
    }

}
