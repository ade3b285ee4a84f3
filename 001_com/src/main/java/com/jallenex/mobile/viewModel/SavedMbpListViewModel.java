/*
 * Backs a saved boarding pass list: it exposes a localized empty-state message and LiveData flags,
 * and it fetches boarding passes for a flight. loadBoardingPasses chooses the request by whether
 * any passenger carries a boarding pass code. If one does, every passenger's code is serialized
 * with Gson and sent to one endpoint; otherwise the product identifier DIDs go to another. Both
 * requests pass version v3, the current locale, an empty string and the journey id read through
 * the application context. They are queued with enqueue, so the caller's callback receives the
 * result asynchronously.
 */
package com.jallenex.mobile.viewModel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.api.OlciApi;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.mbp.MbpApiResponseModel;
import com.jallenex.mobile.dataModel.mbp.MbpFlightModel;
import com.jallenex.mobile.dataModel.mbp.MbpGetDataRequestModel;
import com.jallenex.mobile.dataModel.mbp.MbpPassengerModel;
import com.jallenex.mobile.dataModel.mbp.MobileBoardingPassRequestModel;
import com.jallenex.mobile.handlers.OlciHandler;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SavedMbpListViewModel extends AndroidViewModel {

    public static final String TAG = "j0";
    private Context mContext;
    public ObservableField<String> viewEmptyMsg = new ObservableField<>();
    public MutableLiveData<Boolean> isShowEmptyView = new MutableLiveData<>();
    /**
     * Starts false, and nothing in this class changes it afterwards.
     */
    public MutableLiveData<Boolean> isMBPDownloaded = new MutableLiveData<>();

    public SavedMbpListViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
        // LiveData.setValue must run on the main thread, and the same holds for setEmptyViewShown.
        isShowEmptyView.setValue(false);
        isMBPDownloaded.setValue(false);
        loadEmptyMessage();

    }

    /**
     * get list of boarding pass code from passenger model and put them into the request model
     *
     * @return request model as JSON
     */
    public static String buildBoardingPassCodesJson(final MbpFlightModel mbpFlightModel) {
        // Adds one entry per passenger in list order, including any null code; an empty passenger
        // list gives an empty list, and a null list throws NullPointerException.
        MbpGetDataRequestModel MbpGetDataRequestModel = new MbpGetDataRequestModel();
        List<String> boardingPassCodes = new ArrayList<>();
        for (MbpPassengerModel passengerModel : mbpFlightModel.getPassengers()) {
            boardingPassCodes.add(passengerModel.getBoardingPassCode());
        }
        MbpGetDataRequestModel.setBoardingPassCodes(boardingPassCodes);
        Gson gson = new Gson();
        String json = gson.toJson(MbpGetDataRequestModel);
        return json;
    }

    private void loadEmptyMessage() {
        viewEmptyMsg.set(LocalizationLookup.getLocalizedLabel("olci.frmOlciSavedMBP.upcomingEmptyMsg"));
    }

    public void setEmptyViewShown(boolean isShown) {
        if (isShown) {
            isShowEmptyView.setValue(true);
        } else {
            isShowEmptyView.setValue(false);
        }

    }

    /**
     * get list of product identifier DID from passenger model and put them into the request model
     *
     * @return request model as JSON
     */
    public static String buildProductIdsJson(final MbpFlightModel mbpFlightModel) {
        // Same shape as buildBoardingPassCodesJson, but it collects product identifier DIDs into a
        // different request model.
        MobileBoardingPassRequestModel mobileBoardingPassRequestModel = new MobileBoardingPassRequestModel();
        List<String> proudctIds = new ArrayList<>();
        for (MbpPassengerModel passengerModel : mbpFlightModel.getPassengers()) {
            proudctIds.add(passengerModel.getProductIdentifierDID());
        }
        mobileBoardingPassRequestModel.setProductIdentifierDIDs(proudctIds);
        Gson gson = new Gson();
        String json = gson.toJson(mobileBoardingPassRequestModel);
        return json;
    }

    /*
    returns true if any passenger has a non-empty boarding pass code
     */
    public boolean hasBoardingPassCode(final List<MbpPassengerModel> passengers) {
        // Stops at the first passenger whose code CxUtils.isEmpty rejects. A null list or null
        // passenger raises NullPointerException, which is caught here, so the result is false.
        try {
            for (MbpPassengerModel passenger : passengers) {
                if (!CxUtils.isEmpty(passenger.getBoardingPassCode())) {
                    return true;
                }
            }
            return false;
        } catch (NullPointerException e) {
            e.getMessage();
        }
        return false;
    }

    /**
     * get boarding passes by product identifier dids
     *
     * @param callback
     * @param mbpFlightModel
     */
    private void requestByProductIds(final ApiCallback<MbpApiResponseModel> callback, final MbpFlightModel mbpFlightModel) {
        // enqueue returns at once, and the callback receives the response or the failure later.
        RetrofitFactory.getOlciApiWithCurrentContext().create(OlciApi.class)
                .getMobileBoardingPass("v3", CxUtils.getLocale(), "",
                        OlciHandler.getJourneyId(mContext), ApiUtils.createJsonBody(buildProductIdsJson(mbpFlightModel))).enqueue(callback);
    }

    /**
     * get boarding passes by boarding pass codes
     *
     * @param callback
     * @param mbpFlightModel
     */
    private void requestByBoardingPassCodes(final ApiCallback<MbpApiResponseModel> callback, final MbpFlightModel mbpFlightModel) {
        RetrofitFactory.getOlciApiWithCurrentContext().create(OlciApi.class)
                .getMbp("v3", CxUtils.getLocale(), "",
                        OlciHandler.getJourneyId(mContext), ApiUtils.createJsonBody(buildBoardingPassCodesJson(mbpFlightModel))).enqueue(callback);
    }

    /**
     * Loads boarding passes by boarding pass codes when any passenger has one,
     * otherwise by product identifier dids.
     *
     * @param callback
     */
    public void loadBoardingPasses(MbpFlightModel mbpFlightModel, final ApiCallback<MbpApiResponseModel> callback) {
        // Example: if one of three passengers has a code, the code request is used and all three
        // codes are sent, including the two empty ones.
        if (hasBoardingPassCode(mbpFlightModel.getPassengers())) {
            requestByBoardingPassCodes(callback, mbpFlightModel);

        } else {
            requestByProductIds(callback, mbpFlightModel);
        }
    }
}
