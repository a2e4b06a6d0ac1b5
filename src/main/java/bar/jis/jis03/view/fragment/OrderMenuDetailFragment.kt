/*
 * Shows the detail screen for one menu, where the user picks a quantity and a density and adds
 * them to the current group's order. The menu and starting density come from the arguments built
 * by newInstance, and count and density are kept across recreation through onSaveInstanceState and
 * onCreate. The two order buttons are enabled once the activity-scoped GroupViewModel delivers a
 * group. makeOrder then reuses or creates the matching Order, adds the count capped at
 * MAX_ORDER_COUNT and saves it, after which the pressed button runs continueOrder or commitOrder,
 * both set by the host through the accessors at the end.
 */
package bar.jis.jis03.view.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.transition.TransitionInflater
import bar.jis.jis03.R
import app.databinding.MenuOptionBinding
import app.viewmodel.GroupViewModel
import app.viewmodel.OrderViewModel
import bar.jis.jis03.model.DensityType
import bar.jis.jis03.model.Group
import bar.jis.jis03.model.Menu
import bar.jis.jis03.model.Order
import bar.jis.jis03.model.util.MutableLiveDataExKt.observeOnChanged
import bar.jis.jis03.model.util.printlog
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

class OrderMenuDetailFragment :
    BaseFragment<OrderMenuFragment.OnFragmentInteractionListener>() {

    /**
     * thirdButton runs continueOrder and firstButton runs commitOrder, each only after makeOrder
     * completes.
     */
    private var continueOrder: ((Unit) -> Unit)? = null
    private var commitOrder: ((Unit) -> Unit)? = null

    /**
     * Scoped to the activity, so a group chosen elsewhere in the activity reaches this fragment;
     * activity!! throws if first read while detached.
     */
    private val groupViewModel: GroupViewModel by lazy {
        ViewModelProviders.of(activity!!)
            .get(GroupViewModel::class.java)
    }

    private lateinit var binding: MenuOptionBinding

    private lateinit var menu: Menu
    /**
     * Stays null until groupViewModel.group emits; makeOrder reads it with !!.
     */
    private var group: Group? = null
    private val orderViewModel: OrderViewModel by lazy {
        ViewModelProviders.of(activity!!)
            .get(OrderViewModel::class.java)
    }

    /**
     * Quantity added to the stored order on each save; starts at 1.
     */
    private var count: Int = 1
    private var density: DensityType = DensityType.Normal

    companion object {
        fun newInstance(
            requestCode: Int, menu: Menu, densityType: DensityType
        ): OrderMenuDetailFragment {
            return OrderMenuDetailFragment().apply {
                // The arguments hold requestCode from createBundle, the serialized menu and the
                // density as its int value.
                arguments = createBundle(requestCode).apply {
                    putSerializable(ARGS_MENU, menu)
                    putInt(ARGS_DENSITY, densityType.value)
                }
            }
        }

        private const val KEY_COUNT = "count"
        private const val KEY_DENSITY = "density"
        private const val ARGS_DENSITY = "density"
        private const val ARGS_MENU = "menu"

        /**
         * Upper bound for Order.num after adding count: an existing 7 plus a count of 4 gives 11,
         * which is stored as 9.
         */
        private const val MAX_ORDER_COUNT = 9
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over arguments. On first creation there is no bundle, so count is 1 and
        // density comes from ARGS_DENSITY; after recreation both come from the saved values.
        count = savedInstanceState?.getInt(KEY_COUNT, 1) ?: 1
        density = savedInstanceState?.getInt(KEY_DENSITY, DensityType.Normal.value)
            ?.let { DensityType.valueOfInt(it) }
                ?: DensityType.valueOfInt(arguments!!.getInt(ARGS_DENSITY))

        postponeEnterTransition()
        // The move transition for shared elements is only set where the transition API exists (API
        // 21 and up).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(
                android.R.transition.move
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_order_menu_detail, container, false
        )
        // The cast throws if the menu argument is absent, which newInstance prevents by always
        // putting one.
        val menu = arguments?.getSerializable(ARGS_MENU) as Menu
        this.menu = menu
        binding.menu = menu

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Shared elements pair by name, so these must equal the names the menu gives the
            // matching views on the screen that starts the transition.
            binding.label.transitionName = menu.nameTransitionName()
            binding.image.transitionName = menu.imageTransitionName()
        }

        binding.image.apply {
            // isEmpty() != false is true for both a null and an empty imageUrl, so either hides
            // the image.
            visibility = if (menu.imageUrl?.isEmpty() != false) View.GONE else View.VISIBLE
        }
        binding.position = count

        // Checks the radio matching the stored density; NonSelect leaves every radio unchecked.
        when (this.density) {
            DensityType.Heavy -> binding.firstRadio
            DensityType.Light -> binding.secondRadio
            DensityType.Normal -> binding.thirdRadio
            DensityType.NonSelect -> null
        }?.run {
            isChecked = true
        }

        // fourthButton raises and secondButton lowers the quantity; neither bounds it here, and
        // makeOrder caps only the stored total.
        binding.fourthButton.setOnClickListener {
            this.count++
            binding.position = this.count
        }

        binding.secondButton.setOnClickListener {
            this.count--
            binding.position = this.count
        }

        // Both order buttons save first and then run their callback on the main thread; a null
        // callback does nothing, and a failed save (already logged by makeOrder) runs none.
        binding.thirdButton.setOnClickListener {
            makeOrder()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    continueOrder?.invoke(Unit)
                }, {})
        }

        binding.firstButton.setOnClickListener {
            makeOrder()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    commitOrder?.invoke(Unit)
                }, {})
        }

        // The buttons are enabled only after a group arrives, because makeOrder needs this.group.
        observeOnChanged(
            groupViewModel.group, this
        ) { group ->
            this.group = group
            binding.apply {
                thirdButton.isEnabled = true
                firstButton.isEnabled = true
            }
        }

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        postponeEnterTransition()
        outState.putInt(KEY_COUNT, count)
        outState.putInt(KEY_DENSITY, density.value)
    }

    private fun makeOrder(): Completable {
        // The Completable is cold: nothing is read or saved until a button subscribes to it.
        return Completable.create { emitter ->
            // Density is stored, and looked up, only for menus whose densityFlag is true; every
            // other menu uses a null density.
            val density = if (menu.densityFlag == true) when (true) {
                binding.thirdRadio.isChecked -> DensityType.Normal
                binding.firstRadio.isChecked -> DensityType.Heavy
                binding.secondRadio.isChecked -> DensityType.Light
                else -> DensityType.Normal
            } else null
            val group = this.group!!
            orderViewModel
                .fetchByGroupMenuDensity(group.id, menu.id, 1, density)
                .map {
                    // reuse an existing order of this menu, or start a new one
                    (if (it.isNotEmpty()) {
                        it.last()
                    } else {
                        Order(
                            -1L, 1, null, null, null, null, null,
                            0, null, null, null, null,
                            group.id, menu.id
                        )
                    }).let {
                        it.density = density?.value
                        // The count is added to whatever the order already holds: an existing num
                        // of 3 with count 2 becomes 5.
                        it.num += count
                        if (it.num > MAX_ORDER_COUNT) {
                            it.num = MAX_ORDER_COUNT
                        }
                        // map passes on the result of saveOrder, which the subscriber below does
                        // not use.
                        orderViewModel.saveOrder(it)
                    }
                }
                .subscribe({
                    emitter.onComplete()
                }, { throwable ->
                    printlog(throwable)
                    // Passing the error on keeps the click handlers from running their callback.
                    emitter.onError(throwable)
                })
        }
    }

    /**
     * These accessors are how the host installs or clears the two callbacks.
     */
    fun getContinueOrder(): ((Unit) -> Unit)? {
        return continueOrder
    }

    fun setContinueOrder(value: ((Unit) -> Unit)?) {
        continueOrder = value
    }

    fun getCommitOrder(): ((Unit) -> Unit)? {
        return commitOrder
    }

    fun setCommitOrder(value: ((Unit) -> Unit)?) {
        commitOrder = value
    }
}
