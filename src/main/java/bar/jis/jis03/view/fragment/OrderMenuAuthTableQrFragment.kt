/*
 * Reads table check-in QR codes with the back camera and turns a decoded code into a chosen group
 * for the parent table screen. The preview's first pre-draw either builds the camera source or
 * asks for camera permission, and a granted permission builds it later. Each decoded code is
 * posted to the main-thread handler and starts one check-in at a time: a progress dialog, a seat
 * request for the lounge, then a group request filtered by the user's gender, and finally
 * suggestGroups. QR errors and an empty group list beep and show a single error dialog. The
 * handler exists only between onStart and onStop, so detections outside that window are dropped.
 */
package bar.jis.jis03.view.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.databinding.QrScannerBinding
import app.viewmodel.ServerViewModel
import app.viewmodel.UserAccountViewModel
import bar.jis.jis03.R
import bar.jis.jis03.model.Group
import bar.jis.jis03.model.Seats
import bar.jis.jis03.model.Server
import bar.jis.jis03.model.User
import bar.jis.jis03.model.barcode.BarcodeTrackerFactory
import bar.jis.jis03.model.barcode.CheckInInformation
import bar.jis.jis03.model.barcode.EnterBarcodeChecker
import bar.jis.jis03.model.barcode.InvalidateQrError
import bar.jis.jis03.model.util.printError
import bar.jis.jis03.view.ActivityFunction
import bar.jis.jis03.view.BackPressedListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException

/**
 * Also consumes back presses, closing with a cancelled result instead of popping the fragment.
 */
class OrderMenuAuthTableQrFragment : BaseFragment<OrderMenuAuthTableQrFragment.OnFragmentInteractionListener>(), BackPressedListener {
    lateinit var binding: QrScannerBinding
    private var handler: Handler? = null
    private var cameraSource: CameraSource? = null
    private var userInfo: User? = null
    /**
     * Makes sure only one error dialog is open at a time; it is cleared by the dialog's OK button
     * or by cancelling it.
     */
    private var showErrorDialog = false
    /**
     * Set by the first decoded code and cleared on each request failure, on an empty group list
     * and in onDestroyView, so repeated detections of a code do not start parallel check-ins.
     */
    private var checkingInLounge = false
    private var selectedCheckIn: CheckInInformation? = null
    // The seat and group requests of a check-in, let go when the view is destroyed.
    private val disposables = CompositeDisposable()
    /**
     * Built on the first error beep and released in onDestroyView.
     */
    private var toneGenerator: ToneGenerator? = null

    /**
     * Both view models are scoped to the activity, so they share state with it; activity!! throws
     * if first read while the fragment is detached.
     */
    private val serverViewModel: ServerViewModel by lazy { ViewModelProviders.of(activity!!).get(ServerViewModel::class.java) }
    private val userViewModel: UserAccountViewModel by lazy { ViewModelProviders.of(activity!!).get(UserAccountViewModel::class.java) }
    /**
     * Gets its config from serverLiveData; while that is still null, each request reads the config
     * from the application instead.
     */
    private val server: Server = Server()

