/*
 * The add-booking form of a signed-in member (MmbAddBookingActivity): family name, given name and
 * booking reference, each checked as it is typed (the rules of the legacy booking login form), and
 * the button that sends them to the booking service's addBooking with the member's access token.
 * An added booking is confirmed in a pop-up (the frequent-flyer variant for an add type of "CUST")
 * whose closing closes the screen; a refusal shows the server's first error.
 */
package com.jallenex.mobile.olss.mmb.bookingSummary.viewModels;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.google.gson.Gson;
import com.jallenex.cxauthsdk.handler.AuthHandler;
import com.jallenex.cxmobile.service.booking.api.BookingApi;
import com.jallenex.cxmobile.service.booking.config.BookingUrls;
import com.jallenex.mobile.base.SimpleActionListener;
import com.jallenex.mobile.core.ApiServiceFactory;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.olss.bookingService.dataModel.AddBookingResponseModel;
import com.jallenex.mobile.olss.mmbAncillaryService.dataModel.RetrofitErrorModel;
import com.jallenex.mobile.tl.uicomponent.handler.DialogHandler;
import com.jallenex.mobile.tl.uicomponent.ui.activities.TLBaseActivity;
import com.jallenex.mobile.tl.uicomponent.utils.DialogUtils;
import com.jallenex.mobile.viewModel.ValidatedInputViewModel;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import dialogs.ErrorDialogs;
import net.openid.appauth.AuthState;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each of the three field models gets this object as its listener, so every validation change
 * calls `onAction`, which recomputes `isSubmitEnabled` from all three fields. `submit` checks that
 * flag, lets `DialogUtils.proceed` run the network check, and then `send` posts a JSON body
 * through Retrofit. Each callback moves its work to the main thread, and every outcome hides the
 * loading indicator that `send` showed. Success opens the confirmation pop-up; otherwise the
 * parsed server error or a generic error is shown.
 */
public class AddBookingViewModel implements SimpleActionListener {

    /**
     * Letters, whitespace, apostrophes and hyphens only; the `*` lets an empty field match, so
     * emptiness is left to `isFilled`.
     */
    private static final String NAME_RULE = "[a-zA-Z\\s'-]*";

