/*
 * Adds a signed token to a request's query map when its URL path contains "flightbooking-mobile/".
 * addAkamaiToken gets the salt from getSalt, keeps only the path after scheme and host, and asks
 * AkamaiTokenFactory for a token stamped with TimeSynchronizer time in seconds. Callers supply the
 * extract, which generateUserExtract derives from xMode, a random value fixed for each helper.
 */
package com.jallenex.mobile.core.akamai

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import com.jallenex.mobile.core.CoreApplication
import com.jallenex.mobile.core.helper.AppInfoPrefs
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.core.utils.ArrayUtils
import com.jallenex.mobile.core.utils.timesync.TimeSynchronizer
import com.jallenex.mobile.core.utils.keystore.AesCipher
import java.util.Random
import javax.crypto.AEADBadTagException

class AkamaiTokenHelper(
    private val userAgent: String,
    private val xCorrelationId: String,
    private val context: Context
) {

    companion object {
        private const val X_MODE_SECRET = 0x11b

    }

    /**
     * Drawn once per instance in 1..1000, so generateUserExtract and getxMode stay consistent for
     * this helper.
     */
    private val xMode: Int = Random().nextInt(1000) + 1

    private val reqCS: String = ""

    private val appVersion = AppInfoPrefs.getCurrentAppVersion(context)

    fun generateUserExtract(): String {
        return generateExtract(xMode)
    }

    fun getReqCs(): String {
        return reqCS
    }

    /**
     * Returns the message of an AEADBadTagException raised in the try block, after storing it back
     * encrypted; every other path, including a normal decrypt, returns the empty string.
     */
    fun getSalt(): String {
        val key = ""
        val nonce = Base64.decode(key, Base64.DEFAULT)

        try {
            val ciphertext = AppSettingUtils.getAkamaiSalt(context)
            if (ciphertext?.isNotEmpty() == true) {
                AesCipher.decrypt(ciphertext, nonce)
            }
        } catch (e: Exception) {
            if (e is AEADBadTagException) {
                // re encrypt cipherText
                try {
                    val ciphertext = AesCipher.encrypt(e.message, nonce)
                    AppSettingUtils.setAkamaiSalt(context, ciphertext)
                } catch (ignore: Exception) {
                }
                return e.message!!
            }
            e.printStackTrace()
        }
        return ""
    }

    fun getxMode(): String {
        return xMode.toString()
    }

    private fun generateExtract(xMode: Int): String {

        // The rotation distance is xMode times (xMode xor X_MODE_SECRET); the rotated items are
        // joined with no separator.
        return TextUtils.join("", ArrayUtils.rotate(arrayOf<String>(), xMode * (xMode xor X_MODE_SECRET)))
    }

    fun doNeedAkamaiToken(url:String): Boolean {
        return url.contains("flightbooking-mobile/")
    }

    fun addAkamaiToken(extract: String, urlStr: String, queryMap: MutableMap<String, String>) {

        val salt = getSalt()
        val urlPath = urlStr.substring(urlStr.indexOf("/", 8))

        // queryMap is left untouched when no token is needed or the salt is empty.
        if (!doNeedAkamaiToken(urlPath) || salt.isEmpty()) {
            return
        }

        val now =
            TimeSynchronizer.getInstance(CoreApplication.getApplicationContext()).currentTime.millis / 1000

        queryMap[""] = AkamaiTokenFactory.createToken(
            urlPath,
            AkamaiTokenFactory.getAkamaiWindow(),
            salt,
            extract,
            now.toInt().toLong()
        ).token
    }
}
