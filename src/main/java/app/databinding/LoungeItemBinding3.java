package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.model.Lounge;

public abstract class LoungeItemBinding3 extends ViewDataBinding {
    public Lounge mLounge;

    public LoungeItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLounge(Lounge lounge);

    /**
     * Inflates the lounge item layout with a null binding component. With attachToRoot true and a
     * non-null root, the view is added to root; a null root leaves it unattached.
     */
    public static LoungeItemBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LoungeItemBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LoungeItemBinding3) ViewDataBinding.inflateInternal(inflater, 2131492947, root, attachToRoot, component);
    }

}
