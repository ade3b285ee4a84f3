/*
 * Holds one member's loyalty-programme customer record as Gson reads it from JSON, with nested
 * parts such as account, tier period, guardian and name kept in their own types. Every field is
 * read-only, and nearly all are nullable, so readers must handle missing values. The class is
 * Java-Serializable so that a whole record, nested objects included, can be written to and read
 * from an object stream.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property reads the JSON key in its SerializedName, and two Kotlin names differ from their
 * keys: telemarketingPtreference reads "telemarketingPreference" and tierCode reads
 * "currentTierCode". The property promptTransition has no annotation, so Gson would match it to a
 * "promptTransition" key. Its default is worked out only when the constructor runs in Kotlin. It
 * is true only when both missing-login indicators are exactly true; for example, true and null
 * gives false, because null == true is false. copy() passes the current promptTransition as its
 * default, so changing an indicator through copy() does not recompute it.
 */
data class CustomerRecord(@SerializedName("account") val account: Account?,
                          @SerializedName("amexCard") val amexCard: AmexCard?,
                          @SerializedName("birthDate") val birthDate: String?,
                          @SerializedName("birthdayIndicator") val birthdayIndicator: Boolean?,
                          @SerializedName("cobrandCardHoldIef") val cobrandCardHoldIef: Boolean?,
                          @SerializedName("countryCode") val countryCode: String?,
                          @SerializedName("currentMembershipStatus") val currentMembershipStatus: String?,
                          @SerializedName("currentTierPeriod") val currentTierPeriod: CurrentTierPeriod?,
                          @SerializedName("custUsername") val custUsername: String?,
                          @SerializedName("customerGuardian") val customerGuardian: CustomerGuardian?,
                          @SerializedName("disallowInternetAddrUpdate") val disallowInternetAddrUpdate: Boolean?,
                          @SerializedName("disallowRedemptionInd") val disallowRedemptionInd: Boolean?,
                          @SerializedName("eSummaryInd") val eSummaryInd: String?,
                          @SerializedName("enrollmentDate") val enrollmentDate: String?,
                          @SerializedName("gender") val gender: String?,
                          @SerializedName("hvmIndicator") val hvmIndicator: String?,
                          @SerializedName("is12YrsOld") val is12YrsOld: Boolean?,
                          @SerializedName("isAdult") val isAdult: Boolean?,
                          @SerializedName("joinDate") val joinDate: String,
                          @SerializedName("lifestyleNationality") val lifestyleNationality: String?,
                          @SerializedName("lifetimeIndicator") val lifetimeIndicator: String?,
                          @SerializedName("loginIdSetupSkipCount") val loginIdSetupSkipCount: String?,
                          @SerializedName("memberHoliday") val memberHoliday: MemberHoliday?,
                          @SerializedName("memberName") val memberName: MemberName?,
                          @SerializedName("memberNumber") val memberNumber: String?,
                          @SerializedName("missingLoginEmailIndicator") val missingLoginEmailIndicator: Boolean?,
                          @SerializedName("missingLoginMobileIndicator") val missingLoginMobileIndicator: Boolean?,
                          @SerializedName("preferredCommunicationChannel") val preferredCommunicationChannel: String?,
                          @SerializedName("preferredSpokenLanguage") val preferredSpokenLanguage: String?,
                          @SerializedName("preferredWrittenLanguage") val preferredWrittenLanguage: String?,
                          @SerializedName("previousTierCode") val previousTierCode: String?,
                          @SerializedName("promoMailInd") val promoMailInd: String?,
                          @SerializedName("qualifyingPeriodEndDate") val qualifyingPeriodEndDate: String?,
                          @SerializedName("qualifyingPeriodStartDate") val qualifyingPeriodStartDate: String?,
                          @SerializedName("statusCode") val statusCode: String?,
                          @SerializedName("telemarketingPreference") val telemarketingPtreference: String?,
                          @SerializedName("rawTierCode") val rawTierCode: String?,
                          @SerializedName("currentTierCode") val tierCode: String?,
                          @SerializedName("nextTierCode") val nextTierCode: String?,
                          @SerializedName("top100Status") val top100Status: String?,
                          @SerializedName("youngMpoIndicator") val youngMpoIndicator: Boolean?,
                          @SerializedName("tierName") val tierName: String?,
                          @SerializedName("membershipCardTierName") val membershipCardTierName: String?,
                          @SerializedName("hasActiveCobrandCard") val hasActiveCobrandCard: Boolean?,
                          @SerializedName("qrCode") val qrCode: String?,
                          @SerializedName("autoRenewMembershipRemarks") val autoRenewMembershipRemarks: String?,
                          val promptTransition: Boolean? = missingLoginEmailIndicator == true && missingLoginMobileIndicator == true): Serializable {
    // Holds the Java serialization version constant, which belongs to the class and not to any
    // instance.
    companion object {
        /**
         * A fixed serialVersionUID stops Java serialization from computing one from the class
         * shape. Streams written before a field change can then still be read, as long as the
         * change stays compatible.
         */
        private const val serialVersionUID: Long = 2538191159133695047L
    }
}
