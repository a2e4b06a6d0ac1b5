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

/**
 * Holds a menu option's views with a position and a menu variable. The constructor takes views in
 * field order.
 */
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
  public final Button secondbutton;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton variableRadio;

  @NonNull
  public final Button variableSettingsButton;

  @NonNull
  public final Button variableToOrderButton;

  /**
   * A plain int, so it stays 0 until setPosition is called.
   */
  @Bindable
  public int mPosition;

  @Bindable
  public Menu mMenu;

  public MenuOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, RadioButton firstRadio, ImageView image, RadioButton secondRadio,
      Button secondbutton, TextView title, RadioButton variableRadio, Button variableSettingsButton,
      Button variableToOrderButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.firstRadio = firstRadio;
    this.image = image;
    this.secondRadio = secondRadio;
    this.secondbutton = secondbutton;
    this.title = title;
    this.variableRadio = variableRadio;
    this.variableSettingsButton = variableSettingsButton;
    this.variableToOrderButton = variableToOrderButton;
  }

  /**
   * Implementations decide whether a new position refreshes any view.
   */
  public abstract void setPosition(int position);

  public abstract void setMenu(@Nullable Menu menu);
}
