/*
 * Gathers one passenger's contact, emergency contact, special document, destination and
 * per-segment data into a single mutable request. Every field starts as null, false or a fixed
 * default until callers fill it in.
 */
package com.jallenex.mobile.dataModel.olss.request

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.ContactInfo
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.DestinationAddress
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.EmrContactInfo

class SubmitPaxInfoRequest {

    var passengerId: String? = null
    var pov: String? = null
    var contactInfo: ContactInfo? = null
    var emrContactInfo: EmrContactInfo? = null
    var redress: SpecialTD? = null
    var ktn: SpecialTD? = null
    var ctn: SpecialTD? = null
    var ticketDeclared: Boolean = false
    var destination: DestinationAddress? = null
    var rloc: String? = null
    /**
     * This field is non-null, so a request always carries an update type, which is "travelDocs"
     * unless reassigned.
     */
    var updateType: String = "travelDocs"
    var journeyId: String? = null
    var segments: List<Segment>? = null
    var accompanyPaxId: String? = null
    /**
     * Uses the same type recursively, so an infant's request can nest inside another request; it
     * is null unless set.
     */
    var infant: SubmitPaxInfoRequest? = null
    /**
     * Nullable but starts as true, so it is null only if a caller assigns null.
     */
    var isOLSS: Boolean? = true
    var isTransit: Boolean = false

}
