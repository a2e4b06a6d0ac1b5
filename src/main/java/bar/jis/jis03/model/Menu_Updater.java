package bar.jis.jis03.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

/**
 * UPDATE builder for Menu: the column setters add SET terms, the conditions a WHERE.
 */
public class Menu_Updater extends RxUpdater<Menu, Menu_Updater> {
    final Menu_Schema schema;

    public Menu_Updater(RxOrmaConnection conn, Menu_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Menu_Schema getSchema() {
        return schema;
    }
}
