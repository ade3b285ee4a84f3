/*
 * Whether a meal is offered on a segment, and its description.
 */
package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

class MealInfo(var isAvailable: Boolean = false, var desc: String = "")
