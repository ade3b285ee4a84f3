/*
 * Holds the two notice texts of a seat-selection screen, one for infant seating and one general.
 * There is no variable and no setter.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class SeatNoticeBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView tvInfantSeatNotice;

    @NonNull
    public final CustomTextView tvSeatSelectionNotice;

    /**
     * Stores both views once; the binding itself never writes their text.
     */
    protected SeatNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView tvInfantSeatNotice, CustomTextView tvSeatSelectionNotice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInfantSeatNotice = tvInfantSeatNotice;
        this.tvSeatSelectionNotice = tvSeatSelectionNotice;
    }

}
