/*
 * Declares the user profile screen's views and two variables: the UserInfoFragment and the User
 * being shown. The views are text fields for name, alternate user name, birthday, age, email and a
 * gender string, plus buttons, an avatar, a divider and several frames. The subclass resolves the
 * views and passes all eighteen to the constructor in a fixed order, and each is kept in a final
 * field. The subclass's setUser marks the binding dirty and schedules a rebind. That rebind fills
 * the texts and visibilities from the user, while setFragment only stores its value.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.model.User;
import bar.jis.jis03.view.fragment.UserInfoFragment;

public abstract class UserInfoBinding extends ViewDataBinding {
    public final TextView birthdayText;

    public final Button firstButton;

    public final Button secondButton;

    public final Button thirdButton;

    public final ImageButton closeButton;

    public final ImageView avatarImage;

    public final FrameLayout contentContainer;

    public final TextView ageText;

    public final FrameLayout registeredFrame;

    public final TextView stringText;

    public final View divider;

    public final TextView userNameText;

    public final TextView emailText;

    public final FrameLayout firstFrame;

    public final FrameLayout secondFrame;

    public final FrameLayout thirdFrame;

    public final FrameLayout fourthFrame;

    public final TextView awsUserNameText;

    /**
     * Kept by setFragment; no view reads it during binding.
     */
    public UserInfoFragment mFragment;

    /**
     * Source for every value executeBindings writes; null leaves texts empty and shows the
     * unregistered state.
     */
    public User mUser;

    public UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView birthdayText, Button firstButton, Button secondButton, Button thirdButton,
        ImageButton closeButton, ImageView avatarImage, FrameLayout contentContainer,
        TextView ageText, FrameLayout registeredFrame, TextView stringText, View divider,
        TextView userNameText, TextView emailText, FrameLayout firstFrame, FrameLayout secondFrame,
        FrameLayout thirdFrame, FrameLayout fourthFrame, TextView awsUserNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdayText = birthdayText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.closeButton = closeButton;
        this.avatarImage = avatarImage;
        this.contentContainer = contentContainer;
        this.ageText = ageText;
        this.registeredFrame = registeredFrame;
        this.stringText = stringText;
        this.divider = divider;
        this.userNameText = userNameText;
        this.emailText = emailText;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.fourthFrame = fourthFrame;
        this.awsUserNameText = awsUserNameText;
    }

    public abstract void setFragment(UserInfoFragment fragment);

    public UserInfoFragment getFragment() {
        return mFragment;
    }

    /**
     * Implemented so that a new user schedules a rebind that refreshes the profile views.
     */
    public abstract void setUser(User user);

    public User getUser() {
        return mUser;
    }
}
