/*
 * Data-binding observable base holding an int view type, which each subclass shown sets first in
 * its constructor.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import androidx.databinding.BaseObservable;

public class BaseViewModel extends BaseObservable {
    private int viewType;

    public int getViewType() {
        return viewType; }

    public void setViewType(int viewType) {
        this.viewType = viewType; }
}
