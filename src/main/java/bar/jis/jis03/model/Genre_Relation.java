package bar.jis.jis03.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

/**
 * The Genre table as a relation: its schema, from which Genre_Selector can start.
 */
public class Genre_Relation extends RxRelation<Genre, Genre_Relation> {
    final Genre_Schema schema;

    public Genre_Relation(RxOrmaConnection conn, Genre_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Genre_Schema getSchema() {
        return schema;
    }
}
