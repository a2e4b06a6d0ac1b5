// Stands in for Orma's OrmaConnection: the SQLite database (through SQLiteOpenHelper) that every query, insert and transaction goes to.
package com.github.gfx.android.orma;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import com.github.gfx.android.orma.core.DatabaseStatement;

import java.util.Date;
import java.util.List;

public class OrmaConnection {
    final SQLiteOpenHelper helper;
    final List<Schema<?>> schemas;

    /** Nothing is opened here; the database file is created and its tables made on first use. */
    public OrmaConnection(OrmaDatabaseBuilderBase<?> builder, final List<Schema<?>> schemas) {
        this.schemas = schemas;
        // The version is always 1 and onUpgrade below does nothing, so a database file that
        // already exists keeps its old tables whatever the schemas now declare. Orma instead
        // compares the schemas with the database when it is opened and migrates the tables.
        this.helper = new SQLiteOpenHelper(builder.context, builder.name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Schema<?> schema : schemas) {
                    db.execSQL(schema.getCreateTableStatement());
                    for (String index : schema.getCreateIndexStatements()) {
                        db.execSQL(index);
                    }
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    /** Stores the factory's model and returns it as read back from its new row. */
    public <M> M createModel(Schema<M> schema, ModelFactory<M> factory) {
        long rowId = insert(schema, factory.call(), 0, true);
        Cursor cursor = rawQuery("SELECT " + String.join(", ", schema.getDefaultResultColumns()) + " FROM "
                + schema.getSelectFromTableClause() + " WHERE " + schema.getEscapedTableName() + ".rowid = ?", rowId);
        try {
            cursor.moveToFirst();
            return schema.newModelFromCursor(this, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /** Empties every table in one transaction. */
    public void deleteAll() {
        transactionSync(new Runnable() {
            @Override
            public void run() {
                for (Schema<?> schema : schemas) {
                    getWritableDatabase().delete(schema.getEscapedTableName(), null, null);
                }
            }
        });
    }

    public void transactionSync(Runnable task) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        runTransaction(db, task);
    }

    public void transactionNonExclusiveSync(Runnable task) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransactionNonExclusive();
        runTransaction(db, task);
    }

    private static void runTransaction(SQLiteDatabase db, Runnable task) {
        try {
            task.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Runs the schema's INSERT with the model's values bound; returns the new rowid. */
    public <M> long insert(Schema<M> schema, M model, int onConflictAlgorithm, boolean withoutAutoId) {
        DatabaseStatement statement = new DatabaseStatement(
                getWritableDatabase().compileStatement(schema.getInsertStatement(onConflictAlgorithm, withoutAutoId)));
        try {
            schema.bindArgs(this, statement, model, withoutAutoId);
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    /** A query with its arguments bound by type (not as strings). */
    public Cursor rawQuery(String sql, final Object... args) {
        return getWritableDatabase().rawQueryWithFactory((db, driver, editTable, query) -> {
            bind(query, args);
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null);
    }

    /** An UPDATE or DELETE with its arguments bound by type; returns the number of rows changed. */
    public int executeUpdateDelete(String sql, Object... args) {
        SQLiteStatement statement = getWritableDatabase().compileStatement(sql);
        try {
            bind(statement, args);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    static void bind(SQLiteProgram program, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            Object value = args[i];
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Boolean) {
                program.bindLong(i + 1, (Boolean) value ? 1 : 0);
            } else if (value instanceof Float || value instanceof Double) {
                program.bindDouble(i + 1, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                program.bindLong(i + 1, ((Number) value).longValue());
            } else if (value instanceof Date) {
                program.bindLong(i + 1, BuiltInSerializers.serializeDate((Date) value));
            } else {
                program.bindString(i + 1, value.toString());
            }
        }
    }
}
