/*
 * Declares the view handles and the single variable for a list screen: an app bar, toolbar, list,
 * progress bar, empty-state text and bottom navigation. A subclass finds these views in the
 * inflated layout and passes them to the constructor, which stores each one once in a final field.
 * How the listFragment variable is stored is left to the subclass through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.BaseAppViewModel;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final AHBottomNavigation bottomNavigation;

    public final RecyclerView recyclerView;

    public final ProgressBar progressBar;

    public final Toolbar toolbar;

    public final TextView emptyText;

    /**
     * Holds whatever setListFragment was given; it is public and not final, so code can also
     * assign it directly.
     */
    public BaseAppViewModel mListFragment;

    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, AHBottomNavigation bottomNavigation, RecyclerView recyclerView,
        ProgressBar progressBar, Toolbar toolbar, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomNavigation = bottomNavigation;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    public abstract void setListFragment(BaseAppViewModel fragment);
}
