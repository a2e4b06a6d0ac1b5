/*
 * Maps the Reward model to a SQLite table for the Orma library: it supplies the table's DDL, its
 * column definitions, and the conversions between Reward objects and database rows. Each column is
 * a ColumnDef whose get, getSerialized and getFromCursor move one value between the model, its
 * stored form and a Cursor. The bulk methods do the same for all fifteen columns at once. One
 * column order is shared by $defaultResultColumns, getColumns, the INSERT column list, the bind
 * positions in bindArgs, the args array and the cursor indices in newModelFromCursor, so adding,
 * removing or reordering a column means changing every one of them together. Date values are
 * stored as INTEGER through BuiltInSerializers.
 */
package bar.jis.jis03.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.github.gfx.android.orma.core.DatabaseStatement;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.internal.Schemas;
import com.github.gfx.android.orma.internal.Aliases;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements Orma's Schema for Reward; one shared instance is kept in INSTANCE, and the columns
 * are public fields so callers can refer to a column directly.
 */
public class Reward_Schema implements Schema<Reward> {

    
    /**
     * Created once when the class is initialised and passed through Schemas.register, whose return
     * value is the instance callers share.
     */
    public static final Reward_Schema INSTANCE = Schemas.register(new Reward_Schema());
    
    
    /**
     * Table alias; the constructor always sets it to null, so every alias-aware method below takes
     * its no-alias branch.
     */
    private final String $alias;
    /**
     * Qualified names of all fifteen columns, in the order newModelFromCursor expects to find them
     * in a cursor.
     */
    private final String[] $defaultResultColumns;
    /**
     * One ColumnDef per column; the fourth constructor argument is the SQL type and the fifth
     * holds flags, where 0 goes with a NOT NULL column in the DDL, NULLABLE with a column that may
     * hold NULL, and PRIMARY_KEY with the id column.
     */
    public final ColumnDef<Reward, String> name;
    public final ColumnDef<Reward, String> nameKana;
    public final ColumnDef<Reward, String> comment;
    public final ColumnDef<Reward, Long> loungeId;
    public final ColumnDef<Reward, Long> point;
    public final ColumnDef<Reward, Boolean> provideFlag;
    public final ColumnDef<Reward, Long> rowOrder;
    public final ColumnDef<Reward, String> kind;
    public final ColumnDef<Reward, Long> createdAt;
    public final ColumnDef<Reward, Long> updatedAt;
    public final ColumnDef<Reward, String> imageUrl;
    public final ColumnDef<Reward, Date> createdDate;
    public final ColumnDef<Reward, Date> updatedDate;
    public final ColumnDef<Reward, Date> latestLoadedDate;
    public final ColumnDef<Reward, Integer> id;

    /**
     * Delegates with a null path.
     */
    public Reward_Schema() {
        this(null);
    }

