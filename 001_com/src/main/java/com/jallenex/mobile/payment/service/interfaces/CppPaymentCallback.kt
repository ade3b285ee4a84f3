/*
 * A payment helper calls one method at each step of a payment. Only onThreeDsRequired has a
 * default empty body, so only pages that handle 3-D Secure need to override it.
 */
package com.jallenex.mobile.payment.service.interfaces

import android.net.Uri
import com.jallenex.mobile.payment.service.dataModel.PaymentAuthoriseResponseDataModel
import com.jallenex.mobile.payment.service.dataModel.PaymentValidation
import com.jallenex.mobile.payment.service.helper.CXPaymentFailType
import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType

/** What the payment page hears from the payment platform's helpers while a payment runs. */
interface CppPaymentCallback {
    fun onPayLoading(type: CXPaymentMethodType)
    fun onPaySuccess(type: CXPaymentMethodType, paymentValidationResponse: PaymentValidation?)
    fun onPayFail(paymentMethodType: CXPaymentMethodType, failType: CXPaymentFailType)
    fun onNeedRedirection(type: CXPaymentMethodType, uri: Uri?, requestCode: Int, dataMobileUse: String?)
    fun onAliPayAuthSuccess()
    /**
     * isSuccess is false both when the call fails and when the answer does not say success.
     */
    fun onAdyenCardDelete(cardNum: String, isSuccess: Boolean)
    fun onThreeDsRequired(type: CXPaymentMethodType, paymentAuthoriseResponse: PaymentAuthoriseResponseDataModel) {}
}
