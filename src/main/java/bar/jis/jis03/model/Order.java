/*
 * Models one order of a group, with its menu, count, density, times and status, and reads and
 * writes these rows through the Orma database held by OrmaHolder. Instances come from the
 * constructor or from parseOrderResult, which fills a stored or fresh Order from an API item;
 * saveDbSync then inserts orders whose id is -1 and updates the others. The display helpers read
 * the order and put times as epoch seconds, the cached menu that callers set, and the status and
 * condition fields. Queries that return a Single or Observable subscribe on the io scheduler,
 * while the others run on the caller's thread.
 */
package bar.jis.jis03.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.functions.Function1;

import android.app.Application;
import android.content.Context;

import bar.jis.jis03.R;
import bar.jis.jis03.api.ServerConfig;
import bar.jis.jis03.model.api.aws.ApiGateway;
import bar.jis.jis03.model.util.UtilKt;

import com.brarenor.api.model.OrdersItemsItem;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public final class Order {
    /**
     * Holds the database operations; the static methods below forward to this single shared
     * instance.
     */
    public static final Companion Companion = new Companion(null);

    public static int deleteAllSync() { return Companion.deleteAllSync(); }
    public static void deleteSync(Order order) { Companion.deleteSync(order); }
    public static List<Order> fromDbEqGroupPreSync(int group, int preOrder) { return Companion.fromDbEqGroupPreSync(group, preOrder); }
    public static boolean isExistEqGroupPreId(int group) { return Companion.isExistEqGroupPreId(group); }

    /**
     * Status code that marks a canceled order; parseOrderResult also uses it to force the order
     * condition to 1.
     */
    private static final int ORDER_STATUS_CANCEL = 99;
    private static final String FORMATTED_FORMAT = "%s %s";

    private int group;

    private Integer status;

    /**
     * No constructor sets this; formattedText needs it set through setCachedMenu, or it returns
     * the unknown order text.
     */
    private Menu cachedMenu;
    private Integer density;
    private Integer reorder;
    private long id;
    private int isPreOrder;
    private Integer orderId;

    private Integer orderCondition;
    private int num;
    private int menu;
    private Integer isSimbolicOrder;
    /**
     * putAt, orderTime and putTime are epoch seconds, as the helpers below multiply or divide by
     * 1000 to match milliseconds.
     */
    private Long putAt;
    private Long orderTime;
    private Long putTime;

    // Each bit set in defaults replaces the matching optional argument with its default value.
    public Order(long id, int isPreOrder, Long putAt, Integer orderId, Long orderTime, Long putTime, Integer isSimbolicOrder, int num, Integer density, Integer status, Integer orderCondition, Integer reorder, int group, int menu, int defaults, DefaultConstructorMarker marker) {
        // Mask bits 4 through 0x800 cover putAt through reorder, while id, isPreOrder, group and
        // menu always pass through. For example, parseOrderResult passes 4092, which is 0xFFC and
        // so sets every bit from 4 to 0x800: every optional object becomes null and num becomes 0.
        this(id, isPreOrder, (defaults & 4) != 0 ? null : putAt, (defaults & 8) != 0 ? null : orderId, (defaults & 0x10) != 0 ? null : orderTime,
                (defaults & 0x20) != 0 ? null : putTime, (defaults & 0x40) != 0 ? null : isSimbolicOrder, (defaults & 0x80) != 0 ? 0 : num,
                (defaults & 0x100) != 0 ? null : density, (defaults & 0x200) != 0 ? null : status,
                (defaults & 0x400) != 0 ? null : orderCondition, (defaults & 0x800) != 0 ? null : reorder, group, menu);
    }

    public Order(long id, int isPreOrder, Long putAt, Integer orderId, Long orderTime, Long putTime, Integer isSimbolicOrder, int num, Integer density, Integer status, Integer orderCondition, Integer reorder, int group, int menu) {
        this.id = id;
        this.isPreOrder = isPreOrder;
        this.putAt = putAt;
        this.orderId = orderId;
        this.orderTime = orderTime;
        this.putTime = putTime;
        this.isSimbolicOrder = isSimbolicOrder;
        this.num = num;
        this.density = density;
        this.status = status;
        this.orderCondition = orderCondition;
        this.reorder = reorder;
        this.group = group;
        this.menu = menu;
    }

    private final boolean isCanceled() {
        Integer status = this.status;
        // A canceled order has status ORDER_STATUS_CANCEL, the value parseOrderResult checks.
        return status != null && status.intValue() == ORDER_STATUS_CANCEL;
    }

    // Minutes passed since the order time (stored in seconds).
    private final int orderPassedTimeInterval() {
        Long orderTime = this.orderTime;
        if (orderTime != null) {
            // Converts the clock from milliseconds to seconds, subtracts, and truncates to whole
            // minutes: an order time of 1000 with the clock at 1599 seconds gives 599 / 60 = 9. An
            // order time in the future gives a negative result.
            return (int) (((System.currentTimeMillis() / 1000) - orderTime.longValue()) / 60);
        }
        return 0;
    }

    public final String formattedText(Context context) {
        Menu localMenu = this.cachedMenu;
        if (localMenu == null) {
            return context.getString(R.string.unknownOrder);
        }
        String product = localMenu.getName();
        if (Boolean.TRUE.equals(localMenu.getDensityFlag())) {
            Integer density = this.density;
            // A missing density falls back to the Normal type before the lookup, so a label is
            // still appended when the menu's density flag is true.
            int densityValue = density != null ? density.intValue() : DensityType.Normal.getValue();
            DensityType densityType = DensityType.Companion.valueOfInt(densityValue);
            // Joins the menu name and the density label with a single space, name first.
            product = String.format(FORMATTED_FORMAT, Arrays.copyOf(new Object[]{localMenu.getName(), context.getString(densityType.getStringRes())}, 2));
        }
        // Cancellation wraps the name after any density label is added, so both can apply at once.
        if (isCanceled()) {
            String canceledFormat = context.getString(R.string.order_canceled_format);
            product = String.format(canceledFormat, Arrays.copyOf(new Object[]{product}, 1));
        }
        return product;
    }

    public final Menu getCachedMenu() {
        return this.cachedMenu;
    }

    public final Integer getDensity() {
        return this.density;
    }

    public final int getGroup() {
        return this.group;
    }

    public final long getId() {
        return this.id;
    }

    public final int getMenu() {
        return this.menu;
    }

    public final int getNum() {
        return this.num;
    }

    public final Integer getOrderCondition() {
        return this.orderCondition;
    }

    public final Integer getOrderId() {
        return this.orderId;
    }

    public final Long getOrderTime() {
        return this.orderTime;
    }

    public final Long getPutAt() {
        return this.putAt;
    }

    public final Long getPutTime() {
        return this.putTime;
    }

    public final Integer getReorder() {
        return this.reorder;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final int isPreOrder() {
        return this.isPreOrder;
    }

    public final Integer isSimbolicOrder() {
        return this.isSimbolicOrder;
    }

    public final String orderTimeHHMM() {
        Date date = new Date();
        Long orderTime = this.orderTime;
        if (orderTime != null) {
            // Converts seconds to milliseconds for Date; a null order time gives an empty string
            // instead.
            date.setTime(orderTime.longValue() * 1000);
            return UtilKt.hhmmFromDate(date);
        }
        return "";
    }

    public final String passedTime(Context context) {
        String format;
        Integer condition = this.orderCondition;
        // Condition 1 shows the put time, and parseOrderResult also sets it for canceled orders.
        // Any other value, including null, shows the minutes passed since the order time.
        if (condition == null || condition.intValue() != 1) {
            String string = context.getString(R.string.order_passed_format);
            format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(orderPassedTimeInterval())}, 1));
        } else {
            String providedFormat = context.getString(R.string.order_provided_format);
            Long putAt = this.putAt;
            // An order with condition 1 but no put time has nothing to show, so it returns an
            // empty string.
            if (putAt == null) {
                return "";
            }
            format = String.format(providedFormat, Arrays.copyOf(new Object[]{UtilKt.hhmmFromDate(new Date(putAt.longValue() * 1000))}, 1));
        }
        return format;
    }

    public final void setCachedMenu(Menu cachedMenu) {
        this.cachedMenu = cachedMenu;
    }

    public final void setDensity(Integer density) {
        this.density = density;
    }

    public final void setGroup(int group) {
        this.group = group;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setMenu(int menu) {
        this.menu = menu;
    }

    public final void setNum(int num) {
        this.num = num;
    }

    public final void setOrderCondition(Integer orderCondition) {
        this.orderCondition = orderCondition;
    }

    public final void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public final void setOrderTime(Long orderTime) {
        this.orderTime = orderTime;
    }

    public final void setPreOrder(int isPreOrder) {
        this.isPreOrder = isPreOrder;
    }

    public final void setPutAt(Long putAt) {
        this.putAt = putAt;
    }

    public final void setPutTime(Long putTime) {
        this.putTime = putTime;
    }

    public final void setReorder(Integer reorder) {
        this.reorder = reorder;
    }

    public final void setSimbolicOrder(Integer isSimbolicOrder) {
        this.isSimbolicOrder = isSimbolicOrder;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Reuses the stored order with the same order time, or creates a new one, and fills it from the API item.
        final Order parseOrderResult(OrdersItemsItem item, Group group) {
            // Matching is by order time alone, so a stored row with the same postAt is reused with
            // its id, and the lines below overwrite its other fields. postAt and menuId must be
            // non-null, or the unboxing throws.
            Order order = OrmaHolder.INSTANCE.getORMA().selectFromOrder().orderTimeEq(item.getPostAt().longValue()).valueOrNull();
            if (order == null) {
                // Id -1 marks a row that is not stored yet, which saveDbSync inserts instead of
                // updating.
                order = new Order(-1, 0, null, null, null, null, null, 0, null, null, null, null, group.getId(), item.getMenuId().intValue(), 4092, null);
            }
            order.setGroup(group.getId());
            order.setMenu(item.getMenuId().intValue());
            Integer num = item.getNum();
            // A missing count is stored as one item.
            order.setNum(num == null ? 1 : num.intValue());
            order.setDensity(item.getDensity());
            order.setOrderTime(item.getPostAt().longValue());
            // An order not served yet carries no put time and keeps a null putAt.
            order.setPutAt(item.getPutAt() == null ? null : item.getPutAt().longValue());
            order.setStatus(item.getStatus());
            Integer status = item.getStatus();
            // Canceled orders get condition 1, so passedTime shows the put time instead of a
            // growing wait; other orders take the served flag as sent.
            if (status == null || status.intValue() != Order.ORDER_STATUS_CANCEL) {
                order.setOrderCondition(item.getServedFlag());
            } else {
                order.setOrderCondition(1);
            }
            // Orders parsed from the API are stored as neither pre-orders nor symbolic orders, so
            // both flags are reset even on a reused row.
            order.setPreOrder(0);
            order.setSimbolicOrder(0);
            return order;
        }

        public final Single<Integer> delete(Order order) {
            return OrmaHolder.INSTANCE.getORMA().deleteFromOrder().idEq(order.getId()).executeAsSingle().subscribeOn(Schedulers.io());
        }

        /**
         * Removes every stored order on the caller's thread and returns the count the deleter
         * reports.
         */
        public final int deleteAllSync() {
            return OrmaHolder.INSTANCE.getORMA().deleteFromOrder().execute();
        }

        public final void deleteSync(Order order) {
            OrmaHolder.INSTANCE.getORMA().deleteFromOrder().idEq(order.getId()).execute();
        }

        public final Single<List<Order>> fromApi(Application app, ServerConfig serverConfig, CheckInUser user, Group group) {
            Function1 mapper = new OrdersFromApi(group);
            // The request runs on the io scheduler, and so does the mapping step, which also
            // writes the parsed orders to the database.
            Single map = new ApiGateway().requestOrderStatus(app, serverConfig, user, group).map(o -> (List) mapper.invoke(o)).subscribeOn(Schedulers.io());
            return map;
        }

        public final Single<List<Order>> fromDbEqGroupId(int group) {
            // toList collects every matching row into one list, emitted when the query completes.
            return OrmaHolder.INSTANCE.getORMA().selectFromOrder().groupEq(group).executeAsObservable().subscribeOn(Schedulers.io()).toList();
        }

        public final Single<List<Order>> fromDbEqGroupMenuPre(int group, int menu, int preOrder, Integer density) {
            // All four filters must match, including the exact density value; a null density
            // matches the orders saved without one.
            Order_Selector selector = OrmaHolder.INSTANCE.getORMA().selectFromOrder().groupEq(group).menuEq(menu).isPreOrderEq(preOrder);
            return (density == null ? selector.densityIsNull() : selector.densityEq(density)).executeAsObservable().subscribeOn(Schedulers.io()).toList();
        }

        public final Observable<Order> fromDbEqGroupPre(int group, int preOrder) {
            return OrmaHolder.INSTANCE.getORMA().selectFromOrder().groupEq(group).isPreOrderEq(preOrder).executeAsObservable().subscribeOn(Schedulers.io());
        }

        public final List<Order> fromDbEqGroupPreSync(int group, int preOrder) {
            // Blocks the caller's thread until the matching rows are read.
            return OrmaHolder.INSTANCE.getORMA().selectFromOrder().groupEq(group).isPreOrderEq(preOrder).toList();
        }

        public final boolean isExistEqGroupPreId(int group) {
            boolean exists = false;
            // Counts only pre-orders (flag 1) in the group and returns true when at least one
            // exists.
            if (OrmaHolder.INSTANCE.getORMA().selectFromOrder().groupEq(group).isPreOrderEq(1).count() > 0) {
                exists = true;
            }
            return exists;
        }

        public final void saveDbSync(Order value) {
            // The -1 marker from parseOrderResult leads to an insert. An existing row has only its
            // num and density changed, and its other stored fields stay as they were.
            if (value.getId() == -1) {
                OrmaHolder.INSTANCE.getORMA().insertIntoOrder(value);
            } else {
                OrmaHolder.INSTANCE.getORMA().updateOrder().idEq(value.getId()).num(value.getNum()).density(value.getDensity()).execute();
            }
        }
    }
}
