/*
 * Keeps one process-wide SDK object that owns a single-thread coroutine dispatcher, on which
 * native loading, session creation and teardown run. createInstance holds a mutex while it
 * resolves the resource path, builds the object, checks or downloads resources, initializes the
 * license and ping managers, and then loads the native session. Only after all of that does it
 * publish the instance. Scanning sessions are created on the same dispatcher. close terminates the
 * native side, shuts the dispatcher down and clears the instance, so a later createInstance builds
 * a fresh one.
 */
package com.microblink.blinkid.core

import android.content.Context
import com.microblink.blinkid.core.session.BlinkIdScanningSession
import com.microblink.blinkid.core.session.BlinkIdSessionSettings
import com.microblink.core.InitErrorBuilder
import com.microblink.core.license.LicenseManager
import com.microblink.core.license.LicenseToken
import com.microblink.core.ping.PingManager
import com.microblink.core.resources.ResourceChecker
import com.microblink.core.resources.ResourceDownloader
import java.util.concurrent.CancellationException
import sdkcore.InitializationException
import sdkcore.MissingResourcesException
import sdkcore.ResourceDownloadException
import sdkcore.SdkEnvironment
import storage.ResourceStorage
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Includes methods for communication with the BlinkID SDK and performing
 * operations and configurations that are not scan session specific.
 * It is also needed to create desired scanning session.
 */
