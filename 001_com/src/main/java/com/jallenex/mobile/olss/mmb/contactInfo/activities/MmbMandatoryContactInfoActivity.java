/*
 * Collects a mandatory phone number and email for one passenger and submits them to the booking
 * service. onCreate reads the booking key from the intent, builds MmbContactInfoViewModel and
 * binds three parallel input groups (non-contact, current booking contact, other booking contact),
 * each with a phone field, an email field and a country-code picker. Text watchers and focus
 * listeners validate each field through the view model as it changes, while submitInfoType records
 * which group the save will read. Save opens a confirm dialog; submitContactInfo then validates,
 * sends the request, merges the returned contacts into the cached booking, posts
 * ContactInfoChangedEvent and finishes, and on failure a bottom popup offers retry or skip.
 */
package com.jallenex.mobile.olss.mmb.contactInfo.activities;

import com.jallenex.mobile.tl.uicomponent.utils.StatusBarUtils2;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.jallenex.centricloginauth.handler.AuthHandler;
import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.activities.OLSSBaseActivity;
import com.jallenex.mobile.olss.bookingService.dataModel.MmbPaxInfoRequestModel;
import com.jallenex.mobile.olss.mmbAncillaryService.dataModel.RetrofitErrorModel;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingPassengerContactInfo;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentPassenger;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.ContactInfo;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.EmailInfo;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MandatoryContactEmail;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MandatoryContactPhone;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.PhoneInfo;
import com.jallenex.mobile.olss.dataManager.BookingDataManager;
import com.jallenex.mobile.olss.databinding.MmbMandatoryContactInfoBinding;
import com.jallenex.mobile.olss.interfaces.ApiCallback2;
import com.jallenex.mobile.olss.mmb.contactInfo.ui.ActionDoneEditText;
import com.jallenex.mobile.olss.mmb.contactInfo.viewModels.MmbContactInfoViewModel;
import com.jallenex.mobile.olss.mmb.contactInfo.viewModels.RelatedContactViewModel;
import com.jallenex.mobile.olss.utils.ApiClientFactory;
import com.jallenex.mobile.shareUtils.noDependence.activities.SingleTextSelectionActivity;
import com.jallenex.mobile.tl.uicomponent.utils.DialogUtils;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.util.HashMap;
import java.util.Map;

import bookingcache.BookingCacheWriter;
import network.PageTrackingInfo;
import bookingapi.BookingApiService;
import bookingapi.MmbMemberApi;
import events.ContactInfoChangedEvent;
import request.MemberSignInPrefs;
import retrofit2.Call;
import retrofit2.Response;
import buttons.ButtonViewModel;
import listeners.ItemClickListener;
import auth.AuthManager;
import auth.AuthManager.AuthSession;
import localization.StringResources;
import org.greenrobot.eventbus.EventBus;

public class MmbMandatoryContactInfoActivity extends OLSSBaseActivity {

    public static final String TAG = "MmbMandatoryContactInfoActivity";

    /**
     * Intent extra key read by readBookingKey; its value becomes mBookingCompoundKey and is passed
     * to the view model.
     */
    public static final String INTENT_TAG_COMPOUND_KEY = "bookingCompoundKey";

    /**
     * Sent as the update type of every request built by buildUpdateRequest.
     */
    public static final String UPDATE_TYPE_OF_CONTACT_INFO = "contactInfo";

    private Context mContext;
    /**
     * Empty string when the extra is absent; stays null when the intent has no extras at all.
     */
    private String mBookingCompoundKey;

    /**
     * Values compared against mViewModel.getPreFillType() in validateCurrentBookingInputs to
     * decide which current-booking fields still need checking.
     */
    public static final int PREFILL_PHONE_ONLY = 1000;
    public static final int PREFILL_EMAIL_ONLY = 1001;
    public static final int PREFILL_ALL = 1002;

    public static final int PREFILL_NONE = 1003;

    /**
     * Field kinds; their values 0 and 1 match the cases disableCurrentInputs switches on.
     */
    public static final int INPUT_FIELD_TYPE_PHONE = 0;
    public static final int INPUT_FIELD_TYPE_EMAIL = 1;

    /**
     * Group identifiers used throughout as switch keys: they pick the sub view model, the edit
     * text and the validation target, and they are what submitInfoType and countryTriggerType
     * hold.
     */
    public static final int LAYOUT_TYPE_NON_CONTACT = 0;
    public static final int LAYOUT_TYPE_CURRENT_BOOKING_CONTACT = 1;
    public static final int LAYOUT_TYPE_OTHER_BOOKING_CONTACT = 2;

    /**
     * Group whose country-code row opened the picker; -1 until one is tapped, and applyCountryCode
     * ignores any value outside the three groups.
     */
    private int countryTriggerType = -1;

    /**
     * Group that validateInputs and buildUpdateRequest read from; starts at
     * LAYOUT_TYPE_NON_CONTACT and is changed by initViewModel and the two tab handlers.
     */
    private int submitInfoType = 0;

    /**
     * Created once in setupErrorPopup; the show and dismiss helpers both check it for null and for
     * its showing state.
     */
    private PopupWindow mErrorPopupWindow;

