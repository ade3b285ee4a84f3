/* Which of a flight's times a segment shows: the actual, the scheduled or the estimated one. */
package com.jallenex.mobile.utils

enum class BookingContext { ACTUAL, SCHEDULE, ESTIMATE }
