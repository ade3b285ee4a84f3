/*
 * Draws the profile pages from the member profile that MilesAndStatusViewModel returns, and each
 * screen draws nothing more when that profile is null. A private Row helper lays out a label, a
 * bold value and a divider, and it is tappable only when given an action. The profile page records
 * a MilesAndStatusTab page on the view model and then navigates to the status points detail. The
 * detail's tabs read and write a selected page that its caller holds. The benefits screens list
 * milestone benefits and co-brand cards, and the rewards page is registered as a destination of a
 * navigation graph.
 */
package com.jallenex.cxmobile.lrp_profile_aos.composable

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.jallenex.cxmobile.lrp_profile_aos.R
import com.jallenex.cxmobile.lrp_profile_aos.activity.EditProfileActivity
import com.jallenex.cxmobile.lrp_profile_aos.fragments.MilesLearnMoreVersionOneFragment
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.CobrandCardViewModel
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.MilesAndStatusViewModel
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.MyRewardsViewModel
import com.jallenex.cxmobile.profile.ui.common.Utils2
import com.jallenex.mobile.uicomponent.CXBottomSheet
import com.jallenex.mobile.uicomponent.jetpackCompose.cardSwipe.view.CxCardSwipe
import com.jallenex.mobile.core.localization.LocalizationLookup
import landing.LandingType
import routes.ProfileRoute
import routes.routeOf

/** The two tabs of the status points detail, by page. */
enum class MilesAndStatusTab(val page: Int) {
    /**
     * The pages match the TabRow's indexes, because the detail screen declares the Miles tab first
     * (index 0) and the StatusPoint tab second (index 1).
     */
    Miles(0),
    StatusPoint(1),
}

/** A tier's name as the membership card's tier selector labels it. */
fun tierName(tierCode: String?): String =
    LocalizationLookup.getSelectorLabelByValue("mpo.frmDigitalMemberCard.memberTierSelector", tierCode ?: "")

/**
 * This shares its name with Compose's Row. Calls with label and value strings resolve to this
 * overload, while the call inside it, with a Modifier and a content lambda, resolves to the layout
 * Row.
 */
@Composable
private fun Row(label: String, value: String, onClick: (() -> Unit)? = null) {
    // The clickable modifier is added only when an action is given, so rows without one get no
    // ripple or click semantics. Padding comes after it, so the padded area is part of the tap
    // target.
    Row(Modifier.fillMaxWidth().let { if (onClick != null) it.clickable(onClick = onClick) else it }.padding(16.dp)) {
        // The label's weight of 1f takes the spare width, which pushes the value to the row's end.
        Text(label, Modifier.weight(1f))
        Text(value, fontWeight = FontWeight.Bold)
    }
    ProfileDivider(Modifier.fillMaxWidth())
}

/**
 * The profile page: the member's name, tier and number, miles and status points (each opens its tab
 * of the status points detail), and links to the member's benefits and rewards and to edit profile.
 */
