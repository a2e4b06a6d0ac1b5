package bar.jis.jis03.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxDeleter;

/**
 * DELETE builder for Genre: the conditions pick the rows, none deletes them all.
 */
public class Genre_Deleter extends RxDeleter<Genre, Genre_Deleter> {
    final Genre_Schema schema;

    public Genre_Deleter(RxOrmaConnection conn, Genre_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Genre_Schema getSchema() {
        return schema;
    }
}
