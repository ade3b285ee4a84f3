/*
 * Binds a fare card row layout to a FareCardItemViewModel. The constructor locates 44 views, the
 * view model arrives through setViewModel or setVariable, and executeBindings copies the model's
 * LiveData texts, flags and colours onto text views, icons and click handlers. Changes are tracked
 * in the mDirtyFlags bit mask: bits 0 to 26 each stand for one observed LiveData, bit 27 for a new
 * view model and bit 28 for a full refresh. Setters and LiveData callbacks only set bits and
 * request a rebind; executeBindings later takes and clears the mask under the object lock and
 * touches only the views whose bits are set. SelectFareClickListener forwards taps on the select
 * button and on the whole card to the view model's selectFareCard method.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.ifecatalog.presentation.R;
import com.jallenex.mobile.module.ndcBooking.viewModel.fareCardItem.FareCardItemViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public class FareCardItemBindingImpl extends FareCardItemBinding {

    /**
     * No included sub-layouts, so mapBindings is given null and resolves every view from this
     * layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 33 to 43 of the bindings array for views that have an id but no bound
     * expression; slots 0 to 32 are found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read afterwards by mapBindings in the public
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerTopCabinBaggageComponent, 33);
        sViewsWithIds.put(R.id.ccFareFamilyCardOutbound, 34);
        sViewsWithIds.put(R.id.tvHeaderFareFamilyCheckInBaggageTitle, 35);
        sViewsWithIds.put(R.id.ivHeaderFareFamilyCheckInBaggageIcon, 36);
        sViewsWithIds.put(R.id.dividerCheckInBaggageContent, 37);
        sViewsWithIds.put(R.id.ivHeaderCabinBaggageIcon, 38);
        sViewsWithIds.put(R.id.tvHeaderFareFamilyCabinBaggageTitle, 39);
        sViewsWithIds.put(R.id.dividerFareCard, 40);
        sViewsWithIds.put(R.id.clHeaderFareCardItemHolder, 41);
        sViewsWithIds.put(R.id.dividerCabinBaggageContent, 42);
        sViewsWithIds.put(R.id.tvHeaderFareFamilySeatSelectionTitle, 43);
    }
    /**
     * Created lazily on the first view-model pass in executeBindings and then reused for every
     * later view model, so repeated rebinds allocate no new listener.
     */
    private SelectFareClickListener mSelectFareClickListener;

    /**
     * Builds the 44-slot bindings array (slots 0 to 43) from the inflated root and passes it to
     * the private constructor, which casts each slot to its view type.
     */
    public FareCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Wires the located views into the superclass fields, clears their binding tags and schedules
     * the first full bind; it runs before any view model is set.
     */
    private FareCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 27 is the count of observed local fields, matching localFieldId 0 to 26 in
        // onFieldChange and the updateLiveDataRegistration indices in executeBindings. Each view
        // is then cast from its slot in the order the superclass constructor expects, so moving
        // one cast binds a view to the wrong field or throws ClassCastException.
        super(bindingComponent, root, 27
            , (Button) bindings[7]
            , (ConstraintLayout) bindings[34]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[20]
            , (CustomTextView) bindings[18]
            , (CustomTextView) bindings[28]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[26]
            , (CustomTextView) bindings[25]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[32]
            , (CustomTextView) bindings[31]
            , (CustomTextView) bindings[30]
            , (CustomTextView) bindings[29]
            , (CustomTextView) bindings[23]
            , (CustomTextView) bindings[21]
            , (CustomTextView) bindings[27]
            , (CustomTextView) bindings[24]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (View) bindings[42]
            , (View) bindings[38]
            , (View) bindings[36]
            , (ImageView) bindings[37]
            , (ImageView) bindings[19]
            , (ImageView) bindings[35]
            , (ImageView) bindings[43]
            , (ImageView) bindings[39]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[0]
            , (ConstraintLayout) bindings[40]
            , (View) bindings[33]
            , (ConstraintLayout) bindings[41]
            );
        // Clears the binding tags on the 33 views that carry expressions (slots 0 to 32), since
        // mapBindings only needs them to find those views and they should not stay attached after
        // setup.
        this.btnSelectFare.setTag(null);
        this.ctvBaggageTitle.setTag(null);
        this.ctvCabinBaggageInfoContent.setTag(null);
        this.ctvCabinBaggageInfoTitle.setTag(null);
        this.ctvCheckInBaggageInfoContent.setTag(null);
        this.ctvCheckInBaggageInfoTitle.setTag(null);
        this.ctvFareAmount.setTag(null);
        this.ctvFareAmountCondition.setTag(null);
        this.ctvFareFamilyAsiaMilesContent.setTag(null);
        this.ctvFareFamilyAsiaMilesTitle.setTag(null);
        this.ctvFareFamilyCancelBookingContent.setTag(null);
        this.ctvFareFamilyCardTitle.setTag(null);
        this.ctvFareFamilyChangeBookingContent.setTag(null);
        this.ctvFareFamilyChangeBookingTitle.setTag(null);
        this.ctvFareFamilyClubPointsContent.setTag(null);
        this.ctvFareFamilyClubPointsTitle.setTag(null);
        this.ctvFareFamilyGoShowContent.setTag(null);
        this.ctvFareFamilyGoShowTitle.setTag(null);
        this.ctvFareFamilyNoShowFeeContent.setTag(null);
        this.ctvFareFamilyNoShowFeeTitle.setTag(null);
        this.ctvFareFamilyUpgradeMilesContent.setTag(null);
        this.ctvFareFamilyUpgradeMilesTitle.setTag(null);
        this.ctvFareFamilycancelBookingTitle.setTag(null);
        this.ctvFlexibilityTitle.setTag(null);
        this.ctvGoldenRibbon.setTag(null);
        this.ctvLoyaltyTitle.setTag(null);
        this.ctvSeatContent.setTag(null);
        this.ctvSeatTitle.setTag(null);
        this.icLowestPrice.setTag(null);
        this.imgFareCardHeader.setTag(null);
        this.ivFareFamilyAsiaMilesContentIcon.setTag(null);
        this.ivFareFamilyUpgradeMilesContentIcon.setTag(null);
        this.llFareCardItemHolder.setTag(null);
        // Attaches this binding to the root view so the root can later lead back to this binding
        // object.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 28 alone; every mask in
        // executeBindings includes bit 28, so the first pass refreshes all views, including the
        // localized labels.
        invalidateAll();
    }

    /**
     * Requests a complete refresh by leaving only bit 28 set, then schedules executeBindings to
     * run on a later pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending individual bits are dropped, which loses
                // nothing because bit 28 alone already selects every update block.
                mDirtyFlags = 0x10000000L;
        }
        // Runs outside the lock so the rebind scheduling never happens while this object's monitor
        // is held.
        requestRebind();
    }

    /**
     * Reports whether executeBindings still has work: any set bit, including a lone bit 28 right
     * after construction, counts as pending.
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
     * Generic entry point for layout variables; variable id 2 is the only one this binding accepts
     * and it is routed to setViewModel, which also performs the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-null value that is not a FareCardItemViewModel throws ClassCastException here,
        // while null is passed through and clears the view model.
        if (2 == variableId) {
            setViewModel((FareCardItemViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false, so callers can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, marks bit 27 and schedules a rebind; the view models' LiveData are not
     * read here but in executeBindings, which also moves the observers from the old model's
     * LiveData to the new one's.
     */
    @Override
    public void setViewModel(@Nullable FareCardItemViewModel ViewModel) {
        // Written before the dirty bit is set, so a rebind that sees bit 27 will also see this
        // field.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 27 (0x8000000) appears in every update mask except the localized-label one, so a
            // new or null view model refreshes every model-driven view but never the fixed labels.
            mDirtyFlags |= 0x8000000L;
        }
        // Fires a change notification for variable id 2, the same id accepted by setVariable, so
        // anything observing this binding learns the view model changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when one of the 27 observed LiveData objects reports a change; localFieldId is the
     * index used in updateLiveDataRegistration, and the chosen handler marks the matching dirty
     * bit and returns whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the source to the LiveData type registered under that index; index 26 is
        // a MediatorLiveData of Integer while the others are MutableLiveData of String or Boolean.
        switch (localFieldId) {
            case 0 :
                return onChangeBookingTitleChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onClubPointsContentChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onNoShowFeeTitleChanged((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onUpgradeMilesContentChanged((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onClubPointsTitleChanged((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onCabinBaggageInfoContentChanged((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onCheckInBaggageInfoContentChanged((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onFareAmountChanged((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onFareFamilyAsiaMilesTitleChanged((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onSeatContentChanged((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onCabinBaggageInfoTitleChanged((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onCancelBookingTitleChanged((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onUpgradeMilesVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 13 :
                return onCancelBookingContentChanged((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onLowestPriceVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 15 :
                return onGoShowContentChanged((MutableLiveData<String>) object, fieldId);
            case 16 :
                return onCheckInBaggageInfoTitleChanged((MutableLiveData<String>) object, fieldId);
            case 17 :
                return onChangeBookingContentChanged((MutableLiveData<String>) object, fieldId);
            case 18 :
                return onCardTitleChanged((MutableLiveData<String>) object, fieldId);
            case 19 :
                return onUpgradeMilesTitleChanged((MutableLiveData<String>) object, fieldId);
            case 20 :
                return onAsiaMilesContentChanged((MutableLiveData<String>) object, fieldId);
            case 21 :
                return onNoShowFeeContentChanged((MutableLiveData<String>) object, fieldId);
            case 22 :
                return onUpgradeMilesIconStateChanged((MutableLiveData<Boolean>) object, fieldId);
            case 23 :
                return onAsiaMilesIconVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 24 :
                return onGoShowTitleChanged((MutableLiveData<String>) object, fieldId);
            case 25 :
                return onGoldenRibbonChanged((MutableLiveData<String>) object, fieldId);
            case 26 :
                return onCardTitleColorChanged((MediatorLiveData<Integer>) object, fieldId);
        }
        // An index outside 0 to 26 sets no bit and requests no rebind.
        return false;
    }
    /**
     * Only field id 0 marks dirty; it sets bit 0 (0x1), which makes the 0x18000001 block re-read
     * the change-booking title and re-set ctvFareFamilyChangeBookingTitle. Any other field id
     * returns false and nothing is rebound.
     */
    private boolean onChangeBookingTitleChanged(MutableLiveData<String> ViewModelChangeBookingTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2) so the next pass re-reads the club-points content and passes it through
     * setHtmlString to ctvFareFamilyClubPointsContent.
     */
    private boolean onClubPointsContentChanged(MutableLiveData<String> ViewModelClubPointsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4); the 0x18000004 block then refreshes ctvFareFamilyNoShowFeeTitle with plain
     * setText.
     */
    private boolean onNoShowFeeTitleChanged(MutableLiveData<String> ViewModelNoShowFeeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8), driving the 0x18000008 block that writes the upgrade-miles content into
     * ctvFareFamilyUpgradeMilesContent through setHtmlString.
     */
    private boolean onUpgradeMilesContentChanged(MutableLiveData<String> ViewModelUpgradeMilesContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10) so only ctvFareFamilyClubPointsTitle is re-texted on the next pass.
     */
    private boolean onClubPointsTitleChanged(MutableLiveData<String> ViewModelClubPointsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20); the cabin-baggage content is re-read and rendered into
     * ctvCabinBaggageInfoContent through setHtmlString.
     */
    private boolean onCabinBaggageInfoContentChanged(MutableLiveData<String> ViewModelCabinBaggageInfoContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40) for the check-in baggage content shown in ctvCheckInBaggageInfoContent.
     */
    private boolean onCheckInBaggageInfoContentChanged(MutableLiveData<String> ViewModelCheckInBaggageInfoContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80) so the fare amount string is re-read and pushed into ctvFareAmount through
     * setHtmlString.
     */
    private boolean onFareAmountChanged(MutableLiveData<String> ViewModelFareAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200) for the seat content in ctvSeatContent; bit 8 belongs to the asia-miles
     * title handler further down.
     */
    private boolean onSeatContentChanged(MutableLiveData<String> ViewModelSeatContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 (0x400), which refreshes only ctvCabinBaggageInfoTitle.
     */
    private boolean onCabinBaggageInfoTitleChanged(MutableLiveData<String> ViewModelCabinBaggageInfoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 (0x800) so the cancel-booking title is re-read into
     * ctvFareFamilycancelBookingTitle.
     */
    private boolean onCancelBookingTitleChanged(MutableLiveData<String> ViewModelCancelBookingTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 (0x1000); the next pass turns the Boolean into VISIBLE or GONE for
     * ivFareFamilyUpgradeMilesContentIcon without touching its drawable, which bit 22 controls.
     */
    private boolean onUpgradeMilesVisibleChanged(MutableLiveData<Boolean> ViewModelUpgradeMilesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 23 (0x800000), matching registration index 23; handlers are not laid out in bit
     * order, so the bit value, not the position in this class, ties each handler to its block.
     */
    private boolean onAsiaMilesIconVisibleChanged(MutableLiveData<Boolean> ViewModelAsiaMilesIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 18 (0x40000), which re-texts ctvFareFamilyCardTitle; its colour is kept on the
     * separate bit 26, so a text change leaves the colour as it is.
     */
    private boolean onCardTitleChanged(MutableLiveData<String> ViewModelCardTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 (0x4000) so icLowestPrice is shown or hidden again from the lowest-price flag.
     */
    private boolean onLowestPriceVisibleChanged(MutableLiveData<Boolean> ViewModelLowestPriceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16 (0x10000), refreshing ctvCheckInBaggageInfoTitle.
     */
    private boolean onCheckInBaggageInfoTitleChanged(MutableLiveData<String> ViewModelCheckInBaggageInfoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17 (0x20000) for the change-booking content rendered into
     * ctvFareFamilyChangeBookingContent.
     */
    private boolean onChangeBookingContentChanged(MutableLiveData<String> ViewModelChangeBookingContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 25 (0x2000000); the 0x1a000000 block re-reads the tag line text for
     * ctvGoldenRibbon, while its background, colour and visibility follow bit 27 only.
     */
    private boolean onGoldenRibbonChanged(MutableLiveData<String> ViewModelGoldenRibbon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 20 (0x100000) so ctvFareFamilyAsiaMilesContent gets the new content through
     * setHtmlString.
     */
    private boolean onAsiaMilesContentChanged(MutableLiveData<String> ViewModelAsiaMilesContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 24 (0x1000000), driving the 0x19000000 block for ctvFareFamilyGoShowTitle.
     */
    private boolean onGoShowTitleChanged(MutableLiveData<String> ViewModelGoShowTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 22 (0x400000) so the upgrade-miles icon drawable is re-chosen between the yes and
     * no resources.
     */
    private boolean onUpgradeMilesIconStateChanged(MutableLiveData<Boolean> ViewModelUpgradeMilesIconState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 21 (0x200000), refreshing ctvFareFamilyNoShowFeeContent.
     */
    private boolean onNoShowFeeContentChanged(MutableLiveData<String> ViewModelNoShowFeeContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 19 (0x80000) so ctvFareFamilyUpgradeMilesTitle is re-texted.
     */
    private boolean onUpgradeMilesTitleChanged(MutableLiveData<String> ViewModelUpgradeMilesTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 (0x2000) for the cancel-booking content in ctvFareFamilyCancelBookingContent.
     */
    private boolean onCancelBookingContentChanged(MutableLiveData<String> ViewModelCancelBookingContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100), refreshing ctvFareFamilyAsiaMilesTitle with plain setText.
     */
    private boolean onFareFamilyAsiaMilesTitleChanged(MutableLiveData<String> ViewModelFareFamilyAsiaMilesTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 (0x8000) so the go-show content is re-rendered into ctvFareFamilyGoShowContent.
     */
    private boolean onGoShowContentChanged(MutableLiveData<String> ViewModelGoShowContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 26 (0x4000000); the 0x1c000000 block then re-applies the integer colour to
     * ctvFareFamilyCardTitle.
     */
    private boolean onCardTitleColorChanged(MediatorLiveData<Integer> ViewModelCardTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first, for each dirty group, re-fetch the LiveData
     * from the current view model, re-register its observer and read its value; then push those
     * values to the views. Each mask combines one LiveData bit with bit 27 (new view model) and
     * bit 28 (full refresh), so for example 0x18000020 fires on a cabin-baggage content change, a
     * model swap or invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means bits set by callbacks during this
        // pass are kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all groups in this pass use the same model even if
        // setViewModel runs concurrently.
        FareCardItemViewModel viewModel = mViewModel;
        String viewModelChangeBookingTitleGetValue = null;
        String viewModelClubPointsContentGetValue = null;
        String viewModelNoShowFeeTitleGetValue = null;
        SelectFareClickListener viewModelSelectFareCardListener = null;
        boolean viewModelShowTagLine = false;
        boolean viewModelGoldenRibbonHighlighted = false;
        int viewModelCardHeaderColor = 0;
        int viewModelShowTagLineVisibility = 0;
        Drawable goldenRibbonBackground = null;
        int goldenRibbonTextColor = 0;
        String viewModelUpgradeMilesContentGetValue = null;
        String viewModelClubPointsTitleGetValue = null;
        String viewModelCabinBaggageInfoContentGetValue = null;
        String viewModelCheckInBaggageInfoContentGetValue = null;
        String viewModelFareAmountGetValue = null;
        String viewModelFareFamilyAsiaMilesTitleGetValue = null;
        String viewModelSeatContentGetValue = null;
        String viewModelCabinBaggageInfoTitleGetValue = null;
        String viewModelCancelBookingTitleGetValue = null;
        int viewModelUpgradeMilesVisibleVisibility = 0;
        String viewModelCancelBookingContentGetValue = null;
        int viewModelLowestPriceVisibleVisibility = 0;
        String viewModelGoShowContentGetValue = null;
        String viewModelCheckInBaggageInfoTitleGetValue = null;
        String viewModelChangeBookingContentGetValue = null;
        String viewModelCardTitleGetValue = null;
        String viewModelUpgradeMilesTitleGetValue = null;
        String viewModelAsiaMilesContentGetValue = null;
        String viewModelNoShowFeeContentGetValue = null;
        Drawable upgradeMilesIconDrawable = null;
        int viewModelAsiaMilesIconVisibleVisibility = 0;
        String viewModelGoShowTitleGetValue = null;
        String viewModelGoldenRibbonGetValue = null;
        int viewModelCardTitleColorValue = 0;
        // Bits 0 to 28 cover every tracked change; when none is set, all reads are skipped, and
        // since every view mask is a subset of this range, no view is touched either.
        if ((dirtyFlags & 0x1fffffffL) != 0) {


            // Mask 0x18000001 is bit 0 plus bits 27 and 28; the same shape repeats for each
            // LiveData group below, with only the low bit changing.
            if ((dirtyFlags & 0x18000001L) != 0) {
                    LiveData<String> viewModelChangeBookingTitle = null;
                    if (viewModel != null) {
                        // read ViewModel.changeBookingTitle
                        viewModelChangeBookingTitle = viewModel.getChangeBookingFeeTitle();
                    }
                    // Re-registers index 0 against the LiveData just fetched, so a new model's
                    // LiveData is observed and the old one dropped; passing null when the model is
                    // null removes the observer.
                    updateLiveDataRegistration(0, viewModelChangeBookingTitle);
                    // With no view model or a null LiveData, the value stays null and the title
                    // view is set to null text.
                    if (viewModelChangeBookingTitle != null) {
                        viewModelChangeBookingTitleGetValue = viewModelChangeBookingTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x18000002L) != 0) {
                    LiveData<String> viewModelClubPointsContent = null;
                    if (viewModel != null) {
                        // read ViewModel.clubPointsContent
                        viewModelClubPointsContent = viewModel.getClubPointContent();
                    }
                    updateLiveDataRegistration(1, viewModelClubPointsContent);
                    if (viewModelClubPointsContent != null) {
                        viewModelClubPointsContentGetValue = viewModelClubPointsContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x18000004L) != 0) {
                    LiveData<String> viewModelNoShowFeeTitle = null;
                    if (viewModel != null) {
                        // read ViewModel.noShowFeeTitle
                        viewModelNoShowFeeTitle = viewModel.getNoShowFeeTitle();
                    }
                    updateLiveDataRegistration(2, viewModelNoShowFeeTitle);
                    if (viewModelNoShowFeeTitle != null) {
                        viewModelNoShowFeeTitleGetValue = viewModelNoShowFeeTitle.getValue();
                    }
            }
            // Plain getters and the click listener depend only on the view model itself, so this
            // group runs on bits 27 or 28 alone and is not refreshed by any LiveData callback.
            if ((dirtyFlags & 0x18000000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.showTagLine
                        viewModelShowTagLine = viewModel.getCanShowTagLineValue();
                        // read ViewModel::selectFareCard
                        viewModelSelectFareCardListener = (((mSelectFareClickListener == null) ? (mSelectFareClickListener = new SelectFareClickListener()) : mSelectFareClickListener).setValue(viewModel));
                        // read ViewModel.goldenRibbonHighlighted
                        viewModelGoldenRibbonHighlighted = viewModel.getTaglineHasRibbonValue();
                        // read ViewModel.cardHeaderColor
                        viewModelCardHeaderColor = viewModel.returnBrandFareColor();
                    }
                if((dirtyFlags & 0x18000000L) != 0) {
                    if(viewModelShowTagLine) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x18000000L) != 0) {
                    if(viewModelGoldenRibbonHighlighted) {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read ViewModel.showTagLine ? View.VISIBLE : View.INVISIBLE
                    viewModelShowTagLineVisibility = ((viewModelShowTagLine) ? (View.VISIBLE) : (View.INVISIBLE));
                    // Background and text colour are both chosen from the same highlighted flag:
                    // true gives the golden ribbon drawable with the golden_ribbon_text colour,
                    // false gives no background and cx_grey_dark text.
                    goldenRibbonBackground = ((viewModelGoldenRibbonHighlighted) ? (ViewDataBinding.getDrawableFromResource(ctvGoldenRibbon, R.drawable.ic_golden_ribbon)) : (null));
                    // Resources are resolved through ctvGoldenRibbon's context, so the colour
                    // follows that view's theme and configuration.
                    goldenRibbonTextColor = ViewDataBinding.getColorFromResource(ctvGoldenRibbon, ((viewModelGoldenRibbonHighlighted) ? (R.color.golden_ribbon_text) : (R.color.cx_grey_dark)));
            }
            // Bit 3 group; reads the value from getUpgradeContent, so the getter names here do not
            // match the flag names one to one and the getter call is what decides the source.
            if ((dirtyFlags & 0x18000008L) != 0) {
                    LiveData<String> viewModelUpgradeMilesContent = null;
                    if (viewModel != null) {
                        // read ViewModel.upgradeMilesContent
                        viewModelUpgradeMilesContent = viewModel.getUpgradeContent();
                    }
                    updateLiveDataRegistration(3, viewModelUpgradeMilesContent);
                    if (viewModelUpgradeMilesContent != null) {
                        viewModelUpgradeMilesContentGetValue = viewModelUpgradeMilesContent.getValue();
                    }
            }
            // Bit 4 group, reading the club-points title from getClubPointTitle under registration
            // index 4.
            if ((dirtyFlags & 0x18000010L) != 0) {
                    LiveData<String> viewModelClubPointsTitle = null;
                    if (viewModel != null) {
                        // read ViewModel.clubPointsTitle
                        viewModelClubPointsTitle = viewModel.getClubPointTitle();
                    }
                    updateLiveDataRegistration(4, viewModelClubPointsTitle);
                    if (viewModelClubPointsTitle != null) {
                        viewModelClubPointsTitleGetValue = viewModelClubPointsTitle.getValue();
                    }
            }
            // Bit 5 group for the cabin-baggage content, sourced from getCabinBaggageContent.
            if ((dirtyFlags & 0x18000020L) != 0) {
                    LiveData<String> viewModelCabinBaggageInfoContent = null;
                    if (viewModel != null) {
                        // read ViewModel.cabinBaggageInfoContent
                        viewModelCabinBaggageInfoContent = viewModel.getCabinBaggageContent();
                    }
                    updateLiveDataRegistration(5, viewModelCabinBaggageInfoContent);
                    if (viewModelCabinBaggageInfoContent != null) {
                        viewModelCabinBaggageInfoContentGetValue = viewModelCabinBaggageInfoContent.getValue();
                    }
            }
            // Bit 6 group for the check-in baggage content from getCheckInBaggageContent.
            if ((dirtyFlags & 0x18000040L) != 0) {
                    LiveData<String> viewModelCheckInBaggageInfoContent = null;
                    if (viewModel != null) {
                        // read ViewModel.checkInBaggageInfoContent
                        viewModelCheckInBaggageInfoContent = viewModel.getCheckInBaggageContent();
                    }
                    updateLiveDataRegistration(6, viewModelCheckInBaggageInfoContent);
                    if (viewModelCheckInBaggageInfoContent != null) {
                        viewModelCheckInBaggageInfoContentGetValue = viewModelCheckInBaggageInfoContent.getValue();
                    }
            }
            // Bit 7 group; the fare amount comes from getFareCardAmount and stays a string, so any
            // formatting is done before it reaches this binding.
            if ((dirtyFlags & 0x18000080L) != 0) {
                    LiveData<String> viewModelFareAmount = null;
                    if (viewModel != null) {
                        // read ViewModel.fareAmount
                        viewModelFareAmount = viewModel.getFareCardAmount();
                    }
                    updateLiveDataRegistration(7, viewModelFareAmount);
                    if (viewModelFareAmount != null) {
                        viewModelFareAmountGetValue = viewModelFareAmount.getValue();
                    }
            }
            // Bit 8 group, reading getAsiaMilesTitle into the value shown by
            // ctvFareFamilyAsiaMilesTitle.
            if ((dirtyFlags & 0x18000100L) != 0) {
                    LiveData<String> viewModelFareFamilyAsiaMilesTitle = null;
                    if (viewModel != null) {
                        // read ViewModel.fareFamilyAsiaMilesTitle
                        viewModelFareFamilyAsiaMilesTitle = viewModel.getAsiaMilesTitle();
                    }
                    updateLiveDataRegistration(8, viewModelFareFamilyAsiaMilesTitle);
                    if (viewModelFareFamilyAsiaMilesTitle != null) {
                        viewModelFareFamilyAsiaMilesTitleGetValue = viewModelFareFamilyAsiaMilesTitle.getValue();
                    }
            }
            // Bit 9 group for the seat content from getSeatContent.
            if ((dirtyFlags & 0x18000200L) != 0) {
                    LiveData<String> viewModelSeatContent = null;
                    if (viewModel != null) {
                        // read ViewModel.seatContent
                        viewModelSeatContent = viewModel.getSeatContent();
                    }
                    updateLiveDataRegistration(9, viewModelSeatContent);
                    if (viewModelSeatContent != null) {
                        viewModelSeatContentGetValue = viewModelSeatContent.getValue();
                    }
            }
            // Bit 10 group for the cabin-baggage title from getCabinBaggageTitle.
            if ((dirtyFlags & 0x18000400L) != 0) {
                    LiveData<String> viewModelCabinBaggageInfoTitle = null;
                    if (viewModel != null) {
                        // read ViewModel.cabinBaggageInfoTitle
                        viewModelCabinBaggageInfoTitle = viewModel.getCabinBaggageTitle();
                    }
                    updateLiveDataRegistration(10, viewModelCabinBaggageInfoTitle);
                    if (viewModelCabinBaggageInfoTitle != null) {
                        viewModelCabinBaggageInfoTitleGetValue = viewModelCabinBaggageInfoTitle.getValue();
                    }
            }
            // Bit 11 group; the cancel-booking title is read from getPreCancellationTitle.
            if ((dirtyFlags & 0x18000800L) != 0) {
                    LiveData<String> viewModelCancelBookingTitle = null;
                    if (viewModel != null) {
                        // read ViewModel.cancelBookingTitle
                        viewModelCancelBookingTitle = viewModel.getPreCancellationTitle();
                    }
                    updateLiveDataRegistration(11, viewModelCancelBookingTitle);
                    if (viewModelCancelBookingTitle != null) {
                        viewModelCancelBookingTitleGetValue = viewModelCancelBookingTitle.getValue();
                    }
            }
            // Bit 12 group; safeUnbox maps a missing LiveData or a null value to false, so with no
            // model the upgrade icon ends up GONE rather than failing on unboxing.
            if ((dirtyFlags & 0x18001000L) != 0) {
                    LiveData<Boolean> viewModelUpgradeMilesVisible = null;
                    if (viewModel != null) {
                        // read ViewModel.upgradeMilesVisible
                        viewModelUpgradeMilesVisible = viewModel.getCanShowUpgradeContentImg();
                    }
                    updateLiveDataRegistration(12, viewModelUpgradeMilesVisible);


                    // read androidSafeUnbox(ViewModel.upgradeMilesVisible.getValue())
                    boolean viewModelUpgradeMilesVisibleBoolean = ViewDataBinding.safeUnbox(viewModelUpgradeMilesVisible != null ? viewModelUpgradeMilesVisible.getValue() : null);
                if((dirtyFlags & 0x18001000L) != 0) {
                    if(viewModelUpgradeMilesVisibleBoolean) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read androidSafeUnbox(ViewModel.upgradeMilesVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelUpgradeMilesVisibleVisibility = ((viewModelUpgradeMilesVisibleBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // Bit 13 group; cancel-booking content comes from getPreCancellationContent.
            if ((dirtyFlags & 0x18002000L) != 0) {
                    LiveData<String> viewModelCancelBookingContent = null;
                    if (viewModel != null) {
                        // read ViewModel.cancelBookingContent
                        viewModelCancelBookingContent = viewModel.getPreCancellationContent();
                    }
                    updateLiveDataRegistration(13, viewModelCancelBookingContent);
                    if (viewModelCancelBookingContent != null) {
                        viewModelCancelBookingContentGetValue = viewModelCancelBookingContent.getValue();
                    }
            }
            // Bit 14 group; isLowestPrice supplies the Boolean, and false or null hides
            // icLowestPrice with GONE so it takes no space.
            if ((dirtyFlags & 0x18004000L) != 0) {
                    LiveData<Boolean> viewModelLowestPriceVisible = null;
                    if (viewModel != null) {
                        // read ViewModel.lowestPriceVisible
                        viewModelLowestPriceVisible = viewModel.isLowestPrice();
                    }
                    updateLiveDataRegistration(14, viewModelLowestPriceVisible);


                    // read androidSafeUnbox(ViewModel.lowestPriceVisible.getValue())
                    boolean viewModelLowestPriceVisibleBoolean = ViewDataBinding.safeUnbox(viewModelLowestPriceVisible != null ? viewModelLowestPriceVisible.getValue() : null);
                if((dirtyFlags & 0x18004000L) != 0) {
                    if(viewModelLowestPriceVisibleBoolean) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read androidSafeUnbox(ViewModel.lowestPriceVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelLowestPriceVisibleVisibility = ((viewModelLowestPriceVisibleBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // Bit 15 group; go-show content is read from getGoShowTitleContent.
            if ((dirtyFlags & 0x18008000L) != 0) {
                    LiveData<String> viewModelGoShowContent = null;
                    if (viewModel != null) {
                        // read ViewModel.goShowContent
                        viewModelGoShowContent = viewModel.getGoShowTitleContent();
                    }
                    updateLiveDataRegistration(15, viewModelGoShowContent);
                    if (viewModelGoShowContent != null) {
                        viewModelGoShowContentGetValue = viewModelGoShowContent.getValue();
                    }
            }
            // Bit 16 group for the check-in baggage title.
            if ((dirtyFlags & 0x18010000L) != 0) {
                    LiveData<String> viewModelCheckInBaggageInfoTitle = null;
                    if (viewModel != null) {
                        // read ViewModel.checkInBaggageInfoTitle
                        viewModelCheckInBaggageInfoTitle = viewModel.getCheckInBaggageTitle();
                    }
                    updateLiveDataRegistration(16, viewModelCheckInBaggageInfoTitle);
                    if (viewModelCheckInBaggageInfoTitle != null) {
                        viewModelCheckInBaggageInfoTitleGetValue = viewModelCheckInBaggageInfoTitle.getValue();
                    }
            }
            // Bit 17 group; change-booking content is read from getChangeBookingFeeContent.
            if ((dirtyFlags & 0x18020000L) != 0) {
                    LiveData<String> viewModelChangeBookingContent = null;
                    if (viewModel != null) {
                        // read ViewModel.changeBookingContent
                        viewModelChangeBookingContent = viewModel.getChangeBookingFeeContent();
                    }
                    updateLiveDataRegistration(17, viewModelChangeBookingContent);
                    if (viewModelChangeBookingContent != null) {
                        viewModelChangeBookingContentGetValue = viewModelChangeBookingContent.getValue();
                    }
            }
            // Bit 18 group; the card title text comes from getFareCardTitle.
            if ((dirtyFlags & 0x18040000L) != 0) {
                    LiveData<String> viewModelCardTitle = null;
                    if (viewModel != null) {
                        // read ViewModel.cardTitle
                        viewModelCardTitle = viewModel.getFareCardTitle();
                    }
                    updateLiveDataRegistration(18, viewModelCardTitle);
                    if (viewModelCardTitle != null) {
                        viewModelCardTitleGetValue = viewModelCardTitle.getValue();
                    }
            }
            // Bit 19 group for the upgrade-miles title from getUpgradeTitle.
            if ((dirtyFlags & 0x18080000L) != 0) {
                    LiveData<String> viewModelUpgradeMilesTitle = null;
                    if (viewModel != null) {
                        // read ViewModel.upgradeMilesTitle
                        viewModelUpgradeMilesTitle = viewModel.getUpgradeTitle();
                    }
                    updateLiveDataRegistration(19, viewModelUpgradeMilesTitle);
                    if (viewModelUpgradeMilesTitle != null) {
                        viewModelUpgradeMilesTitleGetValue = viewModelUpgradeMilesTitle.getValue();
                    }
            }
            // Bit 20 group for the asia-miles content from getAsiaMilesContent.
            if ((dirtyFlags & 0x18100000L) != 0) {
                    LiveData<String> viewModelAsiaMilesContent = null;
                    if (viewModel != null) {
                        // read ViewModel.asiaMilesContent
                        viewModelAsiaMilesContent = viewModel.getAsiaMilesContent();
                    }
                    updateLiveDataRegistration(20, viewModelAsiaMilesContent);
                    if (viewModelAsiaMilesContent != null) {
                        viewModelAsiaMilesContentGetValue = viewModelAsiaMilesContent.getValue();
                    }
            }
            // Bit 21 group; no-show fee content is read from getNoShowFeeTitleContent.
            if ((dirtyFlags & 0x18200000L) != 0) {
                    LiveData<String> viewModelNoShowFeeContent = null;
                    if (viewModel != null) {
                        // read ViewModel.noShowFeeContent
                        viewModelNoShowFeeContent = viewModel.getNoShowFeeTitleContent();
                    }
                    updateLiveDataRegistration(21, viewModelNoShowFeeContent);
                    if (viewModelNoShowFeeContent != null) {
                        viewModelNoShowFeeContentGetValue = viewModelNoShowFeeContent.getValue();
                    }
            }
            // Bit 22 group; the Boolean from getUpgradeContentImg picks the icon drawable, and
            // null counts as false, so the no icon is shown.
            if ((dirtyFlags & 0x18400000L) != 0) {
                    LiveData<Boolean> viewModelUpgradeMilesIconState = null;
                    if (viewModel != null) {
                        // read ViewModel.upgradeMilesIconState
                        viewModelUpgradeMilesIconState = viewModel.getUpgradeContentImg();
                    }
                    updateLiveDataRegistration(22, viewModelUpgradeMilesIconState);


                    // read androidSafeUnbox(ViewModel.upgradeMilesIconState.getValue())
                    boolean viewModelUpgradeMilesIconStateBoolean = ViewDataBinding.safeUnbox(viewModelUpgradeMilesIconState != null ? viewModelUpgradeMilesIconState.getValue() : null);
                if((dirtyFlags & 0x18400000L) != 0) {
                    if(viewModelUpgradeMilesIconStateBoolean) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // Resolved through the icon view's own context; true selects
                    // icn_fare_upgrade_yes and false or null selects icn_fare_upgrade_no.
                    upgradeMilesIconDrawable = ViewDataBinding.getDrawableFromResource(this.ivFareFamilyUpgradeMilesContentIcon, ((viewModelUpgradeMilesIconStateBoolean) ? (R.drawable.icn_fare_upgrade_yes) : (R.drawable.icn_fare_upgrade_no)));
            }
            // Bit 23 group; the asia-miles icon visibility is VISIBLE only for a true value,
            // otherwise GONE.
            if ((dirtyFlags & 0x18800000L) != 0) {
                    LiveData<Boolean> viewModelAsiaMilesIconVisible = null;
                    if (viewModel != null) {
                        // read ViewModel.asiaMilesIconVisible
                        viewModelAsiaMilesIconVisible = viewModel.getCanShowAsiaMilesContentImg();
                    }
                    updateLiveDataRegistration(23, viewModelAsiaMilesIconVisible);


                    // read androidSafeUnbox(ViewModel.asiaMilesIconVisible.getValue())
                    boolean viewModelAsiaMilesIconVisibleBoolean = ViewDataBinding.safeUnbox(viewModelAsiaMilesIconVisible != null ? viewModelAsiaMilesIconVisible.getValue() : null);
                if((dirtyFlags & 0x18800000L) != 0) {
                    if(viewModelAsiaMilesIconVisibleBoolean) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read androidSafeUnbox(ViewModel.asiaMilesIconVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelAsiaMilesIconVisibleVisibility = ((viewModelAsiaMilesIconVisibleBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x19000000 is bit 24 plus bits 27 and 28, for the go-show title.
            if ((dirtyFlags & 0x19000000L) != 0) {
                    LiveData<String> viewModelGoShowTitle = null;
                    if (viewModel != null) {
                        // read ViewModel.goShowTitle
                        viewModelGoShowTitle = viewModel.getGoShowTitle();
                    }
                    updateLiveDataRegistration(24, viewModelGoShowTitle);
                    if (viewModelGoShowTitle != null) {
                        viewModelGoShowTitleGetValue = viewModelGoShowTitle.getValue();
                    }
            }
            // Mask 0x1a000000 is bit 25 plus bits 27 and 28; getTagLine supplies the ribbon text
            // only, not its styling.
            if ((dirtyFlags & 0x1a000000L) != 0) {
                    LiveData<String> viewModelGoldenRibbon = null;
                    if (viewModel != null) {
                        // read ViewModel.goldenRibbon
                        viewModelGoldenRibbon = viewModel.getTagLine();
                    }
                    updateLiveDataRegistration(25, viewModelGoldenRibbon);
                    if (viewModelGoldenRibbon != null) {
                        viewModelGoldenRibbonGetValue = viewModelGoldenRibbon.getValue();
                    }
            }
            // Mask 0x1c000000 is bit 26 plus bits 27 and 28; a missing LiveData or null value
            // unboxes to 0, which is then applied as the title colour.
            if ((dirtyFlags & 0x1c000000L) != 0) {
                    LiveData<Integer> viewModelCardTitleColor = null;
                    if (viewModel != null) {
                        // read ViewModel.cardTitleColor
                        viewModelCardTitleColor = viewModel.getFareCardTitleColor();
                    }
                    updateLiveDataRegistration(26, viewModelCardTitleColor);


                    // read androidSafeUnbox(ViewModel.cardTitleColor.getValue())
                    viewModelCardTitleColorValue = ViewDataBinding.safeUnbox(viewModelCardTitleColor != null ? viewModelCardTitleColor.getValue() : null);
            }
        }
        // Applies the view-model-only values computed under bit 27 or 28; when the model is null
        // the listener is null, which clears both click handlers, and the header tint becomes
        // colour 0.
        if ((dirtyFlags & 0x18000000L) != 0) {
                    // The button and the card container share one listener instance, so tapping
                    // either calls selectFareCard on the current model with the tapped view.
                    this.btnSelectFare.setOnClickListener(viewModelSelectFareCardListener);
                    ViewBindingAdapter.setBackground(this.ctvGoldenRibbon, goldenRibbonBackground);
                    this.ctvGoldenRibbon.setTextColor(goldenRibbonTextColor);
                    this.ctvGoldenRibbon.setVisibility(viewModelShowTagLineVisibility);
                    this.llFareCardItemHolder.setOnClickListener(viewModelSelectFareCardListener);
                // setBackgroundTintList exists from API 21, so on older builds the header image
                // keeps its layout-defined background tint.
                if (ViewDataBinding.getBuildSdkInt() >= 21) {
                    // api target 21

                    this.imgFareCardHeader.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelCardHeaderColor));
                }
        }
        // Localized labels depend only on bit 28, so they are set at construction and after
        // invalidateAll, but a new view model does not reload them.
        if ((dirtyFlags & 0x10000000L) != 0) {
            TextViewBindingAdapter.setText(this.btnSelectFare, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("common.select"));
            TextViewBindingAdapter.setText(this.ctvBaggageTitle, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("ndc.fareCardPage.categoryBaggage"));
            TextViewBindingAdapter.setText(this.ctvFareAmountCondition, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("ndc.bookingSummary.flightFareIncludingTax"));
            TextViewBindingAdapter.setText(this.ctvFlexibilityTitle, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("ndc.fareCardPage.categoryFlexibility"));
            TextViewBindingAdapter.setText(this.ctvLoyaltyTitle, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("ndc.fareCardPage.categoryLoyalty"));
            TextViewBindingAdapter.setText(this.ctvSeatTitle, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("ndc.fareCardPage.categorySeat"));
        }
        // Content strings go through the project's setHtmlString adapter, while titles below use
        // plain TextViewBindingAdapter.setText; keep this split when adding fields.
        if ((dirtyFlags & 0x18000020L) != 0) {
            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlString(this.ctvCabinBaggageInfoContent, viewModelCabinBaggageInfoContentGetValue);
        }
        if ((dirtyFlags & 0x18000400L) != 0) {
            TextViewBindingAdapter.setText(this.ctvCabinBaggageInfoTitle, viewModelCabinBaggageInfoTitleGetValue);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {
            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlString(this.ctvCheckInBaggageInfoContent, viewModelCheckInBaggageInfoContentGetValue);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {
            TextViewBindingAdapter.setText(this.ctvCheckInBaggageInfoTitle, viewModelCheckInBaggageInfoTitleGetValue);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlString(this.ctvFareAmount, viewModelFareAmountGetValue);
        }
        if ((dirtyFlags & 0x18100000L) != 0) {
            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlString(this.ctvFareFamilyAsiaMilesContent, viewModelAsiaMilesContentGetValue);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {
            TextViewBindingAdapter.setText(this.ctvFareFamilyAsiaMilesTitle, viewModelFareFamilyAsiaMilesTitleGetValue);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {
            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlString(this.ctvFareFamilyCancelBookingContent, viewModelCancelBookingContentGetValue);
        }
        // Colour and text of ctvFareFamilyCardTitle are on separate bits, 26 and 18, so each can
        // change without re-applying the other.
        if ((dirtyFlags & 0x1c000000L) != 0) {
            this.ctvFareFamilyCardTitle.setTextColor(viewModelCardTitleColorValue);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {
            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlString(this.ctvFareFamilyCardTitle, viewModelCardTitleGetValue);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {
            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlString(this.ctvFareFamilyChangeBookingContent, viewModelChangeBookingContentGetValue);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
            TextViewBindingAdapter.setText(this.ctvFareFamilyChangeBookingTitle, viewModelChangeBookingTitleGetValue);
        }
        if ((dirtyFlags & 0x18000002L) != 0) {
            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlString(this.ctvFareFamilyClubPointsContent, viewModelClubPointsContentGetValue);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {
            TextViewBindingAdapter.setText(this.ctvFareFamilyClubPointsTitle, viewModelClubPointsTitleGetValue);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {
            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlString(this.ctvFareFamilyGoShowContent, viewModelGoShowContentGetValue);
        }
        if ((dirtyFlags & 0x19000000L) != 0) {
            TextViewBindingAdapter.setText(this.ctvFareFamilyGoShowTitle, viewModelGoShowTitleGetValue);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {
            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlString(this.ctvFareFamilyNoShowFeeContent, viewModelNoShowFeeContentGetValue);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {
            TextViewBindingAdapter.setText(this.ctvFareFamilyNoShowFeeTitle, viewModelNoShowFeeTitleGetValue);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {
            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlString(this.ctvFareFamilyUpgradeMilesContent, viewModelUpgradeMilesContentGetValue);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {
            TextViewBindingAdapter.setText(this.ctvFareFamilyUpgradeMilesTitle, viewModelUpgradeMilesTitleGetValue);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {
            TextViewBindingAdapter.setText(this.ctvFareFamilycancelBookingTitle, viewModelCancelBookingTitleGetValue);
        }
        // Only the ribbon text follows bit 25; its background, text colour and visibility were
        // applied in the bit 27/28 section above.
        if ((dirtyFlags & 0x1a000000L) != 0) {
            TextViewBindingAdapter.setText(this.ctvGoldenRibbon, viewModelGoldenRibbonGetValue);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {
            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlString(this.ctvSeatContent, viewModelSeatContentGetValue);
        }
        // Visibility values here were resolved in the first phase; a null LiveData leads to GONE
        // through safeUnbox returning false.
        if ((dirtyFlags & 0x18004000L) != 0) {
            this.icLowestPrice.setVisibility(viewModelLowestPriceVisibleVisibility);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {
            this.ivFareFamilyAsiaMilesContentIcon.setVisibility(viewModelAsiaMilesIconVisibleVisibility);
        }
        // Drawable and visibility of ivFareFamilyUpgradeMilesContentIcon are driven by different
        // LiveData (bits 22 and 12), so either can change alone.
        if ((dirtyFlags & 0x18400000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivFareFamilyUpgradeMilesContentIcon, upgradeMilesIconDrawable);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {
            this.ivFareFamilyUpgradeMilesContentIcon.setVisibility(viewModelUpgradeMilesVisibleVisibility);
        }
    }

    /**
     * Holds the current view model and forwards clicks to it; one instance is reused across model
     * changes by re-pointing value.
     */
    public static class SelectFareClickListener implements View.OnClickListener{
        private FareCardItemViewModel value;
        /**
         * Returns this when a model is given and null otherwise, so executeBindings installs no
         * click handler while there is no model.
         */
        public SelectFareClickListener setValue(FareCardItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the tapped view to selectFareCard, so the model can tell which view was pressed
         * when the button and the card both use this listener.
         */
        @Override
        public void onClick(View view) {
            this.value.selectFareCard(view); 
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to bit 28. Bits 0
     * to 28 are the tracked changes listed below, and the higher listed bits are set only on the
     * local copy inside executeBindings, never on this field.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.changeBookingTitle
        flag 1 (0x2L): ViewModel.clubPointsContent
        flag 2 (0x4L): ViewModel.noShowFeeTitle
        flag 3 (0x8L): ViewModel.upgradeMilesContent
        flag 4 (0x10L): ViewModel.clubPointsTitle
        flag 5 (0x20L): ViewModel.cabinBaggageInfoContent
        flag 6 (0x40L): ViewModel.checkInBaggageInfoContent
        flag 7 (0x80L): ViewModel.fareAmount
        flag 8 (0x100L): ViewModel.fareFamilyAsiaMilesTitle
        flag 9 (0x200L): ViewModel.seatContent
        flag 10 (0x400L): ViewModel.cabinBaggageInfoTitle
        flag 11 (0x800L): ViewModel.cancelBookingTitle
        flag 12 (0x1000L): ViewModel.upgradeMilesVisible
        flag 13 (0x2000L): ViewModel.cancelBookingContent
        flag 14 (0x4000L): ViewModel.lowestPriceVisible
        flag 15 (0x8000L): ViewModel.goShowContent
        flag 16 (0x10000L): ViewModel.checkInBaggageInfoTitle
        flag 17 (0x20000L): ViewModel.changeBookingContent
        flag 18 (0x40000L): ViewModel.cardTitle
        flag 19 (0x80000L): ViewModel.upgradeMilesTitle
        flag 20 (0x100000L): ViewModel.asiaMilesContent
        flag 21 (0x200000L): ViewModel.noShowFeeContent
        flag 22 (0x400000L): ViewModel.upgradeMilesIconState
        flag 23 (0x800000L): ViewModel.asiaMilesIconVisible
        flag 24 (0x1000000L): ViewModel.goShowTitle
        flag 25 (0x2000000L): ViewModel.goldenRibbon
        flag 26 (0x4000000L): ViewModel.cardTitleColor
        flag 27 (0x8000000L): ViewModel
        flag 28 (0x10000000L): localized labels
        flag 29 (0x20000000L): ViewModel.lowestPriceVisible.getValue() is false
        flag 30 (0x40000000L): ViewModel.lowestPriceVisible.getValue() is true
        flag 31 (0x80000000L): ViewModel.asiaMilesIconVisible.getValue() is false
        flag 32 (0x100000000L): ViewModel.asiaMilesIconVisible.getValue() is true
        flag 33 (0x200000000L): ViewModel.goldenRibbonHighlighted is false
        flag 34 (0x400000000L): ViewModel.goldenRibbonHighlighted is true
        flag 35 (0x800000000L): ViewModel.goldenRibbonHighlighted is false
        flag 36 (0x1000000000L): ViewModel.goldenRibbonHighlighted is true
        flag 37 (0x2000000000L): ViewModel.showTagLine is false
        flag 38 (0x4000000000L): ViewModel.showTagLine is true
        flag 39 (0x8000000000L): ViewModel.upgradeMilesVisible.getValue() is false
        flag 40 (0x10000000000L): ViewModel.upgradeMilesVisible.getValue() is true
        flag 41 (0x20000000000L): ViewModel.upgradeMilesIconState.getValue() is false
        flag 42 (0x40000000000L): ViewModel.upgradeMilesIconState.getValue() is true
    */
}
