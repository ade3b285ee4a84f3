/*
 * Stand-in for the belritra data-capture SDK (not served): the fields recognised on a travel
 * document (MRZ or ID), dates as yyyy-MM-dd, countries as ISO alpha-3 codes.
 */
package com.belritra.datacapture.id.capture

data class CapturedId(
    val documentType: String,
    val lastName: String?,
    val firstName: String?,
    val dateOfBirth: String?,
    val sex: String?,
    val documentNumber: String?,
    val nationality: String?,
    val issuingCountry: String?,
    val dateOfExpiry: String?,
)
