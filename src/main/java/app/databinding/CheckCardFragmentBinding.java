/*
 * Abstract binding for a layout with one Button that also carries a CheckCardFragment variable;
 * mFragment holds whatever the subclass's setFragment assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.view.fragment.CheckCardFragment;

public abstract class CheckCardFragmentBinding extends ViewDataBinding {
    public CheckCardFragment mFragment;
    public final Button button;

    public CheckCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setFragment(CheckCardFragment fragment);

}
