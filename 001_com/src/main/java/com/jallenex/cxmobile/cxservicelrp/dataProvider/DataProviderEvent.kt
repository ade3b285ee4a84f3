/* A membership service's answer as posted on the event bus: its status and, when it succeeded, its data. */
package com.jallenex.cxmobile.cxservicelrp.dataProvider

import com.jallenex.mobile.core.helper.dataHelper.BaseDataEvent

class DataProviderEvent<T>(status: Status, data: T?) : BaseDataEvent<T>(status, data) {
    fun status(): Status = status
}
