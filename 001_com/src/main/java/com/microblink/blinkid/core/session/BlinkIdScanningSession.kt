/*
 * Wraps a native scanning session held as a long pointer. Construction creates the native object,
 * pushes the resource path, the session enums and every scanning setting into it, then initializes
 * it. After that, process feeds in images, getResult reads the accumulated result and
 * restartSession resets the native state, all on the supplied processingQueue dispatcher. Each
 * operation first checks that the pointer is non-zero, and close cancels, terminates and zeroes
 * it, so the session cannot be used after close. Settings are flattened into int, boolean and
 * short arrays whose entries are told apart only by their position.
 */
package com.microblink.blinkid.core.session

import com.microblink.blinkid.core.BlinkIdSdk
import com.microblink.blinkid.core.settings.DetailedFieldType
import com.microblink.blinkid.core.settings.DocumentFilter
import com.microblink.blinkid.core.settings.DocumentNumberAnonymizationSettings
import com.microblink.blinkid.core.settings.ScanningSettings
import com.microblink.core.InitErrorBuilder
import com.microblink.core.image.InputImage
import com.microblink.core.ping.PingType
import com.microblink.core.ping.SignedPayload
import fg.DocumentField
import kg.InitializationException
import kg.ViewDecorator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * The constructor is private, so instances come only from SessionFactory.create; the constructor
 * does all native setup itself and throws if any step fails.
 */
