package com.jallenex.cxmobile.service.booking.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 * Open, with every parameter defaulted, so Realm can subclass it and Kotlin emits the no-argument
 * constructor Realm needs; each instance builds its own default detail object.
 */
open class DbBookingSegmentBaggageAllowance(
        displayName: String? = "", displayBaggageAllowance: String? = "",baggageIsTappable: Boolean? = false,
        baggageAllowanceDetail: DbBookingSegmentBaggageAllowanceDetail? = DbBookingSegmentBaggageAllowanceDetail(), isWaiverBaggageUnitWrong: Boolean? = false
        , isSharedWaiverBaggageUnitWrong: Boolean? = false) : RealmObject(), Serializable {
    /**
     * The Gson keys stay fixed even if the properties are renamed.
     */
    @SerializedName("displayName")
    var displayName: String? = displayName
    @SerializedName("displayBaggageAllowance")
    var displayBaggageAllowance: String? = displayBaggageAllowance
    @SerializedName("baggageIsTappable")
    var baggageIsTappable: Boolean? = baggageIsTappable
    @SerializedName("baggageAllowanceDetail")
    var baggageAllowanceDetail: DbBookingSegmentBaggageAllowanceDetail? = baggageAllowanceDetail
    @SerializedName("isWaiverBaggageUnitWrong")
    var isWaiverBaggageUnitWrong:Boolean?= isWaiverBaggageUnitWrong
    @SerializedName("isSharedWaiverBaggageUnitWrong")
    var isSharedWaiverBaggageUnitWrong:Boolean?=isSharedWaiverBaggageUnitWrong
}