    @SuppressLint("CheckResult")
    private fun checkGroupWithSeat(checkIn: CheckInInformation, progressFragment: ProgressDialogFragment) {
        val gender = userInfo?.gender
        val application = application
        // Without the user's gender or the application the check-in ends, so the next scan can
        // start a new one.
        if (gender == null || application == null) {
            progressFragment.dismissAllowingStateLoss()
            checkingInLounge = false
            return
        }
        val serverConfig = server.serverConfig ?: Server.getServerConfig(application)
        // The request runs on the io scheduler and its result is delivered on the main thread.
        disposables.add(Group.getUserLoungeId(application, serverConfig, checkIn, gender)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    progressFragment.dismissAllowingStateLoss()
                    suggestGroups(it, checkIn)
                }, {
                    printError(it)
                    checkingInLounge = false
                    progressFragment.message = getString(R.string.progress_error_message)
                    progressFragment.progressVisible = View.GONE
                    progressFragment.autoClose(null)
                }))
        // Its result can only arrive later on the main thread, so this message is always set
        // before the result handler runs.
        progressFragment.message = getString(R.string.group_inquiry)
    }

    @SuppressLint("CheckResult")
    private fun checkInLoungeId(checkIn: CheckInInformation) {
        val application = application ?: return
        selectedCheckIn = checkIn
        val progressFragment = ProgressDialogFragment.newInstance(getString(R.string.loading_tables), View.VISIBLE)
        progressFragment.show(childFragmentManager, "progress")
        val serverConfig = server.serverConfig ?: Server.getServerConfig(application)
        disposables.add(Seats.fromApi(serverConfig, checkIn.loungeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    checkGroupWithSeat(checkIn, progressFragment)
                }, {
                    printError(it)
                    checkingInLounge = false
                    progressFragment.message = getString(R.string.progress_error_message)
                    progressFragment.progressVisible = View.GONE
                    progressFragment.autoClose(null)
                }))
    }

    /**
     * Called from the preview's pre-draw or after permission is granted, because the requested
     * preview size comes from the measured width and height of qrPreview.
     */
    fun createCameraSource() {
        val context = context ?: return
        val barcodeDetector = BarcodeDetector.Builder(context).build()
        val barcodeChecker = EnterBarcodeChecker().also {
            // Both checker callbacks go through the main-thread handler before they touch any
            // fragment state.
            it.onThrowableListener = { throwable -> onThrowableQr(throwable as InvalidateQrError) }
            it.onDecryptQrListener = { checkIn -> onDecryptQr(checkIn) }
        }
        // The multiprocessor makes a tracker for each barcode the detector sees, and each tracker
        // reports to the same checker.
        barcodeDetector.setProcessor(MultiProcessor.Builder(BarcodeTrackerFactory(barcodeChecker)).build())
        cameraSource = CameraSource.Builder(context, barcodeDetector)
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(binding.qrPreview.width, binding.qrPreview.height)
                .setRequestedFps(30.0f)
                .setAutoFocusEnabled(true)
                .build()
        startCameraSource()
    }

    /**
     * Ends the check-in so the user can scan again once the dialog is closed.
     */
    private fun noGroupAlert() {
        checkingInLounge = false
        onThrowableQr(InvalidateQrError(R.string.lounge_check_no_group_message, R.string.lounge_check_no_group_title))
    }

    private fun onDecryptQr(checkInfo: CheckInInformation) {
        // With no handler (after onStop), the code is dropped.
        handler?.post {
            if (!checkingInLounge) {
                checkingInLounge = true
                checkInLoungeId(checkInfo)
            }
        }
    }

    private fun onThrowableQr(throwable: InvalidateQrError) {
        // Errors that arrive while a dialog is already open are dropped, and so are errors while
        // detached from the activity.
        handler?.post {
            if (!showErrorDialog && activity != null) {
                (toneGenerator ?: ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME).also { toneGenerator = it })
                        .startTone(ToneGenerator.TONE_PROP_BEEP)
                showErrorDialog = true
                AlertDialog.Builder(activity)
                        .setMessage(throwable.messageId)
                        .setTitle(throwable.titleId)
                        .setPositiveButton(android.R.string.ok) { _, _ -> showErrorDialog = false }
                        .setOnCancelListener { showErrorDialog = false }
                        .setCancelable(true)
                        .show()
            }
        }
    }

    /**
     * Calls requestPermissions directly unless Android asks for a rationale. In that case an
     * indefinite Snackbar shows the rationale and its OK action makes the request. The answer
     * comes back in onRequestPermissionsResult.
     */
    fun requestCameraPermission() {
        val permissions = arrayOf(Manifest.permission.CAMERA)
        val activity = activity ?: return
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            requestPermissions(permissions, RC_HANDLE_CAMERA_PERM)
            return
        }
        Snackbar.make(binding.confirm, R.string.permission_camera_rationale, Snackbar.LENGTH_INDEFINITE)
                .setAction(android.R.string.ok) { requestPermissions(permissions, RC_HANDLE_CAMERA_PERM) }
                .show()
    }

    /**
     * Does nothing when the parent is not an OrderMenuAuthTableFragment.
     */
    private fun selectGroup(group: Group, checkIn: CheckInInformation) {
        if (parentFragment is OrderMenuAuthTableFragment) {
            (parentFragment as OrderMenuAuthTableFragment).selectGroup(group, checkIn)
        }
    }

    /**
     * A Play Services problem only shows the error dialog and the start is still attempted. An
     * IOException drops the source, and only a later createCameraSource builds a new one.
     */
    private fun startCameraSource() {
        val context = activity?.applicationContext ?: return
        val result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        if (result != ConnectionResult.SUCCESS) {
            GoogleApiAvailability.getInstance().getErrorDialog(activity, result, RC_HANDLE_GMS).show()
        }
        try {
            binding.qrPreview.start(cameraSource)
        } catch (e: IOException) {
            cameraSource?.release()
            cameraSource = null
        }
    }

    private fun startScaleAnimation() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.scal_in_out)
        binding.qrResult.startAnimation(animation)
    }

    /**
     * No groups shows the no-group alert and one group is picked without asking. With more, a
     * dialog that cannot be cancelled lists them: with three groups, tapping the third row selects
     * groups[2].
     */
    fun suggestGroups(groups: List<Group>, checkInInformation: CheckInInformation) {
        if (groups.isEmpty()) {
            return noGroupAlert()
        }
        if (groups.size == 1) {
            return selectGroup(groups[0], checkInInformation)
        }
        val activity = activity ?: return
        val names = groups.map { it.nameWithNum(activity) }.toTypedArray()
        AlertDialog.Builder(activity)
                .setTitle(R.string.user_select_suggested_group)
                .setItems(names) { _, index -> selectGroup(groups[index], checkInInformation) }
                .setCancelable(false)
                .show()
    }

    override fun onBackPressed(): Boolean {
        close(Activity.RESULT_CANCELED)
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<QrScannerBinding>(inflater, R.layout.fragment_order_menu_auth_table_qr, container, false).also {
            it.fragment = this
        }

        binding.qrPreview.apply {
            val previewObserver = viewTreeObserver
            // Runs once, after layout, so camera setup sees the preview's real size. If the saved
            // observer is no longer alive, the listener is removed from the view's current
            // observer.
            previewObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    activity?.let {
                        if (ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            createCameraSource()
                        } else {
                            requestCameraPermission()
                        }
                    }
                    if (previewObserver.isAlive) previewObserver.removeOnPreDrawListener(this)
                    else binding.qrPreview.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })
        }

        // Keep the frame at 375:250 and make the overlay a square reaching down to the hint
        val frameObserver = binding.cameraFrame.viewTreeObserver
        frameObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val cameraFrame = binding.cameraFrame
                val layoutParams = cameraFrame.layoutParams!!
                val width = cameraFrame.width
                // A 750 px wide frame gets a height of 750 * 250 / 375 = 500 px.
                val height = width * 250 / 375
                layoutParams.width = width
                layoutParams.height = height
                cameraFrame.layoutParams = layoutParams
                binding.qrBackground.height
                val hintY = binding.confirmHint.top
                // With the hint top at 900 and the frame top at 200, the overlay becomes a 700 ×
                // 700 square.
                val size = hintY - binding.cameraFrame.top
                binding.qrBackground.layoutParams = binding.qrBackground.layoutParams.apply {
                    this.width = size
                    this.height = size
                }
                if (frameObserver.isAlive) frameObserver.removeOnPreDrawListener(this)
                else binding.cameraFrame.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })

        listener?.setDisplayHomeAsUpEnabled(true)
        setHasOptionsMenu(true)
        // The !! throws if the live data emits null.
        val serverObserver = Observer<Server> { server.serverConfig = it!!.serverConfig }
        val userObserver = Observer<User> { userInfo = it }
        // Both observers are tied to the fragment's lifecycle, and loadServer below fills
        // serverLiveData.
        userViewModel.currentUser.observe(this, userObserver)
        serverViewModel.serverLiveData.observe(this, serverObserver)
        activity?.application?.let { serverViewModel.loadServer(it) }
        startScaleAnimation()
        return binding.root
    }

    /**
     * Builds the camera once CAMERA is among the granted permissions; a denial leaves the screen
     * without a camera.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissions.forEachIndexed { index: Int, permission: String ->
            if (permission == Manifest.permission.CAMERA && grantResults[index] == PackageManager.PERMISSION_GRANTED) createCameraSource()
        }
    }

    override fun onStart() {
        super.onStart()
        // Restarts the preview released in onStop; the handler is created afterwards on the main
        // thread.
        startCameraSource()
        handler = Handler()
    }

    override fun onDestroyView() {
        // Cancels in-flight seat and group requests so their callbacks never reach a destroyed
        // view, and resets the flag so the next view can check in.
        disposables.clear()
        checkingInLounge = false
        toneGenerator?.release()
        toneGenerator = null
        super.onDestroyView()
    }

    override fun onStop() {
        // Releasing the preview frees the camera while stopped; clearing the handler makes later
        // detector callbacks do nothing.
        binding.qrPreview.stop()
        binding.qrPreview.release()
        handler = null
        binding.qrResult.clearAnimation()
        super.onStop()
    }

    companion object {
        private const val RC_HANDLE_GMS = 9001
        private const val RC_HANDLE_CAMERA_PERM = 2

        /**
         * The request code is stored in the arguments by BaseFragment.createBundle.
         */
        fun newInstance(requestCode: Int): OrderMenuAuthTableQrFragment {
            val fragment = OrderMenuAuthTableQrFragment()
            fragment.arguments = BaseFragment.createBundle(requestCode)
            return fragment
        }
    }

    /**
     * Adds nothing to ActivityFunction.
     */
    interface OnFragmentInteractionListener : ActivityFunction {}

    // Debug picker that feeds a fixed lounge/seat as if its QR code had been scanned
    private fun showDebugDialog() {
        // Row index maps to ids below: row 0 gives lounge 1, table 1; row 1 gives lounge 1, table
        // 12; row 2 gives lounge 2, table 52.
        val items = arrayOf("天神 A1 検証：lounge 1, seat 1", "天神 A12 本番：lounge 1,seat 12", "札幌 A1 試験：lounge 2,seat 52")
        AlertDialog.Builder(activity)
                .setTitle("Debug 入店")
                .setItems(items) { _, which ->
                    val loungeId = when (which) {
                        0, 1 -> 1
                        2 -> 2
                        else -> 0
                    }
                    val tableId = when (which) {
                        0 -> 1
                        1 -> 12
                        2 -> 52
                        else -> 0
                    }
                    // Goes through the same handler and check-in guard as a real scan.
                    onDecryptQr(CheckInInformation(loungeId, tableId))
                }
                .show()
    }
}
