/*
 * Abstract data binding base for one travel alert item. It exposes seven views: three
 * CustomTextViews for the title, message and timezone, the alert icon, two LinearLayout headers
 * and the RelativeLayout behind the icon. It also holds one bindable TravelAlertViewModel, which a
 * subclass applies through setTravelAlertViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.TravelAlertViewModel;

public abstract class TravelAlertItemBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView ctvItemTravelAlertMsg;

    @NonNull
    public final CustomTextView ctvItemTravelAlertTimezone;

    @NonNull
    public final CustomTextView ctvTravelAlertTitle;

    @NonNull
    public final ImageView ivItemTravelAlertIcon;

    @NonNull
    public final LinearLayout llItemTravelAlertContentHeader;

    @NonNull
    public final LinearLayout llItemTravelAlertHeader;

    @NonNull
    public final RelativeLayout rlItemTravelAlertImageBackground;
    /**
     * Starts as null until setTravelAlertViewModel is called, so a subclass must handle an unset
     * view model.
     */
    @Bindable
    protected TravelAlertViewModel mTravelAlertViewModel;

    /**
     * The seven views arrive in the order of the public fields and are stored as given; because
     * the fields are final, each reference stays fixed for the life of the binding.
     */
    protected TravelAlertItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView ctvItemTravelAlertMsg, CustomTextView ctvItemTravelAlertTimezone, CustomTextView ctvTravelAlertTitle
        , ImageView ivItemTravelAlertIcon, LinearLayout llItemTravelAlertContentHeader, LinearLayout llItemTravelAlertHeader
        , RelativeLayout rlItemTravelAlertImageBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvItemTravelAlertMsg = ctvItemTravelAlertMsg;
        this.ctvItemTravelAlertTimezone = ctvItemTravelAlertTimezone;
        this.ctvTravelAlertTitle = ctvTravelAlertTitle;
        this.ivItemTravelAlertIcon = ivItemTravelAlertIcon;
        this.llItemTravelAlertContentHeader = llItemTravelAlertContentHeader;
        this.llItemTravelAlertHeader = llItemTravelAlertHeader;
        this.rlItemTravelAlertImageBackground = rlItemTravelAlertImageBackground;
    }

    public abstract void setTravelAlertViewModel(@Nullable TravelAlertViewModel travelAlertViewModel);

}
