package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.BookingFlightSelectionViewModel;

/**
 * Base for the travel bubble link binding. The concrete subclass supplies setViewModel and the
 * binding logic.
 */
public abstract class TravelBubbleBinding extends ViewDataBinding {
    /**
     * An icon indicating the text link leads to external browser
     */
    @NonNull
    public final ImageView ivExternalBrowser;
    /**
     * The outer container including the travel bubble text link
     */
    @NonNull
    public final LinearLayout llTravelBubble;
    /**
     * The travel bubble text link
     */
    @NonNull
    public final CustomTextView tvTravelBubbleContent;
    @Bindable
    protected BookingFlightSelectionViewModel mViewModel;

    /**
     * The three views have distinct types, so a misordered argument fails to compile.
     */
    protected TravelBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView ivExternalBrowser, LinearLayout llTravelBubble, CustomTextView tvTravelBubbleContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExternalBrowser = ivExternalBrowser;
        this.llTravelBubble = llTravelBubble;
        this.tvTravelBubbleContent = tvTravelBubbleContent;
    }

    /**
     * Sets the view model accordingly.
     *
     * @param viewModel The view model to the set to.
     */
    public abstract void setViewModel(@Nullable BookingFlightSelectionViewModel viewModel);
}
