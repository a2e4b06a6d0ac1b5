package bar.jis.jis03.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Date;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import bar.jis.jis03.R;
import bar.jis.jis03.model.GenderType;
import bar.jis.jis03.model.User;
import localserver.LocalServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the order-tab tests: stand-in server, local environment, a user, the order tab. */
final class OrderScreens {
    static final int PORT = 18480;

    private OrderScreens() {}

    /** Fresh stand-in server, local environment, terms accepted; a registered male user if asked. */
    static Application prepare(boolean registered) throws Exception {
        for (int i = 0; ; i++) {   // the port is fixed (JisLocal): wait while another test run holds it
            try { LocalServer.start(PORT); break; } catch (java.net.BindException e) { if (i > 600) throw e; Thread.sleep(200); }
        }
        Application app = RuntimeEnvironment.getApplication();
        resetViewModelFactory();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("server", "EnvTypeLocal").putBoolean("accepted", true).commit();
        if (registered) {
            new User(true, GenderType.MALE, "taro", new Date(), null, "sub-1", "aws-taro", "pw").save(app);
        }
        return app;
    }

    /** lifecycle keeps the first test's Application in a static factory; view models must get this test's one. */
    static void resetViewModelFactory() throws Exception {
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    /** Stops the server and puts back the process-wide tab (MainActivity resumes on it) for later test classes. */
    static void finish() {
        LocalServer.stop();
        store.TabSelectionStore.INSTANCE.setTab(0);
    }

    /** Launches MainActivity and selects the order tab (index 2). */
    static MainActivity openOrderTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AHBottomNavigation nav = activity.findViewById(R.id.navigation);
        nav.setCurrentItem(2);
        idle();
        return activity;
    }

    /** The fragment now shown in a container of the parent fragment's child manager. */
    static Fragment child(Fragment parent, int containerId) {
        return parent.getChildFragmentManager().findFragmentById(containerId);
    }

    static Fragment orderMenu(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("orderMenu");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (timers included) until the condition holds; background threads do the I/O. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** Presses the positive button of the dialog on top, or picks an item of its list. */
    static void answerDialog(int item) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (item < 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            dialog.getListView().performItemClick(null, item, item);
        }
        idle();
    }

    /** GET on the stand-in server's API, e.g. "v1/order/1/1001". */
    static String api(String path) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:" + PORT + "/api/" + path).openStream()) {
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }
}
