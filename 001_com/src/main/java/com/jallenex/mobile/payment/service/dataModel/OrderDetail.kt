/*
 * Models a payment order as a Serializable set of mutable fields, with a sealed OrderChanel that
 * marks the order as normal, NDC or ancillary. Extension functions in OrderChanel's companion map
 * each channel to fixed code strings, and NORMAL yields empty strings. The outer companion keeps a
 * test currency and market shared by every caller and builds a sample order from them, so setters
 * must run before getTestOrderDetail for their values to apply.
 */
package com.jallenex.mobile.payment.service.dataModel

import java.io.Serializable

class OrderDetail : Serializable {
    var orderID = ""
    var currency = ""
    var amount = 0.0
    var shopperEmail = ""
    var salesPort = ""
    var brand = ""
    var market = ""
    var tpAppRef = ""
    /**
     * Null means no channel has been chosen.
     */
    var orderChanel: OrderChanel? = null
    var cppAdditionalData: CppAdditionalData? = null

    sealed class OrderChanel : Serializable {
        object NORMAL : OrderChanel()

        class NDC(var orderChangeRequestBody: NdcOrderChangeRequestBody,
                  var ndcXMockScenario: String = "",
                  var applicationPaymentCode: String = "",
                  var applicationCode: String = "") : OrderChanel()

        class Ancillary(var orderChangeRequestBody: AncillaryOrderChangeRequestBody,
                        var ndcXMockScenario: String = "",
                        var applicationPaymentCode: String = "",
                        var applicationCode: String = "") : OrderChanel()

        companion object {
            fun OrderChanel.code(): String = when (this) {
                is NDC -> "NDC"
                is Ancillary -> "Ancillary"
                else -> ""
            }


            /**
             * Both branches read the property named ndcXMockScenario, which each subclass declares
             * separately.
             */
            fun OrderChanel.xMockScenario(): String = when (this) {
                is NDC -> ndcXMockScenario
                is Ancillary -> ndcXMockScenario
                else -> ""
            }

            /**
             * Returns fixed literals per channel and does not read the applicationPaymentCode
             * property given to the constructor; ApplicationCode below works the same way.
             */
            fun OrderChanel.ApplicationPaymentCode(): String = when (this) {
                is NDC -> "RR"
                is Ancillary -> "EC"
                else -> ""
            }

            fun OrderChanel.ApplicationCode(): String = when (this) {
                is NDC -> "MOB"
                is Ancillary -> "MOA"
                else -> ""
            }
        }
    }

    companion object {
        /**
         * Companion state, so a change made through a setter affects every later test order built
         * in the process.
         */
        private var testCurrency = "HKD"
        private var testMarket = "HK"


        fun setTestCurrency(string: String) {
            testCurrency = string
        }

        fun getTestCurrency() = testCurrency

        fun setTestMarket(string: String) {
            testMarket = string
        }

        fun getTestMarket() = testMarket

        fun getTestOrderDetail(): OrderDetail {
            return OrderDetail().apply {
                brand = "CX"
                market = getTestMarket()
                tpAppRef = "TP-XSAHW"
                currency = getTestCurrency()
                amount = 0.01
                // Eight characters drawn at random; uniqueness is not checked.
                orderID = getRandomString(8)
                salesPort = "HKG"
            }
        }

        fun getRandomString(length: Int): String {
            val allowedCharsString = "ABCDEFGHIJKLMNOPQRSTUVWXTZ0123456789"
            // Each character is picked independently; a length of 0 or less gives an empty string.
            return (1..length).map { allowedCharsString.random() }.joinToString("")
        }
    }
}
