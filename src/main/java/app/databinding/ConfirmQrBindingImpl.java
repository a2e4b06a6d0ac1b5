/*
 * Concrete binding for the confirmation layout: mapBindings finds six views, five of them by id,
 * and the constructor passes them to the base class in its argument order, tags the root and
 * requests a first rebind. There are no binding expressions, so setVariable only routes the group
 * and fragment ids to their setters and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bar.jis.jis03.R;
import bar.jis.jis03.model.Group;
import bar.jis.jis03.view.fragment.OrderMenuConfirmQrFragment;

public class ConfirmQrBindingImpl extends ConfirmQrBinding {

  /**
   * Id-to-slot table; slot 0 is the root scroll view, and the accept button is looked up through
   * R.id.button at slot 5.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message, 1);
    sViewsWithIds.put(R.id.order_count, 2);
    sViewsWithIds.put(R.id.confirm_title, 3);
    sViewsWithIds.put(R.id.cancel_button, 4);
    sViewsWithIds.put(R.id.button, 5);
  }

  public long mDirtyFlags = -1L;

  public final ScrollView mboundView0;

  public ConfirmQrBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  public ConfirmQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the base constructor: 5 accept, 4 cancel, 3 title, 1 message, 2
    // order count.
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (Button) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
          // 0x4 is the only bit this class sets besides the initial all-ones value.
          mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids are compared in order, group first; an id matching neither returns false, and a value of
    // the wrong type throws ClassCastException at the cast.
    if (bar.jis.jis03.BR.group == variableId) {
      setGroup((bar.jis.jis03.model.Group) variable);
      return true;
    }
    if (bar.jis.jis03.BR.fragment == variableId) {
      setFragment((bar.jis.jis03.view.fragment.OrderMenuConfirmQrFragment) variable);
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
   * Both setters only store their value; executeBindings reads neither variable, so no dirty bit
   * or rebind follows.
   */
  @Override
  public void setGroup(@Nullable Group Group) {
    this.mGroup = Group;
  }
  @Override
  public void setFragment(@Nullable OrderMenuConfirmQrFragment Fragment) {
    this.mFragment = Fragment;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
