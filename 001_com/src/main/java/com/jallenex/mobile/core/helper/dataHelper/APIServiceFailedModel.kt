/*
 * Captures why an API call failed as a serializable value: the failure kind, plus the response or
 * throwable behind it. Construction maps the HTTP status to a CXErrorModel through
 * HttpStatusMapper. Only when that mapping is InternalServerError and an error body is present is
 * the body parsed with Gson into coreRetrofitErrorModel. The companion factories pair each failure
 * kind with its source, so network and throwable failures carry no response.
 */
package com.jallenex.mobile.core.helper.dataHelper

import com.jallenex.mobile.core.helper.CXErrorModel
import com.jallenex.mobile.core.helper.HttpStatusMapper
import com.jallenex.mobile.core.interfaces.CoreRetrofitErrorModel
import com.jallenex.mobile.dataModel.common.CxBaseDataModel
import com.google.gson.Gson
import retrofit2.Response
import java.io.Serializable

class APIServiceFailedModel(
    val errorType: RetrofitApiErrorType,
    val response: Response<*>?,
    val throwable: Throwable?
) : Serializable {

    /**
     * Network and throwable failures have no response, so the mapper receives a null code for
     * them.
     */
    val cxErrorModel: CXErrorModel = HttpStatusMapper().toErrorModel(response?.code())
    val coreRetrofitErrorModel: CoreRetrofitErrorModel?

    init {
        // parse JSON create ErrorModel
        var model: CoreRetrofitErrorModel? = null
        if (this.response?.errorBody() != null && cxErrorModel == CXErrorModel.InternalServerError) {
            try {
                // the error body can only be read once, keep its text for both parse attempts
                val errorBodyString = response.errorBody()!!.string()
                val parsedModel = Gson().fromJson(errorBodyString, CoreRetrofitErrorModel::class.java)
                // When the first parse yields no non-null entries, the same text is parsed again
                // as CxBaseDataModel. Each of its non-null errors is then copied, with the message
                // map supplying "value" as message and "title" as title.
                if (parsedModel.isErrorsEmpty) {
                    val errors = Gson().fromJson(errorBodyString, CxBaseDataModel::class.java).errors
                    errors?.let {
                        val coreErrors: ArrayList<CoreRetrofitErrorModel.ErrorModel?> = ArrayList()
                        for (error in it) {
                            error?.let {
                                val coreError = CoreRetrofitErrorModel.ErrorModel()
                                coreError.code = error.code
                                coreError.message = error.message?.get("value")
                                coreError.title = error.message?.get("title")
                                coreErrors.add(coreError)
                            }
                        }
                        parsedModel.errors = coreErrors
                    }
                }
                // Any exception while reading or parsing lands in the empty catch below and leaves
                // coreRetrofitErrorModel null. It is also null when the status does not map to
                // InternalServerError or there is no error body.
                model = parsedModel
            } catch (ignore: Exception) {
            }
        }
        coreRetrofitErrorModel = model
    }

    companion object {
        private val TAG = APIServiceFailedModel::class.java.simpleName
        fun createNetworkDisconnected(): APIServiceFailedModel {
            return APIServiceFailedModel(RetrofitApiErrorType.NETWORK_DISCONNECTED, null, null)
        }

        fun createFromResponse(response: Response<*>): APIServiceFailedModel {
            return APIServiceFailedModel(RetrofitApiErrorType.HTTP_REQUEST_FAILURE, response, null)
        }

        fun createFromThrowable(t: Throwable): APIServiceFailedModel {
            return APIServiceFailedModel(RetrofitApiErrorType.TECH_ERROR, null, t)
        }
    }

    override fun toString(): String {
        return "APIServiceFailedModel:" + "\n" +
                "ErrorType: " + errorType.name
    }

    enum class RetrofitApiErrorType {
        NONE_ERROR, NETWORK_DISCONNECTED, HTTP_REQUEST_FAILURE, TECH_ERROR
    }
}
