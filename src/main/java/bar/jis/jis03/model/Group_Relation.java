package bar.jis.jis03.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

/**
 * The Group table as a relation: its schema, from which Group_Selector can start.
 */
public class Group_Relation extends RxRelation<Group, Group_Relation> {
    final Group_Schema schema;

    public Group_Relation(RxOrmaConnection conn, Group_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Group_Schema getSchema() {
        return schema;
    }
}
