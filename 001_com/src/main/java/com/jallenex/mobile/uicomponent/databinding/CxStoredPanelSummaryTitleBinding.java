/*
 * Declares the view fields and the view-model slot for the summary title layout, plus the static
 * ways to get a binding for it. All four inflate overloads end in DataBindingUtil.inflate with the
 * cx_stored_panel_summary_title layout. The overloads without a component argument use
 * DataBindingUtil's default component. The two bind overloads attach a binding to a view that
 * already exists. Subclasses implement setSummaryvm, and getSummaryvm returns whatever they have
 * stored in mSummaryvm.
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

public abstract class CxStoredPanelSummaryTitleBinding extends ViewDataBinding {

    @NonNull
    public final com.jallenex.mobile.uicomponent.CustomTextView ctvCxTextInputFieldNotifyMessage;
    @NonNull
    public final android.widget.ImageView ivErrorIcon;
    @NonNull
    public final android.widget.ImageView ivShowMore;
    @NonNull
    public final android.widget.RelativeLayout rlSummaryTitleContainer;
    @NonNull
    public final com.jallenex.mobile.uicomponent.CustomTextView tvSelectTravelDoc;
    @Bindable
    protected com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel mSummaryvm;

    protected CxStoredPanelSummaryTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.jallenex.mobile.uicomponent.CustomTextView ctvCxTextInputFieldNotifyMessage
        , android.widget.ImageView ivErrorIcon
        , android.widget.ImageView ivShowMore
        , android.widget.RelativeLayout rlSummaryTitleContainer
        , com.jallenex.mobile.uicomponent.CustomTextView tvSelectTravelDoc
    ) {
        // _localFieldCount sets how many observable slots the subclass can register through
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvCxTextInputFieldNotifyMessage = ctvCxTextInputFieldNotifyMessage;
        this.ivErrorIcon = ivErrorIcon;
        this.ivShowMore = ivShowMore;
        this.rlSummaryTitleContainer = rlSummaryTitleContainer;
        this.tvSelectTravelDoc = tvSelectTravelDoc;
    }
    public abstract void setSummaryvm(@Nullable com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel Summaryvm);
    @Nullable
    public com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel getSummaryvm() {
        return mSummaryvm;
    }
    @NonNull
    public static CxStoredPanelSummaryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, then delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CxStoredPanelSummaryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<CxStoredPanelSummaryTitleBinding>inflate(inflater, com.jallenex.mobile.uicomponent.R.layout.cx_stored_panel_summary_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CxStoredPanelSummaryTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default-component route as the three-argument overload, but with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CxStoredPanelSummaryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false mean the view is not attached, so no parent supplies its layout
        // parameters.
        return androidx.databinding.DataBindingUtil.<CxStoredPanelSummaryTitleBinding>inflate(inflater, com.jallenex.mobile.uicomponent.R.layout.cx_stored_panel_summary_title, null, false, bindingComponent);
    }
    public static CxStoredPanelSummaryTitleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CxStoredPanelSummaryTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view coming from cx_stored_panel_summary_title.
        return (CxStoredPanelSummaryTitleBinding)bind(bindingComponent, view, com.jallenex.mobile.uicomponent.R.layout.cx_stored_panel_summary_title);
    }

}
