/*
 * Declares the point history row binding, holding its one text view, with static helpers that
 * inflate item_point_history into it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.R;

/**
 * One point history row: a single text view, whose text and colour the adapter sets.
 */
public abstract class ItemPointHistoryBinding extends ViewDataBinding {
    public final TextView pointText;

    public ItemPointHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView pointText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointText = pointText;
    }

    /**
     * Delegates with DataBindingUtil's default component.
     */
    public static ItemPointHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal does the inflation, and the view joins root only when attachToRoot is true.
     */
    public static ItemPointHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemPointHistoryBinding>inflateInternal(inflater, R.layout.item_point_history, root, attachToRoot, component);
    }
}
