/*
 * A segment's cabin: code, defaulting to "5", and display name.
 */
package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

class CabinType(var cabinTypeCode: String = "5", var cabinTypeName: String = "")
