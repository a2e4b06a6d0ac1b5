/*
 * Drives a RecyclerView whose first row is either a button for choosing a lounge or a detail panel
 * for the selected lounge, followed by a header row with the load time and one row per lounge. The
 * detail panel holds a web view that draws a customer graph. getGraphData fetches one day's data
 * through ApiGateway on the io scheduler, then passes the graph JSON to the page's setData
 * function on the main thread. graphDate is a Calendar shared with the caller; the previous/next
 * buttons shift it by a day, and it decides whether live counts or past totals are shown.
 */
package bar.jis.jis03.view.adapter

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import bar.jis.jis03.R
import app.databinding.ButtonBinding
import app.databinding.LoungeDetailBinding
import app.databinding.ItemLoungeListItemBinding
import app.databinding.TitleItemBinding
import bar.jis.jis03.api.ServerConfig
import bar.jis.jis03.model.LoadedDate
import bar.jis.jis03.model.Lounge
import bar.jis.jis03.model.api.aws.ApiGateway
import bar.jis.jis03.model.util.hhmmFromDate
import bar.jis.jis03.model.util.isToday
import bar.jis.jis03.model.util.printlog
import bar.jis.jis03.model.util.yyyymmddeFromDate
import bar.jis.jis03.model.util.yyyymmddhhmmFromDate
import com.brarenor.api.model.LoungeCustomers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date

/**
 * Position 0 is the button or detail row, position 1 is the header, and position n from 2 up shows
 * loungeList.value[n - 2].
 */
