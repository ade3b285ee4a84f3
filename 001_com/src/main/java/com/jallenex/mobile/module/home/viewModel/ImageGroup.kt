/* The groups of the content's images; each has its own image path (CommonRoutingUtils.buildImageUrl). */
package com.jallenex.mobile.module.home.viewModel

enum class ImageGroup(val type: String) {
    Default("Default"),
    PromotionBanner("PromotionBanner"),
    BenefitsCard("BenefitsCard"),
    InformationCenter("InformationCenter"),
    InformationBox("InformationBox"),
    GreetSection("GreetSection"),
    TravelTools("TravelTools"),
    QuickLinksHomeScreen("QuickLinksHomeScreen"),
    MCPush("MCPush"),
    JourneyTimeline("JourneyTimeline"),
    CobrandedCard("CobrandedCard"),
    TripPlanningCategory("TripPlanningCategory"),
    AemOfferCard("AemOfferCard")
}
