/*
 * Binds a booking detail card layout to a HomeBookingDetailViewModel. It pushes 37 LiveData values
 * from the view model into the card's text views, images, call-to-action buttons and reminder
 * message, and wires four click listeners back to the view model. Each observed LiveData has a
 * local field id n from 0 to 36, and a change to it sets bit n of mDirtyFlags through
 * onFieldChange; setViewModel sets bit 37 and invalidateAll sets bit 38. requestRebind then
 * schedules executeBindings, which takes and clears the flags, re-reads and re-registers only the
 * LiveData whose bits are set (or all of them for bits 37 and 38), and then writes the computed
 * values to the views. Setters, observer callbacks and the binding pass share the flags, so their
 * updates happen inside synchronized(this).
 */
package com.jallenex.mobile.home.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.home.BR;
import com.jallenex.mobile.home.R;
import com.jallenex.mobile.home.viewModel.HomeBookingDetailViewModel;
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback;

public class BookingDetailCardBindingImpl extends HomeBookingDetailBinding  {

    /**
     * No included layouts, so mapBindings receives null for them and only walks this card's own
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression. mapBindings stores each one at the slot
     * given here, so slots 23 to 25 hold the two gradients and the icon layout, while slots 0 to
     * 22 hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topGradient, 23);
        sViewsWithIds.put(R.id.bookingCardBottomGradient, 24);
        sViewsWithIds.put(R.id.layout_icon, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The root ConstraintLayout (slot 0) and the destination image (slot 1) are kept as private
     * fields here instead of going to the superclass constructor, so only this class writes to
     * them directly.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView destinationImage;
    // listeners
    private FlightStatusClickListener mViewModelFlightStatusClickAndroidViewViewOnClickListener;
    /**
     * The four listener adapters are created lazily in executeBindings and kept in these fields;
     * later passes reuse the same objects and only retarget the view model they forward to.
     */
    private ManageBookingClickListener mViewModelGoToManageBookingAndroidViewViewOnClickListener;
    private PrimaryCtaClickListener mViewModelOnPrimaryCTAClickAndroidViewViewOnClickListener;
    private SecondaryCtaClickListener mViewModelOnSecondaryCTAClickAndroidViewViewOnClickListener;

