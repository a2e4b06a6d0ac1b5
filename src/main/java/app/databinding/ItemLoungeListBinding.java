/*
 * Base type for a lounge list row. It carries only the lounge slot and the abstract setter, and
 * inflate returns whatever ViewDataBinding.inflateInternal builds for item_lounge_list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.R;
import bar.jis.jis03.model.Lounge;

/**
 * Binding for R.layout.item_lounge_list. It declares no view fields; the implementation holds its own
 * views.
 */
public abstract class ItemLoungeListBinding extends ViewDataBinding {

    /**
     * Read by the Impl on every pass; a null lounge leaves the row's text null.
     */
    public Lounge mLounge;

    public ItemLoungeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLounge(Lounge lounge);

    public static ItemLoungeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLoungeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id decides which binding class comes back; attachToRoot decides whether the
        // new view is added to root.
        return ViewDataBinding.<ItemLoungeListBinding>inflateInternal(inflater, R.layout.item_lounge_list, root, attachToRoot, component);
    }

}
