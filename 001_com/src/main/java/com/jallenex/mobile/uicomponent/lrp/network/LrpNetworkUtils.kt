/*
 * Gates LRP service calls on connectivity and opens NoNetworkConnectionActivity when the device is
 * offline. The callServiceWithNetworkChecking overloads and goToNoNetworkConnectionPage branch on
 * the receiver. A BaseActivity has the same arguments passed on to its own methods. A plain
 * Activity checks isNetworkConnected and launches the page itself, and any other Context runs the
 * call unchecked. The lower helpers read the active network's capabilities and register or
 * unregister a default-network callback.
 */
package com.jallenex.mobile.uicomponent.lrp.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.uicomponent.CXTheme

/**
 * The Context functions here are member extensions, so callers need LrpNetworkUtils as a receiver
 * in scope, e.g. with(LrpNetworkUtils) { ... }.
 */
object LrpNetworkUtils {
    const val TAG = "LrpNetworkUtils"

    /**
     * These are keys looked up through StringResources, not display text;
     * NoNetworkConnectionActivity resolves the title and description keys when it is created.
     */
    const val I18N_KEY_NO_CONNECTION_TITLE = "lrp.offlineHandling.noConnectionPage.title"
    const val I18N_KEY_NO_CONNECTION_DESCRIPTION = "lrp.offlineHandling.noConnectionPage.description"
    const val I18N_KEY_NO_CONNECTION_RETRY = "lrp.offlineHandling.noConnectionPage.CTA"
    const val I18N_KEY_BANNER_NO_CONNECTION = "lrp.offlineHandling.toolbar.noInternet"
    const val I18N_KEY_BANNER_BACK_ONLINE = "lrp.offlineHandling.toolbar.backOnline"

