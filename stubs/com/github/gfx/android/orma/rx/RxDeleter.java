// Stands in for orma-rx's RxDeleter: runs a DELETE over the rows its conditions select.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.internal.OrmaConditionBase;

import io.reactivex.Single;

public abstract class RxDeleter<Model, D extends RxDeleter<Model, D>> extends OrmaConditionBase<Model, D> {
    public RxDeleter(RxOrmaConnection conn) {
        super(conn);
    }

    /** Returns the number of rows deleted. */
    public int execute() {
        return conn.executeUpdateDelete("DELETE FROM " + getSchema().getEscapedTableName() + buildWhereClause(),
                bindArgs.toArray());
    }

    public Single<Integer> executeAsSingle() {
        return Single.fromCallable(this::execute);
    }
}
