// Stands in for the SQL identifier quoting helpers that the parsed-name tokens call.
package quoting;

public final class SqlQuoting {
    /** Any quoted or bare identifier in one form: backquoted. */
    public static String normalize(String name) {
        return "`" + unquote(name) + "`";
    }

    /** Strips one pair of "", ``, [] quotes; a doubled quote inside stands for one. */
    public static String unquote(String name) {
        if (name.length() >= 2) {
            char q = name.charAt(0), end = name.charAt(name.length() - 1);
            if ((q == '"' || q == '`') && end == q) {
                return name.substring(1, name.length() - 1).replace("" + q + q, "" + q);
            }
            if (q == '[' && end == ']') {
                return name.substring(1, name.length() - 1);
            }
        }
        return name;
    }
}
