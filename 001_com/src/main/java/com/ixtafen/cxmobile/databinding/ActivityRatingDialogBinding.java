/*
 * Binds a rating dialog layout: an icon, alert text, passenger name and phone number lists, a
 * flight list inside a scroll view, and an included rating section with its own binding. Three
 * bindable models feed it: a rating dialog model, an activity model and a call-to-action model.
 * Each is set through an abstract setter that a concrete subclass implements, and only the rating
 * dialog model has a getter here.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class ActivityRatingDialogBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView ctxPaxNameList;
    @NonNull
    public final CustomTextView ctxPhoneNumberList;
    @NonNull
    public final View header;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RatingDialogBinding2 rating;
    @NonNull
    public final RecyclerView rvFlightList;
    @NonNull
    public final ScrollView scrollview;
    @NonNull
    public final CustomTextView tvAlertContent;
    @Bindable
    protected com.jallenex.mobile.viewModel.RatingDialogViewModel mRatingDialogViewModel;
    @Bindable
    protected com.jallenex.mobile.viewModel.BoardingPassSendConfirmationViewModel mActivityViewModel;
    @Bindable
    protected com.jallenex.mobile.viewModel.ActionButtonViewModel mCtaModel;

    protected ActivityRatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView ctxPaxNameList, CustomTextView ctxPhoneNumberList, View header,
        ImageView ivIcon, RatingDialogBinding2 rating, RecyclerView rvFlightList,
        ScrollView scrollview, CustomTextView tvAlertContent) {
            super(_bindingComponent, _root, _localFieldCount);
            this.ctxPaxNameList = ctxPaxNameList;
            this.ctxPhoneNumberList = ctxPhoneNumberList;
            this.header = header;
            this.ivIcon = ivIcon;
            this.rating = rating;
            // Ties the included rating binding to this one so its pending bindings run as part of
            // this binding's rebind.
            setContainedBinding(this.rating);
            this.rvFlightList = rvFlightList;
            this.scrollview = scrollview;
            this.tvAlertContent = tvAlertContent;
    }

    @Nullable
    public com.jallenex.mobile.viewModel.RatingDialogViewModel getRatingDialogViewModel() {
        // Returns the stored field directly, so the result can be null.
        return mRatingDialogViewModel;
    }

    /**
     * The three setters are abstract; the subclass defines how each model is stored and when the
     * views are refreshed.
     */
    public abstract void setRatingDialogViewModel(@Nullable com.jallenex.mobile.viewModel.RatingDialogViewModel ratingDialogViewModel);

    public abstract void setActivityViewModel(@Nullable com.jallenex.mobile.viewModel.BoardingPassSendConfirmationViewModel activityViewModel);

    public abstract void setCtaModel(@Nullable com.jallenex.mobile.viewModel.ActionButtonViewModel ctaModel);

}
