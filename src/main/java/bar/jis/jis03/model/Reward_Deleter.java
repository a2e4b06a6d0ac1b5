package bar.jis.jis03.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxDeleter;

/**
 * DELETE builder for Reward: the conditions pick the rows, none deletes them all.
 */
public class Reward_Deleter extends RxDeleter<Reward, Reward_Deleter> {
    final Reward_Schema schema;

    public Reward_Deleter(RxOrmaConnection conn, Reward_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Reward_Schema getSchema() {
        return schema;
    }
}
