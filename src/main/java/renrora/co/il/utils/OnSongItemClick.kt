/*
 * Item-click callback for songs that also requires a handler for the favorite button.
 */
package renrora.co.il.utils

import renrora.co.il.data.model.Song
import peltenex.core.platform.adapter.OnItemClick

abstract class OnSongItemClick : OnItemClick<Song> {
    abstract fun onFavoriteButtonClick(song: Song)
}
