/*
 * Maps one check-in allowance item into bindable fields for a row of view type 8: origin code,
 * destination code, carrier name and item title. The section heading text and whether it shows are
 * passed in by the caller, so the caller decides which rows display that heading.
 */
package com.jallenex.mobile.viewModel.d2.confirmation;

import androidx.databinding.ObservableField;

import com.jallenex.mobile.dataModel.payment.order.CheckAllowanceItem;

public class CheckAllowanceViewModel extends ItemViewModel {

    public ObservableField<Boolean> showAllowanceTitle = new ObservableField<>();

    public ObservableField<String> checkAllowanceTitle = new ObservableField<>();

    public ObservableField<String> originCode = new ObservableField<>();

    public ObservableField<String> destinationCode = new ObservableField<>();

    public ObservableField<String> carrierName = new ObservableField<>();

    public ObservableField<String> title = new ObservableField<>();

    public CheckAllowanceViewModel(CheckAllowanceItem item, String title, boolean showAllowanceTitle) {
        viewType.set(8);
        this.checkAllowanceTitle.set(title);
        this.originCode.set(item.origin);
        this.destinationCode.set(item.destination);
        this.carrierName.set(item.carrier);
        this.title.set(item.title);
        this.showAllowanceTitle.set(showAllowanceTitle);
    }
}
