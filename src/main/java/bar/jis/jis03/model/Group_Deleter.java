package bar.jis.jis03.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxDeleter;

/**
 * DELETE builder for Group: the conditions pick the rows, none deletes them all.
 */
public class Group_Deleter extends RxDeleter<Group, Group_Deleter> {
    final Group_Schema schema;

    public Group_Deleter(RxOrmaConnection conn, Group_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Group_Schema getSchema() {
        return schema;
    }

    public Group_Deleter idEq(int value) {
        return where(schema.id, "=", value);
    }
}
