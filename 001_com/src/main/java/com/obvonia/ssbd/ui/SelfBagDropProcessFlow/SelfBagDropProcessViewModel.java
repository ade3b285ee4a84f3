package com.obvonia.ssbd.ui.SelfBagDropProcessFlow;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.obvonia.ssbd.ui.UnitViewModel;

/** Bag drop screen: the unit's session status (weight, belt) and the reply to the confirm request. */
public class SelfBagDropProcessViewModel extends UnitViewModel {
    private final MutableLiveData<Boolean> refreshDisplay = new MutableLiveData<>();
    private final MutableLiveData<Boolean> checkWeight = new MutableLiveData<>();
    private final MutableLiveData<Boolean> checkOverHeight = new MutableLiveData<>();
    private final MutableLiveData<String> openBagManipulation = new MutableLiveData<>();

    public LiveData<Boolean> getRefreshDisplay() { return refreshDisplay; }
    public LiveData<Boolean> getCheckWeight() { return checkWeight; }
    public LiveData<Boolean> getCheckOverHeight() { return checkOverHeight; }
    public LiveData<String> getOpenBagManipulation() { return openBagManipulation; }

    /** A status the unit pushes refreshes the screen; the reply to the confirm request opens the belt screen. */
    @Override
    protected void onUnitMessage(String function, JsonObject json, String message) {
        if ("SessionStatus".equals(function)) {
            refreshDisplay.setValue(true);
            checkWeight.setValue(true);
            checkOverHeight.setValue(true);
        } else if ("GetSessionStatus".equals(function) && dataOf(json) != null) {
            openBagManipulation.setValue(message);
        }
    }

    public SelfBagDropProcessViewModel(Context context) {
        super(context);
    }
}
