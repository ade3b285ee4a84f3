/*
 * Holds the views of a service availability notice: a header, an overall title and message, a seat
 * selection title with its content layout, and a meal selection title and message. It has no
 * bindable variables and no setter, so any change to these views at run time goes through the
 * fields directly.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class ServiceAvailabilityBinding extends ViewDataBinding {
    @NonNull
    public final View header;
    @NonNull
    public final LinearLayout lySeatSelectionContent;
    @NonNull
    public final CustomTextView tvServiceAvailabilityMealSelectionMsg;
    @NonNull
    public final CustomTextView tvServiceAvailabilityMealSelectionTitle;
    @NonNull
    public final CustomTextView tvServiceAvailabilityMsg;
    @NonNull
    public final CustomTextView tvServiceAvailabilitySeatSelectionTitle;
    @NonNull
    public final CustomTextView tvServiceAvailabilityTitle;

    /**
     * Five of the seven parameters are CustomTextView, passed in alphabetical order of the field
     * names, so a swapped argument would compile and bind the wrong view.
     */
    protected ServiceAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View header, LinearLayout lySeatSelectionContent, CustomTextView tvServiceAvailabilityMealSelectionMsg,
        CustomTextView tvServiceAvailabilityMealSelectionTitle,
        CustomTextView tvServiceAvailabilityMsg, CustomTextView tvServiceAvailabilitySeatSelectionTitle,
        CustomTextView tvServiceAvailabilityTitle) {
            super(_bindingComponent, _root, _localFieldCount);
            this.header = header;
            this.lySeatSelectionContent = lySeatSelectionContent;
            this.tvServiceAvailabilityMealSelectionMsg = tvServiceAvailabilityMealSelectionMsg;
            this.tvServiceAvailabilityMealSelectionTitle = tvServiceAvailabilityMealSelectionTitle;
            this.tvServiceAvailabilityMsg = tvServiceAvailabilityMsg;
            this.tvServiceAvailabilitySeatSelectionTitle = tvServiceAvailabilitySeatSelectionTitle;
            this.tvServiceAvailabilityTitle = tvServiceAvailabilityTitle;
    }

}
