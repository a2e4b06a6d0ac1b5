/*
 * Scans a QR code with the camera to import an existing account, then restarts the app on the user
 * tab once the account details arrive. onCreate binds the layout, styles the bottom navigation,
 * pulses the icon and subscribes to AccountTakeOverResponse events on RxBus. Continuous decoding
 * starts only once camera permission is held, either at once or through
 * onRequestPermissionsResult. A scanned text carrying the expected prefix is decrypted and split
 * into two credentials, which are saved to default shared preferences before a UserModel is loaded
 * and its user passed to getUserInfo. Any other scan opens a retry dialog that pauses and resumes
 * decoding.
 */
package bar.jis.jis03.view

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.animation.AnimationUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import bar.jis.jis03.R
import styling.BottomNavStyler
import app.databinding.SettingsBinding
import store.TabSelectionStore
import app.viewmodel.MenuViewModel
import bar.jis.jis03.model.RxBus.RxBus
import bar.jis.jis03.model.RxBus.RxEvent
import bar.jis.jis03.model.User
import bar.jis.jis03.model.UserModel
import bar.jis.jis03.model.util.RCrypter
import bar.jis.jis03.model.util.printlog
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView

class SettingsTakeOverActivity : BaseActivity<SettingsTakeOverActivity.OnActivityInteractionListener>() {
    interface OnActivityInteractionListener : ActivityFunction {}
    private lateinit var binding: SettingsBinding
    private val tag = SettingsTakeOverActivity::class.java.simpleName
    private lateinit var viewModel:MenuViewModel
    private var qrReaderView: DecoratedBarcodeView? = null
    private var userModel: UserModel? = null
    /**
     * Returns true only when the camera permission is already held. Otherwise it starts a request,
     * after a rationale dialog when the platform says one should be shown, and returns false, so
     * capture is then started from onRequestPermissionsResult.
     */
    private fun checkCameraPermission(): Boolean {
        // Assume already has permission
        val rc = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        if (rc == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        // Otherwise, ask API for permission
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            // show UI
            AlertDialog.Builder(this)
                    .setTitle(getString(R.string.permission))
                    .setMessage(getString(R.string.need_camera_permission))
                    .setPositiveButton(android.R.string.ok) { dialog, which ->
                        ActivityCompat.requestPermissions(this,
                                arrayOf(Manifest.permission.CAMERA),
                                CAMERA_PERMISSION_REQUEST_CODE)
                    }.create().show()
            // The request is sent only when the user taps OK, so nothing is granted yet at this
            // point.
            return false
        }
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA),
                CAMERA_PERMISSION_REQUEST_CODE)
        return false
    }

    /**
     * Strips the prefix, decrypts the remainder with the account key and splits it on underscores.
     * Only the first two pieces are used, so "a_b_c" yields "a" and "b". Text with no underscore
     * gives one piece and opens the wrong-code dialog.
     */
    private fun checkQRcode(barcode: String) {
        val cipherText = barcode.replace(RCrypter.QR_URL_PART, "")
        val plainText = RCrypter.decrypt(cipherText, RCrypter.ACCOUNT_KEY)
        val userParams = plainText.split("_").toTypedArray()
        if (userParams.size < 2) return wrongQRcode()
        val userId = userParams[0]
        val password = userParams[1]
        printlog("QRCode Result: userId=$userId",tag)
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val edit = preferences.edit()
        edit.putBoolean("registered", true)
//        User registered!
        edit.putString("KEY_JIS03_USER_PASSWORD", userId)
        edit.putString("KEY_JIS03_USER_NAME", password)
        edit.apply()
        // A new UserModel is created on every accepted scan, and its observer is tied to this
        // activity's lifecycle.
        userModel = UserModel(application!!)
        // The observer is registered before load() runs, so a value that load publishes reaches
        // userObserver.
        userModel!!.current!!.observe(this, userObserver)
        if (application != null) {
            userModel?.load()
        }
    }

    /**
     * Passes each User emitted by the model's current data back to getUserInfo on the same model.
     * Nothing happens while userModel is null.
     */
    val userObserver: Observer<User> =
            Observer { newValue -> userModel?.getUserInfo(newValue) }

    private fun setupNavigationMenu() {

        // Each tab tap is logged and then handled by navigationMenuClicked.
        binding.bottomNavigation.setOnTabSelectedListener { position, wasSelected ->
            val message = String.format("Navigation Menu Clicked: $position")
            printlog(message, tag)

            navigationMenuClicked(position)
            true
        }
        val navAdapter = getNavAdapter()
        navAdapter.setupWithBottomNavigation(binding.bottomNavigation)

        binding.bottomNavigation.titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW

        binding.bottomNavigation.setAccentColor(ContextCompat.getColor(this, R.color.accent))
        binding.bottomNavigation.setInactiveColor(ContextCompat.getColor(this, R.color.inactiveColor))
        BottomNavStyler.applyColor(binding.bottomNavigation, ContextCompat.getColor(this, R.color.defaultBackgroundColor))
        binding.bottomNavigation.setTitleTextSizeInSp(10F, 10F)
        binding.bottomNavigation.setNotificationBackgroundColorResource(R.color.notificationBackgroundColor)
        binding.bottomNavigation.setDefaultBackgroundColor(ContextCompat.getColor(this, R.color.defaultBackgroundColor))
        // menuMode is already set to MENU_SETTINGS by onCreate, so the settings tab is shown as
        // selected.
        binding.bottomNavigation.currentItem = menuMode                  //顯示第幾項menu column
    }

    override fun activityIdentity(): String {
        return SettingsTakeOverActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before setupNavigationMenu, which reads menuMode to pick the highlighted
        // tab.
        menuMode = MENU_SETTINGS
        viewModel = ViewModelProviders.of(this).get(MenuViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_take_over)
        binding.fragment = viewModel
        binding.activity = this
        setTitle(R.string.dataimport)
        setSupportActionBar(binding.toolbar)
        setDisplayHomeAsUpEnabled(true)
        setupNavigationMenu()
        startScaleAnimation()
        // The subscription is kept in disposable. Each response saves gender, user name, birthday
        // and sub, marks the user tab as selected, and replaces the whole task with MainActivity.
        disposable = RxBus.INSTANCE.listen(RxEvent.AccountTakeOverResponse::class.java).subscribe({
            printlog("cognitoUser AccountTakeOverResponse: ${it.takeOverResponse?.userName} password: ${it.takeOverResponse?.birthday}")
            val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = sharedPref.edit()
            editor.putInt("gender", it.takeOverResponse.gender.value)
            editor.putString("userName", it.takeOverResponse.userName)
            // The birthday is stored as epoch milliseconds, with -1 when the response has no
            // birthday.
            editor.putLong("birthday", it.takeOverResponse.birthday?.time ?: -1)
            editor.putString("sub", it.takeOverResponse.sub)
            TabSelectionStore.setTab(MENU_USER)
            // finishAffinity closes this activity and the ones below it in the task, so
            // MainActivity starts as a fresh root with no slide animation.
            finishAffinity()
            overridePendingTransition(0, 0)
            startActivity(MainActivity.createIntent(this))
            editor.apply()
        })
        qrReaderView = binding.barcodeView
        // Clears the scanner's default prompt text.
        qrReaderView?.setStatusText("")
        //檢查權限
        if (checkCameraPermission()) {
            // Starts at once only when permission was already granted. Otherwise it waits for the
            // permission callback.
            startCapture()
        }
    }

    private fun startCapture() {
        printlog("QRCode startCapture!",tag)
        // Continuous decoding calls barcodeResult for each code decoded while the view is resumed.
        // The callback only checks the prefix and branches.
        qrReaderView?.decodeContinuous(object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult) {
                printlog("QRCode Result: " + result.text, tag)
                when {
                    // Only texts starting with the expected prefix are decrypted. Any other QR
                    // content opens the wrong-code dialog.
                    result.text.startsWith(RCrypter.QR_URL_PART) -> checkQRcode(result.text)
                    else -> wrongQRcode()
                }
            }

            // Candidate points are not used, so no overlay feedback is drawn.
            override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
            }
        })
        qrReaderView?.resume()
    }

    //wrongQRcode
    private fun wrongQRcode() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.wrongQRcodeTitle))
        builder.setMessage(getString(R.string.wrongQRcode))
        // Retry pauses the view and then installs a fresh decode callback and resumes it.
        builder.setPositiveButton(getString(R.string.wrongQRcodeRetry)) { dialog, which ->
            stopCapture()
            startCapture()
        }
        builder.show()
    }

    private fun stopCapture() {
        qrReaderView?.pause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) { //有拿到訪問攝影機權限
            // grantResults can be empty when the request is interrupted. A denial does nothing,
            // and the scanner stays idle.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCapture()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the pulsing that startScaleAnimation started in onCreate.
        binding.icon.clearAnimation()
    }

    private fun startScaleAnimation() {
        val anim = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out)
        binding.icon.startAnimation(anim)
    }

    override fun setDisplayHomeAsUpEnabled(bool:Boolean){
        supportActionBar?.setDisplayHomeAsUpEnabled(bool)
    }
    companion object {
        /**
         * The same value is passed to requestPermissions and checked in
         * onRequestPermissionsResult, so the two must match.
         */
        private val CAMERA_PERMISSION_REQUEST_CODE = 1
        private val RC_HANDLE_GMS = 9001
        private val RC_HANDLE_CAMERA_PERM = 2
        /**
         * Builds the Intent other screens use to open this activity.
         */
        fun createIntent(context: Context) = Intent(context, SettingsTakeOverActivity::class.java)
    }
}
