// Orma's migration parser (orma-migration), carried in the first commit; the app never calls it.
package com.github.gfx.android.orma.migration.sqliteparser;

import java.util.ArrayList;
import java.util.List;

public class ForeignKeyClause extends SQLiteComponent {
    // table name
    public Name c;

    // referenced table
    public Name b;

    // column names
    public List d = new ArrayList();

    /**
     * Returns the referenced table, b, not the table named in c.
     */
    public Name a() {
        return b;
    }
}
