/*
 * Declares the read-only Retrofit endpoints for live status, broadcast schedule, magazine,
 * programs, songs and playlists. Each is a suspend function, so callers must run it from a
 * coroutine. Every result comes back wrapped in ApiResponse, whose status decides success and
 * whose data may be null.
 */
package renrora.co.il.data.remote.api

import renrora.co.il.data.model.BroadcastSchedule
import renrora.co.il.data.model.Live
import renrora.co.il.data.model.Playlist
import renrora.co.il.data.model.PlaylistOverview
import renrora.co.il.data.model.Program
import renrora.co.il.data.model.ProgramOverview
import renrora.co.il.data.model.Song
import renrora.co.il.data.remote.response.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface CommonApi {

    @GET("v1/live")
    suspend fun getLive(): ApiResponse<Live>

    @GET("v1/broadcast_schedule")
    suspend fun getBroadcastScheduler(): ApiResponse<List<BroadcastSchedule>>

    @GET("v1/magazine")
    suspend fun getMagazine(): ApiResponse<List<String>>

    @GET("v1/our_broadcaster_program")
    suspend fun getListOfProgram(): ApiResponse<List<ProgramOverview>>

    /**
     * The programId value fills the path segment, so id 7 requests v1/program/7.
     */
    @GET("v1/program/{programId}")
    suspend fun getProgram(@Path("programId") programId: Int): ApiResponse<Program>

    @GET("v1/song/{songID}")
    suspend fun getSong(@Path("songID") songId: Int): ApiResponse<Song>

    /**
     * The page number goes into the path, not a query string, so page 2 requests v1/songs/2.
     */
    @GET("v1/songs/{page}")
    suspend fun getAllSong(@Path("page") page: Int): ApiResponse<List<Song>>

    @GET("v1/playlists")
    suspend fun getListOfPlaylist(): ApiResponse<List<PlaylistOverview>>

    @GET("v1/playlist/{playlistId}")
    suspend fun getPlaylist(@Path("playlistId") playlistId: Int): ApiResponse<Playlist>

}
