/*
 * Splits unit messages by function name: raw BagTag replies go to bagTagResult and raw BagAttached
 * replies go to bagAttachedResult, both exposed read-only as LiveData.
 */
package com.obvonia.ssbd.ui.PairingFlow;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.obvonia.ssbd.ui.UnitViewModel;

/** Bag-attached screen: the unit printing the bag tag and reporting it attached. */
public class BagAttachedViewModel extends UnitViewModel {
    private final MutableLiveData<String> bagTagResult = new MutableLiveData<>();
    private final MutableLiveData<String> bagAttachedResult = new MutableLiveData<>();

    public LiveData<String> getBagTagResult() { return bagTagResult; }
    public LiveData<String> getBagAttachedResult() { return bagAttachedResult; }

    @Override
    protected void onUnitMessage(String function, JsonObject json, String message) {
        // An unmatched function leaves both values as they were. Because setValue works only on
        // the main thread, this handler must be called there.
        if ("BagTag".equals(function)) bagTagResult.setValue(message);
        else if ("BagAttached".equals(function)) bagAttachedResult.setValue(message);
    }

    public BagAttachedViewModel(Context context) {
        super(context);
    }
}