    /**
     * Root of the popup content; its child views are looked up once in setupErrorPopup.
     */
    private ConstraintLayout rootPopupLayout;

    /**
     * Both API clients are rebuilt on each submit and must be assigned before createBookingCall
     * runs.
     */
    private BookingApiService mmbApi;

    private MmbMemberApi mmbMemberApi;

    /**
     * The six input fields are taken from the binding in bindInputListeners; any code that reads
     * them before that call would get null.
     */
    private ActionDoneEditText nonContactPhoneEditText;
    private ActionDoneEditText currentBookingContactPhoneEditText;
    private ActionDoneEditText otherBookingContactPhoneEditText;

    private ActionDoneEditText nonContactEmailEditText;
    private ActionDoneEditText currentBookingContactEmailEditText;
    private ActionDoneEditText otherBookingContactEmailEditText;

    /**
     * Binding for the whole layout; its three nested group layouts supply the fields, country rows
     * and tab rows.
     */
    private MmbMandatoryContactInfoBinding mbinding;
    private MmbContactInfoViewModel mViewModel;

    /**
     * Does nothing when the popup was never created or is already hidden.
     */
    private void dismissErrorPopup() {
        if (mErrorPopupWindow != null && mErrorPopupWindow.isShowing()) {
            mErrorPopupWindow.dismiss();
        }
    }

    /**
     * Builds the update request from the group in submitInfoType. For the non-contact and
     * other-booking groups the typed phone and email are sent with both convert flags false. For
     * the current-booking group each convert flag is true only when the typed value equals what
     * the passenger already had, so an edited value is sent as a new contact. Any other
     * submitInfoType sends a null contact info.
     */
    private MmbPaxInfoRequestModel buildUpdateRequest() {
        MmbPaxInfoRequestModel requestModel = new MmbPaxInfoRequestModel();
        requestModel.setRloc(mViewModel.getBooking().getBookingReference());
        requestModel.setPassengerId(mViewModel.getPassenger().getPassengerId());
        requestModel.setUpdateType(UPDATE_TYPE_OF_CONTACT_INFO);

        MandatoryContactPhone requestPhone = new MandatoryContactPhone();
        MandatoryContactEmail requestEmail = new MandatoryContactEmail();

        BookingPassengerContactInfo contactInfo = new BookingPassengerContactInfo();

        switch (submitInfoType) {
            case LAYOUT_TYPE_NON_CONTACT:
                requestPhone.setConvertToOlssContactPhone(false);
                // The display code carries a leading plus that the request omits, e.g. "+44"
                // becomes "44".
                requestPhone.setCountryNumber(mViewModel.getNonContactViewModel().displayCountryCode.get().replace("+", ""));
                requestPhone.setPhoneNumber(nonContactPhoneEditText.getText().toString());

                requestEmail.setConvertToOlssContactEmail(false);
                requestEmail.setAddress(nonContactEmailEditText.getText().toString());

                contactInfo.setPhone(requestPhone);
                contactInfo.setEmail(requestEmail);
                break;
            case LAYOUT_TYPE_CURRENT_BOOKING_CONTACT:
                PhoneInfo phoneInfo = mViewModel.getPassenger().getContactInfo().getPhone();
                // A passenger with no phone on record is compared against empty strings, so any
                // typed number counts as changed.
                String previousCountryNumber = phoneInfo != null ? phoneInfo.getCountryNumber() : "";
                String previousPhoneNumber = phoneInfo != null ? phoneInfo.getPhoneNumber() : "";

                String newCountryNumber = mViewModel.getCurrentBookingContactViewModel().displayCountryCode.get().replace("+", "");
                String newPhoneNumber = currentBookingContactPhoneEditText.getText().toString();

                requestPhone.setCountryNumber(newCountryNumber);
                // Worked case for the flag below: stored country "+44" and number "7700", display
                // "+44" and typed "7700"; both codes strip to "44" and the numbers match, so the
                // flag is true, while typing "7701" makes it false.
                requestPhone.setPhoneNumber(newPhoneNumber);
                // Only an unchanged contact is converted to the OLSS contact
                requestPhone.setConvertToOlssContactPhone(TextUtils.equals(previousCountryNumber != null ? previousCountryNumber.replace("+", "") : "", newCountryNumber) && TextUtils.equals(previousPhoneNumber, newPhoneNumber));

                // Same rule for the email: the flag is true only when the typed address exactly
                // matches the stored one, with no trimming or case folding.
                EmailInfo emailInfo = mViewModel.getPassenger().getContactInfo().getEmail();
                String previousEmailAddress = emailInfo != null ? emailInfo.getAddress() : "";
                String newEmailAddress = currentBookingContactEmailEditText.getText().toString();

                requestEmail.setAddress(newEmailAddress);
                requestEmail.setConvertToOlssContactEmail(TextUtils.equals(previousEmailAddress, newEmailAddress));

                contactInfo.setPhone(requestPhone);
                contactInfo.setEmail(requestEmail);
                break;
            case LAYOUT_TYPE_OTHER_BOOKING_CONTACT:
                requestPhone.setConvertToOlssContactPhone(false);
                requestPhone.setCountryNumber(mViewModel.getOtherBookingContactViewModel().displayCountryCode.get().replace("+", ""));
                requestPhone.setPhoneNumber(otherBookingContactPhoneEditText.getText().toString());

                requestEmail.setConvertToOlssContactEmail(false);
                requestEmail.setAddress(otherBookingContactEmailEditText.getText().toString());

                contactInfo.setPhone(requestPhone);
                contactInfo.setEmail(requestEmail);
                break;
            default:
                // Unknown group: the request goes out with no contact info.
                contactInfo = null;
                break;
        }

        requestModel.setContactInfo(contactInfo);

        return requestModel;
    }

