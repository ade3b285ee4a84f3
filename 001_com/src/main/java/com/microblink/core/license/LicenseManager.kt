/*
 * Unlocks the native licensing engine with a license key and keeps it unlocked by getting server
 * permissions through BaltazarApi, cached in BaltazarStorage. initializeLicense creates the native
 * token and then calls verifyLicenseState, which either accepts the license, reuses a stored
 * permission, or contacts the server. refreshLicense is for later calls and picks up leases
 * renewed by a background job or stored earlier. All native calls run on processingQueue. The
 * Kotlin-side licenseToken is rebuilt from a fresh native pointer after every native change, so it
 * always reflects the latest unlock and lease result.
 */
package com.microblink.core.license

import android.content.Context
import com.microblink.core.license.baltazar.BaltazarApi
import com.microblink.core.license.baltazar.BaltazarApi.BaltazarRequests.LicenseCheckRequest
import com.microblink.core.license.baltazar.BaltazarApi.BaltazarRequests.LicenseCheckResponse
import com.microblink.core.license.baltazar.BaltazarStorage
import common.LicenseCheckException
import common.LicenseKeyException
import common.ViewDecorator
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.n1_2
import kotlinx.coroutines.withContext

/**
 * processingQueue is the coroutine context that every native initialize and submit call is
 * switched onto, so that those calls are serialized on one queue while network work runs on
 * Dispatchers.Default.
 */
