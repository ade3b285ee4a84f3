/*
 * Lists the user's mobile boarding passes with the screen brightness raised. The list comes from a
 * freshly downloaded response passed in the Intent as "downloadedMBP", or otherwise from flights
 * saved in Realm through MbpFlightRealmHelper. When a row requests a download (action type 4),
 * downloadFlightPasses fetches passes through the view model and saves them to Realm; it then
 * updates the adapter, or builds the adapter if none exists yet. A "done" button returns to the
 * main screen. It is shown only after a fresh download and is enabled only while the network is
 * up. Back also returns to the main screen.
 */
package com.jallenex.mobile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.adapters.MobileBoardingPassesAdapter;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.base.ResultCallback;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.mbp.MbpApiResponseModel;
import com.jallenex.mobile.dataModel.mbp.MbpFlightModel;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.handlers.MbpFlightRealmHelper;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbRequestDataModel;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.SavedMbpListViewModel;
import com.jallenex.mobile.uicomponent.R;
import com.ixtafen.cxmobile.databinding.ContentListBinding2;

import retrofit2.Response;

public class MobileBoardingPassesActivity extends BaseActivity {

    private static final String TAG = MobileBoardingPassesActivity.class.getSimpleName();
    private static final int MAX_BRIGHTNESS = 255;

    private MbpApiResponseModel mMbpApiResponseModel;
    private MobileBoardingPassesAdapter mAdapter;
    private ContentListBinding2 mBinding;
    private SavedMbpListViewModel mViewModel;
    private ActionButtonViewModel ctaButtonViewModel;

    /**
     * Reads saved flights from Realm. A null flight list shows the error dialog, and an empty list
     * shows the empty view instead of building the adapter.
     */
    private void loadFromDb() {
        mMbpApiResponseModel = MbpFlightRealmHelper.loadFlightsFromRealm();
        if (mMbpApiResponseModel.getFlights() == null) {
            showFetchError();
            return;
        }
        if (mMbpApiResponseModel.getFlights() != null && mMbpApiResponseModel.getFlights().size() != 0) {
            setupAdapter();
        } else {
            mViewModel.setEmptyViewShown(true);
        }
    }

    private void setupAdapter() {
        // Only action type 4 from a row is handled, and it starts a download for that row's
        // flight.
        mAdapter = new MobileBoardingPassesAdapter(new CommonActionCallback() {
            @Override
            public void onCommonAction(int actionType, Object object, String message, int position, boolean isIntlTransfer) {
                if (actionType == 4) {
                    downloadFlightPasses((MbpFlightModel) object);
                }
            }
        }, mViewModel);
        mAdapter.setResponseModel(mMbpApiResponseModel);
        mBinding.rvContentList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContentList.setAdapter(mAdapter);

        // Only a fresh download (isMBPDownloaded true) calls refreshItem on positions 0 and 1; a
        // list loaded from Realm is left as bound.
        if (mViewModel.isMBPDownloaded.getValue()) {
            mAdapter.refreshItem(0);
            mAdapter.refreshItem(1);
        }
    }

    private void configureStatusBar() {
        setupHeader(LocalizationLookup.getLocalizedLabel("olci.frmOlciSavedMBP.mobileBoardingPasses"));

            if (statusBar != null) {
                statusBar.setBackVisible(false);
                // The navigation menu is shown unless the logged-in user's booking is a staff
                // booking; with no login data at all it is shown.
                boolean isNavPanelEnabled = (MetadataHelper.getLoginData() == null || !MetadataHelper.getLoginData().isStaffBooking())? true : false;
                statusBar.setNavPanelVisible(isNavPanelEnabled);
                statusBar.setOnMenuListener(view -> {
                    ((BaseActivity) this).openNavigationMenu();
                });
            }
    }

