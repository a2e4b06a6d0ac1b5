/*
 * Abstract holder for a scrolling confirmation layout with accept and cancel buttons and three
 * text views, plus bindable group and fragment references. The subclass hands the views to the
 * constructor in its argument order and implements both setters; getGroup returns whatever
 * setGroup last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.model.Group;
import bar.jis.jis03.view.fragment.OrderMenuConfirmQrFragment;

public abstract class ConfirmQrBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView orderCount;

  @Bindable
  public Group mGroup;

  @Bindable
  public OrderMenuConfirmQrFragment mFragment;

  /**
   * Views are taken by position, so the subclass must pass them in exactly this order; swapping
   * two arguments of the same type, such as the buttons or the text views, would still compile.
   */
  public ConfirmQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, Button cancelButton, TextView confirmTitle, TextView message,
      TextView orderCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.confirmTitle = confirmTitle;
    this.message = message;
    this.orderCount = orderCount;
  }

  public abstract void setGroup(@Nullable Group group);

  @Nullable
  public Group getGroup() {
    return mGroup;
  }

  public abstract void setFragment(@Nullable OrderMenuConfirmQrFragment fragment);
}