    /**
     * Builds every ColumnDef first and then the default result columns, which must come after
     * because they call getQualifiedName on each ColumnDef.
     */
    public Reward_Schema(Aliases.ColumnPath path) {
        this.$alias = null;
        // A String needs no conversion, so get and getSerialized both return the model's name
        // unchanged, and getFromCursor reads it back as text.
        this.name = new ColumnDef<Reward, String>(this, "name", String.class, "TEXT", 0) {
            @Override
            public String get(Reward model) {
                return model.getName();
            }

            @Override
            public String getSerialized(Reward model) {
                return model.getName();
            }

            @Override
            public String getFromCursor(OrmaConnection database, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        this.nameKana = new ColumnDef<Reward, String>(this, "nameKana", String.class, "TEXT", 0) {
            @Override
            public String get(Reward model) {
                return model.getNameKana();
            }

            @Override
            public String getSerialized(Reward model) {
                return model.getNameKana();
            }

            @Override
            public String getFromCursor(OrmaConnection database, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        this.comment = new ColumnDef<Reward, String>(this, "comment", String.class, "TEXT", 0) {
            @Override
            public String get(Reward model) {
                return model.getComment();
            }

            @Override
            public String getSerialized(Reward model) {
                return model.getComment();
            }

            @Override
            public String getFromCursor(OrmaConnection database, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        // Declared with long.class, so values cross the cursor as 64-bit integers through getLong.
        this.loungeId = new ColumnDef<Reward, Long>(this, "loungeId", long.class, "INTEGER", 0) {
            @Override
            public Long get(Reward model) {
                return model.getLoungeId();
            }

            @Override
            public Long getSerialized(Reward model) {
                return model.getLoungeId();
            }

            @Override
            public Long getFromCursor(OrmaConnection database, Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        this.point = new ColumnDef<Reward, Long>(this, "point", long.class, "INTEGER", 0) {
            @Override
            public Long get(Reward model) {
                return model.getPoint();
            }

            @Override
            public Long getSerialized(Reward model) {
                return model.getPoint();
            }

            @Override
            public Long getFromCursor(OrmaConnection database, Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        // Declared as BOOLEAN; reading treats any nonzero integer as true, so a stored 0 gives
        // false while 1 or 5 give true.
        this.provideFlag = new ColumnDef<Reward, Boolean>(this, "provideFlag", boolean.class, "BOOLEAN", 0) {
            @Override
            public Boolean get(Reward model) {
                return model.getProvideFlag();
            }

            @Override
            public Boolean getSerialized(Reward model) {
                return model.getProvideFlag();
            }

            @Override
            public Boolean getFromCursor(OrmaConnection database, Cursor cursor, int columnIndex) {
                return !(cursor.getLong(columnIndex) == 0);
            }
        };
        this.rowOrder = new ColumnDef<Reward, Long>(this, "rowOrder", long.class, "INTEGER", 0) {
            @Override
            public Long get(Reward model) {
                return model.getRowOrder();
            }

            @Override
            public Long getSerialized(Reward model) {
                return model.getRowOrder();
            }

            @Override
            public Long getFromCursor(OrmaConnection database, Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        this.kind = new ColumnDef<Reward, String>(this, "kind", String.class, "TEXT", 0) {
            @Override
            public String get(Reward model) {
                return model.getKind();
            }

            @Override
            public String getSerialized(Reward model) {
                return model.getKind();
            }

            @Override
            public String getFromCursor(OrmaConnection database, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        // Nullable column: getFromCursor checks isNull first, so a NULL cell becomes a null Long
        // instead of going through getLong.
        this.createdAt = new ColumnDef<Reward, Long>(this, "createdAt", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public Long get(Reward model) {
                return model.getCreatedAt();
            }

            @Override
            public Long getSerialized(Reward model) {
                return model.getCreatedAt();
            }

            @Override
            public Long getFromCursor(OrmaConnection database, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }
        };
        this.updatedAt = new ColumnDef<Reward, Long>(this, "updatedAt", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public Long get(Reward model) {
                return model.getUpdatedAt();
            }

            @Override
            public Long getSerialized(Reward model) {
                return model.getUpdatedAt();
            }

            @Override
            public Long getFromCursor(OrmaConnection database, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }
        };
        this.imageUrl = new ColumnDef<Reward, String>(this, "imageUrl", String.class, "TEXT", 0) {
            @Override
            public String get(Reward model) {
                return model.getImageUrl();
            }

            @Override
            public String getSerialized(Reward model) {
                return model.getImageUrl();
            }

            @Override
            public String getFromCursor(OrmaConnection database, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        // Date column stored as INTEGER: getSerialized converts the Date through serializeDate and
        // so returns Long while get returns Date, and getFromCursor reverses this with
        // deserializeDate unless the cell is NULL.
        this.createdDate = new ColumnDef<Reward, Date>(this, "createdDate", Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public Date get(Reward model) {
                return model.getCreatedDate();
            }

            @Override
            public Long getSerialized(Reward model) {
                return BuiltInSerializers.serializeDate(model.getCreatedDate());
            }

            @Override
            public Date getFromCursor(OrmaConnection database, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex));
            }
        };
        this.updatedDate = new ColumnDef<Reward, Date>(this, "updatedDate", Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public Date get(Reward model) {
                return model.getUpdatedDate();
            }

            @Override
            public Long getSerialized(Reward model) {
                return BuiltInSerializers.serializeDate(model.getUpdatedDate());
            }

            @Override
            public Date getFromCursor(OrmaConnection database, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex));
            }
        };
        // Unlike createdDate and updatedDate this column has flag 0, so getFromCursor skips the
        // isNull check and always deserializes the stored integer.
        this.latestLoadedDate = new ColumnDef<Reward, Date>(this, "latestLoadedDate", Date.class, "INTEGER", 0) {
            @Override
            public Date get(Reward model) {
                return model.getLatestLoadedDate();
            }

            @Override
            public Long getSerialized(Reward model) {
                return BuiltInSerializers.serializeDate(model.getLatestLoadedDate());
            }

            @Override
            public Date getFromCursor(OrmaConnection database, Cursor cursor, int columnIndex) {
                return BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex));
            }
        };
        // Primary key, carried as int, so getFromCursor reads it with getInt.
        this.id = new ColumnDef<Reward, Integer>(this, "id", int.class, "INTEGER", ColumnDef.PRIMARY_KEY) {
            @Override
            public Integer get(Reward model) {
                return model.getId();
            }

            @Override
            public Integer getSerialized(Reward model) {
                return model.getId();
            }

            @Override
            public Integer getFromCursor(OrmaConnection database, Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };
        // This order fixes the cursor positions used in newModelFromCursor: position 0 is name and
        // position 14 is id.
        this.$defaultResultColumns = new String[] {
            this.name.getQualifiedName(),
            this.nameKana.getQualifiedName(),
            this.comment.getQualifiedName(),
            this.loungeId.getQualifiedName(),
            this.point.getQualifiedName(),
            this.provideFlag.getQualifiedName(),
            this.rowOrder.getQualifiedName(),
            this.kind.getQualifiedName(),
            this.createdAt.getQualifiedName(),
            this.updatedAt.getQualifiedName(),
            this.imageUrl.getQualifiedName(),
            this.createdDate.getQualifiedName(),
            this.updatedDate.getQualifiedName(),
            this.latestLoadedDate.getQualifiedName(),
            this.id.getQualifiedName(),
        };
    }

    @Override
    public Class<Reward> getModelClass() {
        return Reward.class;
    }

    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    /**
     * Unescaped name; the backtick-escaped form comes from getEscapedTableName.
     */
    @Override
    public String getTableName() {
        return "Reward";
    }

    @Override
    public String getTableAlias() {
        return $alias;
    }

    /**
     * Columns whose ColumnDef has flag 0 get NOT NULL here and the four nullable ones (createdAt,
     * updatedAt, createdDate, updatedDate) do not; id is declared INTEGER PRIMARY KEY, which in
     * SQLite makes it an alias of the rowid.
     */
    @Override
    public String getCreateTableStatement() {
        return "CREATE TABLE `Reward` (`name` TEXT NOT NULL, `nameKana` TEXT NOT NULL, `comment` TEXT NOT NULL, `loungeId` INTEGER NOT NULL, `point` INTEGER NOT NULL, `provideFlag` BOOLEAN NOT NULL, `rowOrder` INTEGER NOT NULL, `kind` TEXT NOT NULL, `createdAt` INTEGER , `updatedAt` INTEGER , `imageUrl` TEXT NOT NULL, `createdDate` INTEGER , `updatedDate` INTEGER , `latestLoadedDate` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY)";
    }

    /**
     * No indexes are declared, so this returns an empty list, not null.
     */
    @Override
    public List<String> getCreateIndexStatements() {
        return Collections.emptyList();
    }

    /**
     * Builds a new list on each call, in the same order as $defaultResultColumns.
     */
    @Override
    public List<ColumnDef<Reward, ?>> getColumns() {
        return Arrays.asList(this.name, this.nameKana, this.comment, this.loungeId, this.point, this.provideFlag, this.rowOrder, this.kind, this.createdAt, this.updatedAt, this.imageUrl, this.createdDate, this.updatedDate, this.latestLoadedDate, this.id);
    }

    /**
     * The id column, the one with the PRIMARY_KEY flag.
     */
    @Override
    public ColumnDef<Reward, ?> getPrimaryKey() {
        return this.id;
    }

    /**
     * IF EXISTS lets this run when the table is absent without an SQL error.
     */
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Reward`";
    }

    @Override
    public String getEscapedTableName() {
        return "`Reward`";
    }

    /**
     * With $alias null this returns null, and getSelectFromTableClause then adds no AS clause.
     */
    @Override
    public String getEscapedTableAlias() {
        return $alias != null ? "`" + $alias + "`" : null;
    }

    /**
     * Gives `Reward` alone when there is no alias, or `Reward` AS `x` when the alias is x.
     */
    @Override
    public String getSelectFromTableClause() {
        return "`Reward`" + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    /**
     * Maps an SQLiteDatabase conflict constant to SQLite's OR clause: CONFLICT_REPLACE yields
     * INSERT OR REPLACE INTO, CONFLICT_NONE yields plain INSERT INTO, and any other number throws
     * IllegalArgumentException. The column list includes id whatever withoutAutoId holds, so the
     * model's id value is written.
     */
    @Override
    public String getInsertStatement(int onConflict, boolean withoutAutoId) {
        StringBuilder sql = new StringBuilder().append("INSERT");
        switch (onConflict) {
            case SQLiteDatabase.CONFLICT_REPLACE: sql.append(" OR REPLACE"); break;
            case SQLiteDatabase.CONFLICT_FAIL: sql.append(" OR FAIL"); break;
            case SQLiteDatabase.CONFLICT_ABORT: sql.append(" OR ABORT"); break;
            case SQLiteDatabase.CONFLICT_ROLLBACK: sql.append(" OR ROLLBACK"); break;
            case SQLiteDatabase.CONFLICT_IGNORE: sql.append(" OR IGNORE"); break;
            case SQLiteDatabase.CONFLICT_NONE: break;
            default: throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        return sql.append(" INTO `Reward` (`name`,`nameKana`,`comment`,`loungeId`,`point`,`provideFlag`,`rowOrder`,`kind`,`createdAt`,`updatedAt`,`imageUrl`,`createdDate`,`updatedDate`,`latestLoadedDate`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)").toString();
    }

    /**
     * Binds the fifteen placeholders of getInsertStatement; positions are 1-based, so each index
     * is the column's position in $defaultResultColumns plus one, e.g. createdAt at cursor
     * position 8 binds at 9. The statement must come from getInsertStatement for these positions
     * to line up.
     */
    @Override
    public void bindArgs(OrmaConnection database, DatabaseStatement statement, Reward model, boolean withoutAutoId) {
        statement.bindString(1, model.getName());
        statement.bindString(2, model.getNameKana());
        statement.bindString(3, model.getComment());
        statement.bindLong(4, model.getLoungeId());
        statement.bindLong(5, model.getPoint());
        // The flag goes in as 1 or 0, which the nonzero test used when reading turns back into the
        // same boolean.
        statement.bindLong(6, model.getProvideFlag() ? 1 : 0);
        statement.bindLong(7, model.getRowOrder());
        statement.bindString(8, model.getKind());
        // Nullable columns bind NULL explicitly when the getter returns null, so every placeholder
        // gets a value.
        if (model.getCreatedAt() != null) {
            statement.bindLong(9, model.getCreatedAt());
        } else {
            statement.bindNull(9);
        }
        if (model.getUpdatedAt() != null) {
            statement.bindLong(10, model.getUpdatedAt());
        } else {
            statement.bindNull(10);
        }
        statement.bindString(11, model.getImageUrl());
        // Dates are bound as the Long from serializeDate, the same form getSerialized returns.
        if (model.getCreatedDate() != null) {
            statement.bindLong(12, BuiltInSerializers.serializeDate(model.getCreatedDate()));
        } else {
            statement.bindNull(12);
        }
        if (model.getUpdatedDate() != null) {
            statement.bindLong(13, BuiltInSerializers.serializeDate(model.getUpdatedDate()));
        } else {
            statement.bindNull(13);
        }
        // latestLoadedDate is a NOT NULL column, so it is serialized without a null check.
        statement.bindLong(14, BuiltInSerializers.serializeDate(model.getLatestLoadedDate()));
        statement.bindLong(15, model.getId());
    }

    /**
     * Returns the values in insert column order as a plain array whose indices are 0-based, one
     * less than the positions in bindArgs. Required columns are checked in column order and the
     * first null one throws IllegalArgumentException naming it, so a model with both name and kind
     * null reports name.
     */
    @Override
    public Object[] convertToArgs(OrmaConnection database, Reward model, boolean withoutAutoId) {
        // A new array starts with every slot null, so a nullable column whose getter returns null
        // is simply left unset.
        Object[] args = new Object[15];
        if (model.getName() == null) {
            throw new IllegalArgumentException("Reward.name must not be null, or use @Nullable to declare it as NULL");
        }
        args[0] = model.getName();
        if (model.getNameKana() == null) {
            throw new IllegalArgumentException("Reward.nameKana must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.getNameKana();
        if (model.getComment() == null) {
            throw new IllegalArgumentException("Reward.comment must not be null, or use @Nullable to declare it as NULL");
        }
        args[2] = model.getComment();
        args[3] = model.getLoungeId();
        args[4] = model.getPoint();
        // Stored as the integer 1 or 0 here, not as a Boolean.
        args[5] = model.getProvideFlag() ? 1 : 0;
        args[6] = model.getRowOrder();
        if (model.getKind() == null) {
            throw new IllegalArgumentException("Reward.kind must not be null, or use @Nullable to declare it as NULL");
        }
        args[7] = model.getKind();
        if (model.getCreatedAt() != null) {
            args[8] = model.getCreatedAt();
        }
        if (model.getUpdatedAt() != null) {
            args[9] = model.getUpdatedAt();
        }
        if (model.getImageUrl() == null) {
            throw new IllegalArgumentException("Reward.imageUrl must not be null, or use @Nullable to declare it as NULL");
        }
        args[10] = model.getImageUrl();
        if (model.getCreatedDate() != null) {
            args[11] = BuiltInSerializers.serializeDate(model.getCreatedDate());
        }
        if (model.getUpdatedDate() != null) {
            args[12] = BuiltInSerializers.serializeDate(model.getUpdatedDate());
        }
        if (model.getLatestLoadedDate() == null) {
            throw new IllegalArgumentException("Reward.latestLoadedDate must not be null, or use @Nullable to declare it as NULL");
        }
        args[13] = BuiltInSerializers.serializeDate(model.getLatestLoadedDate());
        // The id goes last, at index 14, matching id's place at the end of the insert column list.
        args[14] = model.getId();
        return args;
    }

    /**
     * Keys are the unescaped column names, and nullable columns use putNull when their value is
     * null, so every key is present in the result. Unlike convertToArgs there are no null checks
     * for the required columns, and provideFlag is put as a Boolean instead of 1 or 0.
     */
    @Override
    public ContentValues convertToContentValues(OrmaConnection database, Reward model, boolean withoutAutoId) {
        ContentValues values = new ContentValues();
        values.put("name", model.getName());
        values.put("nameKana", model.getNameKana());
        values.put("comment", model.getComment());
        values.put("loungeId", model.getLoungeId());
        values.put("point", model.getPoint());
        values.put("provideFlag", model.getProvideFlag());
        values.put("rowOrder", model.getRowOrder());
        values.put("kind", model.getKind());
        if (model.getCreatedAt() != null) {
            values.put("createdAt", model.getCreatedAt());
        } else {
            values.putNull("createdAt");
        }
        if (model.getUpdatedAt() != null) {
            values.put("updatedAt", model.getUpdatedAt());
        } else {
            values.putNull("updatedAt");
        }
        values.put("imageUrl", model.getImageUrl());
        if (model.getCreatedDate() != null) {
            values.put("createdDate", BuiltInSerializers.serializeDate(model.getCreatedDate()));
        } else {
            values.putNull("createdDate");
        }
        if (model.getUpdatedDate() != null) {
            values.put("updatedDate", BuiltInSerializers.serializeDate(model.getUpdatedDate()));
        } else {
            values.putNull("updatedDate");
        }
        // Dates go in as the serialized Long, the same form used for the INSERT arguments.
        values.put("latestLoadedDate", BuiltInSerializers.serializeDate(model.getLatestLoadedDate()));
        values.put("id", model.getId());
        return values;
    }

    /**
     * Reads one Reward from the current row; offset is added to every index, so this schema's
     * columns can begin after other columns in the same row. With offset 3, name is read from
     * column 3 and id from column 17.
     */
    @Override
    public Reward newModelFromCursor(OrmaConnection database, Cursor cursor, int offset) {
        // Columns are read in the order of $defaultResultColumns, starting at offset
        String name = cursor.getString(0 + offset);
        String nameKana = cursor.getString(1 + offset);
        String comment = cursor.getString(2 + offset);
        long loungeId = cursor.getLong(3 + offset);
        long point = cursor.getLong(4 + offset);
        // Any nonzero value becomes true, as in provideFlag's getFromCursor.
        boolean provideFlag = !(cursor.getLong(5 + offset) == 0);
        long rowOrder = cursor.getLong(6 + offset);
        String kind = cursor.getString(7 + offset);
        // Nullable columns are tested with isNull before reading, so a NULL cell gives null.
        Long createdAt = cursor.isNull(8 + offset) ? null : cursor.getLong(8 + offset);
        Long updatedAt = cursor.isNull(9 + offset) ? null : cursor.getLong(9 + offset);
        String imageUrl = cursor.getString(10 + offset);
        Date createdDate = cursor.isNull(11 + offset) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(11 + offset));
        Date updatedDate = cursor.isNull(12 + offset) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(12 + offset));
        // A required column, so it is read without an isNull check, like latestLoadedDate's
        // ColumnDef.
        Date latestLoadedDate = BuiltInSerializers.deserializeDate(cursor.getLong(13 + offset));
        int id = cursor.getInt(14 + offset);
        // Reward's constructor takes id first and the other values in column order, so its
        // argument order differs from the cursor order.
        return new Reward(id, name, nameKana, comment, loungeId, point, provideFlag, rowOrder, kind, createdAt, updatedAt, imageUrl, createdDate, updatedDate, latestLoadedDate);
    }
}
