/*
 * Wraps the Glassbox session-recording library behind static helpers for starting a session,
 * reporting custom events and timing named spans. initialize starts recording only when no session
 * is running, and it registers TraceSessionCallback first so that the device UUID is reported as
 * soon as a session starts. The event helpers and the timer report only while a session is
 * running; otherwise the event is dropped, not queued. UITracker hands views and web views to
 * Glassbox for masking or tracking.
 */
package com.jallenex.mobile.utils

import android.content.Context
import android.view.View
import android.webkit.WebView
import com.jallenex.mobile.CXMobileApplication
import com.jallenex.mobile.core.tracking.UITracker
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.clarisite.mobile.Glassbox
import com.clarisite.mobile.SessionCallback
import com.clarisite.mobile.StartupSettings
import com.clarisite.mobile.VisibilityFlags
import com.clarisite.mobile.exceptions.GlassboxRecordingException
import com.orhanobut.logger.Logger

class GlassboxHelper {
    companion object {
        /**
         * Inside the companion, this is the companion object, so the tag is that object's class
         * name.
         */
        val TAG: String = this::class.java.simpleName

        /**
         * Holds start times in milliseconds keyed by event key and is shared by
         * startCustomTracking and stopCustomTracking; it is a plain HashMap with no locking.
         */
        val timerDataMap = hashMapOf<String, Long>()

        val UITracker: UITracker = object : UITracker {
            override fun mask(view: View) {
                Glassbox.setViewAsSensitive(
                    view,
                    VisibilityFlags.builder().maskById().build()
                )
            }

            override fun trackWebView(webView: WebView) {
                // JavaScript is switched on before trackView and stays on even when Glassbox
                // throws a recording exception.
                webView.settings.javaScriptEnabled = true
                try {
                    Glassbox.trackView(webView)
                } catch (e: GlassboxRecordingException) {
                    e.printStackTrace()
                }
            }

            override fun unmask(view: View) {
                Glassbox.disableViewSensitivity(view)
            }
        }

        fun initialize() {
            if (!Glassbox.isStarted()) {
                val context = CXMobileApplication.getContext()
                try {
                    // The callback is set before start so that it is in place when the session
                    // begins.
                    Glassbox.setSessionCallback(TraceSessionCallback(context))
                    Glassbox.start(
                        StartupSettings.StartupSettingsBuilder.aSettingsBuilder()
                            .withApplicationCtx(context)
                            .hybridMode()
                            .build()
                    )
                } catch (e: GlassboxRecordingException) {
                    Logger.t(TAG).e(e, e.message ?: "")
                }
            }
        }

        /** Back online: starts the session that could not start before (initialize does nothing once started). */
        fun onNetworkConnected() {
            initialize()
        }

        /** Reports a custom event with its details, while a session runs. */
        @JvmOverloads
        fun logEvent(key: String, details: Map<String, *>? = null) {
            if (Glassbox.isStarted()) {
                // Null details become an empty map.
                Glassbox.reportCustomEvent(key, details ?: hashMapOf<String, Any>())
            }
        }

        @JvmOverloads
        fun trackEvent(key: String, details: Map<String, *>? = null) = logEvent(key, details)

        fun logEventWithDetails(key: String, details: Map<String, *>?) = logEvent(key, details)

        fun startCustomTracking(key: String) {
            // Calling again with the same key overwrites the start time, so only the latest start
            // is measured.
            timerDataMap[key] = System.currentTimeMillis()
        }

        fun stopCustomTracking(key: String, supplement: Map<String, Any>?) {
            // An unknown or already stopped key does nothing; the entry is removed even when no
            // session runs, so that timing is lost.
            if (timerDataMap.containsKey(key)) {
                val duration = System.currentTimeMillis() - (timerDataMap.getValue(key))
                timerDataMap.remove(key)

                val map = hashMapOf<String, Any>()
                // Milliseconds become seconds as a Double; for example, 1500 ms gives 1.5.
                map["CE-Duration"] = duration.times(0.001).times(10000).div(10000)
                if (supplement != null) {
                    map["Supplement"] = supplement
                }
                if (Glassbox.isStarted()) {
                    Glassbox.reportCustomEvent(key, map)
                }
            }
        }

        /** Reports the device UUID as a trace event once a Glassbox session starts. */
        class TraceSessionCallback(private val mContext: Context) : SessionCallback {
            /**
             * The session map is ignored, and the UUID from AppSettingUtils is sent under the
             * trace_id event.
             */
            override fun onSessionStarted(map: Map<String, Any?>?) {
                val dataMap = hashMapOf<String, Any?>()
                dataMap["uuid"] = AppSettingUtils.getUUID(mContext)
                Glassbox.reportCustomEvent("trace_id", dataMap)
            }

            /**
             * The other session notifications are left empty, so warnings, exclusions, failures
             * and stops are not acted on.
             */
            override fun onSessionWarning(warning: String?) {
            }

            override fun onSessionInitialized() {
            }

            override fun onSessionExcluded(excludeReason: String?, map: Map<String, Any?>?) {
            }

            override fun onSessionFailed(t: Throwable?) {
            }

            override fun onSessionStopped() {
            }
        }
    }
}
