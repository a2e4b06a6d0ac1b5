// Stands in for Orma's internal.Aliases, whose ColumnPath the schemas take (and ignore) in their second constructor.
package com.github.gfx.android.orma.internal;

public class Aliases {
    public static class ColumnPath {
    }
}
