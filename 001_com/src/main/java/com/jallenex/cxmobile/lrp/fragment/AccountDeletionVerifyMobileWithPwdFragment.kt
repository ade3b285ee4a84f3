/*
 * Gates account deletion behind a password check. The fragment shows the user's masked phone
 * number and validates the password field. It sends the password to the deletion service to get a
 * step UID, then asks for confirmation in a blur dialog before submitting the deletion with that
 * UID and opening the success screen. Control runs onContinueClicked → requestPwdStep →
 * openDeleteConfirmDialog → requestDeleteAccount → submitDeleteAccount, and both service calls go
 * through the no-connection check first. The fragment view model's loading state is mirrored into
 * an activity-scoped LoadingViewModel, and the host AccountDeletionActivity's
 * showLoading/dismissLoading wrap each request.
 */
package com.jallenex.cxmobile.lrp.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.jallenex.cxmobile.cxservicelrp.dataModel.accountDeletion.request.AccountDeletionPwdStepRequestBody
import com.jallenex.cxmobile.cxservicelrp.dataModel.accountDeletion.response.AccountDeletionPwdStepResponseBody
import com.jallenex.cxmobile.cxservicelrp.dataModel.accountDeletion.response.AccountDeletionResponseBody
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.activity.AccountDeletionActivity
import com.jallenex.cxmobile.lrp.activity.AccountDeletionScActivity
import com.jallenex.cxmobile.lrp.common.showErrorDialog
import com.jallenex.cxmobile.lrp.databinding.FragmentVerifyMobileWithPasswordForAccountDeletionBinding as FragmentVerifyMobileWithPasswordBinding
import com.jallenex.cxmobile.lrp.utils.ErrorMessageHelper
import com.jallenex.cxmobile.lrp.utils.PhoneFormatter
import com.jallenex.cxmobile.lrp.utils.extension.setUp
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel
import com.jallenex.cxmobile.lrp.viewmodel.LoadingViewModel
import com.jallenex.cxmobile.lrp.viewmodel.VerifyMobileWithPwdViewModel
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.uicomponent.CxBlurDialog
import com.jallenex.mobile.uicomponent.R as UiComponentR
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import api.ApiCallbacks
import api.ApiCallbacks.ApiCallback
import retrofit2.Response
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import com.jallenex.mobile.handlers.LocalizedStrings
import navigation.FlowNavigator
import route.AccountDeletionRoute
import network.LrpNoConnectionPageTheme
import service.AccountDeletionService

/**
 * Second step of the deletion flow. It holds no deletion state of its own beyond what its view
 * model keeps and the UID passed from the password response into the dialog callbacks.
 */
class AccountDeletionVerifyMobileWithPwdFragment : BaseFragment() {
    /**
     * Fragment-scoped view model created in onCreate. It holds the password input, the masked
     * mobile, the empty-password error flag and the loading state, and performs the deletion
     * request.
     */
    private lateinit var mViewModel: VerifyMobileWithPwdViewModel
    private lateinit var mBinding: FragmentVerifyMobileWithPasswordBinding

    /**
     * Activity-scoped, so it is shared with the other fragments of the flow; onCreate reads the
     * user's profile phone data from it.
     */
    private val flowViewModel by activityViewModels<FlowActionViewModel>()
    /**
     * Fetched from the activity in onCreateView, so any screen in the same activity that observes
     * it sees the loading flag this fragment forwards.
     */
    private lateinit var loadingViewModel: LoadingViewModel

    companion object {
        const val TAG = "AccountDeletionVerifyMobileWithPwdFragment"

        fun newInstance() = AccountDeletionVerifyMobileWithPwdFragment()
    }

