/*
 * Supplies ViewPager pages from a fixed list of fragments, so the page count and order follow that
 * list.
 */
package com.jallenex.mobile.seat.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SeatPagerAdapter: FragmentPagerAdapter {

    private var fragmentList: List<Fragment> = ArrayList()

    /**
     * The default behavior keeps only the visible page resumed. The list is assigned after
     * delegating to the other constructor, so pages come from the supplied list.
     */
    constructor(fm: FragmentManager, fragmentList: List<Fragment>, behavior: Int = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) : this(fm, behavior) {
        this.fragmentList = fragmentList
    }

    constructor(fm: FragmentManager, behavior: Int) : super(fm, behavior)

    override fun getCount() = fragmentList.size

    override fun getItem(position: Int) = fragmentList[position]
}
