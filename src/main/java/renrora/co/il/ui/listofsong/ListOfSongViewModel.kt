/*
 * Loads songs page by page from commonDataSource into the listOfSong LiveData, starting with page
 * 1 as soon as the view model is built. loadMore fetches the page named by the stored pagination
 * and appends it, while refreshData fetches page 1 again and replaces the list.
 * changeFavoriteValue asks userDataSource to add or remove a favorite, and on success updates the
 * song, tells mediaViewModel, and puts the song back into the list. Network calls run on the IO
 * dispatcher, so their results reach LiveData through postValue.
 */
package renrora.co.il.ui.listofsong

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import renrora.co.il.data.datasource.CommonDataSource
import renrora.co.il.data.datasource.UserDataSource
import renrora.co.il.data.model.Pagination
import renrora.co.il.data.model.Song
import renrora.co.il.media.MediaViewModel
import renrora.co.il.utils.FALSE
import renrora.co.il.utils.TRUE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import peltenex.core.platform.BaseViewModel
import timber.log.Timber

class ListOfSongViewModel(
    private val commonDataSource: CommonDataSource,
    private val userDataSource: UserDataSource,
    val mediaViewModel: MediaViewModel,
): BaseViewModel() {
    /**
     * Holds the last successful response's paging data; loadMore reads next_page from it, and a
     * null next_page stops further loads.
     */
    private var pagination: Pagination? = null
    val listOfSong: MutableLiveData<ArrayList<Song>?> = MutableLiveData(null)

    init {
        fetchListOfSong(FIRST_PAGE)
    }

    private fun fetchListOfSong(page: Int, isRefresh: Boolean = false) {
        // Set at once, before the coroutine starts, so a second loadMore call made in the meantime
        // sees true and does nothing.
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val response = commonDataSource.getAllSong(page)
            isLoading.postValue(false)
            if (response.isSuccess) {
                pagination = response.pagination
                Timber.tag(TAG).d("${response.data}")
                if (isRefresh) {
                    listOfSong.postValue(response.data as ArrayList<Song>)
                } else {
                    // On the first load the value is still null, so a new list is made; after
                    // that, the new page's items are added to the end of the existing list.
                    val results = listOfSong.value?: arrayListOf()
                    results.addAll(response.data!!)
                    listOfSong.postValue(results)
                }
            } else {
                // The current list is posted again, so the refresh spinner still stops.
                listOfSong.postValue(listOfSong.value)
            }
        }
    }

    fun loadMore() {
        // Example: once page 2 has loaded with next_page 3 and nothing is loading, page 3 is
        // fetched. If next_page is null, nothing is fetched.
        if (!isLoading.value!! && pagination?.next_page != null) {
            fetchListOfSong(pagination?.next_page!!)
        }
    }
    fun refreshData() = fetchListOfSong(FIRST_PAGE, true)

    fun changeFavoriteValue(song: Song) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = if (song.isFavorited == TRUE) {
                userDataSource.removeFavoriteSong(song.id!!)
            } else {
                userDataSource.favoriteSong(song.id!!)
            }
            if (response.isSuccess) {
                // The flag is flipped only after the server call succeeds, and the change is made
                // on the Song object that was passed in.
                song.isFavorited = if (song.isFavorited == TRUE) FALSE else TRUE
                mediaViewModel.updateSongDataIfNeed(song)
                val newArrayList = listOfSong.value!!
                // Each entry with the same id is replaced by this song, and the list is posted
                // again after every match.
                for (listedSong in newArrayList) {
                    if (listedSong.id == song.id) {
                        val position = newArrayList.indexOf(listedSong)
                        newArrayList[position] = song
                        listOfSong.postValue(newArrayList)
                    }
                }
            }
        }
    }

    companion object {
        private const val FIRST_PAGE = 1
    }
}
