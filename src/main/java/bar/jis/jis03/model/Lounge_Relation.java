package bar.jis.jis03.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

/**
 * The Lounge table as a relation: its schema, from which Lounge_Selector can start.
 */
public class Lounge_Relation extends RxRelation<Lounge, Lounge_Relation> {
    final Lounge_Schema schema;

    public Lounge_Relation(RxOrmaConnection conn, Lounge_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Lounge_Schema getSchema() {
        return schema;
    }
}
