/*
 * Pairs one program's info with its songs, read from program_info and songs.
 */
package renrora.co.il.data.model

import com.google.gson.annotations.SerializedName

data class Program(
    @SerializedName("program_info")
    val programInfo: ProgramInfo,
    @SerializedName("songs")
    val songs: List<Song>)
