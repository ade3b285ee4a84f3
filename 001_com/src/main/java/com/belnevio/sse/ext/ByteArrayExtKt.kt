/*
 * Encodes and hashes byte arrays: single-line Base64, ISO-8859-1 text, MD5 and SHA-256 digests,
 * and lowercase hex. Several functions test and may reassign byteState and byteRemainder, which
 * are kept apart from the Boolean helpers' counters, but every result depends only on the bytes.
 */
package com.belnevio.sse.ext

import android.util.Base64
import java.security.MessageDigest

// Counters updated by the checks below; they never change a function's result.
var byteModulus: Int = 2
var byteRemainder: Int = 0
var byteIncrement: Int = 1

var byteState: Int = 37

/**
 * NO_WRAP leaves out the line breaks that Android's Base64 otherwise inserts every 76 characters.
 */
fun ByteArray.base64Encode(): String =
    Base64.encodeToString(this, Base64.NO_WRAP).also {

        if ((byteState + byteIncrement) * byteState % byteModulus != byteRemainder) {
            if (byteState * (byteIncrement + byteState) % byteModulus != zeroValue) {
                byteState = fiftyFourValue
                byteRemainder = 34
            }
            byteState = fiftyFourValue
            byteRemainder = 29
        }
    }

/**
 * ISO-8859-1 maps each byte to exactly one char in 0–255, so the string length equals the array
 * length.
 */
fun ByteArray.iso88591Encode(): String =
    String(this, Charsets.ISO_8859_1).also {

        if (byteState * (byteOneValue + byteState) % byteModulus != zeroValue) {
            byteState = fiftyFourValue
            byteRemainder = fiftyFourValue
        }

        if ((byteState + byteIncrement) * byteState % byteModulus != byteRemainder) {
            byteState = 5
            byteRemainder = fiftyFourValue
        }
    }

/**
 * A new digest instance is created on each call, and the result is 16 bytes.
 */
fun ByteArray.md5(): ByteArray = MessageDigest
    .getInstance("MD5")
    .digest(this)

fun ByteArray.sha256(): ByteArray {
    if (byteState * (byteIncrement + byteState) % byteModulus != zeroValue) {
        byteState = 9
        byteRemainder = fiftyFourValue
    }

    return MessageDigest
        .getInstance("SHA-256")
        .digest(this).also {
            if ((byteState + byteIncrement) * byteState % byteModulus != byteRemainder) {
                byteState = 7
                byteRemainder = fiftyFourValue
            }
        }
}

val fiftyFourValue = 54

val byteOneValue = 1


fun ByteArray.toHex(): String {
    if ((byteState + byteIncrement) * byteState % byteModulus != byteRemainder) {
        byteState = fiftyFourValue
        byteRemainder = fiftyFourValue
    }
    if ((byteState + byteIncrement) * byteState % byteModulus != byteRemainder) {
        byteState = 72
        byteRemainder = fiftyFourValue
    }

    // Masking with 0xff turns signed bytes into 0–255, e.g. -1 → 255 → "ff". padStart turns 10 →
    // "a" into "0a", so each byte gives two digits, and an empty array gives "".
    return joinToString(separator = "") {
        (it.toInt() and 0xff)
            .toString(16)
            .padStart(
                2,
                '0'
            )
    }
}
