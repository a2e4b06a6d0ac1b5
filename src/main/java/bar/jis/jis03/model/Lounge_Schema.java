/*
 * Maps the Lounge model to one SQLite table through the Orma library. Each stored property gets a
 * ColumnDef. A Lounge is turned into bound statement arguments, a plain argument array or
 * ContentValues for writing, and is rebuilt from a cursor row for reading. The table holds 31 data
 * columns followed by the integer primary key id, and every read and write path walks them in that
 * same order. So the insert column list, bind indexes 1 to 32, array slots 0 to 31, cursor offsets
 * 0 to 31, getColumns and the default result columns must all change together. Dates go through
 * BuiltInSerializers as longs, and booleans are stored as 1 or 0.
 */
package bar.jis.jis03.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.internal.Schemas;
import com.github.gfx.android.orma.internal.Aliases;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import com.github.gfx.android.orma.core.DatabaseStatement;

/**
 * Describes the Lounge table to Orma: column metadata, the SQL text for DDL and inserts, and
 * conversion between Lounge objects and rows. The instance fields are final and are filled once in
 * the constructor, so a built schema does not change afterwards.
 */
public class Lounge_Schema implements Schema<Lounge> {
    /**
     * Table alias used when this schema renders FROM clauses and escaped references. Both
     * constructors leave it null, so queries built from this schema name the table directly and
     * never add an AS clause.
     */
    private final String alias;

    /**
     * Delegates with a null path, so both construction paths build the same set of columns.
     */
    public Lounge_Schema() {
        this(null);
    }

    /**
     * Built once when the class initializes and handed to Schemas.register, whose result is kept
     * here. Code that needs the Lounge schema can share this object instead of building another
     * set of 32 ColumnDef instances.
     */
    public static final Lounge_Schema INSTANCE = Schemas.register(new Lounge_Schema());

    /**
     * Primary key column, declared with PRIMARY_KEY and without NULLABLE. It is the last column in
     * every ordered list in this class, so it sits at bind index 32, array slot 31 and cursor
     * offset 31.
     */
    public final ColumnDef<Lounge, Integer> id;

    public final ColumnDef<Lounge, String> name;

    /**
     * Holds a Date in the model but an INTEGER in the table; conversion both ways goes through
     * BuiltInSerializers. updatedDate and latestLoadedDate follow the same rule.
     */
    public final ColumnDef<Lounge, Date> createdDate;

    public final ColumnDef<Lounge, Date> updatedDate;

    /**
     * A raw Long stored as INTEGER with no conversion, separate from the Date-typed createdDate
     * column; updatedAt works the same way.
     */
    public final ColumnDef<Lounge, Long> createdAt;

    public final ColumnDef<Lounge, Long> updatedAt;

    public final ColumnDef<Lounge, String> address;

    /**
     * Stored as REAL and read back with getDouble, so the value round-trips as a double; longitude
     * matches.
     */
    public final ColumnDef<Lounge, Double> latitude;

    public final ColumnDef<Lounge, Double> longitude;

    public final ColumnDef<Lounge, String> siteUrl;

    public final ColumnDef<Lounge, String> phone;

    public final ColumnDef<Lounge, String> openTime;

    public final ColumnDef<Lounge, String> closeTime;

    /**
     * One of the four indexed columns. Its index is created by getCreateIndexStatements, not by
     * the CREATE TABLE text.
     */
    public final ColumnDef<Lounge, Integer> rowOrder;

    /**
     * Declared as BOOLEAN but written as 1 or 0 and read back by comparing the stored long with
     * zero.
     */
    public final ColumnDef<Lounge, Boolean> isSelect;

    public final ColumnDef<Lounge, Boolean> appEnabledFlag;

    /**
     * The one column declared NOT NULL. Its write paths skip the null branch the other columns
     * have, and convertToArgs rejects a null value outright.
     */
    public final ColumnDef<Lounge, Date> latestLoadedDate;

    /**
     * The ladys, mens and others counters are all nullable Integer columns with the same read and
     * write pattern. Null in the model becomes SQL NULL and comes back as null, not as zero.
     */
    public final ColumnDef<Lounge, Integer> ladysCustomerNum;

    public final ColumnDef<Lounge, Integer> ladysGroupNum;

    public final ColumnDef<Lounge, Integer> ladysShareCustomerNum;

    public final ColumnDef<Lounge, Integer> ladysShareNum;

    public final ColumnDef<Lounge, Integer> ladysWaitingCustomerNum;

    public final ColumnDef<Lounge, Integer> ladysWaitingNum;

    public final ColumnDef<Lounge, Integer> mensCustomerNum;

    public final ColumnDef<Lounge, Integer> mensGroupNum;

    public final ColumnDef<Lounge, Integer> mensShareCustomerNum;

    public final ColumnDef<Lounge, Integer> mensShareNum;

    public final ColumnDef<Lounge, Integer> mensWaitingCustomerNum;

    public final ColumnDef<Lounge, Integer> mensWaitingNum;

    /**
     * An indexed nullable Integer, handled like the other counters except that it also has an
     * index statement.
     */
    public final ColumnDef<Lounge, Integer> summary;

    public final ColumnDef<Lounge, Integer> othersCustomerNum;

    public final ColumnDef<Lounge, Integer> othersGroupNum;

    /**
     * Qualified names of every column, in the same order newModelFromCursor reads them. A query
     * that selects this list lets offset 0 line up with name and offset 31 with id.
     */
    private final String[] defaultResultColumns;

