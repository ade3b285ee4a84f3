/*
 * Collects a passenger's family and given names plus either a booking reference or an e-ticket
 * number, checks each field as it is typed, and enables the submit button only when the chosen
 * retrieval mode has valid input. onCreate builds the data binding, attaches text and focus
 * listeners, then prefills fields from a deep link, a PrefillData extra or cached values. Because
 * the listeners are attached first, every prefill setText runs through the same watchers that set
 * the validation flags and the mFamilyName/mGivenName/mBookingNo/mEticketNo strings.
 * updateCtaEnabled and submitRetrieveRequest read those shared fields. EventBus subscribers react
 * to loading, failure and success events from the retrieval.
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
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.jallenex.cxmobile.lrp.activity.SignInActivity;
import com.jallenex.cxmobile.lrp.utils.AppBrandHelper;
import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbRequestDataModel;
import com.jallenex.mobile.olss.bookingService.dataModel.olci.OCCIDeepLinkInfo;
import com.jallenex.mobile.router.AppRouter2;
import com.jallenex.mobile.tl.uicomponent.handler.DialogHandler;
import com.jallenex.mobile.tl.uicomponent.utils.DialogUtils;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CXNavigationBar;
import com.jallenex.mobile.uicomponent.binder.ViewBinder;
import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.BookingRequestStore;
import com.jallenex.mobile.utils.StaticValues.EventBusLoadingDialogStatus;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.jallenex.mobile.olss.mmb.retrieveBooking.viewModels.RetrieveBookingViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.ActivityRetrievePageBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import analytics.AnalyticsTracker;
import events.DataFailEvent;
import events.DataLoadingEvent;
import events.DataSuccessEvent;
import network.PageTrackingInfo;
import tracking.BranchTracker;

public class RetrievePageActivity extends TLPlatformActivity implements android.view.View.OnClickListener {
    public static final String TAG = "RetrievePageActivity";
    /**
     * Letters and whitespace only, applied to both name fields: "Mary Ann" matches, while "O'Neil"
     * or "Li2" do not.
     */
    private final String regExp = "[a-zA-Z\\s]*";
    private final String regExpReference = "[a-zA-Z0-9]*";
    private final String regExpETicket = "[0-9]*";
    /**
     * Written into an empty e-ticket field when it gains focus. Its trailing space puts the cursor
     * at index 4, and afterTextChanged treats the bare prefix as not yet an error.
     */
    private final String DEFAULT_ETICKET_PREFIX = "160 ";
    private String[] reOrderPlace = new String[] { "MY", "AU", "IN", "US", };


    private ActivityRetrievePageBinding mBinding;
    private Context mContext;
    private RetrieveBookingViewModel mViewmodel;
    private CXNavigationBar mCxNavigationBar;

    /**
     * Each flag tracks the current text of one input view, not the meaning of the name. In
     * reversed name order, isFamilyNameValidated still follows cetFamilyName even though that view
     * then holds the given name.
     */
    private boolean isFamilyNameValidated;
    private boolean isGivenNameValidated;
    private boolean isBookingNoValidated;
    private boolean isETicketNoValidated;

    /**
     * Last text seen by each field's afterTextChanged. These are the values actually sent by
     * submitRetrieveRequest.
     */
    private String mFamilyName;
    private String mGivenName;
    private String mBookingNo;
    private String mEticketNo;

    private CXNavigationBar cxNavigationBar;

    /**
     * Serializable so it can travel as the "retrieveBookingPrefill" intent extra. The fields
     * default to empty strings, so an unset getter returns "" rather than null.
     */
    public static class PrefillData implements Serializable {
        private String familyName = "", givenName = "", rloc = "", eTicket = "";

        public String getFamilyName() { return familyName; }
        public String getGivenName() { return givenName; }
        public String getRloc() { return rloc; }

        public void setFamilyName(String x) { familyName = x; }
        public void setGivenName(String x) { givenName = x; }
        public void setRloc(String x) { rloc = x; }
    }
    /**
     * Names must both be valid, and then only the selected mode's number counts. For example,
     * valid names with the e-ticket radio checked and a valid booking reference still leave the
     * button disabled.
     */
    private void updateCtaEnabled() {
        if (!(isFamilyNameValidated && isGivenNameValidated)) {
            CXCtaButton.setDisable(mBinding.ctaButton, true);
        } else if (mBinding.rbBookingReference.isChecked() == true && isBookingNoValidated == true) {
            CXCtaButton.setDisable(mBinding.ctaButton, false);
        } else if (mBinding.rbETicket.isChecked() == true && isETicketNoValidated == true) {
            CXCtaButton.setDisable(mBinding.ctaButton, false);
        } else {
            CXCtaButton.setDisable(mBinding.ctaButton, true);
        }
    }

    /**
     * Both arguments are used by the watchers, while the name-label helpers read the mViewmodel
     * field. The caller must therefore assign mViewmodel and mBinding first.
     */
    private void bindFormListeners(ActivityRetrievePageBinding mBinding, RetrieveBookingViewModel viewmodel) {
        // Captured once as a final value so the watcher callbacks below can read it. Changing the
        // order later needs the screen to rebind.
        final boolean isReverseFamilyNameAndGivenName = CxUtils.isRuMember();

        if (isReverseFamilyNameAndGivenName) {
            bindNameFieldsReversed(mViewmodel);
        } else {
            bindNameFieldsInOrder(mViewmodel);
        }


        bindFocusListeners(mBinding, viewmodel);

        mBinding.cetFamilyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Any non-empty text counts as entered, but validity reaches the view model only
                // on focus loss, through onFamilyNameFocusChanged. Errors therefore do not flash
                // while the user is typing.
                if (text.length() > 0) {
                    isFamilyNameValidated = Pattern.matches(regExp, text);
                    viewmodel.setFamilyNameEntered(true);
                } else {

                    // An empty field is marked valid in the view model so no error shows for it,
                    // while the local flag stays false so the button remains disabled.
                    isFamilyNameValidated = false;
                    viewmodel.setFamilyNameEntered(false);
                    viewmodel.setFamilyNameValid(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the order is reversed, the first input view holds the given name, so its
                // text is stored in mGivenName. The second watcher mirrors this.
                if (isReverseFamilyNameAndGivenName) {
                    mGivenName = s.toString();
                } else {
                    mFamilyName = s.toString();
                }
                updateCtaEnabled();
            }
        });

        mBinding.cetGivenName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (text.length() > 0) {
                    isGivenNameValidated = Pattern.matches(regExp, text);
                    viewmodel.setGivenNameEntered(true);
                } else {
                    isGivenNameValidated = false;
                    viewmodel.setGivenNameEntered(false);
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
                updateCtaEnabled();
            }
        });

        // LengthFilter(6) caps the input, so the pattern is only ever checked at exactly six
        // characters. "AB12" shows the length message, and "AB12CD" passes.
        mBinding.cetBooking.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (text.length() > 0) {
                    viewmodel.setBookingNoEntered(true);
                    // Swaps which error text the shared message view shows, so the message fits
                    // the current failure: too short versus bad characters.
                    if (text.length() < 6) {
                        isBookingNoValidated = false;
                        mBinding.ctvBookingErrorMessage.setText(viewmodel.mErrorBookingReferenceTextLength);
                    } else {
                        isBookingNoValidated = Pattern.matches(regExpReference, text);
                        mBinding.ctvBookingErrorMessage.setText(viewmodel.mErrorBookingReferenceText);
                    }
                } else {
                    isBookingNoValidated = false;
                    viewmodel.setBookingNoEntered(false);
                    viewmodel.setBookingNoValid(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBookingNo = s.toString();
                // Unlike the name fields, booking validity is pushed on every change, and an empty
                // field always reads as valid.
                viewmodel.setBookingNoValid(s.length() == 0 ? true : isBookingNoValidated);
                updateCtaEnabled();
            }
        });

        // Keeps the e-ticket text formatted as three digits, a space, then the rest. Any valid
        // entry is therefore 14 characters: the prefix plus ten digits.
        mBinding.cetETicket.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Length of the text after the edit. start, before and count come from
                // TextWatcher: before characters at start were replaced by count new ones.
                int _count = s.toString().length();
                if (s.length() > 0) {
                    char[] charArr = s.toString().toCharArray();
                    // Triggers on typing the fourth character with nothing replaced, e.g. "160"
                    // then "5", or on a one-character replace or delete that leaves more than four
                    // characters. In either case spaces are stripped and one is re-inserted after
                    // three characters, so "1605" becomes "160 5".
                    if (before == 0 && start == 3 || before == 1 && _count > 4) {
                        StringBuffer buffer = new StringBuffer();
                        for (int j = 0; j < charArr.length; j++) {
                            if (charArr[j] == ' ')
                                continue;
                            else
                                buffer.append(charArr[j]);
                        }
                        // setText re-enters this watcher with before equal to the old length and
                        // start 0, which matches neither branch for these lengths, so the reformat
                        // does not repeat.
                        buffer.insert(3, " ");
                        mBinding.cetETicket.setText(buffer.toString());
                        mBinding.cetETicket.setSelection(buffer.length());
                    }
                    // 删除最后3位后自动去掉空格
                    if (before == 1 && _count == 3) {
                        StringBuffer buffer = new StringBuffer();
                        for (int j = 0; j < 2; j++) {
                            buffer.append(charArr[j]);
                        }
                        mBinding.cetETicket.setText(buffer.toString());
                        mBinding.cetETicket.setSelection(buffer.length());
                    }

                    viewmodel.setETicketEntered(true);
                    String eticket = mBinding.cetETicket.getText().toString();
                    // 一次输入完整的13位票号时补上空格
                    if (start == 0 && before == 0) {
                        if (_count == 13) {
                            StringBuilder sb = new StringBuilder(eticket);
                            sb.insert(3, " ");
                            mBinding.cetETicket.setText(sb.toString());
                            eticket = sb.toString();
                        }
                    }
                    // Fewer than 14 characters (prefix, space and ten digits) means incomplete. At
                    // 14 or more, the spaces are removed and the rest must be digits only.
                    if (eticket.length() < 14) {
                        isETicketNoValidated = false;
                        mBinding.ctvETicketErrorMessage.setText(viewmodel.mErrorETicketLength);
                    } else {
                        isETicketNoValidated = Pattern.matches(regExpETicket, mBinding.cetETicket.getText().toString().replace(" ", ""));
                        mBinding.ctvETicketErrorMessage.setText(viewmodel.mErrorETicket);
                    }
                } else {
                    isETicketNoValidated = false;
                    viewmodel.setETicketEntered(false);
                    viewmodel.setETicketValid(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                mEticketNo = s.toString();

                // Leaving just the default prefix in the field is shown as valid, the same as an
                // empty field. isETicketNoValidated is still false, so the button stays off.
                if (DEFAULT_ETICKET_PREFIX.equals(mEticketNo)) {
                    viewmodel.setETicketValid(true);
                }
                updateCtaEnabled();
            }
        });

        mBinding.rlBookingReference.setOnClickListener(this);
        mBinding.rlETicket.setOnClickListener(this);
        mBinding.ctaButton.setOnClickListener(this);
        mBinding.tvSignIn.setOnClickListener(this);
        mBinding.ivBookingReference.setOnClickListener(this);
        mBinding.ivETicket.setOnClickListener(this);
        ViewBinder.setupAccessibility(mBinding.tvSignIn, Button.class.getName(), null, null);
    }

    /**
     * Runs before the listeners are bound, so the filters already apply when prefill text is set
     * later in onCreate.
     */
    private void initLabelsAndFilters(ActivityRetrievePageBinding binding) {
        // 标签转大写
        String rlocValue = binding.ctvBookingLabel.getText().toString();
        binding.ctvBookingLabel.setText(rlocValue.toUpperCase(Locale.getDefault()));
        String eticketValue = binding.ctvETicketLabel.getText().toString();
        binding.ctvETicketLabel.setText(eticketValue.toUpperCase(Locale.getDefault()));
        // 订座编号字母大写
        InputFilter[] filters = {
                new InputFilter.AllCaps(),
                // 订座编号长度
                new InputFilter.LengthFilter(6)
        };
        // AllCaps upper-cases typed letters and LengthFilter stops input at six characters.
        // Together they limit what the booking watcher must handle.
        binding.cetBooking.setFilters(filters);
        // Starts disabled because no validation flag is true yet.
        CXCtaButton.setDisable(binding.ctaButton, true);
    }

    /**
     * Pushes the stored flag to the view model only when focus leaves a non-empty field. Empty
     * fields keep the valid state set by the watcher.
     */
    private void onFamilyNameFocusChanged(ActivityRetrievePageBinding binding, RetrieveBookingViewModel viewModel, View v, boolean hasFocus) {
        if (!hasFocus && binding.cetFamilyName.getText().toString().length() > 0) {
            viewModel.setFamilyNameValid(isFamilyNameValidated);
        }
    }

    private void onGivenNameFocusChanged(ActivityRetrievePageBinding binding, RetrieveBookingViewModel viewModel, View v, boolean hasFocus) {
        if (!hasFocus && binding.cetGivenName.getText().toString().length() > 0) {
            viewModel.setGivenNameValid(isGivenNameValidated);
        }
    }

    private void onBookingFocusChanged(ActivityRetrievePageBinding binding, RetrieveBookingViewModel viewModel, View v, boolean hasFocus) {
        if (!hasFocus && binding.cetBooking.getText().toString().length() > 0) {
            viewModel.setBookingNoValid(isBookingNoValidated);
        }
    }

    /**
     * On gaining focus, an empty field receives DEFAULT_ETICKET_PREFIX with the cursor after its
     * space at index 4. Existing text is left alone. On losing focus, a non-empty field publishes
     * its validity.
     */
    private void onETicketFocusChanged(ActivityRetrievePageBinding binding, RetrieveBookingViewModel viewModel, View v, boolean hasFocus) {
        if (hasFocus) {
            if (!TextUtils.isEmpty(binding.cetETicket.getText().toString())) {
                return;
            }
            // This setText runs through the e-ticket watcher like typed input, so the entered flag
            // and messages update too.
            binding.cetETicket.setText(DEFAULT_ETICKET_PREFIX);
            binding.cetETicket.setSelection(4);
        } else if (!hasFocus && binding.cetETicket.getText().toString().length() > 0) {
            viewModel.setETicketValid(isETicketNoValidated);
        }
    }

    private static void runOnClick(Runnable action, View v) {
        action.run();
    }

    private void closeScreen() {
        finish();
    }

    private void bindFocusListeners(ActivityRetrievePageBinding binding, RetrieveBookingViewModel viewModel) {
        binding.cetFamilyName.setOnFocusChangeListener((v, hasFocus) -> {
            onFamilyNameFocusChanged(binding, viewModel, v, hasFocus);
        });
        binding.cetGivenName.setOnFocusChangeListener((v, hasFocus) -> {
            onGivenNameFocusChanged(binding, viewModel, v, hasFocus);
        });
        binding.cetBooking.setOnFocusChangeListener((v, hasFocus) -> {
            onBookingFocusChanged(binding, viewModel, v, hasFocus);
        });
        binding.cetETicket.setOnFocusChangeListener((v, hasFocus) -> {
            onETicketFocusChanged(binding, viewModel, v, hasFocus);
        });
    }

    /**
     * Label text and hints come from the view model's strings in normal order. The reversed
     * variant swaps only what is shown, not which view feeds which field.
     */
    private void bindNameFieldsInOrder(RetrieveBookingViewModel viewModel) {
        mBinding.ctvFamilyNameLabel.setText(viewModel.mInfoFamilyName);
        mBinding.cetFamilyName.setHint(viewModel.mInfoFamilyNameHint);
        mBinding.ctvGivenNameLabel.setText(viewModel.mInfoGivenName);
        mBinding.cetGivenName.setHint(viewModel.mInfoGivenNameHint);
    }

    private void bindNameFieldsReversed(RetrieveBookingViewModel viewModel) {
        mBinding.ctvFamilyNameLabel.setText(viewModel.mInfoGivenName);
        mBinding.cetFamilyName.setHint(viewModel.mInfoGivenNameHint);
        mBinding.ctvGivenNameLabel.setText(viewModel.mInfoFamilyName);
        mBinding.cetGivenName.setHint(viewModel.mInfoFamilyNameHint);
    }

    /**
     * Builds the left back item. By default it calls onBackPressed, but when pageOpenBy equals
     * "Booking confirmation" it sends the user to the home screen instead.
     */
    private void setupNavigationBar(String title) {
        cxNavigationBar = mBinding.layoutRetrieveBookingNavBar;
        cxNavigationBar.setTitleText(cxNavigationBar, title);

        // pageOpenBy is read here, so onCreate must set it from the intent before calling this
        // method.
        Runnable pageAction = this::onBackPressed;

        switch (mViewmodel.pageOpenBy) {
            case "Booking confirmation": {
                pageAction = this::openBookingHome;
                break;
            }
            default:
                break;
        }

        // pageAction is reassigned by the switch, so it is copied into an effectively final local
        // that the lambda can capture.
        Runnable action = pageAction;

        List<View> leftItems = new ArrayList<>();
        CXNavigationBarItem backItem = new CXNavigationBarItem(this,
                false,
                R.drawable.navi_backbtn,
                null);
        backItem.setOnClickListener((view) -> {
            runOnClick(action, view);
        });
        leftItems.add(backItem);
        cxNavigationBar.setLeftItemsGroup(leftItems);
    }

    public void showInfoDialog(String head, String content) {
        DialogHandler dialogHandler = new DialogHandler(mContext);
        dialogHandler.create()
                .setTitle(LocalizedStrings.get(head))
                .setMessage(LocalizedStrings.get(content), mContext)
                .setPositiveButton(LocalizedStrings.get("common.ok"))
                .show();
    }

    /**
     * Nothing is sent until the user confirms the dialog. The request is built from the fields
     * last stored by the watchers, not read again from the views.
     */
    public void submitRetrieveRequest() {
        DialogUtils.confirm(this, new DialogUtils.ConfirmationCallback() {
            @Override
            public void onConfirm() {
                request.BookingRequestBuilder builder = new request.BookingRequestBuilder();
                builder.setFamilyName(mFamilyName);
                builder.setGivenName(mGivenName);
                // The selected radio picks the retrieve type, and the unused identifier is set to
                // an empty string. An empty value for the chosen mode returns early without
                // storing a request.
                if (mBinding.rbBookingReference.isChecked()) {
                    if (TextUtils.isEmpty(mBookingNo)) {
                        return;
                    }
                    builder.setRetrieveType("rloc");
                    builder.setRloc(mBookingNo.toUpperCase(Locale.getDefault()));
                    builder.setETicket("");
                } else if (mBinding.rbETicket.isChecked()) {
                    if (TextUtils.isEmpty(mEticketNo)) {
                        return;
                    }
                    builder.setRetrieveType("eticket");
                    // The display space is removed, so "160 1234567890" is sent as
                    // "1601234567890".
                    builder.setETicket(mEticketNo.replace(" ", ""));
                    builder.setRloc("");
                }

                // The builder is stored before retrieveBooking is called on the view model.
                BookingRequestStore.setRequest(builder);

                mViewmodel.retrieveBooking();
            }
        });
    }

    public void openBookingHome(){
        AppRouter2.INSTANCE.openHome(this, true, true);
    }

    @Override
    public PageTrackingInfo createViewDelegate() {
        return new PageTrackingInfo("MMB", "frmMmbRetrieveBooking", "Retrieve Booking");
    }

    /**
     * show turns the loading indicator on. dismiss cancels outstanding requests only when the
     * dialog is showing and the activity is not destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLoadingDialog(EventBusLoadingDialogStatus event) {
        switch (event) {
            case show: {
                setLoadingVisible(true);
                break;
            }
            case dismiss: {
                if (getLoadingDialog().isShowing() && !isDestroyed()) {
                    cancelRequests();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Each target uses its own if rather than else-if, but view ids are distinct, so at most one
     * block runs per click.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both radio buttons are set explicitly so exactly one mode is checked. The button state
        // is then recomputed for the newly chosen mode.
        if (id == R.id.rlBookingReference) {
            mBinding.rbBookingReference.setChecked(true);
            mBinding.rbETicket.setChecked(false);
            mViewmodel.setBookingReferenceSelected(true);
            updateCtaEnabled();
        }
        if (id == R.id.rlETicket) {
            mBinding.rbBookingReference.setChecked(false);
            mBinding.rbETicket.setChecked(true);
            mViewmodel.setBookingReferenceSelected(false);
            updateCtaEnabled();
        }
        if (id == R.id.tvSignIn) {
            AppBrandHelper.setSignInRedirect(null, null, null, false);
            startActivity(new Intent(this, SignInActivity.class));
            AnalyticsTracker.Companion.getInstance().logEvent("retrieve_booking_sign_in_click");
        }
        // This guards against empty names even though the button is normally disabled without
        // valid names.
        if (id == R.id.ctaButton) {
            if (TextUtils.isEmpty(mFamilyName) || TextUtils.isEmpty(mGivenName)) {
                return;
            }
            submitRetrieveRequest();
        }
        if (id == R.id.iv_booking_reference) {
            showInfoDialog(
                    "mmb.frmMmbBookingLogin.rlocInfoTitle",
                    "mmb.frmMmbBookingLogin.rlocInfoDetails");
        }
        if (id == R.id.iv_eTicket) {
            showInfoDialog(
                    "mmb.frmMmbBookingLogin.eTicketInfoTitle",
                    "mmb.frmMmbBookingLogin.eTicketInfoDetails");
        }
    }

    /**
     * genericTaggingToggle is set before super.onCreate so the base class sees the value during
     * its own setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        genericTaggingToggle = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve_page);

        mContext = this;
        ActivityHelperImpl activityHelper = new ActivityHelperImpl(this);
        mViewmodel = new RetrieveBookingViewModel(activityHelper);

        // The binding is created before any listener or prefill, and every helper below reads
        // mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_page);
        mBinding.setViewModel(mViewmodel);
        initLabelsAndFilters(mBinding);
        // The listeners must be attached before the prefill setText calls below. Otherwise
        // prefilled values would never set the flags or the stored strings.
        bindFormListeners(mBinding, mViewmodel);
        cancelRequests();

        // Prefill priority: a deep link with the isOcciFlow flag first, then a PrefillData extra,
        // then cached values. The deep link path also starts the confirm-and-retrieve dialog right
        // away.
        Bundle bundle = getIntent().getExtras();
        final boolean isReverseFamilyNameAndGivenName = CxUtils.isRuMember();
        if (bundle != null && bundle.getBoolean("isOcciFlow", false)) {
            mViewmodel.setOcciFlow(true);
            OCCIDeepLinkInfo occiDeeplinkInfo = (OCCIDeepLinkInfo) bundle.getSerializable("occiDeeplinkInfo");
            if (occiDeeplinkInfo != null) {
                mBinding.cetFamilyName.setText(isReverseFamilyNameAndGivenName ? occiDeeplinkInfo.getGivenName() : occiDeeplinkInfo.getFamilyName());
                mBinding.cetGivenName.setText(isReverseFamilyNameAndGivenName ? occiDeeplinkInfo.getFamilyName() : occiDeeplinkInfo.getGivenName());
                mBinding.cetBooking.setText(occiDeeplinkInfo.getRloc());
                submitRetrieveRequest();
            }
        } else if (bundle != null && bundle.getSerializable("retrieveBookingPrefill") != null) {
            // Only the names and booking reference are copied. The e-ticket stays empty, and the
            // booking-reference mode is kept.
            PrefillData p = (PrefillData) bundle.getSerializable("retrieveBookingPrefill");
            mBinding.cetFamilyName.setText(isReverseFamilyNameAndGivenName ? p.getGivenName() : p.getFamilyName());
            mBinding.cetGivenName.setText(isReverseFamilyNameAndGivenName ? p.getFamilyName() : p.getGivenName());
            mBinding.cetBooking.setText(p.getRloc());
        } else {
            String mCachedPnr = AppPreferences.getEncryptedString(this, "CACHE_PNR");
            String mCacheETicketNumber = AppPreferences.getEncryptedString(this, "CACHE_ETICKET_NO");
            if (!TextUtils.isEmpty(mCachedPnr)) {
                mBinding.cetBooking.setText(mCachedPnr.toUpperCase(Locale.getDefault()));
            } else if (!TextUtils.isEmpty(mCacheETicketNumber)) {
                // Adds a space after the first occurrence of the prefix digits so the cached value
                // matches the watcher's display format. The resulting 14 characters pass the
                // length check.
                String cacheETicket = mCacheETicketNumber.replaceFirst("160", "160 ");
                mBinding.cetETicket.setText(cacheETicket);
                // Reuses the click handler to switch to e-ticket mode and refresh the button
                // state, as if the row had been tapped.
                onClick(mBinding.rlETicket);
            }
        }

        // Must run before setupNavigationBar, which decides the back action from pageOpenBy.
        if(bundle != null && bundle.getString("retrieveBookingEntryPage") != null) {
            mViewmodel.pageOpenBy = bundle.getString("retrieveBookingEntryPage");
        }

        if(bundle != null && bundle.getString("~campaign") != null) {
            BranchTracker.INSTANCE.trackDeepLink("APP/MMB/RETRIEVE BOOKING",
                    bundle.getString("~feature"),
                    bundle.getString("~channel"),
                    bundle.getString("~campaign"),
                    bundle.getString("~tags"));
        }

        // registerBackCallback routes the system back action to closeScreen, which finishes the
        // activity. The toolbar back item can act differently, as setupNavigationBar shows.
        setupNavigationBar(mViewmodel.mPageTitle);
        registerBackCallback(this::closeScreen);
    }

    /**
     * Cancels pending requests before letting the view model handle the failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataFail(DataFailEvent failModel) {
        cancelRequests();
        mViewmodel.onDataFail(failModel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLoading(DataLoadingEvent loadingModel) {
        setLoadingVisible(true);
    }

    /**
     * Only success events carrying an MmbRequestDataModel with action type
     * ACTION_MANUAL_RETRIEVE_DETAIL are handled. Anything else, or anything CxUtils.isDeleteAllDataMessage
     * flags, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSuccess(DataSuccessEvent successModel) {
        if (CxUtils.isDeleteAllDataMessage(successModel)) {
            return;
        }
        if (successModel.getRequestModel() instanceof MmbRequestDataModel) {
            String reqActionType = successModel.getRequestModel().getActionType();
            switch (reqActionType) {
                case "ACTION_MANUAL_RETRIEVE_DETAIL": {
                    // A result that arrives while the screen is not active is dropped without
                    // cancelling requests or notifying the view model.
                    if (!isActive())
                        return;
                    cancelRequests();
                    mViewmodel.onRetrieveSuccess(successModel);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Sends a dismiss through handleLoadingDialog after the base teardown, reusing its showing and
     * destroyed checks.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handleLoadingDialog(EventBusLoadingDialogStatus.dismiss);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
