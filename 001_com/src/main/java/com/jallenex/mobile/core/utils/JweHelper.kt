package com.jallenex.mobile.core.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

/**
 * JWE (compact serialization) for the native sign-in. Each instance holds a fresh AES-256 key:
 * the request is encrypted to the service's RSA key (RSA-OAEP-256, A256GCM) and carries aesKey,
 * and the service encrypts its answer with that key ("dir", A256GCM), which decrypt reads.
 */
class JweHelper {
    private val key: SecretKey = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()

    /** The instance's AES key, base64url, as the login request carries it. */
    val aesKey: String get() = b64(key.encoded)

    /** Encrypts payload to the RSA public key given as base64 X.509. */
    fun encrypt(payload: String, publicKey: String): String {
        val rsaKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))
        val cek = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
        rsa.init(Cipher.ENCRYPT_MODE, rsaKey, OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT))
        return seal("{\"alg\":\"RSA-OAEP-256\",\"enc\":\"A256GCM\"}", b64(rsa.doFinal(cek)), cek, payload)
    }

    /** Decrypts a "dir" JWE made with this instance's key. */
    fun decrypt(jwe: String): String {
        val parts = jwe.split(".")
        val gcm = Cipher.getInstance("AES/GCM/NoPadding")
        gcm.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, unb64(parts[2])))
        gcm.updateAAD(parts[0].toByteArray(Charsets.US_ASCII))
        gcm.update(unb64(parts[3]))
        return String(gcm.doFinal(unb64(parts[4])), Charsets.UTF_8)
    }

    private fun seal(header: String, encryptedKey: String, cek: ByteArray, payload: String): String {
        val protectedHeader = b64(header.toByteArray(Charsets.UTF_8))
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val gcm = Cipher.getInstance("AES/GCM/NoPadding")
        gcm.init(Cipher.ENCRYPT_MODE, SecretKeySpec(cek, "AES"), GCMParameterSpec(128, iv))
        gcm.updateAAD(protectedHeader.toByteArray(Charsets.US_ASCII))
        val sealed = gcm.doFinal(payload.toByteArray(Charsets.UTF_8))
        val split = sealed.size - 16
        return listOf(protectedHeader, encryptedKey, b64(iv), b64(sealed.copyOfRange(0, split)), b64(sealed.copyOfRange(split, sealed.size))).joinToString(".")
    }

    private fun b64(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    private fun unb64(text: String) = Base64.decode(text, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
