/*
 * Concrete binding for the camera preview layout: mapBindings finds the root LinearLayout and
 * seven views by id, and the constructor hands them to the base class, clears the root's layout
 * tag, tags the root and requests a first rebind. With no binding expressions, setVariable only
 * routes the fragment id and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bar.jis.jis03.R;
import bar.jis.jis03.view.fragment.OrderMenuAuthTableQrFragment;
import bar.jis.jis03.view.subview.CameraSourcePreview;

public class QrScannerBindingImpl extends QrScannerBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    // Seven views are found by id, in slots 1 to 7; slot 0 is the root LinearLayout, exposed as
    // confirm.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.camera_frame, 1);
    sViewsWithIds.put(R.id.qr_preview, 2);
    sViewsWithIds.put(R.id.ttl_text, 3);
    sViewsWithIds.put(R.id.qr_background, 4);
    sViewsWithIds.put(R.id.preview_frame, 5);
    sViewsWithIds.put(R.id.qr_result, 6);
    sViewsWithIds.put(R.id.confirm_hint, 7);
  }

  public long mDirtyFlags = -1L;

  public QrScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root plus the seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  public QrScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots in constructor order: 1 camera frame, 0 root, 7 hint, 5 preview frame, 4 background, 2
    // preview, 6 result, 3 title text.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[7]
        , (FrameLayout) bindings[5]
        , (View) bindings[4]
        , (CameraSourcePreview) bindings[2]
        , (ImageView) bindings[6]
        , (TextView) bindings[3]
        );
    this.confirm.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
          // 0x2 is the full-refresh bit.
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (bar.jis.jis03.BR.fragment == variableId) {
      setFragment((bar.jis.jis03.view.fragment.OrderMenuAuthTableQrFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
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

  /**
   * Stores only; executeBindings reads nothing, so no flag is set.
   */
  @Override
  public void setFragment(@Nullable OrderMenuAuthTableQrFragment Fragment) {
    this.mFragment = Fragment;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
