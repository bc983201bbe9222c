/*
 * Lists the main tabs in display order, each pairing a title string resource with an icon drawable
 * resource.
 */
package renrora.co.il.ui.main.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import renrora.co.il.R

/**
 * Ordinals double as page positions in MainPagerAdapter.
 */
enum class TabType(@StringRes val title: Int, @DrawableRes val icon: Int) {
    LIVE(R.string.tab_live_title, R.drawable.icon_live),
    SONGS(R.string.tab_songs_title, R.drawable.icon_songs),
    PLAYLIST(R.string.tab_playlist_title, R.drawable.icon_playlist),
    PROGRAM(R.string.tab_program_title, R.drawable.icon_programs),
    MAGAZINE(R.string.tab_magazine_title, R.drawable.icon_magazine)
}
