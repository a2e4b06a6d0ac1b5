/*
 * Builds MainActivity under Robolectric, opens the user tab (bottom-navigation index 1) and checks
 * registering through the input and confirm screens, the empty-name error, editing, signing out,
 * the take-over QR dialog and the loading of points. registered() creates an account through
 * AWSCognitoManager and saves it on the device. fromPool reads the account back through an RxBus
 * response, and User.load reads what the device stored. setUp resets the view-model factory before
 * any activity is built. tearDown closes the activity and stops the local server, which only the
 * points test starts. Screens are reached through the data bindings of fragments nested in child
 * fragment managers.
 */
package bar.jis.jis03.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.UserConfirmBinding;
import app.databinding.UserInfoBinding;
import app.databinding.UserInputBinding;

import bar.jis.jis03.R;
import bar.jis.jis03.model.GenderType;
import bar.jis.jis03.model.RxBus.RxBus;
import bar.jis.jis03.model.RxBus.RxEvent;
import bar.jis.jis03.model.User;
import bar.jis.jis03.model.api.aws.AWSCognitoManager;
import bar.jis.jis03.model.util.RCrypter;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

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
import org.robolectric.shadows.ShadowDialog;

import store.TabSelectionStore;

/** User tab (issue 9): register, empty name, edit, sign-out and the take-over QR, against the stand-in user pool. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class UserTabTest {
    /**
     * Taken in setUp; every preference read and every User load or save in these tests goes
     * through it.
     */
    private Application app;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Runs before openUserTab builds the activity, so the view models created then get this
        // test's Application.
        OrderScreens.resetViewModelFactory();
        app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("server", "EnvTypeLocal").putBoolean("accepted", true).commit();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.close();
        LocalServer.stop();
    }

    @Test
    public void registerStoresTheUserAndThePoolHasItsAttributes() throws Exception {
        UserInfoBinding info = openUserTab();
        // With no stored user, registeredFrame is visible; clicking it opens the input screen in
        // contentContainer.
        assertEquals(View.VISIBLE, info.registeredFrame.getVisibility());

        info.registeredFrame.performClick();
        idle();
        UserInputBinding input = inputScreen(info);
        input.nameInput.setText("Hanako");
        input.femaleRadio.performClick();
        // After the label click and an idle, the date picker is a child fragment of the input
        // screen tagged "calendar".
        input.nameLabel.performClick();
        idle();
        View calendar = input.mFragment.getChildFragmentManager().findFragmentByTag("calendar").getView();
        ((NumberPicker) calendar.findViewById(R.id.year)).setValue(1990);
        ((NumberPicker) calendar.findViewById(R.id.month)).setValue(4);
        ((NumberPicker) calendar.findViewById(R.id.day)).setValue(15);
        // The stored date later reads 1990/04/15, so the month picker value 4 maps to April, not
        // May.
        calendar.findViewById(R.id.ok).performClick();
        idle();
        // Confirming opens the confirm screen in the input screen's genderContainer, which is
        // where confirmScreen looks for it.
        input.confirmButton.performClick();
        idle();
        confirmScreen(input).confirmButton.performClick();
        idle();

        User stored = new User().load(app);
        assertTrue(stored.getRegistered());
        assertEquals("Hanako", stored.getUserName());
        assertEquals(GenderType.FEMALE, stored.getGender());
        assertEquals("1990/04/15", new SimpleDateFormat("yyyy/MM/dd").format(stored.getBirthday()));
        // The same attributes must come back from the account pool, not only from the device.
        User pooled = fromPool(stored);
        assertEquals("Hanako", pooled.getUserName());
        assertEquals(GenderType.FEMALE, pooled.getGender());
        assertEquals("1990/04/15", new SimpleDateFormat("yyyy/MM/dd").format(pooled.getBirthday()));
        // back on the profile: input closed, registered view
        assertNull(childOf(info));
        // After the input screen closes, the profile shows the new name and hides the register
        // frame.
        assertEquals("Hanako", info.userNameText.getText().toString());
        assertEquals(View.GONE, info.registeredFrame.getVisibility());
    }

    @Test
    public void emptyNameShowsTheErrorAndRegistersNothing() {
        UserInfoBinding info = openUserTab();
        info.registeredFrame.performClick();
        idle();
        UserInputBinding input = inputScreen(info);

        // Confirming with the name field untouched.
        input.confirmButton.performClick();
        idle();

        assertEquals(View.VISIBLE, input.errorText.getVisibility());
        assertEquals(app.getString(R.string.user_input_error_name), input.errorText.getText().toString());
        // No confirm screen opened in genderContainer, so the flow stopped at the error.
        assertNull(input.mFragment.getChildFragmentManager().findFragmentById(input.genderContainer.getId()));
        assertFalse(new User().load(app).getRegistered());
    }

    @Test
    public void editChangesTheAttributesOfTheSameAccount() throws Exception {
        // The account is signed up and saved before the activity starts, so the profile opens
        // already registered.
        User before = registered("Taro");
        UserInfoBinding info = openUserTab();
        assertEquals("Taro", info.userNameText.getText().toString());

        // closeButton opens the input screen filled with the stored name, as the next assertion
        // checks.
        info.closeButton.performClick();
        idle();
        UserInputBinding input = inputScreen(info);
        assertEquals("Taro", input.nameInput.getText().toString());
        input.nameInput.setText("Jiro");
        input.confirmButton.performClick();
        idle();
        confirmScreen(input).confirmButton.performClick();
        idle();

        User stored = new User().load(app);
        assertEquals("Jiro", stored.getUserName());
        // An unchanged account user name shows that the edit updated the existing account and did
        // not create a new one.
        assertEquals(before.getAwsUserName(), stored.getAwsUserName());
        assertEquals("Jiro", fromPool(stored).getUserName());
        assertEquals("Jiro", info.userNameText.getText().toString());
    }

    @Test
    public void signOutClearsTheStoredUser() throws Exception {
        registered("Taro");
        UserInfoBinding info = openUserTab();

        // Tapping fourthFrame signs out.
        info.fourthFrame.performClick();
        idle();

        User stored = new User().load(app);
        assertFalse(stored.getRegistered());
        // A null default tells a removed name apart from an empty one.
        assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString(User.PREF_KEY_USER_NAME, null));
        assertEquals(View.VISIBLE, info.registeredFrame.getVisibility());
    }

    @Test
    public void takeOverQrCarriesTheEncryptedAccountThatDecryptsBack() throws Exception {
        User user = registered("Taro");
        UserInfoBinding info = openUserTab();

        // thirdButton opens a dialog whose imageButton holds the QR bitmap.
        info.thirdButton.performClick();
        idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ImageButton image = dialog.findViewById(R.id.imageButton);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // getPixels fills ARGB ints row by row. RGBLuminanceSource turns them into luminance,
        // HybridBinarizer turns that into black and white, and QRCodeReader decodes the result.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();

        // The decoded text is RCrypter.QR_URL_PART followed by the token.
        assertTrue(text.startsWith(RCrypter.QR_URL_PART));
        String token = text.substring(RCrypter.QR_URL_PART.length());
        // The account is the user name and password joined by "_". The token must differ from it,
        // yet decrypt back to it with ACCOUNT_KEY.
        String account = user.getAwsUserName() + "_" + user.getAwsPassword();
        assertNotEquals(account, token);
        assertEquals(account, RCrypter.decrypt(token, RCrypter.ACCOUNT_KEY));
    }

    @Test
    public void theProfileLoadsThePointsTheRewardsScreensUse() throws Exception {
        // The only test that needs the server: the check-in below is posted to it.
        LocalServer.start(18480);
        User user = registered("Taro");
        // Checks the account in at lounge 1, group 1001, under its account user name, so the
        // server has points for it.
        HttpURLConnection checkIn = (HttpURLConnection) new URL("http://127.0.0.1:18480/api/v1/user/1/1001?gender=mens&userName="
                + user.getAwsUserName()).openConnection();
        checkIn.setRequestMethod("POST");
        assertEquals(200, checkIn.getResponseCode());
        // The process-wide store is zeroed so that the wait below sees points from this load and
        // not a value left over from an earlier test.
        TabSelectionStore.INSTANCE.setPoints(0);
        UserInfoBinding info = openUserTab();

        ShopTabTest.waitFor(() -> TabSelectionStore.INSTANCE.getPoints() == 100);
        // secondButton starts the rewards screen, which reads the points just loaded into the
        // store.
        info.secondButton.performClick();
        assertEquals(UserRewardLoungeActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers ----

    private UserInfoBinding openUserTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((AHBottomNavigation) controller.get().findViewById(R.id.navigation)).setCurrentItem(1);
        idle();
        Fragment info = controller.get().getSupportFragmentManager().findFragmentByTag("userInfo");
        // Returns the binding attached to the user fragment's view; it is null if the fragment has
        // no view yet.
        return DataBindingUtil.getBinding(info.getView());
    }

    private static Fragment childOf(UserInfoBinding info) {
        // The screen the profile shows now, inside its contentContainer; null once the input
        // screen has closed.
        return info.mFragment.getChildFragmentManager().findFragmentById(info.contentContainer.getId());
    }

    private static UserInputBinding inputScreen(UserInfoBinding info) {
        return DataBindingUtil.getBinding(childOf(info).getView());
    }

    private static UserConfirmBinding confirmScreen(UserInputBinding input) {
        // The confirm screen lives in the input fragment's child manager, in its genderContainer.
        Fragment confirm = input.mFragment.getChildFragmentManager().findFragmentById(input.genderContainer.getId());
        return DataBindingUtil.getBinding(confirm.getView());
    }

    /** A user registered earlier: signed up at the stand-in pool and stored on the device. */
    private User registered(String name) {
        AWSCognitoManager account = new AWSCognitoManager();
        // A failure becomes an AssertionError. Success needs no action, because the manager's user
        // name and password are read right after the call.
        account.signUpWithNickName(app, name, GenderType.MALE.getValue(), new GregorianCalendar(1985, 0, 2).getTime(), new SignUpHandler() {
            @Override public void onSuccess(CognitoUser user, boolean confirmed, CognitoUserCodeDeliveryDetails details) { }
            @Override public void onFailure(Exception e) { throw new AssertionError(e); }
        });
        User user = new User();
        user.setRegistered(true);
        user.setUserName(name);
        user.setGender(GenderType.MALE);
        // The device copy gets the same birthday and gender that were signed up, so local and pool
        // data agree.
        user.setBirthday(new GregorianCalendar(1985, 0, 2).getTime());
        user.setAwsUserName(account.getUserName());
        user.setAwsPassword(account.getPassword());
        // save returns the saved user, which tests compare against after editing or decoding.
        return user.save(app);
    }

    /** The pool's attributes of the stored account, read back through the app's own account lookup. */
    private User fromPool(User stored) {
        List<User> found = new ArrayList<>();
        // The listener subscribes before getUserDetail is called so the response cannot be missed;
        // idle then delivers it, and exactly one response is expected.
        RxBus.INSTANCE.listen(RxEvent.AccountTakeOverResponse.class).subscribe(e -> found.add(e.getTakeOverResponse()));
        new AWSCognitoManager(stored.getAwsUserName(), stored.getAwsPassword()).getUserDetail(app);
        idle();
        assertEquals(1, found.size());
        return found.get(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
