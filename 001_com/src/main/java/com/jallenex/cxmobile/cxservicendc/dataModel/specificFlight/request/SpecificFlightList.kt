/*
 * One chosen journey: its origin and destination codes and its flights.
 */
package com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request

class SpecificFlightList(var originCode: String = "", var destinationCode: String = "", var paxSegmentList: List<PaxSegment> = ArrayList())