    /**
     * Leaves mBookingCompoundKey untouched when the activity was started without extras.
     */
    private void readBookingKey() {
        Intent intent = getIntent();

        if (intent != null && intent.getExtras() != null) {
            mBookingCompoundKey = intent.getExtras().getString(INTENT_TAG_COMPOUND_KEY, "");
        }
    }

    /**
     * Chooses the member API when MemberSignInPrefs reports a logged-in member and the session is not a
     * guest, otherwise the booking API; both take the same arguments, including the booking token
     * and a freshly built request. Only one branch of the conditional runs, so buildUpdateRequest
     * is called once per submit.
     */
    private Call createBookingCall(AuthSession authSession, String acceptLanguage) {
        return MemberSignInPrefs.isMemberLoggedIn(mContext) && !authSession.isGuest()
                ? mmbMemberApi.updatePaxInfo("v1", ApiClientFactory.INSTANCE.getChannelId(), acceptLanguage, authSession.accessToken, authSession.idToken, mViewModel.getBooking().getBookingToken(), buildUpdateRequest())
                : mmbApi.updatePaxInfo("v1", ApiClientFactory.INSTANCE.getChannelId(), acceptLanguage, authSession.accessToken, authSession.idToken, mViewModel.getBooking().getBookingToken(), buildUpdateRequest());
    }

    /**
     * Applies a picker result to the group recorded in countryTriggerType, adding the plus sign
     * back, e.g. "44" is shown as "+44". A number already typed in that group is re-validated
     * against the new code; an empty field is left alone so no error appears before the user
     * types.
     */
    private void applyCountryCode(String countryCode) {
        switch (countryTriggerType) {
            case LAYOUT_TYPE_NON_CONTACT:
                mViewModel.getNonContactViewModel().displayCountryCode.set("+" + countryCode);

                if (!TextUtils.isEmpty(nonContactPhoneEditText.getText().toString())) {
                    mViewModel.validatePhone(LAYOUT_TYPE_NON_CONTACT, nonContactPhoneEditText.getText().toString());
                }
                break;
            case LAYOUT_TYPE_CURRENT_BOOKING_CONTACT:
                mViewModel.getCurrentBookingContactViewModel().displayCountryCode.set("+" + countryCode);

                if (!TextUtils.isEmpty(currentBookingContactPhoneEditText.getText().toString())) {
                    mViewModel.validatePhone(LAYOUT_TYPE_CURRENT_BOOKING_CONTACT, currentBookingContactPhoneEditText.getText().toString());
                }
                break;
            case LAYOUT_TYPE_OTHER_BOOKING_CONTACT:
                mViewModel.getOtherBookingContactViewModel().displayCountryCode.set("+" + countryCode);

                if (!TextUtils.isEmpty(otherBookingContactPhoneEditText.getText().toString())) {
                    mViewModel.validatePhone(LAYOUT_TYPE_OTHER_BOOKING_CONTACT, otherBookingContactPhoneEditText.getText().toString());
                }
                break;
            default: break;
        }
    }

    /**
     * Inflates the error popup once, full width and wrap-content height, with localized title,
     * message and button labels. Its transparent background lets only the inflated layout show,
     * and touches outside it are allowed. Skip and retry are wired to onSkipClicked and
     * onRetryClicked.
     */
    private void setupErrorPopup() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        rootPopupLayout = (ConstraintLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_mandatory_contact_error_pop_up, null);

        mErrorPopupWindow = new PopupWindow(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        mErrorPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        mErrorPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mErrorPopupWindow.setContentView(rootPopupLayout);

        ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
        mErrorPopupWindow.setBackgroundDrawable(cd);

        mErrorPopupWindow.setOutsideTouchable(true);

        CustomTextView ctvSkipBtn = rootPopupLayout.findViewById(R.id.ctvSkipBtn);
        ctvSkipBtn.setText(StringResources.getString("common.skip"));

        CustomTextView ctvReTryBtn = rootPopupLayout.findViewById(R.id.ctvReTryBtn);
        ctvReTryBtn.setText(StringResources.getString("common.retry"));

        CustomTextView ctvTitle = rootPopupLayout.findViewById(R.id.ctvErrorTitle);
        ctvTitle.setText(StringResources.getString("mmb.common.mmbErrorPopupTitle"));

        CustomTextView ctvErrorMsg = rootPopupLayout.findViewById(R.id.ctvErrorMsg);
        ctvErrorMsg.setText(StringResources.getString("mmb.frmMmbFlightDetails.mandatoryContactErrorContent"));

        ctvSkipBtn.setOnClickListener(this::onSkipClicked);
        ctvReTryBtn.setOnClickListener(this::onRetryClicked);
    }

