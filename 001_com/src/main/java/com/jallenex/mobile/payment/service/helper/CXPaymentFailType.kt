/*
 * Models payment failures as a closed set of ten data-class cases, each carrying a message, a
 * support code and a CXPaymentErrorStyle that tells the caller how to present the error. Each case
 * overrides the base properties through its constructor, which lets it choose its own default
 * style. Only the two CPP server-side cases take an APIServiceFailedModel. The companion object
 * holds string error identifiers. Because the class is sealed, any exhaustive when over it must be
 * updated whenever a case is added here.
 */
package com.jallenex.mobile.payment.service.helper

import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel

/**
 * Class for distinguish different types of payment errors.
 */
sealed class CXPaymentFailType {

    /**
     * These base defaults apply only where a case does not override the property; every case
     * overrides errorMsg and errorStyle.
     */
    open var errorMsg: String = ""
    /**
     * The user-cancelled, local-validation and acknowledgement cases do not override this, so they
     * read the empty default unless a caller assigns it.
     */
    open var supportErrorCode: String = ""
    open var errorStyle: CXPaymentErrorStyle = CXPaymentErrorStyle.NONE
    /**
     * Stays null for every case except CPP_PRE_AUTH and CPP_VALIDATION, which require it as a
     * constructor argument, though it may be passed as null.
     */
    open var apiServiceFailedModel: APIServiceFailedModel? = null

    companion object {

        /**
         * Each constant's value is its own name, so a logged or compared value reads the same as
         * the identifier.
         */
        const val VALIDATION_ERROR = "VALIDATION_ERROR"
        const val ANCILLARY_CHECKOUT_VALIDATION_ERROR = "ANCILLARY_CHECKOUT_VALIDATION_ERROR"
        const val ANCILLARY_ORDER_CHANGE_ERROR = "ANCILLARY_ORDER_CHANGE_ERROR"

        const val ADYEN_REDIRECTION_ERROR = "ADYEN_REDIRECTION_ERROR"

        const val AYDEN_AUTHORIZATION_FAILED_ERROR = "AYDEN_AUTHORIZATION_FAILED_ERROR"
        const val ORDERCHANGE_FAILED_ERROR = "ORDERCHANGE_FAILED_ERROR"
        const val AYDEN_AUTHORIZATION_TECHNICAL_ERROR = "AYDEN_AUTHORIZATION_TECHNICAL_ERROR"
        const val ALIPAY_AUTHORIZATION_FAILED_ERROR = "ALIPAY_AUTHORIZATION_FAILED_ERROR"
        const val ALIPAY_AUTHORIZATION_TECHNICAL_ERROR = "ALIPAY_AUTHORIZATION_TECHNICAL_ERROR"
        const val ORDERCHANGE_TECHNICAL_ERROR = "ORDERCHANGE_TECHNICAL_ERROR"

        const val PRE_AUTH_OTHER_ERROR = "PRE_AUTH_OTHER_ERROR"
        const val PRE_AUTH_RETRY_ERROR = "PRE_AUTH_RETRY_ERROR"

        // ADYEN Errors
        const val ADYEN_3DS2_FAILED = "ADYEN_3DS2_FAILED"
        const val ADYEN_3DS2_TIMEOUT = "ADYEN_3DS2_TIMEOUT"
        const val ADYEN_3DS2_CANCELLED = "ADYEN_3DS2_CANCELLED"

        // GooglePay Errors
        const val GOOGLEPAY_REQUEST_ERROR = "GOOGLEPAY_REQUEST_ERROR"
        const val GOOGLEPAY_NOT_SUPPORTED_IN_ADYEN = "GOOGLEPAY_NOT_SUPPORTED_IN_ADYEN"
        const val GOOGLEPAY_RESPONSE_ERROR = "GOOGLEPAY_RESPONSE_ERROR"
    }

    // CPP Payment Errors
    data class CPP_PRE_AUTH(override var apiServiceFailedModel: APIServiceFailedModel?, override var errorMsg : String = "", override var supportErrorCode : String = "", override var errorStyle : CXPaymentErrorStyle = CXPaymentErrorStyle.BOTTOM_REMARK) : CXPaymentFailType() {
    /**
     * Overrides the generated data-class string and lists the fields in constructor order, so it
     * must be kept in step when a property is added.
     */
    override fun toString(): String {
        return "CPP_PRE_AUTH(apiServiceFailedModel=$apiServiceFailedModel, errorMsg=$errorMsg, supportErrorCode=$supportErrorCode, errorStyle=$errorStyle)"
    }
    }
    /**
     * Defaults to FULL_SCREEN, unlike CPP_PRE_AUTH, which defaults to BOTTOM_REMARK; equality and
     * hashCode cover all four constructor properties, including the failed model.
     */
    data class CPP_VALIDATION(override var apiServiceFailedModel: APIServiceFailedModel?, override var errorMsg : String = "", override var supportErrorCode : String = "", override var errorStyle : CXPaymentErrorStyle = CXPaymentErrorStyle.FULL_SCREEN) : CXPaymentFailType() {
        override fun toString(): String {
            return "CPP_VALIDATION(apiServiceFailedModel=$apiServiceFailedModel, errorMsg=$errorMsg, supportErrorCode=$supportErrorCode, errorStyle=$errorStyle)"
        }

    }

