/*
 * Shows a full-screen pop-up whose content comes from a view model filled using the intent's
 * payment validation error type string. onCreate gets the view model, binds the layout to it,
 * passes the extra to applyData, then renders the view model's contact info as bold-highlighted
 * hyperlink text. It finally makes the window draw edge to edge. Back presses do nothing.
 */
package com.jallenex.mobile.module.ndcBooking.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler
import com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcFullScreenPopUpActivityViewModel
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.FullPageErrorBinding as ActivityNdcFullScreenPopUpBinding

class NdcFullScreenPopUpActivity : AppCompatActivity() {

    private lateinit var mActivityBinding: ActivityNdcFullScreenPopUpBinding
    lateinit var viewModel: NdcFullScreenPopUpActivityViewModel

    companion object {
        /**
         * Intent extra key; its string value is handed to applyData.
         */
        const val PAYMENT_VALIDATION_ERROR_TYPE = "PAYMENT_VALIDATION_ERROR_TYPE"
    }

    private fun setUpFullScreen() {
        with(window) {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            // Lets content lay out beneath the status and navigation bars, which the transparent
            // colors below leave visible.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(NdcFullScreenPopUpActivityViewModel::class.java)
        mActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_ndc_full_screen_pop_up)
        mActivityBinding.viewModel = viewModel

        if(intent.hasExtra(PAYMENT_VALIDATION_ERROR_TYPE)){
            // A present but null extra skips both applying data and rendering.
            intent.getStringExtra(PAYMENT_VALIDATION_ERROR_TYPE)?.let {
                viewModel.applyData(this,
                        it)
                // Reads contactInfo only after applyData has run.
                HtmlHyperlinkHandler(mActivityBinding.ctvFullPageContact, viewModel.contactInfo.value as String?).setHighlightTextStyle(Typeface.BOLD).render()
            }
        }
        setUpFullScreen()

    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }

}
