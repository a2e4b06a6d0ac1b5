/*
 * Abstract binding for the main screen. It holds the app bar, RecyclerView, bottom navigation bar,
 * progress bar and toolbar in public final fields set once by the constructor, and carries a
 * LoungeDateViewModel variable in mHandler that subclasses assign through setHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.appbar.AppBarLayout;

import app.viewmodel.LoungeDateViewModel;

public abstract class MainBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    public final AHBottomNavigation bottomNavigation;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public LoungeDateViewModel mHandler;

    /**
     * Views arrive positionally as app bar, list, navigation, progress bar, toolbar, so callers
     * must keep this order.
     */
    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, RecyclerView recyclerView, AHBottomNavigation bottomNavigation, ProgressBar progressBar, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.bottomNavigation = bottomNavigation;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    public abstract void setHandler(LoungeDateViewModel handler);

}
