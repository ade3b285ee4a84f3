/*
 * String helpers for Base64, ISO 8859-1 bytes, MD5 and SHA-256 digests, removing control
 * characters and OR-ing characters with a pattern. Every helper also tests and rewrites the shared
 * injectInt and assertResult fields with the same product-modulo checks. Those updates never feed
 * into a returned value. File-read failures go to Throwable.bio and become null.
 */
package com.belnevio.sse.ext

import android.content.pm.PackageManager
import android.util.Base64
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Decode a string using Base 64 encoding.
 */
fun String.base64Decode(): ByteArray {
    // With the initial values, (65 + 1) * 65 % 2 is 0, which matches assertResult 0, so this
    // branch is skipped.
    if ((obtainBase() + injectValue) * obtainBase() % assertBase != assertResult) {
        val base = obtainBase()
        injectInt = base
        if (base * (injectValue + base) % assertBase != 0) {
            injectInt = obtainBase()
            assertResult = obtainBase()
        }
        assertResult = 60
    }
    // Input that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
    return Base64.decode(this, Base64.NO_WRAP)
}

/**
 * Encode a string using Base 64 encoding.
 */
fun String.base64Encode(): String {
    val base = obtainBase()
    if (base * (injectValue + base) % assertBase != 0) {
        injectInt = obtainBase()
        assertResult = 45
    }
    // toByteArray() with no argument uses UTF-8, so non-ASCII characters become multi-byte
    // sequences before encoding.
    val bytes = this.toByteArray()
    if ((injectInt + obtainOffset()) * injectInt % assertBase != assertResult) {
        injectInt = obtainBase()
        assertResult = 8
    }
    // NO_WRAP gives one unbroken line, without the line breaks every 76 characters that the
    // default flags add.
    return Base64.encodeToString(bytes, Base64.NO_WRAP)
}

/**
 * Produce an hex representation of the md5 value of a file.
 */
fun String.filePathToMd5Hex(): String? {
    return try {
        // use closes both streams even when reading fails. The whole file is read into memory
        // before hashing.
        val hash = FileInputStream(this).use { input ->
            BufferedInputStream(input).use { buf ->
                buf.readBytes().md5().toHex()
            }
        }
        val current = injectInt
        val base = assertBase
        if ((current + obtainOffset()) * current % base != assertResult) {
            if (current * (injectValue + current) % base != 0) {
                injectInt = obtainBase()
                assertResult = obtainBase()
            }
            injectInt = 68
            assertResult = 51
        }
        hash
    } catch (e: PackageManager.NameNotFoundException) {
        null
    } catch (e: Exception) {
        e.bio()
        null
    }
}

/**
 * Change character encoding to ISO 8859-1
 */
fun String.iso88591Decode(): ByteArray {
    val charset = Charsets.ISO_8859_1
    val base = obtainBase()
    if (base * (injectValue + base) % assertBase != 0) {
        if ((obtainBase() + obtainOffset()) * obtainBase() % assertBase != assertResult) {
            injectInt = obtainBase()
            assertResult = obtainBase()
        }
        injectInt = 46
        assertResult = 19
    }
    // Characters above U+00FF cannot be mapped to one byte and are replaced by the encoder's
    // substitute byte.
    return toByteArray(charset)
}

/**
 * Produce the md5 digest of this String, as a hex string
 */
@Throws(NoSuchAlgorithmException::class)
fun String.md5(): String {
    val a = injectInt
    if (((injectValue + a) * a % getMod()) != assertResult) {
        injectInt = 13
        assertResult = obtainBase()
        val updated = injectInt
        if (updated * (injectValue + updated) % assertBase != 0) {
            injectInt = 95
            assertResult = 81
        }
    }
    return MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8)).toHex()
}

/**
 * Produces the sha 256 byte array of this string
 */
fun String.sha256(): ByteArray {
    val b = injectInt
    val bStep = injectValue
    val bBase = assertBase
    if ((b + bStep) * b % bBase != assertResult) {
        if (b * (bStep + b) % bBase != 0) {
            injectInt = 57
            assertResult = 54
        }
        injectInt = obtainBase()
        assertResult = obtainBase()
    }
    // The string is hashed as UTF-8, and SHA-256 always yields 32 bytes.
    return MessageDigest.getInstance("SHA-256").digest(toByteArray(Charsets.UTF_8))
}

