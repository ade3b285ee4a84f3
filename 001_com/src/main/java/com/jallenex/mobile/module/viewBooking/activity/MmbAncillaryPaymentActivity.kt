/*
 * Runs a payment screen. It binds a price breakdown and a list of payment methods, then reacts to
 * the view model's payment flow callbacks. Authorisation steps that need a web page are started
 * with request codes 301, 401 and 501, and onActivityResult hands each result back to
 * PaymentManager along with the view model's request data. On success it saves the validation
 * response and moves to the confirmation screen. A failure is shown as a dialog, an inline error,
 * a full-screen error or a scroll, chosen by the failure's display type. A broadcast receiver
 * delivers session ticks that raise a reminder or a final timeout dialog, and onDestroy clears the
 * session and payment state and unregisters that receiver.
 */
package com.jallenex.mobile.module.viewBooking.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.jallenex.centricloginauth.handler.CentricLoginActivity
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.manager.PaymentSessionManager as SessionManager
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager as MmbDataManager
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.MmbAncillaryPaymentActivityViewModel as AncillaryPaymentViewModel
import com.jallenex.mobile.olss.activities.OLSSWebViewActivity
import com.jallenex.mobile.payment.activity.PaymentActionListener
import com.jallenex.mobile.payment.activity.SelectCountryCodeActivity
import com.jallenex.mobile.payment.activity.ThreeDsWebViewActivity
import com.jallenex.mobile.payment.service.CentralPaymentPlatform as PaymentManager
import com.jallenex.mobile.payment.service.dataModel.PaymentAuthoriseResponseDataModel
import com.jallenex.mobile.payment.service.dataModel.PaymentValidation
import com.jallenex.mobile.payment.service.helper.CXPaymentErrorStyle as PaymentErrorDisplay
import com.jallenex.mobile.payment.service.helper.CXPaymentFailType as PaymentFailType
import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType as PaymentMethod
import com.jallenex.mobile.payment.viewModel.PaymentNewCardItemViewModel as NewCardViewModel
import com.jallenex.mobile.receivers.PaymentSessionTimeoutReceiver
import com.jallenex.mobile.tl.uicomponent.handler.DialogHandler
import com.jallenex.mobile.uicomponent.CXNavigationBar
import com.jallenex.mobile.uicomponent.CxOverlayDialog
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.MmbAncillaryPaymentBinding
import com.jallenex.mobile.payment.helper.CppErrorHelper as PaymentDialogHelper
import com.jallenex.mobile.module.viewBooking.activity.MMbAncillaryErrorActivity
import com.jallenex.mobile.module.viewBooking.activity.AncillaryConfirmationActivity
import com.jallenex.mobile.base.DialogButtonListener
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel as PageTrackingInfo

/**
 * Hosts the payment flow. It receives the view model's PaymentFlowListener callbacks, item
 * selections from the payment method list through onItemSelected, and session ticks from
 * PaymentSessionTimeoutReceiver as its SessionTimeoutListener.
 */
