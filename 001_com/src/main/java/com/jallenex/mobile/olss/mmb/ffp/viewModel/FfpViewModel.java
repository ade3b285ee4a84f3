/*
 * State and submit of the frequent-flyer page. The passenger (booking key, segment id and passenger
 * index from the page's extras) is read from the stored booking; the programmes are the
 * localization's "common.ffpSelector" entries (label shown, value the programme's company id). A
 * membership number of the home programme ("CX") has ten digits whose last is the check digit;
 * others have 5 to 15 letters or digits. Submit sends the membership of the passenger's segment to
 * the booking service's passenger-info endpoint; the updated booking it answers replaces the
 * stored one, and the state becomes SUCCESS (or FAILED, with the server's error when it sent one).
 */
package com.jallenex.mobile.olss.mmb.ffp.viewModel;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.jallenex.cxmobile.service.booking.api.BookingDetailApi;
import com.jallenex.cxmobile.service.booking.config.BookingUrls;
import com.jallenex.cxmobile.service.booking.dataModel.MmbBooking;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentFFPInfo;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager;
import com.jallenex.mobile.core.ApiServiceFactory;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.olss.mmb.ffp.activities.MmbFfpPageActivity;
import com.jallenex.mobile.olss.mmbAncillaryService.dataModel.RetrofitErrorModel;
import com.jallenex.mobile.olss.utils.LoadState;
import com.jallenex.mobile.uicomponent.CXSelectionField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the page's fields as LiveData the page observes and the passenger's ids as plain fields.
 * loadExtras must run before submit, because submit sends the segmentId and passengerId it sets
 * and the companyId that it or onProgramSelected sets. Every LiveData write here uses setValue, so
 * these methods run on the main thread, and the service's reply is posted back to it.
 */
public class FfpViewModel extends AndroidViewModel {
    public static final String FFP_SELECTOR = "common.ffpSelector";
    private static final String HOME_PROGRAMME = "CX";

    public final MutableLiveData<LoadState> mApiState = new MutableLiveData<>();
    public final MutableLiveData<String> mSelectionContent = new MutableLiveData<>();
    /**
     * Starts at the "none" state; validateInputs raises it to the error state when no programme
     * label is chosen.
     */
    public final MutableLiveData<Integer> mSelectionShowError = new MutableLiveData<>(CXSelectionField.SELECTION_FIELD_SHOW_NONE);
    public final MutableLiveData<String> mInputFieldContent = new MutableLiveData<>();
    public final MutableLiveData<String> mInputFieldNotifyMessage = new MutableLiveData<>();
    /** True when the passenger's stored membership may not be changed. */
    public final MutableLiveData<Boolean> isFFPDisabled = new MutableLiveData<>(false);
    /**
     * Data-binding flag, true until a validateInputs call finds the number failing its rule.
     */
    public final ObservableBoolean isNumberInputValid = new ObservableBoolean(true);

    private final BookingDBManager bookingDBManager;
    /**
     * loadExtras sets these and submit reads them; onProgramSelected also sets companyId.
     * companyId stays null until a stored membership or a chosen label supplies one, and a null
     * companyId falls under the non-home number rule.
     */
    private String bookingCompoundKey;
    private String segmentId;
    private String passengerId;
    private String companyId;
    private String numberErrorMessage;
    /**
     * The parsed error of the last refused update. onFailure leaves it as it was, and
     * MmbFfpViewModel clears it through setApiError when another passenger is chosen.
     */
    private RetrofitErrorModel apiError;

    public FfpViewModel(@NonNull Application application) {
        super(application);
        bookingDBManager = new BookingDBManager(application);
    }

