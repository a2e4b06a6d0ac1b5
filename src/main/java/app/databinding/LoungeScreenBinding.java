/*
 * Declares the fields for a lounge screen with an app bar, toolbar, photo, four text views, an
 * action button and bottom navigation, plus a presenter slot of type TicketViewModel. The Impl
 * subclass casts the views out of the inflated layout in this constructor's parameter order and
 * implements setLoungePresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.TicketViewModel;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.appbar.AppBarLayout;

public abstract class LoungeScreenBinding extends ViewDataBinding {

    /**
     * The view fields are public and final, so callers reach the views directly, for example to
     * attach listeners.
     */
    public final Button actionButton;

    public final AppBarLayout appBar;

    public final AHBottomNavigation bottomNav;

    public final TextView captionText;

    public final TextView infoText;

    /**
     * Not final: it is filled after construction through setLoungePresenter.
     */
    public TicketViewModel mLoungePresenter;

    public final ImageView photoView;

    public final TextView subtitleText;

    public final Toolbar toolbar;

    public final TextView titleText;

    /**
     * The arguments are stored one to one. Their order differs from the field order, so the
     * subclass must pass views in exactly this sequence.
     */
    public LoungeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, TextView titleText, Button actionButton, TextView subtitleText, TextView captionText, AHBottomNavigation bottomNav, TextView infoText, ImageView photoView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.bottomNav = bottomNav;
        this.infoText = infoText;
        this.photoView = photoView;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the subclass, which stores the presenter without triggering a rebind.
     */
    public abstract void setLoungePresenter(TicketViewModel loungePresenter);
}
