package network

import com.jallenex.mobile.core.helper.dataHelper.ApiError
import retrofit2.Response

/** The callbacks of a membership service call: its answer, or how it failed, then onComplete. */
interface ServiceCallback {
    interface ResponseCallback<T> {
        fun onSuccess(response: Response<T>)
        fun onFailure(serviceFailedModel: ApiError)
        fun onComplete()
    }
}
