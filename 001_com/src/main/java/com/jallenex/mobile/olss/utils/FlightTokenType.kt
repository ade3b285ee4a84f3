/* The kinds of flight token a passenger can hold: self bag drop (inside or before its drop window), enrolment, or another. */
package com.jallenex.mobile.olss.utils

enum class FlightTokenType { SELF_BAG_DROP_WITHIN_RANGE, SELF_BAG_DROP_WITHOUT_RANGE, ENROLMENT, OTHERS }