    /**
     * Wires every field of the three groups: a focus listener that clears errors, a text watcher
     * that validates, and click handlers for each country-code row and for the two booking tabs.
     * It stores the edit texts in the fields that later validation and request building read, and
     * must run after initViewModel because the watchers are given the sub view models. It ends by
     * building the error popup.
     */
    private void bindInputListeners() {

        mbinding.layoutNonContact.layoutPhone.rlCountryCode.setOnClickListener(this::onNonContactCountryClicked);

        nonContactPhoneEditText = mbinding.layoutNonContact.layoutPhone.cetPhoneNumber;
        nonContactPhoneEditText.setOnFocusChangeListener(new PhoneFocusListener(LAYOUT_TYPE_NON_CONTACT));
        nonContactPhoneEditText.addTextChangedListener(new PhoneTextWatcher(nonContactPhoneEditText, mViewModel.getNonContactViewModel(), LAYOUT_TYPE_NON_CONTACT));

        nonContactEmailEditText = mbinding.layoutNonContact.layoutEmail.cetEmail;
        nonContactEmailEditText.setOnFocusChangeListener(new EmailFocusListener(LAYOUT_TYPE_NON_CONTACT));
        nonContactEmailEditText.addTextChangedListener(new EmailTextWatcher(nonContactEmailEditText, mViewModel.getNonContactViewModel(), LAYOUT_TYPE_NON_CONTACT));

        mbinding.layoutCurrentBookingContact.layoutPhone.rlCountryCode.setOnClickListener(this::onCurrentCountryClicked);

        currentBookingContactPhoneEditText = mbinding.layoutCurrentBookingContact.layoutPhone.cetPhoneNumber;
        currentBookingContactPhoneEditText.setOnFocusChangeListener(new PhoneFocusListener(LAYOUT_TYPE_CURRENT_BOOKING_CONTACT));
        currentBookingContactPhoneEditText.addTextChangedListener(new PhoneTextWatcher(currentBookingContactPhoneEditText, mViewModel.getCurrentBookingContactViewModel(), LAYOUT_TYPE_CURRENT_BOOKING_CONTACT));

        currentBookingContactEmailEditText = mbinding.layoutCurrentBookingContact.layoutEmail.cetEmail;
        currentBookingContactEmailEditText.setOnFocusChangeListener(new EmailFocusListener(LAYOUT_TYPE_CURRENT_BOOKING_CONTACT));
        currentBookingContactEmailEditText.addTextChangedListener(new EmailTextWatcher(currentBookingContactEmailEditText, mViewModel.getCurrentBookingContactViewModel(), LAYOUT_TYPE_CURRENT_BOOKING_CONTACT));

        mbinding.layoutCurrentBookingContact.rlBookingTypeTab.setOnClickListener(this::onCurrentTabClicked);

        mbinding.layoutOtherBookingContact.layoutPhone.rlCountryCode.setOnClickListener(this::onOtherCountryClicked);

        otherBookingContactPhoneEditText = mbinding.layoutOtherBookingContact.layoutPhone.cetPhoneNumber;
        otherBookingContactPhoneEditText.setOnFocusChangeListener(new PhoneFocusListener(LAYOUT_TYPE_OTHER_BOOKING_CONTACT));
        otherBookingContactPhoneEditText.addTextChangedListener(new PhoneTextWatcher(otherBookingContactPhoneEditText, mViewModel.getOtherBookingContactViewModel(), LAYOUT_TYPE_OTHER_BOOKING_CONTACT));

        otherBookingContactEmailEditText = mbinding.layoutOtherBookingContact.layoutEmail.cetEmail;
        otherBookingContactEmailEditText.setOnFocusChangeListener(new EmailFocusListener(LAYOUT_TYPE_OTHER_BOOKING_CONTACT));
        otherBookingContactEmailEditText.addTextChangedListener(new EmailTextWatcher(otherBookingContactEmailEditText, mViewModel.getOtherBookingContactViewModel(), LAYOUT_TYPE_OTHER_BOOKING_CONTACT));

        mbinding.layoutOtherBookingContact.rlBookingTypeTab.setOnClickListener(this::onOtherTabClicked);

        setupErrorPopup();
    }

