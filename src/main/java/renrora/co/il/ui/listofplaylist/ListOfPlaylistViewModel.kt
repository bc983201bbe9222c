package renrora.co.il.ui.listofplaylist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import renrora.co.il.data.datasource.CommonDataSource
import renrora.co.il.data.model.PlaylistOverview
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import peltenex.core.platform.BaseViewModel
import timber.log.Timber

class ListOfPlaylistViewModel(private val commonDataSource: CommonDataSource) : BaseViewModel() {

    // region View model data holder

    val listOfPlaylist = MutableLiveData<List<PlaylistOverview>>(null)

    // endregion

    // region Life cycle

    init {
        // Loads once on creation, so the screen needs no explicit first fetch.
        fetchListOfPlaylist()
    }

    // endregion

    // region Action

    fun fetchListOfPlaylist() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = commonDataSource.getListOfPlaylist()
            // On failure the last value (initially null) is posted again, so the refresh spinner
            // still stops.
            if (response.isSuccess) {
                Timber.tag(TAG).d("${response.data}")
                // postValue, because this runs on an IO thread.
                listOfPlaylist.postValue(response.data)
            } else {
                listOfPlaylist.postValue(listOfPlaylist.value)
            }
        }
    }

    // endregion
}
