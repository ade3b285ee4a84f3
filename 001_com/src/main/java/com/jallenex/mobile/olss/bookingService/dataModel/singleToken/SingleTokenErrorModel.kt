package com.jallenex.mobile.olss.bookingService.dataModel.singleToken

import java.io.Serializable

/** One error of a travel-document check (its presence is what the caller reads). */
class SingleTokenErrorModel : Serializable
