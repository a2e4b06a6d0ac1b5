/*
 * Builds MainActivity under Robolectric against the local server on port 18480 and checks the shop
 * tab: which lounges the list shows and in what order, the lounge-select screen and the selection
 * it stores, and the graph row's day arrows. setUp starts the server and writes the preferences
 * before any activity exists. Tests post guests with checkIn before calling launchShopList, so the
 * counts are on the server when the list first loads. launchShopList keeps the controller that
 * tearDown closes. Results arrive asynchronously, so every check goes through waitFor, which idles
 * the main looper between polls.
 */
package bar.jis.jis03.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonBinding;
import app.databinding.LoungeDetailBinding;
import app.viewmodel.LoungeDateViewModel;

import bar.jis.jis03.R;
import bar.jis.jis03.model.Lounge;
import bar.jis.jis03.model.util.UtilKt;
import bar.jis.jis03.view.adapter.BindingViewHolder;
import bar.jis.jis03.view.adapter.LoungeListAdapter;
import bar.jis.jis03.view.fragment.LoungeSelectFragment;

import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Shop tab (issue 8): lounge list from the stand-in server, select lounge, the graph's day step. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ShopTabTest {
    /**
     * Must name the same port that setUp passes to LocalServer.start; checkIn and get build their
     * URLs from it.
     */
    private static final String SERVER = "http://127.0.0.1:18480/";
    /**
     * Set only by launchShopList, so it stays null when a test fails before launching; tearDown
     * checks for that.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalServer.start(18480);
        // The server choice and the accepted flag are read when the app starts, so they have to be
        // written here, before launchShopList builds the activity.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("server", "EnvTypeLocal").putBoolean("accepted", true).commit();
    }

    @After
    public void tearDown() {
        // The activity is torn down first, while the server it talks to is still running.
        if (controller != null) controller.close();
        LocalServer.stop();
    }

    @Test
    public void listShowsEnabledLoungesSortedByCountWithTheirCounts() throws Exception {
        // Three guests at lounge 2, two of them in group 2002, with genders mens, ladys and empty.
        // The expected row reads 1, 1 and 3, so the guest with an empty gender counts only in the
        // last figure.
        checkIn(2, 2001, "u1", "mens");
        checkIn(2, 2002, "u2", "ladys");
        checkIn(2, 2002, "u3", "");

        RecyclerView list = launchShopList();

        // lounge 3 (appEnabledFlag false) is left out; lounge 2 (3 guests) ranks above lounge 1 (none)
        assertEquals(4, list.getAdapter().getItemCount());
        // Row 0 is the button row. Rows 2 and 3 are the lounges, which leaves row 1 for the select
        // row.
        assertTrue(holder(list, 0).getBinding() instanceof ButtonBinding);
        // texts collects every TextView depth-first, so the list holds the lounge name followed by
        // its three counts in layout order.
        assertEquals("[Lounge Ebisu, 1人, 1人, 3人]", texts(holder(list, 2).itemView).toString());
        assertEquals("[Lounge Shibuya, 0人, 0人, 0人]", texts(holder(list, 3).itemView).toString());
    }

    @Test
    public void equalCountsKeepIdOrderAndDisabledLoungesStayStored() {
        RecyclerView list = launchShopList();

        // With no check-ins both lounges count zero, and they keep id order: Shibuya (id 1) comes
        // before Ebisu (id 2).
        assertEquals("Lounge Shibuya", texts(holder(list, 2).itemView).get(0));
        assertEquals("Lounge Ebisu", texts(holder(list, 3).itemView).get(0));
        // hidden from the list, but saved with the others
        assertEquals("Lounge Closed", Lounge.Companion.fromDb(3).blockingGet().getName());
    }

    @Test
    public void selectingAnotherLoungeMovesTheSelectionAndTheGraphFollows() {
        RecyclerView list = launchShopList();
        // The select button on row 0 opens the lounge-select screen in the shop fragment's
        // contentFrame; selectRow finds it there.
        holder(list, 0).itemView.findViewById(R.id.loungeSelectButton).performClick();
        CheckedTextView ebisu = selectRow("Lounge Ebisu");
        assertFalse(ebisu.isChecked());
        ebisu.performClick();
        // Picking a row turns row 0 into Ebisu's graph and closes the select screen, which leaves
        // shopChild null.
        waitFor(() -> graphOf(list, "Lounge Ebisu"));
        assertNull(shopChild());

        // the menu opens the list again, with Ebisu checked; picking Shibuya moves the selection
        shadowOf(controller.get()).clickMenuItem(R.id.item_select_lounge);
        assertTrue(selectRow("Lounge Ebisu").isChecked());
        selectRow("Lounge Shibuya").performClick();
        waitFor(() -> graphOf(list, "Lounge Shibuya"));
        // The selection is stored per lounge in the database: Shibuya (id 1) is now flagged and
        // Ebisu (id 2) has lost its flag.
        assertTrue(Lounge.Companion.fromDb(1).blockingGet().isSelect());
        assertFalse(Lounge.Companion.fromDb(2).blockingGet().isSelect());
        assertNull(shopChild());
    }

    @Test
    public void graphStepsADayBackAndForwardButNotPastToday() throws Exception {
        checkIn(2, 2001, "u1", "mens");
        RecyclerView list = launchShopList();
        // Selecting through the view model obtained from the activity skips the select screen.
        // blockingAwait returns once the selection is done, and after that row 0 is rebound as the
        // graph.
        LoungeDateViewModel viewModel = ViewModelProviders.of(controller.get()).get(LoungeDateViewModel.class);
        viewModel.selectLounge(Lounge.Companion.fromDb(2).blockingGet()).blockingAwait();
        waitFor(() -> holder(list, 0) != null && holder(list, 0).getBinding() instanceof LoungeDetailBinding);
        LoungeDetailBinding graph = (LoungeDetailBinding) holder(list, 0).getBinding();
        // This is the adapter's own Calendar, so each arrow click's change shows up here without
        // fetching it again.
        Calendar graphDate = ((LoungeListAdapter) list.getAdapter()).getGraphDate();

        long shown = graphDate.getTimeInMillis() / 1000;
        waitForPageCall(graph, shown);

        // imageThree steps back one day. The expected date comes from Calendar.add(DAY_OF_MONTH,
        // -1), so it rolls over month ends the same way Calendar does.
        graph.imageThree.performClick();
        Calendar dayBefore = Calendar.getInstance();
        dayBefore.setTimeInMillis(shown * 1000);
        dayBefore.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals(dayBefore.getTimeInMillis(), graphDate.getTimeInMillis());
        waitForPageCall(graph, dayBefore.getTimeInMillis() / 1000);

        // forward until today, where the forward arrow is disabled
        graph.imageTwo.performClick();
        // imageTwo steps forward again to the day first shown, before the loop walks on toward
        // today.
        waitForPageCall(graph, shown);
        while (!UtilKt.isToday(graphDate)) {   // the app's day: before 08:00 it is still the day before
            graph.imageTwo.performClick();
            waitForPageCall(graph, graphDate.getTimeInMillis() / 1000);
        }
        // Once the date counts as today, the forward arrow must be disabled.
        assertFalse(graph.imageTwo.isEnabled());
    }

    /** Issue 27: a graph row inflated anew, with a fresh web view, loads the graph page as the first one did. */
    @Test
    public void aNewGraphRowLoadsTheGraphPage() {
        RecyclerView list = launchShopList();
        ViewModelProviders.of(controller.get()).get(LoungeDateViewModel.class).selectLounge(Lounge.Companion.fromDb(2).blockingGet()).blockingAwait();
        waitFor(() -> graphOf(list, "Lounge Ebisu"));
        LoungeListAdapter adapter = (LoungeListAdapter) list.getAdapter();
        // A holder created and bound by hand, outside the RecyclerView, has a web view that has
        // loaded nothing, so the last loaded URL can only come from this bind.
        BindingViewHolder<?> fresh = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(fresh, 0);
        assertEquals("file:///android_asset/index.html", shadowOf(((LoungeDetailBinding) fresh.getBinding()).webView).getLastLoadedUrl());
    }

    // ---- helpers ----

    /** Launches the app on the shop tab and waits for the server's lounges (header, select row and lounges). */
    private RecyclerView launchShopList() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        // Four items are expected: header, select row and the two enabled lounges. Waiting for
        // holder 3 as well makes sure the last row is laid out, and the tall qualifier leaves room
        // for it.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4 && holder(list, 3) != null);
        return list;
    }

    /** The graph page got setData for this day, with the stand-in's graph of that day. */
    private void waitForPageCall(LoungeDetailBinding graph, long ts) throws Exception {
        // The expected call is built from the server's own reply for that day, so the test holds
        // no fixed graph data.
        String reply = get(SERVER + "api/v1/customernum/2?date=" + ts);
        // The graph string is put in verbatim, with no quoting added, so the page call must carry
        // it unchanged.
        String expected = "setData(" + ts + "," + JsonParser.parseString(reply).getAsJsonObject().get("graph").getAsString() + ")";
        // Only the last evaluated script is compared, so earlier calls for other days do not
        // matter.
        waitFor(() -> expected.equals(shadowOf(graph.webView).getLastEvaluatedJavascript()));
    }

    private static BindingViewHolder<?> holder(RecyclerView list, int position) {
        // Returns null for a position that is not laid out right now; callers check for null
        // before using it.
        return (BindingViewHolder<?>) list.findViewHolderForAdapterPosition(position);
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /**
     * Package-private and static so that UserTabTest can reuse it. It polls for up to 10 seconds
     * of wall-clock time, idling the main looper each round and sleeping 20 ms so other threads
     * can deliver their results.
     */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // BooleanSupplier-based callers cannot handle a checked exception, so an interrupt
                // becomes an assertion error.
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** A guest checks in at the stand-in server (as the order tab's check-in does). */
    private static void checkIn(int lounge, int group, String user, String gender) throws Exception {
        // A POST with only query parameters and no body. An empty gender is sent as "gender=" with
        // nothing after it.
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + "api/v1/user/" + lounge + "/" + group
                + "?userName=" + user + "&gender=" + gender).openConnection();
        c.setRequestMethod("POST");
        // getResponseCode sends the request. Anything other than 200 stops the test before the
        // activity is launched.
        assertEquals(200, c.getResponseCode());
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            // With the "\\A" delimiter, next() returns the whole body as one token. It throws if
            // the body is empty.
            return s.useDelimiter("\\A").next();
        }
    }

    /** What the shop tab shows in its child container (the lounge-select screen while it is open). */
    private Fragment shopChild() {
        Fragment shop = controller.get().getSupportFragmentManager().findFragmentByTag("shopInfo");
        // Throws if no fragment is tagged "shopInfo", which happens before the shop tab is built.
        return shop.getChildFragmentManager().findFragmentById(R.id.contentFrame);
    }

    /** The lounge-select screen's row of this lounge, once the screen shows its lounges. */
    private CheckedTextView selectRow(String name) {
        List<CheckedTextView> found = new ArrayList<>();
        waitFor(() -> {
            Fragment child = shopChild();
            // Reports false until the child is the select screen and has a view, so waitFor keeps
            // idling.
            if (!(child instanceof LoungeSelectFragment) || child.getView() == null) return false;
            RecyclerView rows = (RecyclerView) child.getView();
            for (int i = 0; i < rows.getChildCount(); i++) {
                // Only rows that are currently attached are scanned. The lambda returns true as
                // soon as found has an entry, so the wait stops on the first pass that sees the
                // name.
                if (name.equals(((TextView) rows.getChildAt(i)).getText().toString())) found.add((CheckedTextView) rows.getChildAt(i));
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    private static boolean graphOf(RecyclerView list, String name) {
        // Row 0 is a graph only when its binding is a LoungeDetailBinding; mLounge is the lounge
        // bound to it.
        return holder(list, 0) != null && holder(list, 0).getBinding() instanceof LoungeDetailBinding
                && name.equals(((LoungeDetailBinding) holder(list, 0).getBinding()).mLounge.getName());
    }
}
