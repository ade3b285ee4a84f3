/*
 * Lets a passenger's phone and email on a managed booking be changed, sends them to the booking
 * service and writes the returned contact details into the cached booking. Launch goes through
 * start, which packs the booking key and passenger id that initData passes to
 * ContactInfoViewModel.load before the data-bound layout is attached. Edits such as the radio
 * choice or a country pick mark the view model dirty, and that flag decides whether leaving shows
 * a confirm dialog. Saving builds a request from either the profile contact or the typed values,
 * picks the member or guest endpoint, and on success merges the new contact info into the view
 * model's booking and caches it. Navigation to the hub happens only through the saveResult
 * observer.
 */
package com.jallenex.mobile.olss.mmb.contactInfo.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.jallenex.centricloginauth.handler.CentricLoginActivity
import com.jallenex.cxmobile.lrp.activity.LRPBaseActivity
import com.jallenex.cxmobile.lrp.utils.AuthStateHelper
import com.jallenex.cxmobile.lrp.utils.extension.applyEdgeToEdge
import com.jallenex.cxmobile.lrp.view.AppBarOffsetListener
import com.jallenex.mobile.olss.R
import com.jallenex.mobile.olss.activities.OLSSWebViewActivity
import com.jallenex.mobile.olss.bookingService.dataModel.MmbPaxInfoRequestModel
import com.jallenex.mobile.olss.mmbAncillaryService.dataModel.RetrofitErrorModel
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingPassengerContactInfo
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.EmailInfo
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MandatoryContactEmail
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MandatoryContactPhone
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.PhoneInfo
import com.jallenex.mobile.olss.dataManager.BookingDataManager
import com.jallenex.mobile.olss.databinding.ActivityContactInfoBinding
import com.jallenex.mobile.olss.interfaces.ApiCallback2
import com.jallenex.mobile.olss.interfaces.ContactInfoCallbacks
import com.jallenex.mobile.olss.mmb.contactInfo.viewModels.ContactInfoViewModel
import com.jallenex.mobile.olss.mmb.contactInfo.viewModels.ContactInfoViewModelTypes.ContactType
import com.jallenex.mobile.olss.utils.ApiClientFactory
import com.jallenex.mobile.core.utils.user.UserSessionManager
import com.jallenex.mobile.uicomponent.CXRadioGroup
import com.jallenex.mobile.uicomponent.CxBlurDialog
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import com.jallenex.mobile.uicomponent.cxListBottomSheet.ListItemCallBack
import com.jallenex.mobile.uicomponent.cxListBottomSheet.SelectListBottomSheetFragment
import com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel.ItemData
import com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel.SelectListItemViewModel
import com.jallenex.mobile.uicomponent.lrp.CxLrpDropDown
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import com.jallenex.mobile.uicomponent.lrp.statusmessage.CxLrpSnackbar
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import mb.BookingCacheWriter
import ob.BookingApiService
import ob.MmbMemberApi
import qb.MmbHubRouter
import retrofit2.Response
import sb.AuthManager
import x8.StringResources
import z4.AnalyticsTracker

/**
 * Activity for updating the contact information (phone and email) of a passenger
 * in a managed booking.
 *
 * - Lets the user pick the profile contact or enter a new one
 * - Asks before leaving when there are unsaved changes
 * - Submits the contact info and updates the cached booking with the result
 */
class ContactInfoActivity : LRPBaseActivity(), ContactInfoCallbacks {

    companion object {
        private val TAG = ContactInfoActivity::class.java.simpleName
        private const val INTENT_TAG_COMPOUND_KEY = "bookingCompoundKey"
        private const val INTENT_TAG_CURRENT_PAX_ID = "currentPassengerId"
        /**
         * Both extras are read back as nullable strings in initData, so a caller that skips start
         * leaves the key and passenger id null for the view model.
         */
        fun start(context: Context, bookingCompoundKey: String, currentPaxId: String) {
            context.startActivity(Intent(context, ContactInfoActivity::class.java).apply {
                putExtras(
                    Bundle().apply {
                        putString(INTENT_TAG_COMPOUND_KEY, bookingCompoundKey)
                        putString(INTENT_TAG_CURRENT_PAX_ID, currentPaxId)
                    }
                )
            })
        }
    }

