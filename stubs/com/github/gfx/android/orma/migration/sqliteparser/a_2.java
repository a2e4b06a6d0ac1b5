// Orma's migration parser (orma-migration), carried in the first commit; the app never calls it.
package com.github.gfx.android.orma.migration.sqliteparser;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends c_2 {
    // table name
    public c_3 c;

    // referenced table
    public c_3 b;

    // column names
    public List d = new ArrayList();

    /**
     * Returns the referenced table, b, not the table named in c.
     */
    public c_3 a() {
        return b;
    }
}
