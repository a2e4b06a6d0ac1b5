/*
 * Concrete binding for the check-card layout: a ScrollView root at slot 0 and a Button at slot 1,
 * found through viewIdMap. The fragment variable is only stored. setFragment neither sets a dirty
 * bit nor requests a rebind, and executeBindings writes nothing to any view; it just clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import bar.jis.jis03.R;
import bar.jis.jis03.view.fragment.CheckCardFragment;

public class CheckCardFragmentBindingImpl extends CheckCardFragmentBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ScrollView scrollView;

    static {
        viewIdMap.put(R.id.button, 1);
    }

    public CheckCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    public CheckCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.fragment is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (bar.jis.jis03.BR.fragment == variableId) {
            setFragment((bar.jis.jis03.view.fragment.CheckCardFragment) variable);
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
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 replaces the initial -1, so after construction hasPendingBindings stays true
            // until executeBindings resets the flags to 0.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setFragment(CheckCardFragment Fragment) {
        this.mFragment = Fragment;
    }

}