internal class LicenseManager(
    private val applicationContext: Context,
    private val processingQueue: n1_2,
) {
    /**
     * Background job, responsible for automatically sending request to Baltazar when license lease
     * expires.
     */
    private lateinit var backgroundJobResult: Deferred<Result<LicenseCheckResponse>>

    /**
     * Storage used to store responses from Baltazar.
     */
    private val baltazarStorage = BaltazarStorage(applicationContext)

    /**
     * Written from processingQueue and read from Dispatchers.Default coroutines, so both accessors
     * lock on this instance; reading it before initializeLicense has completed throws
     * UninitializedPropertyAccessException.
     */
    lateinit var licenseToken: LicenseToken
        @Synchronized get
        @Synchronized
        set

    init {
        // Runs on every construction, before any license method can be called.
        ViewDecorator.initialize()
    }

    /**
     * Creates the native token on processingQueue and then verifies it on the caller's context;
     * any LicenseKeyException or LicenseCheckException from the verification reaches the caller.
     */
    suspend fun initializeLicense(licenseKey: String, licensee: String?) {
        withContext(processingQueue) {
            // With a non-null licensee the key is bound to that licensee; otherwise only the key
            // and the context are passed.
            val tokenPointer = if (licensee != null) {
                nativeInitializeWithLicenseeReturnTokenPointer(
                    context = applicationContext,
                    licenseKey = licenseKey,
                    licensee = licensee
                )
            } else {
                nativeInitializeReturnTokenPointer(applicationContext, licenseKey)
            }
            // Update the license
            licenseToken = LicenseToken.fromPointer(tokenPointer)
        }
        // Must follow the token assignment above, because verifyLicenseState reads licenseToken
        // and throws if it was never set.
        verifyLicenseState()
    }

    /**
     * Verify the current license state as reported by the native library.
     *
     * This method is usually called after [nativeInitializeReturnTokenPointer].
     * The reason for this is because we must check current license state and do specific things,
     * depending on what kind of license we have. For example, if current license requires server
     * permission, we may have a stored response from Baltazar. If the stored response is valid
     * and fresh, we use it and then we are done. If not, we must start the background task that
     * will contact Baltazar.
     */
    suspend fun verifyLicenseState() {
        // the check should never fail, because we should always have a valid license token
        // in this point of code execution
        if (!::licenseToken.isInitialized) {
            // throwLicenseError returns Nothing, so nothing after this line runs when the token is
            // missing.
            throwLicenseError("License unlock failed")
        }

        // Reads the status from the cached token, not from nativeGetLicenseTokenState as
        // refreshLicense does.
        when (licenseToken.unlockResult().status()) {
            LicenseStatus.Invalid -> {
                throwLicenseError(licenseToken.unlockResult().errorMessage())
            }
            LicenseStatus.Valid -> {
                // A lease that is valid but close to expiry only starts a background fetch; the
                // caller is not blocked and the fetched response is stored for a later
                // refreshLicense.
                if (licenseToken.usesServerPermission() && isLeaseExpiringSoon()) {
                    // start the background job to refresh the lease in case the valid lease
                    // is enough to finish processing, but the server permission will expire soon,
                    // which would leave no time to contact Baltazar if left in background.
                    startBackgroundCheck()
                }
            }
            // The stored permission is submitted first, which replaces licenseToken, so the lease
            // check below sees the lease produced by that stored permission.
            LicenseStatus.RequiresServerPermission -> {
                // check if there's a stored server permission response record in storage
                val spr = baltazarStorage.getServerPermission()
                if (spr != null) {
                    // we have found stored server permission response, use it
                    submitServerPermission(spr)
                }
                // When no permission is stored, or the stored one left a lease error, the request
                // falls through to a blocking remote check.
                if (spr != null && licenseToken.lease().error() == null) {
                    // stored lease is valid, return
                    if (isLeaseExpiringSoon()) {
                        // start the background job to refresh the lease in case the valid lease
                        // is enough to finish processing, but the server permission will expire soon,
                        // which would leave no time to contact Baltazar if left in background.
                        startBackgroundCheck()
                    }
                } else {
                    // either stored server permission token is missing or not existing
                    // or it did not produce valid license lease, do remote license check
                    withContext(Dispatchers.Default) {
                        // Runs on Dispatchers.Default and suspends until the check succeeds or
                        // throws, so initialization fails if the server cannot grant a lease after
                        // one retry.
                        remoteLicenseCheck(canRetry = true)
                    }
                }
            }
        }
    }

    @Suppress("UNUSED")
    suspend fun refreshLicense() {
        // Asks the native engine for the live state, which may have changed since licenseToken was
        // last rebuilt.
        when (currentLicenseStatus()) {
            LicenseStatus.Valid -> {
                // check if licence lease will expire soon
                if (licenseToken.usesServerPermission() && isLeaseExpiringSoon()) {
                    // lease is expiring, check background job result
                    if (::backgroundJobResult.isInitialized && backgroundJobResult.isActive) {
                        // the background job is already fetching a new response
                    } else {
                        val spr = baltazarStorage.getServerPermission()
                        // Submitting a stored permission sets the submission timestamp, so a
                        // stored permission counts as newer only when a response was stored in a
                        // later second than the last submission; for example, stored at 500 and
                        // submitted at 400 gives true, while 400 and 400 gives false.
                        if (!storedLeaseIsNewer() || spr == null) {
                            // stored token is outdated or not present, contact server and get new license lease response
                            startBackgroundCheck()
                        } else {
                            // stored token is up to date, use it to get new license lease
                            submitServerPermission(spr)
                            // check new lease state
                            when (licenseToken.unlockResult().status()) {
                                LicenseStatus.Valid -> {
                                    // new lease is valid, check if it will expire soon and if so
                                    // start background job to reach to server beforehand
                                    if (isLeaseExpiringSoon()) {
                                        startBackgroundCheck()
                                    }
                                }
                                else -> {
                                    withContext(Dispatchers.Default) {
                                        remoteLicenseCheck(canRetry = true)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            LicenseStatus.Invalid -> {
                // invalid licence, throw the error
                throwLicenseError(licenseToken.unlockResult().errorMessage())
            }
            LicenseStatus.RequiresServerPermission -> {
                // An active background job is awaited instead of starting a second request; its
                // response was already stored by the job, but it is only submitted here.
                if (::backgroundJobResult.isInitialized && backgroundJobResult.isActive) {
                    backgroundJobResult.await().let {
                        if (it.isSuccess) {
                            // The non-null assertions hold because isSuccess guarantees a value,
                            // and isSuccessful is taken to imply a server permission.
                            val response = it.getOrNull()!!
                            if (response.isSuccessful()) {
                                submitServerPermission(response.serverPermission()!!)
                                // throw the lease error of the new permission, if there is one
                                licenseToken.lease().error()
                                    ?.let { error -> throw LicenseCheckException(error.name) }
                            } else {
                                throw LicenseCheckException("Unable to do remote licence check.")
                            }
                        } else {
                            // The background job's failure is rethrown as a LicenseCheckException
                            // carrying the original message.
                            throw LicenseCheckException(it.exceptionOrNull()!!.message!!)
                        }
                    }
                } else {
                    // no background job running, meaning we have either cached or not cached response so far
                    // check if we have a new cache response
                    val spr = baltazarStorage.getServerPermission()
                    if (spr != null) {
                        // A stored permission that is not newer than the last submission was
                        // already applied and did not help, so reapplying it would not change the
                        // state.
                        if (!storedLeaseIsNewer()) {
                            throw LicenseCheckException("Unable to do remote licence check.")
                        }
                        // stored token is up to date, use it to get new license lease
                        submitServerPermission(spr)
                        when (licenseToken.unlockResult().status()) {
                            LicenseStatus.Valid -> {
                                if (isLeaseExpiringSoon()) {
                                    startBackgroundCheck()
                                }
                            }
                            else -> {
                                // The refreshed permission did not produce a valid status, so a
                                // blocking remote check with one retry follows.
                                withContext(Dispatchers.Default) {
                                    remoteLicenseCheck(canRetry = true)
                                }
                            }
                        }
                    }
                }
            }
            else -> { }
        }
    }

    /**
     * Initiates a contact with backend server.
     *
     * @param canRetry Flag indicating whether we can retry the request after failure.
     */
    private suspend fun remoteLicenseCheck(canRetry: Boolean) {
        // try to contact Baltazar for new license
        val result = runCatching {
            // The request identifies the license and SDK from the current token and adds the host
            // application's package name.
            val request = LicenseCheckRequest(
                licenseToken.licenseType().name,
                licenseToken.licenseId(),
                licenseToken.sdkName(),
                licenseToken.sdkVersion(),
                licenseToken.packageNames(),
                applicationContext.packageName,
            )

            BaltazarApi.checkLicense(request)
        }

        // On success the response is stored before it is submitted, so the cache keeps the
        // permission even if its lease turns out invalid.
        if (result.isSuccess) {
            val response = result.getOrThrow()
            if (response.isSuccessful()) {
                // success, store the License check response and use the new permission
                storeLicenseCheck(licenseCheckResponse = response)
                submitServerPermission(response.serverPermission()!!)

                // check again License state
                if (licenseToken.hasLeaseError()) {
                    // A lease error after a fresh permission triggers exactly one more full
                    // request; the second call passes false, so recursion depth is at most two.
                    if (canRetry) {
                        remoteLicenseCheck(false)
                    } else {
                        // throw license error
                        throwLicenseError(licenseToken.lease().error()!!.name)
                    }
                }
            } else {
                if (canRetry) {
                    remoteLicenseCheck(false)
                } else {
                    // no way to contact Baltazar, throw proper error
                    throw LicenseCheckException("Unable to do remote licence check.")
                }
            }
        }

        // Network or parsing exceptions from the request land here; a failure on the retry becomes
        // a LicenseCheckException with the message "Network error.".
        if (result.exceptionOrNull() != null) {
            if (canRetry) {
                remoteLicenseCheck(false)
            } else {
                // no way to contact Baltazar, throw proper error
                throw LicenseCheckException("Network error.")
            }
        }
    }

    /**
     * Sends a [LicenseCheckRequest] to Baltazar.
     *
     * @param canRetry Flag indicating whether we can retry the request after failure.
     */
    private suspend fun fetchLicenseCheck(
        canRetry: Boolean
    ): LicenseCheckResponse {
        // Unlike remoteLicenseCheck, this only fetches; it neither stores nor submits the
        // response, which is left to its callers.
        try {
            val request = LicenseCheckRequest(
                licenseToken.licenseType().name,
                licenseToken.licenseId(),
                licenseToken.sdkName(),
                licenseToken.sdkVersion(),
                licenseToken.packageNames(),
                applicationContext.packageName,
            )

            return BaltazarApi.checkLicense(request)
        } catch (t: Throwable) {
            // Retries once on any Throwable and then rethrows the second failure unchanged.
            if (canRetry) {
                return fetchLicenseCheck(false)
            } else {
                // no way to contact Baltazar, throw proper error
                throw t
            }
        }
    }

    private fun startBackgroundCheck() {
        // Each call starts a new job in its own scope on Dispatchers.Default and overwrites
        // backgroundJobResult, so only the latest job is awaited by refreshLicense.
        backgroundJobResult = CoroutineScope(Dispatchers.Default).async {
            // start the background thread
            val result = kotlin.runCatching {
                fetchLicenseCheck(
                    canRetry = true
                )
            }
            // store the license check response if the request succeeded; the result itself
            // is handed to whoever awaits this job
            result.getOrNull()?.let { storeLicenseCheck(it) }
            // Failures are captured in the Result instead of being thrown, so awaiting the job
            // never throws and refreshLicense decides how to report them.
            result
        }
    }

    /**
     * The native integer is used as an index into LicenseStatus.entries, so it must match the
     * enum's declaration order; a value out of range throws IndexOutOfBoundsException.
     */
    private fun currentLicenseStatus() = LicenseStatus.entries[nativeGetLicenseTokenState()]

    private fun throwLicenseError(error: String?): Nothing {
        // A null native message falls back to a generic text, so the exception always carries a
        // message.
        throw LicenseKeyException(error ?: "Invalid license key exception")
    }

    private suspend fun storedLeaseIsNewer(): Boolean {
        // Both timestamps are whole seconds since the epoch, written by storeLicenseCheck and
        // submitServerPermission.
        return baltazarStorage.getResponseTimestamp() > baltazarStorage.getSubmissionTimestamp()
    }

    /**
     * Returns the number of seconds until the current license lease expires.
     */
    private fun secondsUntilLeaseExpiry(): Long {
        // The lease expiry is in epoch seconds, so the current time is converted from
        // milliseconds; for example, an expiry of 1000 at 900000 ms leaves 100 seconds, which is
        // under the threshold of 180, so the lease counts as expiring soon.
        val currentMs = System.currentTimeMillis()
        return licenseToken.lease().expiresAtSeconds() -
                TimeUnit.MILLISECONDS.toSeconds(currentMs)
    }

    // the lease should be renewed by contacting Baltazar when it expires in less than the threshold
    private fun isLeaseExpiringSoon() = secondsUntilLeaseExpiry() < LEASE_EXPIRES_SOON_THRESHOLD_SEC

    /**
     * Unsuccessful responses are ignored, so the cache only ever holds a permission that the
     * server granted.
     */
    private suspend fun storeLicenseCheck(licenseCheckResponse: LicenseCheckResponse) {
        if (licenseCheckResponse.isSuccessful()) {
            // The response timestamp is written before the permission, and storedLeaseIsNewer
            // compares it against the submission time.
            baltazarStorage.setResponseTimestamp(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))
            baltazarStorage.setServerPermission(licenseCheckResponse.serverPermission()!!)
        }
    }

    private suspend fun submitServerPermission(permission: String) {
        withContext(processingQueue) {
            // Runs on processingQueue like initialization; the submission timestamp is updated
            // whether or not the permission produced an error.
            val result = nativeSubmitServerPermission(permission)
            // setting the time of the new timestamp
            baltazarStorage.setSubmissionTimestamp(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))
            // storing the local value to be assigned to licenseToken
            val errorCode = when (result) {
                -1 -> null
                else -> {
                    // The native result -1 means no error and maps to null; any other code is
                    // converted into a LicenseToken.ErrorCode and attached to the rebuilt token.
                    LicenseToken.ErrorCode.fromCode(code = result)
                }
            }
            // A fresh pointer is fetched because submission changes native state, and the token
            // built before submission would report the old lease.
            val licenseTokenPointer = nativeGetLicenseTokenPointer()
            // update the licenseToken after changing native code so that we can use up to date result
            licenseToken = LicenseToken.fromPointer(licenseTokenPointer, errorCode)
        }
    }

    /**
     * Implemented natively through JNI; the returned Long is passed to LicenseToken.fromPointer.
     */
    private external fun nativeInitializeReturnTokenPointer(
        context: Context,
        licenseKey: String
    ): Long

    private external fun nativeInitializeWithLicenseeReturnTokenPointer(
        context: Context,
        licenseKey: String,
        licensee: String
    ): Long

    /**
     * The returned ordinal is mapped by currentLicenseStatus.
     */
    private external fun nativeGetLicenseTokenState(): Int

    /**
     * Returns a pointer to the current native license token.
     *
     * @return Pointer to the native license token.
     */
    private external fun nativeGetLicenseTokenPointer(): Long

    /**
     * Submits server permission to the engine.
     *
     * @param[response] The server permission response.
     * @return The error code produced by the submitted permission, or -1 if there was no error.
     */
    private external fun nativeSubmitServerPermission(response: String): Int

    /**
     * LEASE_EXPIRES_SOON_THRESHOLD_SEC equals 180 seconds, and isLeaseExpiringSoon compares the
     * remaining lease time against it with a strict less-than.
     */
    companion object {
        private const val TAG = "LicenseManager"

        /**
         * The number of seconds until lease expiry at which the lease is considered to be "expiring very
         * soon"
         */
        const val LEASE_EXPIRES_SOON_THRESHOLD_SEC = 3 * 60
    }
}
