/*
 * Binds a User's registration state to the input screen. Registration shows the cancel button,
 * hides two extra texts and locks the gender radios. setUser sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x4. executeBindings clears both under the lock and updates the
 * views when either was set. Besides the nine views passed to UserInputBinding, two TextViews at
 * slots 4 and 5 are held only here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bar.jis.jis03.R;
import bar.jis.jis03.model.User;
import bar.jis.jis03.view.fragment.UserInputFragment;

public class UserInputBindingImpl extends UserInputBinding {
    /**
     * Ids at slots 6 to 11. Slots 1 to 5 are the views this class writes, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ageText, 6);
        sViewsWithIds.put(R.id.errorText, 7);
        sViewsWithIds.put(R.id.radioGroup, 8);
        sViewsWithIds.put(R.id.nameInput, 9);
        sViewsWithIds.put(R.id.registerButton, 10);
        sViewsWithIds.put(R.id.contentFrame, 11);
    }
    public final FrameLayout rootLayout;
    public final TextView secondUnregisteredText;
    public final TextView firstUnregisteredText;

    public UserInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: root, five bound views and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    public UserInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag on each view in slots 1 to 5 and on the root once they have been located.
        this.cancelButton.setTag(null);
        this.maleRadio.setTag(null);
        this.femaleRadio.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These two texts exist only on this class, not on UserInputBinding, and are shown only
        // for an unregistered user.
        this.firstUnregisteredText = (android.widget.TextView) bindings[4];
        this.firstUnregisteredText.setTag(null);
        this.secondUnregisteredText = (android.widget.TextView) bindings[5];
        this.secondUnregisteredText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is within the 0x5 mask, so the next pass rewrites every bound view.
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
    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 marks the user as changed; ORing it keeps any 0x4 still pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding of the new user before scheduling the
        // rebind.
        notifyPropertyChanged(bar.jis.jis03.BR.user);
        super.requestRebind();
    }

    @Override
    public void setFragment(UserInputFragment fragment) {
        // Stores only; the fragment is not used during binding and no rebind is requested.
        this.mFragment = fragment;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The user id is checked before the fragment id; any other id leaves the result false.
        if (bar.jis.jis03.BR.user == variableId) {
            setUser((User) variable);
        }
        else if (bar.jis.jis03.BR.fragment == variableId) {
            setFragment((UserInputFragment) variable);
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
        // Copies and clears the flags under the lock, so a setUser during this pass sets a new bit
        // for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean registered = false;

        // Reads mUser once for the whole pass.
        User user = mUser;
        int registeredVisibility = 0;
        boolean notRegistered = false;
        int unregisteredVisibility = 0;

        // 0x5 is the user bit 0x1 plus the refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null user leaves registered false, so the unregistered state is shown.
                if (user != null) {
                    registered = user.getRegistered();
                }
            // Always true, because the enclosing condition uses the same mask.
            if((dirtyFlags & 0x5L) != 0) {
                if(registered) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }

                // Example: registered true gives a visible cancel button, disabled radios and both
                // extra texts gone. A null or unregistered user gives a hidden cancel button,
                // enabled radios and both texts visible.
                registeredVisibility = registered ? View.VISIBLE : View.GONE;
                notRegistered = !registered;
                unregisteredVisibility = registered ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.cancelButton.setVisibility(registeredVisibility);
            // Gender can be changed only while the user is not registered.
            this.maleRadio.setEnabled(notRegistered);
            this.femaleRadio.setEnabled(notRegistered);
            this.firstUnregisteredText.setVisibility(unregisteredVisibility);
            this.secondUnregisteredText.setVisibility(unregisteredVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
