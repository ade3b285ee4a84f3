package com.jallenex.cxmobile.cxServiceProfile.dataModel.googlePayMembershipCard

/** The wallet pass of the member's card: the link (a signed JWT) that saves it to Google Wallet. */
class GooglePayLoyaltyPassResponseDataModel(val loyaltyPassJWT: String?)
