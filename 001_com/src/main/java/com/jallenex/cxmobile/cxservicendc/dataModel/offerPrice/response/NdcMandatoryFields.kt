/*
 * Whether the passenger form must ask for gender and date of birth.
 */
package com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response

class NdcMandatoryFields(var genderMandatory: Boolean = false, var dobMandatory: Boolean = false)
