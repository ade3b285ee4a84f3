package com.jallenex.cxmobile.cxServiceProfile.dataModel.memberRegistration

/**
 * Username and the name fields are not kept as properties; they live only in memberDetails, keyed
 * by fixed names.
 */
class MemberRegistrationRURequestDataModel(
    private val enrolmentSource: String, username: String,
    /**
     * Title of the member
     */
    title: String,
    /**
     * Family name of the member
     */
    familyName: String,
    /**
     * Given name of the member
     */
    givenName: String,
    /**
     * Preferred country of departure of member
     */
    private val prefCountryOfDeparture: String,
    /**
     * Is the member receiving mobile push?
     */
    isMobilePush: Boolean,
    /**
     * Is the member receiving mail?
     */
    isReceivingMail: Boolean,
    /**
     * Has the member consented to this service / convenience message?
     */
    private val consentForServiceConvenience: Boolean) {
    private val memberDetails = HashMap<String, String>()
    private val commsPreferences = ArrayList<CommsPreference>()

    /**
     * One entry per communication category, with "Y" or "N" as the option.
     */
    private inner class CommsPreference(private val category: String, private val preferenceOption: String)

    /**
     * Fills both collections once, at construction.
     */
    init {
        this.memberDetails.put("username", username)
        this.memberDetails.put("title", title)
        this.memberDetails.put("familyName", familyName)
        this.memberDetails.put("givenName", givenName)

        // Only the e-mail news preference is sent; isMobilePush is not used
        this.commsPreferences.add(CommsPreference("emailNewsAndOffers", if (isReceivingMail) "Y" else "N"))
    }
}
