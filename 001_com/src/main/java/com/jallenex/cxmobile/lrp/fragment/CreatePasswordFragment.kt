/*
 * Runs the password step of either the sign-up or the reset-password flow, branching on
 * FlowNavigator's current flow type. onCreate builds a fragment-scoped CreatePasswordViewModel,
 * seeds it from sharedViewModel's account info and toggle state, and registers a callback. That
 * callback turns failures into status messages and analytics, and on success either shows the
 * reset-success activity or moves on to the OTP section. onCreateView must run before that success
 * path, because it inflates mBinding and wires the view model's loading, focus and web-view
 * LiveData to the UI. It also publishes the container height to the activity-scoped
 * FlowActionViewModel, and both analytics helpers build their screen paths from a pageId.
 */
package com.jallenex.cxmobile.lrp.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jallenex.centricloginauth.handler.CredentialManagerImpl
import com.jallenex.cxmobile.cxservicelrp.dataModel.common.LrpError
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.activity.PasswordUpdateScActivity
import com.jallenex.cxmobile.lrp.common.LoadingDialog
import com.jallenex.cxmobile.lrp.common.StatusMessageHost
import com.jallenex.cxmobile.lrp.common.showStatusMessage
import com.jallenex.cxmobile.lrp.databinding.CreatePasswordFragmentBinding as CreatePasswordBinding
import com.jallenex.cxmobile.lrp.utils.ErrorMessageHelper
import com.jallenex.cxmobile.lrp.utils.ScreenEventBus
import com.jallenex.cxmobile.lrp.viewmodel.CreatePasswordViewModel
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel
import com.jallenex.cxmobile.lrp.viewmodel.LoadingViewModel
import com.jallenex.cxmobile.lrp.viewmodel.OtpViewModel2
import com.jallenex.cxmobile.lrp.viewmodel.ViewModelCallback
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import com.jallenex.mobile.uicomponent.R as UiComponentR
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import com.jallenex.mobile.handlers.LocalizedStrings
import navigation.FlowNavigator
import section.SignUpSection
import otp.OtpType
import analytics.AnalyticsTracker

class CreatePasswordFragment : BaseFragment() {

  override val screenName: String get() = LocalizedStrings.getString("newSignUp.password.header");

  companion object {

    const val TAG = "CreatePasswordFragment";

    fun newInstance(): CreatePasswordFragment {
      return CreatePasswordFragment()
    }
  }

  /**
   * Assigned only in onCreateView; onDataMap writes to it when a phone number exists, so the view
   * must already be inflated by then.
   */
  lateinit var mBinding: CreatePasswordBinding

  /**
   * Activity-scoped, so the OTP state reset here is the same instance the OTP section uses after
   * navigation.
   */
  private lateinit var otpViewModel: OtpViewModel2;
  private val flowViewModel by activityViewModels<FlowActionViewModel>()

  private lateinit var mLoadingViewModel: LoadingViewModel

  private lateinit var viewModel: CreatePasswordViewModel;

  /**
   * Does nothing when there is no account info. Example: a mobile/email login id, an email OTP
   * type and a Yahoo address with pageId THANK_YOU give
   * "<prefix>/MEMBER/SIGN_IN/RETRIEVE_PASSWORD/MOBILE_EMAIL/YAHOO/EMAIL/THANK_YOU".
   */
  fun openPasswordRecoveryWeb(pageId: String)
  {
    sharedViewModel?.accountInfo?.let {
      with(AnalyticsTracker.getInstance()) {
        // Comparing with true makes a null result count as OTHER.
        val a11Y = isYahooEmail(it.email) == true;
        // Any OTP type other than email, including unknown ones, is tracked as MOBILE.
        val a11YPattern = when(it.otpType)
        {
           OtpType.OTP_TYPE_SMS.typeStr -> "%s/MOBILE/%s"
              OtpType.OTP_TYPE_EMAIL.typeStr -> "%s/EMAIL/%s"
          else -> "%s/MOBILE/%s"
        };
          if(isMobileOrEmailLogin(it.loginId))
          {
              trackScreen(
                  requireContext(),
                  String.format(
                      "%s/MEMBER/SIGN_IN/RETRIEVE_PASSWORD/%s", getPagePrefix(),
                      String.format(
                          "MOBILE_EMAIL/%s",
                          String.format(
                              a11YPattern,
                              if (a11Y) "YAHOO" else "OTHER",
                              pageId
                          )
                      )
                  ),
                  "MEMBER"
              )
          }
          else
          {
              // Other login ids ignore the OTP type: Yahoo gives
              // "MOBILE_EMAIL/MEMBER_NUM_USERNAME/YAHOO/MOBILE/<pageId>", anything else
              // "MOBILE_EMAIL/MEMBER_NUM_USERNAME/OTHER/<pageId>".
              trackScreen(
                  requireContext(),
                  String.format(
                      "%s/MEMBER/SIGN_IN/RETRIEVE_PASSWORD/%s", getPagePrefix(),
                      String.format(
                          "MOBILE_EMAIL/%s", String.format(
                          "MEMBER_NUM_USERNAME/%s",
                          if (a11Y) String.format(
                              "%s/MOBILE/%s",
                              "YAHOO",
                              pageId
                          ) else "OTHER/$pageId"
                      )
                      )
                  ),
                  "MEMBER"
              )
          }

      }
    }

  }

