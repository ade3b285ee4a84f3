/*
 * Header row for a disruption list that stores its view type and cancelled flag and picks a
 * localized header text. One label is used for a cancelled itinerary and another for a new one.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.core.localization.LocalizationLookup;

public class DisruptionHeaderViewModel extends BaseViewModel {

    public static final  String TAG = "o";

    public MutableLiveData<Boolean> isCancelled = new MutableLiveData<>();
    public MutableLiveData<String> headerText = new MutableLiveData<>();  //Cancelled Flight / New Itinerary
    private Context mContext;

    public DisruptionHeaderViewModel(int viewType, Context context, boolean isItineraryCancelled) {
        setViewType(viewType);
        mContext = context;
        isCancelled.setValue(isItineraryCancelled);
        setHeaderText(isItineraryCancelled);
    }

    /**
     * true selects the cancelled-flight label and false the new-itinerary label. Both are read
     * from LocalizationLookup once, at construction, and are not refreshed later.
     */
    private void setHeaderText(boolean isItineraryCancelled) {
        if(isItineraryCancelled) {
            headerText.setValue(LocalizationLookup.getLocalizedLabel("mmb.frmMmbDisruption.cancelledFlight"));
        } else {
            headerText.setValue(LocalizationLookup.getLocalizedLabel("mmb.frmMmbDisruption.newItinerary"));
        }
    }
}
