/*
 * Shows a native content page built from NativeContentPageData passed in the launching intent, and
 * wires its texts and button callbacks into the shared CxNativeContentViewModel. onCreate reads
 * the data, falling back to an empty instance, records a page view and sets light status and
 * navigation bar styling. setNativeContent then binds that data to the view model. Clicks on the
 * call-to-action and back button send analytics, and the call-to-action also opens a journey tip
 * through the common routing utilities.
 */
package com.jallenex.mobile.module.nativeContentPage

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import com.jallenex.mobile.module.commonRouting.CommonRoutingTarget
import com.jallenex.mobile.module.commonRouting.CommonRoutingUtils
import com.jallenex.mobile.uicomponent.cxNativePage.CxNativeContentPageActivity
import com.jallenex.mobile.uicomponent.cxNativePage.CxNativeContentViewModel
import analytics.AnalyticsTracker
import journeytip.JourneyTipContent
import booking.MmbBookingProvider

class NativeContentPageActivity: CxNativeContentPageActivity() {
    val mViewModel by viewModels<CxNativeContentViewModel>()

    /**
     * Assigned in onCreate and read by setNativeContent, so setNativeContent must not run before
     * onCreate has.
     */
    private lateinit var nativeContentPageData: NativeContentPageData

    fun bindViewModel(data: NativeContentPageData?, nativeContentViewModel: CxNativeContentViewModel): CxNativeContentViewModel {
        val vm = nativeContentViewModel
        // A null data object or any missing field becomes an empty string, so the view model never
        // receives null text.
        vm.titleText = data?.title.orEmpty()
        vm.descText = data?.desc.orEmpty()
        vm.subTitleText = data?.subTitle.orEmpty()
        vm.ctaTitle = data?.ctaTitle.orEmpty()
        vm.imageUrl = data?.imageUrl.orEmpty()

        // Share button is hidden
        vm.needShowShareBtn = false
        vm.useArrowBackBtn = false

        vm.ctaOnClickCallback = { onCtaClick(data, this) }
        vm.shareBtnOnClickCallback = ::onShareButtonClick
        vm.backButtonOnClickCallback = { trackCloseButtonClick(data) }
        vm.maxLine = 3

        return nativeContentViewModel
    }

    private fun trackCloseButtonClick(data: NativeContentPageData?) {
        val analyticsLabel = NativeContentPageUtils.buildAnalyticsLabel(data?.analyticsName.orEmpty())
        AnalyticsTracker.trackClick(
            "CLOSE_BTN",
            analyticsLabel,
            "APP/GENERAL/NATIVE_CONTENT_PAGE"
        )
    }

    private fun onCtaClick(data: NativeContentPageData?, activity: NativeContentPageActivity) {
        val analyticsLabel = NativeContentPageUtils.buildAnalyticsLabel(data?.analyticsName.orEmpty())
        AnalyticsTracker.trackClick(
            "DISCOVER_MORE_BTN",
            analyticsLabel,
            "APP/GENERAL/NATIVE_CONTENT_PAGE"
        )

        val journeyTipContent = JourneyTipContent(
            tipTitle = data?.tipTitle.orEmpty(),
            title = data?.title.orEmpty(),
            url = data?.url.orEmpty(),
            ctaUrl = data?.ctaUrl.orEmpty()
        )

        // Only a journey tip whose target matches the trip-planning insurance page gets extra
        // params: the current booking's compound key (empty when there is no booking) and the page
        // URL. Every other target is opened with null params.
        val params = when {
            CommonRoutingUtils.isAppPageOfType(journeyTipContent, CommonRoutingTarget.TripPlanningInsurance.value) -> {
                val compoundKey = MmbBookingProvider.getCurrentBooking(activity)?.compoundKey.orEmpty()
                CommonRoutingUtils.TripPlanningInsuranceParams(compoundKey, data?.url)
            }
            else -> null
        }

        CommonRoutingUtils.openJourneyTip(
            activity,
            journeyTipContent,
            insuranceParams = params
        )
    }

    private fun onShareButtonClick() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null intent, a missing extra or an extra of another type all fall back to a default
        // NativeContentPageData, so the lateinit field is always set after this line.
        nativeContentPageData = intent?.getSerializableExtra("nativeContentPageData") as? NativeContentPageData
            ?: NativeContentPageData()

        NativeContentPageUtils.trackPageView(nativeContentPageData.analyticsName.orEmpty())

        WindowCompat.getInsetsController(window,
            window.decorView
        ).apply {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }
    }

    override fun setNativeContent(): CxNativeContentViewModel {
        bindViewModel(nativeContentPageData, mViewModel)
        return mViewModel
    }
}