    /** Finds the passenger of the extras (the first segment when none matches) and shows a stored membership. */
    public void loadExtras(Bundle extras) {
        if (extras == null) return;
        bookingCompoundKey = extras.getString(MmbFfpPageActivity.BOOKING_COMPOUND_KEY);
        // The booking is read from the store again on each call, so the page shows what the store
        // holds at that moment.
        DbMmbBookingModel booking = bookingDBManager.getBookingByCompoundKey(bookingCompoundKey);
        if (booking == null || booking.getSegments() == null || booking.getSegments().isEmpty()) return;
        DbBookingSegment segment = booking.getSegments().get(0);
        // The loop keeps the last segment whose id equals the extras' id. When the extras carry no
        // segment id, as in MmbFfpViewModel.selectPassenger, TextUtils.equals matches only a
        // segment whose id is also null; otherwise the first segment stays chosen.
        for (DbBookingSegment each : booking.getSegments()) {
            if (TextUtils.equals(each.getSegmentId(), extras.getString(MmbFfpPageActivity.SEGMENT_ID_KEY))) segment = each;
        }
        segmentId = segment.getSegmentId();
        // The index defaults to 0, the first passenger of the chosen segment.
        DbBookingSegmentPassenger passenger = segment.getSegmentPassengers().get(extras.getInt(MmbFfpPageActivity.PAX_INDEX_KEY, 0));
        passengerId = passenger.getPassengerId();
        DbBookingSegmentFFPInfo ffp = passenger.getFFPInfo();
        // Only a stored, non-empty membership fills the fields; otherwise they keep their earlier
        // values, which is why MmbFfpViewModel.selectPassenger clears them first.
        if (ffp != null && !TextUtils.isEmpty(ffp.getMembershipNumber())) {
            companyId = ffp.getCompanyId();
            // The stored company id is mapped back to its selector label, the text that the
            // screen's programme rows compare against.
            mSelectionContent.setValue(LocalizationLookup.getSelectorLabelByValue(FFP_SELECTOR, companyId));
            mInputFieldContent.setValue(ffp.getMembershipNumber());
            // When the stored booking marks the membership not editable, the flag locks the
            // programme rows, the number field and the save button on the screen.
            isFFPDisabled.setValue(!ffp.isEditable());
        }
    }

    public ArrayList<String> getProgramNames() {
        return LocalizationLookup.getSelectorLabels(FFP_SELECTOR);
    }

    /** The chosen label's company id decides the number rule. */
    public void onProgramSelected() {
        // Reads the label already written to mSelectionContent, so callers must set the label
        // first, as MmbFfpScreen does.
        companyId = LocalizationLookup.getSelectorValueByLabel(FFP_SELECTOR, mSelectionContent.getValue());
    }

    /** Checks a number (the typed text, or the field's content) against the chosen programme's rule. */
    public boolean validateNumber(boolean typed, String number) {
        // An empty or null number fails before any programme rule, so an empty field shows the
        // missing-number message.
        if (TextUtils.isEmpty(number)) {
            numberErrorMessage = LocalizedStrings.get("mmb.frmmmbaddffp.clientSideErrors.programNumberMissing");
            return false;
        }
        // The home-programme rule checks length first, then digits and the check digit. For
        // example, "123456789" gets the ten-digit message, while "12345678A5" has ten characters
        // and gets the other message.
        if (HOME_PROGRAMME.equals(companyId)) {
            if (number.length() != 10) {
                numberErrorMessage = LocalizedStrings.get("ibe.frmIbePassengerDetails.clientSideErrors.asiaMilesNumber10Digits");
                return false;
            }
            if (!number.matches("\\d{10}") || !hasValidCheckDigit(number)) {
                numberErrorMessage = LocalizedStrings.get("ibe.frmIbePassengerDetails.clientSideErrors.mpoAmError");
                return false;
            }
            return true;
        }
        // Any other company id, null included, takes this path. Characters are checked before
        // length, so "AB-12" gets the character message although it is also short, and "AB12" gets
        // the 5-to-15 message.
        if (!number.matches("[A-Za-z0-9]+")) {
            numberErrorMessage = LocalizedStrings.get("ibe.frmIbePassengerDetails.clientSideErrors.ffpNumberValidChar");
            return false;
        }
        if (number.length() < 5 || number.length() > 15) {
            numberErrorMessage = LocalizedStrings.get("ibe.frmIbePassengerDetails.clientSideErrors.ffpNumber515Digits");
            return false;
        }
        return true;
    }

    /** The last digit of the first nine digits' weighted sum (weights 1 to 9) is the tenth digit. */
    private static boolean hasValidCheckDigit(String number) {
        // For "1234567895": 1×1+2×2+…+9×9 = 285, and 285 % 10 = 5, which equals the last digit, so
        // it passes; "1234567890" fails. validateNumber has already required ten ASCII digits, so
        // getNumericValue gives 0 to 9 here.
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += Character.getNumericValue(number.charAt(i)) * (i + 1);
        return sum % 10 == Character.getNumericValue(number.charAt(9));
    }

