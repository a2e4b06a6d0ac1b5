package bar.jis.jis03.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

/**
 * The Order table as a relation: its schema, from which Order_Selector can start.
 */
public class Order_Relation extends RxRelation<Order, Order_Relation> {
    final Order_Schema schema;

    public Order_Relation(RxOrmaConnection conn, Order_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Order_Schema getSchema() {
        return schema;
    }
}
