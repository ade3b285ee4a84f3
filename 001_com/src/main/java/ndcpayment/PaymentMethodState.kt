/* The payment method the payer has picked and the fee it adds to the total (null when it adds none). */
package ndcpayment

import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType

data class PaymentMethodState(val method: CXPaymentMethodType, val feeAmount: String? = null)
