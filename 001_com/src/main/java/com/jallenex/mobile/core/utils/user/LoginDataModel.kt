package com.jallenex.mobile.core.utils.user

import java.io.Serializable

/** The booking sign-in of the user (booking reference or e-ticket number with the name on it). */
data class LoginDataModel(
    var rloc: String? = null,
    var eticketNumber: String? = null,
    var givenName: String? = null,
    var familyName: String? = null,
    var loginType: String? = null,
    var staySignedIn: Boolean = false,
    var isStaffBooking: Boolean = false,
    var userDisplayName: String? = null,
) : Serializable
