/*
 * Builds DELETE statements on Order rows, narrowed by id equality or by a set of order times; each
 * condition returns the deleter so several can chain before execute.
 */
package bar.jis.jis03.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxDeleter;

import java.util.Collection;

/**
 * DELETE builder for Order: the conditions pick the rows, none deletes them all.
 */
public class Order_Deleter extends RxDeleter<Order, Order_Deleter> {
    final Order_Schema schema;

    public Order_Deleter(RxOrmaConnection conn, Order_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Order_Schema getSchema() {
        return schema;
    }

    public Order_Deleter idEq(long value) {
        return where(schema.id, "=", value);
    }

    /**
     * Adds an orderTime IN (...) condition over the given times; the false flag selects IN rather
     * than NOT IN.
     */
    public Order_Deleter orderTimeIn(Collection<Long> value) {
        return in(false, schema.orderTime, value);
    }
}
