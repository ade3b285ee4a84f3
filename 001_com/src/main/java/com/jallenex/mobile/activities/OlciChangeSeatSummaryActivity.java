/*
 * Shows a summary of the seats chosen for one flight and, on confirmation, sends the seat change
 * to the OLCI API before moving to the confirmation screen. onCreate reads the intent extras,
 * builds the status bar and continue button, then fills a RecyclerView from the seat data model. A
 * network listener enables or disables the continue button. The continue button's long-click path
 * calls submitSeatChange. Only after a successful response does updateSeatNumbers copy the chosen
 * seats into the flight and write it back into the acceptance model that is passed on.
 */
package com.jallenex.mobile.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.adapters.SeatChangeAdapter;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapJsSeatModel;
import com.jallenex.mobile.dataModel.olci.ChangeSeatDataModel;
import com.jallenex.mobile.dataModel.olci.acceptance.AcceptancePassenger;
import com.jallenex.mobile.dataModel.olci.acceptance.OlciAcceptanceModel;
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel;
import com.jallenex.mobile.api.OlciApi;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.handlers.OlciHandler;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.ChangeSeatSummaryBinding;

import retrofit2.Response;

public class OlciChangeSeatSummaryActivity extends BaseActivity {
    private ChangeSeatSummaryBinding mBinding;
    private Context context;
    private RecyclerView rvPassengers;
    private StatusBar mStatusBar;
    /**
     * Holds the flight being changed and the seat selection map keyed by unique customer id; the
     * adapter, the request body and the local seat update all read from it.
     */
    private ChangeSeatDataModel mDataModel;
    private boolean mIsOcci;
    private boolean mIsCarrierConnect;
    private ActionButtonViewModel ctaButtonViewModel;
    /**
     * Edited in place on success, where its flight at flightPosition is replaced. flightPosition
     * defaults to 0 when the extra is absent, and List.set throws if it is outside getFlights().
     */
    private OlciAcceptanceModel olciAcceptanceModel;
    private int flightPosition;

