/*
 * The four kinds of media the player can hold.
 */
package renrora.co.il.media

enum class MediaType {LIVE, SONG, PLAYLIST, PROGRAM}
