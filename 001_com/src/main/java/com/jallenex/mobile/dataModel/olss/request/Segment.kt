/*
 * Per-segment request data that links a segment id to residence, primary and secondary travel
 * documents, and membership info.
 */
package com.jallenex.mobile.dataModel.olss.request

class Segment {
    var segmentId: String? = null
    var countryOfResidence: String? = null
    var primaryTravelDoc: TDInSubmitPaxRequest? = null
    var secondaryTravelDoc: TDInSubmitPaxRequest? = null
    var ffpInfo: FFPInfo? = null

}
