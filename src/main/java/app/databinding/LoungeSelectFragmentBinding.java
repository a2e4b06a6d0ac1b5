/*
 * Abstract binding for the lounge-selection screen. It exposes the screen's RecyclerView in a
 * public final field and holds a LoungeSelectFragment variable in mFragment that subclasses assign
 * through setFragment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bar.jis.jis03.R;
import bar.jis.jis03.view.fragment.LoungeSelectFragment;

public abstract class LoungeSelectFragmentBinding extends ViewDataBinding {
    public LoungeSelectFragment mFragment;
    public final RecyclerView recyclerView;

    public LoungeSelectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setFragment(LoungeSelectFragment fragment);

    public static LoungeSelectFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This is the only inflate overload, so fragment_lounge_select is always inflated with
        // DataBindingUtil's default component.
        return ViewDataBinding.<LoungeSelectFragmentBinding>inflateInternal(inflater, R.layout.fragment_lounge_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
