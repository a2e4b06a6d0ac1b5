/*
 * Maps a list of cached items to a LoadedDate pairing the list with the loaded date stored on its
 * last element, for use as an RxJava function.
 */
package bar.jis.jis03.model.api;

import bar.jis.jis03.model.CachedData;
import bar.jis.jis03.model.LoadedDate;

import io.reactivex.functions.Function;

import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LatestLoadedGetter<T extends List<? extends CachedData>> implements Function<T, LoadedDate<? extends T>> {
    @java.lang.Override
    public LoadedDate<T> apply(T list) {
        final Date date;
        // An empty list has no element to read, so the paired date is null.
        if (list.isEmpty()) {
            date = null;
        } else {
            date = CollectionsKt.last(list).getLatestLoadedDate();
        }
        return new LoadedDate<>(list, date);
    }
}
