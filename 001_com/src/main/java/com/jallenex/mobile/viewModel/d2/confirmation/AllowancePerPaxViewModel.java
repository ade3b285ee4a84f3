/*
 * Builds one row of the baggage allowance list for a single passenger type, copying the type code,
 * display name and piece allowance text from the order item into bindable fields. The constructor
 * takes every display flag from the caller, so the list builder decides whether the type header,
 * the disclaimer note and the last-row styling show.
 */
package com.jallenex.mobile.viewModel.d2.confirmation;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.payment.order.AllowancePerPaxTypeItem;

public class AllowancePerPaxViewModel extends ItemViewModel {

    public ObservableField<Boolean> showPassengerType = new ObservableField<>();

    public ObservableField<String> passengerType = new ObservableField<>();

    public ObservableField<String> passengerTypeName = new ObservableField<>();

    public ObservableField<String> pieceAllowance = new ObservableField<>();

    public ObservableField<Boolean> showNote = new ObservableField<>();

    public ObservableField<String> note = new ObservableField<>();

    public ObservableField<String> noteDetail = new ObservableField<>();

    public ObservableField<Boolean> isLast = new ObservableField<>();

    public AllowancePerPaxViewModel(AllowancePerPaxTypeItem item, boolean visible, boolean isLast, boolean showNote, String noteDetail) {
        viewType.set(9);
        // These two flags are reset here and then overwritten by the constructor arguments below,
        // so their final values equal visible and showNote.
        this.showPassengerType.set(false);
        this.showNote.set(false);
        this.note.set(LocalizationLookup.getLocalizedLabel("payment.frmPaymentSuccess.disclaimerMsgTitle"));
        this.noteDetail.set(noteDetail);
        this.passengerType.set(item.passengerType);
        this.passengerTypeName.set(item.passengerTypeName);
        this.pieceAllowance.set(trimTrailingBreak(item.pieceAllowances));
        this.showPassengerType.set(visible);
        this.showNote.set(showNote);
        this.isLast.set(isLast);
    }

    /**
     * Cuts the text at the last double line break tag, dropping the tag and everything after it;
     * "2 pieces<br/><br/>" becomes "2 pieces". Null or empty input gives "".
     */
    private String trimTrailingBreak(String str) {
        if (!TextUtils.isEmpty(str)) {
            int breakIndex = str.lastIndexOf("<br/><br/>");
            return breakIndex >= 0 ? str.substring(0, breakIndex) : str;
        }
        else
            return "";
    }
}
