/*
 * Resolves the main screen's views by id, hands them to MainActivityBinding, and stores the
 * activity variable. A dirty-flag word reports pending work to the binding framework. Construction
 * ends with invalidateAll, which schedules a rebind. executeBindings then only clears the flags,
 * since no view is driven by the activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import bar.jis.jis03.R;
import bar.jis.jis03.view.MainActivity;

public class MainActivityBindingImpl extends MainActivityBinding {
    /**
     * Id-to-slot map used by mapBindings. The root takes slot 0 and is not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.mainFrame, 3);
        sViewsWithIds.put(R.id.navigation, 4);
    }
    public final LinearLayout rootLayout;

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.aurelhubert.ahbottomnavigation.AHBottomNavigation) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once it is located, then setRootTag attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. The field initializer's all-ones value has already been
                // replaced by this point, because the initializer runs right after the super
                // constructor and before this call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the activity id, casting the value to MainActivity. A value of another type
        // fails with ClassCastException.
        if (bar.jis.jis03.BR.activity == variableId) {
            setActivity((bar.jis.jis03.view.MainActivity) variable);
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
    public void setActivity(MainActivity Activity) {
        // Stores the reference without marking anything dirty or requesting a rebind.
        this.mActivity = Activity;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
