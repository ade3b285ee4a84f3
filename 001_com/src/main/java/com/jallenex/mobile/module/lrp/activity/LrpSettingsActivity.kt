/*
 * Runs the LRP settings screen: it builds a LoginState view model, binds it to the lrp_settings
 * layout and wires the ICP filing link, the environment picker, back navigation and a metadata
 * broadcast receiver. LoginState drives loading through its listener, which shows or dismisses
 * CXLoadingView inside rlLoadingHolder. onCreate must inflate the binding and create mViewModel
 * before initView and registerMetadataReceiver, since both read them. Both the back icon and
 * system back finish this screen and open SecondaryNavigationActivity, and activity results are
 * forwarded to the view model.
 */
package com.jallenex.mobile.module.lrp.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jallenex.mobile.activities.TLPlatformActivity
import com.jallenex.mobile.appconfig.fragment.ChooseEnvFragment
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler
import com.jallenex.mobile.interfaces.ForgetPasswordStep
import com.jallenex.mobile.module.secondaryNavigation.SecondaryNavigationActivity
import com.jallenex.mobile.utils.ActivityUtils
import com.jallenex.mobile.uicomponent.CXLoadingView
import com.jallenex.mobile.uicomponent.binder.TextBinder
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import com.jallenex.mobile.viewModel.LoginState
import com.jallenex.mobile.viewModel.NewFeatureNavigator
import com.jallenex.mobile.tl.uicomponent.handler.DialogHandler
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.LrpSettingsBinding
import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo
import display.EdgeToEdgeUtil

/**
 * LRP app setting page.
 * */
class LrpSettingsActivity : TLPlatformActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: LoginState
    private lateinit var mBinding: LrpSettingsBinding
    private lateinit var mDialogHandler: DialogHandler
    /**
     * One receiver instance, so the same object is registered and unregistered.
     */
    private val mDataReceiver = MetadataReceiver()
    private val cxLoadingView = CXLoadingView()
    /**
     * Created once and reused; the isVisible check in setupEnvironmentClick keeps it from being
     * added twice while shown.
     */
    private val environmentPickerFragment = ChooseEnvFragment.newInstance()

    override fun getPageTrackingInfo(): TrackingInfo {
        return TrackingInfo("SETTING", "GENERAL")
    }

    override fun hideLoading() {
        cxLoadingView.dismissLrpLoading()
    }

    override fun showLoading() {
        // Needs mBinding, so loading can only be shown after setContentView in onCreate.
        cxLoadingView.getLrpLoadingDialog(this, mBinding.rlLoadingHolder)
    }

    private fun initView() {
        // The filing number is made a link only when the view model flag is set; otherwise the
        // view is left as bound.
        if (mViewModel.isIcpFilingNumberShow.get()) {
            TextBinder.setHtmlLinkText(mBinding.ctvICPFiling, mViewModel.icpFilingNumber, false, false,
                clickCallback = object :BasicHyperlinkCallback() {
                    override fun handleHtmlMsg(
                        url: String,
                        dataMobileUse: String?,
                        highlightText: String
                    ) {
                        // A tapped link first opens the notes formatter for the URL, then
                        // handleLink processes the same link data.
                        HtmlHyperlinkHandler(
                            this@LrpSettingsActivity,
                            url,
                            true
                        ).setOpenUrlWithOption(2)
                        HtmlHyperlinkHandler.handleFurtherInfoAnalytics(url, dataMobileUse, highlightText, true)
                    }
                })
        }
        // Finishes this screen and opens SecondaryNavigationActivity, the same path as system
        // back.
        mBinding.ivBack.setOnClickListener {
            finish()
            val secondaryNavigationIntent =  Intent(this@LrpSettingsActivity, SecondaryNavigationActivity::class.java)
            startActivity(secondaryNavigationIntent)
        }
    }

    fun registerMetadataReceiver() {
        // The receiver is registered only between the step listener's onShow and onHide calls.
        mViewModel.addStepListener(object : ForgetPasswordStep {
            override fun onShow() {
                val intentFilter =
                    IntentFilter().apply {
                        addAction("metadata_preparation_finish")
                    }
                LocalBroadcastManager.getInstance(this@LrpSettingsActivity).registerReceiver(mDataReceiver, intentFilter)
            }

            override fun onHide() {
                LocalBroadcastManager.getInstance(this@LrpSettingsActivity).unregisterReceiver(
                    mDataReceiver
                )
            }
        })
    }

    fun setupEnvironmentClick() {
        mBinding.rlEnvironment.setOnClickListener {
            // Ignores taps while the picker is already on screen.
            if (environmentPickerFragment.isVisible) {
                return@setOnClickListener
            }
            // The picker is added into rl_environment, the same view that was tapped, and the
            // transaction is put on the back stack under its tag.
            val fragmentContainerId = findViewById<RelativeLayout>(R.id.rl_environment)!!.id
            val transaction = supportFragmentManager.beginTransaction()
            transaction
                .add(
                    fragmentContainerId,
                    environmentPickerFragment,
                    "environmentPickerFragment"
                )
                .addToBackStack(
                    "environmentPickerFragment"
                )
                .commit()
        }
    }

    fun setupBackPressHandler(context: Context) {
        // Enabled from the start and tied to this activity's lifecycle, so it is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {

                override fun handleOnBackPressed() {
                    finish()
                    val secondaryNavigationIntent =  Intent(context, SecondaryNavigationActivity::class.java)
                    startActivity(secondaryNavigationIntent)
                }
            }
        )
    }

    inner class MetadataReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Rechecks the action before passing the intent to the view model.
            if ("metadata_preparation_finish" == intent.action) {
                mViewModel.handleIntent(intent)
            }
        }
    }

    override fun shouldApplyTopSystemWindowInsetWithoutRecord(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base class sees the value during its own setup.
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
        ActivityUtils.setStatusBarColor2(this, R.color.transparent)
        mDialogHandler = DialogHandler(this)
        val navigator = NewFeatureNavigator(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.lrp_settings)
        // The listener bridges the view model's loading requests to showLoading and hideLoading.
        mViewModel = LoginState(navigator, mDialogHandler, object : LoginState.Listener{
            override fun onShow() {
                showLoading()
            }

            override fun onDismiss() {
                hideLoading()
            }
        }, LrpSettingsActivity::class.java)
        mBinding.setViewModel(mViewModel)
        mBinding.lifecycleOwner = this
        initView()
        registerMetadataReceiver()
        setupEnvironmentClick()
        setupBackPressHandler(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Lets LoginState handle results of activities it started.
        mViewModel.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Applied once the window exists so edge-to-edge insets reach the bottom layout.
        EdgeToEdgeUtil.applyTo(mBinding.llBottom)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the shared receiver when the activity is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mDataReceiver)
    }
}
