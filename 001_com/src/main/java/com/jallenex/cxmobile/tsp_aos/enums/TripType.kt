/* The kinds of trip the booking panel searches: a return trip or one way. */
package com.jallenex.cxmobile.tsp_aos.enums

enum class TripType {
    RETURN,
    ONE_WAY
}
