/*
 * Declares the settings screen's views and two variables: a MenuViewModel fragment and the
 * settings activity. The views are an app bar, toolbar, content and action frames, a barcode
 * scanner view, icon, title, divider and bottom navigation. The subclass resolves these views,
 * including the root LinearLayout, and supplies them through the constructor, which stores each in
 * a final field. The two setters are abstract so the subclass decides how the variables are
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.MenuViewModel;
import bar.jis.jis03.view.SettingsTakeOverActivity;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.appbar.AppBarLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class SettingsBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final FrameLayout contentFrame;

    /**
     * The root layout is declared on this base type, so it arrives through the constructor rather
     * than being assigned by the subclass.
     */
    public final LinearLayout rootLayout;

    public final DecoratedBarcodeView barcodeView;

    public final FrameLayout actionFrame;

    public final AHBottomNavigation bottomNavigation;

    public final View divider;

    public final ImageView icon;

    public final TextView titleText;

    public final Toolbar toolbar;

    /**
     * Returned by getFragment and set through setFragment; public, so it can also be written
     * directly.
     */
    public MenuViewModel mFragment;

    /**
     * Returned by getActivity and set through setActivity.
     */
    public SettingsTakeOverActivity mActivity;

    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, FrameLayout contentFrame, LinearLayout rootLayout,
        DecoratedBarcodeView barcodeView, FrameLayout actionFrame,
        AHBottomNavigation bottomNavigation, View divider, ImageView icon, TextView titleText,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.rootLayout = rootLayout;
        this.barcodeView = barcodeView;
        this.actionFrame = actionFrame;
        this.bottomNavigation = bottomNavigation;
        this.divider = divider;
        this.icon = icon;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    public abstract void setFragment(MenuViewModel fragment);

    public abstract void setActivity(SettingsTakeOverActivity activity);

    public MenuViewModel getFragment() {
        return mFragment;
    }

    public SettingsTakeOverActivity getActivity() {
        return mActivity;
    }
}
