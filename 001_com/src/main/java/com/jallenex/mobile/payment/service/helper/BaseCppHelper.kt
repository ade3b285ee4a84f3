/*
 * Holds the state and rules shared by payment helpers: the current order detail, a callback, a
 * method type and a status. It also classifies failed API responses and copies order fields into
 * pre-auth and validation requests. Both applyData extensions read an OrderDetail, usually
 * mOrderDetails, which closePaymentSession clears while resetting the status to IDLE.
 * mPaymentCallback and mType are lateinit, so reading either before it is assigned throws
 * UninitializedPropertyAccessException; setPaymentCallback assigns the callback.
 */
package com.jallenex.mobile.payment.service.helper

import com.jallenex.mobile.core.helper.CXErrorModel
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitErrorModel
import com.jallenex.mobile.payment.service.CentralPaymentPlatform
import com.jallenex.mobile.payment.service.interfaces.CppPaymentCallback
import com.jallenex.mobile.payment.service.dataModel.AirlineData
import com.jallenex.mobile.payment.service.dataModel.OrderDetail
import com.jallenex.mobile.payment.service.dataModel.OrderDetail.OrderChanel.Companion.ApplicationCode
import com.jallenex.mobile.payment.service.dataModel.OrderDetail.OrderChanel.Companion.ApplicationPaymentCode
import com.jallenex.mobile.payment.service.dataModel.OrderDetail.OrderChanel.Companion.code
import com.jallenex.mobile.payment.service.dataModel.PaymentPreAuthRequest
import com.jallenex.mobile.payment.service.dataModel.PaymentValidationRequest

/**
 * Base Helper class for Cpp
 */
open class BaseCppHelper {

    companion object {
        /**
         * These values are matched as substrings with contains in extractValidationApiErrorCode,
         * so a longer code that embeds one still matches.
         */
        const val NDC_BUSINESS_ERROR = "NDC_BUSINESS_ERROR"
        const val NDC_TECHNICAL_ERROR = "NDC_TECHNICAL_ERROR"
        const val CPP_ERROR_FULL_SCREEN = "CPP_ERROR_FULL_SCREEN"
        const val ANCILLARY = "ANCILLARY"
        const val BUSINESS_ERROR = "BUSINESS_ERROR"
    }

    var mOrderDetails: OrderDetail? = null
    lateinit var mPaymentCallback: CppPaymentCallback
    lateinit var mType: CXPaymentMethodType

    /**
     * Starts at IDLE and returns to IDLE whenever closePaymentSession runs.
     */
    var mCurrentStatus: CXPaymentStatus = CXPaymentStatus.IDLE

    fun setPaymentCallback(callback: CppPaymentCallback) {
        mPaymentCallback = callback
    }

    // region #### Pre-Auth 500 business logic rules ####
    /**
     * this method is used to check if a 500 response is for Internal Server Error
     */
    private fun is500ServerError(model: APIServiceFailedModel) =
        model.cxErrorModel == CXErrorModel.InternalServerError

    /**
     * this method is used to check if the error is the pre-auth 500 retry case
     */
    private fun isPreAuthRetryCase(model: APIServiceFailedModel) =
        model.coreRetrofitErrorModel?.type == CoreRetrofitErrorModel.PaymentPreAuth500RetryModel

    /**
     * this method is used to check if the pre-auth bottom remark should be shown or not
     */
    fun isShowPreAuthBottomRemark(serviceFailedModel: APIServiceFailedModel): Boolean {
        // Both conditions must hold: the error model is InternalServerError and the retrofit error
        // type is PaymentPreAuth500RetryModel. A null coreRetrofitErrorModel makes the second
        // check false.
        return is500ServerError(serviceFailedModel) && isPreAuthRetryCase(serviceFailedModel)
    }
    // endregion #### Pre-Auth 500 business logic rules ####


    // region #### Common reset method ####
    open fun closePaymentSession() {
        mCurrentStatus = CXPaymentStatus.IDLE
        // Once cleared, applyData called with this field receives null and leaves the order fields
        // of the request unchanged.
        mOrderDetails = null
    }
    // endregion #### Common reset method ####

