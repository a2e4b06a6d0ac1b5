/*
 * Loads the seat data for an id and mirrors it into a live data that is created on first access.
 * loadSeats returns the database Single with an added step, so nothing is read or posted until the
 * caller subscribes.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import bar.jis.jis03.model.Seats;
import bar.jis.jis03.model.util.MutableLiveDataEx;

import io.reactivex.Single;

public final class SeatsViewModel extends AndroidViewModel {

	private MutableLiveData<Seats> seatsLiveData;

	public SeatsViewModel(Application application) {
		super(application);
	}

	// Created on first access
	public final MutableLiveData<Seats> getSeatsLiveData() {
		MutableLiveData<Seats> liveData = seatsLiveData;
		if (liveData == null) {
			liveData = new MutableLiveDataEx<>();
		}
		seatsLiveData = liveData;
		return liveData;
	}

	public final Single<Seats> loadSeats(int id) {
		return Seats.Companion.fromDb(id)
			.map(it -> {
				// postValue works from any thread, so the caller is free to choose the scheduler.
				getSeatsLiveData().postValue(it);
				return it;
			});
	}
}
