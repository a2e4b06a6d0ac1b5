// Stands in for orma-rx's RxSelector: builds and runs a SELECT over one table, synchronously or as an Observable.
package com.github.gfx.android.orma.rx;

import android.database.Cursor;

import com.github.gfx.android.orma.internal.OrmaConditionBase;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class RxSelector<Model, S extends RxSelector<Model, S>> extends OrmaConditionBase<Model, S> implements Iterable<Model> {
    protected final StringBuilder orderByClause = new StringBuilder();

    public RxSelector(RxOrmaConnection conn) {
        super(conn);
    }

    /** Starts with the relation's conditions. */
    public RxSelector(RxRelation<Model, ?> relation) {
        super(relation);
    }

    public RxSelector(RxSelector<Model, ?> that) {
        super(that);
        orderByClause.append(that.orderByClause);
    }

    /** Adds a sort term ("`t`.`c` ASC"); earlier terms sort first. */
    @SuppressWarnings("unchecked")
    public S orderBy(String term) {
        orderByClause.append(orderByClause.length() == 0 ? "" : ", ").append(term);
        return (S) this;
    }

    public Cursor executeWithColumns(String... columns) {
        return conn.rawQuery("SELECT " + String.join(", ", columns) + " FROM " + getSchema().getSelectFromTableClause()
                + buildWhereClause() + (orderByClause.length() == 0 ? "" : " ORDER BY " + orderByClause), bindArgs.toArray());
    }

    public List<Model> toList() {
        Cursor cursor = executeWithColumns(getSchema().getDefaultResultColumns());
        try {
            List<Model> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(getSchema().newModelFromCursor(conn, cursor, 0));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    public int count() {
        Cursor cursor = executeWithColumns("COUNT(*)");
        try {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }

    /** The row at position (0-based) in this order, or null when there are fewer rows. */
    public Model getOrNull(int position) {
        List<Model> list = toList();
        return position < list.size() ? list.get(position) : null;
    }

    public Model valueOrNull() {
        return getOrNull(0);
    }

    @Override
    public Iterator<Model> iterator() {
        return toList().iterator();
    }

    /** The query runs when subscribed to, on the subscribing thread, and emits each row's model. */
    public Observable<Model> executeAsObservable() {
        return Observable.defer(() -> Observable.fromIterable(toList()));
    }
}