    /**
     * This method is used to map the code of the first error in APIServiceFailedModel to a core error code
     * E.g.
     * 1. code contains "NDC_TECHNICAL_ERROR" --> "ORDERCHANGE_TECHNICAL_ERROR"
     * 2. code contains "NDC_BUSINESS_ERROR" --> "ORDERCHANGE_FAILED_ERROR"
     * 3. code contains "CPP_ERROR_FULL_SCREEN", or no code --> "VALIDATION_ERROR"
     */
    fun extractValidationApiErrorCode(model: APIServiceFailedModel?): String {
        // Only the first error is used. A null model, a null list and an empty list all leave
        // errorInfo null.
        val errors = model?.coreRetrofitErrorModel?.errors
        val errorInfo = if (errors?.isNotEmpty() == true) {
            errors.first()
        } else {
            null
        }
        // A missing or empty code falls back to CPP_ERROR_FULL_SCREEN, so it maps to
        // VALIDATION_ERROR below.
        val errorCode = errorInfo?.code?.takeIf { it.isNotEmpty() } ?: CPP_ERROR_FULL_SCREEN
        // Branches are tested in order and the first match wins. For example,
        // "ANCILLARY_BUSINESS_ERROR" gives ANCILLARY_ORDER_CHANGE_ERROR, "ANCILLARY_X" gives
        // ANCILLARY_CHECKOUT_VALIDATION_ERROR, and an unmatched non-empty code gives an empty
        // string.
        return when {
            errorCode.contains(CPP_ERROR_FULL_SCREEN) -> "VALIDATION_ERROR"
            errorCode.contains(NDC_BUSINESS_ERROR) -> "ORDERCHANGE_FAILED_ERROR"
            errorCode.contains(NDC_TECHNICAL_ERROR) -> "ORDERCHANGE_TECHNICAL_ERROR"

            errorCode.contains(ANCILLARY) -> {
                if (errorCode.contains(BUSINESS_ERROR)) {
                    "ANCILLARY_ORDER_CHANGE_ERROR"
                } else {
                    "ANCILLARY_CHECKOUT_VALIDATION_ERROR"
                }
            }
            else -> ""
        }
    }

    // region #### Payment Api Helper ####
    fun PaymentPreAuthRequest.applyData(detail: OrderDetail?): PaymentPreAuthRequest {
        // With a null detail, the receiver is returned unmodified, which allows the call to be
        // chained.
        if (detail != null) {
            brand = detail.brand
            market = detail.market
            tpAppRef = detail.tpAppRef
            currency = detail.currency
            amount = detail.amount
            orderID = detail.orderID
            salesPort = detail.salesPort
            // Missing additional data yields a new AirlineData and an empty delivery date rather
            // than null.
            airlineData = detail.cppAdditionalData?.airlineData ?: AirlineData()
            deliveryDate = detail.cppAdditionalData?.deliveryDate ?: ""
            shopperEmail = detail.shopperEmail
            // Application codes are set only when a channel is present. Otherwise, the values
            // already on the request remain.
            detail.orderChanel?.let {
                applicationCode = it.ApplicationCode()
                applicationPaymentCode = it.ApplicationPaymentCode()
            }
        }
        return this
    }

    fun PaymentValidationRequest.applyData(
        detail: OrderDetail?,
        pspQueryString: String = "",
        pspPayload: String = "",
        merchantReference: String = ""
    ): PaymentValidationRequest {
        if (detail != null) {
            tpAppRef = detail.tpAppRef
            amount = detail.amount
            currency = detail.currency
            // If the caller omits merchantReference, the default "" overwrites the request's
            // reference whenever detail is non-null.
            this.merchantReference = merchantReference
            detail.orderChanel?.let { orderChanel ->
                applicationCode = orderChanel.ApplicationCode()
                applicationPaymentCode = orderChanel.ApplicationPaymentCode()
                // Only NDC and Ancillary channels set a payment flow and an order-change body.
                // Other channels get only the application codes.
                when (orderChanel) {
                    is OrderDetail.OrderChanel.NDC -> {
                        paymentFlow = orderChanel.code()
                        orderChangeRequestBody = orderChanel.orderChangeRequestBody
                        // The same reference is also written into the NDC order-change body, which
                        // may be null, hence the safe call.
                        orderChangeRequestBody?.merchantReference = merchantReference
                    }
                    is OrderDetail.OrderChanel.Ancillary -> {
                        paymentFlow = orderChanel.code()
                        val orderBody = orderChanel.orderChangeRequestBody
                        // The selected payment option is read from CentralPaymentPlatform for each
                        // of the three fields. When no option is selected, each field becomes an
                        // empty string. The channel's body is mutated in place before it is
                        // attached.
                        orderBody.cppPaymentOption =
                            CentralPaymentPlatform.getSelectedPaymentOptionDetail()?.paymentOptionCode
                                ?: ""
                        orderBody.cppPaymentOptionDescription =
                            CentralPaymentPlatform.getSelectedPaymentOptionDetail()?.cppPaymentOptionDescription
                                ?: ""
                        orderBody.cppPaymentMethod =
                            CentralPaymentPlatform.getSelectedPaymentOptionDetail()?.cppPaymentMethod
                                ?: ""
                        ancillaryOrderChangeRequestBody = orderBody
                    }
                    else -> {}
                }
            }

        }
        // These fields are set even when detail is null, so they always reflect the arguments,
        // which default to empty strings.
        this.pspQueryString = pspQueryString
        this.pspResponsePayload = pspPayload
        return this
    }
    // endregion
}
