/*
 * Binds a Menu and a Reorder to a row: the menu sets the tab background colour from its price and
 * fills the name and shown-price text, while the reorder fills the count text. Each setter ORs in
 * its own dirty bit (0x1 menu, 0x4 reorder) and schedules a rebind; invalidateAll sets 0x8.
 * executeBindings takes and clears the flags, then updates the menu views under mask 0x9 and the
 * count under 0xc, so changing only one variable leaves the other's views untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import bar.jis.jis03.R;
import bar.jis.jis03.model.Menu;
import bar.jis.jis03.model.Reorder;

public class ReorderMenuItemBindingImpl extends ReorderMenuItemBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    // Only the title and icon are looked up by id, at slots 4 and 5; the tab, name, count and
    // shown price take slots 0 to 3 from their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_item_title, 4);
    sViewsWithIds.put(R.id.order_item_icon, 5);
  }

  public long mDirtyFlags = -1L;

  public ReorderMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  public ReorderMenuItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots passed: 5 icon, 0 tab, 2 count, 4 title, 1 name, 3 shown price.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[5]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    // Clears the layout tags on the four bound views, the tab being the root.
    this.count.setTag(null);
    this.orderItemTab.setTag(null);
    this.showPrice.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
          // 0x8 is the full-refresh bit and sits in both masks, so it redraws the menu views and
          // the count.
          mDirtyFlags = 0x8L;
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
  public void setReorder(@Nullable bar.jis.jis03.model.Reorder Reorder) {
    this.mReorder = Reorder;
    synchronized(this) {
      // 0x4 marks the reorder; with 0x8 it forms mask 0xc for the count text.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(bar.jis.jis03.BR.reorder);
    super.requestRebind();
  }
  @Override
  public void setMenu(@Nullable bar.jis.jis03.model.Menu Menu) {
    this.mMenu = Menu;
    synchronized(this) {
      // 0x1 marks the menu; with 0x8 it forms mask 0x9 for the tab colour, name and shown price.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(bar.jis.jis03.BR.menu);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Reorder is checked before menu; an id matching neither returns false.
    if (bar.jis.jis03.BR.reorder == variableId) {
      setReorder((bar.jis.jis03.model.Reorder) variable);
    }
    else if (bar.jis.jis03.BR.menu == variableId) {
      setMenu((bar.jis.jis03.model.Menu) variable);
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Menu menu = mMenu;
    Reorder reorder = mReorder;
    java.lang.Integer menuPrice = null;
    java.lang.String menuName = null;
    java.lang.String menuShowPrice = null;
    boolean menuPriceIsZero = false;
    int mreorderCount = 0;
    int menuBackgroundColor = 0;
    java.lang.String mreorderCountVCountInt = null;

    // Runs for a menu change or a full refresh.
    if ((dirtyFlags & 0x9L) != 0) {
      

    if (menu != null) {
      // read menu.price
      menuPrice = menu.getPrice();
      // read menu.showPrice
      menuShowPrice = menu.getShowPrice();
      // read menu.name
      menuName = menu.getName();
    }


    // A null menu or price counts as zero; price 0 picks R.color.background and price 800 picks
    // R.color.button_cancel. A null menu also leaves the name and shown price null.
    menuPriceIsZero = ViewDataBinding.safeUnbox(menuPrice) == 0;
        if((dirtyFlags & 0x9L) != 0) {
      if(menuPriceIsZero) {
            // Bits 0x20 and 0x10 note the colour branch on the local copy only.
            dirtyFlags |= 0x20L;
      }
      else {
            dirtyFlags |= 0x10L;
      }
    }


    // a zero price takes the background colour, any other price the cancel colour
    menuBackgroundColor = ViewDataBinding.getColorFromResource(orderItemTab, menuPriceIsZero ? R.color.background : R.color.button_cancel);
    }
    // Runs for a reorder change or a full refresh; a null reorder formats a count of 0.
    if ((dirtyFlags & 0xcL) != 0) {
    

    if (reorder != null) {
      // read reorder.count
      mreorderCount = reorder.getCount();
    }
        // Formats reorderCountInt in the default locale with the count as the only argument; a
        // count of 2 passes 2.
        mreorderCountVCountInt = java.lang.String.format(count.getResources().getString(R.string.reorderCountInt), mreorderCount);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // The name and shown price are set as they come from the menu, apart from the price used for
      // the colour.
      ViewBindingAdapter.setBackground(this.orderItemTab, Converters.convertColorToDrawable(menuBackgroundColor));
      TextViewBindingAdapter.setText(this.name, menuName);
      TextViewBindingAdapter.setText(this.showPrice, menuShowPrice);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.count, mreorderCountVCountInt);
    }
  }
}
