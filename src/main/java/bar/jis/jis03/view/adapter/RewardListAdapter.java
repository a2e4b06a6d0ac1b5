/*
 * Lists rewards in a RecyclerView. Each row shows the reward's name and its point cost formatted
 * through the point_mark string. A tap on a row passes that row's Reward to an optional listener.
 * The listener can be set at any time, because each click handler reads the field when the tap
 * happens, not when the row is bound.
 */
package bar.jis.jis03.view.adapter;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemRewardListBinding;

import bar.jis.jis03.R;
import bar.jis.jis03.model.Reward;

import java.util.List;

/**
 * One item_reward_list row (name and point cost) per reward.
 */
public final class RewardListAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemRewardListBinding>> {
    private Function1 rewardClickListener;
    private final List<Reward> rewardList;

    public RewardListAdapter(List<Reward> rewardList) {
        this.rewardList = rewardList;
    }

    public final void setRewardClickListener(Function1 rewardClickListener) {
        this.rewardClickListener = rewardClickListener;
    }

    @Override
    public int getItemCount() {
        return rewardList.size();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemRewardListBinding> holder, int position) {
        ItemRewardListBinding binding = holder.getBinding();
        Reward reward = rewardList.get(position);
        binding.nameText.setText(reward.getName());
        // The cost is formatted with the row's own context; for a reward worth 300, the point_mark
        // string receives 300 as its only argument.
        binding.pointText.setText(binding.getRoot().getContext().getString(R.string.point_mark, reward.getPoint()));
        // A new handler is set on every bind and replaces the one left by the row's previous
        // reward, so a recycled row reports the reward it now shows. With no listener set, the tap
        // does nothing.
        binding.rootLayout.setOnClickListener(view -> {
            if (rewardClickListener != null) {
                rewardClickListener.invoke(reward);
            }
        });
    }

    @Override
    public BindingViewHolder<ItemRewardListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemRewardListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
