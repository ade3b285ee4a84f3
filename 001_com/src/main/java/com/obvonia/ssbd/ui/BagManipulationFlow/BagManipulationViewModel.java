/*
 * The raw text of BeltAction replies goes to bagMoveResponse and the raw text of BagTag replies
 * goes to bagTagResponse, both exposed read-only for the belt screens to observe.
 */
package com.obvonia.ssbd.ui.BagManipulationFlow;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.obvonia.ssbd.ui.UnitViewModel;

/** Belt screens: the unit moving the bag (BeltAction replies) and its bag tags. */
public class BagManipulationViewModel extends UnitViewModel {
    private final MutableLiveData<String> bagMoveResponse = new MutableLiveData<>();
    private final MutableLiveData<String> bagTagResponse = new MutableLiveData<>();

    public LiveData<String> getBagMoveResponse() { return bagMoveResponse; }
    public LiveData<String> getBagTagResponse() { return bagTagResponse; }

    @Override
    protected void onUnitMessage(String function, JsonObject json, String message) {
        // Names are compared exactly and case-sensitively, and other functions change nothing.
        // setValue requires this handler to run on the main thread.
        if ("BeltAction".equals(function)) bagMoveResponse.setValue(message);
        else if ("BagTag".equals(function)) bagTagResponse.setValue(message);
    }

    public BagManipulationViewModel(Context context) {
        super(context);
    }
}
