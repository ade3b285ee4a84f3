/*
 * Lets a signed-in member pick one of their bookings and claim a lounge pass against it. The view
 * model loads the bookings and reports back through the listener callbacks, which fill the list or
 * show a no-booking or retry message. A received booking token starts a chain: booking details are
 * fetched, the first journey's id is stored in the shared LoungePassClaim, and online check-in
 * lounge access is checked. Then, by the selected method, either the lounge pass is retrieved or
 * the other-booking login screen opens. Each network step runs only from a confirmation dialog's
 * onConfirm, and every failure ends in showErrorDialog.
 */
package com.jallenex.mobile.module.memberDashBoard.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.centricloginauth.handler.AuthHandler;
import com.jallenex.mobile.activities.TLPlatformActivity;
import com.jallenex.mobile.dataModel.benefit.LoungePassClaim;
import com.jallenex.mobile.dataModel.benefit.LoungePassRequestBody;
import com.jallenex.mobile.dataModel.benefit.MyBooking;
import com.jallenex.mobile.dataModel.benefit.OlciLoungeAccess;
import com.jallenex.mobile.dataModel.benefit.response.RetrieveLoungePass;
import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.module.memberDashBoard.adapter.BookingInfoAdapter;
import com.jallenex.mobile.module.memberDashBoard.viewModel.BookingSearchResult;
import com.jallenex.mobile.module.memberDashBoard.viewModel.BookingSelectionViewModel;
import com.jallenex.mobile.olss.mmbAncillaryService.dataModel.RetrofitErrorModel;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel;
import retrofit2.Callback;
import com.jallenex.mobile.olss.interfaces.ApiCallback2;
import com.jallenex.mobile.tl.uicomponent.handler.DialogHandler;
import com.jallenex.mobile.tl.uicomponent.utils.DialogUtils;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.databinding.BookingSelectionBinding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jallenex.mobile.base.CommonActionCallback;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo;
import com.jallenex.mobile.common.exception.ClientSideErrorException;
import booking.BookingServiceProvider;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.tl.uicomponent.ui.activities.ProductType;
import com.jallenex.mobile.api.LoungeService;
import com.ixtafen.cxmobile.R;

public class LoungePassMemberBookingSelectionActivity extends TLPlatformActivity implements CommonActionCallback, BookingSelectionViewModel.ViewModelListener {

    public static final String TAG = "LoungePassMemberBookingSelectionActivity";
    public static final int API_TYPE_RETRIEVE_LOUNGE_PASS = 0;

    /**
     * These codes pick the title and message in showErrorDialog. Any other value falls to its
     * default branch, which shows an empty title with the generic message.
     */
    private static final int TYPE_OLCI_ERROR = 0;
    private static final int TYPE_GENERAL_ERROR = 1;
    private static final int TYPE_MEMBER_NOT_ELIGIBLE_ERROR = 2;
    /**
     * Holds the token from the last BookingSearchResult. It starts empty and is overwritten on
     * each token callback.
     */
    private String bookingToken = "";


    private BookingInfoAdapter mBookingInfoAdapter;
    BookingSelectionBinding mBinding;
    private BookingSelectionViewModel mViewModel;


    /**
     * Keeps the last list passed to displayBookings, which is the same list handed to the adapter.
     */
    private List<MmbBookingModel> mBookingData;

    /**
     * Read from the intent, defaulting to 0. After the access check passes, 0 retrieves the lounge
     * pass, 1 opens the other-booking login, and any other value does nothing.
     */
    private int mSelectedMethod;
    /**
     * Deserialized from the intent. handleBookingResponse writes the journey id into it,
     * createMyBooking reads it back, and it is forwarded as an extra to both follow-up screens.
     */
    private LoungePassClaim mLoungePassClaim;

    private void initData() {
        mSelectedMethod = getIntent().getIntExtra("selected_method",0);
        mLoungePassClaim = (LoungePassClaim) getIntent().getSerializableExtra("lounge_pass_claim");
    }

    private void initStatusBar() {
        setupHeader(LocalizedStrings.get("mpo.frmLoungeMbrBkg.formHeader"));
        dismissLoadingDialog();
    }

