/*
 * Shows songs in a pull-to-refresh grid that pages in more items as the user nears the end. Taps
 * and favourite changes go to the song view model and its media model. Playback state from the
 * media model, the mini-player height from a shared LiveData, and login changes from the
 * activity-scoped main model all update the adapter, the view padding or the data.
 */
package renrora.co.il.ui.listofsong

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import renrora.co.il.R
import renrora.co.il.data.model.Song
import renrora.co.il.databinding.FragmentListOfSongBinding
import renrora.co.il.ui.listofsong.adapter.ListOfSongAdapter
import renrora.co.il.ui.main.MainViewModel
import renrora.co.il.utils.OnSongItemClick
import renrora.co.il.utils.miniPlayerHeight
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import peltenex.core.platform.BaseFragment
import timber.log.Timber

class ListOfSongFragment : BaseFragment<ListOfSongViewModel, FragmentListOfSongBinding>() {

    override val viewModel: ListOfSongViewModel by viewModel()

    private val mainViewModel: MainViewModel by sharedViewModel()

    private lateinit var adapter: ListOfSongAdapter

    override fun getLayoutId(): Int = R.layout.fragment_list_of_song

    override fun onAddedFragment() {
    }

    override fun onViewCreated() {
        dataBinding.vm = viewModel

        setupRecycleView()

        setupPullToRefreshLayout()
    }

    override fun onObserve() {
        viewModel.listOfSong.observe(viewLifecycleOwner) { list ->
            dataBinding.layoutPullToRefresh.isRefreshing = false
            list?.let {
                adapter.setData(it)

                // Redraws the whole list, because the adapter gets no item-level change notices.
                adapter.notifyDataSetChanged()
            }
        }

        miniPlayerHeight.observe(viewLifecycleOwner) { height ->
            view?.setPadding(view?.paddingLeft ?: 0, view?.paddingTop ?: 0, view?.paddingRight ?: 0, height)

            Timber.tag(TAG).d("Update padding with height=${height}")
        }

        mainViewModel.isShowMiniPlayer.observe(viewLifecycleOwner) { showMiniPlayer ->
            view?.setPadding(view?.paddingLeft ?: 0, view?.paddingTop ?: 0, view?.paddingRight ?: 0,
                if (showMiniPlayer) miniPlayerHeight.value!! else 0)
        }

        viewModel.mediaViewModel.currentSongLiveData.observe(viewLifecycleOwner) { song ->
            if (::adapter.isInitialized) {
                adapter.currentSong = song
            }
        }

        viewModel.mediaViewModel.isPlayingLiveData.observe(viewLifecycleOwner) { isPlaying ->
            if (::adapter.isInitialized) {
                adapter.isPlaying = isPlaying
            }
        }

        mainViewModel.loginStatusChangedSuccess.observe(viewLifecycleOwner) {
            // The login flag can be null or false, so the comparison reloads only on an explicit
            // true.
            if (it == true) {
                viewModel.refreshData()
            }
        }
    }

    private fun setupRecycleView() {
        adapter = ListOfSongAdapter(requireContext()).apply {
            onItemClick = object : OnSongItemClick() {
                override fun onItemClick(data: Song, position: Int) {
                    viewModel.mediaViewModel.playASong(data)
                }

                override fun onFavoriteButtonClick(song: Song) {
                    viewModel.changeFavoriteValue(song)
                }
            }
        }

        // A zero change duration stops the cross-fade when an item changes, so favourite and
        // playing updates redraw at once.
        dataBinding.recyclerView.itemAnimator?.changeDuration = 0

        dataBinding.recyclerView.apply {
            setHasFixedSize(true)

            adapter = this@ListOfSongFragment.adapter
        }

        dataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                layoutManager?.let { layout ->

                    if ((layout as GridLayoutManager).findLastVisibleItemPosition() >= adapter.itemCount - 3) {
                        viewModel.loadMore()
                    }
                }
            }
        })
    }

    private fun setupPullToRefreshLayout() {
        dataBinding.layoutPullToRefresh.setOnRefreshListener {
            viewModel.refreshData()
            // The spinner is turned on here and turned off by the listOfSong observer when new
            // data is posted.
            dataBinding.layoutPullToRefresh.isRefreshing = true
        }
    }
}
