/*
 * Declares the user input screen's views and two variables, the User and the UserInputFragment.
 * The views are confirm and cancel buttons, a name label and input, an error text, and a gender
 * radio group with two radio buttons inside a container. The subclass resolves all nine views and
 * passes them to the constructor, which stores each in a final field. The subclass's setUser
 * triggers a rebind that adjusts the cancel button, radios and two unregistered-state texts. No
 * other view here is written by the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.model.User;
import bar.jis.jis03.view.fragment.UserInputFragment;

public abstract class UserInputBinding extends ViewDataBinding {
    public final Button confirmButton;

    public final Button cancelButton;

    public final FrameLayout genderContainer;

    public final TextView nameLabel;

    public final RadioButton maleRadio;

    public final RadioGroup genderGroup;

    public final RadioButton femaleRadio;

    public final EditText nameInput;

    public final TextView errorText;

    /**
     * Read by executeBindings for the registered flag only; null counts as not registered.
     */
    public User mUser;

    /**
     * Stored by setFragment; binding never reads it.
     */
    public UserInputFragment mFragment;

    public UserInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button confirmButton, Button cancelButton, FrameLayout genderContainer, TextView nameLabel,
        RadioButton maleRadio, RadioGroup genderGroup, RadioButton femaleRadio,
        EditText nameInput, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.genderContainer = genderContainer;
        this.nameLabel = nameLabel;
        this.maleRadio = maleRadio;
        this.genderGroup = genderGroup;
        this.femaleRadio = femaleRadio;
        this.nameInput = nameInput;
        this.errorText = errorText;
    }

    /**
     * The subclass's version marks the binding dirty and schedules a rebind.
     */
    public abstract void setUser(User user);

    public User getUser() {
        return mUser;
    }

    public abstract void setFragment(UserInputFragment fragment);

    public UserInputFragment getFragment() {
        return mFragment;
    }
}
