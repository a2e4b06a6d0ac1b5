/*
 * Orma schema for the Genre table. It describes each column with a ColumnDef, builds the CREATE,
 * INDEX, INSERT and DROP SQL, and converts between Genre models and cursor rows, bound statements,
 * argument arrays and ContentValues. One column order is shared by getColumns,
 * defaultResultColumns, the insert text, the cursor offsets, the bind indices and the array slots:
 * loungeId, name, createdAt, updatedAt, rowOrder, kind, imageUrl, schedules, then id. Changing any
 * one of these means changing all of them. Schedules objects are stored as TEXT through
 * TypeAdapters.
 */
package bar.jis.jis03.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.github.gfx.android.orma.core.DatabaseStatement;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.github.gfx.android.orma.Schema;

import java.util.Arrays;
import java.util.List;

public class Genre_Schema implements Schema {

  /**
   * The value returned by Schemas.register is cast back and shared as INSTANCE; it is created
   * once, at class load.
   */
  public static final Genre_Schema INSTANCE = (Genre_Schema) Schemas.register(new Genre_Schema());

  /**
   * Always null, so getEscapedTableAlias returns null and getSelectFromTableClause adds no AS
   * clause.
   */
  private final String alias = null;

  /**
   * Primary key; it comes last in every column list below, after the eight data columns.
   */
  public final com.github.gfx.android.orma.ColumnDef id;

  public final com.github.gfx.android.orma.ColumnDef loungeId;

  public final com.github.gfx.android.orma.ColumnDef name;

  public final com.github.gfx.android.orma.ColumnDef createdAt;

  public final com.github.gfx.android.orma.ColumnDef updatedAt;

  public final com.github.gfx.android.orma.ColumnDef rowOrder;

  public final com.github.gfx.android.orma.ColumnDef kind;

  public final com.github.gfx.android.orma.ColumnDef imageUrl;

  public final com.github.gfx.android.orma.ColumnDef schedules;

  /**
   * Holds qualified column names in the same order as getColumns, so query results line up with
   * the offsets newModelFromCursor reads.
   */
  private final String[] defaultResultColumns;

  @Override
  public String[] getDefaultResultColumns() {
    return defaultResultColumns;
  }

  /**
   * With this order id sits at position 8, matching offset + 8 in newModelFromCursor.
   */
  public List<com.github.gfx.android.orma.ColumnDef> getColumns() {
    return Arrays.asList(
      loungeId,
      name,
      createdAt,
      updatedAt,
      rowOrder,
      kind,
      imageUrl,
      schedules,
      id);
  }

  @Override
  public Class<Genre> getModelClass() {
    return Genre.class;
  }

  /**
   * One index for each column built with the INDEXED flag: loungeId, rowOrder and kind.
   */
  @Override
  public List<String> getCreateIndexStatements() {
    return Arrays.asList(
      "CREATE INDEX " + "`index_loungeId_on_Genre`" + " ON " + "`Genre`" + " (" + "`loungeId`" + ")",
      "CREATE INDEX " + "`index_rowOrder_on_Genre`" + " ON " + "`Genre`" + " (" + "`rowOrder`" + ")",
      "CREATE INDEX " + "`index_kind_on_Genre`" + " ON " + "`Genre`" + " (" + "`kind`" + ")");
  }

  @Override
  public String getCreateTableStatement() {
    // NOT NULL marks loungeId, name, kind and schedules, the columns built without NULLABLE. id is
    // INTEGER PRIMARY KEY, which SQLite treats as an alias of the rowid.
    return "CREATE TABLE " + "`Genre`" + " (" + "`loungeId`" + " INTEGER NOT NULL, " + "`name`" + " TEXT NOT NULL, " + "`createdAt`" + " INTEGER , " + "`updatedAt`" + " INTEGER , " + "`rowOrder`" + " INTEGER , " + "`kind`" + " INTEGER NOT NULL, " + "`imageUrl`" + " TEXT , " + "`schedules`" + " TEXT NOT NULL, " + "`id`" + " INTEGER PRIMARY KEY)";
  }

  public String getDropTableStatement() {
    // IF EXISTS lets this run even when the table was never created.
    return "DROP TABLE IF EXISTS " + "`Genre`";
  }

  @Override
  public com.github.gfx.android.orma.ColumnDef getPrimaryKey() {
    return id;
  }

