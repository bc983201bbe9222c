/*
 * Shows program overviews in a pull-to-refresh RecyclerView and opens PlaylistActivity for a
 * tapped program. Data flows from this fragment's ListOfProgramViewModel, through its
 * listOfProgram LiveData, into the adapter. The activity-scoped MainViewModel and the global
 * miniPlayerHeight set the bottom padding that keeps rows clear of the mini player. A pull turns
 * the refresh spinner on, and only the list observer turns it off.
 */
package renrora.co.il.ui.listofprogram

import android.content.Intent
import androidx.lifecycle.Observer
import renrora.co.il.R
import renrora.co.il.data.model.ProgramOverview
import renrora.co.il.databinding.FragmentListOfProgramBinding
import renrora.co.il.ui.listofplaylist.adapter.ListOfProgramAdapter
import renrora.co.il.ui.main.MainViewModel
import renrora.co.il.ui.playlists.PlaylistActivity
import renrora.co.il.ui.playlists.PlaylistType
import renrora.co.il.utils.Extra
import renrora.co.il.utils.miniPlayerHeight
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import peltenex.core.platform.BaseFragment
import peltenex.core.platform.adapter.OnItemClick
import timber.log.Timber

class ListOfProgramFragment : BaseFragment<ListOfProgramViewModel, FragmentListOfProgramBinding>() {
    // region Override life cycle

    override fun getLayoutId(): Int = R.layout.fragment_list_of_program

    override val viewModel: ListOfProgramViewModel by viewModel()

    /**
     * Koin's sharedViewModel takes this instance from the host activity, not from the fragment.
     */
    private val mainViewModel: MainViewModel by sharedViewModel()

    override fun onViewCreated() {
        dataBinding.vm = viewModel
        setupRecycleView()
        setupPullToRefreshLayout()
    }

    override fun onAddedFragment() {

    }

    /**
     * The list observer uses adapter, so setupRecycleView must have run before the first value
     * arrives.
     */
    override fun onObserve() {
        viewModel.listOfProgram.observe(viewLifecycleOwner, Observer { listOfProgram ->
            dataBinding.layoutPullToRefresh.isRefreshing = false
            // A null value still stops the spinner but leaves the adapter's rows as they were.
            listOfProgram?.also {
                adapter.setData(it)
                adapter.notifyDataSetChanged()
            }
        })

        miniPlayerHeight.observe(viewLifecycleOwner, Observer { height ->
            view?.let { it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, height) }
            Timber.tag(TAG).d("Update padding with height=$height")
        })

        mainViewModel.isShowMiniPlayer
            .observe(viewLifecycleOwner, Observer { isShowMiniPlayer ->
                view?.let {
                    // When the mini player is hidden the bottom padding is 0. When it is shown,
                    // the padding takes the last known height, which must already be set.
                    it.setPadding(
                        it.paddingLeft,
                        it.paddingTop,
                        it.paddingRight,
                        if (isShowMiniPlayer) miniPlayerHeight.value!! else 0
                    )
                }
            })
    }

    // endregion

    // region Customer view

    private lateinit var adapter: ListOfProgramAdapter

    private fun setupRecycleView() {
        adapter = ListOfProgramAdapter(requireContext())
        adapter.onItemClick = object : OnItemClick<ProgramOverview> {
            override fun onItemClick(data: ProgramOverview, position: Int) {
                // The extras pair PlaylistType.PROGRAM with the program's id for PlaylistActivity
                // to read.
                val intent = Intent(
                    requireContext(),
                    PlaylistActivity::class.java
                ).apply {
                    putExtra(Extra.PLAYLIST_TYPE, PlaylistType.PROGRAM)
                    putExtra(Extra.PLAYLIST_ID, data.id)
                }
                startActivity(intent)
                // This runs right after startActivity so that the slide animation applies to this
                // transition. activity is null-checked in case the fragment is detached.
                activity?.overridePendingTransition(
                    R.anim.slide_left_to_right_enter,
                    R.anim.slide_left_to_right_leave
                )
            }
        }
        dataBinding.recyclerView.apply {
            // This tells the RecyclerView that its own size does not depend on its content, so
            // item changes need no full relayout.
            setHasFixedSize(true)
            adapter = this@ListOfProgramFragment.adapter
        }
    }

    private fun setupPullToRefreshLayout() {
        dataBinding.layoutPullToRefresh.setOnRefreshListener {
            viewModel.fetchListOfProgram()
            // The spinner stays on until the listOfProgram observer receives the next value.
            dataBinding.layoutPullToRefresh.isRefreshing = true
        }
    }

    // endregion
}
