/*
 * The in-app pages a routed card, quick link or travel tool can open (its appPage, when its
 * destination type is the app page type); value is the appPage text the content gives.
 */
package com.jallenex.mobile.module.commonRouting

enum class CommonRoutingTarget(val value: String) {
    AccountOverview("AccountOverview"),
    AccountSecurity("AccountSecurity"),
    BagDrop("BagDrop"),
    BaggageAllowance("BaggageAllowance"),
    Benefits("Benefits"),
    BoardingGuide("BoardingGuide"),
    BoardingPass("BoardingPass"),
    BookStay("BookStay"),
    BookingPanel("BookingPanel"),
    DestinationListing("DestinationListing"),
    DigitalVoucher("DigitalVoucher"),
    EventExploration("EventExploration"),
    ExpediaHotelsDiscount("ExpediaHotelsDiscount"),
    FlightStatus("FlightStatus"),
    FlightTokenEnrolment("FlightTokenEnrolment"),
    MMBHub("MMBHub"),
    MarketingNotiOptIn("MarketingNotiOptIn"),
    NextStepAirport("NextStepAirport"),
    Notifications("Notifications"),
    PassKey("PassKey"),
    PressReader("PressReader"),
    SeatSelection("SeatSelection"),
    SigninAndPassword("SigninAndPassword"),
    StatusPointsDetails("StatusPointsDetails"),
    TravelDocument("TravelDocument"),
    TripPlanningInsurance("TripPlanningInsurance")
}
