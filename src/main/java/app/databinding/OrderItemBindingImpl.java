/*
 * Binds one Order to a row: setOrder marks bit 0x2 and requests a rebind, and executeBindings
 * writes a formatted count string and the order's own formatted price text. invalidateAll uses bit
 * 0x4, and either bit triggers the update. The title is only looked up by id and is not bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bar.jis.jis03.R;
import bar.jis.jis03.model.Order;

public class OrderItemBindingImpl extends OrderItemBinding {

  /**
   * Only the title is looked up by id, at slot 3; the other slots are filled by mapBindings from
   * the views carrying binding tags, which the constructor then clears.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_title, 3);
  }

  public long mDirtyFlags = -1L;

  public OrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  public OrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order passed: 3 title, 0 container, 2 count, 1 price.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.count.setTag(null);
    this.orderItemContainer.setTag(null);
    this.orderItemPrice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x4L;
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
  public void setOrder(@Nullable bar.jis.jis03.model.Order Order) {
    this.mOrder = Order;
    synchronized(this) {
      // Bit 0x2 marks the order as changed; ORing keeps any pending 0x4.
      mDirtyFlags |= 0x2L;
    }
    // Property listeners hear of the new order before the rebind is scheduled.
    notifyPropertyChanged(bar.jis.jis03.BR.order);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any id but the order id returns false and stores nothing.
    if (bar.jis.jis03.BR.order == variableId) {
      setOrder((bar.jis.jis03.model.Order) variable);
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
    Order order = mOrder;
    int orderNum = 0;
    java.lang.String orderFormattedText = null;
    java.lang.String countTextVCountInt1 = null;

    // Mask 0x6 is the order bit plus the full-refresh bit.
    if ((dirtyFlags & 0x6L) != 0) {
      

    // With a null order the count is formatted from 0 and the price text stays null.
    if (order != null) {
      // read order.num
      orderNum = order.getNum();
      // read order.formattedText(getRoot().getContext())
      orderFormattedText = order.formattedText(getRoot().getContext());
    }
        // String.format uses the default locale with the number as the only argument; num 3 passes
        // 3 into the countInt resource's format string.
        countTextVCountInt1 = java.lang.String.format(count.getResources().getString(R.string.countInt), orderNum);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.count, countTextVCountInt1);
      TextViewBindingAdapter.setText(this.orderItemPrice, orderFormattedText);
    }
  }
}
