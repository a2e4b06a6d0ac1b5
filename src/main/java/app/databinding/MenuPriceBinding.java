package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.model.Menu;

/**
 * Base of MenuPriceBindingImpl: the container whose background shows the price, and the arrow and
 * price texts.
 */
public abstract class MenuPriceBinding extends ViewDataBinding {
    public final RelativeLayout container;

    public final TextView arrow;

    public final TextView price;

    public Menu mMenu;

    public MenuPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout container, TextView arrow, TextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.arrow = arrow;
        this.price = price;
    }
}
