/*
 * Declares the single button of a registration-prompt layout as a final field, passed in already
 * located by the subclass. It keeps a fragment reference in the public mFragment field, which
 * subclasses fill through the abstract setFragment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class OrderMenuRequireRegisterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button button;
    public bar.jis.jis03.view.fragment.OrderMenuRequireUserRegisterFragment mFragment;


    public OrderMenuRequireRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
    public abstract void setFragment(@Nullable bar.jis.jis03.view.fragment.OrderMenuRequireUserRegisterFragment Fragment);

}
