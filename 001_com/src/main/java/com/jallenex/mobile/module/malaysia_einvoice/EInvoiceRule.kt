/*
 * The e-invoice form's fields: each rule's tag keys the field's view, state and message, and says
 * whether the field must be filled and what it must match.
 */
package com.jallenex.mobile.module.malaysia_einvoice

import localization.StringResources

enum class EInvoiceRule(val tag: String, val required: Boolean, val pattern: Regex? = null) {
    RULE_BUYER_NAME("buyerName", true),
    RULE_DOC_DROPDOWN("docType", true),
    RULE_ID_NUMBER("docNumber", true, Regex("[A-Za-z0-9-]+")),
    RULE_ADDRESS_LINE1("addressLine1", true),
    RULE_ADDRESS_LINE2("addressLine2", false),
    RULE_ADDRESS_LINE3("addressLine3", false),
    RULE_PHONE_NUMBER("phoneNumber", true, Regex("[0-9]{6,15}"));

    /** The message for [value], or null when the value passes. */
    fun validate(value: String): String? = when {
        value.isBlank() -> if (required) StringResources.getString("bookingflow.malaysiaeinvoice.error.required") else null
        pattern != null && !pattern.matches(value.trim()) -> StringResources.getString("bookingflow.malaysiaeinvoice.error.invalid")
        else -> null
    }

    companion object {
        fun of(tag: Any?): EInvoiceRule? = values().firstOrNull { it.tag == tag }
    }
}

/** The buyer's identity documents the form takes, by their e-invoice code. */
enum class DocType(val code: String) {
    NRIC("NRIC"), PASSPORT("PASSPORT"), BRN("BRN"), ARMY("ARMY");

    fun label(): String = StringResources.getString("bookingflow.malaysiaeinvoice.doctype." + code.lowercase())
}

enum class VisibilityState { VISIBLE, GONE }
