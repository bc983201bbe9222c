/*
 * Shows the playlist overviews from ListOfPlaylistViewModel in a RecyclerView with
 * pull-to-refresh, and opens PlaylistActivity for a tapped item. Pulling to refresh asks the view
 * model to fetch again, and each new listOfPlaylist value clears the refresh indicator and
 * replaces the adapter's data. The root view's bottom padding tracks the global miniPlayerHeight
 * and the shared MainViewModel's isShowMiniPlayer, so the mini player does not cover the end of
 * the list.
 */
package renrora.co.il.ui.listofplaylist

import android.content.Intent

import renrora.co.il.R
import renrora.co.il.data.model.PlaylistOverview
import renrora.co.il.databinding.FragmentListOfPlaylistBinding
import renrora.co.il.ui.listofplaylist.adapter.ListOfPlaylistAdapter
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

class ListOfPlaylistFragment : BaseFragment<ListOfPlaylistViewModel, FragmentListOfPlaylistBinding>() {
    override val viewModel: ListOfPlaylistViewModel by viewModel()
    private val mainViewModel: MainViewModel by sharedViewModel()
    private lateinit var adapter: ListOfPlaylistAdapter

    override fun getLayoutId(): Int = R.layout.fragment_list_of_playlist

    override fun onAddedFragment() {
    }

    override fun onObserve() {
        viewModel.listOfPlaylist.observe(viewLifecycleOwner) {
            // Cleared before the null check, so a null result still stops the spinner that the
            // refresh listener started.
            dataBinding.layoutPullToRefresh.isRefreshing = false
            it?.let {
                // adapter is lateinit and is set in setupRecycleView, so a value arriving before
                // that call would throw.
                adapter.setData(it)
                adapter.notifyDataSetChanged()
            }
        }

        miniPlayerHeight.observe(viewLifecycleOwner) {
            view?.setPadding(view!!.paddingLeft, view!!.paddingTop, view!!.paddingRight, it)
            Timber.tag(TAG).d("Update padding with height=$it")
        }

        mainViewModel.isShowMiniPlayer.observe(viewLifecycleOwner) {
            view?.setPadding(
                view!!.paddingLeft, view!!.paddingTop, view!!.paddingRight,
                if (it) miniPlayerHeight.value!! else 0
            )
        }
    }

    override fun onViewCreated() {
        dataBinding.vm = viewModel

        setupRecycleView()
        setupPullToRefreshLayout()
    }

    private fun setupRecycleView() {
        adapter = ListOfPlaylistAdapter(requireContext())
        adapter.onItemClick = object : OnItemClick<PlaylistOverview> {
            override fun onItemClick(data: PlaylistOverview, position: Int) {
                startActivity(Intent(requireContext(), PlaylistActivity::class.java).apply {
                    putExtra(Extra.PLAYLIST_TYPE, PlaylistType.PLAYLIST)
                    // The type and id extras tell PlaylistActivity which kind of playlist to open
                    // and which one.
                    putExtra(Extra.PLAYLIST_ID, data.playlistId)
                })
                activity?.overridePendingTransition(R.anim.slide_left_to_right_enter, R.anim.slide_left_to_right_leave)
            }
        }

        dataBinding.recyclerView.setHasFixedSize(true)
        dataBinding.recyclerView.adapter = adapter
    }

    private fun setupPullToRefreshLayout() {
        dataBinding.layoutPullToRefresh.setOnRefreshListener {
            viewModel.fetchListOfPlaylist()
            // The indicator stays on until the next listOfPlaylist emission turns it off in
            // onObserve.
            dataBinding.layoutPullToRefresh.isRefreshing = true
        }
    }
}
