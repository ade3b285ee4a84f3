/*
 * Holds a customer's local-language name, salutation, company name and two address groups
 * (H-prefixed and B-prefixed), each address group with its own integer codepage. As a data class
 * it gets value-based equals, hashCode, copy and componentN functions over all 24 properties. It
 * implements Serializable so instances can be written and read with Java serialization.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.accountDetails.response

import java.io.Serializable

/**
 * Every property is a non-null val with no default, so all 24 values must be supplied, positional
 * calls follow this exact order, and instances never change after construction.
 */
data class LocalLanguageCustomerInfo(val localLanguageTitle: String,
                                val localLanguageSurname: String,
                                val localLanguageGivenName: String,
                                val localLanguageSalutation: String,
                                val localLanguageNamingConvension: String,
                                val localLanguageHAddrInstruction: String,
                                val localLanguageHAddrLine1: String,
                                val localLanguageHAddrLine2: String,
                                val localLanguageHAddrLine3: String,
                                val localLanguageHCityName: String,
                                val localLanguageHStateName: String,
                                val localLanguageHPostalCode: String,
                                val localLanguageBusinessTitle: String,
                                val localLanguageBAddrInstruction: String,
                                val localLanguageCompanyName: String,
                                val localLanguageBAddrLine1: String,
                                val localLanguageBAddrLine2: String,
                                val localLanguageBAddrLine3: String,
                                val localLanguageBCityName: String,
                                val localLanguageBStateName: String,
                                val localLanguageBPostalCode: String,
                                val localLanguage: String,
                                val localLanguageHCodepage: Int,
                                val localLanguageBCodepage: Int):Serializable{

    companion object {
        /**
         * Java serialization reads this fixed identifier instead of computing one from the class
         * shape, so stored streams stay readable after compatible edits; changing it makes old
         * streams fail with InvalidClassException.
         */
        private const val serialVersionUID = 8377654311081370955L
    }
}
