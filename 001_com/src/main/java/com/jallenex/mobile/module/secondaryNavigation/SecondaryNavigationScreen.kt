/*
 * The secondary navigation page: the travel tools as a page of their own. Section n lists the
 * content of the localized list cxmobile.bottomnav.traveltools<n> (its title is the label of that
 * key), three tools a row; a tap routes the tool's content as the home's travel tools sheet does.
 */
package com.jallenex.mobile.module.secondaryNavigation

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jallenex.mobile.R
import com.jallenex.mobile.handlers.ContentKeyResolver
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.commonRouting.CommonRoutingTarget
import com.jallenex.mobile.module.commonRouting.CommonRoutingUtils
import com.jallenex.mobile.module.home.viewModel.ImageGroup
import com.jallenex.mobile.module.home.viewModel.TravelToolSection
import com.jallenex.mobile.module.tripPlanningInsurance.helper.TripPlanningInsuranceEpHelper
import com.jallenex.mobile.uicomponent.CXQuickLink
import com.jallenex.mobile.uicomponent.CXQuickLinkStyle
import com.jallenex.mobile.utils.trackTravelToolClick
import analytics.AnalyticsTracker
import quicklink.QuickLinkItem
import tagging.TrackingFormatter

/** The travel tools sections of the localized content, in order, up to the first empty list; tools whose criteria fail are left out. */
fun travelToolSections(): List<TravelToolSection> = generateSequence(1) { it + 1 }
    .map { "cxmobile.bottomnav.traveltools$it" }
    .takeWhile { !LocalizedStrings.getArray(it).isNullOrEmpty() }
    .map { key ->
        TravelToolSection(LocalizedStrings.get(key), CommonRoutingUtils.filterByCriteria(LocalizedStrings.getArray(key), true).map { (selectors, _) ->
            val card = CommonRoutingUtils.buildCardFromSelector(selectors, ImageGroup.TravelTools.type)
            // Each tool becomes a quick link built from the card made from its selectors, with
            // null fields turned into empty strings. The second text field is always empty, and
            // the card itself is kept on the item.
            QuickLinkItem(card.title.orEmpty(), "", card.description.orEmpty(), card.url.orEmpty(), true, card.destinationType, card.appPage, card.ncpImage.orEmpty(), card)
        })
    }.toList()

/**
 * Lays the sections out in one vertically scrolling column. remember computes the sections once
 * when the screen enters composition and keeps them across recompositions, so content that changes
 * afterwards is not picked up.
 */
@Composable
fun SecondaryNavigationScreen() {
    // The cast requires the screen to be hosted in an Activity; in any other context it throws
    // ClassCastException.
    val activity = LocalContext.current as Activity
    val sections = remember { travelToolSections() }
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // The index is turned into a 1-based section number so that it matches the key suffix
        // travelToolSections used. This holds because that sequence stops at the first empty list,
        // which leaves no gaps in the numbering.
        sections.forEachIndexed { sectionIndex, section ->
            val sectionNumber = sectionIndex + 1
            Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)) {
                // The section title is the label of the section's key, as travelToolSections read
                // it.
                Text(text = section.title, fontSize = 14.sp, modifier = Modifier.padding(bottom = 16.dp))
                // Three tools to a row, so seven tools give rows of 3, 3 and 1, and the last row
                // is padded at its end.
                section.items.chunked(3).forEachIndexed { rowIndex, rowItems ->
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // position counts tools across rows from zero; for example, the third item
                        // of the second row is 1*3+2 = 5. It is reported to tracking as a
                        // one-based number.
                        rowItems.forEachIndexed { itemIndex, item ->
                            val position = rowIndex * 3 + itemIndex
                            // Every link takes an equal share of the row width.
                            CXQuickLink(
                                modifier = Modifier.weight(1f),
                                imageDrawableResId = R.drawable.tl_tchp_plane_light_base,
                                imageUrl = item.iconUrl,
                                title = item.title,
                                buttonStyle = CXQuickLinkStyle.PLAIN,
                                onClick = {
                                    val contentKey = ContentKeyResolver.sanitize(ContentKeyResolver.resolve(LocalizedStrings.getArray("cxmobile.bottomnav.traveltools$sectionNumber")?.getOrNull(position)))
                                    // Trip planning insurance opened here carries the travel tool as its entry source, as from the sheet
                                    val param = if (CommonRoutingUtils.isAppPageOfType(item.toContent(), CommonRoutingTarget.TripPlanningInsurance.value)) {
                                        // Only trip planning insurance content gets entry point
                                        // parameters; all other content is routed with none.
                                        CommonRoutingUtils.InsuranceEntryPointParams(TripPlanningInsuranceEpHelper.EntryPoint.TRAVEL_TOOL)
                                    } else null
                                    CommonRoutingUtils.routeContent(item.toContent(), activity, contentKey, null, param)
                                    trackTravelToolClick(TrackingFormatter.format(contentKey, AnalyticsTracker.currentPage()), position + 1, sectionNumber)
                                }
                            )
                        }
                        // Fills a short last row with empty weighted spacers, so its links keep
                        // the width they would have in a full row; a row with 1 tool gets 2
                        // spacers.
                        repeat(3 - rowItems.size) { Spacer(modifier = Modifier.weight(1f)) }
                    }
                }
            }
        }
    }
}