@Composable
fun ProfileScreen(
    navController: NavHostController,
    nestedScrollConnection: NestedScrollConnection,
    viewModel: MilesAndStatusViewModel,
    landing: LandingType,
) {
    // This is read again on every recomposition. A null profile leaves only the empty scroll
    // column, through the return@Column below.
    val profile = viewModel.getMemberProfile()
    val scrollState = rememberScrollState()
    // The effect is keyed on the trigger's current value, so it runs on first composition and
    // again each time that value changes, scrolling the page back to the top.
    LaunchedEffect(viewModel.scrollToTopTrigger.value) { scrollState.animateScrollTo(0) }
    // The view model's page is set before navigating, so the detail route opens with that tab
    // recorded (Miles gives 0, StatusPoint gives 1).
    fun openStatus(tab: MilesAndStatusTab) {
        viewModel.selectStatusPage(tab.page)
        navController.navigate(routeOf(ProfileRoute.NAV_STATUS_POINTS_DETAIL))
    }
    // nestedScroll comes before verticalScroll, so the parent's connection sees this column's
    // scroll deltas.
    Column(Modifier.fillMaxSize().nestedScroll(nestedScrollConnection).verticalScroll(scrollState)) {
        // return@Column leaves only the column's content lambda, so the scroll container itself
        // still composes.
        if (profile == null) return@Column
        Column(Modifier.padding(16.dp)) {
            // Missing name parts become empty strings, and trim drops the stray space. For
            // example, given "Ann" and a null family name, "Ann " becomes "Ann"; with both null
            // the result is "".
            Text("${profile.givenName ?: ""} ${profile.familyName ?: ""}".trim(), fontSize = 22.sp, fontWeight = FontWeight.Bold)
            Text(tierName(profile.currentTierCode))
        }
        // Prefers the display number, then the membership number, and falls back to an empty
        // value.
        Row(stringResource(R.string.lrp_profile_membership_number), profile.displayMemberNumber ?: profile.membershipNumber ?: "")
        // The trailing lambda is the row's onClick, which makes this row tappable.
        Row(stringResource(R.string.lrp_profile_miles), Utils2.convertNumber(profile.asiaMilesAvailableForRedemption)) {
            openStatus(MilesAndStatusTab.Miles)
        }
        // Status points are shown with toString, unlike the miles, which go through
        // Utils2.convertNumber.
        Row(stringResource(R.string.lrp_profile_status_points), profile.currentClubPoints.toString()) {
            openStatus(MilesAndStatusTab.StatusPoint)
        }
        // The "›" value marks the rows that lead to another page.
        Row(stringResource(R.string.lrp_profile_my_benefits), "›") { navController.navigate(routeOf(ProfileRoute.NAV_MY_BENEFIT)) }
        Row(stringResource(R.string.lrp_profile_benefit_details), "›") { navController.navigate(routeOf(ProfileRoute.NAV_BENEFIT_DETAILS)) }
        Row(stringResource(R.string.lrp_profile_my_rewards), "›") { navController.navigate(routeOf(ProfileRoute.NAV_MY_REWARDS)) }
        // The context is captured here during composition and used only when the row is tapped.
        val context = LocalContext.current
        // Edit profile starts as its own activity, not as a destination of navController.
        Row(stringResource(R.string.lrp_profile_edit_profile), "›") { context.startActivity(Intent(context, EditProfileActivity::class.java)) }
    }
}

/** The miles and status points of the member, one tab each, opening on the selected page. */
@Composable
fun StatusPointsDetailScreen(activity: Activity, selectedPage: MutableState<Int>, viewModel: MilesAndStatusViewModel) {
    // Nothing is drawn while the profile is null.
    val profile = viewModel.getMemberProfile() ?: return
    Column(Modifier.fillMaxSize()) {
        // The caller owns selectedPage. A tab's click writes to it, and that recomposes both the
        // tab row and the body below.
        TabRow(selectedTabIndex = selectedPage.value) {
            Tab(selectedPage.value == MilesAndStatusTab.Miles.page, { selectedPage.value = MilesAndStatusTab.Miles.page },
                text = { Text(stringResource(R.string.lrp_profile_miles)) })
            Tab(selectedPage.value == MilesAndStatusTab.StatusPoint.page, { selectedPage.value = MilesAndStatusTab.StatusPoint.page },
                text = { Text(stringResource(R.string.lrp_profile_status_points)) })
        }
        // Any page other than Miles shows the status point content.
        if (selectedPage.value == MilesAndStatusTab.Miles.page) {
            Row(stringResource(R.string.lrp_profile_miles_available), Utils2.convertNumber(profile.asiaMilesAvailableForRedemption))
            Row(stringResource(R.string.lrp_profile_miles_redeemed), Utils2.convertNumber(profile.asiaMilesRedeemedToDate))
            Row(stringResource(R.string.lrp_profile_miles_learn_more), "›") {
                // The sheet gets its fragment before show is called. The cast requires [activity]
                // to be a FragmentActivity to reach its supportFragmentManager.
                CXBottomSheet.CXBottomSheetFragmentBuilder().build().apply { fragment = MilesLearnMoreVersionOneFragment() }
                    .show((activity as FragmentActivity).supportFragmentManager, "MilesLearnMore")
            }
        } else {
            // The tier's label stands as the row label, with the current status points as its
            // value.
            Row(tierName(profile.currentTierCode), profile.currentClubPoints.toString())
            Row(stringResource(R.string.lrp_profile_tier_valid_until), profile.currentTierEndDate ?: "")
            // A null list adds no rows, and a null label or value shows as empty.
            profile.milestoneBenefits?.forEach { Row(it.label ?: "", it.value ?: "") }
        }
    }
}

