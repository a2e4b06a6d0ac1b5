/*
 * Drives MainActivity's order tab through check-in on a 360 by 640 dp screen: without a user it
 * points to registration; with one, the auth screen opens a QR scan screen, a decoded table leads
 * to a confirm screen, and accepting stores the CheckInUser and reaches the ordering screen. The
 * OrderScreens helpers prepare the app, open the tab, find the fragment in a container, click,
 * answer dialogs and poll with waitFor, and finish runs after every test. Scans skip the camera:
 * scanTable hands a CheckInInformation straight to the scan fragment's private onDecryptQr by
 * reflection. One test instead pushes raw barcode strings through BarcodeTracker into
 * EnterBarcodeChecker.
 */
package bar.jis.jis03.view;

import static bar.jis.jis03.view.OrderScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.gms.vision.barcode.Barcode;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import bar.jis.jis03.R;
import bar.jis.jis03.model.CheckInUser;
import bar.jis.jis03.model.barcode.BarcodeTracker;
import bar.jis.jis03.model.barcode.CheckInInformation;
import bar.jis.jis03.model.barcode.EnterBarcodeChecker;
import bar.jis.jis03.model.barcode.InvalidateQrError;
import bar.jis.jis03.view.fragment.OrderMenuAuthTableFragment;
import bar.jis.jis03.view.fragment.OrderMenuAuthTableQrFragment;
import bar.jis.jis03.view.fragment.OrderMenuConfirmQrFragment;
import bar.jis.jis03.view.fragment.OrderMenuFragment;
import bar.jis.jis03.view.fragment.OrderMenuRequireUserRegisterFragment;
import bar.jis.jis03.view.fragment.OrderMenuToOrderFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import kotlin.Unit;

