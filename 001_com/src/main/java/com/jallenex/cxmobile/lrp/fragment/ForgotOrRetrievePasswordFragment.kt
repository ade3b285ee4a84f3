/*
 * Lets the user choose how to identify their account (phone, email, membership number and, when
 * enabled, username) and starts a password reset from that choice. onCreate builds a method view
 * holder with one handler per method, and onCreateView adds one child view per available method to
 * the container. The activity-scoped selectedMethod LiveData decides which child is shown. A
 * handler's request goes through requestPinReset, which checks the network and then the enquiry
 * service. A successful enquiry fills the shared accountInfo and posts a navigation event to the
 * OTP option page, while a global layout listener restores the selected method's view after the
 * soft keyboard closes.
 */
package com.jallenex.cxmobile.lrp.fragment

import api.ApiCallbacks
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.jallenex.cxmobile.cxServiceMeta.dataManager.DataManager
import com.jallenex.cxmobile.cxservicelrp.dataModel.resetPin.response.EnquirePinResetInfoResponseBody
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.common.showStatusMessage
import com.jallenex.cxmobile.lrp.databinding.ForgotOrRetrievePasswordFragmentBinding
import com.jallenex.cxmobile.lrp.fragment.signIn.RetrievePasswordMethodViewHolder
import com.jallenex.cxmobile.lrp.fragment.signIn.RetrievePasswordMethodViewHolder.RetrievePasswordMethod
import com.jallenex.cxmobile.lrp.fragment.signIn.RetrievePasswordMethodViewHolder.RetrievePasswordMethod.EMAIL
import com.jallenex.cxmobile.lrp.fragment.signIn.RetrievePasswordMethodViewHolder.RetrievePasswordMethod.MEMBERSHIP
import com.jallenex.cxmobile.lrp.fragment.signIn.RetrievePasswordMethodViewHolder.RetrievePasswordMethod.PHONE_NUMBER
import com.jallenex.cxmobile.lrp.fragment.signIn.RetrievePasswordMethodViewHolder.RetrievePasswordMethod.USERNAME
import com.jallenex.cxmobile.lrp.implementation.EmailMethodHandler
import com.jallenex.cxmobile.lrp.implementation.MembershipMethodHandler
import com.jallenex.cxmobile.lrp.implementation.PhoneMethodHandler
import com.jallenex.cxmobile.lrp.implementation.UsernameMethodHandler
import com.jallenex.cxmobile.lrp.utils.ScreenEventBus
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel
import com.jallenex.cxmobile.lrp.viewmodel.RetrievePasswordViewModel
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import com.jallenex.mobile.handlers.LocalizedStrings
import service.LrpServiceCaller
import retrofit2.Response
import navigation.FlowNavigator
import unnamed.LrpRequestInfo
import v5.AccountInfo
import model.ResetPasswordRoute
import analytics.AnalyticsTracker

