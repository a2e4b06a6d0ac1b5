/*
 * Base type for a list header that shows a title string. Either inflate overload goes through
 * ViewDataBinding.inflateInternal with the item_lounge_list_header layout and returns the binding
 * subclass for it, which implements setTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.R;

/**
 * Binding for R.layout.item_lounge_list_header. setTitle stores the string, and the implementation formats it
 * into its text view.
 */
public abstract class TitleItemBinding extends ViewDataBinding {

    /**
     * Raw title read by each pass; it may be null.
     */
    public String mTitle;

    public TitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(String title);

    public static TitleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component when the caller has none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TitleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id decides which binding class comes back; attachToRoot decides whether the
        // view joins root.
        return ViewDataBinding.<TitleItemBinding>inflateInternal(inflater, R.layout.item_lounge_list_header, root, attachToRoot, component);
    }

}
