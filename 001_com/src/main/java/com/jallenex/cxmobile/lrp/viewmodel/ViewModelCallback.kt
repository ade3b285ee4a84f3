package com.jallenex.cxmobile.lrp.viewmodel

import com.jallenex.cxmobile.cxservicelrp.dataModel.common.LrpError
import com.jallenex.mobile.core.helper.dataHelper.ApiError

/** What a step's view model tells its screen of a service call: it failed, the service refused it, or its answer. */
interface ViewModelCallback {
    fun onServiceFailed(serviceFailedModel: ApiError?)
    fun onLrpError(error: LrpError?)
    fun onDataMap(dataMap: HashMap<String, Any?>)
}
