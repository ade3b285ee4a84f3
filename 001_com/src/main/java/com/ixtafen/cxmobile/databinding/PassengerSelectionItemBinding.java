/*
 * Binding base for one passenger row in the check-in passenger selection list: a checkbox image,
 * passenger name, ID, infant name and a not-allowed-to-check-in notice, plus four bindable
 * variables. The static inflate methods build an instance from the
 * olci_passenger_selection_item_passenger layout, and the shorter one supplies the library's
 * default binding component. Only the row model and the passenger model have setters here; this
 * class declares no setter for mAppDataUtils or mCxApplication.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.dataModel.olci.checkInResponse.PassengerSelectionItemDataModel;
import com.jallenex.mobile.dataModel.viewBooking.PassengersModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.utils.MetadataHelper;

public abstract class PassengerSelectionItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCheckBox;

    @NonNull
    public final RelativeLayout rlOlciPaxSelectionInfo;

    @NonNull
    public final CustomTextView tvInfantName;

    @NonNull
    public final CustomTextView tvNotAllowCheckInNotice;

    @NonNull
    public final CustomTextView tvPaxID;

    @NonNull
    public final CustomTextView tvPaxName;

    @Bindable
    protected MetadataHelper mAppDataUtils;

    @Bindable
    protected CXMobileApplication mCxApplication;

    @Bindable
    protected PassengersModel mPaxViewModel;

    @Bindable
    protected PassengerSelectionItemDataModel mViewModel;

    /**
     * All six views are kept as passed, and the field count is forwarded to ViewDataBinding for
     * observable tracking.
     */
    protected PassengerSelectionItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivCheckBox, RelativeLayout rlOlciPaxSelectionInfo,
            CustomTextView tvInfantName, CustomTextView tvNotAllowCheckInNotice,
            CustomTextView tvPaxID, CustomTextView tvPaxName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheckBox = ivCheckBox;
        this.rlOlciPaxSelectionInfo = rlOlciPaxSelectionInfo;
        this.tvInfantName = tvInfantName;
        this.tvNotAllowCheckInNotice = tvNotAllowCheckInNotice;
        this.tvPaxID = tvPaxID;
        this.tvPaxName = tvPaxName;
    }

    public abstract void setViewModel(@Nullable PassengerSelectionItemDataModel viewModel);

    public abstract void setPaxViewModel(@Nullable PassengersModel paxViewModel);

    @NonNull
    public static PassengerSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, so
        // callers need not pass one; attachToRoot keeps its usual LayoutInflater meaning of adding
        // the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PassengerSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding cast to this type; when
        // attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<PassengerSelectionItemBinding>inflateInternal(inflater, R.layout.olci_passenger_selection_item_passenger, root, attachToRoot, component);
    }
}
