/*
 * Binds the lounge detail layout. The two-argument constructor has mapBindings fill 23 slots, and
 * the three-argument one casts them into LoungeDetailBinding's fields, keeps the root itself, and
 * calls invalidateAll. setLounge marks bit 0x1 and requests a rebind; executeBindings then writes
 * only the lounge name into valueOne and touches no other view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bar.jis.jis03.R;
import bar.jis.jis03.model.Lounge;

public class LoungeDetailBindingImpl extends LoungeDetailBinding {

    public final RelativeLayout mboundView0;

    /**
     * All bits set until invalidateAll replaces the value with 2.
     */
    public long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids start at slot 2 because slot 0 is the root and slot 1 is valueOne, which has no
        // entry here yet is still filled by mapBindings. With 21 ids the last slot is 22.
        sViewsWithIds.put(R.id.imageOne, 2);
        sViewsWithIds.put(R.id.imageTwo, 3);
        sViewsWithIds.put(R.id.imageThree, 4);
        sViewsWithIds.put(R.id.labelOne, 5);
        sViewsWithIds.put(R.id.labelTwo, 6);
        sViewsWithIds.put(R.id.imageSix, 7);
        sViewsWithIds.put(R.id.webView, 8);
        sViewsWithIds.put(R.id.imageFour, 9);
        sViewsWithIds.put(R.id.imageFive, 10);
        sViewsWithIds.put(R.id.tableLayout, 11);
        sViewsWithIds.put(R.id.rowOne, 12);
        sViewsWithIds.put(R.id.valueTwo, 13);
        sViewsWithIds.put(R.id.valueThree, 14);
        sViewsWithIds.put(R.id.valueFour, 15);
        sViewsWithIds.put(R.id.rowTwo, 16);
        sViewsWithIds.put(R.id.valueFive, 17);
        sViewsWithIds.put(R.id.labelThree, 18);
        sViewsWithIds.put(R.id.labelFour, 19);
        sViewsWithIds.put(R.id.rowThree, 20);
        sViewsWithIds.put(R.id.valueSix, 21);
        sViewsWithIds.put(R.id.valueSeven, 22);
    }

    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit replaces whatever was pending.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLounge(Lounge Lounge) {
        this.mLounge = Lounge;
        synchronized (this) {
            // OR keeps a pending 0x2, so the next pass still runs even if only the lounge changed.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the lounge property are notified before the rebind is requested.
        notifyPropertyChanged(bar.jis.jis03.BR.lounge);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (bar.jis.jis03.BR.lounge == variableId) {
            // Any object other than a Lounge under this id makes the cast throw.
            setLounge((Lounge) variable);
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
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing together under the lock means a setLounge during the pass is
            // not lost and triggers the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Lounge lounge = mLounge;
        String loungeName = null;

        // Only valueOne is bound. Mask 0x3 covers the lounge bit and the invalidateAll bit. A null
        // lounge leaves loungeName null, and null is still passed on.
        if ((dirtyFlags & 0x3L) != 0) {
                if (lounge != null) {
                    loungeName = lounge.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.valueOne, loungeName);
        }
    }

    public LoungeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 slots: the root, valueOne and the 21 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    public LoungeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot order. For
        // example, the first argument, imageThree, comes from slot 4, and valueOne is the
        // sixteenth argument, from slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TableRow) bindings[20]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TableRow) bindings[12]
            , (TableLayout) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (ImageView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TableRow) bindings[16]
            , (WebView) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and valueOne have their tags cleared, the two views held without an id
        // entry. setRootTag and invalidateAll follow once every field is set.
        this.valueOne.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
