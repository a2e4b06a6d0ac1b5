/*
 * Abstract binding for a user detail screen. It holds text views for the name, account name,
 * birthday and gender, an edit button, an avatar, three info buttons, two labels, a divider and
 * six frames, all in public final fields set once by the constructor. mUser is the User shown; no
 * setter or inflate helper is declared, so it is a plain public field.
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

public abstract class UserDetailBinding extends ViewDataBinding {
    public User mUser;
    public final TextView birthdayText;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final ImageButton editButton;
    public final ImageView avatarImage;
    public final FrameLayout firstFrame;
    public final TextView firstLabel;
    public final FrameLayout unregisteredFrame;
    public final TextView genderText;
    public final View divider;
    public final TextView userNameText;
    public final TextView secondLabel;
    public final FrameLayout firstRegisteredFrame;
    public final FrameLayout secondRegisteredFrame;
    public final FrameLayout thirdRegisteredFrame;
    public final FrameLayout lastFrame;
    public final TextView awsUserNameText;

    /**
     * Eighteen views are taken positionally. Passing two of the same type out of order, such as
     * the frames, compiles but stores a view in the wrong field.
     */
    public UserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView birthdayText, Button firstButton, Button secondButton, Button thirdButton
        , ImageButton editButton, ImageView avatarImage, FrameLayout firstFrame, TextView firstLabel, FrameLayout unregisteredFrame
        , TextView genderText, View divider, TextView userNameText, TextView secondLabel, FrameLayout firstRegisteredFrame
        , FrameLayout secondRegisteredFrame, FrameLayout thirdRegisteredFrame, FrameLayout lastFrame, TextView awsUserNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdayText = birthdayText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.editButton = editButton;
        this.avatarImage = avatarImage;
        this.firstFrame = firstFrame;
        this.firstLabel = firstLabel;
        this.unregisteredFrame = unregisteredFrame;
        this.genderText = genderText;
        this.divider = divider;
        this.userNameText = userNameText;
        this.secondLabel = secondLabel;
        this.firstRegisteredFrame = firstRegisteredFrame;
        this.secondRegisteredFrame = secondRegisteredFrame;
        this.thirdRegisteredFrame = thirdRegisteredFrame;
        this.lastFrame = lastFrame;
        this.awsUserNameText = awsUserNameText;
    }

}