    /**
     * Creates the view model with the booking key and disableCurrentInputs as its callback, then
     * binds it and its three sub view models to the layout. The save button opens the confirm
     * dialog when tapped.
     */
    private void initViewModel() {
        mViewModel = new MmbContactInfoViewModel(getApplication(), mBookingCompoundKey, this::disableCurrentInputs);

        mbinding.setViewModel(mViewModel);
        mbinding.setNonContactViewModel(mViewModel.getNonContactViewModel());
        mbinding.setCurrentBookingContactViewModel(mViewModel.getCurrentBookingContactViewModel());
        mbinding.setOtherBookingContactViewModel(mViewModel.getOtherBookingContactViewModel());

        mViewModel.cxButtonViewModel = new ButtonViewModel(new ItemClickListener() {
            @Override
            public void onItemLongClick(View v, int position) {
            }

            @Override
            public void onItemClick(View v, int position) {
                showSaveConfirmDialog();
            }
        }, StringResources.getString("common.save"));

        // Starts disabled; within this class only the text watchers change it again, turning it
        // off whenever a field is emptied.
        mViewModel.cxButtonViewModel.isEnabled.set(false);

        mViewModel.setButtonParams(new MmbContactInfoViewModel.ContactInfoButtonParams(mViewModel.cxButtonViewModel));

        // The placeholder is rendered with PNR set to the booking reference; defaultValue("")
        // makes any other variable in it render empty, and the result is parsed as HTML.
        Template template = Mustache.compiler().defaultValue("").compile(StringResources.getString("mmb.frmMmbFlightDetails.pnrPlaceholder"));
        Map<String, String> locPlace = new HashMap<>();
        locPlace.put("PNR", mViewModel.getBooking().getBookingReference());
        mbinding.ctvBookingReference.setText(Html.fromHtml(template.execute(locPlace)));

        // Picks the starting group: the current-booking layout when the passenger is already the
        // booking contact, otherwise the non-contact layout with submitInfoType left at its
        // default.
        if (mViewModel.isCurrentBookingContact()) {
            submitInfoType = LAYOUT_TYPE_CURRENT_BOOKING_CONTACT;
            mViewModel.showCurrentBookingContact();
        } else {
            mViewModel.showNonContact();
        }

    }

    /**
     * Closes the screen without saving, yet still posts a changed event with true, the same as a
     * successful save.
     */
    private void onSkipClicked(View view) {
        dismissErrorPopup();
        EventBus.getDefault().post(new ContactInfoChangedEvent(true));
        finish();
    }

    /**
     * Retry goes back through the confirm dialog, so validation and the request are repeated in
     * full.
     */
    private void onRetryClicked(View view) {
        dismissErrorPopup();
        showSaveConfirmDialog();
    }

    /**
     * Each country-row handler records its group before opening the picker, so the result in
     * onActivityResult is applied to the right group.
     */
    private void onNonContactCountryClicked(View view) {
        countryTriggerType = LAYOUT_TYPE_NON_CONTACT;
        launchCountryPicker();
    }

    private void onCurrentCountryClicked(View view) {
        countryTriggerType = LAYOUT_TYPE_CURRENT_BOOKING_CONTACT;
        launchCountryPicker();
    }

    /**
     * Switching tabs opens one panel and closes the other, hides the dash remark for the
     * current-booking tab and shows it for the other-booking tab, and points submitInfoType at the
     * chosen group.
     */
    private void onCurrentTabClicked(View view) {
        mViewModel.getCurrentBookingContactViewModel().isTabOpen.set(true);
        mViewModel.getOtherBookingContactViewModel().isTabOpen.set(false);

        mViewModel.isDashRemarkDisplay.set(false);

        submitInfoType = LAYOUT_TYPE_CURRENT_BOOKING_CONTACT;
        mViewModel.showCurrentBookingContact();
    }

    private void onOtherCountryClicked(View view) {
        countryTriggerType = LAYOUT_TYPE_OTHER_BOOKING_CONTACT;
        launchCountryPicker();
    }

    private void onOtherTabClicked(View view) {
        mViewModel.getOtherBookingContactViewModel().isTabOpen.set(true);
        mViewModel.getCurrentBookingContactViewModel().isTabOpen.set(false);

        mViewModel.isDashRemarkDisplay.set(true);

        submitInfoType = LAYOUT_TYPE_OTHER_BOOKING_CONTACT;
        mViewModel.showOtherBookingContact();
    }

    /**
     * Callback given to the view model: 0 disables the current-booking phone field, 1 its email
     * field, and any other value does nothing.
     */
    private void disableCurrentInputs(int preFillType) {
        switch (preFillType) {
            case 0: {
                mbinding.layoutCurrentBookingContact.layoutPhone.cetPhoneNumber.setEnabled(false);
                break;
            }
            case 1: {
                mbinding.layoutCurrentBookingContact.layoutEmail.cetEmail.setEnabled(false);
                break;
            }
        }
    }

    /**
     * No page tracking info is supplied for this screen.
     */
    @Override
    public PageTrackingInfo getPageTrackingInfo() {
        return null;
    }

    /**
     * Opens the shared single-selection screen with the localized country-code list, title and
     * search hint; request code 4 must match the case in onActivityResult.
     */
    private void launchCountryPicker() {
        Intent intent = new Intent();
        intent.setClass(mContext, SingleTextSelectionActivity.class);

        intent.putExtra("title", StringResources.getString("ibe.frmIbePassengerDetails.countryCodeDefault"));

        intent.putExtra("data_list", StringResources.getStringList("ibe.frmIbePassengerDetails.countryCode"));

        intent.putExtra("hint", StringResources.getString("ibe.frmIbePassengerDetails.searchCountryCode"));

        startActivityForResult(intent, 4);
    }

    /**
     * The body is empty, so back presses never close this screen; it closes only through finish()
     * after a skip or a response with or without a body.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Clears the email error of one group and marks it valid; unknown group values are ignored.
     */
    private void markEmailValid(int typeOfListener) {
        switch (typeOfListener) {
            case LAYOUT_TYPE_NON_CONTACT:
                mViewModel.getNonContactViewModel().isEmailInputValid.set(true);
                mViewModel.getNonContactViewModel().resetEmailError();
                break;
            case LAYOUT_TYPE_CURRENT_BOOKING_CONTACT:
                mViewModel.getCurrentBookingContactViewModel().isEmailInputValid.set(true);
                mViewModel.getCurrentBookingContactViewModel().resetEmailError();
                break;
            case LAYOUT_TYPE_OTHER_BOOKING_CONTACT:
                mViewModel.getOtherBookingContactViewModel().isEmailInputValid.set(true);
                mViewModel.getOtherBookingContactViewModel().resetEmailError();
                break;
            default: break;
        }
    }

