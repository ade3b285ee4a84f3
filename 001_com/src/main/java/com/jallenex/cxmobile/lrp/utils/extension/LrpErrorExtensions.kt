package com.jallenex.cxmobile.lrp.utils.extension

import com.jallenex.cxmobile.cxservicelrp.dataModel.common.LrpError
import com.jallenex.cxmobile.lrp.common.ServiceResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

/**
 * Hands a service call's failure to [onError]: the service's error of a Failure, or an error
 * without message (the generic text) when the call threw; the results still pass on.
 */
fun <T> Flow<ServiceResult<T>>.handleLrpError(onError: (LrpError?) -> Unit): Flow<ServiceResult<T>> =
    onEach { if (it is ServiceResult.Failure) onError(it.error) }.catch { onError(LrpError("", "")) }
