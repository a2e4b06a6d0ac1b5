/*
 * Keeps the order list for a group in one live data and offers database and server operations that
 * refresh it. fetchByGroupMenuDensity only returns a query result and leaves the live data alone.
 * Apart from saveOrder, the methods return Rx types whose work and posts happen only when the
 * caller subscribes.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import bar.jis.jis03.api.ServerConfig;
import bar.jis.jis03.model.CheckInUser;
import bar.jis.jis03.model.DensityType;
import bar.jis.jis03.model.Group;
import bar.jis.jis03.model.Order;
import bar.jis.jis03.model.util.MutableLiveDataEx;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class OrderViewModel extends AndroidViewModel {

    private MutableLiveData<List<Order>> orders;

    public final MutableLiveData<List<Order>> getOrders() {
        return orders != null ? orders : (orders = new MutableLiveDataEx<>());
    }

    public OrderViewModel(Application application) {
        super(application);
    };


    /**
     * Once subscribed, this runs on the io scheduler: it deletes every order synchronously, posts
     * an empty list, then completes. If deleteAllSync throws, Completable.create passes the
     * exception to the subscriber as an error and nothing is posted.
     */
    public final Completable deleteAll() {
        return Completable.create(
                new CompletableOnSubscribe() {
                    @Override
                    public void subscribe(@io.reactivex.annotations.NonNull CompletableEmitter e){
                        Order.Companion.deleteAllSync();
                        OrderViewModel.this.getOrders().postValue(new ArrayList<Order>());
                        e.onComplete();
                    }
                }
        ).subscribeOn(Schedulers.io());
    }


    /**
     * Blocks the calling thread during the save; the reload of the order's group then posts the
     * updated list.
     */
    public final void saveOrder(Order it) {
        Order.Companion.saveDbSync(it);
        fetchByGroup(it.getGroup()).subscribe();
    }


    public final Completable removeOrder(Order order) {
        // After the delete emits, OrderDeleteRefresher reloads the order's group; toCompletable
        // keeps only completion or error.
        return Order.Companion.delete(order)
                .map(new OrderDeleteRefresher(order, this)::invoke)
                .toCompletable();
    }


    public final Single<List<Order>> fetchByGroup(int groupId) {
        return Order.Companion.fromDbEqGroupId(groupId).map(new Function<List<Order>, List<Order>>() {
            @Override
            public List<Order> apply(List<Order> it) {
                OrderViewModel.this.getOrders().postValue(it);
                return it;
            }
        });
    }


    public final Single<List<Order>> fetchByGroupMenuDensity(int groupId, int menuId, int orderType, DensityType density) {
        // A null density is passed on as null, and the live data is not touched.
        return Order.Companion.fromDbEqGroupMenuPre(groupId, menuId, orderType, density == null ? null : density.getValue());
    }


    public final Single<List<Order>> fetchAll(final Application app, ServerConfig serverConfig, CheckInUser checkInUser, final Group group) {
        // group.getId() runs while the Single is built, so a null group throws at call time rather
        // than on subscription; toList gathers every matching database order into one list, and
        // both sources must succeed.
        Single<List<Order>> single = Single.zip(
                Order.Companion.fromApi(app, serverConfig, checkInUser, group),
                Order.Companion.fromDbEqGroupPre(group.getId(), 1).toList(),
                new BiFunction<List<? extends Order>, List<? extends Order>, ArrayList<Order>>() {
                    @Override
                    public final ArrayList<Order> apply(List<? extends Order> fromApi, List<? extends Order> fromDb) {
                        // Local orders first, then the ones from the API
                        ArrayList<Order> merged = new ArrayList<>();
                        merged.addAll(fromDb);
                        merged.addAll(fromApi);
                        return merged;
                    }
                }
        ).map(
                new Function<ArrayList<Order>, List<Order>>() {
                    @Override public List<Order> apply(ArrayList<Order> it) {
                        // The merged list is posted and also returned to the subscriber.
                        OrderViewModel.this.getOrders().postValue(it);
                        return it;
                    }
                }
        );


        return single;
    }



}
