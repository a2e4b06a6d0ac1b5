/*
 * Holds the FrameLayout container and the RecyclerView of the shop info layout as final fields,
 * set once from views the subclass has located. It keeps the fragment in the public mFragment
 * field, which subclasses fill by implementing the abstract setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bar.jis.jis03.view.fragment.ShopInfoFragment;

abstract public class ShopInfoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    public ShopInfoFragment mFragment;


    public ShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerLayout
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
    }
    public abstract void setFragment(@Nullable ShopInfoFragment Fragment);

}
