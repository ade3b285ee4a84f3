/*
 * Publishes the raw text of each ScanQRCode reply through pairingResult. It also exposes the core
 * object's pairingCompleted as LiveData, so the screen can observe both but write neither.
 */
package com.obvonia.ssbd.ui.PairingFlow;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.obvonia.ssbd.ui.UnitViewModel;

/** Pairing screens: the unit's ScanQRCode replies, and the core's pairing-completed flag. */
public class PairingViewModel extends UnitViewModel {
    private final MutableLiveData<String> pairingResult = new MutableLiveData<>();

    public LiveData<String> getPairingResult() { return pairingResult; }
    public LiveData<Boolean> getPairingCompleted() { return core.pairingCompleted; }

    @Override
    protected void onUnitMessage(String function, JsonObject json, String message) {
        // Only ScanQRCode is handled; other functions leave pairingResult unchanged.
        if ("ScanQRCode".equals(function)) pairingResult.setValue(message);
    }

    public PairingViewModel(Context context) {
        super(context);
    }
}
