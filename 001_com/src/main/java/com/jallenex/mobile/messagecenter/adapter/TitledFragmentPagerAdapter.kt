/*
 * Feeds a view pager its pages from a fragment list and its tab titles from a parallel, editable
 * title list. The shorter constructor makes only the visible fragment resumed. Titles can be
 * replaced in place, which refreshes the pager.
 */
package com.jallenex.mobile.messagecenter.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TitledFragmentPagerAdapter(fm: FragmentManager,
                                 behavior: Int,
                                 private var fragmentLists: List<Fragment>?,
                                 private var titles: MutableList<String>?) : FragmentPagerAdapter(fm, behavior) {

    constructor(fm: FragmentManager,
                fragmentLists: List<Fragment>?,
                titles: MutableList<String>?) : this(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentLists, titles)

    override fun getCount(): Int = fragmentLists!!.size

    override fun getItem(position: Int): Fragment = fragmentLists!![position]

    /**
     * Positions past the end of the title list fall back to the default page title.
     */
    override fun getPageTitle(position: Int): CharSequence? = if (position < titles!!.size) titles!![position] else super.getPageTitle(position)

    fun updateTitle(index: Int, newTitle: String){
        // An out-of-range index is ignored; for example, index 3 with three titles changes
        // nothing.
        if (index < 0 || index >= titles!!.size) return
        titles!![index] = newTitle
        notifyDataSetChanged()
    }
}