/** Order tab, part 1 (J16-J17): register first, scan a table, confirm the check-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class OrderCheckInTest {

    @After
    public void stopServer() {
        OrderScreens.finish();
    }

    @Test
    public void withoutUserTheOrderTabAsksToRegisterAndLeadsToTheUserTab() throws Exception {
        // false sets up the app with no user, the case this test covers.
        prepare(false);
        MainActivity activity = openOrderTab();
        Fragment shown = child(orderMenu(activity), R.id.container);
        assertTrue(shown instanceof OrderMenuRequireUserRegisterFragment);

        click(shown.getView().findViewById(R.id.registerButton));
        // -1 is the dialog's positive button, as in DialogInterface.BUTTON_POSITIVE.
        answerDialog(-1);
        // Item 1 of the bottom navigation is the user tab.
        assertEquals(1, ((AHBottomNavigation) activity.findViewById(R.id.navigation)).getCurrentItem());
    }

    @Test
    public void withUserTheButtonOpensTheScanScreenThatAsksForTheCamera() throws Exception {
        Application app = prepare(true);
        MainActivity activity = openOrderTab();
        OrderMenuAuthTableQrFragment qr = openScanScreen(activity);
        assertTrue(qr.isResumed());
        // Before any scanning the screen asks for the camera permission.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // granted: the camera source is built and started on the preview
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The permission result is delivered by calling the callback directly, after the shadow
        // application holds the permission so later checks agree.
        qr.onRequestPermissionsResult(2, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        // cameraSource is private; a non-null value after the grant shows the source was built.
        java.lang.reflect.Field source = OrderMenuAuthTableQrFragment.class.getDeclaredField("cameraSource");
        source.setAccessible(true);
        assertNotNull(source.get(qr));
    }

    @Test
    public void aDecodedTableShowsTheConfirmScreenWithTheSeatsGroup() throws Exception {
        prepare(true);
        MainActivity activity = openOrderTab();
        OrderMenuConfirmQrFragment confirm = decodeTable(activity, openScanScreen(activity), 11);
        // Seat 11's confirm screen names it "Table 1".
        assertEquals("Table 1", ((TextView) confirm.getView().findViewById(R.id.order_count)).getText().toString());
    }

    @Test
    public void acceptingChecksInOnTheServerAndShowsTheOrderingScreen() throws Exception {
        Application app = prepare(true);
        MainActivity activity = openOrderTab();
        OrderMenuConfirmQrFragment confirm = decodeTable(activity, openScanScreen(activity), 11);

        click(confirm.getView().findViewById(R.id.button));
        waitFor("ordering screen", () -> child(orderMenu(activity), R.id.container) instanceof OrderMenuToOrderFragment);
        // An all-null CheckInUser filled by load reads back what the check-in stored.
        CheckInUser stored = new CheckInUser(false, null, null, null, null, null, null).load(app);
        // 1001 is the group the server holds for seat 11.
        assertEquals(Integer.valueOf(1001), stored.getGroupId());
        assertEquals(Integer.valueOf(1), stored.getLoungeId());
        // The server's own record of seat 11 now counts one check-in.
        assertTrue(api("v1/user/1?seat-id=11").contains("\"checkInCount\":1"));
    }

    /** Issue 18: Cancel lets go of the confirm screen, so the next scan confirms and checks into its own table. */
    @Test
    public void afterCancelTheNextScanConfirmsAndChecksIntoItsOwnTable() throws Exception {
        Application app = prepare(true);
        MainActivity activity = openOrderTab();
        OrderMenuConfirmQrFragment table2 = decodeTable(activity, openScanScreen(activity), 12);
        // Cancel on the seat 12 confirm screen returns to the auth screen, which hosts a new scan
        // fragment.
        click(table2.getView().findViewById(R.id.cancel_button));
        Fragment auth = child(orderMenu(activity), R.id.container);
        // The scan fragment now sits in the auth screen's container, so it is looked up again
        // rather than reused.
        OrderMenuConfirmQrFragment confirm = decodeTable(activity, (OrderMenuAuthTableQrFragment) child(auth, R.id.container), 11);
        assertEquals("Table 1", ((TextView) confirm.getView().findViewById(R.id.order_count)).getText().toString());

        click(confirm.getView().findViewById(R.id.button));
        waitFor("ordering screen", () -> child(orderMenu(activity), R.id.container) instanceof OrderMenuToOrderFragment);
        // Group 1001 belongs to seat 11, so the check-in went to the second scan, not the
        // cancelled seat 12.
        assertEquals(Integer.valueOf(1001), new CheckInUser(false, null, null, null, null, null, null).load(app).getGroupId());
    }

    @Test
    public void rejectedCodesReachTheErrorListenerInsteadOfThrowingFromTheTracker() {
        List<Object> seen = new ArrayList<>();
        EnterBarcodeChecker checker = new EnterBarcodeChecker();
        // Both listeners are Kotlin functions returning Unit, so each lambda returns
        // Unit.INSTANCE; either one adds what it receives to seen.
        checker.setOnThrowableListener(t -> { seen.add(t); return Unit.INSTANCE; });
        checker.setOnDecryptQrListener(c -> { seen.add(c); return Unit.INSTANCE; });
        BarcodeTracker tracker = new BarcodeTracker(checker);
        String[] codes = {
                "hello",                                              // not a check-in code
                EnterBarcodeChecker.URL_PREFIX + "?token=abc&x=1",    // no JIS_ token
                "JIS_***not base64***",                               // bad Base64
                "JIS_" + android.util.Base64.encodeToString(new byte[128], android.util.Base64.NO_WRAP), // key does not open it
        };
        for (String code : codes) {
            Barcode barcode = new Barcode();
            barcode.rawValue = code;
            tracker.onNewItem(0, barcode);
        }
        // One callback per code: had any code decrypted, seen would hold a CheckInInformation and
        // the cast below would fail.
        assertEquals(codes.length, seen.size());
        for (Object o : seen) {
            assertEquals(R.string.error_invalidate_qrcode_reason, ((InvalidateQrError) o).getMessageId());
        }
    }

    /** Issue 28: the table-auth result removes the auth screen, which sits among the order tab's own child fragments. */
    @Test
    public void theTableAuthResultRemovesTheAuthScreen() throws Exception {
        prepare(true);
        MainActivity activity = openOrderTab();
        Fragment auth = child(orderMenu(activity), R.id.container);
        assertTrue(auth instanceof OrderMenuAuthTableFragment);
        // The result is delivered by hand with a null Intent, as when the auth flow finishes
        // successfully.
        orderMenu(activity).onActivityResult(OrderMenuFragment.REQUEST_TO_AUTH, Activity.RESULT_OK, null);
        idle();
        // The auth screen, a child of the order tab's fragment, is removed.
        assertFalse(auth.isAdded());
    }

    /** Issue 28: a code scanned before the user has arrived closes its progress and leaves the next scan free to start. */
    @Test
    public void aScanBeforeTheUserArrivesDoesNotHoldUpTheNextScan() throws Exception {
        prepare(true);
        OrderMenuAuthTableQrFragment qr = openScanScreen(openOrderTab());
        java.lang.reflect.Field user = OrderMenuAuthTableQrFragment.class.getDeclaredField("userInfo");
        java.lang.reflect.Field checking = OrderMenuAuthTableQrFragment.class.getDeclaredField("checkingInLounge");
        user.setAccessible(true);
        checking.setAccessible(true);
        // Clearing the private userInfo gives the case of a code arriving before the user is
        // loaded.
        user.set(qr, null);
        scanTable(qr, 11);
        waitFor("check-in ended", () -> {
            // Done when the "progress" dialog fragment is gone and checkingInLounge is false
            // again, so a new scan may start.
            try { return qr.getChildFragmentManager().findFragmentByTag("progress") == null && !checking.getBoolean(qr); }
            catch (IllegalAccessException e) { throw new AssertionError(e); }
        });
    }

    /** Hands the scan screen a decoded table QR (lounge 1, this seat), as the detector's tracker does. */
    private static void scanTable(OrderMenuAuthTableQrFragment qr, int seat) throws Exception {
        // onDecryptQr is private and found by its CheckInInformation parameter; invoke runs it on
        // the test thread.
        Method onDecryptQr = OrderMenuAuthTableQrFragment.class.getDeclaredMethod("onDecryptQr", CheckInInformation.class);
        onDecryptQr.setAccessible(true);
        onDecryptQr.invoke(qr, new CheckInInformation(1, seat));
    }

    private static OrderMenuAuthTableQrFragment openScanScreen(MainActivity activity) {
        Fragment auth = child(orderMenu(activity), R.id.container);
        assertTrue(auth instanceof OrderMenuAuthTableFragment);
        // The auth screen's button puts the scan fragment into the auth screen's own container.
        click(auth.getView().findViewById(R.id.button));
        return (OrderMenuAuthTableQrFragment) child(auth, R.id.container);
    }

    /**
     * Delivers a decoded table QR (lounge 1, this seat) as the tracker does, picks the first group when the seat has
     * several, and waits for the confirm screen.
     */
    private static OrderMenuConfirmQrFragment decodeTable(MainActivity activity, OrderMenuAuthTableQrFragment qr, int seat) throws Exception {
        scanTable(qr, seat);
        Fragment auth = child(orderMenu(activity), R.id.container);
        waitFor("confirm screen", () -> {
            Dialog choice = ShadowDialog.getLatestDialog();
            // A showing AlertDialog with a list view means the seat has several groups; answering
            // 0 picks the first item. It is checked on every poll because the dialog can appear
            // while waiting.
            if (choice instanceof AlertDialog && choice.isShowing() && ((AlertDialog) choice).getListView() != null) answerDialog(0);
            // The view must exist too, since callers read the seat name from it.
            return child(auth, R.id.container) instanceof OrderMenuConfirmQrFragment && child(auth, R.id.container).getView() != null;
        });
        OrderMenuConfirmQrFragment confirm = (OrderMenuConfirmQrFragment) child(auth, R.id.container);
        // The seat name is filled in after the view exists, so wait until the text is non-empty.
        waitFor("seat name", () -> ((TextView) confirm.getView().findViewById(R.id.order_count)).length() > 0);
        return confirm;
    }
}
