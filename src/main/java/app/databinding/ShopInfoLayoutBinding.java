/*
 * Binds the shop info layout, which has a FrameLayout root. mapBindings fills three slots: slot 1
 * from the recyclerView id and slot 2 from contentFrame, which the second constructor casts into
 * the inherited recyclerView and containerLayout fields. setVariable hands the fragment id to
 * setFragment, which stores it without marking the binding dirty. executeBindings only clears the
 * flag that invalidateAll set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.R;

public class ShopInfoLayoutBinding extends ShopInfoBinding {
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.recyclerView, 1);
            // The contentFrame id becomes the inherited containerLayout field.
            sViewsWithIds.put(R.id.contentFrame, 2);
        }
        @NonNull
        public final android.widget.FrameLayout rootLayout;

        public ShopInfoLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Three slots: the root and the two views listed above.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
        }
        public ShopInfoLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The superclass takes the container first and the list second, so slot 2 comes before
            // slot 1 here.
            super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
            this.rootLayout = (android.widget.FrameLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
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
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Starts true and flips to false only for ids other than fragment, which the caller
            // sees as not applied.
            boolean variableSet = true;
            if (bar.jis.jis03.BR.fragment == variableId) {
                setFragment((bar.jis.jis03.view.fragment.ShopInfoFragment) variable);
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
            // No view depends on the fragment, so a rebind has nothing to write.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }

        @Override
        public void setFragment(@Nullable bar.jis.jis03.view.fragment.ShopInfoFragment Fragment) {
            // Only stores the reference; nothing is marked dirty.
            this.mFragment = Fragment;
        }
        // dirty flag
        public  long mDirtyFlags = 0xffffffffffffffffL;
}
