/*
 * The LRP network checking that BaseActivity's screens and LrpNetworkUtils call: a service call runs
 * at once when the device is connected, else NoNetworkConnectionActivity opens and its result code
 * decides whether the call runs after it closes. While enableLrpNetworkChecking is on and the screen
 * is resumed, a default-network callback reports onNetworkAvailable on the main thread.
 */
package com.jallenex.mobile.basePresentation

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.CXTheme
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import com.jallenex.mobile.uicomponent.lrp.network.NetworkCheckingHandler
import com.jallenex.mobile.uicomponent.lrp.network.NoNetworkConnectionActivity

abstract class NetworkCheckingActivity : AppCompatActivity() {

    /**
     * Off by default. It is read in each onResume, so a subclass that turns it on gets network
     * callbacks from its next resume.
     */
    open var enableLrpNetworkChecking = false

    /** The call waiting for NoNetworkConnectionActivity to close, with what to do on dismiss. */
    private var pendingServiceCall: (() -> Unit)? = null
    /**
     * A later checkNetworkAndCallService made while offline overwrites both lambdas before the
     * page returns.
     */
    private var pendingDismissHandling: (() -> Unit)? = null

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // The system reports onAvailable off the main thread, so the call is posted to the
            // main looper and onNetworkAvailable may touch views.
            Handler(Looper.getMainLooper()).post { onNetworkAvailable(network) }
        }
    }
    /**
     * Keeps each registration paired with one unregistration across repeated resumes and pauses.
     */
    private var networkCallbackRegistered = false

    open fun onNetworkAvailable(network: Network) {}

    open fun showNetworkResumeBanner() {
        Toast.makeText(this, LocalizedStrings.getString(LrpNetworkUtils.I18N_KEY_BANNER_BACK_ONLINE), Toast.LENGTH_SHORT).show()
    }

    open fun showNetworkLostBanner() {
        Toast.makeText(this, LocalizedStrings.getString(LrpNetworkUtils.I18N_KEY_BANNER_NO_CONNECTION), Toast.LENGTH_SHORT).show()
    }

    fun checkNetworkAndCallService(
        allowRetry: Boolean = false,
        autoResume: Boolean = true,
        cxTheme: CXTheme = CXTheme.CXMOBILE,
        onNetworkLostExtraHandling: (() -> Unit)? = null,
        onDismissNoConnectionPage: (() -> Unit)? = null,
        serviceCall: () -> Unit
    ) {
        // When connected, the call runs at once and nothing is stored.
        if (LrpNetworkUtils.isNetworkConnected(this)) {
            serviceCall()
            return
        }
        onNetworkLostExtraHandling?.invoke()
        // Without allowRetry the call is dropped, so closing the page runs at most the dismiss
        // handling.
        pendingServiceCall = if (allowRetry) serviceCall else null
        pendingDismissHandling = onDismissNoConnectionPage
        goToNoNetworkConnectionPage(autoResume, cxTheme)
    }

    fun checkNetworkAndCallService(autoResume: Boolean = true, cxTheme: CXTheme = CXTheme.CXMOBILE, handler: NetworkCheckingHandler) {
        // This form always allows retry, so handler.serviceCall runs when the page closes with any
        // result other than RESULT_DISMISS.
        checkNetworkAndCallService(true, autoResume, cxTheme, null, null) { handler.serviceCall() }
    }

    /** The form a named service is called in: [successCallback] with a network, else [errorCallback] and the no-network page. */
    fun checkNetworkAndCallService(serviceId: String, errorCallback: () -> Unit, successCallback: () -> Unit) {
        // Retry is off, so successCallback runs only if the device was connected at the call. When
        // offline, errorCallback runs at once and then the page opens.
        checkNetworkAndCallService(false, true, CXTheme.CXMOBILE, errorCallback, null, successCallback)
    }

    fun goToNoNetworkConnectionPage(autoResume: Boolean = true, cxTheme: CXTheme = CXTheme.CXMOBILE) {
        val intent = Intent(this, NoNetworkConnectionActivity::class.java)
            .putExtra(NoNetworkConnectionActivity.IntentKey.IS_AUTO_RESUME.name, autoResume)
            .putExtra(NoNetworkConnectionActivity.IntentKey.CX_THEME.name, cxTheme.name)
        startActivityForResult(intent, NoNetworkConnectionActivity.REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of other requests leave the pending lambdas in place.
        if (requestCode != NoNetworkConnectionActivity.REQUEST_CODE) return
        val serviceCall = pendingServiceCall
        val dismissHandling = pendingDismissHandling
        // Both lambdas are cleared before either runs, so each is used at most once. If the
        // invoked code starts another check, the new lambdas it stores are not wiped.
        pendingServiceCall = null
        pendingDismissHandling = null
        // RESULT_DISMISS runs only the dismiss handling; any other result code runs only the
        // stored call, if there is one.
        if (resultCode == NoNetworkConnectionActivity.RESULT_DISMISS) dismissHandling?.invoke() else serviceCall?.invoke()
    }

    override fun onResume() {
        super.onResume()
        if (enableLrpNetworkChecking && !networkCallbackRegistered) {
            LrpNetworkUtils.registerNetworkCallback(this, networkCallback)
            networkCallbackRegistered = true
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregistered on every pause, so onNetworkAvailable is reported only between onResume and
        // onPause.
        if (networkCallbackRegistered) {
            LrpNetworkUtils.unregisterNetworkCallback(this, networkCallback)
            networkCallbackRegistered = false
        }
    }
}
