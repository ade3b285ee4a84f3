package com.jallenex.mobile.payment.service.dataModel

import java.io.Serializable

/** An extra terms-and-conditions text shown on the payment page. */
class TermsAndConditions : Serializable
