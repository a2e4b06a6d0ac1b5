// Stands in for orma-rx's RxInserter: inserts models into one table with the schema's INSERT statement.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.Schema;

public class RxInserter<Model> {
    final RxOrmaConnection conn;
    final Schema<Model> schema;
    final int onConflictAlgorithm;
    final boolean withoutAutoId;

    public RxInserter(RxOrmaConnection conn, Schema<Model> schema, int onConflictAlgorithm, boolean withoutAutoId) {
        this.conn = conn;
        this.schema = schema;
        this.onConflictAlgorithm = onConflictAlgorithm;
        this.withoutAutoId = withoutAutoId;
    }

    /** Returns the new row's rowid; each insert compiles and closes its own statement. */
    public long executeAndClose(Model model) {
        return conn.insert(schema, model, onConflictAlgorithm, withoutAutoId);
    }

    public void executeAll(Iterable<Model> models) {
        for (Model model : models) {
            executeAndClose(model);
        }
    }
}
