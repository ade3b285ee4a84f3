/*
 * The boarding passes kept on the device (one store per app): the last answer of the boarding pass
 * service, as JSON in the app's preferences; none kept gives no flights.
 */
package boardingpass

import android.content.Context
import com.google.gson.Gson

class BoardingPassRepository private constructor(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun getBoardingPassData(): BoardingPassResponse =
        preferences.getString(KEY_BOARDING_PASSES, null)?.let { Gson().fromJson(it, BoardingPassResponse::class.java) }
            ?: BoardingPassResponse(emptyList())

    /** Keeps the service's answer as the device's boarding passes. */
    fun saveBoardingPassData(response: BoardingPassResponse) {
        preferences.edit().putString(KEY_BOARDING_PASSES, Gson().toJson(response)).apply()
    }

    companion object {
        private const val PREFERENCES = "boarding_passes"
        private const val KEY_BOARDING_PASSES = "boarding_pass_data"
        private var instance: BoardingPassRepository? = null

        @JvmStatic
        fun getInstance(context: Context): BoardingPassRepository =
            instance ?: BoardingPassRepository(context.applicationContext).also { instance = it }
    }
}
