/*
 * Exercises the points and rewards screens against the local server on port 18480, as a user who
 * signed up and checked in once. Setup signs the user up through UserModel, reads the stored user
 * back, posts one check-in for that user straight to the server over HTTP, and sets
 * TabSelectionStore's points to 0. Each test builds an activity, uses waitFor to let background
 * loads reach the main looper, then measures and lays out its RecyclerView by hand so rows exist
 * to read or click. TabSelectionStore is a shared singleton: tests put the lounge, points and
 * reward in it before building an activity, and the activities write the user's choices back to
 * it.
 */
package bar.jis.jis03;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import bar.jis.jis03.api.ServerConfig;
import bar.jis.jis03.model.GenderType;
import bar.jis.jis03.model.Lounge;
import bar.jis.jis03.model.Reward;
import bar.jis.jis03.model.User;
import bar.jis.jis03.model.UserModel;
import bar.jis.jis03.view.PointHistoryActivity;
import bar.jis.jis03.view.UserRewardDetailActivity;
import bar.jis.jis03.view.UserRewardListActivity;
import bar.jis.jis03.view.UserRewardLoungeActivity;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import store.TabSelectionStore;

/**
 * Issue 12, as a registered user who checked in once at the stand-in server (100 points): point
 * history, choosing a lounge, its rewards, and exchanging one.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled in setup from what sign-up stored; its AWS user name names the user in the check-in
     * request.
     */
    private User user;

    @Before
    public void registeredUserWithPoints() throws Exception {
        LocalServer.start(18480);
        // Stores "EnvTypeLocal" under "server", the same environment the lounge load below is
        // given as ServerConfig.EnvTypeLocal.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server", "EnvTypeLocal").commit();
        UserModel model = new UserModel(app);
        User input = new User();
        input.setUserName("Taro");
        input.setGender(GenderType.MALE);
        input.setBirthday(new Date(0));
        // The user is placed in the model's current value before signUpWithNickName, which is
        // called without a user argument.
        model.getCurrent().setValue(input);
        // Setup loads the user on the very next line, so it depends on sign-up having stored the
        // user by the time this call returns. A failure throws, which fails setup.
        model.signUpWithNickName(new SignUpHandler() {
            @Override public void onSuccess(CognitoUser u, boolean confirmed, CognitoUserCodeDeliveryDetails d) { }
            @Override public void onFailure(Exception e) { throw new AssertionError(e); }
        });
        user = new User().load(app);
        // One check-in for this user with the query values fixed here; the tests expect it to
        // leave the user with 100 points.
        HttpURLConnection checkIn = (HttpURLConnection) new URL("http://127.0.0.1:18480/api/v1/user/1/1001?gender=mens&seat-id=11&userName="
                + user.getAwsUserName()).openConnection();
        checkIn.setRequestMethod("POST");
        // A refused check-in stops setup here, rather than showing up later as a wrong point
        // total.
        assertEquals(200, checkIn.getResponseCode());
        // The store is a singleton whose value outlives a test. Zeroing it means a figure left by
        // another test cannot account for the points a screen shows.
        TabSelectionStore.INSTANCE.setPoints(0);
    }

    @After
    public void stopServer() {
        // Setup starts a server on the same port before every test, so each one is stopped here.
        LocalServer.stop();
    }

    /**
     * Polls at most 200 times, sleeping 25 ms and then running the work queued on the main looper,
     * for about 5 seconds in all. The final assert turns a timeout into a test failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Reads the next start request the activity recorded and removes it from the queue. If nothing
     * was started, this throws a NullPointerException.
     */
    private static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void pointHistoryShowsTotalAndRecords() throws Exception {
        PointHistoryActivity a = Robolectric.buildActivity(PointHistoryActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.pointRecyclerView);
        // The adapter is set only once the history has arrived, so its presence marks the end of
        // loading.
        waitFor(() -> list.getAdapter() != null);
        // The available points are formatted from "100", the single check-in made in setup.
        assertEquals(a.getString(R.string.available_points, "100"), text(a, R.id.emptyText));
        assertEquals(1, list.getAdapter().getItemCount());
        // A RecyclerView creates no child rows until it is measured and laid out; the 320 by 400
        // bounds leave room for the rows read below.
        list.measure(0, 0);
        list.layout(0, 0, 320, 400);
        TextView row = (TextView) list.getChildAt(0);
        // Each history row is a single TextView with the amount, " pt ", and the gained or used
        // label.
        assertEquals("100 pt " + a.getString(R.string.point_gained), row.getText().toString());
    }

    @Test
    public void choosingALoungeOpensItsRewards() throws Exception {
        // the shop tab's load puts the server's lounges into the database
        List<List<Lounge>> loaded = new ArrayList<>();
        // Each emission's list is collected. The test waits for two emissions, and the lounge
        // names are later taken from the second one.
        Lounge.Companion.getAll(app, ServerConfig.EnvTypeLocal).subscribe(d -> loaded.add(d.getValue()), e -> { throw new AssertionError(e); });
        waitFor(() -> loaded.size() == 2);
        UserRewardLoungeActivity a = Robolectric.buildActivity(UserRewardLoungeActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 320, 400);
        // Clicking the first row stores that lounge's id in TabSelectionStore and starts the
        // reward list.
        list.getChildAt(0).performClick();
        String shown = ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString();
        String chosen = null;
        // Finds the name of the lounge whose id the click stored, so the row's text can be
        // compared with it.
        for (Lounge lounge : loaded.get(1)) if (lounge.getId() == TabSelectionStore.INSTANCE.getLoungeId()) chosen = lounge.getName();
        assertEquals(chosen, shown);
        assertEquals(UserRewardListActivity.class.getName(), started(a));
    }

    @Test
    public void rewardListShowsProvidedRewardsAndAvailablePoints() throws Exception {
        // Both values are set before the activity is built, so the screen has them from creation.
        TabSelectionStore.INSTANCE.setLoungeId(1);
        TabSelectionStore.INSTANCE.setPoints(100);
        UserRewardListActivity a = Robolectric.buildActivity(UserRewardListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(a.getString(R.string.available_points, "100"), text(a, R.id.emptyText));
        assertEquals(2, list.getAdapter().getItemCount()); // of 3: one is not provided
        list.measure(0, 0);
        list.layout(0, 0, 320, 400);
        // Clicking the first row must put reward 11 into the store and open its detail screen.
        list.getChildAt(0).performClick();
        assertEquals(11, TabSelectionStore.INSTANCE.getReward().getId());
        assertEquals(UserRewardDetailActivity.class.getName(), started(a));
    }

    /**
     * Only the id, the generated name "Reward <id>" and the point cost vary; the other arguments
     * are fixed.
     */
    private static Reward reward(int id, long point) {
        return new Reward(id, "Reward " + id, "", "", 1L, point, true, 1L, "drink", null, null, "", null, null, new Date());
    }

    @Test
    public void exchangeUsesThePointsOnTheServer() throws Exception {
        TabSelectionStore.INSTANCE.setLoungeId(1);
        TabSelectionStore.INSTANCE.setPoints(100);
        // A reward costing 50 against 100 points, so the exchange is allowed.
        TabSelectionStore.INSTANCE.setReward(reward(11, 50));
        UserRewardDetailActivity a = Robolectric.buildActivity(UserRewardDetailActivity.class).setup().get();
        // The action button asks for confirmation first; the positive button sends the exchange.
        a.findViewById(R.id.actionButton).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirmation stops being the latest dialog once a newer one is shown, which the test
        // takes as the sign that the request has finished.
        waitFor(() -> ShadowDialog.getLatestDialog() != confirm);
        // 100 - 50 leaves 50 points in the store.
        assertEquals(50, TabSelectionStore.INSTANCE.getPoints());

        // A fresh history screen must now list two records, the check-in gain and the exchange,
        // and show 50 available.
        PointHistoryActivity history = Robolectric.buildActivity(PointHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.pointRecyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(history.getString(R.string.available_points, "50"), text(history, R.id.emptyText));
        list.measure(0, 0);
        list.layout(0, 0, 320, 400);
        // Row order is not assumed. Each row is classed by its ending: rows ending with the used
        // label must be red, all others green.
        for (int i = 0; i < 2; i++) {
            TextView row = (TextView) list.getChildAt(i);
            boolean used = row.getText().toString().endsWith(history.getString(R.string.point_used));
            assertEquals(used ? Color.RED : Color.GREEN, row.getCurrentTextColor());
        }
    }

    @Test
    public void exchangeBeyondThePointsIsRefused() {
        TabSelectionStore.INSTANCE.setPoints(100);
        // A cost of 150 is more than the 100 points held, so the detail screen must disable its
        // button and show the lack-of-points text without any request.
        TabSelectionStore.INSTANCE.setReward(reward(12, 150));
        UserRewardDetailActivity a = Robolectric.buildActivity(UserRewardDetailActivity.class).setup().get();
        Button action = a.findViewById(R.id.actionButton);
        assertFalse(action.isEnabled());
        assertEquals(a.getString(R.string.alert_lack_points), action.getText().toString());
    }
}
