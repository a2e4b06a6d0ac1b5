/*
 * Used as a Function1 after an order is deleted: it starts a database reload of that order's group
 * into the view model's order list and returns its input unchanged.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import bar.jis.jis03.model.Order;

public final class OrderDeleteRefresher extends Lambda implements Function1 {

    public final OrderViewModel viewModel;
    public final Order order;

    public OrderDeleteRefresher(Order order, OrderViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
        this.order = order;
    };


    public final Integer refreshGroup(Integer it) {
        int groupId = this.order.getGroup();
        // Subscribing is what triggers fetchByGroup to post the group's orders.
        viewModel.fetchByGroup(groupId).subscribe();
        return it;
    }

    @Override
    public Object invoke(Object value) {
        return this.refreshGroup((Integer) value);
    }


}
