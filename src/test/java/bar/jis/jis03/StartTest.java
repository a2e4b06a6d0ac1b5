/*
 * Exercises the terms gate, the main screen's bottom navigation and Back handling, and its
 * event-bus subscription. Before each test the local server starts on port 18480, the "server"
 * preference is set to EnvTypeLocal and the store's tab is reset to 0; the server stops after each
 * test. acceptedMain saves accepted terms before building MainActivity, since without them the
 * main screen finishes and starts TermsActivity, as the first test shows. Tab changes are followed
 * by idling the main looper, so that fragment changes posted by the navigation have run before
 * fragments are looked up.
 */
package bar.jis.jis03;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import bar.jis.jis03.model.RxBus.RxBus;
import bar.jis.jis03.model.RxBus.RxEvent;
import bar.jis.jis03.model.Terms;
import bar.jis.jis03.view.MainActivity;
import bar.jis.jis03.view.SettingsTopActivity;
import bar.jis.jis03.view.TermsActivity;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import store.TabSelectionStore;

/** Issue 7: the terms gate, the tabs of the main screen and its back handling. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void localServerFirstTab() throws Exception {
        LocalServer.start(18480);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server", "EnvTypeLocal").commit();
        // TabSelectionStore is a singleton that other tests leave on another tab.
        TabSelectionStore.INSTANCE.setTab(0);
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    /**
     * Terms must be saved before the activity is built; the main looper is then idled so that
     * posted start-up work has run.
     */
    private MainActivity acceptedMain() {
        new Terms(true).save(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void termsGateThenAcceptOpensMain() {
        // No accepted terms are saved here, so the main screen must finish at once and start
        // TermsActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        Intent terms = shadowOf(main).getNextStartedActivity();
        assertEquals(TermsActivity.class.getName(), terms.getComponent().getClassName());

        TermsActivity termsActivity = Robolectric.buildActivity(TermsActivity.class, terms).setup().get();
        // The terms button must store the acceptance, finish the terms screen and start
        // MainActivity again.
        termsActivity.findViewById(R.id.button).performClick();
        assertTrue(Terms.Companion.isAccepted(app));
        assertTrue(termsActivity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(termsActivity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Issue 27: a destroyed main screen stops listening to the bus. */
    @Test
    public void aDestroyedMainScreenNoLongerListens() {
        new Terms(true).save(app);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The bus is a shared singleton that may still hold main screens built by earlier tests.
        // The test therefore compares counts before and after the destroy, expecting exactly one
        // fewer, rather than an absolute number.
        int listening = mainScreensHearingTheBus();
        main.pause().stop().destroy();
        assertEquals(listening - 1, mainScreensHearingTheBus());
    }

    /** How many main screens log a menu-mode event posted on the bus. */
    private static int mainScreensHearingTheBus() {
        // Logs are cleared so that only lines produced by this post are counted. The count is read
        // straight after the post without idling, so it relies on delivery happening during the
        // post.
        ShadowLog.clear();
        RxBus.INSTANCE.post(new RxEvent.MenuModeResponse(0));
        return (int) ShadowLog.getLogsForTag("MainActivity").stream().filter(l -> l.msg.startsWith("MainActivity menu")).count();
    }

    @Test
    public void tabsShowTheirScreens() {
        MainActivity main = acceptedMain();
        // The shop fragment, tagged "shopInfo", is shown on start, and the navigation has four
        // items.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("shopInfo"));
        AHBottomNavigation nav = main.findViewById(R.id.navigation);
        assertEquals(4, nav.getItemsCount());

        nav.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("orderMenu"));

        // Item 3 shows no fragment; it starts SettingsTopActivity instead.
        nav.setCurrentItem(3);
        assertEquals(SettingsTopActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backWalksTabHistoryThenAsksBeforeFinishing() {
        MainActivity main = acceptedMain();
        AHBottomNavigation nav = main.findViewById(R.id.navigation);
        nav.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();

        // The first Back goes from tab 2 to tab 0 without finishing. The second only shows the
        // "back again" toast. The third finishes the activity.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, nav.getCurrentItem());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertEquals(app.getString(R.string.backAgainToFinish), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Issue 17: Back takes the newest tab; Back from Settings returns to the tab left, and the round trip leaves the
     * history as it was; a resume keeps the tab chosen.
     */
    @Test
    public void tabHistoryNewestFirstSettingsReturnsToTheTabLeftAndResumeKeepsTheChosenTab() {
        new Terms(true).save(app);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        AHBottomNavigation nav = main.findViewById(R.id.navigation);
        // Visits tabs 1, 0 and 2 in that order. Back from 2 must land on 0, the newest earlier
        // tab, not on 1.
        for (int tab : new int[]{1, 0, 2}) {
            nav.setCurrentItem(tab);
            shadowOf(Looper.getMainLooper()).idle();
        }
        main.onBackPressed();
        assertEquals(0, nav.getCurrentItem());

        // Tab 2, then item 3, which starts settings. Back from settings followed by a pause and
        // resume must show tab 2 again and start nothing more.
        nav.setCurrentItem(2);
        nav.setCurrentItem(3);
        Intent settings = shadowOf(main).getNextStartedActivity();
        Robolectric.buildActivity(SettingsTopActivity.class, settings).setup().get().onBackPressed();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, nav.getCurrentItem());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Back from 2 still reaches 0, so the settings round trip added nothing to the tab
        // history.
        main.onBackPressed();
        assertEquals(0, nav.getCurrentItem());

        // A tab chosen just before a pause and resume must still be current afterwards.
        nav.setCurrentItem(1);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, nav.getCurrentItem());
    }
}
