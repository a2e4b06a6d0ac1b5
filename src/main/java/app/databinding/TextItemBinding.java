/*
 * Abstract binding whose only view is a TextView, stored in a public final field. The inflate
 * overloads load the item_order_header layout through ViewDataBinding.inflateInternal, and the
 * three-argument one supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.R;

public abstract class TextItemBinding extends ViewDataBinding {
    public final TextView textView;

    public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TextItemBinding>inflateInternal(inflater, R.layout.item_order_header, root, attachToRoot, component);
    }

}
