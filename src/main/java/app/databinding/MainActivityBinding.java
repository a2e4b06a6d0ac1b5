/*
 * Declares the main screen's views: an app bar, toolbar, content frame and bottom navigation. It
 * also declares an activity variable with a getter. The subclass finds the views and stores them
 * through the constructor, and it decides how setActivity keeps the value.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.view.MainActivity;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MainActivityBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final FrameLayout contentFrame;

    public final AHBottomNavigation bottomNavigation;

    public final Toolbar toolbar;

    /**
     * Read back by getActivity; public and writable, so setActivity is not the only way it
     * changes.
     */
    public MainActivity mActivity;

    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, FrameLayout contentFrame, AHBottomNavigation bottomNavigation,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.bottomNavigation = bottomNavigation;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(MainActivity activity);

    public MainActivity getActivity() {
        return mActivity;
    }
}
