package bar.jis.jis03.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

/**
 * UPDATE builder for Genre: the column setters add SET terms, the conditions a WHERE.
 */
public class Genre_Updater extends RxUpdater<Genre, Genre_Updater> {
    final Genre_Schema schema;

    public Genre_Updater(RxOrmaConnection conn, Genre_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Genre_Schema getSchema() {
        return schema;
    }
}
