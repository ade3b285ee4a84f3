/*
 * Declares the views and the view-model variable for the cx_stored_panel_detail_title layout and
 * provides static factories to inflate or bind it. The factories route through DataBindingUtil
 * with a given component or the default one, and DataBindingUtil builds the concrete binding that
 * fills the fields through the protected constructor. The view-model is read through a getter,
 * while setting it is left to a subclass.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDDetailViewModel;

/**
 * In the detail layout this binding is the included title child that receives its view-model
 * through setDetailtitlevm.
 */
public abstract class CxStoredPanelDetailTitleBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected StoredTDDetailViewModel mDetailtitlevm;

    /**
     * The field types are three text views, two image views and two RelativeLayouts, and each must
     * match the class of the view declared in the layout for the casts at construction to succeed.
     */
    @NonNull
    public final com.jallenex.mobile.uicomponent.CustomTextView cetCxTextInputFieldEditText;
    @NonNull
    public final com.jallenex.mobile.uicomponent.CustomTextView ctvCxTextInputFieldTitle;
    @NonNull
    public final android.widget.ImageView ivImageTravelDocInBookingIcon;
    @NonNull
    public final android.widget.ImageView ivShowLess;
    @NonNull
    public final android.widget.RelativeLayout llCxTextInputFieldInputArea;
    /**
     * rlDetailLocaleIcon and tvLocale are exposed as separate fields, so code can reach them
     * directly.
     */
    @NonNull
    public final android.widget.RelativeLayout rlDetailLocaleIcon;
    @NonNull
    public final com.jallenex.mobile.uicomponent.CustomTextView tvLocale;
    // init
    protected CxStoredPanelDetailTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.jallenex.mobile.uicomponent.CustomTextView cetCxTextInputFieldEditText
        , com.jallenex.mobile.uicomponent.CustomTextView ctvCxTextInputFieldTitle
        , android.widget.ImageView ivImageTravelDocInBookingIcon
        , android.widget.ImageView ivShowLess
        , android.widget.RelativeLayout llCxTextInputFieldInputArea
        , android.widget.RelativeLayout rlDetailLocaleIcon
        , com.jallenex.mobile.uicomponent.CustomTextView tvLocale
    ) {
        // The superclass stores the component, the root view and the observable slot count chosen
        // by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.cetCxTextInputFieldEditText = cetCxTextInputFieldEditText;
        this.ctvCxTextInputFieldTitle = ctvCxTextInputFieldTitle;
        this.ivImageTravelDocInBookingIcon = ivImageTravelDocInBookingIcon;
        this.ivShowLess = ivShowLess;
        this.llCxTextInputFieldInputArea = llCxTextInputFieldInputArea;
        this.rlDetailLocaleIcon = rlDetailLocaleIcon;
        this.tvLocale = tvLocale;
    }
    //getter
    @Nullable
    public StoredTDDetailViewModel getDetailtitlevm() {
        // Returns the last value stored by the subclass setter, or null before any call.
        return mDetailtitlevm;
    }

    //setter
    public abstract void setDetailtitlevm(@Nullable StoredTDDetailViewModel Detailtitlevm);

    @NonNull
    public static CxStoredPanelDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CxStoredPanelDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CxStoredPanelDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // The result is not attached to any view group, so the caller must add the root view.
        return (CxStoredPanelDetailTitleBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cx_stored_panel_detail_title, null, false, component);
    }
    @NonNull
    public static CxStoredPanelDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return (CxStoredPanelDetailTitleBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cx_stored_panel_detail_title, root, attachToRoot, component);
    }
    public static CxStoredPanelDetailTitleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CxStoredPanelDetailTitleBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast holds only for a view that is the root of cx_stored_panel_detail_title.
        return (CxStoredPanelDetailTitleBinding)bind(component, view, R.layout.cx_stored_panel_detail_title);
    }
}
