/*
 * Declares the binding for a detail panel that includes a title layout and a content layout, plus
 * the container that holds them. The constructor registers both included bindings as contained
 * bindings, so their rebinding goes through this parent. Static factories inflate or bind
 * cx_stored_panel_detail_layout through DataBindingUtil with the given component or the default
 * one, and a subclass implements the view-model setter.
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
 * One view-model type is exposed here as detailvm and is the same type the title and content
 * bindings take.
 */
public abstract class CxStoredPanelDetailLayoutBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected StoredTDDetailViewModel mDetailvm;

    @NonNull
    public final CxStoredPanelDetailContentBinding detailContent;
    @NonNull
    public final CxStoredPanelDetailTitleBinding detailTitle;
    @NonNull
    public final android.widget.LinearLayout llContainer;
    // init
    protected CxStoredPanelDetailLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CxStoredPanelDetailContentBinding detailContent
        , CxStoredPanelDetailTitleBinding detailTitle
        , android.widget.LinearLayout llContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailContent = detailContent;
        // Registering each included binding as contained makes its rebind requests go through this
        // parent, so both children refresh in the parent's pass.
        this.setContainedBinding(this.detailContent);
        this.detailTitle = detailTitle;
        this.setContainedBinding(this.detailTitle);
        // llContainer is the root LinearLayout of the layout.
        this.llContainer = llContainer;
    }
    //getter
    @Nullable
    public StoredTDDetailViewModel getDetailvm() {
        // Null until setDetailvm has been called.
        return mDetailvm;
    }

    //setter
    public abstract void setDetailvm(@Nullable StoredTDDetailViewModel Detailvm);

    @NonNull
    public static CxStoredPanelDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CxStoredPanelDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CxStoredPanelDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // The inflated root is not attached to any parent, so the caller adds it.
        return (CxStoredPanelDetailLayoutBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cx_stored_panel_detail_layout, null, false, component);
    }
    @NonNull
    public static CxStoredPanelDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // Passing attachToRoot true adds the inflated view to root immediately.
        return (CxStoredPanelDetailLayoutBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cx_stored_panel_detail_layout, root, attachToRoot, component);
    }
    public static CxStoredPanelDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CxStoredPanelDetailLayoutBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast requires view to be the root of cx_stored_panel_detail_layout.
        return (CxStoredPanelDetailLayoutBinding)bind(component, view, R.layout.cx_stored_panel_detail_layout);
    }
}
