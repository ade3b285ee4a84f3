/*
 * Connects a native ID-capture backend interface to a BlinkId SDK session. Each camera frame
 * becomes an InputImage and goes to IdCaptureSession. The FrameResult it returns is split into
 * captured, localized, issue or error fields, which the native side reads through the getter
 * overrides. Initialization is lazy: updateSettings or the first processFrame calls initialize,
 * which checks ABI and license, builds the SDK and creates the session. updateSettings must come
 * first because initialize reads the lateinit sdcSettings.
 */
package com.belritra.datacapture.id.internal.module.viz

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import imagebuffer.ImageBufferSource
import com.microblink.blinkid.core.BlinkIdSdk
import com.microblink.blinkid.core.BlinkIdSdkSettings
import com.microblink.core.image.InputImage
import com.belritra.datacapture.core.internal.sdk.UsedByReflection
import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackend
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackendError
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackendErrorType
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackendInitializationError
import com.belritra.datacapture.id.internal.module.NativeIdCaptureIssue
import com.belritra.datacapture.id.internal.module.data.NativeCapturedId
import com.belritra.datacapture.id.internal.module.data.NativeLocalizedOnlyId
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings
import com.belritra.datacapture.id.internal.module.viz.FrameResult.CapturedResult
import com.belritra.datacapture.id.internal.module.viz.FrameResult.ErrorResult
import com.belritra.datacapture.id.internal.module.viz.FrameResult.IssueResult
import com.belritra.datacapture.id.internal.module.viz.FrameResult.LocalizedResult
import java.nio.ByteBuffer
import kotlinx.coroutines.runBlocking
import vizsupport.AppContextHolder
import vizsupport.BackendLifecycle
import vizsupport.BlinkIdInitializer
import imageformat.PixelFormat
import imageformat.PixelFormatDetector

