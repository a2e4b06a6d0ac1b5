// Orma's migration parser (orma-migration), carried in the first commit; the app never calls it.
package com.github.gfx.android.orma.migration.sqliteparser;

import options.TableOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one parsed CREATE TABLE. Column definitions and table constraints are kept in parse order.
 */
public class CreateTableStatement extends SQLiteComponent {
    // table name
    public Name b;

    public TableOptions e;

    // column definitions
    public List c = new ArrayList();

    // table constraints
    public List d = new ArrayList();

    public List a() {
        return c;
    }

    public List b() {
        return d;
    }

    public Name c() {
        return b;
    }

    public static class ColumnDef extends SQLiteComponent {
        // column name
        public Name b;

        // type name
        public String c;

        // column constraints
        public List<Constraint> d = new ArrayList<>();

        public Name a() {
            return b;
        }

        @Override
        public String toString() {
            // new StringBuilder(CharSequence) throws NullPointerException if b is null, so a
            // column must have a name before it is printed.
            StringBuilder sb = new StringBuilder(b);
            // A column without a type name prints as its name followed only by its constraints.
            if (c != null) {
                sb.append(' ').append(c);
            }
            for (Constraint constraint : d) {
                sb.append(' ').append(constraint);
            }
            return sb.toString();
        }

        /**
         * A new instance starts with b false and c true. A listener changes at most one of them.
         */
        public static class Constraint extends SQLiteComponent {
            // primary key
            public boolean b;
            // nullable
            public boolean c = true;

            // expression
            public String d;
        }
    }

    public static class Constraint extends SQLiteComponent {
        // constraint name
        public Name b;
    }
}
