/*
 * Colours a menu row's tab by the bound menu's price. executeBindings reads the price, treats null
 * as zero, and sets the tab background to the background colour for zero or the cancel colour
 * otherwise. The root RelativeLayout is the tab itself; icon, name, price and count are found by
 * id and only exposed as fields, not bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import bar.jis.jis03.R;
import bar.jis.jis03.model.Menu;

public class MenuItemBindingImpl extends MenuItemBinding {

  /**
   * Slots 1 to 4 hold the icon, name, price and count; slot 0 is the root tab.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.price, 3);
    sViewsWithIds.put(R.id.count, 4);
  }

  public long mDirtyFlags = -1L;

  public MenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  public MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        );
    // The tab is slot 0, the root, so its layout tag is the one cleared here.
    this.orderItemTab.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
          // 0x2 is the full-refresh bit; with 0x1 it forms the 0x3 mask checked in
          // executeBindings.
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
    // Snapshot and clear the flags under the lock so changes made during this pass land in the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Menu menu = mMenu;
    java.lang.Integer menuPrice = null;
    boolean menuPriceIsZero = false;
    int menuBackgroundColor = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      

    if (menu != null) {
      // read menu.price
      menuPrice = menu.getPrice();
    }


    // A null menu or price unboxes to 0 and counts as a zero price; a price of 450, for example,
    // is non-zero and picks R.color.button_cancel.
    menuPriceIsZero = ViewDataBinding.safeUnbox(menuPrice) == 0;
        if((dirtyFlags & 0x3L) != 0) {
      if(menuPriceIsZero) {
            // Bits 0x8 and 0x4 are set only on the local copy to note the branch taken;
            // mDirtyFlags stays cleared.
            dirtyFlags |= 0x8L;
      }
      else {
            dirtyFlags |= 0x4L;
      }
    }


    // a zero price takes the background colour, any other price the cancel colour
    menuBackgroundColor = ViewDataBinding.getColorFromResource(orderItemTab, menuPriceIsZero ? R.color.background : R.color.button_cancel);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The colour int is turned into a drawable before being applied as the tab background.
      ViewBindingAdapter.setBackground(this.orderItemTab, Converters.convertColorToDrawable(menuBackgroundColor));
    }
  }
}
