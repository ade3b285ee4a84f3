/*
 * State of the mandatory contact page (MmbMandatoryCIActivity): the stored booking of the given key, its
 * first passenger (the intent names no passenger), that passenger's phone and e-mail as the typed values to
 * start from, whether the signed-in member's travel profile offers a contact, and the rules of the form.
 */
package com.jallenex.mobile.olss.mmb.contactInfo.viewModels

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.TravelProfileProvider
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentPassenger
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.olss.interfaces.ContactInfoCallbacks
import io.realm.Realm

class ContactInfoViewModelTypes(application: Application) : AndroidViewModel(application) {
    enum class ContactType(val type: String) { CONTACT_TYPE_PROFILE("profile"), CONTACT_TYPE_NEW("new") }

    val contactType = MutableLiveData("")
    val isAppBarCollapsed = MutableLiveData(false)
    val isLoading = MutableLiveData(false)
    val visibilityFlags = MutableLiveData<Map<String, Boolean>>(emptyMap())
    val hasProfileContact = MutableLiveData(false)
    val countryCode = MutableLiveData("")
    val phoneNumber = MutableLiveData("")
    val email = MutableLiveData("")
    /** The error shown under the e-mail field once an invalid address is submitted; null when none. */
    val emailError = MutableLiveData<String?>(null)
    val frequentlyCountries: List<String> = emptyList()
    val allCountries: List<String> get() = LocalizedStrings.getStringList("ibe.frmIbePassengerDetails.countryCode")
    var callbacks: ContactInfoCallbacks? = null
        private set
    private var booking: MmbBookingModel? = null
    private var initial: List<String?> = emptyList()
    private var countryCodeSelected = false

    fun initialize(application: Application, bookingCompoundKey: String?, callbacks: ContactInfoCallbacks) {
        this.callbacks = callbacks
        if (booking != null) return
        booking = Realm.getDefaultInstance().use { realm ->
            realm.where(MmbBookingModel::class.java).equalTo("compoundKey", bookingCompoundKey).findFirst()?.let { realm.copyFromRealm(it) }
        }
        val contact = booking?.segments?.firstOrNull()?.segmentPassengers?.firstOrNull()?.contactInfo
        countryCode.value = contact?.phone?.countryNumber?.takeIf { it.isNotEmpty() }?.let { if (it.startsWith("+")) it else "+$it" } ?: ""
        phoneNumber.value = contact?.phone?.phoneNumber ?: ""
        email.value = contact?.email?.address ?: ""
        val profile = TravelProfileProvider.getCachedProfile(application)
        hasProfileContact.value = profile != null
        // A member chooses profile or new contact (both unchecked at first); a guest types a new one.
        contactType.value = if (profile != null) "" else ContactType.CONTACT_TYPE_NEW.type
        val passengers = booking?.segments?.firstOrNull()?.segmentPassengers?.size ?: 0
        visibilityFlags.value = mapOf("isCompanionBooking" to (profile == null), "isMultiplePax" to (passengers > 1))
        initial = state()
    }

    private fun state() = listOf(contactType.value, countryCode.value, phoneNumber.value, email.value)

    fun getMmbBooking(): MmbBookingModel? = booking

    fun getPassenger(): BookingSegmentPassenger = booking!!.segments.first()!!.segmentPassengers.first()!!

    fun setCountryCodeSelected(selected: Boolean) {
        countryCodeSelected = selected
    }

    fun hasChanges(): Boolean = countryCodeSelected || state() != initial

    /** Typed values: a country code, a phone number of 4 to 15 digits and a well-formed e-mail address; an invalid address shows its error. */
    fun isValid(): Boolean {
        val emailValid = Patterns.EMAIL_ADDRESS.matcher(email.value.orEmpty().trim()).matches()
        emailError.value = if (emailValid) null else LocalizedStrings.get("mmb.frmMmbFlightDetails.mandatoryContactEmailError")
        return emailValid && countryCode.value.orEmpty().trim('+').isNotEmpty() && phoneNumber.value.orEmpty().matches(Regex("\\d{4,15}"))
    }
}
