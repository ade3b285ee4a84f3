/*
 * Serializable holder for identity-document fields read by a scan. Every field is optional and
 * mutable, so callers can fill it piece by piece.
 */
package com.jallenex.mobile.module.belritra.dataModel

import java.io.Serializable

data class ScanDate(
    var familyName: String? = null,
    var givenName: String? = null,
    var dateOfBirth: String? = null,
    var gender: String? = null,
    var documentNumber: String? = null,
    var documentType: String? = null,
    var documentNationality: String? = null,
    var documentIssuingCountry: String? = null,
    var documentExpiryDate: String? = null
) : Serializable {
    companion object {
        /**
         * Fixes the version id of the serialized form.
         */
        private const val serialVersionUID = -5309058272214224596L
    }
}
