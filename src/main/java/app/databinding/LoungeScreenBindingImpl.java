/*
 * Builds the lounge screen binding from an inflated tree. mapBindings fills ten slots using the id
 * table below, the three-argument constructor casts them into the parent's fields, and
 * invalidateAll requests a first pass. No view reads the presenter, so that pass only clears the
 * dirty flags, and hasPendingBindings is true from construction until it runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.viewmodel.TicketViewModel;

import bar.jis.jis03.R;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.appbar.AppBarLayout;

public class LoungeScreenBindingImpl extends LoungeScreenBinding {

    public final LinearLayout mboundView0;

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 2.
     */
    public long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is kept for the root LinearLayout, so the nine ids take slots 1 to 9.
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.loungeTitleText, 3);
        sViewsWithIds.put(R.id.photoView, 4);
        sViewsWithIds.put(R.id.loungeCaptionText, 5);
        sViewsWithIds.put(R.id.loungeInfoText, 6);
        sViewsWithIds.put(R.id.loungeSubtitleText, 7);
        sViewsWithIds.put(R.id.actionButton, 8);
        sViewsWithIds.put(R.id.bottomNav, 9);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 discards any other bits; this binding has no per-variable bits anyway.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Matches only the loungePresenter id. True tells the caller the variable was taken; any
        // other id gets false and nothing is stored.
        if (bar.jis.jis03.BR.loungePresenter == variableId) {
            setLoungePresenter((app.viewmodel.TicketViewModel) variable);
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
    public void setLoungePresenter(TicketViewModel LoungePresenter) {
        // Only stores the presenter: no dirty bit is set and no rebind is requested, and the pass
        // never reads it.
        this.mLoungePresenter = LoungePresenter;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all the pass does; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    public LoungeScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    public LoungeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the parent's parameter order. For example, titleText comes from slot
        // 3, which the table maps to loungeTitleText.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (TextView) bindings[3]
            , (Button) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (AHBottomNavigation) bindings[9]
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first, then setRootTag attaches this binding, and
        // invalidateAll runs once every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

}
