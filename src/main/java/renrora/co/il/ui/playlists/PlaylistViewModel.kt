/*
 * Backs the screen for a playlist or program. loadData picks a request by playlistType and
 * playlistId, so both must be set before calling it. The response is stored in playlistData, and
 * from it the songs, covers, title and favourite state are posted to LiveData. When the loaded
 * list is the one the shared MediaViewModel already holds, isSamePlaylist turns true and the
 * player's playing, loading and index LiveData are mirrored into this model. Play buttons then
 * control the running session instead of starting a new one. Favourite toggles call the user data
 * source and then refresh, either by reloading or by patching the songs in memory.
 */
package renrora.co.il.ui.playlists

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import renrora.co.il.data.datasource.CommonDataSource
import renrora.co.il.data.datasource.UserDataSource
import renrora.co.il.data.model.Playlist
import renrora.co.il.data.model.Program
import renrora.co.il.data.model.Song
import renrora.co.il.media.MediaType
import renrora.co.il.media.MediaViewModel
import renrora.co.il.ui.base.RenroRaBaseActivityViewModel
import renrora.co.il.utils.CURRENT_INDEX_DEFAULT
import renrora.co.il.utils.FALSE
import renrora.co.il.utils.TRUE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class PlaylistViewModel(
    private val commonDataSource: CommonDataSource,
    userDataSource: UserDataSource,
    val mediaViewModel: MediaViewModel
) : RenroRaBaseActivityViewModel(userDataSource) {

    var urlCover: MutableLiveData<List<String>> = MutableLiveData(emptyList())
    var playlistTitle: MutableLiveData<String> = MutableLiveData("")
    var playButtonEnable: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Setting a Playlist or Program posts its songs to listSongData and enables play only when
     * there is at least one song. Any other non-null value takes the empty-list branch, and null
     * changes nothing.
     */
    var playlistData: Any? = null
        set(value) {
            field = value
            if (field != null) {
                val songs = when (field) {
                    is Playlist -> {
                        (field as Playlist).songs
                    }
                    is Program -> {
                        (field as Program).songs
                    }
                    else -> {
                        emptyList()
                    }
                }
                // postValue rather than setValue, because loadPlaylist and loadProgram assign this
                // property from an IO coroutine.
                listSongData.postValue(songs as ArrayList<Song>?)
                playButtonEnable.postValue(!songs.isNullOrEmpty())
            }
        }

    var playlistType: PlaylistType? = null
    var playlistId: Int = 0
    val listSongData: MutableLiveData<ArrayList<Song>> =
        MutableLiveData<ArrayList<Song>>(null)
    val isFavorited: MutableLiveData<Boolean> = MutableLiveData(false)

    var isShowMiniPlayer: MutableLiveData<Boolean> = MutableLiveData(false)
    var isPlaying: MutableLiveData<Boolean> = MutableLiveData(false)
    var isBuffering: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * CURRENT_INDEX_DEFAULT here is what onPlayPauseButtonClick reads as no track started yet in
     * this list.
     */
    var currentIndex: MutableLiveData<Int> = MutableLiveData(CURRENT_INDEX_DEFAULT)
    /**
     * Decides between controlling the running player and starting a new session. It is set by
     * isSameMediaData after a load, and set to true by playMediaData once playback begins.
     */
    var isSamePlaylist = false

    /**
     * Attaches nothing unless this list is the one playing. observeForever must run on the main
     * thread, which is why loadPlaylist and loadProgram post their calls through a main-looper
     * Handler.
     */
    private fun setupObserve() {
        if (isSamePlaylist) {
            mediaViewModel.isPlayingLiveData.observeForever(isPlayingObserver)
            mediaViewModel.isLoadingLiveData.observeForever(isLoadingObserver)
            mediaViewModel.currentIndexLiveData.observeForever(currentIndexObserver)
        }
    }

    // One instance each, so a reload adds no second observer, and onCleared removes them.
    private val isPlayingObserver = Observer<Boolean> {
        Timber.tag(TAG).d("isSame: $isSamePlaylist, isPlaying: $it")
        isPlaying.postValue(it)
    }
    private val isLoadingObserver = Observer<Boolean> {
        isBuffering.postValue(it)
    }
    private val currentIndexObserver = Observer<Int> {
        Timber.tag(TAG).d("is same: $isSamePlaylist, currentIndex: $it")
        currentIndex.postValue(it)
    }

    /**
     * observeForever observers are not tied to a lifecycle, so they are removed here. Otherwise
     * mediaViewModel would keep calling into this cleared ViewModel.
     */
    override fun onCleared() {
        mediaViewModel.isPlayingLiveData.removeObserver(isPlayingObserver)
        mediaViewModel.isLoadingLiveData.removeObserver(isLoadingObserver)
        mediaViewModel.currentIndexLiveData.removeObserver(currentIndexObserver)
        super.onCleared()
    }

    /**
     * A null or unmatched playlistType loads nothing.
     */
    fun loadData() {
        Timber.tag(TAG).d("loadData()")
        when (playlistType) {
            PlaylistType.MY_PLAYLIST, PlaylistType.PLAYLIST -> {
                loadPlaylist()
            }
            PlaylistType.PROGRAM -> {
                loadProgram()
            }
            else -> {
            }
        }
    }

    //region Networking
    private fun loadPlaylist() {
        // Returns while a request is still running, so repeated calls do not start overlapping
        // requests.
        if (isLoading.value!!) {
            return
        }
        isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            // PLAYLIST fetches by playlistId. MY_PLAYLIST ignores the id and fetches the user's
            // own playlist.
            val response = if (playlistType == PlaylistType.PLAYLIST) {
                commonDataSource.getPlaylist(playlistId)
            } else {
                userDataSource.getMyPlaylist()
            }
            isLoading.postValue(false)
            if (response.isSuccess) {
                playlistData = response.data
                val playlistInfo = (playlistData as Playlist).playlistInfo
                val listUrlCover = arrayListOf<String>()
                // PLAYLIST shows its one image, if any. MY_PLAYLIST takes every entry of
                // listImage, so it can have several covers or none.
                when (playlistType) {
                    PlaylistType.PLAYLIST -> {
                        playlistInfo.image?.let {
                            listUrlCover.add(it)
                        }
                    }
                    PlaylistType.MY_PLAYLIST -> {
                        playlistInfo.listImage?.let {
                            listUrlCover.addAll(it)
                        }
                    }
                    else -> {
                    }
                }
                urlCover.postValue(listUrlCover)
                playlistTitle.postValue(playlistInfo.title ?: "")
                // Only the TRUE constant counts as favourited. Any other value shows as not
                // favourited.
                isFavorited.postValue(playlistInfo.isFavorite == TRUE)
                // isSameMediaData reads the player's LiveData values and setupObserve adds
                // observers, so both run on the main thread. The player receives the fresh
                // Playlist only when it already holds this list.
                Handler(Looper.getMainLooper()).post {
                    isSamePlaylist = isSameMediaData()
                    if (isSamePlaylist) {
                        mediaViewModel.updatePlaylistData(playlistData as Playlist)
                        setupObserve()
                    }
                }
            }
        }
    }

    private fun loadProgram() {
        if (isLoading.value!!) {
            return
        }
        isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = commonDataSource.getProgram(playlistId)
            isLoading.postValue(false)
            if (response.isSuccess) {
                playlistData = response.data
                // Here the comparison runs on the IO thread, and only the observer setup is posted
                // to the main thread.
                isSamePlaylist = isSameMediaData()
                Handler(Looper.getMainLooper()).post { setupObserve() }
                val listUrlCover = arrayListOf<String>()
                // A program always gets exactly one cover entry, an empty string when it has no
                // image.
                listUrlCover.add((playlistData as Program).programInfo.image ?: "")
                urlCover.postValue(listUrlCover)
                playlistTitle.postValue((playlistData as Program).programInfo.title ?: "")
            }
        }
    }

    /**
     * Acts only when the loaded data is a Playlist. It adds or removes the favourite according to
     * the current isFavorited value, and on success reloads, so the new state comes from the
     * server response.
     */
    fun favoritePlaylistButtonClick() {
        Timber.tag(TAG).d("favoritePlaylist()")
        if (playlistData is Playlist) {
            val playlistInfo = (playlistData as Playlist).playlistInfo
            viewModelScope.launch(Dispatchers.IO) {
                val response = if (isFavorited.value != true) {
                    userDataSource.favouritePlayList(playlistInfo.id!!)
                } else {
                    userDataSource.removeFavouritePlayList(playlistInfo.id!!)
                }
                if (response.isSuccess) {
                    loadData()
                }
            }
        }
    }
    //endregion

    //region Interact action
    fun onPlayPauseButtonClick() {
        // If another list is playing, this starts this list at index 0. If this list is playing,
        // it pauses. If this list is paused with an index set, it resumes. If this list is loaded
        // but nothing has started (index still default), it starts at 0.
        if (isSamePlaylist) {
            if (isPlaying.value == true) {
                mediaViewModel.playOrPause()
            } else {
                if (currentIndex.value == CURRENT_INDEX_DEFAULT) {
                    playMediaData(0)
                } else {
                    mediaViewModel.playOrPause()
                }
            }
        } else {
            playMediaData(0)
        }
    }

    /**
     * PLAYLIST and PROGRAM match only when the player holds the same media type with an equal id.
     * MY_PLAYLIST matches whenever the player's playlist id is null or 0. Any other combination
     * returns false.
     */
    private fun isSameMediaData(): Boolean {
        if (playlistType == PlaylistType.PLAYLIST
            && mediaViewModel.mediaTypeLiveData.value == MediaType.PLAYLIST
        ) {
            val id = (playlistData as Playlist).playlistInfo.id
            val idMediaPlaylist =
                (mediaViewModel.mediaDataLiveData.value as Playlist).playlistInfo.id
            return id == idMediaPlaylist
        } else if (playlistType == PlaylistType.PROGRAM
            && mediaViewModel.mediaTypeLiveData.value == MediaType.PROGRAM
        ) {
            val id = (playlistData as Program).programInfo.id
            val idMediaPlaylist =
                (mediaViewModel.mediaDataLiveData.value as Program).programInfo.id
            return id == idMediaPlaylist
        } else if (playlistType == PlaylistType.MY_PLAYLIST
            && mediaViewModel.mediaTypeLiveData.value == MediaType.PLAYLIST
            && mediaViewModel.mediaDataLiveData.value is Playlist
        ) {
            val mediaPlaylist = mediaViewModel.mediaDataLiveData.value as Playlist
            if (mediaPlaylist.playlistInfo.id == null || mediaPlaylist.playlistInfo.id == 0) {
                return true
            }
        }
        return false
    }

    /**
     * For the list already playing, this only skips to the index. Otherwise it hands the Playlist
     * or Program to the player starting at index, then marks this list as the playing one and
     * attaches the observers.
     */
    fun playMediaData(index: Int) {
        if (isSamePlaylist) {
            mediaViewModel.skipToIndex(index)
        } else {
            if (playlistData != null) {
                if (playlistData is Playlist) {
                    mediaViewModel.playAPlaylist(playlistData as Playlist, index)
                } else {
                    if (playlistData is Program) {
                        mediaViewModel.playAProgram(playlistData as Program, index)
                    }
                }
            }
            isSamePlaylist = true
            setupObserve()
        }
    }

    //endregion

    fun changeFavoriteValue(song: Song) {
        viewModelScope.launch(Dispatchers.IO) {
            // The request is chosen from the song's current flag. Only on success is the flag
            // flipped locally and passed to the player through updateSongDataIfNeed.
            val response = if (song.isFavorited == TRUE) {
                userDataSource.removeFavoriteSong(song.id!!)
            } else {
                userDataSource.favoriteSong(song.id!!)
            }
            if (response.isSuccess) {
                song.isFavorited = if (song.isFavorited != TRUE) {
                    TRUE
                } else {
                    FALSE
                }
                mediaViewModel.updateSongDataIfNeed(song)
                // PLAYLIST reloads everything from the server. MY_PLAYLIST swaps the updated song
                // into the in-memory list by id and writes that list back into playlistData
                // without a request.
                if (playlistType == PlaylistType.PLAYLIST) {
                    loadData()
                } else if (playlistType == PlaylistType.MY_PLAYLIST) {
                    val songs = listSongData.value!!
                    songs.forEach {
                        if (it.id == song.id) {
                            songs[songs.indexOf(it)] = song
                            listSongData.postValue(songs)
                            (playlistData as Playlist).songs = songs
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies each player song's favourite flag onto the first song here with the same id. Songs
     * missing from the player keep their flags.
     */
    fun updateWithCurrentMediaPlaylist(mediaPlaylist: Playlist) {
        if (playlistType == PlaylistType.PROGRAM) return
        val playlistData = playlistData as Playlist?
        if (playlistData != null) {
            val songs = playlistData.songs
            for (song in mediaPlaylist.songs) {
                val list = songs.filter { it.id == song.id }
                if (list.isNotEmpty()) {
                    list[0].isFavorited = song.isFavorited
                }
            }
            listSongData.postValue(songs)
            // For PLAYLIST, the playlist counts as favourited only when no song is FALSE. For
            // example, flags TRUE, TRUE, FALSE give false, and an empty song list gives true.
            if (playlistType == PlaylistType.PLAYLIST) {
                var isFavorited = true
                for (song in songs) {
                    if (song.isFavorited == FALSE) {
                        isFavorited = false
                    }
                }
                playlistData.playlistInfo.isFavorite = if (isFavorited) TRUE else FALSE
                this.isFavorited.postValue(isFavorited)
            }
        }
    }
}