  /**
   * In sign-up, pageId ADULT/PASSWORD_INFO is tracked as
   * "<prefix>/MEMBER/SIGNUP/ADULT/PASSWORD_INFO"; every other flow uses the retrieve-password
   * path.
   */
  fun openPasswordPage(pageId: String)
  {
    if (FlowNavigator.flowType == FlowNavigator.FlowType.SIGN_UP)
      with(AnalyticsTracker.getInstance())
      {
        trackScreen(
          requireContext(),
          String.format(
            "%s/MEMBER/SIGNUP/%s",
            getPagePrefix(),
            pageId
          ),
          "MEMBER"
        )
        // Leaves openPasswordPage itself, not just the with block, so sign-up never also reaches
        // the recovery tracking.
        return
      }

    openPasswordRecoveryWeb(pageId)

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Set before super.onCreate so that the base class's onCreate already sees false.
    genericTaggingToggle = false;
    super.onCreate(savedInstanceState)

    viewModel = ViewModelProvider(this).get(CreatePasswordViewModel::class.java);


    otpViewModel = ViewModelProvider(requireActivity()).get(OtpViewModel2::class.java);

    viewModel.setAccountInfo(sharedViewModel?.accountInfo)
    // Falls back to true when the shared view model or its toggle value is null.
    viewModel.getToggleState().value = sharedViewModel?.getToggleState()?.value?:true;

    viewModel.setCallback(object : ViewModelCallback
    {

      // The status message appears only if the host activity is a StatusMessageHost. The failure
      // event is sent only in sign-up, while error tracking always runs.
      override fun onServiceFailed(serviceFailedModel: ApiError?) {
          if (activity is StatusMessageHost) {
              this@CreatePasswordFragment.showStatusMessage(
                  ErrorMessageHelper.getDisplayMessage(
                      ErrorMessageHelper.getErrorCode(serviceFailedModel),
                      serviceFailedModel?.let { ErrorMessageHelper.getErrorMessage(it) }.orEmpty()
                  ),
                  StatusMessageType.ERROR
              )

          }
          if (FlowNavigator.flowType == FlowNavigator.FlowType.SIGN_UP) {
              AnalyticsTracker.getInstance().trackEvent(
                  "SIGNUP",
                  "FAILURE"
              )
          }
          AnalyticsTracker.getInstance().trackErrors(
              serviceFailedModel?.errorResponse?.errors
          )
      }

      // A null error or null message shows nothing; an empty message is replaced by the generic
      // server error text.
      override fun onLrpError(error: LrpError?) {

          error?.let {
              it.message?.let { message ->

                  this@CreatePasswordFragment.showStatusMessage(
                      if (message.isEmpty()) LocalizedStrings.getString("common.serverSideErrors.genericErrorMessage") else message,
                      StatusMessageType.ERROR
                  )
              }

          }
      }

      // Success path: a known phone number is copied into the autofill field and a loading dialog
      // is shown before the flow-specific step.
      override fun onDataMap(dataMap: HashMap<String, Any?>) {
        viewModel.getAccountInfo()?.mobilePhoneNumber?.let { phone ->
            mBinding.edtAutofillPhone.setText(
                phone
            )
            LoadingDialog(this@CreatePasswordFragment).show();
        }

          when(FlowNavigator.flowType)
          {
              FlowNavigator.FlowType.RESET_PASSWORD -> {

                  // Order matters: the success screen starts, THANK_YOU is tracked under the
                  // retrieve-password path, and then the hosting activity finishes.
                  val resetSuccessIntent = Intent(activity, PasswordUpdateScActivity::class.java);
                  startActivity(resetSuccessIntent)

                  openPasswordPage("THANK_YOU")

                  activity?.finish()
              }
              FlowNavigator.FlowType.SIGN_UP -> {
                  // The OTP is cleared before navigating so the OTP section starts fresh; this
                  // screen's state is reset afterwards.
                  otpViewModel.resetOtp();
                  // The section is resolved with the activity-scoped flow view model's account
                  // info, not this screen's copy.
                  sharedViewModel?.navigationEvent?.setValue(
                      FlowNavigator.navigateTo(
                          SignUpSection.SectionId.SECTION_OTP,
                          flowViewModel.accountInfo
                      )
                  )
                  viewModel.resetState();
              }
              else -> {}
          }

      }


    })
  }


  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    // Publishes this screen's step to the activity-scoped flow view model each time the view is
    // created.
    flowViewModel.currentStep.value = viewModel.getCurrentStep().value;

