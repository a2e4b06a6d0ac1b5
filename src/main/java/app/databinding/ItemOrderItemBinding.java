/*
 * Abstract binding for an order row: a RelativeLayout root and four TextViews in public final
 * fields, plus an Order variable in mOrder that subclasses assign through setOrder. The inflate
 * overloads load the item_order_item layout via ViewDataBinding.inflateInternal, and the shorter
 * one passes DataBindingUtil's default component, so callers get the binding and its views in one
 * call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.R;
import bar.jis.jis03.model.Order;

public abstract class ItemOrderItemBinding extends ViewDataBinding {
    public Order mOrder;
    public final RelativeLayout rootLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    /**
     * The views are taken positionally as root, then the first, second, third and fourth text, and
     * each is stored exactly once.
     */
    public ItemOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText
        , TextView fourthText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public abstract void setOrder(Order order);

    public static ItemOrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemOrderItemBinding>inflateInternal(inflater, R.layout.item_order_item, root, attachToRoot, component);
    }

}
