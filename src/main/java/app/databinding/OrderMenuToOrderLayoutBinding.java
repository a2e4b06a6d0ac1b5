/*
 * Binds the order screen layout with a RelativeLayout root. mapBindings fills fifteen slots,
 * fourteen of them found through sViewsWithIds, and the second constructor casts each one into the
 * matching inherited field. Only the root's tag is cleared here, because every other view is found
 * by resource id. The fragment variable is stored by setFragment without marking anything dirty,
 * and executeBindings only resets the flag set by invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.R;

public class OrderMenuToOrderLayoutBinding extends OrderMenuToOrderBinding {
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            // contentRoot is a RelativeLayout inside the root and gets its own slot, distinct from
            // slot 0.
            sViewsWithIds.put(R.id.contentRoot, 1);
            sViewsWithIds.put(R.id.divider, 2);
            sViewsWithIds.put(R.id.firstButton, 3);
            sViewsWithIds.put(R.id.subtitleText, 4);
            sViewsWithIds.put(R.id.titleText, 5);
            sViewsWithIds.put(R.id.footerText, 6);
            sViewsWithIds.put(R.id.secondButton, 7);
            sViewsWithIds.put(R.id.radioGroup, 8);
            sViewsWithIds.put(R.id.firstRadio, 9);
            sViewsWithIds.put(R.id.secondRadio, 10);
            sViewsWithIds.put(R.id.thirdRadio, 11);
            sViewsWithIds.put(R.id.fourthRadio, 12);
            sViewsWithIds.put(R.id.pager, 13);
            // The contentFrame id fills slot 14, which becomes the inherited contentLayout field.
            sViewsWithIds.put(R.id.contentFrame, 14);
        }
        @NonNull
        public final android.widget.RelativeLayout rootLayout;

        public OrderMenuToOrderLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Fifteen slots: 0 for the root and 1 to 14 from the map above.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
        }
        public OrderMenuToOrderLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The argument order follows the superclass constructor, not the slot numbers. Slot 3
            // (the firstButton id) is the first argument, slot 7 (secondButton) the second, and
            // slot 2 (divider) the third.
            super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[7]
                , (android.view.View) bindings[2]
                , (android.widget.FrameLayout) bindings[14]
                , (bar.jis.jis03.view.subview.NonSwipeViewPager) bindings[13]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioGroup) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
            );
            // Slot 0 is the root RelativeLayout, a different view from contentRoot in slot 1.
            this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
            // A value of another type under the fragment id fails the cast with
            // ClassCastException; null is stored as is.
            if (bar.jis.jis03.BR.fragment == variableId) {
                setFragment((bar.jis.jis03.view.fragment.OrderMenuToOrderFragment) variable);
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
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }


        @Override
        public void executeBindings() {
            // No view reads the fragment, so the rebind has nothing to apply beyond clearing the
            // 0x2 flag.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }

        @Override
        public void setFragment(@Nullable bar.jis.jis03.view.fragment.OrderMenuToOrderFragment Fragment) {
            // Stores the reference only; getFragment in the superclass returns it.
            this.mFragment = Fragment;
        }
        // dirty flag
        public  long mDirtyFlags = 0xffffffffffffffffL;
}
