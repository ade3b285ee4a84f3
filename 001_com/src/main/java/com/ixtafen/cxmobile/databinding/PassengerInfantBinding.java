/*
 * Abstract base binding for a passenger layout with an adult name, an icon, several containers, a
 * tab layout and two included layouts. A subclass supplies the views and implements
 * setInfantViewModel to store the view model and trigger a rebind.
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

public abstract class PassengerInfantBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView ctvPaxAdultName;

    @NonNull
    public final ImageView ivPaxAdultIcon;

    @NonNull
    public final RemarkPanelsBinding layoutTopAlert;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llInfantTitle;

    @NonNull
    public final LinearLayout llTopAlertContainer;

    @NonNull
    public final ErrorMessageBinding noticeView;

    @NonNull
    public final PassengerTabLayout paxTabLayout;

    @Bindable
    protected PassengerSeatViewModel mInfantViewModel;

    protected PassengerInfantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView ctvPaxAdultName
        , ImageView ivPaxAdultIcon
        , RemarkPanelsBinding layoutTopAlert
        , LinearLayout llContainer
        , LinearLayout llInfantTitle
        , LinearLayout llTopAlertContainer
        , ErrorMessageBinding noticeView
        , PassengerTabLayout paxTabLayout
    ) {
        // Each included binding is linked through setContainedBinding right after it is stored, so
        // the field is set before it is registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvPaxAdultName = ctvPaxAdultName;
        this.ivPaxAdultIcon = ivPaxAdultIcon;
        this.layoutTopAlert = layoutTopAlert;
        // Linking the included binding makes it forward its rebind requests to this binding, so it
        // is refreshed as part of this binding's pass.
        setContainedBinding(this.layoutTopAlert);;
        this.llContainer = llContainer;
        this.llInfantTitle = llInfantTitle;
        this.llTopAlertContainer = llTopAlertContainer;
        this.noticeView = noticeView;
        // The notice view's binding is linked the same way, so both included layouts refresh
        // together with this one.
        setContainedBinding(this.noticeView);;
        this.paxTabLayout = paxTabLayout;
    }

    public abstract void setInfantViewModel(@Nullable PassengerSeatViewModel infantViewModel);

}
