/*
 * Stamps every element of a cached list with one shared current Date, then returns the list paired
 * with that same date as an RxJava function.
 */
package bar.jis.jis03.model.api;

import bar.jis.jis03.model.CachedData;
import bar.jis.jis03.model.LoadedDate;

import io.reactivex.functions.Function;

import java.util.Date;
import java.util.List;

public final class LatestLoadedSetter<T extends List<? extends CachedData>> implements Function<T, LoadedDate<? extends T>> {



    @java.lang.Override
    public LoadedDate<T> apply(T list) {
        Date date = new Date();

        for (CachedData t: list) {
            t.setLatestLoadedDate(date);
        }

        return new LoadedDate<>(list, date);
    }
}
