/*
 * Drives an order-creation and payment-info sequence from buttons and then opens a chosen booking
 * screen, writing progress and errors into an on-screen log. A spinner picks a scenario string
 * that is stored in NdcDataManager.xMockScenarios and passed with the OrderCreate call. A
 * successful OrderCreate stores its response in NdcDataManager and then retrieves payment info
 * through CentralPaymentPlatform. Only when that also succeeds is the target activity started. Two
 * other buttons open a booking selection dialog and a full-screen popup directly.
 */
package com.jallenex.mobile.module.ndcBooking.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.jallenex.cxauthsdk.auth.getIdTokenSubject
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.request.NdcOrderCreateRequestModel
import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.response.NdcOrderCreateResponseModel
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcPreSettingActivityViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.fullScreenPopup.NdcNonMemberRetrieveBookingSelectionViewModel
import com.jallenex.mobile.ndcbooking.fragment.BookingSelectionDialogFragment
import com.jallenex.mobile.payment.service.CentralPaymentPlatform
import com.jallenex.mobile.payment.service.dataModel.OrderDetail
import com.jallenex.mobile.payment.service.dataModel.PaymentInfoRequest
import com.jallenex.mobile.utils.CxUtils
import com.google.gson.Gson
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.NdcPreSettingActivityBinding as ActivityNdcPreSettingBinding
import com.ixtafen.cxmobile.databinding.NdcNonMemberRetrieveBookingSelectionBinding

class NdcPreSettingActivity : NdcBaseActivity() {
    /**
     * Set in onCreate before any listener can fire, so every click handler and displayLog may use
     * it.
     */
    private lateinit var mBinding: ActivityNdcPreSettingBinding
    private lateinit var mViewModel: NdcPreSettingActivityViewModel
    /**
     * Holds this activity so the anonymous listeners can build Intents.
     */
    private var mContext: Context? = null

    /**
     * Appends rather than replaces, separating entries with a blank line, so the log keeps every
     * step of a call chain until the activity is recreated.
     */
    private fun displayLog(message: String){
        mBinding.tvLog.text = mBinding.tvLog.text.toString() + "\n\n" + message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ndc_pre_setting)
        // The provider keeps the same view model across configuration changes instead of building
        // a new one.
        mViewModel = ViewModelProviders.of(this).get(NdcPreSettingActivityViewModel::class.java)
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this
        // Registers the view model for this activity's lifecycle events, so it must implement a
        // lifecycle observer interface.
        lifecycle.addObserver(mViewModel)
        CxUtils.setStatusBarColorLight(this, R.color.bg_ndc_base_color)
        // The spinner starts at position 0, which is defaultOrderCreateXMockSenario, so its shown
        // value matches the default written below.
        val adapter = ArrayAdapter<String>(this, R.layout.layout_item_spinner_normal, xMockList)
        mBinding.spXmock.adapter = adapter

