package bar.jis.jis03.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

/**
 * UPDATE builder for Reward: the column setters add SET terms, the conditions a WHERE.
 */
public class Reward_Updater extends RxUpdater<Reward, Reward_Updater> {
    final Reward_Schema schema;

    public Reward_Updater(RxOrmaConnection conn, Reward_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Reward_Schema getSchema() {
        return schema;
    }
}
