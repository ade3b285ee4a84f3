package com.jallenex.cxmobile.lrp.common

import com.jallenex.cxmobile.cxservicelrp.dataModel.common.LrpError

/** What a membership service call hands the flow that waits on it: still loading, its answer, or the service's first error. */
sealed class ServiceResult<out T> {
    object Loading2 : ServiceResult<Nothing>()
    data class Success<out T>(val data: T?) : ServiceResult<T>()
    data class Failure<out T>(val error: LrpError) : ServiceResult<T>()
}
