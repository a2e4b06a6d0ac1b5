/*
 * Concrete binding whose root FrameLayout is the container. The constructor maps that single view,
 * clears its layout tag, tags the root with this binding and requests a first rebind. No binding
 * expressions exist, so setFragment only stores the reference and executeBindings only clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bar.jis.jis03.view.fragment.OrderMenuFragment;

public class OrderMenuBindingImpl extends OrderMenuBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    // No id lookups; the only slot is the root.
    sViewsWithIds = null;
  }

  public long mDirtyFlags = -1L;

  public OrderMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  public OrderMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
          // 0x2 marks a full refresh; it is the only bit set besides the initial -1.
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the fragment id is handled; any other id returns false.
    if (bar.jis.jis03.BR.fragment == variableId) {
      setFragment((bar.jis.jis03.view.fragment.OrderMenuFragment) variable);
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

  @Override
  public void setFragment(@Nullable OrderMenuFragment Fragment) {
    this.mFragment = Fragment;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
