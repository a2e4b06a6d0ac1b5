/*
 * Turns the order items the API returns for one group into Order objects and writes them to the
 * database before returning them. Each item goes through Order.Companion.parseOrderResult. One
 * transaction then deletes stored rows whose order times match the items and inserts the parsed
 * list.
 */
package bar.jis.jis03.model;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import com.brarenor.api.model.OrdersItemsItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class OrdersFromApi extends Lambda implements Function1 {
    final Group group;

    public OrdersFromApi(Group group) {
        super(1);
        this.group = group;
    }

    @Override
    public Object invoke(Object o) {
        // Untyped entry that the RxJava map in Order.Companion.fromApi calls; it casts the
        // argument and forwards it to the typed overload.
        return invoke((List) o);
    }

    public final List<Order> invoke(List<OrdersItemsItem> fromApiList) {
        // Presizes the list to the number of items received.
        Collection<Order> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fromApiList, 10));
        for (OrdersItemsItem item : fromApiList) {
            collection.add(Order.Companion.parseOrderResult(item, group));
        }
        List<Order> orderItems = CollectionsKt.toList(collection);
        OrmaDatabase orma = OrmaHolder.INSTANCE.getORMA();
        // The transaction makes the delete and the insert take effect together, so a failed insert
        // does not leave the old rows deleted.
        orma.transactionSync(() -> replaceOrders(orma, fromApiList, orderItems));
        return orderItems;
    }

    // Deletes the stored orders with the received order times, then inserts the parsed ones.
    private static final void replaceOrders(OrmaDatabase orma, List<OrdersItemsItem> fromApiList, List<Order> orderItems) {
        Order_Deleter deleter = orma.deleteFromOrder();
        Collection<Long> postTimes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fromApiList, 10));
        for (OrdersItemsItem item : fromApiList) {
            postTimes.add(item.getPostAt().longValue());
        }
        // The filter has no group condition, so stored orders of any group with a matching order
        // time are removed.
        deleter.orderTimeIn(postTimes).execute();
        orma.prepareInsertIntoOrder().executeAll(orderItems);
    }
}
