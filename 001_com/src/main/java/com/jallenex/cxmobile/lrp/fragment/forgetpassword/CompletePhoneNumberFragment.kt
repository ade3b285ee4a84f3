/*
 * Shows the step of password retrieval where the member completes a phone number, bound to an
 * activity-scoped CompletePhoneNumberViewModel. When the view is created, it starts the view
 * model's event observer and passes in the shared flow data from the base class. If the member's
 * tier needs tracking, it also sends a tracking path. Last, it seeds the OTP view model's input
 * with the current phone-number error value.
 */
package com.jallenex.cxmobile.lrp.fragment.forgetpassword

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.databinding.FragmentCompletePhoneNumberBinding as CompletePhoneNumberBinding
import com.jallenex.cxmobile.lrp.fragment.BaseFragment
import com.jallenex.cxmobile.lrp.utils.extension.observeEvents
import com.jallenex.cxmobile.lrp.viewmodel.CompletePhoneNumberViewModel
import analytics.AnalyticsTracker

class CompletePhoneNumberFragment : BaseFragment() {
    private lateinit var mBinding: CompletePhoneNumberBinding
    private val completePhoneNumberViewModel by activityViewModels<CompletePhoneNumberViewModel>()

    fun getViewModel(): CompletePhoneNumberViewModel = completePhoneNumberViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Turned off before the base onCreate runs, so the base setup never sees it enabled.
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate<CompletePhoneNumberBinding>(
            layoutInflater,
            R.layout.fragment_complete_phone_number,
            viewGroup,
            false
        )

        // Bindings follow the view's lifecycle, so they stop updating when the view is destroyed,
        // even if the fragment itself is kept.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = getViewModel()

        mBinding.container.let { findTransitionViews(it) }

        // Events are observed with the view's lifecycle, so a recreated view registers a fresh
        // observer.
        getViewModel().observeEvents(viewLifecycleOwner, this)
        // When the base class has no sharedViewModel, neither the data nor the tracking is
        // applied.
        sharedViewModel?.let {
            getViewModel().setData(it)
            // The tracking decision depends on the member tier code in the shared account data.
            if (AnalyticsTracker.instance.needToTrack(it.getData().getMemberTierCode())) {
                // The nested formats build the path from the inside out; with a tracking prefix P,
                // the result is
                // P/MEMBER/SIGN_IN/RETRIEVE_PASSWORD/MOBILE_EMAIL/OTHER/EMAIL/ENTER_MOBILE.
                val response = String.format(
                    "%s/MEMBER/SIGN_IN/RETRIEVE_PASSWORD/%s",
                    AnalyticsTracker.instance.getPagePrefix(),
                    String.format(
                        "MOBILE_EMAIL/%s",
                        String.format("%s/EMAIL/%s", "OTHER", "ENTER_MOBILE")
                    )
                )
                AnalyticsTracker.instance.trackPage(
                    requireContext(),
                    response,
                    "MEMBER"
                )
            }
        }

        // This runs after setData. If getOtpViewModel returns null, the assignment is skipped.
        getViewModel().getOtpViewModel()?.inputValue?.value =
            getViewModel().getPhoneNumberError().value

        return mBinding.root
    }

    companion object {
        const val TAG = "CompletePhoneNumberFragment"

        @JvmStatic
        fun newInstance() = CompletePhoneNumberFragment()
    }
}
