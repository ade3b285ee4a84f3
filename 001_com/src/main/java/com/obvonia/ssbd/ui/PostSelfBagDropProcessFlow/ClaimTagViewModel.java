/*
 * Overrides onUnitMessage with an empty body, so every unit reply is ignored here and the model
 * exposes no LiveData of its own.
 */
package com.obvonia.ssbd.ui.PostSelfBagDropProcessFlow;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.obvonia.ssbd.ui.UnitViewModel;

/** Claim tag screen: only the errors of the link. */
public class ClaimTagViewModel extends UnitViewModel {
    @Override
    protected void onUnitMessage(String function, JsonObject json, String message) {
    }

    public ClaimTagViewModel(Context context) {
        super(context);
    }
}
