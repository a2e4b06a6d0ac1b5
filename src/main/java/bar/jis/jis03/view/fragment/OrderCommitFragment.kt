/*
 * Shows the orders for the current seat in three groups (pre-orders, pending, provided) and lets
 * the user commit pre-orders, call staff, reload, or cancel a single pre-order. The host supplies
 * the commit, call-staff and reload behaviour through function properties, and the fragment only
 * invokes them. Orders from the activity-shared OrderViewModel first have their menu rows loaded
 * on an io thread, and only then are the adapter's lists replaced. The commit button is enabled
 * only while at least one pre-order exists.
 */
package bar.jis.jis03.view.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import bar.jis.jis03.R
import app.databinding.FragmentOrderCommitBinding
import app.viewmodel.OrderViewModel
import app.viewmodel.SeatsViewModel
import bar.jis.jis03.model.Order
import bar.jis.jis03.model.OrmaHolder
import bar.jis.jis03.model.util.MutableLiveDataExKt.observeOnChanged
import bar.jis.jis03.model.util.printError
import bar.jis.jis03.view.adapter.OrderCommitAdapter
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.schedulers.NewThreadScheduler
import io.reactivex.schedulers.Schedulers

class OrderCommitFragment : BaseFragment<OrderMenuFragment.OnFragmentInteractionListener>() {

    companion object {
        private const val TAG_PROGRESS = "progress"

        fun newInstance(requestCode: Int) =
                OrderCommitFragment().apply {
                    arguments = createBundle(requestCode)
                }
    }

    lateinit var binding: FragmentOrderCommitBinding

    /**
     * Both view models are scoped to the activity, so their data is shared with other fragments of
     * that activity. The lazy delegate resolves them on first use in onCreateView, and activity!!
     * throws if the fragment is not attached at that point.
     */
    private val orderViewModel: OrderViewModel by lazy {
        ViewModelProviders.of(activity!!).get(OrderViewModel::class.java)
    }

    private val seatsViewModel: SeatsViewModel by lazy {
        ViewModelProviders.of(activity!!).get(SeatsViewModel::class.java)
    }

    /**
     * The host assigns these callbacks. While one is null, its button or menu action does nothing,
     * and the Unit argument carries no data.
     */
    var callStaff: ((Unit) -> Unit)? = null
    var reloadOrder: ((Unit) -> Unit)? = null
    var commitOrderCompletable: ((Unit) -> Completable)? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_order_commit, container, false)

        observeOnChanged(seatsViewModel.seatsLiveData, this) {
            binding.seatName.text = it?.name ?: ""
        }

        val adapter = OrderCommitAdapter()
        // The adapter hands the tapped item to this listener, where it is cast to Order before the
        // confirmation dialog opens.
        adapter.onClickCancelPreOrderListener = { order -> cancelPreOrder(order as Order) }

        binding.callStaffButton.setOnClickListener { callStaff?.invoke(Unit) }
        binding.commitButton.setOnClickListener {
            // Without a commit handler the tap does nothing.
            if (commitOrderCompletable == null) return@setOnClickListener
            // Disabling the button before subscribing stops a second commit from starting while
            // one is in flight. Both the success and the error handler turn it back on.
            binding.commitButton.isEnabled = false
            val progress = ProgressDialogFragment.newInstance(getString(R.string.order_start), View.VISIBLE)
            progress.show(childFragmentManager, TAG_PROGRESS)

            // A fresh Completable is requested on every tap. It runs on a new thread and reports
            // back on the main thread, so the button and dialog can be updated directly.
            commitOrderCompletable?.invoke(Unit)?.run {
                subscribeOn(NewThreadScheduler())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            binding.commitButton.isEnabled = true
                            progress.message = getString(R.string.finish_commit)
                            progress.progressVisible = View.GONE
                            progress.autoClose {  }
                        }, {
                            binding.commitButton.isEnabled = true
                            progress.message = getString(R.string.issue_commit)
                            progress.autoClose {  }
                        })
            }
        }

        observeOnChanged(orderViewModel.orders, this) {
            // A null order list is ignored and leaves the current lists on screen.
            it ?: return@observeOnChanged
            // Resolve each order's menu off the main thread before showing the lists
            Single
                    .create<List<Order>> { emitter ->
                        it.map { order ->
                            val selectMenu = OrmaHolder.ORMA.selectFromMenu().idEq(order.menu)
                            // The result of map is discarded. What matters is that each Order
                            // object gets its cachedMenu set from the menu row whose id equals
                            // order.menu.
                            order.cachedMenu = selectMenu.first()
                        }
                        // The same list is emitted, its orders now carrying their cached menus.
                        // Anything thrown while querying ends up in printError instead.
                        emitter.onSuccess(it)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ orders ->
                        val preOrderList = orders.filter { it.isPreOrder == 1 }
                        // Pre-orders keep their incoming order. Other orders are split by
                        // orderCondition, 0 being sorted newest orderTime first and 1 newest putAt
                        // first. An order with isPreOrder 0 and orderCondition 2 appears in no
                        // list.
                        adapter.preOrderList = preOrderList
                        adapter.orderList = orders
                                .filter { it.isPreOrder == 0 && it.orderCondition == 0 }
                                .sortedByDescending { it.orderTime }
                        adapter.providedList = orders
                                .filter { it.isPreOrder == 0 && it.orderCondition == 1 }
                                .sortedByDescending { it.putAt }
                        adapter.notifyDataSetChanged()

                        // Each new order list resets the button, so it stays disabled after a
                        // commit once no pre-orders remain.
                        binding.commitButton.isEnabled = preOrderList.isNotEmpty()
                    }, {printError(it)})
        }

        binding.orderRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.orderRecyclerView.adapter = adapter
        // Without this call, onCreateOptionsMenu is not invoked and the reload item never appears.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_order, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The item is consumed even when no reload callback is set.
            R.id.menu_reload -> {
                reloadOrder?.invoke(Unit)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only the OK button removes the order, and any removal error is logged through printError.
     */
    private fun cancelPreOrder(order: Order) {
        AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_title_remove_order)
                .setMessage(R.string.dialog_message_remove_order)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    orderViewModel.removeOrder(order).subscribe({}, { printError(it) }) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }
}
