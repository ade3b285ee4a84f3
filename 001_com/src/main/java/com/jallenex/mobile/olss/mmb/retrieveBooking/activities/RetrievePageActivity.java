/*
 * Runs the screen where a traveller looks up a booking by surname, given name and either a booking
 * reference or an e-ticket number. Text watchers and focus listeners record each field's text in
 * fields, set per-field validity flags, and push filled/valid state into RetrieveBookingViewModel,
 * which the layout is bound to. After every change, updateSubmitButton enables the submit button
 * only when both names and the id for the selected radio are valid. onCreate may prefill the form
 * from a deep link, a prefill object or cached values. Submitting builds a RetrieveRequest and
 * asks the view model to fetch; event-bus subscribers then route success, failure and loading
 * events back to it.
 */
package com.jallenex.mobile.olss.mmb.retrieveBooking.activities;

import android.annotation.SuppressLint;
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

import com.jallenex.mobile.handlers.LocalizedStrings;

import com.jallenex.cxmobile.lrp.activity.SignInActivity;
import com.jallenex.cxmobile.lrp.utils.AppPlatformHelper;
import com.jallenex.cxmobile.router.AppRouter;
import com.jallenex.cxmobile.router.Router;
import com.jallenex.cxmobile.lrp_profile_aos.utils.EventLogger;
import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.activities.OLSSBaseActivity;
import com.jallenex.mobile.dataModel.olci.OCCIDeepLinkInfo;
import com.jallenex.mobile.olss.databinding.ActivityRetrievePageBinding;
import com.jallenex.mobile.olss.mmb.retrieveBooking.viewModels.RetrieveBookingViewModel;
import com.jallenex.mobile.olss.utils.ApiUtils;
import com.jallenex.mobile.olss.utils.LoadingEvent;
import com.jallenex.mobile.tl.uicomponent.handler.DialogHandler;
import com.jallenex.mobile.tl.uicomponent.utils.DialogUtils;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CXNavigationBar;
import com.jallenex.mobile.uicomponent.binder.ViewBinder;
import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem;

import analytics.AnalyticsTracker;
import action.ActionPayload;
import events.ApiFailEvent;
import events.ApiSuccessEvent;
import events.DataLoadingEvent;
import deeplink.DeepLinkTracker;
import request.RetrieveRequest;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One onClick method serves every tappable view on the screen and branches on the view id, so a
 * new button needs both a setOnClickListener call in setupClickListeners and a branch in onClick.
 */
public class RetrievePageActivity extends OLSSBaseActivity implements View.OnClickListener {

    public static final String TAG = RetrievePageActivity.class.getSimpleName();

    /**
     * Name rule: only ASCII letters and whitespace, with no length limit; an empty name never
     * reaches this check because validateName handles empty text separately.
     */
    private static final String REG_EXP = "[a-zA-Z\\s]*";
    /**
     * Booking reference rule: letters and digits only; the length of 6 is enforced separately by
     * validateBookingNo and the input filter.
     */
    private static final String REG_EXP_REFERENCE = "[a-zA-Z0-9]*";
    /**
     * E-ticket rule: digits only, applied after every space has been removed from the field text.
     */
    private static final String REG_EXP_E_TICKET = "[0-9]*";
    /**
     * Four characters including the trailing space, which is why onETicketFocusChanged puts the
     * cursor at index 4 after inserting it.
     */
    private static final String DEFAULT_ETICKET_PREFIX = "160 ";

    private CXNavigationBar cxNavigationBar;
    private RetrieveBookingViewModel mViewmodel;
    private ActivityRetrievePageBinding mBinding;

    /**
     * Latest text of each input, written by the afterTextChanged callbacks and read by onClick and
     * submitRetrieveRequest. When the name order is reversed, mFamilyName holds the text of the
     * field bound as cetGivenName, and the reverse.
     */
    private String mFamilyName;
    private String mGivenName;
    private String mBookingNo;
    private String mEticketNo;
    /**
     * Per-field validity, set on every keystroke by the validate methods. Focus-loss handlers copy
     * it into the view model, and updateSubmitButton reads it. These flags belong to the input
     * fields, not to the meaning of the names, so both name flags must be true whatever the order.
     */
    private boolean isFamilyNameValidated, isGivenNameValidated, isBookingNoValidated, isETicketNoValidated;
    private Context mContext;

