/*
 * Shows one of three baggage notices, picked by an int extra, as an image that the view model
 * loads. start puts the type into the intent, and onCreate reads it back, binds the layout and
 * view model, and resolves the header key before building the status bar, since the title needs
 * that key. initData runs a network check, then loadNotice shows a loading dialog and asks the
 * view model for the image. The same type also picks the tracking page name and title in
 * getPageInfo.
 */
package com.jallenex.mobile.module.olci.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.activities.TLPlatformActivity
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.olci.viewModel.OlciBaggageNoticeViewModel
import com.jallenex.mobile.uicomponent.CXTheme
import com.jallenex.mobile.uicomponent.StatusBar
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import com.jallenex.mobile.uicomponent.utility.CXLrpLoadingDialogHelper
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.StringUtils
import tracking.TrackingInfo

class OlciBaggageNoticeMsgActivity : TLPlatformActivity() {

    private lateinit var mBinding: StringUtils

    private val mViewModel: OlciBaggageNoticeViewModel by viewModels()

    private var mStatusBar: StatusBar? = null
    private var mHeaderKey: String? = null
    /**
     * Holds DANGEROUS_GOODS until onCreate reads the extra, so anything that reads it earlier sees
     * the first notice.
     */
    private var type: Int = DANGEROUS_GOODS

    companion object {
        const val DANGEROUS_GOODS = 0
        const val LITHIUM_BATTERIES = 1
        const val SECURITY_NOTICE = 2

        /**
         * The extra key here must match the one read in onCreate, or the screen falls back to
         * DANGEROUS_GOODS.
         */
        fun start(context: Context, baggageNoticeType: Int) {
            Intent(context, OlciBaggageNoticeMsgActivity::class.java).apply {
                putExtra("baggageNoticeType", baggageNoticeType)
            }.also { context.startActivity(it) }
        }
    }

    override fun getPageInfo(): TrackingInfo? {

        // An unknown type gives null and so no TrackingInfo; for example, type 1 gives the pair
        // "frmOlciBaggageNotice2" and "Lithium Batteries".
        return when (type) {
            DANGEROUS_GOODS -> "frmOlciBaggageNotice1" to "Dangerous goods"
            LITHIUM_BATTERIES -> "frmOlciBaggageNotice2" to "Lithium Batteries"
            SECURITY_NOTICE -> "frmOlciBaggageNotice3" to "Security Notice"
            else -> null
        }?.let {
            TrackingInfo(
                "Check in",
                it.first,
                it.second
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already false while the base class runs its own
        // onCreate.
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_read_baggage_notice)
        // A missing extra gives DANGEROUS_GOODS; the type must be set before resolveHeaderKey and
        // loadNotice, which both read it.
        type = intent.getIntExtra("baggageNoticeType", DANGEROUS_GOODS)
        mBinding.lifecycleOwner = this
        mBinding.setViewModel(mViewModel)
        // Must run before setupStatusBar, which builds the title from mHeaderKey.
        resolveHeaderKey(type)
        setupStatusBar()
        initData()
    }

    private fun initData() {
        // loadNotice is passed as the trailing lambda, so it runs from this call rather than
        // directly from onCreate.
        LrpNetworkUtils.callServiceWithNetworkChecking(
            this,
            true,
            false,
            CXTheme.CXMOBILE,
            null,
            null
        ) { loadNotice() }
    }

    private fun loadNotice() {
        val dialogHelper = CXLrpLoadingDialogHelper(this).initLoadingDialog(
            null,
            false,
            null
        )
        dialogHelper.showLoadingDialog()

        // The dialog is hidden first in the callback, for every state, so it never stays up
        // whatever the result.
        mViewModel.loadNoticeImage(
            this,
            type
        ) { state, data, _, _, _ ->
            dialogHelper.hideLoadingDialog()
            // 42 delivers the notice image, 43 closes the screen
            when (state) {
                42 -> {
                    val bitmapDrawable = BitmapDrawable(
                        mBinding.noticeImageView.resources,
                        data as Bitmap
                    )
                    mBinding.noticeImageView.background = bitmapDrawable
                }
                43 -> {
                    finish()
                }
            }
        }
    }

    private fun setupStatusBar() {
        // If rlActionBar is not in the layout, mStatusBar stays null and the whole status bar
        // setup below is skipped.
        mStatusBar = findViewById<View?>(R.id.rlActionBar)?.let { StatusBar(it) }

        mStatusBar?.let {
            it.setBackVisible(true)
            it.setRlNotificationVisible(false)
            it.setOnBackListener {
                finish()
            }
            // mHeaderKey is still null when the type had no mapping, and it is passed on as it is.
            it.setTitle(LocalizedStrings.getString(mHeaderKey))
        }
    }

    private fun resolveHeaderKey(baggageNoticeType: Int) {
        val mappings = mapOf(
            DANGEROUS_GOODS to "olci.frmOlciBaggageNotice1.formHeader",
            LITHIUM_BATTERIES to "olci.frmOlciBaggageNotice2.formHeader",
            SECURITY_NOTICE to "olci.frmOlciBaggageNotice3.formHeader"
        )
        // An unmapped type returns early and leaves the field null; the local val shadows the
        // field until it is assigned.
        val mHeaderKey = mappings[baggageNoticeType] ?: return
        this.mHeaderKey = mHeaderKey
    }
}