class ForgotOrRetrievePasswordFragment : BaseFragment(), ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        fun newInstance() = ForgotOrRetrievePasswordFragment()
    }

    /**
     * Assigned in onCreateView, so onGlobalLayout, refreshMethodTabs and the listeners must not
     * run before then or the lateinit access throws.
     */
    lateinit var mBinding: ForgotOrRetrievePasswordFragmentBinding

    /** The binding while the view stands (null before onCreateView). */
    val binding get() = if (::mBinding.isInitialized) mBinding else null

    /**
     * Built in onCreate, so it already exists when onCreateView calls reset and createView on it.
     */
    lateinit var mRetrievePasswordMethodViewHolder: RetrievePasswordMethodViewHolder

    /**
     * Scoped to the activity, so the selected method and available methods are shared with other
     * fragments of the same activity and outlive this fragment's view.
     */
    val mViewModel: RetrievePasswordViewModel by activityViewModels()

    val mFlowViewModel: FlowActionViewModel by activityViewModels()

    /**
     * Last recorded visible window height in pixels; 0 means no baseline has been taken yet.
     */
    private var mRootViewVisibleHeight: Int = 0


    /**
     * Treats a shrink or growth of more than 200 pixels in the visible frame as the keyboard
     * showing or hiding. For example, with a baseline of 1800 and a new height of 1000, the drop
     * of 800 is recorded as the new baseline. Going back to 1800 restores the selected method's
     * view and records 1800 again. A change of 200 or less leaves the baseline unchanged.
     */
    override fun onGlobalLayout() {
        val r = Rect()

        mBinding.root.getWindowVisibleDisplayFrame(r)
        val rootViewVisibleHeight = r.height()
        if (mRootViewVisibleHeight == 0) {
            mRootViewVisibleHeight = rootViewVisibleHeight
        } else {
            if (mRootViewVisibleHeight != rootViewVisibleHeight) {
                if (mRootViewVisibleHeight - rootViewVisibleHeight > 200) {
                    // VK is up
                    mRootViewVisibleHeight = rootViewVisibleHeight
                    return
                } else if (rootViewVisibleHeight - mRootViewVisibleHeight > 200) {
                    // VK is hidden
                    mRetrievePasswordMethodViewHolder.restore(mViewModel.selectedMethod.value)
                    mRootViewVisibleHeight = rootViewVisibleHeight
                    return
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so anything the base class does during its own onCreate
        // already sees false.
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)

        // A null pendingFlag counts as true.
        mViewModel.initialFlag.value = mFlowViewModel.pendingFlag.value ?: true

        // Phone, email and membership handlers are always registered. The username handler is
        // added only when usernameEnabled is exactly true, and build runs again after that.
        mRetrievePasswordMethodViewHolder = RetrievePasswordMethodViewHolder().also {
            it.register(PHONE_NUMBER, PhoneMethodHandler(this))
                .register(EMAIL, EmailMethodHandler(this))
                .register(MEMBERSHIP, MembershipMethodHandler(this))
                .build()

            if (mViewModel.usernameEnabled.value == true) {
                it.register(USERNAME, UsernameMethodHandler(this))
            }

            it.build()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Resizing the window for the keyboard changes the visible frame height that
        // onGlobalLayout compares.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        mBinding = DataBindingUtil.inflate(inflater, R.layout.forgot_or_retrieve_password_fragment, container, false)

        mBinding.viewModel = mViewModel

        // Needed so LiveData bound in the layout updates the views while this view is alive.
        mBinding.lifecycleOwner = viewLifecycleOwner

        val llContainer = mBinding.llContainer

        findTransitionViews(llContainer)

        mRetrievePasswordMethodViewHolder.reset()

        refreshMethodTabs()

        setupListeners()

        // Copies the current screen state into the flow view model.
        mFlowViewModel.screenFlow.value = mViewModel.screenState.value

        AnalyticsTracker.getInstance().let {
            // The constant ends the analytics path. A root path of "/app" gives
            // "/app/MEMBER/SIGN_IN/RETRIEVE_PASSWORD/SIGN_IN_INFO".
            val encryptedLoginInfo = "SIGN_IN_INFO"

            val path = String.format(
                "%s/MEMBER/SIGN_IN/RETRIEVE_PASSWORD/%s",
                it.flowPrefix(),
                encryptedLoginInfo
            )
            it.trackPageView(
                requireContext(),
                path, "MEMBER"
            )
        }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ScreenEventBus.get(this).push(ScreenEventBus.ScreenEvent())
    }

    override fun onDestroyView() {
        // Removes the listener registered in setupListeners, so onGlobalLayout cannot run against
        // a destroyed view's binding.
        mBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

        super.onDestroyView()
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun setupListeners() {
        // Tied to viewLifecycleOwner, so the observer goes away with the view. Every change of
        // selectedMethod switches the displayed child.
        mViewModel.selectedMethod.observe(viewLifecycleOwner, Observer(this::selectMethodTab))

        mBinding.let { binding ->
            binding.llBtnContainer.setOnChildClickListener(this::onNavigationClick)
        }

        mBinding.root.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    private fun selectMethodTab(method: RetrievePasswordMethod) {
        // Works because refreshMethodTabs adds children in the same order as availableMethods. A
        // method missing from that list gives indexOf -1.
        mBinding.container.displayedChild = mViewModel.availableMethods.indexOf(method)
    }

    /**
     * Ids that match no button leave the selection unchanged, but the status message is still
     * dismissed.
     */
    private fun onNavigationClick(view: View) {
        when (view.id) {
            R.id.cxbtnNavigationPhone -> {
                mViewModel.selectedMethod.value = PHONE_NUMBER
            }
            R.id.cxbtnNavigationEmail -> {
                mViewModel.selectedMethod.value = EMAIL
            }
            R.id.cxbtnNavigationMembership -> {
                mViewModel.selectedMethod.value = MEMBERSHIP
            }
            R.id.cxbtnNavigationUsername -> {
                mViewModel.selectedMethod.value = RetrievePasswordMethod.USERNAME
            }
        }

        dismissStatusMessage()
    }

    /**
     * Rebuilds every child from scratch in availableMethods order. It then clicks the button of
     * the current selection, and a null or unknown selection clicks nothing.
     */
    fun refreshMethodTabs() {
        mBinding.container.removeAllViews()

        mViewModel.availableMethods.forEachIndexed { index, method ->
            mBinding.container.addView(mRetrievePasswordMethodViewHolder.createView(method), index)
        }

        val selectedNavigationItem = when (mViewModel.selectedMethod.value) {
            PHONE_NUMBER -> mBinding.cxbtnNavigationPhone
            EMAIL -> mBinding.cxbtnNavigationEmail
            MEMBERSHIP -> mBinding.cxbtnNavigationMembership
            RetrievePasswordMethod.USERNAME -> mBinding.cxbtnNavigationUsername
            else -> null
        }

        selectedNavigationItem?.callOnClick()
    }

    /**
     * Does nothing if the fragment has no activity or the decor view has not been created yet.
     */
    fun hideKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
        val view = activity?.window?.peekDecorView()
        view?.let {
            (imm as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * requireContext throws if the fragment is not attached. After the service config is stored,
     * the network-checked call runs only while an activity is present. A retry selects the same
     * method again, and success moves on to the enquiry.
     */
    fun requestPinReset(method: RetrievePasswordMethod, data: AccountInfo) {
        mFlowViewModel.flowData = data
        mFlowViewModel.accountInfo.apply {
            val ctx = requireContext()

            val manager = DataManager.getInstance(ctx)

            serviceConfig = manager.getServiceMeta(AppSettingUtils.getLanguage(ctx))
        }

        activity?.let {
            with(LrpNetworkUtils) {
                it.callServiceWithNetworkChecking(allowRetry = true) { showOtpVerification(it, data, method) }
            }
        }
    }

    private fun retryMethodSelection(method: RetrievePasswordMethod) {
        mRetrievePasswordMethodViewHolder.selectMethod(method)
    }

    private fun showOtpVerification(activity: FragmentActivity, data: AccountInfo, type: RetrievePasswordMethod) {
        val user = data.username
        val lastName = data.lastName
        val firstName = data.firstName
        // Falls back to defaultLoginId when loginId is null.
        val loginId = data.loginId ?: data.defaultLoginId
        LrpServiceCaller.callService(activity,
            LrpRequestInfo("CXMOB", loginId, user, firstName, lastName), "v1",
            callback = object : ApiCallbacks.ApiCallback<EnquirePinResetInfoResponseBody> {

                // Shows the first error's message, which is null when the response has no errors
                // list or it is empty, and logs the whole list.
                override fun onFailure(error: ApiError) {
                    val body = error.errorResponse
                    val errorMsg = body?.errors.let {
                        it?.getOrNull(0)?.message
                    }
                    showStatusMessage(errorMsg, StatusMessageType.ERROR)
                    AnalyticsTracker.getInstance()
                        .trackErrors(
                            body?.errors
                        )
                }

                override fun onRetry() {
                    retryMethodSelection(type)
                }

                override fun onSuccess(response: Response<EnquirePinResetInfoResponseBody>) {
                    mFlowViewModel.timestamp = System.currentTimeMillis()
                    val flowData = mFlowViewModel.accountInfo
                    // flowData is the shared accountInfo object, so it is filled in place before
                    // the OTP options are checked.
                    populateFlowData(flowData, response.body(), type)
                    // Null or empty OTP options mean the user has no way to receive a code. The
                    // error text gets the device UUID put in place of the case-sensitive {{UUID}}
                    // placeholder.
                    if (flowData.otpOptions.isNullOrEmpty()) {
                        val msg = LocalizedStrings.get(
                            "newSignIn.forgotPassword.noEmailNoMobile.error"
                        )
                        // Skipped when the fragment is no longer attached.
                        context?.let {
                            showStatusMessage(
                                msg.replace(
                                    "{{UUID}}",
                                    AppSettingUtils.getUUID(it), false
                                ),
                                StatusMessageType.ERROR
                            )
                        }
                    } else {
                        mFlowViewModel.navigationEvent.value =
                            FlowNavigator.navigateTo(ResetPasswordRoute.ResetPasswordPage.OTPOption, flowData)
                    }
                }
            })
    }

    /**
     * A null body leaves flowData untouched, so any earlier otpOptions remain in place.
     */
    private fun populateFlowData(flowData: AccountInfo, body: EnquirePinResetInfoResponseBody?, type: RetrievePasswordMethod) {
        body?.let { response ->
            with(flowData) {
                memberId = response.memberId
                mobilePhoneCountryCode = response.mobilePhoneCountryCode
                mobilePhoneNumber = response.mobilePhoneNumber
                otpOptions = response.otpOptions
                retrievePasswordMethod = type
                // Copies the username from the AccountInfo passed to requestPinReset.
                enteredUsername = mFlowViewModel.flowData?.username
                emailAddress = response.emailAddress
                // True for "y" or "Y". Any other value, including null, gives false.
                isMobilePhoneVerified = response.mobilePhoneVerifiedIndicator.equals("y", true)
            }
        }

    }
}