    /**
     * Same as markEmailValid for the phone, also clearing the country-code error since both belong
     * to the phone row.
     */
    private void markPhoneValid(int typeOfListener) {
        switch (typeOfListener) {
            case LAYOUT_TYPE_NON_CONTACT:
                mViewModel.getNonContactViewModel().isPhoneInputValid.set(true);
                mViewModel.getNonContactViewModel().resetPhoneError();
                mViewModel.getNonContactViewModel().resetCountryCodeError();
                break;
            case LAYOUT_TYPE_CURRENT_BOOKING_CONTACT:
                mViewModel.getCurrentBookingContactViewModel().isPhoneInputValid.set(true);
                mViewModel.getCurrentBookingContactViewModel().resetPhoneError();
                mViewModel.getCurrentBookingContactViewModel().resetCountryCodeError();
                break;
            case LAYOUT_TYPE_OTHER_BOOKING_CONTACT:
                mViewModel.getOtherBookingContactViewModel().isPhoneInputValid.set(true);
                mViewModel.getOtherBookingContactViewModel().resetPhoneError();
                mViewModel.getOtherBookingContactViewModel().resetCountryCodeError();
                break;
            default: break;
        }
    }

    /**
     * Clears the phone error of its group when the field gains focus, so a stale error is hidden
     * while the user edits; losing focus changes nothing.
     */
    private class PhoneFocusListener implements View.OnFocusChangeListener {

        private int typeOfListener;

