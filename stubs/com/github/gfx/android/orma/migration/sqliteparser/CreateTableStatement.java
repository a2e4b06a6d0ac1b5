// Orma's migration parser (orma-migration); the app never calls it.
package com.github.gfx.android.orma.migration.sqliteparser;

import options.TableOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one parsed CREATE TABLE. Column definitions and table constraints are kept in parse order.
 */
public class CreateTableStatement extends SQLiteComponent {
    // table name
    public Name tableName;

    public TableOptions tableOptions;

    // column definitions
    public List columns = new ArrayList();

    // table constraints
    public List constraints = new ArrayList();

    public List getColumns() {
        return columns;
    }

    public List getConstraints() {
        return constraints;
    }

    public Name getTableName() {
        return tableName;
    }

    public static class ColumnDef extends SQLiteComponent {
        // column name
        public Name name;

        // type name
        public String type;

        // column constraints
        public List<Constraint> constraints = new ArrayList<>();

        public Name getName() {
            return name;
        }

        @Override
        public String toString() {
            // new StringBuilder(CharSequence) throws NullPointerException if name is null, so a
            // column must have a name before it is printed.
            StringBuilder sb = new StringBuilder(name);
            // A column without a type name prints as its name followed only by its constraints.
            if (type != null) {
                sb.append(' ').append(type);
            }
            for (Constraint constraint : constraints) {
                sb.append(' ').append(constraint);
            }
            return sb.toString();
        }

        /**
         * A new instance starts with primaryKey false and nullable true. A listener changes at most one of them.
         */
        public static class Constraint extends SQLiteComponent {
            // primary key
            public boolean primaryKey;
            // nullable
            public boolean nullable = true;

            // expression
            public String defaultExpr;
        }
    }

    public static class Constraint extends SQLiteComponent {
        // constraint name
        public Name name;
    }
}
