/*
 * Collects a phone number and email for a booking's primary passenger and sends them to the
 * manage-booking service. The layout has three input sections: no existing contact, the current
 * booking's contact, and another contact. Each section is backed by its own ContactInputViewModel,
 * taken from MandatoryContactViewModel, and submitInfoType records which section will be
 * submitted; that value drives both validation and request building. Text watchers and focus
 * listeners revalidate or clear each field's error state, and country codes return from a selector
 * activity through onActivityResult. On success the returned booking is cached, a
 * SkipMandatoryHolder event is posted and the screen finishes; on failure a popup offers retry or
 * skip.
 */
package com.jallenex.mobile.module.viewBooking.activity;

import com.jallenex.mobile.handlers.LoginHandler;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingPassengerContactInfo;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MandatoryContactEmail;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MandatoryContactPhone;
import com.jallenex.cxmobile.service.booking.dataModel.MmbBooking;
import com.jallenex.mobile.activities.BaseActivity;
import com.jallenex.mobile.activities.SingleTextSelectionActivity;
import com.jallenex.mobile.ancillary.cache.MmbBookingCache;
import com.jallenex.mobile.api.ManageBookingService;
import com.jallenex.mobile.api.MmbBookingApi;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.holders.SkipMandatoryHolder;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbPaxInfoRequestModel;
import com.jallenex.mobile.module.viewBooking.viewModel.ContactInputViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.MandatoryContactViewModel;
import com.jallenex.mobile.ui.ActionDoneEditText;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.StatusBarUtils;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;
import com.ixtafen.cxmobile.databinding.ContactInfoBinding4;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class MmbMandatoryContactInfoActivity extends BaseActivity {

    public static final String TAG = MmbMandatoryContactInfoActivity.class.getSimpleName();

    /**
     * Intent extra key for the booking compound key, read by readIntentExtras with an empty-string
     * default and then handed to MandatoryContactViewModel.
     */
    public static final String INTENT_TAG_COMPOUND_KEY = "bookingCompoundKey";

    /**
     * Prefill kinds compared against mViewModel.getPreFillType() in isCurrentBookingContactValid,
     * deciding which current-contact fields still need checking; any other value makes that check
     * fail.
     */
    public static final int PREFILL_PHONE_ONLY = 1000;
    public static final int PREFILL_EMAIL_ONLY = 1001;
    public static final int PREFILL_ALL = 1002;
    public static final int PREFILL_NONE = 1003;

    /**
     * Section identifiers, used as the values of submitInfoType and countryTriggerType and passed
     * to the view model's validators to pick the section to validate.
     */
    public static final int LAYOUT_TYPE_NON_CONTACT = 0;
    public static final int LAYOUT_TYPE_CURRENT_BOOKING_CONTACT = 1;
    public static final int LAYOUT_TYPE_OTHER_BOOKING_CONTACT = 2;

    /**
     * Field kinds reported by the view model's prefill callback in initViewModel; the callback
     * disables the matching current-contact field.
     */
    public static final int INPUT_FIELD_TYPE_PHONE = 0;
    public static final int INPUT_FIELD_TYPE_EMAIL = 1;

    /**
     * Set to this in onCreate after readIntentExtras; used for inflation, intents, network checks
     * and auth token lookup.
     */
    private Context mContext;

    private MandatoryContactViewModel mViewModel;
    private ContactInfoBinding4 mbinding;

    /**
     * Stays null when the launching intent carries no extras, because readIntentExtras assigns it
     * only when extras exist.
     */
    private String mBookingCompoundKey;

    /**
     * All six fields are assigned in bindInputListeners, so methods that read them (validation,
     * focus clearing, request building, watchers) must run after that call in onCreate.
     */
    private ActionDoneEditText nonContactPhoneEditText;
    private ActionDoneEditText currentBookingContactPhoneEditText;
    private ActionDoneEditText otherBookingContactPhoneEditText;
    private ActionDoneEditText nonContactEmailEditText;
    private ActionDoneEditText currentBookingContactEmailEditText;
    private ActionDoneEditText otherBookingContactEmailEditText;

    /**
     * Both services are recreated from RetrofitFactory on every submitContactInfo call; which one
     * is used depends on the login state at that moment.
     */
    private ManageBookingService mmbApi;
    private MmbBookingApi mmbMemberApi;

    /**
     * Section whose country code tap opened the selector. It starts at -1, so a selector result
     * arriving before any tap matches no case in onActivityResult and updates nothing.
     */
    private int countryTriggerType = -1;

    /**
     * Built once by initErrorPopup; showErrorPopup and dismissErrorPopup both null-check it, so
     * calls made before initialisation do nothing.
     */
    private PopupWindow mErrorPopupWindow;
    private ConstraintLayout rootPopupLayout;

    /**
     * Changed by the tab click handlers and by initViewModel when contact info is prefilled.
     * Values outside 0 to 2 make isContactInfoValid return false and buildContactInfoRequest send
     * a null contact.
     */
    private int submitInfoType = 0; // 0: NonContact; 1: Current Booking Contact; 2: Other Booking Contact

    /**
     * Validates only the section chosen by submitInfoType; the other two sections' contents are
     * ignored at submit time.
     */
    private boolean isContactInfoValid() {
        switch (submitInfoType) {
            case 0:
                // The non-short-circuit & runs both validators even when the phone check already
                // failed, so the email validator also runs and produces its result; trimmed text
                // is validated.
                return mViewModel.validateByType(LAYOUT_TYPE_NON_CONTACT, nonContactPhoneEditText.getText().toString().trim()) & mViewModel.validateEmailByType(LAYOUT_TYPE_NON_CONTACT, nonContactEmailEditText.getText().toString().trim());
            case 1:
                // The current-contact section depends on which fields were prefilled, so its check
                // is delegated.
                return isCurrentBookingContactValid();
            case 2:
                return mViewModel.validateByType(LAYOUT_TYPE_OTHER_BOOKING_CONTACT, otherBookingContactPhoneEditText.getText().toString().trim()) & mViewModel.validateEmailByType(LAYOUT_TYPE_OTHER_BOOKING_CONTACT, otherBookingContactEmailEditText.getText().toString().trim());
            default:
                return false;
        }
    }

    /**
     * Called after validation passes and before the request is sent. The focus listeners react
     * only when a field gains focus, so clearing focus here does not reset any error flags.
     */
    private void clearAllFocus() {
        nonContactPhoneEditText.clearFocus();
        currentBookingContactPhoneEditText.clearFocus();
        otherBookingContactPhoneEditText.clearFocus();
        nonContactEmailEditText.clearFocus();
        currentBookingContactEmailEditText.clearFocus();
        otherBookingContactEmailEditText.clearFocus();
    }

    /**
     * Dismisses only when the popup exists and is showing, so it is harmless to call repeatedly
     * from the skip and retry handlers.
     */
    private void dismissErrorPopup() {
        if (mErrorPopupWindow != null && mErrorPopupWindow.isShowing()) {
            mErrorPopupWindow.dismiss();
        }
    }

    /**
     * Builds the update request from the booking reference, the primary passenger's id and the
     * phone and email of the section selected by submitInfoType.
     */
    private MmbPaxInfoRequestModel buildContactInfoRequest() {
        MmbPaxInfoRequestModel tmpRequestModel = new MmbPaxInfoRequestModel();
        tmpRequestModel.setRloc(mViewModel.getMmbBookingModel().getBookingReference());
        tmpRequestModel.setPassengerId(mViewModel.getPrimaryPax().getPassengerId());
        MandatoryContactPhone tmpPhone = new MandatoryContactPhone();
        MandatoryContactEmail tmpEmail = new MandatoryContactEmail();
        BookingPassengerContactInfo tmpContactObj = new BookingPassengerContactInfo();
        switch (submitInfoType) {
            case 0:
                // The leading plus is stripped from the displayed country code, e.g. "+852" is
                // sent as "852"; the value comes from the section's view model, not the edit text.
                tmpPhone.setCountryNumber(mViewModel.getNonContactInfoViewModel().displayCountryCode.get().replace("+", ""));
                tmpPhone.setPhoneNumber(nonContactPhoneEditText.getText().toString());
                tmpEmail.setAddress(nonContactEmailEditText.getText().toString());
                tmpContactObj.setPhone(tmpPhone);
                tmpContactObj.setEmail(tmpEmail);
                break;
            case 1:
                tmpPhone.setCountryNumber(mViewModel.getCurrentBookingContactInfoViewModel().displayCountryCode.get().replace("+", ""));
                tmpPhone.setPhoneNumber(currentBookingContactPhoneEditText.getText().toString());
                tmpEmail.setAddress(currentBookingContactEmailEditText.getText().toString());
                tmpContactObj.setPhone(tmpPhone);
                tmpContactObj.setEmail(tmpEmail);
                break;
            case 2:
                tmpPhone.setCountryNumber(mViewModel.getOtherBookingContactInfoViewModel().displayCountryCode.get().replace("+", ""));
                tmpPhone.setPhoneNumber(otherBookingContactPhoneEditText.getText().toString());
                tmpEmail.setAddress(otherBookingContactEmailEditText.getText().toString());
                tmpContactObj.setPhone(tmpPhone);
                tmpContactObj.setEmail(tmpEmail);
                break;
            default:
                // An unknown submit type sends a request whose contact info is null.
                tmpContactObj = null;
                break;
        }
        tmpRequestModel.setContactInfo(tmpContactObj);
        return tmpRequestModel;
    }

    /**
     * Reads the compound key only when an intent with extras exists; otherwise mBookingCompoundKey
     * keeps its null default.
     */
    private void readIntentExtras() {
        Intent i = getIntent();
        if (i != null && i.getExtras() != null) {
            mBookingCompoundKey = i.getExtras().getString(INTENT_TAG_COMPOUND_KEY, "");
        }
    }

    /**
     * Creates the failure popup: full width, wrapped height, transparent background, dismissed by
     * touches outside it, with localized title, content and button labels.
     */
    private void initErrorPopup() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootPopupLayout = (ConstraintLayout) LayoutInflater.from(mContext).inflate(R.layout.mmb_error_century_popup, null);
        mErrorPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mErrorPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        mErrorPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mErrorPopupWindow.setContentView(rootPopupLayout);
        mErrorPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mErrorPopupWindow.setOutsideTouchable(true);
        final CustomTextView ctvSkip = (CustomTextView) rootPopupLayout.findViewById(R.id.ctvSkip);
        ctvSkip.setText(LocalizationLookup.getLocalizedLabel("common.skip"));
        final CustomTextView ctvRetry = (CustomTextView) rootPopupLayout.findViewById(R.id.ctvRetry);
        ctvRetry.setText(LocalizationLookup.getLocalizedLabel("common.retry"));
        ((CustomTextView) rootPopupLayout.findViewById(R.id.ctvErrorPopupTitle)).setText(LocalizationLookup.getLocalizedLabel("mmb.common.mmbErrorPopupTitle"));
        ((CustomTextView) rootPopupLayout.findViewById(R.id.ctvErrorPopupContent)).setText(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.mandatoryContactErrorContent"));
        // Skip closes the popup, posts the same SkipMandatoryHolder(true) event as a successful
        // save, and finishes the activity.
        ctvSkip.setOnClickListener(view -> {
            dismissErrorPopup();
            org.greenrobot.eventbus.EventBus.getDefault().post(new SkipMandatoryHolder(true));
            finish();
        });
        // Retry closes the popup and calls submitContactInfo again, which repeats the network
        // check and validation before resending.
        ctvRetry.setOnClickListener(view -> {
            dismissErrorPopup();
            submitContactInfo();
        });
    }

    /**
     * Wires every section: the country code row records the section in countryTriggerType before
     * opening the selector, and each phone and email field gets a focus listener and text watcher
     * bound to that section's view model and type.
     */
    private void bindInputListeners() {
        mbinding.layoutNonContact.layoutPhone.rlCountryCode.setOnClickListener(view ->
        {
            countryTriggerType = LAYOUT_TYPE_NON_CONTACT;
            openCountrySelector();
        });

        nonContactPhoneEditText = mbinding.layoutNonContact.layoutPhone.cetPhoneNumber;
        nonContactPhoneEditText.setOnFocusChangeListener(new PhoneFocusChangeListener(LAYOUT_TYPE_NON_CONTACT));
        nonContactPhoneEditText.addTextChangedListener(new PhoneTextWatcher(nonContactPhoneEditText, mViewModel.getNonContactInfoViewModel(), LAYOUT_TYPE_NON_CONTACT));

        nonContactEmailEditText = mbinding.layoutNonContact.layoutEmail.cetEmail;
        nonContactEmailEditText.setOnFocusChangeListener(new EmailFocusChangeListener(LAYOUT_TYPE_NON_CONTACT));
        nonContactEmailEditText.addTextChangedListener(new EmailTextWatcher(nonContactEmailEditText, mViewModel.getNonContactInfoViewModel(), LAYOUT_TYPE_NON_CONTACT));

        mbinding.layoutCurrentBookingContact.layoutPhone.rlCountryCode.setOnClickListener(view ->
        {
            countryTriggerType = LAYOUT_TYPE_CURRENT_BOOKING_CONTACT;
            openCountrySelector();
        });

        currentBookingContactPhoneEditText = mbinding.layoutCurrentBookingContact.layoutPhone.cetPhoneNumber;
        currentBookingContactPhoneEditText.setOnFocusChangeListener(new PhoneFocusChangeListener(LAYOUT_TYPE_CURRENT_BOOKING_CONTACT));
        currentBookingContactPhoneEditText.addTextChangedListener(new PhoneTextWatcher(currentBookingContactPhoneEditText, mViewModel.getCurrentBookingContactInfoViewModel(), LAYOUT_TYPE_CURRENT_BOOKING_CONTACT));

        currentBookingContactEmailEditText = mbinding.layoutCurrentBookingContact.layoutEmail.cetEmail;
        currentBookingContactEmailEditText.setOnFocusChangeListener(new EmailFocusChangeListener(LAYOUT_TYPE_CURRENT_BOOKING_CONTACT));
        currentBookingContactEmailEditText.addTextChangedListener(new EmailTextWatcher(currentBookingContactEmailEditText, mViewModel.getCurrentBookingContactInfoViewModel(), LAYOUT_TYPE_CURRENT_BOOKING_CONTACT));

        // Opening the current-booking tab closes the other-contact tab, hides the dash remark and
        // makes this section the one that will be validated and submitted.
        mbinding.layoutCurrentBookingContact.rlBookingTypeTab.setOnClickListener(view ->
        {
            mViewModel.getCurrentBookingContactInfoViewModel().isTabOpen.set(true);
            mViewModel.getOtherBookingContactInfoViewModel().isTabOpen.set(false);
            mViewModel.isDashRemarkDisplay.set(false);
            submitInfoType = LAYOUT_TYPE_CURRENT_BOOKING_CONTACT;
            mViewModel.selectCurrentBookingTab();
        });

        mbinding.layoutOtherBookingContact.layoutPhone.rlCountryCode.setOnClickListener(view ->
        {
            countryTriggerType = LAYOUT_TYPE_OTHER_BOOKING_CONTACT;
            openCountrySelector();
        });
        otherBookingContactPhoneEditText = mbinding.layoutOtherBookingContact.layoutPhone.cetPhoneNumber;
        otherBookingContactPhoneEditText.setOnFocusChangeListener(new PhoneFocusChangeListener(LAYOUT_TYPE_OTHER_BOOKING_CONTACT));
        otherBookingContactPhoneEditText.addTextChangedListener(new PhoneTextWatcher(otherBookingContactPhoneEditText, mViewModel.getOtherBookingContactInfoViewModel(), LAYOUT_TYPE_OTHER_BOOKING_CONTACT));

        otherBookingContactEmailEditText = mbinding.layoutOtherBookingContact.layoutEmail.cetEmail;
        otherBookingContactEmailEditText.setOnFocusChangeListener(new EmailFocusChangeListener(LAYOUT_TYPE_OTHER_BOOKING_CONTACT));
        otherBookingContactEmailEditText.addTextChangedListener(new EmailTextWatcher(otherBookingContactEmailEditText, mViewModel.getOtherBookingContactInfoViewModel(), LAYOUT_TYPE_OTHER_BOOKING_CONTACT));

        // Mirror of the current-booking tab handler, except the dash remark is shown.
        mbinding.layoutOtherBookingContact.rlBookingTypeTab.setOnClickListener(view ->
        {
            mViewModel.getOtherBookingContactInfoViewModel().isTabOpen.set(true);
            mViewModel.getCurrentBookingContactInfoViewModel().isTabOpen.set(false);
            mViewModel.isDashRemarkDisplay.set(true);
            submitInfoType = LAYOUT_TYPE_OTHER_BOOKING_CONTACT;
            mViewModel.selectOtherBookingTab();
        });

        // The popup is prepared here so it exists before any submit can fail.
        initErrorPopup();
    }

    /**
     * Creates the view model from the compound key and binds its three section view models to the
     * layout; mbinding must already be set by onCreate because the prefill callback and the
     * bindings use it.
     */
    private void initViewModel() {
        mViewModel = new MandatoryContactViewModel(this.getApplication(), mBookingCompoundKey, prefilledFieldType ->
        {
            // Lock the prefilled field of the current booking contact
            switch (prefilledFieldType) {
                case INPUT_FIELD_TYPE_PHONE:
                    mbinding.layoutCurrentBookingContact.layoutPhone.cetPhoneNumber.setEnabled(false);
                    break;
                case INPUT_FIELD_TYPE_EMAIL:
                    mbinding.layoutCurrentBookingContact.layoutEmail.cetEmail.setEnabled(false);
                    break;
            }
        });

        mbinding.setViewModel(mViewModel);
        mbinding.setContactInfoViewModel(mViewModel.getNonContactInfoViewModel());
        mbinding.setCurrentBookingContactInfoViewModel(mViewModel.getCurrentBookingContactInfoViewModel());
        mbinding.setOtherBookingContactInfoViewModel(mViewModel.getOtherBookingContactInfoViewModel());

        // The save button submits on onItemLongClick; onItemClick does nothing.
        mViewModel.cxButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemClick(View v, int position) {

            }

            @Override
            public void onItemLongClick(View v, int position) {
                submitContactInfo();
            }
        }, LocalizationLookup.getLocalizedLabel("common.save"));
        // The button starts disabled; the observer registered next receives this same button view
        // model.
        mViewModel.cxButtonViewModel.isEnabled.set(false);

        mViewModel.setComponentObserver(new MandatoryContactViewModel.CxButtonStateObserver(mViewModel.cxButtonViewModel));

        // The localized label is a Mustache template whose PNR tag is filled with the booking PNR;
        // with defaultValue(""), missing values render as empty text. For example, a label "Ref:
        // {{PNR}}" with PNR "ABC123" renders "Ref: ABC123", which is then parsed as HTML.
        Template template = Mustache.compiler().defaultValue("").compile(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.pnrPlaceholder"));
        Map<String, String> data = new HashMap<>();
        data.put("PNR", mViewModel.getMmbBookingModel().getBasicInformation().getBookingPNR());
        mbinding.ctvBookingReference.setText(Html.fromHtml(template.execute(data)));

        // With prefilled contact info the current-booking tab is selected and becomes the submit
        // section; otherwise the no-contact tab is shown and submitInfoType keeps its default of
        // 0, the non-contact section.
        if (mViewModel.isContactInfoPreFill()) {
            submitInfoType = LAYOUT_TYPE_CURRENT_BOOKING_CONTACT;
            mViewModel.selectCurrentBookingTab();
        } else {
            mViewModel.selectNoContactTab();
        }
    }

    /**
     * Opens the single-choice list of localized country code labels with request code 4, which
     * onActivityResult matches.
     */
    private void openCountrySelector() {
        Intent intent = new Intent();
        intent.setClass(mContext, SingleTextSelectionActivity.class);
        intent.putExtra("title", LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.countryCodeDefault"));
        intent.putExtra("data_list", LocalizationLookup.getSelectorLabels("ibe.frmIbePassengerDetails.countryCode"));
        intent.putExtra("hint", LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.searchCountryCode"));
        startActivityForResult(intent, 4);
    }

    /**
     * Shows the popup at the bottom of the window unless it is missing or already showing, so both
     * error callbacks can call it without stacking popups.
     */
    private void showErrorPopup() {
        if (mErrorPopupWindow != null && !mErrorPopupWindow.isShowing()) {
            mErrorPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }

    }

    /**
     * Prefilled current-contact fields are locked by the prefill callback, so only the fields that
     * were not prefilled are validated; with everything prefilled the section passes without any
     * check.
     */
    private boolean isCurrentBookingContactValid() {
        boolean isValidated = false;
        switch (mViewModel.getPreFillType()) {
            case PREFILL_PHONE_ONLY:
                isValidated = mViewModel.validateEmailByType(LAYOUT_TYPE_CURRENT_BOOKING_CONTACT, currentBookingContactEmailEditText.getText().toString().trim());
                break;
            case PREFILL_EMAIL_ONLY:
                isValidated = mViewModel.validateByType(LAYOUT_TYPE_CURRENT_BOOKING_CONTACT, currentBookingContactPhoneEditText.getText().toString().trim());
                break;
            case PREFILL_ALL:
                isValidated = true;
                break;
            case PREFILL_NONE:
                // Non-short-circuit & so both validators run even if the phone check fails.
                isValidated = mViewModel.validateByType(LAYOUT_TYPE_CURRENT_BOOKING_CONTACT, currentBookingContactPhoneEditText.getText().toString().trim()) & mViewModel.validateEmailByType(LAYOUT_TYPE_CURRENT_BOOKING_CONTACT, currentBookingContactEmailEditText.getText().toString().trim());
                break;
            default:
                isValidated = false;
        }
        return isValidated;
    }

    /**
     * Submits in a fixed order: network check (opening the no-internet page and stopping if
     * offline), validation (stopping silently on failure), focus clearing, loading indicator, then
     * the update call.
     */
    private void submitContactInfo() {
        if (!CxUtils.checkNetworkAvailable(this)) {
            CxUtils.openNoInternetPage(this, "");
            return;
        }
        // Validate Contact Information
        if (!isContactInfoValid()) {
            return;
        }
        clearAllFocus();
        // show loading page
        showLoading();
        LoginHandler sessionStatus = LoginHandler.getInstance();
        final LoginHandler.AuthTokens authTokens = sessionStatus.getAuthTokens(mContext);
        mmbApi = RetrofitFactory.getMmbApi().create(ManageBookingService.class);
        mmbMemberApi = RetrofitFactory.getMmbApi().create(MmbBookingApi.class);
        (sessionStatus.isMember(mContext) && !authTokens.isIncomplete() ?
                mmbMemberApi.updatePassengerInfo("v5UO", CxUtils.getLocale(), "",
                        authTokens.accessToken, authTokens.idToken, mViewModel.getMmbBookingModel().getBookingToken(), buildContactInfoRequest()) :
                mmbApi.updatePassengerInfo("v5UO", CxUtils.getLocale(), "",
                        authTokens.accessToken, authTokens.idToken, mViewModel.getMmbBookingModel().getBookingToken(), buildContactInfoRequest()))
                .enqueue(new ApiCallback<>(new ApiCallback.ResponseListener<MmbBooking>() {
            // The loading indicator is hidden here before the outcome callbacks run, so the error
            // popup is not shown over the loading page.
            @Override
            public void onBeforeHandling() {
                hideLoading();
            }

            @Override
            public void onSuccess(Response<MmbBooking> response) {
                MmbBooking booking = response.body();
                // The returned booking is passed to MmbBookingCache before the completion event is
                // posted and the screen closes.
                new MmbBookingCache().getBookingModel(booking);
                org.greenrobot.eventbus.EventBus.getDefault().post(new SkipMandatoryHolder(true));
                finish();
            }

            @Override
            public void onSpecialHandleError(Response response) {

            }

            // Network failures and API errors both lead to the same popup with retry and skip.
            @Override
            public void onTechIssueError(Throwable error) {
                showErrorPopup();
            }

            @Override
            public void onError(RetrofitErrorModel error) {
                showErrorPopup();
            }
        }));
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return null;
    }

    /**
     * Only successful results are handled; cancelled selections leave the country codes untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            String countryCode = "";
            switch (requestCode) {
                // Country selector result: the chosen label is mapped back to its code value and
                // stored with a plus prefix on the section that opened the selector.
                case 4:
                    // Receive country code
                    if (data != null && data.hasExtra("selection_value")) {
                        // Without a selection_value extra, countryCode stays empty and the section
                        // shows just "+".
                        String countryLabel = data.getStringExtra("selection_value");
                        countryCode = LocalizationLookup.getSelectorValueByLabel("ibe.frmIbePassengerDetails.countryCode", countryLabel);
                    }
                    // Assign to related viewModel
                    switch (countryTriggerType) {
                        case LAYOUT_TYPE_NON_CONTACT:
                            mViewModel.getNonContactInfoViewModel().displayCountryCode.set("+" + countryCode);
                            // A non-empty phone number is revalidated so its error state matches
                            // the new country code; an empty field stays without an error.
                            if (!TextUtils.isEmpty(nonContactPhoneEditText.getText().toString())) {
                                mViewModel.validateByType(LAYOUT_TYPE_NON_CONTACT, nonContactPhoneEditText.getText().toString());
                            }
                            break;
                        case LAYOUT_TYPE_CURRENT_BOOKING_CONTACT:
                            mViewModel.getCurrentBookingContactInfoViewModel().displayCountryCode.set("+" + countryCode);
                            if (!TextUtils.isEmpty(currentBookingContactPhoneEditText.getText().toString())) {
                                mViewModel.validateByType(LAYOUT_TYPE_CURRENT_BOOKING_CONTACT, currentBookingContactPhoneEditText.getText().toString());
                            }
                            break;
                        case LAYOUT_TYPE_OTHER_BOOKING_CONTACT:
                            mViewModel.getOtherBookingContactInfoViewModel().displayCountryCode.set("+" + countryCode);
                            if (!TextUtils.isEmpty(otherBookingContactPhoneEditText.getText().toString())) {
                                mViewModel.validateByType(LAYOUT_TYPE_OTHER_BOOKING_CONTACT, otherBookingContactPhoneEditText.getText().toString());
                            }
                            break;
                        default:
                            break;
                    }
                    break;

                // A successful result with request code 11 resubmits the contact info.
                case 11:
                    submitContactInfo();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Back is swallowed, so the user leaves through skip in the error popup or after a successful
     * save, both of which call finish.
     */
    @Override
    public void onBackPressed() {
        // Do not allow back button
    }

    /**
     * Order matters: extras must be read before the view model is built from the compound key, the
     * binding must exist before initViewModel uses it, and the listeners need both the binding and
     * the view model.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a light grey status bar; on Android M and above the light status bar flag switches
        // its icons to dark so they stay visible.
        StatusBarUtils.setStatusBarColor3(this, getResources().getColor(R.color.cx_grey_light_2));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // set the window dark font
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        readIntentExtras();
        mContext = this;
        mbinding = DataBindingUtil.setContentView(this, R.layout.activity_mmb_mandatory_contact_info);
        initViewModel();
        bindInputListeners();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Revalidates a phone field after each edit unless that section's phone was prefilled, in
     * which case only the font is updated.
     */
    private class PhoneTextWatcher implements TextWatcher {
        private ActionDoneEditText inputField;
        private ContactInputViewModel relatedViewModel;
        private int typeOfListener;

        public PhoneTextWatcher(ActionDoneEditText inputField, ContactInputViewModel relatedViewModel, int typeOfListener) {
            this.inputField = inputField;
            this.relatedViewModel = relatedViewModel;
            this.typeOfListener = typeOfListener;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The font switches before the prefill check, so prefilled fields also turn bold when
            // they contain text.
            updateFontStyle(inputField);
            if (relatedViewModel.isPreFillPhone) {
                return;
            }
            // Emptying the field clears its focus flag and marks it valid, so an empty phone shows
            // no error while typing; the submit-time validation still rejects it.
            if (s.length() <= 0) {
                relatedViewModel.isFocusOnPhone.set(false);
                markPhoneInputValid(typeOfListener);
            } else {
                relatedViewModel.isFocusOnPhone.set(true);
                // The section's own edit text is re-read and trimmed; bindInputListeners wires
                // each watcher to that same field, so it matches inputField.
                switch (typeOfListener) {
                    case LAYOUT_TYPE_NON_CONTACT:
                        mViewModel.validateByType(LAYOUT_TYPE_NON_CONTACT, nonContactPhoneEditText.getText().toString().trim());
                        break;
                    case LAYOUT_TYPE_CURRENT_BOOKING_CONTACT:
                        mViewModel.validateByType(LAYOUT_TYPE_CURRENT_BOOKING_CONTACT, currentBookingContactPhoneEditText.getText().toString().trim());
                        break;
                    case LAYOUT_TYPE_OTHER_BOOKING_CONTACT:
                        mViewModel.validateByType(LAYOUT_TYPE_OTHER_BOOKING_CONTACT, otherBookingContactPhoneEditText.getText().toString().trim());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Email counterpart of PhoneTextWatcher: skips validation for a prefilled email, clears the
     * error when emptied, and otherwise validates the trimmed text of the section's email field.
     */
    private class EmailTextWatcher implements TextWatcher {
        private ActionDoneEditText inputField;
        private ContactInputViewModel relatedViewModel;
        private int typeOfListener;

        public EmailTextWatcher(ActionDoneEditText inputField, ContactInputViewModel relatedViewModel, int typeOfListener) {
            this.inputField = inputField;
            this.relatedViewModel = relatedViewModel;
            this.typeOfListener = typeOfListener;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateFontStyle(inputField);
            if (relatedViewModel.isPreFillEmail) {
                return;
            }
            if (s.length() <= 0) {
                relatedViewModel.isFocusOnEmail.set(false);
                markEmailInputValid(typeOfListener);
            } else {
                relatedViewModel.isFocusOnEmail.set(true);
                switch (typeOfListener) {
                    case LAYOUT_TYPE_NON_CONTACT:
                        mViewModel.validateEmailByType(LAYOUT_TYPE_NON_CONTACT, nonContactEmailEditText.getText().toString().trim());
                        break;
                    case LAYOUT_TYPE_CURRENT_BOOKING_CONTACT:
                        mViewModel.validateEmailByType(LAYOUT_TYPE_CURRENT_BOOKING_CONTACT, currentBookingContactEmailEditText.getText().toString().trim());
                        break;
                    case LAYOUT_TYPE_OTHER_BOOKING_CONTACT:
                        mViewModel.validateEmailByType(LAYOUT_TYPE_OTHER_BOOKING_CONTACT, otherBookingContactEmailEditText.getText().toString().trim());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Shows text in bold once a field holds any character and in the regular face when it is
     * empty; both typefaces are loaded from assets on every call.
     */
    private void updateFontStyle(ActionDoneEditText inputField) {
        Typeface regularFont = Typeface.createFromAsset(getAssets(), "fonts/AktivGrotesk-Regular.ttf");
        Typeface boldFont = Typeface.createFromAsset(getAssets(), "fonts/AktivGrotesk-Bold.ttf");
        if (inputField != null) {
            if (inputField.getText().toString().length() > 0) {
                inputField.setTypeface(boldFont);
            } else {
                inputField.setTypeface(regularFont);
            }
        }
    }

    /**
     * Clears a section's phone error by marking it valid and refreshing both the phone and country
     * code backgrounds, since the two share the phone error state.
     */
    private void markPhoneInputValid(int targetLayoutType) {

        switch (targetLayoutType) {
            case LAYOUT_TYPE_NON_CONTACT:
                mViewModel.getNonContactInfoViewModel().isPhoneInputValid.set(true);
                mViewModel.getNonContactInfoViewModel().updatePhoneNumberBackground();
                mViewModel.getNonContactInfoViewModel().updateCountryCodeBackground();
                break;
            case LAYOUT_TYPE_CURRENT_BOOKING_CONTACT:
                mViewModel.getCurrentBookingContactInfoViewModel().isPhoneInputValid.set(true);
                mViewModel.getCurrentBookingContactInfoViewModel().updatePhoneNumberBackground();
                mViewModel.getCurrentBookingContactInfoViewModel().updateCountryCodeBackground();
                break;
            case LAYOUT_TYPE_OTHER_BOOKING_CONTACT:
                mViewModel.getOtherBookingContactInfoViewModel().isPhoneInputValid.set(true);
                mViewModel.getOtherBookingContactInfoViewModel().updatePhoneNumberBackground();
                mViewModel.getOtherBookingContactInfoViewModel().updateCountryCodeBackground();
                break;
            default:
                break;
        }
    }

    /**
     * Clears a section's email error by marking it valid and refreshing the email background.
     */
    private void markEmailInputValid(int targetLayoutType) {

        switch (targetLayoutType) {
            case LAYOUT_TYPE_NON_CONTACT:
                mViewModel.getNonContactInfoViewModel().isEmailInputValid.set(true);
                mViewModel.getNonContactInfoViewModel().updateEmailBackground();
                break;
            case LAYOUT_TYPE_CURRENT_BOOKING_CONTACT:
                mViewModel.getCurrentBookingContactInfoViewModel().isEmailInputValid.set(true);
                mViewModel.getCurrentBookingContactInfoViewModel().updateEmailBackground();
                break;
            case LAYOUT_TYPE_OTHER_BOOKING_CONTACT:
                mViewModel.getOtherBookingContactInfoViewModel().isEmailInputValid.set(true);
                mViewModel.getOtherBookingContactInfoViewModel().updateEmailBackground();
                break;
            default:
                break;
        }
    }

    /**
     * When a phone field gains focus its error state is cleared so the user can edit without the
     * error styling; losing focus does nothing.
     */
    private class PhoneFocusChangeListener implements View.OnFocusChangeListener {
        private int typeOfListener;

        public PhoneFocusChangeListener(int typeOfListener) {
            this.typeOfListener = typeOfListener;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                markPhoneInputValid(typeOfListener);
            }
        }
    }

    /**
     * When an email field gains focus its error state is cleared; losing focus does nothing.
     */
    private class EmailFocusChangeListener implements View.OnFocusChangeListener {
        private int typeOfListener;

        public EmailFocusChangeListener(int typeOfListener) {
            this.typeOfListener = typeOfListener;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                markEmailInputValid(typeOfListener);
            }
        }
    }

}
