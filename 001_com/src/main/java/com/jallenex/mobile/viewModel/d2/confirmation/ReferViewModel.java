/*
 * Row of view type 10 whose reference text has each comma followed by a space turned into a line
 * break, so "A, B" shows on two lines; null or empty text gives "".
 */
package com.jallenex.mobile.viewModel.d2.confirmation;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

public class ReferViewModel extends ItemViewModel {

    public ObservableField<String> refer = new ObservableField<>();

    public ReferViewModel(String refer) {
        viewType.set(10);
        this.refer.set(formatRefer(refer));
    }

    private String formatRefer(String refer) {
        if (!TextUtils.isEmpty(refer)) {
            refer = refer.replace(", ", "\n");
            return refer;
        }
        return "";
    }
}
