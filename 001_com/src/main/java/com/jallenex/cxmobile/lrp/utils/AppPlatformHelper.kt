/*
 * What the app hands the sign-in flow before opening it: the booking a traveller was retrieving
 * (reference and names) and whether this is the first sign-in. The retrieve page clears them.
 */
package com.jallenex.cxmobile.lrp.utils

object AppPlatformHelper {
    private var bookingReference: String? = null
    private var familyName: String? = null
    private var givenName: String? = null
    private var firstLogin = false

    @JvmStatic
    fun setSignInParams(bookingReference: String?, familyName: String?, givenName: String?, isFirstLogin: Boolean) {
        this.bookingReference = bookingReference
        this.familyName = familyName
        this.givenName = givenName
        this.firstLogin = isFirstLogin
    }

    @JvmStatic
    fun getBookingReference(): String? = bookingReference

    @JvmStatic
    fun isFirstLogin(): Boolean = firstLogin

    @JvmStatic
    fun getLastName(): String? = familyName

    @JvmStatic
    fun getFirstName(): String? = givenName

    /** Whether the traveller set the booking aside; nothing in the build does (unconfirmed). */
    @JvmStatic
    fun isBookingDismissed(): Boolean = false

    private var lateSignInActive = false
    private var bookingCompoundKey: String? = null

    /** Whether a sign-in was started from within a booking's page (late sign-in); nothing in the build starts one yet. */
    @JvmStatic
    fun isLateSignInActive(): Boolean = lateSignInActive

    /** The sign-in journey is over: no late sign-in stands. */
    @JvmStatic
    fun flowCompleted() {
        lateSignInActive = false
    }

    /** The booking the signed-in member is taken back to. */
    @JvmStatic
    fun setBookingCompoundKey(bookingCompoundKey: String?) {
        this.bookingCompoundKey = bookingCompoundKey
    }

    /** The app the sign-in runs in: this one ("CXAPP"; the other platform's is "AMAPP"). */
    @JvmStatic
    fun getAppName(): String = "CXAPP"

    /** The platform the sign-in flow runs on: this app ("APP"; unconfirmed, no line sets another). */
    @JvmStatic
    val platform: String = "APP"

    /** The sign-up (and sign-in) flow opens for the booking a traveller was retrieving, if any. */
    @JvmStatic
    fun startLrpFlow(bookingReference: String?, familyName: String?, givenName: String?) =
        setSignInParams(bookingReference, familyName, givenName, false)
}