/** The benefits of the member's tier: each milestone with the status points it takes. */
@Composable
fun MyBenefitScreen(
    activity: Activity,
    fragment: Fragment,
    viewModel: MilesAndStatusViewModel,
    cobrandCardViewModel: CobrandCardViewModel,
    navController: NavHostController,
) {
    // Nothing is drawn while the profile is null.
    val profile = viewModel.getMemberProfile() ?: return
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.lrp_profile_my_benefits), Modifier.padding(16.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(tierName(profile.currentTierCode), Modifier.padding(horizontal = 16.dp))
        // A null list adds no rows, and a null label or value shows as empty.
        profile.milestoneBenefits?.forEach { Row(it.label ?: "", it.value ?: "") }
    }
}

/** The benefits of the member's co-brand cards: which cards are held, and whether one gives lounge access. */
@Composable
fun BenefitDetailsScreen(
    activity: Activity,
    fragment: Fragment,
    viewModel: MilesAndStatusViewModel,
    cobrandCardViewModel: CobrandCardViewModel,
    landing: LandingType,
    navController: NavHostController,
) = BenefitDetailComposables.CobrandBenefits(cobrandCardViewModel)

/** The benefit detail page (LRPProfileBenefitDetailActivity). */
object BenefitDetailComposables {
    // This draws the same co-brand content as BenefitDetailsScreen.
    @Composable
    fun BenefitDetailScreen(
        context: Activity,
        cxCardSwipeClickInterface: CxCardSwipe.CXCardSwipeClickInterface,
        milesAndStatusViewModel: MilesAndStatusViewModel,
        cobrandCardViewModel: CobrandCardViewModel,
        isCollapsed: MutableState<Boolean>,
        navController: NavHostController,
    ) = CobrandBenefits(cobrandCardViewModel)

    @Composable
    fun CobrandBenefits(cobrandCardViewModel: CobrandCardViewModel) {
        // Read once per composition. A null value leaves only the title.
        val cards = cobrandCardViewModel.cobrandCards
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            Text(stringResource(R.string.lrp_profile_benefit_details), Modifier.padding(16.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            // One row per held card, showing its type code. A null cards object or list gives no
            // rows.
            cards?.coBrandCardList?.forEach { Row(stringResource(R.string.lrp_profile_cobrand_card), it.cardTypeCode) }
            // The lounge row shows only when the flag is exactly true, so a null flag hides it.
            if (cards?.loungeAvailable == true) Row(stringResource(R.string.lrp_profile_lounge_access), "✓")
        }
    }
}

/** The member's rewards page of the profile graph. */
fun NavGraphBuilder.addMyRewardsDestination(
    route: String,
    viewModel: MyRewardsViewModel,
    activity: Activity,
    navController: NavHostController,
) {
    // The destination captures [viewModel] and reads milesRedeemed each time it composes.
    composable(route) {
        Column(Modifier.fillMaxSize()) {
            Text(stringResource(R.string.lrp_profile_my_rewards), Modifier.padding(16.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Row(stringResource(R.string.lrp_profile_miles_redeemed), Utils2.convertNumber(viewModel.milesRedeemed()))
        }
    }
}
