/*
 * Builds the terms screen binding. mapBindings fills five slots, the three-argument constructor
 * casts the button, app bar, toolbar and web view into TermsBinding and keeps the root
 * LinearLayout, and invalidateAll requests a first pass. executeBindings only clears the dirty
 * flags, because no view takes data from the activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import bar.jis.jis03.R;
import bar.jis.jis03.view.TermsActivity;

import com.google.android.material.appbar.AppBarLayout;

public class TermsBindingImpl extends TermsBinding {

    public final LinearLayout mboundView0;

    /**
     * All bits set until the constructor's invalidateAll sets the value to 2.
     */
    public long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so these four ids take slots 1 to 4.
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.button, 4);
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the activity id; any other id returns false and stores nothing. A
        // non-TermsActivity value under this id makes the cast throw.
        if (bar.jis.jis03.BR.activity == variableId) {
            setActivity((bar.jis.jis03.view.TermsActivity) variable);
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
    public void setActivity(TermsActivity Activity) {
        // Only stores the activity; no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    public TermsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public TermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes first because the parent's parameter order puts it first, even though
        // it sits in slot 4.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (AppBarLayout) bindings[1]
            , (Toolbar) bindings[2]
            , (WebView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag runs after the root's tag is cleared, then invalidateAll requests the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

}
