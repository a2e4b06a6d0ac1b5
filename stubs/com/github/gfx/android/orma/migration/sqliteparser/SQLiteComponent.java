// Orma's migration parser (orma-migration); the app never calls it.
package com.github.gfx.android.orma.migration.sqliteparser;

import quoting.SqlQuoting;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Equality and hash use only the token list, so fields a subclass adds never count. Two
 * fragments with equal tokens are equal.
 */
public abstract class SQLiteComponent {
    // tokens of the fragment, joined with spaces by toString()
    public final List<CharSequence> tokens = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SQLiteComponent)) return false;
        SQLiteComponent that = (SQLiteComponent) o;
        return tokens.equals(that.tokens);
    }

    @Override
    public int hashCode() {
        return tokens.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (CharSequence part : tokens) {
            // A space goes only between tokens. For example, [CREATE, TABLE] gives "CREATE TABLE".
            // An empty first token adds no space before the next one.
            if (sb.length() != 0) {
                sb.append(' ');
            }
            sb.append(part);
        }
        return sb.toString();
    }

    // text that equals other text regardless of case
    public abstract static class CaseInsensitiveToken implements CharSequence {
        public final String text;

        public CaseInsensitiveToken(String text) {
            this.text = text;
        }

        @Override
        public int length() {
            return text.length();
        }

        @Override
        public char charAt(int index) {
            return text.charAt(index);
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return text.subSequence(start, end);
        }

        @Override
        public String toString() {
            return text;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CaseInsensitiveToken)) return false;
            CaseInsensitiveToken that = (CaseInsensitiveToken) o;
            return text.equalsIgnoreCase(that.text);
        }

        @Override
        public int hashCode() {
            // Lower-cases with a fixed locale, so texts that are equal ignoring case hash the same
            // whatever the device locale is.
            return text.toLowerCase(Locale.US).hashCode();
        }
    }

    public static class Name extends CaseInsensitiveToken {

        public Name(String name) {
            // The text is passed through SqlQuoting.normalize when stored. Equality and toString
            // then use that stored form.
            super(SqlQuoting.normalize(name));
        }

        /**
         * Returns the stored text with SqlQuoting.unquote applied. toString still returns the
         * stored form.
         */
        public String unquoted() {
            return SqlQuoting.unquote(text);
        }

        @Override
        public String toString() {
            return text;
        }
    }

    public static class Token extends CaseInsensitiveToken {
        public Token(String text) {
            super(text);
        }
    }
}
