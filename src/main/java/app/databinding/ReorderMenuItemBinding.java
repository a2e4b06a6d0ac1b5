/*
 * Abstract binding for a row showing an icon, a title, a name, a shown price and a count inside a
 * RelativeLayout tab, with bindable Menu and Reorder values. The inflate overloads build it from
 * its layout, the short form passing DataBindingUtil's default component; the subclass supplies
 * the views in the constructor's order and implements both setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.R;
import bar.jis.jis03.model.Menu;
import bar.jis.jis03.model.Reorder;

public abstract class ReorderMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final AppCompatImageView orderItemIcon;

  @NonNull
  public final RelativeLayout orderItemTab;

  @NonNull
  public final TextView orderItemTitle;

  @NonNull
  public final TextView showPrice;

  @NonNull
  public final TextView name;

  @Bindable
  public Menu mMenu;

  @Bindable
  public Reorder mReorder;

  /**
   * Order is icon, tab, count, title, name, shown price, which differs from the field order.
   */
  public ReorderMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView orderItemIcon, RelativeLayout orderItemTab, TextView count,
      TextView orderItemTitle, TextView name, TextView showPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.orderItemIcon = orderItemIcon;
    this.orderItemTab = orderItemTab;
    this.orderItemTitle = orderItemTitle;
    this.showPrice = showPrice;
    this.name = name;
  }

  public abstract void setMenu(@Nullable Menu menu);

  public abstract void setReorder(@Nullable Reorder reorder);

  @NonNull
  public static ReorderMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_recent_menu, attaching to root only when attachToRoot is true;
   * component may be null.
   */
  @NonNull
  public static ReorderMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_recent_menu, root, attachToRoot, component);
  }
}
