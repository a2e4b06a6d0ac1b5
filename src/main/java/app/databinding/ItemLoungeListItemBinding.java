/*
 * Abstract binding for one lounge list row, carrying a Lounge variable in mLounge that the
 * subclass assigns in setLounge. The inflate overloads load the item_lounge_list_item layout
 * through ViewDataBinding.inflateInternal, and the shorter one supplies DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.R;
import bar.jis.jis03.model.Lounge;

public abstract class ItemLoungeListItemBinding extends ViewDataBinding {
    public Lounge mLounge;

    public ItemLoungeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLounge(Lounge lounge);

    public static ItemLoungeListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLoungeListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemLoungeListItemBinding>inflateInternal(inflater, R.layout.item_lounge_list_item, root, attachToRoot, component);
    }

}
