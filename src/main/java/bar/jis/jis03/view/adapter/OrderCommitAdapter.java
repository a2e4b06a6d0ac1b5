/*
 * Lists orders in three sections, pre-orders, then orders, then provided orders, each shown as a
 * header row plus its items only when its list is non-empty. getItemCount adds up the sections and
 * getItemViewType walks them in that order, subtracting each section's rows until the position
 * falls inside one; getItem repeats the same walk to find the Order. Pre-order rows use their own
 * layout with a click handler that reports the tapped pre-order to a cancel listener, while order
 * and provided items share another layout and have no click handling. The three lists are held by
 * reference, so changes to them show up on the next count or bind.
 */
package bar.jis.jis03.view.adapter;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderItemBinding;
import app.databinding.ItemOrderItemBinding;
import app.databinding.TextItemBinding;

import bar.jis.jis03.R;
import bar.jis.jis03.model.Order;

import java.util.ArrayList;
import java.util.List;

public final class OrderCommitAdapter extends RecyclerView.Adapter<BindingViewHolder<? extends ViewDataBinding>> {
    public static final int VIEW_TYPE_ORDER_HEADER = 2;
    public static final int VIEW_TYPE_ORDER_ITEM = 3;
    public static final int VIEW_TYPE_PRE_ORDER_HEADER = 0;
    public static final int VIEW_TYPE_PRE_ORDER_ITEM = 1;
    public static final int VIEW_TYPE_PROVIDED_HEADER = 4;
    public static final int VIEW_TYPE_PROVIDED_ITEM = 5;
    public static final Companion Companion = new Companion();
    /**
     * Set while attached and cleared on detach; the pre-order click handler needs it to turn a
     * clicked view into a position.
     */
    private RecyclerView attachedRecyclerView;
    private Function1 onClickCancelPreOrderListener;
    private List<Order> preOrderList;
    private List<Order> orderList;
    private List<Order> providedList;

    /**
     * All three sections start empty, so the list has no rows until lists are set.
     */
    public OrderCommitAdapter() {
        this(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    }

    public OrderCommitAdapter(List<Order> preOrderList, List<Order> orderList, List<Order> providedList) {
        super();
        this.preOrderList = preOrderList;
        this.orderList = orderList;
        this.providedList = providedList;
    }

    // Number of rows a section takes: its items plus a header, or nothing when empty.
    private final int withHeadSize(List<?> list) {
        // A section of 3 orders takes 4 rows; an empty one takes none.
        return list.isEmpty() ? 0 : list.size() + 1;
    }

    /**
     * Meant for item positions; header rows hold no Order. With 2 pre-orders, 1 order and 2
     * provided, position 7 gives 7 minus 3 minus 2 equals 2, then providedList index 1.
     */
    public final Order getItem(int position) {
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_PRE_ORDER_ITEM) {
            return preOrderList.get(position - 1);
        }
        int afterPreOrder = position - withHeadSize(preOrderList);
        if (viewType == VIEW_TYPE_ORDER_ITEM) {
            return orderList.get(afterPreOrder - 1);
        }
        int afterOrder = afterPreOrder - withHeadSize(orderList);
        return providedList.get(afterOrder - 1);
    }

