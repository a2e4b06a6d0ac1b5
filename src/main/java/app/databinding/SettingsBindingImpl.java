/*
 * Locates the settings screen's views by id and passes all of them, including the root, to
 * SettingsBinding. It also stores the fragment and activity variables. Construction clears the
 * root's tag, attaches the binding to the root, and calls invalidateAll to schedule a rebind.
 * Because no view reads either variable, executeBindings only resets the dirty flags. As a result,
 * hasPendingBindings becomes false after the first pass and stays false, since neither setter sets
 * a bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.viewmodel.MenuViewModel;
import bar.jis.jis03.R;
import bar.jis.jis03.view.SettingsTakeOverActivity;

public class SettingsBindingImpl extends SettingsBinding {
    /**
     * Nine ids mapped to slots 1 to 9 of the bindings array. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.settingsContentFrame, 3);
        sViewsWithIds.put(R.id.barcodeView, 4);
        sViewsWithIds.put(R.id.settingsTitleText, 5);
        sViewsWithIds.put(R.id.settingsDivider, 6);
        sViewsWithIds.put(R.id.actionFrame, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.navigation, 9);
    }

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (com.aurelhubert.ahbottomnavigation.AHBottomNavigation) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // rootLayout was already assigned by the super constructor from slot 0, so only its tag is
        // cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4. This is the only place a bit is set, and executeBindings is the only
                // place it is cleared.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The fragment id is tested first, then the activity id. An id matching neither returns
        // false.
        if (bar.jis.jis03.BR.fragment == variableId) {
            setFragment((app.viewmodel.MenuViewModel) variable);
            return true;
        }
        if (bar.jis.jis03.BR.activity == variableId) {
            setActivity((bar.jis.jis03.view.SettingsTakeOverActivity) variable);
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
    public void setFragment(MenuViewModel Fragment) {
        // Stores only. No dirty bit and no rebind follow, so a new fragment changes nothing on
        // screen through this binding.
        this.mFragment = Fragment;
    }

    @Override
    public void setActivity(SettingsTakeOverActivity Activity) {
        // Same as setFragment: the reference is kept and nothing is scheduled.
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
