/*
 * Holds the Application it was built with and its own simple class name as a tag, and adds no
 * behaviour beyond AndroidViewModel.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class BaseAppViewModel extends AndroidViewModel {

    public final String tag;
    public Application application;


    public BaseAppViewModel(Application app) {
        super(app);
        application = app;
        tag = BaseAppViewModel.class.getSimpleName();
    };





}
