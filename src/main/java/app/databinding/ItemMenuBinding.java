/*
 * Abstract binding for a menu row. It holds an image, a RelativeLayout root, and name and price
 * TextViews in public final fields set by the constructor, plus a Menu variable in mMenu that
 * subclasses assign through setMenu. The inflate overloads load the item_menu layout through
 * ViewDataBinding.inflateInternal, and the three-argument one passes DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.R;
import bar.jis.jis03.model.Menu;

public abstract class ItemMenuBinding extends ViewDataBinding {
    public Menu mMenu;
    public final AppCompatImageView imageView;
    public final RelativeLayout rootLayout;
    public final TextView nameText;
    public final TextView priceText;

    /**
     * Views arrive positionally as image, root, name, price, and subclasses must pass them in that
     * order.
     */
    public ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView, RelativeLayout rootLayout, TextView nameText, TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    public abstract void setMenu(Menu menu);

    public static ItemMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
    }

}
