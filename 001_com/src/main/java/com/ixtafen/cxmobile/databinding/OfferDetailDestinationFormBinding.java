/*
 * Binds a flight-booking form on an offer detail screen to an OfferDetailViewModel. It fills in
 * airport names, dates, passenger and cabin pickers, the fare price, validation alerts and
 * localized labels, and sets each view's clickability, color and visibility. Setting the view
 * model, or a change in any of the 21 watched observables, sets a bit in mDirtyFlags under this
 * object's lock and asks for a rebind. executeBindings then takes and clears those bits,
 * recomputes only the values whose masks they hit, re-registers the observables it reads and
 * writes the results to the views. The two nested listener classes forward clicks on the date
 * fields and the travel help area to the view model.
 */
package com.ixtafen.cxmobile.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.bindingadapters.ViewBindingAdapters;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.ui.uiModel.ValidationAlertBar;
import com.jallenex.mobile.viewModel.AlertViewModel;
import com.jallenex.mobile.viewModel.OfferDetailDestinationViewModel;
import com.jallenex.mobile.viewModel.OfferDetailViewModel;

/**
 * Views held by the base class are passed up from the private constructor. The fields declared
 * here hold the other bound views, and each name's number is that view's slot in the bindings
 * array.
 */
public class OfferDetailDestinationFormBinding extends BookFlightFormBinding  {

