/*
 * Writes a User onto the detail screen: the name, account name, birthday and gender, plus which
 * parts show for registered versus unregistered users. invalidateAll sets bit 0x4 and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and, if bit 0x2 or 0x4 is
 * set, reads mUser once and writes every bound view. setVariable accepts no id, so the User shown
 * is whatever mUser holds when the bind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bar.jis.jis03.R;
import bar.jis.jis03.model.GenderType;
import bar.jis.jis03.model.User;
import bar.jis.jis03.model.util.UtilKt;

import java.util.Date;

public class UserDetailBindingImpl extends UserDetailBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        // Eight views are found by id into slots 11 to 18; slots 1 to 10 are the tagged views
        // whose tags the constructor clears, and slot 0 is the root.
        viewIdMap.put(R.id.ageText, 11);
        viewIdMap.put(R.id.fourthFrame, 12);
        viewIdMap.put(R.id.avatarImage, 13);
        viewIdMap.put(R.id.infoFirstButton, 14);
        viewIdMap.put(R.id.emailText, 15);
        viewIdMap.put(R.id.infoSecondButton, 16);
        viewIdMap.put(R.id.infoThirdButton, 17);
        viewIdMap.put(R.id.contentFrame, 18);
    }

    public UserDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 slots, indexes 0 through 18, one per view named in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }

    public UserDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field mapping, for example: slot 4 is birthdayText, 1 editButton, 7
        // unregisteredFrame, 13 avatarImage; firstFrame takes the contentFrame slot 18 and
        // lastFrame the fourthFrame slot 12.
        super(bindingComponent, root, 0, (TextView) bindings[4], (Button) bindings[14], (Button) bindings[16], (Button) bindings[17]
            , (ImageButton) bindings[1], (ImageView) bindings[13], (FrameLayout) bindings[18], (TextView) bindings[11]
            , (FrameLayout) bindings[7], (TextView) bindings[3], (View) bindings[6], (TextView) bindings[2], (TextView) bindings[15]
            , (FrameLayout) bindings[9], (FrameLayout) bindings[10], (FrameLayout) bindings[8], (FrameLayout) bindings[12], (TextView) bindings[5]
        );
        this.birthdayText.setTag(null);
        this.editButton.setTag(null);
        this.unregisteredFrame.setTag(null);
        this.genderText.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameText.setTag(null);
        this.firstRegisteredFrame.setTag(null);
        this.secondRegisteredFrame.setTag(null);
        this.thirdRegisteredFrame.setTag(null);
        this.awsUserNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            // Copying and clearing under the lock means a change marked during this pass stays set
            // for the next one.
            dirtyFlags = 0L;
        }
        User user = mUser;
        // Mask 6L covers bits 0x2 and 0x4. After invalidateAll the flags are 0x4, and 0x4 & 6 = 4, so
        // the views are bound.
        long userDirty = dirtyFlagsLocal & 6L;
        GenderType gender = null;
        Date userBirthday = null;
        int registeredVisibility = 0;
        String userName;
        String awsUserName;
        int genderStringId;
        int unregisteredVisibility;
        if (userDirty != 0L) {
            boolean registered;
            if (user != null) {
                userName = user.getUserName();
                registered = user.getRegistered();
                userBirthday = user.getBirthday();
                awsUserName = user.getAwsUserName();
                gender = user.getGender();
            } else {
                userName = null;
                userBirthday = null;
                awsUserName = null;
                // A null user is treated as unregistered, with every text value null.
                registered = false;
            }
            if (userDirty != 0L) {
                // 80 sets bits 0x10 and 0x40, and 40 sets 0x8 and 0x20, in the local copy only;
                // the write-out below still tests mask 6.
                dirtyFlagsLocal |= registered ? 80L : 40L;
            }
            // Example: when registered is true, the edit button and the three registered frames
            // are VISIBLE while the unregistered frame and divider are GONE; false, including the
            // null-user case, gives the reverse.
            registeredVisibility = View.GONE;
            if (registered) {
                unregisteredVisibility = View.GONE;
            } else {
                unregisteredVisibility = View.VISIBLE;
            }
            if (registered) {
                registeredVisibility = View.VISIBLE;
            }
            if (gender != null) {
                genderStringId = gender.getStringId();
            } else {
                // A 0 id means no gender; the write-out then sets null text instead of calling
                // setText with a resource id.
                genderStringId = 0;
            }
        } else {
            // Reached only when neither bit 0x2 nor 0x4 is set, and then the write-out below is
            // skipped as well.
            userName = null;
            awsUserName = null;
            genderStringId = 0;
            unregisteredVisibility = 0;
        }
        if ((dirtyFlagsLocal & 6L) != 0L) {
            // Birthday formatting is left to UtilKt.setText, which receives null when the user or
            // date is missing.
            UtilKt.setText(this.birthdayText, userBirthday);
            this.editButton.setVisibility(registeredVisibility);
            this.unregisteredFrame.setVisibility(unregisteredVisibility);
            if (genderStringId != 0) {
                this.genderText.setText(genderStringId);
            } else {
                this.genderText.setText(null);
            }
            this.divider.setVisibility(unregisteredVisibility);
            this.userNameText.setText(userName);
            this.firstRegisteredFrame.setVisibility(registeredVisibility);
            this.secondRegisteredFrame.setVisibility(registeredVisibility);
            this.thirdRegisteredFrame.setVisibility(registeredVisibility);
            this.awsUserNameText.setText(awsUserName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies inside mask 6, so the first executeBindings after construction writes
            // all views, showing the unregistered layout while mUser is null.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
