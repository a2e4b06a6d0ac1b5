/*
 * Maps the Menu model onto a SQLite table named Menu for the Orma library. Sixteen column
 * definitions give each field's SQL name, type and nullability, and the schema supplies the
 * matching CREATE TABLE, CREATE INDEX, DROP and INSERT SQL. Writes go through bindArgs,
 * convertToArgs or convertToContentValues, which read the model's getters and turn Booleans into
 * 1/0 or Boolean values and Ids into text. Reads go through newModelFromCursor or each column's
 * getFromCursor, which undo those conversions. The insert SQL, bound argument slots, result column
 * list and cursor reads all use one fixed order, name first and id last, so their positions line
 * up.
 */
package bar.jis.jis03.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

/**
 * Keeps no per-row state; the column definitions are instance fields whose initializers run in
 * textual order, and the result column array further down depends on that order.
 */
public class Menu_Schema implements Schema {
    /**
     * A singleton instance of this Schema.
     */
    public final static Menu_Schema INSTANCE = (Menu_Schema) Schemas.register(new Menu_Schema());

    /**
     * Flag value 0 sets no option bits, which is why the CREATE TABLE statement declares name as
     * TEXT NOT NULL. get and getSerialized return the same string because the value needs no
     * conversion.
     */
    public final ColumnDef name = new ColumnDef(this, "name", String.class, "TEXT", 0) {
        // The untyped overrides only cast to Menu and call the typed overload, so passing any
        // other model type fails with ClassCastException.
        public Object get(Object model) {
            return get((Menu) model);
        }

        public String get(Menu model) {
            return model.getName();
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            // Reads without an isNull check, unlike the nullable columns below, because the column
            // is declared NOT NULL.
            return cursor.getString(columnIndex);
        }

        @Override
        public Object getSerialized(Object model) {
            return getSerialized((Menu) model);
        }

        public String getSerialized(Menu model) {
            return model.getName();
        }
    };

    /**
     * The Java field is kana but the SQL column is name_kana. That column name is what appears in
     * the SQL strings and ContentValues keys below, so renaming either side means changing every
     * literal that uses it.
     */
    public final ColumnDef kana = new ColumnDef(this, "name_kana", String.class, "TEXT", ColumnDef.NULLABLE) {
        public Object get(Object model) {
            return get((Menu) model);
        }

        public String get(Menu model) {
            return model.getKana();
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            // Checks isNull first so a SQL NULL comes back as a Java null instead of a value read
            // from an empty cell.
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }

        @Override
        public Object getSerialized(Object model) {
            return getSerialized((Menu) model);
        }

        public String getSerialized(Menu model) {
            return model.getKana();
        }
    };

    public final ColumnDef comment = new ColumnDef(this, "comment", String.class, "TEXT", ColumnDef.NULLABLE) {
        public Object get(Object model) {
            return get((Menu) model);
        }

        public String get(Menu model) {
            return model.getComment();
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }

        @Override
        public Object getSerialized(Object model) {
            return getSerialized((Menu) model);
        }

        public String getSerialized(Menu model) {
            return model.getComment();
        }
    };

    /**
     * Field rank lives in SQL column row_order. NULLABLE | INDEXED combines two option bits, and
     * INDEXED pairs with the index_row_order_on_Menu statement in getCreateIndexStatements.
     */
    public final ColumnDef rank = new ColumnDef(this, "row_order", Integer.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
        public Object get(Object model) {
            return get((Menu) model);
        }

        public Integer get(Menu model) {
            return model.getRank();
        }

        @Override
        public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            // getInt is only called when a value is present, so a NULL row_order reads back as
            // null rather than being forced to an int.
            return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        }

        @Override
        public Object getSerialized(Object model) {
            return getSerialized((Menu) model);
        }

