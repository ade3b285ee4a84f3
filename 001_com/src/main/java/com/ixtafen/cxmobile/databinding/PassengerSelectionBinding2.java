/*
 * Holds references to the views of a passenger selection layout, including two included layouts
 * whose bindings become child bindings of this one. It also carries one bindable view model; the
 * getter returns the stored value, and the setter is left to subclasses, which store it and
 * request a rebind.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.olci.viewmodel.PassengerSeatViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.ui.PassengerTabLayout;
import com.jallenex.mobile.ui.SeatTabLayout;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;

public abstract class PassengerSelectionBinding2 extends ViewDataBinding {

    @NonNull
    public final RemarkPanelsBinding layoutTopAlert;

    @NonNull
    public final CustomTextView ctvPaxAdultName;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View firstHeader;

    @NonNull
    public final ImageView ivPaxAdultIcon;

    @NonNull
    public final LinearLayout llAdultTitle;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llDivider;

    @NonNull
    public final LinearLayout llTopAlertContainer;

    @NonNull
    public final View normalHeader;

    @NonNull
    public final ErrorMessageBinding noticeView;

    @NonNull
    public final PassengerTabLayout paxTabLayout;

    @NonNull
    public final CXRemarkPanel rlReadyToFly;

    @NonNull
    public final SeatTabLayout seatTabLayout;

    /**
     * Bindable, so a subclass setter can report the change; it is null until that setter is
     * called.
     */
    @Bindable
    protected PassengerSeatViewModel mAdultViewModel;

    /**
     * The base class receives the binding component, the root and the count of observed local
     * fields; each view is kept in a final field.
     */
    protected PassengerSelectionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                         CustomTextView ctvPaxAdultName, View dividerView, View firstHeader,
                                         ImageView ivPaxAdultIcon, RemarkPanelsBinding layoutTopAlert,
                                         LinearLayout llAdultTitle, LinearLayout llContainer,
                                         LinearLayout llDivider, LinearLayout llTopAlertContainer,
                                         View normalHeader, ErrorMessageBinding noticeView,
                                         PassengerTabLayout paxTabLayout, CXRemarkPanel rlReadyToFly,
                                         SeatTabLayout seatTabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvPaxAdultName = ctvPaxAdultName;
        this.dividerView = dividerView;
        this.firstHeader = firstHeader;
        this.ivPaxAdultIcon = ivPaxAdultIcon;
        this.layoutTopAlert = layoutTopAlert;
        // Registering the included top-alert binding as a child makes its rebind requests go
        // through this binding.
        setContainedBinding(this.layoutTopAlert);
        this.llAdultTitle = llAdultTitle;
        this.llContainer = llContainer;
        this.llDivider = llDivider;
        this.llTopAlertContainer = llTopAlertContainer;
        this.normalHeader = normalHeader;
        this.noticeView = noticeView;
        // The notice view is an included layout too, so it is registered the same way.
        setContainedBinding(this.noticeView);
        this.paxTabLayout = paxTabLayout;
        this.rlReadyToFly = rlReadyToFly;
        this.seatTabLayout = seatTabLayout;
    }

    @Nullable
    public PassengerSeatViewModel getAdultViewModel() {
        // Returns whatever the setter last stored, or null before the first call.
        return mAdultViewModel;
    }

    /**
     * Implementations decide how the model reaches the views.
     */
    public abstract void setAdultViewModel(@Nullable PassengerSeatViewModel adultViewModel);
}
