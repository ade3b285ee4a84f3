package com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard

import java.io.Serializable

/**
 * One co-brand card the member holds, known by its card type code.
 */
class CobrandCardItem : Serializable {
    var cardTypeCode: String = ""
}
