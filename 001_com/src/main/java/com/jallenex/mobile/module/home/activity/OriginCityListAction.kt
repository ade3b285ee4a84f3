/*
 * Opens a bottom sheet that lists origin cities when the trending destinations dropdown is tapped,
 * and records the tap for analytics. With one city or none, nothing happens, because there is
 * nothing to choose between.
 */
package com.jallenex.mobile.module.home.activity

import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.cxBottomSheet.CXBottomSheet
import com.jallenex.mobile.uicomponent.cxListView.CxListViewItemViewModel
import analytics.AnalyticsTracker

internal class OriginCityListAction(
    private val originList: ArrayList<CxListViewItemViewModel>,
    private val fragment: HomeScreenRevampFragment
) : () -> Unit {
    override fun invoke() {
        if (originList.size > 1) {
            // The sheet is shown only while the fragment has an activity, but the analytics action
            // is recorded either way.
            fragment.activity?.let { activity ->
                val bottomSheetFragment = CXBottomSheet.CXBottomSheetFragmentBuilder(activity)
                    .setTitleText(LocalizedStrings.getString("newHomescreen.trendingdestinations.origincitylist.title"))
                    .setShowCloseButton(true)
                    .useMaxHeightStyle(true).build().setListViewFragment(
                        activity,
                        fragment,
                        originList
                    )
                // Showing it through childFragmentManager ties the sheet to the home fragment's
                // lifecycle.
                bottomSheetFragment.show(
                    fragment.childFragmentManager,
                    "originListFragment"
                )
            }

            AnalyticsTracker.instance.trackAction(
                "TRENDING_DEST_DROPDOWN::CLICK",
                fragment.pageName
            )
        }
    }
}