    /**
     * Data passed in the intent extras to prefill the retrieve booking form.
     */
    public static class RetrieveBookingPrefill implements Serializable {

        private static final long serialVersionUID = 4514494503541864846L;

        private String familyName;
        private String givenName;
        private String rloc;
        private String eTicket;

        /**
         * Every field starts as an empty string, so a prefill with no setters called fills the
         * form with empty text rather than null.
         */
        public RetrieveBookingPrefill() {
            familyName = "";
            givenName = "";
            rloc = "";
            eTicket = "";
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

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public void setGivenName(String givenName) {
            this.givenName = givenName;
        }

        public void setRloc(String rloc) {
            this.rloc = rloc;
        }

    }

    /**
     * The close button on the left of the bar finishes the screen by default, or goes through the
     * app router when the screen was opened from booking confirmation. pageOpenBy is read here, so
     * this must run after onCreate has applied the entry-page extra.
     */
    private void setupNavigationBar(String barTitle) {

        Runnable navigateToPreviousPageFunc =
                RetrievePageActivity.this::onBackPressed;

        if (mViewmodel.pageOpenBy.equals("Booking confirmation")) {
            navigateToPreviousPageFunc = RetrievePageActivity.this::navigateToRouter;
        }

        List<CXNavigationBarItem> closeButtonlist = new ArrayList<>();
        CXNavigationBarItem closeButton = new CXNavigationBarItem(this, false, R.drawable.icon_tabbar_close, null);

        // The lambda can capture only an effectively final variable, and
        // navigateToPreviousPageFunc may be reassigned above, so it is copied first.
        Runnable finalNavigateToPreviousPageFunc = navigateToPreviousPageFunc;
        closeButton.setOnClickListener(view -> finalNavigateToPreviousPageFunc.run());

        closeButtonlist.add(closeButton);

        cxNavigationBar = mBinding.layoutRetrieveBookingNavBar;
        cxNavigationBar.setTitleText(cxNavigationBar, barTitle);

        cxNavigationBar.setLeftItemsGroup(closeButtonlist);
    }