internal class BlinkIdScanningSession private constructor(
    private val sessionSettings: BlinkIdSessionSettings,
    private val processingQueue: CoroutineDispatcher,
    resourcesPath: String,
) : AutoCloseable {
    private var isCanceled = false
    /**
     * Random identifier generated once per session; getResult sends it as a string alongside the
     * native signed payload.
     */
    private val sessionId = UUID.randomUUID()

    /**
     * Pointer to the native session object.
     */
    private var nativeContext: Long = 0L

    internal companion object SessionFactory {
        /**
         * Builds the session synchronously, including all native setup, and then calls the license
         * manager once the object exists. If BlinkIdSdk.instance is null, that call is skipped.
         */
        internal suspend fun create(
            sessionSettings: BlinkIdSessionSettings,
            processingQueue: CoroutineDispatcher,
            resourcesPath: String,
        ): BlinkIdScanningSession = BlinkIdScanningSession(sessionSettings, processingQueue, resourcesPath).apply {
            BlinkIdSdk.instance?.licenseManager?.u()
        }
    }

    init {
        ViewDecorator.a()

        // A zero pointer means creation failed. Zero also marks a closed session later on, which
        // is what ensureOpen and close test.
        nativeContext = nativeSessionCreate()
        check(nativeContext != 0L) { "Failed to create native session" }

        nativeSetResourcesPath(nativeContext, resourcesPath)

        // Only ordinals are sent, in a fixed order, so swapping these two entries would swap their
        // meaning.
        val sessionEnums = intArrayOf(
            sessionSettings.c().ordinal,
            sessionSettings.d().ordinal,
        )
        nativeSetSessionSettingsEnums(nativeContext, sessionEnums)
        applyScanningSettings(sessionSettings.scanningSettings)
        // This runs only after every setting above has been applied. A non-zero return is a handle
        // to error details rather than a success value; it is decoded and thrown, so the
        // constructor fails and no instance is returned.
        nativeSessionInitialize(nativeContext).let {
            if (it != 0L) {
                val initError = InitErrorBuilder.readInitError(it)
                nativeSessionTerminate(nativeContext)
                nativeContext = 0L
                throw InitializationException(initError)
            }
        }
    }

    /**
     * Guards every operation against a pointer that close has already zeroed, or that was never
     * created.
     */
    private fun ensureOpen() {
        check(nativeContext != 0L) { "Session has already been closed!" }
    }

    /**
     * Copies the settings into the native session through separate setter calls; it is called only
     * from init, before nativeSessionInitialize.
     */
    private fun applyScanningSettings(scanningSettings: ScanningSettings) {
        // The fourth entry reads sessionSettings.scanningSettings rather than the parameter. The
        // only caller passes that same object, so all four values come from one settings instance.
        nativeSetScanningSettingsEnums(
            nativeContext, intArrayOf(
                scanningSettings.e().ordinal,
                scanningSettings.n().ordinal,
                scanningSettings.z().ordinal,
                sessionSettings.scanningSettings.d().ordinal,
            )
        )

        // These twelve flags are identified only by their index, so new flags have to keep the
        // existing order.
        nativeSetScanningSettingsBooleans(
            nativeContext,
            booleanArrayOf(
                // general recognitionSettingsBooleans
                scanningSettings.w(),
                scanningSettings.x(),
                scanningSettings.y(),
                scanningSettings.v(),
                scanningSettings.f(),
                scanningSettings.l(),
                scanningSettings.r(),
                scanningSettings.s(),
                scanningSettings.m(),
                scanningSettings.u(),
                scanningSettings.c(),
                scanningSettings.t(),
            )
        )

        nativeSetInputImageMargin(nativeContext, scanningSettings.inputImageMargin)
        nativeSetMaxAllowedMismatchesPerField(nativeContext, scanningSettings.maxAllowedMismatchesPerField)

        // Set whether recognition modes are enabled
        nativeSetScanningSettingsRecognitionModes(
            nativeContext,
            booleanArrayOf(
                scanningSettings.recognitionModes.c(),
                scanningSettings.recognitionModes.e(),
                scanningSettings.recognitionModes.d(),
                scanningSettings.recognitionModes.f(),
                scanningSettings.recognitionModes.a(),
                scanningSettings.recognitionModes.b(),
            )
        )

        // Set cropped image related settings
        nativeSetCroppedImageSettingsBooleans(
            nativeContext, booleanArrayOf(
                scanningSettings.croppedImageSettings.c(),
                scanningSettings.croppedImageSettings.d(),
                scanningSettings.croppedImageSettings.e(),
            )
        )
        // Only the low 16 bits are sent; for example, 70000 masked with 0xFFFF becomes 4464.
        nativeSetCroppedImageSettingsDotsPerInch(
            nativeContext, (scanningSettings.croppedImageSettings.dotsPerInch and 0xFFFF)
        )
        nativeSetCroppedImageSettingsExtensionFactor(
            nativeContext, (scanningSettings.croppedImageSettings.extensionFactor)
        )

        // Each rule becomes one native call. An empty list adds no rules.
        scanningSettings.documentRules.forEach { detailedUsdlFilterSettings ->
            nativeAddDocumentRule(
                nativeContext,
                encodeDocumentFilter(detailedUsdlFilterSettings.documentFilter),
                encodeDetailedFields(detailedUsdlFilterSettings.fields)
            )
        }

        // Each entry adds one native anonymization setting combining a filter, the field ordinals
        // and the number-visibility pair.
        scanningSettings.anonymizationSettings.forEach { documentAnonymizationSettings ->
            nativeAddDocumentAnonymizationSetting(
                nativeContext,
                encodeDocumentFilter(documentAnonymizationSettings.documentFilter),
                encodeFields(documentAnonymizationSettings.fields),
                encodeNumberAnonymization(documentAnonymizationSettings.documentNumberAnonymizationSettings)
            )
        }
    }

    private fun encodeFields(fields: List<DocumentField>): IntArray {
        return fields.map { field -> field.ordinal }.toIntArray()
    }

    /**
     * Always three entries of country, region and type, with -1 for an unset one; a filter with
     * only a country gives [countryOrdinal, -1, -1].
     */
    private fun encodeDocumentFilter(documentFilter: DocumentFilter): IntArray {
        return intArrayOf(
            documentFilter.country.ordinalOrMinusOne(),
            documentFilter.region.ordinalOrMinusOne(),
            documentFilter.type.ordinalOrMinusOne(),
        )
    }

    /**
     * Each count is masked to its low 8 bits, so 300 becomes 44. Null settings encode as [-1, -1],
     * which no masked value can produce.
     */
    private fun encodeNumberAnonymization(settings: DocumentNumberAnonymizationSettings?): ShortArray {
        return settings?.let {
            shortArrayOf(
                (it.prefixDigitsVisible and 0xFF).toShort(),
                (it.suffixDigitsVisible and 0xFF).toShort()
            )
        } ?: shortArrayOf(-1, -1)
    }

    /**
     * Flattens the fields into pairs, b() ordinal then a() ordinal; two fields yield four ints
     * [b0, a0, b1, a1].
     */
    private fun encodeDetailedFields(fields: List<DetailedFieldType>): IntArray {
        return fields.flatMap { field -> listOf(field.b().ordinal, field.a().ordinal) }.toIntArray()
    }

    /**
     * Maps a null enum to -1 so optional filter parts still occupy their slot.
     */
    private fun <T : Enum<T>> T?.ordinalOrMinusOne() = this?.ordinal ?: -1

    /**
     * The open check runs on the caller's thread, and the native work then runs on
     * processingQueue. The result is always built from the native handle, whether or not a ping is
     * sent.
     */
    internal suspend fun getResult(): BlinkIdScanningResult {
        ensureOpen()

        return withContext(processingQueue) {
            BlinkIdSdk.instance?.let { blinkIdSdk ->
                if (blinkIdSdk.licenseToken?.d()?.a() == true) {
                    BlinkIdSdk.instance?.pingManager?.let { pingManager ->
                        val externalSignedPayload = nativeGetSignedPayload(
                            nativeContext,
                            pingManager.getUserId()
                        )
                        // SignedPayload.a may yield null, in which case no ping is sent.
                        val signedPayload = SignedPayload.a(
                            externalSignedPayload,
                            sessionId.toString()
                        )

                        // The ping is sent on Dispatchers.Default rather than processingQueue, and
                        // getResult waits for it before reading the result.
                        withContext(Dispatchers.Default) {
                            signedPayload?.let {
                                pingManager.sendPing(
                                    type = PingType.VIDEO_STREAM,
                                    payload = signedPayload
                                )
                            }
                        }
                    }
                }
            }

            BlinkIdScanningResult.a(nativeGetResult(nativeContext))
        }
    }

    /**
     * Runs entirely on processingQueue, including the open check, and reports processing problems
     * through Result instead of throwing.
     */
    internal suspend fun process(
        image: InputImage,
    ): Result<BlinkIdProcessResult> = withContext(processingQueue) {
        ensureOpen()

        BlinkIdSdk.instance?.licenseManager?.u()

        // The native side fills this two-slot array: slot 0 holds a result handle and slot 1 holds
        // a failure code.
        val processResult = LongArray(2)
        nativeProcess(nativeContext, image.nativeContext, processResult)

        // A non-zero handle means success. When it is zero, the code in slot 1 selects the
        // exception: 0 gives a failure, 1 a timeout, and anything else an IllegalStateException.
        if (processResult[0] != 0L) {
            Result.success(BlinkIdProcessResult.a(processResult[0]))
        } else {
            Result.failure(
                when (processResult[1]) {
                    0L -> ProcessFailureException()
                    1L -> ProcessTimeoutException()
                    else -> IllegalStateException("Unhandled exception in process()!")
                }
            )
        }
    }

    /**
     * The reset runs on processingQueue, and its outcome is read only after withContext returns.
     */
    internal suspend fun restartSession(): Boolean {
        ensureOpen()

        val resetResult = intArrayOf(0, 0)
        withContext(processingQueue) {
            nativeReset(nativeContext, resetResult)
        }
        // A 1 in slot 0 means the reset succeeded. Otherwise slot 1 codes 0 and 1 lead to a false
        // return, and any other code throws.
        return if (resetResult[0] == 1) {
            true
        } else {
            when (resetResult[1]) {
                0 -> ProcessFailureException()

                1 -> ProcessTimeoutException()

                else -> throw IllegalStateException("Unknown error in restartSession()!")
            }
            false
        }
    }

    /**
     * Repeated calls do nothing once the pointer is zero, so finalize after an explicit close is
     * harmless.
     */
    override fun close() {
        if (nativeContext == 0L) {
            return
        }

        // Cancel is issued from the calling thread before blocking, so processing under way on
        // processingQueue is asked to stop before termination is queued there.
        nativeCancel(nativeContext)

        // runBlocking blocks the calling thread until termination finishes on processingQueue.
        runBlocking(processingQueue) {
            BlinkIdSdk.instance?.pingManager?.d()
            nativeSessionTerminate(nativeContext)
            // Zeroing the pointer makes every later ensureOpen fail and later close calls return
            // early.
            nativeContext = 0L
        }
    }

    /**
     * Releases the native session if the object is collected without being closed.
     */
    fun finalize() {
        close()
    }

    /**
     * Sets the path to the resources
     */
    private external fun nativeSetResourcesPath(nativeContext: Long, resourcesPath: String)

    /**
     * Sets various enums from session settings
     */
    private external fun nativeSetSessionSettingsEnums(
        nativeContext: Long,
        sessionSettingsEnums: IntArray
    )

    /**
     * Sets various enums from scanning settings
     */
    private external fun nativeSetScanningSettingsEnums(
        nativeContext: Long,
        scanningSessionSettingsEnums: IntArray
    )

    /**
     * Sets various booleans from scanning settings
     */
    private external fun nativeSetScanningSettingsBooleans(
        nativeContext: Long,
        scanningSettingsBooleans: BooleanArray
    )

    /**
     * Sets the value for image margin
     */
    private external fun nativeSetInputImageMargin(nativeContext: Long, inputImageMargin: Float)

    /**
     * Sets the value for the maximum amount of mismatches per field
     */
    private external fun nativeSetMaxAllowedMismatchesPerField(
        nativeContext: Long,
        maxAllowedMismatchesPerField: Int
    )

    /**
     * Sets whether various recognition modes should be enabled
     */
    private external fun nativeSetScanningSettingsRecognitionModes(
        nativeContext: Long,
        scanningSettingsRecognitionModes: BooleanArray
    )

    /**
     * Sets enabled booleans on cropped image settings
     */
    private external fun nativeSetCroppedImageSettingsBooleans(
        nativeContext: Long,
        croppedImageOptionsBooleans: BooleanArray
    )

    /**
     * Sets dots per inch on cropped image settings
     */
    private external fun nativeSetCroppedImageSettingsDotsPerInch(
        nativeContext: Long,
        dotsPerInch: Int
    )

    /**
     * Sets extension factor on cropped image settings
     */
    private external fun nativeSetCroppedImageSettingsExtensionFactor(
        nativeContext: Long,
        extensionFactor: Float
    )

    /**
     * Adds one document rule from an encoded three-entry filter and flattened field pairs.
     */
    private external fun nativeAddDocumentRule(
        nativeContext: Long,
        encodedDocumentFilter: IntArray,
        encodedFields: IntArray
    )

    /**
     * Adds one anonymization setting; the short array is [-1, -1] when no number settings are
     * given.
     */
    private external fun nativeAddDocumentAnonymizationSetting(
        nativeContext: Long,
        encodedDocumentFilter: IntArray,
        encodedFields: IntArray,
        encodedDocumentNumberAnonymizationSettings: ShortArray
    )

    /**
     * Creates a native session
     */
    private external fun nativeSessionCreate(): Long

    /**
     * Tries to initialize a native session
     */
    private external fun nativeSessionInitialize(nativeSessionContext: Long): Long

    /**
     * Attempts to cancel current processing
     */
    private external fun nativeCancel(nativeSessionContext: Long)

    /**
     * Destroys contents of native session
     */
    private external fun nativeSessionTerminate(nativeSessionContext: Long)

    /**
     * Internal native method for retrieving results
     */
    private external fun nativeGetResult(nativeContext: Long): Long

    /**
     * Internal native method for retrieving signed payload.
     */
    private external fun nativeGetSignedPayload(nativeContext: Long, userId: String): Long

    /**
     * Resets the native session and writes the outcome into [resetResult].
     */
    private external fun nativeReset(
        nativeSessionContext: Long,
        resetResult: IntArray
    )


    /**
     * Internal native method that attempts to process an image
     */
    private external fun nativeProcess(
        nativeSessionContext: Long,
        nativeImageContext: Long,
        processResult: LongArray
    )
}
