package com.jallenex.mobile.payment.service.dataModel

/**
 * What the Alipay SDK's authorisation answers: the result status and memo, and the result code read
 * from the result text ("result_code=..." pairs joined by "&", values in quotes when removeBrackets).
 */
class AuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val memo: String = rawResult?.get("memo") ?: ""
    val resultCode: String? = rawResult?.get("result")?.split("&")
        ?.map { it.split("=", limit = 2) }
        ?.firstOrNull { it.size == 2 && it[0] == "result_code" }
        ?.get(1)?.let { if (removeBrackets) it.removeSurrounding("\"") else it }
}
