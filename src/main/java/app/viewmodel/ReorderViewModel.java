/*
 * Loads one lounge's reorders in the background and publishes them through a live data created on
 * first access. loadReorders reads reorders from the database, attaches each reorder's menu and
 * genre types, and keeps only those that pass ProvideFlagFilter. It then gathers the survivors
 * into one list and posts it; any error goes to ReorderErrorLogger, and nothing is posted.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import bar.jis.jis03.model.GenderType;
import bar.jis.jis03.model.Genre;
import bar.jis.jis03.model.Menu;
import bar.jis.jis03.model.Reorder;
import bar.jis.jis03.model.util.MutableLiveDataEx;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ReorderViewModel extends AndroidViewModel {

	private MutableLiveData<List<Reorder>> reorderLiveData;

	public ReorderViewModel(Application application) {
		super(application);
	}

	// Created on first access
	public final MutableLiveData<List<Reorder>> getReorderLiveData() {
		MutableLiveData<List<Reorder>> liveData = reorderLiveData;
		if (liveData == null) {
			liveData = new MutableLiveDataEx<>();
		}
		reorderLiveData = liveData;
		return liveData;
	}

	public final void loadReorders(int loungeId, Context context, GenderType genderType) {
		Reorder.Companion.fromDbEqLoungeId(loungeId)
			.map(reorder -> {
				// The menu must be attached here, before the filter step, because
				// ProvideFlagFilter reads it from the reorder.
				Menu menu = Menu.Companion.fromDb(reorder.getMenuId(), context, genderType);
				reorder.setMenu(menu);

				// One genre type is added per genre that fromMenu returns, in order, with
				// duplicates kept.
				List<Genre.GenreType> genreTypeList = new ArrayList<>();
				for (Genre genre : Genre.Companion.fromMenu(loungeId, menu)) {
					genreTypeList.add(Genre.GenreType.Companion.valueOf(genre.getKind()));
				}

				reorder.setGenreTypeList(CollectionsKt.toList(genreTypeList));
				return reorder;
			})
			.filter(reorder -> ProvideFlagFilter.INSTANCE.invoke(reorder))
			.toList()
			.subscribeOn(Schedulers.io())
			.subscribe(it -> getReorderLiveData().postValue(it),
				error -> ReorderErrorLogger.INSTANCE.invoke(error));
	}
}
