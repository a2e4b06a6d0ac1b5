/*
 * Binds a menu's price to the background of a price row: the root RelativeLayout, exposed as
 * container, takes the background colour when the price is zero or missing and the cancel colour
 * otherwise. The arrow and price text views are found by id. executeBindings reads mMenu from the
 * base class and recomputes the colour whenever bit 0x1 or the full-refresh bit 0x2 is set in the
 * flags it takes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import bar.jis.jis03.R;
import bar.jis.jis03.model.Menu;

public class MenuPriceBindingImpl extends MenuPriceBinding {

    /**
     * Slot 1 is the arrow and slot 2 the price text; slot 0 is the root container.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 1);
        sViewsWithIds.put(R.id.price, 2);
    }

    public long mDirtyFlags = -1L;

    public MenuPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public MenuPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in order 0, 1, 2: the root container, then the arrow and the price
        // text.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        // The container is the root, so its layout tag is the one cleared.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take the flags and reset them under one lock so an invalidation made meanwhile is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the base-class field directly; a null menu is handled below.
        Menu menu = this.mMenu;
        java.lang.Integer menuPrice = null;
        boolean menuPriceIsZero = false;
        int menuBackgroundColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (menu != null) {
                    // read menu.price
                    menuPrice = menu.getPrice();
                }


                // Unboxing turns a null price into 0, so a null menu and a null price both fall
                // into the zero case; price 0 gives R.color.background and price 300 gives
                // R.color.button_cancel.
                menuPriceIsZero = ViewDataBinding.safeUnbox(menuPrice) == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(menuPriceIsZero) {
                        // Bits 0x8 and 0x4 only record the branch taken in the local copy.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // a zero price takes the background colour, any other price the cancel colour
                menuBackgroundColor = ViewDataBinding.getColorFromResource(container, menuPriceIsZero ? R.color.background : R.color.button_cancel);
        }

            if ((dirtyFlags & 0x3L) != 0) {
                // Wraps the colour in a drawable and sets it as the container background.
                ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(menuBackgroundColor));
            }
    }
}
