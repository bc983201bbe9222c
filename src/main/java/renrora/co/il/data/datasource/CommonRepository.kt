/*
 * Repository behind CommonDataSource that splits work among three sources: observable live values
 * come from FirebaseDataSource, the Live snapshot is read and written through
 * CommonLocalDataSource, and every suspend call goes to CommonRemoteDataSource. No method combines
 * sources, so a remote result is kept locally only if the caller passes it to saveLiveData.
 */
package renrora.co.il.data.datasource

import androidx.lifecycle.LiveData
import renrora.co.il.data.model.BroadcastSchedule
import renrora.co.il.data.model.Live
import renrora.co.il.data.model.Playlist
import renrora.co.il.data.model.PlaylistOverview
import renrora.co.il.data.model.Program
import renrora.co.il.data.model.ProgramOverview
import renrora.co.il.data.model.Song
import renrora.co.il.data.remote.response.ApiResponse

class CommonRepository(
    private val localDataSource: CommonLocalDataSource,
    private val remoteDataSource: CommonRemoteDataSource,
    private val firebaseDataSource: FirebaseDataSource
) : CommonDataSource {

    /**
     * Returns the same LiveData instance held by FirebaseDataSource, so every observer sees the
     * same updates.
     */
    override fun isLiveAudioMode(): LiveData<Boolean?> {
        return firebaseDataSource.isLiveAudioMode()
    }

    override fun getCurrentLiveSongName(): LiveData<String?> {
        return firebaseDataSource.getCurrentLiveSongName()
    }

    override fun saveLiveData(live: Live) {
        localDataSource.saveLiveData(live)
    }

    /**
     * Returns whatever CommonSharedPref gives back, which may be null when nothing usable is
     * stored.
     */
    override fun getLocalLive(): Live? {
        return localDataSource.getLocalLive()
    }

    /**
     * Always goes to the network; to refresh the stored copy, follow a successful response with
     * saveLiveData.
     */
    override suspend fun getRemoteLiveData(): ApiResponse<Live> {
        return remoteDataSource.getLive()
    }

    override suspend fun getBroadcastScheduler(): ApiResponse<List<BroadcastSchedule>> {
        return remoteDataSource.getBroadcastScheduler()
    }

    /**
     * The page is forwarded unchanged down to CommonApi.
     */
    override suspend fun getAllSong(page: Int): ApiResponse<List<Song>> {
        return remoteDataSource.getAllSong(page)
    }

    override suspend fun getSong(songId: Int): ApiResponse<Song> {
        return remoteDataSource.getSong(songId)
    }

    override suspend fun getListOfPlaylist(): ApiResponse<List<PlaylistOverview>> {
        return remoteDataSource.getListOfPlaylist()
    }

    override suspend fun getPlaylist(playlistId: Int): ApiResponse<Playlist> {
        return remoteDataSource.getPlaylist(playlistId)
    }

    override suspend fun getListOfProgram(): ApiResponse<List<ProgramOverview>> {
        return remoteDataSource.getListOfProgram()
    }

    override suspend fun getProgram(programId: Int): ApiResponse<Program> {
        return remoteDataSource.getProgram(programId)
    }

    override suspend fun getMagazine(): ApiResponse<List<String>> {
        return remoteDataSource.getMagazine()
    }
}
