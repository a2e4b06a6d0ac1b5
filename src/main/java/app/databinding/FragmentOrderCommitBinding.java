package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the order commit screen: the seat name, the staff call and commit buttons and the order
 * list. No variables.
 */
public abstract class FragmentOrderCommitBinding extends ViewDataBinding {
    @NonNull
    public final Button callStaffButton;

    @NonNull
    public final Button commitButton;

    @NonNull
    public final RecyclerView orderRecyclerView;

    @NonNull
    public final TextView seatName;

    public FragmentOrderCommitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button callStaffButton, Button commitButton, RecyclerView orderRecyclerView, TextView seatName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callStaffButton = callStaffButton;
        this.commitButton = commitButton;
        this.orderRecyclerView = orderRecyclerView;
        this.seatName = seatName;
    }
}
