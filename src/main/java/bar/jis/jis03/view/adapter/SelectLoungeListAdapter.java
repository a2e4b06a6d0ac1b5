/*
 * Binds lounges to selectable rows in a RecyclerView. Each row's binding receives its Lounge, and
 * a tap hands that Lounge to an optional listener that is looked up only when the tap happens.
 */
package bar.jis.jis03.view.adapter;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LoungeItemBinding;

import bar.jis.jis03.R;
import bar.jis.jis03.model.Lounge;

import java.util.ArrayList;

/**
 * One item_select_lounge_list_item row per lounge, checked when the lounge is the selected one.
 */
public final class SelectLoungeListAdapter extends RecyclerView.Adapter<BindingViewHolder<LoungeItemBinding>> {
    /**
     * Typed to accept a Lounge and return anything, so a Kotlin lambda that returns Unit fits.
     * While it is null, taps do nothing.
     */
    private Function1<? super Lounge, ?> loungeClickListener;
    private final ArrayList<Lounge> loungeList;

    public SelectLoungeListAdapter(ArrayList<Lounge> loungeList) {
        this.loungeList = loungeList;
    }

    public final void setLoungeClickListener(Function1<? super Lounge, ?> loungeClickListener) {
        this.loungeClickListener = loungeClickListener;
    }

    @Override
    public int getItemCount() {
        return loungeList.size();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<LoungeItemBinding> holder, int position) {
        LoungeItemBinding binding = holder.getBinding();
        Lounge lounge = loungeList.get(position);
        binding.setLounge(lounge);
        binding.getRoot().setOnClickListener(view -> {
            if (loungeClickListener != null) {
                loungeClickListener.invoke(lounge);
            }
        });
        binding.executePendingBindings();
    }

    @Override
    public BindingViewHolder<LoungeItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated by layout id through DataBindingUtil and returned as
        // LoungeItemBinding. It is not attached to parent, because RecyclerView attaches rows
        // itself.
        LoungeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_select_lounge_list_item, parent, false);
        return new BindingViewHolder<>(binding);
    }
}
