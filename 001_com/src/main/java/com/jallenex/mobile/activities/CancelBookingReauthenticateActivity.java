/*
 * Asks a signed-in member to re-enter their PIN before a booking is cancelled. The confirm button
 * first logs in with the member ID and PIN held in ReauthViewModel, and only a successful login
 * leads to submitCancellation. That method encrypts the PIN, sends it with the encrypted record
 * locator and the session's bearer token, and opens CancelBookingConfirmationActivity with the
 * outcome. The booking arrives in the intent and is passed on unchanged. Without a network, the
 * built call and its callback are placed in the application-wide NoInternetApiModel and the
 * no-internet page opens instead of the request being sent.
 */
package com.jallenex.mobile.activities;

import com.jallenex.mobile.utils.ApiUtils;
import android.a.e_2;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;

import com.app.ui.databinding.CancelBookingReauthenticateBinding;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.dataModel.cancelBooking.CancelBookingResponseModel;
import com.jallenex.mobile.dataModel.common.CxBaseDataModel;
import com.jallenex.mobile.core.utils.keystore.EncryptionModel;
import com.jallenex.mobile.dataModel.common.ErrorModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.common.noInternet.NoInternetApiModel;
import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.mobile.managers.DialogCallbacks;
import com.jallenex.mobile.managers.ErrorMessages;
import com.jallenex.mobile.managers.LocaleStrings;
import com.jallenex.mobile.managers.LoginApi;
import com.jallenex.mobile.callbacks.ApiRequest;
import com.jallenex.mobile.api.CancelBookingService;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.BookingTypeMapper;
import com.jallenex.mobile.utils.MaskTransformation;
import com.jallenex.mobile.utils.StatusBarUtils;
import com.jallenex.mobile.viewModels.ReauthViewModel;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;
import com.ixtafen.cxmobile.R;

