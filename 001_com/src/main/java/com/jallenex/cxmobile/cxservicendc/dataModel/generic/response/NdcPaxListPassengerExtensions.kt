/*
 * Reports whether a passenger has an infant whose paxRefID is non-empty.
 */
@file:JvmName("NdcPaxListPassengerKt")

package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

fun NdcPaxListPassenger.hasInfant(): Boolean = when {
    infant != null && !infant!!.paxRefID.isNullOrEmpty() -> true
    else -> false
}
