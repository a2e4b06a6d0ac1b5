/*
 * Concrete binding for a layout made of a root frame, a button and a container. The constructor
 * finds the views through mapBindings, clears the root's layout tag, tags the root with this
 * binding and requests a first rebind. There are no binding expressions, so setFragment just
 * stores the reference and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bar.jis.jis03.R;
import bar.jis.jis03.view.fragment.OrderMenuAuthTableFragment;

public class AuthTableBindingImpl extends AuthTableBinding {

  /**
   * Maps view ids to slots in the bindings array: the button lands at 1 and the container at 2,
   * while slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button, 1);
    sViewsWithIds.put(R.id.container, 2);
  }

  /**
   * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  public long mDirtyFlags = -1L;

  /**
   * The root frame from slot 0, kept so its layout tag can be cleared.
   */
  public final FrameLayout mboundView0;

  public AuthTableBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the two id-mapped views; no include layouts are passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  public AuthTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (FrameLayout) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Drops the tag the layout left on the root frame now that it has been mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
          // 0x2 is the only bit this class sets apart from the initial all-ones value; setting it
          // makes the binding count as pending.
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (bar.jis.jis03.BR.fragment == variableId) {
      setFragment((bar.jis.jis03.view.fragment.OrderMenuAuthTableFragment) variable);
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
   * Only stores the fragment; executeBindings reads no variable, so no dirty bit is set and no
   * rebind is requested.
   */
  @Override
  public void setFragment(@Nullable OrderMenuAuthTableFragment Fragment) {
    this.mFragment = Fragment;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