        mBinding.spXmock.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Reads the spinner's current item rather than using position, and writes it to
                // the shared data manager that callOrderCreateThenStartActivity reads later.
                NdcDataManager.xMockScenarios = mBinding.spXmock.selectedItem.toString()
            }


        }
        // Seeds the shared scenario before the user touches the spinner. Selecting the first entry
        // writes this same string back.
        NdcDataManager.xMockScenarios = defaultOrderCreateXMockSenario


        mBinding.tvPaymentSummary.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                // Both booking buttons share one chain: OrderCreate, then PaymentInfo, then the
                // given activity.
                callOrderCreateThenStartActivity(NdcPaymentSummaryActivity::class.java);
            }
        })

        mBinding.tvPaymentConfirmation.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                callOrderCreateThenStartActivity(NdcBookingConfirmationActivity::class.java)
            }
        })

        mBinding.tvFlightSummary.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                val bookingSelectionDialogFragment = BookingSelectionDialogFragment()
                // The dialog content is inflated here with no parent and handed to the fragment as
                // a ready view.
                val ndcNonMemberRetrieveBookingSelectionBinding = DataBindingUtil.inflate<NdcNonMemberRetrieveBookingSelectionBinding>(
                    LayoutInflater.from(this@NdcPreSettingActivity),
                    R.layout.layout_ndc_non_member_retrieve_booking_selection,
                    null, false)
                // The view model is built directly rather than through a provider, so each click
                // gets a new instance that is not retained across configuration changes.
                val ndcNonMemberRetrieveBookingSelectionViewModel = NdcNonMemberRetrieveBookingSelectionViewModel(application)
                ndcNonMemberRetrieveBookingSelectionViewModel.setActivity(this@NdcPreSettingActivity)
                ndcNonMemberRetrieveBookingSelectionBinding.viewModel = ndcNonMemberRetrieveBookingSelectionViewModel
                // The root view must be set before show, so the fragment has content when it
                // creates its view.
                bookingSelectionDialogFragment.setRootView( ndcNonMemberRetrieveBookingSelectionBinding.root)
                bookingSelectionDialogFragment.show(supportFragmentManager,"BOOKING_SELECTION")

            }
        })

        mBinding.tvTestButton.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                val intent = Intent(mContext, NdcFullScreenPopUpActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The popup reads this extra key to choose which error to present.
                intent.putExtra("PAYMENT_VALIDATION_ERROR_TYPE", "NDC_BUSINESS_ERROR_123")
                startActivity(intent)
            }
        })
    }

    companion object{
        /**
         * Also the first entry of xMockList and the fallback when the stored scenario is null or
         * empty.
         */
        const val defaultOrderCreateXMockSenario = "ndc.success.twoADTtwoCHDoneINFtwoJOU"

        private val xMockList = arrayListOf(defaultOrderCreateXMockSenario,
            "ndc.success.oneADT",
            "ndc.success.twoADToneCHDoneINF")

        const val contentSuccessXMock = ""
        private const val testOfferPriceRequestJson = "{\n" +
                "  \"shoppingResponseID\": \"string\",\n" +
                "  \"memberTier\": \"\",\n" +
                "  \"offerID\": \"OFF-1\",\n" +
                "  \"offerItemID\": \"OFFIT-FLT-1\",\n" +
                "  \"paxList\": [\n" +
                "    {\n" +
                "      \"paxRefID\": \"string\",\n" +
                "      \"paxType\": \"ADT\",\n" +
                "      \"age\": 0\n" +
                "    }\n" +
                "  ]\n" +
                "}"

        private const val testSelectedOfferJson = "{\n" +
                "  \"offerID\": \"OFF-1\",\n" +
                "  \"offerItemID\": \"OFFIT-FLT-1\"\n" +
                "}"

        /**
         * Parsed by getTestOrderCreateRequest into the OrderCreate body. It lists two ADT
         * passengers, and only the first has loyalty, email and phone fields.
         */
        const val testOrderCreateRequestJson = "{\n" +
                "  \"offerID\": \"string\",\n" +
                "  \"offerItemID\": \"string\",\n" +
                "  \"pricingResponseID\": \"string\",\n" +
                "  \"currency\": \"string\",\n" +
                "  \"totalAmount\": 0,\n" +
                "  \"paxList\": [\n" +
                "    {\n" +
                "      \"paxRefID\": \"string\",\n" +
                "      \"paxType\": \"ADT\",\n" +
                "      \"age\": 0,\n" +
                "      \"birthDate\": \"2020-09-23\",\n" +
                "      \"gender\": \"M\",\n" +
                "      \"titleName\": \"string\",\n" +
                "      \"givenName\": \"string\",\n" +
                "      \"surname\": \"string\",\n" +
                "      \"citizenshipCountryCode\": \"string\",\n" +
                "      \"loyalty\": {\n" +
                "        \"loyaltyCode\": \"string\",\n" +
                "        \"loyaltyNumber\": \"string\"\n" +
                "      },\n" +
                "      \"email\": \"user@example.com\",\n" +
                "      \"phone\": {\n" +
                "        \"labelText\": 4,\n" +
                "        \"countryDialingCode\": \"string\",\n" +
                "        \"areaCodeNumber\": \"string\",\n" +
                "        \"phoneNumber\": \"string\"\n" +
                "      },\n" +
                "      \"identityDocs\": [\n" +
                "        {\n" +
                "          \"documentID\": \"string\",\n" +
                "          \"documentType\": \"PT\",\n" +
                "          \"issuingCountryCode\": \"HK\",\n" +
                "          \"issueDate\": \"2020-09-23\",\n" +
                "          \"expiryDate\": \"2020-09-23\",\n" +
                "          \"birthPlace\": \"string\",\n" +
                "          \"visaCountryCode\": \"HK\"\n" +
                "        }\n" +
                "      ]\n" +
                "    },\n" +
                "    {\n" +
                "      \"paxRefID\": \"string\",\n" +
                "      \"paxType\": \"ADT\",\n" +
                "      \"age\": 0,\n" +
                "      \"birthDate\": \"2020-09-23\",\n" +
                "      \"gender\": \"M\",\n" +
                "      \"titleName\": \"string\",\n" +
                "      \"givenName\": \"string\",\n" +
                "      \"surname\": \"string\",\n" +
                "      \"citizenshipCountryCode\": \"string\",\n" +
                "      \"identityDocs\": [\n" +
                "        {\n" +
                "          \"documentID\": \"string\",\n" +
                "          \"documentType\": \"PT\",\n" +
                "          \"issuingCountryCode\": \"HK\",\n" +
                "          \"issueDate\": \"2020-09-23\",\n" +
                "          \"expiryDate\": \"2020-09-23\",\n" +
                "          \"birthPlace\": \"string\",\n" +
                "          \"visaCountryCode\": \"HK\"\n" +
                "        }\n" +
                "      ]\n" +
                "    }\n" +
                "  ]\n" +
                "}"
    }

    /**
     * Runs as the second step after a successful OrderCreate. The loading dialog shown by the
     * first step is shown again here, and it is hidden only in one of the two callbacks below.
     */
    private fun callPaymentInfoThenStartActivity(nextActivity: Class<*>){
        showLoadingDialog("test", "test")

        // The view model supplies market, currency and the other request fields. Only memberId is
        // filled in here.
        val paymentInfoRequest: PaymentInfoRequest = mViewModel.getPaymentInfoRequest()
        var memberId: String? = null;
        // memberId stays null when there is no auth state, so the request is sent without a member
        // for signed-out users.
        AuthHandler.getAuthState(this)?.also {
            memberId = it.getIdTokenSubject()
        }
        paymentInfoRequest.memberId = memberId
        CentralPaymentPlatform.retrievePaymentInfo(this, paymentInfoRequest, object:CentralPaymentPlatform.OnRetrievePaymentInfoCallback{
            override fun onFail(serviceFailedModel: APIServiceFailedModel) {
                hideLoadingDialog()
                displayLog("Call PaymentInfo failed.\n ${serviceFailedModel}")
            }

            override fun onSuccess() {
                hideLoadingDialog()
                displayLog("Call PaymentInfo success.")

                        // Stores the request's market and currency in OrderDetail before the next
                        // screen starts, so that screen can read them.
                        OrderDetail.setTestMarket(paymentInfoRequest.market!!)
                        OrderDetail.setTestCurrency(paymentInfoRequest.currency!!)
                        startActivity(Intent(mContext, nextActivity))
            }

        })
    }

    private fun getTestOrderCreateRequest(): NdcOrderCreateRequestModel{

        // A new model is parsed on every call, so changes a later screen makes to one request
        // never carry into the next.
        return Gson().fromJson<NdcOrderCreateRequestModel>(testOrderCreateRequestJson, NdcOrderCreateRequestModel::class.java)
    }

    /**
     * Entry point for the two booking buttons. The loading dialog stays up across both network
     * calls and is hidden by whichever callback ends the chain.
     */
    private fun callOrderCreateThenStartActivity(nextActivity: Class<*>) {
        showLoadingDialog("test", "test")
        var xMockScenario = NdcDataManager.xMockScenarios
        // Falls back to the default if the spinner has never written a value. For example, null or
        // "" becomes "ndc.success.twoADTtwoCHDoneINFtwoJOU".
        if(xMockScenario.isNullOrEmpty()){
            xMockScenario = defaultOrderCreateXMockSenario
        }
        // Copies the chosen scenario into a non-null String captured by the success callback, so
        // the value sent is the value written back even if the spinner changes meanwhile.
        val xMockSenarios = "$xMockScenario"
        displayLog("Calling OrderCreate...\nx-mock-senario:\n\"${xMockSenarios}\"")
        // Sends the parsed request with version "v1" and the chosen scenario as the last argument.
        NdcDataManager.callOrderCreate(
            this,
            getTestOrderCreateRequest(),
            "v1",
            object :
                NdcDataManager.OnDataReceiveListener<NdcOrderCreateResponseModel> {
                override fun onSuccess(dataResponse: NdcOrderCreateResponseModel) {
                    displayLog("Call OrderCreate success.\n\nCalling PaymentInfo...")
                    // Writes back the scenario this call actually used, which may be the default
                    // rather than what the spinner held.
                    NdcDataManager.xMockScenarios = xMockSenarios
                    // The response is stored before PaymentInfo is called, so the target activity
                    // can read it from NdcDataManager.
                    NdcDataManager.setNdcOrderCreate(dataResponse)
                    callPaymentInfoThenStartActivity(nextActivity)

                }

                // Logs the failure model, its raw response and the throwable's message. A null
                // throwable logs the text "null". The chain stops here, so no activity is started.
                override fun onFailure(error: APIServiceFailedModel) {
                        displayLog("Call OrderCreate failed.\n${error}")
                        displayLog("response: \n${error.response}")
                        displayLog("exception: \n${error.throwable?.message}")
                        hideLoadingDialog()
                }
            }, xMockScenario
        )
    }
}