    /**
     * Null, so mapBindings is given no included layouts to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of three views to slots 35 to 37 of the 38-slot bindings array so that
     * mapBindings can place them. They are the header image and the two ValidationAlertBar views
     * that the private constructor hands to the base class, and executeBindings never writes to
     * them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBookFlightOriginHeader, 35);
        sViewsWithIds.put(R.id.vabFormValidAlert, 36);
        sViewsWithIds.put(R.id.vabUkOriginAlert, 37);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Frame shown only when the offer is promotional, destination selection is enabled and a
     * destination is selected; otherwise it is GONE.
     */
    @NonNull
    private final FrameLayout mboundView10;
    /**
     * Shown when the offer is promotional and a destination is selected, whether or not
     * destination selection is enabled; otherwise it is GONE.
     */
    @NonNull
    private final LinearLayout mboundView11;
    /**
     * This layout and mboundView16 share one SearchDateClickListener, and both take
     * enableDateSelection as their clickable state.
     */
    @NonNull
    private final LinearLayout mboundView13;
    /**
     * Besides taking the date click listener, this layout is hidden with GONE whenever isRoundTrip
     * reads false.
     */
    @NonNull
    private final LinearLayout mboundView16;
    /**
     * This view and the next two show the adult, child and infant descriptions. They are read from
     * the view model only when it is set or on a full invalidate, and are not observed afterwards.
     */
    @NonNull
    private final CustomTextView mboundView20;
    @NonNull
    private final CustomTextView mboundView23;
    @NonNull
    private final CustomTextView mboundView26;
    /**
     * Hidden when either the form validation alert or the UK validation alert is visible, and
     * shown only when neither is.
     */
    @NonNull
    private final LinearLayout mboundView28;
    /**
     * Like mboundView6 and mboundView30, gets its localized text only on a full invalidate.
     */
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView30;
    /**
     * Takes the travel help click listener, which is null when there is no view model.
     */
    @NonNull
    private final RelativeLayout mboundView33;
    /**
     * Image whose visibility follows enableOriginSelection: VISIBLE when origin selection is
     * enabled, INVISIBLE when it is not, so its space stays reserved in the layout.
     */
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final CustomTextView mboundView6;
    /**
     * Image beside the destination that behaves like mboundView5 but follows
     * enableDestinationSelection.
     */
    @NonNull
    private final ImageView mboundView9;
    // variables
    private GoToTravelHelpClickListener mActivityViewModelGoToTravelHelpActivityAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created once, cached in these fields and reused on later rebinds.
     * Each rebind only points them at the current view model through setValue.
     */
    private SearchDateClickListener mActivityViewModelOnSearchDateClickedAndroidViewViewOnClickListener;
    /**
     * Bits 0 to 20 mark changed observables by local field id, bit 21 marks a new view model and
     * bit 22 a full invalidate. Higher bits are never stored here: executeBindings sets them only
     * on its local copy to record which branch a condition took. The field starts at -1, with
     * every bit set, until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks root and fills a 38-element array with the view found
     * for each binding slot, and the private constructor then hands those views out.
     */
    public OfferDetailDestinationFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices used below must match those stored in sViewsWithIds and the ones
     * mapBindings assigns, or a view would be cast to the wrong type.
     */
    private OfferDetailDestinationFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of observable local fields this binding can register, matching field
        // ids 0 to 20 in onFieldChange. The views follow the base class's parameter order.
        super(bindingComponent, root, 21
            , (ImageView) bindings[32]
            , (ImageView) bindings[35]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[2]
            , (Spinner) bindings[21]
            , (Spinner) bindings[31]
            , (Spinner) bindings[24]
            , (Spinner) bindings[27]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[34]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[18]
            , (ValidationAlertBar) bindings[36]
            , (ValidationAlertBar) bindings[37]
            );
        // Clears the tag on each bound view, since mapBindings has already used the tags to find
        // the views.
        this.imageView2.setTag(null);
        this.llAdultsContainer.setTag(null);
        this.llCabinClassContainer.setTag(null);
        this.llChildrenContainer.setTag(null);
        this.llDestinationContainer.setTag(null);
        this.llInfantsContainer.setTag(null);
        this.llOriginContainer.setTag(null);
        // Slot 0 is the root layout passed in as root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView20 = (CustomTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (CustomTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (CustomTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (CustomTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView33 = (RelativeLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.spAdultsPicker.setTag(null);
        this.spCabinClassPicker.setTag(null);
        this.spChildrenPicker.setTag(null);
        this.spInfantsPicker.setTag(null);
        this.styleBookingFormFieldTitle.setTag(null);
        this.tvBookFlightDestination.setTag(null);
        this.tvBookFlightOrigin.setTag(null);
        this.tvBookFlightOriginHeader.setTag(null);
        this.tvBookingPanelAssistMsg.setTag(null);
        this.tvDepartingDate.setTag(null);
        this.tvDepartingDateTitle.setTag(null);
        this.tvDetailPrice.setTag(null);
        this.tvReturningDate.setTag(null);
        // Stores this binding on root so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so every view gets its
        // starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 22 alone suffices: every section mask
                // tested against the stored bits includes 0x400000, so all sections run and any
                // pending field bits add nothing.
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set. executeBindings clears the bits as soon as it
     * starts, so this turns false when a rebind begins rather than when it ends.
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
     * Accepts only variable id 3, the view model. Any other id returns false so the caller knows
     * this binding did not take the value, and that value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivityViewModel((com.jallenex.mobile.viewModel.OfferDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting bit 21 so the next executeBindings reads the new one.
     * Its observables are registered there, not here. With null, listeners and passenger labels
     * become null and origin, destination and cabin selection read as false.
     */
    @Override
    public void setActivityViewModel(@Nullable com.jallenex.mobile.viewModel.OfferDetailViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Notifies listeners of this binding under the same id 3 that setVariable accepts, then
        // schedules the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot it was
     * registered under by updateRegistration in executeBindings, and each cast matches the type
     * registered there. The return value tells whether the change made the binding dirty, and ids
     * outside 0 to 20 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDestinationsChanged((androidx.databinding.ObservableMap<String, String>) object, fieldId);
            case 1 :
                return onIsInfantsDisabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onEnableCabinClassSelectionChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onUkValidationVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onEnableOriginSelectionChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onEnableDestinationSelectionChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onSelectedOfferDetailDestinationChanged((androidx.databinding.ObservableField<com.jallenex.mobile.viewModel.OfferDetailDestinationViewModel>) object, fieldId);
            case 7 :
                return onDisplayedReturningDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onOriginsChanged((androidx.databinding.ObservableMap<String, String>) object, fieldId);
            case 9 :
                return onCabinClassChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onFormValidationVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onSpecialAssistanceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onIsRoundTripChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onIsChildrenDisabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onEnableDateSelectionChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onReturningAirportCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onFareDetailPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onDepartingAirportCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onIsAdultsDisabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onDisplayedDepartingDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onIsPromotionalOfferChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change notification, so a notification with any other id is
     * ignored. This handler sets bit 0, which the destination text mask 0x608001 covers, so a
     * change to the destinations map re-runs the name lookup.
     */
    private boolean onDestinationsChanged(androidx.databinding.ObservableMap<String, String> Destinations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1, which drives the infants container's background and the clickability of both the
     * container and its spinner.
     */
    private boolean onIsInfantsDisabledChanged(androidx.databinding.ObservableBoolean IsInfantsDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2, which covers the cabin class arrow, the container color and the clickability of
     * the container and spinner.
     */
    private boolean onEnableCabinClassSelectionChanged(androidx.databinding.ObservableField<java.lang.Boolean> EnableCabinClassSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3. The UK flag is read only while the form validation alert is hidden, and it feeds
     * mboundView28's visibility.
     */
    private boolean onUkValidationVisibleChanged(androidx.databinding.ObservableBoolean UkValidationViewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4, which covers the origin container's clickability, image visibility and text
     * color.
     */
    private boolean onEnableOriginSelectionChanged(androidx.databinding.ObservableBoolean EnableOriginSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5, which covers the destination container state and, for promotional offers,
     * whether the price frame may show.
     */
    private boolean onEnableDestinationSelectionChanged(androidx.databinding.ObservableBoolean EnableDestinationSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6. A new selected destination also moves the slot 16 registration to that
     * destination's own fareDetailPrice field and re-decides both promotional views.
     */
    private boolean onSelectedOfferDetailDestinationChanged(androidx.databinding.ObservableField<com.jallenex.mobile.viewModel.OfferDetailDestinationViewModel> SelectedOfferDetailDestinationViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7, which refreshes the returning date text only.
     */
    private boolean onDisplayedReturningDateChanged(androidx.databinding.ObservableField<java.lang.String> DisplayedReturningDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8, which re-runs the lookup of the departing code in origins to refresh the origin
     * text.
     */
    private boolean onOriginsChanged(androidx.databinding.ObservableMap<String, String> Origins, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9, which sets the cabin class spinner position again from the new value.
     */
    private boolean onCabinClassChanged(androidx.databinding.ObservableField<java.lang.String> CabinClass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10, which is combined with bit 3 to decide mboundView28's visibility.
     */
    private boolean onFormValidationVisibleChanged(androidx.databinding.ObservableBoolean FormValidationViewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11, which refreshes the special assistance message text.
     */
    private boolean onSpecialAssistanceChanged(androidx.databinding.ObservableField<java.lang.String> SpecialAssistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12, which shows or hides the returning date layout.
     */
    private boolean onIsRoundTripChanged(androidx.databinding.ObservableBoolean IsRoundTrip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13, which covers the children container's background and clickability, in the same
     * way as the infants handler.
     */
    private boolean onIsChildrenDisabledChanged(androidx.databinding.ObservableBoolean IsChildrenDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14, which re-binds the listener and clickable state of both date layouts.
     */
    private boolean onEnableDateSelectionChanged(androidx.databinding.ObservableBoolean EnableDateSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15. The returning code is the key into destinations for the destination text.
     */
    private boolean onReturningAirportCodeChanged(androidx.databinding.ObservableField<java.lang.String> ReturningAirportCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16. This price field is registered on the selected destination, not on the view
     * model itself.
     */
    private boolean onFareDetailPriceChanged(androidx.databinding.ObservableField<java.lang.String> FareDetailPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17. The departing code is the key into origins for the origin text.
     */
    private boolean onDepartingAirportCodeChanged(androidx.databinding.ObservableField<java.lang.String> DepartingAirportCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 18, which covers the adults container's background and clickability.
     */
    private boolean onIsAdultsDisabledChanged(androidx.databinding.ObservableBoolean IsAdultsDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 19, which refreshes the departing date text.
     */
    private boolean onDisplayedDepartingDateChanged(androidx.databinding.ObservableField<java.lang.String> DisplayedDepartingDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 20, which gates both the price frame and the promotional layout.
     */
    private boolean onIsPromotionalOfferChanged(androidx.databinding.ObservableBoolean IsPromotionalOffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. First it reads every observable whose section mask meets the dirty
     * bits and registers it, so that later changes reach onFieldChange. It then derives colors,
     * visibilities and texts, some of which need a second read once earlier branches are known.
     * Finally it writes only to views whose masks were hit.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits as one step under the lock. A change that arrives during this
        // run sets fresh bits and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Copied once into a local so the whole run uses the same view model even if
        // setActivityViewModel is called meanwhile.
        OfferDetailViewModel activityViewModel = mActivityViewModel;
        boolean enableCabinClassSelectionGet;
        int cabinClassContainerBackground;
        int cabinClassArrowVisibility;
        OfferDetailDestinationViewModel selectedDestination;
        String fareDetailPriceGet;
        boolean fareDetailPriceIsNull;
        int childrenContainerBackground;
        boolean returningAirportCodeIsNull;
        boolean formValidationVisible;
        int adultsContainerBackground;
        boolean departingAirportCodeIsNull;
        boolean isPromotionalOfferGet;
        GoToTravelHelpClickListener goToTravelHelpListener;
        int originTextColor;
        String adultsLabel;
        String childrenLabel;
        String infantsLabel;
        int destinationArrowVisibility;
        boolean enableOriginSelectionGet;
        int originArrowVisibility;
        int destinationTextColor;
        String displayedReturningDateGet;
        String cabinClassGet;
        String specialAssistanceGet;
        int returningDateVisibility;
        boolean childrenEnabled;
        String returningAirportCodeGet;
        String displayedDepartingDateGet;
        String departingAirportCodeGet;
        boolean adultsEnabled;
        int infantsContainerBackground;
        ObservableBoolean enableDestinationSelection;
        boolean enableDestinationSelectionGet;
        ObservableField<OfferDetailDestinationViewModel> selectedOfferDetailDestinationViewModel;
        boolean infantsEnabled;
        SearchDateClickListener searchDateListener;
        boolean enableDateSelectionGet;
        // Each conditional below also marks which branch was taken, so the dependent expressions further down are evaluated.
        if ((dirtyFlags & 0x7fffffL) != 0L) {
            // Mask 0x604000 is bit 22 (full invalidate), bit 21 (new view model) and bit 14
            // (enableDateSelection). Each section below pairs bits 21 and 22 with the bits of the
            // observables it reads.
            if ((dirtyFlags & 0x604000L) != 0L) {
                ObservableBoolean enableDateSelection;
                if (activityViewModel != null) {
                    SearchDateClickListener searchDateClickListener = mActivityViewModelOnSearchDateClickedAndroidViewViewOnClickListener;
                    if (searchDateClickListener == null) {
                        searchDateClickListener = new SearchDateClickListener();
                        mActivityViewModelOnSearchDateClickedAndroidViewViewOnClickListener = searchDateClickListener;
                    }
                    // setValue returns the listener only for a non-null view model, so the date
                    // layouts end up with no click listener when there is none.
                    searchDateListener = searchDateClickListener.setValue(activityViewModel);
                    enableDateSelection = activityViewModel.enableDateSelection;
                } else {
                    searchDateListener = null;
                    enableDateSelection = null;
                }
                // Registers the current observable under slot 14, replacing any earlier one.
                // Passing null drops the old registration, so a detached view model's flag no
                // longer triggers rebinds.
                updateRegistration(14, enableDateSelection);
                if (enableDateSelection != null) {
                    enableDateSelectionGet = enableDateSelection.get();
                } else {
                    enableDateSelectionGet = false;
                }
            } else {
                searchDateListener = null;
                enableDateSelectionGet = false;
            }
            // The descriptions and the travel help listener come from plain getters that are not
            // observed. Changes inside the view model therefore show only after a new view model
            // or a full invalidate.
            if ((dirtyFlags & 0x600000L) != 0L && activityViewModel != null) {
                adultsLabel = activityViewModel.getAdultsDescription();
                childrenLabel = activityViewModel.getChildrenDescription();
                infantsLabel = activityViewModel.getInfantsDescription();
                GoToTravelHelpClickListener travelHelpClickListener = mActivityViewModelGoToTravelHelpActivityAndroidViewViewOnClickListener;
                if (travelHelpClickListener == null) {
                    travelHelpClickListener = new GoToTravelHelpClickListener();
                    mActivityViewModelGoToTravelHelpActivityAndroidViewViewOnClickListener = travelHelpClickListener;
                }
                goToTravelHelpListener = travelHelpClickListener.setValue(activityViewModel);
            } else {
                goToTravelHelpListener = null;
                adultsLabel = null;
                childrenLabel = null;
                infantsLabel = null;
            }
            long infantsDirty = dirtyFlags & 0x600002L;
            if (infantsDirty != 0L) {
                ObservableBoolean isInfantsDisabled;
                if (activityViewModel != null) {
                    isInfantsDisabled = activityViewModel.isInfantsDisabled;
                } else {
                    isInfantsDisabled = null;
                }
                updateRegistration(1, isInfantsDisabled);
                boolean isInfantsDisabledGet;
                if (isInfantsDisabled != null) {
                    isInfantsDisabledGet = isInfantsDisabled.get();
                } else {
                    isInfantsDisabledGet = false;
                }
                if (infantsDirty != 0L) {
                    dirtyFlags |= isInfantsDisabledGet ? 1125899906842624L : 562949953421312L;
                }
                // Example: isInfantsDisabled true gives infantsEnabled false and the
                // booking_panel_disabled_bg color. A null view model reads as not disabled, so
                // infants stay enabled with the golden_ribbon_text color.
                infantsEnabled = !isInfantsDisabledGet;
                if (isInfantsDisabledGet) {
                    infantsContainerBackground = ViewDataBinding.getColorFromResource(llInfantsContainer, R.color.booking_panel_disabled_bg);
                } else {
                    infantsContainerBackground = ViewDataBinding.getColorFromResource(llInfantsContainer, R.color.golden_ribbon_text);
                }
            } else {
                infantsEnabled = false;
                infantsContainerBackground = 0;
            }
            long cabinClassSelectionDirty = dirtyFlags & 0x600004L;
            if (cabinClassSelectionDirty != 0L) {
                ObservableField<Boolean> enableCabinClassSelection;
                if (activityViewModel != null) {
                    enableCabinClassSelection = activityViewModel.enableCabinClassSelection;
                } else {
                    enableCabinClassSelection = null;
                }
                updateRegistration(2, enableCabinClassSelection);
                // This field holds a Boolean object, so a null field or a null value unboxes to
                // false, which disables the picker and hides its arrow.
                enableCabinClassSelectionGet = ViewDataBinding.safeUnbox(enableCabinClassSelection != null
                        ? enableCabinClassSelection.get() : null);
                if (cabinClassSelectionDirty != 0L) {
                    if (enableCabinClassSelectionGet) {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 1152921504606846976L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 576460752303423488L;
                    }
                }
                cabinClassContainerBackground = ViewDataBinding.getColorFromResource(llCabinClassContainer,
                        !enableCabinClassSelectionGet ? R.color.offer_cabin_disabled_bg : R.color.golden_ribbon_text);
                // INVISIBLE rather than GONE keeps the arrow's space in the layout when cabin
                // selection is turned off.
                cabinClassArrowVisibility = enableCabinClassSelectionGet ? View.VISIBLE : View.INVISIBLE;
            } else {
                enableCabinClassSelectionGet = false;
                cabinClassArrowVisibility = 0;
                cabinClassContainerBackground = 0;
            }
            // enableOriginSelection decides three things together: clickability, image visibility
            // and text color. A null observable reads as disabled.
            long originDirty = dirtyFlags & 0x600010L;
            if (originDirty != 0L) {
                ObservableBoolean enableOriginSelection;
                if (activityViewModel != null) {
                    enableOriginSelection = activityViewModel.enableOriginSelection;
                } else {
                    enableOriginSelection = null;
                }
                updateRegistration(4, enableOriginSelection);
                if (enableOriginSelection != null) {
                    enableOriginSelectionGet = enableOriginSelection.get();
                } else {
                    enableOriginSelectionGet = false;
                }
                if (originDirty != 0L) {
                    if (enableOriginSelectionGet) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 1099511627776L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 549755813888L;
                    }
                }
                if (enableOriginSelectionGet) {
                    originArrowVisibility = View.VISIBLE;
                } else {
                    originArrowVisibility = View.INVISIBLE;
                }
                // tvBookFlightOrigin is used here only to resolve the color resource; the color is
                // applied in the write stage.
                if (enableOriginSelectionGet) {
                    originTextColor = ViewDataBinding.getColorFromResource(tvBookFlightOrigin, R.color.destination_origin_enabled);
                } else {
                    originTextColor = ViewDataBinding.getColorFromResource(tvBookFlightOrigin, R.color.destination_origin_disabled);
                }
            } else {
                enableOriginSelectionGet = false;
                originArrowVisibility = 0;
                originTextColor = 0;
            }
            // Mirrors the origin section. The observable is kept in an outer local because the
            // promotional stage may have to read it again.
            long destinationDirty = dirtyFlags & 0x600020L;
            if (destinationDirty != 0L) {
                if (activityViewModel != null) {
                    enableDestinationSelection = activityViewModel.enableDestinationSelection;
                } else {
                    enableDestinationSelection = null;
                }
                updateRegistration(5, enableDestinationSelection);
                if (enableDestinationSelection != null) {
                    enableDestinationSelectionGet = enableDestinationSelection.get();
                } else {
                    enableDestinationSelectionGet = false;
                }
                if (destinationDirty != 0L) {
                    if (enableDestinationSelectionGet) {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 4398046511104L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 2199023255552L;
                    }
                }
                if (enableDestinationSelectionGet) {
                    destinationArrowVisibility = View.VISIBLE;
                } else {
                    destinationArrowVisibility = View.INVISIBLE;
                }
                destinationTextColor = ViewDataBinding.getColorFromResource(tvBookFlightDestination,
                        enableDestinationSelectionGet ? R.color.destination_origin_enabled : R.color.destination_origin_disabled);
            } else {
                enableDestinationSelection = null;
                destinationTextColor = 0;
                destinationArrowVisibility = 0;
                enableDestinationSelectionGet = false;
            }
            // Mask 0x610040 covers bit 6 (selected destination) and bit 16 (its price), so either
            // a new selection or a new price on the current selection reaches this section.
            long priceDirty = dirtyFlags & 0x610040L;
            if (priceDirty != 0L) {
                if (activityViewModel != null) {
                    selectedOfferDetailDestinationViewModel = activityViewModel.selectedOfferDetailDestinationViewModel;
                } else {
                    selectedOfferDetailDestinationViewModel = null;
                }
                updateRegistration(6, selectedOfferDetailDestinationViewModel);
                if (selectedOfferDetailDestinationViewModel != null) {
                    selectedDestination = selectedOfferDetailDestinationViewModel.get();
                } else {
                    selectedDestination = null;
                }
                ObservableField<String> fareDetailPrice;
                if (selectedDestination != null) {
                    fareDetailPrice = selectedDestination.fareDetailPrice;
                } else {
                    fareDetailPrice = null;
                }
                // Slot 16 follows the selected destination. Switching destinations moves the
                // registration to the new one's price field, and clearing the selection drops it.
                updateRegistration(16, fareDetailPrice);
                if (fareDetailPrice != null) {
                    fareDetailPriceGet = fareDetailPrice.get();
                } else {
                    fareDetailPriceGet = null;
                }
                // Kept apart from the value because the price text falls back to an empty string
                // when the price is null instead of parsing it.
                fareDetailPriceIsNull = fareDetailPriceGet == null;
                if (priceDirty != 0L) {
                    dirtyFlags |= fareDetailPriceIsNull ? 281474976710656L : 140737488355328L;
                }
            } else {
                fareDetailPriceGet = null;
                selectedOfferDetailDestinationViewModel = null;
                selectedDestination = null;
                fareDetailPriceIsNull = false;
            }
            if ((dirtyFlags & 0x600080L) != 0L) {
                ObservableField<String> displayedReturningDate;
                if (activityViewModel != null) {
                    displayedReturningDate = activityViewModel.displayedReturningDate;
                } else {
                    displayedReturningDate = null;
                }
                updateRegistration(7, displayedReturningDate);
                if (displayedReturningDate != null) {
                    displayedReturningDateGet = displayedReturningDate.get();
                } else {
                    displayedReturningDateGet = null;
                }
            } else {
                displayedReturningDateGet = null;
            }
            if ((dirtyFlags & 0x600200L) != 0L) {
                ObservableField<String> cabinClass;
                if (activityViewModel != null) {
                    cabinClass = activityViewModel.cabinClass;
                } else {
                    cabinClass = null;
                }
                updateRegistration(9, cabinClass);
                if (cabinClass != null) {
                    cabinClassGet = cabinClass.get();
                } else {
                    cabinClassGet = null;
                }
            } else {
                cabinClassGet = null;
            }
            if ((dirtyFlags & 0x600800L) != 0L) {
                ObservableField<String> specialAssistance;
                if (activityViewModel != null) {
                    specialAssistance = activityViewModel.specialAssistance;
                } else {
                    specialAssistance = null;
                }
                updateRegistration(11, specialAssistance);
                if (specialAssistance != null) {
                    specialAssistanceGet = specialAssistance.get();
                } else {
                    specialAssistanceGet = null;
                }
            } else {
                specialAssistanceGet = null;
            }
            long roundTripDirty = dirtyFlags & 0x601000L;
            if (roundTripDirty != 0L) {
                ObservableBoolean isRoundTrip;
                if (activityViewModel != null) {
                    isRoundTrip = activityViewModel.isRoundTrip;
                } else {
                    isRoundTrip = null;
                }
                updateRegistration(12, isRoundTrip);
                boolean isRoundTripGet;
                if (isRoundTrip != null) {
                    isRoundTripGet = isRoundTrip.get();
                } else {
                    isRoundTripGet = false;
                }
                if (roundTripDirty != 0L) {
                    dirtyFlags |= isRoundTripGet ? 70368744177664L : 35184372088832L;
                }
                // One-way trips hide the returning date layout with GONE, which removes its space.
                // A null isRoundTrip reads as false, so that layout is hidden too.
                if (!isRoundTripGet) {
                    returningDateVisibility = View.GONE;
                } else {
                    returningDateVisibility = View.VISIBLE;
                }
            } else {
                returningDateVisibility = 0;
            }
            long childrenDirty = 0x602000L & dirtyFlags;
            if (childrenDirty != 0L) {
                ObservableBoolean isChildrenDisabled;
                if (activityViewModel != null) {
                    isChildrenDisabled = activityViewModel.isChildrenDisabled;
                } else {
                    isChildrenDisabled = null;
                }
                updateRegistration(13, isChildrenDisabled);
                boolean isChildrenDisabledGet;
                if (isChildrenDisabled != null) {
                    isChildrenDisabledGet = isChildrenDisabled.get();
                } else {
                    isChildrenDisabledGet = false;
                }
                if (childrenDirty != 0L) {
                    dirtyFlags |= isChildrenDisabledGet ? 18014398509481984L : 9007199254740992L;
                }
                childrenEnabled = !isChildrenDisabledGet;
                childrenContainerBackground = ViewDataBinding.getColorFromResource(this.llChildrenContainer,
                        isChildrenDisabledGet ? R.color.booking_panel_disabled_bg : R.color.golden_ribbon_text);
            } else {
                childrenContainerBackground = 0;
                childrenEnabled = false;
            }
            long returningAirportDirty = dirtyFlags & 0x608001L;
            if (returningAirportDirty != 0L) {
                ObservableField<String> returningAirportCode;
                if (activityViewModel != null) {
                    returningAirportCode = activityViewModel.returningAirportCode;
                } else {
                    returningAirportCode = null;
                }
                updateRegistration(15, returningAirportCode);
                if (returningAirportCode != null) {
                    returningAirportCodeGet = returningAirportCode.get();
                } else {
                    returningAirportCodeGet = null;
                }
                // A null returning code gives an empty destination text. A non-null code sets the
                // marker that runs the destinations lookup further down.
                returningAirportCodeIsNull = returningAirportCodeGet == null;
                if (returningAirportDirty != 0L) {
                    dirtyFlags |= returningAirportCodeIsNull ? 17592186044416L : 8796093022208L;
                }
            } else {
                returningAirportCodeGet = null;
                returningAirportCodeIsNull = false;
            }
            // Mask 0x600408 joins bit 10 and bit 3 because both alerts decide one container's
            // visibility. Only the form alert flag is read in this section.
            long formValidationDirty = dirtyFlags & 0x600408L;
            if (formValidationDirty != 0L) {
                AlertViewModel formValidationViewModel;
                if (activityViewModel != null) {
                    // Only isVisible is registered, not formValidationViewModel itself, so
                    // replacing that object inside the view model shows only after bit 21 or 22.
                    formValidationViewModel = activityViewModel.formValidationViewModel;
                } else {
                    formValidationViewModel = null;
                }
                ObservableBoolean formValidationViewModelIsVisible;
                if (formValidationViewModel != null) {
                    formValidationViewModelIsVisible = formValidationViewModel.isVisible;
                } else {
                    formValidationViewModelIsVisible = null;
                }
                updateRegistration(10, formValidationViewModelIsVisible);
                if (formValidationViewModelIsVisible != null) {
                    formValidationVisible = formValidationViewModelIsVisible.get();
                } else {
                    formValidationVisible = false;
                }
                if (formValidationDirty != 0L) {
                    dirtyFlags |= formValidationVisible ? 288230376151711744L : 144115188075855872L;
                }
            } else {
                formValidationVisible = false;
            }
            // Mask 0x620100 pairs bit 17 (departing code) with bit 8 (origins map), since both are
            // needed to produce the origin name.
            long departingAirportDirty = dirtyFlags & 0x620100L;
            if (departingAirportDirty != 0L) {
                ObservableField<String> departingAirportCode;
                if (activityViewModel != null) {
                    departingAirportCode = activityViewModel.departingAirportCode;
                } else {
                    departingAirportCode = null;
                }
                updateRegistration(17, departingAirportCode);
                if (departingAirportCode != null) {
                    departingAirportCodeGet = departingAirportCode.get();
                } else {
                    departingAirportCodeGet = null;
                }
                departingAirportCodeIsNull = departingAirportCodeGet == null;
                if (departingAirportDirty != 0L) {
                    dirtyFlags |= departingAirportCodeIsNull ? 1073741824L : 536870912L;
                }
            } else {
                departingAirportCodeGet = null;
                departingAirportCodeIsNull = false;
            }
            long adultsDirty = dirtyFlags & 0x640000L;
            if (adultsDirty != 0L) {
                ObservableBoolean isAdultsDisabled;
                if (activityViewModel != null) {
                    isAdultsDisabled = activityViewModel.isAdultsDisabled;
                } else {
                    isAdultsDisabled = null;
                }
                updateRegistration(18, isAdultsDisabled);
                boolean isAdultsDisabledGet;
                if (isAdultsDisabled != null) {
                    isAdultsDisabledGet = isAdultsDisabled.get();
                } else {
                    isAdultsDisabledGet = false;
                }
                if (adultsDirty != 0L) {
                    dirtyFlags |= isAdultsDisabledGet ? 268435456L : 134217728L;
                }
                if (isAdultsDisabledGet) {
                    adultsContainerBackground = ViewDataBinding.getColorFromResource(llAdultsContainer, R.color.booking_panel_disabled_bg);
                } else {
                    adultsContainerBackground = ViewDataBinding.getColorFromResource(llAdultsContainer, R.color.golden_ribbon_text);
                }
                adultsEnabled = !isAdultsDisabledGet;
            } else {
                adultsContainerBackground = 0;
                adultsEnabled = false;
            }
            if ((dirtyFlags & 0x680000L) != 0L) {
                ObservableField<String> displayedDepartingDate;
                if (activityViewModel != null) {
                    displayedDepartingDate = activityViewModel.displayedDepartingDate;
                } else {
                    displayedDepartingDate = null;
                }
                updateRegistration(19, displayedDepartingDate);
                if (displayedDepartingDate != null) {
                    displayedDepartingDateGet = displayedDepartingDate.get();
                } else {
                    displayedDepartingDateGet = null;
                }
            } else {
                displayedDepartingDateGet = null;
            }
            // Mask 0x700060 covers bit 20 plus bits 5 and 6, because the price frame depends on
            // all three. The inner mask 0x700040 for the promotional layout leaves out bit 5.
            long promotionalOfferDirty = dirtyFlags & 0x700060L;
            if (promotionalOfferDirty != 0L) {
                ObservableBoolean isPromotionalOffer;
                if (activityViewModel != null) {
                    isPromotionalOffer = activityViewModel.isPromotionalOffer;
                } else {
                    isPromotionalOffer = null;
                }
                updateRegistration(20, isPromotionalOffer);
                if (isPromotionalOffer != null) {
                    isPromotionalOfferGet = isPromotionalOffer.get();
                } else {
                    isPromotionalOfferGet = false;
                }
                if (promotionalOfferDirty != 0L) {
                    // The true-branch marker here makes the next stage read
                    // enableDestinationSelection again. The marker set next makes it read the
                    // selected destination again.
                    dirtyFlags |= isPromotionalOfferGet ? 4294967296L : 2147483648L;
                }
                if ((dirtyFlags & 0x700040L) != 0L) {
                    dirtyFlags |= isPromotionalOfferGet ? 68719476736L : 34359738368L;
                }
            } else {
                isPromotionalOfferGet = false;
            }
        } else {
            // Reached only when none of bits 0 to 22 is set. Every local gets a neutral value to
            // satisfy definite assignment, and no view is written, since each write mask needs one
            // of those bits.
            returningAirportCodeGet = null;
            departingAirportCodeGet = null;
            fareDetailPriceGet = null;
            enableDestinationSelection = null;
            selectedOfferDetailDestinationViewModel = null;
            selectedDestination = null;
            searchDateListener = null;
            adultsLabel = null;
            childrenLabel = null;
            infantsLabel = null;
            goToTravelHelpListener = null;
            cabinClassGet = null;
            specialAssistanceGet = null;
            displayedDepartingDateGet = null;
            displayedReturningDateGet = null;
            isPromotionalOfferGet = false;
            destinationTextColor = 0;
            adultsEnabled = false;
            enableCabinClassSelectionGet = false;
            childrenEnabled = false;
            cabinClassArrowVisibility = 0;
            infantsContainerBackground = 0;
            destinationArrowVisibility = 0;
            infantsEnabled = false;
            cabinClassContainerBackground = 0;
            adultsContainerBackground = 0;
            enableDestinationSelectionGet = false;
            fareDetailPriceIsNull = false;
            childrenContainerBackground = 0;
            returningAirportCodeIsNull = false;
            formValidationVisible = false;
            departingAirportCodeIsNull = false;
            enableOriginSelectionGet = false;
            originArrowVisibility = 0;
            originTextColor = 0;
            enableDateSelectionGet = false;
            returningDateVisibility = 0;
        }
        String destinationName;
        // Runs only under the marker for a non-null returning code, so this path never passes
        // destinations.get a null key. The destinations map is registered under slot 0 here.
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            ObservableMap<String, String> destinations;
            if (activityViewModel != null) {
                destinations = activityViewModel.destinations;
            } else {
                destinations = null;
            }
            updateRegistration(0, destinations);
            if (destinations != null) {
                // Example: returning code "AAA" with destinations mapping "AAA" to a city name
                // gives that name as the destination text. A code missing from the map gives null.
                destinationName = destinations.get(returningAirportCodeGet);
            } else {
                destinationName = null;
            }
        } else {
            destinationName = null;
        }
        Spanned fareDetailPriceHtml;
        // Runs only under the marker for a non-null price, so Html.fromHtml is never given null
        // here.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            fareDetailPriceHtml = Html.fromHtml(fareDetailPriceGet);
        } else {
            fareDetailPriceHtml = null;
        }
        // A promotional offer needs enableDestinationSelection even when bits 5, 21 and 22 were
        // clean, for example when only bit 20 changed. The earlier section would then have left
        // the flag false, so it is read and registered again here.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            if (activityViewModel != null) {
                enableDestinationSelection = activityViewModel.enableDestinationSelection;
            }
            updateRegistration(5, enableDestinationSelection);
            if (enableDestinationSelection != null) {
                enableDestinationSelectionGet = enableDestinationSelection.get();
            }
            if ((dirtyFlags & 0x600020L) != 0L) {
                if (enableDestinationSelectionGet) {
                    dirtyFlags |= 0x4000000000L;
                    dirtyFlags |= 4398046511104L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                    dirtyFlags |= 2199023255552L;
                }
            }
        }
        boolean hasSelectedDestination;
        // The same second read for the selected destination, so the promotional layout sees the
        // current selection when bit 6 was clean.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            if (activityViewModel != null) {
                selectedOfferDetailDestinationViewModel = activityViewModel.selectedOfferDetailDestinationViewModel;
            }
            updateRegistration(6, selectedOfferDetailDestinationViewModel);
            if (selectedOfferDetailDestinationViewModel != null) {
                selectedDestination = selectedOfferDetailDestinationViewModel.get();
            }
            hasSelectedDestination = selectedDestination != null;
        } else {
            hasSelectedDestination = false;
        }
        String originName;
        // Runs only for a non-null departing code. It looks that code up in origins and registers
        // the map under slot 8.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            ObservableMap<String, String> origins;
            if (activityViewModel != null) {
                origins = activityViewModel.origins;
            } else {
                origins = null;
            }
            updateRegistration(8, origins);
            if (origins != null) {
                originName = origins.get(departingAirportCodeGet);
            } else {
                originName = null;
            }
        } else {
            originName = null;
        }
        boolean validationAlertVisible;
        // Read only while the form alert is hidden. If the form alert is visible the combined
        // result is already true, so the UK flag is skipped and its slot 3 registration is
        // refreshed only in the hidden case.
        if ((dirtyFlags & 0x200000000000000L) != 0L) {
            AlertViewModel ukValidationViewModel;
            if (activityViewModel != null) {
                ukValidationViewModel = activityViewModel.ukValidationViewModel;
            } else {
                ukValidationViewModel = null;
            }
            ObservableBoolean ukValidationViewModelIsVisible;
            if (ukValidationViewModel != null) {
                ukValidationViewModelIsVisible = ukValidationViewModel.isVisible;
            } else {
                ukValidationViewModelIsVisible = null;
            }
            updateRegistration(3, ukValidationViewModelIsVisible);
            if (ukValidationViewModelIsVisible != null) {
                validationAlertVisible = ukValidationViewModelIsVisible.get();
            } else {
                validationAlertVisible = false;
            }
        } else {
            validationAlertVisible = false;
        }
        // A null departing code shows as an empty origin text. Outside this mask originName is
        // null, and the origin text is not written.
        if ((dirtyFlags & 0x620100L) != 0L) {
            if (departingAirportCodeIsNull) {
                originName = "";
            }
        } else {
            originName = null;
        }
        // Example: promotional true with destination selection enabled gives true. A
        // non-promotional offer gives false regardless of the selection flag.
        long promotionalSelectableDirty = dirtyFlags & 0x700060L;
        boolean promotionalDestinationSelectable;
        if (promotionalSelectableDirty != 0L) {
            if (isPromotionalOfferGet) {
                promotionalDestinationSelectable = enableDestinationSelectionGet;
            } else {
                promotionalDestinationSelectable = false;
            }
            if (promotionalSelectableDirty != 0L) {
                dirtyFlags |= promotionalDestinationSelectable ? 4503599627370496L : 2251799813685248L;
            }
        } else {
            promotionalDestinationSelectable = false;
        }
        long promotionalOfferViewDirty = dirtyFlags & 0x700040L;
        int promotionalOfferVisibility;
        if (promotionalOfferViewDirty != 0L) {
            boolean showPromotionalOffer;
            // Example: promotional true with a selected destination makes mboundView11 VISIBLE.
            // Promotional false, or no selection, makes it GONE.
            if (isPromotionalOfferGet) {
                showPromotionalOffer = hasSelectedDestination;
            } else {
                showPromotionalOffer = false;
            }
            if (promotionalOfferViewDirty != 0L) {
                dirtyFlags |= showPromotionalOffer ? 16777216L : 8388608L;
            }
            if (!showPromotionalOffer) {
                promotionalOfferVisibility = View.GONE;
            } else {
                promotionalOfferVisibility = View.VISIBLE;
            }
        } else {
            promotionalOfferVisibility = 0;
        }
        // Destination text is null outside its mask, an empty string for a null returning code,
        // and otherwise the name looked up from destinations, which may itself be null.
        String destinationText = (dirtyFlags & 0x608001L) != 0L ? returningAirportCodeIsNull ? "" : destinationName : null;
        // Price text is an empty string for a null price, and otherwise the parsed HTML spans, so
        // markup in the price string is rendered rather than shown as tags.
        CharSequence priceText = (dirtyFlags & 0x610040L) != 0L ? fareDetailPriceIsNull ? "" : fareDetailPriceHtml : null;
        long validationDirty = dirtyFlags & 0x600408L;
        int validationContainerVisibility;
        if (validationDirty != 0L) {
            // Combines the two alerts as an OR: a visible form alert forces true, and otherwise
            // the UK flag read above decides.
            if (formValidationVisible) {
                validationAlertVisible = true;
            }
            if (validationDirty != 0L) {
                dirtyFlags |= validationAlertVisible ? 72057594037927936L : 36028797018963968L;
            }
            // Example: form alert hidden and UK alert visible gives true, so mboundView28 becomes
            // GONE. With both alerts hidden it becomes VISIBLE.
            validationContainerVisibility = validationAlertVisible ? View.GONE : View.VISIBLE;
        } else {
            validationContainerVisibility = 0;
        }
        // Reached only when a promotional offer allows destination selection. It reads the
        // selected destination again so that the price frame below uses the current selection.
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            if (activityViewModel != null) {
                selectedOfferDetailDestinationViewModel = activityViewModel.selectedOfferDetailDestinationViewModel;
            }
            updateRegistration(6, selectedOfferDetailDestinationViewModel);
            hasSelectedDestination = (selectedOfferDetailDestinationViewModel != null
                    ? selectedOfferDetailDestinationViewModel.get() : selectedDestination) != null;
        }
        long priceContainerDirty = dirtyFlags & 0x700060L;
        int priceContainerVisibility;
        if (priceContainerDirty != 0L) {
            // hasSelectedDestination is reused as the price frame condition and stays true only
            // when the offer is promotional, selection is enabled and a destination is chosen.
            // Example: promotional true with selection disabled gives GONE even when a destination
            // is chosen.
            if (!promotionalDestinationSelectable) {
                hasSelectedDestination = false;
            }
            if (priceContainerDirty != 0L) {
                dirtyFlags |= hasSelectedDestination ? 4611686018427387904L : 2305843009213693952L;
            }
            priceContainerVisibility = hasSelectedDestination ? View.VISIBLE : View.GONE;
        } else {
            priceContainerVisibility = 0;
        }
        // Each write block tests the same mask as the section that computed its values, so a view
        // is touched only when its inputs changed. The arrow, container and spinner all follow the
        // one cabin flag.
        if ((dirtyFlags & 0x600004L) != 0L) {
            this.imageView2.setVisibility(cabinClassArrowVisibility);
            this.llCabinClassContainer.setClickable(enableCabinClassSelectionGet);
            // Wraps the resolved color in a drawable so it can be set as the container background.
            ViewBindingAdapter.setBackground(this.llCabinClassContainer,
                    Converters.convertColorToDrawable(cabinClassContainerBackground));
            this.spCabinClassPicker.setClickable(enableCabinClassSelectionGet);
        }
        if ((dirtyFlags & 0x640000L) != 0L) {
            this.llAdultsContainer.setClickable(adultsEnabled);
            ViewBindingAdapter.setBackground(this.llAdultsContainer, Converters.convertColorToDrawable(adultsContainerBackground));
            this.spAdultsPicker.setClickable(adultsEnabled);
        }
        if ((dirtyFlags & 0x602000L) != 0L) {
            this.llChildrenContainer.setClickable(childrenEnabled);
            ViewBindingAdapter.setBackground(this.llChildrenContainer,
                    Converters.convertColorToDrawable(childrenContainerBackground));
            this.spChildrenPicker.setClickable(childrenEnabled);
        }
        // The destination and origin blocks set clickability, image visibility and text color, but
        // not a background.
        if ((dirtyFlags & 0x600020L) != 0L) {
            this.llDestinationContainer.setClickable(enableDestinationSelectionGet);
            this.mboundView9.setVisibility(destinationArrowVisibility);
            this.tvBookFlightDestination.setTextColor(destinationTextColor);
        }
        if ((dirtyFlags & 0x600002L) != 0L) {
            this.llInfantsContainer.setClickable(infantsEnabled);
            ViewBindingAdapter.setBackground(this.llInfantsContainer, Converters.convertColorToDrawable(infantsContainerBackground));
            this.spInfantsPicker.setClickable(infantsEnabled);
        }
        if ((dirtyFlags & 0x600010L) != 0L) {
            this.llOriginContainer.setClickable(enableOriginSelectionGet);
            this.mboundView5.setVisibility(originArrowVisibility);
            this.tvBookFlightOrigin.setTextColor(originTextColor);
        }
        if ((dirtyFlags & 0x700060L) != 0L) {
            this.mboundView10.setVisibility(priceContainerVisibility);
        }
        if ((dirtyFlags & 0x700040L) != 0L) {
            this.mboundView11.setVisibility(promotionalOfferVisibility);
        }
        // setOnClick attaches the shared listener to both date layouts and then applies
        // enableDateSelection as their clickable state. A null listener leaves them with no click
        // handler.
        if ((dirtyFlags & 0x604000L) != 0L) {
            ViewBindingAdapter.setOnClick(this.mboundView13, searchDateListener, enableDateSelectionGet);
            ViewBindingAdapter.setOnClick(this.mboundView16, searchDateListener, enableDateSelectionGet);
        }
        if ((dirtyFlags & 0x601000L) != 0L) {
            this.mboundView16.setVisibility(returningDateVisibility);
        }
        // Written only for a new view model or a full invalidate, matching the section that read
        // these values.
        if ((dirtyFlags & 0x600000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView20, adultsLabel);
            TextViewBindingAdapter.setText(this.mboundView23, childrenLabel);
            TextViewBindingAdapter.setText(this.mboundView26, infantsLabel);
            this.mboundView33.setOnClickListener(goToTravelHelpListener);
        }
        if ((dirtyFlags & 0x600408L) != 0L) {
            this.mboundView28.setVisibility(validationContainerVisibility);
        }
        // Localized labels and hints are written only on a full invalidate, so setting a new view
        // model does not rewrite them.
        if ((dirtyFlags & 0x400000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3,
                    LocalizationLookup.getLocalizedLabel("offers.frmOffersDetail.originFrom"));
            TextViewBindingAdapter.setText(this.mboundView30,
                    LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.cabinClass"));
            TextViewBindingAdapter.setText(this.mboundView6,
                    LocalizationLookup.getLocalizedLabel("offers.frmOffersDetail.destinationTo"));
            TextViewBindingAdapter.setText(this.styleBookingFormFieldTitle,
                    LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.returningOn"));
            this.tvBookFlightDestination.setHint(LocalizationLookup.getLocalizedLabel("offers.frmOffersDetail.destinationPlaceholder"));
            TextViewBindingAdapter.setText(this.tvBookFlightOriginHeader,
                    LocalizationLookup.getLocalizedLabel("offers.frmOffersDetail.bookFlightTitle"));
            this.tvDepartingDate.setHint(LocalizationLookup.getLocalizedLabel("ibe.common.selectDate"));
            TextViewBindingAdapter.setText(this.tvDepartingDateTitle,
                    LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.departingOn"));
            this.tvReturningDate.setHint(LocalizationLookup.getLocalizedLabel("ibe.common.selectDate"));
        }
        if ((dirtyFlags & 0x600200L) != 0L) {
            // ViewBindingAdapters.setCabinClassIndex receives the cabin class string to position
            // the spinner, and gets null when the view model or the value is missing.
            ViewBindingAdapters.setCabinClassIndex(this.spCabinClassPicker, cabinClassGet);
        }
        // Written for a change in the returning code, the destinations map, the view model, or on
        // a full invalidate.
        if ((dirtyFlags & 0x608001L) != 0L) {
            TextViewBindingAdapter.setText(this.tvBookFlightDestination, destinationText);
        }
        if ((dirtyFlags & 0x620100L) != 0L) {
            TextViewBindingAdapter.setText(this.tvBookFlightOrigin, originName);
        }
        if ((dirtyFlags & 0x600800L) != 0L) {
            TextViewBindingAdapter.setText(this.tvBookingPanelAssistMsg, specialAssistanceGet);
        }
        if ((dirtyFlags & 0x680000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDepartingDate, displayedDepartingDateGet);
        }
        // Written when the selection or its price changes, using the empty-string or HTML text
        // chosen above.
        if ((dirtyFlags & 0x610040L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDetailPrice, priceText);
        }
        if ((dirtyFlags & 0x600080L) != 0L) {
            TextViewBindingAdapter.setText(this.tvReturningDate, displayedReturningDateGet);
        }
    }
    // Listener Stub Implementations
    public static class GoToTravelHelpClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced on each rebind of the
         * section that holds this listener.
         */
        private com.jallenex.mobile.viewModel.OfferDetailViewModel value;
        /**
         * Returning null for a null view model gives the views no listener rather than one that
         * would call into a missing view model.
         */
        public GoToTravelHelpClickListener setValue(com.jallenex.mobile.viewModel.OfferDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to openTravelHelp.
            this.value.openTravelHelp(arg0);
        }
    }
    public static class SearchDateClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.OfferDetailViewModel value;
        public SearchDateClickListener setValue(com.jallenex.mobile.viewModel.OfferDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Both date layouts share this listener, so openCalendar receives whichever of them
            // was clicked.
            this.value.openCalendar(arg0);
        }
    }
}
