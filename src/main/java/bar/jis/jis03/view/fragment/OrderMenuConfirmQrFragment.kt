/*
 * Shows a confirmation screen for joining a group at a lounge table read from a scanned check-in
 * code, and performs the check-in when the user accepts. onCreate reads the group and check-in
 * details from the arguments, and onCreateView fills in the labels. It also loads the seat and
 * lounge names from the local database and caches the current user, server config and check-in
 * state from activity-scoped view models. Accepting calls auth, which posts to the API gateway; on
 * success didConfirm loads genres and menus, clears local orders and then asks the view model to
 * check in. Any failure closes the screen with RESULT_CANCELED.
 */
package bar.jis.jis03.view.fragment

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import bar.jis.jis03.R
import app.databinding.ConfirmQrBinding
import app.viewmodel.CheckInViewModel
import app.viewmodel.ServerViewModel
import app.viewmodel.UserAccountViewModel
import bar.jis.jis03.model.CheckInUser
import bar.jis.jis03.model.Genre
import bar.jis.jis03.model.Group
import bar.jis.jis03.model.Lounge
import bar.jis.jis03.model.Menu
import bar.jis.jis03.model.Order
import bar.jis.jis03.model.Seats
import bar.jis.jis03.model.Server
import bar.jis.jis03.model.User
import bar.jis.jis03.model.api.aws.ApiGateway
import bar.jis.jis03.model.barcode.CheckInInformation
import bar.jis.jis03.model.util.printError
import bar.jis.jis03.model.util.printlog
import bar.jis.jis03.view.ActivityFunction
import bar.jis.jis03.view.BackPressedListener
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.internal.schedulers.NewThreadScheduler
import io.reactivex.schedulers.Schedulers

