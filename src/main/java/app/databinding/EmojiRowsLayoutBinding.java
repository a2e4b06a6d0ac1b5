/*
 * Binds the four-row emoji layout whose root is a ScrollView. The public constructor has
 * ViewDataBinding.mapBindings walk the view tree into a nine-slot array. The second constructor
 * casts those slots into the inherited row fields and the root field. The layout carries no
 * variables, so setVariable refuses every id and executeBindings only clears the flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.R;

public class EmojiRowsLayoutBinding extends EmojiRowsBinding {
        /**
         * Maps each row view's resource id to its slot in the bindings array. Slot 0, the root, is
         * not listed here; it is cast from the array as the ScrollView in the second constructor.
         */
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.firstLayout, 1);
            sViewsWithIds.put(R.id.firstText, 2);
            sViewsWithIds.put(R.id.secondLayout, 3);
            sViewsWithIds.put(R.id.secondText, 4);
            sViewsWithIds.put(R.id.thirdLayout, 5);
            sViewsWithIds.put(R.id.thirdText, 6);
            sViewsWithIds.put(R.id.fourthLayout, 7);
            sViewsWithIds.put(R.id.fourthText, 8);
        }
        @NonNull
        public final android.widget.ScrollView rootScrollView;

        public EmojiRowsLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Nine slots cover index 0 for the root plus indices 1 to 8 from sViewsWithIds. A
            // smaller count would leave the array too short for the casts in the next constructor.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
        }
        public EmojiRowsLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.emoji.widget.EmojiTextView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.emoji.widget.EmojiTextView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.emoji.widget.EmojiTextView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.emoji.widget.EmojiTextView) bindings[8]
            );
            this.rootScrollView = (android.widget.ScrollView) bindings[0];
            // The root's tag is cleared after mapping, and setRootTag then records this binding on
            // the root view so it can later be retrieved from that view.
            this.rootScrollView.setTag(null);
            setRootTag(root);
            // The mDirtyFlags initializer runs after super(...) returns, so this call replaces its
            // all-ones value with the single bit 0x2 and asks for a rebind.
            invalidateAll();
        }

        public void invalidateAll() {
            synchronized(this) {
                    // 0x2 is the only flag this binding uses. Any nonzero value makes
                    // hasPendingBindings report true until executeBindings runs.
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            // The layout declares no variable ids, so every id is refused with false.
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
            // Nothing is bound from data, so a rebind only resets the flags; this is what turns
            // hasPendingBindings back to false.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        public  long mDirtyFlags = 0xffffffffffffffffL;
}
