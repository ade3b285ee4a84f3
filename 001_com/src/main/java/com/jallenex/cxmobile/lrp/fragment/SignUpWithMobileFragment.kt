/*
 * Drives the sign-up step where the user enters a country code and a mobile number. It binds the
 * layout to three view models taken from the activity, so their state is shared with other
 * fragments of the same activity. onCreate fetches the view models. onCreateView seeds the sign-up
 * view model from the shared view model, inflates and binds the layout, installs a validation
 * listener and starts observing. After that the view model drives the screen through events:
 * hiding the keyboard, requesting an OTP when otpTrigger emits true, and asking the parent
 * activity to navigate to the info section when sectionInfoResult carries true.
 */
package com.jallenex.cxmobile.lrp.fragment

import analytics.AnalyticsTracker
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.jallenex.cxmobile.lrp.databinding.FragmentSignUpMobileNumberBinding
import com.jallenex.cxmobile.lrp.utils.extension.observeViewModelEvents
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel
import com.jallenex.cxmobile.lrp.viewmodel.OtpViewModel2
import com.jallenex.cxmobile.lrp.viewmodel.SignUpWithMobileViewModel
import com.jallenex.mobile.uicomponent.CxBlurDialog
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.lrp.CXLrpLink
import com.jallenex.mobile.handlers.LocalizedStrings
import navigation.FlowNavigator
import resource.Resource
import section.SignUpSection
import java.util.Objects

class SignUpWithMobileFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, and read by the validation listener and the back-stack handler,
     * which are both installed after that assignment.
     */
    private lateinit var mBinding: FragmentSignUpMobileNumberBinding
    /**
     * These three are set in onCreate from the activity's ViewModelProvider, so onCreate must run
     * before anything reads them.
     */
    private lateinit var signUpWithMobileViewModel: SignUpWithMobileViewModel
    private lateinit var otpViewModel: OtpViewModel2
    private lateinit var parentActivityViewModel: FlowActionViewModel

    /**
     * Overrides no member of CxDialogListener, so the dialog gets only the interface's own
     * defaults.
     */
    private val dialogListener = object : CxBlurDialog.CxDialogListener {}

    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        clearMobileNumberIfNeeded()
    }

    /**
     * Only data equal to true navigates; false or null data leaves the user on this screen.
     */
    private fun onSectionInfoResultChanged(result: Resource<Boolean>) {
        if (result.data() == true) {
            parentActivityViewModel.navigationEvent.value = FlowNavigator.navigateTo(SignUpSection.SectionId.SECTION_INFO)
        }
    }

    /**
     * False emissions are ignored, and every true emission triggers a fresh OTP request.
     */
    private fun onOtpStateChanged(isReceived: Boolean) {
        if (isReceived) {
            otpViewModel.requestOtp()
        }
    }

    // Clears the mobile number on back stack changes once a country code has been chosen
    private fun clearMobileNumberIfNeeded() {
        if (activity != null) {
            val fm = requireActivity().supportFragmentManager.fragments
            // The check runs once for each SignUpWithMobileFragment in the activity's fragment
            // list, but it always acts on this fragment's own binding.
            for (f in fm) {
                if (f is SignUpWithMobileFragment) {
                    if (otpViewModel.shouldClearMobileNumber()) {
                        // The number is cleared only when a country code has been entered; with a
                        // blank dropdown the number is left as typed.
                        if (!mBinding.signUpCountryCodeDropdown.getTextFieldInputText().isBlank()) {
                            mBinding.mobileNumberTextField.setTextFieldInputText(NO_DATA)
                        }
                    }
                }
            }
        }
    }

    private fun hideKeyboardOnChange(shouldKeyboardHide: Boolean) {
        // Nothing happens when the event is false or the window has no token, because
        // hideSoftInputFromWindow needs the token of an attached window.
        if (requireActivity().window.peekDecorView().windowToken != null && shouldKeyboardHide) {
            val imm = requireActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as? InputMethodManager

            // A flags value of 0 hides the keyboard whether it was shown implicitly or explicitly.
            imm?.hideSoftInputFromWindow(
                requireActivity().window.peekDecorView().windowToken,
                0
            )
        }
    }

    /**
     * For IME_ACTION_DONE it clears focus and returns false, so the default Done handling still
     * runs; any other action returns true and is consumed here.
     */
    private fun onEditorAction(
        v: View,
        actionId: Int,
        event: KeyEvent?
    ) = if (actionId == EditorInfo.IME_ACTION_DONE) {
        v.clearFocus()
        false
    } else {
        true
    }

    private fun setupEditorActionListener() {
        // The custom text field holds an inner view with id cetLrpTextField; the listener is
        // attached only if that view exists and is an EditText.
        val textField = mBinding.mobileNumberTextField.findViewById<View>(R.id.cetLrpTextField)
        if (textField != null) {
            (textField as? EditText)?.setOnEditorActionListener { _, actionId, event ->
                onEditorAction(textField, actionId, event)
            }
        }
    }

    /**
     * Does nothing if the fragment is not attached to an activity; touching outside the dialog
     * does not cancel it.
     */
    private fun showNoMobileDialog() {
        activity?.let {
            CxBlurDialog(it)
                .setBlurColor(Color.BLACK)
                .setBlurOpacity(BLUR_OPACITY)
                .setTitle(LocalizedStrings.getString("newSignUp.minor.noMobile.popup.title"))
                .setContent(LocalizedStrings.getString("newSignUp.minor.noMobile.popup.over18"))
                .setSecondaryContent(LocalizedStrings.getString("newSignUp.minor.noMobile.popup.under18"))
                .setSecondaryBtnStr(LocalizedStrings.getString("newSignUp.minor.noMobile.popup.back"))
                .setCanCancelOutside(false)
                .setDialogListener(dialogListener)
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already false while BaseFragment.onCreate
        // runs.
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)

        signUpWithMobileViewModel = ViewModelProvider(
            Objects.requireNonNull(requireActivity())
        ).get(SignUpWithMobileViewModel::class.java)

        otpViewModel = ViewModelProvider(
            Objects.requireNonNull(requireActivity())
        ).get(OtpViewModel2::class.java)

        parentActivityViewModel = ViewModelProvider(
            Objects.requireNonNull(requireActivity())
        ).get(FlowActionViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // ADJUST_PAN pans the activity window to keep the focused field visible instead of
        // resizing it; the mode is set on the activity's window, not on this fragment.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // The view model is seeded before prepare(); mobileOptionEnabled falls back to true when
        // the shared view model or its value is null.
        signUpWithMobileViewModel.setSignUpData(sharedViewModel?.signUpData())
        signUpWithMobileViewModel.mobileOptionEnabled().value = sharedViewModel?.mobileOptionEnabled()?.value ?: true
        signUpWithMobileViewModel.prepare()

        mBinding = DataBindingUtil.inflate(
            inflater,
            com.jallenex.cxmobile.lrp.R.layout.fragment_sign_up_mobile_number,
            container,
            false
        )
        // A click is tracked first and then opens the no-mobile dialog.
        mBinding.doNotHaveMobileLink.setCxLrpLinkOnClickListener(
            object : CXLrpLink.CXLrpLinkClickInterface {
                override fun onClick(view: View) {
                    AnalyticsTracker.getInstance().trackClick("WITHOUT_MOBILE_NUM_BUTTON")
                    showNoMobileDialog()
                }
            }
        )
        signUpWithMobileViewModel.setListener(
            object : SignUpWithMobileViewModel.Listener {
                override fun clearFocusOnFields() {
                    mBinding.mobileNumberTextField.clearFocus()
                    mBinding.signUpCountryCodeDropdown.clearFocus()
                }

                // Both fields set their error state before the method returns, so every problem
                // shows at once. For example, a blank country code with a valid number marks only
                // the dropdown and returns false.
                override fun validateInputs(): Boolean {
                    // Country Code Validation
                    val isCountryCodeBlank = mBinding.signUpCountryCodeDropdown.getTextFieldInputText().isBlank()
                    mBinding.signUpCountryCodeDropdown.setTextFieldIsError(isCountryCodeBlank)
                    // Mobile Number Validation
                    val isBlankMobileNumber = mBinding.mobileNumberTextField.getTextFieldInputText().isBlank()
                    val isValidMobile = signUpWithMobileViewModel.isValidMobileNumber()
                    // The number field shows an error if it is blank or if the view model rejects
                    // it.
                    mBinding.mobileNumberTextField.setTextFieldErrorWithAnimation(!isValidMobile || isBlankMobileNumber)

                    return !isCountryCodeBlank && !isBlankMobileNumber && isValidMobile
                }

            }
        )
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = signUpWithMobileViewModel

        // Publish the container height to the parent view model before the first draw
        val llContainer = mBinding.llContainer
        // Runs once, just before the next draw, when llContainer has been measured, so its height
        // is the laid-out value.
        llContainer.doOnPreDraw {
            parentActivityViewModel.containerHeight().value = it.height
        }

        observeViewModels()
        registerBackStackListener()
        setupEditorActionListener()
        findTransitionViews(llContainer)
        // Track the page view
        val page = AnalyticsTracker.getInstance()
        // A site prefix P gives the page name P/MEMBER/SIGNUP/ENT_MOBILE.
        val url = String.format("%s/MEMBER/SIGNUP/%s", page.getSitePrefix(), "ENT_MOBILE")
        page.trackPage(requireContext(), url, "MEMBER")
        return mBinding.root
    }

    override val screenName: String get() = LocalizedStrings.getString("newSignUp.mobileNumber.header")

    /**
     * All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added again when it is recreated.
     */
    fun observeViewModels() {
        signUpWithMobileViewModel.observeViewModelEvents(viewLifecycleOwner, this)
        signUpWithMobileViewModel.hideKeyboardEvent()
            .observe(viewLifecycleOwner) {
                hideKeyboardOnChange(it)
            }

        signUpWithMobileViewModel.sectionInfoResult().observe(viewLifecycleOwner, {
            onSectionInfoResultChanged(it)
        })

        signUpWithMobileViewModel.otpTrigger().observe(viewLifecycleOwner, {
            onOtpStateChanged(it)
        })
    }

    /**
     * Registered on the activity's fragment manager, so it fires on back-stack changes made
     * anywhere in the activity, not only by this fragment.
     */
    fun registerBackStackListener() {
        requireActivity().supportFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    override fun onDestroyView() {
        requireActivity().supportFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }

    companion object {
        const val TAG = "SignUpWithMobileFragment"
        private const val NO_DATA = ""
        private const val BLUR_OPACITY = 40

        /**
         * Takes no arguments; the fragment reads its data from the activity-scoped view models
         * instead.
         */
        fun newInstance(): SignUpWithMobileFragment {
            return SignUpWithMobileFragment()
        }
    }
}
