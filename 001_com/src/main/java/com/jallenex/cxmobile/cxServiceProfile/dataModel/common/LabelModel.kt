package com.jallenex.cxmobile.cxServiceProfile.dataModel.common

import java.io.Serializable

/**
 * A labelled value of the member profile, e.g. a milestone: label "Lounge pass", value "200"
 * (club points), and whether the member has reached it.
 */
class LabelModel : Serializable {
    var label: String? = null
    var value: String? = null
    var isCompleted = false
}
