/*
 * Orders Menu objects by ascending rank; compareValues ranks a null below any value.
 */
package app.viewmodel;

import bar.jis.jis03.model.Menu;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class MenuRankComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((Menu)a).getRank(), ((Menu)b).getRank());
    }
}
