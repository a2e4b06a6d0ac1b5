package bar.jis.jis03.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxDeleter;

/**
 * DELETE builder for Seats: the conditions pick the rows, none deletes them all.
 */
public class Seats_Deleter extends RxDeleter<Seats, Seats_Deleter> {
    final Seats_Schema schema;

    public Seats_Deleter(RxOrmaConnection conn, Seats_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Seats_Schema getSchema() {
        return schema;
    }
}
