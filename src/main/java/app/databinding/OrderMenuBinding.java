/*
 * Abstract holder for a layout whose only exposed view is a FrameLayout container, plus a bindable
 * fragment reference set through the subclass's setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.view.fragment.OrderMenuFragment;

public abstract class OrderMenuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  public OrderMenuFragment mFragment;

  /**
   * The subclass passes the container taken from slot 0.
   */
  public OrderMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setFragment(@Nullable OrderMenuFragment fragment);
}
