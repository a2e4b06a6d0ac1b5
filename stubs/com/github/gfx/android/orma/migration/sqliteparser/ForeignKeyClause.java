// Orma's migration parser (orma-migration); the app never calls it.
package com.github.gfx.android.orma.migration.sqliteparser;

import java.util.ArrayList;
import java.util.List;

public class ForeignKeyClause extends SQLiteComponent {
    // table name
    public Name tableName;

    // referenced table
    public Name foreignTable;

    // column names
    public List columnNames = new ArrayList();

    /**
     * Returns the referenced table, not the table named in tableName.
     */
    public Name getForeignTable() {
        return foreignTable;
    }
}
