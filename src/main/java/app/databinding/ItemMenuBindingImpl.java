/*
 * Binds a Menu to its row: the name and display price go into two TextViews, and the root's
 * background color is chosen by whether the price is zero. setMenu stores the menu, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the lock. When either bit is set, it rewrites the background and both texts; the image
 * view is located but not written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import bar.jis.jis03.R;
import bar.jis.jis03.model.Menu;

public class ItemMenuBindingImpl extends ItemMenuBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Only the image view is found by id, into slot 3; the root (0), name (1) and price (2)
        // come from their binding tags, which the constructor clears.
        viewIdMap.put(R.id.imageView, 3);
    }

    public ItemMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    public ItemMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (RelativeLayout) bindings[0], (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Because bit 0x2 is set here, the first bind runs even with a null menu, giving the
        // zero-price background and null texts.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (bar.jis.jis03.BR.menu == variableId) {
            setMenu((Menu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        Menu menu = mMenu;
        // Bit 0x1 comes from setMenu and 0x2 from invalidateAll; after construction and setMenu the
        // flags are 0x3.
        long menuDirty = dirtyFlagsLocal & 3L;
        int backgroundColor = 0;
        String menuName = null;
        Integer menuPrice = null;
        String menuShowPrice;
        if (menuDirty != 0L) {
            if (menu != null) {
                menuName = menu.getName();
                menuShowPrice = menu.getShowPrice();
                menuPrice = menu.getPrice();
            } else {
                menuName = null;
                menuShowPrice = null;
            }
            // safeUnbox turns a null price into 0, so a null menu or a missing price counts as
            // zero. Example: a price of 0 or null picks R.color.background, while 350 picks
            // R.color.button_cancel.
            boolean priceIsZero = safeUnbox(menuPrice) == 0;
            if (menuDirty != 0L) {
                // Bits 4 and 8 are set in the local copy only; the write-out below tests just the
                // low two bits.
                dirtyFlagsLocal |= priceIsZero ? 8L : 4L;
            }
            // the background color depends on whether the price is zero
            backgroundColor = getColorFromResource(this.rootLayout, priceIsZero ? R.color.background : R.color.button_cancel);
        } else {
            // With neither low bit set, nothing is written, so the default zero color is never
            // applied.
            menuShowPrice = null;
        }
        if ((dirtyFlagsLocal & 3L) != 0L) {
            // convertColorToDrawable wraps the int color in a ColorDrawable, which setBackground
            // then installs on the root.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, menuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, menuShowPrice);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setMenu(Menu Menu) {
        // Assigned before marking dirty, so the scheduled bind reads this menu.
        this.mMenu = Menu;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(bar.jis.jis03.BR.menu);
        super.requestRebind();
    }

}