@UsedByReflection
class VizBackend(private val context: Context) : NativeIdCaptureBackend(),
    BackendLifecycle {

    /**
     * Takes the Context from AppContextHolder so the class can be created reflectively without
     * arguments.
     */
    @UsedByReflection
    constructor() : this(AppContextHolder.getContext())

    /**
     * Set only by updateSettings; initialize and the session both read it.
     */
    private lateinit var sdcSettings: NativeIdCaptureSettings
    /**
     * Assigned only after the SDK is created; reset and updateSettings use it only while
     * isInitialized is true.
     */
    private lateinit var session: IdCaptureSession
    /**
     * Stays false after a failed initialize, so the next frame or settings update retries;
     * markUninitialized forces the same.
     */
    private var isInitialized = false
    private var blinkIdSdk: BlinkIdSdk? = null

    /**
     * Outputs of the latest frame, cleared at the start of each processed frame and on reset.
     */
    private var capturedId: NativeCapturedId? = null
    private var localizedId: NativeLocalizedOnlyId? = null
    private var issue: NativeIdCaptureIssue? = null
    private var error: NativeIdCaptureBackendError? = null

    /**
     * Only the device's first-listed ABI is compared with SUPPORTED_ABIS.
     */
    private val deviceAbi = Build.SUPPORTED_ABIS.first()

    private fun toArgbInputImage(imageBuffer: NativeImageBuffer): InputImage {
        // copyPixelsFromBuffer needs the array from toBitmap to hold width × height × 4 bytes,
        // e.g. 3,686,400 for a 1280×720 frame.
        val bitmap = Bitmap.createBitmap(imageBuffer.width, imageBuffer.height, Bitmap.Config.ARGB_8888).apply {
            copyPixelsFromBuffer(ByteBuffer.wrap(imageBuffer.toBitmap()))
        }

        return InputImage.d(bitmap)
    }

    private fun toYuvInputImage(imageBuffer: NativeImageBuffer): InputImage {
        // YUV frames are wrapped in an ImageBufferSource instead of being copied into a bitmap.
        return InputImage.b(ImageBufferSource(imageBuffer))
    }

    private fun toInputImage(imageBuffer: NativeImageBuffer): InputImage {
        // The when is exhaustive over PixelFormat, so a new format needs a branch here.
        return when (PixelFormatDetector.detect(imageBuffer)) {
            PixelFormat.ARGB -> toArgbInputImage(imageBuffer)
            PixelFormat.YUV -> toYuvInputImage(imageBuffer)
        }
    }

    /**
     * Every error is tagged INITIALIZATION_ERROR, including per-frame errors from the session.
     */
    private fun createError(message: String): NativeIdCaptureBackendError {
        return NativeIdCaptureBackendError.create(
            NativeIdCaptureBackendErrorType.INITIALIZATION_ERROR,
            message
        )
    }

    private fun initialize(): NativeIdCaptureBackendInitializationError = runBlocking {
        // check ABI and license key
        if (!isAbiSupported()) {
            // Storing an error here makes processFrame skip frames until reset clears it.
            error = createError(UNSUPPORTED_ABI_MESSAGE)
            return@runBlocking NativeIdCaptureBackendInitializationError.UNSUPPORTED_ABI
        }

        // A null key counts as empty and returns before the SDK is touched.
        if ((sdcSettings.licenseKey ?: "").isEmpty()) {
            return@runBlocking NativeIdCaptureBackendInitializationError.BLINK_ID_LICENSE_KEY_MISSING
        }

        // initialize
        BlinkIdInitializer.initialize(this@VizBackend)
        // A blank licensee is passed as null; on failure, a message matching the version regex
        // maps to UNSUPPORTED_BLINK_ID_VERSION, any other failure to BLINK_ID_LICENSE_KEY_MISSING.
        blinkIdSdk = BlinkIdSdk.b(
            context,
            BlinkIdSdkSettings(sdcSettings.licenseKey, sdcSettings.licensee!!.ifBlank { null }, false)
        ).getOrElse {
            return@runBlocking if (isLicenseVersionError(it)) {
                NativeIdCaptureBackendInitializationError.UNSUPPORTED_BLINK_ID_VERSION
            } else {
                NativeIdCaptureBackendInitializationError.BLINK_ID_LICENSE_KEY_MISSING
            }
        }

        // Reached only when SDK creation succeeded, so the non-null assertion holds.
        session = IdCaptureSession(blinkIdSdk!!, sdcSettings)
        setInitialized(true)
        return@runBlocking NativeIdCaptureBackendInitializationError.NONE
    }

    private fun isAbiSupported() = SUPPORTED_ABIS.contains(deviceAbi)

    /**
     * A null throwable or message gives false; matches requires the whole message to fit the
     * pattern.
     */
    private fun isLicenseVersionError(throwable: Throwable?) =
        throwable?.message?.matches(UNSUPPORTED_BLINK_ID_VERSION_ERROR_REGEX) ?: false

    override fun markUninitialized() {
        isInitialized = false
    }

    override fun getLastError(): NativeIdCaptureBackendError? = error

    override fun getLastIssue(): NativeIdCaptureIssue? = issue

    override fun getLastResult(): NativeCapturedId? = capturedId

    override fun getLocalizedOnlyId(): NativeLocalizedOnlyId? = localizedId

    override fun processFrame(imageBuffer: NativeImageBuffer) {
        if (!isInitialized) {
            initialize()
        }
        if (!isInitialized) {
            return
        }
        // Any stored error blocks frame processing until reset clears it.
        if (error != null) {
            return
        }
        capturedId = null
        localizedId = null
        issue = null
        error = null
        // Each result variant fills only its own fields; the others stay null from the clearing
        // above.
        when (val result = session.process(toInputImage(imageBuffer))) {
            is CapturedResult -> {
                capturedId = result.nativeCapturedId()
                issue = result.issue()
                // A capture resumes the session only when the result asks for it; otherwise only
                // reset(true) calls resume.
                if (result.shouldResumeScanning()) {
                    session.resume()
                }
            }

            is LocalizedResult -> {
                localizedId = result.nativeLocalizedOnlyId()
                issue = result.issue()
            }

            is IssueResult -> {
                issue = result.issue()
            }

            is ErrorResult -> {
                // The session's message is kept and returned by getLastError, which also halts
                // later frames.
                error = createError(result.message())
            }
        }
    }

    fun setInitialized(isInitialized: Boolean) {
        this.isInitialized = isInitialized
    }

    override fun reset(hardReset: Boolean) {
        // A soft reset only clears outputs; a hard reset also resumes the session when one exists.
        if (isInitialized && hardReset) {
            session.resume()
        }
        capturedId = null
        localizedId = null
        issue = null
        error = null
    }

    override fun setDetectionOnlyMode(detectionOnlyMode: Boolean) {
        // nop
    }

    override fun updateSettings(settings: NativeIdCaptureSettings): NativeIdCaptureBackendInitializationError {
        sdcSettings = settings
        // A live session takes the new settings directly; otherwise the settings trigger a full
        // initialize and its result is returned.
        return if (isInitialized) {
            session.configure(settings)

            NativeIdCaptureBackendInitializationError.NONE
        } else {
            initialize()
        }
    }

    companion object {
        /**
         * Compared against the whole exception message from SDK creation.
         */
        private val UNSUPPORTED_BLINK_ID_VERSION_ERROR_REGEX = Regex("This license is invalid for version .+")

        private val SUPPORTED_ABIS = listOf("arm64-v8a", "armeabi-v7a")
        private const val UNSUPPORTED_ABI_MESSAGE = "x86 and x86_64 ABIs are not supported for ID scanning."
    }
}
