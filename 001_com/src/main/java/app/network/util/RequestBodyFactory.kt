package app.network.util

import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

object RequestBodyFactory {

    /**
     * Both overloads label the body as UTF-8 JSON.
     */
    fun createJsonBody(params: Map<String, Any>?): RequestBody {
        return RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"), JSONObject(params).toString()
        )
    }
    /**
     * The string is sent as given, without checking that it is valid JSON.
     */
    fun createJsonBody(jsonString: String?): RequestBody {
        return RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"), jsonString
        )
    }
}
