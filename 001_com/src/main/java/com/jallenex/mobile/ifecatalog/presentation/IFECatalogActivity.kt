/*
 * Hosts a catalog web view whose header back button and system back share one gate: back leaves
 * the screen only when the ENABLE_BACK intent extra was true. A WebChromeClient subclass moves the
 * page's full-screen video into a separate container, hiding the web view, header and system bars
 * and flipping orientation; leaving full screen reverses those steps. onBackPressed checks that
 * container first, so back exits video before it can leave the screen.
 */
package com.jallenex.mobile.ifecatalog.presentation

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.ifecatalog.presentation.databinding.IfecatalogActivityMainBinding
import com.jallenex.mobile.ifecatalog.presentation.test.IFECatalogInstantMock
import com.jallenex.mobile.uicomponent.CXWebView

open class IFECatalogActivity : BaseActivity() {
    companion object {
        /**
         * Intent extra key read in onCreate; when the extra is absent it defaults to false, so
         * back is disabled.
         */
        @JvmField
        val ENABLE_BACK = "IFECATALOG_ENABLE_BACK"
    }

    /**
     * Stays null if AppCore has no instance at creation, and then onBackPressed never leaves the
     * screen.
     */
    private var viewModel: IFECatalogActivityViewModel? = null

    private var chromeClient: MyWebChromeClient? = null

    private inner class MyWebChromeClient : WebChromeClient() {
        /**
         * Set only in onShowCustomView, and onBackPressed reads it only while the video container
         * is visible, which happens after onShowCustomView runs.
         */
        lateinit var mCallback: CustomViewCallback

        /**
         * Undoes onShowCustomView: orientation flips back, system bars and views return, and the
         * container is hidden and emptied so the next video starts in an empty container.
         */
        override fun onHideCustomView() {
            toggleOrientation()
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            findViewById<CXWebView>(R.id.ifeCatalogView)!!.visibility = View.VISIBLE
            findViewById<View>(R.id.headerIfeCatalogActivity)!!.visibility = View.VISIBLE

            findViewById<FrameLayout>(R.id.fullScreenVideoContainer)!!.visibility = View.GONE
            findViewById<FrameLayout>(R.id.fullScreenVideoContainer)!!.removeAllViews()

            super.onHideCustomView()
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            toggleOrientation()
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_FULLSCREEN)
            findViewById<CXWebView>(R.id.ifeCatalogView)!!.visibility = View.GONE
            findViewById<View>(R.id.headerIfeCatalogActivity)!!.visibility = View.GONE

            findViewById<FrameLayout>(R.id.fullScreenVideoContainer)!!.visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.fullScreenVideoContainer)!!.addView(view)

            mCallback = callback
            super.onShowCustomView(view, callback)
        }
    }

    /**
     * Flips from the current orientation, so a portrait screen turns landscape when video opens
     * and back to portrait when onHideCustomView toggles again.
     */
    private fun toggleOrientation() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onBackPressed() {
        // Video takes priority: the callback ends full screen, and return stops the same press
        // from leaving the screen.
        if (findViewById<FrameLayout>(R.id.fullScreenVideoContainer)?.visibility == View.VISIBLE) {
            chromeClient?.let {
                it.mCallback.onCustomViewHidden()
                return
            }
        }
        // A null view model or value counts as disabled, so the press is swallowed.
        if (viewModel?.enableBack?.value == true) {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)
        // Landscape hides the status bar and portrait forces it visible; other orientation values
        // leave the flags unchanged.
        when (config.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (packageManager.isInstantApp) {
                IFECatalogInstantMock.setupMock(application)
            }
        }

        // The layout is set before super.onCreate, so its views exist when the base class runs.
        val binding = DataBindingUtil.setContentView<IfecatalogActivityMainBinding>(
            this, R.layout.ifecatalog_activity_main)
        binding?.lifecycleOwner = this

        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)

        super.onCreate(savedInstanceState)
        // Without an AppCore instance, creation stops here, leaving the header, back setting and
        // chrome client unset.
        AppCore.getInstance() ?: return
        viewModel = ViewModelProviders.of(this).get(IFECatalogActivityViewModel::class.java)
        binding?.viewModel = viewModel
        setupHeader(viewModel!!.activityTitle.value ?: "")
        val enableBack = intent.getBooleanExtra(ENABLE_BACK, false)
        statusBar.setBackVisible(enableBack)
        viewModel?.enableBack?.value = enableBack
        val ifeCatalogView = findViewById<CXWebView>(R.id.ifeCatalogView)
        chromeClient = MyWebChromeClient()
        // Attaching the client routes the page's full-screen video requests to this activity.
        ifeCatalogView!!.webView.webChromeClient = chromeClient
    }

    fun setupHeader(title: String) {
        setupHeader(findViewById<View>(R.id.headerIfeCatalogActivity), title)
        // The header back button follows the same video and ENABLE_BACK checks as system back.
        statusBar.setOnBackListener(View.OnClickListener {
            onBackPressed()
        })
    }

    /**
     * Sends three page identifiers from string resources, only if AppCore and its tracker exist.
     */
    override fun trackPage() {
        val params = HashMap<String, String>()
        params["page_category"] = getString(R.string.ifecatalog_tracking_pageCategory)
        params["page_code"] = getString(R.string.ifecatalog_tracking_pageCode)
        params["page_name"] = getString(R.string.ifecatalog_tracking_pageName)

        AppCore.getInstance()?.tracker?.track(0, params)
    }
}
