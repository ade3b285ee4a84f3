/*
 * An error a flight service answer lists: code, title and message, each nullable.
 */
package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

class NdcGenericError(var code: String? = null, var title: String? = null, var message: String? = null)
