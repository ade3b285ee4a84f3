/*
 * Runs page one of a two-page travel-document form for check-in. It connects
 * TravelDocPageOneViewModel, with its personal-info and contact sub-models, to pickers for
 * residence country, country code, US state and date of birth. Starting data comes from serialized
 * intent extras. On a valid "next", the inputs are packed into a TravelDocDataTransferModel and
 * step two is started with request code 37. Step two's result either refills and revalidates this
 * page, or passes the passenger back to the caller and finishes. In onCreate, bindViews must run
 * before setupViewModelCallbacks (which uses mGenderRadioGroup) and before readIntentExtras (which
 * needs the date picker).
 */
package com.jallenex.mobile.module.olci.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.jallenex.mobile.activities.SingleTextSelectionActivity;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.basePresentation.BaseActivity;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocDataTransferModel;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.olci.viewmodel.PassengerContactViewModel;
import com.jallenex.mobile.olci.viewmodel.PassengerDetailsViewModel;
import com.jallenex.mobile.olci.viewmodel.TravelDocPageOneViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.utils.FontCache2;
import com.jallenex.mobile.utils.HeaderFadeUtils;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.databinding.BasicInputFormBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class OlciTravelDocumentActivity extends BaseActivity{

    public static final String TAG = OlciTravelDocumentActivity.class.getSimpleName();
    public static final int LAYOUT_TYPE_EMERGENCY_CONTACT = 1;
    public static final int LAYOUT_TYPE_BASIC_INFO = 0;
    /**
     * Comes from the "occiEligible" extra, defaulting to false. It is forwarded to step two and
     * picks the tracked page name and title.
     */
    private boolean mIsOcci;

    private BasicInputFormBinding mBinding;


    private TravelDocPageOneViewModel mTravelDocViewModel;

    private RadioGroup mGenderRadioGroup;
    private CXCtaButton mCtaButton;
    private NestedScrollView mSvBasicInputForm;
    /**
     * Passed to the view model's setupStatusBar.
     */
    private ActivityNavigator mActivityHelper;


    /**
     * Built in setupDobPicker (called from bindViews) before readIntentExtras calls
     * updateDatePickerFromDob on it.
     */
    private DatePickerDialog mDOBDatePicker;

    /**
     * -1 until a contact field is tapped. onEmailClicked sets 0 and onMobileClicked sets 1, and
     * result case 4 uses the value to choose the field.
     */
    private int mCountryCodeTriggerType = -1; // which contact field receives the picked country code

    private Context mContext;
    private int paxIndexInOLCIHubPage; // store position in OLCI hub page, returned back to OLCI hub page once leave OLCI Travel doc Page One


    /**
     * Read from the "infIndex" extra, defaulting to -1. Like the position, it is sent to step two
     * and handed back to the caller when step two returns to the hub.
     */
    private int infIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mContext = this;
        mActivityHelper = new ActivityHelperImpl(this);
        mBinding = DataBindingUtil.setContentView(this, com.jallenex.mobile.ifepub.presentation.R.layout.activity_olci_travel_document);

        CxUtils.setStatusBarColor(this, com.jallenex.mobile.uicomponent.R.color.cx_light_green);
        // Both sub-view-models are scoped to this activity through ViewModelProviders, so they are
        // the same instances the binding and callbacks see.
        mTravelDocViewModel = ViewModelProviders.of(this).get(TravelDocPageOneViewModel.class);
        mTravelDocViewModel.setPersonalInfoViewModel(ViewModelProviders.of(this).get(PassengerDetailsViewModel.class));
        mTravelDocViewModel.setupStatusBar(mActivityHelper);
        mTravelDocViewModel.setContactInfoViewModel(ViewModelProviders.of(this).get(PassengerContactViewModel.class));

        mBinding.setTravelDocViewModel(mTravelDocViewModel);
        mBinding.setLifecycleOwner(this);
        mBinding.layoutPersonalInfo.setLifecycleOwner(this);
        mBinding.layoutContactInfo.setLifecycleOwner(this);

        bindViews();

        setupViewModelCallbacks();

        readIntentExtras();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK, such as leaving a picker without choosing, change
        // nothing. Unlisted request codes are ignored too.
        if (resultCode == RESULT_OK) {
            String selectionValue;
            switch (requestCode) {
                case 1:
                    String title = "";
                    if (data != null && data.hasExtra("selection_value")) {
                        title = data.getStringExtra("selection_value");
                        // Takes the last five characters of the trimmed country label and strips
                        // the parentheses. For example, a label ending "(JPN)" gives "JPN", which
                        // becomes the residence country.
                        String code = title.trim().substring(title.trim().length() - 5);
                        if(code != null) {
                            code = code.replace("(", "").replace(")", "");
                            mTravelDocViewModel.setResidenceCountry(code);
                        }
                    }
                    break;
                case 4:
                    selectionValue = "";
                    if (data != null && data.hasExtra("selection_value")) {
                        String label = data.getStringExtra("selection_value");
                        // The picker returns the label on screen, and the stored code is looked up
                        // by that label in the countryCode selector. If nothing came back, an
                        // empty string is still written to the field chosen by
                        // mCountryCodeTriggerType.
                        selectionValue = LocalizationLookup.getSelectorValueByLabel("ibe.frmIbePassengerDetails.countryCode",label);
                    }
                    mTravelDocViewModel.setContactFieldValue(mCountryCodeTriggerType, selectionValue);
                    break;
                case 37:
                    HubPassenger paxFromPageTwo;
                    TravelDocDataTransferModel travelDocDataTransferModelFromPageTwo;
                    // Replaces this activity's intent with step two's result, so later getIntent
                    // calls see that data instead of the original launch extras.
                    setIntent(data);
                    if (data != null && data.getExtras() != null) {
                        Bundle b = data.getExtras();
                        boolean backToHubPage = b.getBoolean("olciTravelDocPageTwoBackToHubPage", false);
                        // A false or missing flag means the user came back to page one. The
                        // returned transfer model is reapplied and checked again, and the first
                        // failing field is focused.
                        if (!backToHubPage) {
                            travelDocDataTransferModelFromPageTwo = (TravelDocDataTransferModel) b.getSerializable("olciDataTransferModel");
                            mTravelDocViewModel.setTravelDocDataTransferModel(travelDocDataTransferModelFromPageTwo);
                            mTravelDocViewModel.validateInputs();
                            if (!CxUtils.isEmptyList(mTravelDocViewModel.getValidateFailedViewIdList())) {
                                focusView(mTravelDocViewModel.getValidateFailedViewIdList().get(0));
                            }
                        } else {
                            // Going back to the hub: the passenger, position and infIndex from
                            // step two are passed on as RESULT_OK and this page finishes, so both
                            // pages close together.
                            paxFromPageTwo = (HubPassenger) b.getSerializable("olciPassengerModel");
                            paxIndexInOLCIHubPage = b.getInt("position", -1);
                            infIndex = b.getInt("infIndex", -1);
                            Intent resultIntent = new Intent();
                            //when pop all the way back to OLCI Hub, pass travel doc related info
                            resultIntent.putExtra("olciPassengerModel", paxFromPageTwo);
                            resultIntent.putExtra("position", paxIndexInOLCIHubPage);
                            resultIntent.putExtra("infIndex", infIndex);
                            setResult(RESULT_OK, resultIntent);
                            finish();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Request code 4 is handled by the case 4 branch in onActivityResult, which maps the chosen
     * label back to a code.
     */
    private void launchCountryCodePicker() {
        Intent intent = new Intent();
        intent.setClass(mContext, SingleTextSelectionActivity.class);
        intent.putExtra("title", LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.countryCodeDefault"));
        intent.putExtra("data_list", LocalizationLookup.getSelectorLabels("ibe.frmIbePassengerDetails.countryCode"));
        intent.putExtra("hint", LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.searchCountryCode"));
        startActivityForResult(intent, 4);
    }

    /**
     * Request code 1. The country list comes from the view model, and the chosen label is parsed
     * in the case 1 branch.
     */
    private void launchCountrySelector() {
        Intent intent = new Intent();
        intent.setClass(mContext, SingleTextSelectionActivity.class);
        intent.putExtra("title", LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.selectCountry"));
        intent.putExtra("data_list", mTravelDocViewModel.getCountryOfResList());
        intent.putExtra("hint", LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.selectCountry"));
        startActivityForResult(intent, 1);
    }

    /**
     * Posting with a 100 ms delay runs fullScroll after the layout changes pending on the main
     * thread, so it scrolls to the real bottom.
     */
    private void scrollToBottom() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.svBasicInputForm.fullScroll(View.FOCUS_DOWN);
            }
        }, 100);

    }

    /**
     * Rows show the localized labels. When one is tapped, its index gives the label, the label
     * gives the selector value, and both go to setUsdaState.
     */
    private void showUsStatesDialog() {
        final ArrayList<String> labels = LocalizationLookup.getSelectorLabels("olci.frmOlciTravelDoc.usStates");
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, com.jallenex.mobile.ifepub.presentation.R.layout.dialog_textview, labels);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String label = labels.get(which);
                String value = LocalizationLookup.getSelectorValueByLabel("olci.frmOlciTravelDoc.usStates", label);
                mTravelDocViewModel.setUsdaState(label, value);
            }
        });
        builder.create().show();
    }

    /**
     * Only a date of birth that exists, is valid and is not masked moves the picker. The stored
     * month is 1-based and DatePicker wants 0-based, so month "03" becomes 2.
     */
    private void updateDatePickerFromDob() {
        if (mTravelDocViewModel.getHubPassenger() != null &&
                mTravelDocViewModel.getHubPassenger().getDateOfBirth() != null &&
                mTravelDocViewModel.getHubPassenger().getDateOfBirth().isDatValid() &&
                !(mTravelDocViewModel.getHubPassenger().getDateOfBirth().isDateMasked())) {
            mDOBDatePicker.updateDate(Integer.parseInt(mTravelDocViewModel.getHubPassenger().getDateOfBirth().getYear()),
                    Integer.parseInt(mTravelDocViewModel.getHubPassenger().getDateOfBirth().getMonth())-1,
                    Integer.parseInt(mTravelDocViewModel.getHubPassenger().getDateOfBirth().getDay()));
        }
    }

    private void setupCtaButton() {
        mCtaButton.setOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTravelDocViewModel.onNextClicked(v);
            }
        });
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("olciDataTransferModel")) {
                TravelDocDataTransferModel transferModel =
                        (TravelDocDataTransferModel) intent.getSerializableExtra("olciDataTransferModel");
                mTravelDocViewModel.setTravelDocDataTransferModel(transferModel);
            }

            if (intent.hasExtra("olciPassengerModel")) {
                HubPassenger passenger =
                        (HubPassenger) intent.getSerializableExtra("olciPassengerModel");
                mTravelDocViewModel.populateFromPassenger(passenger);

                updateDatePickerFromDob();

                // The first-passenger and copy-info extras are read only when a passenger extra is
                // present. The copy-info panel is updated only when both flags are present.
                if(intent.hasExtra("travel_document_first_passenger")){
                    HubPassenger firstPassenger = (HubPassenger) intent.getSerializableExtra("travel_document_first_passenger");
                    mTravelDocViewModel.setFirstPaxModel(firstPassenger);
                }

                if(intent.hasExtra("olci_is_first_passenger") && intent.hasExtra("olci_has_multiple_passengers")){
                    boolean isFirstPax = intent.getBooleanExtra("olci_is_first_passenger",false);
                    boolean hasMultiPax = intent.getBooleanExtra("olci_has_multiple_passengers",false);
                    mTravelDocViewModel.updateCopyInfoPanel(isFirstPax,hasMultiPax);
                }
            }
            // Read even without a passenger extra. Missing values default to -1, -1 and false.
            paxIndexInOLCIHubPage = intent.getIntExtra("position", -1);
            infIndex =  intent.getIntExtra("infIndex", -1);
            mIsOcci = intent.getBooleanExtra("occiEligible",false);
        }
    }

    private void setupDobPicker() {
        // The picker opens on today and its maximum date is now, so no date after today can be
        // chosen. updateDatePickerFromDob later moves it to a stored date of birth.
        GregorianCalendar calendar = new GregorianCalendar();
        mDOBDatePicker = new DatePickerDialog(mContext,
                AlertDialog.THEME_HOLO_LIGHT, (view, year, month, dayOfMonth) -> {
            // The month is passed exactly as DatePicker reports it, 0-based.
            mTravelDocViewModel.onBirthdayPicked(year, month, dayOfMonth);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        mDOBDatePicker.getDatePicker().setMaxDate(calendar.getTimeInMillis());       }

    private void setupViewModelCallbacks() {
        mTravelDocViewModel.setPersonalInfoClickListener(new TravelDocPageOneViewModel.PersonalInfoClickListener() {
            @Override
            public void onPersonalInfoFirstClicked() {
                launchCountrySelector();
            }

            @Override
            public void onPersonalInfoSecondClicked() {
                if (mDOBDatePicker != null)
                    mDOBDatePicker.show();
            }
        });

        // Only the two known radio ids change isMale. Any other id, including -1 when the group is
        // cleared, leaves it as it was.
        mGenderRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case com.jallenex.mobile.ifepub.presentation.R.id.rb_male: mTravelDocViewModel.getPersonalInfoViewModel().isMale.setValue(true); break;
                case com.jallenex.mobile.ifepub.presentation.R.id.rb_female: mTravelDocViewModel.getPersonalInfoViewModel().isMale.setValue(false); break;
            }
        });

        // If validation passes, step two starts with request code 37 and gets the transfer model,
        // hub position, infIndex and OCCI flag. If it fails, the first id in the view model's
        // failed list is focused.
        mTravelDocViewModel.setPageOneEventListener(()-> {
            if (mTravelDocViewModel.validateInputs()) {
                TravelDocDataTransferModel transferModel = mTravelDocViewModel.buildTransferModel();
                Gson gson = new Gson();
                gson.toJson(transferModel);
                Intent springIntent = new Intent(mContext, OlciTravelDocumentStepTwoActivity.class);
                Bundle springBundle = new Bundle();
                springBundle.putSerializable("olciDataTransferModel", transferModel);
                springBundle.putInt("position", paxIndexInOLCIHubPage);
                springBundle.putInt("infIndex", infIndex);
                springBundle.putBoolean("occiEligible",mIsOcci);

                springIntent.putExtras(springBundle);
                startActivityForResult(springIntent, 37);
            } else {
                focusView(mTravelDocViewModel.getValidateFailedViewIdList().get(0));
            }
        });

        mTravelDocViewModel.setContactInfoClickListener(new TravelDocPageOneViewModel.ContactInfoClickListener() {
            @Override
            public void onCopyInfoClicked() {
                showUsStatesDialog();
            }

            @Override
            public void onEmailClicked() {
                mCountryCodeTriggerType = 0;
                launchCountryCodePicker();
            }

            @Override
            public void onMobileClicked() {
                mCountryCodeTriggerType = 1;
                launchCountryCodePicker();
            }

            @Override
            public void onEmergencyContactClicked() {
               mTravelDocViewModel.populateContactInfo();
            }

            @Override
            public void onCopyInfoChecked(boolean isChecked) {
                // Only unchecking the box scrolls. Checking it leaves the scroll position alone.
                if (!isChecked)
                    scrollToBottom();
            }
        });

    }

    private void bindViews() {
        mGenderRadioGroup = mBinding.layoutPersonalInfo.rgGenger;
        mCtaButton = mBinding.ctaBasicInputFormNext;
        mSvBasicInputForm = mBinding.svBasicInputForm;

        setupCtaButton();
        setupHeader2();
        setupDobPicker();
    }

    private void setupHeader2() {
        mBinding.header.tvTitle.setTypeface(FontCache2.loadFont(OlciTravelDocumentActivity.this,
                getResources().getString(R.string.font_regular)));
        // AppBarLayout reports offset 0 when fully expanded and -totalRange when fully collapsed.
        // The icon alpha runs 0–255 and the name alpha runs 0–1. If the helper gives an
        // upper-segment offset of 100, offsetFade is -100, and at offset -150 both are hidden. If
        // the helpers throw, both are shown fully opaque. The title is blank when fully expanded
        // and shows the step title only when fully collapsed.
        mBinding.travelDocHeader.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                int totalRange = appBarLayout.getTotalScrollRange();
                float alpha;
                float ctvAlpha;

                int offsetFade = HeaderFadeUtils.getHeaderUpperSegmentOffset(totalRange) * -1;
                int negativeTotalRange = totalRange * -1;

                try {
                    ctvAlpha = HeaderFadeUtils.getOpacityRatio(offset, offsetFade);
                    alpha = HeaderFadeUtils.getAlphaForOffset(offset, offsetFade);
                } catch (Exception e) {
                    Logger.t(TAG).e(e.getMessage(), e);
                    ctvAlpha = 1.0f;
                    alpha = 255.0f;
                }
                if (offset < offsetFade) {
                    alpha = 0.0f;
                    ctvAlpha = 0.0f;
                }
                mBinding.travelDocHeader.ctvPaxName.setAlpha(ctvAlpha);
                mBinding.travelDocHeader.ivPaxIcon.setImageAlpha(Math.round(alpha));

                if (offset == 0) {
                    mBinding.header.tvTitle.setText("");
                    mBinding.header.rlHeaderComponent.setBackgroundColor(getResources().getColor(com.jallenex.mobile.uicomponent.R.color.cx_light_green));
                    mBinding.header.rlHeaderComponent.setBackgroundColor(getResources().getColor(com.jallenex.mobile.uicomponent.R.color.cx_light_green));
                } else if (offset == negativeTotalRange) {
                    mBinding.header.tvTitle.setText(mTravelDocViewModel.mHeaderViewModel.mStepTitle.getValue());
                    mBinding.header.rlHeaderComponent.setBackgroundColor(getResources().getColor(com.jallenex.mobile.uicomponent.R.color.cx_light_green));
                }
            }
        });

        addOnNetworkStatusChangedListener(
                new OnNetworkStatusChangedListener() {
                    @Override
                    public void onNetworkStatusChanged(boolean connected) {
                        // The next button is disabled whenever the network reports disconnected
                        // and enabled again when it reconnects.
                        CXCtaButton.setDisable(mCtaButton, !connected);
                    }
                });
    }


    private void focusView(int viewId) {
        // Collapsing the app bar with animation leaves more room for the form. requestChildFocus
        // then asks the parent to bring the field into view, but only if the field is not already
        // focused.
        mBinding.travelDocHeader.appBar.setExpanded(false, true);
        //ensure the fields are in the viewable area
        View view = findViewById(viewId);
        int[] location = new int[2];
        view.getLocationInWindow(location);

        if(!view.isFocused()) {
            view.getParent().requestChildFocus(view, view);
        }

    }
    @Override
    public void trackPage() {
        // The page id and title depend on mIsOcci, so OCCI and ordinary check-in are counted as
        // separate pages.
        TealiumTracker.trackPage2(this, new PageViewTrackingModel(
                "Check in",
                mIsOcci?"frmOlciTravelDocForOcci":"frmOlciTravelDoc",
                mIsOcci?"OCCI Destination and Emergency Contact":"OLCI Destination and Emergency Contact"));
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}
