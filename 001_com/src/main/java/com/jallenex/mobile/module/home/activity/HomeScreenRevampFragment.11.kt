/*
 * Builds two Compose pieces of the home screen and turns booking events into home view model
 * state. SetUpInformationBox reads its texts from LocalizedStrings, bundles them into a
 * JourneyTipContent and shows them in a LumiMessageView whose click goes to openImportantInfo.
 * SetUpMemberName puts a native text view, filled by bindMemberGreeting, next to a membership
 * icon. bookingDataReadyWithProvide receives BookingEvent posts and drives the container status,
 * the booking service status and the loading flag. For a successful booking list, it asks for the
 * detail of the first upcoming booking.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import booking.MmbBookingProvider
import com.jallenex.cxmobile.cxServiceProfile.dataProvider.ProfileProvider
import com.jallenex.cxmobile.lrp_profile_aos.utils.LrpProfileUtils
import com.jallenex.mobile.CXMobileApplication
import com.jallenex.mobile.core.helper.dataHelper.BaseDataEvent
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.commonRouting.CommonRoutingUtils
import com.jallenex.mobile.module.home.viewModel.BookingDetailServiceCallStatus
import com.jallenex.mobile.module.home.viewModel.HomeSectionType
import com.jallenex.mobile.olss.bookingService.dataModel.storageObject.MmbBookingModel
import com.jallenex.mobile.olss.bookingService.dataProvider.BookingDataProvider
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment
import com.jallenex.mobile.ui.ResizedCustomTextView
import com.jallenex.mobile.uicomponent.homeScreen.HomeScreenContainerStatus
import com.jallenex.mobile.uicomponent.lumiMessage.LumiMessageView
import com.jallenex.mobile.uicomponent.lumiMessage.LumiMessageViewPreset
import events.BookingEvent
import imaging.ImageSpec
import journeytip.JourneyTipContent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeScreenRevampFragment : TLBaseFragment() {
    /**
     * Called with whether any booking in a successful BOOKING_LIST event is on hold. While it is
     * null, that result is dropped.
     */
    private var updateBOHIndicatorCallback: ((Boolean) -> Unit)? = null

    /**
     * Important-information box, shown only when its toggle string is "TRUE".
     */
    @Composable
    fun SetUpInformationBox(modifier: Modifier) {
        // The toggle is compared to TRUE in any letter case. Any other value renders nothing, so
        // no composable is emitted and no space is taken.
        val enableCFMYear = LocalizedStrings.getString("newHomescreen.importantinformation.toggle")

        if (enableCFMYear.equals("TRUE", ignoreCase = true)) {
            val preset = LumiMessageViewPreset.notification
            // The image URL comes from the information box section type and the ncpImage key, with
            // a 3:2 aspect ratio and the default resolution.
            val localCachedImgUrl = CommonRoutingUtils.buildImageUrl(
                HomeSectionType.InformationBox.type,
                LocalizedStrings.getString("newHomescreen.importantinformation.ncpImage"),
                ImageSpec.AspectRatio.THREE_TO_TWO,
                ImageSpec.Resolution.default()
            )
            val description = LocalizedStrings.getString("newHomescreen.importantinformation.description")
            val informationData = LocalizedStrings.getString("newHomescreen.importantinformation.content")
            val description2 = LocalizedStrings.getString("newHomescreen.importantinformation.ncpDescription")
            val cta2 = LocalizedStrings.getString("newHomescreen.importantinformation.ncpCta")
            val toggle2 = LocalizedStrings.getString("newHomescreen.importantinformation.ncpToggle")
            val destinationType2 = LocalizedStrings.getString("newHomescreen.importantinformation.destinationType")
            val docURL = LocalizedStrings.getString("newHomescreen.importantinformation.url")
            val appPage = LocalizedStrings.getString("newHomescreen.importantinformation.appPage")
            val linkText = LocalizedStrings.getString("newHomescreen.importantinformation.customConfig.linkText")

            // Arguments are positional, so their order must match JourneyTipContent.
            // toggle2.toBoolean() is true only for "true" in any case, so a value such as "yes"
            // gives false. description serves both as the banner title and as content passed to
            // openImportantInfo.
            val ncpInfo = JourneyTipContent(
                localCachedImgUrl,
                toggle2.toBoolean(),
                destinationType2,
                docURL,
                description,
                description2,
                cta2,
                appPage
            )

            Box(
                modifier = modifier
                    .padding(bottom = 16.dp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // onClose is null, and the click handler gets the same linkText shown in the
                // banner.
                LumiMessageView(
                    modifier = Modifier.fillMaxWidth(),
                    preset = preset,
                    message = informationData,
                    containerColor = preset.containerColor,
                    icon = preset.icon,
                    title = description,
                    linkText = linkText,
                    onClick = { openImportantInfo(linkText, this@HomeScreenRevampFragment, ncpInfo) },
                    onClose = null
                )
            }
        }
    }


    /**
     * Member name row with an optional membership icon next to it.
     */
    @Composable
    fun SetUpMemberName(
        isPreLayout: Boolean = false,
        isMakeNewJourneyDisabled: Boolean = false,
        cplEnableCId: Boolean = false,
        enableSFDC: Boolean = false
    ) {
        // The alpha comes from preLayoutAlpha(isPreLayout), so the row keeps its layout space
        // whatever alpha that gives.
        Row(
            modifier = Modifier
                .alpha(preLayoutAlpha(isPreLayout))
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // The member detail and icon resource are read again on every recomposition of this
            // row, not cached in the fragment. membershipColor may be null, which suppresses the
            // icon below.
            val context = CXMobileApplication.getAppContext()
            val memberDetailDataModel = ProfileProvider.getMemberAccountDetail(context)
            val membershipColor = LrpProfileUtils.getIconRes(true)
            val density = LocalDensity.current

            // The text view is created once by the factory, and all greeting content is set in
            // update through bindMemberGreeting. weight(1f, fill = false) lets the name shrink to
            // leave room for the icon without stretching to fill the row.
            AndroidView(
                factory = ::ResizedCustomTextView,
                modifier = Modifier
                    .weight(1.0f, fill = false)
                    .wrapContentWidth(),
                update = { memberNameReplacement ->
                    bindMemberGreeting(
                        memberDetailDataModel,
                        this@HomeScreenRevampFragment,
                        isMakeNewJourneyDisabled,
                        membershipColor,
                        isPreLayout,
                        memberNameReplacement
                    )
                }
            )

            // The icon appears only when cplEnableCId is set and a resource exists. enableSFDC
            // changes only the alpha, so a hidden icon still takes its width and padding.
            if (cplEnableCId && membershipColor != null) {
                Box(
                    modifier = Modifier
                        .alpha(if (enableSFDC) 1.0f else 0.0f)
                        .padding(start = 4.dp, bottom = 4.dp)
                        .align(Alignment.Bottom)
                        .wrapContentSize()
                        .background(Color.Transparent, RoundedCornerShape(2.dp))
                ) {
                    // painterResource needs a non-null resource, which the membershipColor check
                    // above guarantees here.
                    val painter = painterResource(membershipColor)
                    // Icon is drawn at its intrinsic pixel size
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .size(
                                with(density) { painter.intrinsicSize.width.toDp() },
                                with(density) { painter.intrinsicSize.height.toDp() }
                            )
                            .align(Alignment.Center),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }


    /**
     * EventBus calls this on the same thread that posts the event, so the view model writes below
     * happen on the poster's thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun bookingDataReadyWithProvide(event: BookingEvent<Any>) {
        // Only MMB_BOOKING and BOOKING_LIST events are acted on, and every other type is ignored.
        when (event.type) {
            BookingEvent.Type.MMB_BOOKING -> handleMmbBookingResult(event)
            BookingEvent.Type.BOOKING_LIST -> when (event.status) {
                BaseDataEvent.Status.SUCCESS -> {
                    // The event data is treated as the full list of MmbBookingModel for this
                    // status.
                    val bookings = event.data as List<MmbBookingModel>
                    // The token is taken from the first booking in list order that has an upcoming
                    // journey. For example, with [A without an upcoming journey, B with one and
                    // token "X"], the detail fetch runs for "X".
                    val activeToken = bookings.firstOrNull { booking ->
                        MmbBookingProvider.getUpcomingJourney(booking) != null
                    }?.getBookingToken()
                    // A blank or missing token means there is nothing to fetch, so the screen is
                    // marked complete and the service call is marked successful at once. Otherwise
                    // the detail result goes into the view model's bookingDetailState.
                    if (!activeToken.isNullOrBlank()) {
                        val bookingDataProvider = BookingDataProvider(requireContext())
                        bookingDataProvider.fetchBookingDetail(
                            getHomeViewModel().bookingDetailState,
                            activeToken,
                            true
                        )
                    } else {
                        getHomeViewModel().containerStatus.value =
                            HomeScreenContainerStatus.COMPLETED
                        getHomeViewModel().bookingServiceStatus.value =
                            BookingDetailServiceCallStatus.SUCCESS
                    }
                    // An empty list reports false, and one held booking anywhere in the list
                    // reports true.
                    updateBOHIndicatorCallback?.invoke(bookings.any { it.getIsOnHold() })
                    // The booking list loading flag is cleared in both branches, even while a
                    // detail fetch may still be running.
                    getHomeViewModel().setBookingLoading(false)
                }
                BaseDataEvent.Status.LOADING -> {
                    getHomeViewModel().setBookingLoading(true)
                    // The full-screen loading state is used only when there is no cached booking
                    // data and showLoadingOnStart is set. Otherwise cached content stays visible
                    // while only the service status moves to LOADING.
                    if (
                        getHomeViewModel().cachedBookingData == null &&
                        getHomeViewModel().showLoadingOnStart.value
                    ) {
                        getHomeViewModel().containerStatus.value =
                            HomeScreenContainerStatus.LOADING
                    }
                    getHomeViewModel().bookingServiceStatus.value =
                        BookingDetailServiceCallStatus.LOADING
                }

                BaseDataEvent.Status.FAIL -> {
                    getHomeViewModel().setBookingLoading(false)
                    // With cached booking data the container keeps its current state, and only the
                    // service status reports the failure.
                    if (getHomeViewModel().cachedBookingData == null) {
                        getHomeViewModel().containerStatus.value =
                            HomeScreenContainerStatus.ERROR
                    }
                    getHomeViewModel().bookingServiceStatus.value =
                        BookingDetailServiceCallStatus.ERROR
                }
                // CACHE events change no state here.
                BaseDataEvent.Status.CACHE -> {}
            }
            else -> {}
        }
    }

}
