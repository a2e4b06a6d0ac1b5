/*
 * Abstract binding for a menu row holding an icon, name, price and count text inside a
 * RelativeLayout tab, with a bindable Menu. Both inflate overloads end in inflateInternal with the
 * item layout; the subclass supplies the views in the constructor's argument order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.R;
import bar.jis.jis03.model.Menu;

public abstract class MenuItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout orderItemTab;

  @NonNull
  public final TextView price;

  @Bindable
  public Menu mMenu;

  /**
   * The argument order (count, tab, name, price, icon) differs from the field order, so the
   * subclass must follow this list, not the declarations.
   */
  public MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, RelativeLayout orderItemTab, TextView name, TextView price, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.icon = icon;
    this.name = name;
    this.orderItemTab = orderItemTab;
    this.price = price;
  }

  /**
   * Delegates with DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null. The binding comes from R.layout.item_menu and joins root only when
   * attachToRoot is true.
   */
  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
  }
}