    private void initView() {
        // The binding must exist before the view model is loaded, because its listener callbacks
        // write straight into mBinding's views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.booking_selection);
        mBookingInfoAdapter = new BookingInfoAdapter(this);
        ActivityNavigator provider = new ActivityHelperImpl(this);
        // The activity is passed as the ViewModelListener. load() therefore drives showBookings,
        // showNoBookingMessage, showBookingRetrieveFailed and onBookingTokenReceived on this
        // class.
        mViewModel = new BookingSelectionViewModel(provider.getContext(), this);
        mViewModel.load();
        mBinding.setViewModel(mViewModel);

        // The retry button is wired here. showBookingRetrieveFailed makes it visible, and the
        // other states hide it.
        mBinding.cbRetry.setOnClickListener(this::onRetryClicked);
    }

    @Override
    public void showBookingRetrieveFailed() {
        // Failure makes both the message and the retry button visible. hideRetryButton is the
        // counterpart that hides them again.
        mBinding.ctvNoBookingMessage.setVisibility(View.VISIBLE);
        mBinding.ctvNoBookingMessage.setText(LocalizedStrings.get("general.moduleNavPanel.bookingRetrieveFailed"));
        mBinding.cbRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBookings(List<MmbBookingModel> data) {
        displayBookings(data);
    }

    @Override
    public ProductType getProductType() {
        return ProductType.Lounge;
    }

    @Override
    public TrackingInfo getPageTrackingInfo() {
        // Screen name and id both come from mSelectedMethod, so their values depend on when
        // initData has filled it.
        return new TrackingInfo("MPO", TealiumTracker.getLoungePassPageName(mSelectedMethod, LoungePassMemberBookingSelectionActivity.this),
                TealiumTracker.getLoungePassFormId(mSelectedMethod, LoungePassMemberBookingSelectionActivity.this));
    }

    @Override
    public void hideRetryButton() {
        // Both views are hidden only when the retry button is showing. If it is already gone, the
        // message view is left as it is.
        if (mBinding.cbRetry.getVisibility() == View.VISIBLE) {
            mBinding.cbRetry.setVisibility(View.GONE);
            mBinding.ctvNoBookingMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCommonAction(int apiTag, Object o, String event, int statusCode, boolean isCacheData) {
        Logger.t(TAG).d("" + statusCode);
        try {
            if (o instanceof BookingSearchResult) {
                bookingToken = ((BookingSearchResult) o).getBooking().getBookingToken();
                requestBookingDetails(bookingToken);
            } else {
                Logger.t(TAG).e("Get pnr failed.");
                showErrorDialog(TYPE_GENERAL_ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.t(TAG).e("Get pnr failed.");
            showErrorDialog(TYPE_GENERAL_ERROR);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 0 reruns the lounge pass retrieval. Other codes, and
        // cancelled results, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    retrieveLoungePass();
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        genericTaggingToggle = false;
        super.onCreate(savedInstanceState);
        // The view and view model are set up first, then the header, then the intent data.
        // initData therefore runs after load() has already been called.
        initView();
        initStatusBar();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view model after the base class has torn down, ending its work for this
        // activity.
        mViewModel.release();
    }

    @Override
    public void showNoBookingMessage() {
        // Replaces the message text and hides retry but leaves the message view's visibility
        // unchanged.
        mBinding.ctvNoBookingMessage.setText(LocalizedStrings.get("general.moduleNavPanel.noBooking"));
        mBinding.cbRetry.setVisibility(View.GONE);
    }

    /**
     * Asks the lounge pass API whether the given journey may proceed, after the user confirms. It
     * is reached only from handleBookingResponse with the journey id just stored in the claim.
     */
    private void checkOlciAccess(String journeyId, String bookingToken) {
        DialogUtils.showConfirmation(this, false, new DialogUtils.ConfirmationCallback() {
            @Override
            public void onConfirm() {
                LoungeService loungePassApi = RetrofitFactory.getBenefitApi().create(LoungeService.class);
                String userId = "";
                String accessToken = "";
                String api = "v3";
                // With no session, userId and accessToken stay empty strings and are still sent.
                if (AuthHandler.getSession() != null) {
                    userId = AuthHandler.getSession().getUserId();
                    accessToken = AuthHandler.getSession().getAccessToken();
                }
                String channelId = "";
                Map<String,String> queryParams = new HashMap<>();
                // The journey id travels as a query parameter, while the booking token is passed
                // as a separate argument.
                queryParams.put("journeyId", journeyId);
                loungePassApi.getOlciLoungeAccess(api, channelId, userId, accessToken, bookingToken,queryParams).enqueue(new Callback<OlciLoungeAccess>() {
                    @Override
                    public void onFailure(Call<OlciLoungeAccess> call, Throwable t) {
                        // Pending requests are cancelled before every dialog in this callback, so
                        // no later response is handled over it.
                        cancelRequests();
                        showErrorDialog(TYPE_GENERAL_ERROR);
                    }

                    @Override
                    public void onResponse(Call<OlciLoungeAccess> call, Response<OlciLoungeAccess> response) {
                        cancelRequests();
                        Logger.t(TAG).d(new Gson().toJson(response.body()));
                        // Only HTTP 200 with a body whose isCanProceed is true continues. A 200
                        // without permission shows the not-eligible error, and any other code
                        // shows the general error.
                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            OlciLoungeAccess item = response.body();
                            if (item != null && item.isCanProceed()) {
                                if (mSelectedMethod == 0) {
                                    //use Retrieve Lounge Pass API
                                    retrieveLoungePass();
                                } else if (mSelectedMethod == 1) {
                                    openOtherBookingLogin();
                                }
                            } else {
                                showErrorDialog(TYPE_MEMBER_NOT_ELIGIBLE_ERROR);
                            }
                        } else {
                            showErrorDialog(TYPE_GENERAL_ERROR);
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches full booking details for the token after the user confirms. The result is handed to
     * handleBookingResponse, and the error paths cancel requests and show the general error.
     */
    private void requestBookingDetails(final String bookingToken) {
        DialogUtils.showConfirmation(this, false, new DialogUtils.ConfirmationCallback() {
            @Override
            public void onConfirm() {
                hideLoading();
                BookingServiceProvider.getInstance().retrieveBooking(LoungePassMemberBookingSelectionActivity.this, bookingToken, new androidx.collection.ArrayMap<>(), new ApiCallback2<>(new ApiCallback2.ApiCallbackListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onResponse(Response response) {

                    }

                    @Override
                    public void onSuccess(Response response) throws IOException {
                        // Only onSuccess, and onResponseError for an unsuccessful answer without an
                        // error list, carry the flow onward. onStart and onResponse do nothing.
                        handleBookingResponse(response);
                    }

                    @Override
                    public void onResponseError(Response response) {
                        handleBookingResponse(response);
                    }

                    @Override
                    public void onError(RetrofitErrorModel error) {
                        cancelRequests();
                        showErrorDialog(TYPE_GENERAL_ERROR);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        cancelRequests();
                        showErrorDialog(TYPE_GENERAL_ERROR);
                    }
                }));
            }
        });
    }

    /**
     * Posts the claim's journey id to the retrieve-lounge-pass endpoint after the user confirms.
     * It runs from the access check when mSelectedMethod is 0, and again from onActivityResult.
     */
    private void retrieveLoungePass() {
        DialogUtils.showConfirmation(this, false, new DialogUtils.ConfirmationCallback() {
            @Override
            public void onConfirm() {
                hideLoading();
                LoungeService loungePassApi = RetrofitFactory.getBenefitApi().create(LoungeService.class);
                String userId = "";
                String accessToken = "";
                String api = "v3";
                String lang = CxUtils.getLocale();
                String channel = "";

                if (AuthHandler.getSession() != null) {
                    userId = AuthHandler.getSession().getUserId();
                    accessToken = AuthHandler.getSession().getAccessToken();
                }
                LoungePassRequestBody loungePassRequest = new LoungePassRequestBody();
                loungePassRequest.setMyBooking(createMyBooking());
                // The request body holds only a MyBooking built from mLoungePassClaim's journey
                // id, serialized to JSON.
                RequestBody body = ApiUtils.createJsonBody(new Gson().toJson(loungePassRequest));
                loungePassApi
                        .retrieveLoungePasses(api, lang, channel, userId, accessToken,body)
                        .enqueue(new Callback<RetrieveLoungePass>() {
                            @Override
                            public void onFailure(Call<RetrieveLoungePass> call, Throwable t) {
                                cancelRequests();
                                showErrorDialog(1);
                            }

                            @Override
                            public void onResponse(Call<RetrieveLoungePass> call,
                                                   Response<RetrieveLoungePass> response) {
                                Logger.t(TAG).d(new Gson().toJson(response.body()));
                                // Any exception from the handler, including a failure converting
                                // the error body, is reported with the request URL and ends in the
                                // general error.
                                try {
                                    handleRetrieveLoungePassResponse(response);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    cancelRequests();

                                    CxUtils.logClientError(
                                        new ClientSideErrorException(call.request().url().toString(), e));
                                    showErrorDialog(TYPE_GENERAL_ERROR);
                                }
                            }
                        });
            }
        });
    }

    private MyBooking createMyBooking() {
        // Requires mLoungePassClaim to be non-null. Its journey id is normally the one set in
        // handleBookingResponse.
        return new MyBooking(mLoungePassClaim.getOlciCookie(), mLoungePassClaim.getJourneyId());
    }

    private void handleBookingResponse(Response<MmbBookingModel> response) {

        // For an unsuccessful response, HTTP 500 is parsed for server errors. Other failing codes
        // cancel requests and show the general error.
        if (!response.isSuccessful()) {
            cancelRequests();
            if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                try {
                    String errResponse = response.errorBody().string();
                    com.jallenex.mobile.dataModel.api.RetrofitErrorModel errModel = new Gson().fromJson(errResponse, com.jallenex.mobile.dataModel.api.RetrofitErrorModel.class);
                    // A parsed error model with at least one error goes to ErrorHandler. A
                    // null model or an empty error list gives the general error.
                    if (errModel != null && errModel.getErrors() != null && errModel.getErrors().size() > 0) {
                        ErrorHandler.showRetrofitError(0, LoungePassMemberBookingSelectionActivity.this, errModel);
                    } else {
                        showErrorDialog(TYPE_GENERAL_ERROR);
                    }
                } catch (IOException e) {
                    // A failure reading the error body is reported with an empty URL, and no
                    // dialog is shown.
                    CxUtils.logClientError(
                        new ClientSideErrorException("", e));
                    e.printStackTrace();
                }

            } else {
                showErrorDialog(TYPE_GENERAL_ERROR);
            }
        } else {
            MmbBookingModel booking = response.body();
            // Success needs code 200 and a first journey with an id. For example, a 200 with an
            // empty journey list, or a 204, cancels requests and shows the general error. Only the
            // first journey is ever used.
            if (response.code() == HttpURLConnection.HTTP_OK && booking.getCprJourneys() != null && !booking.getCprJourneys().isEmpty() && booking.getCprJourneys().get(0).getJourneyId() != null) {
                String journeyId = booking.getCprJourneys().get(0).getJourneyId();
                mLoungePassClaim.setJourneyId(journeyId);
                // The access check uses the booking token from this detail response, not the
                // bookingToken field.
                checkOlciAccess(mLoungePassClaim.getJourneyId(), booking.getBookingToken());
            } else {
                cancelRequests();
                showErrorDialog(TYPE_GENERAL_ERROR);
            }
        }
    }

    private void handleRetrieveLoungePassResponse(Response<RetrieveLoungePass> response)
        throws Exception {
        // A successful response, or one without an error body, is read as a normal body. A
        // non-empty bookings list opens airport selection; anything else shows the general error.
        if (response == null || response.isSuccessful() || response.errorBody() == null) {
            cancelRequests();
            RetrieveLoungePass retrieveLoungePass = response.body();
            if ((retrieveLoungePass != null) && (retrieveLoungePass.getBookings() != null) && (retrieveLoungePass.getBookings().size() != 0)) {
                Intent intent = new Intent(this, LoungePassClaimSelectAirportActivity.class);
                // The bookings are copied into an ArrayList so the extra can be stored as a
                // Serializable list.
                intent.putExtra("retrieve_lounge_pass_bookings", new ArrayList<>(retrieveLoungePass.getBookings()));
                intent.putExtra("lounge_pass_claim", mLoungePassClaim);
                startActivity(intent);
            } else {
                showErrorDialog(1);
            }
            return;
        }
        cancelRequests();
        // The error body is parsed with Retrofit's registered converter into the same response
        // type, so its error list can be read. Conversion exceptions propagate to the caller's
        // catch block.
        RetrieveLoungePass errorModel =
            RetrofitFactory.getBenefitApi()
                .<RetrieveLoungePass>responseBodyConverter(RetrieveLoungePass.class, new Annotation[]{})
                .convert(response.errorBody());

        // Only the first error's message is shown, under the ineligible-booking title. An empty
        // error list gives the general error.
        if (!errorModel.isErrorsEmpty()) {
            new DialogHandler(this)
                .builder()
                .setTitle(
                    LocalizedStrings.get("mpo.frmLoungeOtherBkg.ineligibleBookingErrorTitle"))
                .setMessage(errorModel.getErrors().get(0).getMessage(), this)
                .setPositiveButton(LocalizedStrings.get("common.ok"))
                .setCancelable(true)
                .show();
        } else {
            showErrorDialog(1);
        }
    }

    private void retryLoad() {
        // Routes the session first and then refreshes the view model, which reports back through
        // the same listener callbacks as the first load.
        LoginHandler.getInstance().refresh(this);
        mViewModel.refresh();
    }

    private void onRetryClicked(View view) {
        retryLoad();
    }

    private void openOtherBookingLogin() {
        Intent intent = new Intent(this, LoungePassClaimOtherBookingLoginActivity.class);
        intent.putExtra("lounge_pass_claim", mLoungePassClaim);
        startActivity(intent);
    }

    private void displayBookings(List<MmbBookingModel> data) {
        // clean no booking message
        mBinding.ctvNoBookingMessage.setText("");
        // Showing bookings clears the message text and hides retry, but leaves the message view's
        // visibility as it was.
        mBinding.cbRetry.setVisibility(View.GONE);

        mBookingData = data;
        mBookingInfoAdapter.updateBookings(mBookingData);
        // A new layout manager is set and the adapter re-attached on every call. The adapter
        // itself is reused and only gets the new data.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvBooking.setLayoutManager(layoutManager);
        mBinding.rvBooking.setAdapter(mBookingInfoAdapter);
    }

    private void showErrorDialog(int type) {
        String title;
        String msg;
        switch (type) {
            case TYPE_OLCI_ERROR:
                title = LocalizedStrings.get("mpo.frmLoungeMbrBkg.olciBookingErrorTitle");
                msg = LocalizedStrings.get("mpo.frmLoungeMbrBkg.olciBookingErrorContent");
                break;
            case TYPE_GENERAL_ERROR:
                title = LocalizedStrings.get("common.timeOutErrorHeader");
                msg = LocalizedStrings.get("common.serverSideErrors.genericErrorMessage");
                break;
            case TYPE_MEMBER_NOT_ELIGIBLE_ERROR:
                title = LocalizedStrings.get("mpo.frmLoungeMbrBkg.olciMemberErrorTitle");
                msg = LocalizedStrings.get("mpo.frmLoungeMbrBkg.olciMemberErrorContent");
                break;
            default:
                title = "";
                // Unknown types get no title and fall back to the generic server-side error
                // message.
                msg = LocalizedStrings.get("common.serverSideErrors.genericErrorMessage");
                break;
        }
        // Every error type uses the same dismissible dialog with a single OK button.
        new DialogHandler(this)
                .builder()
                .setTitle(title)
                .setMessage(msg, this)
                .setPositiveButton(LocalizedStrings.get("common.ok"))
                .setCancelable(true)
                .show();

    }
}
