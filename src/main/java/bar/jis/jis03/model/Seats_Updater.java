package bar.jis.jis03.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

/**
 * UPDATE builder for Seats: the column setters add SET terms, the conditions a WHERE.
 */
public class Seats_Updater extends RxUpdater<Seats, Seats_Updater> {
    final Seats_Schema schema;

    public Seats_Updater(RxOrmaConnection conn, Seats_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Seats_Schema getSchema() {
        return schema;
    }
}
