/*
 * Builds UPDATE statements on Order rows: idEq adds a WHERE on id, while num and density add SET
 * terms, each returning the updater for chaining.
 */
package bar.jis.jis03.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

/**
 * UPDATE builder for Order: the column setters add SET terms, the conditions a WHERE.
 */
public class Order_Updater extends RxUpdater<Order, Order_Updater> {
    final Order_Schema schema;

    public Order_Updater(RxOrmaConnection conn, Order_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Order_Schema getSchema() {
        return schema;
    }

    public Order_Updater idEq(long value) {
        return where(schema.id, "=", value);
    }

    /**
     * For example, idEq(5).num(2) sets num to 2 only in the row whose id is 5.
     */
    public Order_Updater num(int value) {
        return put(schema.num, value);
    }

    public Order_Updater density(Integer value) {
        return put(schema.density, value);
    }
}
