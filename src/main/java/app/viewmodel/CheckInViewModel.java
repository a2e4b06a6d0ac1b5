/*
 * Keeps one CheckInUser in lazily created live data, which the UI loads, checks in or out, and
 * then re-announces to observers. loadCheckIn must run first, because checkIn and checkOut only
 * act on a value that is already there; otherwise they just post null.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import bar.jis.jis03.model.CheckInUser;
import bar.jis.jis03.model.Group;
import bar.jis.jis03.model.User;
import bar.jis.jis03.model.barcode.CheckInInformation;

public final class CheckInViewModel extends AndroidViewModel {

    private MutableLiveData<CheckInUser> checkInState;

    public CheckInViewModel(Application application) {
        super(application);
    };

    public final MutableLiveData<CheckInUser> getCheckInState() {
        // Creates the live data on the first call and returns that same instance on every later
        // call.
        return checkInState != null ? checkInState : (checkInState = new MutableLiveData<>());
    }

    public final void checkIn(Application app, CheckInInformation checkInInformation, Group group) {
        MutableLiveData<CheckInUser> checkInState = getCheckInState();
        if (checkInState.getValue() != null) { checkInState.getValue().checkIn(app, checkInInformation, group); }
        // Posts the same object again, now changed, so observers hear of the change; postValue
        // also works from a background thread.
        checkInState.postValue(checkInState.getValue());
    }

    public final void checkOut(Application app) {
        MutableLiveData<CheckInUser> checkInState = getCheckInState();
        if (checkInState.getValue() != null) { checkInState.getValue().checkOut(app); }
        checkInState.postValue(checkInState.getValue());
    }


    public final void loadCheckIn(Application app, User user) {
        // setValue is synchronous and must be called on the main thread; the new user starts with
        // its flag false, and load(app) supplies the value that is stored.
        getCheckInState().setValue(new CheckInUser(false, null, null, null, null, null, user).load(app));
    }



}
