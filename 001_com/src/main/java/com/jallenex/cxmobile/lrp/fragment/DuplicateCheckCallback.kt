/*
 * Bridges EnrolmentService's callback to the coroutine suspended in serviceDuplicateCheck. Success
 * resumes with the response body, which may be null. Failure resumes with an LrpError built from
 * the first returned error. onFinish never resumes, so each call resumes the continuation only
 * once.
 */
package com.jallenex.cxmobile.lrp.fragment

import api.ApiCallbacks
import com.jallenex.cxmobile.cxservicelrp.dataModel.Enrolment.reponse.DuplicateCheckResponse
import com.jallenex.cxmobile.cxservicelrp.dataModel.common.LrpError
import com.jallenex.cxmobile.lrp.common.ServiceResult
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

class DuplicateCheckCallback(
    private val continuation: CancellableContinuation<ServiceResult<*>>
) : ApiCallbacks.ApiCallback<DuplicateCheckResponse> {

    override fun onSuccess(response: Response<DuplicateCheckResponse>) {
        continuation.resume(
            ServiceResult.Success(response.body())
        )
    }

    override fun onFailure(serviceFailedModel: ApiError) {
        continuation.resume(
            ServiceResult.Failure<Any?>(
                LrpError(
                    serviceFailedModel.errorResponse?.errors?.getOrNull(0)?.code.orEmpty(),
                    serviceFailedModel.errorResponse?.errors?.getOrNull(0)?.message.orEmpty()
                )
            )
        )
    }

    override fun onFinish() = Unit

}