    /**
     * Builds every ColumnDef and then the default result column list, which reads the ColumnDef
     * fields and so must come after them. The path argument is not used, and the alias is set to
     * null.
     */
    public Lounge_Schema(Aliases.ColumnPath path) {
        this.alias = null;

        // int.class rather than Integer.class, matching the primitive id the model returns and the
        // non-null read below.
        this.id = new ColumnDef<Lounge, Integer>(this, "id", int.class, "INTEGER", ColumnDef.PRIMARY_KEY) {
            @Override
            public Integer get(Lounge model) {
                return model.getId();
            }

            @Override
            public Integer getSerialized(Lounge model) {
                return model.getId();
            }

            @Override
            public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };

        // get returns the model value and getSerialized returns what is stored. For TEXT columns
        // the two are identical, because no conversion is needed.
        this.name = new ColumnDef<Lounge, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public String get(Lounge model) {
                return model.getName();
            }

            @Override
            public String getSerialized(Lounge model) {
                return model.getName();
            }

            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                // The isNull check comes first because getString on a NULL column would not tell a
                // missing value apart from a stored one. With it, NULL becomes a Java null.
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        // Generic type Date for the model value, while getSerialized returns Long, because the
        // table stores dates as INTEGER.
        this.createdDate = new ColumnDef<Lounge, Date>(this, "createdDate", Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public Date get(Lounge model) {
                return model.getCreatedDate();
            }

            @Override
            public Long getSerialized(Lounge model) {
                // Converts the model's Date to the long form written to the INTEGER column, using
                // the same serializer as bindArgs and convertToArgs, so filters built on this
                // column compare values in the stored form.
                return BuiltInSerializers.serializeDate(model.getCreatedDate());
            }

            @Override
            public Date getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                // NULL stays null instead of being passed to deserializeDate. Any stored long is
                // turned back into a Date by the inverse serializer.
                return cursor.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex));
            }
        };

        this.updatedDate = new ColumnDef<Lounge, Date>(this, "updatedDate", Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public Date get(Lounge model) {
                return model.getUpdatedDate();
            }

            @Override
            public Long getSerialized(Lounge model) {
                return BuiltInSerializers.serializeDate(model.getUpdatedDate());
            }

            @Override
            public Date getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex));
            }
        };

        // No serializer is involved: the model's Long is both the value and its stored form, and
        // the cursor read uses getLong.
        this.createdAt = new ColumnDef<Lounge, Long>(this, "createdAt", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public Long get(Lounge model) {
                return model.getCreatedAt();
            }

            @Override
            public Long getSerialized(Lounge model) {
                return model.getCreatedAt();
            }

            @Override
            public Long getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }
        };

        this.updatedAt = new ColumnDef<Lounge, Long>(this, "updatedAt", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public Long get(Lounge model) {
                return model.getUpdatedAt();
            }

            @Override
            public Long getSerialized(Lounge model) {
                return model.getUpdatedAt();
            }

            @Override
            public Long getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }
        };

        this.address = new ColumnDef<Lounge, String>(this, "address", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public String get(Lounge model) {
                return model.getAddress();
            }

            @Override
            public String getSerialized(Lounge model) {
                return model.getAddress();
            }

            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        // REAL column. A stored NULL comes back as null rather than 0.0, so a missing coordinate
        // can be told apart from a coordinate of zero.
        this.latitude = new ColumnDef<Lounge, Double>(this, "latitude", Double.class, "REAL", ColumnDef.NULLABLE) {
            @Override
            public Double get(Lounge model) {
                return model.getLatitude();
            }

            @Override
            public Double getSerialized(Lounge model) {
                return model.getLatitude();
            }

            @Override
            public Double getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getDouble(columnIndex);
            }
        };

        this.longitude = new ColumnDef<Lounge, Double>(this, "longitude", Double.class, "REAL", ColumnDef.NULLABLE) {
            @Override
            public Double get(Lounge model) {
                return model.getLongitude();
            }

            @Override
            public Double getSerialized(Lounge model) {
                return model.getLongitude();
            }

            @Override
            public Double getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getDouble(columnIndex);
            }
        };

        this.siteUrl = new ColumnDef<Lounge, String>(this, "siteUrl", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public String get(Lounge model) {
                return model.getSiteUrl();
            }

            @Override
            public String getSerialized(Lounge model) {
                return model.getSiteUrl();
            }

            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        this.phone = new ColumnDef<Lounge, String>(this, "phone", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public String get(Lounge model) {
                return model.getPhone();
            }

            @Override
            public String getSerialized(Lounge model) {
                return model.getPhone();
            }

            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        this.openTime = new ColumnDef<Lounge, String>(this, "openTime", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public String get(Lounge model) {
                return model.getOpenTime();
            }

            @Override
            public String getSerialized(Lounge model) {
                return model.getOpenTime();
            }

            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        this.closeTime = new ColumnDef<Lounge, String>(this, "closeTime", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public String get(Lounge model) {
                return model.getCloseTime();
            }

            @Override
            public String getSerialized(Lounge model) {
                return model.getCloseTime();
            }

            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        // The INDEXED flag marks this column for one of the four CREATE INDEX statements, and
        // NULLABLE keeps it without NOT NULL in the table text.
        this.rowOrder = new ColumnDef<Lounge, Integer>(this, "rowOrder", Integer.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            public Integer get(Lounge model) {
                return model.getRowOrder();
            }

            @Override
            public Integer getSerialized(Lounge model) {
                return model.getRowOrder();
            }

            @Override
            public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }
        };

        // Marked BOOLEAN, NULLABLE and INDEXED. The model exposes it through isSelect(), which
        // returns a Boolean that may be null.
        this.isSelect = new ColumnDef<Lounge, Boolean>(this, "isSelect", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            public Boolean get(Lounge model) {
                return model.isSelect();
            }

            @Override
            public Boolean getSerialized(Lounge model) {
                return model.isSelect();
            }

            @Override
            public Boolean getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                // Any nonzero stored number reads as true. For example, 1 gives true, 0 gives
                // false and 2 also gives true; NULL stays null.
                return cursor.isNull(columnIndex) ? null : (cursor.getLong(columnIndex) != 0);
            }
        };

        // Same three-state Boolean handling as isSelect: true, false or null. It also has its own
        // index.
        this.appEnabledFlag = new ColumnDef<Lounge, Boolean>(this, "appEnabledFlag", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            public Boolean get(Lounge model) {
                return model.getAppEnabledFlag();
            }

            @Override
            public Boolean getSerialized(Lounge model) {
                return model.getAppEnabledFlag();
            }

            @Override
            public Boolean getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : (cursor.getLong(columnIndex) != 0);
            }
        };

        // Flags of 0 mean neither NULLABLE nor INDEXED, which is why the CREATE TABLE text gives
        // this column NOT NULL and the read below skips isNull.
        this.latestLoadedDate = new ColumnDef<Lounge, Date>(this, "latestLoadedDate", Date.class, "INTEGER", 0) {
            @Override
            public Date get(Lounge model) {
                return model.getLatestLoadedDate();
            }

            @Override
            public Long getSerialized(Lounge model) {
                return BuiltInSerializers.serializeDate(model.getLatestLoadedDate());
            }

            @Override
            public Date getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                // No null check. The NOT NULL constraint means every stored row carries a long
                // here, and it goes straight to deserializeDate.
                return BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex));
            }
        };

        // Template for the remaining Integer counters. They are stored as INTEGER, read with
        // getInt, and NULL maps to null in both directions.
        this.ladysCustomerNum = new ColumnDef<Lounge, Integer>(this, "ladysCustomerNum", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public Integer get(Lounge model) {
                return model.getLadysCustomerNum();
            }

            @Override
            public Integer getSerialized(Lounge model) {
                return model.getLadysCustomerNum();
            }

            @Override
            public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }
        };

        this.ladysGroupNum = new ColumnDef<Lounge, Integer>(this, "ladysGroupNum", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public Integer get(Lounge model) {
                return model.getLadysGroupNum();
            }

            @Override
            public Integer getSerialized(Lounge model) {
                return model.getLadysGroupNum();
            }

            @Override
            public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }
        };

        this.ladysShareCustomerNum = new ColumnDef<Lounge, Integer>(this, "ladysShareCustomerNum", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public Integer get(Lounge model) {
                return model.getLadysShareCustomerNum();
            }

            @Override
            public Integer getSerialized(Lounge model) {
                return model.getLadysShareCustomerNum();
            }

            @Override
            public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }
        };

        this.ladysShareNum = new ColumnDef<Lounge, Integer>(this, "ladysShareNum", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public Integer get(Lounge model) {
                return model.getLadysShareNum();
            }

            @Override
            public Integer getSerialized(Lounge model) {
                return model.getLadysShareNum();
            }

            @Override
            public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }
        };

        this.ladysWaitingCustomerNum = new ColumnDef<Lounge, Integer>(this, "ladysWaitingCustomerNum", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public Integer get(Lounge model) {
                return model.getLadysWaitingCustomerNum();
            }

            @Override
            public Integer getSerialized(Lounge model) {
                return model.getLadysWaitingCustomerNum();
            }

            @Override
            public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }
        };

        this.ladysWaitingNum = new ColumnDef<Lounge, Integer>(this, "ladysWaitingNum", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public Integer get(Lounge model) {
                return model.getLadysWaitingNum();
            }

            @Override
            public Integer getSerialized(Lounge model) {
                return model.getLadysWaitingNum();
            }

            @Override
            public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }
        };

        this.mensCustomerNum = new ColumnDef<Lounge, Integer>(this, "mensCustomerNum", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public Integer get(Lounge model) {
                return model.getMensCustomerNum();
            }

            @Override
            public Integer getSerialized(Lounge model) {
                return model.getMensCustomerNum();
            }

            @Override
            public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }
        };

        this.mensGroupNum = new ColumnDef<Lounge, Integer>(this, "mensGroupNum", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public Integer get(Lounge model) {
                return model.getMensGroupNum();
            }

            @Override
            public Integer getSerialized(Lounge model) {
                return model.getMensGroupNum();
            }

            @Override
            public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }
        };

        this.mensShareCustomerNum = new ColumnDef<Lounge, Integer>(this, "mensShareCustomerNum", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public Integer get(Lounge model) {
                return model.getMensShareCustomerNum();
            }

            @Override
            public Integer getSerialized(Lounge model) {
                return model.getMensShareCustomerNum();
            }

            @Override
            public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }
        };

        this.mensShareNum = new ColumnDef<Lounge, Integer>(this, "mensShareNum", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public Integer get(Lounge model) {
                return model.getMensShareNum();
            }

            @Override
            public Integer getSerialized(Lounge model) {
                return model.getMensShareNum();
            }

            @Override
            public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }
        };

        this.mensWaitingCustomerNum = new ColumnDef<Lounge, Integer>(this, "mensWaitingCustomerNum", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public Integer get(Lounge model) {
                return model.getMensWaitingCustomerNum();
            }

            @Override
            public Integer getSerialized(Lounge model) {
                return model.getMensWaitingCustomerNum();
            }

            @Override
            public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }
        };

        this.mensWaitingNum = new ColumnDef<Lounge, Integer>(this, "mensWaitingNum", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public Integer get(Lounge model) {
                return model.getMensWaitingNum();
            }

            @Override
            public Integer getSerialized(Lounge model) {
                return model.getMensWaitingNum();
            }

            @Override
            public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }
        };

        // The only counter that is INDEXED. It gets index_summary_on_Lounge from
        // getCreateIndexStatements.
        this.summary = new ColumnDef<Lounge, Integer>(this, "summary", Integer.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            public Integer get(Lounge model) {
                return model.getSummary();
            }

            @Override
            public Integer getSerialized(Lounge model) {
                return model.getSummary();
            }

            @Override
            public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }
        };

        this.othersCustomerNum = new ColumnDef<Lounge, Integer>(this, "othersCustomerNum", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public Integer get(Lounge model) {
                return model.getOthersCustomerNum();
            }

            @Override
            public Integer getSerialized(Lounge model) {
                return model.getOthersCustomerNum();
            }

            @Override
            public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }
        };

        this.othersGroupNum = new ColumnDef<Lounge, Integer>(this, "othersGroupNum", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public Integer get(Lounge model) {
                return model.getOthersGroupNum();
            }

            @Override
            public Integer getSerialized(Lounge model) {
                return model.getOthersGroupNum();
            }

            @Override
            public Integer getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }
        };

        // The order is name first through othersGroupNum, then id last, matching the cursor
        // offsets used by newModelFromCursor. Reordering this array without changing those offsets
        // would put values in the wrong model fields.
        defaultResultColumns = new String[]{
                name.getQualifiedName(),
                createdDate.getQualifiedName(),
                updatedDate.getQualifiedName(),
                createdAt.getQualifiedName(),
                updatedAt.getQualifiedName(),
                address.getQualifiedName(),
                latitude.getQualifiedName(),
                longitude.getQualifiedName(),
                siteUrl.getQualifiedName(),
                phone.getQualifiedName(),
                openTime.getQualifiedName(),
                closeTime.getQualifiedName(),
                rowOrder.getQualifiedName(),
                isSelect.getQualifiedName(),
                appEnabledFlag.getQualifiedName(),
                latestLoadedDate.getQualifiedName(),
                ladysCustomerNum.getQualifiedName(),
                ladysGroupNum.getQualifiedName(),
                ladysShareCustomerNum.getQualifiedName(),
                ladysShareNum.getQualifiedName(),
                ladysWaitingCustomerNum.getQualifiedName(),
                ladysWaitingNum.getQualifiedName(),
                mensCustomerNum.getQualifiedName(),
                mensGroupNum.getQualifiedName(),
                mensShareCustomerNum.getQualifiedName(),
                mensShareNum.getQualifiedName(),
                mensWaitingCustomerNum.getQualifiedName(),
                mensWaitingNum.getQualifiedName(),
                summary.getQualifiedName(),
                othersCustomerNum.getQualifiedName(),
                othersGroupNum.getQualifiedName(),
                id.getQualifiedName(),
        };

    }

    /**
     * Lets Orma link this schema to the Lounge class it builds and reads.
     */
    @Override
    public Class<Lounge> getModelClass() {
        return Lounge.class;
    }

    /**
     * Returns the array held by this schema, not a copy, so callers must not modify it or later
     * queries would select changed columns.
     */
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /**
     * Fills the 32 placeholders of the insert statement in column order. Index n receives the
     * column at position n of the insert list: name at 1, latestLoadedDate at 16, id at 32.
     * Nullable values are bound with bindNull when absent, so each placeholder is set on every
     * call.
     */
    @Override
    public void bindArgs(OrmaConnection connection, DatabaseStatement statement, Lounge model, boolean withoutAutoId) {
        // For example, a Lounge with name "A" binds the string "A" at 1; a null name binds NULL
        // there instead.
        if (model.getName() != null) {
            statement.bindString(1, model.getName());
        } else {
            statement.bindNull(1);
        }if (model.getCreatedDate() != null) {
            // Dates are bound as longs through the serializer, matching the INTEGER columns and
            // the cursor reads.
            statement.bindLong(2, BuiltInSerializers.serializeDate(model.getCreatedDate()));
        } else {
            statement.bindNull(2);
        }if (model.getUpdatedDate() != null) {
            statement.bindLong(3, BuiltInSerializers.serializeDate(model.getUpdatedDate()));
        } else {
            statement.bindNull(3);
        }if (model.getCreatedAt() != null) {
            statement.bindLong(4, model.getCreatedAt());
        } else {
            statement.bindNull(4);
        }if (model.getUpdatedAt() != null) {
            statement.bindLong(5, model.getUpdatedAt());
        } else {
            statement.bindNull(5);
        }if (model.getAddress() != null) {
            statement.bindString(6, model.getAddress());
        } else {
            statement.bindNull(6);
        }if (model.getLatitude() != null) {
            statement.bindDouble(7, model.getLatitude());
        } else {
            statement.bindNull(7);
        }if (model.getLongitude() != null) {
            statement.bindDouble(8, model.getLongitude());
        } else {
            statement.bindNull(8);
        }if (model.getSiteUrl() != null) {
            statement.bindString(9, model.getSiteUrl());
        } else {
            statement.bindNull(9);
        }if (model.getPhone() != null) {
            statement.bindString(10, model.getPhone());
        } else {
            statement.bindNull(10);
        }if (model.getOpenTime() != null) {
            statement.bindString(11, model.getOpenTime());
        } else {
            statement.bindNull(11);
        }if (model.getCloseTime() != null) {
            statement.bindString(12, model.getCloseTime());
        } else {
            statement.bindNull(12);
        }if (model.getRowOrder() != null) {
            statement.bindLong(13, model.getRowOrder());
        } else {
            statement.bindNull(13);
        }if (model.isSelect() != null) {
            // The Boolean is bound as 1 for true and 0 for false, the values the reads compare
            // against zero.
            statement.bindLong(14, model.isSelect() ? 1 : 0);
        } else {
            statement.bindNull(14);
        }if (model.getAppEnabledFlag() != null) {
            // After appEnabledFlag at index 15, the statement on the closing-brace line binds
            // latestLoadedDate at 16 with no null branch, because that column is NOT NULL.
            statement.bindLong(15, model.getAppEnabledFlag() ? 1 : 0);
        } else {
            statement.bindNull(15);
        }    statement.bindLong(16, BuiltInSerializers.serializeDate(model.getLatestLoadedDate()));
        if (model.getLadysCustomerNum() != null) {
            statement.bindLong(17, model.getLadysCustomerNum());
        } else {
            statement.bindNull(17);
        }if (model.getLadysGroupNum() != null) {
            statement.bindLong(18, model.getLadysGroupNum());
        } else {
            statement.bindNull(18);
        }if (model.getLadysShareCustomerNum() != null) {
            statement.bindLong(19, model.getLadysShareCustomerNum());
        } else {
            statement.bindNull(19);
        }if (model.getLadysShareNum() != null) {
            statement.bindLong(20, model.getLadysShareNum());
        } else {
            statement.bindNull(20);
        }if (model.getLadysWaitingCustomerNum() != null) {
            statement.bindLong(21, model.getLadysWaitingCustomerNum());
        } else {
            statement.bindNull(21);
        }if (model.getLadysWaitingNum() != null) {
            statement.bindLong(22, model.getLadysWaitingNum());
        } else {
            statement.bindNull(22);
        }if (model.getMensCustomerNum() != null) {
            statement.bindLong(23, model.getMensCustomerNum());
        } else {
            statement.bindNull(23);
        }if (model.getMensGroupNum() != null) {
            statement.bindLong(24, model.getMensGroupNum());
        } else {
            statement.bindNull(24);
        }if (model.getMensShareCustomerNum() != null) {
            statement.bindLong(25, model.getMensShareCustomerNum());
        } else {
            statement.bindNull(25);
        }if (model.getMensShareNum() != null) {
            statement.bindLong(26, model.getMensShareNum());
        } else {
            statement.bindNull(26);
        }if (model.getMensWaitingCustomerNum() != null) {
            statement.bindLong(27, model.getMensWaitingCustomerNum());
        } else {
            statement.bindNull(27);
        }if (model.getMensWaitingNum() != null) {
            statement.bindLong(28, model.getMensWaitingNum());
        } else {
            statement.bindNull(28);
        }if (model.getSummary() != null) {
            statement.bindLong(29, model.getSummary());
        } else {
            statement.bindNull(29);
        }if (model.getOthersCustomerNum() != null) {
            statement.bindLong(30, model.getOthersCustomerNum());
        } else {
            statement.bindNull(30);
        }if (model.getOthersGroupNum() != null) {
            statement.bindLong(31, model.getOthersGroupNum());
        } else {
            statement.bindNull(31);
        }
        // id goes into the last placeholder as a long taken from the model's integer id.
        statement.bindLong(32, model.getId());
    }

    /**
     * Builds the same 32 values as bindArgs in a plain array, where slot n - 1 matches bind index
     * n. For example, latestLoadedDate is bind 16 and slot 15.
     */
    @Override
    public Object[] convertToArgs(OrmaConnection connection, Lounge model, boolean withoutAutoId) {
        // A new Object array starts with every slot null, so nullable columns whose model value is
        // null need no else branch to stay null.
        Object[] args = new Object[32];

        if (model.getName() != null) {
            args[0] = model.getName();
        }if (model.getCreatedDate() != null) {
            args[1] = BuiltInSerializers.serializeDate(model.getCreatedDate());
        }if (model.getUpdatedDate() != null) {
            args[2] = BuiltInSerializers.serializeDate(model.getUpdatedDate());
        }if (model.getCreatedAt() != null) {
            args[3] = model.getCreatedAt();
        }if (model.getUpdatedAt() != null) {
            args[4] = model.getUpdatedAt();
        }if (model.getAddress() != null) {
            args[5] = model.getAddress();
        }if (model.getLatitude() != null) {
            args[6] = model.getLatitude();
        }if (model.getLongitude() != null) {
            args[7] = model.getLongitude();
        }if (model.getSiteUrl() != null) {
            args[8] = model.getSiteUrl();
        }if (model.getPhone() != null) {
            args[9] = model.getPhone();
        }if (model.getOpenTime() != null) {
            args[10] = model.getOpenTime();
        }if (model.getCloseTime() != null) {
            args[11] = model.getCloseTime();
        }if (model.getRowOrder() != null) {
            args[12] = model.getRowOrder();
        }if (model.isSelect() != null) {
            // Booleans become Integer 1 or 0 here, so the array carries the same numbers bindArgs
            // binds.
            args[13] = model.isSelect() ? 1 : 0;
        }if (model.getAppEnabledFlag() != null) {
            args[14] = model.getAppEnabledFlag() ? 1 : 0;
        }
        // Unlike the other columns, a null latestLoadedDate is not left as null. The method stops
        // with an exception, because the table would reject NULL in this NOT NULL column.
        if (model.getLatestLoadedDate() != null) {
            args[15] = BuiltInSerializers.serializeDate(model.getLatestLoadedDate());
        } else {
            throw new IllegalArgumentException("Lounge.latestLoadedDate must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.getLadysCustomerNum() != null) {
            args[16] = model.getLadysCustomerNum();
        }if (model.getLadysGroupNum() != null) {
            args[17] = model.getLadysGroupNum();
        }if (model.getLadysShareCustomerNum() != null) {
            args[18] = model.getLadysShareCustomerNum();
        }if (model.getLadysShareNum() != null) {
            args[19] = model.getLadysShareNum();
        }if (model.getLadysWaitingCustomerNum() != null) {
            args[20] = model.getLadysWaitingCustomerNum();
        }if (model.getLadysWaitingNum() != null) {
            args[21] = model.getLadysWaitingNum();
        }if (model.getMensCustomerNum() != null) {
            args[22] = model.getMensCustomerNum();
        }if (model.getMensGroupNum() != null) {
            args[23] = model.getMensGroupNum();
        }if (model.getMensShareCustomerNum() != null) {
            args[24] = model.getMensShareCustomerNum();
        }if (model.getMensShareNum() != null) {
            args[25] = model.getMensShareNum();
        }if (model.getMensWaitingCustomerNum() != null) {
            args[26] = model.getMensWaitingCustomerNum();
        }if (model.getMensWaitingNum() != null) {
            args[27] = model.getMensWaitingNum();
        }if (model.getSummary() != null) {
            args[28] = model.getSummary();
        }if (model.getOthersCustomerNum() != null) {
            args[29] = model.getOthersCustomerNum();
        }if (model.getOthersGroupNum() != null) {
            args[30] = model.getOthersGroupNum();
        }
        // id fills the final slot, 31, mirroring bind index 32.
        args[31] = model.getId();

        return args;
    }

    /**
     * Builds a column-name-to-value map for ContentValues-based writes. Every column key is
     * present, so null model values are written as explicit NULL instead of being left out of the
     * map.
     */
    @Override
    public ContentValues convertToContentValues(OrmaConnection connection, Lounge model, boolean withoutAutoId) {
        // Keys are the bare column names, not the qualified names used in the result column list.
        ContentValues values = new ContentValues();

        if (model.getName() != null) {
            values.put("name", model.getName());
        } else {
            values.putNull("name");
        }
        if (model.getCreatedDate() != null) {
            // Dates are stored as the serialized long, the same form the other write paths use.
            values.put("createdDate", BuiltInSerializers.serializeDate(model.getCreatedDate()));
        } else {
            values.putNull("createdDate");
        }
        if (model.getUpdatedDate() != null) {
            values.put("updatedDate", BuiltInSerializers.serializeDate(model.getUpdatedDate()));
        } else {
            values.putNull("updatedDate");
        }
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
        if (model.getAddress() != null) {
            values.put("address", model.getAddress());
        } else {
            values.putNull("address");
        }
        if (model.getLatitude() != null) {
            values.put("latitude", model.getLatitude());
        } else {
            values.putNull("latitude");
        }
        if (model.getLongitude() != null) {
            values.put("longitude", model.getLongitude());
        } else {
            values.putNull("longitude");
        }
        if (model.getSiteUrl() != null) {
            values.put("siteUrl", model.getSiteUrl());
        } else {
            values.putNull("siteUrl");
        }
        if (model.getPhone() != null) {
            values.put("phone", model.getPhone());
        } else {
            values.putNull("phone");
        }
        if (model.getOpenTime() != null) {
            values.put("openTime", model.getOpenTime());
        } else {
            values.putNull("openTime");
        }
        if (model.getCloseTime() != null) {
            values.put("closeTime", model.getCloseTime());
        } else {
            values.putNull("closeTime");
        }
        if (model.getRowOrder() != null) {
            values.put("rowOrder", model.getRowOrder());
        } else {
            values.putNull("rowOrder");
        }
        if (model.isSelect() != null) {
            // ContentValues stores the Boolean object itself, unlike bindArgs and convertToArgs,
            // which convert it to 1 or 0 first.
            values.put("isSelect", model.isSelect());
        } else {
            values.putNull("isSelect");
        }
        if (model.getAppEnabledFlag() != null) {
            values.put("appEnabledFlag", model.getAppEnabledFlag());
        } else {
            values.putNull("appEnabledFlag");
        }
        // Written without a null check, because latestLoadedDate is NOT NULL in the table.
        values.put("latestLoadedDate", BuiltInSerializers.serializeDate(model.getLatestLoadedDate()));
        if (model.getLadysCustomerNum() != null) {
            values.put("ladysCustomerNum", model.getLadysCustomerNum());
        } else {
            values.putNull("ladysCustomerNum");
        }
        if (model.getLadysGroupNum() != null) {
            values.put("ladysGroupNum", model.getLadysGroupNum());
        } else {
            values.putNull("ladysGroupNum");
        }
        if (model.getLadysShareCustomerNum() != null) {
            values.put("ladysShareCustomerNum", model.getLadysShareCustomerNum());
        } else {
            values.putNull("ladysShareCustomerNum");
        }
        if (model.getLadysShareNum() != null) {
            values.put("ladysShareNum", model.getLadysShareNum());
        } else {
            values.putNull("ladysShareNum");
        }
        if (model.getLadysWaitingCustomerNum() != null) {
            values.put("ladysWaitingCustomerNum", model.getLadysWaitingCustomerNum());
        } else {
            values.putNull("ladysWaitingCustomerNum");
        }
        if (model.getLadysWaitingNum() != null) {
            values.put("ladysWaitingNum", model.getLadysWaitingNum());
        } else {
            values.putNull("ladysWaitingNum");
        }
        if (model.getMensCustomerNum() != null) {
            values.put("mensCustomerNum", model.getMensCustomerNum());
        } else {
            values.putNull("mensCustomerNum");
        }
        if (model.getMensGroupNum() != null) {
            values.put("mensGroupNum", model.getMensGroupNum());
        } else {
            values.putNull("mensGroupNum");
        }
        if (model.getMensShareCustomerNum() != null) {
            values.put("mensShareCustomerNum", model.getMensShareCustomerNum());
        } else {
            values.putNull("mensShareCustomerNum");
        }
        if (model.getMensShareNum() != null) {
            values.put("mensShareNum", model.getMensShareNum());
        } else {
            values.putNull("mensShareNum");
        }
        if (model.getMensWaitingCustomerNum() != null) {
            values.put("mensWaitingCustomerNum", model.getMensWaitingCustomerNum());
        } else {
            values.putNull("mensWaitingCustomerNum");
        }
        if (model.getMensWaitingNum() != null) {
            values.put("mensWaitingNum", model.getMensWaitingNum());
        } else {
            values.putNull("mensWaitingNum");
        }
        if (model.getSummary() != null) {
            values.put("summary", model.getSummary());
        } else {
            values.putNull("summary");
        }
        if (model.getOthersCustomerNum() != null) {
            values.put("othersCustomerNum", model.getOthersCustomerNum());
        } else {
            values.putNull("othersCustomerNum");
        }
        if (model.getOthersGroupNum() != null) {
            values.put("othersGroupNum", model.getOthersGroupNum());
        } else {
            values.putNull("othersGroupNum");
        }
        // id is included in the map, so the written row carries the model's key.
        values.put("id", model.getId());
        return values;
    }

    /**
     * Reads one row into a new Lounge. Values are taken at offset plus the column's position in
     * the default result order. For example, with offset 5, name comes from column 5 and id from
     * column 36 (5 + 31). Reading at an offset lets the Lounge columns sit after other columns in
     * a wider row.
     */
    @Override
    public Lounge newModelFromCursor(OrmaConnection connection, Cursor cursor, int offset) {
        // The read pattern is to test isNull and then use the typed getter. Nullable columns come
        // back as null instead of a type default such as 0 or an empty value.
        String ret0 = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        Date ret1 = cursor.isNull(offset + 1) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 1));
        Date ret2 = cursor.isNull(offset + 2) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 2));
        Long ret3 = cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
        Long ret4 = cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4);
        String ret5 = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        Double ret6 = cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6);
        Double ret7 = cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7);
        String ret8 = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        String ret9 = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        String ret10 = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        String ret11 = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        Integer ret12 = cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12);
        // A stored 0 gives false and any other number gives true, the same rule as the ColumnDef
        // reads.
        Boolean ret13 = cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13) != 0;
        Boolean ret14 = cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14) != 0;
        // The NOT NULL column is read without isNull and turned straight back into a Date.
        Date ret15 = BuiltInSerializers.deserializeDate(cursor.getLong(offset + 15));
        Integer ret16 = cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16);
        Integer ret17 = cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17);
        Integer ret18 = cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18);
        Integer ret19 = cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19);
        Integer ret20 = cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20);
        Integer ret21 = cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21);
        Integer ret22 = cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22);
        Integer ret23 = cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23);
        Integer ret24 = cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24);
        Integer ret25 = cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25);
        Integer ret26 = cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26);
        Integer ret27 = cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27);
        Integer ret28 = cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28);
        Integer ret29 = cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29);
        Integer ret30 = cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30);
        // id is read as a primitive int with no null check, matching its primary key role.
        int ret31 = cursor.getInt(offset + 31);

        // The Lounge constructor takes id first and then the 31 data values in table order, so
        // ret31 moves to the front while ret0 through ret30 keep their order.
        Lounge model = new Lounge(ret31, ret0, ret1, ret2, ret3, ret4, ret5, ret6, ret7, ret8, ret9, ret10, ret11, ret12, ret13, ret14, ret15, ret16, ret17, ret18, ret19, ret20, ret21, ret22, ret23, ret24, ret25, ret26, ret27, ret28, ret29, ret30);
        return model;
    }

    /**
     * The bare table name, unescaped. The backtick forms below are for use inside SQL text.
     */
    @Override
    public String getTableName() {
        return "Lounge";
    }

    /**
     * Stays null for every instance this class builds, because both constructors set the alias to
     * null.
     */
    public String getTableAlias() {
        return alias;
    }

    @Override
    public String getEscapedTableAlias() {
        // With the alias null, this returns null. A non-null alias such as l would come back as
        // `l`.
        return alias != null ? "`" + alias + "`" : null;
    }

    /**
     * Backticks quote the name the same way as the CREATE, DROP and INSERT text.
     */
    @Override
    public String getEscapedTableName() {
        return "`Lounge`";
    }

    /**
     * IF EXISTS makes the statement succeed even when the table was never created.
     */
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Lounge`";
    }

    @Override
    public String getCreateTableStatement() {
        // The column order here matches the insert list and every other ordered path.
        // latestLoadedDate is the one NOT NULL column, and id INTEGER PRIMARY KEY makes id
        // SQLite's row key. There is no IF NOT EXISTS, so this runs only when the table is absent.
        return "CREATE TABLE `Lounge` (`name` TEXT , `createdDate` INTEGER , `updatedDate` INTEGER , `createdAt` INTEGER , `updatedAt` INTEGER , `address` TEXT , `latitude` REAL , `longitude` REAL , `siteUrl` TEXT , `phone` TEXT , `openTime` TEXT , `closeTime` TEXT , `rowOrder` INTEGER , `isSelect` BOOLEAN , `appEnabledFlag` BOOLEAN , `latestLoadedDate` INTEGER NOT NULL, `ladysCustomerNum` INTEGER , `ladysGroupNum` INTEGER , `ladysShareCustomerNum` INTEGER , `ladysShareNum` INTEGER , `ladysWaitingCustomerNum` INTEGER , `ladysWaitingNum` INTEGER , `mensCustomerNum` INTEGER , `mensGroupNum` INTEGER , `mensShareCustomerNum` INTEGER , `mensShareNum` INTEGER , `mensWaitingCustomerNum` INTEGER , `mensWaitingNum` INTEGER , `summary` INTEGER , `othersCustomerNum` INTEGER , `othersGroupNum` INTEGER , `id` INTEGER PRIMARY KEY)";
    }

    @Override
    public String getSelectFromTableClause() {
        // With the alias null, this is just `Lounge`. An alias would add AS followed by the quoted
        // alias.
        return "`Lounge`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    /**
     * Builds INSERT, an optional OR clause chosen by conflictAlgorithm, then the fixed column list
     * and 32 placeholders. For example, 4 yields INSERT OR IGNORE INTO `Lounge` (...).
     */
    @Override
    public String getInsertStatement(int conflictAlgorithm, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");

        // Codes 0 to 5 are accepted; each maps to one SQLite conflict clause, and any other value
        // is rejected.
        switch (conflictAlgorithm) {
            case 5:
                sb.append(" OR REPLACE");
                break;

            // Code 0 adds no OR clause, so the plain INSERT falls back to SQLite's default
            // conflict handling for the statement.
            case 0:
                // do nothing
                break;

            case 1:
                sb.append(" OR ROLLBACK");
                break;

            case 2:
                sb.append(" OR ABORT");
                break;

            case 3:
                sb.append(" OR FAIL");
                break;

            case 4:
                sb.append(" OR IGNORE");
                break;

            default:
                // Out-of-range codes such as 6 or -1 fail here, before any SQL is built.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
        }
        // The 32 placeholders line up one to one with the bind indexes and array slots filled by
        // bindArgs and convertToArgs.
        sb.append(" INTO `Lounge` (`name`,`createdDate`,`updatedDate`,`createdAt`,`updatedAt`,`address`,`latitude`,`longitude`,`siteUrl`,`phone`,`openTime`,`closeTime`,`rowOrder`,`isSelect`,`appEnabledFlag`,`latestLoadedDate`,`ladysCustomerNum`,`ladysGroupNum`,`ladysShareCustomerNum`,`ladysShareNum`,`ladysWaitingCustomerNum`,`ladysWaitingNum`,`mensCustomerNum`,`mensGroupNum`,`mensShareCustomerNum`,`mensShareNum`,`mensWaitingCustomerNum`,`mensWaitingNum`,`summary`,`othersCustomerNum`,`othersGroupNum`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        return sb.toString();
    }

    /**
     * Returns four statements, one for each INDEXED column: rowOrder, isSelect, appEnabledFlag and
     * summary. Each index is named index_<column>_on_Lounge. They lack IF NOT EXISTS, so each is
     * run once, after the table exists.
     */
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index_rowOrder_on_Lounge` ON `Lounge` (`rowOrder`)","CREATE INDEX `index_isSelect_on_Lounge` ON `Lounge` (`isSelect`)","CREATE INDEX `index_appEnabledFlag_on_Lounge` ON `Lounge` (`appEnabledFlag`)","CREATE INDEX `index_summary_on_Lounge` ON `Lounge` (`summary`)");
    }

    /**
     * Returns a new fixed-size list on each call, in the same order as the table columns, with id
     * last.
     */
    public List<ColumnDef<Lounge, ?>> getColumns() {
        return Arrays.asList(name,createdDate,updatedDate,createdAt,updatedAt,address,latitude,longitude,siteUrl,phone,openTime,closeTime,rowOrder,isSelect,appEnabledFlag,latestLoadedDate,ladysCustomerNum,ladysGroupNum,ladysShareCustomerNum,ladysShareNum,ladysWaitingCustomerNum,ladysWaitingNum,mensCustomerNum,mensGroupNum,mensShareCustomerNum,mensShareNum,mensWaitingCustomerNum,mensWaitingNum,summary,othersCustomerNum,othersGroupNum,id);
    }

    /**
     * The id ColumnDef, the column that has the PRIMARY_KEY flag.
     */
    @Override
    public ColumnDef<Lounge, ?> getPrimaryKey() {
        return id;
    }
}
