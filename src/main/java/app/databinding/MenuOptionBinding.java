/*
 * Abstract holder for a menu option layout with an image, a label, three radio buttons and four
 * buttons, plus a bindable position and Menu. The constructor stores each view it is given; the
 * getters return whatever the subclass's setters last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.model.Menu;

public abstract class MenuOptionBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final RadioButton thirdRadio;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  /**
   * Primitive, so it reads 0 until setPosition runs.
   */
  @Bindable
  public int mPosition;

  @Bindable
  public Menu mMenu;

  /**
   * Arguments map by position and several are renamed on storage: secondbutton goes to
   * secondButton, title to label, variableRadio to thirdRadio, variableSettingsButton to
   * thirdButton and variableToOrderButton to fourthButton.
   */
  public MenuOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, RadioButton firstRadio, ImageView image, RadioButton secondRadio,
      Button secondbutton, TextView title, RadioButton variableRadio, Button variableSettingsButton,
      Button variableToOrderButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.firstRadio = firstRadio;
    this.image = image;
    this.secondRadio = secondRadio;
    this.secondButton = secondbutton;
    this.label = title;
    this.thirdRadio = variableRadio;
    this.thirdButton = variableSettingsButton;
    this.fourthButton = variableToOrderButton;
  }

  public abstract void setPosition(int position);

  public abstract void setMenu(@Nullable Menu menu);

  public int getPosition() {
    return mPosition;
  }

  @Nullable
  public Menu getMenu() {
    return mMenu;
  }
}
