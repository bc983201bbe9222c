/*
 * Gives the main ViewPager2 one page per TabType, creating each page's fragment by matching its
 * position against each tab's ordinal.
 */
package renrora.co.il.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import renrora.co.il.ui.listofplaylist.ListOfPlaylistFragment
import renrora.co.il.ui.listofprogram.ListOfProgramFragment
import renrora.co.il.ui.listofsong.ListOfSongFragment
import renrora.co.il.ui.live.LiveFragment
import renrora.co.il.ui.magazine.MagazineFragment

class MainPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = TabType.values().size

    override fun createFragment(position: Int): Fragment {
        // Pages follow enum order, not branch order: position 1 is SONGS, the second constant, so
        // it gets ListOfSongFragment.
        return when (position) {
            TabType.LIVE.ordinal -> LiveFragment()
            TabType.PLAYLIST.ordinal -> ListOfPlaylistFragment()
            TabType.SONGS.ordinal -> ListOfSongFragment()
            TabType.PROGRAM.ordinal -> ListOfProgramFragment()
            TabType.MAGAZINE.ordinal -> MagazineFragment()
            else -> Fragment()
        }
    }
}
