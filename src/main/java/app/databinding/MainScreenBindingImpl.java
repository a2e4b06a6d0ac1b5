/*
 * Builds the main screen binding. mapBindings fills eleven slots, the three-argument constructor
 * casts them into MainScreenBinding's fields and keeps the root LinearLayout, and invalidateAll
 * requests a first pass. That pass only clears the dirty flags, since no view reads the genre
 * presenter. Until it runs, hasPendingBindings stays true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.viewmodel.GenreViewModel;

import bar.jis.jis03.R;
import bar.jis.jis03.view.subview.CompatTextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.appbar.AppBarLayout;

public class MainScreenBindingImpl extends MainScreenBinding {

    public final LinearLayout mboundView0;

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 2.
     */
    public long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so the ten ids fill slots 1 to 10. The constructor's casts must use
        // these same numbers.
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.headerLayout, 3);
        sViewsWithIds.put(R.id.captionText, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.statusText, 6);
        sViewsWithIds.put(R.id.actionText, 7);
        sViewsWithIds.put(R.id.infoText, 8);
        sViewsWithIds.put(R.id.subtitleText, 9);
        sViewsWithIds.put(R.id.bottomNav, 10);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the full-refresh bit alone.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the genrePresenter id is accepted. Returning false for any other id tells the
        // caller the variable does not belong to this binding.
        if (bar.jis.jis03.BR.genrePresenter == variableId) {
            setGenrePresenter((app.viewmodel.GenreViewModel) variable);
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
    public void setGenrePresenter(GenreViewModel GenrePresenter) {
        // Stores the presenter without setting a dirty bit or requesting a rebind; executeBindings
        // never reads it.
        this.mGenrePresenter = GenrePresenter;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    public MainScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    public MainScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, the first argument, actionText,
        // comes from slot 7, and bottomNav comes from slot 10.
        super(bindingComponent, root, 0
            , (CompatTextView) bindings[7]
            , (AppBarLayout) bindings[1]
            , (CompatTextView) bindings[4]
            , (CompatTextView) bindings[8]
            , (CompatTextView) bindings[9]
            , (CompatTextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[3]
            , (AHBottomNavigation) bindings[10]
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root after its tag is cleared, and invalidateAll
        // comes last, once the fields are set.
        setRootTag(root);
        invalidateAll();
    }

}
