/*
 * Binds one flight search result row to a SearchResultAdapterViewModel: nineteen LiveData values
 * from the view model supply the row's times, airport codes, fee, cabin, carrier text and several
 * visibility flags, and two reusable click listeners send taps back to the view model. The
 * constructor finds the views through mapBindings and requests a full bind. After that,
 * setViewModel or a change in any observed LiveData sets bits in the shared mDirtyFlags mask and
 * asks for a rebind. executeBindings then takes and clears that mask under the lock, re-reads only
 * the values whose bits are set, re-registers the matching observer slot, and pushes the results
 * to the views. Slot numbers in updateLiveDataRegistration, the cases in onFieldChange and the
 * dirty bits must stay aligned: the value observed in slot n always owns bit 1 << n.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcRemarkListLayerViewModel;
import com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary.SearchResultAdapterViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;

/**
 * Most bound views are passed to the superclass constructor and used here through inherited fields
 * such as travelBubble and tvCabin, and so is the inherited mViewModel. Only three views that the
 * superclass does not receive are held in this class.
 */
public class SearchResultBindingImpl extends SearchSummaryItemBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to fixed indices in the bindings array, so that mapBindings stores those views
     * where the constructor expects to read them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // bits 0-18: observed LiveData fields, bit 19: view model, bit 20: initial full bind
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final CustomTextView mboundView8;
    private OpenFlightDetailOverlayClickListener mOpenFlightDetailListener;
    private SelectDepartOrReturnClickListener mSelectDepartOrReturnListener;

    static {
        // Each entry puts the view with that ID at index 24 to 30. These indices must match the
        // casts of bindings[24] to bindings[30] in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 24);
        sViewsWithIds.put(R.id.tv_provider, 25);
        sViewsWithIds.put(R.id.iv_jallenex_logo, 26);
        sViewsWithIds.put(R.id.iv_oneworld_logo, 27);
        sViewsWithIds.put(R.id.iv_emirates_logo, 28);
        sViewsWithIds.put(R.id.iv_lufthanza_logo, 29);
        sViewsWithIds.put(R.id.iv_airnewzealand_logo, 30);
    }

    /**
     * mapBindings walks the view tree under root and fills a 31-entry array, with indices 0 to 30,
     * that the private constructor then picks apart by index.
     */
    public SearchResultBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private SearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 reserves one observer slot for each LiveData, numbered 0 to 18. Each argument is
        // cast by its array index, so if the layout moves a view to another index, the cast fails
        // at construction.
        super(bindingComponent, root, 19
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.RelativeLayout) bindings[27]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[29]
                , (com.jallenex.mobile.module.ndcBooking.widget.NdcRemarkListLayer) bindings[13]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.Button) bindings[22]
                , (android.widget.RelativeLayout) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[25]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[18]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[11]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[21]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[20]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[19]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[9]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[12]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[10]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[6]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[15]
                );
        // Clears the tags that mapBindings used to locate each view, so the tags do not stay on
        // the views after construction.
        this.ctvFlightSearchLowPriceIndicatorIcon.setTag(null);
        this.flightNumber.setTag(null);
        this.ivStopOverDot.setTag(null);
        this.layoutCabinDifferenceRemarks.setTag(null);
        // The root ConstraintLayout is kept only so that its tag can be cleared. It takes no bound
        // values.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView16 later gets the same open-detail click listener as rlViewDetail and
        // tvViewDetail.
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        // mboundView8 shows the value from getArrivalTimeDayDiff, and it is hidden when that value
        // is empty.
        this.mboundView8 = (CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlViewDetail.setTag(null);
        this.selectButton.setTag(null);
        this.sendBmpBt.setTag(null);
        this.travelBubble.setTag(null);
        this.tvArrivalTime.setTag(null);
        this.tvCabin.setTag(null);
        this.tvDepartureTime.setTag(null);
        this.tvDestinationCode.setTag(null);
        this.tvFee.setTag(null);
        this.tvFeeCurrency.setTag(null);
        this.tvFlightDuration.setTag(null);
        this.tvFrom.setTag(null);
        this.tvOriginCode.setTag(null);
        this.tvOtherCarrier.setTag(null);
        this.tvStopOverCode.setTag(null);
        this.tvStopOverCount.setTag(null);
        this.tvViewDetail.setTag(null);
        // Links this binding to its root view, so that the binding can later be found from that
        // view.
        setRootTag(root);
        // Comes last so that every field above is assigned before the first bind is requested.
        invalidateAll();
    }

    /**
     * Requests a full rebind that reapplies every bound value, including the static labels, which
     * only this bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than OR-ing into it, so any pending bits are replaced.
                // Bit 20 alone is still enough, because every read block and every update block
                // tests a mask that contains 0x100000.
                mDirtyFlags = 0x100000L;
        }
        // Schedules executeBindings. The flags set above tell that pass what to refresh.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings, which resets the mask to
     * 0 when it starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the data-binding framework. Only variable id 2, the same id that
     * setViewModel announces, is accepted here.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // A null variable passes through to setViewModel, which clears the row's bindings on
            // the next pass. Any other id returns false, telling the caller that this layout has
            // no such variable.
            if (2 == variableId) {
                setViewModel((SearchResultAdapterViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the new view model and marks bit 19 (0x80000), which reruns every read block but
     * leaves out the full-bind-only labels. For example, rebinding the row to another result
     * refreshes all nineteen values and both listeners.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable SearchResultAdapterViewModel ViewModel) {
        // Assigned before the flag is set, so the rebind that follows always reads the new
        // instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Notifies any observers of this binding that the viewModel variable changed, then
        // schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when the LiveData registered in a slot changes. localFieldId is the slot number
     * passed to updateLiveDataRegistration. Returning true tells the base class to schedule a
     * rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must equal the slot used for the same LiveData in executeBindings.
        // Otherwise a change would mark the wrong bit, and the wrong view would refresh.
        switch (localFieldId) {
            case 0 :
                return onTravelBubbleVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onCabinChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onFeeCurrencyChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onLabelTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onFeeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onFlightDurationChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onStopOverVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onDestinationCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onLowPriceIconVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onOtherCarrierChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onDepartureTimeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onArrivalTimeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onStopOverCountChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onFlightNumberChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onOriginCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onStopOverCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onTravelBubbleStyleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onOtherCarrierVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onCabinRemarksVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Every slot handler follows this pattern: only a whole-value notification (BR._all) marks the
     * slot's bit and returns true. Any other field id is ignored and causes no rebind. For
     * example, a new fee value reaches onFeeChanged and sets 0x10.
     */
    private boolean onTravelBubbleVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTravelBubbleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCabinChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCabin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFeeCurrencyChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFeeCurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3. executeBindings registers the LiveData returned by getArrivalTimeDayDiff in
     * this slot, so this bit refreshes the text and visibility of mboundView8.
     */
    private boolean onLabelTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFeeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlightDurationChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFlightDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onStopOverVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStopOverVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onDestinationCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDestinationCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onLowPriceIconVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLowPriceIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onOtherCarrierChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtherCarrier, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onDepartureTimeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDepartureTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onArrivalTimeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelArrivalTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onStopOverCountChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStopOverCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlightNumberChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFlightNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onOriginCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOriginCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onStopOverCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStopOverCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTravelBubbleStyleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTravelBubbleStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onOtherCarrierVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOtherCarrierVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onCabinRemarksVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCabinRemarksVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind scheduled by invalidateAll, setViewModel or a LiveData change. It first
     * reads values, then updates views, and both phases are gated by the same per-value masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically. A change that arrives while this pass is running
        // sets fresh bits in mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass uses the same instance even if
        // setViewModel runs during the pass.
        SearchResultAdapterViewModel viewModel = mViewModel;
        LiveData<java.lang.Boolean> ViewModelTravelBubbleVisible = null;
        LiveData<java.lang.String> ViewModelCabin = null;
        LiveData<java.lang.String> ViewModelFeeCurrency = null;
        LiveData<java.lang.String> ViewModelArrivalTimeDayDiff = null;
        LiveData<java.lang.String> ViewModelFee = null;
        LiveData<java.lang.String> ViewModelFlightDuration = null;
        LiveData<java.lang.Boolean> ViewModelStopOverVisible = null;
        LiveData<java.lang.String> ViewModelDestinationCode = null;
        LiveData<java.lang.Boolean> ViewModelLowPriceIconVisible = null;
        LiveData<java.lang.String> ViewModelOtherCarrier = null;
        LiveData<java.lang.String> ViewModelDepartureTime = null;
        LiveData<java.lang.String> ViewModelArrivalTime = null;
        LiveData<java.lang.String> ViewModelStopOverCount = null;
        LiveData<java.lang.String> ViewModelFlightNumber = null;
        LiveData<java.lang.String> ViewModelOriginCode = null;
        LiveData<java.lang.String> ViewModelStopOverCode = null;
        LiveData<java.lang.Boolean> ViewModelTravelBubbleStyle = null;
        LiveData<java.lang.Boolean> ViewModelOtherCarrierVisible = null;
        LiveData<java.lang.Boolean> ViewModelCabinRemarksVisible = null;
        int ViewModelTravelBubbleVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrueViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelCabinValue = null;
        java.lang.String viewModelLabelTextValue = null;
        boolean viewModelLabelTextIsEmpty = false;
        int ViewModelArrivalTimeIsEmptyViewGONEViewViewVISIBLE = 0;
        java.lang.String ViewModelFeeValue = null;
        java.lang.String ViewModelFlightDurationValue = null;
        boolean ViewModelStopOverVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrue = false;
        int ViewModelStopOverVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelFeeCurrencyValue = null;
        java.lang.String ViewModelDestinationCodeValue = null;
        NdcRemarkListLayerViewModel viewModelRemarkListLayerViewModel = null;
        boolean ViewModelTravelBubbleVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrue = false;
        boolean ViewModelLowPriceIconVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrue = false;
        int ViewModelLowPriceIconVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrueViewVISIBLEViewINVISIBLE = 0;
        java.lang.String ViewModelOriginCodeValue = null;
        java.lang.String ViewModelDepartureTimeValue = null;
        java.lang.String ViewModelOtherCarrierValue = null;
        java.lang.String ViewModelArrivalTimeValue = null;
        java.lang.String ViewModelStopOverCountValue = null;
        boolean ViewModelCabinRemarksVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrue = false;
        int ViewModelCabinRemarksVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrueViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelFlightNumberValue = null;
        OpenFlightDetailOverlayClickListener viewModelSelectFlight = null;
        SelectDepartOrReturnClickListener viewModelConfirmSelection = null;
        java.lang.String ViewModelStopOverCodeValue = null;
        java.lang.String viewModelTravelBubbleTextOrNonTravelBubbleText = null;
        int ViewModelTravelBubbleStyleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrueIntColorRedIntColorDimGray = 0;
        Drawable viewModelTravelBubbleStyleDrawableRedOrDrawableDimGray = null;
        boolean ViewModelTravelBubbleStyleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrue = false;
        boolean ViewModelOtherCarrierVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrue = false;
        int ViewModelOtherCarrierVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrueViewVISIBLEViewGONE = 0;
        // 0x1fffff covers bits 0 to 20. If none of them is set, all reads are skipped, and every
        // update mask below also fails.
        if ((dirtyFlags & 0x1fffffL) != 0) {


                // Every read mask is 0x180000 plus the value's own bit, so each block runs on its
                // own change, on a new view model (bit 19) or on a full bind (bit 20). For
                // example, 0x1 from the visibility LiveData or 0x80000 from setViewModel both
                // enter here.
                if ((dirtyFlags & 0x180001L) != 0) {
                        if(viewModel != null){
                            ViewModelTravelBubbleVisible = viewModel.getShowTravelBubble();
                        }
                    // Registers the current LiveData in slot 0, so that later changes to it arrive
                    // as onFieldChange(0, ...). With no view model it passes null, and no LiveData
                    // is observed for that slot.
                    updateLiveDataRegistration(0, ViewModelTravelBubbleVisible);
                        if(ViewModelTravelBubbleVisible != null){
                            // safeUnbox turns a null Boolean into false, so a missing value
                            // behaves like false.
                            ViewModelTravelBubbleVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrue = safeUnbox(ViewModelTravelBubbleVisible.getValue());
                        }
                    // Records the chosen branch in bits above bit 20 of the local copy only.
                    // mDirtyFlags was already cleared, and none of the masks tested later include
                    // these bits, so they do not change which updates run.
                    if((dirtyFlags & 0x180001L) != 0) {
                        if(ViewModelTravelBubbleVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrue) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }

                        // true gives VISIBLE, and false or a null value gives GONE, so the view
                        // also takes no layout space.
                        ViewModelTravelBubbleVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrueViewVISIBLEViewGONE = ViewModelTravelBubbleVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrue ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0x180002L) != 0) {
                        if(viewModel != null){
                            // Cabin text for tvCabin. A null LiveData or null value is applied as
                            // null text.
                            ViewModelCabin = viewModel.getCabin();
                        }
                    updateLiveDataRegistration(1, ViewModelCabin);
                        if(ViewModelCabin != null){
                            ViewModelCabinValue = ViewModelCabin.getValue();
                        }
                }

                if ((dirtyFlags & 0x180004L) != 0) {
                        if(viewModel != null){
                            // The currency comes from its own slot 2, separate from the fee amount
                            // in slot 4, so either one can refresh without the other.
                            ViewModelFeeCurrency = viewModel.getFeeCurrency();
                        }
                    updateLiveDataRegistration(2, ViewModelFeeCurrency);
                        if(ViewModelFeeCurrency != null){
                            viewModelFeeCurrencyValue = ViewModelFeeCurrency.getValue();
                        }
                }

                if ((dirtyFlags & 0x180008L) != 0) {
                        if(viewModel != null){
                            // Slot 3 observes getArrivalTimeDayDiff. Its value becomes both the
                            // text and the visibility of mboundView8.
                            ViewModelArrivalTimeDayDiff = viewModel.getArrivalTimeDayDiff();
                        }
                    updateLiveDataRegistration(3, ViewModelArrivalTimeDayDiff);
                        if(ViewModelArrivalTimeDayDiff != null){
                            viewModelLabelTextValue = ViewModelArrivalTimeDayDiff.getValue();
                        }


                        // TextUtils.isEmpty is true for null or "". For example, "+1" leaves the
                        // label VISIBLE, while null or "" makes it GONE.
                        viewModelLabelTextIsEmpty = TextUtils.isEmpty(viewModelLabelTextValue);
                    if((dirtyFlags & 0x180008L) != 0) {
                        if(viewModelLabelTextIsEmpty) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }

                        ViewModelArrivalTimeIsEmptyViewGONEViewViewVISIBLE = viewModelLabelTextIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                }

                if ((dirtyFlags & 0x180010L) != 0) {
                        if(viewModel != null){
                            // The fee amount, applied with plain setText to tvFee.
                            ViewModelFee = viewModel.getFlightFee();
                        }
                    updateLiveDataRegistration(4, ViewModelFee);
                        if(ViewModelFee != null){
                            ViewModelFeeValue = ViewModelFee.getValue();
                        }
                }

                if ((dirtyFlags & 0x180020L) != 0) {
                        if(viewModel != null){
                            ViewModelFlightDuration = viewModel.getFlightDuration();
                        }
                    updateLiveDataRegistration(5, ViewModelFlightDuration);
                        if(ViewModelFlightDuration != null){
                            ViewModelFlightDurationValue = ViewModelFlightDuration.getValue();
                        }
                }

                if ((dirtyFlags & 0x180040L) != 0) {
                        if(viewModel != null){
                            // A single Boolean from getHasStopOver controls the visibility of
                            // three views: ivStopOverDot, tvStopOverCode and tvStopOverCount.
                            // Their texts are read separately in slots 15 and 12.
                            ViewModelStopOverVisible = viewModel.getHasStopOver();
                        }
                    updateLiveDataRegistration(6, ViewModelStopOverVisible);
                        if(ViewModelStopOverVisible != null){
                            ViewModelStopOverVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrue = safeUnbox(ViewModelStopOverVisible.getValue());
                        }
                    if((dirtyFlags & 0x180040L) != 0) {
                        if(ViewModelStopOverVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrue) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }

                        ViewModelStopOverVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrueViewVISIBLEViewGONE = ViewModelStopOverVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrue ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0x180080L) != 0) {
                        if(viewModel != null){
                            ViewModelDestinationCode = viewModel.getDestinationCode();
                        }
                    updateLiveDataRegistration(7, ViewModelDestinationCode);
                        if(ViewModelDestinationCode != null){
                            ViewModelDestinationCodeValue = ViewModelDestinationCode.getValue();
                        }
                }

                if ((dirtyFlags & 0x180100L) != 0) {
                        if(viewModel != null){
                            ViewModelLowPriceIconVisible = viewModel.isLowestPrice();
                        }
                    updateLiveDataRegistration(8, ViewModelLowPriceIconVisible);
                        if(ViewModelLowPriceIconVisible != null){
                            ViewModelLowPriceIconVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrue = safeUnbox(ViewModelLowPriceIconVisible.getValue());
                        }
                    if((dirtyFlags & 0x180100L) != 0) {
                        if(ViewModelLowPriceIconVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrue) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }

                        // Unlike the other flags, false maps to INVISIBLE rather than GONE, so the
                        // icon's space stays reserved and the row's layout does not shift.
                        ViewModelLowPriceIconVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrueViewVISIBLEViewINVISIBLE = ViewModelLowPriceIconVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrue ? View.VISIBLE : View.INVISIBLE;
                }

                if ((dirtyFlags & 0x180200L) != 0) {
                        if(viewModel != null){
                            // This text is later applied with setHtmlText, so markup in the value
                            // is rendered rather than shown as plain text.
                            ViewModelOtherCarrier = viewModel.getOtherCarrierString();
                        }
                    updateLiveDataRegistration(9, ViewModelOtherCarrier);
                        if(ViewModelOtherCarrier != null){
                            ViewModelOtherCarrierValue = ViewModelOtherCarrier.getValue();
                        }
                }

                if ((dirtyFlags & 0x180400L) != 0) {
                        if(viewModel != null){
                            ViewModelDepartureTime = viewModel.getDepartureTime();
                        }
                    updateLiveDataRegistration(10, ViewModelDepartureTime);
                        if(ViewModelDepartureTime != null){
                            ViewModelDepartureTimeValue = ViewModelDepartureTime.getValue();
                        }
                }

                if ((dirtyFlags & 0x180800L) != 0) {
                        if(viewModel != null){
                            ViewModelArrivalTime = viewModel.getArrivalTime();
                        }
                    updateLiveDataRegistration(11, ViewModelArrivalTime);
                        if(ViewModelArrivalTime != null){
                            ViewModelArrivalTimeValue = ViewModelArrivalTime.getValue();
                        }
                }

                if ((dirtyFlags & 0x181000L) != 0) {
                        if(viewModel != null){
                            // The value from getStopOver fills tvStopOverCount, and slot 6 decides
                            // whether that view is shown.
                            ViewModelStopOverCount = viewModel.getStopOver();
                        }
                    updateLiveDataRegistration(12, ViewModelStopOverCount);
                        if(ViewModelStopOverCount != null){
                            ViewModelStopOverCountValue = ViewModelStopOverCount.getValue();
                        }
                }

                if ((dirtyFlags & 0x182000L) != 0) {
                        if(viewModel != null){
                            // Applied to flightNumber in the update phase under the same 0x182000
                            // mask.
                            ViewModelFlightNumber = viewModel.getFlightNumber();
                        }
                    updateLiveDataRegistration(13, ViewModelFlightNumber);
                        if(ViewModelFlightNumber != null){
                            ViewModelFlightNumberValue = ViewModelFlightNumber.getValue();
                        }
                }

                // This block depends only on bits 19 and 20, and it registers no observer. The
                // remark-list view model and the listeners are read again only after setViewModel
                // or invalidateAll.
                if ((dirtyFlags & 0x180000L) != 0) {

                        if(viewModel != null){
                            viewModelRemarkListLayerViewModel = viewModel.getRemarkListLayerViewModel();
                        }

                        if(viewModel != null){


                            // Each listener is created once per binding and reused. Later passes
                            // only point it at the current view model.
                            if (mOpenFlightDetailListener == null) {
                                mOpenFlightDetailListener = new OpenFlightDetailOverlayClickListener();
                            }
                            viewModelSelectFlight = mOpenFlightDetailListener;



                            // mOpenFlightDetailListener is non-null at this point, and viewModel
                            // is non-null inside this branch, so setValue returns the same
                            // listener, now targeting this view model.
                            if(mOpenFlightDetailListener != null){
                                viewModelSelectFlight = mOpenFlightDetailListener.setValue(viewModel);
                            }
                        }

                        if(viewModel != null){


                            if (mSelectDepartOrReturnListener == null) {
                                mSelectDepartOrReturnListener = new SelectDepartOrReturnClickListener();
                            }
                            viewModelConfirmSelection = mSelectDepartOrReturnListener;



                            if(mSelectDepartOrReturnListener != null){
                                // Works the same way for the confirm-selection listener. With no
                                // view model, the whole block is skipped, and both locals stay
                                // null.
                                viewModelConfirmSelection = mSelectDepartOrReturnListener.setValue(viewModel);
                            }
                        }
                }
                if ((dirtyFlags & 0x184000L) != 0) {
                        if(viewModel != null){
                            // Origin code for tvOriginCode. Its slot 14 has bit 0x4000.
                            ViewModelOriginCode = viewModel.getOriginCode();
                        }
                    updateLiveDataRegistration(14, ViewModelOriginCode);
                        if(ViewModelOriginCode != null){
                            ViewModelOriginCodeValue = ViewModelOriginCode.getValue();
                        }
                }

                if ((dirtyFlags & 0x188000L) != 0) {
                        if(viewModel != null){
                            // Stop-over airport code for tvStopOverCode.
                            ViewModelStopOverCode = viewModel.getStopOverCode();
                        }
                    updateLiveDataRegistration(15, ViewModelStopOverCode);
                        if(ViewModelStopOverCode != null){
                            ViewModelStopOverCodeValue = ViewModelStopOverCode.getValue();
                        }
                }

                if ((dirtyFlags & 0x190000L) != 0) {
                        if(viewModel != null){
                            // isTravelBubble picks the travelBubble label's style, that is its
                            // text, text color and background. Whether the label is shown at all
                            // comes from getShowTravelBubble in slot 0.
                            ViewModelTravelBubbleStyle = viewModel.isTravelBubble();
                        }
                    updateLiveDataRegistration(16, ViewModelTravelBubbleStyle);
                        if(ViewModelTravelBubbleStyle != null){
                            ViewModelTravelBubbleStyleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrue = safeUnbox(ViewModelTravelBubbleStyle.getValue());
                        }
                    if((dirtyFlags & 0x190000L) != 0) {
                        if(ViewModelTravelBubbleStyleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrue) {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x80000000L;
                        }
                    }

                        // The localization key is chosen by the flag, and the label is looked up
                        // on every pass of this block. With a false or null flag, the
                        // "ndc.result.nontravelbubbleflight" key is used.
                        viewModelTravelBubbleTextOrNonTravelBubbleText = LocalizationLookup.getLocalizedLabel(ViewModelTravelBubbleStyleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrue ? "ndc.result.travelbubbleflight" : "ndc.result.nontravelbubbleflight");

                    // The color and drawable are resolved through the travelBubble view. true
                    // gives R.color.tc_6 with the red circle background, and false gives
                    // R.color.tc_24 with the dim gray one.
                    ViewModelTravelBubbleStyleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrueIntColorRedIntColorDimGray = ViewModelTravelBubbleStyleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrue ? getColorFromResource(travelBubble, R.color.tc_6) : getColorFromResource(travelBubble, R.color.tc_24);
                    viewModelTravelBubbleStyleDrawableRedOrDrawableDimGray = ViewModelTravelBubbleStyleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrue ? getDrawableFromResource(travelBubble, R.drawable.circle_bg_travel_bubble_red) : getDrawableFromResource(travelBubble, R.drawable.circle_bg_travel_bubble_dim_gray);
                }

                if ((dirtyFlags & 0x1a0000L) != 0) {
                        if(viewModel != null){
                            // The visibility of tvOtherCarrier is read from isOtherCarrier(). The
                            // text of tvOtherCarrier comes from getOtherCarrierString() in slot 9.
                            ViewModelOtherCarrierVisible = viewModel.isOtherCarrier();
                        }
                    // Slot 17 holds the visibility of tvOtherCarrier, and bit 0x20000 refreshes
                    // that visibility alone.
                    updateLiveDataRegistration(17, ViewModelOtherCarrierVisible);
                        if(ViewModelOtherCarrierVisible != null){
                            ViewModelOtherCarrierVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrue = safeUnbox(ViewModelOtherCarrierVisible.getValue());
                        }
                    if((dirtyFlags & 0x1a0000L) != 0) {
                        if(ViewModelOtherCarrierVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrue) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                        ViewModelOtherCarrierVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrueViewVISIBLEViewGONE = ViewModelOtherCarrierVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrue ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0x1c0000L) != 0) {
                        if(viewModel != null){
                            // The visibility of layoutCabinDifferenceRemarks is read from
                            // isDiffCabin(). The remark content is bound separately, from
                            // getRemarkListLayerViewModel(), in the view-model block.
                            ViewModelCabinRemarksVisible = viewModel.isDiffCabin();
                        }
                    // Slot 18 has bit 0x40000. A false or null value hides the remarks layout with
                    // GONE.
                    updateLiveDataRegistration(18, ViewModelCabinRemarksVisible);
                        if(ViewModelCabinRemarksVisible != null){
                            ViewModelCabinRemarksVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrue = safeUnbox(ViewModelCabinRemarksVisible.getValue());
                        }
                    if((dirtyFlags & 0x1c0000L) != 0) {
                        if(ViewModelCabinRemarksVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrue) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }

                        ViewModelCabinRemarksVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrueViewVISIBLEViewGONE = ViewModelCabinRemarksVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrue ? View.VISIBLE : View.GONE;
                }
        }

            // Update phase: each view is updated under the same mask as the read block that
            // produced its value. For example, a cabin change (0x2) updates only tvCabin, and a
            // new view model updates every view except the full-bind labels.
            if ((dirtyFlags & 0x180001L) != 0) {

                // Only the visibility is set here. travelBubble's text, color and background are
                // applied under 0x190000 further down.
                this.travelBubble.setVisibility(ViewModelTravelBubbleVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrueViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x180002L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCabin, ViewModelCabinValue);
            }
            if ((dirtyFlags & 0x180004L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeeCurrency, viewModelFeeCurrencyValue);
            }
            if ((dirtyFlags & 0x180100L) != 0) {

                this.ctvFlightSearchLowPriceIndicatorIcon.setVisibility(ViewModelLowPriceIconVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrueViewVISIBLEViewINVISIBLE);
            }
            if ((dirtyFlags & 0x180020L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightDuration, ViewModelFlightDurationValue);
            }
            if ((dirtyFlags & 0x180040L) != 0) {

                // All three stop-over views share one computed visibility value, so they are
                // always shown or hidden together.
                this.ivStopOverDot.setVisibility(ViewModelStopOverVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrueViewVISIBLEViewGONE);
                this.tvStopOverCode.setVisibility(ViewModelStopOverVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrueViewVISIBLEViewGONE);
                this.tvStopOverCount.setVisibility(ViewModelStopOverVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrueViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x180080L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestinationCode, ViewModelDestinationCodeValue);
            }
            if ((dirtyFlags & 0x1c0000L) != 0) {

                // The visibility of the remarks layout is set from slot 18, independently of the
                // remark content that is bound just below.
                this.layoutCabinDifferenceRemarks.setVisibility(ViewModelCabinRemarksVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrueViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x180000L) != 0) {

                // When there is no view model, the remark view model and both listeners are null
                // here, so the remark layout is bound with null and these views get null click
                // listeners, which means taps reach no view model.
                com.jallenex.mobile.ndc.flightsummary.ViewBindingAdapters.bindRemarkListViewModel(this.layoutCabinDifferenceRemarks, viewModelRemarkListLayerViewModel);
                // mboundView16, rlViewDetail and tvViewDetail open the flight detail overlay.
                // selectButton and sendBmpBt trigger selectDepartOrReturn.
                this.mboundView16.setOnClickListener(viewModelSelectFlight);
                this.rlViewDetail.setOnClickListener(viewModelSelectFlight);
                this.selectButton.setOnClickListener(viewModelConfirmSelection);
                this.sendBmpBt.setOnClickListener(viewModelConfirmSelection);
                this.tvViewDetail.setOnClickListener(viewModelSelectFlight);
            }
            if ((dirtyFlags & 0x180010L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, ViewModelFeeValue);
            }
            if ((dirtyFlags & 0x180200L) != 0) {

                    // Uses the HTML adapter, unlike the other text fields, to match how the
                    // carrier string is meant to be displayed.
                    com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlText(this.tvOtherCarrier, ViewModelOtherCarrierValue);
            }
            if ((dirtyFlags & 0x180400L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartureTime, ViewModelDepartureTimeValue);
            }
            if ((dirtyFlags & 0x180008L) != 0) {


                // The same day-diff value drives the text and the visibility, so an empty value
                // sets empty text and hides the view.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelLabelTextValue);
                this.mboundView8.setVisibility(ViewModelArrivalTimeIsEmptyViewGONEViewViewVISIBLE);
            }
            if ((dirtyFlags & 0x182000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightNumber, ViewModelFlightNumberValue);
            }
            if ((dirtyFlags & 0x180800L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalTime, ViewModelArrivalTimeValue);
            }
            if ((dirtyFlags & 0x184000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginCode, ViewModelOriginCodeValue);
            }
            if ((dirtyFlags & 0x181000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStopOverCount, ViewModelStopOverCountValue);
            }
            if ((dirtyFlags & 0x188000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStopOverCode, ViewModelStopOverCodeValue);
            }
            if ((dirtyFlags & 0x190000L) != 0) {


                // Background, text and text color change together from one flag, so the travel
                // bubble style cannot show a mix of the two states.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.travelBubble, viewModelTravelBubbleStyleDrawableRedOrDrawableDimGray);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.travelBubble, viewModelTravelBubbleTextOrNonTravelBubbleText);
                this.travelBubble.setTextColor(ViewModelTravelBubbleStyleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrueIntColorRedIntColorDimGray);
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {

                // Only the visibility of tvOtherCarrier is set here. Its text is set under
                // 0x180200.
                this.tvOtherCarrier.setVisibility(ViewModelOtherCarrierVisibleShowQueryViewDataBindingAndroidDatabindingViewsBooleanTrueViewVISIBLEViewGONE);
            }
            // The static labels and the remark list's layout suppression are set only on a full bind. Setting a
            // new view model does not reapply them.
            if ((dirtyFlags & 0x100000L) != 0) {

                    // The localized labels are looked up only at this point, so they change on the
                    // next invalidateAll, since bit 20 is set only there. tvViewDetail goes
                    // through the HTML adapter, like tvOtherCarrier.
                    com.jallenex.mobile.ndc.flightsummary.ViewBindingAdapters.bindSuppressLayout(this.layoutCabinDifferenceRemarks, true);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectButton, LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearch.selectflightdate"));
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.leavingFrom"));
                    com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlText(this.tvViewDetail, LocalizationLookup.getLocalizedLabel("ndc.viewDetails"));
            }
    }

    /**
     * Click target that forwards to openFlightDetailOverlay on the view model last given to setValue.
     */
    public static class OpenFlightDetailOverlayClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the view model most recently passed by executeBindings. setValue returns null for
         * a null view model, so the views get no listener instead of one with nothing to call.
         */
        private SearchResultAdapterViewModel value;
        public OpenFlightDetailOverlayClickListener setValue(SearchResultAdapterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view through to openFlightDetailOverlay on the stored view model.
            this.value.openFlightDetailOverlay(arg0);
        }
    }
    /**
     * Click target that forwards to selectDepartOrReturn on the view model last given to setValue.
     */
    public static class SelectDepartOrReturnClickListener implements android.view.View.OnClickListener{
        /**
         * Behaves like the listener above, but targets selectDepartOrReturn. It is shared by
         * selectButton and sendBmpBt.
         */
        private SearchResultAdapterViewModel value;
        public SelectDepartOrReturnClickListener setValue(SearchResultAdapterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view through, so the view model receives the view that was
            // pressed.
            this.value.selectDepartOrReturn(arg0);
        }
    }
}
