package bar.jis.jis03.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxDeleter;

/**
 * DELETE builder for Lounge: the conditions pick the rows, none deletes them all.
 */
public class Lounge_Deleter extends RxDeleter<Lounge, Lounge_Deleter> {
    final Lounge_Schema schema;

    public Lounge_Deleter(RxOrmaConnection conn, Lounge_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Lounge_Schema getSchema() {
        return schema;
    }
}
