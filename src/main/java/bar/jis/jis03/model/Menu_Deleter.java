package bar.jis.jis03.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxDeleter;

/**
 * DELETE builder for Menu: the conditions pick the rows, none deletes them all.
 */
public class Menu_Deleter extends RxDeleter<Menu, Menu_Deleter> {
    final Menu_Schema schema;

    public Menu_Deleter(RxOrmaConnection conn, Menu_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Menu_Schema getSchema() {
        return schema;
    }
}
