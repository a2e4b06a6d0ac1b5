// Stands in for orma-rx's RxUpdater: builds and runs an UPDATE of chosen columns over the rows its conditions select.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.internal.OrmaConditionBase;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public abstract class RxUpdater<Model, U extends RxUpdater<Model, U>> extends OrmaConditionBase<Model, U> {
    final StringBuilder setClause = new StringBuilder();
    final List<Object> setArgs = new ArrayList<>();

    public RxUpdater(RxOrmaConnection conn) {
        super(conn);
    }

    /** SET column = value. */
    @SuppressWarnings("unchecked")
    public U put(ColumnDef<Model, ?> column, Object value) {
        setClause.append(setClause.length() == 0 ? "" : ", ").append(column.getEscapedName()).append(" = ?");
        setArgs.add(value);
        return (U) this;
    }

    /** Returns the number of rows updated. */
    public int execute() {
        List<Object> args = new ArrayList<>(setArgs);
        args.addAll(bindArgs);
        return conn.executeUpdateDelete("UPDATE " + getSchema().getEscapedTableName() + " SET " + setClause
                + buildWhereClause(), args.toArray());
    }

    public Single<Integer> executeAsSingle() {
        return Single.fromCallable(this::execute);
    }
}