import e.b_2;
import e.d_2;
import e.l;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CancelBookingReauthenticateActivity extends BaseActivity
{
    public static final String TAG = CancelBookingReauthenticateActivity.class.getSimpleName();

    private CancelBookingReauthenticateBinding binding;
    private BookingModel                       bookingModel;
    private Context                            context;
    /**
     * Holds the member ID, PIN and error visibility that the layout binds to; it is created in
     * onCreate before setupViews uses it.
     */
    private ReauthViewModel                    viewModel;

    @Override
    protected PageViewTrackingModel getPageViewTrackingModel()
    {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        context = this;
        // Serialized booking from the summary screen; it is forwarded to the confirmation screen
        // in each path of submitCancellation that opens it.
        bookingModel = (BookingModel) getIntent().getSerializableExtra("booking_model");
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.primary));
        binding = e_2.a(this, R.layout.activity_cancel_booking_reauthenticate);
        viewModel = new ReauthViewModel(this);
        binding.setViewModel(viewModel);
        setupViews();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    private void setupViews()
    {
        // defaultValue("") makes any template variable without a value render as empty text. The
        // only value supplied is locale, so any other variable in the localized link text comes
        // out empty.
        Template template = Mustache.compiler().defaultValue("").compile(LocaleStrings.get("mmb.frmMmbBookingLogin.forgotPinLink"));
        Map<String, Object> valueMap = new HashMap<>();
        valueMap.put("locale", CxUtils.getLocale());
        String forgotPinText = template.execute(valueMap);
        // A link tap opens a web view at the URL built from the link target, titled with the link
        // text after its HTML markup is stripped; the dialog title and index given to the handler
        // are not used.
        new DialogCallbacks(binding.forgotPinLink, forgotPinText, (url, dialogTitle, index) ->
                CxUtils.openWebView(CxUtils.buildUrl(url), Html.fromHtml(forgotPinText).toString(), CancelBookingReauthenticateActivity.this)).apply();

        // An empty PIN shows the error with no network call. A non-empty PIN is checked by
        // LoginApi.login first, and only a successful login submits the cancellation, while a
        // failed one shows the same error.
        binding.confirmButton.setOnClickListener(v -> {
            viewModel.errorVisibility.a(View.GONE);
            if (!CxUtils.isEmpty(viewModel.pin.a())) {
                String memberId = viewModel.memberId.a();
                String pin = viewModel.pin.a();
                LoginApi loginApi = new LoginApi(context);
                loginApi.login(memberId, pin, loginSuccess -> {
                    if (loginSuccess){
                        submitCancellation();
                    }else {
                        viewModel.errorVisibility.a(View.VISIBLE);
                    }
                });
            } else {
                viewModel.errorVisibility.a(View.VISIBLE);
            }

        });
        binding.cancelButton.setOnClickListener(v -> finish());
        // The member ID comes from the current member session, and the mask count is its length
        // minus five, so a 12-character ID gives 7.
        String memberId = BookingTypeMapper.getMemberSession().getMemberData().getMemberId();
        binding.memberIdText.setTransformationMethod(new MaskTransformation(memberId.length() - 5));

        // Only afterTextChanged does anything: after each edit to the PIN field it hands View.GONE
        // to the error visibility, and the other two callbacks are empty.
        binding.pinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                viewModel.errorVisibility.a(View.GONE);
            }
        });
    }

    public void submitCancellation()
    {
        // The bearer authorization value is built from the member session's access token at call
        // time, so each resend reads the current token.
        String accessToken = "Bearer " + BookingTypeMapper.getMemberSession().getMemberData().getAccessToken();
        // Only a SUCCESS booking status in a normal response opens the confirmation screen, and
        // any other status starts nothing. Hiding the spinner is left to onResponseReceived and
        // onRequestFail.
        ApiRequest<CancelBookingResponseModel> request = new ApiRequest<CancelBookingResponseModel>(this) {
            @Override
            public void onRequestSuccess(l<CancelBookingResponseModel> response)
            {
                if (response.e().getBookingStatus().equals("SUCCESS")) {
                    Intent intent = new Intent(context, CancelBookingConfirmationActivity.class);
                    intent.putExtra("booking_model", bookingModel);
                    intent.putExtra("is_successful", true);
                    intent.putExtra("unsuccessful_message", "");
                    startActivity(intent);
                }
            }

            @Override
            public void onResponseReceived(l<CancelBookingResponseModel> response)
            {
                CancelBookingReauthenticateActivity.this.hideLoading();
            }

            @Override
            public void onError500Received(l<CancelBookingResponseModel> response, CxBaseDataModel errorObject)
            {
                // Reads only the first error in the list and maps its code to a display message
                // through ErrorMessages.
                ErrorModel error = (ErrorModel) errorObject.getErrors().get(0);
                String errorMessage = ErrorMessages.getMessage(error.getCode());
                Intent intent = new Intent(context, CancelBookingConfirmationActivity.class);
                intent.putExtra("booking_model", bookingModel);
                // is_successful is true only when the error body reports a non-null SUCCESS
                // status, so the confirmation screen can show success together with the mapped
                // message.
                intent.putExtra("is_successful", errorObject.getBookingStatus() != null && errorObject.getBookingStatus().equals("SUCCESS"));
                intent.putExtra("unsuccessful_message", errorMessage);
                startActivity(intent);
            }

            @Override
            public void onRequestFail(Throwable throwable)
            {
                CancelBookingReauthenticateActivity.this.hideLoading();
            }
        };

        // Set to false here, while onError500Received above supplies this screen's own handling of
        // that status.
        request.setNeedToHandleCode500(false);
        request.setOnErrorListener((errorCode, object, errorMessage, errorTitle, needRetry) -> {
            // Error code 32 makes the method rebuild the whole request and send it again, with a
            // fresh PIN encryption and token read; other codes are not acted on here.
            if (errorCode == 32) {
                submitCancellation();
            }
        });

        // LoginApi encrypts the PIN, and the request carries the encrypted content together with
        // the encrypted AES key produced for it.
        EncryptionModel encryptionModel = new LoginApi(context).encrypt(viewModel.pin.a());
        android.support.v4.g.a_2<String, Object> map = new android.support.v4.g.a_2<>();
        map.put("memberID", viewModel.memberId.a());
        map.put("password", encryptionModel.getEncryptedContent());
        map.put("encryptedKey", encryptionModel.getEncryptedAESKey());
        map.put("recordLocator", bookingModel.getEncryptedPnr());
        // The service method is given "v1", an empty string and the bearer value, plus the map
        // serialized as a JSON body.
        b_2 api = RetrofitFactory.getMmbApi().a(CancelBookingService.class).cancelBookingWithAuth("v1", "", accessToken, ApiUtils.createJsonRequestBody(map));
        // showLoading is called only when a network is available, so no spinner is shown on the
        // offline branch.
        if (CxUtils.checkNetworkAvailable((Context) this)) {
            showLoading();
            api.a(request);
        } else {
            // The raw list holds the built call and the typed list holds its callback, in matching
            // order, for NoInternetApiModel along with the header title.
            List apiList = new ArrayList<>();
            apiList.add(api);
            List<d_2> requestList = new ArrayList<>();
            requestList.add(request);
            CXMobileApplication.noInternetApiModel = new NoInternetApiModel(LocaleStrings.get("mmb.frmMmbCancelBooking.formHeader"), apiList, requestList);
            CxUtils.openNoInternetPage(this, LocaleStrings.get("mmb.frmMmbCancelBooking.formHeader"));
        }
    }
}
