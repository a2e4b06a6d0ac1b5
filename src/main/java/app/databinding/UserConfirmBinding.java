/*
 * Declares the confirm and cancel buttons of a user confirmation layout as final fields. It keeps
 * a User and the fragment in public fields, which subclasses fill through the abstract setUser and
 * setFragment. The getters return what the fields hold, or null before anything is stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class UserConfirmBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final android.widget.Button cancelButton;
    public bar.jis.jis03.model.User mUser;
    public bar.jis.jis03.view.fragment.UserConfirmFragment mFragment;


    public UserConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button confirmButton
        , android.widget.Button cancelButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
    public abstract void setUser(@Nullable bar.jis.jis03.model.User User);

    @Nullable
    public bar.jis.jis03.model.User getUser() {
        return mUser;
    }

    public abstract void setFragment(@Nullable bar.jis.jis03.view.fragment.UserConfirmFragment Fragment);

    @Nullable
    public bar.jis.jis03.view.fragment.UserConfirmFragment getFragment() {
        return mFragment;
    }

}
