/*
 * Binds a FlightSegmentViewModel to a segment-info layout of 54 views. It watches 48 observable
 * fields of the view model and writes their values into texts, colours, fonts, backgrounds and
 * visibilities, and it also sets a RecyclerView adapter and five click listeners. setViewModel,
 * setVariable, invalidateAll and onFieldChange only set bits in mDirtyFlags under a lock and ask
 * for a rebind. executeBindings later copies those bits, recomputes only the values whose bits are
 * set, re-registers the matching observables and then pushes the results to the views. Bits 0 to
 * 47 stand for the observable fields by their local id, bit 48 for a new view model and bit 49 for
 * invalidateAll, and every update block also fires on bit 48 or 49.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.bindingadapters.TextBindingAdapters;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassClaimMethodViewModel;
import com.jallenex.mobile.module.viewBooking.adapter.TicketInfoAdapter;
import com.jallenex.mobile.module.viewBooking.viewModel.FlightSegmentViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;

/**
 * The bound views and mViewModel are inherited fields filled by the superclass constructor. This
 * class adds the lookup of the views, the dirty-bit tracking and the code that pushes values to
 * the views.
 */
public class SegmentInfoBinding extends ViewBookingSegmentBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array. mapBindings stores each such view at its
     * slot, and the constructor reads it back from there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 43 to 53 hold views that have an id but receive no bound values here. Their slot
        // numbers must match the indices read in the private constructor.
        sViewsWithIds.put(R.id.clTicketInfo, 43);
        sViewsWithIds.put(R.id.ivTNIcon, 44);
        sViewsWithIds.put(R.id.ivTNArrow, 45);
        sViewsWithIds.put(R.id.footerDivider, 46);
        sViewsWithIds.put(R.id.bookingLabelInfoContainer, 47);
        sViewsWithIds.put(R.id.ivTransportLine, 48);
        sViewsWithIds.put(R.id.clAirportCode, 49);
        sViewsWithIds.put(R.id.clODName, 50);
        sViewsWithIds.put(R.id.clODTerminal, 51);
        sViewsWithIds.put(R.id.clBottomContainer, 52);
        sViewsWithIds.put(R.id.ivDashedLine, 53);
    }
    /**
     * Each of the five cached listeners is created on the first rebind that has a non-null view
     * model. Later rebinds reuse it and point it at the current view model through setValue.
     */
    private CheckInClickListener mViewModelOnCheckInClickAndroidViewViewOnClickListener;
    private DestinationPortClickListener mViewModelOnDestinationPortClickAndroidViewViewOnClickListener;
    private GetMbpClickListener mViewModelOnGetMbpClickAndroidViewViewOnClickListener;
    private OriginPortClickListener mViewModelOnOriginPortClickAndroidViewViewOnClickListener;
    private TravelNoticeClickListener mViewModelOnTravelNoticeClickAndroidViewViewOnClickListener;
    /**
     * Bit n (0 to 47) marks observable field n as changed, bit 48 (0x1000000000000) marks a new
     * view model and bit 49 (0x2000000000000) marks a full invalidation. It starts at -1L, but
     * invalidateAll at the end of the constructor overwrites it before any rebind.
     */
    private long mDirtyFlags = -1L;
    /**
     * This second flags word is reset to zero by invalidateAll and executeBindings and is checked
     * by hasPendingBindings alongside mDirtyFlags.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * The five mboundView fields are kept only here and are taken from bindings slots 0, 13, 20,
     * 22 and 5. The superclass constructor never receives them.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the text looked up under the newItinerary key and is visible only while isProtected is
     * true.
     */
    @NonNull
    private final CustomTextView mboundView13;
    /**
     * Shows the view model's duration string. It has no visibility rule, so it stays visible even
     * when the duration is empty.
     */
    @NonNull
    private final CustomTextView mboundView20;
    /**
     * Shows arrivalTimeDayDiff and is hidden when that string is null or empty. It takes the
     * ODTimeColor colour together with the arrival and departure times.
     */
    @NonNull
    private final CustomTextView mboundView22;
    /**
     * Shows the text looked up under the getBoardingPass key. That text is set only when bit 49 is
     * dirty.
     */
    @NonNull
    private final CustomTextView mboundView5;

    /**
     * mapBindings walks the root's view tree and fills an array of 54 slots. The private
     * constructor then casts every slot to the view type that the layout places there.
     */
    public SegmentInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private SegmentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 48 passed here is the number of local observable ids (0 to 47) that the superclass
        // tracks, which must equal the cases handled by onFieldChange. The argument order follows
        // the superclass constructor's parameters, so a slot index may change only together with
        // the layout.
        super(bindingComponent, root, 48
            , (LinearLayout) bindings[47]
            , (ConstraintLayout) bindings[49]
            , (ConstraintLayout) bindings[52]
            , (ConstraintLayout) bindings[50]
            , (ConstraintLayout) bindings[51]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[43]
            , (CustomTextView) bindings[9]
            , (CXRemarkPanel) bindings[11]
            , (View) bindings[46]
            , (ImageView) bindings[53]
            , (ImageView) bindings[40]
            , (ImageView) bindings[27]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[23]
            , (ImageView) bindings[26]
            , (ImageView) bindings[45]
            , (ImageView) bindings[44]
            , (View) bindings[48]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[35]
            , (CXRemarkPanel) bindings[12]
            , (CXRemarkPanel) bindings[10]
            , (RecyclerView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (Space) bindings[6]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[17]
            , (CustomTextView) bindings[38]
            , (CustomTextView) bindings[21]
            , (CustomTextView) bindings[18]
            , (CustomTextView) bindings[37]
            , (CustomTextView) bindings[36]
            , (CustomTextView) bindings[19]
            , (CustomTextView) bindings[30]
            , (CustomTextView) bindings[32]
            , (CustomTextView) bindings[34]
            , (CustomTextView) bindings[42]
            , (CustomTextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[39]
            , (CustomTextView) bindings[28]
            , (CustomTextView) bindings[31]
            , (CustomTextView) bindings[33]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[41]
            , (CustomTextView) bindings[29]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to locate the
        // view, so the tag no longer carries binding data.
        this.clSegInfo.setTag(null);
        this.ctvTravelNoticeContent.setTag(null);
        this.cxRemarkPanelTravelBubbleContent.setTag(null);
        this.ivDashedLineRemark.setTag(null);
        this.ivDestinationDot.setTag(null);
        this.ivDestinationTransportIcon.setTag(null);
        this.ivOriginDot.setTag(null);
        this.ivOriginTransportIcon.setTag(null);
        this.ivStopOverDot.setTag(null);
        this.layMmbOLCIReminder.setTag(null);
        this.llCabinClassContainer.setTag(null);
        // Slot 0 is the root LinearLayout of the layout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (CustomTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView20 = (CustomTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (CustomTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.remarkPanelDisruptionMessage.setTag(null);
        this.rlReadyToFly.setTag(null);
        this.rlTicketInfo.setTag(null);
        this.rlTravelNoticeContainer.setTag(null);
        this.spPlaceHolder.setTag(null);
        this.travelBubble.setTag(null);
        this.tvAircraftType.setTag(null);
        this.tvArrivalTime.setTag(null);
        this.tvBookingReference.setTag(null);
        this.tvBrandNameOrFareClass.setTag(null);
        this.tvCabinClass.setTag(null);
        this.tvDepartureTime.setTag(null);
        this.tvDestinationCode.setTag(null);
        this.tvDestinationName.setTag(null);
        this.tvDestinationTerminal.setTag(null);
        this.tvLastUpdatedTime.setTag(null);
        this.tvMmbCheckIn.setTag(null);
        this.tvMmbGetMbp.setTag(null);
        this.tvMmbOLCIReminder.setTag(null);
        this.tvOnHoldLabel.setTag(null);
        this.tvOperatingCompany.setTag(null);
        this.tvOriginCode.setTag(null);
        this.tvOriginName.setTag(null);
        this.tvOriginTerminal.setTag(null);
        this.tvRedemptionLabel.setTag(null);
        this.tvRemarkMessage.setTag(null);
        this.tvStopOverCode.setTag(null);
        // setRootTag links this binding to its root view, so the binding can later be found from
        // that view.
        setRootTag(root);
        // Calling invalidateAll last means the first executeBindings pass runs every block and
        // sets the localized texts. All views must already be assigned before it runs.
        invalidateAll();
    }

    /**
     * Sets only bit 49 and drops any other pending bits. This is enough because every update mask
     * includes bit 49. The three localized texts depend on bit 49 alone, so they refresh only
     * through this method.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000000000000L equals 1L << 49.
                mDirtyFlags = 0x2000000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // requestRebind schedules a later executeBindings pass instead of binding inside this
        // call.
        requestRebind();
    }

    /**
     * Reports true while either flags word is non-zero, which means a scheduled executeBindings
     * has not yet consumed the changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 2 is the only one this binding accepts, and it routes to setViewModel. For
     * example, setVariable(2, vm) returns true, while setVariable(7, x) leaves the binding
     * unchanged and returns false. A non-FlightSegmentViewModel object passed under id 2 fails the
     * cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((FlightSegmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted. The next pass then unregisters every observable, writes null
     * texts, colour 0, GONE for the visibility rules and null listeners.
     */
    @Override
    public void setViewModel(@Nullable FlightSegmentViewModel ViewModel) {
        // The field is written outside the lock, and executeBindings reads it once per pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 48 alone is enough to make every update block run, because each mask contains
            // 0x3000000000000.
            mDirtyFlags |= 0x1000000000000L;
        }
        // Property id 2 tells listeners of this binding that the viewModel variable changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings passed to updateRegistration for that
     * observable, so case n matches registration n and sets dirty bit 1L << n. Each cast must
     * match the type registered under that id. An id outside 0 to 47 returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelODTimeColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelAircraftType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowReadyToFlyBanner((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDisplayTravelNoticeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStopOverPort((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsRedemption((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelRemarkPanelListener((androidx.databinding.ObservableField<com.jallenex.mobile.uicomponent.CXRemarkPanel.RemarkPanelEventListener>) object, fieldId);
            case 7 :
                return onChangeViewModelDestinationCodeColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelIsAccpetProtected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelTravelBubbleLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDestinationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelDepartureTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelRedemptionLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelArrivalTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelCabinClassColor((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelOriginCodeColor((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelCabinClass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelTransportIndicatorIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 18 :
                return onChangeViewModelIsShowTransportIndicatorInOrigin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelOlciReminderContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelIsTravelRestrictionLocaleMatch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelOriginName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelTbRemarkPanelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelIsOlciReminderShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelOriginTerminal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelRemarkMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelDestinationTerminal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelCurrentSegmentIdForTravelRestriction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelArrivalTimeDayDiff((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewModelBrandNameOrFareClass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelCabinClassContainerBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 32 :
                return onChangeViewModelCanShowTravelBubble((androidx.databinding.ObservableBoolean) object, fieldId);
            case 33 :
                return onChangeViewModelIsBtnSpaceShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 34 :
                return onChangeViewModelDestinationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 35 :
                return onChangeViewModelOnHoldLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 36 :
                return onChangeViewModelDisplayDisruptionAlertMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeViewModelReadyToFlyBannerContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 38 :
                return onChangeViewModelIsProtected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 39 :
                return onChangeViewModelIsCheckInBtnShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 40 :
                return onChangeViewModelBrandNameOrFareClassColor((androidx.databinding.ObservableInt) object, fieldId);
            case 41 :
                return onChangeViewModelBookingReference((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 42 :
                return onChangeViewModelOperatingCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 43 :
                return onChangeViewModelOriginCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 44 :
                return onChangeViewModelIsOnHold((androidx.databinding.ObservableBoolean) object, fieldId);
            case 45 :
                return onChangeViewModelLastUpdateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 46 :
                return onChangeViewModelIsTravelBubble((androidx.databinding.ObservableBoolean) object, fieldId);
            case 47 :
                return onChangeViewModelIsGetMbpBtnShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0, bit 0x1. This bit recolours the arrival time, the departure time and
     * mboundView22.
     */
    private boolean onChangeViewModelODTimeColor(androidx.databinding.ObservableInt ViewModelODTimeColor, int fieldId) {
        // Field id 0 is the whole-value change that ObservableInt and ObservableField send from
        // set. Any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind, so the bit set above is
            // consumed by the next executeBindings.
            return true;
        }
        return false;
    }
    /**
     * Local id 1, bit 0x2. This bit drives the text of tvAircraftType and hides it when the string
     * is empty.
     */
    private boolean onChangeViewModelAircraftType(androidx.databinding.ObservableField<java.lang.String> ViewModelAircraftType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, bit 0x4. This bit switches rlReadyToFly between VISIBLE and GONE, and a null
     * Boolean counts as false.
     */
    private boolean onChangeViewModelShowReadyToFlyBanner(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowReadyToFlyBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, bit 0x8. This is one of three bits that rerun setTravelNoticeContent on
     * ctvTravelNoticeContent.
     */
    private boolean onChangeViewModelDisplayTravelNoticeContent(androidx.databinding.ObservableField<java.lang.String> ViewModelDisplayTravelNoticeContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, bit 0x10. This bit sets the stop-over code text and gives the same visibility to
     * that text and ivStopOverDot.
     */
    private boolean onChangeViewModelStopOverPort(androidx.databinding.ObservableField<java.lang.String> ViewModelStopOverPort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, bit 0x20. This bit only changes tvRedemptionLabel's visibility; its text comes
     * from redemptionLabel under bit 0x1000.
     */
    private boolean onChangeViewModelIsRedemption(androidx.databinding.ObservableBoolean ViewModelIsRedemption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, bit 0x40. This bit hands the current listener object to
     * remarkPanelDisruptionMessage.
     */
    private boolean onChangeViewModelRemarkPanelListener(androidx.databinding.ObservableField<com.jallenex.mobile.uicomponent.CXRemarkPanel.RemarkPanelEventListener> ViewModelRemarkPanelListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, bit 0x80. This bit sets only the colour of tvDestinationCode.
     */
    private boolean onChangeViewModelDestinationCodeColor(androidx.databinding.ObservableInt ViewModelDestinationCodeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, bit 0x100. This bit chooses remark panel type 4 or 1 for the disruption panel.
     */
    private boolean onChangeViewModelIsAccpetProtected(androidx.databinding.ObservableBoolean ViewModelIsAccpetProtected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, bit 0x200. This bit sets the travelBubble text; its visibility and styling come
     * from two other fields.
     */
    private boolean onChangeViewModelTravelBubbleLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelTravelBubbleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, bit 0x400. This bit sets tvDestinationName and hides it when empty.
     */
    private boolean onChangeViewModelDestinationName(androidx.databinding.ObservableField<java.lang.String> ViewModelDestinationName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11, bit 0x800. This bit sets the departure time text; its colour comes from
     * ODTimeColor.
     */
    private boolean onChangeViewModelDepartureTime(androidx.databinding.ObservableField<java.lang.String> ViewModelDepartureTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12, bit 0x1000. This bit sets the redemption label text only; isRedemption decides
     * whether it shows.
     */
    private boolean onChangeViewModelRedemptionLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelRedemptionLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13, bit 0x2000. This bit sets the arrival time text.
     */
    private boolean onChangeViewModelArrivalTime(androidx.databinding.ObservableField<java.lang.String> ViewModelArrivalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14, bit 0x4000. This bit sets tvCabinClass's colour.
     */
    private boolean onChangeViewModelCabinClassColor(androidx.databinding.ObservableInt ViewModelCabinClassColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15, bit 0x8000. This bit sets tvOriginCode's colour.
     */
    private boolean onChangeViewModelOriginCodeColor(androidx.databinding.ObservableInt ViewModelOriginCodeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16, bit 0x10000. This bit sets tvCabinClass's text and hides it when empty.
     */
    private boolean onChangeViewModelCabinClass(androidx.databinding.ObservableField<java.lang.String> ViewModelCabinClass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17, bit 0x20000. The same drawable goes to both the origin and destination
     * transport icons.
     */
    private boolean onChangeViewModelTransportIndicatorIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelTransportIndicatorIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18, bit 0x40000. This bit flips four views together: the two transport icons and
     * the two dots.
     */
    private boolean onChangeViewModelIsShowTransportIndicatorInOrigin(androidx.databinding.ObservableBoolean ViewModelIsShowTransportIndicatorInOrigin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 19, bit 0x80000. This bit sets tvMmbOLCIReminder's text; isOlciReminderShow
     * controls its container.
     */
    private boolean onChangeViewModelOlciReminderContent(androidx.databinding.ObservableField<java.lang.String> ViewModelOlciReminderContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 20, bit 0x100000. This is the second input of setTravelNoticeContent, and a null
     * Boolean counts as false.
     */
    private boolean onChangeViewModelIsTravelRestrictionLocaleMatch(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTravelRestrictionLocaleMatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 21, bit 0x200000. This bit sets tvOriginName and hides it when empty.
     */
    private boolean onChangeViewModelOriginName(androidx.databinding.ObservableField<java.lang.String> ViewModelOriginName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 22, bit 0x400000. This bit sets the content of cxRemarkPanelTravelBubbleContent;
     * isTravelBubble sets its visibility.
     */
    private boolean onChangeViewModelTbRemarkPanelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelTbRemarkPanelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 23, bit 0x800000. This bit shows layMmbOLCIReminder only when the flag is true.
     */
    private boolean onChangeViewModelIsOlciReminderShow(androidx.databinding.ObservableBoolean ViewModelIsOlciReminderShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 24, bit 0x1000000. This bit sets tvOriginTerminal and hides it when empty.
     */
    private boolean onChangeViewModelOriginTerminal(androidx.databinding.ObservableField<java.lang.String> ViewModelOriginTerminal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 25, bit 0x2000000. This bit sets tvRemarkMessage, and the same visibility also
     * applies to ivDashedLineRemark.
     */
    private boolean onChangeViewModelRemarkMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelRemarkMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 26, bit 0x4000000. This bit sets tvDestinationTerminal and hides it when empty.
     */
    private boolean onChangeViewModelDestinationTerminal(androidx.databinding.ObservableField<java.lang.String> ViewModelDestinationTerminal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 27, bit 0x8000000. This bit sets mboundView20's text.
     */
    private boolean onChangeViewModelDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 28, bit 0x10000000. This is the third input of setTravelNoticeContent.
     */
    private boolean onChangeViewModelCurrentSegmentIdForTravelRestriction(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentSegmentIdForTravelRestriction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 29, bit 0x20000000. This bit sets mboundView22's text and hides it when empty.
     */
    private boolean onChangeViewModelArrivalTimeDayDiff(androidx.databinding.ObservableField<java.lang.String> ViewModelArrivalTimeDayDiff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 30, bit 0x40000000. This bit sets tvBrandNameOrFareClass's text; its colour uses
     * bit 0x10000000000.
     */
    private boolean onChangeViewModelBrandNameOrFareClass(androidx.databinding.ObservableField<java.lang.String> ViewModelBrandNameOrFareClass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 31, bit 0x80000000. This bit sets llCabinClassContainer's background, and a null
     * drawable is passed through as is.
     */
    private boolean onChangeViewModelCabinClassContainerBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelCabinClassContainerBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 32, bit 0x100000000. This bit shows or hides the travelBubble view.
     */
    private boolean onChangeViewModelCanShowTravelBubble(androidx.databinding.ObservableBoolean ViewModelCanShowTravelBubble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 33, bit 0x200000000. This bit shows spPlaceHolder only when the flag is true.
     */
    private boolean onChangeViewModelIsBtnSpaceShow(androidx.databinding.ObservableBoolean ViewModelIsBtnSpaceShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 34, bit 0x400000000. This bit sets tvDestinationCode's text and hides it when
     * empty.
     */
    private boolean onChangeViewModelDestinationCode(androidx.databinding.ObservableField<java.lang.String> ViewModelDestinationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 35, bit 0x800000000. This bit sets tvOnHoldLabel's text; isOnHold decides whether
     * it shows.
     */
    private boolean onChangeViewModelOnHoldLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelOnHoldLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 36, bit 0x1000000000. This bit sets both the content and the visibility of the
     * disruption remark panel.
     */
    private boolean onChangeViewModelDisplayDisruptionAlertMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelDisplayDisruptionAlertMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 37, bit 0x2000000000. This bit sets rlReadyToFly's content; showReadyToFlyBanner
     * sets its visibility.
     */
    private boolean onChangeViewModelReadyToFlyBannerContent(androidx.databinding.ObservableField<java.lang.String> ViewModelReadyToFlyBannerContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 38, bit 0x4000000000. This bit drives clSegInfo's background, mboundView13's
     * visibility and the fonts of three code texts.
     */
    private boolean onChangeViewModelIsProtected(androidx.databinding.ObservableBoolean ViewModelIsProtected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 39, bit 0x8000000000. This bit shows tvMmbCheckIn only when the flag is true.
     */
    private boolean onChangeViewModelIsCheckInBtnShow(androidx.databinding.ObservableBoolean ViewModelIsCheckInBtnShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 40, bit 0x10000000000. This bit sets tvBrandNameOrFareClass's colour.
     */
    private boolean onChangeViewModelBrandNameOrFareClassColor(androidx.databinding.ObservableInt ViewModelBrandNameOrFareClassColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 41, bit 0x20000000000. The string is parsed as HTML before it reaches
     * tvBookingReference.
     */
    private boolean onChangeViewModelBookingReference(androidx.databinding.ObservableField<java.lang.String> ViewModelBookingReference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 42, bit 0x40000000000. This bit sets tvOperatingCompany and hides it when empty.
     */
    private boolean onChangeViewModelOperatingCompany(androidx.databinding.ObservableField<java.lang.String> ViewModelOperatingCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 43, bit 0x80000000000. This bit sets tvOriginCode's text and hides it when empty.
     */
    private boolean onChangeViewModelOriginCode(androidx.databinding.ObservableField<java.lang.String> ViewModelOriginCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 44, bit 0x100000000000. This bit shows tvOnHoldLabel only when the flag is true.
     */
    private boolean onChangeViewModelIsOnHold(androidx.databinding.ObservableBoolean ViewModelIsOnHold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 45, bit 0x200000000000. This bit sets tvLastUpdatedTime's text.
     */
    private boolean onChangeViewModelLastUpdateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelLastUpdateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 46, bit 0x400000000000. This bit switches the travel bubble content panel, the
     * bubble background and the bubble text colour together.
     */
    private boolean onChangeViewModelIsTravelBubble(androidx.databinding.ObservableBoolean ViewModelIsTravelBubble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 47, bit 0x800000000000. This bit shows tvMmbGetMbp only when the flag is true.
     */
    private boolean onChangeViewModelIsGetMbpBtnShow(androidx.databinding.ObservableBoolean ViewModelIsGetMbpBtnShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, each block whose mask meets the copied dirty bits reads its
     * observables, re-registers them and derives display values into locals. Second, each write
     * block with the same mask pushes those locals to the views. Because a value and its use share
     * one mask, a local that keeps its default is never written to a view.
     */
    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means any change that arrives during this
        // pass sets fresh bits and triggers another pass, so it is never lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Reading mViewModel once keeps the whole pass on one view model, even if setViewModel
        // runs at the same time.
        FlightSegmentViewModel viewModel = mViewModel;
        // These defaults are what a view receives when the view model or an observable is null:
        // null text, colour 0 (fully transparent) and visibility 0, which equals View.VISIBLE.
        // Each visibility rule below overrides the 0 with its own result whenever its block runs.
        int viewModelODTimeColorGet = 0;
        String viewModelAircraftTypeGet = null;
        int aircraftTypeVisibility = 0;
        int readyToFlyBannerVisibility = 0;
        String viewModelDisplayTravelNoticeContentGet = null;
        boolean isTravelRestrictionLocaleMatch = false;
        String currentSegmentIdForTravelRestrictionGet = null;
        String viewModelStopOverPortGet = null;
        int showStopOverLocation = 0;
        DestinationPortClickListener viewModelOnDestinationPortClickListener = null;
        TicketInfoAdapter viewModelTicketInfoRecyclerAdapter = null;
        OriginPortClickListener viewModelOnOriginPortClickListener = null;
        GetMbpClickListener viewModelOnGetMbpClickListener = null;
        TravelNoticeClickListener viewModelOnTravelNoticeClickListener = null;
        CheckInClickListener viewModelOnCheckInClickListener = null;
        int redemptionLabelVisibility = 0;
        CXRemarkPanel.RemarkPanelEventListener viewModelRemarkPanelListenerGet = null;
        int viewModelDestinationCodeColorGet = 0;
        int remarkPanelType = 0;
        String viewModelTravelBubbleLabelGet = null;
        String viewModelDestinationNameGet = null;
        int destinationNameVisibility = 0;
        String viewModelDepartureTimeGet = null;
        String viewModelRedemptionLabelGet = null;
        String viewModelArrivalTimeGet = null;
        int viewModelCabinClassColorGet = 0;
        int viewModelOriginCodeColorGet = 0;
        String viewModelCabinClassGet = null;
        int cabinClassVisibility = 0;
        Drawable viewModelTransportIndicatorIconGet = null;
        int originTransportIconVisibility = 0;
        int destinationTransportIconVisibility = 0;
        String viewModelOlciReminderContentGet = null;
        String viewModelOriginNameGet = null;
        int originNameVisibility = 0;
        String viewModelTbRemarkPanelContentGet = null;
        int olciReminderVisibility = 0;
        String viewModelOriginTerminalGet = null;
        int originTerminalVisibility = 0;
        String viewModelRemarkMessageGet = null;
        int remarkMessageVisibility = 0;
        String viewModelDestinationTerminalGet = null;
        int destinationTerminalVisibility = 0;
        String viewModelDurationGet = null;
        String viewModelArrivalTimeDayDiffGet = null;
        int arrivalTimeDayDiffVisibility = 0;
        String viewModelBrandNameOrFareClassGet = null;
        Drawable viewModelCabinClassContainerBackgroundGet = null;
        int travelBubbleVisibility = 0;
        int spPlaceHolderVisibility = 0;
        String viewModelDestinationCodeGet = null;
        int destinationCodeVisibility = 0;
        String viewModelOnHoldLabelGet = null;
        String displayDisruptionAlertMessage = null;
        int remarkPanelDisruptionMessageVisibility = 0;
        String viewModelReadyToFlyBannerContentGet = null;
        int newItineraryVisibility = 0;
        Drawable clSegInfoDrawableRes = null;
        String stopOverCodeFont = null;
        String originCodeFont = null;
        String destinationCodeFont = null;
        int checkInVisibility = 0;
        int viewModelBrandNameOrFareClassColorGet = 0;
        Spanned viewModelBookingReferenceHtml = null;
        String viewModelOperatingCompanyGet = null;
        int operatingCompanyVisibility = 0;
        String viewModelOriginCodeGet = null;
        int originCodeVisibility = 0;
        int onHoldLabelVisibility = 0;
        String viewModelLastUpdateTimeGet = null;
        int travelBubbleContentVisibility = 0;
        Drawable travelBubbleDrawableRes = null;
        int travelBubbleTextColor = 0;
        int getMbpVisibility = 0;

        // 0x3ffffffffffffL covers bits 0 to 49. The per-field blocks inside it therefore run only
        // when at least one field, the view model or a full invalidation is dirty.
        if ((dirtyFlags & 0x3ffffffffffffL) != 0) {

            // Each mask is the field's own bit plus bits 48 and 49. For example, 0x3000000000001L
            // runs this block when ODTimeColor changed, when a new view model was set or after
            // invalidateAll.
            if ((dirtyFlags & 0x3000000000001L) != 0) {
                    ObservableInt viewModelODTimeColor = null;
                    if (viewModel != null) {
                        viewModelODTimeColor = viewModel.ODTimeColor;
                    }
                    // updateRegistration watches the given observable under local id 0 and
                    // replaces any earlier one. Passing null stops watching, so a null view model
                    // leaves nothing registered under that id.
                    updateRegistration(0, viewModelODTimeColor);

                    if (viewModelODTimeColor != null) {
                        viewModelODTimeColorGet = viewModelODTimeColor.get();
                    }
            }
            if ((dirtyFlags & 0x3000000000002L) != 0) {
                    ObservableField<String> viewModelAircraftType = null;
                    if (viewModel != null) {
                        viewModelAircraftType = viewModel.aircraftType;
                    }
                    updateRegistration(1, viewModelAircraftType);

                    if (viewModelAircraftType != null) {
                        viewModelAircraftTypeGet = viewModelAircraftType.get();
                    }
                    // TextUtils.isEmpty treats null and "" alike. A null view model, a null value
                    // or "" gives GONE, and any other string gives VISIBLE.
                    aircraftTypeVisibility = ((TextUtils.isEmpty(viewModelAircraftTypeGet)) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3000000000004L) != 0) {
                    ObservableField<Boolean> viewModelShowReadyToFlyBanner = null;
                    if (viewModel != null) {
                        viewModelShowReadyToFlyBanner = viewModel.showReadyToFlyBanner;
                    }
                    updateRegistration(2, viewModelShowReadyToFlyBanner);

                    // safeUnbox turns a null Boolean, or a missing observable, into false, so the
                    // banner is GONE unless the value is exactly true.
                    boolean viewModelShowReadyToFlyBannerGet = ViewDataBinding.safeUnbox(viewModelShowReadyToFlyBanner != null ? viewModelShowReadyToFlyBanner.get() : null);
                if((dirtyFlags & 0x3000000000004L) != 0) {
                    if(viewModelShowReadyToFlyBannerGet) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }

                    readyToFlyBannerVisibility = ((viewModelShowReadyToFlyBannerGet) ? (View.VISIBLE) : (View.GONE));
            }
            // This block runs when any of its three fields changes. For example, a change to
            // currentSegmentIdForTravelRestriction alone (bit 28) still re-reads all three fields,
            // so setTravelNoticeContent always receives a consistent set.
            if ((dirtyFlags & 0x3000010100008L) != 0) {
                    ObservableField<String> viewModelDisplayTravelNoticeContent = null;
                    ObservableField<Boolean> viewModelIsTravelRestrictionLocaleMatch = null;
                    ObservableField<String> viewModelCurrentSegmentIdForTravelRestriction = null;
                    if (viewModel != null) {
                        viewModelDisplayTravelNoticeContent = viewModel.displayTravelNoticeContent;
                        viewModelIsTravelRestrictionLocaleMatch = viewModel.isTravelRestrictionLocaleMatch;
                        viewModelCurrentSegmentIdForTravelRestriction = viewModel.currentSegmentIdForTravelRestriction;
                    }
                    updateRegistration(3, viewModelDisplayTravelNoticeContent);
                    updateRegistration(20, viewModelIsTravelRestrictionLocaleMatch);
                    // All three registrations are renewed here, even when only one of the fields
                    // is dirty.
                    updateRegistration(28, viewModelCurrentSegmentIdForTravelRestriction);

                    viewModelDisplayTravelNoticeContentGet = viewModelDisplayTravelNoticeContent != null ? viewModelDisplayTravelNoticeContent.get() : null;
                    Boolean viewModelIsTravelRestrictionLocaleMatchGet = viewModelIsTravelRestrictionLocaleMatch != null ? viewModelIsTravelRestrictionLocaleMatch.get() : null;
                    currentSegmentIdForTravelRestrictionGet = viewModelCurrentSegmentIdForTravelRestriction != null ? viewModelCurrentSegmentIdForTravelRestriction.get() : null;
                    // A null locale-match value becomes false before it is passed on.
                    isTravelRestrictionLocaleMatch = ViewDataBinding.safeUnbox(viewModelIsTravelRestrictionLocaleMatchGet);
            }
            if ((dirtyFlags & 0x3000000000010L) != 0) {
                    ObservableField<String> viewModelStopOverPort = null;
                    if (viewModel != null) {
                        viewModelStopOverPort = viewModel.stopOverPort;
                    }
                    updateRegistration(4, viewModelStopOverPort);

                    if (viewModelStopOverPort != null) {
                        viewModelStopOverPortGet = viewModelStopOverPort.get();
                    }
                    showStopOverLocation = ((TextUtils.isEmpty(viewModelStopOverPortGet)) ? (View.GONE) : (View.VISIBLE));
            }
            // Listeners and the adapter depend only on bits 48 and 49 and are read as plain
            // fields. If the view model is null, every local stays null, and the write block then
            // clears all five click listeners and the adapter.
            if ((dirtyFlags & 0x3000000000000L) != 0 && viewModel != null) {
                    // The cached listener is created on first use and reused afterwards; setValue
                    // points it at this view model and returns it.
                    viewModelOnDestinationPortClickListener = (((mViewModelOnDestinationPortClickAndroidViewViewOnClickListener == null) ? (mViewModelOnDestinationPortClickAndroidViewViewOnClickListener = new DestinationPortClickListener()) : mViewModelOnDestinationPortClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // ticketInfoRecyclerAdapter is not observable. Replacing it on the same view
                    // model only reaches rlTicketInfo after setViewModel or invalidateAll.
                    viewModelTicketInfoRecyclerAdapter = viewModel.ticketInfoRecyclerAdapter;
                    viewModelOnOriginPortClickListener = (((mViewModelOnOriginPortClickAndroidViewViewOnClickListener == null) ? (mViewModelOnOriginPortClickAndroidViewViewOnClickListener = new OriginPortClickListener()) : mViewModelOnOriginPortClickAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelOnGetMbpClickListener = (((mViewModelOnGetMbpClickAndroidViewViewOnClickListener == null) ? (mViewModelOnGetMbpClickAndroidViewViewOnClickListener = new GetMbpClickListener()) : mViewModelOnGetMbpClickAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelOnTravelNoticeClickListener = (((mViewModelOnTravelNoticeClickAndroidViewViewOnClickListener == null) ? (mViewModelOnTravelNoticeClickAndroidViewViewOnClickListener = new TravelNoticeClickListener()) : mViewModelOnTravelNoticeClickAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelOnCheckInClickListener = (((mViewModelOnCheckInClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCheckInClickAndroidViewViewOnClickListener = new CheckInClickListener()) : mViewModelOnCheckInClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
            if ((dirtyFlags & 0x3000000000020L) != 0) {
                    ObservableBoolean viewModelIsRedemption = null;
                    if (viewModel != null) {
                        viewModelIsRedemption = viewModel.isRedemption;
                    }
                    updateRegistration(5, viewModelIsRedemption);

                    // A missing observable counts as "not a redemption". For example, a null view
                    // model gives GONE, and true gives VISIBLE.
                    redemptionLabelVisibility = ((viewModelIsRedemption != null ? !viewModelIsRedemption.get() : true) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3000000000040L) != 0) {
                    ObservableField<CXRemarkPanel.RemarkPanelEventListener> viewModelRemarkPanelListener = null;
                    if (viewModel != null) {
                        viewModelRemarkPanelListener = viewModel.remarkPanelListener;
                    }
                    updateRegistration(6, viewModelRemarkPanelListener);

                    // The listener is passed on as is, including null.
                    if (viewModelRemarkPanelListener != null) {
                        viewModelRemarkPanelListenerGet = viewModelRemarkPanelListener.get();
                    }
            }
            if ((dirtyFlags & 0x3000000000080L) != 0) {
                    ObservableInt viewModelDestinationCodeColor = null;
                    if (viewModel != null) {
                        viewModelDestinationCodeColor = viewModel.destinationCodeColor;
                    }
                    updateRegistration(7, viewModelDestinationCodeColor);

                    if (viewModelDestinationCodeColor != null) {
                        viewModelDestinationCodeColorGet = viewModelDestinationCodeColor.get();
                    }
            }
            if ((dirtyFlags & 0x3000000000100L) != 0) {
                    ObservableBoolean viewModelIsAccpetProtected = null;
                    if (viewModel != null) {
                        viewModelIsAccpetProtected = viewModel.isAccpetProtected;
                    }
                    updateRegistration(8, viewModelIsAccpetProtected);

                    // The panel type is 4 when isAccpetProtected is true. It is 1 when the flag is
                    // false or the observable is missing.
                    remarkPanelType = ((viewModelIsAccpetProtected != null ? viewModelIsAccpetProtected.get() : false) ? (4) : (1));
            }
            if ((dirtyFlags & 0x3000000000200L) != 0) {
                    ObservableField<String> viewModelTravelBubbleLabel = null;
                    if (viewModel != null) {
                        viewModelTravelBubbleLabel = viewModel.travelBubbleLabel;
                    }
                    updateRegistration(9, viewModelTravelBubbleLabel);

                    if (viewModelTravelBubbleLabel != null) {
                        viewModelTravelBubbleLabelGet = viewModelTravelBubbleLabel.get();
                    }
            }
            if ((dirtyFlags & 0x3000000000400L) != 0) {
                    ObservableField<String> viewModelDestinationName = null;
                    if (viewModel != null) {
                        viewModelDestinationName = viewModel.destinationName;
                    }
                    updateRegistration(10, viewModelDestinationName);

                    if (viewModelDestinationName != null) {
                        viewModelDestinationNameGet = viewModelDestinationName.get();
                    }
                    // An empty destination name collapses the view with GONE rather than leaving
                    // an empty gap.
                    destinationNameVisibility = ((TextUtils.isEmpty(viewModelDestinationNameGet)) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3000000000800L) != 0) {
                    ObservableField<String> viewModelDepartureTime = null;
                    if (viewModel != null) {
                        viewModelDepartureTime = viewModel.departureTime;
                    }
                    updateRegistration(11, viewModelDepartureTime);

                    if (viewModelDepartureTime != null) {
                        viewModelDepartureTimeGet = viewModelDepartureTime.get();
                    }
            }
            if ((dirtyFlags & 0x3000000001000L) != 0) {
                    ObservableField<String> viewModelRedemptionLabel = null;
                    if (viewModel != null) {
                        viewModelRedemptionLabel = viewModel.redemptionLabel;
                    }
                    updateRegistration(12, viewModelRedemptionLabel);

                    if (viewModelRedemptionLabel != null) {
                        viewModelRedemptionLabelGet = viewModelRedemptionLabel.get();
                    }
            }
            if ((dirtyFlags & 0x3000000002000L) != 0) {
                    ObservableField<String> viewModelArrivalTime = null;
                    if (viewModel != null) {
                        viewModelArrivalTime = viewModel.arrivalTime;
                    }
                    updateRegistration(13, viewModelArrivalTime);

                    if (viewModelArrivalTime != null) {
                        viewModelArrivalTimeGet = viewModelArrivalTime.get();
                    }
            }
            if ((dirtyFlags & 0x3000000004000L) != 0) {
                    ObservableInt viewModelCabinClassColor = null;
                    if (viewModel != null) {
                        viewModelCabinClassColor = viewModel.cabinClassColor;
                    }
                    updateRegistration(14, viewModelCabinClassColor);

                    if (viewModelCabinClassColor != null) {
                        viewModelCabinClassColorGet = viewModelCabinClassColor.get();
                    }
            }
            if ((dirtyFlags & 0x3000000008000L) != 0) {
                    ObservableInt viewModelOriginCodeColor = null;
                    if (viewModel != null) {
                        viewModelOriginCodeColor = viewModel.originCodeColor;
                    }
                    updateRegistration(15, viewModelOriginCodeColor);

                    if (viewModelOriginCodeColor != null) {
                        viewModelOriginCodeColorGet = viewModelOriginCodeColor.get();
                    }
            }
            if ((dirtyFlags & 0x3000000010000L) != 0) {
                    ObservableField<String> viewModelCabinClass = null;
                    if (viewModel != null) {
                        viewModelCabinClass = viewModel.cabinClass;
                    }
                    updateRegistration(16, viewModelCabinClass);

                    if (viewModelCabinClass != null) {
                        viewModelCabinClassGet = viewModelCabinClass.get();
                    }
                    // An empty cabin class hides tvCabinClass, while llCabinClassContainer keeps
                    // its own background setting.
                    cabinClassVisibility = ((TextUtils.isEmpty(viewModelCabinClassGet)) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3000000020000L) != 0) {
                    ObservableField<Drawable> viewModelTransportIndicatorIcon = null;
                    if (viewModel != null) {
                        viewModelTransportIndicatorIcon = viewModel.transportIndicatorIcon;
                    }
                    updateRegistration(17, viewModelTransportIndicatorIcon);

                    if (viewModelTransportIndicatorIcon != null) {
                        viewModelTransportIndicatorIconGet = viewModelTransportIndicatorIcon.get();
                    }
            }
            // The two visibilities computed here are always opposites, so exactly one of each icon
            // and dot pair is shown on each side.
            if ((dirtyFlags & 0x3000000040000L) != 0) {
                    ObservableBoolean viewModelIsShowTransportIndicatorInOrigin = null;
                    if (viewModel != null) {
                        viewModelIsShowTransportIndicatorInOrigin = viewModel.isShowTransportIndicatorInOrigin;
                    }
                    updateRegistration(18, viewModelIsShowTransportIndicatorInOrigin);

                    boolean viewModelIsShowTransportIndicatorInOriginGet = false;
                    if (viewModelIsShowTransportIndicatorInOrigin != null) {
                        // A missing observable counts as false, which puts the transport icon on
                        // the destination side.
                        viewModelIsShowTransportIndicatorInOriginGet = viewModelIsShowTransportIndicatorInOrigin.get();
                    }
                if((dirtyFlags & 0x3000000040000L) != 0) {
                    if(viewModelIsShowTransportIndicatorInOriginGet) {
                            dirtyFlags |= 0x8000000000000L;
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
                }

                    // origin shows either the transport icon or the dot, the destination the other one
                    destinationTransportIconVisibility = ((viewModelIsShowTransportIndicatorInOriginGet) ? (View.GONE) : (View.VISIBLE));
                    originTransportIconVisibility = ((viewModelIsShowTransportIndicatorInOriginGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x3000000080000L) != 0) {
                    ObservableField<String> viewModelOlciReminderContent = null;
                    if (viewModel != null) {
                        viewModelOlciReminderContent = viewModel.olciReminderContent;
                    }
                    updateRegistration(19, viewModelOlciReminderContent);

                    if (viewModelOlciReminderContent != null) {
                        viewModelOlciReminderContentGet = viewModelOlciReminderContent.get();
                    }
            }
            if ((dirtyFlags & 0x3000000200000L) != 0) {
                    ObservableField<String> viewModelOriginName = null;
                    if (viewModel != null) {
                        viewModelOriginName = viewModel.originName;
                    }
                    updateRegistration(21, viewModelOriginName);

                    if (viewModelOriginName != null) {
                        viewModelOriginNameGet = viewModelOriginName.get();
                    }
                    originNameVisibility = ((TextUtils.isEmpty(viewModelOriginNameGet)) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3000000400000L) != 0) {
                    ObservableField<String> viewModelTbRemarkPanelContent = null;
                    if (viewModel != null) {
                        viewModelTbRemarkPanelContent = viewModel.tbRemarkPanelContent;
                    }
                    updateRegistration(22, viewModelTbRemarkPanelContent);

                    if (viewModelTbRemarkPanelContent != null) {
                        viewModelTbRemarkPanelContentGet = viewModelTbRemarkPanelContent.get();
                    }
            }
            if ((dirtyFlags & 0x3000000800000L) != 0) {
                    ObservableBoolean viewModelIsOlciReminderShow = null;
                    if (viewModel != null) {
                        viewModelIsOlciReminderShow = viewModel.isOlciReminderShow;
                    }
                    updateRegistration(23, viewModelIsOlciReminderShow);

                    // Worked case: when isOlciReminderShow is true, the result is VISIBLE. When it
                    // is false or missing, the result is GONE.
                    olciReminderVisibility = ((viewModelIsOlciReminderShow != null ? !viewModelIsOlciReminderShow.get() : true) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3000001000000L) != 0) {
                    ObservableField<String> viewModelOriginTerminal = null;
                    if (viewModel != null) {
                        viewModelOriginTerminal = viewModel.originTerminal;
                    }
                    updateRegistration(24, viewModelOriginTerminal);

                    if (viewModelOriginTerminal != null) {
                        viewModelOriginTerminalGet = viewModelOriginTerminal.get();
                    }
                    originTerminalVisibility = ((TextUtils.isEmpty(viewModelOriginTerminalGet)) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3000002000000L) != 0) {
                    ObservableField<String> viewModelRemarkMessage = null;
                    if (viewModel != null) {
                        viewModelRemarkMessage = viewModel.remarkMessage;
                    }
                    updateRegistration(25, viewModelRemarkMessage);

                    if (viewModelRemarkMessage != null) {
                        viewModelRemarkMessageGet = viewModelRemarkMessage.get();
                    }
                    // A single visibility serves both the remark text and ivDashedLineRemark, so
                    // both appear or vanish together.
                    remarkMessageVisibility = ((TextUtils.isEmpty(viewModelRemarkMessageGet)) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3000004000000L) != 0) {
                    ObservableField<String> viewModelDestinationTerminal = null;
                    if (viewModel != null) {
                        viewModelDestinationTerminal = viewModel.destinationTerminal;
                    }
                    updateRegistration(26, viewModelDestinationTerminal);

                    if (viewModelDestinationTerminal != null) {
                        viewModelDestinationTerminalGet = viewModelDestinationTerminal.get();
                    }
                    destinationTerminalVisibility = ((TextUtils.isEmpty(viewModelDestinationTerminalGet)) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3000008000000L) != 0) {
                    ObservableField<String> viewModelDuration = null;
                    if (viewModel != null) {
                        viewModelDuration = viewModel.duration;
                    }
                    updateRegistration(27, viewModelDuration);

                    if (viewModelDuration != null) {
                        viewModelDurationGet = viewModelDuration.get();
                    }
            }
            if ((dirtyFlags & 0x3000020000000L) != 0) {
                    ObservableField<String> viewModelArrivalTimeDayDiff = null;
                    if (viewModel != null) {
                        viewModelArrivalTimeDayDiff = viewModel.arrivalTimeDayDiff;
                    }
                    updateRegistration(29, viewModelArrivalTimeDayDiff);

                    if (viewModelArrivalTimeDayDiff != null) {
                        viewModelArrivalTimeDayDiffGet = viewModelArrivalTimeDayDiff.get();
                    }
                    // Worked case: "" gives GONE for mboundView22, while any non-empty value such
                    // as "+1" shows it.
                    arrivalTimeDayDiffVisibility = ((TextUtils.isEmpty(viewModelArrivalTimeDayDiffGet)) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3000040000000L) != 0) {
                    ObservableField<String> viewModelBrandNameOrFareClass = null;
                    if (viewModel != null) {
                        viewModelBrandNameOrFareClass = viewModel.brandNameOrFareClass;
                    }
                    updateRegistration(30, viewModelBrandNameOrFareClass);

                    if (viewModelBrandNameOrFareClass != null) {
                        viewModelBrandNameOrFareClassGet = viewModelBrandNameOrFareClass.get();
                    }
            }
            if ((dirtyFlags & 0x3000080000000L) != 0) {
                    ObservableField<Drawable> viewModelCabinClassContainerBackground = null;
                    if (viewModel != null) {
                        viewModelCabinClassContainerBackground = viewModel.cabinClassContainerBackground;
                    }
                    updateRegistration(31, viewModelCabinClassContainerBackground);

                    if (viewModelCabinClassContainerBackground != null) {
                        viewModelCabinClassContainerBackgroundGet = viewModelCabinClassContainerBackground.get();
                    }
            }
            if ((dirtyFlags & 0x3000100000000L) != 0) {
                    ObservableBoolean viewModelCanShowTravelBubble = null;
                    if (viewModel != null) {
                        viewModelCanShowTravelBubble = viewModel.canShowTravelBubble;
                    }
                    updateRegistration(32, viewModelCanShowTravelBubble);

                    // A missing canShowTravelBubble counts as false and hides the bubble.
                    boolean viewModelCanShowTravelBubbleGet = false;
                    if (viewModelCanShowTravelBubble != null) {
                        viewModelCanShowTravelBubbleGet = viewModelCanShowTravelBubble.get();
                    }
                if((dirtyFlags & 0x3000100000000L) != 0) {
                    if(viewModelCanShowTravelBubbleGet) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                }

                    // This visibility affects only the travelBubble view. The travel bubble
                    // content panel has its own rule driven by isTravelBubble.
                    travelBubbleVisibility = ((viewModelCanShowTravelBubbleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x3000200000000L) != 0) {
                    ObservableBoolean viewModelIsBtnSpaceShow = null;
                    if (viewModel != null) {
                        viewModelIsBtnSpaceShow = viewModel.isBtnSpaceShow;
                    }
                    updateRegistration(33, viewModelIsBtnSpaceShow);

                    // The spacer is visible only for a true value; false or a missing observable
                    // gives GONE.
                    spPlaceHolderVisibility = ((viewModelIsBtnSpaceShow != null ? !viewModelIsBtnSpaceShow.get() : true) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3000400000000L) != 0) {
                    ObservableField<String> viewModelDestinationCode = null;
                    if (viewModel != null) {
                        viewModelDestinationCode = viewModel.destinationCode;
                    }
                    updateRegistration(34, viewModelDestinationCode);

                    if (viewModelDestinationCode != null) {
                        viewModelDestinationCodeGet = viewModelDestinationCode.get();
                    }
                    destinationCodeVisibility = ((TextUtils.isEmpty(viewModelDestinationCodeGet)) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3000800000000L) != 0) {
                    ObservableField<String> viewModelOnHoldLabel = null;
                    if (viewModel != null) {
                        viewModelOnHoldLabel = viewModel.onHoldLabel;
                    }
                    updateRegistration(35, viewModelOnHoldLabel);

                    if (viewModelOnHoldLabel != null) {
                        viewModelOnHoldLabelGet = viewModelOnHoldLabel.get();
                    }
            }
            if ((dirtyFlags & 0x3001000000000L) != 0) {
                    ObservableField<String> viewModelDisplayDisruptionAlertMessage = null;
                    if (viewModel != null) {
                        viewModelDisplayDisruptionAlertMessage = viewModel.displayDisruptionAlertMessage;
                    }
                    updateRegistration(36, viewModelDisplayDisruptionAlertMessage);

                    if (viewModelDisplayDisruptionAlertMessage != null) {
                        displayDisruptionAlertMessage = viewModelDisplayDisruptionAlertMessage.get();
                    }
                    // An empty disruption message hides the whole disruption remark panel, but the
                    // empty content is still passed to it.
                    remarkPanelDisruptionMessageVisibility = ((TextUtils.isEmpty(displayDisruptionAlertMessage)) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3002000000000L) != 0) {
                    ObservableField<String> viewModelReadyToFlyBannerContent = null;
                    if (viewModel != null) {
                        viewModelReadyToFlyBannerContent = viewModel.readyToFlyBannerContent;
                    }
                    updateRegistration(37, viewModelReadyToFlyBannerContent);

                    if (viewModelReadyToFlyBannerContent != null) {
                        viewModelReadyToFlyBannerContentGet = viewModelReadyToFlyBannerContent.get();
                    }
            }
            if ((dirtyFlags & 0x3004000000000L) != 0) {
                    ObservableBoolean viewModelIsProtected = null;
                    if (viewModel != null) {
                        viewModelIsProtected = viewModel.isProtected;
                    }
                    updateRegistration(38, viewModelIsProtected);

                    // A missing isProtected counts as false, which selects the normal background,
                    // the bold fonts and a hidden mboundView13.
                    boolean viewModelIsProtectedGet = false;
                    if (viewModelIsProtected != null) {
                        viewModelIsProtectedGet = viewModelIsProtected.get();
                    }
                if((dirtyFlags & 0x3004000000000L) != 0) {
                    if(viewModelIsProtectedGet) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }

                    // mboundView13, which holds the newItinerary text, is shown only for protected
                    // segments.
                    newItineraryVisibility = ((viewModelIsProtectedGet) ? (View.VISIBLE) : (View.GONE));
                    // protected segments use the regular font, others the bold one
                    stopOverCodeFont = ((viewModelIsProtectedGet) ? (tvStopOverCode.getResources().getString(R.string.font_cathay_sans_regular)) : (tvStopOverCode.getResources().getString(com.jallenex.mobile.uicomponent.R.string.font_cathay_sans_bold)));
                    // getDrawableFromResource resolves the drawable through clSegInfo's context.
                    // The protected and normal segment backgrounds are chosen by the same flag
                    // that chooses the fonts.
                    clSegInfoDrawableRes = getDrawableFromResource(clSegInfo, ((viewModelIsProtectedGet) ? (R.drawable.background_segment_info_protected) : (R.drawable.background_segment_info)));
                    // Each font name is read through the target view's own Resources, so every
                    // code text resolves its font string against its own context.
                    originCodeFont = ((viewModelIsProtectedGet) ? (tvOriginCode.getResources().getString(R.string.font_cathay_sans_regular)) : (tvOriginCode.getResources().getString(com.jallenex.mobile.uicomponent.R.string.font_cathay_sans_bold)));
                    destinationCodeFont = ((viewModelIsProtectedGet) ? (tvDestinationCode.getResources().getString(R.string.font_cathay_sans_regular)) : (tvDestinationCode.getResources().getString(com.jallenex.mobile.uicomponent.R.string.font_cathay_sans_bold)));
            }
            if ((dirtyFlags & 0x3008000000000L) != 0) {
                    ObservableBoolean viewModelIsCheckInBtnShow = null;
                    if (viewModel != null) {
                        viewModelIsCheckInBtnShow = viewModel.isCheckInBtnShow;
                    }
                    updateRegistration(39, viewModelIsCheckInBtnShow);

                    checkInVisibility = ((viewModelIsCheckInBtnShow != null ? !viewModelIsCheckInBtnShow.get() : true) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3010000000000L) != 0) {
                    ObservableInt viewModelBrandNameOrFareClassColor = null;
                    if (viewModel != null) {
                        viewModelBrandNameOrFareClassColor = viewModel.brandNameOrFareClassColor;
                    }
                    updateRegistration(40, viewModelBrandNameOrFareClassColor);

                    if (viewModelBrandNameOrFareClassColor != null) {
                        viewModelBrandNameOrFareClassColorGet = viewModelBrandNameOrFareClassColor.get();
                    }
            }
            if ((dirtyFlags & 0x3020000000000L) != 0) {
                    ObservableField<String> viewModelBookingReference = null;
                    if (viewModel != null) {
                        viewModelBookingReference = viewModel.bookingReference;
                    }
                    updateRegistration(41, viewModelBookingReference);

                    // The reference goes through Html.fromHtml, so markup in the string becomes
                    // styled text in tvBookingReference.
                    viewModelBookingReferenceHtml = Html.fromHtml(viewModelBookingReference != null ? viewModelBookingReference.get() : null);
            }
            if ((dirtyFlags & 0x3040000000000L) != 0) {
                    ObservableField<String> viewModelOperatingCompany = null;
                    if (viewModel != null) {
                        viewModelOperatingCompany = viewModel.operatingCompany;
                    }
                    updateRegistration(42, viewModelOperatingCompany);

                    if (viewModelOperatingCompany != null) {
                        viewModelOperatingCompanyGet = viewModelOperatingCompany.get();
                    }
                    // An empty operating company hides tvOperatingCompany.
                    operatingCompanyVisibility = ((TextUtils.isEmpty(viewModelOperatingCompanyGet)) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3080000000000L) != 0) {
                    ObservableField<String> viewModelOriginCode = null;
                    if (viewModel != null) {
                        viewModelOriginCode = viewModel.originCode;
                    }
                    updateRegistration(43, viewModelOriginCode);

                    if (viewModelOriginCode != null) {
                        viewModelOriginCodeGet = viewModelOriginCode.get();
                    }
                    originCodeVisibility = ((TextUtils.isEmpty(viewModelOriginCodeGet)) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3100000000000L) != 0) {
                    ObservableBoolean viewModelIsOnHold = null;
                    if (viewModel != null) {
                        viewModelIsOnHold = viewModel.isOnHold;
                    }
                    updateRegistration(44, viewModelIsOnHold);

                    // The label text and its visibility come from two different observables,
                    // onHoldLabel and isOnHold. Showing a label needs both of them set.
                    onHoldLabelVisibility = ((viewModelIsOnHold != null ? !viewModelIsOnHold.get() : true) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3200000000000L) != 0) {
                    ObservableField<String> viewModelLastUpdateTime = null;
                    if (viewModel != null) {
                        viewModelLastUpdateTime = viewModel.lastUpdateTime;
                    }
                    updateRegistration(45, viewModelLastUpdateTime);

                    if (viewModelLastUpdateTime != null) {
                        viewModelLastUpdateTimeGet = viewModelLastUpdateTime.get();
                    }
            }
            if ((dirtyFlags & 0x3400000000000L) != 0) {
                    ObservableBoolean viewModelIsTravelBubble = null;
                    if (viewModel != null) {
                        viewModelIsTravelBubble = viewModel.isTravelBubble;
                    }
                    updateRegistration(46, viewModelIsTravelBubble);

                    boolean getViewModelIsTravelBubble = false;
                    if (viewModelIsTravelBubble != null) {
                        // A missing isTravelBubble counts as false and selects the "off" look.
                        getViewModelIsTravelBubble = viewModelIsTravelBubble.get();
                    }
                if((dirtyFlags & 0x3400000000000L) != 0) {
                    if(getViewModelIsTravelBubble) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }

                    // Worked case: true gives a visible content panel, the
                    // rounded_travel_bubble_on background and the segment_travel_bubble_text
                    // colour. False gives GONE, the off background and the off text colour.
                    travelBubbleContentVisibility = ((getViewModelIsTravelBubble) ? (View.VISIBLE) : (View.GONE));
                    travelBubbleDrawableRes = getDrawableFromResource(travelBubble, ((getViewModelIsTravelBubble) ? (R.drawable.rounded_travel_bubble_on) : (R.drawable.rounded_travel_bubble_off)));
                    // getColorFromResource resolves the colour through travelBubble's context, so
                    // theme-dependent colours follow that view.
                    travelBubbleTextColor = getColorFromResource(travelBubble, ((getViewModelIsTravelBubble) ? (R.color.segment_travel_bubble_text) : (R.color.segment_travel_bubble_off_text)));
            }
            if ((dirtyFlags & 0x3800000000000L) != 0) {
                    ObservableBoolean viewModelIsGetMbpBtnShow = null;
                    if (viewModel != null) {
                        viewModelIsGetMbpBtnShow = viewModel.isGetMbpBtnShow;
                    }
                    updateRegistration(47, viewModelIsGetMbpBtnShow);

                    boolean getViewModelIsGetMbpBtnShow = false;
                    if (viewModelIsGetMbpBtnShow != null) {
                        getViewModelIsGetMbpBtnShow = viewModelIsGetMbpBtnShow.get();
                    }
                if((dirtyFlags & 0x3800000000000L) != 0) {
                    if(getViewModelIsGetMbpBtnShow) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }

                    // A missing observable hides the tvMmbGetMbp button.
                    getMbpVisibility = ((getViewModelIsGetMbpBtnShow) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // From here on, values are only written to views, each under the mask that computed them.
        // A dirty bit that was not set therefore leaves its views untouched.
        if ((dirtyFlags & 0x3004000000000L) != 0) {

            ViewBindingAdapter.setBackground(this.clSegInfo, clSegInfoDrawableRes);
            this.mboundView13.setVisibility(newItineraryVisibility);
            // The font names computed above are applied through
            // LoungePassClaimMethodViewModel.setCustomFont, once for each of the three code texts.
            LoungePassClaimMethodViewModel.setCustomFont(this.tvDestinationCode, destinationCodeFont);
            LoungePassClaimMethodViewModel.setCustomFont(this.tvOriginCode, originCodeFont);
            LoungePassClaimMethodViewModel.setCustomFont(this.tvStopOverCode, stopOverCodeFont);
        }
        if ((dirtyFlags & 0x3000010100008L) != 0) {

            // All three travel-notice inputs are passed together, and the adapter decides the
            // content from that combination.
            TextBindingAdapters.setTravelNoticeContent(this.ctvTravelNoticeContent, viewModelDisplayTravelNoticeContentGet, isTravelRestrictionLocaleMatch, currentSegmentIdForTravelRestrictionGet);
        }
        if ((dirtyFlags & 0x3400000000000L) != 0) {

            // The travel bubble content panel and the bubble styling follow isTravelBubble.
            // Whether the bubble itself shows depends on canShowTravelBubble.
            this.cxRemarkPanelTravelBubbleContent.setVisibility(travelBubbleContentVisibility);
            ViewBindingAdapter.setBackground(this.travelBubble, travelBubbleDrawableRes);
            this.travelBubble.setTextColor(travelBubbleTextColor);
        }
        if ((dirtyFlags & 0x3000000400000L) != 0) {

            // The content is written separately from the visibility, so the panel can hold content
            // while it is GONE.
            this.cxRemarkPanelTravelBubbleContent.setRemarkPanelContent(viewModelTbRemarkPanelContentGet);
        }
        if ((dirtyFlags & 0x3000002000000L) != 0) {

            this.ivDashedLineRemark.setVisibility(remarkMessageVisibility);
            TextViewBindingAdapter.setText(this.tvRemarkMessage, viewModelRemarkMessageGet);
            this.tvRemarkMessage.setVisibility(remarkMessageVisibility);
        }
        if ((dirtyFlags & 0x3000000040000L) != 0) {

            // Worked case: when the indicator is in the origin, the origin icon is VISIBLE and the
            // origin dot GONE, while the destination dot is VISIBLE and the destination icon GONE.
            // A false flag reverses all four.
            this.ivDestinationDot.setVisibility(originTransportIconVisibility);
            this.ivDestinationTransportIcon.setVisibility(destinationTransportIconVisibility);
            this.ivOriginDot.setVisibility(destinationTransportIconVisibility);
            this.ivOriginTransportIcon.setVisibility(originTransportIconVisibility);
        }
        if ((dirtyFlags & 0x3000000020000L) != 0) {

            // Both icons get the same drawable; the visibilities above decide which of them is
            // seen.
            ImageViewBindingAdapter.setImageDrawable(this.ivDestinationTransportIcon, viewModelTransportIndicatorIconGet);
            ImageViewBindingAdapter.setImageDrawable(this.ivOriginTransportIcon, viewModelTransportIndicatorIconGet);
        }
        if ((dirtyFlags & 0x3000000000010L) != 0) {

            // The stop-over dot and code share one visibility, so an empty stop-over port removes
            // both.
            this.ivStopOverDot.setVisibility(showStopOverLocation);
            TextViewBindingAdapter.setText(this.tvStopOverCode, viewModelStopOverPortGet);
            this.tvStopOverCode.setVisibility(showStopOverLocation);
        }
        if ((dirtyFlags & 0x3000000800000L) != 0) {

            // Only the container's visibility is bound; the reminder text inside it is set under
            // bit 19.
            this.layMmbOLCIReminder.setVisibility(olciReminderVisibility);
        }
        if ((dirtyFlags & 0x3000080000000L) != 0) {

            // The drawable is applied as given, so a null value passes null to setBackground.
            ViewBindingAdapter.setBackground(this.llCabinClassContainer, viewModelCabinClassContainerBackgroundGet);
        }
        // Only bit 49 triggers this block, so these three LocalizationLookup texts are not
        // refreshed by setViewModel or field changes.
        if ((dirtyFlags & 0x2000000000000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, LocalizationLookup.getString("mmb.frmMmbDisruption.newItinerary"));
            TextViewBindingAdapter.setText(this.mboundView5, LocalizationLookup.getString("mmb.frmMmbFlightDetails.getBoardingPass"));
            TextViewBindingAdapter.setText(this.tvMmbCheckIn, LocalizationLookup.getString("mmb.frmMmbFlightDetails.checkInNow"));
        }
        if ((dirtyFlags & 0x3000008000000L) != 0) {

            // Duration text is written as is, with no visibility rule.
            TextViewBindingAdapter.setText(this.mboundView20, viewModelDurationGet);
        }
        if ((dirtyFlags & 0x3000020000000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView22, viewModelArrivalTimeDayDiffGet);
            this.mboundView22.setVisibility(arrivalTimeDayDiffVisibility);
        }
        if ((dirtyFlags & 0x3000000000001L) != 0) {

            // One ODTimeColor value colours the day difference, the arrival time and the departure
            // time. If the observable is missing, colour 0 is written.
            this.mboundView22.setTextColor(viewModelODTimeColorGet);
            this.tvArrivalTime.setTextColor(viewModelODTimeColorGet);
            this.tvDepartureTime.setTextColor(viewModelODTimeColorGet);
        }
        if ((dirtyFlags & 0x3001000000000L) != 0) {

            // Visibility is written before the content.
            this.remarkPanelDisruptionMessage.setVisibility(remarkPanelDisruptionMessageVisibility);
            this.remarkPanelDisruptionMessage.setRemarkPanelContent(displayDisruptionAlertMessage);
        }
        if ((dirtyFlags & 0x3000000000100L) != 0) {

            // The type written here is the 4 or 1 chosen from isAccpetProtected.
            this.remarkPanelDisruptionMessage.setRemarkPanelType(remarkPanelType);
        }
        if ((dirtyFlags & 0x3000000000040L) != 0) {

            // A null listener is written as well, so the panel loses any earlier listener when the
            // observable is cleared.
            this.remarkPanelDisruptionMessage.setRemarkPanelEventListener(viewModelRemarkPanelListenerGet);
        }
        if ((dirtyFlags & 0x3000000000004L) != 0) {

            // Only visibility comes from showReadyToFlyBanner; the panel's content comes from
            // readyToFlyBannerContent.
            this.rlReadyToFly.setVisibility(readyToFlyBannerVisibility);
        }
        if ((dirtyFlags & 0x3002000000000L) != 0) {

            this.rlReadyToFly.setRemarkPanelContent(viewModelReadyToFlyBannerContentGet);
        }
        // This block runs on bits 48 and 49 only, so field changes never reattach the adapter or
        // listeners.
        if ((dirtyFlags & 0x3000000000000L) != 0) {

            // Setting the same adapter again on a full invalidation makes rlTicketInfo attach it
            // once more.
            this.rlTicketInfo.setAdapter(viewModelTicketInfoRecyclerAdapter);
            // The origin and destination codes, the travel notice container, check-in and
            // tvMmbGetMbp all get listeners that forward to the current view model.
            this.rlTravelNoticeContainer.setOnClickListener(viewModelOnTravelNoticeClickListener);
            this.tvDestinationCode.setOnClickListener(viewModelOnDestinationPortClickListener);
            this.tvMmbCheckIn.setOnClickListener(viewModelOnCheckInClickListener);
            this.tvMmbGetMbp.setOnClickListener(viewModelOnGetMbpClickListener);
            this.tvOriginCode.setOnClickListener(viewModelOnOriginPortClickListener);
        }
        if ((dirtyFlags & 0x3000200000000L) != 0) {

            this.spPlaceHolder.setVisibility(spPlaceHolderVisibility);
        }
        if ((dirtyFlags & 0x3000000000200L) != 0) {

            // The bubble text is written without a visibility rule of its own.
            TextViewBindingAdapter.setText(this.travelBubble, viewModelTravelBubbleLabelGet);
        }
        if ((dirtyFlags & 0x3000100000000L) != 0) {

            // canShowTravelBubble alone decides whether travelBubble is on screen.
            this.travelBubble.setVisibility(travelBubbleVisibility);
        }
        if ((dirtyFlags & 0x3000000000002L) != 0) {

            // The text and a visibility derived from that same text are written together.
            TextViewBindingAdapter.setText(this.tvAircraftType, viewModelAircraftTypeGet);
            this.tvAircraftType.setVisibility(aircraftTypeVisibility);
        }
        if ((dirtyFlags & 0x3000000002000L) != 0) {

            TextViewBindingAdapter.setText(this.tvArrivalTime, viewModelArrivalTimeGet);
        }
        if ((dirtyFlags & 0x3020000000000L) != 0) {

            // The Spanned result keeps any styling parsed from the booking reference.
            TextViewBindingAdapter.setText(this.tvBookingReference, viewModelBookingReferenceHtml);
        }
        if ((dirtyFlags & 0x3000040000000L) != 0) {

            TextViewBindingAdapter.setText(this.tvBrandNameOrFareClass, viewModelBrandNameOrFareClassGet);
        }
        if ((dirtyFlags & 0x3010000000000L) != 0) {

            // The colour is independent of the text block, so a colour change alone does not
            // rewrite the text.
            this.tvBrandNameOrFareClass.setTextColor(viewModelBrandNameOrFareClassColorGet);
        }
        if ((dirtyFlags & 0x3000000010000L) != 0) {

            TextViewBindingAdapter.setText(this.tvCabinClass, viewModelCabinClassGet);
            this.tvCabinClass.setVisibility(cabinClassVisibility);
        }
        if ((dirtyFlags & 0x3000000004000L) != 0) {

            this.tvCabinClass.setTextColor(viewModelCabinClassColorGet);
        }
        if ((dirtyFlags & 0x3000000000800L) != 0) {

            TextViewBindingAdapter.setText(this.tvDepartureTime, viewModelDepartureTimeGet);
        }
        if ((dirtyFlags & 0x3000400000000L) != 0) {

            // tvDestinationCode gets its text here, its colour from bit 7, its font from bit 38
            // and its click listener from bits 48 and 49. Those are four separate write blocks.
            TextViewBindingAdapter.setText(this.tvDestinationCode, viewModelDestinationCodeGet);
            this.tvDestinationCode.setVisibility(destinationCodeVisibility);
        }
        if ((dirtyFlags & 0x3000000000080L) != 0) {

            this.tvDestinationCode.setTextColor(viewModelDestinationCodeColorGet);
        }
        if ((dirtyFlags & 0x3000000000400L) != 0) {

            TextViewBindingAdapter.setText(this.tvDestinationName, viewModelDestinationNameGet);
            this.tvDestinationName.setVisibility(destinationNameVisibility);
        }
        if ((dirtyFlags & 0x3000004000000L) != 0) {

            TextViewBindingAdapter.setText(this.tvDestinationTerminal, viewModelDestinationTerminalGet);
            this.tvDestinationTerminal.setVisibility(destinationTerminalVisibility);
        }
        if ((dirtyFlags & 0x3200000000000L) != 0) {

            // The last-updated text is written as is, with no visibility rule.
            TextViewBindingAdapter.setText(this.tvLastUpdatedTime, viewModelLastUpdateTimeGet);
        }
        if ((dirtyFlags & 0x3008000000000L) != 0) {

            // The check-in text itself is set only on full invalidation.
            this.tvMmbCheckIn.setVisibility(checkInVisibility);
        }
        if ((dirtyFlags & 0x3800000000000L) != 0) {

            // The text for this button is written to mboundView5, not to tvMmbGetMbp.
            this.tvMmbGetMbp.setVisibility(getMbpVisibility);
        }
        if ((dirtyFlags & 0x3000000080000L) != 0) {

            // The reminder text is written even while layMmbOLCIReminder is GONE.
            TextViewBindingAdapter.setText(this.tvMmbOLCIReminder, viewModelOlciReminderContentGet);
        }
        if ((dirtyFlags & 0x3000800000000L) != 0) {

            TextViewBindingAdapter.setText(this.tvOnHoldLabel, viewModelOnHoldLabelGet);
        }
        if ((dirtyFlags & 0x3100000000000L) != 0) {

            // Visibility depends on isOnHold, not on whether onHoldLabel is empty.
            this.tvOnHoldLabel.setVisibility(onHoldLabelVisibility);
        }
        if ((dirtyFlags & 0x3040000000000L) != 0) {

            TextViewBindingAdapter.setText(this.tvOperatingCompany, viewModelOperatingCompanyGet);
            this.tvOperatingCompany.setVisibility(operatingCompanyVisibility);
        }
        if ((dirtyFlags & 0x3080000000000L) != 0) {

            // Like the destination code, tvOriginCode takes text, colour, font and listener from
            // four separate blocks.
            TextViewBindingAdapter.setText(this.tvOriginCode, viewModelOriginCodeGet);
            this.tvOriginCode.setVisibility(originCodeVisibility);
        }
        if ((dirtyFlags & 0x3000000008000L) != 0) {

            this.tvOriginCode.setTextColor(viewModelOriginCodeColorGet);
        }
        if ((dirtyFlags & 0x3000000200000L) != 0) {

            TextViewBindingAdapter.setText(this.tvOriginName, viewModelOriginNameGet);
            this.tvOriginName.setVisibility(originNameVisibility);
        }
        if ((dirtyFlags & 0x3000001000000L) != 0) {

            TextViewBindingAdapter.setText(this.tvOriginTerminal, viewModelOriginTerminalGet);
            this.tvOriginTerminal.setVisibility(originTerminalVisibility);
        }
        if ((dirtyFlags & 0x3000000001000L) != 0) {

            // The text is written regardless of isRedemption; the next block decides whether it
            // shows.
            TextViewBindingAdapter.setText(this.tvRedemptionLabel, viewModelRedemptionLabelGet);
        }
        if ((dirtyFlags & 0x3000000000020L) != 0) {

            this.tvRedemptionLabel.setVisibility(redemptionLabelVisibility);
        }
    }

    /**
     * Each listener holds one view model. setValue returns null for a null view model, so the view
     * receives no listener instead of one with a null target.
     */
    public static class TravelNoticeClickListener implements android.view.View.OnClickListener{
        private FlightSegmentViewModel value;
        public TravelNoticeClickListener setValue(FlightSegmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Travel notice clicks reach onTravelRestrictionClick on the view model held at the
            // last full rebind.
            this.value.onTravelRestrictionClick(arg0);
        }
    }
    public static class GetMbpClickListener implements android.view.View.OnClickListener{
        private FlightSegmentViewModel value;
        /**
         * Returns this listener after storing the view model, or null when that view model is
         * null.
         */
        public GetMbpClickListener setValue(FlightSegmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on tvMmbGetMbp reach onBoardingPassClick with the clicked view.
            this.value.onBoardingPassClick(arg0);
        }
    }
    public static class OriginPortClickListener implements android.view.View.OnClickListener{
        private FlightSegmentViewModel value;
        public OriginPortClickListener setValue(FlightSegmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on tvOriginCode reach onOriginClick.
            this.value.onOriginClick(arg0);
        }
    }
    public static class CheckInClickListener implements android.view.View.OnClickListener{
        private FlightSegmentViewModel value;
        public CheckInClickListener setValue(FlightSegmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on tvMmbCheckIn reach onCheckInClick.
            this.value.onCheckInClick(arg0);
        }
    }
    public static class DestinationPortClickListener implements android.view.View.OnClickListener{
        private FlightSegmentViewModel value;
        public DestinationPortClickListener setValue(FlightSegmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on tvDestinationCode reach onDestinationClick.
            this.value.onDestinationClick(arg0);
        }
    }
}
