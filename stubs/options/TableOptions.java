// Stands in for the table-options fragment (e.g. WITHOUT ROWID) that the CREATE TABLE collector keeps.
package options;

import com.github.gfx.android.orma.migration.sqliteparser.SQLiteComponent;

public class TableOptions extends SQLiteComponent {
}
