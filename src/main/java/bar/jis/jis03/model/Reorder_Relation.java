package bar.jis.jis03.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

/**
 * The Reorder table as a relation: its schema, from which Reorder_Selector can start.
 */
public class Reorder_Relation extends RxRelation<Reorder, Reorder_Relation> {
    final Reorder_Schema schema;

    public Reorder_Relation(RxOrmaConnection conn, Reorder_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Reorder_Schema getSchema() {
        return schema;
    }
}
