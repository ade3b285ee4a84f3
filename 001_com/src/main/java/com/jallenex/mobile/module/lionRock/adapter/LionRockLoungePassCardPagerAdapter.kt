package com.jallenex.mobile.module.lionRock.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jallenex.mobile.fault.switchmap.LionRockLoungePassCardFragment

/**
 * One page per lounge pass card, in the order of the list given.
 */
class LionRockLoungePassCardPagerAdapter(
    fragmentManager: FragmentManager,
    val fragments: List<LionRockLoungePassCardFragment>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
