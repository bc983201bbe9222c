/*
 * Contract for shared, non-user data: two observable live-stream values, a locally stored Live
 * snapshot, and suspend calls that return ApiResponse wrappers for schedules, songs, playlists,
 * programs and the magazine.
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

interface CommonDataSource {
    /**
     * The type admits null, so observers must handle it, for instance before the first update
     * arrives.
     */
    fun isLiveAudioMode(): LiveData<Boolean?>
    fun getCurrentLiveSongName(): LiveData<String?>
    fun saveLiveData(live: Live)
    fun getLocalLive(): Live?
    suspend fun getRemoteLiveData(): ApiResponse<Live>
    suspend fun getBroadcastScheduler(): ApiResponse<List<BroadcastSchedule>>
    suspend fun getAllSong(page:Int): ApiResponse<List<Song>>
    suspend fun getSong(songId:Int): ApiResponse<Song>
    suspend fun getListOfPlaylist():ApiResponse<List<PlaylistOverview>>
    suspend fun getPlaylist(playlistId:Int): ApiResponse<Playlist>
    suspend fun getListOfProgram():ApiResponse<List<ProgramOverview>>
    suspend fun getProgram(programId:Int): ApiResponse<Program>
    suspend fun getMagazine(): ApiResponse<List<String>>
}
