package bar.jis.jis03.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

/**
 * The Reward table as a relation: its schema, from which Reward_Selector can start.
 */
public class Reward_Relation extends RxRelation<Reward, Reward_Relation> {
    final Reward_Schema schema;

    public Reward_Relation(RxOrmaConnection conn, Reward_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Reward_Schema getSchema() {
        return schema;
    }
}
