/*
 * Binds the order commit layout, turning its root LinearLayout and four id-mapped views into the
 * superclass fields. The static map gives each id a slot in the array that mapBindings fills, and
 * the constructor casts those slots to the button, list and text types. With no variables or
 * expressions, the dirty flags only track whether a pass is pending, and executeBindings clears
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bar.jis.jis03.R;

public class FragmentOrderCommitBindingImpl extends FragmentOrderCommitBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the three-argument constructor: 1 is the TextView,
        // 2 the RecyclerView, and 3 and 4 the buttons.
        sViewsWithIds.put(R.id.seatName, 1);
        sViewsWithIds.put(R.id.orderRecyclerView, 2);
        sViewsWithIds.put(R.id.callStaffButton, 3);
        sViewsWithIds.put(R.id.commitButton, 4);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public FragmentOrderCommitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public FragmentOrderCommitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots appear as 3, 4, 2, 1.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since executeBindings ignores which bits are set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
