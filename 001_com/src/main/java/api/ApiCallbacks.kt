package api

import com.jallenex.mobile.core.helper.dataHelper.ApiError
import retrofit2.Response

/**
 * The callbacks of the membership (LRP) service calls: the answer of a successful call, the
 * ApiError of a failed one, and onFinish after either; onRetry where the caller offers a retry.
 */
interface ApiCallbacks {
    interface ApiCallback<T> {
        fun onSuccess(response: Response<T>)
        fun onFailure(serviceFailedModel: ApiError)
        fun onFinish() {}
        fun onRetry() {}
    }
}
