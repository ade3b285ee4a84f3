/*
 * Renders one trending-destination card: it turns a DestinationCard into a TrendingCardModel with
 * localized cabin, call-to-action and optional price text, then draws it through
 * StayUpToDateCard.Card using the Composer passed to invoke. A recommended destination also gets a
 * gold general label. A card click goes to DestinationCardClick with the same card, fragment,
 * index and response. The follow icon is shown but its click does nothing.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.runtime.Composer
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.home.compose.CardType
import com.jallenex.mobile.module.home.compose.StayUpToDateCard
import com.jallenex.mobile.module.home.compose.TrendingCardModel
import com.jallenex.mobile.services.promotionService.dataModel.DestinationCard
import com.jallenex.mobile.services.promotionService.dataModel.TrendingDestinationsResponse
import com.jallenex.mobile.uicomponent.CXCardLabelColor
import com.jallenex.mobile.uicomponent.CXCardLabelConfig
import com.jallenex.mobile.uicomponent.CXCardLabelDisplayType
import java.text.DecimalFormat
import kotlin.jvm.functions.Function2

/**
 * index and cardModel are not used for rendering; they are only passed on to the click handler.
 */
internal class TrendingCardContentLambda(
    private val cardItem: DestinationCard,
    private val type: CardType,
    private val fragment: HomeScreenRevampFragment,
    private val index: Int,
    private val cardModel: TrendingDestinationsResponse
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // A missing destination city gives an empty name, not null.
        val destinationName = cardItem.destinationCity?.name ?: ""
        val classLabel = LocalizedStrings.getSelectorLabelByValue(
            "mmb.frmMmbFlightDetails.classSelector",
            cardItem.cabin
        )
        // Every occurrence of the "-t0.ete" fragment is removed from the image path before the
        // path is used as the card image URL.
        val imageUrl = cardItem.imagePath.replace("-t0.ete", "")
        val cta = LocalizedStrings.getLocalizedString("newHomescreen.trendingdestinations.CTA")
        // The policy text is always empty for these cards.
        val policy = ""

        // The price is only shown when the price toggle is switched on
        val priceTag = if (LocalizedStrings.getLocalizedString("newHomescreen.trendingdestinations.price.toggle").equals("TRUE", ignoreCase = true)) {
            // The text is the localized "from" label, a space, the currency and then the fare
            // grouped in thousands with no decimals. There is no space between currency and
            // amount, so "From", HKD and 12345 give "From HKD12,345".
            LocalizedStrings.getLocalizedString("newHomescreen.trendingdestinations.price.from") + " " + cardItem.currency + DecimalFormat(
                "#,###"
            ).format(cardItem.totalFare)
        } else {
            ""
        }

        val trendingCard = TrendingCardModel(
            destinationName = destinationName,
            classLabel = classLabel,
            imageUrl = imageUrl,
            labelCTA = cta,
            policy = policy,
            priceTag = priceTag,
            cardType = type
        )

        // Recommended destinations get a gold label
        val labelConfig = if (cardItem.recommended) {
            CXCardLabelConfig(
                displayType = CXCardLabelDisplayType.GENERAL,
                labelColor = CXCardLabelColor.GOLD,
                normalText = LocalizedStrings.getLocalizedString("newHomescreen.trendingdestinationsC360.label")
            )
        } else {
            null
        }
        // The first argument is passed as null and the Composer goes last. The p2 value from
        // invoke is never used.
        StayUpToDateCard.Card(
            null,
            cardModel = trendingCard,
            hideFollowIcon = false,
            onCardClicked = DestinationCardClick(cardItem, fragment, index, cardModel),
            onFollowIconClicked = NoOpBooleanConsumer,
            cxCardLabelConfig = labelConfig,
            composer = p1
        )
    }
}