        public Integer getSerialized(Menu model) {
            return model.getRank();
        }
    };

    /**
     * Declared as SQL BOOLEAN but written as the integers 1 and 0 by bindArgs and convertToArgs.
     */
    public final ColumnDef provideFlag = new ColumnDef(this, "provideFlag", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
        public Object get(Object model) {
            return get((Menu) model);
        }

        public Boolean get(Menu model) {
            return model.getProvideFlag();
        }

        @Override
        public Boolean getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            // Any nonzero stored value reads as true: 1 gives true, 0 gives false, and 2 would
            // also give true. NULL stays null.
            return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0L;
        }

        @Override
        public Object getSerialized(Object model) {
            return getSerialized((Menu) model);
        }

        public Boolean getSerialized(Menu model) {
            return model.getProvideFlag();
        }
    };

    /**
     * Field countable maps to SQL column countable_flag, while the other flag columns keep their
     * Java names.
     */
    public final ColumnDef countable = new ColumnDef(this, "countable_flag", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
        public Object get(Object model) {
            return get((Menu) model);
        }

        public Boolean get(Menu model) {
            return model.getCountable();
        }

        @Override
        public Boolean getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0L;
        }

        @Override
        public Object getSerialized(Object model) {
            return getSerialized((Menu) model);
        }

        public Boolean getSerialized(Menu model) {
            return model.getCountable();
        }
    };

    public final ColumnDef densityFlag = new ColumnDef(this, "densityFlag", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
        public Object get(Object model) {
            return get((Menu) model);
        }

        public Boolean get(Menu model) {
            return model.getDensityFlag();
        }

        @Override
        public Boolean getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0L;
        }

        @Override
        public Object getSerialized(Object model) {
            return getSerialized((Menu) model);
        }

        public Boolean getSerialized(Menu model) {
            return model.getDensityFlag();
        }
    };

    public final ColumnDef imageUrl = new ColumnDef(this, "imageUrl", String.class, "TEXT", ColumnDef.NULLABLE) {
        public Object get(Object model) {
            return get((Menu) model);
        }

        public String get(Menu model) {
            return model.getImageUrl();
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }

        @Override
        public Object getSerialized(Object model) {
            return getSerialized((Menu) model);
        }

        public String getSerialized(Menu model) {
            return model.getImageUrl();
        }
    };

    /**
     * INDEXED here backs the index_specialKind_on_Menu statement.
     */
    public final ColumnDef specialKind = new ColumnDef(this, "specialKind", Integer.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
        public Object get(Object model) {
            return get((Menu) model);
        }

        public Integer get(Menu model) {
            return model.getSpecialKind();
        }

        @Override
        public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        }

        @Override
        public Object getSerialized(Object model) {
            return getSerialized((Menu) model);
        }

        public Integer getSerialized(Menu model) {
            return model.getSpecialKind();
        }
    };

    /**
     * Uses primitive int.class and no NULLABLE bit, so the table declares loungeId INTEGER NOT
     * NULL and every write path stores it without a null check.
     */
    public final ColumnDef loungeId = new ColumnDef(this, "loungeId", int.class, "INTEGER", ColumnDef.INDEXED) {
        public Object get(Object model) {
            return get((Menu) model);
        }

        public Integer get(Menu model) {
            return model.getLoungeId();
        }

        @Override
        public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            // Read with plain getInt and no isNull branch because the model field is an int.
            return cursor.getInt(columnIndex);
        }

        @Override
        public Object getSerialized(Object model) {
            return getSerialized((Menu) model);
        }

        public Integer getSerialized(Menu model) {
            return model.getLoungeId();
        }
    };

    public final ColumnDef appMensPrice = new ColumnDef(this, "appMensPrice", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
        public Object get(Object model) {
            return get((Menu) model);
        }

        public Integer get(Menu model) {
            return model.getAppMensPrice();
        }

        @Override
        public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        }

        @Override
        public Object getSerialized(Object model) {
            return getSerialized((Menu) model);
        }

        public Integer getSerialized(Menu model) {
            return model.getAppMensPrice();
        }
    };

    public final ColumnDef appLadysPrice = new ColumnDef(this, "appLadysPrice", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
        public Object get(Object model) {
            return get((Menu) model);
        }

        public Integer get(Menu model) {
            return model.getAppLadysPrice();
        }

        @Override
        public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        }

        @Override
        public Object getSerialized(Object model) {
            return getSerialized((Menu) model);
        }

        public Integer getSerialized(Menu model) {
            return model.getAppLadysPrice();
        }
    };

    public final ColumnDef appOnlyFlag = new ColumnDef(this, "appOnlyFlag", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
        public Object get(Object model) {
            return get((Menu) model);
        }

        public Boolean get(Menu model) {
            return model.getAppOnlyFlag();
        }

        @Override
        public Boolean getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0L;
        }

        @Override
        public Object getSerialized(Object model) {
            return getSerialized((Menu) model);
        }

        public Boolean getSerialized(Menu model) {
            return model.getAppOnlyFlag();
        }
    };

    /**
     * Ids has no SQL type of its own, so the column is TEXT and values pass through TypeAdapters.
     * get yields the Ids object, while getSerialized yields the text that is actually stored.
     */
    public final ColumnDef genreIds = new ColumnDef(this, "genreIds", Ids.class, "TEXT", 0) {
        public Object get(Object model) {
            return get((Menu) model);
        }

        public Ids get(Menu model) {
            return model.getGenreIds();
        }

        @Override
        public Ids getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            // Turns the stored text back into an Ids value; the write paths produce that text with
            // TypeAdapters.serializeIds, so both directions must stay in step.
            return TypeAdapters.deserializeIds(cursor.getString(columnIndex));
        }

        @Override
        public Object getSerialized(Object model) {
            return getSerialized((Menu) model);
        }

        public String getSerialized(Menu model) {
            return TypeAdapters.serializeIds(model.getGenreIds());
        }
    };

    public final ColumnDef price = new ColumnDef(this, "price", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
        public Object get(Object model) {
            return get((Menu) model);
        }

        public Integer get(Menu model) {
            return model.getPrice();
        }

        @Override
        public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        }

        @Override
        public Object getSerialized(Object model) {
            return getSerialized((Menu) model);
        }

        public Integer getSerialized(Menu model) {
            return model.getPrice();
        }
    };

    /**
     * id is the PRIMARY_KEY column. It is last in every ordered list here but first in the Menu
     * constructor call in newModelFromCursor.
     */
    public final ColumnDef id = new ColumnDef(this, "id", int.class, "INTEGER", ColumnDef.PRIMARY_KEY) {
        public Object get(Object model) {
            return get((Menu) model);
        }

        public Integer get(Menu model) {
            return model.getId();
        }

        @Override
        public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
            return cursor.getInt(columnIndex);
        }

        @Override
        public Object getSerialized(Object model) {
            return getSerialized((Menu) model);
        }

        public Integer getSerialized(Menu model) {
            return model.getId();
        }
    };

    /**
     * Returns a column definition, the {@link #id}, as the primary key.
     */
    @Override
    public ColumnDef getPrimaryKey() {
        return id;
    }

    /**
     * Filled from the column fields declared above. Java runs field initializers top to bottom, so
     * moving this array above them would call getQualifiedName on null and throw
     * NullPointerException during construction.
     */
    private final String[] defaultResultColumns = new String[]{
            name.getQualifiedName(),
            kana.getQualifiedName(),
            comment.getQualifiedName(),
            rank.getQualifiedName(),
            provideFlag.getQualifiedName(),
            countable.getQualifiedName(),
            densityFlag.getQualifiedName(),
            imageUrl.getQualifiedName(),
            specialKind.getQualifiedName(),
            loungeId.getQualifiedName(),
            appMensPrice.getQualifiedName(),
            appLadysPrice.getQualifiedName(),
            appOnlyFlag.getQualifiedName(),
            genreIds.getQualifiedName(),
            price.getQualifiedName(),
            id.getQualifiedName(),
    };

    @Override
    public Class<Menu> getModelClass() {
        return Menu.class;
    }

    @Override
    public String getTableName() {
        return "Menu";
    }

    @Override
    public String getEscapedTableName() {
        // The table name is wrapped in backticks so it can be placed directly into SQL text.
        return "`Menu`";
    }

    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks when one is set; because the alias field is initialized to
        // null and never reassigned, this returns null.
        return alias != null ? "`" + alias + "`" : null;
    }

    @Override
    public String getSelectFromTableClause() {
        // Produces just `Menu` when no alias is set; a non-null alias would be appended as an AS
        // clause in backticks.
        return "`Menu`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    public String getCreateTableStatement() {
        // Column order and NOT NULL markers must agree with the ColumnDef flags. name, loungeId
        // and genreIds carry no NULLABLE bit and get NOT NULL, id gets PRIMARY KEY, and every
        // other column is left nullable.
        return "CREATE TABLE `Menu` (`name` TEXT NOT NULL, `name_kana` TEXT , `comment` TEXT , `row_order` INTEGER , `provideFlag` BOOLEAN , `countable_flag` BOOLEAN , `densityFlag` BOOLEAN , `imageUrl` TEXT , `specialKind` INTEGER , `loungeId` INTEGER NOT NULL, `appMensPrice` INTEGER , `appLadysPrice` INTEGER , `appOnlyFlag` BOOLEAN , `genreIds` TEXT NOT NULL, `price` INTEGER , `id` INTEGER PRIMARY KEY)";
    }

    @Override
    public List<String> getCreateIndexStatements() {
        // Returns one index per INDEXED column, three in all: row_order, specialKind and loungeId.
        return Arrays.asList(new String[]{
                "CREATE INDEX `index_row_order_on_Menu` ON `Menu` (`row_order`)",
                "CREATE INDEX `index_specialKind_on_Menu` ON `Menu` (`specialKind`)",
                "CREATE INDEX `index_loungeId_on_Menu` ON `Menu` (`loungeId`)"});
    }

    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Menu`";
    }

    @Override
    public String getInsertStatement(int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder s = new StringBuilder();
        s.append("INSERT");
        // Maps the conflict code to SQLite's OR clause, and 0 adds nothing. For example, code 4
        // yields INSERT OR IGNORE INTO `Menu` and code 5 yields INSERT OR REPLACE. Any other
        // value, such as -1 or 6, throws IllegalArgumentException before any SQL is returned.
        switch (onConflictAlgorithm) {
            case 0:
                break;
            case 1:
                s.append(" OR ROLLBACK");
                break;
            case 2:
                s.append(" OR ABORT");
                break;
            case 3:
                s.append(" OR FAIL");
                break;
            case 4:
                s.append(" OR IGNORE");
                break;
            case 5:
                s.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // There are sixteen placeholders, one per column in the fixed order, matching the 1-based
        // positions that bindArgs fills. A new column has to be added here, to the placeholder
        // count and to every binder together.
        s.append(" INTO `Menu` (`name`,`name_kana`,`comment`,`row_order`,`provideFlag`,`countable_flag`,`densityFlag`,`imageUrl`,`specialKind`,`loungeId`,`appMensPrice`,`appLadysPrice`,`appOnlyFlag`,`genreIds`,`price`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        return s.toString();
    }

    /**
     * Returns a new fixed-size list on each call, in the same order as the result columns;
     * Arrays.asList rejects add and remove on it.
     */
    public List<ColumnDef> getColumns() {
        return Arrays.<ColumnDef>asList(new ColumnDef[]{
                this.name,
                this.kana,
                this.comment,
                this.rank,
                this.provideFlag,
                this.countable,
                this.densityFlag,
                this.imageUrl,
                this.specialKind,
                this.loungeId,
                this.appMensPrice,
                this.appLadysPrice,
                this.appOnlyFlag,
                this.genreIds,
                this.price,
                this.id,
        });
    }

    /**
     * No constructor assigns this field, so every method that checks the alias takes its no-alias
     * branch.
     */
    private final String alias = null;

    /**
     * Constructs a schema instance without table alias.
     */
    public Menu_Schema() {
        // Delegates to the ColumnPath constructor with a null argument.
        this(null);
    }

    /**
     * Constructs a schema instance; the argument is not used and no table alias is set.
     */
    public Menu_Schema(Aliases.ColumnPath aliases) {
    }

    /**
     * Returns the alias of this table.
     *
     * @return An alias string {@code (can be null)}.
     */
    public String getTableAlias() {
        return alias;
    }

    @Override
    public void bindArgs(OrmaConnection connection, DatabaseStatement bindable, Object object, boolean withoutAutoId) {
        // Casts and delegates; an object that is not a Menu raises ClassCastException.
        Menu model = (Menu) object;
        bindArgs(connection, bindable, model, withoutAutoId);

    }

    /**
     * Type-safe version of {@link #bindArgs(OrmaConnection, DatabaseStatement, Object, boolean)}.
     * It is just the same, but cast model to the stronger type.
     */
    public void bindArgs(OrmaConnection connection, DatabaseStatement bindable, Menu model, boolean withoutAutoId) {
        // Positions are 1-based and follow the insert column order, from name at 1 to id at 16.
        bindable.bindString(1, model.getName());
        // Each nullable field binds NULL explicitly when it is absent, so every placeholder
        // receives a value for this row.
        if (model.getKana() != null) {
            bindable.bindString(2, model.getKana());
        } else {
            bindable.bindNull(2);
        }
        if (model.getComment() != null) {
            bindable.bindString(3, model.getComment());
        } else {
            bindable.bindNull(3);
        }
        if (model.getRank() != null) {
            bindable.bindLong(4, model.getRank());
        } else {
            bindable.bindNull(4);
        }
        if (model.getProvideFlag() != null) {
            // Booleans become 1L or 0L because SQLite stores booleans as integers.
            bindable.bindLong(5, model.getProvideFlag() ? 1L : 0L);
        } else {
            bindable.bindNull(5);
        }
        if (model.getCountable() != null) {
            bindable.bindLong(6, model.getCountable() ? 1L : 0L);
        } else {
            bindable.bindNull(6);
        }
        if (model.getDensityFlag() != null) {
            bindable.bindLong(7, model.getDensityFlag() ? 1L : 0L);
        } else {
            bindable.bindNull(7);
        }
        if (model.getImageUrl() != null) {
            bindable.bindString(8, model.getImageUrl());
        } else {
            bindable.bindNull(8);
        }
        if (model.getSpecialKind() != null) {
            bindable.bindLong(9, model.getSpecialKind());
        } else {
            bindable.bindNull(9);
        }
        // loungeId is a primitive, so it is bound with no null branch.
        bindable.bindLong(10, model.getLoungeId());
        if (model.getAppMensPrice() != null) {
            bindable.bindLong(11, model.getAppMensPrice());
        } else {
            bindable.bindNull(11);
        }
        if (model.getAppLadysPrice() != null) {
            bindable.bindLong(12, model.getAppLadysPrice());
        } else {
            bindable.bindNull(12);
        }
        if (model.getAppOnlyFlag() != null) {
            bindable.bindLong(13, model.getAppOnlyFlag() ? 1L : 0L);
        } else {
            bindable.bindNull(13);
        }
        // genreIds is bound as the text form returned by TypeAdapters.serializeIds.
        bindable.bindString(14, TypeAdapters.serializeIds(model.getGenreIds()));
        if (model.getPrice() != null) {
            bindable.bindLong(15, model.getPrice());
        } else {
            bindable.bindNull(15);
        }
        // id fills the last slot, 16, as the primary key value.
        bindable.bindLong(16, model.getId());

    }

    @Override
    public Object[] convertToArgs(OrmaConnection connection, Object object, boolean withoutAutoId) {
        // Uses the same cast-and-delegate pattern as bindArgs.
        Menu model = (Menu) object;
        return convertToArgs(connection, model, withoutAutoId);

    }

    /**
     * Type-safe version of {@link #convertToArgs(OrmaConnection, Object, boolean)}.
     * It is just the same, but cast model to the stronger type.
     */
    public Object[] convertToArgs(OrmaConnection connection, Menu model, boolean withoutAutoId) {
        // Slots are 0-based, one below the bindArgs positions: name is args[0] and id is args[15].
        // Slots for absent nullable values keep the array's default null.
        Object[] args = new Object[16];
        // Rejects a missing name before serializing any other field, because the column is NOT
        // NULL.
        if (model.getName() == null) {
            throw new IllegalArgumentException("Menu.name must not be null, or use @Nullable to declare it as NULL");
        }
        args[0] = model.getName();

        if (model.getKana() != null) {
            args[1] = model.getKana();
        }

        if (model.getComment() != null) {
            args[2] = model.getComment();
        }

        if (model.getRank() != null) {
            args[3] = model.getRank();
        }

        if (model.getProvideFlag() != null) {
            // Booleans become Integer 1 or 0 here, the same integer form that bindArgs writes.
            args[4] = model.getProvideFlag() ? 1 : 0;
        }

        if (model.getCountable() != null) {
            args[5] = model.getCountable() ? 1 : 0;
        }

        if (model.getDensityFlag() != null) {
            args[6] = model.getDensityFlag() ? 1 : 0;
        }

        if (model.getImageUrl() != null) {
            args[7] = model.getImageUrl();
        }

        if (model.getSpecialKind() != null) {
            args[8] = model.getSpecialKind();
        }

        args[9] = model.getLoungeId();

        if (model.getAppMensPrice() != null) {
            args[10] = model.getAppMensPrice();
        }

        if (model.getAppLadysPrice() != null) {
            args[11] = model.getAppLadysPrice();
        }

        if (model.getAppOnlyFlag() != null) {
            args[12] = model.getAppOnlyFlag() ? 1 : 0;
        }
        // genreIds is checked for null before it is serialized, because its column is also NOT
        // NULL.
        if (model.getGenreIds() == null) {
            throw new IllegalArgumentException("Menu.genreIds must not be null, or use @Nullable to declare it as NULL");
        }
        args[13] = TypeAdapters.serializeIds(model.getGenreIds());

        if (model.getPrice() != null) {
            args[14] = model.getPrice();
        }

        args[15] = model.getId();

        return args;
    }

    @Override
    public ContentValues convertToContentValues(OrmaConnection connection, Object object, boolean withoutAutoId) {
        // Uses the same cast-and-delegate pattern as the other writers.
        Menu model = (Menu) object;
        return convertToContentValues(connection, model, withoutAutoId);

    }

    /**
     * Type-safe version of {@link #convertToContentValues(OrmaConnection, Object, boolean)}.
     * It is just the same, but cast model to the stronger type.
     */
    public ContentValues convertToContentValues(OrmaConnection connection, Menu model, boolean withoutAutoId) {
        // Keys are SQL column names, not field names, so kana goes under name_kana and rank under
        // row_order.
        ContentValues values = new ContentValues();
        values.put("name", model.getName());

        if (model.getKana() != null) {
            values.put("name_kana", model.getKana());
        } else {
            // putNull records an explicit NULL, so an update built from these values clears the
            // column instead of leaving it unchanged.
            values.putNull("name_kana");
        }

        if (model.getComment() != null) {
            values.put("comment", model.getComment());
        } else {
            values.putNull("comment");
        }

        if (model.getRank() != null) {
            values.put("row_order", model.getRank());
        } else {
            values.putNull("row_order");
        }

        if (model.getProvideFlag() != null) {
            // Unlike convertToArgs, booleans go in as Boolean objects rather than as 1 or 0.
            values.put("provideFlag", model.getProvideFlag());
        } else {
            values.putNull("provideFlag");
        }

        if (model.getCountable() != null) {
            values.put("countable_flag", model.getCountable());
        } else {
            values.putNull("countable_flag");
        }

        if (model.getDensityFlag() != null) {
            values.put("densityFlag", model.getDensityFlag());
        } else {
            values.putNull("densityFlag");
        }

        if (model.getImageUrl() != null) {
            values.put("imageUrl", model.getImageUrl());
        } else {
            values.putNull("imageUrl");
        }

        if (model.getSpecialKind() != null) {
            values.put("specialKind", model.getSpecialKind());
        } else {
            values.putNull("specialKind");
        }

        values.put("loungeId", model.getLoungeId());

        if (model.getAppMensPrice() != null) {
            values.put("appMensPrice", model.getAppMensPrice());
        } else {
            values.putNull("appMensPrice");
        }

        if (model.getAppLadysPrice() != null) {
            values.put("appLadysPrice", model.getAppLadysPrice());
        } else {
            values.putNull("appLadysPrice");
        }

        if (model.getAppOnlyFlag() != null) {
            values.put("appOnlyFlag", model.getAppOnlyFlag());
        } else {
            values.putNull("appOnlyFlag");
        }
        // genreIds is stored as its serialized text, the same form that bindArgs and convertToArgs
        // produce.
        values.put("genreIds", TypeAdapters.serializeIds(model.getGenreIds()));

        if (model.getPrice() != null) {
            values.put("price", model.getPrice());
        } else {
            values.putNull("price");
        }

        values.put("id", model.getId());

        return values;
    }


    @Override
    public Menu newModelFromCursor(OrmaConnection conn, Cursor cursor, int columnIndexOffset) {
        // columnIndexOffset lets the sixteen Menu columns start anywhere in a wider row. With
        // offset 3, name is read from index 3, loungeId from 12 and id from 18.
        int i = columnIndexOffset;

        // Each read advances i by one, so the reads must stay in the same order as
        // defaultResultColumns. Swapping two reads would quietly assign one column's value to
        // another field.
        String _name = cursor.getString(i);
        i++;

        String _kana = cursor.isNull(i) ? null : cursor.getString(i);
        i++;

        String _comment = cursor.isNull(i) ? null : cursor.getString(i);
        i++;

        Integer _rank = cursor.isNull(i) ? null : cursor.getInt(i);
        i++;

        // Nonzero integers read as true, zero as false, and NULL as null.
        Boolean _provideFlag = cursor.isNull(i) ? null : cursor.getLong(i) != 0L;
        i++;

        Boolean _countable = cursor.isNull(i) ? null : cursor.getLong(i) != 0L;
        i++;

        Boolean _densityFlag = cursor.isNull(i) ? null : cursor.getLong(i) != 0L;
        i++;

        String _imageUrl = cursor.isNull(i) ? null : cursor.getString(i);
        i++;

        Integer _specialKind = cursor.isNull(i) ? null : cursor.getInt(i);
        i++;

        int _loungeId = cursor.getInt(i);
        i++;

        Integer _appMensPrice = cursor.isNull(i) ? null : cursor.getInt(i);
        i++;

        Integer _appLadysPrice = cursor.isNull(i) ? null : cursor.getInt(i);
        i++;

        Boolean _appOnlyFlag = cursor.isNull(i) ? null : cursor.getLong(i) != 0L;
        i++;

        // The stored text is turned back into an Ids value with TypeAdapters.deserializeIds.
        Ids _genreIds = TypeAdapters.deserializeIds(cursor.getString(i));
        i++;

        Integer _price = cursor.isNull(i) ? null : cursor.getInt(i);
        i++;

        // This last read does not increment i because no column follows it.
        int _id = cursor.getInt(i);
        // The Menu constructor takes id first and then the other fields in column order, so its
        // argument order differs from the read order above.
        return new Menu(_id, _name, _kana, _comment, _rank, _provideFlag, _countable, _densityFlag, _imageUrl, _specialKind, _loungeId, _appMensPrice, _appLadysPrice, _appOnlyFlag, _genreIds, _price);
    }

}
