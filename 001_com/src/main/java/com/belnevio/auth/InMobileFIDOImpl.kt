/*
 * Wires a passkey (FIDO) client to a host activity: creation on the main thread binds the instance
 * to the activity's lifecycle and starts loading relying-party URLs from bundled properties in the
 * background. That load feeds two deferreds: the site config and the server API built from it. A
 * worker-thread setup() checks registration and entitlement, then waits for the server API. After
 * that, the start calls hand ceremonies to the lifecycle-aware agent once the activity is STARTED.
 * ON_DESTROY clears the agent and scope, so later calls fail with an illegal-state error.
 */
package com.belnevio.auth

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.belnevio.InMobileException
import com.belnevio.auth.api.AFAServerApi
import com.belnevio.auth.api.AuthenticatorSiteConfig
import com.belnevio.sse.core.CoreHelper
import com.belnevio.sse.core.api.ApiCore
import com.belnevio.sse.core.api.Entitlements
import com.belnevio.sse.core.api.EntitlementsService
import com.belnevio.sse.logging.Bio
import java.util.Properties
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class InMobileFIDOImpl internal constructor(apiCore: ApiCore, entitlementService: EntitlementsService) : InMobileFIDO {

    private val apiCore = apiCore
    private val entitlementService = entitlementService
    /**
     * Filled once by the background loader in bindToLifecycle and shared with the agent, which can
     * await the same config.
     */
    private val siteConfigDeferred = CompletableDeferred<AuthenticatorSiteConfig>()
    /**
     * Completes exceptionally whenever the config load fails, so setup() and the agent see that
     * same failure instead of waiting forever.
     */
    private val afaRemoteApiDeferred = CompletableDeferred<AFAServerApi>()
    /**
     * Written inside setup()'s IO block and read by the start calls on other threads, so the write
     * must be visible across threads.
     */
    @Volatile
    private var setupIsComplete = false
    /**
     * Null before binding and after ON_DESTROY; requireLifecycleScope turns null into an
     * illegal-state error.
     */
    private var activityScope: LifecycleCoroutineScope? = null
    private var fidoAgent: LifecycleAwareFidoAgent? = null


    companion object {

        /**
         * Runs on the IO dispatcher because opening and parsing the asset blocks.
         */
        private suspend fun loadSiteConfig(context: Context): AuthenticatorSiteConfig
        {
            // Load site config from properties file
            return withContext(Dispatchers.IO) {
                try {
                    val props = Properties()
                    context.assets.open("inmobile.properties").use { props.load(it) }

                    return@withContext AuthenticatorSiteConfig(
                        passkeyRegistrationURL = props.getNonBlankProperty("fido.passkeyRegistrationURL"),
                        passkeyAuthenticationURL = props.getNonBlankProperty("fido.passkeyAuthenticationURL"),
                        domain = props.getNonBlankProperty("fido.relyingPartyDomain"),
                    )

                } catch(ex: Throwable) {
                    Bio.e("Error loading config from inmobile.properties")
                    Bio.e(ex)
                    // Any failure, such as a missing asset or a rejected key, is logged and
                    // rethrown as one illegal-state error carrying the original message.
                    throw InMobileFidoException.illegalState("Error loading config from inmobile.properties: ${ex.message}")
                }
            }
        }

        private fun ensureMainThread() {
            if (Looper.getMainLooper().thread != Thread.currentThread())
                throw InMobileFidoException.illegalState("This method must be called from the main Thread")
        }

        /**
         * Must run on the main thread and before the activity reaches STARTED; bindToLifecycle
         * enforces the second rule.
         */
        fun create(activity: ComponentActivity, callback: InMobileFIDO.Callback): InMobileFIDOImpl {
            ensureMainThread()

            val coreActivator = CoreHelper.coreStartup(activity)
            val library = InMobileFIDOImpl(coreActivator.api, coreActivator.entitlements)
            library.bindToLifecycle(activity, callback)
            return library
        }
    }

    private fun ensureNotOnMainThread() {
        val isMain = Looper.getMainLooper().thread == Thread.currentThread()
        if (isMain) throw InMobileFidoException.illegalState("This method cannot be called from the main Thread")
    }

    private fun bindToLifecycle(activity: ComponentActivity, callback:InMobileFIDO.Callback) {
        // Create a coroutine scope bound to the lifecycle of the activity. The coroutine scope is
        // canceled when the lifecycle is destroyed
        activityScope = activity.lifecycleScope

        // Start loading site config asynchronously
        if (!afaRemoteApiDeferred.isCompleted) {
            // The load runs in the activity's lifecycle scope, so destroying the activity before
            // it finishes cancels it.
            activity.lifecycleScope.launch {
                val siteConfigResult = runCatching { loadSiteConfig(activity) }
                siteConfigDeferred.completeWith(siteConfigResult)

                // getOrThrow rethrows a config failure inside runCatching, so both deferreds
                // complete with the same exception.
                val afaApiResult = runCatching { AFAServerApi(siteConfigResult.getOrThrow()) }
                afaRemoteApiDeferred.completeWith(afaApiResult)
            }
        }

        // InMobileFIDO depends on bindings with ComponentActivities and Androidx. The following
        // status validation requires that the lib be created before the activity is STARTED
        val lifecycle = activity.lifecycle
        val state = lifecycle.currentState
        // A lifecycle already at STARTED or RESUMED is rejected, so the agent can register with
        // the activity result registry before the activity starts.
        if (state.isAtLeast(Lifecycle.State.STARTED))
            throw InMobileFidoException.illegalState("Activity $activity is attempting to create " +
                    "an InMobileFIDO instance while current state is $state. Activities must call " +
                    "InMobileFIDO.create(...) before they are STARTED.")

        // Delegate binding to an underlying handler
        val activityResultRegistry = activity.activityResultRegistry
        // The activity is passed twice, once as the lifecycle owner and once as the context, along
        // with both deferreds so the agent can await config and server API itself.
        fidoAgent = LifecycleAwareFidoAgent(activity, activity, activityResultRegistry,
            callback, afaRemoteApiDeferred, siteConfigDeferred)

        // Detach binding when the lifecycle is destroyed. After this point, the lib must no longer
        // be used; it will simply throw an error.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Dropping both references stops later calls from reaching a destroyed activity;
                // they fail through the require helpers instead.
                Lifecycle.Event.ON_DESTROY -> {
                    fidoAgent = null
                    activityScope = null
                }
                else -> {}
            }
        }
        lifecycle.addObserver(observer)
    }

    private fun requireCoreRegistered() {
        apiCore.requireRegistered()
    }

    private fun requireEntitlement() {
        if (entitlementService.hasEntitlement(Entitlements.FIDO)) return

        throw InMobileException(
            title = "SDK_LICENSE: INMOBILEFIDO_NOT_PROVISIONED",
            displayMessage = "SDK_LICENSE: INMOBILEFIDO_NOT_PROVISIONED",
            bio = "Entitlement for InMobileFIDO could not be confirmed"
        )
    }

    private fun requireLifecycleScope(): LifecycleCoroutineScope {
        return activityScope ?: throw InMobileFidoException.illegalState("This InMobileFIDO instance " +
                "is not bound to an active Activity lifecycle")
    }

    private fun requireSetupComplete() {
        if (setupIsComplete) return
        throw InMobileFidoException.illegalState("InMobileFIDO.setup() was not called, or did not complete")
    }

    /**
     * A single yield lets other queued coroutines on the same dispatcher run before the null check
     * is repeated; it does not wait for ON_CREATE or any other event.
     */
    private suspend fun requireActivityBinding(): LifecycleAwareFidoAgent {
        // Give a pending binding one chance to complete before failing
        if (fidoAgent == null)
        {
            yield()
        }

        return fidoAgent  ?: throw InMobileFidoException.illegalState("This InMobileFIDO " +
                "instance is not bound to an active Activity lifecycle")
    }

    /**
     * Repeat calls return at once after the first success; a failed run leaves the flag false so
     * setup can be retried.
     */
    override fun setup() {
        ensureNotOnMainThread()

        if (setupIsComplete) return

        // runBlocking holds the calling thread until every check passes, which is why the main
        // thread is refused above.
        runBlocking(Dispatchers.IO) {
            requireCoreRegistered()
            requireEntitlement()
            requireActivityBinding()
            // Suspends until the background load finishes and rethrows its exception if the config
            // or API creation failed.
            afaRemoteApiDeferred.await()
            setupIsComplete = true
        }
    }

    /**
     * Starts the passkey authentication ceremony on the bound activity.
     *
     * Starting the ceremony is gated behind the receiver's STARTED lifecycle state.
     */
    override fun startAuthentication(challenge: ByteArray) {
        requireSetupComplete()

        // The coroutine is suspended while the activity is below STARTED and is cancelled with the
        // lifecycle scope on destroy, so a call made while paused starts once the activity is
        // visible again.
        requireLifecycleScope().launchWhenStarted {
            requireActivityBinding().passkeyStartAuthentication(challenge)
        }
    }

    /**
     * Starts the passkey registration ceremony on the bound activity.
     *
     * Starting the ceremony is gated behind the receiver's STARTED lifecycle state.
     */
    override fun startRegistration(userAccountId: ByteArray, username: String, displayName: String) {
        requireSetupComplete()

        requireLifecycleScope().launchWhenStarted {
            requireActivityBinding().passkeyStartRegistration(userAccountId, username, displayName)
        }
    }
}
