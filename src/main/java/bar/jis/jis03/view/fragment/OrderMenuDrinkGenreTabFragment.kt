/*
 * Shows the drink tab of the order menu as one list that combines drink genres with up to five
 * recent reorders, both fed into a single GenreListAdapter. Genre and reorder data come from view
 * models scoped to the host activity, so this tab reads the same LiveData as any other fragment of
 * that activity that uses them. Observers registered in onCreate filter each new value and push it
 * into the adapter. onCreateView attaches that adapter to the recycler view together with the
 * click listeners.
 */
package bar.jis.jis03.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.FragmentListBinding
import bar.jis.jis03.R
import app.viewmodel.GenreMenuViewModel
import app.viewmodel.ReorderViewModel

import bar.jis.jis03.model.DensityType
import bar.jis.jis03.model.Genre
import bar.jis.jis03.model.Menu
import bar.jis.jis03.model.Reorder
import bar.jis.jis03.view.adapter.GenreListAdapter

/**
 * ジャンル表示　飲みものタブ　Fragment
 */

class OrderMenuDrinkGenreTabFragment : BaseFragment<OrderMenuFragment.OnFragmentInteractionListener>() {
    companion object {
        fun newInstance(requestCode: Int): OrderMenuDrinkGenreTabFragment {
            return OrderMenuDrinkGenreTabFragment().apply {
                arguments = createBundle(requestCode)
            }
        }
    }

    /**
     * Resolved on first use and keyed to the activity, so reading it while the fragment has no
     * activity throws.
     */
    private val genreListViewModel: GenreMenuViewModel by lazy {
        ViewModelProviders.of(activity!!).get(GenreMenuViewModel::class.java)
    }
    private val reorderViewModel: ReorderViewModel by lazy {
        ViewModelProviders.of(activity!!).get(ReorderViewModel::class.java)
    }

    private lateinit var binding: FragmentListBinding
    private lateinit var adapter: GenreListAdapter

    /**
     * Only the value held when onCreateView runs reaches the adapter; assigning it later has no
     * effect until the view is inflated again.
     */
    var genreClickListener: ((Genre) -> Unit)? = null
    var menuClickListener: ((Menu, DensityType, View, View?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built here rather than in onCreateView, so it exists before any observer fires and the
        // same instance is reattached when the view is re-inflated.
        adapter = GenreListAdapter(arrayListOf())

        // Observers are bound to the fragment's lifecycle, not the view's, so they refill the
        // shared adapter on every change for as long as the fragment lives.
        genreListViewModel.genres.observe(this, Observer {
            updateDrinkGenres(it)
        })
        reorderViewModel.reorderLiveData.observe(this, Observer {
            updateRecentDrinks(it)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        adapter.setGenreClickListener(genreClickListener)
        adapter.setMenuClickListener(menuClickListener)

        return binding.root
    }

    private fun updateDrinkGenres(genres: List<Genre>?) {
        genres?.let {
            val facilityMenuGenres = mutableListOf<Genre>().apply {
                genres.forEach { genre ->
                    if (genre.kind == Genre.GenreType.Drink.value) {
                        // A genre is kept only if it is a drink genre, has a menu whose
                        // provideFlag is exactly true (false or null do not count), and
                        // isAvailable; e.g. a drink genre whose menus all have a null provideFlag
                        // is dropped.
                        if (genre.menuList.any { it.provideFlag == true }) {
                            if (genre.isAvailable()) {
                                add(genre)
                            }
                        }
                    }
                }
            }
            adapter.setGenreList(facilityMenuGenres)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * A null list leaves the adapter untouched; otherwise reorders whose genreTypeList is null or
     * lacks Drink are skipped, and the first five that remain are shown in their incoming order.
     */
    private fun updateRecentDrinks(reorders: List<Reorder>?) {
        reorders?.let {
            val facilityReorders = mutableListOf<Reorder>().apply {
                reorders.forEach {
                    if (it.genreTypeList?.contains(Genre.GenreType.Drink) == true) {
                        add(it)
                    }
                }
            }
            adapter.setRecentList(facilityReorders.take(5))
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The toolbar home button closes with RESULT_CANCELED and consumes the event; any other item
     * goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when(item.itemId) {
        android.R.id.home -> { close(Activity.RESULT_CANCELED); true }
        else -> super.onOptionsItemSelected(item)
    }
}
