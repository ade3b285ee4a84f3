/*
 * Displays additional content from the check-in confirmation under a simple header. onCreate
 * inflates the bound layout and then builds a StatusBar over its header with a localized title and
 * a back action that closes the screen.
 */
package com.jallenex.mobile.module.olci.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.activities.TLPlatformActivity
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.StatusBar
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.OlciConfirmationAdditionalContentBinding
import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo

class OlciConfirmationAdditionalContentActivity : TLPlatformActivity() {

    private lateinit var mBinding: OlciConfirmationAdditionalContentBinding

    private fun setupStatusBar() {
        val view = mBinding.header
        val statusBar = StatusBar(view)
        // Kept in the inherited statusBar property, not only as a local.
        this.statusBar = statusBar
        statusBar.setTitle(LocalizedStrings.getLocalizedString("olci.frmOlciConfirmation.additionalContent.pageTitle"))
        statusBar.setBackVisible(true)
        // The back control simply finishes this screen without setting any result.
        statusBar.setOnBackListener { finish() }
    }

    override fun getPageTrackingInfo(): TrackingInfo {
        return TrackingInfo("", "", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView(
                this, R.layout.olci_confirmation_additional_content
            )

        // Must follow setContentView, because the header view comes from mBinding.
        setupStatusBar()
    }
}