class LoungeListAdapter(
    private val helper: LoungeListHelper,
    loungeList: LoadedDate<List<Lounge>>,
    val graphDate: Calendar
) : RecyclerView.Adapter<BindingViewHolder<out ViewDataBinding>>()
{

    private val loungeList: LoadedDate<List<Lounge>> = loungeList
    /**
     * Null means nothing is selected, so row 0 shows the select button. Only notifyLoungesChanged
     * sets this field.
     */
    private var selectedLounge: Lounge? = null
    /**
     * onCreateViewHolder clears this flag each time it inflates a detail binding, so every new web
     * view loads the page once.
     */
    private var isLoaded = false

    /**
     * Only one graph request is kept at a time, shared by all detail bindings; a new fetch
     * disposes the one before it.
     */
    private var request: Disposable? = null

    /**
     * getGraphData returns without fetching when either property is null.
     */
    interface LoungeListHelper
    {
        val serverConfig: ServerConfig?
        val application: Application?
    }

    companion object
    {
        private const val VIEW_TYPE_UNSELECTED_LOUNGE = 1
        private const val VIEW_TYPE_LOUNGE_GRAPH = 2
        private const val VIEW_TYPE_HEADER = 3
        private const val VIEW_TYPE_LOUNGE = 4
    }

    /**
     * These are called from the detail panel's icons. If a callback is null, tapping its icon does
     * nothing.
     */
    var onClickedOpenSite: ((Lounge) -> Unit)? = null
    var onClickedOpenTel: ((Lounge) -> Unit)? = null
    var onClickedOpenMap: ((Lounge) -> Unit)? = null
    /**
     * Called with Unit when the select-lounge button on row 0 is tapped.
     */
    var shopSelectClickListener: ((Unit) -> Unit)? = null


    /**
     * Binds the selected lounge, wires the icon and day buttons, lays out either today's or a past
     * day's counts, and then starts a graph fetch for graphDate.
     */
    private fun displayGraph(binding: LoungeDetailBinding)
    {
        // This runs before the null check, so with no selection the binding is still given null.
        binding.setLounge(selectedLounge)

        val lounge = selectedLounge ?: return

        binding.imageFour.setOnClickListener { onClickedOpenSite?.invoke(lounge) }
        binding.imageFive.setOnClickListener { onClickedOpenTel?.invoke(lounge) }
        binding.imageOne.setOnClickListener { onClickedOpenMap?.invoke(lounge) }
        // Reloads the graph for the date currently shown, without changing graphDate.
        binding.imageSix.setOnClickListener {
            getGraphData(binding, lounge)
        }

        binding.executePendingBindings()
        // INVISIBLE, not GONE, so an icon hidden for a missing field still keeps its slot in the
        // layout.
        binding.imageFive.visibility = if (lounge.phone != null) View.VISIBLE else View.INVISIBLE
        binding.imageFour.visibility = if (lounge.siteUrl != null) View.VISIBLE else View.INVISIBLE
        binding.imageOne.visibility = if (lounge.latitude != null) View.VISIBLE else View.INVISIBLE

        // The page is loaded once for each detail row's web view; later binds only push new data
        // through setData.
        if (!isLoaded)
        {
            isLoaded = true
            binding.webView.loadUrl("file:///android_asset/index.html")
            binding.webView.settings.javaScriptEnabled = true
        }

        binding.imageTwo.setOnClickListener {
            // Moving forward is ignored once graphDate is today, so the graph never goes past
            // today. Moving back has no lower limit.
            if (!isToday(graphDate))
            {
                // This changes the caller's Calendar in place, so the chosen date is kept across
                // later binds.
                graphDate.add(Calendar.DAY_OF_MONTH, 1)
                updateDate(binding)
                getGraphData(binding, lounge)
            }

        }
        binding.imageThree.setOnClickListener {
            graphDate.add(Calendar.DAY_OF_MONTH, -1)
            updateDate(binding)
            getGraphData(binding, lounge)
        }

        binding.valueOne.text = graphDate.time.yyyymmddeFromDate()

        if (isToday(graphDate))
        {
            displayTodayData(binding)
        }
        else
        {
            displayPassedData(binding)
        }

        // Every bind starts a fetch; an earlier request that is still running is disposed inside
        // getGraphData.
        getGraphData(binding, lounge)
    }

    /**
     * Applies the past-day layout first as a reset, then the today layout only if graphDate is
     * today.
     */
    private fun updateDate(binding: LoungeDetailBinding)
    {
        displayPassedData(binding)
        binding.valueOne.text = graphDate.time.yyyymmddeFromDate()

        if (isToday(graphDate))
        {
            displayTodayData(binding)
        }
        else
        {
            displayPassedData(binding)
        }
    }

    /**
     * The totals row shows "-" until a successful fetch fills labelTwo and labelOne from
     * result.sum. The update-time label is hidden, and the next-day button is enabled.
     */
    private fun displayPassedData(binding: LoungeDetailBinding)
    {
        binding.labelThree.visibility = View.GONE

        binding.imageTwo.alpha = 1f
        binding.imageTwo.isEnabled = true

        binding.rowOne.visibility = View.VISIBLE
        binding.rowTwo.visibility = View.INVISIBLE
        binding.rowThree.visibility = View.GONE

        val context = binding.valueSeven.context
        binding.labelTwo.text = context.getString(R.string.lounge_detail_count_men_unit, "-")
        binding.labelOne.text = context.getString(R.string.lounge_detail_count_ladies_unit, "-")
    }

    /**
     * Dims and disables the next-day button, then fills in live counts. With no selected lounge it
     * returns before switching rows, so the row visibility is left as it was.
     */
    private fun displayTodayData(binding: LoungeDetailBinding)
    {
        binding.imageTwo.alpha = 0.5f
        binding.imageTwo.isEnabled = false

        binding.labelThree.visibility = View.VISIBLE

        val lounge = selectedLounge ?: return

        val mensWaitingCount = getWaitingCount(lounge.mensWaitingNum)
        val ladysWaitingCount = getWaitingCount(lounge.ladysWaitingNum)

        val context = binding.root.context

        binding.valueFour.text = context.getString(R.string.lounge_detail_count_men_unit, lounge.mensCustomerNum.toString())
        binding.valueThree.text = context.getString(R.string.lounge_detail_count_ladies_unit, lounge.ladysCustomerNum.toString())
        binding.valueSeven.text = context.getString(R.string.lounge_detail_count_men, mensWaitingCount.toString())
        binding.valueSix.text = context.getString(R.string.lounge_detail_count_ladies, ladysWaitingCount.toString())

        binding.rowOne.visibility = View.GONE
        binding.rowTwo.visibility = View.VISIBLE
        binding.rowThree.visibility = View.VISIBLE
    }


    /**
     * The date is sent as whole seconds, so a graphDate at 90,500 ms gives "90".
     */
    private fun getGraphData(binding: LoungeDetailBinding, lounge: Lounge)
    {
        val loungeId = lounge.id.toString()
        val date = (graphDate.timeInMillis / 1000).toString()

        val gateWay = ApiGateway()
        val application = helper.application ?: return
        val serverConfig = helper.serverConfig ?: return

        // Disposing stops a late reply for an earlier date or lounge from overwriting the current
        // graph.
        if (request != null && !request!!.isDisposed)
        {
            request?.dispose()
        }

        // Clears the graph to an empty array while the request is running.
        showGraphPage(binding, null)

        // The results touch views, so they are observed on the main thread.
        request = gateWay.getLoungeById(application, serverConfig, loungeId, date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val context = binding.labelThree.context

                printlog(String.format("get request %s - %s", loungeId, date), "getGraphData")

                showGraphPage(binding, result)
                // Only visible for today; displayPassedData hides this label on past days.
                binding.labelThree.text = binding.labelThree.context.getString(R.string.lounge_detail_updated, Date().hhmmFromDate())

                // If there is no sum, the labels keep their "-" placeholders.
                result.sum?.let {
                    binding.labelTwo.text = context.getString(R.string.lounge_detail_count_men_unit, it.mens.toString())
                    binding.labelOne.text = context.getString(R.string.lounge_detail_count_ladies_unit, it.ladys.toString())
                }

                Unit
            }, {
                printlog(String.format("Error %s - %s: %s", loungeId, date, it.message), "getGraphData")
                // On error the graph is cleared to an empty array, and the count labels are left
                // unchanged.
                showGraphPage(binding, null)
            })
    }

    /**
     * Subtracts 2 and clamps at zero: 5 gives 3, 1 gives 0, and null gives 0.
     */
    private fun getWaitingCount(loungeNum: Int?): Int
    {
        if (loungeNum == null) return 0 else
        {
            var num = loungeNum - 2
            if (num < 0) num = 0
            return num
        }
    }

    /**
     * The graph string goes into the script as written, so it must be a valid JavaScript value.
     * With no data and graphDate at 90,500 ms, the script is "setData(90,[])".
     */
    fun showGraphPage(binding: LoungeDetailBinding, lounge: LoungeCustomers?)
    {
        val data = lounge?.graph ?: "[]"
        val script = String.format("setData(%s,%s)", graphDate.timeInMillis / 1000, data)
        binding.webView.evaluateJavascript(script, null)
    }

    /**
     * The first lounge with isSelect true becomes the selection; if there is none, the selection
     * is null. A full refresh follows, because row 0 may change type.
     */
    fun notifyLoungesChanged()
    {
        selectedLounge = null
        for (lounge in loungeList.value)
        {
            if (lounge?.isSelect == true)
            {
                selectedLounge = lounge
                break
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Two extra rows for row 0 and the header, so an empty list still shows 2 items.
     */
    override fun getItemCount(): Int = loungeList.value.size + 2

    override fun getItemViewType(position: Int): Int = when (position)
    {
        // Row 0's type depends on selectedLounge, which only notifyLoungesChanged updates.
        0 -> if (selectedLounge == null) VIEW_TYPE_UNSELECTED_LOUNGE else VIEW_TYPE_LOUNGE_GRAPH
        1 -> VIEW_TYPE_HEADER
        else -> VIEW_TYPE_LOUNGE
    }

    /**
     * The row is chosen by the binding's class, not by position. Lounge rows subtract 2 from the
     * position to index into the list.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int)
    {
        val binding = holder.binding
        when (binding)
        {
            is ButtonBinding ->
            {
                binding.button.setOnClickListener {
                    printlog("select lounge")
                    shopSelectClickListener?.invoke(Unit)
                }
            }
            is TitleItemBinding -> binding.setTitle(loungeList.latestLoadedDate.yyyymmddhhmmFromDate())
            is ItemLoungeListItemBinding -> binding.setLounge(loungeList.value[position - 2])
            is LoungeDetailBinding -> displayGraph(holder.binding as LoungeDetailBinding)
        }
    }

    /**
     * Any view type not listed throws, so getItemViewType and this when must stay in step.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> = BindingViewHolder(
        when (viewType)
        {
            VIEW_TYPE_UNSELECTED_LOUNGE -> ButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // A new detail binding has a web view that has not loaded the page yet.
            VIEW_TYPE_LOUNGE_GRAPH -> LoungeDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false).also { isLoaded = false }
            VIEW_TYPE_HEADER -> TitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            VIEW_TYPE_LOUNGE -> ItemLoungeListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            else -> throw IllegalStateException()
        }
    )
}
