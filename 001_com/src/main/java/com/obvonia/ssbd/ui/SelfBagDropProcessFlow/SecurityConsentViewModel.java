/*
 * Dispatches four kinds of unit reply by function name to separate LiveData. GetBagTag,
 * VerifyPassport and ScanTags are passed on as raw message text, and GetPassengerInfo as the
 * result of dataOf on the parsed JSON. Only the first matching branch runs, and unknown functions
 * change nothing.
 */
package com.obvonia.ssbd.ui.SelfBagDropProcessFlow;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.obvonia.ssbd.ui.UnitViewModel;

/** Security consent screen: bag tag, passport verification, tags to scan and the passenger's flight. */
public class SecurityConsentViewModel extends UnitViewModel {
    private final MutableLiveData<String> bagTagResponse = new MutableLiveData<>();
    private final MutableLiveData<String> verifyPassportResponse = new MutableLiveData<>();
    private final MutableLiveData<String> scanTagsResponse = new MutableLiveData<>();
    private final MutableLiveData<String> flightInfoResponse = new MutableLiveData<>();

    public LiveData<String> getBagTagResponse() { return bagTagResponse; }
    public LiveData<String> getVerifyPassportResponse() { return verifyPassportResponse; }
    public LiveData<String> getScanTagsResponse() { return scanTagsResponse; }
    public LiveData<String> getFlightInfoResponse() { return flightInfoResponse; }

    @Override
    protected void onUnitMessage(String function, JsonObject json, String message) {
        // setValue needs the main thread and replaces the previous value, so an observer that
        // attaches late sees only the latest reply of each kind.
        if ("GetBagTag".equals(function)) bagTagResponse.setValue(message);
        else if ("VerifyPassport".equals(function)) verifyPassportResponse.setValue(message);
        else if ("ScanTags".equals(function)) scanTagsResponse.setValue(message);
        else if ("GetPassengerInfo".equals(function)) flightInfoResponse.setValue(dataOf(json));
    }

    public SecurityConsentViewModel(Context context) {
        super(context);
    }
}
