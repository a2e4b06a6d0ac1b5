/*
 * Exercises the local database through the models' companion read and write methods, running on
 * Robolectric's SQLite. Before each test, RxJava's IO scheduler is swapped for the trampoline
 * scheduler so that queued work runs on the test thread, and the ORMA database is migrated and
 * emptied so that no rows carry over; the plugins are reset afterwards. The helpers build Lounge,
 * Menu and Order rows with most fields null, varying only the values the assertions depend on. The
 * tests cover lounge ordering and single selection, menus and genres replaced per lounge and
 * joined, pre-orders turned into reorders and then replaced by server orders, and group table
 * updates with order deletion.
 */
package bar.jis.jis03.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.viewmodel.ReorderViewModel;

import com.brarenor.api.model.OrdersItemsItem;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local database through the models' own companions, on Robolectric's SQLite (BasicApp sets up OrmaHolder). */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void runIoInline() {
        // With the trampoline, IO work runs on the calling thread, so blockingGet and
        // blockingAwait return the finished result.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Migration runs first so that the tables exist before deleteAll empties them.
        OrmaHolder.ORMA.migrate();
        OrmaHolder.ORMA.deleteAll();
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    /**
     * Only the id, the enabled flag and the summary value vary; the id also fills a second slot,
     * and the name is "L" followed by the id.
     */
    private static Lounge lounge(int id, Integer summary, Boolean enabled) {
        return new Lounge(id, "L" + id, null, null, null, null, null, null, null, null, null, null, null, id, false, enabled, new Date(),
                null, null, null, null, null, null, null, null, null, null, null, null, summary, null, null);
    }

    /**
     * Prices are fixed at 500 and 300 for every menu, and a female read of the price gives 300.
     * The varargs become the menu's genre ids; passing none gives an empty list.
     */
    private static Menu menu(int id, int loungeId, Integer rank, Boolean provide, Integer... genreIds) {
        return new Menu(id, "M" + id, null, null, rank, provide, null, null, null, null, loungeId, 500, 300, null,
                new Ids(Arrays.asList(genreIds)), null);
    }

    /**
     * Builds a row for a group and a menu with a quantity and an optional density, the key
     * fromDbEqGroupMenuPre looks up below.
     */
    private static Order preOrder(int group, int menu, int num, Integer density) {
        return new Order(-1, 1, null, null, null, null, null, num, density, null, null, null, group, menu);
    }

    @Test
    public void loungesAreSelectedOrderedAndMarked() {
        OrmaHolder.ORMA.prepareInsertIntoLounge().executeAll(Arrays.asList(
                lounge(1, 3, true), lounge(2, 8, true), lounge(3, 3, true), lounge(4, 9, false)));

        // Lounge 4 is disabled and left out. The others come out by summary, highest first: 8 for
        // lounge 2, then the tie at 3, with lounge 1 before lounge 3.
        List<Lounge> shown = Lounge.Companion.fromDb().blockingGet().getValue();
        assertEquals(Arrays.asList(2, 1, 3), Arrays.asList(shown.get(0).getId(), shown.get(1).getId(), shown.get(2).getId()));

        // Selecting lounge 3 and then lounge 2 must leave only lounge 2 selected, so each
        // selection clears the one before.
        Lounge.Companion.selectLounge(shown.get(2)).blockingAwait();
        Lounge.Companion.selectLounge(shown.get(0)).blockingAwait();
        List<Lounge> selected = OrmaHolder.ORMA.selectFromLounge().isSelectEq(true).toList();
        assertEquals(1, selected.size());
        assertEquals(2, selected.get(0).getId());

        // A null selection clears every flag, while a disabled lounge can still be read by its id.
        Lounge.Companion.selectLounge(null).blockingAwait();
        assertEquals(0, OrmaHolder.ORMA.selectFromLounge().isSelectEq(true).count());
        assertEquals("L4", Lounge.Companion.fromDb(4).blockingGet().getName());
    }

    @Test
    public void menusAndGenresAreReplacedAndJoined() {
        // The first batch holds menu 10 twice. The second save for lounge 1 replaces the first, so
        // menus 10 and 11 are gone, and menu 20 is stored although its own lounge is 2.
        Menu.Companion.saveDb(Arrays.asList(menu(10, 1, 2, true, 100), menu(11, 1, 1, true, 100, 101), menu(10, 1, 9, false)), 1);
        Menu.Companion.saveDb(Arrays.asList(menu(12, 1, 5, true, 101), menu(13, 1, 3, true, 100), menu(20, 2, 1, true, 100),
                menu(14, 1, 6, true)), 1);

        List<Menu> menus = Menu.Companion.fromDbEqLoungeId(1).blockingGet();
        // Lounge 1's menus are listed by rank, lowest first: 13 with rank 3 before 12 with rank 5.
        assertEquals(Arrays.asList(13, 12), Arrays.asList(menus.get(0).getId(), menus.get(1).getId()));
        assertEquals(Integer.valueOf(300), Menu.Companion.fromDb(12, app, GenderType.FEMALE).getPrice());
        assertNull(Menu.Companion.fromDb(10, app, GenderType.MALE));
        // Issue 26: a menu in no genre reads back with empty ids, and equal menus priced for either gender hash alike.
        assertTrue(Menu.Companion.fromDb(14, app, GenderType.MALE).getGenreIds().isEmpty());
        // The two reads are made for different genders and must still be equal and hash alike.
        Menu forMen = Menu.Companion.fromDb(12, app, GenderType.MALE);
        Menu forLadies = Menu.Companion.fromDb(12, app, GenderType.FEMALE);
        assertEquals(forMen, forLadies);
        assertEquals(forMen.hashCode(), forLadies.hashCode());

        Genre.Companion.saveDb(Arrays.asList(new Genre(100, 1, "Beer", null, null, 2, 0, null, new Schedules()),
                new Genre(101, 1, "Food", null, null, 1, 1, null, new Schedules()),
                new Genre(102, 2, "Other", null, null, 0, 2, null, new Schedules())), 1);
        // Genre 102 belongs to lounge 2, so only two genres come back. Food is listed first; its
        // menu list starts with 12, and Beer's starts with 13.
        List<Genre> genres = Genre.Companion.fromDbEqLoungeId(1).blockingGet();
        assertEquals(2, genres.size());
        assertEquals("Food", genres.get(0).getName());
        assertEquals(12, genres.get(0).getMenuList().get(0).getId());
        assertEquals(13, genres.get(1).getMenuList().get(0).getId());
        assertEquals(1, Genre.Companion.fromMenu(1, Menu.Companion.fromDb(20, app, GenderType.MALE)).size());
    }

    @Test
    public void preOrdersAreSentCountedAsReordersAndReplacedByServerOrders() {
        // Menu 11 is not provided, which is why the reorder view later shows only menu 10.
        Menu.Companion.saveDb(Arrays.asList(menu(10, 1, 1, true, 100), menu(11, 1, 2, false, 100)), 1);
        Genre.Companion.saveDb(Arrays.asList(new Genre(100, 1, "Beer", null, null, 1, 0, null, new Schedules())), 1);
        Order.Companion.saveDbSync(preOrder(5, 10, 1, 2));
        Order.Companion.saveDbSync(preOrder(5, 11, 1, null));
        Order first = Order.Companion.fromDbEqGroupMenuPre(5, 10, 1, 2).blockingGet().get(0);
        // Saving the loaded row after changing its quantity updates that row in place, since the
        // group read returns 3.
        first.setNum(3);
        Order.Companion.saveDbSync(first);
        assertEquals(3, Order.Companion.fromDbEqGroupPreSync(5, 1).get(0).getNum());
        assertTrue(Order.Companion.isExistEqGroupPreId(5));

        // What ApiGateway does for each pre-order the server took, sent twice here.
        for (int round = 0; round < 2; round++) {
            // Each round counts every pre-order once, and only the second round deletes them, so
            // both menus end with a count of 2 and the group has no pre-orders left.
            for (Order o : Order.Companion.fromDbEqGroupPreSync(5, 1)) {
                Reorder.Companion.countUp(o, 1);
                if (round == 1) Order.Companion.deleteSync(o);
            }
        }
        assertFalse(Order.Companion.isExistEqGroupPreId(5));
        List<Reorder> reorders = Reorder.Companion.fromDbEqLoungeId(1).toList().blockingGet();
        assertEquals(2, reorders.size());
        assertEquals(2, reorders.get(0).getCount());

        // The view model reads lounge 1's reorders, and the main looper is idled so its LiveData
        // gets the value.
        ReorderViewModel viewModel = new ReorderViewModel(app);
        viewModel.loadReorders(1, app, GenderType.MALE);
        shadowOf(Looper.getMainLooper()).idle();
        List<Reorder> shown = viewModel.getReorderLiveData().getValue();
        assertEquals(1, shown.size());
        assertEquals(10, shown.get(0).getMenu().getId());
        assertEquals(Arrays.asList(Genre.GenreType.Drink), shown.get(0).getGenreTypeList());

        Group group = new Group(5, 0, 0, 0L, 1, 1, 1, 3, new Date());
        List<OrdersItemsItem> items = new ArrayList<>();
        // Two server items, for menus 10 and 11, with post times 1000 and 1001 and served flags 0
        // and 1.
        for (int i = 0; i < 2; i++) {
            OrdersItemsItem item = new OrdersItemsItem();
            item.setMenuId(10 + i);
            item.setPostAt(BigDecimal.valueOf(1000 + i));
            if (i == 1) item.setPutAt(BigDecimal.valueOf(2000));   // issue 26: the unserved order has no put time yet
            item.setServedFlag(i);
            items.add(item);
        }
        // Running the same items twice still leaves two orders, so the server's orders replace the
        // group's rows instead of adding to them, and none is marked as a pre-order.
        new OrdersFromApi(group).invoke(items);
        new OrdersFromApi(group).invoke(items);
        List<Order> orders = Order.Companion.fromDbEqGroupId(5).blockingGet();
        assertEquals(2, orders.size());
        assertEquals(0, orders.get(0).isPreOrder());
        assertNull(orders.stream().filter(o -> o.getMenu() == 10).findFirst().get().getPutAt());
    }

    @Test
    public void groupTableIsUpdatedAndItsOrdersDeleted() {
        Group group = new Group(7, 0, 0, 0L, 2, 0, 1, 3, new Date());
        OrmaHolder.ORMA.insertIntoGroup(group);
        // updateTable(9) must write the new table id to the stored group, read back here through
        // fromDb.
        group.updateTable(9);
        assertEquals(9, Group.Companion.fromDb(7).blockingGet().getTableId());

        Order.Companion.saveDbSync(preOrder(7, 10, 1, null));
        Order.Companion.saveDbSync(preOrder(7, 11, 1, null));
        Order.Companion.saveDbSync(preOrder(8, 12, 1, null));
        // Only group 7's two orders count; the order for group 8 is not included.
        assertEquals(2, group.orders().size());
        assertEquals(Integer.valueOf(1), Order.Companion.delete(group.orders().get(0)).blockingGet());
        assertEquals(1, group.orders().size());
        // deleteAllSync reports 2 rows: the order left in group 7 and the one in group 8.
        assertEquals(2, Order.Companion.deleteAllSync());
    }
}