class BlinkIdSdk private constructor(
    applicationContext: Context,
    private val resourcesPath: String
) : AutoCloseable {
    /**
     * This one thread runs the native load, session creation and termination, and it is also
     * handed to LicenseManager and to every scanning session. Once close() has closed it, nothing
     * more can be dispatched to it.
     */
    private val processingQueue = newSingleThreadContext("ProcessingQueue")

    /**
     * Gain access to the LicenseManager used by the SDK to validate license
     * and operations that are about licenses.
     */
    val licenseManager: LicenseManager

    /**
     * License token currently held by the license manager.
     */
    val licenseToken: LicenseToken
        get() = licenseManager.currentLicenseToken()

    /**
     * Constructed in init, but its initialize() runs only in prepare.
     */
    val pingManager: PingManager

    /**
     * Both managers receive the application context rather than the caller's context, so they
     * don't hold on to a shorter-lived context.
     */
    init {
        licenseManager = LicenseManager(applicationContext.applicationContext, processingQueue)
        pingManager = PingManager(applicationContext.applicationContext)
        SdkEnvironment.setUp()
    }

    /**
     * Must complete before initialize, because the native load reads its files from resourcesPath.
     * Bundled resources are only checked, and any gap fails at once. Downloaded resources are
     * fetched only when some are missing, and only the missing files are requested.
     */
    suspend fun prepare(context: Context, settings: BlinkIdSdkSettings) {
        // check resources, downloading missing ones when resources are downloaded
        if (!settings.downloadResources) {
            val missing = ResourceChecker.missingBundledResources(context, settings.resourceLocalFolder)
            if (missing.isNotEmpty()) {
                throw MissingResourcesException(missing)
            }
        } else {
            val missing = ResourceChecker.missingDownloadedResources(context, settings.resourceLocalFolder)
            if (missing.isNotEmpty()) {
                val resourceDownloader = ResourceDownloader(settings.resourceDownloadUrl)
                val had404 = resourceDownloader.download(
                    missing,
                    context,
                    settings.resourceLocalFolder,
                    settings.resourcesVersion
                )
                if (had404.isNotEmpty()) {
                    throw ResourceDownloadException(had404)
                }
            }
        }

        // initialize license manager with the license from settings
        licenseManager.initialize(settings.licenseKey, settings.licensee)

        // initialize ping manager
        pingManager.initialize()
    }

    /**
     * @throws InitializationException if initialization fails
     */
    private suspend fun initialize() {
        // The native load blocks, so it runs on processingQueue, off the caller's thread and in
        // order with the other native calls made on that thread.
        withContext(processingQueue) {
            val initErrorPtr = nativeLoadSession(resourcesPath)
            // Zero means success. Any other value is a native pointer to an error record, which
            // InitErrorBuilder reads to build the exception.
            if (initErrorPtr != 0L) {
                throw InitializationException(
                    InitErrorBuilder.readInitError(
                        initErrorPtr
                    )
                )
            }
        }
    }

    /**
     * Creates a BlinkID scanning session configured by the given settings.
     *
     * @param sessionSettings Settings that configure desired session.
     *
     * @return [BlinkIdScanningSession]
     */
    suspend fun createScanningSession(sessionSettings: BlinkIdSessionSettings): BlinkIdScanningSession {
        // The session receives the same dispatcher and resource path as the SDK, so its native
        // work is queued behind the SDK's on the one thread.
        return withContext(processingQueue) {
            BlinkIdScanningSession.create(sessionSettings, processingQueue, resourcesPath)
        }
    }

    /**
     * Terminates the native part of the SDK.
     *
     * Call when you are done with performing scanning sessions. After closing the Sdk, you will
     * not be able to perform any methods on this Sdk instance.
     */
    override fun close() {
        try {
            // Runs on the queue thread under instanceMutex, so it cannot overlap a createInstance.
            // The native side is terminated before the queue is closed, and instance is cleared
            // last, so the next createInstance constructs a new SDK.
            runBlocking(processingQueue) {
                instanceMutex.withLock {
                    nativeTerminate()
                    processingQueue.close()
                    instance = null
                }
            }
        } catch (e: CancellationException) {
            // in case if user calls close() again after he has closed Sdk
            // runBlocking will fail because processingQueue has already been closed
            throw IllegalStateException("Sdk is already closed!")
        }
    }

    /**
     * Finalize method that will close the instance when it is garbage collected
     */
    fun finalize() {
        // close() throws IllegalStateException when the queue is already closed, so a finalize
        // after an explicit close ends here quietly.
        try {
            close()
        } catch (_: IllegalStateException) {
            // In case close has already been called. In this scenario instance has already been
            // closed and this is a no-op.
            // All other exceptions should propagate since it is a sign of a serious programmer error.
        }
    }

    /**
     * Loads a session from given asset path, blocking.
     * NOTE: Call this method only asynchronously!!!
     *
     * @return 0 if load was OK, otherwise pointer to init error
     */
    private external fun nativeLoadSession(assetsPath: String): Long

    /**
     * Releases native resources
     */
    private external fun nativeTerminate()

    companion object {
        // Serializes creation and teardown, so two concurrent createInstance calls cannot each
        // build and initialize an SDK.
        private val instanceMutex = Mutex(false)

        // Non-null only between a successful createInstance and close.
        var instance: BlinkIdSdk? = null
            private set

        suspend fun createInstance(
            context: Context,
            settings: BlinkIdSdkSettings,
        ): Result<BlinkIdSdk> {
            // Lock-free fast path for the common case. The check is repeated at the start of the
            // locked block, because another caller may have finished creating the instance after
            // this read.
            if (instance != null) {
                @Suppress("NAME_SHADOWING")
                val instance = instance!!
                return Result.success(instance)
            }

            // Declared outside runCatching so that onFailure can close the dispatcher of a
            // half-built instance. It stays null if the failure comes before the constructor runs.
            var procQueue: ExecutorCoroutineDispatcher? = null

            // Any exception from prepare or initialize becomes Result.failure instead of
            // propagating to the caller.
            return runCatching {
                instanceMutex.withLock {
                    if (instance != null) {
                        @Suppress("NAME_SHADOWING")
                        val instance = instance!!
                        return@withLock instance
                    }
                    // determine asset path based on settings
                    val resourcesPath =
                        if (settings.downloadResources) {
                            // path used when resources are downloaded
                            ResourceStorage.resolvePath(
                                context,
                                settings.resourceLocalFolder
                            )
                        } else {
                            // path used for bundled resources
                            settings.resourceLocalFolder
                        }
                    // Downloaded resources live at the location ResourceStorage resolves for the
                    // folder, while bundled resources use the folder name as given.
                    val plainInstance = BlinkIdSdk(context, resourcesPath)
                    procQueue = plainInstance.processingQueue
                    plainInstance.prepare(context, settings)
                    plainInstance.initialize()

                    // Assigned only after prepare and initialize have both succeeded. A failed
                    // attempt therefore leaves instance null, and the next call starts over.
                    instance = plainInstance
                    return@withLock plainInstance
                }
            }.onFailure {
                // release processing queue on failure
                procQueue?.close()
            }
        }
    }
}
