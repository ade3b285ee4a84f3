/*
 * Supplies the booking header's localized title and booking-reference label as LiveData, and
 * blanks the PNR and last-update fields. The constructor calls refreshLocale, which reloads those
 * labels and then records the app locale from AppSettingUtils. Calling refreshLocale again
 * re-reads every label from LocalizationLookup.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.viewModel.ViewModelObserver;

public class BookingHeaderViewModel extends AndroidViewModel implements ViewModelObserver {

    public MutableLiveData<String> mHeaderTitle = new MutableLiveData<>();
    public MutableLiveData<String> mTitleBookingReference = new MutableLiveData<>();
    public MutableLiveData<String> mPnr = new MutableLiveData<>();
    public MutableLiveData<String> mLastUpdate = new MutableLiveData<>();

    private Context mContext;
    private String mCurrentLocale;

    public BookingHeaderViewModel(@NonNull Application application) {
        super(application);
        mContext = application.getApplicationContext();
        refreshLocale();
    }

    /**
     * Labels load before the locale is recorded; mCurrentLocale is written only here.
     */
    public void refreshLocale() {
        loadHeaderTexts();
        mCurrentLocale = AppSettingUtils.getAppLocale(CXMobileApplication.getContext());
    }

    public void loadHeaderTexts() {
        mHeaderTitle.setValue(LocalizationLookup.getLocalizedLabel("mmb.frmMmbDisruption.formHeader"));
        mTitleBookingReference.setValue(LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.bookingReference"));
        // Each refresh resets PNR and last update to empty strings, so values set on them
        // elsewhere are cleared.
        mPnr.setValue("");
        mLastUpdate.setValue("");
    }
}