    /**
     * Only finishes the activity and skips super, so every back navigation, including the close
     * button's default action, ends this screen.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        finish();
    }

    /**
     * Dismisses any loading dialog that is still open when the screen goes away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The two rows act as one radio group: tapping one checks its button and unchecks the
        // other, and tells the view model which id type is active. The submit button is then
        // recomputed, because the id flag it needs has changed.
        if (id == R.id.rlBookingReference) {
            mBinding.rbBookingReference.setChecked(true);
            mBinding.rbEticket.setChecked(false);
            mViewmodel.setBookingReferenceSelected(true);
            updateSubmitButton();
        }

        if (id == R.id.rlEticket) {
            mBinding.rbBookingReference.setChecked(false);
            mBinding.rbEticket.setChecked(true);
            mViewmodel.setBookingReferenceSelected(false);
            updateSubmitButton();
        }

        if (id == R.id.tvSignIn) {
            // Clears sign-in parameters before opening the sign-in screen; this activity stays on
            // the back stack.
            AppPlatformHelper.setSignInParams(null, null, null, false);
            startActivity(new Intent(this, SignInActivity.class));
            AnalyticsTracker.getInstance().trackClick("retrieve_booking_sign_in_click");
        }

        if (id == R.id.ctaButton) {
            // Only blank names are checked here; the id fields are checked again inside
            // submitRetrieveRequest.
            if (!(TextUtils.isEmpty(mFamilyName) || TextUtils.isEmpty(mGivenName))) {
                submitRetrieveRequest();
            }
        }

        if (id == R.id.ivBookingReference) {
            showInfoDialog(
                    "mmb.frmMmbBookingLogin.rlocInfoTitle",
                    "mmb.frmMmbBookingLogin.rlocInfoDetails");
        }
        if (id == R.id.ivEticket) {
            showInfoDialog(
                    "mmb.frmMmbBookingLogin.eTicketInfoTitle",
                    "mmb.frmMmbBookingLogin.eTicketInfoDetails");
        }
    }

    /**
     * Order matters: the binding and watchers must exist before any prefill text is set, so that
     * setText runs the same validation as typing, and the navigation bar is built last, after
     * pageOpenBy may have been replaced from the extras.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Assigned before super.onCreate, so it already holds false when the base class's onCreate
        // runs.
        genericTaggingToggle = false;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve_page);
        mContext = this;
        // Init MVVM
        mViewmodel = new RetrieveBookingViewModel(this);
        // From here on all view access goes through mBinding, whose content view replaces the one
        // set just above.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_page);
        mBinding.setViewModel(mViewmodel);

        setupInitialState(mBinding);
        setupViews(mBinding, mViewmodel);

        dismissLoadingDialog();

        Bundle data = getIntent().getExtras();
        final boolean isReverseFamilyNameAndGivenName = CxUtils.isRuMember();

        if (data != null && data.getBoolean("isOcciFlow", false)) {

            mViewmodel.setOcciFlow(true);
            OCCIDeepLinkInfo deepLinkInfo = (OCCIDeepLinkInfo) data.getSerializable("occiDeeplinkInfo");
            // handle occi flow
            if (deepLinkInfo != null) {

                // Each setText fires the text watchers, so the name flags and fields are filled
                // before submitRetrieveRequest is called straight away, without the user tapping
                // submit.
                mBinding.cetFamilyName.setText(isReverseFamilyNameAndGivenName ? deepLinkInfo.getGivenName() : deepLinkInfo.getFamilyName());
                mBinding.cetGivenName.setText(isReverseFamilyNameAndGivenName ? deepLinkInfo.getFamilyName() : deepLinkInfo.getGivenName());
                mBinding.cetBooking.setText(deepLinkInfo.getRloc());

                // submit the retrieve request directly
                submitRetrieveRequest();
            }
        } else if (data != null && data.getSerializable("retrieveBookingPrefill") != null) {
            // handle prefill case
            RetrieveBookingPrefill prefill = (RetrieveBookingPrefill) data.getSerializable("retrieveBookingPrefill");
            // A prefill only fills the form; the user must still submit. The booking reference is
            // set, and the e-ticket field is left untouched.
            mBinding.cetFamilyName.setText(isReverseFamilyNameAndGivenName ? prefill.getGivenName() : prefill.getFamilyName());
            mBinding.cetGivenName.setText(isReverseFamilyNameAndGivenName ? prefill.getFamilyName() : prefill.getGivenName());
            mBinding.cetBooking.setText(prefill.getRloc());
        } else {
            // Used only when there are neither deep-link nor prefill extras. A cached booking
            // reference wins over a cached e-ticket number.
            ApiUtils apiUtils = ApiUtils.INSTANCE;
            String cachePNR = apiUtils.getCachedValue(this, "CACHE_PNR");
            String cacheETicketNo = apiUtils.getCachedValue(this, "CACHE_ETICKET_NO");
            // prefill from the cached booking reference or e-ticket number
            if (!TextUtils.isEmpty(cachePNR)) {
                mBinding.cetBooking.setText(cachePNR.toUpperCase(Locale.getDefault()));
            } else if (!TextUtils.isEmpty(cacheETicketNo)) {
                // replaceFirst adds a space after the first prefix match, for example
                // "1601234567890" becomes "160 1234567890", the 14-character form that
                // validateETicket accepts. onClick then switches the form to e-ticket mode, as if
                // the row had been tapped.
                mBinding.cetETicket.setText(cacheETicketNo.replaceFirst("160", DEFAULT_ETICKET_PREFIX));
                onClick(mBinding.rlEticket);
            }
        }

        // set entry page
        if (data != null && data.getString("retrieveBookingEntryPage") != null) {
            // Overrides the view model's default entry page; setupNavigationBar reads this value
            // further down.
            mViewmodel.pageOpenBy = data.getString("retrieveBookingEntryPage");
        }

        // deep link campaign parameters
        if (data != null && data.getString("~campaign") != null) {
            // Runs only when a campaign parameter is present; the other deep-link parameters are
            // passed as they are and may be null.
            DeepLinkTracker.INSTANCE.track("APP/MMB/RETRIEVE BOOKING", data.getString("~feature"), data.getString("~channel"), data.getString("~campaign"), data.getString("~tags"));
        }

        setupNavigationBar(mViewmodel.mPageTitle);
    }

    /**
     * Runs once before any watcher exists. It upper-cases the two id labels and limits the booking
     * field to 6 characters, converted to upper case as typed. The submit button starts disabled
     * until updateSubmitButton enables it.
     */
    public final void setupInitialState(ActivityRetrievePageBinding mBinding) {

        String upperCase = mBinding.ctvBookingLabel.getText().toString();
        mBinding.ctvBookingLabel.setText(upperCase.toUpperCase(Locale.getDefault()));

        upperCase = mBinding.ctvETicketLabel.getText().toString();
        mBinding.ctvETicketLabel.setText(upperCase.toUpperCase(Locale.getDefault()));

        mBinding.cetBooking.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(6)});
        CXCtaButton.setDisable(mBinding.ctaButton, true);
    }

    /**
     * Runs on the main thread from the event bus. Only an ActionPayload success for the manual
     * retrieve action, while this screen is active, is handled; other successes are ignored, so a
     * different screen's response does not close this loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSuccess(ApiSuccessEvent successEvent) {
        if (ApiUtils.INSTANCE.isInvalidResponse(successEvent)) return;

        if (successEvent.getPayload() instanceof ActionPayload) {
            ActionPayload actionPayload = (ActionPayload) successEvent.getPayload();
            if (actionPayload.getAction().equals("ACTION_MANUAL_RETRIEVE_DETAIL") && isActive()) {
                dismissLoadingDialog();
                mViewmodel.onRetrieveSuccess(successEvent);
            }
        }

    }

    /**
     * Used both as an event-bus handler and directly from onDestroy. DISMISS only acts while the
     * activity is not destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLoadingDialog(LoadingEvent eventType) {
        switch (eventType) {
            case SHOW:
                setLoadingVisible(true);
                break;
            case DISMISS:
                if (!isDestroyed()) {
                    dismissLoadingDialog();
                }
                break;
        }
    }

    /**
     * Every failure event closes the loading dialog and is passed to the view model, whatever
     * request it came from.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataFail(ApiFailEvent failEvent) {
        dismissLoadingDialog();
        mViewmodel.onDataFail(failEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLoading(DataLoadingEvent e) {
        setLoadingVisible(true);
    }


    /**
     * Label order is applied before the watchers are attached, and the reversed-order flag is read
     * once here, so every watcher uses the same order for the life of the screen.
     */
    public final void setupViews(final ActivityRetrievePageBinding mBinding, final RetrieveBookingViewModel mViewmodel) {

        final boolean isReverseFamilyNameAndGivenName = CxUtils.isRuMember();

        updateNameLabels(isReverseFamilyNameAndGivenName);

        setupFocusListeners(mBinding, mViewmodel);
        setupFamilyNameWatcher(mBinding, mViewmodel, isReverseFamilyNameAndGivenName);
        setupGivenNameWatcher(mBinding, mViewmodel, isReverseFamilyNameAndGivenName);
        setupBookingTextWatcher(mBinding, mViewmodel);
        setupETicketTextWatcher(mBinding, mViewmodel);
        setupClickListeners(mBinding);
        setupAccessibility(mBinding);
    }

    public final void setupFocusListeners(ActivityRetrievePageBinding mBinding, RetrieveBookingViewModel mViewmodel) {

        setupNameFocusListeners(mBinding, mViewmodel);
        setupBookingFocus(mBinding, mViewmodel);
        setupETicketFocus(mBinding, mViewmodel);
    }

    /**
     * Name errors are pushed to the view model only when a non-empty field loses focus, so no
     * error appears while the user is still typing.
     */
    public final void setupNameFocusListeners(final ActivityRetrievePageBinding mBinding, final RetrieveBookingViewModel mViewmodel) {

        mBinding.cetFamilyName.setOnFocusChangeListener((v, hasFocus) -> onFamilyNameFocusChanged(mBinding, mViewmodel, v, hasFocus));
        mBinding.cetGivenName.setOnFocusChangeListener((v, hasFocus) -> onGivenNameFocusChanged(mBinding, mViewmodel, v, hasFocus));

    }

    public final void setupBookingFocus(final ActivityRetrievePageBinding mBinding, final RetrieveBookingViewModel mViewmodel) {

        mBinding.cetBooking.setOnFocusChangeListener((v, hasFocus) -> onBookingNoFocusChanged(mBinding, mViewmodel, v, hasFocus));
    }

    public final void setupETicketFocus(final ActivityRetrievePageBinding mBinding, final RetrieveBookingViewModel mViewmodel) {

        mBinding.cetETicket.setOnFocusChangeListener((v, hasFocus) -> onETicketFocusChanged(mBinding, mViewmodel, v, hasFocus));

    }

    /**
     * On focus loss with text present, the last result from validateBookingNo is copied into the
     * view model.
     */
    public final void onBookingNoFocusChanged(ActivityRetrievePageBinding mBinding, RetrieveBookingViewModel mViewmodel, View v, boolean hasFocus) {
        if (!hasFocus) {
            if (mBinding.cetBooking.getText().toString().length() > 0) {
                mViewmodel.setBookingNoValid(isBookingNoValidated);
            }
        }
    }

    public final void onGivenNameFocusChanged(ActivityRetrievePageBinding mBinding, RetrieveBookingViewModel mViewmodel, View v, boolean hasFocus) {
        if (!hasFocus) {
            if (mBinding.cetGivenName.getText().toString().length() > 0) {
                mViewmodel.setGivenNameValid(isGivenNameValidated);
            }
        }
    }

    public final void onFamilyNameFocusChanged(ActivityRetrievePageBinding mBinding, RetrieveBookingViewModel mViewmodel, View v, boolean hasFocus) {
        if (!hasFocus) {
            if (mBinding.cetFamilyName.getText().toString().length() > 0) {
                mViewmodel.setFamilyNameValid(isFamilyNameValidated);
            }
        }
    }

    /**
     * Gaining focus on an empty field inserts the prefix and puts the cursor after it. That
     * setText runs the e-ticket watcher, which marks the 4-character text as too short;
     * onETicketNoChanged then sets it valid because the text equals the prefix. Losing focus with
     * text present copies the last validation result into the view model.
     */
    public final void onETicketFocusChanged(ActivityRetrievePageBinding mBinding, RetrieveBookingViewModel mViewmodel, View v, boolean hasFocus) {
        if (hasFocus) {
            if (TextUtils.isEmpty(mBinding.cetETicket.getText().toString())) {
                mBinding.cetETicket.setText(DEFAULT_ETICKET_PREFIX);
                mBinding.cetETicket.setSelection(4);
            }
        } else {
            if (!hasFocus) {
                if (mBinding.cetETicket.getText().toString().length() > 0) {
                    mViewmodel.setETicketNoValid(isETicketNoValidated);
                }
            }
        }
    }

    public final void setupAccessibility(ActivityRetrievePageBinding mBinding) {

        ViewBinder.setupAccessibility(mBinding.tvSignIn, Button.class.getName(), null, null);
    }

    /**
     * In reversed order the first input shows the given-name label and hint, and the second shows
     * the family-name ones; onNameChanged swaps the stored values to match.
     */
    public final void updateNameLabels(boolean isReverseFamilyNameAndGivenName) {
        if (isReverseFamilyNameAndGivenName) {
            setReversedNameLabels(mViewmodel);
        } else {
            setNameLabels(mViewmodel);
        }
    }

    public final void setReversedNameLabels(RetrieveBookingViewModel viewModel) {
        mBinding.ctvFamilyNameLabel.setText(viewModel.mInfoGivenName);
        mBinding.cetFamilyName.setHint(viewModel.mInfoGivenNameHint);
        mBinding.ctvGivenNameLabel.setText(viewModel.mInfoFamilyName);
        mBinding.cetGivenName.setHint(viewModel.mInfoFamilyNameHint);
    }

    public final void setNameLabels(RetrieveBookingViewModel viewModel) {

        mBinding.ctvFamilyNameLabel.setText(viewModel.mInfoFamilyName);
        mBinding.cetFamilyName.setHint(viewModel.mInfoFamilyNameHint);
        mBinding.ctvGivenNameLabel.setText(viewModel.mInfoGivenName);
        mBinding.cetGivenName.setHint(viewModel.mInfoGivenNameHint);
    }

    /**
     * Registers this activity as the single click handler that onClick branches on.
     */
    public final void setupClickListeners(ActivityRetrievePageBinding mBinding) {

        mBinding.rlBookingReference.setOnClickListener(RetrievePageActivity.this);
        mBinding.rlEticket.setOnClickListener(RetrievePageActivity.this);
        mBinding.ctaButton.setOnClickListener(RetrievePageActivity.this);
        mBinding.tvSignIn.setOnClickListener(RetrievePageActivity.this);
        mBinding.ivBookingReference.setOnClickListener(RetrievePageActivity.this);
        mBinding.ivEticket.setOnClickListener(RetrievePageActivity.this);
    }

    public final void setupGivenNameWatcher(final ActivityRetrievePageBinding mBinding, final RetrieveBookingViewModel mViewmodel, final boolean isReverseFamilyNameAndGivenName) {

        mBinding.cetGivenName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged sets the validity flag before afterTextChanged stores the text and
                // recomputes the button, so the button always sees a flag from the current text.
                validateName(s, mViewmodel, false);
            }

            @Override
            public void afterTextChanged(Editable s) {
                onNameChanged(s, isReverseFamilyNameAndGivenName, false);
            }
        });
    }

    public final void setupFamilyNameWatcher(final ActivityRetrievePageBinding mBinding, final RetrieveBookingViewModel mViewmodel, final boolean isReverseFamilyNameAndGivenName) {

        mBinding.cetFamilyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateName(s, mViewmodel, true);
            }

            @Override
            public void afterTextChanged(Editable s) {
                onNameChanged(s, isReverseFamilyNameAndGivenName, true);
            }
        });
    }

    /**
     * Maps the field that changed to the name it holds. For example, with reversed order, typing
     * "Tai Man" into cetFamilyName stores it in mGivenName. The submit button is then recomputed.
     */
    public final void onNameChanged(Editable s, boolean isReverseFamilyNameAndGivenName, boolean isFamilyName) {

        if (isReverseFamilyNameAndGivenName) {
            if (isFamilyName) {
                mGivenName = s.toString();
            } else {
                mFamilyName = s.toString();
            }
        } else {
            if (isFamilyName) {
                mFamilyName = s.toString();
            } else {
                mGivenName = s.toString();
            }
        }

        updateSubmitButton();
    }

    /**
     * Non-empty text is marked filled and checked against REG_EXP; for example "Chan" passes,
     * while "Chan2" or "O'Neil" fails because of the digit and the apostrophe.
     */
    public final void validateName(CharSequence s, RetrieveBookingViewModel mViewmodel, boolean isFamilyName) {
        if (s.length() > 0) {

            if (isFamilyName) {
                // check pattern
                isFamilyNameValidated = Pattern.matches(REG_EXP, s);
                mViewmodel.setFamilyNameFilled(true);
            } else {
                // check pattern
                isGivenNameValidated = Pattern.matches(REG_EXP, s);
                mViewmodel.setGivenNameFilled(true);
            }
        } else {

            // Cleared text is marked invalid for the submit button but valid in the view model, so
            // an empty field blocks submission without showing an error.
            if (isFamilyName) {
                isFamilyNameValidated = false;
                mViewmodel.setFamilyNameFilled(false);
                mViewmodel.setFamilyNameValid(true);
            } else {
                isGivenNameValidated = false;
                mViewmodel.setGivenNameFilled(false);
                mViewmodel.setGivenNameValid(true);
            }
        }
    }

    public final void setupBookingTextWatcher(final ActivityRetrievePageBinding mBinding, final RetrieveBookingViewModel mViewmodel) {
        mBinding.cetBooking.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateBookingNo(mBinding, mViewmodel, s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                onBookingNoChanged(mBinding, mViewmodel, s);
            }

        });
    }

    /**
     * Unlike the name fields, booking validity reaches the view model on every edit, not only on
     * focus loss; empty text counts as valid there.
     */
    public final void onBookingNoChanged(ActivityRetrievePageBinding mBinding, RetrieveBookingViewModel mViewmodel, Editable s) {
        mBookingNo = s.toString();
        // only after user finish fill in, if error still exist, call viewmodel to show the error message
        mViewmodel.setBookingNoValid(s.length() == 0 || isBookingNoValidated);
        updateSubmitButton();
    }

    /**
     * Fewer than 6 characters is invalid and shows the length message. At 6 characters, for
     * example "AB12CD", the alphanumeric check decides, and the general message is put in place in
     * case it fails. Empty text clears both states.
     */
    public final void validateBookingNo(ActivityRetrievePageBinding mBinding, RetrieveBookingViewModel mViewmodel, CharSequence s) {
        if (s.length() > 0) {
            mViewmodel.setBookingNoFilled(true);
            if (s.length() < 6) {
                isBookingNoValidated = false;
                mBinding.ctvBookingErrorMessage.setText(mViewmodel.mErrorBookingReferenceTextLength);
            } else {
                // check pattern
                isBookingNoValidated = Pattern.matches(REG_EXP_REFERENCE, s);
                mBinding.ctvBookingErrorMessage.setText(mViewmodel.mErrorBookingReferenceText);
            }
        } else {
            isBookingNoValidated = false;
            mViewmodel.setBookingNoFilled(false);
            mViewmodel.setBookingNoValid(true);
        }
    }

    public final void setupETicketTextWatcher(final ActivityRetrievePageBinding mBinding, final RetrieveBookingViewModel mViewmodel) {
        mBinding.cetETicket.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The arguments are the watcher's before and start values: lastCharCount is how
                // many characters were replaced, and currentCharCount is where the edit began.
                onETicketTextChanged(mBinding, mViewmodel, s, before, start);
            }

            @Override
            public void afterTextChanged(Editable s) {

                onETicketNoChanged(mBinding, mViewmodel, s);
            }
        });
    }

    /**
     * Stores the raw text, spaces included; the spaces are removed only when the request is built.
     */
    public final void onETicketNoChanged(ActivityRetrievePageBinding mBinding, RetrieveBookingViewModel mViewmodel, Editable s) {
        mEticketNo = s.toString();
        if (DEFAULT_ETICKET_PREFIX.equals(mEticketNo)) {
            mViewmodel.setETicketNoValid(true);
        }
        updateSubmitButton();
    }

    /**
     * Keeps the e-ticket number in the form "DDD DDDDDDDDDD" while typing. Each setText here runs
     * the watcher again, but that inner call reports before as the old length and start as 0. It
     * therefore formats nothing unless the old text was 0 or 1 characters, which ends the
     * recursion.
     */
    public final void onETicketTextChanged(ActivityRetrievePageBinding mBinding, RetrieveBookingViewModel mViewmodel, CharSequence s, int lastCharCount, int currentCharCount) {

        int length = s.toString().length();

        if (s.length() > 0) {
            char[] arr = s.toString().toCharArray();
            // The first case covers typing the fourth character when there is no space yet: "1601"
            // becomes "160 1". The second covers a one-character delete or replace in longer text:
            // deleting the "6" of "160 1234" gives "10 1234", which is respaced to "101 2234"'s
            // pattern, here "101 234".
            if ((lastCharCount == 0 && currentCharCount == 3) || (lastCharCount == 1 && length > 4)) {
                formatETicketNumber(mBinding, arr);
            }
            // A one-character deletion that leaves 3 characters, such as backspacing the space out
            // of "160 ", keeps only the first two, "16", so the space and the digit before it are
            // both removed.
            if (lastCharCount == 1 && length == 3) {
                formatETicketPrefix(mBinding, arr);
            }

            mViewmodel.setETicketNoFilled(true);

            String errorText;

            // The field is read again instead of using s, because the formatting calls above may
            // have replaced the text.
            errorText = mBinding.cetETicket.getText().toString();

            // A 13-character insertion at the start of the field, such as a paste into an empty
            // field, gets the space added: "1601234567890" becomes "160 1234567890".
            if (lastCharCount == 0 && currentCharCount == 0 && length == 13) {

                StringBuilder stringBuilder = new StringBuilder(errorText);
                stringBuilder.insert(3, " ");
                mBinding.cetETicket.setText(stringBuilder.toString());
                mBinding.cetETicket.setSelection(stringBuilder.length());
                errorText = stringBuilder.toString();
            }

            validateETicket(mBinding, mViewmodel, errorText);
        } else {
            isETicketNoValidated = false;
            mViewmodel.setETicketNoFilled(false);
            mViewmodel.setETicketNoValid(true);
        }
    }


    public final void validateETicket(ActivityRetrievePageBinding mBinding, RetrieveBookingViewModel mViewmodel, String errorText) {

        // The minimum of 14 counts the space, so 13 digits are needed. Text of 14 or more
        // characters is valid only if it is all digits once the spaces are removed; the general
        // error text is set in case it is not.
        if (errorText.length() < 14) {
            isETicketNoValidated = false;
            mBinding.ctvETicketErrorMessage.setText(mViewmodel.mErrorETicketLength);
        } else {
            // check pattern
            isETicketNoValidated = Pattern.matches(REG_EXP_E_TICKET, mBinding.cetETicket.getText().toString().replace(" ", ""));
            mBinding.ctvETicketErrorMessage.setText(mViewmodel.mErrorETicket);
        }
    }

    /**
     * Keeps only the first two characters and moves the cursor to the end; the caller ensures the
     * text has length 3.
     */
    public final void formatETicketPrefix(ActivityRetrievePageBinding mBinding, char[] arr) {

        StringBuffer str = new StringBuffer();
        for (int i = 0; i < 2; i++) {
            str.append(arr[i]);
        }

        mBinding.cetETicket.setText(str.toString());
        mBinding.cetETicket.setSelection(str.length());
    }

    /**
     * Removes every space and puts one back after the third character, then moves the cursor to
     * the end. The text must keep at least 3 non-space characters, or the insert at index 3
     * throws.
     */
    public final void formatETicketNumber(ActivityRetrievePageBinding mBinding, char[] arr) {
        StringBuffer str = new StringBuffer();

        for (char c : arr) {
            if (c != ' ') {
                str.append(c);
            }
        }
        str = str.insert(3, " ");
        mBinding.cetETicket.setText(str.toString());
        mBinding.cetETicket.setSelection(str.length());
    }

    /**
     * Enabled only when both name flags are true and the checked radio's id flag is true. For
     * example, valid names, the booking radio checked and "AB12CD" enable it, while a valid
     * e-ticket with the booking radio checked does not. Every other case falls through to disable.
     */
    public final void updateSubmitButton() {
        if (isFamilyNameValidated && isGivenNameValidated) {
            if (mBinding.rbBookingReference.isChecked() && isBookingNoValidated) {
                CXCtaButton.setDisable(mBinding.ctaButton, false);
                return;
            }
            if (mBinding.rbEticket.isChecked() && isETicketNoValidated) {
                CXCtaButton.setDisable(mBinding.ctaButton, false);
                return;
            }
        }
        CXCtaButton.setDisable(mBinding.ctaButton, true);
    }


    /**
     * All work happens in the DialogUtils.proceed callback. The request is built from the stored
     * fields, not from the views, so it depends on the text watchers having run.
     */
    public void submitRetrieveRequest() {

        DialogUtils.proceed(this, new DialogUtils.DialogCallback() {
            @Override
            public void onProceed() {
                RetrieveRequest bookingInfo = new RetrieveRequest();
                bookingInfo.setFamilyName(mFamilyName);
                bookingInfo.setGivenName(mGivenName);
                // Only the checked id type is filled; the other is set to an empty string. An
                // empty id for the checked type ends the callback without logging or fetching.
                if (mBinding.rbBookingReference.isChecked()) {
                    if (TextUtils.isEmpty(mBookingNo)) {
                        return;
                    }
                    bookingInfo.setIdType("rloc");
                    bookingInfo.setRloc(mBookingNo.toUpperCase(Locale.getDefault()));
                    bookingInfo.setETicket("");
                } else if (mBinding.rbEticket.isChecked()) {
                    if (TextUtils.isEmpty(mEticketNo)) {
                        return;
                    }
                    bookingInfo.setIdType("eticket");
                    // The spaces added for display are removed, so "160 1234567890" is sent as 13
                    // digits.
                    bookingInfo.setETicket(mEticketNo.replace(" ", ""));
                    bookingInfo.setRloc("");
                }
                // The built request is handed to EventLogger; the fetch itself is started by the
                // view model's retrieveBooking, and its result arrives through onDataSuccess or
                // onDataFail.
                EventLogger.log(mContext,bookingInfo);
                mViewmodel.retrieveBooking();
            }
        });


    }

    public void navigateToRouter() {
        Router.getRouter(AppRouter.class).navigate(this);
    }

    /**
     * The title and message arguments are localisation keys looked up through LocalizedStrings,
     * not display text.
     */
    public void showInfoDialog(final String title, final String details) {
        new DialogHandler(mContext).builder().setTitle(LocalizedStrings.get(title)).setMessage(LocalizedStrings.get(details), mContext).setPositiveButtonText(LocalizedStrings.get("common.ok")).show();

    }

    /**
     * A new TrackingInfo is created on each call, with fixed section, page and name values for
     * this screen.
     */
    @Override
    public TrackingInfo getPageTrackingInfo() {
        return new TrackingInfo("MMB", "frmMmbRetrieveBooking", "Retrieve Booking");
    }
}
