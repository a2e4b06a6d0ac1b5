/*
 * Abstract holder for a layout with a button and a container frame, plus a bindable fragment
 * reference. The implementing subclass fills the two view fields once in its constructor and
 * supplies setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.view.fragment.OrderMenuAuthTableFragment;

public abstract class AuthTableBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout container;

  @Bindable
  public OrderMenuAuthTableFragment mFragment;

  /**
   * Views arrive already found; the subclass decides which mapped slot each one comes from.
   */
  public AuthTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
  }

  public abstract void setFragment(@Nullable OrderMenuAuthTableFragment fragment);
}
