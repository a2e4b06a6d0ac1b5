/*
 * Puts a genre's name into nameText. setGenre stores the genre, sets dirty bit 0x1 and requests a
 * rebind; executeBindings later copies and clears the flags under the lock, then reads mGenre and
 * writes the text. Example: after construction the flags are 2; setGenre makes them 3; the pass
 * reads 3, and 3 & 0x3 is nonzero, so the name is written and the flags become 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bar.jis.jis03.model.Genre;
import bar.jis.jis03.view.subview.CompatTextView;

public class GenreItemBindingImpl extends GenreItemBinding {

    public long mDirtyFlags = -1L;

    /**
     * Null, so mapBindings gets no id table. The constructor still reads slots 0 and 1 from the
     * array it returns.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public void invalidateAll() {
        synchronized (this) {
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
    public void setGenre(Genre Genre) {
        this.mGenre = Genre;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll, so setting a genre before the first pass
            // still leaves a full refresh. The lock pairs with the copy-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the genre property are told before the rebind is requested.
        notifyPropertyChanged(bar.jis.jis03.BR.genre);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (bar.jis.jis03.BR.genre == variableId) {
            // The cast throws ClassCastException if a non-Genre object arrives under the genre id.
            setGenre((Genre) variable);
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
            // Copying and zeroing inside one lock means a setGenre during this pass sets a fresh
            // bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Genre genre = mGenre;
        String genreName = null;

        // Mask 0x3 covers the genre bit 0x1 and the bit 0x2 set by invalidateAll, so either one
        // refreshes the name. A null genre leaves genreName null, and null is passed on to
        // TextViewBindingAdapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (genre != null) {
                    genreName = genre.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, genreName);
        }
    }

    public GenreItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the FrameLayout root at 0 and the name text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    public GenreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (CompatTextView) bindings[1]
            );
        this.root.setTag(null);
        // Both views have their tags cleared before setRootTag attaches this binding to the root.
        // invalidateAll comes last, so the first pass sees finished fields.
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
