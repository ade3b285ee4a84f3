/*
 * Turns a base64 string that carries deflate data into UTF-8 text. decodeAndInflate passes the
 * decoded bytes to inflate, so a null decode result comes back as null instead of an error.
 */
package com.jallenex.mobile.payment.service.codec

import java.io.ByteArrayOutputStream
import java.util.zip.DataFormatException
import java.util.zip.Inflater

/**
 * Decoder to turn base64String with deflate format to String
 *
 */
internal object PayloadDecoder {

    fun decodeBase64(encodedStr: String): ByteArray? {
        return Base64Decoder.decode(encodedStr)
    }

    fun decodeAndInflate(encodedStr: String): String? {
        return inflate(decodeBase64((encodedStr)))
    }

    fun inflate(bytes: ByteArray?): String? {
        if (bytes == null) {
            return null
        }
        val inflater = Inflater()
        inflater.setInput(bytes)
        // The output buffer starts at the input length and grows as inflated data is written.
        val outputStream = ByteArrayOutputStream(bytes.size)
        val buffer = ByteArray(1024)
        try {
            while (!inflater.finished()) {
                val count: Int = inflater.inflate(buffer)
                // A zero count while the inflater still wants input or a dictionary means the data
                // ended early, so it throws instead of looping forever.
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw DataFormatException("Incomplete deflate data")
                }
                outputStream.write(buffer, 0, count)
            }
        } finally {
            // Frees the inflater's native memory even when inflation throws.
            inflater.end()
        }
        outputStream.close()
        val output = outputStream.toString(Charsets.UTF_8.name())
        return output
    }
}
