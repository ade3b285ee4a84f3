/*
 * Shows one privacy policy chosen by the launching intent. onCreate binds the layout to a
 * PolicyViewModel. bindPolicyView then passes the policyType extra and the details view to the
 * view model, and builds a title bar from the policyTitle extra whose back button closes the
 * screen.
 */
package com.jallenex.mobile.activities

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.jallenex.mobile.uicomponent.StatusBar
import com.jallenex.mobile.viewModel.PolicyViewModel
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.SpecificPrivacyPolicyBinding

import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo

class SpecificPrivacyPolicyActivity : TLPlatformActivity() {

    private lateinit var mBinding: SpecificPrivacyPolicyBinding
    private lateinit var mViewModel: PolicyViewModel
    private var policyType: String? = null

    override fun getPageTrackingInfo(): TrackingInfo? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so it is already false when the base onCreate runs.
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.specific_privacy_policy)
        mViewModel = ViewModelProvider(this).get(PolicyViewModel::class.java)
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this
        // The extra may be absent. In that case bindPolicyView skips setPolicyType.
        policyType = intent.getStringExtra("policyType")

        bindPolicyView()
    }

    private fun setupStatusBar(title: String) {
        val statusBarLayout = findViewById<View>(R.id.title_bar)
        // If the layout has no title_bar, statusBar is not replaced, and the null-safe calls below
        // do nothing when it is null.
        if (statusBarLayout != null) {
            statusBar = StatusBar(statusBarLayout)
        }
        statusBar?.setBackVisible(true)
        statusBar?.setRlNotificationVisible(false)
        statusBar?.setTitle(title)
        statusBar?.setOnBackListener(View.OnClickListener {
            finish()
        })
    }

    private fun bindPolicyView() {
        policyType?.let { mViewModel.setPolicyType(it) }
        setupStatusBar(intent.getStringExtra("policyTitle").orEmpty())
        mViewModel.apply {
            bindDetailsView(mBinding.tvPolicyDetails)
        }
    }
}