    /** The check of [activity] as its pages call it from outside: [request] names the call (a theme when it is one). */
    @JvmStatic
    fun callServiceWithNetworkChecking(
        activity: Activity, allowRetry: Boolean, autoResume: Boolean, request: Any?,
        onNetworkLostExtraHandling: (() -> Unit)?, onDismissNoConnectionPage: (() -> Unit)?, serviceCall: () -> Unit,
    ) = activity.callServiceWithNetworkChecking(allowRetry, autoResume, request as? CXTheme ?: CXTheme.CXMOBILE,
        onNetworkLostExtraHandling, onDismissNoConnectionPage, serviceCall)

/**
 * Check network connection status before calling any LRP api
 * @param autoResume if it's true then will resume service automatically after network connection resumed, or it'll just show network resume banner
 * @param cxTheme to specify no network connection page display theme.
 * @param onNetworkLostExtraHandling the extra logic handling no network connection page detected and going to be dismissed,
                            which is optional, normally can use it in case when user stays on the same page when
                            network connection lost.
 * @param onDismissNoConnectionPage the extra logic handling NoConnection page dismissed, which is optional, normally need
                            to use it along with [onNetworkLostExtraHandling] at the same time.
 * @param serviceCall the block of LRP api call
 */
fun Context.callServiceWithNetworkChecking(
        allowRetry: Boolean = false,
        autoResume: Boolean = true,
        cxTheme: CXTheme = CXTheme.CXMOBILE,
        onNetworkLostExtraHandling: (() -> Unit)? = null,
        onDismissNoConnectionPage: (() -> Unit)? = null,
        serviceCall: () -> Unit) {
    // BaseActivity is tested before Activity because a BaseActivity is itself an Activity and
    // would otherwise take the plain path.
    when (this) {
        is BaseActivity -> checkNetworkAndCallService(allowRetry, autoResume, cxTheme, onNetworkLostExtraHandling, onDismissNoConnectionPage, serviceCall)
        is Activity -> {
            if (isNetworkConnected(this)) {
                serviceCall()
            } else {
                // Only the theme is passed and no result is requested, so allowRetry, autoResume
                // and both callbacks have no effect on this path, and serviceCall is not run once
                // the page closes.
                val intent = Intent(this, NoNetworkConnectionActivity::class.java)
                intent.putExtra(NoNetworkConnectionActivity.IntentKey.CX_THEME.name, cxTheme.name)
                startActivity(intent)
            }
        }
        else -> serviceCall()
    }
}

/**
 * Check network connection status and return serviceCall callback when there is network
 * @param autoResume if it's true then will resume service automatically after network connection resumed, or it'll just show network resume banner
 * @param cxTheme to specify no network connection page display theme.
 * @param handler NetworkCheckingHandler for customization handling
 */
fun Context.callServiceWithNetworkChecking(
        autoResume: Boolean = true,
        cxTheme: CXTheme = CXTheme.CXMOBILE,
        handler: NetworkCheckingHandler) {
    // Same dispatch as the callback overload, except that a plain Activity launches the page for a
    // result under REQUEST_CODE, so the page's result codes come back to that Activity;
    // handler.serviceCall runs here only if the device is already connected.
    when (this) {
        is BaseActivity -> checkNetworkAndCallService(autoResume = autoResume, cxTheme = cxTheme, handler = handler)
        is Activity -> {
            if (isNetworkConnected(this)) {
                handler.serviceCall()
            } else {
                val params = Bundle()
                params.putString(NoNetworkConnectionActivity.IntentKey.CX_THEME.name, cxTheme.name)
                startActivityForResult(Intent(this, NoNetworkConnectionActivity::class.java).putExtras(params),
                        NoNetworkConnectionActivity.REQUEST_CODE, null)
            }
        }
        else -> handler.serviceCall()
    }
}

/**
 * Jump to no network connection screen
 * @param autoResume if it's true then will resume service automatically after network connection resumed, or it'll just show network resume banner
 * @param cxTheme to specify no network connection page display theme.
 */
fun Context.goToNoNetworkConnectionPage(
        autoResume: Boolean = true,
        cxTheme: CXTheme = CXTheme.CXMOBILE) {
    // Unlike the service-call functions, a non-Activity Context still opens the page but passes no
    // theme extra, so the page shows CXMOBILE; autoResume reaches only the BaseActivity path.
    when (this) {
        is BaseActivity -> goToNoNetworkConnectionPage(autoResume, cxTheme)
        is Activity -> {
            val params = Bundle()
            params.putString(NoNetworkConnectionActivity.IntentKey.CX_THEME.name, cxTheme.name)
            startActivityForResult(Intent(this, NoNetworkConnectionActivity::class.java).putExtras(params),
                    NoNetworkConnectionActivity.REQUEST_CODE, null)
        }
        else -> startActivity(Intent(this, NoNetworkConnectionActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/**
 * True only when the active network has Wi-Fi, cellular or Ethernet transport; a missing service,
 * active network or capabilities object gives false. Internet capability and validation are not
 * checked, so a Wi-Fi link with no internet access still counts as connected.
 */
fun isNetworkConnected(context: Context): Boolean {
    val connectivityManager = context.getSystemService(ConnectivityManager::class.java) ?: return false
    val network = connectivityManager.activeNetwork ?: return false
    val actNw = connectivityManager.getNetworkCapabilities(network) ?: return false
    return actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
}

/**
 * Nothing happens if the service is missing. The same callback instance must later be passed to
 * unregisterNetworkCallback, and ConnectivityManager rejects registering one instance twice.
 */
fun registerNetworkCallback(context: Context, networkCallback: ConnectivityManager.NetworkCallback) {
    ContextCompat.getSystemService(context, ConnectivityManager::class.java)?.registerDefaultNetworkCallback(networkCallback)
}

fun unregisterNetworkCallback(context: Context, networkCallback: ConnectivityManager.NetworkCallback) {
    ContextCompat.getSystemService(context, ConnectivityManager::class.java)?.unregisterNetworkCallback(networkCallback)
}

/**
 * Returns null when there is no ConnectivityManager or no active network; otherwise returns the
 * raw capabilities that isNetworkConnected reduces to a boolean.
 */
fun getCurrentNetworkCapabilities(context: Context): NetworkCapabilities? {
    val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
    return connectivityManager?.run {activeNetwork?.let {  getNetworkCapabilities(it)}}
}
}
