/*
 * Turns a Menu into the row's views. setMenu stores it and sets bit 0x1, and invalidateAll sets
 * 0x2. executeBindings takes and clears the flags, and if either bit is set it reads the image
 * url, name and shown price and pushes them into the thumbnail, name and price views. For example,
 * construction leaves 0x2, setMenu makes it 0x3, and the next pass sees 0x3 & 0x3 = 3 and rebinds
 * all three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import bar.jis.jis03.R;
import bar.jis.jis03.model.Menu;
import bar.jis.jis03.view.subview.ImageBinder;

/**
 * Only slot 4 is found by id. The container (root, slot 0) and slots 1 to 3 carry tags, which are
 * cleared after lookup.
 */
public class ItemFoodBindingImpl extends ItemFoodBinding{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 4);
    }

    public ItemFoodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root container, the three tagged views and the id-mapped imageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public ItemFoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.thumbnail.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits are replaced by 0x2, which still falls
                // inside the 0x3 mask.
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

    /**
     * Bit 0x1, together with invalidateAll's 0x2, makes up the mask 0x3 used in executeBindings.
     */
    @Override
    public void setMenu(Menu Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both causes stay set until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(bar.jis.jis03.BR.menu);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (bar.jis.jis03.BR.menu == variableId) {
            setMenu((Menu) variable);
        }
        else {
            // Any other variable id is left unhandled and reported as false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setMenu arriving mid-pass sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuImageUrl = null;
        java.lang.String menuName = null;
        java.lang.String menuShowPrice = null;

        // mMenu is read once, so all three values come from the same object.
        Menu menu = mMenu;

        // With a null menu, the url, name and price stay null and are still passed to the views
        // below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (menu != null) {
                    menuImageUrl = menu.getImageUrl();
                    menuName = menu.getName();
                    menuShowPrice = menu.getShowPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // content descriptions exist from API 4 on
            if (getBuildSdkInt() >= 4) {
                // The menu name doubles as the thumbnail's content description.
                this.thumbnail.setContentDescription(menuName);
            }
            // The url, null when the menu is null, goes to ImageBinder.imageUrl for the thumbnail.
            ImageBinder.imageUrl(this.thumbnail, menuImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, menuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, menuShowPrice);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
