/*
 * Registers an AppConfigHolder, built from a WebViewListener and this application, when the
 * process starts. IFECatalogActivity checks for it before setting up its screen.
 */
package com.jallenex.mobile.ifecatalog.presentation

import android.app.Application
import com.jallenex.mobile.config.AppConfigHolder

class IfeCatalogApplication : Application() {

    private fun registerListener() {

        val config = object : AppConfigHolder(WebViewListener(), this@IfeCatalogApplication) {}
        AppConfigHolder.register(config)
    }

    override fun onCreate() {
        super.onCreate()
        registerListener()
    }
}
