/*
 * Builds the reward-list binding from an inflated view tree. The two-argument constructor has
 * mapBindings fill a seven-slot array, and the three-argument one casts each slot to its view type
 * and hands the views up. It then calls invalidateAll, which sets the dirty flags to 2 and
 * requests a pass. No view reads the presenter, so that pass (executeBindings) only clears the
 * flags, and hasPendingBindings reports true until it runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.AppViewModel;

import bar.jis.jis03.R;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityUserRewardListBindingImpl extends ActivityUserRewardListBinding {

    public final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces the value with 2.
     */
    public long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 belongs to the root layout, so these ids take slots 1 to 6, matching the casts in
        // the three-argument constructor.
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.emptyText, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.bottomNav, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the single full-refresh
            // bit 0x2.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the listPresenter id, so the caller can tell the variable belongs
        // to this binding. Any other id is ignored and reported with false.
        if (bar.jis.jis03.BR.listPresenter == variableId) {
            setListPresenter((app.viewmodel.AppViewModel) variable);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListPresenter(AppViewModel ListPresenter) {
        // Only stores the presenter. No dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from this field.
        this.mListPresenter = ListPresenter;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass. Afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    public ActivityUserRewardListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size: the root at slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public ActivityUserRewardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (AHBottomNavigation) bindings[5]
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[4]
            , (Toolbar) bindings[2]
            , (TextView) bindings[3]
            );
        // Slot 0 always holds the root, cast here to RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass is requested only after every field is assigned.
        invalidateAll();
    }

}
