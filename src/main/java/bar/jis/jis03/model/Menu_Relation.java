package bar.jis.jis03.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

/**
 * The Menu table as a relation: its schema, from which Menu_Selector can start.
 */
public class Menu_Relation extends RxRelation<Menu, Menu_Relation> {
    final Menu_Schema schema;

    public Menu_Relation(RxOrmaConnection conn, Menu_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Menu_Schema getSchema() {
        return schema;
    }
}
