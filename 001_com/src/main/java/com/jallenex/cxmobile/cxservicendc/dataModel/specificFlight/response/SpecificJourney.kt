/*
 * An offer's outbound journey as a list of segment fares, empty by default.
 */
package com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response

import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.SegmentsFare

class SpecificJourney(var segmentsFare: List<SegmentsFare> = ArrayList())
