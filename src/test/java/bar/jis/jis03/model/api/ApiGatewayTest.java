/*
 * Runs ApiGateway and S3Client calls against a LocalServer on port 18480, reached by writing
 * "EnvTypeLocal" to the default shared preferences and then reading the ServerConfig from them.
 * Before each test the server is started and every local table emptied; after it the server is
 * stopped. The long test is one chain, not separate cases: check-in, order posting, order status
 * and point spending each read server state left by the step before, so their order must be kept.
 * The other two tests check that a failed lounge request reaches the subscriber and that the S3
 * client parses lounges and menus.
 */
package bar.jis.jis03.model.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.preference.PreferenceManager;

import bar.jis.jis03.api.ServerConfig;
import bar.jis.jis03.model.CheckInUser;
import bar.jis.jis03.model.GenderType;
import bar.jis.jis03.model.Group;
import bar.jis.jis03.model.Lounge;
import bar.jis.jis03.model.Menu;
import bar.jis.jis03.model.Order;
import bar.jis.jis03.model.OrmaHolder;
import bar.jis.jis03.model.Server;
import bar.jis.jis03.model.User;
import bar.jis.jis03.model.api.aws.ApiGateway;
import bar.jis.jis03.model.barcode.CheckInInformation;

import com.brarenor.api.model.CheckInGroups;
import com.brarenor.api.model.CheckInGroupsItem;
import com.brarenor.api.model.DeletePointResponse;
import com.brarenor.api.model.OrdersItemsItem;

import java.util.Date;
import java.util.List;

import localserver.LocalServer;
import store.TabSelectionStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ApiGateway and S3Client against the stand-in server, selected through the "server" preference. */
@RunWith(RobolectricTestRunner.class)
public class ApiGatewayTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServerConfig config;

    @Before
    public void startServer() throws Exception {
        LocalServer.start(18480);
        // commit writes the preference synchronously, so the getServerConfig call on the next line
        // already sees the local environment.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server", "EnvTypeLocal").commit();
        config = Server.Companion.getServerConfig(app);
        // Empties the local database, so pre-orders left by an earlier test cannot make
        // isExistEqGroupPreId true below.
        OrmaHolder.ORMA.deleteAll();
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void checkInOrderAndSpendPoints() {
        ApiGateway api = new ApiGateway();
        CheckInInformation table = new CheckInInformation(1, 12);
        User user = new User();
        user.setAwsUserName("aaaa-bbbb-cccc-dddd-eeee");
        user.setGender(GenderType.MALE);

        // check-in: the seat's groups, then the user joins the first one
        CheckInGroups groups = api.getUserLoungeId(app, config, table, GenderType.MALE).blockingGet();
        // The server answers lounge 1, seat 12 with two groups; the test joins the first.
        assertEquals(2, groups.size());
        CheckInGroupsItem item = groups.get(0);
        // createdAt is scaled by 1000L so the product is a long; in int, a seconds count such as
        // 1,600,000,000 times 1000 would overflow.
        Group group = new Group(item.getId(), 0, 0, item.getCreatedAt() * 1000L, item.getMens(), item.getLadys(), 1, 12, new Date());
        api.getUserLoungeIdGroupIdPost(app, config, group, user, table).blockingAwait();
        assertEquals(1, (int) api.getUserLoungeId(app, config, table, GenderType.MALE).blockingGet().get(0).getCheckInCount());

        // post the group's two pre-orders, which leaves none behind locally
        Order.Companion.saveDbSync(new Order(-1, 1, null, null, null, null, null, 2, 1, null, null, null, group.getId(), 101));
        // With the line above, two pre-orders for the group: menu 101 with a count of 2, and menu
        // 105 with a count of 1.
        Order.Companion.saveDbSync(new Order(-1, 1, null, null, null, null, null, 1, null, null, null, null, group.getId(), 105));
        CheckInUser checkIn = new CheckInUser(true, 0, 1, 0, group.getId(), 1, user);
        // Its result is not awaited, yet the assertion below relies on the pre-orders being posted
        // and removed locally by the time it returns.
        api.requestOrderWithCheckInUser(app, config, checkIn, group);
        assertFalse(Order.isExistEqGroupPreId(group.getId()));

        // get orders: both come back, each with its own post time, open and not served
        List<OrdersItemsItem> orders = api.requestOrderStatus(app, config, checkIn, group).blockingGet();
        assertEquals(2, orders.size());
        assertEquals(101, (int) orders.get(0).getMenuId());
        assertEquals(2, (int) orders.get(0).getNum());
        assertEquals(105, (int) orders.get(1).getMenuId());
        assertTrue(orders.get(1).getPostAt().longValue() > orders.get(0).getPostAt().longValue());
        assertEquals(0, (int) orders.get(0).getStatus());
        assertEquals(0, (int) orders.get(0).getServedFlag());

        // points: the check-in earned some, spending 30 of them leaves the rest
        int earned = api.getPointHistory(app, config, user).blockingGet().getTotalPoint();
        // The total must exceed 30 so that spending 30 below can succeed.
        assertTrue(earned > 30);
        // deletePoint runs with lounge 1 chosen in the tab store, the lounge this user checked
        // into.
        TabSelectionStore.INSTANCE.setLoungeId(1);
        DeletePointResponse spent = api.deletePoint(app, config, user, "30", "11").blockingGet();
        // Both the response and a fresh history read show the lowered total, so 50 earned would
        // leave 20.
        assertEquals(earned - 30, (int) spent.getHistory().getTotalPoint());
        assertEquals(earned - 30, (int) api.getPointHistory(app, config, user).blockingGet().getTotalPoint());
        try {
            // Asking for the full earned total now exceeds the earned - 30 left; blockingGet
            // rethrows the failure as a RuntimeException, and the balance must stay unchanged.
            api.deletePoint(app, config, user, String.valueOf(earned), "11").blockingGet();
            fail("spending more points than are left must fail");
        } catch (RuntimeException expected) {
            assertEquals(earned - 30, (int) api.getPointHistory(app, config, user).blockingGet().getTotalPoint());
        }
    }

    @Test
    public void loungeByIdReportsErrors() {
        try {
            // The malformed date argument makes the request fail; blockingGet throws only if the
            // error is delivered to the Single.
            new ApiGateway().getLoungeById(app, config, "1", "not-a-date").blockingGet();
            fail("a failed request must reach the subscriber");
        } catch (RuntimeException expected) {
            // the error arrived instead of a Single that never ends
        }
    }

    @Test
    public void s3ClientReadsLoungesAndMenus() {
        S3Rest s3 = new S3Client(config).getRestClient();
        List<Lounge> lounges = s3.getLounges().blockingFirst();
        assertTrue(lounges.size() >= 2);
        assertEquals("Lounge Shibuya", lounges.get(0).getName());
        List<Menu> menus = s3.getMenu(1).blockingFirst();
        assertTrue(menus.size() > 3);
        assertEquals("Highball", menus.get(0).getName());
        assertTrue(menus.get(0).getGenreIds().contains(11));
    }
}