  public Genre_Schema() {
    // Each ColumnDef here is an anonymous subclass with three readers. getFromCursor reads a row
    // value, get reads the model value, and getSerialized gives the value written to SQL. The
    // Object overloads cast to Genre, so any other type throws ClassCastException.
    this.id = new com.github.gfx.android.orma.ColumnDef(
      this,
      "id",
      int.class,
      "INTEGER", com.github.gfx.android.orma.ColumnDef.PRIMARY_KEY) {

      @Override
      public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
        return cursor.getInt(index);
      }

      public Object get(Object model) {
        return get((Genre) model);
      }

      @Override
      public Object getSerialized(Object model) {
        return getSerialized((Genre) model);
      }

      public Integer get(Genre model) {
        return model.getId();
      }

      public Integer getSerialized(Genre model) {
        return model.getId();
      }
    };

    // Non-null int column with the INDEXED flag, which gives it an entry in
    // getCreateIndexStatements.
    this.loungeId = new com.github.gfx.android.orma.ColumnDef(
      this,
      "loungeId",
      int.class,
      "INTEGER", com.github.gfx.android.orma.ColumnDef.INDEXED) {

      @Override
      public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
        return cursor.getInt(index);
      }

      public Object get(Object model) {
        return get((Genre) model);
      }

      @Override
      public Object getSerialized(Object model) {
        return getSerialized((Genre) model);
      }

      public Integer get(Genre model) {
        return model.getLoungeId();
      }

