/*
 * Declares the view fields and the presenter slot for a screen with an app bar, toolbar,
 * empty-state text, list, progress bar and bottom navigation. The Impl subclass casts each view
 * out of the inflated layout, passes it to this constructor, and implements setListPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.AppViewModel;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityUserRewardListBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final AHBottomNavigation bottomNav;

    /**
     * Unlike the view fields it is not final, because it is assigned after construction through
     * setListPresenter.
     */
    public AppViewModel mListPresenter;

    public final TextView emptyText;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    /**
     * Each argument goes into its own field. The parameter order differs from the field order, so
     * the subclass must pass views in exactly this order.
     */
    public ActivityUserRewardListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, AHBottomNavigation bottomNav, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomNav = bottomNav;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    public abstract void setListPresenter(AppViewModel listPresenter);
}
