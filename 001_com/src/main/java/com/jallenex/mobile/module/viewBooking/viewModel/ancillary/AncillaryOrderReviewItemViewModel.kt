/*
 * Backs each row of the ancillary order review list with one view model whose layoutType decides
 * which layout the row inflates and which of its LiveData fields are used. A secondary constructor
 * sets layoutType (and optionally ancillaryType and the header icon) after the primary init has
 * prefilled the contact email from the travel profile for logged-in users. getLayoutID returns the
 * row's layout and also writes the section header label. bindLifeCycleOwner adds an observer so
 * any terms toggle clears the terms error, and isFieldValidate checks the email or terms row and
 * switches on that row's error state when the check fails.
 */
package com.jallenex.mobile.module.viewBooking.viewModel.ancillary

import android.app.Application
import android.graphics.drawable.Drawable
import android.text.Editable
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.TravelProfileProvider
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.ifepub.presentation.R
import com.jallenex.mobile.module.common.viewModel.BasePageItemViewModel
import com.jallenex.mobile.uicomponent.CXRemarkPanel
import com.jallenex.mobile.uicomponent.CXTextField
import com.jallenex.mobile.utils.CxUtils
import com.jallenex.mobile.utils.PatternValidator

class AncillaryOrderReviewItemViewModel(application: Application) : BasePageItemViewModel(application), LifecycleObserver {

    /***********   general    *************/
    enum class LayoutType {
        NONE,
        SECTION_HEADER_BAGGAGE,
        SECTION_HEADER_SEAT,
        FLIGHT_INFO,
        CONTACT_INFO,
        TERMS_AND_CONDITION
    }

    enum class AncillaryType {
        NONE,
        SEAT,
        BAGGAGE
    }

    var matchJourneyIndex: Int = -1
    var layoutType = LayoutType.NONE
    var ancillaryType = AncillaryType.NONE

    /***********   section header    *************/
    var labelSectionHeader = MutableLiveData(LocalizationLookup.getLocalizedLabel("mmb.ancillary.common.categoryExtraBaggage"))

    companion object {
        const val sectionHeaderLayout = R.layout.layout_mmb_ancillary_order_review_section_header
        const val flightInfoLayout = R.layout.layout_mmb_ancillary_order_review_flight_info
        const val contactInfoLayout = R.layout.layout_mmb_ancillary_order_review_contact_info
        const val termsLayout = R.layout.layout_mmb_ancillary_order_review_terms
    }

    /***********   flight info    *************/
    var labelFlightNumber = MutableLiveData("")
    var labelFlightRoute = MutableLiveData("")
    var flightDate = MutableLiveData("")
    var flightTime = MutableLiveData("")
    /**
     * Seeded once at construction with the flight drawable.
     */
    var transportIcon = MediatorLiveData<Drawable>().apply {
        this.value = application.getDrawable(R.drawable.ic_transport_flight)
    }
    var isShowLongFlightNumberList = MutableLiveData(false)
    var iconResForHeader = MutableLiveData<Int>()

    /***********   contact info    *************/
    var isOpenToCheckInAndProductUnavailable = MutableLiveData(false)
    var issueMsg = MutableLiveData("")
    var issueMsgEventListener: CXRemarkPanel.RemarkPanelEventListener? = object : CXRemarkPanel.RemarkPanelEventListener {
        override fun onHyperLinkClick(v: CXRemarkPanel, url: String, dataMobileUse: String, highlightText: String) {
        }
    }

    /* terms */
    var isTermsChecked = MutableLiveData(false)
    var isTermsShowErrorState = MediatorLiveData<Boolean>()