    /**
     * genericTaggingToggle is assigned before super.onCreate, so any read of it during
     * BaseFragment's onCreate already sees false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
        mViewModel =
            ViewModelProvider(this).get(VerifyMobileWithPwdViewModel::class.java)
        // A null country code or phone number is replaced by an empty string before combining and
        // masking, so the masked field is never fed null.
        mViewModel.maskedMobile.value =
            PhoneFormatter.mask(
                PhoneFormatter.combine(
                    flowViewModel.profile.countryCode
                        ?: "",
                    flowViewModel.profile.phoneNumber ?: ""
                )
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_verify_mobile_with_password_for_account_deletion,
                container,
                false
            )
        // Binding to the view lifecycle stops LiveData-driven bindings once the view is destroyed,
        // even if the fragment itself survives.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel
        // Must run before bindViews, because the loading observer registered there writes into
        // this view model.
        loadingViewModel = ViewModelProvider(requireActivity()).get(LoadingViewModel::class.java)
        bindViews()
        findTransitionViews(mBinding.llContainer)
        AnalyticsTracker.getInstance().trackScreen(requireContext(), "DELETE_ACC_PASSWORD_VERIFY")
        return mBinding.root
    }

    private fun bindViews() {
        mBinding.btnContinue.setOnclickListener {
            onContinueClicked(it)
        }

        (mBinding.cxtfPassword.findViewById<View>(UiComponentR.id.cetLrpTextField) as? EditText)?.setUp()

        // Every loading change from the fragment's view model is copied into the activity-level
        // loading view model.
        mViewModel.loadingState.observe(viewLifecycleOwner, {
            updateLoading(it)
        })
    }

    private fun updateLoading(loading: Boolean?) {
        loadingViewModel.loadingState.value = loading
    }

    /**
     * Records the click, hides the keyboard and validates the password. It goes on to the
     * network-checked password request only when validation has cleared the error flag.
     */
    private fun onContinueClicked(view: View) {

        AnalyticsTracker.getInstance()
            .track(
                AnalyticsEvent(
                    String.format("DELETE_ACC_PASSWORD_VERIFY::%s::CLICK", "DELETE_ACCNT_BTN"),
                    action = "CONTINUE",
                    category = String.format("USER-INTERACTIONS::%s", "APP")
                )
            )

        hideKeyboard()
        val password = mBinding.cxtfPassword
        // A focused field only loses focus here. An unfocused field with no text sets the
        // empty-password error directly, before checkPasswordField runs.
        if (password.hasFocus()) {
            password.clearFocus()
        } else {
            if (password.getTextFieldInputText().length == 0) {
                mViewModel.showEmptyPwdError.value = true
            }
        }
        mViewModel.checkPasswordField(mBinding.cxtfPassword)
        // Only proceed once the password check has explicitly passed
        if (mViewModel.showEmptyPwdError.value == false) {
            // If the fragment is no longer attached, activity is null and nothing is sent.
            activity?.let { activity ->
                with(LrpNetworkUtils) {
                    activity.callServiceWithNetworkChecking(
                        cxTheme = LrpNoConnectionPageTheme.theme,
                        onDismissNoConnectionPage = { clearPassword() },
                        serviceCall = { requestPwdStep(view) }
                    )
                }
            }
        }
    }

    private fun clearPassword() {
        mViewModel.passwordInput.value = ""
    }

    /**
     * Does nothing unless the password LiveData holds a value. An empty string is still sent.
     */
    private fun requestPwdStep(view: View) {
        (activity as? AccountDeletionActivity)?.showLoading()
        mViewModel.passwordInput.value?.let {
            AccountDeletionService.requestPwdStep(view.context, AccountDeletionPwdStepRequestBody(it), "", object : ApiCallback<AccountDeletionPwdStepResponseBody> {
                override fun onSuccess(response: Response<AccountDeletionPwdStepResponseBody>) {
                    // A missing body or UID becomes an empty string, and the confirmation dialog
                    // still opens with it.
                    val pwStepUID = response.body()?.pwStepUID ?: ""
                    openDeleteConfirmDialog(pwStepUID)
                }

                // Logs the server errors for analytics and shows a dialog whose title and message
                // ErrorMessageHelper derives from the failure model.
                override fun onFailure(serviceFailedModel: ApiError) {
                    AnalyticsTracker.getInstance().trackErrors(serviceFailedModel.errorResponse?.errors)
                    this@AccountDeletionVerifyMobileWithPwdFragment.showErrorDialog(
                        ErrorMessageHelper.getErrorTitle(serviceFailedModel),
                        ErrorMessageHelper.getErrorMessage(serviceFailedModel)
                    )
                }

                // Hides the loading indicator that was shown at the start of requestPwdStep.
                override fun onFinish() {
                    (activity as? AccountDeletionActivity)?.dismissLoading()
                }
            })
        }
    }

