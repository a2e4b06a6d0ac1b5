/*
 * Shows a User's name, birthday and gender for confirmation, next to confirm and cancel buttons.
 * setUser stores the user, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x4 instead.
 * When either bit is present, executeBindings takes and clears the bits under the lock, reads the
 * three user properties and writes them into the three text views. setFragment only stores the
 * fragment and triggers nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.R;

public class UserConfirmLayoutBinding extends UserConfirmBinding {
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            // The two buttons take slots 4 and 5 by resource id. Slots 0 to 3 are the root and the
            // three text views, which are not in this map and have their tags cleared in the
            // constructor.
            sViewsWithIds.put(R.id.confirmButton, 4);
            sViewsWithIds.put(R.id.cancelButton, 5);
        }
        @NonNull
        public final android.widget.ScrollView rootScrollView;
        @NonNull
        public final android.widget.TextView birthdayText;
        @NonNull
        public final android.widget.TextView genderText;
        @NonNull
        public final android.widget.TextView userNameText;

        public UserConfirmLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Six slots cover the root, three text views and two buttons.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
        }
        public UserConfirmLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Confirm (slot 4) and cancel (slot 5) go to the superclass in that order.
            super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
            );
            this.rootScrollView = (android.widget.ScrollView) bindings[0];
            this.rootScrollView.setTag(null);
            this.birthdayText = (android.widget.TextView) bindings[1];
            this.birthdayText.setTag(null);
            this.genderText = (android.widget.TextView) bindings[2];
            this.genderText.setTag(null);
            this.userNameText = (android.widget.TextView) bindings[3];
            this.userNameText.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Bit 0x4 is inside the 0x5 mask of executeBindings, so a full refresh
                    // rewrites all three texts even when no user has been set.
                    mDirtyFlags = 0x4L;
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
            boolean variableSet = true;
            if (bar.jis.jis03.BR.user == variableId) {
                // Null is accepted under the user id. At the next rebind it clears the gender and
                // name texts and passes a null date to UtilKt.setText.
                setUser((bar.jis.jis03.model.User) variable);
            }
            else if (bar.jis.jis03.BR.fragment == variableId) {
                setFragment((bar.jis.jis03.view.fragment.UserConfirmFragment) variable);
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
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                // Flags are copied and zeroed inside the lock, so a setUser call during the
                // updates below leaves bit 0x1 set for another pass.
                mDirtyFlags = 0;
            }
            // user
            bar.jis.jis03.model.User user = mUser;
            // user.gender!=null ? user.gender.getStringId() : 0
            int userGenderUserGenderGetStringId0 = 0;
            // user.userName
            java.lang.String userUserName = null;
            // user.birthday
            java.util.Date userBirthday = null;
            // user.gender
            bar.jis.jis03.model.GenderType userGender = null;


            // Mask 0x5 is the user bit 0x1 plus bit 0x4; with neither bit set, both the reads and
            // the writes below are skipped.
            if ((dirtyFlags & 0x5L) != 0) {


                    // A null user leaves birthday, gender and name null and the string id at 0.
                    if (user != null) {
                        // read user.birthday
                        userBirthday = user.getBirthday();
                        // read user.gender
                        userGender = user.getGender();
                        // read user.userName
                        userUserName = user.getUserName();
                    }


                    // read user.gender!=null
                if (userGender != null) {
                    // read user.gender.getStringId()
                    userGenderUserGenderGetStringId0 = userGender.getStringId();
                }
            }
            // The gender text takes a string resource id, which stays 0 when the user or the
            // gender is null; then the text is cleared.
            if ((dirtyFlags & 0x5L) != 0) {
                // The birthday goes through UtilKt.setText with the TextView and the Date as read,
                // which may be null.
                bar.jis.jis03.model.util.UtilKt.setText(this.birthdayText, userBirthday);
                if (userGenderUserGenderGetStringId0 != 0) {
                    this.genderText.setText(userGenderUserGenderGetStringId0);
                } else {
                    this.genderText.setText(null);
                }
                // TextView shows a null name as empty text.
                this.userNameText.setText(userUserName);
            }
        }

        @Override
        public void setUser(@Nullable bar.jis.jis03.model.User User) {
            this.mUser = User;
            synchronized(this) {
                // The OR keeps bits already pending, such as 0x4 after invalidateAll, so both
                // remain until the next executeBindings.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(bar.jis.jis03.BR.user);
            super.requestRebind();
        }

        @Override
        public void setFragment(@Nullable bar.jis.jis03.view.fragment.UserConfirmFragment Fragment) {
            // Only stores the reference; with no dirty bit set, the views are not rebound.
            this.mFragment = Fragment;
        }
        // dirty flag
        public  long mDirtyFlags = 0xffffffffffffffffL;
}