    /** A programme is chosen and the number fits its rule; each failing field shows its error. */
    public boolean validateInputs() {
        // Both checks run before their results are combined, so a missing programme and a bad
        // number show their errors together.
        boolean programChosen = !TextUtils.isEmpty(mSelectionContent.getValue());
        if (!programChosen) mSelectionShowError.setValue(CXSelectionField.SELECTION_FIELD_SHOW_ERROR);
        // The field's content is checked against the companyId left by loadExtras or
        // onProgramSelected.
        boolean numberValid = validateNumber(false, mInputFieldContent.getValue());
        isNumberInputValid.set(numberValid);
        if (!numberValid) mInputFieldNotifyMessage.setValue(numberErrorMessage);
        return programChosen && numberValid;
    }

    public void submit() {
        // A missing stored booking fails at once, with no request sent and apiError left as it
        // was.
        DbMmbBookingModel booking = bookingDBManager.getBookingByCompoundKey(bookingCompoundKey);
        if (booking == null) {
            mApiState.setValue(LoadState.FAILED);
            return;
        }
        mApiState.setValue(LoadState.LOADING);
        // LinkedHashMaps keep key order, so the JSON reads
        // {"rloc":…,"passengerId":…,"segments":[{"segmentId":…,"ffpInfo":{"companyId":…,"membershipNumber":…}}]}.
        // It holds one segment, the one loadExtras chose.
        Map<String, Object> ffpInfo = new LinkedHashMap<>();
        ffpInfo.put("companyId", companyId);
        ffpInfo.put("membershipNumber", mInputFieldContent.getValue());
        Map<String, Object> segment = new LinkedHashMap<>();
        segment.put("segmentId", segmentId);
        segment.put("ffpInfo", ffpInfo);
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("rloc", booking.getBookingReference());
        request.put("passengerId", passengerId);
        request.put("segments", Collections.singletonList(segment));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(request));
        Application context = getApplication();
        // Whatever thread the call answers on, the LiveData writes and the booking save below are
        // posted to the main looper, since setValue must run on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        ApiServiceFactory.INSTANCE.createService(context, BookingUrls.getBookingUrl(context), BookingDetailApi.class).create()
                .updatePassengerInfo("v1", AppSettingUtils.getAppLocale(context), booking.getBookingToken(), body)
                .enqueue(new Callback<MmbBooking>() {
                    @Override
                    public void onResponse(@NonNull Call<MmbBooking> call, @NonNull Response<MmbBooking> response) {
                        // An unsuccessful reply's error body is parsed in the callback itself, so
                        // only the parsed model crosses to the main thread.
                        RetrofitErrorModel error = response.isSuccessful() ? null : readError(response);
                        main.post(() -> {
                            // A successful reply with no body also counts as failed, with apiError
                            // null, so the screen shows the generic message.
                            if (response.isSuccessful() && response.body() != null) {
                                // The answered booking is parsed into the stored model and
                                // replaces the stored one, so the next read by key sees the new
                                // membership.
                                bookingDBManager.saveBooking(bookingDBManager.parseBooking(response.body()));
                                mApiState.setValue(LoadState.SUCCESS);
                            } else {
                                apiError = error;
                                mApiState.setValue(LoadState.FAILED);
                            }
                        });
                    }

                    @Override
                    public void onFailure(@NonNull Call<MmbBooking> call, @NonNull Throwable t) {
                        // A transport or conversion failure sets FAILED without touching apiError.
                        main.post(() -> mApiState.setValue(LoadState.FAILED));
                    }
                });
    }

    private static RetrofitErrorModel readError(Response<?> response) {
        try {
            // A null error body or unreadable JSON throws a RuntimeException caught below. A body
            // that parses to nothing, or to a missing or empty errors list, also yields null, so
            // the screen falls back to the generic message.
            RetrofitErrorModel error = new Gson().fromJson(response.errorBody().charStream(), RetrofitErrorModel.class);
            return error == null || error.getErrors() == null || error.getErrors().isEmpty() ? null : error;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The message of the last failed validateNumber call.
     */
    public String getNumberErrorMessage() {
        return numberErrorMessage;
    }

    public RetrofitErrorModel getApiError() {
        return apiError;
    }

    public void setApiError(RetrofitErrorModel apiError) {
        this.apiError = apiError;
    }
}
