/*
 * Supplies genre lists, each carrying its menus, through one live data that both loaders share.
 * loadGenresByLounge reads a lounge's genres from the local database and posts them as a side
 * effect of the returned Single, so nothing happens until the caller subscribes. loadMenus fetches
 * genres and menus from the server in parallel, sorts both lists and attaches each genre's menus.
 * When the result differs from what the live data holds, it applies the gender setting to the
 * menus, saves both lists and posts the genres.
 */
package app.viewmodel;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import bar.jis.jis03.api.ServerConfig;
import bar.jis.jis03.model.GenderType;
import bar.jis.jis03.model.Genre;
import bar.jis.jis03.model.Menu;
import bar.jis.jis03.model.util.MutableLiveDataEx;
import bar.jis.jis03.model.util.UtilKt;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.schedulers.NewThreadScheduler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GenreMenuViewModel extends AndroidViewModel {

    /**
     * Created lazily by getGenres as a MutableLiveDataEx; both loaders post into it.
     */
    private MutableLiveData<List<Genre>> genres;

    public GenreMenuViewModel(Application application) {
        super(application);
    };

    public final MutableLiveData<List<Genre>> getGenres() {
        return genres != null ? genres : (genres =  new MutableLiveDataEx<>());
    }



    public final Single<List<Genre>>
    loadGenresByLounge(int loungeId) {
        // Cold Single: the database read and the post happen only on subscribe, and the list
        // reaches the subscriber unchanged.
        return Genre.Companion
                .fromDbEqLoungeId(loungeId)
                .map(
                        new Function<List<Genre>, List<Genre>>() {
                            @Override public List<Genre> apply(List<Genre> it) {
                                MutableLiveData<List<Genre>> genres = GenreMenuViewModel.this.getGenres();
                                // postValue hands the list to the main thread, so this works
                                // whatever thread the Single runs on; getGenres never returns
                                // null, so the check always passes.
                                if (genres != null) { genres.postValue(it); }
                                return it;
                            }
                        }
                );
    }


    /**
     * Fetches genres and menus from the API together, links menus to their genres, and replaces
     * the stored copy only when the genres differ from the value genres currently holds. Runs on a
     * new thread, and the subscription is not kept. A failed request is logged and changes nothing.
     */
    public final void loadMenus(
            final Context context,
            ServerConfig serverConfig,
            final int loungeId,
            final GenderType genderType) {

        // zip waits for both server requests; if either one fails, the combine step is skipped and
        // the error consumer below runs.
        Single.zip(
                Genre.Companion.fromApiWithoutDb(serverConfig, loungeId),
                Menu.Companion.fromApiWithoutDb(serverConfig, loungeId),
                new BiFunction<List<Genre>, List<Menu>, Pair>() {
                    @Override
                    public Pair apply(List<Genre> genreList, List<Menu> menuList) {
                            // Sorts in place by row order, so the same list objects are later
                            // saved and posted in that order.
                            if (genreList.size() > 1) { CollectionsKt.sortWith(genreList, new GenreOrderComparator()); }
                            // Menus are sorted by rank first, so each genre's menu list below
                            // keeps rank order.
                            if (menuList.size() > 1) { CollectionsKt.sortWith(menuList, new MenuRankComparator()); }

                            // Each genre gets the menus whose genre ids contain its id
                            Iterable genres = (Iterable)genreList;
                            Collection results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(genres, 10));

                            for (Object item : genres) {
                                final Genre genre = (Genre)item;

                                // Replaces any menu list the genre already had, so each fetch
                                // rebuilds the links from scratch.
                                genre.setMenuList(new ArrayList<Menu>());
                                List<Menu> genreMenus = genre.getMenuList();

                                Collection matchingMenus = new ArrayList();

                                for (Object element : menuList) {
                                    Menu it = (Menu)element;
                                    // A menu whose genre ids are [2, 5] is added under both genre
                                    // 2 and genre 5; a menu that names no fetched genre is
                                    // attached nowhere, but it is still saved with the full menu
                                    // list.
                                    if (it.getGenreIds().contains(genre.getId())) {
                                        matchingMenus.add(element);
                                    }
                                }



                                results.add(genreMenus.addAll(matchingMenus));
                            }

                        // Both sorted lists are passed on, and the genres now carry their menus.
                        return new Pair(genreList, menuList);
                    }
                }
        )
                .subscribeOn(new NewThreadScheduler())
                .subscribe(
                        new Consumer<Pair>() {
                            // No observeOn is applied, so this consumer may run off the main
                            // thread, which is why results are posted rather than set.
                            @Override public void accept(Pair it) {
                                final Pair apiValue = it;
                                boolean needToUpdate = false;
                                List genres = (List) apiValue.getFirst();
                                List menus = (List) apiValue.getSecond();
                                MutableLiveData<List<Genre>> genresLiveData = GenreMenuViewModel.this.getGenres();
                                // The value currently in the live data is the baseline for the
                                // comparison; while nothing has been posted it is null, and that
                                // forces an update.
                                List<Genre> dbValue = genresLiveData != null ? genresLiveData.getValue() : null;
                                if (dbValue != null) {
                                    // UtilKt.equals compares the stored genres with the fetched
                                    // ones, and any difference triggers the update.
                                    if (!UtilKt.equals((Collection)dbValue, (Collection)genres)) {
                                        needToUpdate = true;
                                    } else {
                                        if (!UtilKt.equals((Collection)dbValue, (Collection)genres)) {
                                            needToUpdate = true;
                                        }
                                    }
                                } else {
                                    needToUpdate = true;
                                }

                                if (needToUpdate) {
                                    UtilKt.printlog("menu updated", "update_menu");
                                    Collection results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(menus, 10));

                                    for (Object element : menus) {
                                        Menu menu = (Menu)element;
                                        // Applies the caller's gender setting to each menu before
                                        // saving, so the stored menus carry it.
                                        menu.setGenderType(context, genderType);
                                        results.add(kotlin.Unit.INSTANCE);
                                    }

                                    // Saves both lists under the lounge id before the genres are
                                    // posted.
                                    Genre.Companion.saveDb(genres, loungeId);
                                    Menu.Companion.saveDb(menus, loungeId);

                                    MutableLiveData<List<Genre>> _genres = GenreMenuViewModel.this.getGenres();
                                    // Observers receive the genres with their menus attached; the
                                    // flat menu list is only saved and never posted.
                                    if (_genres != null) { _genres.postValue(genres); }

                                } else  {
                                    UtilKt.printlog("menu non updated", "update_menu");
                                }
                            }

                        },
                        new Consumer<Throwable>() {
                            @Override public void accept(Throwable it) {
                                // Also receives exceptions thrown while sorting or linking in the
                                // zip step, not only failed requests.
                                UtilKt.printlog(it, "update_menu");
                            }
                        }

                );
    }




}