    /**
     * Inflation path: mapBindings walks the root view and fills an array of 26 slots (0 to 25)
     * from the layout's binding tags and from sViewsWithIds, then hands the array to the private
     * constructor.
     */
    public BookingDetailCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the view type the layout declares at that position; the order of
     * the arguments below must match the superclass constructor's parameters, or views would land
     * in the wrong fields and fail the casts.
     */
    private BookingDetailCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 37 is the number of observable local fields, matching ids 0 to 36 used by onFieldChange
        // and updateLiveDataRegistration; adding another observed LiveData means raising this
        // count and adding a case, a handler and a dirty bit.
        super(bindingComponent, root, 37
            , (com.jallenex.mobile.uicomponent.CXNotificationMessage) bindings[18]
            , (android.view.View) bindings[24]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[16]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[19]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[23]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[4]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[10]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[3]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[7]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[13]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[12]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[6]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[21]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[9]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[8]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[11]
            );
        // The tags that mapBindings used to locate the bound views are cleared, so after setup the
        // views carry no binding markers in their tag slot.
        this.ReminderMsg.setTag(null);
        this.flightStatusText.setTag(null);
        this.grayLine.setTag(null);
        this.ivDetailsNotUpdateWarning.setTag(null);
        this.ivTransportType.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.destinationImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.destinationImage.setTag(null);
        this.primaryCTA.setTag(null);
        this.rightArrow.setTag(null);
        this.secondaryCTA.setTag(null);
        this.terminalNumber.setTag(null);
        this.topArea.setTag(null);
        this.travelBubble.setTag(null);
        this.tvArrivalTime.setTag(null);
        this.tvDepartureDate.setTag(null);
        this.tvDepartureTime.setTag(null);
        this.tvDestinationCity.setTag(null);
        this.tvDestinationCode.setTag(null);
        this.tvFlightNumber.setTag(null);
        this.tvLastUpdateTime.setTag(null);
        this.tvOriginCity.setTag(null);
        this.tvOriginCode.setTag(null);
        this.tvTimeDiff.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view with defaults even
        // before any view model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: bit 38 alone is enough, because every block in executeBindings
     * tests bits 37 and 38 along with its own bit, so one full pass re-reads all 37 LiveData and
     * rewrites every view property.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000000L;
                mDirtyFlagsExtra = 0;
        }
        requestRebind();
    }

    /**
     * Returns true while either flag word still has a bit set, meaning executeBindings has work to
     * do; it reads under the same lock that executeBindings uses to take and clear the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter that the binding framework calls with BR ids. Only BR.viewModel is
     * recognised. Any other id returns false and leaves the state unchanged, and a variable of the
     * wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jallenex.mobile.home.viewModel.HomeBookingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 37 makes the next executeBindings re-fetch every LiveData from the new view
     * model and reinstall the click listeners. Null is accepted: the pass then unregisters all 37
     * fields and writes default values, so most views are hidden or blank while the update warning
     * icon shows.
     */
    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.home.viewModel.HomeBookingDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        // Observers of this binding's viewModel property are notified first, and then the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The framework calls this when a LiveData registered under localFieldId emits. Each case
     * forwards to the handler that sets bit n for field n, so field 1 sets 0x2 and field 7 sets
     * 0x80. Ids outside 0 to 36 return false and trigger no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFlightStatusColorChanged((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onOriginCityChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onPrimaryCtaColorChanged((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onReminderBackgroundChanged((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onPrimaryCtaVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onFlightStatusVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onTransportVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onTimeDiffChanged((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onSecondaryCtaTextChanged((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onPrimaryCtaTextChanged((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onReminderContentChanged((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onSecondaryCtaColorChanged((MutableLiveData<Integer>) object, fieldId);
            case 12 :
                return onRightArrowColorChanged((MutableLiveData<Integer>) object, fieldId);
            case 13 :
                return onFlightStatusTextChanged((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onTransportTypeColorChanged((MutableLiveData<Integer>) object, fieldId);
            case 15 :
                return onDestinationCodeChanged((MutableLiveData<String>) object, fieldId);
            case 16 :
                return onDepartureDateChanged((MutableLiveData<String>) object, fieldId);
            case 17 :
                return onReminderVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
            case 18 :
                return onTravelBubbleTextChanged((MutableLiveData<String>) object, fieldId);
            case 19 :
                return onGrayLineVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
            case 20 :
                return onLastUpdateMarginChanged((MutableLiveData<Boolean>) object, fieldId);
            case 21 :
                return onDepartureTimeChanged((MutableLiveData<String>) object, fieldId);
            case 22 :
                return onArrivalTimeChanged((MutableLiveData<String>) object, fieldId);
            case 23 :
                return onFlightStatusClickChanged((MutableLiveData<Boolean>) object, fieldId);
            case 24 :
                return onSecondaryCtaVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
            case 25 :
                return onFlightNumberChanged((MutableLiveData<String>) object, fieldId);
            case 26 :
                return onTerminalNumberChanged((MutableLiveData<String>) object, fieldId);
            case 27 :
                return onRightArrowVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
            case 28 :
                return onOriginCodeChanged((MutableLiveData<String>) object, fieldId);
            case 29 :
                return onTimeTextColorChanged((MutableLiveData<Integer>) object, fieldId);
            case 30 :
                return onTerminalNumberVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
            case 31 :
                return onUpdateWarningVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
            case 32 :
                return onLastUpdateTextChanged((MutableLiveData<String>) object, fieldId);
            case 33 :
                return onDestinationCityChanged((MutableLiveData<String>) object, fieldId);
            case 34 :
                return onReminderIconChanged((MutableLiveData<Integer>) object, fieldId);
            case 35 :
                return onTravelBubbleStyleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 36 :
                return onImageUrlChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 is registered with the flight status text color LiveData. Each handler reacts only
     * to BR._all, which is what a LiveData change reports; returning true lets the base class
     * schedule a rebind.
     */
    private boolean onFlightStatusColorChanged(MutableLiveData<Integer> FlightStatusColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2 is registered with getIconForPrimaryCta, so bit 2 reruns only the primary CTA
     * left-icon binding.
     */
    private boolean onPrimaryCtaColorChanged(MutableLiveData<Integer> PrimaryCtaColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3 carries the reminder background color, applied to ReminderMsg through
     * setNotificationBackground.
     */
    private boolean onReminderBackgroundChanged(MutableLiveData<Integer> ReminderBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4 is the primary CTA display flag; bit 4 recomputes whether the button is VISIBLE or
     * GONE.
     */
    private boolean onPrimaryCtaVisibilityChanged(MutableLiveData<Boolean> PrimaryCtaVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5 is the display flag for flightStatusText.
     */
    private boolean onFlightStatusVisibilityChanged(MutableLiveData<Boolean> FlightStatusVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6 is registered with getShowTravelBubble, which drives the travel bubble and transport
     * icon visibility together.
     */
    private boolean onTransportVisibilityChanged(MutableLiveData<Boolean> TransportVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8 carries the secondary CTA label.
     */
    private boolean onSecondaryCtaTextChanged(MutableLiveData<String> SecondaryCtaText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 9 carries the primary CTA label.
     */
    private boolean onPrimaryCtaTextChanged(MutableLiveData<String> PrimaryCtaText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 10 carries the reminder message text.
     */
    private boolean onReminderContentChanged(MutableLiveData<String> ReminderContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 12 is registered with getArrowMinmap, whose value is used as the image resource for
     * rightArrow.
     */
    private boolean onRightArrowColorChanged(MutableLiveData<Integer> RightArrowColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 16 carries the departure date text.
     */
    private boolean onDepartureDateChanged(MutableLiveData<String> DepartureDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 13 carries the flight status text.
     */
    private boolean onFlightStatusTextChanged(MutableLiveData<String> FlightStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 14 is registered with getTransportTypeIcon, whose value is used as the image resource
     * for ivTransportType.
     */
    private boolean onTransportTypeColorChanged(MutableLiveData<Integer> TransportTypeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 15 carries the destination code text.
     */
    private boolean onDestinationCodeChanged(MutableLiveData<String> DestinationCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 22 carries the arrival time text.
     */
    private boolean onArrivalTimeChanged(MutableLiveData<String> ArrivalTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 21 carries the departure time text.
     */
    private boolean onDepartureTimeChanged(MutableLiveData<String> DepartureTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 18 carries the travel bubble label.
     */
    private boolean onTravelBubbleTextChanged(MutableLiveData<String> TravelBubbleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 25 carries the flight number text.
     */
    private boolean onFlightNumberChanged(MutableLiveData<String> FlightNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 33 carries the destination city. Its bit lies above bit 31, so the literal needs the
     * long suffix, and the flag word must stay a long.
     */
    private boolean onDestinationCityChanged(MutableLiveData<String> DestinationCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 20 is registered with getMoreBottomMargin, a flag that picks one of two bottom-margin
     * dimensions for tvLastUpdateTime.
     */
    private boolean onLastUpdateMarginChanged(MutableLiveData<Boolean> LastUpdateMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 23 is the flag for whether flightStatusText is clickable; its bit also refreshes the
     * flight status listener in the same block.
     */
    private boolean onFlightStatusClickChanged(MutableLiveData<Boolean> FlightStatusClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 19 is the gray line display flag.
     */
    private boolean onGrayLineVisibilityChanged(MutableLiveData<Boolean> GrayLineVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 17 is the reminder display flag that controls ReminderMsg visibility.
     */
    private boolean onReminderVisibilityChanged(MutableLiveData<Boolean> ReminderVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 24 is the secondary CTA display flag.
     */
    private boolean onSecondaryCtaVisibilityChanged(MutableLiveData<Boolean> SecondaryCtaVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 27 is the right arrow display flag.
     */
    private boolean onRightArrowVisibilityChanged(MutableLiveData<Boolean> RightArrowVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 28 carries the origin code text.
     */
    private boolean onOriginCodeChanged(MutableLiveData<String> OriginCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 29 carries the time text color, which is shared by the arrival, departure and
     * day-difference text views.
     */
    private boolean onTimeTextColorChanged(MutableLiveData<Integer> TimeTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 30 is the terminal display flag.
     */
    private boolean onTerminalNumberVisibilityChanged(MutableLiveData<Boolean> TerminalNumberVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 32 carries the last update time text.
     */
    private boolean onLastUpdateTextChanged(MutableLiveData<String> LastUpdateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 35 is registered with isTravelBubble, which picks the travel bubble's text color and
     * background drawable.
     */
    private boolean onTravelBubbleStyleChanged(MutableLiveData<Boolean> TravelBubbleStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 36 carries the destination image URL LiveData; its block and its apply step also run
     * for bits 37 and 38.
     */
    private boolean onImageUrlChanged(MutableLiveData<String> ImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 34 carries the reminder icon resource passed to setNotificationIcon.
     */
    private boolean onReminderIconChanged(MutableLiveData<Integer> ReminderIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 11 is registered with getIconForSecondaryCta, the secondary CTA left icon.
     */
    private boolean onSecondaryCtaColorChanged(MutableLiveData<Integer> SecondaryCtaColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 31 is registered with isDetailUpToDate; the warning icon shows when that flag is
     * false.
     */
    private boolean onUpdateWarningVisibilityChanged(MutableLiveData<Boolean> UpdateWarningVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7 carries the arrival day-difference text, which also decides tvTimeDiff visibility.
     */
    private boolean onTimeDiffChanged(MutableLiveData<String> TimeDiff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 26 carries the terminal number text.
     */
    private boolean onTerminalNumberChanged(MutableLiveData<String> TerminalNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1 carries the origin city text.
     */
    private boolean onOriginCityChanged(MutableLiveData<String> OriginCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, each block whose mask hits a dirty bit re-reads its LiveData from
     * the current view model and re-registers it under its field id. Then each view property whose
     * mask hits is written. Example: if only the origin city emits, dirtyFlags is 0x2; it passes
     * the 0x7fffffffff test and the 0x6000000002 test, so only originCityData is re-read and only
     * tvOriginCity.setText runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a LiveData that emits while
        // the views are being written sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlagsExtra = 0;
        }
        // Locals start at 0, false or null. A value whose block did not run stays at its default
        // but is never written, because the apply phase below tests exactly the same mask as the
        // block that computes it.
        int viewModelFlightStatusColor = 0;
        String viewModelOriginCity = null;
        ManageBookingClickListener manageBookingListener = null;
        BasicHyperlinkCallback viewModelReminderMessageHyperLinkCallback = null;
        SecondaryCtaClickListener secondaryCtaListener = null;
        PrimaryCtaClickListener primaryCtaListener = null;
        int viewModelPrimaryCtaIcon = 0;
        int viewModelReminderBackground = 0;
        int primaryCtaVisibility = 0;
        int flightStatusVisibility = 0;
        int travelBubbleVisibility = 0;
        int transportTypeVisibility = 0;
        String viewModelTimeDiff = null;
        int timeDiffVisibility = 0;
        String viewModelSecondaryCtaText = null;
        String viewModelPrimaryCtaText = null;
        String viewModelReminderContent = null;
        int viewModelSecondaryCtaIcon = 0;
        int viewModelRightArrowIcon = 0;
        String viewModelFlightStatusText = null;
        int viewModelTransportTypeIcon = 0;
        String viewModelDestinationCode = null;
        String viewModelDepartureDate = null;
        int reminderVisibility = 0;
        String viewModelTravelBubbleText = null;
        int grayLineVisibility = 0;
        float lastUpdateMarginBottom = 0.0F;
        String viewModelDepartureTime = null;
        String viewModelArrivalTime = null;
        boolean viewModelFlightStatusClickable = false;
        FlightStatusClickListener flightStatusListener = null;
        int secondaryCtaVisibility = 0;
        String viewModelFlightNumber = null;
        String viewModelTerminalNumber = null;
        int rightArrowVisibility = 0;
        String viewModelOriginCode = null;
        int viewModelTimeTextColor = 0;
        int terminalNumberVisibility = 0;
        int updateWarningVisibility = 0;
        String viewModelLastUpdateText = null;
        String viewModelDestinationCity = null;
        int viewModelReminderIcon = 0;
        int travelBubbleTextColor = 0;
        Drawable travelBubbleBackground = null;
        MutableLiveData<String> viewModelImageUrl = null;
        String viewModelImageUrlValue = null;
        // The view model is read once into a local, so the whole pass works against one instance
        // even if setViewModel runs meanwhile.
        HomeBookingDetailViewModel viewModel = mViewModel;

        // 0x7fffffffff covers bits 0 to 38; if none is set, nothing is recomputed. Each inner mask
        // is 0x6000000000 (bits 37 and 38) plus the field's own bit, so a view model change or
        // full rebind refreshes every field.
        if ((dirtyFlags & 0x7fffffffffL) != 0) {
            if ((dirtyFlags & 0x6000000001L) != 0) {
                MutableLiveData<Integer> flightStatusColorData = null;
                if (viewModel != null) {
                    flightStatusColorData = viewModel.getFlightStatusTextColor();
                }
                // Registering replaces whatever LiveData field 0 observed before, so switching
                // view models stops observing the old instance, and passing null removes the
                // observer. LiveData is only observed once a lifecycle owner has been set on the
                // binding.
                updateLiveDataRegistration(0, flightStatusColorData);
                // safeUnbox turns a null Integer into 0, so a missing view model or an unset value
                // writes color 0 to the flight status text.
                viewModelFlightStatusColor = ViewDataBinding.safeUnbox(flightStatusColorData != null ? flightStatusColorData.getValue() : null);
            }
            if ((dirtyFlags & 0x6000000002L) != 0) {
                MutableLiveData<String> originCityData = null;
                if (viewModel != null) {
                    originCityData = viewModel.getOriginCity();
                }
                updateLiveDataRegistration(1, originCityData);
                // String fields stay null when the LiveData is null; a null value is passed
                // straight to setText below.
                if (originCityData != null) {
                    viewModelOriginCity = originCityData.getValue();
                }
            }
            // The listeners and the reminder hyperlink callback depend only on the view model
            // object, so this block has no LiveData bit and runs only for bits 37 and 38. With a
            // null view model all four stay null, which removes the click listeners from their
            // views.
            if ((dirtyFlags & 0x6000000000L) != 0) {
                if (viewModel != null) {
                    // On first use the listener is created and stored in its field; setValue
                    // returns the same instance, so later passes reuse it rather than allocating.
                    manageBookingListener = (((mViewModelGoToManageBookingAndroidViewViewOnClickListener == null) ? (mViewModelGoToManageBookingAndroidViewViewOnClickListener = new ManageBookingClickListener()) : mViewModelGoToManageBookingAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelReminderMessageHyperLinkCallback = viewModel.getReminderMsgHyperLinkCallback();
                    secondaryCtaListener = (((mViewModelOnSecondaryCTAClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSecondaryCTAClickAndroidViewViewOnClickListener = new SecondaryCtaClickListener()) : mViewModelOnSecondaryCTAClickAndroidViewViewOnClickListener).setValue(viewModel));
                    primaryCtaListener = (((mViewModelOnPrimaryCTAClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPrimaryCTAClickAndroidViewViewOnClickListener = new PrimaryCtaClickListener()) : mViewModelOnPrimaryCTAClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x6000000004L) != 0) {
                MutableLiveData<Integer> primaryCtaIconData = null;
                if (viewModel != null) {
                    primaryCtaIconData = viewModel.getIconForPrimaryCta();
                }
                // Field 2 is registered with the primary CTA icon here, which is why onFieldChange
                // case 2 must set bit 2 for this block to rerun.
                updateLiveDataRegistration(2, primaryCtaIconData);
                viewModelPrimaryCtaIcon = ViewDataBinding.safeUnbox(primaryCtaIconData != null ? primaryCtaIconData.getValue() : null);
            }
            if ((dirtyFlags & 0x6000000008L) != 0) {
                MutableLiveData<Integer> reminderBackgroundData = null;
                if (viewModel != null) {
                    reminderBackgroundData = viewModel.getReminderBackgroundColor();
                }
                updateLiveDataRegistration(3, reminderBackgroundData);
                viewModelReminderBackground = ViewDataBinding.safeUnbox(reminderBackgroundData != null ? reminderBackgroundData.getValue() : null);
            }
            if ((dirtyFlags & 0x6000000010L) != 0) {
                MutableLiveData<Boolean> primaryCtaVisibleData = null;
                if (viewModel != null) {
                    primaryCtaVisibleData = viewModel.isPrimaryCtaDisplay();
                }
                updateLiveDataRegistration(4, primaryCtaVisibleData);
                // A null LiveData or null value unboxes to false, so the primary CTA stays hidden
                // until the view model reports true.
                boolean primaryCtaVisible = ViewDataBinding.safeUnbox(primaryCtaVisibleData != null ? primaryCtaVisibleData.getValue() : null);
                // the bits above 38 record which branch of a conditional expression was taken
                dirtyFlags |= primaryCtaVisible ? 0x10000000000L : 0x8000000000L;
                primaryCtaVisibility = primaryCtaVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6000000020L) != 0) {
                MutableLiveData<Boolean> flightStatusVisibleData = null;
                if (viewModel != null) {
                    flightStatusVisibleData = viewModel.isFlightStatusShow();
                }
                updateLiveDataRegistration(5, flightStatusVisibleData);
                // Same pattern: false or missing gives GONE, so flightStatusText takes no layout
                // space.
                boolean flightStatusVisible = ViewDataBinding.safeUnbox(flightStatusVisibleData != null ? flightStatusVisibleData.getValue() : null);
                dirtyFlags |= flightStatusVisible ? 0x40000000000L : 0x20000000000L;
                flightStatusVisibility = flightStatusVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6000000040L) != 0) {
                MutableLiveData<Boolean> travelBubbleShownData = null;
                if (viewModel != null) {
                    travelBubbleShownData = viewModel.getShowTravelBubble();
                }
                updateLiveDataRegistration(6, travelBubbleShownData);
                // One flag sets two visibilities. True shows the bubble and makes the transport
                // icon INVISIBLE; false hides the bubble with GONE and shows the icon.
                boolean travelBubbleShown = ViewDataBinding.safeUnbox(travelBubbleShownData != null ? travelBubbleShownData.getValue() : null);
                if (travelBubbleShown) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                    dirtyFlags |= 0x8000000000000000L;
                }
                // the travel bubble takes the place of the transport icon
                travelBubbleVisibility = travelBubbleShown ? View.VISIBLE : View.GONE;
                // INVISIBLE rather than GONE keeps the transport icon's space reserved in the
                // layout while the bubble is shown.
                transportTypeVisibility = travelBubbleShown ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x6000000080L) != 0) {
                MutableLiveData<String> timeDiffData = null;
                if (viewModel != null) {
                    timeDiffData = viewModel.getArrivalTimeDayDiff();
                }
                updateLiveDataRegistration(7, timeDiffData);
                if (timeDiffData != null) {
                    viewModelTimeDiff = timeDiffData.getValue();
                }
                // TextUtils.isEmpty treats null and "" alike, so a null LiveData or a null or
                // empty day difference hides tvTimeDiff, while a value such as "+1" shows it.
                boolean timeDiffEmpty = TextUtils.isEmpty(viewModelTimeDiff);
                dirtyFlags |= timeDiffEmpty ? 0x1000000000000000L : 0x800000000000000L;
                timeDiffVisibility = timeDiffEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x6000000100L) != 0) {
                MutableLiveData<String> secondaryCtaTextData = null;
                if (viewModel != null) {
                    secondaryCtaTextData = viewModel.getLabelForSecondaryCta();
                }
                updateLiveDataRegistration(8, secondaryCtaTextData);
                if (secondaryCtaTextData != null) {
                    viewModelSecondaryCtaText = secondaryCtaTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x6000000200L) != 0) {
                MutableLiveData<String> primaryCtaTextData = null;
                if (viewModel != null) {
                    primaryCtaTextData = viewModel.getLabelForPrimaryCta();
                }
                updateLiveDataRegistration(9, primaryCtaTextData);
                if (primaryCtaTextData != null) {
                    viewModelPrimaryCtaText = primaryCtaTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x6000000400L) != 0) {
                MutableLiveData<String> reminderContentData = null;
                if (viewModel != null) {
                    reminderContentData = viewModel.getLabelForReminder();
                }
                updateLiveDataRegistration(10, reminderContentData);
                if (reminderContentData != null) {
                    viewModelReminderContent = reminderContentData.getValue();
                }
            }
            if ((dirtyFlags & 0x6000000800L) != 0) {
                MutableLiveData<Integer> secondaryCtaIconData = null;
                if (viewModel != null) {
                    secondaryCtaIconData = viewModel.getIconForSecondaryCta();
                }
                updateLiveDataRegistration(11, secondaryCtaIconData);
                // As with the primary icon, a missing value becomes resource id 0 before it is
                // passed to bindLeftIcon.
                viewModelSecondaryCtaIcon = ViewDataBinding.safeUnbox(secondaryCtaIconData != null ? secondaryCtaIconData.getValue() : null);
            }
            if ((dirtyFlags & 0x6000001000L) != 0) {
                MutableLiveData<Integer> rightArrowIconData = null;
                if (viewModel != null) {
                    rightArrowIconData = viewModel.getArrowMinmap();
                }
                updateLiveDataRegistration(12, rightArrowIconData);
                // The arrow image comes from getArrowMinmap; 0 from safeUnbox is passed on to
                // setImageResource unchanged.
                viewModelRightArrowIcon = ViewDataBinding.safeUnbox(rightArrowIconData != null ? rightArrowIconData.getValue() : null);
            }
            if ((dirtyFlags & 0x6000002000L) != 0) {
                MutableLiveData<String> flightStatusTextData = null;
                if (viewModel != null) {
                    flightStatusTextData = viewModel.getFlightStatusText();
                }
                updateLiveDataRegistration(13, flightStatusTextData);
                if (flightStatusTextData != null) {
                    viewModelFlightStatusText = flightStatusTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x6000004000L) != 0) {
                MutableLiveData<Integer> transportTypeIconData = null;
                if (viewModel != null) {
                    transportTypeIconData = viewModel.getTransportTypeIcon();
                }
                updateLiveDataRegistration(14, transportTypeIconData);
                viewModelTransportTypeIcon = ViewDataBinding.safeUnbox(transportTypeIconData != null ? transportTypeIconData.getValue() : null);
            }
            if ((dirtyFlags & 0x6000008000L) != 0) {
                MutableLiveData<String> destinationCodeData = null;
                if (viewModel != null) {
                    destinationCodeData = viewModel.getDestinationCode();
                }
                updateLiveDataRegistration(15, destinationCodeData);
                if (destinationCodeData != null) {
                    viewModelDestinationCode = destinationCodeData.getValue();
                }
            }
            if ((dirtyFlags & 0x6000010000L) != 0) {
                MutableLiveData<String> departureDateData = null;
                if (viewModel != null) {
                    departureDateData = viewModel.getDepartureDate();
                }
                updateLiveDataRegistration(16, departureDateData);
                if (departureDateData != null) {
                    viewModelDepartureDate = departureDateData.getValue();
                }
            }
            if ((dirtyFlags & 0x6000020000L) != 0) {
                MutableLiveData<Boolean> reminderVisibleData = null;
                if (viewModel != null) {
                    reminderVisibleData = viewModel.isReminderDisplay();
                }
                updateLiveDataRegistration(17, reminderVisibleData);
                // ReminderMsg is hidden with GONE unless the flag is true.
                boolean reminderVisible = ViewDataBinding.safeUnbox(reminderVisibleData != null ? reminderVisibleData.getValue() : null);
                dirtyFlags |= reminderVisible ? 0x400000000000000L : 0x200000000000000L;
                reminderVisibility = reminderVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6000040000L) != 0) {
                MutableLiveData<String> travelBubbleTextData = null;
                if (viewModel != null) {
                    travelBubbleTextData = viewModel.getTravelBubbleLabel();
                }
                updateLiveDataRegistration(18, travelBubbleTextData);
                if (travelBubbleTextData != null) {
                    viewModelTravelBubbleText = travelBubbleTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x6000080000L) != 0) {
                MutableLiveData<Boolean> grayLineVisibleData = null;
                if (viewModel != null) {
                    grayLineVisibleData = viewModel.isShowGrayLine();
                }
                updateLiveDataRegistration(19, grayLineVisibleData);
                // The gray line is GONE unless the flag is true.
                boolean grayLineVisible = ViewDataBinding.safeUnbox(grayLineVisibleData != null ? grayLineVisibleData.getValue() : null);
                dirtyFlags |= grayLineVisible ? 0x1000000000000L : 0x800000000000L;
                grayLineVisibility = grayLineVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6000100000L) != 0) {
                MutableLiveData<Boolean> lastUpdateTimeWideData = null;
                if (viewModel != null) {
                    lastUpdateTimeWideData = viewModel.getMoreBottomMargin();
                }
                updateLiveDataRegistration(20, lastUpdateTimeWideData);
                boolean lastUpdateTimeWide = ViewDataBinding.safeUnbox(lastUpdateTimeWideData != null ? lastUpdateTimeWideData.getValue() : null);
                dirtyFlags |= lastUpdateTimeWide ? 0x4000000000000L : 0x2000000000000L;
                // Both dimensions are read from tvLastUpdateTime's resources as pixel floats: true
                // picks home_mmb_content_margin_bottom_wide, while false or null picks the normal
                // margin.
                lastUpdateMarginBottom = lastUpdateTimeWide ? tvLastUpdateTime.getResources().getDimension(R.dimen.home_mmb_content_margin_bottom_wide) : tvLastUpdateTime.getResources().getDimension(R.dimen.home_mmb_content_margin_bottom);
            }
            if ((dirtyFlags & 0x6000200000L) != 0) {
                MutableLiveData<String> departureTimeData = null;
                if (viewModel != null) {
                    departureTimeData = viewModel.getDepartureTime();
                }
                updateLiveDataRegistration(21, departureTimeData);
                if (departureTimeData != null) {
                    viewModelDepartureTime = departureTimeData.getValue();
                }
            }
            if ((dirtyFlags & 0x6000400000L) != 0) {
                MutableLiveData<String> arrivalTimeData = null;
                if (viewModel != null) {
                    arrivalTimeData = viewModel.getArrivalTime();
                }
                updateLiveDataRegistration(22, arrivalTimeData);
                if (arrivalTimeData != null) {
                    viewModelArrivalTime = arrivalTimeData.getValue();
                }
            }
            // This block runs for bit 23 as well as bits 37 and 38, so the listener is re-fetched
            // whenever the clickable flag changes; the listener is still only created when the
            // view model is non-null.
            if ((dirtyFlags & 0x6000800000L) != 0) {
                MutableLiveData<Boolean> flightStatusClickableData = null;
                if (viewModel != null) {
                    flightStatusClickableData = viewModel.isFlightStatusClick();
                    flightStatusListener = (((mViewModelFlightStatusClickAndroidViewViewOnClickListener == null) ? (mViewModelFlightStatusClickAndroidViewViewOnClickListener = new FlightStatusClickListener()) : mViewModelFlightStatusClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
                updateLiveDataRegistration(23, flightStatusClickableData);
                viewModelFlightStatusClickable = ViewDataBinding.safeUnbox(flightStatusClickableData != null ? flightStatusClickableData.getValue() : null);
            }
            if ((dirtyFlags & 0x6001000000L) != 0) {
                MutableLiveData<Boolean> secondaryCtaVisibleData = null;
                if (viewModel != null) {
                    secondaryCtaVisibleData = viewModel.isSecondaryCtaDisplay();
                }
                updateLiveDataRegistration(24, secondaryCtaVisibleData);
                // The secondary CTA is GONE unless its flag is true.
                boolean secondaryCtaVisible = ViewDataBinding.safeUnbox(secondaryCtaVisibleData != null ? secondaryCtaVisibleData.getValue() : null);
                dirtyFlags |= secondaryCtaVisible ? 0x4000000000000000L : 0x2000000000000000L;
                secondaryCtaVisibility = secondaryCtaVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6002000000L) != 0) {
                MutableLiveData<String> flightNumberData = null;
                if (viewModel != null) {
                    flightNumberData = viewModel.getFlightNumber();
                }
                updateLiveDataRegistration(25, flightNumberData);
                if (flightNumberData != null) {
                    viewModelFlightNumber = flightNumberData.getValue();
                }
            }
            if ((dirtyFlags & 0x6004000000L) != 0) {
                MutableLiveData<String> terminalNumberData = null;
                if (viewModel != null) {
                    terminalNumberData = viewModel.getTerminalNumber();
                }
                updateLiveDataRegistration(26, terminalNumberData);
                if (terminalNumberData != null) {
                    viewModelTerminalNumber = terminalNumberData.getValue();
                }
            }
            if ((dirtyFlags & 0x6008000000L) != 0) {
                MutableLiveData<Boolean> rightArrowVisibleData = null;
                if (viewModel != null) {
                    rightArrowVisibleData = viewModel.isShowArrow();
                }
                updateLiveDataRegistration(27, rightArrowVisibleData);
                // The right arrow is GONE unless its flag is true.
                boolean rightArrowVisible = ViewDataBinding.safeUnbox(rightArrowVisibleData != null ? rightArrowVisibleData.getValue() : null);
                dirtyFlags |= rightArrowVisible ? 0x400000000000L : 0x200000000000L;
                rightArrowVisibility = rightArrowVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6010000000L) != 0) {
                MutableLiveData<String> originCodeData = null;
                if (viewModel != null) {
                    originCodeData = viewModel.getOriginCode();
                }
                updateLiveDataRegistration(28, originCodeData);
                if (originCodeData != null) {
                    viewModelOriginCode = originCodeData.getValue();
                }
            }
            if ((dirtyFlags & 0x6020000000L) != 0) {
                MutableLiveData<Integer> timeTextColorData = null;
                if (viewModel != null) {
                    timeTextColorData = viewModel.getTimeTextColor();
                }
                updateLiveDataRegistration(29, timeTextColorData);
                viewModelTimeTextColor = ViewDataBinding.safeUnbox(timeTextColorData != null ? timeTextColorData.getValue() : null);
            }
            if ((dirtyFlags & 0x6040000000L) != 0) {
                MutableLiveData<Boolean> terminalNumberVisibleData = null;
                if (viewModel != null) {
                    terminalNumberVisibleData = viewModel.isTerminalShow();
                }
                updateLiveDataRegistration(30, terminalNumberVisibleData);
                // The terminal number is GONE unless its flag is true.
                boolean terminalNumberVisible = ViewDataBinding.safeUnbox(terminalNumberVisibleData != null ? terminalNumberVisibleData.getValue() : null);
                dirtyFlags |= terminalNumberVisible ? 0x10000000000000L : 0x8000000000000L;
                terminalNumberVisibility = terminalNumberVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6080000000L) != 0) {
                MutableLiveData<Boolean> detailsUpToDateData = null;
                if (viewModel != null) {
                    detailsUpToDateData = viewModel.isDetailUpToDate();
                }
                updateLiveDataRegistration(31, detailsUpToDateData);
                boolean detailsUpToDate = ViewDataBinding.safeUnbox(detailsUpToDateData != null ? detailsUpToDateData.getValue() : null);
                dirtyFlags |= detailsUpToDate ? 0x40000000000000L : 0x20000000000000L;
                // The warning icon is the inverse of the flag: true (details up to date) hides it,
                // while false, a null value or a null view model shows it.
                updateWarningVisibility = detailsUpToDate ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x6100000000L) != 0) {
                MutableLiveData<String> lastUpdateTextData = null;
                if (viewModel != null) {
                    lastUpdateTextData = viewModel.getLastUpdateTime();
                }
                updateLiveDataRegistration(32, lastUpdateTextData);
                if (lastUpdateTextData != null) {
                    viewModelLastUpdateText = lastUpdateTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x6200000000L) != 0) {
                MutableLiveData<String> destinationCityData = null;
                if (viewModel != null) {
                    destinationCityData = viewModel.getDestinationCity();
                }
                updateLiveDataRegistration(33, destinationCityData);
                if (destinationCityData != null) {
                    viewModelDestinationCity = destinationCityData.getValue();
                }
            }
            if ((dirtyFlags & 0x6400000000L) != 0) {
                MutableLiveData<Integer> reminderIconData = null;
                if (viewModel != null) {
                    reminderIconData = viewModel.getIconForReminder();
                }
                updateLiveDataRegistration(34, reminderIconData);
                viewModelReminderIcon = ViewDataBinding.safeUnbox(reminderIconData != null ? reminderIconData.getValue() : null);
            }
            if ((dirtyFlags & 0x6800000000L) != 0) {
                MutableLiveData<Boolean> travelBubbleActiveData = null;
                if (viewModel != null) {
                    travelBubbleActiveData = viewModel.isTravelBubble();
                }
                updateLiveDataRegistration(35, travelBubbleActiveData);
                // A null flag counts as false and selects the non-travel-bubble color and
                // background.
                boolean travelBubbleActive = ViewDataBinding.safeUnbox(travelBubbleActiveData != null ? travelBubbleActiveData.getValue() : null);
                dirtyFlags |= travelBubbleActive ? 0x100000000000000L : 0x80000000000000L;
                // The color and drawable are resolved through travelBubble's resources each time
                // this block runs, not cached between passes.
                travelBubbleTextColor = ViewDataBinding.getColorFromResource(this.travelBubble, travelBubbleActive ? R.color.home_travel_bubble_label_text : R.color.home_non_travel_bubble_label_text);
                travelBubbleBackground = travelBubbleActive ? ViewDataBinding.getDrawableFromResource(this.travelBubble, R.drawable.home_bg_travel_bubble_background) : ViewDataBinding.getDrawableFromResource(this.travelBubble, R.drawable.home_bg_non_travel_bubble_background);
            }
            // Unlike the other blocks, the LiveData object itself is kept in viewModelImageUrl,
            // and that object, not its current value, is what setActualImage receives below.
            if ((dirtyFlags & 0x7000000000L) != 0) {
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.getDestinationImageUrl();
                }
                updateLiveDataRegistration(36, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    viewModelImageUrlValue = viewModelImageUrl.getValue();
                }
            }
        }
        // Apply phase: each property is written only when its compute mask hits, so every value
        // written here was computed in this same pass.
        if ((dirtyFlags & 0x6000020000L) != 0) {
            this.ReminderMsg.setVisibility(reminderVisibility);
        }
        if ((dirtyFlags & 0x6000000008L) != 0) {
            this.ReminderMsg.setNotificationBackground(viewModelReminderBackground);
        }
        if ((dirtyFlags & 0x6000000400L) != 0) {
            this.ReminderMsg.setNotificationContent(viewModelReminderContent);
        }
        if ((dirtyFlags & 0x6400000000L) != 0) {
            this.ReminderMsg.setNotificationIcon(viewModelReminderIcon);
        }
        // The click wiring and the reminder hyperlink callback are reapplied only on a view model
        // change or a full rebind; a LiveData change alone leaves them in place.
        if ((dirtyFlags & 0x6000000000L) != 0) {
            com.jallenex.mobile.home.adapter.BindingAdapters.setReminderMsgHyperLinkCallback(this.ReminderMsg, viewModelReminderMessageHyperLinkCallback);
            this.primaryCTA.setOnClickListener(primaryCtaListener);
            this.secondaryCTA.setOnClickListener(secondaryCtaListener);
            this.topArea.setOnClickListener(manageBookingListener);
        }
        if ((dirtyFlags & 0x6000002000L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids needless relayouts on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightStatusText, viewModelFlightStatusText);
        }
        if ((dirtyFlags & 0x6000000001L) != 0) {
            this.flightStatusText.setTextColor(viewModelFlightStatusColor);
        }
        if ((dirtyFlags & 0x6000000020L) != 0) {
            this.flightStatusText.setVisibility(flightStatusVisibility);
        }
        if ((dirtyFlags & 0x6000800000L) != 0) {
                // The listener and the clickable flag are applied together, so flightStatusText
                // responds to taps only while the view model's flag is true.
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.flightStatusText, flightStatusListener, viewModelFlightStatusClickable);
        }
        if ((dirtyFlags & 0x6000080000L) != 0) {
            this.grayLine.setVisibility(grayLineVisibility);
        }
        if ((dirtyFlags & 0x6080000000L) != 0) {
            this.ivDetailsNotUpdateWarning.setVisibility(updateWarningVisibility);
        }
        if ((dirtyFlags & 0x6000004000L) != 0) {
            com.jallenex.mobile.home.adapter.BindingAdapters.setImageResource(this.ivTransportType, viewModelTransportTypeIcon);
        }
        // The icon and bubble visibilities are always written together from the same flag, so the
        // two views are switched in one step.
        if ((dirtyFlags & 0x6000000040L) != 0) {
            this.ivTransportType.setVisibility(transportTypeVisibility);
            this.travelBubble.setVisibility(travelBubbleVisibility);
        }
        if ((dirtyFlags & 0x7000000000L) != 0) {
            // A null view model passes a null LiveData to the image adapter.
            com.jallenex.mobile.home.adapter.BindingAdapters.setActualImage(this.destinationImage, viewModelImageUrl);
        }
        if ((dirtyFlags & 0x6000000010L) != 0) {
            this.primaryCTA.setVisibility(primaryCtaVisibility);
        }
        if ((dirtyFlags & 0x6000000200L) != 0) {
            // The CTA label goes through the button's static setter; a null label from an unset
            // LiveData is passed as is.
            com.jallenex.mobile.uicomponent.CXCtaButton.setText(this.primaryCTA, viewModelPrimaryCtaText);
        }
        if ((dirtyFlags & 0x6000000004L) != 0) {
            com.jallenex.mobile.home.helper.CtaButtonBindings.bindLeftIcon(this.primaryCTA, viewModelPrimaryCtaIcon);
        }
        if ((dirtyFlags & 0x6000001000L) != 0) {
            com.jallenex.mobile.home.adapter.BindingAdapters.setImageResource(this.rightArrow, viewModelRightArrowIcon);
        }
        if ((dirtyFlags & 0x6008000000L) != 0) {
            this.rightArrow.setVisibility(rightArrowVisibility);
        }
        if ((dirtyFlags & 0x6001000000L) != 0) {
            this.secondaryCTA.setVisibility(secondaryCtaVisibility);
        }
        if ((dirtyFlags & 0x6000000100L) != 0) {
            com.jallenex.mobile.uicomponent.CXCtaButton.setText(this.secondaryCTA, viewModelSecondaryCtaText);
        }
        if ((dirtyFlags & 0x6000000800L) != 0) {
            com.jallenex.mobile.home.helper.CtaButtonBindings.bindLeftIcon(this.secondaryCTA, viewModelSecondaryCtaIcon);
        }
        if ((dirtyFlags & 0x6004000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.terminalNumber, viewModelTerminalNumber);
        }
        if ((dirtyFlags & 0x6040000000L) != 0) {
            this.terminalNumber.setVisibility(terminalNumberVisibility);
        }
        if ((dirtyFlags & 0x6800000000L) != 0) {
                // Background and text color come from the same isTravelBubble flag and are written
                // together.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.travelBubble, travelBubbleBackground);
            this.travelBubble.setTextColor(travelBubbleTextColor);
        }
        if ((dirtyFlags & 0x6000040000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.travelBubble, viewModelTravelBubbleText);
        }
        if ((dirtyFlags & 0x6000400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalTime, viewModelArrivalTime);
        }
        // One color value recolors three text views, so a change to field 29 updates arrival time,
        // departure time and day difference together.
        if ((dirtyFlags & 0x6020000000L) != 0) {
            this.tvArrivalTime.setTextColor(viewModelTimeTextColor);
            this.tvDepartureTime.setTextColor(viewModelTimeTextColor);
            this.tvTimeDiff.setTextColor(viewModelTimeTextColor);
        }
        if ((dirtyFlags & 0x6000010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartureDate, viewModelDepartureDate);
        }
        if ((dirtyFlags & 0x6000200000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartureTime, viewModelDepartureTime);
        }
        if ((dirtyFlags & 0x6200000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestinationCity, viewModelDestinationCity);
        }
        if ((dirtyFlags & 0x6000008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestinationCode, viewModelDestinationCode);
        }
        if ((dirtyFlags & 0x6002000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightNumber, viewModelFlightNumber);
        }
        if ((dirtyFlags & 0x6000100000L) != 0) {
            // The margin is the pixel float computed from the dimension resources above.
            com.jallenex.mobile.home.adapter.BindingAdapters.setMarginBottom(this.tvLastUpdateTime, lastUpdateMarginBottom);
        }
        if ((dirtyFlags & 0x6100000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastUpdateTime, viewModelLastUpdateText);
        }
        if ((dirtyFlags & 0x6000000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginCity, viewModelOriginCity);
        }
        if ((dirtyFlags & 0x6010000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginCode, viewModelOriginCode);
        }
        // Text and visibility come from the same pass, so an empty value both clears tvTimeDiff
        // and hides it.
        if ((dirtyFlags & 0x6000000080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeDiff, viewModelTimeDiff);
                this.tvTimeDiff.setVisibility(timeDiffVisibility);
        }
    }
    // Listener Stub Implementations
    public static class ManageBookingClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.home.viewModel.HomeBookingDetailViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener; otherwise it
         * returns this instance, which executeBindings keeps and reuses.
         */
        public ManageBookingClickListener setValue(com.jallenex.mobile.home.viewModel.HomeBookingDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to onClickManageBookingButton. executeBindings only calls
         * setValue with a non-null view model, so value is set whenever this listener is
         * installed.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickManageBookingButton(arg0);
        }
    }
    public static class SecondaryCtaClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.home.viewModel.HomeBookingDetailViewModel value;
        /**
         * Same contract as the manage booking listener: null in gives null out, so the secondary
         * CTA ends up with no listener.
         */
        public SecondaryCtaClickListener setValue(com.jallenex.mobile.home.viewModel.HomeBookingDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondaryCTAClick(arg0);
        }
    }
    public static class PrimaryCtaClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.home.viewModel.HomeBookingDetailViewModel value;
        /**
         * Null in gives null out, which clears the primary CTA's listener when the view model is
         * missing.
         */
        public PrimaryCtaClickListener setValue(com.jallenex.mobile.home.viewModel.HomeBookingDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrimaryCTAClick(arg0);
        }
    }
    public static class FlightStatusClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.home.viewModel.HomeBookingDetailViewModel value;
        /**
         * Called from the block for bit 23, as well as bits 37 and 38, so it is retargeted
         * whenever the clickable flag or the view model changes.
         */
        public FlightStatusClickListener setValue(com.jallenex.mobile.home.viewModel.HomeBookingDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.flightStatusClick(arg0);
        }
    }
    // dirty flag: bits 0-36 are the observed LiveData fields, bit 37 the view model, bit 38 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Starts at all ones like mDirtyFlags. This class only ever resets it to zero, in
     * invalidateAll and executeBindings, and hasPendingBindings reads it.
     */
    private  long mDirtyFlagsExtra = 0xffffffffffffffffL;
}
