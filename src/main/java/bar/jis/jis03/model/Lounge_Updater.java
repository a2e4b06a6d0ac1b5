/*
 * Builds UPDATE statements on Lounge rows: idEq and idNotEq add WHERE conditions on id, and
 * isSelect adds a SET term for the isSelect column, each returning the updater so calls chain
 * before execution.
 */
package bar.jis.jis03.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

/**
 * UPDATE builder for Lounge: the column setters add SET terms, the conditions a WHERE.
 */
public class Lounge_Updater extends RxUpdater<Lounge, Lounge_Updater> {
    final Lounge_Schema schema;

    public Lounge_Updater(RxOrmaConnection conn, Lounge_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Lounge_Schema getSchema() {
        return schema;
    }

    public Lounge_Updater idEq(int value) {
        return where(schema.id, "=", value);
    }

    /**
     * For example, idNotEq(3) with isSelect(false) sets isSelect on every lounge row except the
     * one whose id is 3.
     */
    public Lounge_Updater idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    public Lounge_Updater isSelect(Boolean value) {
        return put(schema.isSelect, value);
    }
}
