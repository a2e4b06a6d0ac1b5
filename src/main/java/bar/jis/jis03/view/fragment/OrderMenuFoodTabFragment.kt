/*
 * Shows the food tab of the order menu, listing food genres through a FoodMenuListAdapter built
 * with the current user. onCreate loads the user from the application and observes the
 * activity-scoped genre LiveData. On each change the genres are filtered, every menu in them gets
 * a gender type from the user, and the list goes to the adapter. If the application is null,
 * onCreate returns before registering the observer or creating the adapter.
 */
package bar.jis.jis03.view.fragment

import android.app.Activity
import android.app.Application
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

import bar.jis.jis03.model.DensityType
import bar.jis.jis03.model.Genre
import bar.jis.jis03.model.Menu
import bar.jis.jis03.model.User
import bar.jis.jis03.view.adapter.FoodMenuListAdapter

/**
 * こだわり料理タブ　Fragment
 */

class OrderMenuFoodTabFragment : BaseFragment<OrderMenuFragment.OnFragmentInteractionListener>() {
    companion object {
        fun newInstance(requestCode: Int): OrderMenuFoodTabFragment {
            return OrderMenuFoodTabFragment().apply {
                arguments = createBundle(requestCode)
            }
        }
    }

    private val genreListViewModel: GenreMenuViewModel by lazy {
        ViewModelProviders.of(activity!!).get(GenreMenuViewModel::class.java)
    }

    private lateinit var binding: FragmentListBinding
    private lateinit var adapterFood: FoodMenuListAdapter

    var menuClickListener: ((Menu, DensityType, View, View?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val app = application ?: return

        // Loaded once per fragment creation and shared by the observer and the adapter.
        val user = User().apply { load(app) }

        genreListViewModel.genres.observe(this, Observer { newValue: List<Genre> ->
            updateFoodGenres(app, user, newValue)
        })

        // Creating the adapter after registering the observer works because LiveData delivers
        // values only once the fragment is started, after onCreate returns.
        adapterFood = FoodMenuListAdapter(this, user)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapterFood

        adapterFood.setMenuClickListener(menuClickListener)

        return binding.root
    }

    // Food genres that have at least one provided menu and are currently available
    private fun filterFoodGenres(genres: List<Genre>): MutableList<Genre> {
        // Returns a new list on each call, holding the same Genre instances as the input in input
        // order.
        return mutableListOf<Genre>().apply {
            genres.forEach { genre ->
                if (genre.kind == Genre.GenreType.Food.value) {
                    if (genre.menuList.any { it.provideFlag == true }) {
                        if (genre.isAvailable()) {
                            add(genre)
                        }
                    }
                }
            }
        }
    }

    private fun updateFoodGenres(
        app: Application,
        user: User,
        genres: List<Genre>
    ) {
        val facilityMenuGenres = filterFoodGenres(genres)
        // Run for its effect on each Menu: every menu of the filtered genres, provided or not,
        // gets the gender type for user.gender.
        facilityMenuGenres.map { genre ->
            genre.menuList.map { menu -> menu.setGenderType(app, user.gender) }
        }

        // Filtering again yields the same Genre objects, so the adapter receives the menus already
        // updated above.
        adapterFood.setGenreList(filterFoodGenres(genres))
        adapterFood.notifyDataSetChanged()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when(item.itemId) {
        // Home closes with RESULT_CANCELED and consumes the event.
        android.R.id.home -> { close(Activity.RESULT_CANCELED); true }
        else -> super.onOptionsItemSelected(item)
    }
}
