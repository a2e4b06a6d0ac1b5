/*
 * Declares the menu row binding: the views handed in by a generated subclass, the Menu variable
 * and static inflate helpers. The three-argument inflate uses DataBindingUtil's default component
 * and delegates to the four-argument form, which inflates R.layout.item_food through
 * ViewDataBinding.inflateInternal. Callers then hand a Menu to setMenu, which ItemFoodBindingImpl
 * implements by marking the binding dirty.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.R;
import bar.jis.jis03.model.Menu;

/**
 * One menu row, with the thumbnail, name and price bound from mMenu.
 */
public abstract class ItemFoodBinding extends ViewDataBinding {
    /**
     * Slot 4, the one view the subclass finds by id; executeBindings never writes to it.
     */
    public final AppCompatImageView imageView;

    public final FrameLayout container;

    public final ImageView thumbnail;

    public final TextView nameText;

    public final TextView priceText;

    public Menu mMenu;

    /**
     * Stores the views in argument order; the subclass decides which slot feeds each one.
     */
    public ItemFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imageView, FrameLayout container, ImageView thumbnail, TextView nameText,
        TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.thumbnail = thumbnail;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    public abstract void setMenu(Menu menu);

    public static ItemFoodBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This layout resource must yield an ItemFoodBinding; any other layout fails with
     * ClassCastException. If attachToRoot is true, the row is added to root.
     */
    public static ItemFoodBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemFoodBinding>inflateInternal(inflater, R.layout.item_food, root, attachToRoot, component);
    }
}
