/*
 * Holds a corporate account's tier code, name, banner and benefit-link flags, and a list of
 * CorporateTierBenefit records. Gson fills it from the SerializedName keys and Realm persists it;
 * benefits is null until supplied.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

/**
 * Corporate tier information container
 */
open class CorporateAccountInfo (
    @SerializedName("corporateTierCode") var corporateTierCode: String? = "",
    @SerializedName("corporateName") var corporateName: String? = "",
    @SerializedName("showCorporateBanner") var showCorporateBanner: Boolean = false,
    @SerializedName("showExploreBenefitLink") var showExploreBenefitLink: Boolean = false,
    @SerializedName("benefits") var benefits: RealmList<CorporateTierBenefit>? = null
) : RealmObject(), Serializable {

    companion object {
        /**
         * Kept constant so Java serialization can still read instances written before compatible
         * field changes.
         */
        private const val serialVersionUID = -237846015903752299L
    }
}
