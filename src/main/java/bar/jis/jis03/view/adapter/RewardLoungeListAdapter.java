/*
 * Lists lounges in a RecyclerView through data binding. Each row's layout reads the Lounge set on
 * its binding, and a tap passes that Lounge to an optional listener. The listener field is read at
 * tap time, so it can be set before or after rows are bound; while it is null, taps are ignored.
 */
package bar.jis.jis03.view.adapter;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemLoungeListBinding;

import bar.jis.jis03.model.Lounge;

import java.util.ArrayList;

/**
 * One item_lounge_list row (the lounge name) per lounge on the reward lounge screen.
 */
public final class RewardLoungeListAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemLoungeListBinding>> {
    private Function1 loungeClickListener;
    private final ArrayList<Lounge> loungeList;

    public RewardLoungeListAdapter(ArrayList<Lounge> loungeList) {
        this.loungeList = loungeList;
    }

    public final void setLoungeClickListener(Function1 loungeClickListener) {
        this.loungeClickListener = loungeClickListener;
    }

    @Override
    public int getItemCount() {
        return loungeList.size();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemLoungeListBinding> holder, int position) {
        ItemLoungeListBinding binding = holder.getBinding();
        Lounge lounge = loungeList.get(position);
        binding.setLounge(lounge);
        binding.getRoot().setOnClickListener(view -> {
            if (loungeClickListener != null) {
                loungeClickListener.invoke(lounge);
            }
        });
        // Applies the new Lounge to the views at once rather than on the next frame, so a recycled
        // row does not briefly show the previous lounge.
        binding.executePendingBindings();
    }

    @Override
    public BindingViewHolder<ItemLoungeListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemLoungeListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
