package requests

import com.jallenex.mobile.core.helper.APIHelper

/** A request id a traveller can quote to support (a new random UUID, as the app's api helper makes them). */
object RequestIdProvider {
    fun getRequestId(): String = APIHelper.generateUuid()
}
