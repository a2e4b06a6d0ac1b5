package bar.jis.jis03.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

/**
 * UPDATE builder for Reorder: the column setters add SET terms, the conditions a WHERE.
 */
public class Reorder_Updater extends RxUpdater<Reorder, Reorder_Updater> {
    final Reorder_Schema schema;

    public Reorder_Updater(RxOrmaConnection conn, Reorder_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Reorder_Schema getSchema() {
        return schema;
    }

    public Reorder_Updater idEq(long value) {
        return where(schema.id, "=", value);
    }

    public Reorder_Updater count(int value) {
        return put(schema.count, value);
    }
}
