package com.jallenex.mobile.payment.service.dataModel

import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType
import java.io.Serializable

/**
 * An extra terms-and-conditions text shown on the payment page: its title and content, and the
 * payment method it is for (null or NONE: every method).
 */
class TermsAndConditions(var title: String? = null, var content: String? = null) : Serializable {
    var termsForMethod: CXPaymentMethodType? = null
}
