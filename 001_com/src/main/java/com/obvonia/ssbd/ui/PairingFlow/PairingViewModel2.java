/*
 * Routes three unit replies into separate LiveData streams: VerifyPassport and ScanQRCode as their
 * raw message text, and GetPassengerInfo as whatever dataOf extracts from the parsed JSON.
 * getReadyToPair hands out core.requestCompleted directly, so it reflects the core object's state
 * rather than any field of this model.
 */
package com.obvonia.ssbd.ui.PairingFlow;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.obvonia.ssbd.ui.UnitViewModel;

/** Passport scan screen: passport verification, the passenger's flight (its Data, null on failure) and pairing replies. */
public class PairingViewModel2 extends UnitViewModel {
    private final MutableLiveData<String> verifyPassportResult = new MutableLiveData<>();
    private final MutableLiveData<String> flightInfoResult = new MutableLiveData<>();
    private final MutableLiveData<String> pairingResult = new MutableLiveData<>();

    public LiveData<String> getVerifyPassportResult() { return verifyPassportResult; }
    public LiveData<String> getFlightInfoResult() { return flightInfoResult; }
    public LiveData<String> getPairingResult() { return pairingResult; }
    public LiveData<Boolean> getReadyToPair() { return core.requestCompleted; }

    @Override
    protected void onUnitMessage(String function, JsonObject json, String message) {
        if ("VerifyPassport".equals(function)) verifyPassportResult.setValue(message);
        else if ("GetPassengerInfo".equals(function)) flightInfoResult.setValue(dataOf(json));
        else if ("ScanQRCode".equals(function)) pairingResult.setValue(message);
    }

    public PairingViewModel2(Context context) {
        super(context);
    }
}
