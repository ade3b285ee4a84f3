/*
 * Holds the state of the boarding-pass hub screen and fetches mobile boarding passes from the
 * check-in API. The constructor decides what to request. In carrier-connect mode it collects
 * passenger IDs. Otherwise it compares each passenger's boarding-pass codes with those already
 * stored through MbpFlightRealmHelper and keeps only the new ones. downloadBoardingPasses sends
 * that request, merges the returned flights into local storage, and then opens the boarding-pass
 * list screen. The send-by-email and send-by-SMS handlers pass on the same journey, cookie,
 * segment and passenger data.
 */
package com.jallenex.mobile.viewModel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.jallenex.mobile.activities.BoardingPassHubPageActivity;
import com.jallenex.mobile.activities.BoardingPassSendViaEmailActivity;
import com.jallenex.mobile.activities.BoardingPassSendViaSmsActivity;
import com.jallenex.mobile.activities.MobileBoardingPassesActivity;
import com.jallenex.mobile.api.OlciApi;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.base.ResultCallback;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.mbp.MbpApiResponseModel;
import com.jallenex.mobile.dataModel.mbp.MbpFlightModel;
import com.jallenex.mobile.dataModel.mbp.MbpGetDataRequestModel;
import com.jallenex.mobile.dataModel.mbp.MbpPassengerModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.OlciPassengerRequestModel;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.handlers.MbpFlightRealmHelper;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class MobileBoardingPassViewModel {

    /**
     * Filled only in carrier-connect mode with each passenger's unique customer ID, and sent as
     * the passenger list of the request.
     */
    private final ArrayList<String> paxIds = new ArrayList<>();
    public ObservableArrayList<FlightSegementItemViewModel> flightSegments = new ObservableArrayList<>();
    public ObservableArrayList<BoardingPassPassengerItemViewModel> mbpPassengerList = new ObservableArrayList<>();
    /**
     * Stays false in carrier-connect mode. Otherwise it is true only when no passenger code is
     * missing from local storage.
     */
    public ObservableBoolean isAllMBPDownloaded = new ObservableBoolean();
    public ObservableBoolean isMaskingPassengersString = new ObservableBoolean(true);
    /**
     * existingMbps holds every boarding-pass code already stored. newMbps holds passenger codes
     * not among them, and only newMbps is sent in a non-carrier-connect download.
     */
    private ArrayList<String> existingMbps = new ArrayList<>();
    private ArrayList<String> newMbps = new ArrayList<>();
    public String olciCookie;
    public String mbpJourneyId;
    private Activity activity;
    private final boolean isCarrierConnect;

    public MobileBoardingPassViewModel(Activity activity, String olciCookie, String mbpJourneyId, ArrayList<FlightSegementItemViewModel> flightSegmentList, ArrayList<BoardingPassPassengerItemViewModel> mbpPassengerList, boolean carrierConnectEligible) {
        this.activity = activity;
        this.olciCookie = olciCookie;
        this.mbpJourneyId = mbpJourneyId;
        this.isCarrierConnect = carrierConnectEligible;
        // The passed lists are copied into the observable lists, so later changes to the caller's
        // lists do not reach the bound UI.
        this.flightSegments.addAll(flightSegmentList);
        this.mbpPassengerList.addAll(mbpPassengerList);
        if (carrierConnectEligible) {
            paxIds.clear();
            for (BoardingPassPassengerItemViewModel pax : this.mbpPassengerList) {
                paxIds.add(pax.getUniqueCustomerId());
            }
            isAllMBPDownloaded.set(false);
        } else {
            // Local storage is read only outside carrier-connect mode, because carrier-connect
            // requests use passenger IDs instead of codes.
            List<MbpFlightModel> flights = MbpFlightRealmHelper.loadFlightsFromRealm().getFlights();
            // Prepare existing BP:
            for (MbpFlightModel flight : flights) {
                for (MbpPassengerModel mbpPassengerModel : flight.getPassengers()) {
                    existingMbps.add(mbpPassengerModel.getBoardingPassCode());
                }
            }
            // Figure out new BP:
            for (BoardingPassPassengerItemViewModel pax : this.mbpPassengerList) {
                for (String bpCode : pax.getBoardingPassCodes()) {
                    // A code is treated as new if no stored passenger has it. For example, with
                    // stored codes {A} and passenger codes {A, B}, only B is queued.
                    if (!existingMbps.contains(bpCode))
                        newMbps.add(bpCode);
                }
            }
            // With nothing new to fetch, the screen shows everything as downloaded right away.
            if (newMbps.size() == 0)
                isAllMBPDownloaded.set(true);
        }
    }

    private void showDownloadError() {
        // The listener's attach and detach hooks do nothing; the dialog only tells the user and
        // closes with OK.
        new CustomDialog(activity).newBuilder()
                .setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciMobileBoardingPass.boardingPassError"))
                .setContent(LocalizationLookup.getLocalizedLabel("olci.frmOlciMobileBoardingPass.failedToDownloadBoardingPass"))
                .setPositiveText(LocalizationLookup.getLocalizedLabel("common.ok"))
                .setListener(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View view) {

                    }

                    @Override
                    public void onViewDetached(View view) {

                    }
                }).show();
    }

    /**
     * Closing the screen through this handler starts a download and does not simply close.
     */
    public void onCloseClick(View view) {
        downloadBoardingPasses();
    }

    public String getPassengerNames() {
        String paxNames = "";
        for (BoardingPassPassengerItemViewModel pax : mbpPassengerList) {
            // Names are joined with newlines and no trailing one, so "A" and "B" give "A\nB". No
            // separator goes in while the joined text is still empty.
            paxNames += (paxNames.equals("") ? "" : "\n") + pax.paxName.get();
        }
        return paxNames;
    }

    /**
     * The activity must be a BoardingPassHubPageActivity, because it is cast to that type to show
     * and hide loading; any other activity makes the cast throw.
     */
    public void downloadBoardingPasses() {
        ((BoardingPassHubPageActivity) activity).showLoading();
        ApiCallback<MbpApiResponseModel> callback = new ApiCallback<>(new ApiCallback.Listener<MbpApiResponseModel>() {
            @Override
            public void onBeforeHandling() {
                ((BoardingPassHubPageActivity) activity).hideLoading();
            }

            @Override
            public void onError(RetrofitErrorModel error) {
                ErrorHandler.showRetrofitError(0, activity, error);
            }

            @Override
            public void onSuccess(Response<MbpApiResponseModel> response) {
                MbpApiResponseModel mMbpApiResponseModel = response.body();
                // A response with no flights saves nothing and opens no screen.
                if (mMbpApiResponseModel.getFlights().size() != 0) {
                    // setFlightPrimaryKey runs before the merge, so the merge works on flights
                    // that already have their keys set.
                    mMbpApiResponseModel.setFlightPrimaryKey();
                    MbpFlightRealmHelper.mergeFlightPassengers(mMbpApiResponseModel.getFlights(), new ResultCallback() {
                        @Override
                        public void onError(Throwable throwable) {
                            // A failure while merging into local storage shows the same download
                            // error as a network failure.
                            showDownloadError();
                        }

                        @Override
                        public void onSuccess() {
                            final Intent intent = new Intent(activity, MobileBoardingPassesActivity.class);
                            // The next screen opens only after a successful merge, and it gets the
                            // whole response object.
                            intent.putExtra("downloadedMBP", mMbpApiResponseModel);
                            activity.startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void onSpecialHandleError(Response errorResponse) {

            }

            @Override
            public void onTechIssueError(Throwable throwable) {
                showDownloadError();
            }
        });
        MbpGetDataRequestModel mMbpGetDataRequestModel = new MbpGetDataRequestModel();
        // The flag goes into the body as well, and the request then has either passenger info or
        // boarding-pass codes, never both.
        mMbpGetDataRequestModel.setCarrierConnect(isCarrierConnect);
        if (isCarrierConnect) {
            OlciPassengerRequestModel olciPassengerRequestModel = new OlciPassengerRequestModel();
            olciPassengerRequestModel.setJourneyId(mbpJourneyId);
            olciPassengerRequestModel.setPassengers(paxIds);
            mMbpGetDataRequestModel.setCarrierConnectPassengerInfo(olciPassengerRequestModel);
        } else {
            // Only the codes not yet stored are requested, as a new list copied from newMbps.
            List<String> newMbpList = new ArrayList<>();
            for (String n : newMbps)
                newMbpList.add(n);
            mMbpGetDataRequestModel.setBoardingPassCodes(newMbpList);
        }

        // The check-in session's cookie goes in the olciCookie header; mbpJourneyId goes only into
        // the carrier-connect body.
        RetrofitFactory.getOlciApiWithCurrentContext()
                .create(OlciApi.class).getMbp("v3", CxUtils.getLocale(), "", olciCookie,
                ApiUtils.createJsonBody(new Gson().toJson(mMbpGetDataRequestModel))).enqueue(callback);
    }

    /**
     * Email and SMS both get the same extras, including the carrier-connect flag, so those screens
     * can rebuild this view model.
     */
    public void sendViaEmail(View view) {
        final Intent intent = new Intent(activity, BoardingPassSendViaEmailActivity.class);
        intent.putExtra("getMbpJourneyId", mbpJourneyId);
        intent.putExtra("getMbpOlciCookie", olciCookie);
        intent.putExtra("getMbpFlightSegments", flightSegments);
        intent.putExtra("getMbpPassengerList", mbpPassengerList);
        intent.putExtra("carrierConnectEligible", isCarrierConnect);
        activity.startActivity(intent);
    }

    public void sendViaSms(View view) {
        final Intent intent = new Intent(activity, BoardingPassSendViaSmsActivity.class);
        intent.putExtra("getMbpJourneyId", mbpJourneyId);
        intent.putExtra("getMbpOlciCookie", olciCookie);
        intent.putExtra("getMbpFlightSegments", flightSegments);
        intent.putExtra("getMbpPassengerList", mbpPassengerList);
        intent.putExtra("carrierConnectEligible", isCarrierConnect);
        activity.startActivity(intent);
    }
}