    @Override
    public int getItemCount() {
        // Same sum as withHeadSize over the three lists; 2 pre-orders, 1 order and 2 provided give
        // 3 plus 2 plus 3, 8 rows.
        return (preOrderList.isEmpty() ? 0 : preOrderList.size() + 1)
                + (orderList.isEmpty() ? 0 : orderList.size() + 1)
                + (!providedList.isEmpty() ? providedList.size() + 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Each non-empty section is checked in order; position becomes relative to the section's
        // header and turns negative when it lands on one of its items. With 2 pre-orders, position
        // 1 gives 1 minus 3, below zero, so a pre-order item, and position 3 gives 0, the next
        // section's header.
        if (!preOrderList.isEmpty()) {
            if (position == 0) {
                return VIEW_TYPE_PRE_ORDER_HEADER;
            }
            position -= withHeadSize(preOrderList);
            if (position < 0) {
                return VIEW_TYPE_PRE_ORDER_ITEM;
            }
        }
        if (!orderList.isEmpty()) {
            if (position == 0) {
                return VIEW_TYPE_ORDER_HEADER;
            }
            position -= withHeadSize(orderList);
            if (position < 0) {
                return VIEW_TYPE_ORDER_ITEM;
            }
        }
        // Reached only once earlier sections are passed, so 0 is the provided header and anything
        // higher a provided item.
        if (position == 0) {
            return VIEW_TYPE_PROVIDED_HEADER;
        }
        return VIEW_TYPE_PROVIDED_ITEM;
    }

    public final Function1 getOnClickCancelPreOrderListener() {
        return onClickCancelPreOrderListener;
    }

    public final List<Order> getOrderList() {
        return orderList;
    }

    public final List<Order> getPreOrderList() {
        return preOrderList;
    }

    public final List<Order> getProvidedList() {
        return providedList;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        attachedRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        attachedRecyclerView = null;
    }

    public final void setOnClickCancelPreOrderListener(Function1 onClickCancelPreOrderListener) {
        this.onClickCancelPreOrderListener = onClickCancelPreOrderListener;
    }

    public final void setOrderList(List<Order> orderList) {
        this.orderList = orderList;
    }

    public final void setPreOrderList(List<Order> preOrderList) {
        this.preOrderList = preOrderList;
    }

    public final void setProvidedList(List<Order> providedList) {
        this.providedList = providedList;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<? extends ViewDataBinding> holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        if (binding instanceof TextItemBinding) {
            // The three header kinds share one layout, so the title string comes from the view
            // type.
            int viewType = getItemViewType(position);
            ((TextItemBinding) binding).textView.setText(viewType != VIEW_TYPE_PRE_ORDER_HEADER
                    ? viewType != VIEW_TYPE_ORDER_HEADER ? R.string.provided_header : R.string.order_header
                    : R.string.pre_order_header);
        } else if (binding instanceof OrderItemBinding) {
            // Only pre-order rows use OrderItemBinding.
            Order item = getItem(position);
            ((OrderItemBinding) binding).setOrder(item);
        } else if (binding instanceof ItemOrderItemBinding) {
            // Order and provided rows share ItemOrderItemBinding and show their Order the same
            // way.
            Order item = getItem(position);
            ((ItemOrderItemBinding) binding).setOrder(item);
        }
        holder.getBinding().executePendingBindings();
    }

    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        switch (viewType) {
            case VIEW_TYPE_PRE_ORDER_HEADER:
            case VIEW_TYPE_ORDER_HEADER:
            case VIEW_TYPE_PROVIDED_HEADER:
                binding = TextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                break;
            case VIEW_TYPE_ORDER_ITEM:
            case VIEW_TYPE_PROVIDED_ITEM:
                binding = ItemOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                break;
            case VIEW_TYPE_PRE_ORDER_ITEM: {
                OrderItemBinding preOrderBinding =
                        OrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                binding = preOrderBinding;
                // Set once at creation rather than per bind, so the row's position is looked up at
                // click time and stays correct after items move.
                preOrderBinding.orderItemContainer.setOnClickListener(view -> {
                    // Null while detached, and then clicks are ignored, as they are on a row
                    // with no adapter position (being updated or animating out).
                    RecyclerView recyclerView = attachedRecyclerView;
                    if (recyclerView != null) {
                        int adapterPosition = recyclerView.getChildAdapterPosition(view);
                        Function1 listener = onClickCancelPreOrderListener;
                        if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                            // Minus one for the pre-order header at row 0, which holds because the
                            // pre-order section always comes first: row 2 is the second pre-order.
                            listener.invoke(preOrderList.get(adapterPosition - 1));
                        }
                    }
                });
                break;
            }
            default:
                throw new IllegalStateException();
        }
        return new BindingViewHolder<>(binding);
    }

    public static final class Companion {
        private Companion() {}
    }
}
