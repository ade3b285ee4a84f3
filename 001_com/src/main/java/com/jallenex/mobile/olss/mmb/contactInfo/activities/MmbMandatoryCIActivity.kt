/*
 * Collects a passenger's mandatory phone and email for a managed booking, either from the
 * signed-in member's travel profile or from values the user types, and sends them to the booking
 * service. The screen starts with a booking key that the view model uses to load the booking and
 * passenger. Listeners push the radio choice, app bar state and country picks into the view
 * model's LiveData, and the confirm button drives submitContactInfo. That method builds the
 * request with buildPaxInfoRequest and enqueues it. On success it merges the returned contact info
 * into the cached booking, saves the new booking token, posts a ContactInfoChangedEvent and
 * closes; on failure it clears the loading flag and may show a retry-or-skip dialog.
 */
package com.jallenex.mobile.olss.mmb.contactInfo.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.jallenex.centricloginauth.handler.CentricLoginActivity
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.TravelProfileProvider
import com.jallenex.cxmobile.service.booking.config.BookingUrls
import com.jallenex.cxmobile.lrp.activity.LRPBaseActivity
import com.jallenex.cxmobile.lrp.utils.AuthStateHelper
import com.jallenex.cxmobile.lrp.utils.extension.enableFullScreen as setupWindow
import com.jallenex.cxmobile.lrp.view.AppBarStateListener as AppBarOffsetListener
import com.jallenex.mobile.olss.R
import com.jallenex.mobile.olss.activities.OLSSWebViewActivity
import com.jallenex.mobile.olss.bookingService.dataModel.MmbPaxInfoRequestModel
import com.jallenex.mobile.olss.mmbAncillaryService.dataModel.RetrofitErrorModel
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingPassengerContactInfo
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MandatoryContactEmail
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MandatoryContactPhone
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.olss.dataManager.BookingDataManager
import com.jallenex.mobile.olss.databinding.ActivityMmbMandatoryCiBinding
import com.jallenex.mobile.olss.interfaces.ApiCallback2
import com.jallenex.mobile.olss.interfaces.ContactInfoCallbacks
import com.jallenex.mobile.olss.mmb.contactInfo.viewModels.ContactInfoViewModelTypes
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.uicomponent.CXRadioGroup
import com.jallenex.mobile.uicomponent.CxBlurDialog
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import com.jallenex.mobile.uicomponent.cxListBottomSheet.ListItemCallBack
import com.jallenex.mobile.uicomponent.cxListBottomSheet.SelectListBottomSheetFragment
import com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel.ItemData
import com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel.SelectListItemViewModel
import com.jallenex.mobile.uicomponent.lrp.CxLrpDropDown
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import com.google.android.material.appbar.AppBarLayout
import com.jallenex.mobile.core.utils.NetworkUtils
import bookingapi.BookingApiService
import bookingapi.MmbMemberApi
import bookingcache.BookingCacheWriter
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response
import events.ContactInfoChangedEvent
import com.jallenex.mobile.handlers.LocalizedStrings as StringResources

/**
 * Passes itself into the view model as its ContactInfoCallbacks during onCreate, which is how
 * showCountryCodePicker at the bottom is reached.
 */
class MmbMandatoryCIActivity : LRPBaseActivity(), ContactInfoCallbacks {
    
