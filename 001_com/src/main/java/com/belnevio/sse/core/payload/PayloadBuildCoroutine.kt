/*
 * Builds an encrypted, signed payload from application objects plus generated metadata. The
 * serialized object is hashed, gzipped only when a stored flag is set, and AES-encrypted, and the
 * AES key is wrapped with the production RSA key. A header carries the anti-replay id, the
 * timestamp, the key hash, the wrapped key, the IV and the data hash. That header is signed with a
 * freshly generated RSA private key whose public half travels inside it. Independent encodings run
 * as async children of the receiving scope and are awaited just before assembly.
 */
package com.belnevio.sse.core.payload

import com.belnevio.MMEUtilities
import com.belnevio.sse.core.api.Entitlements
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.ext.base64Encode
import com.belnevio.sse.ext.sha256
import com.belnevio.sse.models.DisabledLogs
import com.belnevio.sse.models.HeaderData
import com.belnevio.sse.models.HeaderDataAntiReplay
import com.belnevio.sse.models.HeaderDataCrypto
import com.belnevio.sse.models.IApplicationObject
import com.belnevio.sse.models.OpaqueObject
import com.belnevio.sse.models.Payload
import com.belnevio.sse.models.PayloadHeader
import com.belnevio.sse.models.PayloadIntegrity
import com.belnevio.sse.models.appobjectdata.GdisAppObjData
import com.belnevio.sse.models.appobjects.GdisApplicationObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

@Suppress("SpellCheckingInspection")
internal suspend fun CoroutineScope.buildPayload(
    applicationObject: IApplicationObject?,
    applicationObjects: List<IApplicationObject>?,
    core: OpaqueObjectCore,
    systemKey: String,
    blockList: DisabledLogs,
    blockListv2: List<String>,
): Payload {
    // The order is fixed: the single object first, then the list, then the entitlement-gated entry
    // last. A null object or an empty list adds nothing.
    val applicationObjectsList = mutableListOf<IApplicationObject>()

    applicationObject?.let { applicationObjectsList.add(it) }

    if (!applicationObjects.isNullOrEmpty()) {
        applicationObjectsList.addAll(applicationObjects)
    }

    if (core.entitlementsService
            .hasEntitlement(Entitlements.GDIS, false)
    ) {
        applicationObjectsList.add(
            GdisApplicationObject(
                "gdis",
                GdisAppObjData(
                    core.ids.get(IDs.Drm).idFromCacheOrNull()
                )
            )
        )
    }
    val metadata = core.generateMetadata(systemKey, blockList, blockListv2)
    val opaqueObject = OpaqueObject(
        applicationObjects = applicationObjectsList,
        metadata = metadata
    )

    val json = core.serializer.serialize(opaqueObject)
    val data = json.toByteArray()

    // The hash is taken over the uncompressed JSON bytes, before gzip and encryption change them.
    val jsonSHA256Base64 = async {
        data.sha256().base64Encode()
    }

    // Any stored value other than "true" in any letter case gives false, so compression stays off.
    val isGzip = core.storage.getString(
        ColorBoxes.COLORBOX_GREY,
        "gzipSupport"
    ).toBoolean()
    val json_gz = if (isGzip) {
        core.gzipCompress(data)
    } else {
        data
    }
    val json_gz_aes = core.crypto.encryptAes(json_gz)

    val ivBase64 = async { json_gz_aes.iv.base64Encode() }

    val dataBase64 = async { json_gz_aes.encryptedData.base64Encode() }

    val aesKey = json_gz_aes.aesKey

    val rsaWrappingKey = async { core.keyRsaProd }

    val publicKeyHashBase64 = async { core.keyRsaProd.encoded
        .sha256()
        .base64Encode() }

    val rsaEncriptedAESKey = async {
        // Wrapping waits for the RSA key lookup, and the result is the Base64 of the wrapped AES
        // key bytes.
        val wrappedAesKeyBytes = core.crypto.rsaKeyWrap(rsaWrappingKey.await(), aesKey)
        wrappedAesKeyBytes.base64Encode()
    }

    val antiReplayData = HeaderDataAntiReplay(
        "0.${ core.getReplayId() }",
        MMEUtilities.getFormattedDateTime(System.currentTimeMillis())
    )
    // Per-payload key pair: the public half goes into the header, the private half signs it
    val rsaKeyPair = core.crypto.generateRsaKeyPair("SDK_RSA_KEYS")
    val publicKeyBase64 = rsaKeyPair.publicKey.encoded.base64Encode()
    val headerData = HeaderData(antiReplayData, HeaderDataCrypto(
        keyId = arrayOf(publicKeyHashBase64.await()),
        publicKey = publicKeyBase64,
        encryptionKey = rsaEncriptedAESKey.await(),
        ivHex = ivBase64.await(),
        dataSHA256 = jsonSHA256Base64.await()
    ))
    val headerDataJson = core.serializer.serialize(headerData)
    val headerDataJsonBytes = headerDataJson.toByteArray()
    val headerB64 = async {
            headerDataJsonBytes.base64Encode()
    }

    // The signature covers the UTF-8 bytes of this Base64 hash string rather than the raw digest.
    // The same string is also placed in the payload header.
    val headerSHA256Base64 = headerDataJsonBytes.sha256().base64Encode()
    val signature = core.crypto.signWithRsa(rsaKeyPair.privateKey,
        headerSHA256Base64.toByteArray())

    val signatureEncoded = signature.base64Encode()
    // The isGzip flag records whether the encrypted data was compressed before AES.
    val payloadHeader = PayloadHeader(
        header = headerB64.await(),
        headerSHA256B64 = headerSHA256Base64,
        isGzip = isGzip
    )
    val payloadIntegrity = PayloadIntegrity(signatureB64 = signatureEncoded)
    // The data field is the Base64 of the AES ciphertext, and every async child has been awaited
    // by the time this returns.
    return Payload(
        data = dataBase64.await(),
        header = payloadHeader,
        integrity = payloadIntegrity
    )
}
