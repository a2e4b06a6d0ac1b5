/*
 * Exercises the settings top screen and the account take-over through a scanned QR code. The
 * top-screen test clicks each link row, confirms its dialog and checks the VIEW intent and URL; it
 * also checks that the title and action rows start the terms and take-over screens. For take-over,
 * a user is created by a real sign-up and the preferences are then cleared, so this device starts
 * with nothing stored. QR text is built the way the other device's user tab builds it and is
 * handed straight to the scanner's callback through reflection. Only the user-tab test starts a
 * local server, and it stops it in its own finally block.
 */
package bar.jis.jis03;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import bar.jis.jis03.model.GenderType;
import bar.jis.jis03.model.Terms;
import bar.jis.jis03.model.User;
import bar.jis.jis03.model.UserModel;
import bar.jis.jis03.model.util.RCrypter;
import bar.jis.jis03.view.MainActivity;
import bar.jis.jis03.view.SettingsTakeOverActivity;
import bar.jis.jis03.view.SettingsTopActivity;
import bar.jis.jis03.view.TermsActivity;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.lang.reflect.Field;
import java.util.Date;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import store.TabSelectionStore;

/** Issue 13: the settings tab (version, links, terms) and the account take-over by QR. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Removes and returns the class name of the next started activity; it throws if none was
     * started.
     */
    private static String started(android.app.Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void settingsTopShowsVersionLinksAndTerms() {
        SettingsTopActivity a = Robolectric.buildActivity(SettingsTopActivity.class).setup().get();
        assertEquals(a.getString(R.string.version_format, "1.3.0.0"), ((TextView) a.findViewById(R.id.statusText)).getText().toString());

        // Parallel arrays: clicking the view at index i must open the URL string at the same
        // index.
        int[] links = {R.id.captionText, R.id.infoText, R.id.subtitleText};
        int[] urls = {R.string.first_link_url, R.string.second_link_url, R.string.third_link_url};
        for (int i = 0; i < links.length; i++) {
            a.findViewById(links[i]).performClick();
            // Each link asks first in an AlertDialog; only confirming it opens the browser intent.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs any work the confirmation posted before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent view = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(a.getString(urls[i]), view.getDataString());
        }
        a.findViewById(R.id.titleText).performClick();
        assertEquals(TermsActivity.class.getName(), started(a));
        a.findViewById(R.id.actionText).performClick();
        assertEquals(SettingsTakeOverActivity.class.getName(), started(a));
    }

    /** The take-over screen with the camera allowed, and the QR text handed to its scanner. */
    private SettingsTakeOverActivity scan(String text) throws Exception {
        // Camera permission is granted before the activity is built, since the take-over screen
        // scans with the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        SettingsTakeOverActivity a = Robolectric.buildActivity(SettingsTakeOverActivity.class).setup().get();
        BarcodeView view = ((DecoratedBarcodeView) a.findViewById(R.id.barcodeView)).getBarcodeView();
        // Reads BarcodeView's private "callback" field, the handler the activity registered, and
        // calls it directly with a QR result. No camera frames are involved, and the result has no
        // raw bytes or points.
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(view)).barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
        // Runs the follow-up work the result posted, such as starting the main screen or showing a
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** A user registered on the user tab of another device; this device starts with nothing stored. */
    private User registeredOnAnotherDevice(Date birthday) {
        UserModel model = new UserModel(app);
        User user = new User();
        user.setUserName("Hanako");
        user.setGender(GenderType.FEMALE);
        user.setBirthday(birthday);
        model.getCurrent().setValue(user);
        // A failed sign-up throws, so the test fails here instead of at the scan.
        model.signUpWithNickName(new SignUpHandler() {
            @Override public void onSuccess(CognitoUser u, boolean confirmed, CognitoUserCodeDeliveryDetails d) { }
            @Override public void onFailure(Exception e) { throw new AssertionError(e); }
        });
        User registered = new User().load(app);
        // Clearing the preferences removes everything sign-up stored, including the "server"
        // choice. The returned User object still holds the credentials in memory.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        return registered;
    }

    /** The QR text the other device's user tab shows. */
    private static String takeOverQr(User registered) {
        // The QR text is QR_URL_PART followed by the encryption, under ACCOUNT_KEY, of "<AWS user
        // name>_<AWS password>". For a user "u" with password "p", the encrypted part is built
        // from "u_p".
        return RCrypter.QR_URL_PART + RCrypter.Companion.encrypt(
                registered.getAwsUserName() + "_" + registered.getAwsPassword(), RCrypter.ACCOUNT_KEY);
    }

    @Test
    public void takeOverQrRestoresTheUserOnTheUserTab() throws Exception {
        User registered = registeredOnAnotherDevice(new Date(0));

        SettingsTakeOverActivity a = scan(takeOverQr(registered));
        // The take-over must start MainActivity and set the store's selected tab to 1, the user
        // tab.
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, TabSelectionStore.INSTANCE.getSelectedTab());
        // The restored user is read back from storage, not from the scanned text.
        User restored = new User().load(app);
        assertEquals("Hanako", restored.getUserName());
        assertEquals(registered.getAwsUserName(), restored.getAwsUserName());

        // Issue 21: the main screen the take-over starts opens on the user tab.
        LocalServer.start(18480);
        try {
            // The preferences were cleared above, so the environment is chosen again. The terms
            // are saved as accepted, because without that MainActivity finishes and opens the
            // terms screen instead.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server", "EnvTypeLocal").commit();
            new Terms(true).save(app);
            // The main screen is built from the very intent the take-over started.
            MainActivity shown = Robolectric.buildActivity(MainActivity.class, main).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, ((AHBottomNavigation) shown.findViewById(R.id.navigation)).getCurrentItem());
            assertNotNull(shown.getSupportFragmentManager().findFragmentByTag("userInfo"));
        } finally {
            LocalServer.stop();
            // The store is a singleton, so the tab is set back to 0 to keep tab 1 from leaking
            // into other tests.
            TabSelectionStore.INSTANCE.setTab(0);
        }
    }

    /** Issue 18: a birthday is optional at sign-up, and the take-over brings the account back without one. */
    @Test
    public void takeOverOfAnAccountWithoutBirthdayRestoresItWithNone() throws Exception {
        SettingsTakeOverActivity a = scan(takeOverQr(registeredOnAnotherDevice(null)));
        assertEquals(MainActivity.class.getName(), started(a));
        // The birthday was stored as null at sign-up and must load back as null.
        assertNull(new User().load(app).getBirthday());
    }

    /** Another code, or (issue 27) a take-over code whose token has no separator, shows the wrong-code dialog. */
    @Test
    public void otherQrShowsTheWrongQrDialog() throws Exception {
        // Each round calls scan, which builds a new take-over activity for the code.
        for (String code : new String[]{"https://example.com/not-a-take-over", RCrypter.QR_URL_PART + "no-separator"}) {
            scan(code);
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            assertEquals(app.getString(R.string.wrongQRcode), ((TextView) d.findViewById(android.R.id.message)).getText().toString());
            // Dismissing matters: if the second code showed no dialog, the first dialog would
            // still be the latest, and since it is now hidden, isShowing would fail.
            d.dismiss();
        }
    }
}
