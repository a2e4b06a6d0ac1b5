/*
 * Holds server data in a live data that is created on first access. loadServer builds a Server,
 * loads it from the application and sets it at once, but only after getServerLiveData has been
 * called. If loadServer is called before that, it does nothing.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import bar.jis.jis03.model.Server;
import bar.jis.jis03.model.util.MutableLiveDataEx;

public final class ServerViewModel extends AndroidViewModel {

	private MutableLiveData<Server> serverLiveData;

	public ServerViewModel(Application application) {
		super(application);
	}

	// Created on first access
	public final MutableLiveData<Server> getServerLiveData() {
		MutableLiveData<Server> liveData = serverLiveData;
		if (liveData == null) {
			liveData = new MutableLiveDataEx<>();
		}
		serverLiveData = liveData;
		return liveData;
	}

	// Only updates the live data once it has been created
	public final void loadServer(Application app) {
		MutableLiveData<Server> liveData = serverLiveData;
		if (liveData != null) {
			// setValue must run on the main thread, so loadServer must be called from there.
			liveData.setValue(new Server().load(app));
		}
	}
}
