/*
 * Abstract data-binding base for a travel-document basic input form, wired to a bindable
 * TravelDocPageOneViewModel. The constructor stores each view a subclass passes in. It also
 * registers each of the four included layout bindings with setContainedBinding, so they are tied
 * to this parent binding. The view model is set through setTravelDocViewModel, which subclasses
 * implement.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.olci.viewmodel.TravelDocPageOneViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;

public abstract class BasicInputFormBinding extends ViewDataBinding {
    @NonNull
    public final CXCtaButton ctaBasicInputFormNext;

    @NonNull
    public final StatusBarBinding3 header;

    @NonNull
    public final PassengerInfoFormBinding layoutContactInfo;

    @NonNull
    public final PersonalDetailsBinding layoutPersonalInfo;

    @Bindable
    protected TravelDocPageOneViewModel mTravelDocViewModel;

    @NonNull
    public final CXRemarkPanel remarkPanelMaskedInfoReminder;

    @NonNull
    public final NestedScrollView svBasicInputForm;

    @NonNull
    public final TravelDocHeaderBinding travelDocHeader;

    @NonNull
    public final View vGrayLine;

    protected BasicInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
              CXCtaButton ctaBasicInputFormNext, StatusBarBinding3 header, PassengerInfoFormBinding layoutContactInfo,
              PersonalDetailsBinding layoutPersonalInfo, CXRemarkPanel remarkPanelMaskedInfoReminder,
              NestedScrollView svBasicInputForm, TravelDocHeaderBinding travelDocHeader, View vGrayLine) {
        // The superclass call must run first; _localFieldCount tells ViewDataBinding how many
        // observable local fields it has to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaBasicInputFormNext = ctaBasicInputFormNext;
        this.header = header;
        // Registering the child marks this binding as its container, so the child's rebind
        // requests are routed through this parent instead of running on their own.
        setContainedBinding(this.header);
        this.layoutContactInfo = layoutContactInfo;
        setContainedBinding(this.layoutContactInfo);
        this.layoutPersonalInfo = layoutPersonalInfo;
        setContainedBinding(this.layoutPersonalInfo);
        this.remarkPanelMaskedInfoReminder = remarkPanelMaskedInfoReminder;
        // Plain views such as the scroll view and remark panel are not bindings, so they are only
        // stored and never registered as contained.
        this.svBasicInputForm = svBasicInputForm;
        this.travelDocHeader = travelDocHeader;
        setContainedBinding(this.travelDocHeader);
        this.vGrayLine = vGrayLine;
    }

    /**
     * Null is accepted, per the annotation; concrete subclasses decide how the model is stored and
     * how the layout is rebound.
     */
    public abstract void setTravelDocViewModel(@Nullable TravelDocPageOneViewModel travelDocViewModel);
}
