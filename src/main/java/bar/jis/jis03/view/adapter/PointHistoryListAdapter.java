/*
 * Shows point records in a RecyclerView, one inflated row per record, with the record's text and
 * colour copied onto the row's single text view at bind time. The list passed in is kept, not
 * copied, and both the row count and each bind read it directly.
 */
package bar.jis.jis03.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemPointHistoryBinding;

import bar.jis.jis03.model.PointList;

import java.util.List;

/**
 * One item_point_history row per record: its text in its colour (gained or used).
 */
public final class PointHistoryListAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemPointHistoryBinding>> {
    private final List<PointList> pointList;

    public PointHistoryListAdapter(List<PointList> pointList) {
        this.pointList = pointList;
    }

    @Override
    public int getItemCount() {
        return pointList.size();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemPointHistoryBinding> holder, int position) {
        PointList point = pointList.get(position);
        holder.getBinding().pointText.setText(point.getText());
        // getColor is passed straight to setTextColor, so it has to be a colour value, not a
        // colour resource id.
        holder.getBinding().pointText.setTextColor(point.getColor());
    }

    @Override
    public BindingViewHolder<ItemPointHistoryBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemPointHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
