/*
 * Binds a layout made of a single RecyclerView, which is both the root and the inherited
 * recyclerView field. setVariable routes the fragment id to setFragment, which only stores the
 * fragment in mFragment. It sets no dirty bit and requests no rebind, and executeBindings binds
 * nothing, so the stored fragment changes no view here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LoungeSelectFragmentBindingImpl extends LoungeSelectFragmentBinding {
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            // With a null table, mapBindings matches no views by resource id; the only view is the
            // root in slot 0.
            sViewsWithIds = null;
        }

        public LoungeSelectFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // One slot is enough because the RecyclerView root is the only view kept.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
        }
        public LoungeSelectFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
            // recyclerView is assigned by the superclass constructor from slot 0, so its tag can
            // be cleared right after super(...).
            this.recyclerView.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            if (bar.jis.jis03.BR.fragment == variableId) {
                // A value of another type under the fragment id fails this cast with
                // ClassCastException. A null value is stored as is.
                setFragment((bar.jis.jis03.view.fragment.LoungeSelectFragment) variable);
                return true;
            }
            return false;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void setFragment(bar.jis.jis03.view.fragment.LoungeSelectFragment Fragment) {
            this.mFragment = Fragment;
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
        public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        public  long mDirtyFlags = 0xffffffffffffffffL;
}
