/*
 * Abstract binding for a layout holding a single Button, which the constructor stores once in a
 * public final field. Callers obtain it through the inflate methods, which hand the
 * item_lounge_list_unselected_lounge layout to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.R;

public abstract class ButtonBinding extends ViewDataBinding {
    public final Button button;

    public ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    /**
     * Passes the default component. With attachToRoot true and a non-null root, the inflated view is
     * added to root.
     */
    public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component argument goes to inflateInternal unchanged; the shorter overload fills it
        // with DataBindingUtil's default component.
        return ViewDataBinding.<ButtonBinding>inflateInternal(inflater, R.layout.item_lounge_list_unselected_lounge, root, attachToRoot, component);
    }

}
