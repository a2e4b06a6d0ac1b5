/*
 * Runs the ordering screen. A four-tab pager of menu lists sits underneath, and child screens for
 * a genre list, a menu detail, the order commit and a check card are stacked over it in the
 * content frame. Activity-scoped view models supply the user, server config, check-in state,
 * group, seats and orders. A check-in emission loads genres, reorders and the group, and each
 * group emission loads seats and orders and runs a group check against the server's lounge list.
 * The nullable child fields track which children are open, and setTitle and back() both read them
 * in a fixed priority order.
 */
package bar.jis.jis03.view.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionInflater
import androidx.transition.TransitionSet
import bar.jis.jis03.R
import bar.jis.jis03.model.CheckInUser
import bar.jis.jis03.model.DensityType
import bar.jis.jis03.model.Genre
import bar.jis.jis03.model.Group
import bar.jis.jis03.model.GroupWithLounge
import bar.jis.jis03.model.Menu
import bar.jis.jis03.model.Seats
import bar.jis.jis03.model.Server
import bar.jis.jis03.model.User
import bar.jis.jis03.model.api.aws.ApiGateway
import bar.jis.jis03.model.util.MutableLiveDataExKt.observeOnChanged
import bar.jis.jis03.model.util.printError
import bar.jis.jis03.model.util.printlog
import bar.jis.jis03.view.ActivityFunction
import bar.jis.jis03.view.BackPressedListener
import app.databinding.OrderMenuToOrderBinding
import app.viewmodel.CheckInViewModel
import app.viewmodel.GenreMenuViewModel
import app.viewmodel.GroupViewModel
import app.viewmodel.OrderViewModel
import app.viewmodel.ReorderViewModel
import app.viewmodel.SeatsViewModel
import app.viewmodel.ServerViewModel
import app.viewmodel.UserAccountViewModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.schedulers.NewThreadScheduler

