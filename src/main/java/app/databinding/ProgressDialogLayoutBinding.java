/*
 * Binds a FrameLayout root, a ProgressBar and a message TextView, all three found by mapBindings
 * without an id table. setProgress and setMessage each store their value, set a dirty bit (0x2 and
 * 0x4) and request a rebind, while setFragment only stores the fragment. executeBindings copies
 * and clears the bits under the lock, then updates the bar for 0x2 and the text for 0x4.
 * invalidateAll's bit 0x8 selects both.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProgressDialogLayoutBinding extends ProgressDialogBinding {
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            // A null table means mapBindings locates no view by resource id here; all three slots
            // are filled without it, and each view's tag is cleared in the constructor.
            sViewsWithIds = null;
        }
        @NonNull
        public final android.widget.FrameLayout rootLayout;
        @NonNull
        public final android.widget.ProgressBar progressBar;
        @NonNull
        public final android.widget.TextView messageText;

        public ProgressDialogLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Three slots: the root, the progress bar and the message text.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
        }
        public ProgressDialogLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            );
            this.rootLayout = (android.widget.FrameLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.progressBar = (android.widget.ProgressBar) bindings[1];
            this.progressBar.setTag(null);
            this.messageText = (android.widget.TextView) bindings[2];
            this.messageText.setTag(null);
            setRootTag(root);
            invalidateAll();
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
        public void setProgress(int Progress) {
            this.mProgress = Progress;
            synchronized(this) {
                // The OR keeps a pending message change, so setProgress then setMessage before a
                // rebind yields 0x6 and both views update.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(bar.jis.jis03.BR.progress);
            super.requestRebind();
        }
        @Override
        public void setMessage(@Nullable java.lang.String Message) {
            this.mMessage = Message;
            synchronized(this) {
                // Bit 0x4 selects only the message text in executeBindings.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(bar.jis.jis03.BR.message);
            super.requestRebind();
        }

        @Override
        public void setFragment(@Nullable bar.jis.jis03.view.fragment.ProgressDialogFragment Fragment) {
            // No dirty bit is set, so storing a fragment schedules nothing.
            this.mFragment = Fragment;
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x8 lies in both masks of executeBindings, so after invalidateAll the bar
                    // and the text are both set from the stored fields.
                    mDirtyFlags = 0x8L;
            }
            requestRebind();
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            if (bar.jis.jis03.BR.progress == variableId) {
                // The Integer is unboxed into setProgress(int), so null under the progress id
                // throws NullPointerException; a null message is stored as null.
                setProgress((java.lang.Integer) variable);
            }
            else if (bar.jis.jis03.BR.message == variableId) {
                setMessage((java.lang.String) variable);
            }
            else if (bar.jis.jis03.BR.fragment == variableId) {
                setFragment((bar.jis.jis03.view.fragment.ProgressDialogFragment) variable);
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
            long dirtyFlags = 0;
            int progress = 0;
            synchronized(this) {
                // Taking the bits and zeroing them inside the lock lets a setter that runs during
                // the updates below leave a fresh bit for the next rebind.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // progress
            progress = mProgress;
            // message
            java.lang.String message = mMessage;


            // Mask 0xa is bit 0x2 or 0x8, so a message-only change (0x4) leaves the progress bar
            // untouched.
            if ((dirtyFlags & 0xaL) != 0) {
                this.progressBar.setVisibility(progress);
            }
            // Mask 0xc is bit 0x4 or 0x8, so a progress-only change (0x2) leaves the text as it
            // was.
            if ((dirtyFlags & 0xcL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, message);
            }
        }
        // dirty flag
        public  long mDirtyFlags = 0xffffffffffffffffL;
}
