/*
 * Network-side source for shared content: each suspend method forwards its arguments to the
 * matching CommonApi call and returns the ApiResponse unchanged, with no caching, retries or
 * mapping. Callers must invoke these methods from a coroutine.
 */
package renrora.co.il.data.datasource

import renrora.co.il.data.model.BroadcastSchedule
import renrora.co.il.data.model.Live
import renrora.co.il.data.model.Playlist
import renrora.co.il.data.model.PlaylistOverview
import renrora.co.il.data.model.Program
import renrora.co.il.data.model.ProgramOverview
import renrora.co.il.data.model.Song
import renrora.co.il.data.remote.api.CommonApi
import renrora.co.il.data.remote.response.ApiResponse

class CommonRemoteDataSource(private val commonApi: CommonApi) {

    /**
     * Does not save the result; keeping it is left to the repository's saveLiveData.
     */
    suspend fun getLive():ApiResponse<Live>{
        return commonApi.getLive()
    }

    suspend fun getBroadcastScheduler():ApiResponse<List<BroadcastSchedule>>{
        return commonApi.getBroadcastScheduler()
    }

    /**
     * The page number is passed through unchecked, so its valid range and starting index are
     * whatever CommonApi accepts.
     */
    suspend fun getAllSong(page:Int):ApiResponse<List<Song>>{
        return commonApi.getAllSong(page)
    }

    suspend fun getSong(songId:Int):ApiResponse<Song>{
        return commonApi.getSong(songId)
    }

    suspend fun getListOfPlaylist():ApiResponse<List<PlaylistOverview>>{
        return commonApi.getListOfPlaylist()
    }

    suspend fun getPlaylist(playlistId:Int):ApiResponse<Playlist>{
        return commonApi.getPlaylist(playlistId)
    }

    suspend fun getListOfProgram():ApiResponse<List<ProgramOverview>>{
        return commonApi.getListOfProgram()
    }

    suspend fun getProgram(programId:Int):ApiResponse<Program>{
        return commonApi.getProgram(programId)
    }

    /**
     * Returns a list of plain strings rather than a model type.
     */
    suspend fun getMagazine():ApiResponse<List<String>>{
        return commonApi.getMagazine()
    }

}
