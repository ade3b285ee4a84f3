/* The passenger types the booking panel counts (adults, children, infants, seniors), each by its request code. */
package com.jallenex.cxmobile.tsp_aos.enums

class PassengerTypes private constructor(val code: String) {
    companion object {
        private val ADULT = PassengerTypes("ADT")
        private val CHILD = PassengerTypes("CHD")
        private val INFANT = PassengerTypes("INF")
        private val SENIOR = PassengerTypes("SRC")

        @JvmStatic
        fun adult() = ADULT

        @JvmStatic
        fun child() = CHILD

        @JvmStatic
        fun infant() = INFANT

        @JvmStatic
        fun senior() = SENIOR
    }
}
