/*
 * Holds a corporate account's tier code, name, banner and benefit-link flags, and a list of
 * CorporateTierBenefit records. Gson fills it from the SerializedName keys and Realm persists it;
 * benefits is null until supplied.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_CorporateAccountInfoRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 * Corporate tier information container
 */
open class CorporateAccountInfo (
    corporateTierCode: String? = "",
    corporateName: String? = "",
    showCorporateBanner: Boolean = false,
    showExploreBenefitLink: Boolean = false,
    benefits: RealmList<CorporateTierBenefit>? = null) : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_CorporateAccountInfoRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("corporateTierCode")
    private var corporateTierCodeValue: String? = corporateTierCode
    var corporateTierCode: String?
        get() = `realmGet$corporateTierCode`()
        set(value) = `realmSet$corporateTierCode`(value)
    override fun `realmGet$corporateTierCode`(): String? = corporateTierCodeValue
    override fun `realmSet$corporateTierCode`(value: String?) {
        corporateTierCodeValue = value
    }

    @SerializedName("corporateName")
    private var corporateNameValue: String? = corporateName
    var corporateName: String?
        get() = `realmGet$corporateName`()
        set(value) = `realmSet$corporateName`(value)
    override fun `realmGet$corporateName`(): String? = corporateNameValue
    override fun `realmSet$corporateName`(value: String?) {
        corporateNameValue = value
    }

    @SerializedName("showCorporateBanner")
    private var showCorporateBannerValue: Boolean = showCorporateBanner
    var showCorporateBanner: Boolean
        get() = `realmGet$showCorporateBanner`()
        set(value) = `realmSet$showCorporateBanner`(value)
    override fun `realmGet$showCorporateBanner`(): Boolean = showCorporateBannerValue
    override fun `realmSet$showCorporateBanner`(value: Boolean) {
        showCorporateBannerValue = value
    }

    @SerializedName("showExploreBenefitLink")
    private var showExploreBenefitLinkValue: Boolean = showExploreBenefitLink
    var showExploreBenefitLink: Boolean
        get() = `realmGet$showExploreBenefitLink`()
        set(value) = `realmSet$showExploreBenefitLink`(value)
    override fun `realmGet$showExploreBenefitLink`(): Boolean = showExploreBenefitLinkValue
    override fun `realmSet$showExploreBenefitLink`(value: Boolean) {
        showExploreBenefitLinkValue = value
    }

    @SerializedName("benefits")
    private var benefitsValue: RealmList<CorporateTierBenefit>? = benefits
    var benefits: RealmList<CorporateTierBenefit>?
        get() = `realmGet$benefits`()
        set(value) = `realmSet$benefits`(value)
    override fun `realmGet$benefits`(): RealmList<CorporateTierBenefit>? = benefitsValue
    override fun `realmSet$benefits`(value: RealmList<CorporateTierBenefit>?) {
        benefitsValue = value
    }


    companion object {
        /**
         * Kept constant so Java serialization can still read instances written before compatible
         * field changes.
         */
        private const val serialVersionUID = -237846015903752299L
    }
}
