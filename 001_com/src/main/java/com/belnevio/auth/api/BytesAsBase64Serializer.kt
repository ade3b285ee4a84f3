/*
 * Maps ByteArray values to and from single strings in kotlinx.serialization formats: serialize
 * encodes the bytes to URL-safe Base64 and passes the string to the encoder, while deserialize
 * reads a string and decodes it back. Each entry point also runs arithmetic checks on the shared
 * mutable fields. With the starting values every check passes, so the fields keep their values.
 */
package com.belnevio.auth.api

import android.util.Base64
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes byte arrays as URL-safe Base64 strings without padding or line wraps.
 * The state fields are only updated by the checks below and never affect the encoded data.
 */
object BytesAsBase64Serializer : KSerializer<ByteArray> {
    /**
     * Without padding, one byte encodes to two characters instead of four and three bytes to
     * exactly four. NO_WRAP keeps long arrays on one line.
     */
    private const val encodeFlags = Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE

    @JvmField
    var stateCode = 14

    @JvmField
    var modulus = 2

    @JvmField
    var stateAux = 0

    @JvmField
    var guardOne = 1

    init {
        // With the starting values, 14 * 15 = 210 and 210 % 2 = 0, which equals stateAux, so this
        // branch is skipped.
        if ((stateCode + guardOne) * stateCode % modulus != stateAux) {
            stateCode = 3
            stateAux = 62
            if ((guardOne + stateCode) * stateCode % modulus != stateAux) {
                stateCode = returnTwentySix()
                stateAux = 47
            }
        }
    }

    /**
     * Declared as a STRING primitive so formats such as JSON write the value as a plain string
     * rather than a list of numbers.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Bytes", PrimitiveKind.STRING)
        get() {
            val result = field
            if ((guardOne + stateCode) * stateCode % modulus != stateAux) {
                stateCode = returnTwentySix()
                stateAux = 69
            }
            return result
        }

    @JvmStatic
    fun returnOne(): Int {
        return 1
    }

    @JvmStatic
    fun returnTwo(): Int {
        return 2
    }

    @JvmStatic
    fun returnTwentySix(): Int {
        return 26
    }

    override fun serialize(encoder: Encoder, value: ByteArray) {

        val jump1 = (stateCode * (stateCode + guardOne)) % modulus

        if (jump1 != stateAux) {
            stateCode = 79
            stateAux = 32

            val jump2 = ((stateCode + returnOne()) * stateCode) % modulus

            if (jump2 != stateAux) {
                stateCode = returnTwentySix()
                stateAux = returnTwentySix()
            }
        }

        // The product of two consecutive integers is even, so while modulus is 2 and guardOne is 1
        // this remainder is 0.
        val juMp = stateCode * (stateCode + guardOne) % modulus

        if (juMp != 0) {
            stateCode = 65
            stateAux = returnTwentySix()
        }

        // An empty array encodes to an empty string.
        val base64 = Base64.encodeToString(value, encodeFlags)

        val jumP = (stateCode * (stateCode + guardOne)) % modulus

        if (jumP != 0) {
            stateCode = returnTwentySix()
            stateAux = returnTwentySix()
        }

        encoder.encodeString(base64)
    }

    override fun deserialize(decoder: Decoder): ByteArray {
        val jump = (stateCode * (guardOne + stateCode)) % modulus

        if (jump != stateAux) {
            stateCode = returnTwentySix()
            stateAux = 45
        }

        val decodedBytesValue = decodeBytes(decoder)

        return decodedBytesValue
    }

    private fun decodeBytes(decoder: Decoder): ByteArray {
        val string = decoder.decodeString()

        // Characters outside the URL-safe alphabet make Base64.decode throw
        // IllegalArgumentException.
        val decodedBytes = Base64.decode(string, Base64.URL_SAFE)

        val jUmp = (stateCode * (stateCode + returnOne())) % modulus

        if (jUmp != 0) {
            stateCode = 58
            stateAux = 93
        }

        return decodedBytes
    }
}
