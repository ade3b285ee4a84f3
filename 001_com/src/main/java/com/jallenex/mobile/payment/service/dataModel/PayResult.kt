package com.jallenex.mobile.payment.service.dataModel

/** What the Alipay SDK's payV2 answers: the result status code, the result text and a memo. */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String = rawResult?.get("memo") ?: ""
}
