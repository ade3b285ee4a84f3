/*
 * Supplies a ViewPager's pages from a list of MpoDataCarrier tabs. Each page gets the carrier at
 * its index, and that carrier's pageTitle is the tab title. Position 1 becomes a
 * MpoMidTierBenefitFragment and every other position a MpoProfileClubPointFragment. A SparseArray
 * tracks the live fragment at each position: getItem and instantiateItem record it and destroyItem
 * drops it, so getRegisteredFragment gives the attached fragment or null.
 */
package com.jallenex.cxmobile.profile.ui.adapters

import android.util.SparseArray
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.jallenex.cxmobile.profile.ui.dataModel.MpoDataCarrier
import com.jallenex.cxmobile.profile.ui.fragment.MpoMidTierBenefitFragment
import com.jallenex.cxmobile.profile.ui.fragment.MpoProfileClubPointFragment

class MpoPagerAdapter(fm: FragmentManager, private val mTabTitleList: List<MpoDataCarrier>?) :
    FragmentPagerAdapter(fm) {
    /**
     * Holds only the fragments currently attached, keyed by pager position.
     */
    private var registeredFragments = SparseArray<Fragment?>()

    override fun getPageTitle(position: Int): CharSequence? {
        // A null list makes getCount return 0, so the pager should not ask for titles.
        return mTabTitleList!![position].pageTitle
    }

    override fun getItem(position: Int): Fragment {
        val fragment: Fragment
        when (position) {
            0 -> {
                fragment = MpoProfileClubPointFragment.newInstance(mTabTitleList!![position])
                registeredFragments.put(position, fragment)
            }
            1 -> {
                fragment = MpoMidTierBenefitFragment.newInstance(mTabTitleList!![position])
                registeredFragments.put(position, fragment)
            }
            else -> {
                // Positions from 2 upward fall back to the club point fragment, each with its own
                // carrier.
                fragment = MpoProfileClubPointFragment.newInstance(mTabTitleList!![position])
                registeredFragments.put(position, fragment)
            }
        }
        return fragment
    }

    override fun getCount(): Int {
        return mTabTitleList?.size ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super may hand back a fragment the FragmentManager already holds, without calling
        // getItem. Recording it here keeps the map right after recreation.
        val fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Removed before super, so getRegisteredFragment returns null for a page being torn down.
        registeredFragments.remove(position)
        super.destroyItem(container, position, obj)
    }

    fun getRegisteredFragment(position: Int): Fragment? {
        return registeredFragments[position]
    }
}
