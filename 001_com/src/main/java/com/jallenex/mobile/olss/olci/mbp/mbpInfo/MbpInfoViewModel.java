/*
 * The saved boarding pass back page: its header title and the details of the passenger's pass
 * (which the page hands it from the passenger).
 */
package com.jallenex.mobile.olss.olci.mbp.mbpInfo;

import androidx.databinding.ObservableField;

import boardingpass.MbpPassengerItemModel;

import com.jallenex.mobile.handlers.LocalizedStrings;

public class MbpInfoViewModel {
    public final ObservableField<String> headerTitle = new ObservableField<>();
    public final ObservableField<String> details = new ObservableField<>();

    public MbpInfoViewModel(MbpPassengerItemModel passenger) {
        headerTitle.set(LocalizedStrings.get("olci.frmOlciSavedMBPBackInfo.formHeader"));
    }

    public void setDetails(String details) {
        this.details.set(details);
    }
}
