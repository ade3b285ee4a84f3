/*
 * Holds the binding for a seat-map legend laid out in a FrameLayout root. The values come from
 * four SeatLegendViewModel LiveData: an economy-class flag, a regular price, an extra-legroom
 * price and a flag that hides the layout. As in the other bindings, setViewModel, onFieldChange
 * and invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings then reads
 * and re-observes the changed LiveData and writes the matching views. Each ClickCallbackListener
 * is built with a source id, 1 or 2, and those ids match the cases in _internalCallbackOnClick,
 * where both clicks lead to the same view-model call.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the seat-map legend. Prices are set as HTML text and labels come from localization.
 * Visibility follows two Boolean LiveData fields, and two click targets both call displayStaticSeatLegend on
 * the view model.
 */
public class DynamicLegendBinding2 extends DynamicLegendBinding implements com.ixtafen.cxmobile.listeners.ClickCallbackListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two seat-type ImageViews have ids but no expressions; this map puts them at slots 9 and
     * 10 of the bindings array, after the nine tagged views at 0 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.layout_dynamic_legend_restricted_seat_iv, 9);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.layout_dynamic_legend_exl_seat_iv, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public DynamicLegendBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots hold the nine tagged views plus the two id-only image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DynamicLegendBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, one observer slot for each LiveData registered in
        // executeBindings; slot 9 fills the first view argument and slot 10 the sixth.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[9]
                , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[3]
                , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[2]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[5]
                , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[4]
                , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[8]
        );
        // The tags only served mapBindings to find these views, so they are cleared; the two
        // id-only image views had no such tag.
        this.layoutDynamicLegendExtraLegroomPriceTv.setTag(null);
        this.layoutDynamicLegendExtraLegroomTv.setTag(null);
        this.layoutDynamicLegendMoreFl.setTag(null);
        this.layoutDynamicLegendNonEconomyClassLl.setTag(null);
        this.layoutDynamicLegendRegularPriceTv.setTag(null);
        this.layoutDynamicLegendRegularTv.setTag(null);
        this.layoutDynamicLegendViewLegendTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be found from it later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.ixtafen.cxmobile.listeners.ClickCallbackListener(this, 1);
        mCallback28 = new com.ixtafen.cxmobile.listeners.ClickCallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is part of all masks in executeBindings, so one pass re-reads all four
            // LiveData, sets the localized labels and attaches both click listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id setViewModel reports; any other id returns
        // false.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.asr.viewModel.SeatLegendViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.asr.viewModel.SeatLegendViewModel ViewModel) {
        // Bit 0x10 is in the four value masks but not in the label mask, so swapping or clearing
        // the view model re-reads every LiveData without redoing the labels or listeners.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match executeBindings: 0 economy class, 1 regular price, 2 extra-legroom price, 3
        // the value from getHideDynamicLegendLayout().
        switch (localFieldId) {
            case 0 :
                return onEconomyClassChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onRegularPriceChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onExtraLegroomPriceChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onLegendVisibilityChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onEconomyClassChanged(androidx.lifecycle.LiveData<java.lang.Boolean> EconomyClass, int fieldId) {
        // LiveData changes arrive with field id 0; any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRegularPriceChanged(androidx.lifecycle.LiveData<java.lang.String> RegularPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onExtraLegroomPriceChanged(androidx.lifecycle.LiveData<java.lang.String> ExtraLegroomPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLegendVisibilityChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LegendVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change during this pass sets new
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEconomyClassGetValue = false;
        java.lang.String viewModelRegularPriceGetValue = null;
        java.lang.String viewModelExtraLegroomPriceGetValue = null;
        com.jallenex.mobile.module.asr.viewModel.SeatLegendViewModel viewModel = mViewModel;
        int viewModelEconomyClassViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRegularPrice = null;
        boolean viewModelLegendVisibilityGetValue = false;
        int viewModelLegendVisibilityViewGONEViewVISIBLE = 0;
        int viewModelEconomyClassViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelExtraLegroomPrice = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEconomyClass = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLegendVisibility = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.EconomyClass
                        viewModelEconomyClass = viewModel.isEconomyClass();
                    }
                    // Registering null here, when there is no view model, drops the observer that
                    // slot 0 held before.
                    updateLiveDataRegistration(0, viewModelEconomyClass);

                    // read viewModel.EconomyClass.getValue()
                    viewModelEconomyClassGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEconomyClass != null ? viewModelEconomyClass.getValue() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelEconomyClassGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (viewModel.EconomyClass.getValue()) ? (View.VISIBLE) : (View.GONE)
                    viewModelEconomyClassViewVISIBLEViewGONE = ((viewModelEconomyClassGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.EconomyClass.getValue() ? View.GONE : View.VISIBLE
                    viewModelEconomyClassViewGONEViewVISIBLE = viewModelEconomyClassGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.RegularPrice
                        viewModelRegularPrice = viewModel.getRegularSeatDisplayPrice();
                    }
                    updateLiveDataRegistration(1, viewModelRegularPrice);

                    if (viewModelRegularPrice != null) {
                        // read viewModel.RegularPrice.getValue()
                        viewModelRegularPriceGetValue = viewModelRegularPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ExtraLegroomPrice
                        viewModelExtraLegroomPrice = viewModel.getExtLegRoomSeatDisplayPrice();
                    }
                    updateLiveDataRegistration(2, viewModelExtraLegroomPrice);

                    if (viewModelExtraLegroomPrice != null) {
                        // read viewModel.ExtraLegroomPrice.getValue()
                        viewModelExtraLegroomPriceGetValue = viewModelExtraLegroomPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.LegendVisibility
                        viewModelLegendVisibility = viewModel.getHideDynamicLegendLayout();
                    }
                    updateLiveDataRegistration(3, viewModelLegendVisibility);

                    // read viewModel.LegendVisibility.getValue()
                    viewModelLegendVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLegendVisibility != null ? viewModelLegendVisibility.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelLegendVisibilityGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (viewModel.LegendVisibility.getValue()) ? (View.GONE) : (View.VISIBLE)
                    viewModelLegendVisibilityViewGONEViewVISIBLE = ((viewModelLegendVisibilityGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // The price text is passed through the HTML adapter, possibly as null.
                com.jallenex.cxmobile.profile.ui.html.HtmlBindingAdapters.setHtmlText(this.layoutDynamicLegendExtraLegroomPriceTv, viewModelExtraLegroomPriceGetValue);
        }
        // Labels and both click listeners are set only on 0x20 passes, i.e. after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.layoutDynamicLegendExtraLegroomTv.setText(com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mmb.seatmap.dynamicLegendExlSeat"));
            this.layoutDynamicLegendMoreFl.setOnClickListener(mCallback27);
            this.layoutDynamicLegendRegularTv.setText(com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mmb.seatmap.dynamicLegendRegularSeat"));
            this.layoutDynamicLegendViewLegendTv.setOnClickListener(mCallback28);
            this.layoutDynamicLegendViewLegendTv.setText(com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mmb.seatmap.dynamicLegendViewLegend"));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.layoutDynamicLegendNonEconomyClassLl.setVisibility(viewModelEconomyClassViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelEconomyClassViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                com.jallenex.cxmobile.profile.ui.html.HtmlBindingAdapters.setHtmlText(this.layoutDynamicLegendRegularPriceTv, viewModelRegularPriceGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The root FrameLayout itself is hidden or shown, so the whole legend follows the hide
            // flag.
            this.mboundView0.setVisibility(viewModelLegendVisibilityViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.jallenex.mobile.module.asr.viewModel.SeatLegendViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.displayStaticSeatLegend();
                }
                break;
            }
            // Source 2, the view-legend text, calls the same view-model method as source 1, the
            // more frame.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.jallenex.mobile.module.asr.viewModel.SeatLegendViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.displayStaticSeatLegend();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.EconomyClass
        flag 1 (0x2L): viewModel.RegularPrice
        flag 2 (0x4L): viewModel.ExtraLegroomPrice
        flag 3 (0x8L): viewModel.LegendVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flags 6-11 (0x40L-0x800L): branches of the visibility ternaries
    flag mapping end*/
}
