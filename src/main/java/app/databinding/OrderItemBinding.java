/*
 * Abstract binding for a row with a title, a count and a price inside a RelativeLayout, bound to
 * one Order. The static inflate methods create the row from its layout, the short form supplying
 * the default component; the subclass fills the view fields through the constructor and implements
 * setOrder.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.R;
import bar.jis.jis03.model.Order;

public abstract class OrderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final RelativeLayout orderItemContainer;

  @NonNull
  public final TextView orderItemPrice;

  @NonNull
  public final TextView orderTitle;

  @Bindable
  public Order mOrder;

  /**
   * Argument order is title, container, count, price, unlike the field order; the subclass must
   * follow this list.
   */
  public OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderTitle, RelativeLayout orderItemContainer, TextView count,
      TextView orderItemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.orderItemContainer = orderItemContainer;
    this.orderItemPrice = orderItemPrice;
    this.orderTitle = orderTitle;
  }

  public abstract void setOrder(@Nullable Order order);

  /**
   * Delegates with DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null. The binding comes from R.layout.item_pre_order_item and joins root only when
   * attachToRoot is true.
   */
  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pre_order_item, root, attachToRoot, component);
  }
}
