/*
 * Binds an Order onto an order item row. setOrder and invalidateAll each set a dirty bit and
 * request a rebind, and executeBindings later reads the order, builds four strings and writes them
 * to the texts. The dirty word is read and written only under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bar.jis.jis03.R;
import bar.jis.jis03.model.Order;

/**
 * Row of an ordered or provided order: the order text, the count, the order time and the time
 * passed (or the provided time). All five views are found by tag.
 */
public class ItemOrderItemBindingImpl extends ItemOrderItemBinding {

    public static final SparseIntArray sViewsWithIds = null;

    public ItemOrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root layout and 1 to 4 are the texts, in the order the superclass
        // constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public ItemOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used, before setRootTag tags the root
        // for this binding.
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        // This sets the flags to 0x2, which the 0x3 mask in executeBindings catches, so the first
        // pass writes all four texts even before setOrder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setOrder(Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x1 also lies inside the 0x3 mask, so a new order rewrites all four texts on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(bar.jis.jis03.BR.order);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (bar.jis.jis03.BR.order == variableId) {
            setOrder((Order) variable);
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
            // Copying and clearing under one lock means a bit set during the pass survives for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Order order = mOrder;
        int orderNum = 0;
        java.lang.String orderFormattedText = null;
        java.lang.String orderTimeHHMM = null;
        java.lang.String orderPassedTime = null;
        java.lang.String countIntOrderNum = null;

        // A null order leaves num at 0 and the other three strings null, so the count text is the
        // countInt format filled with 0 while the other texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (order != null) {
                    orderNum = order.getNum();
                    orderFormattedText = order.formattedText(getRoot().getContext());
                    orderTimeHHMM = order.orderTimeHHMM();
                    orderPassedTime = order.passedTime(getRoot().getContext());
                }
                // String.format uses the default locale, and the format string is read from the
                // second text's resources.
                countIntOrderNum = java.lang.String.format(secondText.getResources().getString(R.string.countInt), orderNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, orderFormattedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, countIntOrderNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, orderTimeHHMM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, orderPassedTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
