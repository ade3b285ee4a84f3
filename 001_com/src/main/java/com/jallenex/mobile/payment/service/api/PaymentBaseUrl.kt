/*
 * Supplies the payment backend's base URL by handing the context, host prefix and API path prefix
 * to UrlUtil.buildUrl.
 */
package com.jallenex.mobile.payment.service.api

import android.content.Context
import app.network.util.UrlUtil

object PaymentBaseUrl {
    private const val CPP_SIT = "bff-payment-"
    private const val CPP_API_PREFIX = "payment-mobile/"
    const val PAYMENT_API_VERSION_V1 = "v1"

    @JvmStatic
    fun getPaymentBaseUrl(context: Context): String{
        return UrlUtil.buildUrl(context, CPP_SIT, CPP_API_PREFIX)
    }
}
