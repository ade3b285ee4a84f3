/*
 * Holds direct references to a passenger check-in layout's three LinearLayout containers and eight
 * CustomTextView views, along with the PassengerCheckInViewModel variable that layout binds. A
 * concrete subclass finds the views, passes them to the constructor and implements setViewModel,
 * which is the setter this type declares for the variable.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.PassengerCheckInViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class CheckInPassengerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llNonStandbyPaxInfo;
    @NonNull
    public final LinearLayout llSeat;
    @NonNull
    public final LinearLayout llStandbyPaxInfo;
    @NonNull
    public final CustomTextView tvCheckInStatus;
    @NonNull
    public final CustomTextView tvInfant;
    @NonNull
    public final CustomTextView tvMbp;
    @NonNull
    public final CustomTextView tvMbpTitle;
    @NonNull
    public final CustomTextView tvPassengerName;
    @NonNull
    public final CustomTextView tvPassengerNumber;
    @NonNull
    public final CustomTextView tvPressReader;
    @NonNull
    public final CustomTextView tvPressReaderTile;

    @Bindable
    protected PassengerCheckInViewModel mViewModel;

    protected CheckInPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llNonStandbyPaxInfo, LinearLayout llSeat, LinearLayout llStandbyPaxInfo,
            CustomTextView tvCheckInStatus, CustomTextView tvInfant, CustomTextView tvMbp,
            CustomTextView tvMbpTitle, CustomTextView tvPassengerName,
            CustomTextView tvPassengerNumber, CustomTextView tvPressReader,
            CustomTextView tvPressReaderTile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNonStandbyPaxInfo = llNonStandbyPaxInfo;
        this.llSeat = llSeat;
        this.llStandbyPaxInfo = llStandbyPaxInfo;
        this.tvCheckInStatus = tvCheckInStatus;
        this.tvInfant = tvInfant;
        this.tvMbp = tvMbp;
        this.tvMbpTitle = tvMbpTitle;
        this.tvPassengerName = tvPassengerName;
        this.tvPassengerNumber = tvPassengerNumber;
        this.tvPressReader = tvPressReader;
        this.tvPressReaderTile = tvPressReaderTile;
    }

    public abstract void setViewModel(@Nullable PassengerCheckInViewModel viewModel);

}
