/*
 * Binds one flight item layout to an NdcFlightInfoItemViewModel, covering flight times, airport
 * codes, date, cabin label, fare type, remark panel, price panel and two click targets. Each
 * LiveData the model exposes is watched under a local field id from 0 to 29. A change to one of
 * them reaches onFieldChange, which sets bit 1 << id in mDirtyFlags and lets the base class
 * schedule a rebind. executeBindings then takes and clears those bits, re-reads only the LiveData
 * whose bits are set, and writes the results into the matching views. Bit 30 marks a new model and
 * bit 31 a full invalidation, and either one re-reads every value except the fare-type flag, which
 * is read only while the flight type is visible.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ixtafen.cxmobile.R;
import com.jallenex.cxmobile.profile.ui.html.HtmlBindingAdapters;
import com.jallenex.mobile.ndc.flightinfo.overlay.NdcFlightInfoItemViewModel;
import com.jallenex.mobile.ndc.flightsummary.ViewBindingAdapters;

/**
 * The view fields (ctvArrivalCode, llPricePanel, the two divider bindings and the rest) and
 * mViewModel are declared in FlightSegmentInfoBinding. This class fills them from the mapped view
 * array and keeps them in step with the model.
 */
public class FlightItemBinding2 extends com.ixtafen.cxmobile.databinding.FlightSegmentInfoBinding  {

