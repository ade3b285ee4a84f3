/*
 * Confirms an account deletion request: it checks the consent checkbox and the leaving-reason
 * field, runs a step-up authentication journey, then asks for final confirmation in a dialog
 * before calling the delete service. The Continue button launches confirmAndVerify in
 * lifecycleScope. That method suspends in verifyStepUp until the auth callback resumes it, then
 * shows the dialog, whose primary button calls requestDeletion. The view model is scoped to the
 * activity, so consent state and the deletion call are shared with other screens of the same
 * activity. On success the success activity is started; on failure the errors are tracked and
 * shown in an error dialog.
 */
package com.jallenex.cxmobile.lrp.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.jallenex.cxmobile.cxservicelrp.dataModel.accountDeletion.response.AccountDeletionResponseBody
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.activity.AccountDeletionActivity
import com.jallenex.cxmobile.lrp.activity.AccountDeletionScActivity
import com.jallenex.cxmobile.lrp.databinding.FragmentAccountDeletionConfirmPageContentBinding as AccountDeletionConfirmBinding
import com.jallenex.cxmobile.lrp.model.TaggingContext
import com.jallenex.cxmobile.lrp.utils.ErrorMessageHelper
import com.jallenex.cxmobile.lrp.utils.LrpAuthHelper
import com.jallenex.cxmobile.lrp.utils.extension.observeViewModelEvents as bindCommonObservers
import com.jallenex.cxmobile.lrp.viewmodel.AccountDeletionViewModel2
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.uicomponent.CXCtaCheckBox
import com.jallenex.mobile.uicomponent.interfaces.TextFieldListener
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import com.jallenex.centricloginauth.journey.AuthJourney.JourneyStep
import com.jallenex.cxmobile.lrp.common.showErrorDialog
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.cxmobile.lrp.common.ServiceResult
import dialog.DialogData
import network.LrpNoConnectionPageTheme
import analytics.AnalyticsTracker
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

class AccountDeletionConfirmFragment : BaseFragment() {
    companion object Factory {
        const val TAG = "AccountDeletionConfirmFragment"
        /**
         * Accepts 0 to 50 characters and no line breaks, because the dot does not match line
         * terminators. An empty reason passes, so the reason is optional, while 51 characters
         * fail.
         */
        const val REASON_LENGTH_LIMIT_RULE = "^.{0,50}$"

        fun createInstance(): AccountDeletionConfirmFragment = AccountDeletionConfirmFragment()
    }

    /**
     * Obtained with activityViewModels, so it is the activity's shared instance and outlives this
     * fragment's view.
     */
    val mViewModel: AccountDeletionViewModel2 by activityViewModels()
    private lateinit var mBinding: AccountDeletionConfirmBinding