      public Integer getSerialized(Genre model) {
        return model.getLoungeId();
      }
    };

    this.name = new com.github.gfx.android.orma.ColumnDef(
      this,
      "name",
      String.class,
      "TEXT", 0) {

      @Override
      public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
        return cursor.getString(index);
      }

      public Object get(Object model) {
        return get((Genre) model);
      }

      @Override
      public Object getSerialized(Object model) {
        return getSerialized((Genre) model);
      }

      public String get(Genre model) {
        return model.getName();
      }

      public String getSerialized(Genre model) {
        return model.getName();
      }
    };

    // Nullable Long columns check isNull before reading, so a NULL cell yields null rather than a
    // number; updatedAt below has the same shape.
    this.createdAt = new com.github.gfx.android.orma.ColumnDef(
      this,
      "createdAt",
      Long.class,
      "INTEGER", com.github.gfx.android.orma.ColumnDef.NULLABLE) {

      @Override
      public Long getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getLong(index);
      }

      public Object get(Object model) {
        return get((Genre) model);
      }

      @Override
      public Object getSerialized(Object model) {
        return getSerialized((Genre) model);
      }

      public Long get(Genre model) {
        return model.getCreatedAt();
      }

      public Long getSerialized(Genre model) {
        return model.getCreatedAt();
      }
    };

    this.updatedAt = new com.github.gfx.android.orma.ColumnDef(
      this,
      "updatedAt",
      Long.class,
      "INTEGER", com.github.gfx.android.orma.ColumnDef.NULLABLE) {

      @Override
      public Long getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getLong(index);
      }

      public Object get(Object model) {
        return get((Genre) model);
      }

      @Override
      public Object getSerialized(Object model) {
        return getSerialized((Genre) model);
      }

      public Long get(Genre model) {
        return model.getUpdatedAt();
      }

      public Long getSerialized(Genre model) {
        return model.getUpdatedAt();
      }
    };

    // The only column with two flags, OR-ed together: it may hold NULL and it also gets an index.
    this.rowOrder = new com.github.gfx.android.orma.ColumnDef(
      this,
      "rowOrder",
      Integer.class,
      "INTEGER", com.github.gfx.android.orma.ColumnDef.NULLABLE | com.github.gfx.android.orma.ColumnDef.INDEXED) {

      @Override
      public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getInt(index);
      }

      public Object get(Object model) {
        return get((Genre) model);
      }

      @Override
      public Object getSerialized(Object model) {
        return getSerialized((Genre) model);
      }

      public Integer get(Genre model) {
        return model.getRowOrder();
      }

      public Integer getSerialized(Genre model) {
        return model.getRowOrder();
      }
    };

    this.kind = new com.github.gfx.android.orma.ColumnDef(
      this,
      "kind",
      int.class,
      "INTEGER", com.github.gfx.android.orma.ColumnDef.INDEXED) {

      @Override
      public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
        return cursor.getInt(index);
      }

      public Object get(Object model) {
        return get((Genre) model);
      }

      @Override
      public Object getSerialized(Object model) {
        return getSerialized((Genre) model);
      }

      public Integer get(Genre model) {
        return model.getKind();
      }

      public Integer getSerialized(Genre model) {
        return model.getKind();
      }
    };

    this.imageUrl = new com.github.gfx.android.orma.ColumnDef(
      this,
      "imageUrl",
      String.class,
      "TEXT", com.github.gfx.android.orma.ColumnDef.NULLABLE) {

      @Override
      public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
      }

      public Object get(Object model) {
        return get((Genre) model);
      }

      @Override
      public Object getSerialized(Object model) {
        return getSerialized((Genre) model);
      }

      public String get(Genre model) {
        return model.getImageUrl();
      }

      public String getSerialized(Genre model) {
        return model.getImageUrl();
      }
    };

    // The model holds a Schedules object but the column stores TEXT. getFromCursor deserializes
    // the text, get returns the object and getSerialized returns the serialized String. This is
    // the only column where get and getSerialized return different types.
    this.schedules = new com.github.gfx.android.orma.ColumnDef(
      this,
      "schedules",
      Schedules.class,
      "TEXT", 0) {

      @Override
      public Schedules getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
        return TypeAdapters.deserializeSchedules(cursor.getString(index));
      }

      public Object get(Object model) {
        return get((Genre) model);
      }

      @Override
      public Object getSerialized(Object model) {
        return getSerialized((Genre) model);
      }

      public Schedules get(Genre model) {
        return model.getSchedules();
      }

      public String getSerialized(Genre model) {
        return TypeAdapters.serializeSchedules(model.getSchedules());
      }
    };

    // Built last because it calls getQualifiedName on every ColumnDef field; placed earlier, it
    // would dereference fields that are still null.
    defaultResultColumns = new String[] {
      loungeId.getQualifiedName(),
      name.getQualifiedName(),
      createdAt.getQualifiedName(),
      updatedAt.getQualifiedName(),
      rowOrder.getQualifiedName(),
      kind.getQualifiedName(),
      imageUrl.getQualifiedName(),
      schedules.getQualifiedName(),
      id.getQualifiedName()
    };
  }

  /**
   * Delegates to the no-argument constructor, so the result has the same columns and a null alias.
   */
  public Genre_Schema(Aliases.ColumnPath path) {
    this();
  }

  @Override
  public String getTableName() {
    return "Genre";
  }

  @Override
  public String getEscapedTableName() {
    return "`Genre`";
  }

  @Override
  public String getEscapedTableAlias() {
    // Backticks quote the alias as an SQLite identifier, as the table and column names are quoted.
    return alias != null ? ("`" + alias + "`") : null;
  }

  public String getTableAlias() {
    return alias;
  }

  @Override
  public String getSelectFromTableClause() {
    return "`Genre`" + (alias != null ? (" AS `" + alias + "`") : "");
  }

  @Override
  public String getInsertStatement(int onConflict, boolean withoutAutoId) {
    StringBuilder builder = new StringBuilder();
    builder.append("INSERT");
    // Codes 0–5 map to a plain INSERT and the five SQLite conflict clauses. For example, 5 yields
    // "INSERT OR REPLACE INTO `Genre` ...", while 6 or -1 throws IllegalArgumentException.
    switch (onConflict) {
      case 0: break;
      case 1: builder.append(" OR ROLLBACK"); break;
      case 2: builder.append(" OR ABORT"); break;
      case 3: builder.append(" OR FAIL"); break;
      case 4: builder.append(" OR IGNORE"); break;
      case 5: builder.append(" OR REPLACE"); break;
      default: throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
      }
    // withoutAutoId does not change the text. id is always the ninth placeholder, after the other eight
    // columns.
    builder.append(" INTO `Genre` (" + "`loungeId`,`name`,`createdAt`,`updatedAt`,`rowOrder`,`kind`,`imageUrl`,`schedules`,`id`" + ") VALUES (" + "?,?,?,?,?,?,?,?,?" + ")");
    return builder.toString();
  }

  @Override
  public Genre newModelFromCursor(OrmaConnection conn, Cursor cursor, int offset) {
    // offset is the cursor position of this table's first column, so with offset 0 loungeId is
    // column 0 and id is column 8.
    final int loungeId = cursor.getInt(offset);
    final String name = cursor.getString(offset + 1);
    final Long createdAt = cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
    final Long updatedAt = cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
    final Integer rowOrder = cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4);
    final int kind = cursor.getInt(offset + 5);
    final String imageUrl = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
    // schedules is read without an isNull check; the table declares it NOT NULL and the text goes
    // straight to TypeAdapters.
    final Schedules schedules = TypeAdapters.deserializeSchedules(cursor.getString(offset + 7));
    final int id = cursor.getInt(offset + 8);
    // Genre's constructor takes id first, unlike the column order used for reading.
    return new Genre(
      id,
      loungeId,
      name,
      createdAt,
      updatedAt,
      rowOrder,
      kind,
      imageUrl,
      schedules);
  }

  /**
   * Statement indices are 1-based, so index n here matches data[n - 1] in convertToArgs and the
   * n-th ? in the insert text; id binds to 9.
   */
  public void bindArgs(OrmaConnection conn, DatabaseStatement statement, Genre model, boolean withoutAutoId) {
    statement.bindLong(1, model.getLoungeId());
    statement.bindString(2, model.getName());
    if (model.getCreatedAt() != null) {
      statement.bindLong(3, model.getCreatedAt());
    } else {
      statement.bindNull(3);
    }
    if (model.getUpdatedAt() != null) {
      statement.bindLong(4, model.getUpdatedAt());
    } else {
      statement.bindNull(4);
    }
    if (model.getRowOrder() != null) {
      // rowOrder is an Integer but is bound with bindLong, widening its int value.
      statement.bindLong(5, model.getRowOrder().intValue());
    } else {
      statement.bindNull(5);
    }
    statement.bindLong(6, model.getKind());
    if (model.getImageUrl() != null) {
      statement.bindString(7, model.getImageUrl());
    } else {
      statement.bindNull(7);
    }
    statement.bindString(8, TypeAdapters.serializeSchedules(model.getSchedules()));
    statement.bindLong(9, model.getId());
  }

  /**
   * The Object overloads here and below cast and delegate; a non-Genre model throws
   * ClassCastException.
   */
  @Override
  public void bindArgs(OrmaConnection conn, DatabaseStatement statement, Object model, boolean withoutAutoId) {
    bindArgs(conn, statement, (Genre) model, withoutAutoId);
  }

  /**
   * Throws IllegalArgumentException, naming the field, when name or schedules is null. Nullable
   * fields that are null are left at the array's default null.
   */
  public Object[] convertToArgs(OrmaConnection conn, Genre model, boolean withoutAutoId) {
    // Nine slots in column order, with id last at index 8.
    final Object[] data = new Object[9];
    data[0] = model.getLoungeId();
    if (model.getName() == null) {
      throw new IllegalArgumentException("Genre.name must not be null, or use @Nullable to declare it as NULL");
    }
    data[1] = model.getName();
    if (model.getCreatedAt() != null) {
      data[2] = model.getCreatedAt();
    }
    if (model.getUpdatedAt() != null) {
      data[3] = model.getUpdatedAt();
    }
    if (model.getRowOrder() != null) {
      data[4] = model.getRowOrder();
    }
    data[5] = model.getKind();
    if (model.getImageUrl() != null) {
      data[6] = model.getImageUrl();
    }
    if (model.getSchedules() == null) {
      throw new IllegalArgumentException("Genre.schedules must not be null, or use @Nullable to declare it as NULL");
    }
    data[7] = TypeAdapters.serializeSchedules(model.getSchedules());
    data[8] = model.getId();
    return data;
  }

  @Override
  public Object[] convertToArgs(OrmaConnection conn, Object model, boolean withoutAutoId) {
    return convertToArgs(conn, (Genre) model, withoutAutoId);
  }

  public ContentValues convertToContentValues(OrmaConnection conn, Genre model, boolean withoutAutoId) {
    // Keys are the bare column names. Nullable fields use putNull, so their key is present with a
    // NULL value rather than left out.
    ContentValues contentValues = new ContentValues();
    contentValues.put("loungeId", model.getLoungeId());
    contentValues.put("name", model.getName());
    if (model.getCreatedAt() != null) {
      contentValues.put("createdAt", model.getCreatedAt());
    } else {
      contentValues.putNull("createdAt");
    }
    if (model.getUpdatedAt() != null) {
      contentValues.put("updatedAt", model.getUpdatedAt());
    } else {
      contentValues.putNull("updatedAt");
    }
    if (model.getRowOrder() != null) {
      contentValues.put("rowOrder", model.getRowOrder());
    } else {
      contentValues.putNull("rowOrder");
    }
    contentValues.put("kind", model.getKind());
    if (model.getImageUrl() != null) {
      contentValues.put("imageUrl", model.getImageUrl());
    } else {
      contentValues.putNull("imageUrl");
    }
    // Serialized the same way as in bindArgs and convertToArgs, so all three write paths store the
    // same schedules text.
    contentValues.put("schedules", TypeAdapters.serializeSchedules(model.getSchedules()));
    contentValues.put("id", model.getId());
    return contentValues;
  }

  @Override
  public ContentValues convertToContentValues(OrmaConnection conn, Object model, boolean withoutAutoId) {
    return convertToContentValues(conn, (Genre) model, withoutAutoId);
  }

}
