package com.jallenex.mobile.core.storage.realm

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.jallenex.mobile.core.helper.StringEncryptionHelper
import com.jallenex.mobile.core.storage.PersistentStorageException
import com.jallenex.mobile.core.storage.PersistentStorageException.StorageExceptionType
import com.jallenex.mobile.core.storage.PersistentStore
import com.jallenex.mobile.core.storage.StringTypeChecker
import com.jallenex.mobile.core.storage.config.EncryptionOption
import java.lang.reflect.Type

/**
 * Keeps each value as text under its key in one SharedPreferences file: strings as they are, other
 * values as Gson JSON. With encryption required the text is AES-encrypted, its key kept (wrapped by
 * the keystore) under "<key>_aes".
 */
open class SharePreferenceStorage(private val context: Context, private val option: EncryptionOption) : PersistentStore {

    private val preferences = context.getSharedPreferences("PersistentStorage", Context.MODE_PRIVATE)

    /** A key never saved gives "" where a text is asked (its readers take a String, as the sign-in and member ids), else null. */
    override fun load(key: String, type: Type): Any? {
        val stored = preferences.getString(key, null) ?: return if (StringTypeChecker.isStringType(type)) "" else null
        val text = if (option.isEncryptionRequired) {
            val (plain, failed) = StringEncryptionHelper.decryptString(StringEncryptionHelper.loadAesKey(context, aesKeyName(key)), stored)
                ?: return null
            if (failed) throw PersistentStorageException(StorageExceptionType.DATA_FAIL, plain)
            plain
        } else stored
        return decode(text, type)
    }

    override fun save(key: String, value: Any) {
        val text = encode(value)
        val stored = if (option.isEncryptionRequired) {
            try {
                val (aesKey, encrypted) = StringEncryptionHelper.encryptString(context, aesKeyName(key), text)
                StringEncryptionHelper.saveAesKey(context, aesKeyName(key), aesKey)
                encrypted
            } catch (e: Exception) {
                throw PersistentStorageException(StorageExceptionType.STORAGE_FAIL, e)
            }
        } else text
        if (!preferences.edit().putString(key, stored).commit()) {
            throw PersistentStorageException(StorageExceptionType.STORAGE_FAIL, "cannot write $key")
        }
    }

    override fun update(key: String, value: Any) = save(key, value)

    override fun remove(key: String, type: Type) {
        preferences.edit().remove(key).remove(aesKeyName(key)).apply()
    }

    private fun aesKeyName(key: String) = "${option.encryptionSearchKey}${key}_aes"

    companion object {
        internal fun encode(value: Any): String = if (value is CharSequence) value.toString() else Gson().toJson(value)

        internal fun decode(text: String, type: Type): Any? {
            if (StringTypeChecker.isStringType(type)) return text
            try {
                return Gson().fromJson(text, type)
            } catch (e: JsonSyntaxException) {
                throw PersistentStorageException(StorageExceptionType.JSON_SYNTAX_EXCEPTION, e)
            }
        }
    }
}