class MmbAncillaryPaymentActivity :
    MmbAncillaryBaseActivity<AncillaryPaymentViewModel>(),
    PaymentActionListener,
    PaymentSessionTimeoutReceiver.SessionTimeoutListener {

    companion object {
        private const val ALIPAY_AUTH_FAILED_SUFFIX = "{{msg}}"
    }

    /**
     * Holds this activity from onCreate on, so it is null only before onCreate. The session and
     * dialog calls use it.
     */
    private var mContext: Context? = null
    private lateinit var mCxNavigationBar: CXNavigationBar
    private lateinit var mMainActivityBinding: MmbAncillaryPaymentBinding
    /**
     * Created in registerSessionTimeoutReceiver and unregistered in onDestroy.
     */
    private var mPaymentSessionTimeoutReceiver: PaymentSessionTimeoutReceiver? = null
    /**
     * Keeps the last timeout dialog so that a new one can dismiss it first, which leaves at most
     * one on screen.
     */
    private var sessionTimeoutBuilder: DialogHandler.Builder? = null

    private val PERMISSIONS_REQUEST_CODE = 1002

    /**
     * Declared as a field because result launchers must be registered before the activity is
     * started. Results from the country-code picker opened in onItemSelected arrive in
     * handlePaymentResult.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handlePaymentResult(this@MmbAncillaryPaymentActivity, result)
        }

    /**
     * The binding is set before initView, which reads its views. Lifecycle owners are attached
     * before registerPaymentListener and observePaymentOptionDetails start observing. Session
     * ticks can only arrive after the receiver is registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        mMainActivityBinding =
            DataBindingUtil.setContentView(this, R.layout.mmb_ancillary_payment)

        mMainActivityBinding.setViewModel(this@MmbAncillaryPaymentActivity.viewModel)
        mMainActivityBinding.lifecycleOwner = this@MmbAncillaryPaymentActivity
        lifecycle.addObserver(viewModel.breakdownViewModel)
        viewModel.paymentMethodViewModel.lifecycleOwner = this@MmbAncillaryPaymentActivity
        viewModel.lifecycleOwner = this@MmbAncillaryPaymentActivity
        viewModel.ctaViewModel.lifecycleOwner = this@MmbAncillaryPaymentActivity
        viewModel.pageViewTrackingModel = getPageViewTrackingModel()
        initView()
        registerPaymentListener()
        registerSessionTimeoutReceiver()
        observePaymentOptionDetails()
    }

    /**
     * ViewModelProviders returns the same instance for this activity on every access, so each read
     * of viewModel shares one state, and that state survives configuration changes.
     */
    override val activityViewModel: AncillaryPaymentViewModel
        get() = ViewModelProviders.of(this)[AncillaryPaymentViewModel::class.java]
    private val viewModel get() = activityViewModel

    private fun observePaymentOptionDetails() {
        // Each new payment option detail value is passed back into the view model together with
        // rootView.
        viewModel.paymentOptionDetails.observe(this) {
            viewModel.updatePaymentOptionDetails(it, rootView)
        }
    }

    private fun registerSessionTimeoutReceiver() {
        mPaymentSessionTimeoutReceiver =
            PaymentSessionTimeoutReceiver(this@MmbAncillaryPaymentActivity)
        val intentFilter = IntentFilter()
        // The receiver hears only this action, and RECEIVER_NOT_EXPORTED keeps broadcasts from
        // other apps from reaching it.
        intentFilter.addAction("receive_payment_session_time_out")
        ContextCompat.registerReceiver(
            this, mPaymentSessionTimeoutReceiver, intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Asks for both permissions in one request when either one is not yet granted. Nothing happens
     * when both are already granted. It runs whenever the observed payment type becomes ALIPAY.
     */
    private fun requestPhoneAndStoragePermissions() {
        if (ContextCompat.checkSelfPermission(
                this@MmbAncillaryPaymentActivity,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this@MmbAncillaryPaymentActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this@MmbAncillaryPaymentActivity,
                arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PERMISSIONS_REQUEST_CODE
            )
        }
    }


    /**
     * Marks the position as selected first. The scroll is then posted so it runs after the work
     * already queued on the list, including laying out the newly selected item.
     */
    private fun scrollToPaymentMethod(position: Int) {
        mMainActivityBinding.pmlPaymentMethodLayout.scrollToPosition(position)
        mMainActivityBinding.pmlPaymentMethodLayout.post {
            scrollToItem(this@MmbAncillaryPaymentActivity, position)
        }
    }

    // Scrolls the outer scroll view so that the payment method item at the position comes into view
    private fun scrollToItem(activity: MmbAncillaryPaymentActivity, position: Int) {
        val viewHolder = activity.mMainActivityBinding.pmlPaymentMethodLayout.findViewHolderForAdapterPosition(position)
        val view = viewHolder?.itemView
        val nestedScrollView = activity.mMainActivityBinding.nsvMmbAncillaryPayment

        // If no item view is available for the position, the call does nothing.
        if (view != null) {
            val location = IntArray(activity.LOCATION_ARRAY_SIZE)
            view.getLocationOnScreen(location)

            val scrollViewLocation = IntArray(activity.LOCATION_ARRAY_SIZE)
            nestedScrollView.getLocationOnScreen(scrollViewLocation)

            // Gives the distance in screen pixels from the top of the scroll view to the item. For
            // example, an item at screen y 900 inside a scroll view at screen y 200 gives 700,
            // which is passed with an x of 0.
            val yOffset = location[activity.Y_COORDINATE_INDEX] - scrollViewLocation[activity.Y_COORDINATE_INDEX]

            nestedScrollView.smoothScrollBy(0, yOffset)
        }
    }

    /**
     * getLocationOnScreen fills an array of two values, x then y, so index 1 holds the vertical
     * coordinate.
     */
    private val LOCATION_ARRAY_SIZE = 2
    private val Y_COORDINATE_INDEX = 1

    /**
     * Shows the dialog only when the loading helper exists and its loading dialog is not showing,
     * so a tick during a pending request raises nothing.
     */
    private fun showSessionTimeout(isReminder: Boolean) {
        if (loadingDialogHelper != null && !loadingDialogHelper?.isLoadingDialogShowing()!!) {
            showSessionTimeoutDialog(isReminder)
        }
    }
    /**
     * The reminder and final dialogs differ in their texts and in which button ends the session.
     * In the reminder the left button leaves payment; in the final dialog the right OK button
     * does. Either way the session is cleared and this activity finishes.
     */
    private fun showSessionTimeoutDialog(isReminder: Boolean) {
        // Dismisses the previous dialog first so that a reminder and a final dialog never stack.
        sessionTimeoutBuilder?.dismiss()

        val title =
            LocalizedStrings.getLocalizedString(
                if (isReminder) "payment.popPaymentFirstTimeout.firstTimeoutTitle"
                else "payment.popPaymentLastTimeout.lastTimeoutTitle"
            )
        val message =
            LocalizedStrings.getLocalizedString(
                if (isReminder) "payment.popPaymentFirstTimeout.firstTimeoutMsgAncillary"
                else "payment.popPaymentLastTimeout.lastTimeoutMsgAncillary"
            )

        val rightButtonText =
            LocalizedStrings.getLocalizedString(
                if (isReminder) "payment.popPaymentFirstTimeout.firstTimeoutContinue"
                else "payment.popPaymentLastTimeout.ok"
            )

        val leftButtonText =
            LocalizedStrings.getLocalizedString(
                if (isReminder) "payment.popPaymentFirstTimeout.firstTimeoutLeavePayment"
                else ""
            )

        val listener: DialogButtonListener = object : DialogButtonListener {
            override fun onNegativeClick(view: View?) {
                // The reminder's right continue button does nothing in this listener, so the
                // payment carries on.
                if (isReminder) {
                    SessionManager.getInstance().cancelSessionTimer(mContext)
                    finish()
                }
            }

            override fun onPositiveClick(view: View?) {
                if (!isReminder) {
                    SessionManager.getInstance().cancelSessionTimer(mContext)
                    finish()
                }
            }
        }

        sessionTimeoutBuilder = DialogHandler(mContext).builder()
            .setTitle(title)
            .setMessage(message, mContext)
            .setPositiveButton(rightButtonText)
            .setNegativeButton(leftButtonText)
            .setButtonListener(listener)
            .setCancelable(isReminder)


        sessionTimeoutBuilder?.show()
    }

    /**
     * Sets up the header and loads the breakdown into its layer. It then binds the payment method
     * list with the methods disabled, and passes PaymentManager's payment info to the list only
     * when there is some.
     */
    private fun initView() {
        mCxNavigationBar = mMainActivityBinding.headerMmbAncillaryPayment
        val headerTitle =
            LocalizedStrings.getLocalizedString("mmb.frmAncillaryConfirmation.paymentDetailsTitle")
        mCxNavigationBar.setTitleText(mCxNavigationBar, headerTitle)

        val paymentBreakdown = mMainActivityBinding.paymentBreakdownLayout.rvAncillaryPaymentBreakdownLayer
        viewModel.breakdownViewModel.bindLifeCycleOwner(this)
        viewModel.breakdownViewModel.applyPaymentLayerData()
        paymentBreakdown.setViewModel(viewModel.breakdownViewModel)


        val paymentMethodLayer = mMainActivityBinding.pmlPaymentMethodLayout

        // With nested scrolling off, all scrolling is left to the outer scroll view, which is the
        // view scrollToItem moves. With no item animator, item changes are not animated.
        paymentMethodLayer.isNestedScrollingEnabled = false
        paymentMethodLayer.isFocusable = false
        paymentMethodLayer.itemAnimator = null

        viewModel.paymentMethodViewModel.setIsUseInNdcPayment(false)
        paymentMethodLayer.setViewModel(viewModel.paymentMethodViewModel)

        PaymentManager.getPaymentOptions()?.let {
            viewModel.paymentMethodViewModel.applyData2View(it)

        }
    }

    /**
     * Applies a country code picked in SelectCountryCodeActivity to the first NewCardViewModel in
     * the method list. The picker's selection_value is looked up in the country code selector and
     * prefixed with a plus, so a lookup result of 44 becomes +44. A pick that does not return
     * RESULT_OK, or a list with no new-card entry, leaves the code unchanged.
     */
    private fun handlePaymentResult(activity: MmbAncillaryPaymentActivity, result: ActivityResult) {
        val newCardModel = activity.viewModel.paymentMethodViewModel.itemViewModelList.find { it is NewCardViewModel } as? NewCardViewModel

        if (newCardModel != null && result.resultCode == RESULT_OK) {
            val valueStr = LocalizedStrings.getSelectorValueByLabel("ibe.frmIbePassengerDetails.countryCode",
                result.data?.getStringExtra("selection_value"))
            newCardModel.countryCode.value = "+$valueStr"
        }
    }

    /**
     * Each callback either opens an authorisation page under a request code that onActivityResult
     * routes back to PaymentManager, or ends the flow with success, failure or card-save handling
     * that hides the loading shown by onPaymentTypeChanged.
     */
    private fun registerPaymentListener() {
        viewModel.paymentListener = (object : AncillaryPaymentViewModel.PaymentStatusListener {
            override fun onAuthoriseThreeDs(
                type: PaymentMethod,
                paymentAuthoriseResponse: PaymentAuthoriseResponseDataModel?,
            ) {
                // MD, PaReq and TermUrl are the 3-D Secure form fields taken from the
                // authorisation response, and any missing one is passed as null. The result
                // returns under 301 to handleThreeDsResult.
                val attribute = paymentAuthoriseResponse?.formAttribute
                this@MmbAncillaryPaymentActivity.startActivityForResult(
                    ThreeDsWebViewActivity.createIntent(
                        context = this@MmbAncillaryPaymentActivity,
                        isEnableNativeBack = true,
                        postRequestUrl = paymentAuthoriseResponse?.formTargetUrl.toString(),
                        md = attribute?.get("MD")?.asString,
                        paReq = attribute?.get("PaReq")?.asString,
                        termUrl = attribute?.get("TermUrl")?.asString,
                        paymentType = "AYN"
                    ),
                    301
                )
            }

            override fun onAlipayAuthorise(
                type: PaymentMethod,
                paymentAuthoriseResponse: PaymentAuthoriseResponseDataModel?,
            ) {
                // Only the target URL is passed here. The result returns under 401 to
                // handleAlipayResult.
                this@MmbAncillaryPaymentActivity.startActivityForResult(
                    ThreeDsWebViewActivity.createIntent(
                        context = this@MmbAncillaryPaymentActivity,
                        isEnableNativeBack = true,
                        postRequestUrl = paymentAuthoriseResponse?.formTargetUrl.toString(),
                        paymentType = "ALP"
                    ),
                    401
                )
            }

            override fun onApmAuthorise(
                type: PaymentMethod,
                paymentAuthoriseResponse: PaymentAuthoriseResponseDataModel?,
            ) {
                val attribute = paymentAuthoriseResponse?.formAttribute
                // A payment counts as UPI only when address_form_items is exactly UPI. In that
                // case the whole attribute object is passed as text; otherwise no attributes are
                // passed. The result returns under 501 to handleApmResult.
                val isUPI = attribute?.get("address_form_items")?.asString == "UPI"

                this@MmbAncillaryPaymentActivity.startActivityForResult(
                    ThreeDsWebViewActivity.createIntent(
                        context = this@MmbAncillaryPaymentActivity,
                        isEnableNativeBack = true,
                        postRequestUrl = paymentAuthoriseResponse?.formTargetUrl.toString(),
                        formAttributeJson = if (isUPI) attribute?.toString() else null,
                        paymentType = "APM_ADYEN",
                        isUpiFlow = isUPI
                    ),
                    501
                )
            }


            override fun onPaySuccess(
                type: PaymentMethod,
                paymentValidationResponse: PaymentValidation?,
            ) {
                // The validation response is saved before the confirmation screen starts. finish
                // removes this screen, so going back does not return to the payment page.
                dismissLoadingAnimationDialog()
                SessionManager.getInstance().cancelSessionTimer(mContext)
                MmbDataManager.onPaymentFinished(
                    this@MmbAncillaryPaymentActivity,
                    paymentValidationResponse
                )
                viewModel.collectPaymentTransactionDataForTagging()

                val intent = Intent(
                    this@MmbAncillaryPaymentActivity,
                    AncillaryConfirmationActivity::class.java
                )
                startActivity(intent)
                finish()
            }

            override fun onIgnored(
                type: PaymentMethod,
                paymentAuthoriseResponse: PaymentAuthoriseResponseDataModel?,
            ) {
            }

            // Every failure first hides loading, clears the session and informs the view model.
            // The failure's displayType then decides how it is shown.
            override fun onPayFail(type: PaymentMethod, failType: PaymentFailType) {
                dismissLoadingAnimationDialog()
                SessionManager.getInstance().cancelSessionTimer(mContext)
                viewModel.logApiFailedTealiumEvent(this@MmbAncillaryPaymentActivity, failType)

                when (failType.errorStyle) {
                    // User-cancelled and pre-auth failures offer a retry through the dialog's left
                    // button, which dismisses the dialog and calls retryPayment; their right
                    // button does nothing here. Any other failure only gets a dialog that can be
                    // dismissed.
                    PaymentErrorDisplay.BOTTOM_REMARK -> when (failType) {
                        is PaymentFailType.CPP_USER_CANCELLED -> {
                            PaymentDialogHelper.handleCppErrorWithPopup(
                                this@MmbAncillaryPaymentActivity,
                                false,
                                failType.apiServiceFailedModel,
                                null,
                                object : CxOverlayDialog.CxOverlayDialogListener {
                                    override fun onLeftButtonClick(cxOverlayDialog: CxOverlayDialog) {
                                        cxOverlayDialog.dismiss()
                                        viewModel.onPaymentCTAClick(mMainActivityBinding.root)
                                    }

                                    override fun onRightButtonClick(cxOverlayDialog: CxOverlayDialog) {}
                                }
                            )
                        }

                        is PaymentFailType.CPP_PRE_AUTH -> {
                            PaymentDialogHelper.handleCppErrorWithPopup(
                                this@MmbAncillaryPaymentActivity,
                                true,
                                failType.apiServiceFailedModel,
                                failType.supportErrorCode,
                                null,
                                object : CxOverlayDialog.CxOverlayDialogListener {
                                    override fun onLeftButtonClick(cxOverlayDialog: CxOverlayDialog) {
                                        cxOverlayDialog.dismiss()
                                        viewModel.onPaymentCTAClick(mMainActivityBinding.root)
                                    }

                                    override fun onRightButtonClick(cxOverlayDialog: CxOverlayDialog) {}
                                }
                            )
                        }

                        else -> {
                            PaymentDialogHelper.handleWebPageErrorWithPopup(
                                this@MmbAncillaryPaymentActivity,
                                false,
                                failType.supportErrorCode,
                                null,
                                object : CxOverlayDialog.CxOverlayDialogListener {
                                    override fun onLeftButtonClick(cxOverlayDialog: CxOverlayDialog) {
                                        cxOverlayDialog.dismiss()
                                    }

                                    override fun onRightButtonClick(cxOverlayDialog: CxOverlayDialog) {}
                                }
                            )
                        }
                    }
                    PaymentErrorDisplay.INLINE -> {
                        // Clearing first leaves only the latest message showing. A negative
                        // selected position, for example -1, scrolls to item 0.
                        viewModel.paymentMethodViewModel.clearSelectedCardIssueReminder()
                        viewModel.paymentMethodViewModel.onSelectedCardPayWithIssue(failType.supportErrorCode)
                        val position = viewModel.paymentMethodViewModel.getIssueCardItemPosition()
                        scrollToPaymentMethod(if(position < 0) 0 else position)
                    }
                    PaymentErrorDisplay.FULL_SCREEN -> {
                        // The error screen is started with FLAG_ACTIVITY_NEW_TASK and the failure
                        // message in the error_type extra. This activity is not finished here.
                        val intent = Intent(mContext, MMbAncillaryErrorActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("error_type", failType.errorMsg)
                        startActivity(intent)
                    }
                    PaymentErrorDisplay.NONE -> {
                        // Only local validation and unchecked-terms failures scroll back to the payment method. Any
                        // other failure type ends the callback with nothing shown.
                        when (failType) {
                            is PaymentFailType.CPP_LOCAL_VALIDATION, is PaymentFailType.CPP_ACKNOWLEDGMENT_NOT_CHECKED -> {
                                scrollToPaymentMethod(viewModel.paymentMethodViewModel.getFirstLocalErrorItemPosition())
                            }
                            else -> return
                        }
                    }
                }
            }
            // Stored-card deletion shows loading with empty title and description. Every other
            // type shows the localized terms-of-use loading title and description.
            override fun onLoading(type: PaymentMethod) {
                when (type) {
                    PaymentMethod.DELETE_STORED_CARD -> {
                        this@MmbAncillaryPaymentActivity.showLoadingAnimationDialog("", "")
                    }
                    else -> {
                        showLoadingAnimationDialog(
                            LocalizedStrings.getLocalizedString("payment.frmPaymentTermsOfUse.loadingTitle"),
                            LocalizedStrings.getLocalizedString("payment.frmPaymentTermsOfUse.loadingDescription")
                        )
                    }
                }
            }

            override fun onRedirection(
                type: PaymentMethod,
                uri: Uri?,
                requestCode: Int,
                dataMobileUse: String?,
            ) {
                // The comparison is case-sensitive, and a request carrying exactly this value
                // opens nothing; a null value still opens the page. Request code 101 opens the
                // link with isFromMMBConsumerError and isUrl false, and any other code opens it
                // with both true. The result returns under the same code.
                if (!dataMobileUse.equals("frm://frmPaymentFareRules", ignoreCase = false)) {
                    val link = uri.toString()
                    this@MmbAncillaryPaymentActivity.startActivityForResult(
                        CxWebViewActivity.newIntent(
                            this@MmbAncillaryPaymentActivity,
                            title = "",
                            isLoadSSo = requestCode != 101,
                            endPointUrl = link,
                            inAppWebViewClass = OLSSWebViewActivity::class.java,
                            centricLoginActivityClass = CentricLoginActivity::class.java
                        ),
                        requestCode
                    )
                }
            }

            // Hides the loading shown for the card action before passing the outcome to the view
            // model.
            override fun onCardDelete(cardNum: String, isSuccess: Boolean) {
                this@MmbAncillaryPaymentActivity.dismissLoadingAnimationDialog()
                viewModel.onDeleteCardCompleted(cardNum, isSuccess)
            }
        })
        // Observed after the listener is set, so choosing Alipay as the payment type triggers the
        // permission request.
        viewModel.paymentTypeLiveData.observe(this) { paymentType ->
            if (paymentType == PaymentMethod.ALIPAY) {
                requestPhoneAndStoragePermissions()
            }
        }
    }

    /**
     * A session check always shows the final timeout dialog, never the reminder.
     */
    override fun onPaymentSessionCheck() {
        showSessionTimeout(false)
    }

    /**
     * Fixed tracking values, which onCreate stores in the view model's pageTrackingInfo.
     */
    override fun getPageViewTrackingModel() = PageTrackingInfo(
        "MANAGE-BOOKING",
        "frmMmbHubFlightSummary",
        "PAYMENT",
        "MMB",
    )

    /**
     * A tick earlier than createTime plus the session timeout is a reminder and also restarts the
     * session timer; any later tick shows the final dialog. For example, with a timeout of 600000
     * ms and a createTime of 0, a tick at 300000 is a reminder and a tick at 600000 is final.
     */
    override fun onSessionTick(createTime: Long, currentTime: Long) {
        val isReminder = currentTime < (createTime + SessionManager.getFirstTimeoutDuration())
        showSessionTimeout(isReminder)
        if (isReminder) {
            SessionManager.getInstance().startSessionTimer(this, false)
        }
    }

    /**
     * Handles only type 0, which opens the country-code picker; its result comes back through
     * activityLauncher to handlePaymentResult. Other types are ignored.
     */
    override fun onItemSelected(
        type: Int,
        data: Any?,
        action: String?,
        position: Int,
        isSelected: Boolean,
    ) {
        when (type) {
            0 -> {
                val intent = Intent(this@MmbAncillaryPaymentActivity, SelectCountryCodeActivity::class.java)
                // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing picker instance in
                // the task instead of stacking a new one.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                activityLauncher.launch(intent)
            }
        }
    }

    /**
     * Routes the results of pages started with startActivityForResult by request code. Codes 301,
     * 401 and 501 also pass the view model's paymentRequestData. Codes not listed get only the
     * base class handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            301 -> {
                PaymentManager.handleThreeDsResult(
                    this@MmbAncillaryPaymentActivity,
                    resultCode,
                    data,
                    viewModel.paymentRequestData
                )
            }

            401 -> {
                PaymentManager.handleAlipayResult(
                    this@MmbAncillaryPaymentActivity,
                    resultCode,
                    data,
                    viewModel.paymentRequestData
                )
            }

            501 -> {
                PaymentManager.handleApmResult(
                    this@MmbAncillaryPaymentActivity,
                    resultCode,
                    data,
                    viewModel.paymentRequestData
                )
            }

            // Results under 991 and 101 go to PaymentManager without request data.
            991 ->
                PaymentManager.handleCountryCodeResult(this@MmbAncillaryPaymentActivity, resultCode, data)

            101 ->
                PaymentManager.handleFareRulesResult(this@MmbAncillaryPaymentActivity, resultCode, data)
        }
    }

    /**
     * Clears the session and payment state before the receiver is unregistered and the base class
     * destroys the activity, so leaving the screen by any route ends the payment session.
     */
    override fun onDestroy() {
        SessionManager.getInstance().cancelSessionTimer(mContext)
        PaymentManager.onPaymentPageDestroy()
        unregisterReceiver(mPaymentSessionTimeoutReceiver)
        super.onDestroy()
    }
}
