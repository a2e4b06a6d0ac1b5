/*
 * Binds a User to the profile screen's views. It copies the user's name, alternate name, birthday
 * and gender label into texts and switches frames, the close button and the divider by
 * registration state. setUser stores the user, sets dirty bit 0x2 and requests a rebind.
 * invalidateAll sets 0x4. executeBindings takes and clears the flags under the lock, then writes
 * the views only when either bit was set. setFragment only stores its value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import bar.jis.jis03.R;
import bar.jis.jis03.model.GenderType;
import bar.jis.jis03.model.User;
import bar.jis.jis03.model.util.UtilKt;
import bar.jis.jis03.view.fragment.UserInfoFragment;

import java.util.Date;

public class UserInfoBindingImpl extends UserInfoBinding {
    /**
     * Ids for views found by id, at slots 11 to 18. Slots 1 to 10 hold the views this class writes
     * to, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ageText, 11);
        sViewsWithIds.put(R.id.fourthFrame, 12);
        sViewsWithIds.put(R.id.avatarImage, 13);
        sViewsWithIds.put(R.id.infoFirstButton, 14);
        sViewsWithIds.put(R.id.emailText, 15);
        sViewsWithIds.put(R.id.infoSecondButton, 16);
        sViewsWithIds.put(R.id.infoThirdButton, 17);
        sViewsWithIds.put(R.id.contentFrame, 18);
    }
    public final RelativeLayout rootLayout;

    public UserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots: the root, ten bound views and eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    public UserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag on each view in slots 1 to 10, the views executeBindings writes, once
        // they have been located.
        this.birthdayText.setTag(null);
        this.closeButton.setTag(null);
        this.registeredFrame.setTag(null);
        this.stringText.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameText.setTag(null);
        this.firstFrame.setTag(null);
        this.secondFrame.setTag(null);
        this.thirdFrame.setTag(null);
        this.awsUserNameText.setTag(null);
        // Attaches this binding to the root view before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh; it is inside the 0x6 mask, so the next pass rewrites
                // every bound view.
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
    public void setFragment(UserInfoFragment fragment) {
        // Stores only; no bit or rebind.
        this.mFragment = fragment;
    }

    @Override
    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 marks the user as changed. The bit is ORed in so a pending 0x4 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners on this binding that the user variable changed, before
        // the rebind is requested.
        notifyPropertyChanged(bar.jis.jis03.BR.user);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for the fragment or user id and false otherwise; the value is cast to the
        // matching type.
        if (bar.jis.jis03.BR.fragment == variableId) {
            setFragment((UserInfoFragment) variable);
        }
        else if (bar.jis.jis03.BR.user == variableId) {
            setUser((User) variable);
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
        // Copies then clears the flags under the lock. A setUser arriving during this pass
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userName = null;
        boolean registered = false;
        Date birthday = null;
        String awsUserName = null;
        GenderType gender = null;
        int genderStringId = 0;
        int registeredVisibility = 0;
        int unregisteredVisibility = 0;

        // Reads mUser once so the whole pass uses a single user even if it is replaced meanwhile.
        User user = mUser;

        // 0x6 covers the user bit 0x2 and the refresh bit 0x4. With neither set, no view is
        // touched.
        if ((dirtyFlags & 0x6L) != 0) {
                // For a null user every local keeps its default: null texts, no gender, and
                // registered false.
                if (user != null) {
                    userName = user.getUserName();
                    registered = user.getRegistered();
                    birthday = user.getBirthday();
                    awsUserName = user.getAwsUserName();
                    gender = user.getGender();
                }
            // Always true here, because the enclosing test uses the same mask.
            if((dirtyFlags & 0x6L) != 0) {
                if(registered) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
            // genderStringId stays 0 when there is no gender; 0 is the marker tested below.
            if(gender != null) {
                genderStringId = (gender.getStringId());
            }

            // Example: with registered true, registeredVisibility is VISIBLE and
            // unregisteredVisibility is GONE, so the close button and first three frames show
            // while registeredFrame and the divider hide. With false, the reverse happens.
            registeredVisibility = registered ? View.VISIBLE : View.GONE;
            unregisteredVisibility = registered ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The birthday, including null, is formatted and written by UtilKt.setText.
            UtilKt.setText(this.birthdayText, birthday);
            this.closeButton.setVisibility(registeredVisibility);
            this.registeredFrame.setVisibility(unregisteredVisibility);
            // TextView.setText with resource id 0 would fail the resource lookup, so a missing
            // gender clears the text instead.
            if (genderStringId != 0) {
                this.stringText.setText(genderStringId);
            } else {
                this.stringText.setText(null);
            }
            this.divider.setVisibility(unregisteredVisibility);
            this.userNameText.setText(userName);
            this.firstFrame.setVisibility(registeredVisibility);
            this.secondFrame.setVisibility(registeredVisibility);
            this.thirdFrame.setVisibility(registeredVisibility);
            this.awsUserNameText.setText(awsUserName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
