/*
 * Keeps user session state behind static calls. The member, stay-signed-in and logged-in flags go
 * straight to AppPreferences. The sign-in ID, member ID and login model are read through an
 * in-memory map that falls back to an encrypted shared-preferences PersistentManager. Setters
 * write both the map and the store, so later getters return the cached value without reading
 * storage. The store is created on first need and then reused.
 */
package com.jallenex.mobile.core.utils.user

import android.content.Context
import android.text.TextUtils
import com.jallenex.mobile.core.helper.AppPreferences
import com.jallenex.mobile.core.storage.PersistentManager
import com.jallenex.mobile.core.storage.StorageType
import com.jallenex.mobile.core.storage.config.DefaultEncryptionOption
import java.security.MessageDigest
import java.sql.Timestamp
import java.util.HashMap

/**
 * User Session Management
 */
object UserSessionManager {
    private var mPersistentManager: PersistentManager? = null
    /**
     * Holds the last loaded or set value for each key below for the life of the process, until a
     * setter overwrites it.
     */
    private val mCacheMap = HashMap<String, Any>()
    const val LOGIN_MODEL = "LOGIN_MODEL"
    const val IS_MEMBER = "IS_MEMBER"
    const val IS_STAY_SIGNIN = "IS_STAY_SIGNIN"
    const val IS_LOGGED_IN = "IS_LOGGED_IN"
    const val SIGNIN_ID = "SIGNIN_ID"
    const val MEMBER_ID = "MEMBER_ID"

    @JvmStatic
    fun setMember(context: Context, isMember: Boolean) { AppPreferences(context).putBoolean(IS_MEMBER, isMember) }
    @JvmStatic
    fun setStaySignedIn(context: Context, isStaySignedIn: Boolean) { AppPreferences(context).putBoolean(IS_STAY_SIGNIN, isStaySignedIn) }
    @JvmStatic
    fun setLoggedIn(context: Context, isLoggedIn: Boolean) { AppPreferences(context).putBoolean(IS_LOGGED_IN, isLoggedIn) }

    @JvmStatic
    fun getSigninId(context: Context): String {
        try {
            // An empty cached string counts as missing, so the store is read again; if loadData
            // returns null, the cast throws and the method returns "".
            if(mCacheMap[SIGNIN_ID] == null || (mCacheMap[SIGNIN_ID] as String).isEmpty())
                mCacheMap[SIGNIN_ID] = getPersistentManager(context)
                        .loadData(SIGNIN_ID, String::class.java) as String

            return mCacheMap[SIGNIN_ID] as String
        } catch (e: Exception){ e.printStackTrace() }

        return ""
    }

    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = AppPreferences(context).getBoolean(IS_LOGGED_IN, false)
    @JvmStatic
    fun isMember(context: Context): Boolean = AppPreferences(context).getBoolean(IS_MEMBER, false)
    @JvmStatic
    fun isStaySignedIn(context: Context): Boolean = AppPreferences(context).getBoolean(IS_STAY_SIGNIN, false)

    @JvmStatic
    fun setSigninId(context: Context, id: String?) {
        var signinId = id
        // A null or empty id is replaced by the current milliseconds, a colon and a random double
        // below 1000; for example, 5000 ms and 12.5 give "5000:12.5".
        if (TextUtils.isEmpty(signinId)) {
            val timestamp = Timestamp(System.currentTimeMillis())
            val date = timestamp.time.toString()
            val number = Math.random() * 1000
            signinId = date + ":" + number
        }

        try {
            // The SHA-1 digest bytes, decoded as UTF-8, are what get cached and stored, so
            // getSigninId returns this digest string rather than the raw id; an exception is only
            // printed.
            val md = MessageDigest.getInstance("SHA-1")
            md.update(signinId!!.toByteArray(Charsets.UTF_8))
            val digestString = String(md.digest(), Charsets.UTF_8)
            mCacheMap[SIGNIN_ID] = digestString
            getPersistentManager(context).updateData(SIGNIN_ID, digestString)
        } catch (e: Exception) { e.printStackTrace() }
    }

    @JvmStatic
    fun getMemberId(context: Context): String {
        try {
            if(mCacheMap[MEMBER_ID] == null || (mCacheMap[MEMBER_ID] as String).isEmpty())
                mCacheMap[MEMBER_ID] = getPersistentManager(context).loadData(MEMBER_ID, String::class.java) as String

            return mCacheMap[MEMBER_ID] as String
        } catch (e: Exception) { e.printStackTrace() }

        return ""
    }

    @JvmStatic
    fun setMemberId(context: Context, memberId: String) {
        // Unlike setSigninId, the member ID is cached and stored as given, with no hashing.
        mCacheMap[MEMBER_ID] = memberId
        getPersistentManager(context).updateData(MEMBER_ID, memberId)
    }

    @JvmStatic
    fun getLoginModel(context: Context): LoginDataModel? {
        try {
            // Only a null entry triggers a load here; a failed load or cast prints the error and
            // returns null.
            if(mCacheMap[LOGIN_MODEL] == null)
                mCacheMap[LOGIN_MODEL] = getPersistentManager(context)
                        .loadData(LOGIN_MODEL, LoginDataModel::class.java) as LoginDataModel

            return mCacheMap[LOGIN_MODEL] as LoginDataModel

        } catch (e: Exception) { e.printStackTrace() }

        return null
    }

    @JvmStatic
    fun setLoginModel(context: Context, loginDataModel: LoginDataModel) {
        mCacheMap[LOGIN_MODEL] = loginDataModel
        getPersistentManager(context).updateData(LOGIN_MODEL, loginDataModel)
    }

    /**
     * Built with the first context passed in and reused afterwards, so contexts from later calls
     * are not used to build it.
     */
    private fun getPersistentManager(context: Context) : PersistentManager {
        if(mPersistentManager == null)
            mPersistentManager = PersistentManager(context, StorageType.SHARE_PREFERENCE, DefaultEncryptionOption(true))

        return mPersistentManager!!
    }
}
