package com.jallenex.cxmobile.lrp.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.jallenex.centricloginauth.handler.CentricLoginActivity
import com.jallenex.cxmobile.lrp.activity.SSOInAppWebViewActivity
import com.jallenex.mobile.core.navigation.UrlHandler
import com.jallenex.mobile.core.navigation.annotation.HandleUrl
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import com.orhanobut.logger.Logger

@HandleUrl(order = 300)
class LrpUrlHandler : UrlHandler {
    companion object {
        const val TAG = "LrpUrlHandler"
        const val ACTION_PREFIX = "action://"
        const val FRM_PREFIX = "frm://"

        // Keys read from additionalAttribute
        const val DATA_MOBILE_USE = "dataMobileUse"
        const val HIGHLIGHT_TEXT = "highlightText"

        @JvmStatic
        fun navigateLrp(context: Context, dataMobileUse: String?, url: String?): Boolean {
            // A non-empty dataMobileUse wins over url. Both prefix checks ignore case, but the
            // part after the prefix keeps its own case.
            val target = if (dataMobileUse.isNullOrEmpty()) url else dataMobileUse
            try {
                if (target?.startsWith(ACTION_PREFIX, true) == true) {
                    val methodName = target.substring(ACTION_PREFIX.length)
                    if (methodName !in actionMethods) return false
                    // getMethod finds only a public method with no parameters on the context's
                    // runtime class. If that method is missing or throws, the catch below logs it
                    // and returns false.
                    context.javaClass.getMethod(methodName).invoke(context)
                    return true
                }
                if (target?.startsWith(FRM_PREFIX, true) == true) {
                    val targetName = target.substring(FRM_PREFIX.length)
                    val clsName = activityMap[targetName] ?: run {
                        val name = targetName.substring(if (targetName.startsWith("frm")) 3 else 0)
                        "${name}Activity"
                    }
                    val clazz = Class.forName("com.jallenex.cxmobile.lrp.activity.$clsName")
                    val intent = Intent(context, clazz).apply {
                        // NEW_TASK lets startActivity work when the context is not an Activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(intent)
                    return true
                }
            } catch (e: Exception) {
                Logger.t(TAG).e(e, "navigateLrp failed for target: $target")
                return false
            }
            return false
        }

        @JvmStatic
        fun openInAppBrowser(
            context: Context, sso: Boolean?, url: String?, highlightText: String?
        ) {
            val host = url?.let { Uri.parse(it).host?.lowercase() }
            // With no sso given, this is true only for host airline.example or its subdomains,
            // compared in lower case. A URL with no host gives false.
            val isSso = sso ?: if (host != null && (host == "airline.example" || host.endsWith(".airline.example"))) true else false
            val intent = CxWebViewActivity.newIntent(
                context = context,
                title = highlightText ?: "",
                endPointUrl = url ?: "",
                isLoadSSo = isSso,
                inAppWebViewClass = SSOInAppWebViewActivity::class.java,
                centricLoginActivityClass = CentricLoginActivity::class.java,
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        private val activityMap = mapOf(
            "forgotPasswordEnter" to "CCSIResetPasswordActivity",
        )

        // The only methods an action link may call: the sign-in and password pages' actions
        private val actionMethods = setOf(
            "signInByMembership", "signInByUsername", "troubleInSignIn", "retrievePasswordByMembership",
        )
    }

    override fun canHandleUrl(
        url: String,
        additionalAttribute: Map<String, Any>
    ): Boolean {
        // Accepts any URL.
        return true
    }

    override fun navigate(
        context: Context,
        url: String,
        additionalAttribute: Map<String, Any>
    ) {
        val dataMobileUse = additionalAttribute[DATA_MOBILE_USE] as? String
        val highlightText = additionalAttribute[HIGHLIGHT_TEXT] as? String
        Logger.t(TAG).d("context:$context\n url: $url\n dataMobileUse: $dataMobileUse")

        if (navigateLrp(context, dataMobileUse, url)) return
        // A prefixed link that navigateLrp could not handle is dropped rather than shown in the
        // web view. When dataMobileUse took over and failed, a plain url still reaches the
        // browser.
        if (url.startsWith(ACTION_PREFIX, true) || url.startsWith(FRM_PREFIX, true)) return

        openInAppBrowser(context, null, url, highlightText)
    }
}
