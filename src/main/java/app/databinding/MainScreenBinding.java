/*
 * Declares the fields for a screen with an app bar, toolbar, a header layout holding several
 * CompatTextViews and a plain status text, and bottom navigation, plus a GenreViewModel presenter
 * slot. The Impl subclass casts the views from the inflated layout into this constructor and
 * implements setGenrePresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.GenreViewModel;

import bar.jis.jis03.view.subview.CompatTextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MainScreenBinding extends ViewDataBinding {

    /**
     * Five of the text fields are CompatTextView; statusText alone is a plain TextView, matching
     * the casts in the subclass.
     */
    public final CompatTextView actionText;

    public final AppBarLayout appBar;

    public final AHBottomNavigation bottomNav;

    public final CompatTextView captionText;

    /**
     * The header container, taken from slot 3 of the Impl's array.
     */
    public final LinearLayout headerLayout;

    public final CompatTextView infoText;

    /**
     * Not final: it is assigned after construction by setGenrePresenter.
     */
    public GenreViewModel mGenrePresenter;

    public final CompatTextView subtitleText;

    public final TextView statusText;

    public final Toolbar toolbar;

    public final CompatTextView titleText;

    /**
     * Stores each argument in its field. The subclass must pass the views in this parameter order,
     * which is not the slot order.
     */
    public MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, CompatTextView actionText, AppBarLayout appBar, CompatTextView captionText, CompatTextView infoText, CompatTextView subtitleText, CompatTextView titleText, TextView statusText, LinearLayout headerLayout, AHBottomNavigation bottomNav, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.appBar = appBar;
        this.captionText = captionText;
        this.infoText = infoText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.statusText = statusText;
        this.headerLayout = headerLayout;
        this.bottomNav = bottomNav;
        this.toolbar = toolbar;
    }

    /**
     * The subclass stores the presenter only and requests no rebind.
     */
    public abstract void setGenrePresenter(GenreViewModel genrePresenter);
}