    /**
     * Unlike the password step, no dismiss handler is given here, so the entered password is kept
     * if the no-connection page appears.
     */
    private fun requestDeleteAccount(pwdStepUid: String) {
        activity?.let { activity ->
            with(LrpNetworkUtils) {
                activity.callServiceWithNetworkChecking(
                    cxTheme = LrpNoConnectionPageTheme.theme,
                    serviceCall = { submitDeleteAccount(pwdStepUid) }
                )
            }
        }

    }

    /**
     * Uses the step UID obtained from the password request to authorise the deletion, via the view
     * model rather than the service directly.
     */
    private fun submitDeleteAccount(pwdStepUid: String) {
        (activity as? AccountDeletionActivity)?.showLoading()
        mViewModel.deleteAccount(
            pwdStepUid, object : ApiCallbacks.ApiCallback<AccountDeletionResponseBody> {
                override fun onSuccess(response: Response<AccountDeletionResponseBody>) {
                    // On success the success activity is started. This fragment does not finish
                    // its host.
                    startActivity(Intent(context, AccountDeletionScActivity::class.java))
                }

                override fun onFailure(serviceFailedModel: ApiError) {
                    AnalyticsTracker.getInstance().trackErrors(serviceFailedModel.errorResponse?.errors)
                    this@AccountDeletionVerifyMobileWithPwdFragment.showErrorDialog(
                        ErrorMessageHelper.getErrorTitle(serviceFailedModel),
                        ErrorMessageHelper.getErrorMessage(serviceFailedModel)
                    )
                }

                override fun onFinish() {
                    (activity as? AccountDeletionActivity)?.dismissLoading()
                }
            }
        )
    }

    /**
     * Uses the decor view's window token; when the fragment is detached, activity is null and no
     * input method manager is obtained.
     */
    fun hideKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(activity?.window?.peekDecorView()?.windowToken, 0)
    }

    /**
     * Confirmation dialog that cannot be dismissed by tapping outside, so the user must choose
     * delete or cancel. The step UID is captured for the delete button.
     */
    fun openDeleteConfirmDialog(pwStepUID: String) {
        CxBlurDialog(requireActivity())
            .setBlurColor(Color.BLACK)
            .setBlurOpacity(40)
            .setTitle(LocalizedStrings.get("accountdeletion.confirmationpage.title"))
            .setContent(LocalizedStrings.get("accountdeletion.confirmationpage.message"))
            .setPrimaryBtnStr(LocalizedStrings.get("accountdeletion.confirmationpage.deleteaccount.CTA"))
            .setPrimaryBtnTheme("")
            .setSecondaryBtnStr(LocalizedStrings.get("accountdeletion.confirmationpage.cancel.CTA"))
            .setCanCancelOutside(false)
            .setDialogListener(object : CxBlurDialog.CxBlurDialogListener{
                override fun onPrimaryButtonClick(cxBlurDialog: CxBlurDialog) {
                    // The deletion request is started before the analytics event is recorded.
                    requestDeleteAccount(pwStepUID)
                    AnalyticsTracker.getInstance()
                            .track(
                                AnalyticsEvent(
                                    String.format(
                                        "DELETE_ACC_PASSWORD_VERIFY::%s::CLICK",
                                        "DELETE_ACCNT_BTN"
                                    ),
                                    action = "DELETE_ACCOUNT",
                                    category = String.format("USER-INTERACTIONS::%s", "APP")
                                )
                            )
                }

                override fun onSecondaryButtonClick(cxBlurDialog: CxBlurDialog) {
                    // Cancelling asks the flow navigator to move to the confirm section; if
                    // sharedViewModel is null, no navigation happens but the cancel event is still
                    // tracked.
                    sharedViewModel?.navigationEvent?.value =
                        FlowNavigator.navigateTo(AccountDeletionRoute.FormSection.SECTION_CONFIRM)

                    AnalyticsTracker.getInstance()
                            .track(
                                AnalyticsEvent(
                                    String.format(
                                        "DELETE_ACC_PASSWORD_VERIFY::%s::CLICK",
                                        "CANCEL_BTN"
                                    ),
                                    action = "CANCEL",
                                    category = String.format("USER-INTERACTIONS::%s", "APP")
                                )
                            )
                }

            })
            .show()
    }

}
