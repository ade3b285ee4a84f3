/*
 * One fare rule of a flight: its heading and rule text.
 */
package com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response

class FareRule(var title: String = "", var rules: String = "")
