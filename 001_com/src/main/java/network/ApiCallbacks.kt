package network

import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import retrofit2.Response

/**
 * The callbacks of the olss service calls (check-in pages' services.BoardingPassService, the member comms service): the answer of a successful call,
 * the APIServiceFailedModel of a failed one, and onFinish after either.
 */
interface ApiCallbacks {
    interface ApiCallback<T> {
        fun onSuccess(response: Response<T>)
        fun onFailure(serviceFailedModel: APIServiceFailedModel)
        fun onFinish()
    }
}
