/*
 * Lists the three kinds of playlist this screen can show.
 */
package renrora.co.il.ui.playlists

enum class PlaylistType {
    MY_PLAYLIST, PLAYLIST, PROGRAM
}
