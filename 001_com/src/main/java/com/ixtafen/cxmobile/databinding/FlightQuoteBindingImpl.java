/*
 * Binds one FlightQuoteFlightsModel to a flight-quote row. setData stores the model and marks it
 * dirty, requestRebind schedules work, and executeBindings later reads the model's getters and
 * writes text and visibility into the row's views. mapBindings fills a 16-slot view array, and
 * each slot is either kept in a field of this class or passed to the FlightSelectionItemBinding
 * base. The 64-bit mDirtyFlags word carries what changed from the setters to the rebind pass, and
 * every access to it after construction happens under synchronized(this).
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FlightQuoteBindingImpl extends FlightSelectionItemBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the four container ids to slots 12 to 15, which mapBindings fills by view id. Slots
        // 0 to 11 are found by the tags the layout puts on its views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.lll_flight_selection_select_ctv_container, 12);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.lll_flight_selection_select_arrow_container, 13);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.lll_flight_selection_date_container, 14);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.lll_flight_selection_select_amount_container, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds slot N of the bindings array; this one is the image whose visibility
     * follows lowestPrice.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView2;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView3;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView4;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView5;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView6;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView7;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView8;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView9;

    /**
     * mapBindings walks root and returns a 16-element array; the size must exceed the highest slot
     * used, which is 15.
     */
    public FlightQuoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its expected view type, so a layout with a view of a different type
     * fails here with ClassCastException. The 0 passed to the base means no observable fields are
     * tracked, which matches onFieldChange always returning false.
     */
    private FlightQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jallenex.mobile.ui.CustomTextView) bindings[14]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[10]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Once a view is held in a field, setTag(null) removes the lookup tag that mapBindings
        // used to find it.
        this.ctvFlightSelectionListSelectBtn.setTag(null);
        this.ctvFlightSelectionTravelBubble.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.jallenex.mobile.ui.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jallenex.mobile.ui.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.jallenex.mobile.ui.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.jallenex.mobile.ui.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.jallenex.mobile.ui.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.jallenex.mobile.ui.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding as the root's tag so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first bind, so the row is filled even if setData is never called; in that
        // case data is null and every text view gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing into them. Bit 0x2 alone falls inside the
                // 0x3 mask that makes executeBindings refresh everything, and this also replaces
                // the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setter or invalidateAll until the next executeBindings, which zeroes the flags.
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
     * Only id 98 belongs to this layout and goes to setData; a value of another type throws
     * ClassCastException there. Any other id returns false to tell the caller the variable is not
     * one of this layout's.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (98 == variableId) {
            setData((com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightsModel Data) {
        // The model is stored before the dirty bit is set, so the rebind that the bit triggers
        // reads the new value. notifyPropertyChanged(98) then tells any listeners on the data
        // property.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during the pass
        // sets fresh bits and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a missing model. With data null, every string stays null, both
        // booleans stay false and formatDuration is still called with 0, so the bubble becomes
        // INVISIBLE and the image GONE.
        com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightsModel data = mData;
        java.lang.String dataCtaButtonStr = null;
        int dataLowestPriceVisibility = 0;
        java.lang.String dataLblDepartureTime = null;
        int dataShowTravelBubbleInt4Int = 0;
        java.lang.String dataArrivalDayDiff = null;
        java.lang.String dataLblArrivalCode = null;
        java.lang.String dataLblArrivalTime = null;
        int dataTotalDuration = 0;
        java.lang.String dataCurrency = null;
        java.lang.String dataTravelBubbleStr = null;
        boolean dataShowTravelBubble = false;
        java.lang.String dataLblDepartureCode = null;
        boolean dataLowestPrice = false;
        com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteRtxtTotalAmountModel dataRtxtTotalAmount = null;
        java.lang.String dataRtxtTotalAmountFormattedAmount = null;
        java.lang.String formattedTotalDuration = null;

        // Bit 0x1 (setData) and bit 0x2 (invalidateAll) both refresh every view. After setData
        // alone, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.lblDepartureTime
                    dataLblDepartureTime = data.getLblDepartureTime();
                    // read data.ctaButtonStr
                    dataCtaButtonStr = data.getCtaButtonStr();
                    // read data.rtxtTotalAmount
                    dataRtxtTotalAmount = data.getRtxtTotalAmount();
                    // read data.lblArrivalCode
                    dataLblArrivalCode = data.getLblArrivalCode();
                    // read data.arrivalDayDiff
                    dataArrivalDayDiff = data.getArrivalDayDiff();
                    // read data.lblDepartureCode
                    dataLblDepartureCode = data.getLblDepartureCode();
                    // read data.currency
                    dataCurrency = data.getCurrency();
                    // read data.showTravelBubble
                    dataShowTravelBubble = data.isShowTravelBubble();
                    // read data.totalDuration
                    dataTotalDuration = data.getTotalDuration();
                    // read data.travelBubbleStr
                    dataTravelBubbleStr = data.getTravelBubbleStr();
                    // read data.lowestPrice
                    dataLowestPrice = data.isLowestPrice();
                    // read data.lblArrivalTime
                    dataLblArrivalTime = data.getLblArrivalTime();
                }
            // The branch bits go only into the local copy, never into mDirtyFlags, so they last
            // just for this pass.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataShowTravelBubble) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataLowestPrice) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            // rtxtTotalAmount can be null even when data is not; the amount text then stays null.
            if(dataRtxtTotalAmount != null) {
                // read data.rtxtTotalAmount.formattedAmount
                dataRtxtTotalAmountFormattedAmount = dataRtxtTotalAmount.getFormattedAmount();
            }
            // read data.showTravelBubble ? View.VISIBLE : View.INVISIBLE
            dataShowTravelBubbleInt4Int = ((dataShowTravelBubble) ? (View.VISIBLE) : (View.INVISIBLE));
            // read com.jallenex.mobile.utils.CxUtils.formatDuration(data.totalDuration)
            formattedTotalDuration = com.jallenex.mobile.utils.CxUtils.formatDuration(dataTotalDuration);
            // read data.lowestPrice ? View.VISIBLE : View.GONE
            dataLowestPriceVisibility = ((dataLowestPrice) ? (View.VISIBLE) : (View.GONE));
        }

        // Writes twelve outputs in one pass, ten texts and two visibilities, all driven by the
        // same dirty mask.
        if ((dirtyFlags & 0x3L) != 0) {
            // The select button and the travel bubble are base-class views, reached through the
            // fields that the base constructor set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvFlightSelectionListSelectBtn, dataCtaButtonStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvFlightSelectionTravelBubble, dataTravelBubbleStr);
            // A hidden travel bubble is INVISIBLE, so it still keeps its space in the layout.
            this.ctvFlightSelectionTravelBubble.setVisibility(dataShowTravelBubbleInt4Int);
            // For example, lowestPrice false gives GONE, and the image then takes no space.
            this.mboundView11.setVisibility(dataLowestPriceVisibility);
            // Slots 2 to 5 take the departure time, departure code, arrival code and arrival time.
            // Slots 6 to 9 take the day difference, formatted duration, currency and amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataLblDepartureTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataLblDepartureCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataLblArrivalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataLblArrivalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataArrivalDayDiff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, formattedTotalDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataRtxtTotalAmountFormattedAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): data.lowestPrice is false
        flag 3 (0x8L): data.lowestPrice is true
        flag 4 (0x10L): data.showTravelBubble is false
        flag 5 (0x20L): data.showTravelBubble is true
    flag mapping end*/
}
