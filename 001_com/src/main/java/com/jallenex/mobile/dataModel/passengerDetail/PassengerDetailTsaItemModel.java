package com.jallenex.mobile.dataModel.passengerDetail;

import androidx.databinding.ObservableBoolean;

/**
 * The TSA notice link of the passenger details: its title, whether it shows, and whether it needs top padding.
 */
public class PassengerDetailTsaItemModel {
    private String title;
    private boolean needTopPadding;

    public final ObservableBoolean isTsaShow = new ObservableBoolean(false);

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isNeedTopPadding() {
        return needTopPadding;
    }

    public void setNeedTopPadding(boolean needTopPadding) {
        this.needTopPadding = needTopPadding;
    }
}
