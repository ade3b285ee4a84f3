/*
 * A screen for retrieving a booking, where the user enters two name fields and then either a
 * six-character booking reference or an e-ticket number. Each field's TextWatcher checks the input
 * against a regex, updates a validity flag and stores the text in a field. updateSubmitButton
 * reads those flags to enable the CTA, and the flags reach the view model only when a field loses
 * focus. submitRetrieveBooking builds a LoginDataModel, saves it through MetadataHelper and calls
 * the view model's retrieveBooking. The EventBus subscribers, registered in onCreate and
 * unregistered in onDestroy, pass the start, success and failure of the request back to the
 * loading dialog and the view model.
 */
package com.jallenex.mobile.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.core.utils.user.LoginDataModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.olci.OCCIDeepLinkInfo;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.meal.ErrorEvent;
import com.jallenex.mobile.meal.RequestStartEvent;
import com.jallenex.mobile.meal.SuccessEvent;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbRequestDataModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.StaticValues;
import com.jallenex.mobile.olss.mmb.retrieveBooking.viewModels.RetrieveBookingViewModel;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.databinding.RetrieveBookingBinding;

import action.ActionPayload;
import events.ApiFailEvent;
import events.ApiSuccessEvent;

import java.io.Serializable;
import java.util.Locale;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("unused")
public class RetrieveBookingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tag passed to Logger for this screen's log lines.
     */
    public static final String TAG = RetrieveBookingActivity.class.getSimpleName();
    private RetrieveBookingBinding mBinding;
    private RetrieveBookingViewModel mViewmodel;

    /**
     * Set only by the afterTextChanged watchers; when CxUtils.isRuMember() is true, the top field
     * cetFamilyName feeds mGivenName and cetGivenName feeds mFamilyName, so these always hold the
     * values under their own meaning.
     */
    private String mFamilyName;
    private String mGivenName;
    private String mBookingNo;
    private String mEticketNo;
    private Context mContext;

    /**
     * Written on every keystroke in onTextChanged and read by updateSubmitButton; the view model
     * sees them only through the focus listeners, so an error appears only after the user leaves a
     * field.
     */
    private boolean isFamilyNameValidated;
    private boolean isGivenNameValidated;
    private boolean isBookingNoValidated;
    private boolean isETicketNoValidated;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLoading(RequestStartEvent startEvent) {
        // Any RequestStartEvent on the bus shows the dialog, whichever request it came from.
        showLoadingDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataFail(ErrorEvent failEvent) {
        dismissLoadingDialog();
        // The error's data model is wrapped in an ApiFailEvent so the view model receives the same
        // event type it gets elsewhere.
        mViewmodel.onDataFail(new ApiFailEvent(failEvent.getDataModel()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSuccess(SuccessEvent successEvent) {
        // Messages that CxUtils classes as delete-all-data are dropped before any other check.
        if (CxUtils.isDeleteAllDataMessage(successEvent)) return;

        if (successEvent.getRequestDataModel() instanceof MmbRequestDataModel) {

            String action = successEvent.getRequestDataModel().getActionType();

            // Only the manual retrieve action of an MmbRequestDataModel is handled; any other
            // success leaves the loading dialog as it is.
            if (action.equals("ACTION_MANUAL_RETRIEVE_DETAIL")) {

                // When the activity is not active, the result is dropped and the dialog is not
                // dismissed here.
                if (isActive()) {

                    dismissLoadingDialog();
                    mViewmodel.onRetrieveSuccess(new ApiSuccessEvent(new ActionPayload(action, successEvent.getDataModel())));
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLoadingDialog(StaticValues.EventBusLoadingDialogStatus status) {
        switch (status) {
            case show:
                showLoadingDialog();
                break;
            case dismiss:
                // Dismisses only a showing dialog on a live activity, so a late bus event after
                // destruction does nothing.
                if (getLoadingDialogHelper().isLoadingDialogShowing() && !this.isDestroyed()) {
                    dismissLoadingDialog();
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11: returning from the no-network page
        if (resultCode == RESULT_OK && requestCode == 11) {
            Logger.t(TAG).d("handler no network in retrieve booking activity, retry retrieve again");
            // The retry reads the stored name and identifier fields, so it resends the values from
            // before the no-network page.
            submitRetrieveBooking();
        }
    }

    private void updateSubmitButton() {
        // Both names must be valid, and then only the identifier of the checked radio button
        // counts; for example, a valid booking reference with the e-ticket radio checked and an
        // invalid e-ticket keeps the CTA disabled.
        if (isFamilyNameValidated && isGivenNameValidated) {
            if (mBinding.rbBookingReference.isChecked() && isBookingNoValidated) {
                CXCtaButton.setDisable(mBinding.ctaButton, false);
            } else if (mBinding.rbEticket.isChecked() && isETicketNoValidated) {
                CXCtaButton.setDisable(mBinding.ctaButton, false);
            } else {
                CXCtaButton.setDisable(mBinding.ctaButton, true);
            }
        } else {
            CXCtaButton.setDisable(mBinding.ctaButton, true);
        }

    }

    @Override
    public void onBackPressed() {
        // Back always goes to the main activity instead of only finishing this screen.
        CxUtils.startMainActivity(RetrieveBookingActivity.this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlBookingReference:
                // Both radio buttons are set by hand so exactly one stays checked, then the button
                // is re-evaluated for the newly chosen identifier.
                mBinding.rbBookingReference.setChecked(true);
                mBinding.rbEticket.setChecked(false);
                mViewmodel.setBookingReferenceSelected(true);
                updateSubmitButton();
                break;
            case R.id.rlEticket:
                mBinding.rbBookingReference.setChecked(false);
                mBinding.rbEticket.setChecked(true);
                mViewmodel.setBookingReferenceSelected(false);
                updateSubmitButton();
                break;
            case R.id.ctaButton:
                // Only the names are checked here; an empty identifier is caught inside
                // submitRetrieveBooking, which returns without sending.
                if (!TextUtils.isEmpty(mFamilyName) && !TextUtils.isEmpty(mGivenName))
                    submitRetrieveBooking();
                break;
            case R.id.tvSignIn:
                ActivityUtils.startSignIn(this.mContext);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this); // its @Subscribe handlers hear the retrieve's start, answer and failure
        setContentView(com.ixtafen.cxmobile.R.layout.activity_retrieve_page);
        this.mContext = this;
        // Created before the binding so it can be attached as the layout's model.
        mViewmodel = new RetrieveBookingViewModel(this);

        mBinding = DataBindingUtil.setContentView(this, com.ixtafen.cxmobile.R.layout.activity_retrieve_page);
        mBinding.setRetrieveBookingModel(mViewmodel);

        // The watchers must be attached before the prefill below, because the setText calls there
        // run them and set the flags and stored values.
        initViews(mBinding, mViewmodel);
        bindInputWatchers(mBinding, mViewmodel);

        Bundle bundle = getIntent().getExtras();
        final boolean isReverseFamilyNameAndGivenName = CxUtils.isRuMember();
        // In the OCCI flow the deep-link values fill the fields and are submitted at once; the
        // watchers have already copied them into mFamilyName, mGivenName and mBookingNo by the
        // time submitRetrieveBooking reads them.
        if (bundle != null && bundle.getBoolean("isOcciFlow", false)) {
            mViewmodel.setOcciFlow(true);
            OCCIDeepLinkInfo deeplinkinfo = (OCCIDeepLinkInfo) bundle.getSerializable("occiDeeplinkInfo");
            if (deeplinkinfo != null) {

                // When isRuMember is true the top field holds the given name, matching the swapped
                // labels set in bindInputWatchers.
                mBinding.cetFamilyName.setText(isReverseFamilyNameAndGivenName ? deeplinkinfo.getGivenName() : deeplinkinfo.getFamilyName());
                mBinding.cetGivenName.setText(isReverseFamilyNameAndGivenName ? deeplinkinfo.getFamilyName() : deeplinkinfo.getGivenName());
                mBinding.cetBooking.setText(deeplinkinfo.getRloc());

                submitRetrieveBooking();
                return;
            }
        } else if (bundle != null && bundle.getSerializable("retrieveBookingPrefill") != null) {
            // A prefill model fills the fields but does not submit; the user still taps the CTA.
            RetrieveBookingPrefillModel model = (RetrieveBookingPrefillModel) bundle.getSerializable("retrieveBookingPrefill");
            mBinding.cetFamilyName.setText(isReverseFamilyNameAndGivenName ? model.getGivenName() : model.getFamilyName());
            mBinding.cetGivenName.setText(isReverseFamilyNameAndGivenName ? model.getFamilyName() : model.getGivenName());
            mBinding.cetBooking.setText(model.getRloc());
        } else {
            // Without extras, cached values are used: a cached booking reference wins over a
            // cached e-ticket number.
            String bookingNum = AppPreferences.getEncryptedString(this, "CACHE_PNR");
            String eTicketNum = AppPreferences.getEncryptedString(this, "CACHE_ETICKET_NO");
            if (!TextUtils.isEmpty(bookingNum)) {
                mBinding.cetBooking.setText(bookingNum.toUpperCase(Locale.ROOT));
            } else if (!TextUtils.isEmpty(eTicketNum)) {
                // The first "160" is replaced by the prefix with its space, e.g. "1601234567890"
                // becomes "160 1234567890" (14 characters, so the watcher marks it valid), and the
                // simulated click then switches the form to e-ticket mode.
                mBinding.cetETicket.setText(eTicketNum.replaceFirst("160", DEFAULT_ETICKET_PREFIX));
                onClick(mBinding.rlEticket);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed directly: dismissLoadingDialog skips a finishing activity.
        if (getLoadingDialogHelper().isLoadingDialogShowing()) {
            getLoadingDialogHelper().getLoadingDialog().dismiss();
        }
        super.onDestroy();
        // Unregistered only here, so the subscribers stay live while the activity is paused or in
        // the background.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // Page-view tracking values reported for this screen.
        return new PageViewTrackingModel("MMB", "frmMmbRetrieveBooking", "Retrieve Booking");
    }

    /**
     * On losing focus with text present, each listener pushes the current validity flag to the
     * view model so its error state can be shown.
     */
    private void bindFocusListeners(RetrieveBookingBinding binding, RetrieveBookingViewModel viewModel) {
        binding.cetFamilyName.setOnFocusChangeListener((v, isFocused) -> {
            if (!isFocused && binding.cetFamilyName.getText().toString().length() > 0) {
                viewModel.setFamilyNameValid(isFamilyNameValidated);
            }
        });
        binding.cetGivenName.setOnFocusChangeListener((v, isFocused) -> {
            if (!isFocused && binding.cetGivenName.getText().toString().length() > 0) {
                viewModel.setGivenNameValid(isGivenNameValidated);
            }
        });
        binding.cetBooking.setOnFocusChangeListener((v, isFocused) -> {
            if (!isFocused && binding.cetBooking.getText().toString().length() > 0) {
                viewModel.setBookingNoValid(isBookingNoValidated);
            } else if (isFocused) {
                // Focusing a filled booking field clears it, so the user always retypes the
                // reference.
                EditText etText = (EditText) v;
                if (etText.getText().length() > 0) {
                    etText.setText("");
                }
            }
        });
        binding.cetETicket.setOnFocusChangeListener((v, isFocused) -> {

            if (isFocused) {
                String eTicketText = binding.cetETicket.getText().toString();
                if (TextUtils.isEmpty(eTicketText)) {
                    // An empty e-ticket field is seeded with the prefix and the cursor is put at
                    // 4, the prefix length, so typing continues after the space.
                    binding.cetETicket.setText(DEFAULT_ETICKET_PREFIX);
                    binding.cetETicket.setSelection(4);
                } else {
                    return;
                }
            } else if (!isFocused) {
                if (binding.cetETicket.getText().toString().length() > 0) {
                    viewModel.setETicketNoValid(isETicketNoValidated);
                }
            }
        });
    }


    /*Binding Functions*/
    private void bindInputWatchers(RetrieveBookingBinding mBinding, RetrieveBookingViewModel viewmodel) {
        final boolean isReverseFamilyNameAndGivenName = CxUtils.isRuMember();
        if (isReverseFamilyNameAndGivenName) {
            // With isRuMember true, the top field is labelled as the given name and the second as
            // the family name.
            setLabelsGivenFirst(mViewmodel);
        } else {
            setLabelsFamilyFirst(mViewmodel);
        }

        bindFocusListeners(mBinding, viewmodel);

        /*Family name*/
        mBinding.cetFamilyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Names may contain only letters and whitespace, so "O'Neil" is invalid. Clearing
                // a field resets its flag and marks it valid so no error shows on an empty field.
                if (s.length() > 0) {
                    isFamilyNameValidated = Pattern.matches(regExp, s);
                    viewmodel.setFamilyNameFilled(true);
                } else {
                    isFamilyNameValidated = false;
                    viewmodel.setFamilyNameFilled(false);
                    viewmodel.setFamilyNameValid(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isReverseFamilyNameAndGivenName) {
                    mGivenName = s.toString();
                } else {
                    mFamilyName = s.toString();
                }
                updateSubmitButton();

            }
        });

        /*Given name*/
        mBinding.cetGivenName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() > 0) {
                    isGivenNameValidated = Pattern.matches(regExp, s);
                    viewmodel.setGivenNameFilled(true);
                } else {
                    isGivenNameValidated = false;
                    viewmodel.setGivenNameFilled(false);
                    viewmodel.setGivenNameValid(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isReverseFamilyNameAndGivenName) {
                    mFamilyName = s.toString();
                } else {
                    mGivenName = s.toString();
                }
                updateSubmitButton();
            }
        });

        /*Booking reference*/
        mBinding.cetBooking.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                mBookingNo = s.toString();
                updateSubmitButton();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    viewmodel.setBookingNoFilled(true);
                    // The length filter caps the reference at 6, so under 6 characters gets the
                    // length message and exactly 6 is checked as alphanumeric. Only the message
                    // text is chosen here; whether it shows depends on the validity set on blur.
                    if (s.length() < 6) {
                        isBookingNoValidated = false;
                        mBinding.ctvBookingErrorMessage.setText(viewmodel.mErrorBookingReferenceTextLength);
                    } else {
                        isBookingNoValidated = Pattern.matches(regExpReference, s);
                        mBinding.ctvBookingErrorMessage.setText(viewmodel.mErrorBookingReferenceText);
                    }
                } else {
                    isBookingNoValidated = false;
                    viewmodel.setBookingNoFilled(false);
                    viewmodel.setBookingNoValid(true);
                }
            }

        });

        /*e-Ticket*/
        mBinding.cetETicket.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When a digit is typed at position 3, or a character is deleted from text longer
                // than 4, all spaces are removed and one is inserted after the third character.
                // For example, typing "4" after "123" gives "1234", which is rebuilt as "123 4".
                // The setText call re-enters this method with before equal to the old length, so
                // it does not loop.
                int index = s.toString().length();
                if (s.length() > 0) {
                    char[] characterList = s.toString().toCharArray();
                    // re-insert the space after the three-digit prefix
                    if ((before == 0 && start == 3) || (before == 1 && index > 4)) {
                        StringBuffer st1 = new StringBuffer();
                        for (int i = 0; i < characterList.length; i++) {

                            if (characterList[i] != ' ') {
                                st1.append(characterList[i]);
                            }
                        }
                        st1 = st1.insert(3, " ");
                        mBinding.cetETicket.setText(st1.toString());
                        mBinding.cetETicket.setSelection(st1.length());
                    }
                    // Deleting the space from "123 " leaves "123", which is cut to "12", so
                    // backspace over the space also removes the third digit.
                    if (before == 1 && index == 3) {
                        StringBuffer st1 = new StringBuffer();
                        for (int i = 0; i < 2; i++) {
                            st1.append(characterList[i]);
                        }
                        mBinding.cetETicket.setText(st1.toString());
                        mBinding.cetETicket.setSelection(st1.length());
                    }
                    viewmodel.setETicketNoFilled(true);
                    // 14 characters is three digits, the space and ten more digits; longer text is
                    // checked only for being all digits once spaces are removed.
                    if (s.length() < 14) {
                        isETicketNoValidated = false;
                        mBinding.ctvETicketErrorMessage.setText(viewmodel.mErrorETicketLength);
                    } else {
                        // Reads the field rather than s, because the field may have
                        // been reformatted just above.
                        isETicketNoValidated = Pattern.matches(regExpETicket, mBinding.cetETicket.getText().toString().replace(" ", ""));
                        mBinding.ctvETicketErrorMessage.setText(viewmodel.mErrorETicket);
                    }
                } else {
                    isETicketNoValidated = false;
                    viewmodel.setETicketNoFilled(false);
                    viewmodel.setETicketNoValid(true);
                }

            }


            @Override
            public void afterTextChanged(Editable s) {
                mEticketNo = s.toString();
                // The bare prefix counts as valid for display, so a focused but untouched field
                // shows no error while isETicketNoValidated stays false.
                if (DEFAULT_ETICKET_PREFIX.equals(mEticketNo)) {
                    viewmodel.setETicketNoValid(true);
                }
                updateSubmitButton();
            }

        });

        // Row, CTA and sign-in clicks all go to onClick.
        mBinding.rlBookingReference.setOnClickListener(RetrieveBookingActivity.this);
        mBinding.rlEticket.setOnClickListener(RetrieveBookingActivity.this);
        mBinding.ctaButton.setOnClickListener(RetrieveBookingActivity.this);
        mBinding.tvSignIn.setOnClickListener(this);
    }


    private void initViews(RetrieveBookingBinding binding, RetrieveBookingViewModel viewModel) {
        setupHeader(viewModel.mPageTitle);

        String bookingLabelString = binding.ctvBookingLabel.getText().toString();
        // Labels are upper-cased from their layout text at runtime.
        binding.ctvBookingLabel.setText(bookingLabelString.toUpperCase());

        String eTicketLabelString = binding.ctvETicketLabel.getText().toString();
        binding.ctvETicketLabel.setText(eTicketLabelString.toUpperCase());

        // Booking input is forced to capitals and at most 6 characters; the CTA starts disabled
        // until the watchers enable it.
        binding.cetBooking.setFilters(new InputFilter[]{
                new InputFilter.AllCaps(), new InputFilter.LengthFilter(6)
        });
        CXCtaButton.setDisable(binding.ctaButton, true);
    }


    private void setLabelsGivenFirst(RetrieveBookingViewModel viewmodel) {
        // Swapped labelling: the field bound as cetFamilyName is presented as the given name.
        mBinding.ctvFamilyNameLabel.setText(viewmodel.mInfoGivenName);
        mBinding.cetFamilyName.setHint(viewmodel.mInfoGivenNameHint);
        mBinding.ctvGivenNameLabel.setText(viewmodel.mInfoFamilyName);
        mBinding.cetGivenName.setHint(viewmodel.mInfoFamilyNameHint);
    }

    private void setLabelsFamilyFirst(RetrieveBookingViewModel viewmodel) {
        mBinding.ctvFamilyNameLabel.setText(viewmodel.mInfoFamilyName);
        mBinding.cetFamilyName.setHint(viewmodel.mInfoFamilyNameHint);
        mBinding.ctvGivenNameLabel.setText(viewmodel.mInfoGivenName);
        mBinding.cetGivenName.setHint(viewmodel.mInfoGivenNameHint);
    }

    private void submitRetrieveBooking() {
        // With no network the no-internet page opens instead; onActivityResult then retries this
        // method.
        if (!CxUtils.checkNetworkAvailable(this)) {
            CxUtils.openNoInternetPage(this, mViewmodel.mPageTitle);
            return;
        }

        LoginDataModel loginRequestBody = new LoginDataModel();

        loginRequestBody.setFamilyName(mFamilyName);
        loginRequestBody.setGivenName(mGivenName);
        // Built fresh on each submit with stay-signed-in off.
        loginRequestBody.setStaySignedIn(false);

        // Only the checked identifier is sent and the other is blanked: the reference is
        // upper-cased, and the e-ticket loses its spaces, e.g. "160 1234567890" becomes
        // "1601234567890".
        if (mBinding.rbBookingReference.isChecked()) {
            if (TextUtils.isEmpty(mBookingNo)) {
                return;
            }
            loginRequestBody.setLoginType("rloc");
            loginRequestBody.setRloc(mBookingNo.toUpperCase(Locale.ROOT));
            loginRequestBody.setEticketNumber("");
        } else if (mBinding.rbEticket.isChecked()) {
            if (TextUtils.isEmpty(mEticketNo)) {
                return;
            }
            loginRequestBody.setLoginType("eticket");
            loginRequestBody.setEticketNumber(mEticketNo.replace(" ", ""));
            loginRequestBody.setRloc("");
        }

        // The login data is saved before the view model's retrieveBooking is called.
        MetadataHelper.saveLoginData(loginRequestBody);

        mViewmodel.retrieveBooking();
    }

    /**
     * These fields are set when the object is constructed, so they exist before onCreate attaches
     * the watchers that read them.
     */
    private final String regExp = "[a-zA-Z\\s]*";
    private final String regExpReference = "[a-zA-Z0-9]*";
    private final String regExpETicket = "[0-9]*";
    /**
     * Four characters long, which matches the setSelection(4) in the e-ticket focus listener.
     */
    private final String DEFAULT_ETICKET_PREFIX = "160 ";


    private String[] reOrderPlace = new String[]{"MY", "AU", "IN", "US"};



    /**
     * Serializable so it can travel in the Intent extra "retrieveBookingPrefill"; every field
     * defaults to an empty string rather than null.
     */
    public static class RetrieveBookingPrefillModel implements Serializable {
        private String familyName;
        private String givenName;
        private String rloc;
        private String eTicket;

        public RetrieveBookingPrefillModel() {
            this.familyName = "";
            this.givenName = "";
            this.rloc = "";
            this.eTicket = "";
        }

        public String getFamilyName() {
            return familyName;
        }

        public String getGivenName() {
            return givenName;
        }

        public String getRloc() {
            return rloc;
        }

        public String geteTicket() {
            return eTicket;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public void setGivenName(String givenName) {
            this.givenName = givenName;
        }

        public void setRloc(String rloc) {
            this.rloc = rloc;
        }

        public void seteTicket(String eTicket) {
            this.eTicket = eTicket;
        }
    }

}
