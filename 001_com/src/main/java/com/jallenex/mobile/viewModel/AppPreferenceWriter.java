/*
 * Receives a boolean result through the BooleanCallback interface and saves it with AppPreferences
 * as the first-installation flag, using the Context given at construction.
 */
package com.jallenex.mobile.viewModel;

import android.content.Context;

import com.jallenex.mobile.base.BooleanCallback;
import com.jallenex.mobile.utils.AppPreferences;

/**
 * Stores whether the app was just installed.
 */
public class AppPreferenceWriter implements BooleanCallback {
    private Context mContext;

    public AppPreferenceWriter(Context context){
        this.mContext = context;
    }

    @Override
    public void onResult(boolean isFirstInstallation) {
        AppPreferences.setFirstInstallation(mContext, isFirstInstallation);
    }
}