    /* contact info */
    var mContactInfoEmailTitle =
        MutableLiveData(LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.emailAddressFilled"))
    var mContactInfoEmailHint =
        MutableLiveData(LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.emailAddressDefault"))
    var mContactInfoEmailErrMsg =
        MutableLiveData(LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.clientSideErrors.emailAddressNotValid"))
    // field state 7 is used for a valid value, 2 for the error state
    var mContactInfoEmailFieldState = MutableLiveData(7)

    var mContactInfoEmail = MutableLiveData("")
    /**
     * Validates on every text change: text that PatternValidator.isEmail accepts sets state 7,
     * anything else sets 2.
     */
    var mContactInfoEmailListener: CXTextField.TextFieldEventListener? = object : CXTextField.TextFieldEventListener {
        override fun afterTextChanged(textField: CXTextField?, editable: Editable?) {
            // The listener unhooks itself from the field while the state is written and rehooks
            // afterwards, so the field sends no events to it during the update.
            textField?.setTextFieldEventListener(null)
            // A null editable becomes the string "null" here and is validated like any other text.
            if (PatternValidator.isEmail(editable.toString())) {
                mContactInfoEmailFieldState.value = 7
            } else {
                mContactInfoEmailFieldState.value = 2
            }
            textField?.setTextFieldEventListener(this)
        }

        override fun onInfoIconClick(v: CXTextField?, view: View?) {
        }

        override fun onFocusChange(v: CXTextField?, b: Boolean) {
        }

    }
    var mContactInfoInputAreaBg = MutableLiveData(R.color.cx_white)

    /* T & C */
    var mTCMsg = MutableLiveData(LocalizationLookup.getLocalizedLabel("mmb.frmShopCart.termsAndConditionsCheckbox"))
    var mTCErrorMsg =
        MutableLiveData(LocalizationLookup.getLocalizedLabel("payment.frmPaymentTermsOfUse.formDescription"))

    /**
     * Runs before any secondary constructor body, so the prefill happens for every layout type; a
     * blank or missing profile email leaves the empty default.
     */
    init {
        if (CxUtils.isLoggedIn()) {
            val profileProvider = TravelProfileProvider(application)
            profileProvider.storage?.data?.memberDetails?.email?.let { email ->
                if (email.isNotBlank()) {
                    mContactInfoEmail.value = email
                }
            }
        }
    }


    /**
     * Called per row; for the two header types it sets labelSectionHeader as a side effect on
     * every call, so both header kinds share the same layout but show different labels.
     */
    override fun getLayoutID(): Int {
        return when (layoutType) {
            LayoutType.SECTION_HEADER_BAGGAGE -> {
                labelSectionHeader.value = LocalizationLookup.getLocalizedLabel("mmb.ancillary.common.categoryExtraBaggage")
                sectionHeaderLayout
            }
            LayoutType.SECTION_HEADER_SEAT -> {
                labelSectionHeader.value = LocalizationLookup.getLocalizedLabel("mmb.ancillary.common.categoryPaidSeat")
                sectionHeaderLayout
            }
            LayoutType.FLIGHT_INFO -> flightInfoLayout
            LayoutType.CONTACT_INFO -> contactInfoLayout
            LayoutType.TERMS_AND_CONDITION -> termsLayout
            else -> -1
        }
    }

    /**
     * Relies on isTermsChecked starting as false, so the !! never sees null; toggles the box and
     * hides any error shown by isFieldValidate.
     */
    fun onCheckboxAreaClick(view: View) {
        isTermsChecked.value = !isTermsChecked.value!!
        isTermsShowErrorState.value = false
    }

    /**
     * The primary constructor and init have already run when layoutType is set here.
     */
    constructor(application: Application, type: LayoutType) : this(application) {
        layoutType = type
    }

    /**
     * Used for section headers, where the icon resource and the ancillary category come with the
     * layout type.
     */
    constructor(application: Application, type: LayoutType, ancillaryType: AncillaryType, headerIconResId: Int) : this(
        application
    ) {
        layoutType = type
        iconResForHeader.value = headerIconResId
        this.ancillaryType = ancillaryType

    }

    override fun bindLifeCycleOwner(owner: LifecycleOwner) {
        super.bindLifeCycleOwner(owner)
        // Clears the terms error on every change of the checked value, including the current value
        // LiveData delivers when the owner becomes active.
        isTermsChecked.observe(owner, object : Observer<Boolean> {
            override fun onChanged(isChecked: Boolean) {
                isTermsShowErrorState.value = false
            }
        })

    }

    /**
     * Only CONTACT_INFO and TERMS_AND_CONDITION rows can fail; every other type returns true.
     * Example: an empty email on a contact row sets field state 2 and returns false.
     */
    fun isFieldValidate(): Boolean {
        when (layoutType) {
            LayoutType.CONTACT_INFO -> {
                if (mContactInfoEmail.value!!.isEmpty() || !PatternValidator.isEmail(mContactInfoEmail.value!!)) {
                    mContactInfoEmailFieldState.value = 2
                    return false
                }
            }
            LayoutType.TERMS_AND_CONDITION -> {
                // An unchecked box turns the error state on, which the observer added in
                // bindLifeCycleOwner clears again on the next toggle.
                if (!isTermsChecked.value!!) {
                    isTermsShowErrorState.value = true
                    return false
                }
            }
            else -> {
            }
        }
        return true

    }
}
