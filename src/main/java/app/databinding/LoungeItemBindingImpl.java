/*
 * Binds one Lounge to a single CheckedTextView that forms the whole row. setLounge records bit 0x1
 * and schedules a rebind, and executeBindings copies the lounge's selection flag into the checked
 * state and its name into the text. invalidateAll sets bit 0x2 for a full refresh; either bit
 * triggers the view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bar.jis.jis03.model.Lounge;

public class LoungeItemBindingImpl extends LoungeItemBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    // No view is looked up by id; the row's only bound view is the root at slot 0.
    sViewsWithIds = null;
  }

  public long mDirtyFlags = -1L;

  public final CheckedTextView mboundView0;

  public LoungeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // One slot: the root checked text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  public LoungeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (CheckedTextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public void setLounge(@Nullable bar.jis.jis03.model.Lounge Lounge) {
    this.mLounge = Lounge;
    synchronized(this) {
      // Bit 0x1 marks the lounge as changed; it is ORed in so a pending 0x2 survives.
      mDirtyFlags |= 0x1L;
    }
    // Property listeners hear of the new lounge before the rebind is scheduled.
    notifyPropertyChanged(bar.jis.jis03.BR.lounge);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the lounge id is accepted; any other id leaves the binding unchanged and returns false.
    if (bar.jis.jis03.BR.lounge == variableId) {
      setLounge((bar.jis.jis03.model.Lounge) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setLounge arriving during the view update sets a
    // fresh bit and is bound on the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Lounge lounge = mLounge;
    java.lang.Boolean loungeIsSelect = null;
    boolean loungeIsSelectBoolean = false;
    java.lang.String loungeName = null;

    // Mask 0x3 covers the lounge bit and the full-refresh bit.
    if ((dirtyFlags & 0x3L) != 0) {
      

    if (lounge != null) {
      // read lounge.isSelect
      loungeIsSelect = lounge.isSelect();
      // read lounge.name
      loungeName = lounge.getName();
    }


    // A null lounge or a null isSelect both unbox to false, leaving the row unchecked, and a null
    // lounge also leaves the text null.
    loungeIsSelectBoolean = ViewDataBinding.safeUnbox(loungeIsSelect);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView0.setChecked(loungeIsSelectBoolean);
            TextViewBindingAdapter.setText(this.mboundView0, loungeName);
    }
  }
}
