package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

class Duration(var day: Int = 0, var hour: Int = 0, var min: Int = 0) {
    /** The length in hours (days counted in) and minutes, e.g. "13h 5m". */
    fun getDurationHM(): String = "${day * 24 + hour}h ${min}m"
}
