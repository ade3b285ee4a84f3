/* A cabin as an offer gives it (its class letter, J for business as BookingUtils.getCabinCode reads it, or its request number) turned into the class the flight search takes; economy ("M") when unknown. */
package com.jallenex.mobile.utils

import com.jallenex.cxmobile.tsp_aos.enums.CabinClass

object CabinCodeConverter {
    fun toMemberClass(cabin: String?): String {
        val code = cabin?.trim().orEmpty().let { if (it.equals("J", true)) CabinClass.business.classType else it }
        return (CabinClass.findByClassType(code) ?: CabinClass.findByRequestType(code))?.classType ?: "M"
    }
}
