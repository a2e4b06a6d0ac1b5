/*
 * Abstract holder for a camera preview layout: a camera frame with a CameraSourcePreview, a
 * preview frame, a result image, a background view, and hint and title text, all under a
 * LinearLayout, plus a bindable fragment. The subclass passes the views in constructor order and
 * implements setFragment; getFragment returns whatever was last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.view.fragment.OrderMenuAuthTableQrFragment;
import bar.jis.jis03.view.subview.CameraSourcePreview;

public abstract class QrScannerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cameraFrame;

  @NonNull
  public final LinearLayout confirm;

  @NonNull
  public final TextView confirmHint;

  @NonNull
  public final FrameLayout previewFrame;

  @NonNull
  public final View qrBackground;

  @NonNull
  public final CameraSourcePreview qrPreview;

  @NonNull
  public final ImageView qrResult;

  @NonNull
  public final TextView ttlText;

  @Bindable
  public OrderMenuAuthTableQrFragment mFragment;

  /**
   * Arguments are stored by position, so the subclass's slot mapping must match this order
   * exactly.
   */
  public QrScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cameraFrame, LinearLayout confirm, TextView confirmHint, FrameLayout previewFrame,
      View qrBackground, CameraSourcePreview qrPreview, ImageView qrResult, TextView ttlText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraFrame = cameraFrame;
    this.confirm = confirm;
    this.confirmHint = confirmHint;
    this.previewFrame = previewFrame;
    this.qrBackground = qrBackground;
    this.qrPreview = qrPreview;
    this.qrResult = qrResult;
    this.ttlText = ttlText;
  }

  public abstract void setFragment(@Nullable OrderMenuAuthTableQrFragment fragment);

  @Nullable
  public OrderMenuAuthTableQrFragment getFragment() {
    return mFragment;
  }
}
