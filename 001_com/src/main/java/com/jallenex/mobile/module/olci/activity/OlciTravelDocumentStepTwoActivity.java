/*
 * Drives the second page of the check-in travel document form for one passenger, taking a
 * serialized TravelDocDataTransferModel and hub indexes from the launching intent and showing
 * stored primary and secondary documents in two RecyclerViews backed by TravelDocViewModel. Form
 * events come back from the view model through one TravelDocEventListener, which opens type
 * dialogs, country or nationality pickers, the expiry date picker and info popups. Picker results
 * return through onActivityResult, which writes into the detail view model kept in
 * mAbout2ChangeTDDetailVM. The CTA submits through the view model. A successful response is
 * parsed, checked for ADC error codes, and either shows an overlay or returns the passenger to the
 * hub; first-page business errors send the data back to the first page instead.
 */
package com.jallenex.mobile.module.olci.activity;

import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.activities.FrmOlciTsaNoticeActivity;
import com.jallenex.mobile.activities.SingleTextSelectionActivity;
import com.jallenex.mobile.activities.TravelDocumentCheckActivity;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.basePresentation.BaseActivity;
import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.olci.common.ExpiryDate;
import com.jallenex.cxmobile.service.booking.dataModel.olci.Error;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocDataTransferModel;
import com.jallenex.mobile.olci.adapter.StoredTravelDocAdapter;
import com.jallenex.mobile.olci.adapter.TypeSelectAdapter;
import com.jallenex.mobile.olci.decoration.SpaceItemDecoration;
import com.jallenex.mobile.olci.viewmodel.TravelDocViewModel;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.handlers.OlciHandler;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.module.olci.dataModel.FlightSegmentTravelDocPair;
import com.jallenex.mobile.module.olci.dataModel.TravelDocBusinessErrorCollection;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;
import com.jallenex.mobile.uicomponent.CxOverlayDialog;
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDCommonInfo;
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDDetailViewModel;
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.utils.FontCache2;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.utils.LoadingDialogManager;
import com.jallenex.mobile.utils.HeaderFadeUtils;
import com.jallenex.mobile.utils.AcceptanceHelper;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.databinding.TravelDocBinding;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class OlciTravelDocumentStepTwoActivity extends BaseActivity {

    private static final String TAG = OlciTravelDocumentActivity.class.getSimpleName();
    /**
     * Set to this activity in onCreate; used as the context for dialogs, fonts and launched
     * intents.
     */
    private Context mContext;

    private ActivityNavigator mActivityHelper;

    private TravelDocViewModel mActivityViewModel;
    private TravelDocBinding mBinding;

    private RecyclerView mSecondaryTDRecyclerView;
    private RecyclerView mPrimaryTDRecyclerView;

    private StoredTravelDocAdapter mPrimaryTDAdapter;
    private StoredTravelDocAdapter mSecondaryTDAdapter;

    private NestedScrollView mContainerScrollView;


    /**
     * Detail view model whose country or nationality picker is open, kept across
     * startActivityForResult so onActivityResult knows which document to update; request codes 2
     * and 3 are started only right after it is assigned.
     */
    private StoredTDDetailViewModel mAbout2ChangeTDDetailVM;


    /**
     * Assigned at the end of initViews, which runs before setupListeners attaches the click and
     * network listeners to it.
     */
    private CXCtaButton mCtaButton;


    /**
     * Read from the "occiEligible" extra, defaulting to false; trackPage uses it to pick the page
     * name and title.
     */
    private boolean mIsOcci;

    private LoadingDialogManager mLoadingHelper;

    /**
     * Null until loadIntentData finds the "olciDataTransferModel" extra; finishWithResult and the
     * banner link handler dereference it.
     */
    private TravelDocDataTransferModel dataTransferModel;


    /**
     * Hub list position from the "position" extra, -1 when the key is missing; it is sent back to
     * the hub and used to resolve the passenger index label.
     */
    private int paxIndexInOLCIHubPage;

    /**
     * Read from the "infIndex" extra, -1 when missing, and passed back to the hub unchanged in
     * returnPassengerToHub.
     */
    private int infIndex;


    /**
     * Extra keys read by TravelDocumentCheckActivity, filled in openTravelDocumentCheck.
     */
    private static final String BUNDLE_KEY_NAME = "name";
    private static final String BUNDLE_KEY_FLIGHTS = "flights";
    /**
     * Results of getAdcStatus; handlePassengerResult switches on them, and any value other than 1
     * or 2 falls through to a direct return to the hub.
     */
    public static final int POPUP_NONE = 0;
    public static final int POPUP_ADC_ERROR = 1;
    public static final int POPUP_ADC_ALERT = 2;

    /**
     * Must run after the view model and binding exist, because it loads passenger data into the
     * view model and adds banner views to the layout. With no extras it returns at once, so the
     * two index fields keep Java's default 0 rather than -1, and mIsOcci stays false.
     */
    private void loadIntentData() {
        Intent intent = getIntent();
        if (intent == null || intent.getExtras() == null)
            return;
        Bundle bd = intent.getExtras();
        dataTransferModel = (TravelDocDataTransferModel) bd.getSerializable("olciDataTransferModel");
        mIsOcci = bd.getBoolean("occiEligible", false);
        paxIndexInOLCIHubPage = intent.getIntExtra("position", -1);
        infIndex = intent.getIntExtra("infIndex", -1);
        // Passenger data is loaded only when the model, its submission model and the passenger are
        // all present; otherwise the form keeps whatever lists the view model started with.
        if (dataTransferModel != null && dataTransferModel.getSubmissionModel() != null && dataTransferModel.getSubmissionModel().getPassenger() != null) {
            mActivityViewModel.loadPassengerData(dataTransferModel);
            //Display banner error
            if (!CxUtils.isEmptyList(dataTransferModel.getSubmissionModel().getPassenger().getErrors()))
                showErrorBanners(dataTransferModel.getSubmissionModel().getPassenger().getErrors());
        }
    }

    /**
     * Fades the passenger name and icon as the app bar collapses, and switches the toolbar title
     * between empty when expanded and the step title when collapsed.
     */
    private void setupAppBarListener() {
        mBinding.header.tvTitle.setTypeface(FontCache2.loadFont(mContext, this.getResources().getString(R.string.font_regular)));
        // Watch the appbar offset in order to create the header fading effect
        mBinding.travelDocHeader.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 when fully expanded down to -totalScrollRange when
                // fully collapsed, so both limits are negated here to compare against it.
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                int alphaOffset = HeaderFadeUtils.getHeaderUpperSegmentOffset(totalScrollRange);
                int alphaOffsetDelta = alphaOffset * -1;
                int offsetDelta = totalScrollRange * -1;
                float currentOffset = verticalOffset;
                float opacityRatio;
                float alphaFloat;
                // If the fade helpers throw, the header falls back to fully opaque: ratio 1 and
                // image alpha 255, the top of ImageView's 0 to 255 range.
                try {
                    opacityRatio = HeaderFadeUtils.getOpacityRatio(currentOffset, alphaOffsetDelta);
                    // Set the alpha of the image icon here
                    // alpha int min 0, max 255
                    alphaFloat = HeaderFadeUtils.getAlphaForOffset(currentOffset, alphaOffsetDelta);
                } catch (Exception e) {
                    Logger.t(TAG).e(e.getMessage(), e);
                    opacityRatio = 1;
                    alphaFloat = 255;
                }
                // Once the offset scrolls past the upper-segment threshold, the name and icon are
                // forced fully transparent, whatever the helpers returned.
                if (verticalOffset < alphaOffsetDelta) {
                    opacityRatio = 0;
                    alphaFloat = 0;
                }
                // update the views according to the delta
                mBinding.travelDocHeader.ctvPaxName.setAlpha(opacityRatio);
                mBinding.travelDocHeader.ivPaxIcon.setImageAlpha(Math.round(alphaFloat));
                // Only the two end positions change the title; offsets in between keep whichever
                // title was set last.
                if (verticalOffset == 0) {
                    // Set title of the Header
                    mBinding.header.tvTitle.setText("");
                    mBinding.header.rlHeaderComponent.setBackgroundColor(getResources().getColor(com.jallenex.mobile.uicomponent.R.color.cx_light_green));
                    mBinding.header.rlHeaderComponent.setBackgroundColor(getResources().getColor(com.jallenex.mobile.uicomponent.R.color.cx_light_green));
                } else if (verticalOffset == offsetDelta) {
                    // Set title of the Header
                    mBinding.header.tvTitle.setText(mActivityViewModel.mHeaderViewModel.mStepTitle.getValue());
                    mBinding.header.rlHeaderComponent.setBackgroundColor(getResources().getColor(com.jallenex.mobile.uicomponent.R.color.cx_light_green));
                }
            }
        });
    }

    /**
     * Wires the CTA, every view-model callback, the TSA remark link, the apply-to-all toggle and
     * network status. It needs mCtaButton and both adapters from initViews.
     */
    private void setupListeners() {
        mCtaButton.setOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Track CTA click
                TealiumTracker.trackOLCITravelDocCTAClick();
                // Nothing is submitted while any document is invalid; the form scrolls back to its
                // top instead.
                if (mActivityViewModel.isAllTravelDocsValid())
                    mActivityViewModel.submitTravelDocs();
                else
                    mContainerScrollView.smoothScrollTo(0, 0);
            }
        });

        mActivityViewModel.setEventListener(new TravelDocViewModel.TravelDocEventListener() {
            @Override
            public void onTypeSelect(StoredTDDetailViewModel model, boolean isFromApplyToAll) {
                // The apply-to-all dialog is used only when the toggle is on and the request came
                // from the apply-to-all panel. It lists every type and blocks unsupported ones;
                // otherwise a plain list of this model's supported types is shown.
                if (mActivityViewModel.isApply2All() && isFromApplyToAll) {
                    showTravelDocTypeDialog(model);
                } else {
                    showDocTypeItemsDialog(model.getTravelDocSupportTypes(), model);
                }
            }

            @Override
            public void onCountrySelect(StoredTDDetailViewModel model) {
                // Request code 3 routes the picker result to the country-of-issuance branch of
                // onActivityResult.
                mAbout2ChangeTDDetailVM = model;
                Intent intent = new Intent();
                intent.setClass(mContext, SingleTextSelectionActivity.class);
                intent.putExtra("title", LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.selectCountryIssue"));
                intent.putExtra("data_list", mActivityViewModel.getCountryList());
                intent.putExtra("hint", LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.selectCountryIssue"));
                OlciTravelDocumentStepTwoActivity.this.startActivityForResult(intent, 3);
            }

            @Override
            public void onExpirySelect(StoredTDDetailViewModel model) {
                showExpiryDatePicker(model);
            }

            @Override
            public void showRedressInfo() {
                new CustomDialog(mContext).newBuilder()
                        .setTitle(LocalizationLookup.getLocalizedLabel("commonUi.common.redressPopupTitle"))
                        .setContent(LocalizationLookup.getLocalizedLabel("commonUi.common.redressPopupContent"))
                        .setButtonText(LocalizationLookup.getLocalizedLabel("common.ok"))
                        .show();
            }

            // Opens the loading dialog; the success, tech-error and API-error callbacks each hide
            // it again.
            @Override
            public void onSubmitStart() {
                mLoadingHelper.showLoadingDialog();
            }

            @Override
            public void onNationalitySelect(StoredTDDetailViewModel model) {
                // Request code 2 routes the picker result to the nationality branch of
                // onActivityResult. Both pickers share the same country list from the view model.
                mAbout2ChangeTDDetailVM = model;
                Intent intent = new Intent();
                intent.setClass(mContext, SingleTextSelectionActivity.class);
                intent.putExtra("title", LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectNationality.formHeader"));
                intent.putExtra("data_list", mActivityViewModel.getCountryList());
                intent.putExtra("hint", LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectNationality.formHeader"));
                OlciTravelDocumentStepTwoActivity.this.startActivityForResult(intent, 2);
            }

            @Override
            public void showKtnInfo() {
                new CustomDialog(mContext).newBuilder()
                        .setTitle(LocalizationLookup.getLocalizedLabel("commonUi.common.ktnPopupTitle"))
                        .setContent(LocalizationLookup.getLocalizedLabel("commonUi.common.ktnPopupContent"))
                        .setButtonText(LocalizationLookup.getLocalizedLabel("common.ok"))
                        .show();
            }

            @Override
            public void onSummarySelect(StoredTDSummaryViewModel model) {
                mActivityViewModel.validateSummaryExpiryDate(model);
            }

            @Override
            public void onSubmitSuccess(Response<ResponseBody> response) {
                mLoadingHelper.hideLoadingDialog();
                Gson gson = new Gson();
                try {
                    // The raw body is read as a string and parsed with Gson, and only the first
                    // passenger in the response is handled. An IOException shows the default API
                    // error, and the success tracking call below still runs in that case.
                    OlciPassengerModel haveResultPassenger = gson.fromJson(response.body().string(), OlciPassengerModel.class);
                    HubPassenger submissionResponsePassenger = haveResultPassenger.getPassengers().get(0);
                    handlePassengerResult(submissionResponsePassenger);

                } catch (IOException e) {
                    e.printStackTrace();
                    ErrorHandler.showApiErrorDefault(0, mContext);
                }
                //Track submit template success
                TealiumTracker.trackOLCITravelDocCTASuccess();
            }

            @Override
            public void onTechError(Throwable throwable) {
                mLoadingHelper.hideLoadingDialog();
                //Show tech error
                ErrorHandler.showApiErrorDefault(0, mContext);
                //Track submit template error
                TealiumTracker.trackOLCITravelDocCTAError("", LocalizationLookup.getLocalizedLabel("common.serverSideErrors.genericErrorMessage"));
            }

            @Override
            public void showCtnInfo() {
                new CustomDialog(mContext).newBuilder()
                        .setTitle(LocalizationLookup.getLocalizedLabel("commonUi.common.ctnPopupTitle"))
                        .setContent(LocalizationLookup.getLocalizedLabel("commonUi.common.ctnPopupContent"))
                        .setButtonText(LocalizationLookup.getLocalizedLabel("common.ok"))
                        .show();
            }

            @Override
            public void onTravelDocsChanged(List<FlightSegmentTravelDocPair> primaryTD, List<FlightSegmentTravelDocPair> secondaryTD) {
                // An empty list skips its adapter update, so that list keeps showing its previous
                // data rather than being cleared.
                if (primaryTD.size() > 0) {
                    mPrimaryTDAdapter.updateData(primaryTD);
                    mPrimaryTDAdapter.notifyDataSetChanged();
                }
                if (secondaryTD.size() > 0) {
                    mSecondaryTDAdapter.updateData(secondaryTD);
                    mSecondaryTDAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onApiError(RetrofitErrorModel errorModel) {
                mLoadingHelper.hideLoadingDialog();
                // Business errors are split by page. If any belong to page one, they are attached
                // to the transfer model and the activity returns to the first page. Page-two-only
                // errors show the standard Retrofit error dialog, and a null collection (no model
                // or no error list) shows the default error.
                TravelDocBusinessErrorCollection errors = parseBusinessErrors(errorModel);
                if (errors != null) {
                    if (errors.getPageOneErrorList().size() > 0) {
                        //Go back to first page
                        dataTransferModel.setSubmissionErrors(errors.getPageOneErrorList());
                        finishWithResult();
                    } else {
                        ErrorHandler.showRetrofitError(0, mContext, errorModel);
                    }
                } else {
                    //Show tech error
                    ErrorHandler.showApiErrorDefault(0, mContext);
                }
                // Tracking reports only the first error's code and message, or empty strings when
                // there are no errors.
                String errorCode = "";
                String errorTitle = "";
                if (errorModel != null && errorModel.getErrors() != null && errorModel.getErrors().size() > 0) {
                    errorCode = errorModel.getErrors().get(0).getCode();
                    errorTitle = errorModel.getErrors().get(0).getMessage();
                }
                //Track submit template error
                TealiumTracker.trackOLCITravelDocCTAError(errorCode, errorTitle);
            }
        });
        // The remark text is read once here from the LiveData. Any link inside it opens the TSA
        // notice activity, because the handler ignores the link text and URL.
        new HtmlHyperlinkHandler(mBinding.ctvTSAEntrance, mActivityViewModel.mDisplayTSARemark.getValue()).bind(false, (linkText, url, filePath) -> {
            Intent intent = new Intent(mContext, FrmOlciTsaNoticeActivity.class);
            intent.putExtra("openBy", ActivityUtils.Section.OLCI);
            mContext.startActivity(intent);
        });

        // Switching apply-to-all resets the view model's data state. Only the primary adapter is
        // refreshed, and its list scrolls back to the first item.
        mBinding.ctbApplyToAllToggle.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b)
                mActivityViewModel.setApplyToAllAndResetDataState(true);
            else
                mActivityViewModel.setApplyToAllAndResetDataState(false);
            mPrimaryTDAdapter.notifyDataSetChanged();
            mPrimaryTDRecyclerView.smoothScrollToPosition(0);
        });

        addOnNetworkStatusChangedListener(new OnNetworkStatusChangedListener() {
            @Override
            public void onNetworkStatusChanged(boolean isConnected) {
                // The CTA stays disabled while the device reports no network connection.
                CXCtaButton.setDisable(mCtaButton, !isConnected);
            }
        });
    }

    /**
     * Both RecyclerViews get a vertical LinearLayoutManager and SpaceItemDecoration(8). Their
     * adapters start from the view model's lists before loadIntentData runs, and later changes
     * arrive through onTravelDocsChanged.
     */
    private void initViews() {
        mContainerScrollView = mBinding.nlScrollContainer;
        mPrimaryTDRecyclerView = mBinding.rvPrimaryTravelDoc;
        mPrimaryTDRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPrimaryTDRecyclerView.addItemDecoration(new SpaceItemDecoration(8));
        mPrimaryTDAdapter = new StoredTravelDocAdapter(mContext, mActivityViewModel.getPrimaryTravelDocs());
        mPrimaryTDRecyclerView.setAdapter(mPrimaryTDAdapter);
        mSecondaryTDRecyclerView = mBinding.rvSecondaryTravelDoc;
        mSecondaryTDRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSecondaryTDAdapter = new StoredTravelDocAdapter(mContext, mActivityViewModel.getSecondaryTravelDocs());
        mSecondaryTDRecyclerView.addItemDecoration(new SpaceItemDecoration(8));
        mSecondaryTDRecyclerView.setAdapter(mSecondaryTDAdapter);
        // Needs mContext and mBinding, both set in onCreate before initViews runs.
        setupAppBarListener();
        mCtaButton = mBinding.cxCtaBtn;
    }

    /**
     * Return to the first OLCI travel document page
     */
    private void finishWithResult() {
        // Rebuilds the submission model from the current form before sending the data back, so the
        // first page receives the edits made here. dataTransferModel must be non-null at this
        // point. The false flag tells the first page to update its data rather than go on to the
        // hub.
        Intent resultIntent = new Intent();
        Bundle intentBundle = new Bundle();
        dataTransferModel.setSubmissionModel(mActivityViewModel.buildSubmissionModel());
        intentBundle.putSerializable("olciDataTransferModel", dataTransferModel);
        //Intent to tell OLCI Document page 1, only update data
        intentBundle.putBoolean("olciTravelDocPageTwoBackToHubPage", false);
        resultIntent.putExtras(intentBundle);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // Results other than RESULT_OK are ignored, so cancelling a picker leaves the field
        // unchanged.
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Nationality
                case 2: {
                    if (intent != null && intent.hasExtra("selection_value")) {
                        intent.getIntExtra("selection_position", -1);
                        String bracketNationality = intent.getStringExtra("selection_value");
                        // A selection whose bracketed code extracts as empty is dropped, and the
                        // field keeps its previous value.
                        if (!TextUtils.isEmpty(TravelDocViewModel.extractBracketedCode(bracketNationality))) {
                            // The status is reset and the country rechecked first. The nationality
                            // is then stored and secondary mandatory flags recomputed. Last, a
                            // nationality/country mismatch triggers a recheck, and a match clears
                            // any leftover status back to 0.
                            mAbout2ChangeTDDetailVM.nationalityFieldStatus.set(0);
                            mActivityViewModel.validateCountryOfIssue(mAbout2ChangeTDDetailVM);
                            //Set nationality
                            mAbout2ChangeTDDetailVM.getStoredTDCommonInfo().storedTDNationality.set(bracketNationality);
                            mActivityViewModel.updateSecondaryMandatory();
                            if (mActivityViewModel.isNationalityCountryMismatch(mAbout2ChangeTDDetailVM)) {
                                mActivityViewModel.validateCountryOfIssue(mAbout2ChangeTDDetailVM);
                            } else if (mAbout2ChangeTDDetailVM.nationalityFieldStatus.get() != 0) {
                                mAbout2ChangeTDDetailVM.nationalityFieldStatus.set(0);
                            }
                        }
                    }
                    break;
                }
                // Country of issuance
                case 3: {
                    if (intent != null && intent.hasExtra("selection_value")) {
                        String bracketCountry = intent.getStringExtra("selection_value");
                        if (!TextUtils.isEmpty(TravelDocViewModel.extractBracketedCode(bracketCountry))) {
                            // Same order as the nationality branch, except that no
                            // secondary-mandatory update follows storing the country.
                            mAbout2ChangeTDDetailVM.countryFieldStatus.set(0);
                            mActivityViewModel.validateCountryOfIssue(mAbout2ChangeTDDetailVM);
                            //Set country
                            mAbout2ChangeTDDetailVM.getStoredTDCommonInfo().storedTDCountryOfIssuance.set(bracketCountry);
                            if (mActivityViewModel.isNationalityCountryMismatch(mAbout2ChangeTDDetailVM)) {
                                mActivityViewModel.validateCountryOfIssue(mAbout2ChangeTDDetailVM);
                            } else if (mAbout2ChangeTDDetailVM.countryFieldStatus.get() != 0) {
                                mAbout2ChangeTDDetailVM.countryFieldStatus.set(0);
                            }
                        }
                    }
                    break;
                }
            }
        }

    }


    /**
     * Back navigation returns the current form data to the first page via finishWithResult instead
     * of a plain finish.
     */
    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * Order matters here. The binding and view model must exist before initViews, initViews must
     * run before setupListeners, and loadIntentData comes last because it fills the view model and
     * adds banner views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivityHelper = new ActivityHelperImpl(this);
        mLoadingHelper = new LoadingDialogManager(this);
        // Prepares the loading dialog before any submit can call showLoadingDialog.
        mLoadingHelper.recreateLoadingDialog();
        //binding view
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_olci_travel_document_step_two);
        CxUtils.setStatusBarColor(this, com.jallenex.mobile.uicomponent.R.color.cx_light_green);
        // The view model is scoped to this activity, yet loadIntentData runs on every onCreate and
        // reloads passenger data from the intent each time.
        mActivityViewModel = ViewModelProviders.of(this).get(TravelDocViewModel.class);
        mBinding.setViewModel(mActivityViewModel);
        mBinding.setLifecycleOwner(this);
        mActivityViewModel.setupStatusBar(mActivityHelper);
        initViews();
        setupListeners();
        loadIntentData();
    }

    /**
     * These lifecycle overrides only call through to the superclass.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Reports the page view with an OCCI-specific page name and title when mIsOcci is true.
     */
    @Override
    public void trackPage() {
        TealiumTracker.trackPageView(this, new PageViewTrackingModel("Check in", mIsOcci ? "frmOlciTravelDoc2ForOcci" : "frmOlciTravelDoc2",
                mIsOcci ? "OCCI Travel document" : "OLCI Travel document"));
    }

    /**
     * The picker starts at the stored expiry date when it parses as valid. Otherwise it uses
     * today's year and day with month index 0, which is January. The calendar month read from the
     * stored date is converted from 1-based to 0-based.
     */
    private void showExpiryDatePicker(StoredTDDetailViewModel mTravelDocViewModel) {
        GregorianCalendar today = new GregorianCalendar();
        int iniYear = 0;
        int iniMonth = 0;
        int iniDay = 0;
        ExpiryDate validExpiryDate = getValidExpiryDate(mTravelDocViewModel);
        if (validExpiryDate != null) {
            iniYear = Integer.parseInt(validExpiryDate.getYear());
            iniMonth = Integer.parseInt(validExpiryDate.getMonth()) - 1;
            iniDay = Integer.parseInt(validExpiryDate.getDay());
        }
        DatePickerDialog dialog = new DatePickerDialog(mContext, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based, so 1 is added before padding; month 2 and day 5
                // become "03" and "05", giving the date string "Y-03-05" for year Y.
                String monthString = String.valueOf(month + 1);
                if (monthString.length() == 1)
                    monthString = "0" + monthString;
                String dayString = String.valueOf(dayOfMonth);
                if (dayString.length() == 1)
                    dayString = "0" + dayString;
                StringBuffer dateSB = new StringBuffer();
                dateSB.append(year).append("-").append(monthString).append("-").append(dayString);
                ExpiryDate expiryDate = new ExpiryDate();
                expiryDate.setYear(String.valueOf(year));
                expiryDate.setMonth(monthString);
                expiryDate.setDay(dayString);
                expiryDate.setDate(dateSB.toString());
                //Set field value
                mTravelDocViewModel.getStoredTDCommonInfo().storedTDExpiryDate.set(AcceptanceHelper.formatExpiryDate(expiryDate));
                mActivityViewModel.validateExpiryDate(mTravelDocViewModel);
            }
        }, iniYear == 0 ? today.get(Calendar.YEAR) : iniYear, iniMonth, iniDay == 0 ? today.get(Calendar.DATE) : iniDay);

        // Dates before today cannot be picked for an expiry date.
        dialog.getDatePicker().setMinDate(today.getTimeInMillis());
        dialog.show();
    }

    /**
     * Returns null when the field is empty, cannot be parsed or fails isDateValid, so the picker
     * falls back to today.
     */
    private ExpiryDate getValidExpiryDate(StoredTDDetailViewModel mTravelDocViewModel) {
        StoredTDCommonInfo commonInfo = mTravelDocViewModel.getStoredTDCommonInfo();
        if (!TextUtils.isEmpty(commonInfo.storedTDExpiryDate.get())) {
            ExpiryDate date = AcceptanceHelper.parseFormattedExpiryDate(commonInfo.storedTDExpiryDate.get());
            if (date != null && date.isDateValid())
                return date;
        }
        return null;
    }

    /**
     * Only used for apply to all toggle
     */
    private void showTravelDocTypeDialog(StoredTDDetailViewModel mTravelDocViewModel) {
        //Show type selection
        if (mActivityViewModel.getAllDocTypes().size() > 0 && mActivityViewModel.getSupportDocTypes().size() > 0) {
            // Codes are turned into localized labels, and the dialog opens only when both the full
            // and the supported type lists are non-empty. The stored type is the label, not the
            // code.
            List<String> allTypes = new ArrayList<>();
            List<String> supportedTypes = new ArrayList<>();
            for (String code : mActivityViewModel.getAllDocTypes())
                allTypes.add(LocalizationLookup.getSelectorLabelByValue("olci.common.travelDocumentType", code));
            for (String code : mActivityViewModel.getSupportDocTypes())
                supportedTypes.add(LocalizationLookup.getSelectorLabelByValue("olci.common.travelDocumentType", code));

            TypeSelectAdapter adapter = new TypeSelectAdapter(mContext, allTypes, supportedTypes);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            // No item is preselected (-1). Clicking an unsupported label leaves the dialog open,
            // and the check compares localized labels.
            alertDialog.setSingleChoiceItems(adapter, -1, (dialog, which) -> {
                String selectedTypeString = allTypes.get(which);
                //Disabled items cannot be selected
                if (!TextUtils.isEmpty(selectedTypeString) && supportedTypes.contains(selectedTypeString)) {
                    mTravelDocViewModel.getStoredTDCommonInfo().storedTDType.set(allTypes.get(which));
                    mTravelDocViewModel.isAllInfoVisible.set(true);
                    mTravelDocViewModel.travelDocTypeStatus.set(0);
                    dialog.cancel();
                }
            });
            alertDialog.setCancelable(true);
            AlertDialog alert11 = alertDialog.create();
            alert11.show();
        }
    }


    /**
     * @param passenger data model from response
     */
    private void returnPassengerToHub(HubPassenger passenger) {
        // The true flag tells the receiver that this result should return to the hub page,
        // carrying the response passenger and both hub indexes.
        Intent resultIntent = new Intent();
        Bundle intentBundle = new Bundle();
        intentBundle.putSerializable("olciPassengerModel", passenger);
        intentBundle.putInt("position", paxIndexInOLCIHubPage);
        intentBundle.putInt("infIndex", infIndex);
        //Intent to tell OLCI hub page, ready for back to hub page
        intentBundle.putBoolean("olciTravelDocPageTwoBackToHubPage", true);
        resultIntent.putExtras(intentBundle);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Each element must be a String or the cast throws. No dialog appears for a null or empty
     * list.
     */
    private void showDocTypeItemsDialog(List<Object> travelDocumentTypes, StoredTDDetailViewModel mTravelDocViewModel) {
        if (travelDocumentTypes != null && travelDocumentTypes.size() > 0) {
            //Show type selection
            final String[] typeItems;
            typeItems = new String[travelDocumentTypes.size()];
            for (int i = 0; i < travelDocumentTypes.size(); i++)
                typeItems[i] = (String) travelDocumentTypes.get(i);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setItems(typeItems, (dialog, which) -> {
                // Choosing a type reveals the remaining fields and clears the type field's status
                // before closing.
                mTravelDocViewModel.getStoredTDCommonInfo().storedTDType.set(typeItems[which]);
                mTravelDocViewModel.isAllInfoVisible.set(true);
                mTravelDocViewModel.travelDocTypeStatus.set(0);
                dialog.cancel();
            });
            alertDialog.setCancelable(true);
            alertDialog.create().show();

        }
    }

    /**
     * A red ADC result shows an overlay whose left button and link open the document check. Its
     * right button does nothing, so the user stays on this page. A yellow result also offers a
     * continue button that returns to the hub. Any other status returns to the hub at once.
     */
    private void handlePassengerResult(HubPassenger submissionResponsePassenger) {
        switch (getAdcStatus(submissionResponsePassenger)) {
            case POPUP_ADC_ERROR:
                new CxOverlayDialog(this, getWindow().getDecorView())
                        .setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.adcRedPopupTitle"))
                        .setContent(LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.adcRedOverlayContent"))
                        .setDialogType(1)
                        .setLeftBtnStr(LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.adcPopupCheckIssue"))
                        .setCloseButtonHide(true)
                        .setHyperlinkCallback(new BasicHyperlinkCallback() {
                            @Override
                            public void handleHtmlMsg(String linkUrl, String extra, String linkText) {
                            // Only this one link URL is acted on; other links in the overlay
                            // content are ignored.
                            if (linkUrl != null && linkUrl.equals("frm://frmTravelDocumentCheck")) {
                                OlciTravelDocumentStepTwoActivity.this.openTravelDocumentCheck(submissionResponsePassenger);
                            }
                        }})
                        .setDialogListener(new CxOverlayDialog.CxOverlayDialogListener() {

                            @Override
                            public void onLeftButtonClick(CxOverlayDialog dialog) {
                                dialog.dismiss();
                                OlciTravelDocumentStepTwoActivity.this.openTravelDocumentCheck(submissionResponsePassenger);
                            }

                            @Override
                            public void onRightButtonClick(CxOverlayDialog dialog) {
                            }

                        })
                        .build();
                break;
            case POPUP_ADC_ALERT:
                new CxOverlayDialog(this, getWindow().getDecorView())
                        .setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.adcYellowPopupTitle"))
                        .setContent(LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.adcYellowOverlayContent"))
                        .setDialogType(0)
                        .setLeftBtnStr(LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.adcPopupReadTip"))
                        .setRightBtnBackground(R.drawable.bg_round_corner_cta_button_normal)
                        .setRightBtnTextColor(R.color.cx_white)
                        .setRightBtnStr(LocalizationLookup.getLocalizedLabel("common.continueCta"))
                        .setCloseButtonHide(true)
                        .setHyperlinkCallback(new BasicHyperlinkCallback() {
                            @Override
                            public void handleHtmlMsg(String linkUrl, String extra, String linkText) {
                            if (linkUrl != null && linkUrl.equals("frm://frmTravelDocumentCheck")) {
                                OlciTravelDocumentStepTwoActivity.this.openTravelDocumentCheck(submissionResponsePassenger);
                            }
                        }})
                        .setDialogListener(new CxOverlayDialog.CxOverlayDialogListener() {

                            @Override
                            public void onLeftButtonClick(CxOverlayDialog dialog) {
                                dialog.dismiss();
                                OlciTravelDocumentStepTwoActivity.this.openTravelDocumentCheck(submissionResponsePassenger);
                            }

                            @Override
                            public void onRightButtonClick(CxOverlayDialog dialog) {
                                OlciTravelDocumentStepTwoActivity.this.returnPassengerToHub(submissionResponsePassenger);
                            }

                        })
                        .build();
                break;

            case POPUP_NONE:
            default:
                returnPassengerToHub(submissionResponsePassenger);
        }
    }

    private void openTravelDocumentCheck(HubPassenger submissionResponsePassenger) {
        // Does nothing when the passenger is null. The name extra is the resolved passenger index
        // label in upper case, a space, then the formatted title and names.
        Intent i = new Intent(mContext, TravelDocumentCheckActivity.class);
        Bundle extras = new Bundle();
        if (submissionResponsePassenger != null) {
            String formattedName = CxUtils.formatName(submissionResponsePassenger.getTitle(), submissionResponsePassenger.getGivenName(), submissionResponsePassenger.getFamilyName());
            extras.putString(BUNDLE_KEY_NAME, OlciHandler.resolvePassengerIndex(mContext, submissionResponsePassenger.getUniqueCustomerId(), paxIndexInOLCIHubPage).toUpperCase() + " " + formattedName);
            // getFlights is cast to Serializable for the bundle, so it must return a serializable
            // list or the cast throws.
            extras.putSerializable(BUNDLE_KEY_FLIGHTS, (Serializable) submissionResponsePassenger.getFlights());
            i.putExtras(extras);
            startActivity(i);
        }
    }

    /**
     * Returns null only when errorModel or its error list is null. Otherwise it returns a
     * collection whose lists may both be empty.
     */
    private TravelDocBusinessErrorCollection parseBusinessErrors(RetrofitErrorModel errorModel) {
        if (errorModel == null || errorModel.getErrors() == null)
            return null;
        TravelDocBusinessErrorCollection collection = new TravelDocBusinessErrorCollection();
        for (RetrofitErrorModel.ErrorModel apiError : errorModel.getErrors()) {
            // Errors with an empty code are dropped. The six listed codes go to the first-page
            // list and every other code goes to the second-page list. For example, one first-page
            // code plus one other code gives one entry in each list, which sends the user back to
            // page one.
            if (!TextUtils.isEmpty(apiError.getCode())) {
                if (apiError.getCode().equals("E15BDATEOFBIRTH") || apiError.getCode().equals("E15BMOBILENUMBER")
                        || apiError.getCode().equals("E15BEMAILADDRESS") || apiError.getCode().equals("E15BSTREET")
                        || apiError.getCode().equals("E15AZIPCODE") || apiError.getCode().equals("E15BCITY"))
                    collection.getPageOneErrorList().add(apiError);
                else
                    collection.getPageTwoErrorList().add(apiError);
            }
        }
        return collection;
    }


    /**
     * Panel type 2 marks an error and 1 a non-error alert. With links disabled, the banner has no
     * listener. Otherwise a document-check link opens TravelDocumentCheckActivity for the
     * submission passenger held in dataTransferModel.
     */
    private CXRemarkPanel createErrorBanner(Error error, boolean isError, boolean isLinkDisabled) {
        CXRemarkPanel bannerView = new CXRemarkPanel(this);
        bannerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        bannerView.setRemarkPanelType(isError ? 2 : 1);
        bannerView.setRemarkPanelTitle(error.getMessage().getTitle());
        bannerView.setRemarkPanelContent(error.getMessage().getValue());
        //No need to add link event
        if (isLinkDisabled)
            return bannerView;
        bannerView.setRemarkPanelEventListener((view, linkText, linkUrl, extra) -> {
            if (linkUrl != null && linkUrl.equals("frm://frmTravelDocumentCheck") && dataTransferModel.getSubmissionModel().getPassenger() != null) {
                openTravelDocumentCheck(dataTransferModel.getSubmissionModel().getPassenger());
            }
        });
        return bannerView;
    }

    /**
     * A red code returns POPUP_ADC_ERROR at once, while a yellow code only sets POPUP_ALERT and
     * the loop continues. So errors [yellow, red] give ERROR, [yellow, other] give ALERT, and no
     * errors give NONE.
     */
    private int getAdcStatus(HubPassenger passenger) {
        int status = POPUP_NONE;
        if (!CxUtils.isEmptyList(passenger.getErrors())) {
            for (Error error : passenger.getErrors()) {
                if (LocalizationLookup.getSelectorValues("olci.common.redAdcErrorCodes").contains(error.getCode())) {
                    return POPUP_ADC_ERROR;
                } else if (LocalizationLookup.getSelectorValues("olci.common.yellowAdcErrorCodes").contains(error.getCode())) {
                    status = POPUP_ADC_ALERT;
                }
            }
        }
        return status;
    }

    private void showErrorBanners(List<Error> hubPassengerErrors) {
        Error nonCheckInAQQError = null;
        Error redAdcError = null;
        Error yellowAdcAlert = null;
        // For each of the AQQ, red and yellow categories, only the last matching error is kept,
        // since a later match overwrites an earlier one.
        for (Error errorItem : hubPassengerErrors)
            if (LocalizationLookup.getSelectorValues("olci.common.AQQErrorCodes").contains(errorItem.getCode())) {
                //AQQ error
                nonCheckInAQQError = errorItem;
            } else if (LocalizationLookup.getSelectorValues("olci.common.redAdcErrorCodes").contains(errorItem.getCode())) {
                //Red ADC error
                redAdcError = errorItem;
            } else if (LocalizationLookup.getSelectorValues("olci.common.yellowAdcErrorCodes").contains(errorItem.getCode())) {
                //Yellow ADC error
                yellowAdcAlert = errorItem;
            }else{
                //Is canada USA Program error
                if(errorItem.getCode() != null){
                    // Errors matching a program code get their banner added right away,
                    // error-styled and without links. They therefore appear above the AQQ, red and
                    // yellow banners, which are added after the loop.
                    for(SelectorModel selectorModel: LocalizationLookup.getSelectorModels("olci.canadaUsaProgramErrorCodes")){
                        if(!TextUtils.isEmpty(selectorModel.getValue()) && errorItem.getCode().equals(selectorModel.getValue())){
                            mBinding.llDocCheckBanners.addView(createErrorBanner(errorItem, true, true));
                        }
                    }
                }
            }
        //Add the banners in priority order
        if (nonCheckInAQQError != null)
            mBinding.llDocCheckBanners.addView(createErrorBanner(nonCheckInAQQError, true, false));
        // The red banner comes after any AQQ banner, and the yellow one is added last with the
        // non-error panel style.
        if (redAdcError != null)
            mBinding.llDocCheckBanners.addView(createErrorBanner(redAdcError, true, false));
        if (yellowAdcAlert != null)
            mBinding.llDocCheckBanners.addView(createErrorBanner(yellowAdcAlert, false, false));

    }


}