        public PhoneFocusListener(int phoneTypeOfListener) {
            typeOfListener = phoneTypeOfListener;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                markPhoneValid(typeOfListener);
            }
        }
    }

    /**
     * Email counterpart of PhoneFocusListener.
     */
    private class EmailFocusListener implements View.OnFocusChangeListener {

        private int typeOfListener;

        public EmailFocusListener(int emailTypeOfListener) {
            typeOfListener = emailTypeOfListener;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                markEmailValid(typeOfListener);
            }
        }
    }

    /**
     * Validates a phone field after each edit. The typeface is switched first, bold when text is
     * present and regular when empty. Nothing else happens while the group's phone is prefilled.
     * Non-empty text sets isFocusOnPhone and validates the trimmed text of its group's field;
     * clearing the field resets the errors and disables the save button, so an emptied field
     * always leaves it off.
     */
    private class PhoneTextWatcher implements TextWatcher {

        private ActionDoneEditText inputField;
        private RelatedContactViewModel relatedViewModel;
        private int typeOfListener;

        public PhoneTextWatcher(ActionDoneEditText inputField, RelatedContactViewModel relatedContactViewModel, int phoneTypeOfListener) {
            this.inputField = inputField;
            relatedViewModel = relatedContactViewModel;
            typeOfListener = phoneTypeOfListener;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            applyInputTypeface(inputField);

            if (!relatedViewModel.isPreFillPhone) {
                if (s.length() > 0) {
                    relatedViewModel.isFocusOnPhone.set(true);

                    switch (typeOfListener) {
                        case LAYOUT_TYPE_NON_CONTACT:
                            mViewModel.validatePhone(LAYOUT_TYPE_NON_CONTACT, nonContactPhoneEditText.getText().toString().trim());
                            break;
                        case LAYOUT_TYPE_CURRENT_BOOKING_CONTACT:
                            mViewModel.validatePhone(LAYOUT_TYPE_CURRENT_BOOKING_CONTACT, currentBookingContactPhoneEditText.getText().toString().trim());
                            break;
                        case LAYOUT_TYPE_OTHER_BOOKING_CONTACT:
                            mViewModel.validatePhone(LAYOUT_TYPE_OTHER_BOOKING_CONTACT, otherBookingContactPhoneEditText.getText().toString().trim());
                            break;
                        default: break;
                    }
                } else {
                    relatedViewModel.isFocusOnPhone.set(false);
                    markPhoneValid(typeOfListener);

                    mViewModel.cxButtonViewModel.isEnabled.set(false);
                }
            }
        }
    };

    /**
     * Same flow as PhoneTextWatcher for the email field, guarded by isPreFillEmail and using
     * validateEmail.
     */
    private class EmailTextWatcher implements TextWatcher {

        private ActionDoneEditText inputField;
        private RelatedContactViewModel relatedViewModel;
        private int typeOfListener;

        public EmailTextWatcher(ActionDoneEditText inputField, RelatedContactViewModel relatedContactViewModel, int emailTypeOfListener) {
            this.inputField = inputField;
            relatedViewModel = relatedContactViewModel;
            typeOfListener = emailTypeOfListener;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            applyInputTypeface(inputField);

            if (!relatedViewModel.isPreFillEmail) {
                if (s.length() > 0) {
                    relatedViewModel.isFocusOnEmail.set(true);

                    switch (typeOfListener) {
                        case LAYOUT_TYPE_NON_CONTACT:
                            mViewModel.validateEmail(LAYOUT_TYPE_NON_CONTACT, nonContactEmailEditText.getText().toString().trim());
                            break;
                        case LAYOUT_TYPE_CURRENT_BOOKING_CONTACT:
                            mViewModel.validateEmail(LAYOUT_TYPE_CURRENT_BOOKING_CONTACT, currentBookingContactEmailEditText.getText().toString().trim());
                            break;
                        case LAYOUT_TYPE_OTHER_BOOKING_CONTACT:
                            mViewModel.validateEmail(LAYOUT_TYPE_OTHER_BOOKING_CONTACT, otherBookingContactEmailEditText.getText().toString().trim());
                            break;
                        default: break;
                    }
                } else {
                    relatedViewModel.isFocusOnEmail.set(false);
                    markEmailValid(typeOfListener);

                    mViewModel.cxButtonViewModel.isEnabled.set(false);
                }
            }
        }
    };

    /**
     * Validates only the current-booking fields that were not prefilled: with PREFILL_PHONE_ONLY
     * just the email, with PREFILL_EMAIL_ONLY just the phone, with PREFILL_ALL nothing, and with
     * PREFILL_NONE both. Any other prefill type returns false, which blocks the submit.
     */
    private boolean validateCurrentBookingInputs() {
        boolean phoneValidationResult = false;
        boolean emailValidationResult = false;

        switch (mViewModel.getPreFillType()) {
            case PREFILL_PHONE_ONLY:
                emailValidationResult = mViewModel.validateEmail(LAYOUT_TYPE_CURRENT_BOOKING_CONTACT, currentBookingContactEmailEditText.getText().toString().trim());
                return emailValidationResult;
            case PREFILL_EMAIL_ONLY:
                phoneValidationResult = mViewModel.validatePhone(LAYOUT_TYPE_CURRENT_BOOKING_CONTACT, currentBookingContactPhoneEditText.getText().toString().trim());
                return phoneValidationResult;
            case PREFILL_ALL:
                return true;
            case PREFILL_NONE:
                phoneValidationResult = mViewModel.validatePhone(LAYOUT_TYPE_CURRENT_BOOKING_CONTACT, currentBookingContactPhoneEditText.getText().toString().trim());
                emailValidationResult = mViewModel.validateEmail(LAYOUT_TYPE_CURRENT_BOOKING_CONTACT, currentBookingContactEmailEditText.getText().toString().trim());

                // The non-short-circuit & runs both validations, so errors appear on both fields
                // at once rather than stopping at the first failure.
                return phoneValidationResult & emailValidationResult;
        }

        return false;
    }
    /**
     * Dispatches on submitInfoType; a false result stops submitContactInfo before any request is
     * built, and an unknown group always yields false.
     */
    private boolean validateInputs() {
        boolean phoneValidationResult = false;
        boolean emailValidationResult = false;

        switch (submitInfoType) {
            case LAYOUT_TYPE_NON_CONTACT:
                phoneValidationResult = mViewModel.validatePhone(LAYOUT_TYPE_NON_CONTACT, nonContactPhoneEditText.getText().toString().trim());
                emailValidationResult = mViewModel.validateEmail(LAYOUT_TYPE_NON_CONTACT, nonContactEmailEditText.getText().toString().trim());

                return phoneValidationResult & emailValidationResult;
            case LAYOUT_TYPE_CURRENT_BOOKING_CONTACT:
                return validateCurrentBookingInputs();
            case LAYOUT_TYPE_OTHER_BOOKING_CONTACT:
                phoneValidationResult = mViewModel.validatePhone(LAYOUT_TYPE_OTHER_BOOKING_CONTACT, otherBookingContactPhoneEditText.getText().toString().trim());
                emailValidationResult = mViewModel.validateEmail(LAYOUT_TYPE_OTHER_BOOKING_CONTACT, otherBookingContactEmailEditText.getText().toString().trim());

                return phoneValidationResult & emailValidationResult;
        }

        return false;
    }

    /**
     * Clears focus from all six inputs, including those in hidden groups, before the request is
     * sent.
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
     * Loads both font files from assets on every call and picks bold for non-empty text, regular
     * for empty; a null field is skipped.
     */
    private void applyInputTypeface(ActionDoneEditText editText) {
        Typeface regularHelvetica = Typeface.createFromAsset(getAssets(), "fonts/AktivGrotesk-Regular.ttf");
        Typeface boldHelvetica = Typeface.createFromAsset(getAssets(), "fonts/AktivGrotesk-Bold.ttf");

        if (editText != null) {
            if (editText.getText().toString().length() > 0) {
                editText.setTypeface(boldHelvetica);
            } else {
                editText.setTypeface(regularHelvetica);
            }
        }
    }

    /**
     * Copies refreshed contact info into the cached booking by passenger id. The response is
     * flattened into a map over all its segments, so for a passenger appearing in several segments
     * the last segment's contact wins. Passengers missing from the response, or returned with null
     * contact info, keep their old contact. Example: response segments give passenger P1 contact A
     * then B, so every P1 entry in the cached booking ends up with B.
     */
    private void mergeBookingContacts(Response<MmbBookingModel> response) {
        Map<String, ContactInfo> refreshContactsMap = new HashMap<>();

        // Relies on a non-null body; onSuccess checks this before calling.
        for (BookingSegment refreshSegment : response.body().getSegments()) {
            for (BookingSegmentPassenger refreshSegmentPax : refreshSegment.getSegmentPassengers()) {
                refreshContactsMap.put(refreshSegmentPax.getPassengerId(), refreshSegmentPax.getContactInfo());
            }
        }

        for (BookingSegment segment : mViewModel.getBooking().getSegments()) {
            for (BookingSegmentPassenger segmentPassenger : segment.getSegmentPassengers()) {
                ContactInfo newContactInfo = refreshContactsMap.get(segmentPassenger.getPassengerId());

                if (newContactInfo != null) {
                    segmentPassenger.setContactInfo(newContactInfo);
                }
            }
        }
    }

    /**
     * Shows the popup at the bottom of the window, skipping the call when it is already visible so
     * repeated failures don't show it twice.
     */
    private void showErrorPopup() {
        if (mErrorPopupWindow != null && !mErrorPopupWindow.isShowing()) {
            mErrorPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Runs after the user confirms saving. Validation comes first and returns without a request on
     * failure, leaving the view model's field errors to inform the user. The session is read and
     * checked, both API clients are rebuilt with the shared HTTP client, and the call chosen by
     * createBookingCall is enqueued with an empty Accept-Language.
     */
    private void submitContactInfo() {
        if (!validateInputs()) {
            return;
        }

        clearAllFocus();
        showLoading();

        AuthSession authSession = AuthManager.getInstance().getSession();
        AuthHandler.INSTANCE.checkSession();

        // These must be assigned before createBookingCall, which uses whichever client matches the
        // login state.
        mmbApi = ApiClientFactory.INSTANCE.buildRetrofit(ApiClientFactory.INSTANCE.getBaseUrl(), AuthManager.getHttpClient()).create(BookingApiService.class);
        mmbMemberApi = ApiClientFactory.INSTANCE.buildRetrofit(ApiClientFactory.INSTANCE.getBaseUrl(), AuthManager.getHttpClient()).create(MmbMemberApi.class);

        createBookingCall(authSession, "").enqueue(new ApiCallback2<MmbBookingModel>(new ApiCallback2.ApiCallbackListener<MmbBookingModel>() {
            @Override
            public void onSuccess(Response<MmbBookingModel> response) {
                // An empty body closes the screen with a changed event of false, leaving the
                // cached booking untouched.
                if (response.body() == null) {
                    EventBus.getDefault().post(new ContactInfoChangedEvent(false));
                    finish();
                } else {
                    // The contacts are merged, the mandatory-contact flag is taken from the
                    // response, the booking is saved to the cache and the new booking token
                    // stored, all before the event is posted and the screen closes, so listeners
                    // see the updated data.
                    mergeBookingContacts(response);
                    mViewModel.getBooking().setHasMandatoryContactInfo(response.body().isHasMandatoryContactInfo());
                    new BookingCacheWriter(mContext).saveBooking(mViewModel.getBooking());
                    BookingDataManager.getInstance().setBookingToken(response.body().getBookingToken());
                    EventBus.getDefault().post(new ContactInfoChangedEvent(true));
                    finish();
                }
            }

            // API errors and transport failures both show the retry/skip popup and keep the screen
            // open.
            @Override
            public void onApiError(RetrofitErrorModel error) {
                showErrorPopup();
            }

            @Override
            public void onFailure(Throwable t) {
                showErrorPopup();
            }

            @Override
            public void onUnsuccessfulResponse(Response<MmbBookingModel> response) {

            }

            @Override
            public void onFinish() {
                cancelRequests();
            }
        }));
    }

    /**
     * Every save path, from the button or from retry, goes through this confirmation; only
     * onConfirm submits.
     */
    private void showSaveConfirmDialog() {
        DialogUtils.showConfirmDialog(this, new DialogUtils.ConfirmationCallback() {
            @Override
            public void onConfirm() {
                submitContactInfo();
            }
        });
    }

    /**
     * Order matters: the booking key is read before initViewModel, which passes it to the view
     * model; mContext is set before bindInputListeners builds the popup with it; and the binding
     * and view model exist before the listeners are attached to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        genericTaggingToggle = false;

        super.onCreate(savedInstanceState);

        // Light grey status bar with dark icons through the light-status-bar flag.
        StatusBarUtils2.setStatusBarColor(this, getResources().getColor(R.color.cx_grey_light_2));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        readBookingKey();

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
     * Handles the country picker result and ignores cancelled ones. The chosen label is mapped
     * back to its value through the localized country-code list; when the extra is absent the
     * value stays empty and applyCountryCode shows just "+".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 4: {
                String selectedValue = "";
                if (data != null) {
                    if (data.hasExtra("selection_value")) {
                        selectedValue = StringResources.getValueForSelection("ibe.frmIbePassengerDetails.countryCode", data.getStringExtra("selection_value"));
                    }
                }
                applyCountryCode(selectedValue);
                break;
            }
            default:
                break;
        }
    }
}
