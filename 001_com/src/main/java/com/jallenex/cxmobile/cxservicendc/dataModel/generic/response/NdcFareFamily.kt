/*
 * A segment's fare family: fare code and English fare and cabin names.
 */
package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

class NdcFareFamily(var fareCode: String? = null, var fareNameEng: String? = null, var fareCabinEng: String? = null)
