/*
 * Read the display title and the artist straight from a media item's metadata.
 */
package renrora.co.il.utils

import com.google.android.exoplayer2.MediaItem

val MediaItem.displayTitle: CharSequence?
    get() = mediaMetadata.displayTitle
val MediaItem.artist: CharSequence?
    get() = mediaMetadata.artist
