/*
 * Builds the home screen's flight-token promotion card in Compose and refreshes the home data held
 * by homeViewModel. renderPromotionRow reads the session's flight token type and uses it to choose
 * the banner text, two resource ids and an enabled flag. It then draws an optional accent bar, a
 * description and an action text view inside a bordered, rounded card. launchRefresh starts a
 * coroutine that sets the loading flag, then either requests account, points, cards and trending
 * data or, with no network, shows the lost-network banner and clears the flag after a pause. The
 * account callback passes the model to updateAccountBalances, which writes the points and miles
 * back into homeViewModel.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail.LrpMemberAccountDetailResponseDataModel
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.olss.utils.AppSession
import com.jallenex.mobile.olss.utils.FlightTokenType
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.BORDER_1
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.PADDING_16
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.SHAPE_8
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nk.DateUtils

class HomeScreenRevampFragment : TLBaseFragment() {

    @Composable
    fun renderPromotionRow(modifier: Modifier) {
        val tokenType = AppSession.getFlightTokenType()

        // This is true only for the two self bag drop types. It is passed to
        // MembershipCardContent, so ENROLMENT, for example, gives false and no accent bar.
        val hideAllBanner = tokenType == FlightTokenType.SELF_BAG_DROP_WITHOUT_RANGE ||
                          tokenType == FlightTokenType.SELF_BAG_DROP_WITHIN_RANGE

        // Tokens of type OTHERS show nothing
        if (tokenType == FlightTokenType.OTHERS) return

        Column(modifier = modifier.fillMaxWidth().wrapContentHeight().padding(top = 16.dp)) {
            val shape = RoundedCornerShape(SHAPE_8)
            // IntrinsicSize.Min gives the row a bounded height, so the accent bar's fillMaxHeight
            // matches the card's height. Clip follows background, so the content is cut to the
            // same rounded shape that the border draws.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .background(colorResource(2131100117), shape)
                    .clip(shape)
                    .border(BORDER_1, colorResource(2131100346), shape)
            ) {
                MembershipCardContent(hideAllBanner)

                Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                    var bannerTitle = ""
                    var bannerAction = ""
                    var showBanner = true

                    // Defaults, overridden for the self bag drop token before the drop range
                    var iconId = 2131101231
                    var containerId = 2131886421

                    // Each branch reads its description and action text from localized keys. Only
                    // SELF_BAG_DROP_WITHOUT_RANGE also swaps both resource ids and disables the
                    // action view.
                    when (tokenType) {
                        FlightTokenType.SELF_BAG_DROP_WITHIN_RANGE -> {
                            bannerTitle = LocalizedStrings.getString("newHomescreen.flighttoken.bagdrop.description")
                            bannerAction = LocalizedStrings.getString("newHomescreen.flighttoken.bagdrop.CTA")
                        }
                        FlightTokenType.SELF_BAG_DROP_WITHOUT_RANGE -> {
                            bannerTitle = LocalizedStrings.getString("newHomescreen.flighttoken.beforebagdrop.description")
                            bannerAction = LocalizedStrings.getString("newHomescreen.flighttoken.beforebagdrop.CTA")
                            iconId = 2131101230
                            containerId = 2131886424
                            showBanner = false
                        }
                        FlightTokenType.ENROLMENT -> {
                            bannerTitle = LocalizedStrings.getString("newHomescreen.flighttoken.enrolment.description")
                            bannerAction = LocalizedStrings.getString("newHomescreen.flighttoken.enrolment.CTA")
                        }
                        FlightTokenType.OTHERS -> {}
                    }

                    SingleTokenImageAndDescription(bannerTitle)

                    Divider(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        color = colorResource(2131100316),
                        thickness = 1.dp
                    )

                    // The factory builds the CustomTextView once from the Compose context. Each
                    // time update runs, it reapplies this composition's values to the same view:
                    // containerId as the text appearance, iconId resolved as a colour, and
                    // showBanner as the enabled state.
                    AndroidView(
                        factory = ::CustomTextView,
                        modifier = Modifier
                            .padding(vertical = PADDING_16)
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        update = { view: CustomTextView ->
                            view.text = bannerAction
                            view.setTextAppearance(containerId)
                            view.setTextColor(ContextCompat.getColor(view.context, iconId))
                            view.isEnabled = showBanner
                        }
                    )
                }
            }
        }
    }

    /**
     * Returns the launched Job so the caller can cancel or wait for the refresh. loadHome and
     * setting isLoading to true run before the network check, so they happen in both paths.
     */
    fun launchRefresh(refreshScope: CoroutineScope): Job {
        return refreshScope.launch {
            homeViewModel.loadHome()
            homeViewModel.run { isLoading.value = true }
            if (DateUtils.isNetworkAvailable(requireContext())) {
                homeViewModel.run { refreshAccount(requireContext(), true) }
                homeViewModel.run {
                    // The first lambda does nothing. The trailing lambda receives the account
                    // model and copies its balances into homeViewModel.
                    loadAccount(requireContext(), {}) { model -> return@loadAccount updateAccountBalances(model) }
                }
                homeViewModel.run { loadPoints(requireContext(), forceRefresh = false) }
                homeViewModel.run { refreshCards() }
                homeViewModel.run { loadTrending(requireContext()) }
            } else {
                (requireActivity() as? MainActivity)?.showNetworkLostBanner()
                // isLoading stays true for 800 ms after the banner is shown, and then this branch
                // clears it.
                delay(800L)
                homeViewModel.run { isLoading.value = false }
            }
        }
    }

    /**
     * Any null along the profile chain yields 0. A model with no profile sets both balances to 0.
     * An account whose points balance is null sets points to 0, while miles still come from
     * totalMilesAvailable through toInt.
     */
    private fun updateAccountBalances(model: LrpMemberAccountDetailResponseDataModel) {
        val mpoPts = model.profile?.customerRecord?.account?.mpoClubPts
        val pointsBalance = mpoPts?.mpoClubPtsBalance ?: 0

        homeViewModel.pointsBalance.value = pointsBalance
        homeViewModel.milesBalance.value = model.profile?.customerRecord?.account?.totalMilesAvailable?.toInt() ?: 0
    }

    // Draws a narrow full-height accent bar at the start of the token card
    @Composable
    fun MembershipCardContent(showMembership: Boolean) {
        // renderPromotionRow passes true only for the self bag drop tokens. For other tokens the
        // text column starts at the card's edge.
        if (showMembership) {
            Spacer(
                modifier = Modifier
                    .width(5.dp)
                    .fillMaxHeight()
                    .background(colorResource(2131101232))
            )
        }
    }
}