    boolean fromOlci;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_olci_change_seat_summary);
        initIntent();
        // Set before setupPassengerList, which hands context to both the adapter and the layout
        // manager.
        context = this;
        setupStatusBar();
        setupPassengerList();
        // The callback reads ctaButtonViewModel, so it is registered only after setupStatusBar has
        // created that model. Going offline disables the continue button, and reconnecting enables
        // it again.
        addOnNetworkStatusChangedListener(new com.jallenex.mobile.basePresentation.BaseActivity.OnNetworkStatusChangedListener() {
            @Override
            public void onNetworkStatusChanged(boolean status) {
                if(status) {
                    ctaButtonViewModel.isEnabled.set(true);
                }else {
                    ctaButtonViewModel.isEnabled.set(false);
                }
            }
        });
    }

    private void initIntent() {
        initBaseViews();
        fromOlci = getIntent().getBooleanExtra("fromOlci",false);
        mDataModel = (ChangeSeatDataModel) getIntent().getSerializableExtra("changeSeatViewModel");
        mIsOcci= getIntent().getBooleanExtra("occiEligible",false);
        olciAcceptanceModel = (OlciAcceptanceModel) getIntent().getSerializableExtra("olciAcceptanceModel");
        flightPosition = getIntent().getIntExtra("flightPosition",0);
        mIsCarrierConnect = getIntent().getBooleanExtra("carrierConnectEligible",false);
    }

    /**
     * For each passenger on the flight with an entry in the seat selection, that seat's number is
     * copied onto the passenger; others keep their current seat. Example: selection {A → 32K},
     * passengers A and B: A's seat becomes "32K" and B is untouched.
     */
    private void updateSeatNumbers() {
        for (AcceptancePassenger passenger : mDataModel.getFlight().getPassengers()) {
            if (mDataModel.getSeatSelection().containsKey(passenger.getUniqueCustomerId())) {
                SeatMapJsSeatModel seat = mDataModel.getSeatSelection().get(passenger.getUniqueCustomerId());
                String seatString = seat.getSeatNo();
                passenger.getSeat().setSeatNum(seatString);
            }
        }
        // Writes the updated flight back at its original index, so the acceptance model sent to
        // the next screen carries the new seat numbers.
        olciAcceptanceModel.getFlights().set(flightPosition,mDataModel.getFlight());
    }

    private void setupPassengerList() {
        rvPassengers = mBinding.rvPassengers;

        SeatChangeAdapter adapter = new SeatChangeAdapter(context, mDataModel, true, fromOlci);
        rvPassengers.setAdapter(adapter);
        rvPassengers.setLayoutManager(new LinearLayoutManager(context));

    }

    private void setupStatusBar() {
        View statusBarView = findViewById(R.id.status_bar);
        if (statusBarView != null) {
            mStatusBar = new StatusBar(statusBarView);
        }

        mStatusBar.setBackVisible(true);
        mStatusBar.setRlNotificationVisible(false);
        // The navigation panel is shown only for non-staff bookings.
        mStatusBar.setNavPanelVisible(!MetadataHelper.getLoginData().isStaffBooking());
        mStatusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mStatusBar.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNavigationMenu();
            }
        });
        mStatusBar.setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciChangeSeatReconfirm.formHeader"));

        // Submission is tied to onItemLongClick. onItemClick is left empty.
        ctaButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemClick(View view, int position) {}

            @Override
            public void onItemLongClick(View view, int position) {
                submitSeatChange();
            }
        }, LocalizationLookup.getLocalizedLabel("olci.frmOlciBaggageSummary.continue"));
        // Starts enabled; only the network listener turns it off.
        ctaButtonViewModel.isEnabled.set(true);
        mBinding.setCtaModel(ctaButtonViewModel);
    }

    private void submitSeatChange() {
        // The loading dialog shown here is dismissed in the callback's onBeforeHandling.
        showLoadingDialog();
        ApiCallback<OlciPassengerModel> apiCallback = new ApiCallback<OlciPassengerModel>(new ApiCallback.Listener<OlciPassengerModel>() {
            @Override
            public void onBeforeHandling() {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Response<OlciPassengerModel> response) {
                // Local seat numbers change only after the server accepts the request, so a failed
                // call leaves the passed-in models as they were.
                updateSeatNumbers();
                Intent intent = new Intent(context, OlciChangeSeatConfirmationActivity.class);
                intent.putExtra("olciAcceptanceModel",olciAcceptanceModel);
                intent.putExtra("changeSeatViewModel",mDataModel);
                intent.putExtra("occiEligible",mIsOcci);
                intent.putExtra("carrierConnectEligible",mIsCarrierConnect);
                startActivity(intent);
            }

            @Override
            public void onError(RetrofitErrorModel error) {
                // Server-reported errors go to the shared retrofit error display. Transport
                // failures use the default API error in onTechIssueError.
                ErrorHandler.showRetrofitError(0, context, error);
            }

            @Override
            public void onSpecialHandleError(Response response) {
                // Ignore
            }

            @Override
            public void onTechIssueError(Throwable t) {
                ErrorHandler.showApiErrorDefault(0,context);
            }
        });

        // The call is asynchronous: it sends version "v3", the current journey id from
        // OlciHandler, and the JSON built by the data model. The outcome arrives in apiCallback.
        RetrofitFactory.getOlciApiWithCurrentContext()
                .create(OlciApi.class).changeSeat("v3","",
                    OlciHandler.getJourneyId(context), ApiUtils.createJsonBody(mDataModel.getSeatChangeRequestJsonString()))
                .enqueue(apiCallback);
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // Reports this screen to page-view tracking under the change-seat confirmation names.
        return new PageViewTrackingModel("Change seat", "frmOlciChangeSeatConfirmation", "Change seat confirmation");
    }
}
