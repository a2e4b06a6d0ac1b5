package bar.jis.jis03.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

/**
 * UPDATE builder for Group: the column setters add SET terms, the conditions a WHERE.
 */
public class Group_Updater extends RxUpdater<Group, Group_Updater> {
    final Group_Schema schema;

    public Group_Updater(RxOrmaConnection conn, Group_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Group_Schema getSchema() {
        return schema;
    }

    public Group_Updater idEq(int value) {
        return where(schema.id, "=", value);
    }

    public Group_Updater tableId(int value) {
        return put(schema.tableId, value);
    }
}
