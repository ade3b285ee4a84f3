/*
 * Decides whether Google Pay can be offered and builds the Google Pay API JSON requests for it.
 * checkGooglePayInPaymentInfo first looks for a "GPY" card option and a library token in the
 * payment info. It decodes that token into cppGpaySetting and then asks a PaymentsClient whether
 * the device is ready to pay. The result is stored in isGooglePayAvailable, and the caller's
 * callback is run. The request builders read auth methods, card networks, gateway and merchant
 * name from cppGpaySetting, so a check must run before they reflect the configured values.
 */
package com.jallenex.mobile.payment.service.helper

import android.app.Activity
import android.content.Context
import com.jallenex.mobile.payment.service.codec.PayloadDecoder
import com.jallenex.mobile.payment.service.dataModel.OrderDetail
import com.jallenex.mobile.payment.service.dataModel.PaymentInfo
import com.jallenex.mobile.payment.service.dataModel.PaymentServiceAppConfigModel
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode

object GooglePayHelper {
    /**
     * Starts false and stays false after every failed step of checkGooglePayInPaymentInfo. Only
     * CheckResultCallback sets it from the device readiness answer.
     */
    var isGooglePayAvailable = false
    /**
     * Reset to an empty object at the start of each check. Until a token decodes, the builders
     * fall back to their defaults and to empty arrays.
     */
    private var cppGpaySetting = JSONObject()

    object WalletEnvironment {
        // Read once, when WalletEnvironment is first used. A later change to isProdEnv does not
        // change the environment of clients created afterwards.
        private val PAYMENTS_ENVIRONMENT =
            if (PaymentServiceAppConfigModel.isProdEnv) WalletConstants.ENVIRONMENT_PRODUCTION else WalletConstants.ENVIRONMENT_TEST

        fun getPaymentsEnvironment(): Int {
            return PAYMENTS_ENVIRONMENT
        }
    }

    private val MICROS = BigDecimal(1000000.0)

