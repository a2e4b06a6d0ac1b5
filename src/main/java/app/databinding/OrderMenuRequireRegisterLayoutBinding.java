/*
 * Binds a FrameLayout root holding one button. mapBindings fills two slots: slot 1, from the
 * registerButton id, becomes the inherited button, and slot 0 becomes the root. setVariable passes
 * the fragment id to setFragment, which stores the fragment but sets no dirty bit. executeBindings
 * only clears flags, so no view depends on the fragment here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.R;

public class OrderMenuRequireRegisterLayoutBinding extends OrderMenuRequireRegisterBinding {
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            // The resource id is registerButton while the inherited field is named button; slot 1
            // links the two.
            sViewsWithIds.put(R.id.registerButton, 1);
        }
        @NonNull
        public final android.widget.FrameLayout rootLayout;

        public OrderMenuRequireRegisterLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Two slots: 0 for the root and 1 for the button.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
        }
        public OrderMenuRequireRegisterLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
            );
            // Slot 0 is the root FrameLayout. Its tag is cleared, and setRootTag then records this
            // binding on the root view.
            this.rootLayout = (android.widget.FrameLayout) bindings[0];
            this.rootLayout.setTag(null);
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
                setFragment((bar.jis.jis03.view.fragment.OrderMenuRequireUserRegisterFragment) variable);
                return true;
            }
            // Any other id returns false, so the caller knows the value was not applied.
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
        public void executeBindings() {
            // No view reads a variable, so a rebind only returns the flags to zero.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }

        @Override
        public void setFragment(@Nullable bar.jis.jis03.view.fragment.OrderMenuRequireUserRegisterFragment Fragment) {
            // Only stores the reference; without a dirty bit or requestRebind, hasPendingBindings
            // stays as it was.
            this.mFragment = Fragment;
        }
        // dirty flag
        public  long mDirtyFlags = 0xffffffffffffffffL;
}
