/*
 * Covers the ordering screen reached after check-in and the rules under it: browsing genres and
 * menus, adding pre-orders from the detail screen, committing and removing them, calling staff,
 * pushing an emoji, checking out when the server no longer has the group, posting thirty
 * pre-orders, genre and menu ordering, schedule windows, and how orders are grouped and worded.
 * Most tests start with checkedInAt, which runs the app's own check-in steps against the local
 * server, seeds pre-orders, opens the order tab and waits for the ordering screen. checkedIn sets
 * the app, group and activity fields that the other helpers read. Results are read from the local
 * database through orma(), from the bottom navigation badge, and from the server through
 * server(path).
 */
package bar.jis.jis03.view;

import static bar.jis.jis03.view.OrderScreens.*;
import static org.junit.Assert.*;

import android.app.Application;
import android.app.Dialog;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.databinding.EmojiRowsBinding;
import app.databinding.FragmentOrderCommitBinding;
import app.databinding.MenuOptionBinding;
import app.databinding.OrderItemBinding;
import app.databinding.OrderMenuToOrderBinding;
import app.databinding.ReorderMenuItemBinding;
import app.viewmodel.GenreMenuViewModel;
import bar.jis.jis03.R;
import bar.jis.jis03.api.ServerConfig;
import bar.jis.jis03.model.CheckInUser;
import bar.jis.jis03.model.DensityType;
import bar.jis.jis03.model.GenderType;
import bar.jis.jis03.model.Genre;
import bar.jis.jis03.model.Group;
import bar.jis.jis03.model.Menu;
import bar.jis.jis03.model.Order;
import bar.jis.jis03.model.OrmaDatabase;
import bar.jis.jis03.model.OrmaHolder;
import bar.jis.jis03.model.Reorder;
import bar.jis.jis03.model.Seats;
import bar.jis.jis03.model.User;
import bar.jis.jis03.model.api.aws.ApiGateway;
import bar.jis.jis03.model.barcode.CheckInInformation;
import bar.jis.jis03.view.adapter.BindingViewHolder;
import bar.jis.jis03.view.adapter.FoodMenuListAdapter;
import bar.jis.jis03.view.adapter.GenreListAdapter;
import bar.jis.jis03.view.adapter.OrderCommitAdapter;
import bar.jis.jis03.view.fragment.OrderCommitFragment;
import bar.jis.jis03.view.fragment.OrderMenuAuthTableFragment;
import bar.jis.jis03.view.fragment.OrderMenuDetailFragment;
import bar.jis.jis03.view.fragment.OrderMenuSingleGenreFragment;
import bar.jis.jis03.view.fragment.OrderMenuToOrderFragment;
import bar.jis.jis03.view.fragment.ProgressDialogFragment;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Order tab, part 2 (J18-J22) and the rules under it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class OrderMenuTest {
    /**
     * Used directly rather than read from preferences, for the model and gateway calls.
     */
    private static final ServerConfig LOCAL = ServerConfig.EnvTypeLocal;
    private Application app;
    /**
     * Set by checkedIn; stays null in tests that skip it, where order() falls back to group 1001.
     */
    private Group group;
    private MainActivity activity;

    @After
    public void stopServer() {
        OrderScreens.finish();
    }

    @Test
    public void browsingListsTheDrinkGenreAndItsMenus() throws Exception {
        // Seat 11, no pre-orders.
        OrderMenuToOrderFragment toOrder = checkedInAt(11, 0);
        OrderMenuSingleGenreFragment genre = openDrinks(toOrder);
        // The first four shown texts are name then price for each of the first two drink rows.
        assertEquals(Arrays.asList("Highball", "800円", "Lemon Sour", "700円"), texts(genre.getView()).subList(0, 4));
    }

    @Test
    public void aDetailCountOfTwoHeavyBecomesAPreOrderWithABadge() throws Exception {
        OrderMenuToOrderFragment toOrder = checkedInAt(11, 0);
        RecyclerView menus = (RecyclerView) openDrinks(toOrder).getView();
        // Row 0 is Highball, menu 101; tapping it opens the detail fragment tagged "childDetail".
        click(menus.findViewHolderForAdapterPosition(0).itemView);
        OrderMenuDetailFragment detail = (OrderMenuDetailFragment) toOrder.getChildFragmentManager().findFragmentByTag("childDetail");
        MenuOptionBinding d = DataBindingUtil.getBinding(detail.getView());
        // The third button, which adds the order, is disabled until the wait labelled "group" is
        // over.
        waitFor("group", () -> d.thirdButton.isEnabled());
        // The fourth button and first radio give the count of 2 and the Heavy density asserted
        // below.
        click(d.fourthButton);
        d.firstRadio.setChecked(true);
        click(d.thirdButton);

        // The badge of the third navigation item counts one pre-order row.
        waitFor("badge", () -> "1".equals(badge()));
        Order order = orma().selectFromOrder().toList().get(0);
        // Menu, count, density and pre-order flag of the single stored row.
        assertEquals(Arrays.asList(101, 2, DensityType.Heavy.getValue(), 1),
                Arrays.asList(order.getMenu(), order.getNum(), order.getDensity(), order.isPreOrder()));
    }

    /** Issue 18: a menu without density ordered twice counts up its one pre-order row. */
    @Test
    public void aMenuWithoutDensityOrderedTwiceCountsUpOneRow() throws Exception {
        OrderMenuToOrderFragment toOrder = checkedInAt(11, 0);
        OrderMenuSingleGenreFragment genre = openDrinks(toOrder);
        for (int i = 0; i < 2; i++) {
            // Row 2 only exists once the list has laid it out, so each round waits for it again.
            waitFor("menu rows", () -> genre.getView() != null && ((RecyclerView) genre.getView()).findViewHolderForAdapterPosition(2) != null);
            // Row 2 is menu 103, which has no density, so the detail adds it with no radio chosen.
            click(((RecyclerView) genre.getView()).findViewHolderForAdapterPosition(2).itemView);   // Oolong Tea
            OrderMenuDetailFragment detail = (OrderMenuDetailFragment) toOrder.getChildFragmentManager().findFragmentByTag("childDetail");
            MenuOptionBinding d = DataBindingUtil.getBinding(detail.getView());
            waitFor("group", () -> d.thirdButton.isEnabled());
            click(d.thirdButton);
            // The next round must not find the closing detail by its tag, so wait until it is
            // gone.
            waitFor("detail closed", () -> toOrder.getChildFragmentManager().findFragmentByTag("childDetail") == null);
        }
        List<Order> orders = orma().selectFromOrder().toList();
        assertEquals(1, orders.size());
        // One row, menu 103, count 2, no density: the second add raised the existing row instead
        // of adding one.
        assertEquals(Arrays.asList(103, 2, null), Arrays.asList(orders.get(0).getMenu(), orders.get(0).getNum(), orders.get(0).getDensity()));
    }

    @Test
    public void committingSendsThePreOrderShowsItOrderedAndCountsAReorder() throws Exception {
        // One Heavy pre-order of menu 101 is seeded.
        OrderMenuToOrderFragment toOrder = checkedInAt(11, 1);
        OrderCommitFragment commit = openCommit(toOrder);
        click(commit.binding.commitButton);

        // server() returns "" on error, so this polls until lounge 1, group 1001 lists menu 101.
        waitFor("server order", () -> server("v1/order/1/1001").contains("\"menu_id\":101"));
        OrderCommitAdapter list = (OrderCommitAdapter) commit.binding.orderRecyclerView.getAdapter();
        // The row leaves the pre-order list and appears once among the sent orders.
        waitFor("status list", () -> list.getPreOrderList().isEmpty() && list.getOrderList().size() == 1);
        assertEquals(101, list.getOrderList().get(0).getMenu());
        // Committing also counts the menu once in the reorder table.
        assertEquals(1, orma().selectFromReorder().menuIdEq(101).toList().get(0).getCount());
    }

    @Test
    public void removingAPreOrderDeletesIt() throws Exception {
        OrderMenuToOrderFragment toOrder = checkedInAt(11, 1);
        OrderCommitFragment commit = openCommit(toOrder);
        RecyclerView rows = commit.binding.orderRecyclerView;
        // As the view types in a later test show, position 0 is a section header, so child 1 is
        // the pre-order row.
        click(((OrderItemBinding) DataBindingUtil.getBinding(rows.getChildAt(1))).orderItemContainer);
        // Confirm the removal with the positive button.
        answerDialog(-1);
        waitFor("removed", () -> orma().selectFromOrder().count() == 0 && rows.getAdapter().getItemCount() == 0);
    }

    /** Issues 27/28: a pre-order row tapped while the list updates does nothing, nor does commit without a handler. */
    @Test
    public void commitScreenTapsWithNothingToActOnDoNothing() throws Exception {
        OrderMenuToOrderFragment toOrder = checkedInAt(11, 1);
        OrderCommitFragment commit = openCommit(toOrder);
        RecyclerView rows = commit.binding.orderRecyclerView;
        Dialog before = ShadowDialog.getLatestDialog();
        rows.getAdapter().notifyDataSetChanged();   // row positions are unknown until the next layout
        ((OrderItemBinding) DataBindingUtil.getBinding(rows.getChildAt(1))).orderItemContainer.performClick();
        // No dialog opened: the tap came while positions were unknown.
        assertSame(before, ShadowDialog.getLatestDialog());

        // Lets the layout settle so the rows are bound again before the commit check.
        idle();
        commit.setCommitOrderCompletable(null);
        click(commit.binding.commitButton);
        // With no commit Completable set, the click leaves the button enabled and shows no
        // progress.
        assertTrue(commit.binding.commitButton.isEnabled());
        assertNull(commit.getChildFragmentManager().findFragmentByTag("progress"));
    }

    /** Issue 27: a second genre list replaces the food rows; a recent row re-bound to a reorder without menu drops the old one. */
    @Test
    public void menuAdaptersReplaceWhatTheyShowedBefore() throws Exception {
        app = prepare(true);
        // Menus and genres come from the server without being stored.
        List<Menu> menus = Menu.Companion.fromApiWithoutDb(LOCAL, 1).blockingGet();
        Genre drinks = Genre.Companion.fromApiWithoutDb(LOCAL, 1).blockingGet().get(0);
        // Drinks gets only the first two menus.
        drinks.setMenuList(new ArrayList<>(menus.subList(0, 2)));
        FoodMenuListAdapter food = new FoodMenuListAdapter(null, new User().load(app));
        food.setGenreList(Arrays.asList(drinks));
        // Set twice with the same list: 3 is one genre row plus its two menus, where an appending
        // adapter would give 6.
        food.setGenreList(Arrays.asList(drinks));
        assertEquals(3, food.getItemCount());

        GenreListAdapter recent = new GenreListAdapter(new ArrayList<>());
        Reorder withMenu = new Reorder(1L, 101, 1, 2, null);
        withMenu.setMenu(menus.get(0));
        // The second reorder names menu 999 and has no menu set.
        recent.setRecentList(Arrays.asList(withMenu, new Reorder(2L, 999, 1, 1, null)));
        BindingViewHolder<? extends ViewDataBinding> holder = recent.onCreateViewHolder(
                new FrameLayout(new ContextThemeWrapper(app, R.style.AppTheme)), GenreListAdapter.VIEW_TYPE_RECENT_ITEM);
        // The same holder is bound first to the reorder with a menu, then to the one without;
        // after the second bind neither the menu nor the click listener may remain.
        recent.onBindViewHolder(holder, 1);
        recent.onBindViewHolder(holder, 2);
        ReorderMenuItemBinding row = (ReorderMenuItemBinding) holder.getBinding();
        assertNull(row.mMenu);
        assertFalse(row.orderItemTab.hasOnClickListeners());
    }

    /** Issue 25: a menu load that fails (the server is gone) is logged instead of reaching the global error handler. */
    @Test
    public void aFailedMenuLoadIsLogged() throws Exception {
        app = prepare(true);
        // With the server stopped, the menu load fails.
        LocalServer.stop();
        new GenreMenuViewModel(app).loadMenus(app, LOCAL, 1, GenderType.MALE);
        // Polls the "update_menu" log for an entry not starting with "menu ", which marks the
        // failure.
        waitFor("logged failure", () -> ShadowLog.getLogsForTag("update_menu").stream().anyMatch(l -> !l.msg.startsWith("menu ")));
    }

    @Test
    public void callingStaffPostsTheStaffOrderAndTheCheckCardCloses() throws Exception {
        OrderMenuToOrderFragment toOrder = checkedInAt(11, 0);
        click(binding(toOrder).firstButton);
        // 0 picks the first list item, the staff call, which posts menu 108 to the group's orders.
        answerDialog(0);
        waitFor("staff order", () -> server("v1/order/1/1001").contains("\"menu_id\":108"));

        click(binding(toOrder).firstButton);
        answerDialog(2);                                   // the check card, closed by its own button
        // The check card fragment is tagged "checkCard" inside the ordering screen.
        Fragment card = toOrder.getChildFragmentManager().findFragmentByTag("checkCard");
        click(((app.databinding.CheckCardFragmentBinding) DataBindingUtil.getBinding(card.getView())).button);
        assertFalse(card.isAdded());
    }

    @Test
    public void anEmojiPushReachesTheServer() throws Exception {
        OrderMenuToOrderFragment toOrder = checkedInAt(11, 0);
        // Checking the fourth radio shows the fragment with the emoji rows.
        binding(toOrder).fourthRadio.setChecked(true);
        idle();
        // That fragment is found by its binding type rather than by a tag.
        Fragment share = toOrder.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && DataBindingUtil.getBinding(f.getView()) instanceof EmojiRowsBinding).findFirst().get();
        click(((EmojiRowsBinding) DataBindingUtil.getBinding(share.getView())).thirdLayout);
        answerDialog(-1);
        // The push shows its progress in a "progress" fragment whose message turns to the success
        // text.
        ProgressDialogFragment progress = (ProgressDialogFragment) share.getChildFragmentManager().findFragmentByTag("progress");
        waitFor("push", () -> app.getString(R.string.order_menu_efficiency_release_succeeded).equals(progress.getMessage()));
        // The server body is also the failure message; the pattern wants seat 11 before level 2.
        assertTrue(server("v1/push/" + group.getId()), server("v1/push/" + group.getId()).matches(".*\"seat_id\":\"11\".*\"level\":\"2\".*"));
    }

    @Test
    public void whenTheServerDropsTheGroupTheAppChecksOutAndClearsOrders() throws Exception {
        // group 1901 exists only in the running server's state: it was created by this user's check-in
        prepare(true);
        // Joins group 1901 on the server directly, so checkedIn below is told not to post the join
        // again.
        post("v1/user/1/1901?userName=aws-taro&gender=mens&seat-id=13");
        OrderMenuToOrderFragment toOrder = checkedIn(13, 1, false);
        LocalServer.start(PORT);            // a fresh server: the group is gone
        binding(toOrder).secondRadio.setChecked(true);   // any tab change checks the group
        // The app tells the user with an AlertDialog before checking out.
        waitFor("out alert", () -> android.app.AlertDialog.class.isInstance(org.robolectric.shadows.ShadowDialog.getLatestDialog()));
        answerDialog(-1);
        // Checked out: local orders cleared and the auth screen back in the order tab.
        waitFor("checked out", () -> orma().selectFromOrder().count() == 0
                && child(orderMenu(activity), R.id.container) instanceof OrderMenuAuthTableFragment);
        // The stored check-in no longer has a group.
        assertNull(new CheckInUser(false, null, null, null, null, null, null).load(app).getGroupId());
    }

    @Test
    public void thirtyPreOrdersGoOutInBatchesOfTwentyFiveAndAllArrive() throws Exception {
        checkedInAt(11, 30);
        CheckInUser user = new CheckInUser(false, null, null, null, null, null, null).load(app);
        // Its result is not awaited; the counts below rely on it having posted all thirty before
        // it returns.
        new ApiGateway().requestOrderWithCheckInUser(app, LOCAL, user, group);
        assertEquals(0, orma().selectFromOrder().isPreOrderEq(1).count());
        // Counts occurrences: the body split at each "menu_id" key gives one piece more than there
        // are keys, so two keys give three pieces.
        assertEquals(30, server("v1/order/1/1001").split("\"menu_id\"").length - 1);
    }

    @Test
    public void genresComeInRowOrderWithTheirMenusByRankAndSchedulesGateThem() throws Exception {
        app = prepare(true);
        List<Genre> genres = new ArrayList<>(Genre.Companion.fromApiWithoutDb(LOCAL, 1).blockingGet());
        List<Menu> menus = new ArrayList<>(Menu.Companion.fromApiWithoutDb(LOCAL, 1).blockingGet());
        // Reversed before saving, so the loaded order can come only from row order and rank, not
        // from insertion order.
        Collections.reverse(genres);
        Collections.reverse(menus);
        Genre.Companion.saveDb(genres, 1);
        Menu.Companion.saveDb(menus, 1);
        // saveDb stores in the background, so all eight menus must be in before loading.
        waitFor("menus stored", () -> orma().selectFromMenu().count() == 8);

        List<Genre> loaded = new GenreMenuViewModel(app).loadGenresByLounge(1).blockingGet();
        // Genres 11, 12, 13 in row order; the first one holds the drinks 101 to 104 by rank.
        assertEquals(Arrays.asList(11, 12, 13), Arrays.asList(loaded.get(0).getId(), loaded.get(1).getId(), loaded.get(2).getId()));
        List<Integer> drinks = new ArrayList<>();
        for (Menu m : loaded.get(0).getMenuList()) drinks.add(m.getId());
        assertEquals(Arrays.asList(101, 102, 103, 104), drinks);

        Genre.Schedule night = new Genre.Schedule(1, "2020-1-1", "2020-1-31", "18:00", "02:00");
        assertTrue(night.isAvailable(at(2020, 1, 15, 1, 30)));    // after midnight counts as the evening before
        // 17:00 is before the 18:00 start.
        assertFalse(night.isAvailable(at(2020, 1, 15, 17, 0)));
        // 1 February is past the window's end date.
        assertFalse(night.isAvailable(at(2020, 2, 1, 20, 0)));
    }

    @Test
    public void ordersAreGroupedIntoPreOrderedAndProvidedSectionsAndFormatted() throws Exception {
        app = prepare(true);
        Menu highball = Menu.Companion.fromApiWithoutDb(LOCAL, 1).blockingGet().get(0);
        // A Heavy pre-order of Highball.
        Order pre = order(1, null, DensityType.Heavy.getValue(), highball);
        Order served = order(0, 1, null, highball);
        // putAt is in seconds, so the millisecond time is divided by 1000.
        served.setPutAt(at(2020, 1, 15, 21, 5).getTime() / 1000);
        Order canceled = order(0, 1, null, highball);
        // Status 99 marks the order cancelled, as the wording below shows.
        canceled.setStatus(99);
        // No cached menu, so the order cannot name itself.
        Order unknown = order(0, 1, null, null);
        OrderCommitAdapter adapter = new OrderCommitAdapter(Arrays.asList(pre), new ArrayList<>(), Arrays.asList(served, canceled, unknown));
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) types.add(adapter.getItemViewType(i));
        // 0 and 1 are the header and the pre-order; the empty middle list adds no rows; 4 then 5,
        // 5, 5 are the provided header and its three orders in list order.
        assertEquals(Arrays.asList(0, 1, 4, 5, 5, 5), types);
        // Position 4 is the second provided order, so the list's order is kept.
        assertSame(canceled, adapter.getItem(4));

        assertEquals("Highball " + app.getString(R.string.density_heavy), pre.formattedText(app));
        // An order without density is worded as normal.
        assertEquals(app.getString(R.string.order_canceled_format, "Highball " + app.getString(R.string.density_normal)), canceled.formattedText(app));
        assertEquals(app.getString(R.string.unknownOrder), unknown.formattedText(app));
        // 21:05 is the putAt time set above, read back in local time.
        assertEquals(app.getString(R.string.order_provided_format, "21:05"), served.passedTime(app));
    }

    // ---- the app's own check-in steps, then the order tab ----

    private OrderMenuToOrderFragment checkedInAt(int seat, int preOrders) throws Exception {
        prepare(true);
        return checkedIn(seat, preOrders, true);
    }

    private OrderMenuToOrderFragment checkedIn(int seat, int preOrders, boolean post) throws Exception {
        // Read here too, since one caller skips checkedInAt and never stores the result of
        // prepare.
        app = (Application) org.robolectric.RuntimeEnvironment.getApplication();
        CheckInInformation table = new CheckInInformation(1, seat);
        // The app's own steps in order: seats, the seat's first group, the join, then genres and
        // menus.
        Seats.Companion.fromApi(LOCAL, 1).blockingGet();
        group = Group.Companion.getUserLoungeId(app, LOCAL, table, GenderType.MALE).blockingGet().get(0);
        // post is false when the group was joined beforehand.
        if (post) new ApiGateway().getUserLoungeIdGroupIdPost(app, LOCAL, group, new User().load(app), table).blockingAwait();
        Genre.Companion.fromApi(LOCAL, 1).blockingGet();
        Menu.Companion.fromApi(LOCAL, 1).blockingGet();
        // Menus are stored in the background; eight is the count the server sends for lounge 1.
        waitFor("menus stored", () -> orma().selectFromMenu().count() == 8);
        // Stores the check-in for this table and group.
        new CheckInUser(false, null, null, null, null, null, null).load(app).checkIn(app, table, group);
        // Seeded pre-orders are Heavy, count 1, menu 101, with no cached menu.
        for (int i = 0; i < preOrders; i++) Order.Companion.saveDbSync(order(1, null, DensityType.Heavy.getValue(), null));
        activity = openOrderTab();
        waitFor("ordering screen", () -> child(orderMenu(activity), R.id.container) instanceof OrderMenuToOrderFragment);
        return (OrderMenuToOrderFragment) child(orderMenu(activity), R.id.container);
    }

    private Order order(int preOrder, Integer condition, Integer density, Menu menu) {
        // Arguments as used here: pre-order flag second, count 1, density, condition, the group
        // id, menu 101.
        Order o = new Order(-1, preOrder, null, null, null, null, null, 1, density, null, condition, null,
                group != null ? group.getId() : 1001, 101);
        // The cached menu is what formattedText names in the tests above; null leaves the order
        // unknown.
        o.setCachedMenu(menu);
        return o;
    }

    private OrderMenuSingleGenreFragment openDrinks(OrderMenuToOrderFragment toOrder) throws Exception {
        // Genre names appear once the lists load; tapping "Drinks" opens the fragment tagged
        // "childGenre".
        waitFor("drink genres", () -> texts(toOrder.getView()).contains("Drinks"));
        click(findText(toOrder.getView(), "Drinks"));
        OrderMenuSingleGenreFragment genre = (OrderMenuSingleGenreFragment) toOrder.getChildFragmentManager().findFragmentByTag("childGenre");
        waitFor("menus", () -> texts(genre.getView()).contains("Highball"));
        return genre;
    }

    private OrderCommitFragment openCommit(OrderMenuToOrderFragment toOrder) throws Exception {
        // The second button opens the commit screen tagged "childCommit"; it is ready once rows
        // are laid out.
        click(binding(toOrder).secondButton);
        OrderCommitFragment commit = (OrderCommitFragment) toOrder.getChildFragmentManager().findFragmentByTag("childCommit");
        waitFor("commit screen", () -> commit.getView() != null && commit.binding.orderRecyclerView.getChildCount() > 0);
        return commit;
    }

    private static OrderMenuToOrderBinding binding(OrderMenuToOrderFragment f) {
        return DataBindingUtil.getBinding(f.getView());
    }

    private String badge() {
        View v = activity.findViewById(R.id.navigation);
        List<TextView> all = new ArrayList<>();
        collect(v, R.id.bottom_navigation_notification, all);
        // Each navigation item has a notification view; index 2 is the third item's, and null
        // means fewer than three were found.
        return all.size() > 2 ? all.get(2).getText().toString() : null;
    }

    private static void collect(View v, int id, List<TextView> out) {
        // Every view with this id is taken to be a TextView.
        if (v.getId() == id) out.add((TextView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Depth-first, taking only views currently shown, so hidden rows do not count.
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    private static View findText(View v, String text) {
        // contentEquals also matches styled CharSequence text.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static OrmaDatabase orma() {
        return OrmaHolder.INSTANCE.getORMA();
    }

    private static String server(String path) {
        // Errors become "" so waitFor can keep polling while the server lacks the path.
        try { return api(path); } catch (Exception e) { return ""; }
    }

    private static void post(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/api/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) { out.write(new byte[0]); }
        // A non-200 reply fails with its error body as the message; \A as the delimiter reads the
        // whole stream as one token.
        assertEquals(new java.util.Scanner(c.getResponseCode() == 200 ? c.getInputStream() : c.getErrorStream()).useDelimiter("\\A").next(), 200, c.getResponseCode());
    }

    private static java.util.Date at(int y, int m, int d, int h, int min) {
        Calendar c = Calendar.getInstance();
        // clear zeroes seconds and milliseconds; months are given 1-based and shifted to
        // Calendar's 0-based.
        c.clear();
        c.set(y, m - 1, d, h, min);
        return c.getTime();
    }
}