    public final ValidatedInputViewModel vmFamilyName = new ValidatedInputViewModel(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
    public final ValidatedInputViewModel vmGivenName = new ValidatedInputViewModel(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
    public final ValidatedInputViewModel vmRloc = new ValidatedInputViewModel(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
    /** Both names and a six-character reference are valid. */
    public final ObservableBoolean isSubmitEnabled = new ObservableBoolean(false);
    public final String ctaTitle = LocalizedStrings.get("mmb.frmMmbAddBooking.ctaButton");

    private final TLBaseActivity activity;
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private boolean isFromNdc;

    public AddBookingViewModel(TLBaseActivity activity) {
        this.activity = activity;
        vmFamilyName.title = LocalizedStrings.get("mmb.frmMmbBookingLogin.familyName");
        vmFamilyName.maxLength = 50;
        vmFamilyName.setValidationRules(new String[]{NAME_RULE},
                new String[]{LocalizedStrings.get("mmb.frmMmbBookingLogin.clientSideErrors.errorFamilyNameInvalidChar")}, this);
        vmGivenName.title = LocalizedStrings.get("mmb.frmMmbBookingLogin.givenName");
        vmGivenName.maxLength = 50;
        vmGivenName.setValidationRules(new String[]{NAME_RULE},
                new String[]{LocalizedStrings.get("mmb.frmMmbBookingLogin.clientSideErrors.errorGivenNameInvalidChar")}, this);
        vmRloc.title = LocalizedStrings.get("mmb.frmMmbBookingLogin.bookingReferenceNo");
        vmRloc.maxLength = 6;
        // The two arrays line up by index: characters first, then length. With `maxLength` 6, the
        // reference must be exactly six characters. For example, "AB12C" passes the first pattern
        // but fails the second, and "AB-123" fails the first.
        vmRloc.setValidationRules(new String[]{"[a-zA-Z0-9]*", "[a-zA-Z0-9]{6,}"},
                new String[]{LocalizedStrings.get("mmb.frmMmbBookingLogin.clientSideErrors.errorBookingRefInvalidChar"),
                        LocalizedStrings.get("mmb.frmMmbBookingLogin.clientSideErrors.errorBookingRefInvalidLength")}, this);
    }

    /** Called once the prefilled values are in: the button follows them. */
    public void initialize() {
        onAction();
    }

    @Override
    public void onAction() {
        // Needs all three fields at once, so one valid field changing can still leave the button
        // off.
        isSubmitEnabled.set(isFilled(vmFamilyName) && isFilled(vmGivenName) && isFilled(vmRloc));
    }

    private static boolean isFilled(ValidatedInputViewModel field) {
        return field.isTitleShow.get() && field.isContentValid;
    }

    public boolean isFromNdc() {
        return isFromNdc;
    }

    public void setFromNdc(boolean fromNdc) {
        isFromNdc = fromNdc;
    }

    /** Sends the form once the network check passes (it shows the no-connection pop-up otherwise). */
    public void submit() {
        // Nothing is sent while the form is invalid, even if `submit` is called with the button
        // disabled.
        if (!isSubmitEnabled.get()) return;
        DialogUtils.proceed(activity, new DialogUtils.DialogCallback() {
            @Override
            public void onProceed() {
                send();
            }
        });
    }

    private void send() {
        Map<String, Object> bookingInfo = new LinkedHashMap<>();
        bookingInfo.put("familyName", vmFamilyName.content.get());
        bookingInfo.put("givenName", vmGivenName.content.get());
        // `Locale.ROOT` keeps the upper-casing the same on any device language, e.g. "ab12cd"
        // becomes "AB12CD". The request body is {"bookingInfo":{"familyName", "givenName", "rloc",
        // "eticket":""}} in that key order.
        bookingInfo.put("rloc", vmRloc.content.get().toUpperCase(Locale.ROOT));
        bookingInfo.put("eticket", "");
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("bookingInfo", bookingInfo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(request));
        AuthState state = AuthHandler.getAuthState(activity);
        // With no stored auth state, the header is just "Bearer " and the request is still sent.
        String bearer = "Bearer " + (state == null ? "" : state.getAccessToken());
        Handler main = new Handler(Looper.getMainLooper());
        // Shown before the call is queued; both callbacks hide it on the main thread.
        activity.setLoadingVisible(true);
        ApiServiceFactory.INSTANCE.createService(activity, BookingUrls.getBookingUrl(activity), BookingApi.class).create()
                .addBooking("v2", AppSettingUtils.getAppLocale(activity), bearer, body)
                .enqueue(new Callback<AddBookingResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<AddBookingResponseModel> call, @NonNull Response<AddBookingResponseModel> response) {
                        // The error body is read on the callback thread, before posting, and only
                        // for unsuccessful answers.
                        RetrofitErrorModel error = response.isSuccessful() ? null : readError(response);
                        main.post(() -> {
                            activity.setLoadingVisible(false);
                            // A successful answer with no body has a null `error`, so it ends in
                            // the generic error.
                            if (response.isSuccessful() && response.body() != null) showAdded(response.body());
                            else if (error != null) ErrorDialogs.Companion.getInstance().showError(1, activity, error);
                            else ErrorDialogs.Companion.getInstance().showGenericError(1, activity);
                        });
                    }

                    @Override
                    public void onFailure(@NonNull Call<AddBookingResponseModel> call, @NonNull Throwable t) {
                        main.post(() -> {
                            activity.setLoadingVisible(false);
                            ErrorDialogs.Companion.getInstance().showGenericError(1, activity);
                        });
                    }
                });
    }

    private void showAdded(AddBookingResponseModel model) {
        // `equalsIgnoreCase` accepts "cust" as well, and a null add type gets the standard
        // message.
        String message = LocalizedStrings.get("CUST".equalsIgnoreCase(model.getAddType())
                ? "mmb.frmMmbAddBooking.addSuccessPopupMessageFqtvExists" : "mmb.frmMmbAddBooking.addSuccessPopupMessage");
        // `{{rloc}}` in the message is replaced by the reference the server returned.
        AlertDialog dialog = new DialogHandler(activity).builder()
                .setTitle(LocalizedStrings.get("mmb.frmMmbAddBooking.addSuccessPopupTitle"))
                .setMessage(message.replace("{{rloc}}", model.getRloc()), activity)
                .setPositiveButtonText(LocalizedStrings.get("mmb.frmMmbAddBooking.addSuccessPopupCta"))
                .show();
        // However the pop-up is closed, the screen returns RESULT_OK and finishes.
        dialog.setOnDismissListener(d -> {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        });
    }

    private static RetrofitErrorModel readError(Response<?> response) {
        try {
            // The catch covers malformed JSON from Gson and a missing error body. Both give null,
            // as do a null model and an empty error list, so the caller falls back to the generic
            // error.
            RetrofitErrorModel error = new Gson().fromJson(response.errorBody().charStream(), RetrofitErrorModel.class);
            return error == null || error.getErrors() == null || error.getErrors().isEmpty() ? null : error;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
