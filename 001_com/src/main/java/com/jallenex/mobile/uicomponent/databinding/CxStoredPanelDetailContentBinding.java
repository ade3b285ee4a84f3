/*
 * Declares the views and the view-model variable for the cx_stored_panel_detail_content layout and
 * provides static factories that inflate or bind that layout. Each factory passes the default
 * DataBindingComponent through to DataBindingUtil, which creates the concrete binding for the
 * layout and hands the mapped views to the protected constructor. The view-model is read through a
 * getter here, while setting it is left to a subclass, which stores it and schedules the rebind.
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
 * Field order in the constructor matches the order of the casts made by the concrete subclass, so
 * the two must stay in step when the layout changes.
 */
public abstract class CxStoredPanelDetailContentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected StoredTDDetailViewModel mDetailcontentvm;

    /**
     * Three fields use the selection type and three use the text type, and the layout must declare
     * the same view classes, or the casts at construction fail.
     */
    @NonNull
    public final com.jallenex.mobile.uicomponent.CXSelectionField cxtifCountry;
    @NonNull
    public final com.jallenex.mobile.uicomponent.CXSelectionField cxtifExpiryDate;
    @NonNull
    public final com.jallenex.mobile.uicomponent.CXTextField cxtifFamilyName;
    @NonNull
    public final com.jallenex.mobile.uicomponent.CXTextField cxtifGivenName;
    @NonNull
    public final com.jallenex.mobile.uicomponent.CXSelectionField cxtifNationality;
    @NonNull
    public final com.jallenex.mobile.uicomponent.CXTextField cxtifTravelDocNum;
    @NonNull
    public final com.jallenex.mobile.uicomponent.CXSelectionField cxtifTravelDocType;
    /**
     * llContainer holds the form fields listed above.
     */
    @NonNull
    public final android.widget.LinearLayout llContainer;
    // init
    protected CxStoredPanelDetailContentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.jallenex.mobile.uicomponent.CXSelectionField cxtifCountry
        , com.jallenex.mobile.uicomponent.CXSelectionField cxtifExpiryDate
        , com.jallenex.mobile.uicomponent.CXTextField cxtifFamilyName
        , com.jallenex.mobile.uicomponent.CXTextField cxtifGivenName
        , com.jallenex.mobile.uicomponent.CXSelectionField cxtifNationality
        , com.jallenex.mobile.uicomponent.CXTextField cxtifTravelDocNum
        , com.jallenex.mobile.uicomponent.CXSelectionField cxtifTravelDocType
        , android.widget.LinearLayout llContainer
    ) {
        // The superclass records the component, the root view and how many observable slots the
        // subclass will use.
        super(_bindingComponent, _root, _localFieldCount);
        this.cxtifCountry = cxtifCountry;
        this.cxtifExpiryDate = cxtifExpiryDate;
        this.cxtifFamilyName = cxtifFamilyName;
        this.cxtifGivenName = cxtifGivenName;
        this.cxtifNationality = cxtifNationality;
        this.cxtifTravelDocNum = cxtifTravelDocNum;
        this.cxtifTravelDocType = cxtifTravelDocType;
        this.llContainer = llContainer;
    }
    //getter
    @Nullable
    public StoredTDDetailViewModel getDetailcontentvm() {
        // Returns whatever was last stored by the subclass setter, or null before any call.
        return mDetailcontentvm;
    }

    //setter
    public abstract void setDetailcontentvm(@Nullable StoredTDDetailViewModel Detailcontentvm);

    @NonNull
    public static CxStoredPanelDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CxStoredPanelDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CxStoredPanelDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (CxStoredPanelDetailContentBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cx_stored_panel_detail_content, null, false, component);
    }
    @NonNull
    public static CxStoredPanelDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // With attachToRoot true the inflated view is added to root at once. With false, root only
        // supplies layout parameters.
        return (CxStoredPanelDetailContentBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cx_stored_panel_detail_content, root, attachToRoot, component);
    }
    public static CxStoredPanelDetailContentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CxStoredPanelDetailContentBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast holds only when view is the root of cx_stored_panel_detail_content. Any other
        // layout yields a binding of another class.
        return (CxStoredPanelDetailContentBinding)bind(component, view, R.layout.cx_stored_panel_detail_content);
    }
}