    // Resizes the window for the soft keyboard so the fields stay visible.
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    mBinding = DataBindingUtil.inflate(
      inflater,
      R.layout.create_password_fragment,
      container,
      false
    )

    mBinding.viewModel = viewModel;
    mBinding.lifecycleOwner = viewLifecycleOwner

    mLoadingViewModel = ViewModelProvider(requireActivity()).get(LoadingViewModel::class.java);

      // Only a true value clears focus from the password field; null or false is ignored.
      viewModel.getClearFocusEvent().observe(viewLifecycleOwner, Observer { isAlreadyRegister ->
          if (isAlreadyRegister == true) {
              mBinding.cxtfPwd.clearFocus();
          }
      })


      (mBinding.cxtfPwd.findViewById<View>(UiComponentR.id.cetLrpTextField) as? EditText)?.imeOptions =
          EditorInfo.IME_ACTION_DONE

    findTransitionViews(mBinding.pwContainer);

      // Reports the full container height once, before its first draw.
      mBinding.pwContainer.doOnPreDraw {
          flowViewModel.containerHeight.value = it.height
      }

      // Later layout changes report the height minus 44, so a 600-pixel container publishes 556.
      mBinding.pwContainer.addOnLayoutChangeListener {
          changedView, _, _, _, _, _, _, _, _ ->
          flowViewModel.containerHeight.value = changedView.height - 44

      }

    // Forwards this screen's loading flag to the activity-scoped loader.
    viewModel.getLoading().observe(viewLifecycleOwner, Observer {
        mLoadingViewModel.loadingState.value = it
    });

    // An empty URL opens nothing; any other URL opens the web view with CredentialManagerImpl as
    // its credential manager.
    viewModel.getWebViewUrl().observe(viewLifecycleOwner, Observer {
        if (it.isNotEmpty()) {
            requireActivity().startActivity(
                CxWebViewActivity.newIntent(
                    requireContext(),
                    it,
                    CredentialManagerImpl::class.java
                )
            )

        }
    })

      // Tracks the entry screen each time the view is created: reset uses the retrieve-password
      // path with RESET_PASSWORD, sign-up uses PASSWORD_INFO, and other flows track nothing.
      when(FlowNavigator.flowType)
      {
          FlowNavigator.FlowType.RESET_PASSWORD -> openPasswordPage("RESET_PASSWORD")
          FlowNavigator.FlowType.SIGN_UP -> openPasswordPage("ADULT/PASSWORD_INFO")
          else -> {}
      }

    return mBinding.root
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Posts a screen event on the bus scoped to this fragment once the view exists.
    ScreenEventBus.get(this@CreatePasswordFragment).push(ScreenEventBus.ScreenEvent())
  }

}
