/*
 * Orders Genre objects by ascending row order; compareValues ranks a null below any value.
 */
package app.viewmodel;

import bar.jis.jis03.model.Genre;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class GenreOrderComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((Genre)a).getRowOrder(), ((Genre)b).getRowOrder());
    }
}
