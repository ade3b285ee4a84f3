/*
 * Publishes NewBag replies through two LiveData values. requestStatus only ever holds the string
 * NewBag, and response holds the raw message.
 */
package com.obvonia.ssbd.ui.PostSelfBagDropProcessFlow;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.obvonia.ssbd.ui.UnitViewModel;

/** Result screen: the reply to the request for another bag. */
public class ShowResultViewModel extends UnitViewModel {
    private final MutableLiveData<String> requestStatus = new MutableLiveData<>();
    private final MutableLiveData<String> response = new MutableLiveData<>();

    public LiveData<String> getRequestStatusLiveData() { return requestStatus; }
    public LiveData<String> getResponseLiveData() { return response; }

    @Override
    protected void onUnitMessage(String function, JsonObject json, String message) {
        if ("NewBag".equals(function)) {
            // Status is set first, and setValue notifies observers at once, so a status observer
            // that reads response still sees the previous message.
            requestStatus.setValue(function);
            response.setValue(message);
        }
    }

    public ShowResultViewModel(Context context) {
        super(context);
    }
}
