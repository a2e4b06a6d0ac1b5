/*
 * Shows the other tab of the order menu as a flat list of menus rather than genres. On each change
 * of the activity-scoped genre LiveData, available genres of the Other kind are kept and their
 * provided menus are pulled out. The joined list then replaces the contents of a
 * SingleGenreMenuListAdapter built with the current user.
 */
package bar.jis.jis03.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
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
import bar.jis.jis03.view.adapter.SingleGenreMenuListAdapter

/**
 * その他タブ　Fragment
 */

class OrderMenuOtherTabFragment : BaseFragment<OrderMenuFragment.OnFragmentInteractionListener>() {
    companion object {
        fun newInstance(requestCode: Int): OrderMenuOtherTabFragment {
            return OrderMenuOtherTabFragment().apply {
                arguments = createBundle(requestCode)
            }
        }
    }

    private val genreListViewModel: GenreMenuViewModel by lazy {
        ViewModelProviders.of(activity!!).get(GenreMenuViewModel::class.java)
    }

    private lateinit var binding: FragmentListBinding
    private lateinit var adapter: SingleGenreMenuListAdapter

    var menuClickListener: ((Menu, DensityType, View, View?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before the application check, so it is set up even when onCreate returns
        // early; it requires a non-null genre list and throws on null.
        genreListViewModel.genres.observe(this, Observer {
            updateOtherMenus(it!!)
        })

        val app = application ?: return

        val user = User().apply { load(app) }
        // Starts empty and is filled only by updateOtherMenus.
        adapter = SingleGenreMenuListAdapter(user, arrayListOf())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        adapter.setMenuClickListener(menuClickListener)

        return binding.root
    }

    /**
     * Unlike the other tabs, availability is checked per genre but provideFlag per menu, so an
     * available Other genre with no provided menus just adds nothing; e.g. genres with menu flags
     * [true, false] and [null] yield one menu.
     */
    private fun updateOtherMenus(genres: List<Genre>) {
        val facilityMenuGenres = mutableListOf<Genre>().apply {
            genres.forEach { genre ->
                if (genre.kind == Genre.GenreType.Other.value) {
                    if (genre.isAvailable()) {
                        add(genre)
                    }
                }
            }
        }
        val providedMenuLists = facilityMenuGenres.map {
            it.menuList.filter { it.provideFlag == true }
        }
        // Menus keep the genre order and, within each genre, their original order.
        val menuList = providedMenuLists.flatten() // SingleGenreMenuListAdapterを利用
        adapter.setMenuList(menuList)
        adapter.notifyDataSetChanged()
    }
}
