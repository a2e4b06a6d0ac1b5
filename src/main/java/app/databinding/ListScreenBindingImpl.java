/*
 * Finds the list screen's views, passes them to ListScreenBinding, and keeps the listFragment
 * variable. A dirty-flag word tells the binding framework whether a rebind is pending. The
 * constructor maps the views, tags the root and calls invalidateAll, which schedules a rebind.
 * That rebind reaches executeBindings, which only clears the flags because no view here reads the
 * variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.viewmodel.BaseAppViewModel;

import bar.jis.jis03.R;

public class ListScreenBindingImpl extends ListScreenBinding {
    /**
     * Maps each layout id to its slot in the bindings array that mapBindings fills. Slot 0 is not
     * listed and is read below as the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.emptyText, 3);
        sViewsWithIds.put(R.id.pointRecyclerView, 4);
        sViewsWithIds.put(R.id.navigation, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    public final RelativeLayout rootLayout;

    public ListScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six ids above at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.aurelhubert.ahbottomnavigation.AHBottomNavigation) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared because the view has already been located.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets. Any nonzero value makes
                // hasPendingBindings true until executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the listFragment id is accepted. Any other id returns false so a generic caller
        // knows the variable was not taken.
        if (bar.jis.jis03.BR.listFragment == variableId) {
            setListFragment((app.viewmodel.BaseAppViewModel) variable);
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
    public void setListFragment(BaseAppViewModel ListFragment) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so changing
        // the fragment alone starts no binding pass.
        this.mListFragment = ListFragment;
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
