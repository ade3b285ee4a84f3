/*
 * Gives typed access to the seven views of the cx_stored_panel_summary_item row and to the model
 * shown in it. Each inflate and bind overload ends in DataBindingUtil or ViewDataBinding.bind,
 * which create the concrete subclass for this layout; that subclass passes the views it found to
 * the protected constructor, which keeps them in final fields. The subclass's setSummaryvm stores
 * the model in mSummaryvm, and getSummaryvm returns whatever was stored last. Overloads without a
 * component use DataBindingUtil's default one.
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

/**
 * Holds the views of the cx_stored_panel_summary_item layout (one stored-document row) and the StoredTDSummaryViewModel
 * bound to it. A subclass supplies setSummaryvm and the binding logic.
 */
public abstract class CxStoredPanelSummaryItemBinding extends ViewDataBinding {

    @NonNull
    public final com.jallenex.mobile.uicomponent.CustomTextView cetCxTextInputFieldEditText;
    @NonNull
    public final com.jallenex.mobile.uicomponent.CustomTextView ctvCxTextInputFieldRemark;
    @NonNull
    public final com.jallenex.mobile.uicomponent.CustomTextView ctvCxTextInputFieldTitle;
    @NonNull
    public final android.widget.ImageView ivImageTravelDocInBookingIcon;
    @NonNull
    public final android.widget.RelativeLayout llCxTextInputFieldInputArea;
    @NonNull
    public final android.widget.RelativeLayout rlSummaryLocaleIcon;
    @NonNull
    public final com.jallenex.mobile.uicomponent.CustomTextView tvLocale;
    /**
     * Exposed as the bindable property summaryvm through getSummaryvm; null until a subclass
     * stores a model.
     */
    @Bindable
    protected com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel mSummaryvm;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views are kept
     * exactly as the subclass passes them.
     */
    protected CxStoredPanelSummaryItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.jallenex.mobile.uicomponent.CustomTextView cetCxTextInputFieldEditText
        , com.jallenex.mobile.uicomponent.CustomTextView ctvCxTextInputFieldRemark
        , com.jallenex.mobile.uicomponent.CustomTextView ctvCxTextInputFieldTitle
        , android.widget.ImageView ivImageTravelDocInBookingIcon
        , android.widget.RelativeLayout llCxTextInputFieldInputArea
        , android.widget.RelativeLayout rlSummaryLocaleIcon
        , com.jallenex.mobile.uicomponent.CustomTextView tvLocale
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cetCxTextInputFieldEditText = cetCxTextInputFieldEditText;
        this.ctvCxTextInputFieldRemark = ctvCxTextInputFieldRemark;
        this.ctvCxTextInputFieldTitle = ctvCxTextInputFieldTitle;
        this.ivImageTravelDocInBookingIcon = ivImageTravelDocInBookingIcon;
        this.llCxTextInputFieldInputArea = llCxTextInputFieldInputArea;
        this.rlSummaryLocaleIcon = rlSummaryLocaleIcon;
        this.tvLocale = tvLocale;
    }
    /**
     * Abstract, so the concrete binding decides how the model reaches the views; the annotation
     * allows null.
     */
    public abstract void setSummaryvm(@Nullable com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel Summaryvm);
    @Nullable
    public com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel getSummaryvm() {
        return mSummaryvm;
    }
    @NonNull
    public static CxStoredPanelSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CxStoredPanelSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the row is added to root; with false, root only supplies its
        // layout parameters.
        return androidx.databinding.DataBindingUtil.<CxStoredPanelSummaryItemBinding>inflate(inflater, com.jallenex.mobile.uicomponent.R.layout.cx_stored_panel_summary_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CxStoredPanelSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CxStoredPanelSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row has no layout parameters from a parent until it is
        // added to one.
        return androidx.databinding.DataBindingUtil.<CxStoredPanelSummaryItemBinding>inflate(inflater, com.jallenex.mobile.uicomponent.R.layout.cx_stored_panel_summary_item, null, false, bindingComponent);
    }
    public static CxStoredPanelSummaryItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CxStoredPanelSummaryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind returns the binding for the view and layout id; the cast holds only
        // when the view is the root of cx_stored_panel_summary_item.
        return (CxStoredPanelSummaryItemBinding)bind(bindingComponent, view, com.jallenex.mobile.uicomponent.R.layout.cx_stored_panel_summary_item);
    }

}