    private void setupCtaButton() {
        // Only the long-click callback acts. For a staff booking it first asks MmbHubDataProvider
        // to delete all data, and in every case it then opens MainActivity.
        ctaButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Deliberately leave empty
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (MetadataHelper.getLoginData() != null && MetadataHelper.getLoginData().isStaffBooking()) {
                    MmbHubDataProvider dataProvider = new MmbHubDataProvider(MobileBoardingPassesActivity.this);
                    MmbRequestDataModel mmbRequestDataModel = new MmbRequestDataModel("ACTION_DELETE_ALL_DATA");
                    dataProvider.retrieveDetail(mmbRequestDataModel);
                }
                Intent i = new Intent(MobileBoardingPassesActivity.this, MainActivity.class);
                startActivity(i);
            }
        }, LocalizationLookup.getLocalizedLabel("olci.frmOlciMobileBoardingPass.done"));

        ctaButtonViewModel.isEnabled.set(true);

        // The flag is read once here, so the button is visible only when the screen opened with a
        // fresh download; a later download from a row does not change it.
        ctaButtonViewModel.isVisible.set(mViewModel.isMBPDownloaded.getValue());

        mBinding.setCtaModel(ctaButtonViewModel);
    }

    private void showFetchError() {
        new CustomDialog(this).newBuilder()
                .setPositiveStr(LocalizationLookup.getLocalizedLabel("common.ok"))
                .setContent(LocalizationLookup.getLocalizedLabel("olci.frmOlciSavedMBP.getAllMbpFailed"))
                .show();
    }

    @Override
    public void onBackPressed() {
        CxUtils.startMainActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_boarding_passes);

        mViewModel = ViewModelProviders.of(this).get(SavedMbpListViewModel.class);
        mBinding.setViewModel(mViewModel);
        // Setting the lifecycle owner lets the binding observe the view model's LiveData fields
        // such as isMBPDownloaded.
        mBinding.setLifecycleOwner(this);

        configureStatusBar();
        initBaseViews();
        CxUtils.setScreenBrightness(this, MAX_BRIGHTNESS);

        // A response handed over in the Intent is shown as is and marks the screen as freshly
        // downloaded. Otherwise saved flights are read from Realm, and any exception during that
        // read shows the error dialog and the empty view.
        if (getIntent().hasExtra("downloadedMBP")) {
            mViewModel.isMBPDownloaded.setValue(true);
            mMbpApiResponseModel = (MbpApiResponseModel) getIntent().getSerializableExtra("downloadedMBP");
            setupAdapter();
        } else {
            try {
                loadFromDb();
            } catch (Exception e) {
                String errorMessage = "getDbData Error: " + e.getMessage();
                showFetchError();
                mViewModel.setEmptyViewShown(true);
            }
        }

        // Must run after the download flag above is set, because the button's visibility is taken
        // from it.
        setupCtaButton();

        // From here on, the button's enabled state follows the network status changes that
        // BaseActivity reports.
        addOnNetworkStatusChangedListener(new OnNetworkStatusChangedListener() {
            @Override
            public void onNetworkStatusChanged(boolean isNetworkActive) {
                ctaButtonViewModel.isEnabled.set(isNetworkActive);
            }
        });

    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("MBP", "frmOlciMobileBoardingPassDetail", "Mobile Boarding Pass Detail");
    }



    /**
     * Shows the loading indicator and asks the view model to load passes for the selected flight;
     * onBeforeHandling hides the indicator before any outcome is handled.
     */
    private void downloadFlightPasses(final MbpFlightModel selectedFlight) {
        showLoading();
        ApiCallback<MbpApiResponseModel> apiCallback = new ApiCallback<>(new ApiCallback.Listener<MbpApiResponseModel>() {
            @Override
            public void onTechIssueError(Throwable t) {
                showFetchError();
            }

            @Override
            public void onBeforeHandling() {
                hideLoading();
            }

            @Override
            public void onSuccess(Response<MbpApiResponseModel> response) {
                mMbpApiResponseModel = response.body();
                // An empty flight list in the response changes nothing. Otherwise primary keys are
                // set before the save to Realm. An existing adapter is updated at once; without
                // one, the save callback reloads from Realm, which builds the adapter, and hides
                // the empty view.
                if (mMbpApiResponseModel.getFlights().size() != 0) {
                    mMbpApiResponseModel.setFlightPrimaryKey();
                    MbpFlightRealmHelper.saveFlightsToRealm(mMbpApiResponseModel.getFlights(), new ResultCallback() {
                        @Override
                        public void onError(Throwable error) {
                        }

                        @Override
                        public void onSuccess() {
                            if (mAdapter == null) {
                                loadFromDb();
                                mViewModel.setEmptyViewShown(false);
                            }
                        }
                    });
                    if (mAdapter != null) {
                        mAdapter.updateResponseModel(mMbpApiResponseModel);
                        mViewModel.setEmptyViewShown(false);
                    }
                }
            }

            @Override
            public void onError(RetrofitErrorModel error) {
                ErrorHandler.showRetrofitError(0, MobileBoardingPassesActivity.this, error);
            }

            @Override
            public void onSpecialHandleError(Response response) {
            }
        });

        mViewModel.loadBoardingPasses(selectedFlight, apiCallback);
    }
}
