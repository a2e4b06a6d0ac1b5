/*
 * Binds a layout whose LinearLayout root holds one ImageButton. mapBindings fills a two-slot
 * array, and the second constructor casts slot 1 to the inherited button and slot 0 to the root.
 * invalidateAll then marks the binding dirty. There is no bound data, so executeBindings merely
 * clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.R;

public class ImageButtonLinearBinding extends ImageButtonBinding {
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            // The button's id fills slot 1. The root takes slot 0 and needs no entry here.
            sViewsWithIds.put(R.id.imageButton, 1);
        }
        @NonNull
        public final android.widget.LinearLayout rootLayout;

        public ImageButtonLinearBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Two slots: 0 for the root and 1 for the button listed in sViewsWithIds.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
        }
        public ImageButtonLinearBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
            );
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            // This runs after the mDirtyFlags initializer, so the flag becomes 0x2 rather than all
            // ones.
            invalidateAll();
        }

        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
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
        public boolean setVariable(int variableId, Object variable)  {
            // Returns true for every variable id without storing anything, whereas the other
            // bindings in this package return false for ids they do not know.
            boolean variableSet = true;
                return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        public  long mDirtyFlags = 0xffffffffffffffffL;
}
