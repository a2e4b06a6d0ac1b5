/*
 * Lists the menu items of one Genre in a vertical RecyclerView. The Genre is stored in arguments
 * by newInstance and read back through selectedGenre. onCreate builds the adapter with a User
 * loaded from the application, and onCreateView fills it. Only items whose provideFlag is exactly
 * true are shown, and they are passed to the adapter together with menuClickListener.
 */
package bar.jis.jis03.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import bar.jis.jis03.R
import bar.jis.jis03.model.DensityType
import bar.jis.jis03.model.Genre
import bar.jis.jis03.model.User
import bar.jis.jis03.view.adapter.SingleGenreMenuListAdapter
import app.databinding.FragmentListBinding

class OrderMenuSingleGenreFragment : BaseFragment< OrderMenuFragment.OnFragmentInteractionListener >() {
    private lateinit var adapter: SingleGenreMenuListAdapter
    private lateinit var binding: FragmentListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created only when application is available, and onCreateView depends on
        // it being set.
        application?.also { application ->
            val loginUser = User().also {
                it.load( application )
            }
            adapter =
                    SingleGenreMenuListAdapter(
                        loginUser,
                        ArrayList()
                    )

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        val genre = selectedGenre
        // The comparison with true also leaves out items whose flag is null.
        val menuList = genre.menuList.filter { it.provideFlag == true }
        adapter.setMenuList(menuList)
        // The listener is read only here, so it must be set before the view is created; a later
        // assignment does not reach the adapter.
        adapter.setMenuClickListener(menuClickListener)
        adapter.notifyDataSetChanged()
        return binding.root
    }


    /**
     * The listener receives the tapped Menu, its DensityType and two views, the second of which
     * may be null.
     */
    var menuClickListener: ((bar.jis.jis03.model.Menu, DensityType, View, View?) -> Unit)? = null
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Returning false for the home button lets the event go on to other handlers, such as
            // the activity.
            android.R.id.home -> {
                return false
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The cast fails when the arguments were not set through newInstance.
     */
    val selectedGenre: Genre get() = arguments?.getSerializable( ARGS_GENRE ) as Genre

    companion object {
        private const val ARGS_GENRE = "genre"
        fun newInstance(requestCode: Int, genre: Genre) = OrderMenuSingleGenreFragment().also {
            val bundle = createBundle( requestCode )
            bundle.putSerializable( ARGS_GENRE, genre )
            it.arguments = bundle

        }
    }
}