    /**
     * Shared across calls. buildIsReadyToPayRequest adds allowedPaymentMethods to this object
     * directly.
     */
    private val baseRequest: JSONObject = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }

    private fun gatewayTokenizationSpecification(gatewayMerchantId: String): JSONObject {
        return JSONObject().apply {
            put("type", "PAYMENT_GATEWAY")
            put("parameters", gatewayTokenizationParameters(gatewayMerchantId))
        }
    }


    private fun gatewayTokenizationParameters(gatewayMerchantId: String): JSONObject {
        // When the decoded settings have no "gateway" key, a fixed default gateway name is used.
        val gateway = cppGpaySetting.optString("gateway", "adyen")

        return JSONObject(
            mapOf(
                "gateway" to gateway,
                "gatewayMerchantId" to gatewayMerchantId
            )
        )
    }


    private fun allowedCardAuthMethods(): JSONArray {
        // A missing or non-array key gives an empty array rather than null, so the request still
        // builds.
        return cppGpaySetting.optJSONArray("auth_method") ?: JSONArray()
    }

    private fun allowedCardNetworks(): JSONArray {
        return cppGpaySetting.optJSONArray("supported_network") ?: JSONArray()
    }

    private fun merchantInfo(): JSONObject {
        val merchantName = cppGpaySetting.optString("merchant_name", "CATHAY PACIFIC AIRWAYS")
        return JSONObject().apply {
            put("merchantName", merchantName)
        }
    }

    private fun cardPaymentMethod(merchantAccount: String): JSONObject {
        return baseCardPaymentMethod().apply {
            put("tokenizationSpecification", gatewayTokenizationSpecification(merchantAccount))
        }
    }

    // Adds the card payment method to the shared base request and returns it
    fun buildIsReadyToPayRequest(): JSONObject? {
        return try {
            baseRequest.apply {
                put(
                    "allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod())
                )
            }
        } catch (e: JSONException) {
            null
        }
    }

    private fun baseCardPaymentMethod(): JSONObject {
        return JSONObject().apply {
            val parameters = JSONObject().apply {
                put("allowedAuthMethods", allowedCardAuthMethods())
                put("allowedCardNetworks", allowedCardNetworks())
                put("billingAddressRequired", false)
            }
            put("type", "CARD")
            put("parameters", parameters)
        }
    }

    fun createPaymentsClient(activity: Activity): PaymentsClient {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(WalletEnvironment.getPaymentsEnvironment())
            .build()
        return Wallet.getPaymentsClient(activity, walletOptions)
    }

    fun createPaymentsClient(context: Context): PaymentsClient {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(WalletEnvironment.getPaymentsEnvironment())
            .build()
        return Wallet.getPaymentsClient(context, walletOptions)
    }

    private fun transactionInfo(detail: OrderDetail, transactionId: String) = JSONObject().apply {
        // Formats the amount with exactly two decimals, for example 12.5 becomes "12.50".
        val totalPrice = doubleToString(detail.amount)
        put("transactionId", transactionId)
        put("totalPrice", totalPrice)
        put("totalPriceStatus", "FINAL")
        put("countryCode", detail.market)
        put("currencyCode", detail.currency)
    }

    fun getPaymentDataRequest(orderDetail: OrderDetail, merchantReference: String, merchantAccount: String): JSONObject? {
        try {
            // Copies the base through its string form, so the fields added here never end up in
            // the shared baseRequest. The copy may already hold allowedPaymentMethods from a
            // readiness check, and the put replaces that entry.
            return JSONObject(baseRequest.toString()).apply {
                put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod(merchantAccount)))
                put("transactionInfo", transactionInfo(orderDetail, merchantReference))
                put("merchantInfo", merchantInfo())
                put("emailRequired", true)
                put("shippingAddressRequired", false)
            }
        } catch (e: JSONException) {
            return null
        }
    }

    fun checkGooglePayInPaymentInfo(context: Context, paymentInfo: PaymentInfo?, checkGooglePayFinished: () -> Unit) {
        cppGpaySetting = JSONObject()
        // A null paymentInfo or a null option list counts as having no Google Pay option.
        val hasCppGPay = paymentInfo?.crdPaymentOptions?.any { it.paymentOptionCode == "GPY" } == true
        if (!hasCppGPay) {
            isGooglePayAvailable = false
            checkGooglePayFinished()
            return
        }
        val gpayLibraryToken = paymentInfo?.gpayLibraryToken
        if (gpayLibraryToken.isNullOrEmpty()) {
            isGooglePayAvailable = false
            checkGooglePayFinished()
            return
        }
        try {
            // A null decode result is turned into an exception, so it takes the same catch path as
            // a decode or JSON parse failure.
            val jsonStr = PayloadDecoder.decodeAndInflate(gpayLibraryToken) ?: throw NullPointerException()
            cppGpaySetting = JSONObject(jsonStr)
            // The settings must already be stored at this point, because the readiness request
            // reads auth methods and card networks from cppGpaySetting.
            checkDeviceCompatibility(
                context, CheckResultCallback(checkGooglePayFinished)
            )
        } catch (e: Exception) {
            isGooglePayAvailable = false
            checkGooglePayFinished()
        }
    }

    fun checkDeviceCompatibility(context: Context, callback: (Boolean) -> Unit) {
        val paymentsClient = createPaymentsClient(context)
        // This is null when the JSON cannot be built, and in that case the device is reported as
        // not ready without calling the client.
        val request = buildIsReadyToPayRequest()?.toString()?.let { IsReadyToPayRequest.fromJson(it) }
        if (request != null) {
            paymentsClient.isReadyToPay(request)
                .addOnCompleteListener(ReadyToPayListener(callback))
        } else {
            callback(false)
        }
    }

    /**
     * Ties the asynchronous readiness answer back to the shared flag before notifying the original
     * caller.
     */
    private class CheckResultCallback(val checkGooglePayFinished: () -> Unit) : (Boolean) -> Unit {
        override fun invoke(available: Boolean) {
            isGooglePayAvailable = available
            checkGooglePayFinished()
        }
    }

    private class ReadyToPayListener(val callback: (Boolean) -> Unit) : OnCompleteListener<Boolean> {
        override fun onComplete(completedTask: Task<Boolean>) {
            try {
                // getResult rethrows a failed task as ApiException. The catch below reports any
                // such failure as not ready.
                completedTask.getResult(ApiException::class.java)?.let { result -> callback(result) }
            } catch (err: Exception) {
                callback(false)
            }
        }
    }

    fun doubleToString(price: Double): String {
        // BigDecimal(Double) keeps the exact binary value, and HALF_EVEN then rounds it. For
        // example, 0.125 is exact in binary and becomes "0.12", while 0.135 is stored slightly
        // above and becomes "0.14".
        return BigDecimal(price.toDouble()).setScale(2, RoundingMode.HALF_EVEN).toString()
    }
}
