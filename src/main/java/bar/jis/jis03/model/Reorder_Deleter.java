package bar.jis.jis03.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxDeleter;

/**
 * DELETE builder for Reorder: the conditions pick the rows, none deletes them all.
 */
public class Reorder_Deleter extends RxDeleter<Reorder, Reorder_Deleter> {
    final Reorder_Schema schema;

    public Reorder_Deleter(RxOrmaConnection conn, Reorder_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Reorder_Schema getSchema() {
        return schema;
    }
}
