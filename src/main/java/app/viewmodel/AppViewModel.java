/*
 * Android view model tied to the application that adds no state or behavior.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class AppViewModel extends AndroidViewModel {

	public AppViewModel(Application application) {
		super(application);
	}
}
