/*
 * Formats a title into a header text view. setTitle stores the string, ORs in dirty bit 0x1 and
 * requests a rebind. executeBindings copies and clears the flags under the lock, formats the title
 * through R.string.title_format and sets the result. The constructor takes the root and the text
 * view from two slots and calls invalidateAll, so a first pass runs with bit 0x2 even if no title
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bar.jis.jis03.R;

public class TitleItemBindingImpl extends TitleItemBinding {

    public final LinearLayout mboundView0;

    /**
     * The only view written, holding the formatted title.
     */
    public final TextView mboundView1;

    /**
     * All bits set until invalidateAll replaces the value with 2.
     */
    public long mDirtyFlags = -1L;

    /**
     * Null, so mapBindings gets no id table; the constructor still reads slots 0 and 1.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit replaces whatever was pending.
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // OR keeps a pending 0x2. Right after construction, setTitle leaves the flags at 3,
            // and the next pass formats the title once.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the title property are told before the rebind request.
        notifyPropertyChanged(bar.jis.jis03.BR.title);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (bar.jis.jis03.BR.title == variableId) {
            // A non-String value under the title id makes this cast throw.
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one lock means a setTitle during the pass sets a new bit and
            // causes another pass.
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String androidRString = null;

        // Runs on the title bit or the invalidateAll bit. The format string comes from the text view's
        // resources. String.format runs even when title is null, so how null appears depends on
        // R.string.title_format.
        if ((dirtyFlags & 0x3L) != 0) {
                androidRString = String.format(mboundView1.getResources().getString(R.string.title_format), title);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, androidRString);
        }
    }

    public TitleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the LinearLayout root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    public TitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Both views have their tags cleared before setRootTag attaches this binding to the root,
        // and invalidateAll runs last once the fields are assigned.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
