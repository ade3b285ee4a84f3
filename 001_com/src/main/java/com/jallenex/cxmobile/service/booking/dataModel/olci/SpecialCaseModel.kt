package com.jallenex.cxmobile.service.booking.dataModel.olci

import java.io.Serializable

/** The notice of a segment that is a special case (such as a rail leg), shown as HTML. */
class SpecialCaseModel : Serializable {
    var msg: String? = null
}