    /**
     * Override Methods
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_account_deletion_confirm_page_content,
            container,
            false
        )
        findTransitionViews(mBinding.llContainer)
        mBinding.setViewModel(mViewModel)
        // The lifecycle owner and shared observers are bound to the view lifecycle, so they detach
        // when the view is destroyed rather than the fragment.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mViewModel.bindCommonObservers(viewLifecycleOwner, this)
        bindListeners()
        initView()
        initData()
        return mBinding.root
    }

    private fun bindListeners() {
        mBinding.cxcbConsentOptional.onCheckChange = object : CXCtaCheckBox.CtaCheckChangeInterface {
            override fun onCheckChanged(view: View, isChecked: Boolean) {
                // Mirrors the checkbox into the view model. Checking clears a shown error, but
                // unchecking adds none until Continue is pressed again.
                mViewModel.consentChecked.value = isChecked
                if (isChecked) mBinding.cxcbConsentOptional.setHasError(false)
            }
        }
        mBinding.ctaContinue.setOnclickListener {
            lifecycleScope.launch {
                confirmAndVerify()
            }
        }
        mBinding.cxtfReasonInput.setTextFieldListener(object : TextFieldListener<CXLrpTextField> {
            override fun afterTextChanged(textField: CXLrpTextField, editable: Editable?) {
                // Any edit clears the error state. The length rule is checked again only on focus
                // loss or on Continue.
                mBinding.cxtfReasonInput.setTextFieldIsError(false)
            }

            override fun onEndIconClick(textField: CXLrpTextField, view: View?) {
            }

            override fun onFocusChange(textField: CXLrpTextField, hasFocus: Boolean) {
                if (!hasFocus) {
                    isReasonValid()
                }
            }
        })
    }

    private fun initData() {
        sharedViewModel?.let {
            // The flow view model is attached only when the base class provides one; otherwise it
            // is skipped.
            mViewModel.setFlowViewModel(it)
        }
        // Runs from onCreateView, so the screen is tracked again each time the view is recreated.
        AnalyticsTracker.getInstance().trackScreen(requireContext(), "DELETE_ACC_CONF")
    }

    private fun initView() {
        with(mBinding.cxcbConsentOptional) {
            setCtaCheckboxText(mViewModel.consentText.value)
        }
    }

    fun isReasonValid(): Boolean {
        // Validates the field's current text in full with matches(), so the anchors and the
        // 50-character limit apply to the whole input.
        if (Pattern.compile(REASON_LENGTH_LIMIT_RULE)
                .matcher(mBinding.cxtfReasonInput.getTextFieldInputText()).matches()
        ) {
            mBinding.cxtfReasonInput.setTextFieldIsError(false)
            return true
        } else {
            mBinding.cxtfReasonInput.setTextFieldNotifyMessage(LocalizedStrings.getString("accountdeletion.deleteaccount.reasonsofleaving.reason.error"))
            mBinding.cxtfReasonInput.setTextFieldIsError(true)
            return false
        }
    }

    fun isConsentChecked(): Boolean {
        // Sets the checkbox error message only when it is unchecked, which drives the visible
        // error on Continue.
        return if (mBinding.cxcbConsentOptional.isChecked()) {
            mBinding.cxcbConsentOptional.setHasError(false)
            true
        } else {
            mBinding.cxcbConsentOptional.setErrorMessage(LocalizedStrings.getString("accountdeletion.deleteaccount.reasonsofleaving.checkboxmessage.error"))
            mBinding.cxcbConsentOptional.setHasError(true)
            false
        }
    }

    // Runs the step-up authentication and resumes with true once the journey completes.
    suspend fun verifyStepUp(journeyStep: JourneyStep): Boolean {
        // Only onAuthSuccess calls resume, so the caller stays suspended until the journey
        // succeeds or the launching scope is cancelled. A second resume on the same continuation
        // would throw.
        return suspendCoroutine { continuation ->
            val context = TaggingContext.build {
                setPillar("MEMBER")
                setNames("STEP_UP")
            }
            LrpAuthHelper.launch(
                journeyStep,
                context,
                requireActivity().application,
                this@AccountDeletionConfirmFragment,
                this@AccountDeletionConfirmFragment,
                object : LrpAuthHelper.AuthCallback {
                    override fun onAuthSuccess(result: ServiceResult<*>) {
                        // Stops the button spinner before resuming, so the confirmation dialog
                        // opens without the loading animation.
                        CXCtaButton.setShowAnimation(mBinding.ctaContinue, false)
                        continuation.resume(true)
                    }

                    // The auth helper controls the Continue button's loading animation while the
                    // journey runs.
                    override fun onLoading(toShowLoading: Boolean) {
                        CXCtaButton.setShowAnimation(mBinding.ctaContinue, toShowLoading)
                    }

                    override fun getHostActivity() = requireActivity()
                }
            )
        }
    }

    suspend fun confirmAndVerify() {
        // Consent is checked first, and || short-circuits. If the box is unchecked and the reason
        // is 60 characters, only the consent error appears; the reason error shows on the next
        // press.
        if (!isConsentChecked() || !isReasonValid())
            return

        if (verifyStepUp(JourneyStep.StepUp1)) {
            // Deletion starts only from the dialog's primary button, with an empty otp string. The
            // cancel button has no handler here.
            showDialog(
                DialogData(
                    LocalizedStrings.getString("accountdeletion.confirmationpage.title"),
                    LocalizedStrings.getString("accountdeletion.confirmationpage.message"),
                    primaryButtonText = LocalizedStrings.getString("accountdeletion.confirmationpage.deleteaccount.CTA"),
                    secondaryButtonText = LocalizedStrings.getString("accountdeletion.confirmationpage.cancel.CTA"),
                    primaryOnClick = { requestDeletion("") }
                )
            )
        }
    }

    /**
     * public methods
     */
    fun requestDeletion(otp: String) {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.run {
            with(LrpNetworkUtils) {
                // The service block runs through the network-checking helper, which is given the
                // no-connection page theme.
                callServiceWithNetworkChecking(
                    cxTheme = LrpNoConnectionPageTheme.theme,
                ) {
                    (activity as? AccountDeletionActivity)?.showLoading()
                    // Takes the otp, an error callback and a success callback. Both callbacks
                    // dismiss the loading overlay first.
                    mViewModel.deleteAccount(
                        otp,
                        { apiError: ApiError ->
                            AnalyticsTracker.getInstance().trackErrors(apiError.errorResponse?.errors)
                            (activity as? AccountDeletionActivity)?.dismissLoading()
                            // The title and message both come from ErrorMessageHelper for the same
                            // ApiError.
                            this@AccountDeletionConfirmFragment.showErrorDialog(
                                ErrorMessageHelper.getErrorTitle(apiError),
                                ErrorMessageHelper.getErrorMessage(apiError)
                            )
                        },
                        { _: AccountDeletionResponseBody ->
                            (activity as? AccountDeletionActivity)?.dismissLoading()
                            // On success this opens AccountDeletionScActivity. The response body
                            // is ignored, and this fragment does not finish the current activity.
                            this@AccountDeletionConfirmFragment.startActivity(
                                Intent(this@AccountDeletionConfirmFragment.context, AccountDeletionScActivity::class.java)
                            )
                        }
                    )
                }
            }
        }
    }
}