    // ADYEN Payment Errors
    data class ADYEN_SDK_AUTH(override var errorMsg : String = "", override var supportErrorCode: String = "", override var errorStyle : CXPaymentErrorStyle = CXPaymentErrorStyle.INLINE) : CXPaymentFailType() {
        /**
         * The default style here is INLINE, while ADYEN_SDK_REDIRECTION defaults to BOTTOM_REMARK,
         * so two Adyen failures with the same message can render differently.
         */
        override fun toString(): String {
            return "ADYEN_SDK_AUTH(errorMsg=$errorMsg, supportErrorCode=$supportErrorCode, errorStyle=$errorStyle)"
        }

    }
    data class ADYEN_SDK_REDIRECTION(override var errorMsg : String = "", override var supportErrorCode: String = "", override var errorStyle : CXPaymentErrorStyle = CXPaymentErrorStyle.BOTTOM_REMARK) : CXPaymentFailType() {
        override fun toString(): String {
            return "ADYEN_SDK_REDIRECTION(errorMsg=$errorMsg, supportErrorCode=$supportErrorCode, errorStyle=$errorStyle)"
        }

    }
    /**
     * Shares INLINE with ADYEN_SDK_AUTH, but as a separate type it can be matched on its own in a
     * when.
     */
    data class ADYEN_CARD_VALIDATION(override var errorMsg : String = "", override var supportErrorCode: String = "", override var errorStyle : CXPaymentErrorStyle = CXPaymentErrorStyle.INLINE) : CXPaymentFailType() {
        override fun toString(): String {
            return "ADYEN_CARD_VALIDATION(errorMsg=$errorMsg, supportErrorCode=$supportErrorCode, errorStyle=$errorStyle)"
        }

    }

    // Google Pay Payment Errors
    data class GOOGLEPAY(override var errorMsg : String = "", override var supportErrorCode: String = "", override var errorStyle : CXPaymentErrorStyle = CXPaymentErrorStyle.BOTTOM_REMARK) : CXPaymentFailType() {
        override fun toString(): String {
            return "GOOGLEPAY(errorMsg=$errorMsg, supportErrorCode=$supportErrorCode, errorStyle=$errorStyle)"
        }

    }

    /**
     * This is the only Alipay case, and its default style is BOTTOM_REMARK.
     */
    data class ALIPAY_SDK_AUTH(override var errorMsg : String = "", override var supportErrorCode: String = "", override var errorStyle : CXPaymentErrorStyle = CXPaymentErrorStyle.BOTTOM_REMARK) : CXPaymentFailType() {
        override fun toString(): String {
            return "ALIPAY_SDK_AUTH(errorMsg=$errorMsg, supportErrorCode=$supportErrorCode, errorStyle=$errorStyle)"
        }


    }
    // User Cancelled Payment Errors
    data class CPP_USER_CANCELLED(override var errorMsg : String = "", override var errorStyle : CXPaymentErrorStyle = CXPaymentErrorStyle.INLINE) : CXPaymentFailType() {
        /**
         * The string omits supportErrorCode because this case does not take it in its constructor,
         * so data-class equality also ignores it.
         */
        override fun toString(): String {
            return "CPP_USER_CANCELLED(errorMsg=$errorMsg, errorStyle=$errorStyle)"
        }

    }
    // Local Validate Payment Errors
    data class CPP_LOCAL_VALIDATION(override var errorMsg : String = "", override var errorStyle : CXPaymentErrorStyle = CXPaymentErrorStyle.NONE) : CXPaymentFailType() {
        /**
         * Defaults to NONE, matching the base default, so the style stays NONE unless a caller
         * passes one.
         */
        override fun toString(): String {
            return "CPP_LOCAL_VALIDATION(errorMsg=$errorMsg, errorStyle=$errorStyle)"
        }

    }

    // Acknowledgement not Checked Payment Errors
    data class CPP_ACKNOWLEDGMENT_NOT_CHECKED(override var errorMsg : String = "", override var errorStyle : CXPaymentErrorStyle = CXPaymentErrorStyle.NONE) : CXPaymentFailType() {
        /**
         * As with the two cases above, only errorMsg and errorStyle take part in equality and in
         * the printed string.
         */
        override fun toString(): String {
            return "CPP_ACKNOWLEDGMENT_NOT_CHECKED(errorMsg=$errorMsg, errorStyle=$errorStyle)"
        }

    }
}
