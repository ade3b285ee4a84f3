/*
 * Holds one member's account profile as a mutable, Serializable set of nullable strings, counters
 * and lists, plus a loading state, all filled in field by field by callers. Read-only properties
 * derive values from the stored fields: three tier-type checks built on currentTierCode, and a
 * courtesy name joined from title and familyName. toString gathers most fields into one string.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail

import android.text.TextUtils
import com.jallenex.cxmobile.cxServiceProfile.dataModel.common.LabelModel
import com.jallenex.cxmobile.cxServiceProfile.utils.ProfileStaticValues.LOADING_STATE
import java.io.Serializable

class AccountDetailModel : Serializable {

    /**
     * Defaults to LOADING_STATE.NONE until a caller assigns another state.
     */
    var loadingState = LOADING_STATE.NONE
        set(loadingState) {
            field = loadingState
            val message = " loading state: $loadingState"
        }

    var title: String? = null
    var familyName: String? = null
    var givenName: String? = null
    var embossedName: String? = null
    var otherNameTitle: String? = null
    var otherFamilyName: String? = null
    var otherGivenName: String? = null
    var otherLanguage: String? = null

    var membershipNumber: String? = null
    var joiningDate: String? = null
    var membershipHolidayEndDate: String? = null
    var membershipHolidayStartDate: String? = null
    var displayMembershipHolidayEndDate: String? = null
    var displayMembershipHolidayStartDate: String? = null
    var currentTierStartDate: String? = null
    var currentTierEndDate: String? = null
    var currentTierCode: String? = null
    var nextTierCode: String? = null
    var previousTierCode: String? = null
    var isTop100Indicator = false
    /**
     * Point and mile counters default to 0, so an unset counter cannot be told apart from a real
     * zero.
     */
    var currentClubPoints = 0
    var nextClubPoints = 0
    var renewClubPoints = 0
    var lifeStatusMiles = 0
    var lifeStatusSectors = 0

    var milestonePoints = 0
    var milestoneType: String? = null
    /**
     * The lists stay null until assigned, which is a different state from an empty list.
     */
    var milestoneImage: List<String>? = null
    var milestoneMessage: List<String>? = null
    var milestoneSubtitle: String? = null
    var milestoneBenefits: List<LabelModel>? = null
    var milestoneBenefitsMessage: String? = null

    var asiaMilesAvailableForRedemption = 0
    var asiaMilesRedeemedToDate = 0
    /**
     * Being a field of a Serializable class, this list's elements must also be Serializable for
     * Java serialization of the model to succeed.
     */
    var asiaMilesToExpire: List<AsiaMilesToExpireModel>? = null

    var displayMemberNumber: String? = null

    var qrCode: String? = null
    var username: String? = null

    /**
     * Both values default to 0 until a caller sets them.
     */
    var lastUpdateTimeStamp: Long = 0
    var expiryTime: Long = 0

    /**
     * The emptiness check runs first and also rejects null, so the !! after it cannot throw; the
     * comparison ignores case, so "am" and "Am" both count.
     */
    val isAmMember: Boolean
        get() = !TextUtils.isEmpty(currentTierCode) && currentTierCode!!.equals(
            TYPE_MEMBER_AM,
            ignoreCase = true
        )

    /**
     * Any non-empty code other than AM or RU counts, for example "XY"; a null or empty code makes
     * all three tier checks false.
     */
    val isMpoMember: Boolean
        get() = !TextUtils.isEmpty(currentTierCode) && !isAmMember && !isRuMember

    val isRuMember: Boolean
        get() = !TextUtils.isEmpty(currentTierCode) && currentTierCode!!.equals(
            TYPE_MEMBER_RU,
            ignoreCase = true
        )

    /**
     * Null if either part is null; otherwise joined with one space, so "Dr" and "Lee" give "Dr
     * Lee". Empty strings are not rejected, so an empty title gives a result with a leading space.
     */
    val courtesyAddressName: String?
        get() = if (title == null || familyName == null) {
            null
        } else "$title $familyName"

    var isOnHoliday = false

    val hashKey = ""

    /**
     * Leaves out qrCode, username and the derived properties; string fields are wrapped in single
     * quotes, so a null one prints as 'null'.
     */
    override fun toString(): String {
        return "AccountDetailModel{" +
                "loadingState=" + loadingState +
                ", title='" + title + '\''.toString() +
                ", familyName='" + familyName + '\''.toString() +
                ", givenName='" + givenName + '\''.toString() +
                ", embossedName='" + embossedName + '\''.toString() +
                ", otherNameTitle='" + otherNameTitle + '\''.toString() +
                ", otherFamilyName='" + otherFamilyName + '\''.toString() +
                ", otherGivenName='" + otherGivenName + '\''.toString() +
                ", otherLanguage='" + otherLanguage + '\''.toString() +
                ", membershipNumber='" + membershipNumber + '\''.toString() +
                ", joiningDate='" + joiningDate + '\''.toString() +
                ", membershipHolidayEndDate='" + membershipHolidayEndDate + '\''.toString() +
                ", membershipHolidayStartDate='" + membershipHolidayStartDate + '\''.toString() +
                ", displayMembershipHolidayEndDate='" + displayMembershipHolidayEndDate + '\''.toString() +
                ", displayMembershipHolidayStartDate='" + displayMembershipHolidayStartDate + '\''.toString() +
                ", currentTierStartDate='" + currentTierStartDate + '\''.toString() +
                ", currentTierEndDate='" + currentTierEndDate + '\''.toString() +
                ", currentTierCode='" + currentTierCode + '\''.toString() +
                ", nextTierCode='" + nextTierCode + '\''.toString() +
                ", previousTierCode='" + previousTierCode + '\''.toString() +
                ", top100Indicator=" + isTop100Indicator +
                ", currentClubPoints=" + currentClubPoints +
                ", nextClubPoints=" + nextClubPoints +
                ", renewClubPoints=" + renewClubPoints +
                ", lifeStatusMiles=" + lifeStatusMiles +
                ", lifeStatusSectors=" + lifeStatusSectors +
                ", milestonePoints=" + milestonePoints +
                ", milestoneType='" + milestoneType + '\''.toString() +
                ", milestoneImage=" + milestoneImage +
                ", milestoneMessage=" + milestoneMessage +
                ", milestoneSubtitle='" + milestoneSubtitle + '\''.toString() +
                ", milestoneBenefits=" + milestoneBenefits +
                ", milestoneBenefitsMessage='" + milestoneBenefitsMessage + '\''.toString() +
                ", asiaMilesAvailableForRedemption=" + asiaMilesAvailableForRedemption +
                ", asiaMilesRedeemedToDate=" + asiaMilesRedeemedToDate +
                ", asiaMilesToExpire=" + asiaMilesToExpire +
                ", displayMemberNumber='" + displayMemberNumber + '\''.toString() +
                ", lastUpdateTimeStamp=" + lastUpdateTimeStamp +
                ", expiryTime=" + expiryTime +
                ", isOnHoliday=" + isOnHoliday +
                ", hashKey=" + hashKey +
                '}'.toString()
    }

    /**
     * These codes are compared case-insensitively by the tier checks above; isMpoMember does not
     * compare against TYPE_MEMBER_MPO, it only excludes the other two codes.
     */
    companion object {
        val TYPE_MEMBER_RU = "RU"
        val TYPE_MEMBER_AM = "AM"
        val TYPE_MEMBER_MPO = "MPO"
    }
}
