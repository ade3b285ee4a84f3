/*
 * Encrypts and decrypts strings with an AES key that is stored in AppPreferences under a
 * caller-chosen key. The AES key is wrapped by KeystoreManager and then Base64 encoded. saveAesKey
 * wraps and stores a key, loadAesKey unwraps it again, and encryptString reuses the stored key or
 * makes a fresh one.
 */
package com.jallenex.mobile.core.helper

import android.content.Context
import android.util.Base64
import com.jallenex.mobile.core.utils.keystore.AesCipher
import com.jallenex.mobile.core.utils.keystore.KeystoreManager
import com.jallenex.mobile.core.utils.keystore.KeystoreManagerException
import javax.crypto.AEADBadTagException

object StringEncryptionHelper {

    private val TAG = StringEncryptionHelper::class.java.simpleName
    /**
     * A fresh 256-bit key is only returned here, not stored. Persisting it takes saveAesKey. A
     * keystore failure on the stored key propagates to the caller.
     */
    private fun getOrCreateAesKey(context: Context, sharedPrefKey: String): ByteArray {
        val encodedKey = readEncryptedPref(context, sharedPrefKey)
        return if (!encodedKey.isNullOrEmpty()) {
             val encryptedBytes = Base64.decode(encodedKey.toByteArray(), Base64.DEFAULT)
             val original = KeystoreManager.getInstance(context).decrypt(encryptedBytes)
             original
        }
        else {
            AesCipher.generateAesKey(256)
        }
    }

    private fun readEncryptedPref(context: Context, sharedPrefKey: String): String? {
        return AppPreferences(context).get(sharedPrefKey)
    }

    fun encryptString(context: Context, sharedPrefKey: String, plainText: String): Pair<ByteArray, String> {
        val aesKey = getOrCreateAesKey(context, sharedPrefKey)
        val encryptedString = AesCipher.encrypt(plainText, aesKey)
        return Pair(aesKey, encryptedString)
    }

    // Returns the decrypted string with false, or the error message with true on a bad tag
    fun decryptString(aesKey: ByteArray?, encryptedData: String?): Pair<String, Boolean>? {
        // Returns null when the data is null or empty, or when the key is null or empty. AesCipher
        // errors other than a bad tag propagate.
        if (!encryptedData.isNullOrEmpty() && aesKey?.isNotEmpty() == true) {
            return try {
                AesCipher.decrypt(encryptedData, aesKey) to false
            } catch (ex: AEADBadTagException) {
                ex.message!! to true
            }
        }
        return null
    }

    @Throws(KeystoreManagerException::class)
    fun saveAesKey(context: Context, sharedPrefKey: String, AESKey: ByteArray) {
        // On any failure the keystore key is reset and nothing is stored, so the exception does
        // not reach the caller.
        try {
            val encryptedBytes = KeystoreManager.getInstance(context).encrypt(AESKey)
            AppPreferences(context).set(sharedPrefKey, Base64.encodeToString(encryptedBytes, Base64.DEFAULT))
        }
        catch (e: Exception){
            KeystoreManager.getInstance(context).resetKey(context)
        }
    }

    /**
     * Returns null when nothing is stored, when the decoded bytes are empty, or when unwrapping
     * fails.
     */
    fun loadAesKey(context: Context, sharedPrefKey: String): ByteArray? {
        val encodedEncrypted = AppPreferences(context).get(sharedPrefKey)
        return if (encodedEncrypted.isNullOrEmpty()) {
            null
        } else {
            val encryptedBytes = Base64.decode(encodedEncrypted.toByteArray(), Base64.DEFAULT)
            return if(encryptedBytes.isNotEmpty()) {
                try {
                    return try {
                        KeystoreManager.getInstance(context).decrypt(encryptedBytes)
                    } catch (ex: Exception) {
                        // A failed unwrap resets the keystore key and deletes the stored entry, so
                        // a later load finds nothing and returns null.
                        KeystoreManager.getInstance(context).resetKey(context)
                        AppPreferences(context).remove(sharedPrefKey)
                        null
                    }
                } catch (error: Throwable) {
                    null
                }
            } else {
                null
            }
        }

    }
}
