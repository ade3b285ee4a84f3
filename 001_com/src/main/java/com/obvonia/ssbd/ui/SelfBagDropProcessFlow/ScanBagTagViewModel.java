/*
 * Passes the raw text of each GetSessionStatus reply to sessionStatusResponse for the screen to
 * observe, and ignores every other unit message.
 */
package com.obvonia.ssbd.ui.SelfBagDropProcessFlow;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.obvonia.ssbd.ui.UnitViewModel;

/** Bag tag scan screen: the session status asked for once every tag is scanned. */
public class ScanBagTagViewModel extends UnitViewModel {
    private final MutableLiveData<String> sessionStatusResponse = new MutableLiveData<>();

    public LiveData<String> getSessionStatusResponse() { return sessionStatusResponse; }

    @Override
    protected void onUnitMessage(String function, JsonObject json, String message) {
        // The match is exact, so a message whose function is SessionStatus, without the Get
        // prefix, is not caught here.
        if ("GetSessionStatus".equals(function)) sessionStatusResponse.setValue(message);
    }

    public ScanBagTagViewModel(Context context) {
        super(context);
    }
}