    companion object {
        private val TAG = MmbMandatoryCIActivity::class.java.simpleName
        /**
         * The same key is written by start and read back in onCreate, so both sides must keep
         * using this constant.
         */
        private const val INTENT_TAG_COMPOUND_KEY = "bookingCompoundKey"

        /**
         * Without this extra, mBookingCompoundKey stays null and the view model is initialized
         * with a null key.
         */
        fun start(context: Context, bookingCompoundKey: String) {
            val intent = Intent(context, MmbMandatoryCIActivity::class.java)
            intent.putExtras(Bundle().apply {
                putString(INTENT_TAG_COMPOUND_KEY, bookingCompoundKey)
            })
            context.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActivityMmbMandatoryCiBinding
    private var mBookingCompoundKey: String? = null
    /**
     * Obtained through the activity-scoped viewModels() delegate, so the instance outlives
     * configuration changes while the binding and listeners are rebuilt in each onCreate.
     */
    val mViewModel: ContactInfoViewModelTypes by viewModels()

    /**
     * Both clients stay null until the first submit, and every submit replaces them with freshly
     * built Retrofit clients.
     */
    private var mmbApi: BookingApiService? = null
    private var mmbMemberApi: MmbMemberApi? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        setupWindow(window)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mmb_mandatory_ci)
        // The lifecycle owner lets LiveData-backed bindings in the layout refresh automatically;
        // the view model has to be set on the binding before any binding expression can read it.
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel
        
        // Get booking compound key from intent
        intent.extras?.let {
            mBookingCompoundKey = it.getString(INTENT_TAG_COMPOUND_KEY)
        }
        
        // Runs before setupListeners, so the view model already holds the key and this callback
        // target when the listeners and the visibility observer start reading its state.
        mViewModel.initialize(application, mBookingCompoundKey, this)
        
        setupListeners()
        setupHyperlinks()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The header image has zero height before its first layout pass, so the read is posted to
        // run after the view has been measured.
        mBinding.ivHeaderImage.post {
            adjustAppBarHeight()
        }
    }

    /**
     * Makes the app bar exactly as tall as the header image, so collapsing starts at the image's
     * bottom edge.
     */
    private fun adjustAppBarHeight() {
        val appBarParams = mBinding.appBar.layoutParams
        appBarParams.height = mBinding.ivHeaderImage.height
        findViewById<View>(R.id.appBar)?.requestLayout()
    }

