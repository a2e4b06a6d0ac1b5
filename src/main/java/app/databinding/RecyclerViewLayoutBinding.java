package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecyclerViewLayoutBinding extends RecyclerViewBinding {
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            // No views are looked up by id; the RecyclerView is the root and sits in slot 0.
            sViewsWithIds = null;
        }

        public RecyclerViewLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
        }
        public RecyclerViewLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
            // The root and the recycler are the same view, so this clears the root's tag before
            // setRootTag runs.
            this.recyclerView.setTag(null);
            setRootTag(root);
            markDirty();
        }

        public void markDirty() {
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
        public void executeBindings() {
            synchronized(this) {
                // A pass only clears the flags; there are no expressions to evaluate.
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        public  long mDirtyFlags = 0xffffffffffffffffL;
}
