/* Reads fare facts from a fare's product code. */
package ndcpayment

object NdcFareHelper {
    /** Flexible fares carry FLEX in their product code (any case), e.g. ECOFLEX. */
    fun isFlex(productCode: String): Boolean = productCode.contains("FLEX", ignoreCase = true)
}
