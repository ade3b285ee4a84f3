/*
 * What the boarding guide summary shows, computed by BoardingGuideSummaryViewModel from the
 * boarding guide of the current segment: the next best action (the segment's upcoming action and
 * its airport deadlines) and each passenger's boarding pass.
 */
package com.jallenex.mobile.module.boardingGuide

/** The segment's upcoming action: its title and description. */
data class NextBestActionHeaderUiState(val title: String, val description: String)

/** The segment's airport deadlines in time order, each a localized label and the time shown. */
data class NextBestActionBodyUiState(val deadlines: List<Pair<String, String>>)

/** One passenger's boarding pass on the segment; code is empty until the passenger holds a pass. */
data class BoardingPassUiState(
    val passengerId: String,
    val name: String,
    val seat: String,
    val checkedIn: Boolean,
    val code: String,
    val boardingTimeAndGroup: String,
)