    private fun setupListeners() {
        // Radio button selection
        mBinding.optOptionGroup.setOnCheckChangedListener(object :
            CXRadioGroup.OnCheckChangedListener {
            override fun onCheckChanged(cxRadioGroup: CXRadioGroup, checkedId: Int) {
                // Any id other than the two radio buttons maps to an empty string, which matches
                // neither contact type.
                mViewModel.contactType.value = when (checkedId) {
                    R.id.rbProfile -> ContactInfoViewModelTypes.ContactType.CONTACT_TYPE_PROFILE.type
                    R.id.rbNew -> ContactInfoViewModelTypes.ContactType.CONTACT_TYPE_NEW.type
                    else -> ""
                }
            }
        })

        // Confirm button
        mBinding.ctaConfirmDetails.setOnClickListener {
            // Taps are ignored while an authentication flow is still running.
            if (AuthStateHelper.isInProgress()) {
                return@setOnClickListener
            }

            // Because && binds tighter than ||, this submits when either the type is not NEW and
            // there are changes, or the form is valid; for example, with type NEW and isValid
            // false, nothing is sent.
            if (mViewModel.contactType.value != ContactInfoViewModelTypes.ContactType.CONTACT_TYPE_NEW.type &&
                mViewModel.hasChanges() || mViewModel.isValid()
            ) {
                // submitContactInfo is passed as the block that LrpNetworkUtils runs as part of
                // its network check.
                with(LrpNetworkUtils) { this@MmbMandatoryCIActivity.callServiceWithNetworkChecking(true, false) {
                    submitContactInfo()
                } }
            }
        }

        // AppBar collapse listener
        mBinding.appBar.addOnOffsetChangedListener(object : AppBarOffsetListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: AppBarOffsetListener.AppBarState
            ) {
                // Only the COLLAPSED state sets true; expanded or intermediate states all set
                // false.
                mViewModel.isAppBarCollapsed.value = state == AppBarOffsetListener.AppBarState.COLLAPSED
            }
        })

        // Visibility flags observer
        mViewModel.visibilityFlags.observe(this, Observer { flags ->
            val isCompanionBooking = flags["isCompanionBooking"] ?: false
            // A flag missing from the map counts as false, so an empty map leaves every view
            // unchanged.
            val isMultiplePax = flags["isMultiplePax"] ?: false
            
            // Companion bookings hide the profile/new choice, and with several passengers the
            // whole one-passenger block goes too; this observer only hides views and never makes
            // them visible again.
            if (isCompanionBooking) {
                mBinding.viewOnePaxDivider.visibility = View.GONE
                mBinding.rbProfile.visibility = View.GONE
                mBinding.rbNew.visibility = View.GONE
                
                if (isMultiplePax) {
                    mBinding.clOnePaxContainer.visibility = View.GONE
                }
            }
        })
    }

    private fun setupHyperlinks() {
        mBinding.phoneNumberReminder.setTextLinkListener(hyperLinkListener)
        mBinding.emailAddressReminder.setTextLinkListener(hyperLinkListener)
    }

    /**
     * Initialized while the activity is constructed, before onCreate calls setupHyperlinks; each
     * tapped link opens in a web view activity.
     */
    private var hyperLinkListener = object : BasicHyperlinkCallback() {
        override fun handleHtmlMsg(url: String, dataMobileUse: String?, highlightText: String) {
            startActivity(
                CxWebViewActivity.newIntent(
                    this@MmbMandatoryCIActivity, "", url, false, OLSSWebViewActivity::class.java, CentricLoginActivity::class.java
                )
            )
        }
    }

    private fun submitContactInfo() {
        // Every callback except onStart sets this back to false, so the loading state ends on
        // success, on error and on failure.
        mViewModel.isLoading.value = true
        
        val authSession = AuthHandler.getAuthState(this)
        
        // Initialize APIs
        mmbApi = ApiServiceFactory.createService(this, BookingUrls.getBookingUrl(this), BookingApiService::class.java).create()
        
        mmbMemberApi = ApiServiceFactory.createService(this, BookingUrls.getBookingUrl(this), MmbMemberApi::class.java).create()

        // The member API is used when a network is reported available and a member is signed in;
        // otherwise the booking (guest) API is used. Both calls take the same arguments, and
        // buildPaxInfoRequest runs exactly once, in whichever branch is taken.
        val api: Call<MmbBookingModel>? = if (NetworkUtils.isNetworkAvailable(this) && authSession != null) {
            mmbMemberApi?.updateContactInfo(
                "v1",
                AppSettingUtils.getAppLocale(this@MmbMandatoryCIActivity),
                "",
                authSession?.accessToken,
                authSession?.idToken,
                mViewModel.getMmbBooking()?.bookingToken,
                buildPaxInfoRequest()
            )
        } else {
            mmbApi?.updateContactInfo(
                "v1",
                AppSettingUtils.getAppLocale(this@MmbMandatoryCIActivity),
                "",
                authSession?.accessToken,
                authSession?.idToken,
                mViewModel.getMmbBooking()?.bookingToken,
                buildPaxInfoRequest()
            )
        }
        
        api?.enqueue(ApiCallback2(object : ApiCallback2.ApiCallbackListener<MmbBookingModel> {
            override fun onStart() {}

            override fun onSuccess(response: Response<MmbBookingModel>?) {
                mViewModel.isLoading.value = false
                // A null response or a null body skips the cache update entirely, posts a failed
                // event and closes the screen.
                if (response != null && response.body() != null) {
                    val bookingResult = response.body()!!
                    
                    // Update cache with mandatory contact info response
                    val newSegmentMap = bookingResult.segments
                        .flatMap { segment -> segment.segmentPassengers }
                        .map { passenger -> passenger.passengerId to passenger.contactInfo }
                        .toMap()
                    
                    // The response is flattened to a passengerId-to-contactInfo map in which a
                    // later segment wins on duplicate ids; for example, S1 {P1: a} and S2 {P1: b}
                    // give {P1: b}. Cached passengers whose id is absent from the map keep their
                    // old contact info.
                    mViewModel.getMmbBooking()?.let { cacheBooking ->
                        cacheBooking.segments.forEach { segment ->
                            segment.segmentPassengers.forEach { passenger ->
                                newSegmentMap[passenger.passengerId]?.let { contactInfo ->
                                    passenger.contactInfo = contactInfo
                                }
                            }
                        }
                        
                        // The mandatory-contact flag from the response is copied onto the cached
                        // booking before it is written, so the saved booking reflects the server's
                        // answer.
                        cacheBooking.setHasMandatoryContactInfo(bookingResult.isHasMandatoryContactInfo)
                        BookingCacheWriter(this@MmbMandatoryCIActivity).save(cacheBooking)
                    }
                    
                    // The response's booking token replaces the stored one, so later booking calls
                    // send the new token.
                    BookingDataManager.getInstance().saveBookingToken(bookingResult.getBookingToken())
                    EventBus.getDefault().post(
                        ContactInfoChangedEvent(
                            true,
                            Pair(
                                StringResources.getString("mmb.frmMmbManageFlight.contactInfoSuccessfulBanner"),
                                "SUCCESS"
                            )
                        )
                    )
                    // The success event carries the banner text paired with "SUCCESS" for whoever
                    // handles the event after this screen closes.
                    finish()
                } else {
                    EventBus.getDefault().post(ContactInfoChangedEvent(false))
                    finish()
                }
            }

            // A response error only clears the loading state; no dialog is shown and the screen
            // stays open.
            override fun onResponseError(response: Response<MmbBookingModel>?) {
                mViewModel.isLoading.value = false
            }

            override fun onError(errors: RetrofitErrorModel) {
                mViewModel.isLoading.value = false
                // The first error message from the server is shown, while onFailure falls back to
                // the default message.
                showErrorDialog(errors.firstErrorMessage)
            }

            override fun onFailure(t: Throwable) {
                mViewModel.isLoading.value = false
                showErrorDialog()
            }
        }))
    }

    /**
     * The default text is looked up on each call that omits the argument.
     */
    private fun showErrorDialog(
        errorMessage: String = StringResources.getString("mmb.frmMmbFlightDetails.mandatoryContactInfo.FailedMessage")
    ) {
        CxBlurDialog(this)
            .setBlurColor(Color.BLACK)
            .setBlurOpacity(40)
            .setTitle(StringResources.getString("mmb.frmMmbFlightDetails.mandatoryContactInfo.FailedTitle"))
            .setContent(errorMessage)
            .setPrimaryBtnStr(StringResources.getString("mmb.frmMmbFlightDetails.mandatoryContactInfo.FailedRetry"))
            .setSecondaryBtnStr(StringResources.getString("mmb.frmMmbFlightDetails.mandatoryContactInfo.FailedSkip"))
            .setCanCancelOutside(false)
            .setDialogListener(object : CxBlurDialog.CxBlurDialogListener {
                // Retry only dismisses the dialog; nothing is resent until the user taps confirm
                // again.
                override fun onPrimaryButtonClick(cxBlurDialog: CxBlurDialog) {
                    cxBlurDialog.dismiss()
                }

                // Skip posts an event with true but no banner pair, then closes the screen without
                // saving anything.
                override fun onSecondaryButtonClick(cxBlurDialog: CxBlurDialog) {
                    EventBus.getDefault().post(ContactInfoChangedEvent(true))
                    cxBlurDialog.dismiss()
                    finish()
                }
            })
            .show()
    }

    /**
     * Builds one passenger's update from the view model's booking and passenger, plus either
     * profile or typed contact values.
     */
    private fun buildPaxInfoRequest(): MmbPaxInfoRequestModel {
        val paxInfoRequest = MmbPaxInfoRequestModel()
        val passenger = mViewModel.getPassenger()
        
        paxInfoRequest.rloc = mViewModel.getMmbBooking()?.bookingReference
        paxInfoRequest.passengerId = passenger.passengerId
        
        // Profile values are used only when a profile contact exists and the profile option is
        // chosen; otherwise the typed fields are used, even if the profile option is checked
        // without a profile contact.
        val isContactInfoProfile = mViewModel.hasProfileContact.value == true &&
                mViewModel.contactType.value == ContactInfoViewModelTypes.ContactType.CONTACT_TYPE_PROFILE.type
        
        // The passenger's current phone and email go in as the first argument of each conversion
        // call, alongside the new values.
        val phoneNumber = passenger.contactInfo?.phone
        val emailAddress = passenger.contactInfo?.email
        
        val contactInfoData = BookingPassengerContactInfo()
        
        // Phone info
        val phoneData = MandatoryContactPhone()
        if (isContactInfoProfile) {
            // With no travel profile or no mobile phone, countryNumber and phoneNumber keep
            // whatever MandatoryContactPhone starts with; null parts of a profile phone become
            // empty strings.
            TravelProfileProvider.getCachedProfile(this)?.let { memberProfile ->
                val memberDetails = memberProfile.memberDetails
                memberDetails?.mobilePhone?.let {
                    phoneData.countryNumber = it.countryCode ?: ""
                    phoneData.phoneNumber = it.number ?: ""
                }
            }
            phoneData.setConvertToOlssContactPhone(BookingDataManager.getInstance()
                .convertToOlssContactPhone(
                    phoneNumber,
                    phoneData.countryNumber,
                    phoneData.phoneNumber
                ))
        } else {
            val countryCode = mViewModel.countryCode.value ?: ""
            // The picker stores codes with a leading "+", so removing it here turns "+44" into
            // "44" before the request is built.
            phoneData.countryNumber = countryCode.replace("+", "")
            phoneData.phoneNumber = mViewModel.phoneNumber.value ?: ""
            phoneData.setConvertToOlssContactPhone(BookingDataManager.getInstance()
                .convertToOlssContactPhone(
                    phoneNumber,
                    phoneData.countryNumber,
                    phoneData.phoneNumber
                ))
        }
        contactInfoData.phone = phoneData
        
        // Email info
        val emailData = MandatoryContactEmail()
        if (isContactInfoProfile) {
            // A missing profile email is passed to the conversion as null, while the address field
            // gets an empty string.
            val profileEmail = TravelProfileProvider.getCachedProfile(this)?.memberDetails?.email
            emailData.setConvertToOlssContactEmail(BookingDataManager.getInstance()
                .convertToOlssContactEmail(emailAddress, profileEmail))
            emailData.address = profileEmail ?: ""
        } else {
            emailData.setConvertToOlssContactEmail(BookingDataManager.getInstance()
                .convertToOlssContactEmail(emailAddress, mViewModel.email.value))
            emailData.address = mViewModel.email.value ?: ""
        }
        contactInfoData.email = emailData
        
        paxInfoRequest.contactInfo = contactInfoData
        // The update type is always "contactInfo" for this screen.
        paxInfoRequest.updateType = "contactInfo"
        
        return paxInfoRequest
    }

    /**
     * Like the confirm button, the picker does nothing while an authentication flow is running.
     */
    override fun showCountryCodePicker(dropdownView: CxLrpDropDown?) {
        if (AuthStateHelper.isInProgress()) {
            return
        }
        
        SelectListBottomSheetFragment.Builder()
            .showSearchView(true)
            .setBottomSheetTitle(StringResources.getString("ibe.frmIbePassengerDetails.countryCodeDefault"))
            .setSearchTextViewHint(StringResources.getString("ibe.frmIbePassengerDetails.searchCountryCode"))
            .setSearchTextFieldTitle(StringResources.getString("ibe.frmIbePassengerDetails.searchCountryCode"))
            .setTopFrequentlyListTitle(StringResources.getString("olci.frmOlciTravelDoc.frequentlyCountry"))
            .setMainListTitle(StringResources.getString("olci.frmOlciTravelDoc.fullCountry"))
            .setFrequentlyList(mViewModel.frequentlyCountries)
            .setDataList(mViewModel.allCountries)
            .showDivider(false)
            .setItemClickedCallBack(object : ListItemCallBack {
                override fun onItemClick(item: SelectListItemViewModel, data: ItemData) {
                    // The view model is told a code was chosen, and the formatted label with a "+"
                    // prefix becomes the country code; 338 strips that prefix again when the
                    // request is built.
                    mViewModel.setCountryCodeSelected(true)
                    val countryCode = "+" + StringResources.getFormatted("olci.frmOlciSendMBPviaSMS.countryCode", data.label)
                    mViewModel.countryCode.value = countryCode
                    // Focus leaves the dropdown once a code is chosen, and a null dropdown is
                    // skipped.
                    dropdownView?.clearFocus()
                }
            })
            .build(this)
            .show(supportFragmentManager, MmbMandatoryCIActivity::class.java.simpleName)
    }
}