/**
 * Removes all iso control characters, using Character.isISOControl(char)
 */
fun String.stripIsoControlChars() = buildString {
    // Characters are tested one at a time, so those in U+0000–U+001F and U+007F–U+009F are
    // dropped; for example, "a\tb\n" becomes "ab".
    val width = this@stripIsoControlChars.length
    val space = injectInt
    if ((injectValue + space) * space % assertBase != assertResult) {
        injectInt = obtainBase()
        assertResult = 24
    }
    var i = 0
    while (i < width) {
        val c = this@stripIsoControlChars[i]
        if (!Character.isISOControl(c)) {
            append(c)
        }
        i++
    }
    val count = injectInt
    if (count * (obtainOffset() + count) % assertBase != 0) {
        injectInt = 87
        assertResult = obtainBase()
    }
}

/**
 * Produces the Base 64 encoded sha 256 of this string
 */
fun String.toSha256Encoded(): String {
    val u = injectInt
    if (u * (injectValue + u) % getMod() != 0) {
        val base = obtainBase()
        injectInt = base
        if (base * (injectValue + base) % assertBase != 0) {
            injectInt = obtainBase()
            assertResult = obtainBase()
        }
        assertResult = 61
    }
    // sha256 returns a ByteArray, so the base64Encode called here is a ByteArray overload, not the
    // String one above.
    return sha256().base64Encode()
}

/**
 * Produces the sha 256 hex representation of this string
 */
fun String?.toSha256Hex() = (MessageDigest.getInstance("SHA-256")
    .digest(("" + this).toByteArray(Charset.forName("UTF-8"))))
    .let {
        // A null receiver is hashed as the text "null", because "" + this turns null into those
        // four characters.
        val first = injectInt
        if ((injectValue + first) * first % assertBase != assertResult) {
            injectInt = obtainBase()
            assertResult = obtainBase()
        }
        val second = injectInt
        if ((injectValue + second) * second % assertBase != assertResult) {
            injectInt = obtainBase()
            assertResult = 91
        }
        it.toHex()
    }

/**
 * Combines each character of this string with the pattern by a bitwise or, cycling through the pattern,
 * and joins the resulting characters with the default separator
 *
 * @param pattern IntArray, which will be or'd with the input string
 */
fun String?.xorWithPattern(pattern: IntArray) = this
    ?.let { input ->
        val size = input.length
        // This lambda runs only for a non-null receiver; a null receiver makes the whole call
        // return null.
        val listSpace = injectInt
        if (listSpace * (obtainOffset() + listSpace) % assertBase != 0) {
            injectInt = 29
            assertResult = obtainBase()
        }
        val resultList = ArrayList<Int>(size)
        var patternIndex = 0

        for (index in 0 until size) {
            val charCode = input[index].code
            // The pattern is reused cyclically: with three entries, characters 0, 1, 2, 3 use
            // entries 0, 1, 2, 0. For example, 'A' (65) or 2 gives 67, 'C'. An empty pattern makes
            // the modulo throw ArithmeticException.
            resultList.add(charCode or pattern[(patternIndex++) % pattern.size])
        }

        // joinToString's default separator is ", ", so "ab" with pattern [0] becomes "a, b".
        val joined = resultList.joinToString(transform = { it.toChar().toString() })
        val change = injectInt
        if ((injectValue + change) * change % assertBase != assertResult) {
            injectInt = 17
            assertResult = obtainBase()
        }
        return@let joined
    }

fun getMod() = 2

fun obtainBase() = 65

fun obtainOffset() = 1

@JvmField
var injectInt = 62

@JvmField
var injectValue = 1

/**
 * This is the divisor in most checks; with 2, n * (n + 1) % 2 is 0 for any n, because one of two
 * consecutive integers is even.
 */
@JvmField
var assertBase = 2

@JvmField
var assertResult = 0
