/*
 * Shows a lounge name in a single text view. setLounge stores the lounge, ORs in dirty bit 0x1 and
 * requests a rebind. executeBindings copies and clears the flags under the lock, reads mLounge and
 * writes its name. The constructor picks the root and the text view out of a two-slot array and
 * calls invalidateAll so a first pass runs with bit 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bar.jis.jis03.model.Lounge;

public class ItemLoungeListBindingImpl extends ItemLoungeListBinding {

    public final LinearLayout mboundView0;

    /**
     * The only view the pass writes, holding the lounge name.
     */
    public final TextView mboundView1;

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 2.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = null;

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-refresh bit alone.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLounge(Lounge Lounge) {
        this.mLounge = Lounge;
        synchronized (this) {
            // OR preserves a pending 0x2, so both bits can be set at once, for example 3 right
            // after construction.
            mDirtyFlags |= 0x1L;
        }
        // The lounge property change is announced before the rebind request.
        notifyPropertyChanged(bar.jis.jis03.BR.lounge);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (bar.jis.jis03.BR.lounge == variableId) {
            // A non-Lounge value under the lounge id makes this cast throw.
            setLounge((Lounge) variable);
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
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared in one lock, so a setLounge that lands mid-pass leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Lounge lounge = mLounge;
        String loungeName = null;

        // Mask 0x3 covers the lounge bit 0x1 and the bit 0x2 set by invalidateAll. A null lounge
        // leaves loungeName null, and null is still passed to TextViewBindingAdapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (lounge != null) {
                    loungeName = lounge.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, loungeName);
        }
    }

    public ItemLoungeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the LinearLayout root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    public ItemLoungeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Tags are cleared on both views before setRootTag, and invalidateAll runs last once both
        // fields are assigned.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
