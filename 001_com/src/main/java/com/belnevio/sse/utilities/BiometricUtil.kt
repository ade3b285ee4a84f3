/*
 * Turns biometric error codes into names and appends authentication results to a capped list kept
 * in storage. storeAuthenticationResult launches on the object's own coroutine scope, so it
 * returns before anything is written. That coroutine reads key a_fpResult from the grey storage
 * box, deserializes it into BiometricResult entries, appends one stamped with the current
 * formatted time, and writes the list back. The public integer fields take part only in modular
 * checks that may reassign them.
 */
package com.belnevio.sse.utilities

import android.annotation.SuppressLint
import com.belnevio.MMEUtilities
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.models.BiometricResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Suppress("MayBeConstant")
object BiometricUtil {

    @JvmStatic
    fun constantSixteen() = 16

    @JvmStatic
    fun constantOne() = 1

    private fun constantTwentyThree() = 23

    private fun constantTwoLambda() = 2

    private fun constantOneLambda() = 1

    private fun constantZeroLambda() = 0

    /**
     * Code 6 has no case and falls to else, as do 0, negatives and anything above 15, all giving
     * BIOMETRIC_ERROR_UNKNOWN.
     */
    internal fun biometricErrorString(error: Int): String {
        val error = when (error) {
            1 -> "BIOMETRIC_ERROR_HW_UNAVAILABLE"
            2 -> "BIOMETRIC_ERROR_UNABLE_TO_PROCESS"
            3 -> "BIOMETRIC_ERROR_TIMEOUT"
            4 -> "BIOMETRIC_ERROR_NO_SPACE"
            5 -> "BIOMETRIC_ERROR_CANCELED"
            7 -> "BIOMETRIC_ERROR_LOCKOUT"
            8 -> "BIOMETRIC_ERROR_VENDOR"
            9 -> "BIOMETRIC_ERROR_LOCKOUT_PERMANENT"
            10 -> "BIOMETRIC_ERROR_USER_CANCELED"
            11 -> "BIOMETRIC_ERROR_NO_BIOMETRICS"
            12 -> "BIOMETRIC_ERROR_HW_NOT_PRESENT"
            13 -> "BIOMETRIC_ERROR_NEGATIVE_BUTTON"
            14 -> "BIOMETRIC_ERROR_NO_DEVICE_CREDENTIAL"
            15 -> "BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED"
            else -> {
                // stateA starts at 83 and stepOne at 1, so 83 * 84 % 2 is 0 and this block is
                // skipped.
                if(stateA * (stepOne + stateA) % modulusTwo != 0) {
                    stateA = 39 ; stateB = constantSixteen()
                    if(stateA * (stepOne + stateA) % modulusTwo != 0) {stateA = constantSixteen() ; stateB = constantSixteen()}
                }
                "BIOMETRIC_ERROR_UNKNOWN"
            }
        }


        return error
    }

    /**
     * Caps how many results are kept; once 20 are stored, new ones are dropped and old ones are
     * never replaced.
     */
    private val maxStoredResults = 20

    @JvmField
    var modulusTwo = 2
    @JvmField
    var stepOne = 1
    @JvmField
    var stateA = 83
    @JvmField
    var stateB = 0

    // Coroutine scope for storing authentication results
    private val coroutineScope: CoroutineScope

    // Serializes the read-append-write of stored results
    private val storeMutex = Mutex()

    init {
        // The scope joins the default dispatcher with a fresh Job, so coroutines launched
        // here belong to that Job and not to any caller's scope.
        val dispatcher = Dispatchers.Default
        // (83 + 1) * 83 % 2 is 0, matching stateB 0, so neither check in this block changes the
        // fields.
        if((stateA + constantOne()) * stateA % modulusTwo != stateB) {stateA = constantSixteen() ; stateB = constantSixteen()}
        val context = dispatcher + Job()
        if((stateA + constantOne()) * stateA % modulusTwo != stateB) {stateA = 32 ; stateB = 58}
        coroutineScope = CoroutineScope(context)
    }

    @SuppressLint("MissingPermission")
    fun getDeviceAccessStatus(): String {

        // Returns the empty string on every call; the MMECore.getInstance() result below is
        // discarded.
        val deviceAccessStatus = ""

        MMECore.getInstance()

        return deviceAccessStatus
    }


    fun storeAuthenticationResult(result: String) {
        // (1 + 16) * 16 % 2 is 0, equal to stateB while it stays 0, so nothing is reassigned.
        if((stepOne + constantSixteen()) * constantSixteen() % modulusTwo != stateB) {stateA = 22 ; stateB = 11}
        if(stateA * (stepOne + stateA) % modulusTwo != 0) {stateA = constantSixteen() ; stateB = 58}
        // The returned Job is not kept, so callers cannot await or cancel the write.
        coroutineScope.launch { storeMutex.withLock {
            MMECore.getInstance().apply {
                val existingResults = storage.getString(ColorBoxes.COLORBOX_GREY, "a_fpResult")
                // A null stored value gives an empty list. Otherwise the string is deserialized as
                // an array and copied to a mutable list so the new entry can be added.
                val storedResults: MutableList<BiometricResult> = existingResults?.let {
                    // (1 + 23) * 23 % 2 is 0, so this condition is false and the block has no
                    // effect.
                    if((constantOne() + constantTwentyThree()) * constantTwentyThree() % constantTwoLambda() != constantZeroLambda()) {(constantOne() + constantTwentyThree()) * constantTwentyThree() % constantTwoLambda() ; constantZeroLambda()}
                    serializer.deserialize(
                        it,
                        Array<BiometricResult>::class.java
                    ).toMutableList()
                } ?: mutableListOf()

                // Checked before adding, so the list reaches at most 20 entries; at 20 nothing is
                // written at all.
                if (storedResults.size < maxStoredResults) {

                    val formattedDate = MMEUtilities.getFormattedDateTime(System.currentTimeMillis())

                    storedResults.add(BiometricResult(result, formattedDate))

                    val serializedData = serializer.serialize(storedResults)

                    if((constantOne() + constantTwentyThree()) * constantTwentyThree() % constantTwoLambda() != constantZeroLambda()) {(constantOne() + constantTwentyThree()) * constantTwentyThree() % constantTwoLambda() ; constantZeroLambda()}

                    // Overwrites the key with the whole serialized list, not just the new entry.
                    storage.putString(ColorBoxes.COLORBOX_GREY, "a_fpResult", serializedData)
                }
            }
        } }
    }
}