class OrderMenuConfirmQrFragment
    : BaseFragment<OrderMenuConfirmQrFragment.OnFragmentInteractionListener>(), BackPressedListener {

    interface OnFragmentInteractionListener : ActivityFunction

    companion object {
        private const val ARGS_GROUP = "group"
        private const val ARGS_CHECKIN_INFORMATION = "checkInInformation"
        private const val TAG_PROGRESS = "progress"

        /**
         * Packs the group and check-in details as serializables into the bundle from createBundle;
         * onCreate reads them back under the same keys.
         */
        fun newInstance(requestCode: Int, group: Group, checkInInformation: CheckInInformation): OrderMenuConfirmQrFragment {
            return OrderMenuConfirmQrFragment().apply {
                arguments = createBundle(requestCode).apply {
                    putSerializable(ARGS_GROUP, group)
                    putSerializable(ARGS_CHECKIN_INFORMATION, checkInInformation)
                }
            }
        }
    }

    internal lateinit var binding: ConfirmQrBinding
    private lateinit var group: Group
    private lateinit var checkInInformation: CheckInInformation
    private var userInfo: User? = null
    private var checkInUser: CheckInUser? = null

    // Lazy, so the activity is first looked up on use after attach; being activity-scoped, these
    // view models are shared with other fragments of the same activity.
    private val serverViewModel: ServerViewModel by lazy { ViewModelProviders.of(activity!!).get(ServerViewModel::class.java) }
    private val userViewModel: UserAccountViewModel by lazy { ViewModelProviders.of(activity!!).get(UserAccountViewModel::class.java) }
    private val checkInUserViewModel: CheckInViewModel by lazy { ViewModelProviders.of(activity!!).get(CheckInViewModel::class.java) }

    // Holds the latest config pushed by serverViewModel; auth and didConfirm fall back to
    // Server.getServerConfig while serverConfig is still null.
    private val server = Server()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Either argument can be absent or of another type, giving null, in which case the screen
        // closes as cancelled.
        val group = arguments?.getSerializable(ARGS_GROUP) as Group?
        val checkIn = arguments?.getSerializable(ARGS_CHECKIN_INFORMATION) as CheckInInformation?
        if (group == null || checkIn == null) {
            close(Activity.RESULT_CANCELED)
            return
        } else {
            checkInInformation = checkIn
            this.group = group
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_menu_confirm_qr, container, false)
        binding.setFragment(this)
        binding.group = group

        binding.cancelButton.setOnClickListener { close(Activity.RESULT_CANCELED) }
        binding.acceptButton.setOnClickListener { auth() }

        listener?.setDisplayHomeAsUpEnabled(true)

        if (context == null)
                return null
        // The message first shows the group name and is replaced by the lounge name once the
        // Lounge lookup succeeds. The seat and lounge loads run independently, and a failure in
        // either closes the screen.
        binding.message.text = group.name(context!!)
        Seats.fromDb(checkInInformation.tableId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ binding.orderCount.text = it.name }, {
                close(Activity.RESULT_CANCELED)
            })

        Lounge.fromDb(checkInInformation.loungeId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ binding.message.text = it.name }, {
                close(Activity.RESULT_CANCELED)
            })
        binding.confirmTitle.text = group.nameWithNum(context!!)

        // These observers only cache the latest values in fields. auth needs userInfo, so pressing
        // accept before a user has been delivered does nothing.
        userViewModel.currentUser.observe(this, Observer { user ->
            userInfo = user
        })

        serverViewModel.serverLiveData.observe(this, Observer { serverInfo ->
            server.serverConfig = serverInfo.serverConfig
        })

        checkInUserViewModel.checkInState.observe(this, Observer { checkIn ->
            checkInUser = checkIn
        })

        return binding.root
    }

    // Returns false with no side effects when the user or application is missing. Otherwise it
    // disables accept against repeat taps, shows a progress dialog and posts the check-in request
    // on the io scheduler. On error it shows an error message, closes the screen once the dialog
    // auto-closes, and re-enables the button.
    private fun auth(): Boolean {
        val currentUser = userInfo ?: return false
        val currentApp = application ?: return false
        binding.acceptButton.isEnabled = false
        val message = getString(R.string.auth)
        val progress = ProgressDialogFragment.newInstance(message)
        progress.show(childFragmentManager, TAG_PROGRESS)
        val serverInfo = server.serverConfig ?: Server.getServerConfig(currentApp)
        val api = ApiGateway()
        api.getUserLoungeIdGroupIdPost(currentApp,
                serverInfo,
                group,
                currentUser,
                checkInInformation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action {
                    didConfirm(progress)
                }, Consumer {
                    progress.message = getString(R.string.BM313)
                    progress.autoClose {
                        close(Activity.RESULT_CANCELED)
                    }
                    binding.acceptButton.isEnabled = true
                })
        return true
    }

    // Genre and menu fetches for the lounge are zipped, so both must succeed before anything else
    // runs. The merge function drops both results, so only their success matters. Local orders are
    // then deleted before the view model's checkIn is called on the main thread.
    private fun didConfirm(progress: ProgressDialogFragment) {
        progress.message = getString(R.string.BM305)
        val currentApp = application ?: return

//        メニュー情報取得
        val mergeFunction = BiFunction<List<Genre>, List<*>, Unit> { genre, menu ->

        }
        val serverInfo = server.serverConfig ?: Server.getServerConfig(currentApp)
        Single.zip(Genre.fromApi(serverInfo, checkInInformation.loungeId)
                , Menu.fromApi(serverInfo, checkInInformation.loungeId)
                , mergeFunction)
                .subscribeOn(NewThreadScheduler())
                .map {
                    // subscribeOn puts this map on the new-thread scheduler, so the synchronous
                    // delete runs off the main thread.
                    Order.deleteAllSync()
                }.toCompletable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action {
                    // checkIn is called only after the menu data loaded and the order table was
                    // cleared.
                    checkInUserViewModel.checkIn(currentApp, checkInInformation, group)
                    printlog("ユーザー情報取得：成功")
                    binding.acceptButton.isEnabled = true
                }, Consumer {
                    printError(it)
                    printlog("ユーザー情報取得：失敗")
                    close(Activity.RESULT_CANCELED)
                    binding.acceptButton.isEnabled = true
                })
    }

    // Returns isAdded so the caller can tell whether this fragment handled the back press.
    override fun onBackPressed(): Boolean {
        if (isAdded) close(Activity.RESULT_CANCELED)
        return isAdded
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow was turned on through setDisplayHomeAsUpEnabled in onCreateView and acts
        // like cancel.
        if (item.itemId == android.R.id.home) {
            close(Activity.RESULT_CANCELED)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
