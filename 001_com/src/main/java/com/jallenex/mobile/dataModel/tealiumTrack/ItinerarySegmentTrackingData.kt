package com.jallenex.mobile.dataModel.tealiumTrack

/**
 * The segments of a tracked itinerary, gathered journey by journey: flight numbers, total
 * duration in minutes, and the booking classes, cabins, airport pairs, carriers and durations of
 * each segment in order.
 */
class ItinerarySegmentTrackingData {
    val flightsTag = StringBuilder()
    var totalDurationForAllSegment = 0
    val rbds = ArrayList<String>()
    val cabins = ArrayList<String>()
    val airports = ArrayList<String>()
    val carriers = ArrayList<String>()
    val durations = ArrayList<String>()
}