    /**
     * Lists the included layouts: for each host slot, the include tag, the slot that receives the
     * included binding and the layout to inflate for it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to fixed slots (23 to 28), so mapBindings
     * can still place them in the bindings array by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the length of the bindings array, slots 0 to 28, and it must equal the count
        // passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The root layout in slot 0 hosts a divider include whose binding lands in slot 22 and is
        // then handed to the base constructor as an NdcDividerItemBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ndc_divider_item"},
            new int[] {22},
            new int[] {R.layout.layout_ndc_divider_item});
        // The LinearLayout in slot 17 hosts the second divider include, whose binding lands in
        // slot 21.
        sIncludes.setIncludes(17, 
            new String[] {"layout_ndc_divider_item"},
            new int[] {21},
            new int[] {R.layout.layout_ndc_divider_item});
        // Each id below must keep the slot number that the private constructor casts. For example,
        // slot 26 is cast to ImageView and slot 25 to View, so moving an id to a different slot
        // breaks those casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llClassPanel, 23);
        sViewsWithIds.put(R.id.llDateAndFlightNumberPanel, 24);
        sViewsWithIds.put(R.id.vFlightDateDivider, 25);
        sViewsWithIds.put(R.id.ivFlightNumberNotify, 26);
        sViewsWithIds.put(R.id.llFlightODPanel, 27);
        sViewsWithIds.put(R.id.rlPriceAmount, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Click adapter that is created on the first full bind with a non-null model, kept for the
     * life of the binding and pointed at the current model on every later full bind.
     */
    private FlightInfoClickListener mViewModelOnFlightInfoClickAndroidViewViewOnClickListener;
    /**
     * Same lifecycle as the flight info adapter above, used for the price panel.
     */
    private PriceInfoClickListener mViewModelOnPriceInfoClickAndroidViewViewOnClickListener;
    /**
     * One bit per reason to rebind: bits 0 to 29 for watched field ids, bit 30 for a new model and
     * bit 31 for invalidateAll. The constructor's invalidateAll overwrites the all-ones start
     * value with bit 31 alone, and outside the initializer every read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree from root and uses the view tags, the include table and
     * the id table to fill a 29-slot array of views and included bindings, which the private
     * constructor then unpacks.
     */
    public FlightItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FlightItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 30 is the number of local field ids this binding can watch, 0 to 29, matching the cases
        // in onFieldChange. The casts must follow the base constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 30
            , (com.jallenex.mobile.uicomponent.CXRemarkPanel) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[13]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[14]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[10]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[11]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[6]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[8]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[15]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[9]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[19]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[18]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[20]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[5]
            , (android.view.View) bindings[25]
            , (NdcDividerItemBinding) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (NdcDividerItemBinding) bindings[21]
            );
        // The tags that mapBindings used to find each bound view are cleared once the view is
        // stored, so the views keep no tag afterwards.
        this.crpFlightRemarkMsg.setTag(null);
        this.ctvArrivalCode.setTag(null);
        this.ctvArrivalTime.setTag(null);
        this.ctvDepartureCode.setTag(null);
        this.ctvDepartureTime.setTag(null);
        this.ctvLabelCabinNameAndClass.setTag(null);
        this.ctvLabelFlightDate.setTag(null);
        this.ctvLabelFlightDestinationCrossDay.setTag(null);
        this.ctvLabelFlightNumber.setTag(null);
        this.ctvLabelFlightType.setTag(null);
        this.ctvPriceCurrency.setTag(null);
        this.ctvPriceNumber.setTag(null);
        this.ctvPriceSupplement.setTag(null);
        this.flJourneysDivider.setTag(null);
        this.ivDepartureCabinDiffIcon.setTag(null);
        this.ivFlightODArrow.setTag(null);
        this.llPricePanel.setTag(null);
        // Slot 0 is the root of the layout, kept here because the base class has no field for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlFlightInfo.setTag(null);
        this.tvFareType.setTag(null);
        this.vFlightODDivider.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Queues the first full bind, and no view shows model data until that executeBindings pass
        // has run.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 31 alone, and since every read and write mask contains
     * that bit, the next pass re-reads and rewrites everything. The dividers keep their own dirty
     * state, so each is invalidated separately before the rebind is queued.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        vPricePanelDivider.invalidateAll();
        vFlightItemDivider.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work means any local dirty bit or pending work in either divider. The dividers are
     * asked after the lock is released, so only the local check is atomic.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vPricePanelDivider.hasPendingBindings()) {
            return true;
        }
        if (vFlightItemDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 2 is the only variable accepted, and it is routed to setViewModel. Any other id leaves
     * the binding unchanged and returns false, which tells a generic caller the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.ndc.flightinfo.overlay.NdcFlightInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 30 so every model-derived value is re-read, signals property 2 to
     * observers of this binding and queues a rebind. A null model is accepted: the next pass reads
     * every value as null, 0 or false and removes both click listeners.
     */
    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.ndc.flightinfo.overlay.NdcFlightInfoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passes the owner down to both dividers so that their LiveData follows the same lifecycle as
     * this binding's own observations.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vPricePanelDivider.setLifecycleOwner(lifecycleOwner);
        vFlightItemDivider.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this when an object registered under localFieldId reports a change.
     * Each case casts to the type registered under that id and calls a handler that sets bit 1 <<
     * localFieldId. For example, a new value on the LiveData registered as 21 reaches
     * onArrivalTimeChanged, which sets 0x200000. Ids 0 and 24 are cast as divider bindings, and an
     * unknown id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludedDividerChanged((NdcDividerItemBinding) object, fieldId);
            case 1 :
                return onRemarkPanelTypeChanged((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onCabinClassFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onFlightOdArrowChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onFlightTypeVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onFareTypeTextChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onFlightNumberChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onPriceSupplementChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onRemarkTypeChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onDestinationCrossDayChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onDepartureTimeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onOdDividerDrawableChanged((androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 12 :
                return onFlightTypeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onFareTypeVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onJourneysDividerChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onArrivalCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onPriceNumberChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onPriceCurrencyChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onFlightsDividerVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onPriceCabinChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onFareTextColorChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onArrivalTimeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onCabinNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onFareIconChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 24 :
                return onFlightDividerChanged((NdcDividerItemBinding) object, fieldId);
            case 25 :
                return onDepartureDiffChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onDepartureCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onFlightDateChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onRemarkContentChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 29 :
                return onPriceVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, sets bit 0 and returns true, while any other
     * field id is ignored. Bit 0 sits outside every read mask, so a divider change only leads to
     * the trailing executeBindingsOn calls.
     */
    private boolean onIncludedDividerChanged(NdcDividerItemBinding IncludedDivider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2), which the 0xc0000002 mask in executeBindings uses to re-read the LiveData
     * registered under id 1 and reset the cabin label's text colour.
     */
    private boolean onRemarkPanelTypeChanged(androidx.lifecycle.MediatorLiveData<java.lang.Integer> RemarkPanelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), part of the 0xc0002004 mask. That mask re-reads the flag registered under
     * id 13 and so recomputes the combined fare-type visibility.
     */
    private boolean onCabinClassFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CabinClassFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8), which re-reads the arrow flag and updates the arrow and flight item
     * divider visibilities together.
     */
    private boolean onFlightOdArrowChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FlightOdArrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10), which re-reads the flag registered under id 4 and sets the flight type
     * label's visibility.
     */
    private boolean onFlightTypeVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FlightTypeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20), which re-reads the fare type text and sends it through the HTML adapter
     * to tvFareType.
     */
    private boolean onFareTypeTextChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> FareTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40), which rewrites only the flight number label.
     */
    private boolean onFlightNumberChanged(androidx.lifecycle.MutableLiveData<java.lang.String> FlightNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80), which re-reads the price supplement through the price info block.
     */
    private boolean onPriceSupplementChanged(androidx.lifecycle.MutableLiveData<java.lang.String> PriceSupplement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100), which re-reads the remark panel's type and passes it to
     * setRemarkPanelType.
     */
    private boolean onRemarkTypeChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> RemarkType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200), which rewrites the destination cross-day label.
     */
    private boolean onDestinationCrossDayChanged(androidx.lifecycle.MutableLiveData<java.lang.String> DestinationCrossDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 (0x400). If this is the only bit set, the pass enters the flight info block
     * (0x400 is in 0xce68b654), reads only the departure time and rewrites only ctvDepartureTime.
     */
    private boolean onDepartureTimeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> DepartureTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 (0x800), which re-reads the drawable shown in vFlightODDivider.
     */
    private boolean onOdDividerDrawableChanged(androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable> OdDividerDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 (0x1000), which rewrites the flight type label's text but not its visibility.
     */
    private boolean onFlightTypeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> FlightType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 (0x2000), which shares the 0xc0002004 mask with bit 2 and recomputes the
     * fare-type visibility.
     */
    private boolean onFareTypeVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FareTypeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 (0x4000), which re-reads the journeys divider flag and sets flJourneysDivider's
     * visibility.
     */
    private boolean onJourneysDividerChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> JourneysDivider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 (0x8000), which rewrites the arrival code label.
     */
    private boolean onArrivalCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ArrivalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16 (0x10000), which re-reads the price number through the price info block.
     */
    private boolean onPriceNumberChanged(androidx.lifecycle.MutableLiveData<java.lang.String> PriceNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17 (0x20000), which re-reads the price currency through the price info block.
     */
    private boolean onPriceCurrencyChanged(androidx.lifecycle.MutableLiveData<java.lang.String> PriceCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 18 (0x40000), which re-reads the remark panel's visible flag and shows or hides the
     * panel.
     */
    private boolean onFlightsDividerVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FlightsDividerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 19 (0x80000), which is one half of the 0xc0480000 mask that rebuilds the cabin name
     * and class label.
     */
    private boolean onPriceCabinChanged(androidx.lifecycle.MutableLiveData<java.lang.String> PriceCabin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 20 (0x100000), which re-reads the fare type text colour.
     */
    private boolean onFareTextColorChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> FareTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 21 (0x200000), which rewrites the arrival time label.
     */
    private boolean onArrivalTimeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ArrivalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 22 (0x400000), which is the other half of the cabin label mask, so both cabin
     * values are read again.
     */
    private boolean onCabinNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> CabinName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 23 (0x800000), which re-reads the fare type icon resource.
     */
    private boolean onFareIconChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> FareIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the other divider handler, for id 24. Bit 24 is also outside the 0xfefffffe
     * read mask.
     */
    private boolean onFlightDividerChanged(NdcDividerItemBinding FlightDivider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 25 (0x2000000), which toggles the departure cabin difference icon.
     */
    private boolean onDepartureDiffChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DepartureDiff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 26 (0x4000000), which rewrites the departure code label.
     */
    private boolean onDepartureCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> DepartureCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 27 (0x8000000), which rewrites the flight date label.
     */
    private boolean onFlightDateChanged(androidx.lifecycle.MutableLiveData<java.lang.String> FlightDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 28 (0x10000000), which re-reads the remark panel content.
     */
    private boolean onRemarkContentChanged(androidx.lifecycle.MutableLiveData<java.lang.String> RemarkContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 29 (0x20000000), which re-reads the price panel's visible flag.
     */
    private boolean onPriceVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PriceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * First reads the dirty LiveData into locals and re-registers each one so its next change
     * reaches onFieldChange. Then it writes only the views whose bits are set, and finally runs
     * the dividers' own bindings. Bits 32 and above are set only in the local copy to record which
     * way a boolean went, and of these only 0x200000000000 is checked again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a change arriving during this pass
        // sets fresh bits and gets its own later pass instead of being cleared with this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against one model even if setViewModel runs meanwhile.
        NdcFlightInfoItemViewModel viewModel = mViewModel;
        // Each local reaches a view only under the same mask that computes it, so these defaults
        // are never written as they stand. A missing model or LiveData still computes to null
        // text, 0, or false, and false maps to GONE.
        java.lang.Boolean fareTypeVisibleGetValue = null;
        int remarkPanelTypeGetValue = 0;
        int remarkPanelVisibility = 0;
        int cabinTextColorGetValue = 0;
        boolean flightTypeVisibleGetValue = false;
        java.lang.String flightDateGetValue = null;
        int fareTypeIconGetValue = 0;
        int priceVisibility = 0;
        int fareTypeTextColorGetValue = 0;
        int odArrowVisibility = 0;
        int flightItemDividerVisibility = 0;
        PriceInfoClickListener viewModelOnPriceInfoClickAndroidViewViewOnClickListener = null;
        java.lang.String flightTypeGetValue = null;
        java.lang.String departureTimeGetValue = null;
        java.lang.String arrivalCodeGetValue = null;
        java.lang.String arrivalTimeGetValue = null;
        int departureCabinDiffVisibility = 0;
        java.lang.String fareTypeTextGetValue = null;
        Drawable odDividerDrawableGetValue = null;
        int journeysDividerVisibility = 0;
        FlightInfoClickListener viewModelOnFlightInfoClickAndroidViewViewOnClickListener = null;
        java.lang.String departureCodeGetValue = null;
        java.lang.String remarkContentGetValue = null;
        java.lang.String priceSupplementGetValue = null;
        java.lang.String priceNumberGetValue = null;
        java.lang.String priceCurrencyGetValue = null;
        java.lang.String flightNumberGetValue = null;
        java.lang.String destinationCrossDayGetValue = null;
        Spanned cabinNameAndClass = null;
        int flightTypeVisibility = 0;
        int fareTypeVisibility = 0;

        // 0xfefffffe is every bit from 1 to 31 except 24, so when only a divider changed, the
        // whole read phase is skipped.
        if ((dirtyFlags & 0xfefffffeL) != 0) {

            // 0xd0040100 joins the remark panel's three ids (8, 18 and 28) with bits 30 and 31, so
            // getRemarkPanel is called once when any of them is dirty.
            if ((dirtyFlags & 0xd0040100L) != 0) {
                NdcFlightInfoItemViewModel.RemarkPanelViewModel remarkPanel = null;
                if (viewModel != null) {
                    // read viewModel.getRemarkPanel()
                    remarkPanel = viewModel.getRemarkPanel();
                }

                // safeUnbox turns a missing panel, LiveData or value into 0 before it reaches
                // setRemarkPanelType.
                if ((dirtyFlags & 0xc0000100L) != 0) {
                    LiveData<java.lang.Integer> remarkPanelType = null;
                    if (remarkPanel != null) {
                        remarkPanelType = remarkPanel.getType();
                    }
                    // Registering under an id replaces whatever was registered there before, so
                    // after a model swap the old panel's type stops triggering rebinds.
                    updateLiveDataRegistration(8, remarkPanelType);
                    remarkPanelTypeGetValue = ViewDataBinding.safeUnbox(remarkPanelType != null ? remarkPanelType.getValue() : null);
                }

                if ((dirtyFlags & 0xc0040000L) != 0) {
                    LiveData<java.lang.Boolean> remarkPanelVisible = null;
                    if (remarkPanel != null) {
                        remarkPanelVisible = remarkPanel.getVisible();
                    }
                    updateLiveDataRegistration(18, remarkPanelVisible);
                    boolean remarkPanelVisibleGetValue = ViewDataBinding.safeUnbox(remarkPanelVisible != null ? remarkPanelVisible.getValue() : null);
                    if ((dirtyFlags & 0xc0040000L) != 0) {
                        if (remarkPanelVisibleGetValue) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    // A null or false value gives GONE, so a panel whose flag has no value yet
                    // stays collapsed.
                    remarkPanelVisibility = remarkPanelVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // 0xd0000000 is bit 28 together with bits 30 and 31.
                if ((dirtyFlags & 0xd0000000L) != 0) {
                    LiveData<java.lang.String> remarkContent = null;
                    if (remarkPanel != null) {
                        remarkContent = remarkPanel.getContent();
                    }
                    updateLiveDataRegistration(28, remarkContent);
                    // Content stays null when the panel or its LiveData is missing, and that null
                    // is passed on to setRemarkPanelContent.
                    if (remarkContent != null) {
                        remarkContentGetValue = remarkContent.getValue();
                    }
                }
            }

            // A missing colour unboxes to 0, and setTextColor(0) draws the cabin label fully
            // transparent.
            if ((dirtyFlags & 0xc0000002L) != 0) {
                LiveData<java.lang.Integer> cabinTextColor = null;
                if (viewModel != null) {
                    cabinTextColor = viewModel.getCabinTextColor();
                }
                updateLiveDataRegistration(1, cabinTextColor);
                cabinTextColorGetValue = ViewDataBinding.safeUnbox(cabinTextColor != null ? cabinTextColor.getValue() : null);
            }

            // 0xc0000008 is bit 3 with bits 30 and 31, and both visibilities below come from this
            // one read.
            if ((dirtyFlags & 0xc0000008L) != 0) {
                LiveData<java.lang.Boolean> odArrowVisible = null;
                if (viewModel != null) {
                    odArrowVisible = viewModel.getFlightOdArrowVisible();
                }
                updateLiveDataRegistration(3, odArrowVisible);
                // Example: a value of true gives arrow VISIBLE and divider GONE, while false or
                // null gives the reverse.
                boolean odArrowVisibleGetValue = ViewDataBinding.safeUnbox(odArrowVisible != null ? odArrowVisible.getValue() : null);
                if ((dirtyFlags & 0xc0000008L) != 0) {
                    if (odArrowVisibleGetValue) {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // the flight item divider is hidden whenever the arrow is shown
                flightItemDividerVisibility = odArrowVisibleGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
                odArrowVisibility = odArrowVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // 0xce68b654 is the union of every flight info id (4, 6, 9, 10, 12, 13, 2, 15, 19, 21,
            // 22, 25, 26, 27) with bits 30 and 31, so getFlightInfo runs once when any of them is
            // dirty.
            if ((dirtyFlags & 0xce68b654L) != 0) {
                NdcFlightInfoItemViewModel.FlightInfo flightInfo = null;
                if (viewModel != null) {
                    // read viewModel.getFlightInfo()
                    flightInfo = viewModel.getFlightInfo();
                }

                // Under id 4 this flag drives only the flight type label, and the separate read
                // under id 13 feeds the fare-type rule.
                if ((dirtyFlags & 0xc0000010L) != 0) {
                    LiveData<java.lang.Boolean> flightTypeVisible = null;
                    if (flightInfo != null) {
                        flightTypeVisible = flightInfo.getFlightTypeVisible();
                    }
                    updateLiveDataRegistration(4, flightTypeVisible);
                    boolean flightTypeVisibleValue = ViewDataBinding.safeUnbox(flightTypeVisible != null ? flightTypeVisible.getValue() : null);
                    if ((dirtyFlags & 0xc0000010L) != 0) {
                        if (flightTypeVisibleValue) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    flightTypeVisibility = flightTypeVisibleValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // Each text read below leaves its local null when flightInfo or the LiveData is
                // missing, and the view is then cleared.
                if ((dirtyFlags & 0xc0000040L) != 0) {
                    LiveData<java.lang.String> flightNumber = null;
                    if (flightInfo != null) {
                        flightNumber = flightInfo.getFlightNumber();
                    }
                    updateLiveDataRegistration(6, flightNumber);
                    if (flightNumber != null) {
                        flightNumberGetValue = flightNumber.getValue();
                    }
                }

                if ((dirtyFlags & 0xc0000200L) != 0) {
                    LiveData<java.lang.String> destinationCrossDay = null;
                    if (flightInfo != null) {
                        destinationCrossDay = flightInfo.getDestinationCrossDay();
                    }
                    updateLiveDataRegistration(9, destinationCrossDay);
                    if (destinationCrossDay != null) {
                        destinationCrossDayGetValue = destinationCrossDay.getValue();
                    }
                }

                if ((dirtyFlags & 0xc0000400L) != 0) {
                    LiveData<java.lang.String> departureTime = null;
                    if (flightInfo != null) {
                        departureTime = flightInfo.getDepartureTime();
                    }
                    updateLiveDataRegistration(10, departureTime);
                    if (departureTime != null) {
                        departureTimeGetValue = departureTime.getValue();
                    }
                }

                if ((dirtyFlags & 0xc0001000L) != 0) {
                    LiveData<java.lang.String> flightType = null;
                    if (flightInfo != null) {
                        flightType = flightInfo.getFlightType();
                    }
                    updateLiveDataRegistration(12, flightType);
                    if (flightType != null) {
                        flightTypeGetValue = flightType.getValue();
                    }
                }

                // 0xc0002004 covers ids 2 and 13. The flag is kept as a raw boolean here, with no
                // visibility of its own, because it only feeds the combined fare-type visibility
                // further down.
                if ((dirtyFlags & 0xc0002004L) != 0) {
                    LiveData<java.lang.Boolean> flightTypeVisible = null;
                    if (flightInfo != null) {
                        flightTypeVisible = flightInfo.getFlightTypeVisible();
                    }
                    updateLiveDataRegistration(13, flightTypeVisible);
                    flightTypeVisibleGetValue = ViewDataBinding.safeUnbox(flightTypeVisible != null ? flightTypeVisible.getValue() : null);
                    if ((dirtyFlags & 0xc0002004L) != 0) {
                        if (flightTypeVisibleGetValue) {
                                // This is the bit later checked to decide whether the fare-type
                                // flag is read at all.
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                    }
                }

                if ((dirtyFlags & 0xc0008000L) != 0) {
                    LiveData<java.lang.String> arrivalCode = null;
                    if (flightInfo != null) {
                        arrivalCode = flightInfo.getArrivalCode();
                    }
                    updateLiveDataRegistration(15, arrivalCode);
                    if (arrivalCode != null) {
                        arrivalCodeGetValue = arrivalCode.getValue();
                    }
                }

                // Cabin class (id 19) and cabin name (id 22) share one block because both feed a
                // single Spanned label built by formatCabinNameAndClass, so a change to either
                // rebuilds the whole label.
                if ((dirtyFlags & 0xc0480000L) != 0) {
                    LiveData<java.lang.String> cabinClass = null;
                    LiveData<java.lang.String> cabinName = null;
                    if (flightInfo != null) {
                        cabinClass = flightInfo.getCabinClass();
                        cabinName = flightInfo.getCabinName();
                    }
                    updateLiveDataRegistration(19, cabinClass);
                    updateLiveDataRegistration(22, cabinName);
                    java.lang.String cabinClassGetValue = cabinClass != null ? cabinClass.getValue() : null;
                    java.lang.String cabinNameGetValue = cabinName != null ? cabinName.getValue() : null;
                    // With no model, the label stays null and the cabin text view is cleared.
                    if (viewModel != null) {
                        cabinNameAndClass = viewModel.formatCabinNameAndClass(cabinNameGetValue, cabinClassGetValue);
                    }
                }

                if ((dirtyFlags & 0xc0200000L) != 0) {
                    LiveData<java.lang.String> arrivalTime = null;
                    if (flightInfo != null) {
                        arrivalTime = flightInfo.getArrivalTime();
                    }
                    updateLiveDataRegistration(21, arrivalTime);
                    if (arrivalTime != null) {
                        arrivalTimeGetValue = arrivalTime.getValue();
                    }
                }

                // 0xc2000000 is bit 25 with bits 30 and 31, and a null flag hides the icon.
                if ((dirtyFlags & 0xc2000000L) != 0) {
                    LiveData<java.lang.Boolean> departureCabinDiff = null;
                    if (flightInfo != null) {
                        departureCabinDiff = flightInfo.getDepartureCabinDiff();
                    }
                    updateLiveDataRegistration(25, departureCabinDiff);
                    boolean departureCabinDiffGetValue = ViewDataBinding.safeUnbox(departureCabinDiff != null ? departureCabinDiff.getValue() : null);
                    if ((dirtyFlags & 0xc2000000L) != 0) {
                        if (departureCabinDiffGetValue) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                    }
                    departureCabinDiffVisibility = departureCabinDiffGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                if ((dirtyFlags & 0xc4000000L) != 0) {
                    LiveData<java.lang.String> departureCode = null;
                    if (flightInfo != null) {
                        departureCode = flightInfo.getDepartureCode();
                    }
                    updateLiveDataRegistration(26, departureCode);
                    if (departureCode != null) {
                        departureCodeGetValue = departureCode.getValue();
                    }
                }

                if ((dirtyFlags & 0xc8000000L) != 0) {
                    LiveData<java.lang.String> flightDate = null;
                    if (flightInfo != null) {
                        flightDate = flightInfo.getFlightDate();
                    }
                    updateLiveDataRegistration(27, flightDate);
                    if (flightDate != null) {
                        flightDateGetValue = flightDate.getValue();
                    }
                }
            }

            // Fare type text is read straight from the model and not from flightInfo.
            if ((dirtyFlags & 0xc0000020L) != 0) {
                LiveData<java.lang.String> fareTypeText = null;
                if (viewModel != null) {
                    fareTypeText = viewModel.getFareTypeText();
                }
                updateLiveDataRegistration(5, fareTypeText);
                if (fareTypeText != null) {
                    fareTypeTextGetValue = fareTypeText.getValue();
                }
            }

            // A null drawable is passed on as is, which clears the image.
            if ((dirtyFlags & 0xc0000800L) != 0) {
                LiveData<Drawable> odDividerDrawable = null;
                if (viewModel != null) {
                    odDividerDrawable = viewModel.getOdDividerDrawable();
                }
                updateLiveDataRegistration(11, odDividerDrawable);
                if (odDividerDrawable != null) {
                    odDividerDrawableGetValue = odDividerDrawable.getValue();
                }
            }

            // Listeners are refreshed only on bits 30 or 31, since no watched field changes which
            // model they call. With a null model this block is skipped and both locals stay null,
            // so the views lose their click listeners.
            if ((dirtyFlags & 0xc0000000L) != 0 && viewModel != null) {
                // Created lazily and then reused, so each full bind re-targets the same adapter
                // object.
                if (mViewModelOnPriceInfoClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnPriceInfoClickAndroidViewViewOnClickListener = new PriceInfoClickListener();
                }
                // With a non-null model, setValue returns the adapter itself.
                viewModelOnPriceInfoClickAndroidViewViewOnClickListener = mViewModelOnPriceInfoClickAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnFlightInfoClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnFlightInfoClickAndroidViewViewOnClickListener = new FlightInfoClickListener();
                }
                viewModelOnFlightInfoClickAndroidViewViewOnClickListener = mViewModelOnFlightInfoClickAndroidViewViewOnClickListener.setValue(viewModel);
            }

            // 0xc0004000 is bit 14 with bits 30 and 31.
            if ((dirtyFlags & 0xc0004000L) != 0) {
                LiveData<java.lang.Boolean> journeysDividerVisible = null;
                if (viewModel != null) {
                    journeysDividerVisible = viewModel.getJourneysDividerVisible();
                }
                updateLiveDataRegistration(14, journeysDividerVisible);
                boolean journeysDividerVisibleGetValue = ViewDataBinding.safeUnbox(journeysDividerVisible != null ? journeysDividerVisible.getValue() : null);
                if ((dirtyFlags & 0xc0004000L) != 0) {
                    if (journeysDividerVisibleGetValue) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                journeysDividerVisibility = journeysDividerVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // 0xe0030080 is the union of the price ids (7, 16, 17, 29) with bits 30 and 31, so
            // getPriceInfo runs once when any of them is dirty.
            if ((dirtyFlags & 0xe0030080L) != 0) {
                NdcFlightInfoItemViewModel.PriceInfo priceInfo = null;
                if (viewModel != null) {
                    // read viewModel.getPriceInfo()
                    priceInfo = viewModel.getPriceInfo();
                }

                if ((dirtyFlags & 0xc0000080L) != 0) {
                    LiveData<java.lang.String> priceSupplement = null;
                    if (priceInfo != null) {
                        priceSupplement = priceInfo.getPriceSupplement();
                    }
                    updateLiveDataRegistration(7, priceSupplement);
                    if (priceSupplement != null) {
                        priceSupplementGetValue = priceSupplement.getValue();
                    }
                }

                if ((dirtyFlags & 0xc0010000L) != 0) {
                    LiveData<java.lang.String> priceNumber = null;
                    if (priceInfo != null) {
                        priceNumber = priceInfo.getPriceNumber();
                    }
                    updateLiveDataRegistration(16, priceNumber);
                    if (priceNumber != null) {
                        priceNumberGetValue = priceNumber.getValue();
                    }
                }

                if ((dirtyFlags & 0xc0020000L) != 0) {
                    LiveData<java.lang.String> priceCurrency = null;
                    if (priceInfo != null) {
                        priceCurrency = priceInfo.getPriceCurrency();
                    }
                    updateLiveDataRegistration(17, priceCurrency);
                    if (priceCurrency != null) {
                        priceCurrencyGetValue = priceCurrency.getValue();
                    }
                }

                // 0xe0000000 is bit 29 with bits 30 and 31.
                if ((dirtyFlags & 0xe0000000L) != 0) {
                    LiveData<java.lang.Boolean> priceVisible = null;
                    if (priceInfo != null) {
                        priceVisible = priceInfo.getVisible();
                    }
                    updateLiveDataRegistration(29, priceVisible);
                    boolean priceVisibleGetValue = ViewDataBinding.safeUnbox(priceVisible != null ? priceVisible.getValue() : null);
                    if ((dirtyFlags & 0xe0000000L) != 0) {
                        if (priceVisibleGetValue) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
                    // A missing price info or flag gives false and GONE, so the price panel starts
                    // hidden until its flag is true.
                    priceVisibility = priceVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }

            // As with the cabin colour, a missing value becomes colour 0.
            if ((dirtyFlags & 0xc0100000L) != 0) {
                LiveData<java.lang.Integer> fareTypeTextColor = null;
                if (viewModel != null) {
                    fareTypeTextColor = viewModel.getFareTypeTextColor();
                }
                updateLiveDataRegistration(20, fareTypeTextColor);
                fareTypeTextColorGetValue = ViewDataBinding.safeUnbox(fareTypeTextColor != null ? fareTypeTextColor.getValue() : null);
            }

            // A null icon unboxes to 0, which is passed unchanged to ViewBindingAdapters.setIcon.
            if ((dirtyFlags & 0xc0800000L) != 0) {
                LiveData<java.lang.Integer> fareTypeIcon = null;
                if (viewModel != null) {
                    fareTypeIcon = viewModel.getFareTypeIcon();
                }
                updateLiveDataRegistration(23, fareTypeIcon);
                fareTypeIconGetValue = ViewDataBinding.safeUnbox(fareTypeIcon != null ? fareTypeIcon.getValue() : null);
            }
        }

        // only read when the flight type is visible
        if ((dirtyFlags & 0x200000000000L) != 0) {
            // Registration 2 is refreshed only on this branch. When the flight type is hidden,
            // whatever is registered under id 2 is left in place, and fareTypeVisibleGetValue
            // stays null.
            LiveData<java.lang.Boolean> fareTypeVisible = null;
            if (viewModel != null) {
                fareTypeVisible = viewModel.getFareTypeVisible();
            }
            updateLiveDataRegistration(2, fareTypeVisible);
            if (fareTypeVisible != null) {
                // The value stays boxed and may be null, and it is unboxed only in the combined
                // check below.
                fareTypeVisibleGetValue = fareTypeVisible.getValue();
            }
        }

        // This step sits outside the read phase because it combines two reads. It is true only
        // when both flags are true. For example, flight type true with a null fare flag gives
        // false and GONE, and a hidden flight type skips the fare read and also gives GONE.
        if ((dirtyFlags & 0xc0002004L) != 0) {
            boolean showFareType = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(flightTypeVisibleGetValue ? ViewDataBinding.safeUnbox(fareTypeVisibleGetValue) : false));
            if ((dirtyFlags & 0xc0002004L) != 0) {
                if (showFareType) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            fareTypeVisibility = showFareType ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Write phase: each view is touched only under the mask that computed its local, so views
        // whose sources did not change are not set again.
        if ((dirtyFlags & 0xc0040000L) != 0) {
            this.crpFlightRemarkMsg.setVisibility(remarkPanelVisibility);
        }
        // Content and type are applied under separate masks, so a change to one does not reapply
        // the other.
        if ((dirtyFlags & 0xd0000000L) != 0) {
            this.crpFlightRemarkMsg.setRemarkPanelContent(remarkContentGetValue);
        }
        if ((dirtyFlags & 0xc0000100L) != 0) {
            this.crpFlightRemarkMsg.setRemarkPanelType(remarkPanelTypeGetValue);
        }
        if ((dirtyFlags & 0xc0008000L) != 0) {
            TextViewBindingAdapter.setText(this.ctvArrivalCode, arrivalCodeGetValue);
        }
        if ((dirtyFlags & 0xc0200000L) != 0) {
            TextViewBindingAdapter.setText(this.ctvArrivalTime, arrivalTimeGetValue);
        }
        if ((dirtyFlags & 0xc4000000L) != 0) {
            TextViewBindingAdapter.setText(this.ctvDepartureCode, departureCodeGetValue);
        }
        if ((dirtyFlags & 0xc0000400L) != 0) {
            TextViewBindingAdapter.setText(this.ctvDepartureTime, departureTimeGetValue);
        }
        // The same mask as the computation, so the label is rewritten when either cabin field
        // changes or the model is replaced.
        if ((dirtyFlags & 0xc0480000L) != 0) {
            TextViewBindingAdapter.setText(this.ctvLabelCabinNameAndClass, cabinNameAndClass);
        }
        // Colour and text use separate masks, and a colour change leaves the label's text alone.
        if ((dirtyFlags & 0xc0000002L) != 0) {
            this.ctvLabelCabinNameAndClass.setTextColor(cabinTextColorGetValue);
        }
        if ((dirtyFlags & 0xc8000000L) != 0) {
            TextViewBindingAdapter.setText(this.ctvLabelFlightDate, flightDateGetValue);
        }
        if ((dirtyFlags & 0xc0000200L) != 0) {
            TextViewBindingAdapter.setText(this.ctvLabelFlightDestinationCrossDay, destinationCrossDayGetValue);
        }
        if ((dirtyFlags & 0xc0000040L) != 0) {
            TextViewBindingAdapter.setText(this.ctvLabelFlightNumber, flightNumberGetValue);
        }
        if ((dirtyFlags & 0xc0001000L) != 0) {
            TextViewBindingAdapter.setText(this.ctvLabelFlightType, flightTypeGetValue);
        }
        // Text (bit 12) and visibility (bit 4) of the flight type label update independently.
        if ((dirtyFlags & 0xc0000010L) != 0) {
            this.ctvLabelFlightType.setVisibility(flightTypeVisibility);
        }
        if ((dirtyFlags & 0xc0020000L) != 0) {
            TextViewBindingAdapter.setText(this.ctvPriceCurrency, priceCurrencyGetValue);
        }
        if ((dirtyFlags & 0xc0010000L) != 0) {
            TextViewBindingAdapter.setText(this.ctvPriceNumber, priceNumberGetValue);
        }
        if ((dirtyFlags & 0xc0000080L) != 0) {
            TextViewBindingAdapter.setText(this.ctvPriceSupplement, priceSupplementGetValue);
        }
        if ((dirtyFlags & 0xc0004000L) != 0) {
            this.flJourneysDivider.setVisibility(journeysDividerVisibility);
        }
        if ((dirtyFlags & 0xc2000000L) != 0) {
            this.ivDepartureCabinDiffIcon.setVisibility(departureCabinDiffVisibility);
        }
        // Arrow and flight item divider share bit 3 and are always set together with opposite
        // visibilities. The divider is reached through its binding's root view.
        if ((dirtyFlags & 0xc0000008L) != 0) {
            this.ivFlightODArrow.setVisibility(odArrowVisibility);
            this.vFlightItemDivider.getRoot().setVisibility(flightItemDividerVisibility);
        }
        // Both listeners are set in the same step, and null values remove any listener set by an
        // earlier bind.
        if ((dirtyFlags & 0xc0000000L) != 0) {
            this.llPricePanel.setOnClickListener(viewModelOnPriceInfoClickAndroidViewViewOnClickListener);
            this.rlFlightInfo.setOnClickListener(viewModelOnFlightInfoClickAndroidViewViewOnClickListener);
        }
        // The price panel's visibility has its own mask, apart from its click listener.
        if ((dirtyFlags & 0xe0000000L) != 0) {
            this.llPricePanel.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 0xc0100000L) != 0) {
            this.tvFareType.setTextColor(fareTypeTextColorGetValue);
        }
        // The mask matches the fare-type visibility computation, bits 2 and 13 with 30 and 31.
        if ((dirtyFlags & 0xc0002004L) != 0) {
            this.tvFareType.setVisibility(fareTypeVisibility);
        }
        // The fare text goes through HtmlBindingAdapters rather than plain setText.
        if ((dirtyFlags & 0xc0000020L) != 0) {
            HtmlBindingAdapters.setHtmlText(this.tvFareType, fareTypeTextGetValue);
        }
        if ((dirtyFlags & 0xc0800000L) != 0) {
            // The icon resource is applied to the same text view as the fare text, through
            // ViewBindingAdapters.setIcon.
            ViewBindingAdapters.setIcon(this.tvFareType, fareTypeIconGetValue);
        }
        if ((dirtyFlags & 0xc0000800L) != 0) {
            // The divider between origin and destination is an image, and its drawable comes from
            // LiveData id 11.
            ImageViewBindingAdapter.setImageDrawable(this.vFlightODDivider, odDividerDrawableGetValue);
        }
        // The dividers are bound last and run their own dirty checks, so they update even when
        // this pass skipped the read phase.
        executeBindingsOn(vPricePanelDivider);
        executeBindingsOn(vFlightItemDivider);
    }
    // Listener Stub Implementations
    public static class PriceInfoClickListener implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks, replaced on each full bind.
         */
        private com.jallenex.mobile.ndc.flightinfo.overlay.NdcFlightInfoItemViewModel value;
        /**
         * Returns null for a null model so the result can go straight to setOnClickListener and
         * remove the listener.
         */
        public PriceInfoClickListener setValue(com.jallenex.mobile.ndc.flightinfo.overlay.NdcFlightInfoItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to onPriceInfoClick of the model last passed to setValue.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPriceInfoClick(arg0);
        }
    }
    public static class FlightInfoClickListener implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks on the flight info area, replaced on each full bind.
         */
        private com.jallenex.mobile.ndc.flightinfo.overlay.NdcFlightInfoItemViewModel value;
        /**
         * Same contract as the price listener: null in gives null out, and a model gives back this
         * adapter.
         */
        public FlightInfoClickListener setValue(com.jallenex.mobile.ndc.flightinfo.overlay.NdcFlightInfoItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to onFlightInfoClick of the model last passed to setValue.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFlightInfoClick(arg0);
        }
    }
}