class OrderMenuToOrderFragment : BaseFragment<OrderMenuToOrderFragment.OnFragmentInteractionListener>()
    , BackPressedListener {

    companion object {
        /**
         * Each child tag serves both as the fragment tag and as the back-stack entry name, so
         * findFragmentByTag and popBackStack(name, ...) can find the same child.
         */
        private const val CHILD_TAG_DETAIL = "childDetail"
        private const val CHILD_TAG_GENRE = "childGenre"
        private const val CHILD_TAG_COMMIT = "childCommit"
        private const val CHILD_TAG_CHECK_CARD = "checkCard"

        /**
         * Tag of the progress dialog that directOrder shows in the child fragment manager.
         */
        private const val TAG_PROGRESS = "progress"
        /**
         * Request codes handed to children. REQUEST_GENRE_LIST goes to both the single-genre and
         * the detail child, and onActivityResult acts only on REQUEST_CHECK_CARD.
         */
        private const val REQUEST_GENRE_LIST = 1
        private const val REQUEST_COMMIT = 2
        private const val REQUEST_CHECK_CARD = 3

        /**
         * The arguments bundle is built by createBundle from the request code alone.
         */
        fun newInstance(requestCode: Int): OrderMenuToOrderFragment = OrderMenuToOrderFragment().apply {
            arguments = createBundle(requestCode)
        }
    }

    @Suppress("unused")
    interface OnFragmentInteractionListener : ActivityFunction {
        fun showPreOrderBadge(orderNum: Int)
    }

    /**
     * Chosen on the release-share tab and carried through prepareSentPush into pushGroupIdPost,
     * with values running from 1 to 3.
     */
    enum class WarnLevel(val value: Int) {
        Low(1),
        Middle(2),
        High(3)
    }

    /**
     * Builds the four tab pages and forwards their click events to the callbacks it was given, so
     * tab fragments never reference this fragment directly.
     */
    class SectionsPagerAdapter(fm: FragmentManager
                               , val genreListener: (Genre) -> Unit
                               , val menuListener: (Menu, DensityType, View, View?) -> Unit
                               , val releaseShareComp: (WarnLevel) -> Completable
    ) : FragmentPagerAdapter(fm) {
        @SuppressLint("CheckResult")
        override fun getItem(position: Int): Fragment {

            // Position 0 is the drink genre tab and is the only one that reports genre clicks.
            // Positions 1 and 2 report menu clicks. Any other position, which is only 3 given
            // getCount, gets the release-share tab, whose Completable comes from releaseShareComp.
            return when (position) {
                0 -> OrderMenuDrinkGenreTabFragment.newInstance(0).apply {
                    genreClickListener = { genre -> genreListener(genre) }
                    menuClickListener = { menu, densityType, sharedView, sharedTitleView -> menuListener(menu, densityType, sharedView, sharedTitleView) }
                }
                1 -> OrderMenuFoodTabFragment.newInstance(1).apply {
                    menuClickListener = { menu, densityType, sharedView, sharedTitleView -> menuListener(menu, densityType, sharedView, sharedTitleView) }
                }
                2 -> OrderMenuOtherTabFragment.newInstance(1).apply {
                    menuClickListener = { menu, densityType, sharedView, sharedTitleView -> menuListener(menu, densityType, sharedView, sharedTitleView) }
                }
                else -> OrderMenuReleaseShareTabFragment.newInstance(3).apply {
                    this.releaseShareCompletable = { warnLevel -> releaseShareComp(warnLevel) }
                }
            }
        }

        /**
         * Four pages, matching the four radio buttons in onCreateView that set pager.currentItem
         * to 0 through 3.
         */
        override fun getCount() = 4

    }

    /**
     * Each view model comes from the activity's ViewModelProvider, so it is shared with other
     * fragments of that activity. The activity!! means that first access before attachment throws.
     */
    private val serverViewModel: ServerViewModel
            by lazy { ViewModelProviders.of(activity!!).get(ServerViewModel::class.java) }

    private val userViewModel: UserAccountViewModel
            by lazy { ViewModelProviders.of(activity!!).get(UserAccountViewModel::class.java) }

    private val checkInUserViewModel: CheckInViewModel
            by lazy { ViewModelProviders.of(activity!!).get(CheckInViewModel::class.java) }

    private val groupViewModel: GroupViewModel
            by lazy { ViewModelProviders.of(activity!!).get(GroupViewModel::class.java) }

    private val seatsViewModel: SeatsViewModel
            by lazy { ViewModelProviders.of(activity!!).get(SeatsViewModel::class.java) }

    private val orderViewModel: OrderViewModel
            by lazy { ViewModelProviders.of(activity!!).get(OrderViewModel::class.java) }

    private val reOrderViewModel: ReorderViewModel
            by lazy { ViewModelProviders.of(activity!!).get(ReorderViewModel::class.java) }

    private val genreListViewModel: GenreMenuViewModel
            by lazy { ViewModelProviders.of(activity!!).get(GenreMenuViewModel::class.java) }

    /**
     * Latest values copied out of the observers. Each stays null until its LiveData first emits,
     * and most network methods return early while group is null.
     */
    private var userInfo: User? = null
    private var checkInUser: CheckInUser? = null
    private var group: Group? = null

    /**
     * Child screens opened over the pager. A non-null field means the child was opened and not yet
     * closed by back(); setTitle and back() decide what is on top from these fields alone.
     */
    private var genreFragment: OrderMenuSingleGenreFragment? = null
    private var checkCardFragment: CheckCardFragment? = null
    private var menuDetailFragment: OrderMenuDetailFragment? = null
    private var orderCommitFragment: OrderCommitFragment? = null

    /**
     * Only its serverConfig is ever written, by the server observer. Until then every request
     * falls back to Server.getServerConfig(application).
     */
    private val server = Server()
    /**
     * Set by requestGroup and cleared on every terminal path of the check. A path that left it set
     * would make every later requestGroup return immediately.
     */
    private var isProcessing = false

    private lateinit var binding: OrderMenuToOrderBinding

    /**
     * Observers are registered here, after the activity exists, because every view model lookup
     * needs activity!!.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        observeOnChanged(userViewModel.currentUser, this) {
            userInfo = it
        }

        observeOnChanged(serverViewModel.serverLiveData, this) {
            // The field keeps the same Server instance, and only serverConfig is replaced.
            server.let { m -> m.serverConfig = it.serverConfig }
        }

        // A check-in starts the loading chain: genres and reorders for its lounge, then the group,
        // whose observer continues with seats, orders and the group check.
        observeOnChanged(checkInUserViewModel.checkInState, this) {
            checkInUser = it
            it.loungeId?.let { loungeId ->

                genreListViewModel.loadGenresByLounge(loungeId).subscribe({}, { printError(it) })

                // Reorders load only if currentUser has already emitted a user with a gender.
                // Otherwise this check-in emission skips them, and they next load after
                // commitOrder.
                context?.let { context ->
                    userInfo?.gender?.let { gender ->
                        userInfo?.let {
                            reOrderViewModel.loadReorders(loungeId, context, gender)
                        }
                    }
                }
            }

            it.groupId?.let {  groupId ->
                groupViewModel.loadGroup(groupId).subscribe({}, { printError(it) })
            }
        }

        // group is assigned before getLatestOrder and requestGroup because both read the field and
        // return early while it is null.
        observeOnChanged(groupViewModel.group, this) {
            seatsViewModel.loadSeats(it.tableId).subscribe({}, { printError(it) })
            group = it
            getLatestOrder()

            requestGroup()
        }

        observeOnChanged(seatsViewModel.seatsLiveData, this) {
            binding.subtitleText.text = it.name
        }

        observeOnChanged(orderViewModel.orders, this) {
            // Counts orders flagged isPreOrder == 1. For example, flags 1, 0, 1 give 2, which is
            // shown in the footer and sent to the activity badge.
            val num = it.filter { it.isPreOrder == 1 }.toList().size
            binding.footerText.text = num.toString()
            showPreOrderBadge(num)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_menu_to_order, container, false)
        binding.fragment = this

        // Each radio moves the pager when it becomes checked. onTabChanged runs on both the check
        // and the uncheck, so one switch calls requestGroup twice, and the second call returns
        // early while the first check is in flight.
        binding.firstRadio.setOnCheckedChangeListener({ _, isChecked ->
            if (isChecked) binding.pager.currentItem = 0
            onTabChanged()
        })
        binding.secondRadio.setOnCheckedChangeListener({ _, isChecked ->
            if (isChecked) binding.pager.currentItem = 1
            onTabChanged()
        })
        binding.thirdRadio.setOnCheckedChangeListener({ _, isChecked ->
            if (isChecked) binding.pager.currentItem = 2
            onTabChanged()
        })
        binding.fourthRadio.setOnCheckedChangeListener({ _, isChecked ->
            if (isChecked) binding.pager.currentItem = 3
            onTabChanged()
        })

        // The second button opens the commit screen directly, without going through a menu detail.
        binding.secondButton.setOnClickListener {
            openOrderCommit()
        }

        binding.firstButton.setOnClickListener {
            onClickedCallStaff()
        }

        // Needed so onOptionsItemSelected receives the home arrow.
        setHasOptionsMenu(true)
        // A new adapter is built on every view creation, with its callbacks bound to this
        // fragment's openGenre, openMenuDetail and prepareSentPush.
        binding.pager.adapter = SectionsPagerAdapter(
                childFragmentManager
                , { genre -> openGenre(genre) }
                , { menu, densityType, sharedImageView, sharedTitleView -> openMenuDetail(menu, densityType, sharedImageView, sharedTitleView) }
                , { warnLevel -> prepareSentPush(warnLevel) })

        // Re-adds children whose fields survived view recreation but that are no longer added;
        // null fields are skipped. The call order genre, detail, commit, check card decides how
        // they stack in the content frame and on the back stack.
        restoreFragment(genreFragment, CHILD_TAG_GENRE)
        restoreFragment(menuDetailFragment, CHILD_TAG_DETAIL)
        restoreFragment(orderCommitFragment, CHILD_TAG_COMMIT)
        restoreFragment(checkCardFragment, CHILD_TAG_CHECK_CARD)

        // Called after restoring so the title and up arrow match whichever child is now on top.
        setTitle()

        // Runs a group check on every view creation, as soon as a group is known.
        requestGroup()

        return binding.root
    }

    /**
     * True when a child screen was closed. False when none was open, so the host handles the back
     * press itself.
     */
    override fun onBackPressed(): Boolean = back()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only the check card's code is handled. Whatever the result code, it closes the top
            // child through back().
            REQUEST_CHECK_CARD -> {
                back()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home arrow closes one child level, exactly like the back button.
            android.R.id.home -> {
                back()
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Closes one child per call. It checks the check card, detail, genre, then commit; the first
     * non-null one is popped, its field is cleared and the title recomputed. requestGroup runs
     * first on every call, even when nothing is open.
     */
    private fun back(): Boolean {
        requestGroup()

        checkCardFragment?.let {
            closeFragment(it)
            checkCardFragment = null

            setTitle()
            return true
        }

        menuDetailFragment?.let {
            closeFragment(it)
            menuDetailFragment = null

            setTitle()
            return true
        }

        genreFragment?.let {
            closeFragment(it)
            genreFragment = null

            setTitle()
            return true
        }

        orderCommitFragment?.let {
            closeFragment(it)
            orderCommitFragment = null

            setTitle()
            return true
        }

        // Nothing is open, so the caller falls through to its default handling.
        return false
    }

    private fun onTabChanged() {
        requestGroup()
    }

    /**
     * Cancel just dismisses; choosing an item goes to onClickedCallStaffItem with its position.
     */
    private fun onClickedCallStaff() {
        AlertDialog.Builder(activity)
                .setItems(R.array.call_staff_list) { di, i ->
                    onClickedCallStaffItem(di, i)
                }
                .setTitle(R.string.call_staff)
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    /**
     * Indexes follow the order of R.array.call_staff_list: 0 and 1 send direct orders of the staff
     * and oshibori kinds, 2 opens the check card, 3 calls debugLeaveShop, and any other index does
     * nothing.
     */
    private fun onClickedCallStaffItem(di: DialogInterface, index: Int) {
        when (index) {
            0 -> directOrder(Menu.SpecialKind.SpecialKindStaff)
            1 -> directOrder(Menu.SpecialKind.SpecialKindOshibori)
            2 -> check()
            3 -> debugLeaveShop()
        }
    }

    private fun debugLeaveShop() {
    }

    /**
     * サーバ呼び出し
     */
    private fun directOrder(kind: Menu.SpecialKind) {

        // Without an application, nothing is shown and no request is made.
        val application = application ?: return
        val progress = ProgressDialogFragment.newInstance(
                getString(R.string.order_staff_call_start)
                , View.VISIBLE).also {
            it.show(childFragmentManager, TAG_PROGRESS)
        }

        // Same config rule as everywhere in this class: the observed config if present, else the
        // one Server reads from the application.
        val config = this.server.serverConfig
                ?: Server.getServerConfig(application)

        // The request runs on a new thread and results come back on the main thread, because both
        // branches touch the progress dialog.
        ApiGateway()
                .requestOrderDirect(application, config, checkInUser, kind)
                .subscribeOn(NewThreadScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    // On success the spinner is hidden, autoClose dismisses the dialog, and orders
                    // are fetched again.
                    progress.message = getString(R.string.order_call_staff_done)
                    progress.progressVisible = View.GONE
                    progress.autoClose { }

                    getLatestOrder()
                }, {
                    // On failure only the message changes before autoClose; the spinner visibility
                    // is left as it was.
                    printlog(it, "call staff")

                    progress.message = getString(R.string.order_call_staff_error)
                    progress.autoClose { }
                })
    }

    /**
     * チェックカードを開く
     */
    private fun check() {
        // Reuses a check card already registered under its tag before creating a new one. The
        // field is set either way so back() and setTitle see it.
        val fragment = childFragmentManager.findFragmentByTag(CHILD_TAG_CHECK_CARD) as CheckCardFragment?
                ?: CheckCardFragment.newInstance(REQUEST_CHECK_CARD)

        checkCardFragment = fragment

        // It is added only when not already added, with the back-stack entry named by its tag.
        if (!fragment.isAdded) {
            checkCardFragment?.let { checkCardFragment ->
                childFragmentManager.beginTransaction().addToBackStack(CHILD_TAG_CHECK_CARD)
                        .add(R.id.contentFrame, checkCardFragment, CHILD_TAG_CHECK_CARD)
                        .commit()
            }
        }
        setTitle()
    }

    private fun setTitle() {
        // Priority runs check card, commit, detail, genre, then the root tabs. This order differs
        // from back(), which tries commit last. If listener is null, each let yields null and the
        // chain falls through, but every later branch is then a no-op too.
        checkCardFragment?.let {
            listener?.setTitle(R.string.title_check_card)
            listener?.setDisplayHomeAsUpEnabled(true)
        } ?: orderCommitFragment?.let {
            listener?.setTitle("")
            listener?.setDisplayHomeAsUpEnabled(true)
        } ?: menuDetailFragment?.let {
            listener?.setTitle(R.string.title_menu_detail)
            listener?.setDisplayHomeAsUpEnabled(true)
        } ?: genreFragment?.let {
            // The genre title is formatted with the selected genre's name.
            listener?.setTitle(getString(R.string.title_genre_menu, it.selectedGenre.name))
            listener?.setDisplayHomeAsUpEnabled(true)
        } ?: run {
            // Root tabs: order title and no up arrow.
            listener?.setTitle(R.string.title_order)
            listener?.setDisplayHomeAsUpEnabled(false)
        }
    }

    private fun openGenre(genre: Genre) {
        // A fresh fragment is built on every click, so isAdded is false below and restoreFragment
        // always adds it under CHILD_TAG_GENRE.
        genreFragment = OrderMenuSingleGenreFragment.newInstance(REQUEST_GENRE_LIST, genre).apply {
            // Menu clicks inside the genre list open the same detail screen as clicks on the tabs.
            menuClickListener = { menu, densityType, view, sharedTitleView -> openMenuDetail(menu, densityType, view, sharedTitleView) }
        }

        genreFragment?.let { genreFragment ->
            if (!genreFragment.isAdded) {
                restoreFragment(genreFragment, CHILD_TAG_GENRE)
                setTitle()
            }
        }
        listener?.setDisplayHomeAsUpEnabled(true)

        requestGroup()
    }

    private fun openMenuDetail(menu: Menu, densityType: DensityType, sharedImageView: View, sharedTitleView: View?){
        listener?.setDisplayHomeAsUpEnabled(true)
        // A new detail fragment is created on every call; the field is not reused the way the
        // check card and commit screens are.
        menuDetailFragment = OrderMenuDetailFragment.newInstance(REQUEST_GENRE_LIST, menu, densityType)

        // Shared elements fade and change bounds together over 1000 ms. These transitions are
        // attached only on Lollipop and later.
        val transitionSet = TransitionSet()
        transitionSet.apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(Fade())
            addTransition(ChangeBounds())
            duration = 1000
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            menuDetailFragment?.enterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.fade)
            menuDetailFragment?.exitTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.fade)
            menuDetailFragment?.sharedElementEnterTransition = transitionSet
            menuDetailFragment?.sharedElementReturnTransition = transitionSet
        }

        menuDetailFragment?.let { menuDetailFragment ->
            if (!menuDetailFragment.isAdded) {
                // replace removes the fragments currently in contentFrame, such as an open genre
                // list, and popping this entry brings them back.
                childFragmentManager.beginTransaction().apply {
                    addToBackStack(CHILD_TAG_DETAIL)

                    menuDetailFragment?.let { replace(R.id.contentFrame, it, CHILD_TAG_DETAIL) }
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        // A shared view without a transition name is left out of the transaction,
                        // and the title view is optional.
                        ViewCompat.getTransitionName(sharedImageView)?.let {
                            addSharedElement(sharedImageView, it)
                        }

                        sharedTitleView?.let {
                            ViewCompat.getTransitionName(sharedTitleView)?.let {
                                addSharedElement(sharedTitleView, it)
                            }
                        }
                    }
                    commit()
                }
                setTitle()
            }
        }

        // Commit from the detail opens the commit screen; continue goes back one level, which
        // closes the detail.
        menuDetailFragment?.setCommitOrder { openOrderCommit() }
        menuDetailFragment?.setContinueOrder { back() }
    }

    private fun openOrderCommit() {
        listener?.setDisplayHomeAsUpEnabled(true)

        // Orders are fetched again each time the commit screen is requested.
        getLatestOrder()

        // Reuses a commit screen found by tag before creating one, as check() does for the check
        // card.
        val fragment = childFragmentManager.findFragmentByTag(CHILD_TAG_COMMIT) as OrderCommitFragment?
                ?: OrderCommitFragment.newInstance(REQUEST_COMMIT)

        orderCommitFragment = fragment

        orderCommitFragment?.let { orderCommitFragment ->
            if (!orderCommitFragment.isAdded) {
                childFragmentManager.beginTransaction().apply {
                    // Detail and genre entries are popped inclusive and their fields cleared, so
                    // back() from the commit screen lands on the tabs. The pops are enqueued
                    // before this transaction's commit.
                    childFragmentManager.popBackStack(CHILD_TAG_DETAIL, POP_BACK_STACK_INCLUSIVE)
                    this@OrderMenuToOrderFragment.menuDetailFragment = null
                    childFragmentManager.popBackStack(CHILD_TAG_GENRE, POP_BACK_STACK_INCLUSIVE)
                    this@OrderMenuToOrderFragment.genreFragment = null

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        // The commit screen slides in and out on Lollipop and later.
                        orderCommitFragment.enterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.slide_right)
                        orderCommitFragment.exitTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.slide_right)
                    }

                    addToBackStack(CHILD_TAG_COMMIT)
                    add(R.id.contentFrame, orderCommitFragment, CHILD_TAG_COMMIT)
                    commit()
                }
                setTitle()
            }
        }

        // Callbacks are reassigned on every call, including when the fragment is reused, so a
        // fragment found by tag gets handlers bound to this instance.
        orderCommitFragment?.commitOrderCompletable = { commitOrder() }

        orderCommitFragment?.callStaff = { onClickedCallStaff() }

        orderCommitFragment?.reloadOrder = { getLatestOrder() }
    }

    /**
     * Pops the top back-stack entry, not the given fragment by name, so the given fragment must be
     * the most recent entry. When it is not added, nothing is popped, though back() still clears
     * its field.
     */
    private fun closeFragment(fragment: Fragment) {
        if (fragment.isAdded) {
            childFragmentManager.popBackStack()
        }
    }

    /**
     * Adds the child to contentFrame with a back-stack entry under the same tag. A null or already
     * added child is left alone.
     */
    private fun restoreFragment(fragment: Fragment?, tag: String) {
        fragment?.let { child ->
            if (!child.isAdded) {
                childFragmentManager.beginTransaction().apply {
                    addToBackStack(tag)
                    add(R.id.contentFrame, child, tag)
                    commit()
                }
            }
        }
    }

    /**
     * 注文確定する
     */
    private fun commitOrder(): Completable {
        // Fails with IllegalStateException when application or group is missing. Otherwise it
        // calls requestOrderWithCheckInUser, refreshes orders and reorders, and completes.
        return Completable.create { emitter ->
            val application = application
            val group = group

            if (application == null || group == null) {
                return@create emitter.onError(IllegalStateException("application or group is null"))
            }

            val config = server.serverConfig
                    ?: Server.getServerConfig(application)

            ApiGateway()
                    .requestOrderWithCheckInUser(application, config, checkInUser, group)

            getLatestOrder()

            // Reorders reload only when check-in lounge, context and user gender are all
            // available.
            checkInUser?.let { checkInUser ->
                context?.let { context ->
                    checkInUser.loungeId?.let { loungeId ->
                        userInfo?.gender?.let { gender ->
                            reOrderViewModel.loadReorders(loungeId, context, gender)
                        }
                    }
                }
            }

            // Completes right after the refresh calls are started, without waiting for them.
            emitter.onComplete()
        }
    }

    /**
     * Returns silently without an application or group. The fetch result and any error are only
     * logged here.
     */
    private fun getLatestOrder() {
        val application = application ?: return
        val group = group ?: return

        val config = server.serverConfig
                ?: Server.getServerConfig(application)

        orderViewModel
                .fetchAll(application, config, checkInUser, group)
                .subscribe({ printlog(it) }, {
                    printlog(it)
                })
    }

    private fun requestGroup() {
        // Only one group check runs at a time. The radio listeners, back presses and the group
        // observer all call this, often in bursts. The flag is cleared in the error branch, in
        // checkGroupData and when no application is at hand.
        if (isProcessing) {
            return
        }
        val group = group ?: return
        // The flag is set only once a group is known, so a call without a group leaves it clear.
        isProcessing = true

        val application = application
                ?: return run { isProcessing = false }

        val config = server.serverConfig
                ?: Server.getServerConfig(application)

        // Fetches every group of the current lounge off the main thread and hands the list to
        // checkGroupData on the main thread. A failed fetch only clears the flag.
        GroupWithLounge.requestGroupWithLoungeId(config, group.loungeId)
                .subscribeOn(NewThreadScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ groups ->
                    checkGroupData(groups, group)
                }, {
                    isProcessing = false
                })
    }

    /**
     * Compares the stored group with the server's copy of the same group. Depending on the result,
     * it shows the out or split alert, publishes a new seat, or goes on to the seat and menu
     * reloads.
     */
    private fun checkGroupData(groups: List<GroupWithLounge>, current: Group) {
        val groupId = this.checkInUser?.groupId
                ?: return run { isProcessing = false }

        // The server entry is matched by the check-in user's groupId, not by current's id.
        val group = groups.firstOrNull {
            it.id == groupId
        }

        if (this.context == null) {
            isProcessing = false
            return
        }

        val application = application
                ?: return run { isProcessing = false }

        // The lounge no longer lists this group, so the out alert checks the user out.
        if (group == null) {
            showOutAlert()
            isProcessing = false
            return
        }

        // 人数が異なる場合
        if (current.men != group.mens || current.ladies != group.ladys) {
            // For example, stored men 2 and ladies 1 against server mens 2 and ladys 2 triggers
            // the split alert; a difference in either count does.
            showSplitAlert()
            isProcessing = false
            return
        }

        // A seat move on the server is published to groupViewModel. The group observer then
        // reloads seats and orders and calls requestGroup, which returns early while this check
        // still holds the flag.
        if (current.tableId != group.seatId) {
            groupViewModel.publishGroup(current.copy(tableId = group.seatId))
        }

        // The flag clears only when the seat lookup finishes, so no new check starts before then.
        // A seat whose name equals the fixed name compared here shows the out alert.
        Seats.fromDb(group.seatId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.name == "会計") {
                        showOutAlert()
                    }
                    isProcessing = false
                }, { error ->
                    printError(error)
                    isProcessing = false
                })

        // Menus reload right after the seat lookup is subscribed, whatever its outcome, once
        // lounge, gender and context are known.
        val config = server.serverConfig
                ?: Server.getServerConfig(application)

        checkInUser?.loungeId?.let { loungeId ->
            userInfo?.gender?.let { gender ->
                context?.let { context ->
                    printlog("updateMenu_start")
                    genreListViewModel.loadMenus(context, config, loungeId, gender)
                }
            }

        }
    }

    private fun showOutAlert() {
        // Not cancelable, so OK is the only way out. OK clears the badge, checks the user out and
        // deletes the local orders; without an application the dialog just closes.
        AlertDialog.Builder(context)
                .setTitle(R.string.warn_order_out)
                .setMessage(R.string.warn_order_out_message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, { di, i ->
                    val application = application
                            ?: return@setPositiveButton

                    showPreOrderBadge(0)

                    checkInUserViewModel.checkOut(application)

                    orderViewModel.deleteAll().subscribe()
                })
                .show()
    }

    private fun showSplitAlert() {
        // Same OK handling as showOutAlert, with only the title and message differing.
        AlertDialog.Builder(context)
                .setTitle(R.string.warn_order_split)
                .setMessage(R.string.warn_order_split_message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, { di, i ->
                    val application = application
                            ?: return@setPositiveButton

                    showPreOrderBadge(0)
                    checkInUserViewModel.checkOut(application)
                    orderViewModel.deleteAll().subscribe()
                })
                .show()
    }

    private fun showPreOrderBadge(orderNum: Int) {
        // Forwards to the activity, and does nothing while no listener is attached.
        listener?.showPreOrderBadge(orderNum)
    }

    private fun prepareSentPush(warnLevel: WarnLevel): Completable {
        // A throw inside Completable.create reaches the subscriber as onError. The push is posted
        // after the lounge groups are fetched, and it completes or fails with the post; an error
        // in either request fails it.
        return Completable.create { emitter ->

            val application = application
                    ?: throw IllegalStateException("Application is null")

            val pairedGroup = group
                    ?: throw IllegalStateException("Group is null")

            val config = server.serverConfig
                    ?: Server.getServerConfig(application)

            GroupWithLounge.requestGroupWithLoungeId(config, pairedGroup.loungeId)
                    .subscribe({ groups ->
                        ApiGateway()
                                .pushGroupIdPost(application, config, pairedGroup, warnLevel)
                                .subscribe({
                                    emitter.onComplete()
                                }, {
                                    emitter.onError(it)
                                })
                    }, {
                        emitter.onError(it)
                    })
        }
    }
}
