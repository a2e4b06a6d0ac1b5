package bar.jis.jis03.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

/**
 * The Seats table as a relation: its schema, from which Seats_Selector can start.
 */
public class Seats_Relation extends RxRelation<Seats, Seats_Relation> {
    final Seats_Schema schema;

    public Seats_Relation(RxOrmaConnection conn, Seats_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Seats_Schema getSchema() {
        return schema;
    }
}
