/*
 * Pager adapter over a fixed fragment list, one page per position. Only the current page is
 * resumed; the others are held no further than started.
 */
package com.jallenex.mobile.module.asr.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * One page per segment fragment of the seat map page.
 */
class SelectSeatFragmentAdapter(fragmentManager: FragmentManager, private val fragments: List<Fragment>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * A position outside 0 until the list size throws from the list index, so the pager's count
     * must match the list it was given.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
