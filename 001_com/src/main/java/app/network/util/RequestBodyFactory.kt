/*
 * Wraps a map or a raw string as an OkHttp request body with a UTF-8 JSON media type.
 */
package app.network.util

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

object RequestBodyFactory {

    fun createJsonBody(params: Map<String, Any>?): RequestBody {
        // The map is serialized through org.json's JSONObject before being turned into bytes.
        return JSONObject(params).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }
    fun createJsonBody(jsonString: String?): RequestBody {
        // A null string throws through !! instead of producing an empty body.
        return jsonString!!.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }
}
