/*
 * Wraps a layout whose single bound view is a TextView and provides inflate helpers that return
 * this type. The two-argument path uses the default binding component and forwards to the
 * four-argument one. That overload asks the binding framework to inflate one fixed layout and cast
 * the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.R;

public abstract class SimpleTextBinding extends ViewDataBinding {
    public final TextView textView;

    public SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public static SimpleTextBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds; with none set, that value is
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This layout resource must yield a SimpleTextBinding; any other layout fails
     * with ClassCastException.
     */
    public static SimpleTextBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SimpleTextBinding>inflateInternal(inflater, R.layout.item_genres_header, root, attachToRoot, component);
    }
}
