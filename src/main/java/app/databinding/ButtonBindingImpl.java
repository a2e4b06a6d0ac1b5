/*
 * Concrete binding for the single-button layout. It has no bound variables, so executeBindings
 * only clears the dirty flags. The two-argument constructor runs mapBindings over the inflated
 * tree into a two-slot array. The second constructor then picks the views out of that array, and
 * invalidateAll marks the binding dirty and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import bar.jis.jis03.R;

public class ButtonBindingImpl extends ButtonBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        // Maps the button's view id to slot 1 of the bindings array; slot 0 holds the root
        // LinearLayout.
        viewIdMap.put(R.id.loungeSelectButton, 1);
    }

    public ButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 2 entries, one per bound view, and the null argument means
        // there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    public ButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, replacing the initial -1, so hasPendingBindings reports true until the
        // first executeBindings resets the flags to 0.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
