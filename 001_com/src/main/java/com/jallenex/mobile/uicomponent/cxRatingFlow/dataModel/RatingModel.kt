/*
 * Mutable holder for a star count, a detail-reason value and free feedback text.
 */
package com.jallenex.mobile.uicomponent.cxRatingFlow.dataModel

class RatingModel {
    var starNumber: Int = 0
    var optionalDetailReason: Int = -1
    var feedbackText: String = ""
}
