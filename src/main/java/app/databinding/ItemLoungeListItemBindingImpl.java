/*
 * Binds a Lounge to a list row of four TextViews: the name, two customer counts and a summary,
 * with each count formatted through the same string resource. setLounge stores the lounge, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings later swaps the
 * flags out under the lock and reads the lounge once. If either low bit is set, it recomputes
 * every text and visibility and writes them all. With a null lounge, the name text is set to null
 * and all three count views are hidden.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bar.jis.jis03.R;
import bar.jis.jis03.model.Lounge;

public class ItemLoungeListItemBindingImpl extends ItemLoungeListItemBinding {

    /**
     * Null because no view here is looked up by id; all five views come from their binding tags,
     * which the constructor then clears.
     */
    public static final SparseIntArray viewIdMap = null;
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView nameText;
    public final TextView mensText;
    public final TextView ladysText;
    public final TextView summaryText;

    public ItemLoungeListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root layout at 0 and the four TextViews at 1 to 4, matching the casts in
        // the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    public ItemLoungeListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.mensText = (TextView) bindings[2];
        this.mensText.setTag(null);
        this.ladysText = (TextView) bindings[3];
        this.ladysText.setTag(null);
        this.summaryText = (TextView) bindings[4];
        this.summaryText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings writes every view even before any lounge is
        // set; with mLounge still null, the name is cleared and the counts are hidden.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.lounge is accepted; any other id leaves variableSet false.
        if (bar.jis.jis03.BR.lounge == variableId) {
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
        long dirtyFlagsLocal;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setLounge arriving during this
            // pass re-marks the binding for the next pass instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once, so every value in this pass comes from the same Lounge even if setLounge runs
        // meanwhile.
        Lounge lounge = mLounge;
        // Bit 0x1 comes from setLounge and 0x2 from invalidateAll. After construction and setLounge
        // the flags are 0x3, and 0x3 & 3 is non-zero.
        long loungeDirty = dirtyFlagsLocal & 3L;
        String loungeName = null;
        Integer mensCustomerNum = null;
        String mensString;
        String ladysString;
        String summaryString;
        int mensVisibility;
        int ladysVisibility;
        int summaryVisibility;
        if (loungeDirty != 0L) {
            Integer ladysCustomerNum;
            Integer summary;
            if (lounge != null) {
                loungeName = lounge.getName();
                mensCustomerNum = lounge.getMensCustomerNum();
                summary = lounge.getSummary();
                ladysCustomerNum = lounge.getLadysCustomerNum();
            } else {
                ladysCustomerNum = null;
                summary = null;
            }
            boolean mensMissing = mensCustomerNum == null;
            // Formats the possibly null count with lounge_count_format; the string is built even
            // when the view will end up invisible.
            mensString = this.mensText.getResources().getString(R.string.lounge_count_format, mensCustomerNum);
            boolean summaryMissing = summary == null;
            summaryString = this.summaryText.getResources().getString(R.string.lounge_count_format, summary);
            ladysString = this.ladysText.getResources().getString(R.string.lounge_count_format, ladysCustomerNum);
            boolean ladysMissing = ladysCustomerNum == null;
            if (loungeDirty != 0L) {
                // Records which branch each count took in bits 4 through 128 of the local copy
                // only; the write-out below tests just the low two bits.
                dirtyFlagsLocal |= mensMissing ? 8L : 4L;
            }
            if ((dirtyFlagsLocal & 3L) != 0L) {
                dirtyFlagsLocal |= summaryMissing ? 128L : 64L;
            }
            if ((dirtyFlagsLocal & 3L) != 0L) {
                dirtyFlagsLocal |= ladysMissing ? 32L : 16L;
            }
            // a missing value hides its text but keeps its space
            mensVisibility = mensMissing ? View.INVISIBLE : View.VISIBLE;
            summaryVisibility = summaryMissing ? View.INVISIBLE : View.VISIBLE;
            ladysVisibility = ladysMissing ? View.INVISIBLE : View.VISIBLE;
        } else {
            // Reached only when neither low bit is set, and then the write-out below is skipped
            // too, so these zero values are never applied.
            ladysString = null;
            summaryString = null;
            mensString = null;
            ladysVisibility = 0;
            summaryVisibility = 0;
            mensVisibility = 0;
        }
        // Example: after invalidateAll alone, the local flags are 0x2 and 0x2 & 3 = 2, so all four
        // texts and the three visibilities are written.
        if ((dirtyFlagsLocal & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, loungeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mensText, mensString);
            this.mensText.setVisibility(mensVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ladysText, ladysString);
            this.ladysText.setVisibility(ladysVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, summaryString);
            this.summaryText.setVisibility(summaryVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setLounge(Lounge Lounge) {
        // The field is assigned before the dirty bit is set, so the scheduled executeBindings
        // reads this lounge.
        this.mLounge = Lounge;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners with BR.lounge; requestRebind then schedules executeBindings
        // rather than running it at once.
        notifyPropertyChanged(bar.jis.jis03.BR.lounge);
        super.requestRebind();
    }

}
