package com.jallenex.mobile.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

object MarketUtils {

    enum class MarketAppPackageName(val pkg: String) {
        GOOGLE_PLAY("com.android.vending");
    }

    const val MARKET_STORE_PREFIX = "market://details?id="

    fun isInstallGooglePlay(context: Context): Boolean {
        var result = false
        try {
            // getPackageInfo throws when the package is absent, and the catch turns that into
            // false.
            result = (context.packageManager.getPackageInfo(
                MarketAppPackageName.GOOGLE_PLAY.pkg,
                PackageManager.GET_GIDS
            ) != null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun goMarketAPP(context: Context, pkgName: MarketAppPackageName) {
        try {
            // The details id is fixed here; pkgName only picks which store app handles the link.
            // If that app is missing, startActivity throws, and the exception is caught and
            // printed.
            val uri = Uri.parse(MARKET_STORE_PREFIX + "com.ixtafen.cxmobile")
            val it = Intent(Intent.ACTION_VIEW).apply {
                data = uri
                `package` = pkgName.pkg
            }
            context.startActivity(it)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