    private lateinit var mBinding: ActivityContactInfoBinding
    private val mViewModel: ContactInfoViewModel by viewModels()
    /**
     * Kept after load so onSaveSuccess can hand the same booking key to the hub screen.
     */
    private var mBookingCompoundKey: String? = null
    private var mCurrentPaxId: String? = null
    /**
     * Both API fields are rebuilt on every submitContactInfo call, so they hold only the client
     * from the latest save.
     */
    private var mmbApi: BookingApiService? = null
    private var mmbMemberApi: MmbMemberApi? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyEdgeToEdge(window)
        // initData runs before initView, so the binding is given a view model on which load has
        // already run with this activity as its ContactInfoCallbacks.
        initData()
        initView()
    }

    private fun initData() {
        mBookingCompoundKey = intent.extras?.getString(INTENT_TAG_COMPOUND_KEY)
        mCurrentPaxId = intent.extras?.getString(INTENT_TAG_CURRENT_PAX_ID)
        mViewModel.load(application, mBookingCompoundKey, mCurrentPaxId, this)
    }

    private fun initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_contact_info)
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel

        mBinding.appBar.addOnOffsetChangedListener(object : AppBarOffsetListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: AppBarOffsetListener.State
            ) {
                // Only the COLLAPSED state sets true; expanded and in-between states both set
                // false.
                mViewModel.appBarCollapsed().value = (state == AppBarOffsetListener.State.COLLAPSED)
            }
        })
        // Posted so the background image has been measured; reading its height earlier in onCreate
        // would give zero.
        mBinding.ivBackground.post { adjustHeaderHeight() }
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The system back path does not check AuthStateHelper, unlike the toolbar back
                    // icon.
                    if (mViewModel.hasUnsavedChanges()) {
                        showLeaveDialog()
                    } else {
                        finish()
                    }
                }
            })
        initListeners()
        mViewModel.saveResult().observe(this) { data -> onSaveSuccess(data) }
    }

    private fun adjustHeaderHeight() {
        mBinding.appBar.layoutParams.height = mBinding.ivBackground.height
        findViewById<View>(R.id.appBar).requestLayout()
    }

    private fun initListeners() {
        mBinding.ivIconBack.setOnClickListener {
            // While an auth flow is in progress the icon finishes at once, even with unsaved
            // changes, and no dialog is shown.
            if (!AuthStateHelper.isAuthInProgress() && mViewModel.hasUnsavedChanges()) showLeaveDialog() else finish()
        }
        mBinding.optOptionGroup.setOnCheckChangedListener(object :
            CXRadioGroup.OnCheckChangedListener {
            override fun onCheckChanged(cxRadioGroup: CXRadioGroup, checkedId: Int) {
                // Any check change counts as an edit, even re-selecting the option that was
                // already chosen.
                mViewModel.setDirty(true)
                mViewModel.contactType().value = when (checkedId) {
                    R.id.rbProfile -> ContactType.CONTACT_TYPE_PROFILE.type
                    R.id.rbNew -> ContactType.CONTACT_TYPE_NEW.type
                    else -> ""
                }
            }
        })
        mBinding.ctaSave.setOnClickListener {
            if (!AuthStateHelper.isAuthInProgress()) {
                // Kotlin binds && tighter than ||, so this reads (type is not NEW and save is
                // enabled) or hasMandatoryInfo; a NEW contact is saved only when hasMandatoryInfo
                // is true.
                if (mViewModel.contactType().value != ContactType.CONTACT_TYPE_NEW.type
                    && mViewModel.isSaveEnabled() || mViewModel.hasMandatoryInfo()
                ) {
                    LrpNetworkUtils.callServiceWithNetworkChecking(this, true, false, null, null, null) {
                        submitContactInfo()
                    }
                }
            }
        }
        mBinding.phoneNumberReminder.setOnLinkClicked(hyperLinkListener)
        mBinding.emailAddressReminder.setOnLinkClicked(hyperLinkListener)
    }

    private fun showErrorSnackbar(
        errorMessage: String = StringResources.get("mmb.frmMmbManageFlight.contactInfoFailedBanner")
    ) {
        // The message falls back to the generic contact-failed string when no server message is
        // given.
        val snackbar = CxLrpSnackbar.make(getRootView(), errorMessage, Snackbar.LENGTH_LONG)
        snackbar.setPromptThemBackground(StatusMessageType.ERROR)
        snackbar.show()
    }

    private fun showLeaveDialog() {
        CxBlurDialog(this).setBlurColor(Color.BLACK)
            .setBlurOpacity(40)
            .setTitle(StringResources.get("mmb.frmMmbFlightDetails.mandatoryContactInfoLeaveTitle"))
            .setContent(StringResources.get("mmb.frmMmbFlightDetails.mandatoryContactInfoLeaveDescription"))
            .setPrimaryBtnStr(StringResources.get("mmb.frmMmbFlightDetails.mandatoryContactInfoLeaveCTA2"))
            .setSecondaryBtnStr(StringResources.get("mmb.frmMmbFlightDetails.mandatoryContactInfoLeaveCTA1"))
            .setCanCancelOutside(false).setDialogListener(object : CxBlurDialog.CxBlurDialogListener {
                override fun onPrimaryButtonClick(cxBlurDialog: CxBlurDialog) {
                    // The primary button drops the unsaved edits by closing the screen; the
                    // secondary one only closes the dialog and keeps the user here.
                    this@ContactInfoActivity.finish()
                    cxBlurDialog.dismiss()
                }

                override fun onSecondaryButtonClick(cxBlurDialog: CxBlurDialog) {
                    cxBlurDialog.dismiss()
                }
            }).show()
    }

    private fun buildPaxInfoRequest(): MmbPaxInfoRequestModel {
        val passenger = mViewModel.selectedPassenger()
        val paxInfo = MmbPaxInfoRequestModel()
        paxInfo.rloc = mViewModel.booking()?.bookingReference
        paxInfo.passengerId = passenger.passengerId
        // A null profileSelected counts as false, so the profile values are used only when both
        // the flag and the radio type agree.
        val isProfileSelected = mViewModel.profileSelected().value == true
                && mViewModel.contactType().value == ContactType.CONTACT_TYPE_PROFILE.type
        val phone: PhoneInfo? = passenger.contactInfo?.phone
        val email: EmailInfo? = passenger.contactInfo?.email

        paxInfo.updateType = "contactInfo"
        val mandatoryContactInfo = BookingPassengerContactInfo()
        val newPhone = MandatoryContactPhone()
        if (isProfileSelected) {
            // Profile phone is stored as "<+country code> <number>"
            mViewModel.profilePhone().value?.split(" ")?.let { phoneParts ->
                newPhone.countryNumber = phoneParts.getOrNull(0)?.replace("+", "") ?: ""
                // A profile value of "+1 5550100" gives countryNumber "1" and phoneNumber
                // "5550100"; any text after a second space is dropped, and a null profile phone
                // leaves both fields unset.
                newPhone.phoneNumber = phoneParts.getOrNull(1) ?: ""
            }
            // In this branch convertPhone gets the country number without the plus sign, while the
            // typed branch below passes it with the plus.
            newPhone.convertToOlssContactPhone =
                BookingDataManager.getInstance().convertPhone(phone, newPhone.countryNumber, newPhone.phoneNumber)
        } else {
            val olssContactPhone = BookingDataManager.getInstance().convertPhone(
                phone,
                mViewModel.countryCodeWithPlus().value,
                mViewModel.phoneNumber().value
            )
            // "+852" becomes "852" here, matching the format produced by the profile branch.
            newPhone.countryNumber = mViewModel.countryCodeWithPlus().value?.replace("+", "") ?: ""
            newPhone.phoneNumber = mViewModel.phoneNumber().value ?: ""
            newPhone.convertToOlssContactPhone = olssContactPhone
        }
        mandatoryContactInfo.phone = newPhone
        val newEmail = MandatoryContactEmail()
        if (isProfileSelected) {
            newEmail.convertToOlssContactEmail =
                BookingDataManager.getInstance().convertEmail(email, mViewModel.profileEmail().value)
            // A null email becomes an empty address, while convertEmail still receives the raw
            // nullable value.
            newEmail.address = mViewModel.profileEmail().value ?: ""
        } else {
            newEmail.convertToOlssContactEmail =
                BookingDataManager.getInstance().convertEmail(email, mViewModel.newEmail().value)
            newEmail.address = mViewModel.newEmail().value ?: ""
        }

        mandatoryContactInfo.email = newEmail
        paxInfo.contactInfo = mandatoryContactInfo
        return paxInfo
    }

    private fun submitContactInfo() {
        // Every callback path below sets loading back to false, so the spinner clears on success,
        // server error, unsuccessful response and transport failure alike.
        mViewModel.loading().value = true
        val session = AuthManager.getInstance().session()
        // The clients are created fresh from the current token provider on each submit rather than
        // once per activity.
        mmbApi = ApiClientFactory.retrofit(ApiClientFactory.baseUrl(), AuthManager.tokenProvider())
            .create(BookingApiService::class.java)
        mmbMemberApi = ApiClientFactory.retrofit(
            ApiClientFactory.baseUrl(),
            AuthManager.tokenProvider()
        ).create(MmbMemberApi::class.java)
        // Member endpoint when the user is signed in and the session is still valid, guest endpoint otherwise
        val call = if (UserSessionManager.isLoggedIn(this) && !session.isExpired()) {
            // buildPaxInfoRequest runs inside whichever branch is taken, so the request reflects
            // the view model state at the moment of submit.
            mmbMemberApi?.fetchMemberBooking(
                "v1",
                ApiClientFactory.clientId(),
                "",
                session.accessToken,
                session.idToken,
                mViewModel.booking()?.bookingToken,
                buildPaxInfoRequest()
            )
        } else {
            mmbApi?.fetchBooking(
                "v1",
                ApiClientFactory.clientId(),
                "",
                session.accessToken,
                session.idToken,
                mViewModel.booking()?.bookingToken,
                buildPaxInfoRequest()
            )
        }

        call?.enqueue(ApiCallback2(object : ApiCallback2.ApiCallbackListener<MmbBookingModel> {
            override fun onStart() {
            }

            override fun onSuccess(response: Response<MmbBookingModel>?) {
                mViewModel.loading().value = false
                // model ends up as the view model's booking after the merge, or null when the
                // response body or the local booking is missing.
                val model = response?.body()?.let { fetched ->
                    BookingDataManager.getInstance().saveBookingToken(fetched.getBookingToken())
                    // Keyed by passengerId across every segment; if the same passenger appears in
                    // several segments, toMap keeps the contact info from the last one.
                    val oldMap = fetched.segments.flatMap { segment ->
                        segment.segmentPassengers.map { passenger ->
                            passenger.passengerId to passenger.contactInfo
                        }
                    }.toMap()
                    mViewModel.booking()?.apply {
                        segments.forEach { segment ->
                            segment.segmentPassengers.forEach { passenger ->
                                oldMap[passenger.passengerId]?.let { passenger.setContactInfo(it) }
                            }
                        }
                        // The mandatory-contact flag is taken from the server response so later
                        // screens see whether the requirement is now met.
                        setHasMandatoryContactInfo(fetched.isHasMandatoryContactInfo())
                    }
                }
                // The cache is written before onSaved, so the merged booking is stored by the time
                // the saveResult observer navigates away.
                BookingCacheWriter(this@ContactInfoActivity).save(model)
                mViewModel.onSaved()
            }

            override fun onError(errors: RetrofitErrorModel) {
                mViewModel.loading().value = false
                // Uses the first server error message in place of the generic failure text.
                showErrorSnackbar(errors.firstErrorMessage)
            }

            override fun onUnsuccessful(response: Response<MmbBookingModel>?) {
                mViewModel.loading().value = false
                showErrorSnackbar()
            }

            override fun onFailure(t: Throwable) {
                mViewModel.loading().value = false
                showErrorSnackbar()
            }
        }))
    }

    private var hyperLinkListener = object : BasicHyperlinkCallback() {
        override fun handleHtmlMsg(url: String, dataMobileUse: String?, highlightText: String) {
            startActivity(
                CxWebViewActivity.newIntent(
                    this@ContactInfoActivity,
                    "",
                    false,
                    false,
                    false,
                    url,
                    null,
                    false,
                    OLSSWebViewActivity::class.java,
                    null,
                    null,
                    null,
                    null,
                    CentricLoginActivity::class.java
                )
            )
        }
    }

    /**
     * Does nothing while auth is in progress, which also keeps a second bottom sheet from opening
     * over a login flow.
     */
    override fun showCountryCodeList(dropdownView: CxLrpDropDown) {
        if (AuthStateHelper.isAuthInProgress()) return
        SelectListBottomSheetFragment.Builder()
            .showSearchView(true)
            .setBottomSheetTitle(StringResources.get("ibe.frmIbePassengerDetails.countryCodeDefault"))
            .setSearchTextViewHint(StringResources.get("ibe.frmIbePassengerDetails.searchCountryCode"))
            .setSearchTextFieldTitle(StringResources.get("ibe.frmIbePassengerDetails.searchCountryCode"))
            .setTopFrequentlyListTitle(StringResources.get("olci.frmOlciTravelDoc.frequentlyCountry"))
            .setMainListTitle(StringResources.get("olci.frmOlciTravelDoc.fullCountry"))
            .setFrequentlyList(mViewModel.frequentlyCountries())
            .setDataList(mViewModel.countries())
            .setItemClickedCallBack(object : ListItemCallBack {
                override fun onItemClick(item: SelectListItemViewModel, data: ItemData) {
                    mViewModel.setDirty(true)
                    val countryCode =
                        StringResources.format("olci.frmOlciSendMBPviaSMS.countryCode", data.label)
                    mViewModel.countryCodeInput().value = countryCode
                    mViewModel.countryCodeWithPlus().value = "+$countryCode"
                    // The event is sent with the formatted code, not the raw country label.
                    AnalyticsTracker.shared().trackEvent("CHANGE_COUNTRY_CODE", countryCode)
                }
            }).build(this).show(supportFragmentManager, TAG)
    }

    private fun onSaveSuccess(data: HashMap<String, String>) {
        // Maps without a SUCCESS key are ignored, so the screen stays open and no banner is shown.
        if (data.containsKey("SUCCESS")) {
            // The hub receives the success text as its banner together with the original booking
            // key, so it can reopen the same booking.
            Intent(this, MmbHubRouter.hubActivityClass()).apply {
                putExtra("KEY_BANNER_MESSAGE", data["SUCCESS"])
                putExtra("KEY_BANNER_MESSAGE_TYPE", "SUCCESS")
                putExtra(
                    "MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY",
                    mBookingCompoundKey
                )
            }.apply {
                startActivity(this)
            }
            // The activity finishes after launching the hub, so back from the hub does not return
            // to this form.
            finish()
        }
    }
}
