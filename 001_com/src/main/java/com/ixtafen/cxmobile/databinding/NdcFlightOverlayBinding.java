/*
 * Binds a flight-overlay layout of 33 views to an NdcFlightInfoOverlayItemViewModel and its
 * OverlayFlightInfo, pushing LiveData values into the text, images, background and visibility of
 * those views. Each observed LiveData owns a registration slot from 0 to 25; when one emits,
 * onFieldChange routes the slot to a handler that sets bit 1<<slot in mDirtyFlags, while
 * setViewModel sets bit 26 and invalidateAll sets bit 27. executeBindings takes and clears those
 * flags, then re-reads and re-registers only the sources whose bit, or bit 26 or 27, is set. It
 * derives display values, some through view model helpers, and writes only the views those values
 * feed. Every change to mDirtyFlags after construction happens inside synchronized(this), and
 * executeBindings runs only when the superclass acts on requestRebind.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ndc.flightinfo.overlay.NdcFlightInfoOverlayItemViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.ixtafen.cxmobile.R;

public class NdcFlightOverlayBinding extends FlightInfoBinding {

    /**
     * No included layouts, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; each id maps to a fixed index in the
     * bindings array, 27 to 32, and the private constructor hands those entries to the superclass
     * as plain view references.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ndcFlightOverlayTimeLl, 27);
        sViewsWithIds.put(R.id.viewDivider, 28);
        sViewsWithIds.put(R.id.flAirportInfo, 29);
        sViewsWithIds.put(R.id.llAirportInfo, 30);
        sViewsWithIds.put(R.id.llContent, 31);
        sViewsWithIds.put(R.id.llDuration, 32);
    }

    // views
    @NonNull
    private final CustomTextView ctvDepartureTerminal;
    /**
     * Arrival terminal text, bindings[13], written from registration slot 25 (getArrivalTerminal).
     */
    @NonNull
    private final CustomTextView ctvArrivalTerminal;
    /**
     * Operator message, bindings[14], written as HTML from slot 20 (getOperatorName) after the
     * view model turns the name into a message.
     */
    @NonNull
    private final CustomTextView ctvOperatedBy;
    /**
     * Stops label, bindings[18]; it receives only the localized label and is written on a full
     * refresh.
     */
    @NonNull
    private final CustomTextView ctvStopsLabel;
    /**
     * Transit visa detail text, bindings[22], written from slot 1 (getTransitVisaDetail).
     */
    @NonNull
    private final CustomTextView ctvTransitVisaDetail;
    /**
     * Partner-operator icon, bindings[24]; only its visibility is bound, from slot 21
     * (isOperatedByUO).
     */
    @NonNull
    private final ImageView ivOperatedByUo;
    /**
     * Other-operator remark, bindings[25], written as an HTML hyperlink from slot 0
     * (getOtherOperatorRemark).
     */
    @NonNull
    private final CustomTextView ctvOtherOperatorRemark;
    /**
     * Departure time text, bindings[5], written from slot 9 (getDepartureTime).
     */
    @NonNull
    private final CustomTextView ctvDepartureTime;
    /**
     * Arrival time text, bindings[7], written from slot 15 (getArrivalTime).
     */
    @NonNull
    private final CustomTextView ctvArrivalTime;
    /**
     * Arrival day difference text, bindings[8], written from slot 8 (getArrivalDayDiff).
     */
    @NonNull
    private final CustomTextView ctvArrivalDayDiff;
    /**
     * Root view at bindings[0]; it is only untagged and never written in executeBindings.
     */
    @NonNull
    private final FrameLayout flRoot;

    /**
     * Bits 0 to 25 each mark one registration slot as changed, bit 26 (0x4000000) marks a new view
     * model, and bit 27 (0x8000000) asks for a full refresh. The -1 initializer is overwritten by
     * invalidateAll at the end of the constructor, so the first bind starts from bit 27 alone.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root and fills a 33-entry array: bound views land at the index encoded
     * in their layout tag, and id-only views land at the index given in sViewsWithIds.
     */
    public NdcFlightOverlayBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 26, the number of registration slots, plus 22 views to the superclass and keeps 11
     * more locally; together they use each of the 33 array entries exactly once.
     */
    private NdcFlightOverlayBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 26
                , (com.jallenex.mobile.ui.CustomTextView) bindings[15]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[12]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[10]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[20]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[32]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[9]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[17]
                , (android.widget.FrameLayout) bindings[29]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.view.View) bindings[28]
        );
        // Clearing the tags that mapBindings matched on stops them from being read as binding tags
        // again; each view that executeBindings writes is cleared here or further down.
        this.ctvAircraftName.setTag(null);
        this.ctvArrivalAirPort.setTag(null);
        this.ctvCabinNotMatchMessage.setTag(null);
        this.ctvDepartureAirPort.setTag(null);
        this.ctvFareAndClass.setTag(null);
        this.ctvFlightNum.setTag(null);
        this.ctvMealDescription.setTag(null);
        this.ctvNdcFlightOverlayMonth.setTag(null);
        this.ctvStopoverName.setTag(null);
        this.ivCabinDifferenceIcon.setTag(null);
        this.ivMeal.setTag(null);
        this.ivNdcFlightOverlayTransportIcon.setTag(null);
        this.llOtherOperatorReminder.setTag(null);
        this.llStopOver.setTag(null);
        this.llTransitVisa.setTag(null);
        // Index 0 is the root view itself, which mapBindings places first.
        this.flRoot = (FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.ctvDepartureTerminal = (CustomTextView) bindings[11];
        this.ctvDepartureTerminal.setTag(null);
        this.ctvArrivalTerminal = (CustomTextView) bindings[13];
        this.ctvArrivalTerminal.setTag(null);
        this.ctvOperatedBy = (CustomTextView) bindings[14];
        this.ctvOperatedBy.setTag(null);
        this.ctvStopsLabel = (CustomTextView) bindings[18];
        this.ctvStopsLabel.setTag(null);
        this.ctvTransitVisaDetail = (CustomTextView) bindings[22];
        this.ctvTransitVisaDetail.setTag(null);
        this.ivOperatedByUo = (ImageView) bindings[24];
        this.ivOperatedByUo.setTag(null);
        this.ctvOtherOperatorRemark = (CustomTextView) bindings[25];
        this.ctvOtherOperatorRemark.setTag(null);
        this.ctvDepartureTime = (CustomTextView) bindings[5];
        this.ctvDepartureTime.setTag(null);
        this.ctvArrivalTime = (CustomTextView) bindings[7];
        this.ctvArrivalTime.setTag(null);
        this.ctvArrivalDayDiff = (CustomTextView) bindings[8];
        this.ctvArrivalDayDiff.setTag(null);
        // This view receives both the duration visibility and the duration background in
        // executeBindings.
        this.rlNdcFlightOverlayDuration.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Must run last, after every view field is assigned, because the bind it schedules writes
        // to all of them; until that bind runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is needed because LiveData callbacks and setViewModel can set bits while
        // executeBindings takes and clears them.
        synchronized (this) {
            // Assigning rather than OR-ing is enough: every block mask in executeBindings includes
            // 0x8000000, so bit 27 alone re-reads every source and rewrites every view.
            mDirtyFlags = 0x8000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a slot, a new view model or a full refresh, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 2 is the only one this layout accepts. Any other id returns false so the
        // caller can tell the value was not applied, and a value of the wrong type for id 2 fails
        // at the cast.
        boolean variableSet = true;
        // 2 is the id of the view model variable
        if (2 == variableId) {
            setViewModel((NdcFlightInfoOverlayItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NdcFlightInfoOverlayItemViewModel ViewModel) {
        // The field is stored before the bit is set, so the bind scheduled below reads the new
        // instance; null is accepted and leaves every bound source unset.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 26 is part of every block mask, so a new view model re-fetches all 26 sources,
            // re-registers them against the new instance and rewrites every view except the stops
            // label.
            mDirtyFlags |= 0x4000000L;
        }
        // Tells listeners on this binding that variable 2 changed; it runs before the rebind is
        // requested, so the views may not show the new model yet.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateLiveDataRegistration,
     * and each case sets bit 1<<slot. A true return makes the superclass schedule a rebind; an
     * unknown slot falls through to false and is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is registered from flightInfo.getOtherOperatorRemark in executeBindings.
            case 0:
                return onPrimaryLabelChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onStopsLabelChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onMealDescriptionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onTransitVisaChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onFlightNumChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onMonthChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onMealIconChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onOtherOperatorReminderChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onSecondaryChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9:
                return onTitleTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            // Slots 10, 12, 13 and 16 come straight from the view model, not from flightInfo; the
            // flightInfo block in executeBindings skips re-reading its sources when only these
            // bits are set.
            case 10:
                return onTransportIconChanged((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 11:
                return onAircraftNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12:
                return onDurationVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13:
                return onDurationBackgroundChanged((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 14:
                return onArrivalAirportChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15:
                return onOperatorTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16:
                return onStopoverNameChanged((androidx.lifecycle.MediatorLiveData<android.text.Spanned>) object, fieldId);
            case 17:
                return onFareClassChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18:
                return onFareClassSuffixChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19:
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20:
                return onPrimaryTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21:
                return onTransitVisaVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 22:
                return onCabinMismatchVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 23:
                return onStopOverVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 24:
                return onDepartureChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25:
                return onDetailChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 10, the view model's transport icon: fieldId 0 (the id used for a LiveData value
     * change) sets 0x400, which is 1<<10. Any other fieldId returns false and leaves the flags
     * alone, a pattern every handler below repeats.
     */
    private boolean onTransportIconChanged(androidx.lifecycle.MediatorLiveData<Integer> transportIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Slot 11, getAircraftTypeName: sets 0x800 = 1<<11, which the aircraft-name block and its text
     * write test for.
     */
    private boolean onAircraftNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> aircraftName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Slot 13, the view model's duration background: sets 0x2000 = 1<<13, so only the background
     * of the duration row is recomputed and rewritten.
     */
    private boolean onDurationBackgroundChanged(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> durationBackground, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Slot 14, getArrivalCode: sets 0x4000 = 1<<14, so the arrival code is read again and passed
     * through getDisplayODAirport.
     */
    private boolean onArrivalAirportChanged(androidx.lifecycle.MutableLiveData<java.lang.String> arrivalAirport, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Slot 16, the view model's display stops: sets 0x10000 = 1<<16, so only the stopover name
     * text is rewritten.
     */
    private boolean onStopoverNameChanged(androidx.lifecycle.MediatorLiveData<android.text.Spanned> stopoverName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            default:
                return false;
        }
    }


    /**
     * Slot 8, getArrivalDayDiff: sets 0x100 = 1<<8, so only the arrival day difference text is
     * refreshed.
     */
    private boolean onSecondaryChanged(androidx.lifecycle.MutableLiveData<java.lang.String> secondary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Slot 25, getArrivalTerminal: sets 0x2000000 = 1<<25, which with bits 26 and 27 forms the
     * 0xe000000 mask used for the arrival terminal.
     */
    private boolean onDetailChanged(androidx.lifecycle.MutableLiveData<java.lang.String> detail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Slot 15, getArrivalTime: sets 0x8000 = 1<<15, which refreshes the arrival time text.
     */
    private boolean onOperatorTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> operatorText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000;
                }
                return true;
            }
            default:
                return false;
        }
    }


    /**
     * Slot 17, getCabinTypeName: sets 0x20000 = 1<<17; the fare-and-class text is rebuilt from
     * both slot 17 and slot 18 whenever either changes.
     */
    private boolean onFareClassChanged(androidx.lifecycle.MutableLiveData<java.lang.String> fareClass, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            default:
                return false;
        }
    }


    /**
     * Slot 24, getDepartureCode: sets 0x1000000 = 1<<24, which with bits 26 and 27 forms the
     * 0xd000000 mask used for the departure airport.
     */
    private boolean onDepartureChanged(androidx.lifecycle.MutableLiveData<java.lang.String> departure, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
            default:
                return false;
        }
    }


    /**
     * Slot 5, getDepartureDate: sets 0x20 = 1<<5, which refreshes the month text.
     */
    private boolean onMonthChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Month, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Slot 19, getDepartureTerminal: sets 0x80000 = 1<<19, which refreshes the departure terminal
     * text.
     */
    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Subtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            default:
                return false;
        }
    }


    /**
     * Slot 9, getDepartureTime: sets 0x200 = 1<<9, which refreshes the departure time text.
     */
    private boolean onTitleTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> titleText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200;
                }
                return true;
            }
            default:
                return false;
        }
    }


    /**
     * Slot 23, getHasStopover: sets 0x800000 = 1<<23, which refreshes the stopover row visibility
     * and re-evaluates the transit visa row.
     */
    private boolean onStopOverVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> stopoverVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Slot 22, isDiffCabin: sets 0x400000 = 1<<22, which updates the visibility shared by the
     * cabin message and its icon.
     */
    private boolean onCabinMismatchVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> cabinMismatchVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            default:
                return false;
        }
    }


    /**
     * Slot 6, isMealIconGreen: sets 0x40 = 1<<6, so the meal drawable is chosen again.
     */
    private boolean onMealIconChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> mealIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Slot 7, isOperatedByOther: sets 0x80 = 1<<7, which updates the visibility of the
     * other-operator reminder row.
     */
    private boolean onOtherOperatorReminderChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> otherOperatorReminder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80;
                }
                return true;
            }
            default:
                return false;
        }
    }


    /**
     * Slot 21, isOperatedByUO: sets 0x200000 = 1<<21, which updates the visibility of the
     * partner-operator icon.
     */
    private boolean onTransitVisaVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> transitVisaVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            default:
                return false;
        }
    }


    /**
     * Slot 3, isTransitVisaRequired: sets 0x8 = 1<<3. The stopover block's 0xc800008 mask includes
     * this bit, so a change in the visa flag re-reads the stopover flag as well.
     */
    private boolean onTransitVisaChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> transitVisa, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8;
                }
                return true;
            }
            default:
                return false;
        }
    }


    /**
     * Slot 4, getMarketingFlightNum: sets 0x10 = 1<<4, which refreshes the flight number text.
     */
    private boolean onFlightNumChanged(androidx.lifecycle.MutableLiveData<java.lang.String> flightNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Slot 2, getMealTypesDescription: sets 0x4 = 1<<2, which refreshes the meal description text.
     */
    private boolean onMealDescriptionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> mealDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Slot 20, getOperatorName: sets 0x100000 = 1<<20, so the operator message is rebuilt and
     * written as HTML.
     */
    private boolean onPrimaryTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> primaryText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            default:
                return false;
        }
    }


    /**
     * Slot 0, getOtherOperatorRemark: sets 0x1, which refreshes the remark hyperlink text.
     */
    private boolean onPrimaryLabelChanged(androidx.lifecycle.MutableLiveData<java.lang.String> primaryLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }


    /**
     * Slot 18, getRbd: sets 0x40000 = 1<<18, which shares the 0xc060000 block with slot 17, so the
     * combined cabin-and-RBD text uses both current values.
     */
    private boolean onFareClassSuffixChanged(androidx.lifecycle.MutableLiveData<java.lang.String> fareClassSuffix, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Slot 1, getTransitVisaDetail: sets 0x2 = 1<<1, which refreshes the transit visa detail text.
     */
    private boolean onStopsLabelChanged(androidx.lifecycle.MutableLiveData<java.lang.String> stopsLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Slot 12, the view model's need-show-duration flag: sets 0x1000 = 1<<12, which updates the
     * visibility of the duration row.
     */
    private boolean onDurationVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> durationVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Works in two phases: it first derives every needed value into locals while re-registering
     * the sources it reads, then writes the views. Each block runs when its mask matches, and the
     * pattern is 0xc000000 (new view model or full refresh) OR-ed with the bits of the slots that
     * block reads.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under one lock means a LiveData change that arrives
        // during this pass sets a fresh bit and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their default of null, 0 or false when their source or the view model
        // is null, and that default is what gets written to the view.
        java.lang.String otherOperatorRemark = null;
        java.lang.String transitVisaDetail = null;
        java.lang.String mealDescription = null;
        java.lang.String flightNum = null;
        java.lang.String month = null;
        android.graphics.drawable.Drawable mealDrawable = null;
        int llOtherOperatorReminderVISIBLEGONE = 0;
        java.lang.String arrivalDayDiff = null;
        java.lang.String departureTime = null;
        java.lang.String aircraftName = null;
        java.lang.String arrivalAirport = null;
        java.lang.String arrivalTime = null;
        android.text.Spanned fareAndClass = null;
        java.lang.String departureTerminal = null;
        java.lang.String operatedBy = null;
        int ivOperatedByUoVISIBLEGONE = 0;
        int ctvCabinNotMatchMessageVISIBLEGONE = 0;
        boolean stopOver = false;
        int llStopOverVISIBLEGONE = 0;
        java.lang.String departureAirport = null;
        java.lang.String arrivalTerminal = null;
        int transportIcon = 0;
        java.lang.String cabinNotMatchMessage = null;
        int ndcFlightOverlayDurationRlVISIBLEGONE = 0;
        android.graphics.drawable.Drawable durationBackground = null;
        android.text.Spanned stopoverName = null;
        java.lang.Boolean transitVisaRequired = null;
        int transitVisaVisibilityVISIBLEGONE = 0;
        // This stays null unless the flightInfo block runs with a non-null view model, and then
        // every flightInfo-based source below is also null.
        NdcFlightInfoOverlayItemViewModel.OverlayFlightInfo flightInfo = null;

        // The field is read once, so the whole pass uses a single view model even if setViewModel
        // runs at the same time.
        NdcFlightInfoOverlayItemViewModel viewModel = mViewModel;

        // 0xfffffff covers bits 0 to 27; with no slot bit, bit 26 or bit 27 set, nothing is
        // derived at all.
        if ((dirtyFlags & 0xfffffffL) != 0) {


            // 0xfffffff minus 0xffecbff is 0x13400 = 0x10000 + 0x2000 + 0x1000 + 0x400, so bits
            // 16, 13, 12 and 10 are excluded. A change to only the four view-model-level sources
            // therefore skips fetching flightInfo.
            if ((dirtyFlags & 0xffecbffL) != 0) {

                // A null view model leaves flightInfo null, so each updateLiveDataRegistration
                // below receives null and drops the observer that slot held for the previous
                // model.
                if (viewModel != null) {
                    flightInfo = viewModel.getFlightInfo();
                }

                if ((dirtyFlags & 0xc000001L) != 0) {
                    LiveData<String> otherOperatorRemarkLiveData = null;
                    if (flightInfo != null) {
                        otherOperatorRemarkLiveData = flightInfo.getOtherOperatorRemark();
                    }
                    // Registering before reading means any later emission from this source reaches
                    // onFieldChange as slot 0; the value read here is what is shown now.
                    updateLiveDataRegistration(0, otherOperatorRemarkLiveData);

                    if (otherOperatorRemarkLiveData != null) {
                        otherOperatorRemark = otherOperatorRemarkLiveData.getValue();
                    }
                }

                if ((dirtyFlags & 0xc000002L) != 0) {
                    LiveData<String> transitVisaDetailLiveData = null;
                    if (flightInfo != null) {
                        transitVisaDetailLiveData = flightInfo.getTransitVisaDetail();
                    }
                    updateLiveDataRegistration(1, transitVisaDetailLiveData);

                    if (transitVisaDetailLiveData != null) {
                        transitVisaDetail = transitVisaDetailLiveData.getValue();
                    }
                }

                if ((dirtyFlags & 0xc000004L) != 0) {
                    LiveData<String> mealDescriptionLiveData = null;
                    if (flightInfo != null) {
                        mealDescriptionLiveData = flightInfo.getMealTypesDescription();
                    }
                    updateLiveDataRegistration(2, mealDescriptionLiveData);

                    if (mealDescriptionLiveData != null) {
                        mealDescription = mealDescriptionLiveData.getValue();
                    }
                }

                if ((dirtyFlags & 0xc000010L) != 0) {
                    LiveData<String> flightNumLiveData = null;
                    if (flightInfo != null) {
                        flightNumLiveData = flightInfo.getMarketingFlightNum();
                    }
                    updateLiveDataRegistration(4, flightNumLiveData);

                    if (flightNumLiveData != null) {
                        flightNum = flightNumLiveData.getValue();
                    }
                }

                // The value from getDepartureDate ends up in the month text view,
                // ctvNdcFlightOverlayMonth.
                if ((dirtyFlags & 0xc000020L) != 0) {
                    LiveData<String> monthLiveData = null;
                    if (flightInfo != null) {
                        monthLiveData = flightInfo.getDepartureDate();
                    }
                    updateLiveDataRegistration(5, monthLiveData);

                    if (monthLiveData != null) {
                        month = monthLiveData.getValue();
                    }
                }

                if ((dirtyFlags & 0xc000040L) != 0) {
                    LiveData<Boolean> mealIconLiveData = null;
                    if (flightInfo != null) {
                        mealIconLiveData = flightInfo.isMealIconGreen();
                    }
                    updateLiveDataRegistration(6, mealIconLiveData);

                    // safeUnbox turns a missing source or a null value into false, which selects
                    // the grey drawable; only an explicit true picks the green one.
                    boolean mealIcon = ViewDataBinding.safeUnbox(mealIconLiveData != null ? mealIconLiveData.getValue() : null);
                    if ((dirtyFlags & 0xc000040L) != 0) {
                        if (mealIcon) {
                            dirtyFlags |= 0x80000000000L;
                        } else {
                            dirtyFlags |= 0x40000000000L;
                        }
                    }

                    // the flag picks one of two meal icon drawables
                    mealDrawable = ViewDataBinding.getDrawableFromResource(this.ivMeal,
                            mealIcon ? R.drawable.icn_ndc_meal_green : R.drawable.icn_ndc_meal_grey);
                }

                if ((dirtyFlags & 0xc000080L) != 0) {
                    LiveData<Boolean> otherOperatorReminderLiveData = null;
                    if (flightInfo != null) {
                        otherOperatorReminderLiveData = flightInfo.isOperatedByOther();
                    }
                    updateLiveDataRegistration(7, otherOperatorReminderLiveData);

                    boolean otherOperatorReminder = ViewDataBinding.safeUnbox(otherOperatorReminderLiveData != null ? otherOperatorReminderLiveData.getValue() : null);
                    if ((dirtyFlags & 0xc000080L) != 0) {
                        if (otherOperatorReminder) {
                            dirtyFlags |= 0x2000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000L;
                        }
                    }

                    // Android's VISIBLE is 0 and GONE is 8, so a null or false source removes the
                    // reminder row from the layout instead of leaving a blank gap.
                    llOtherOperatorReminderVISIBLEGONE = ((otherOperatorReminder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0xc000100L) != 0) {
                    LiveData<String> arrivalDayDiffLiveData = null;
                    if (flightInfo != null) {
                        arrivalDayDiffLiveData = flightInfo.getArrivalDayDiff();
                    }
                    updateLiveDataRegistration(8, arrivalDayDiffLiveData);

                    if (arrivalDayDiffLiveData != null) {
                        arrivalDayDiff = arrivalDayDiffLiveData.getValue();
                    }
                }

                if ((dirtyFlags & 0xc000200L) != 0) {
                    LiveData<String> departureTimeLiveData = null;
                    if (flightInfo != null) {
                        departureTimeLiveData = flightInfo.getDepartureTime();
                    }
                    updateLiveDataRegistration(9, departureTimeLiveData);

                    if (departureTimeLiveData != null) {
                        departureTime = departureTimeLiveData.getValue();
                    }
                }

                if ((dirtyFlags & 0xc000800L) != 0) {
                    LiveData<String> aircraftNameLiveData = null;
                    if (flightInfo != null) {
                        aircraftNameLiveData = flightInfo.getAircraftTypeName();
                    }
                    updateLiveDataRegistration(11, aircraftNameLiveData);

                    if (aircraftNameLiveData != null) {
                        aircraftName = aircraftNameLiveData.getValue();
                    }
                }

                if ((dirtyFlags & 0xc004000L) != 0) {
                    LiveData<String> arrivalAirportLiveData = null;
                    if (flightInfo != null) {
                        arrivalAirportLiveData = flightInfo.getArrivalCode();
                    }
                    updateLiveDataRegistration(14, arrivalAirportLiveData);

                    // The raw airport code goes through getDisplayODAirport; if the view model is
                    // null, arrivalAirport stays null and the text is cleared.
                    String arrivalAirportValue = arrivalAirportLiveData != null ? arrivalAirportLiveData.getValue() : null;
                    if (viewModel != null) {
                        arrivalAirport = viewModel.getDisplayODAirport(arrivalAirportValue);
                    }
                }

                if ((dirtyFlags & 0xc008000L) != 0) {
                    LiveData<String> arrivalTimeLiveData = null;
                    if (flightInfo != null) {
                        arrivalTimeLiveData = flightInfo.getArrivalTime();
                    }
                    updateLiveDataRegistration(15, arrivalTimeLiveData);

                    if (arrivalTimeLiveData != null) {
                        arrivalTime = arrivalTimeLiveData.getValue();
                    }
                }

                // Two sources feed one view. Mask 0xc060000 is bits 17 and 18 plus 26 and 27, so a
                // change in either the cabin name or the RBD re-reads both values and rebuilds the
                // Spanned text from the pair.
                if ((dirtyFlags & 0xc060000L) != 0) {
                    LiveData<String> fareClassLiveData = null;
                    LiveData<String> fareClassSuffixLiveData = null;
                    if (flightInfo != null) {
                        fareClassLiveData = flightInfo.getCabinTypeName();
                        fareClassSuffixLiveData = flightInfo.getRbd();
                    }
                    updateLiveDataRegistration(17, fareClassLiveData);
                    updateLiveDataRegistration(18, fareClassSuffixLiveData);

                    String fareClass = fareClassLiveData != null ? fareClassLiveData.getValue() : null;
                    String fareClassSuffix = fareClassSuffixLiveData != null ? fareClassSuffixLiveData.getValue() : null;
                    if (viewModel != null) {
                        fareAndClass = viewModel.getDisplayCabinNameAndRbd(fareClass, fareClassSuffix);
                    }
                }

                if ((dirtyFlags & 0xc080000L) != 0) {
                    LiveData<String> departureTerminalLiveData = null;
                    if (flightInfo != null) {
                        departureTerminalLiveData = flightInfo.getDepartureTerminal();
                    }
                    updateLiveDataRegistration(19, departureTerminalLiveData);

                    if (departureTerminalLiveData != null) {
                        departureTerminal = departureTerminalLiveData.getValue();
                    }
                }

                if ((dirtyFlags & 0xc100000L) != 0) {
                    LiveData<String> operatedByLiveData = null;
                    if (flightInfo != null) {
                        operatedByLiveData = flightInfo.getOperatorName();
                    }
                    updateLiveDataRegistration(20, operatedByLiveData);

                    // The operator name is turned into a message by the view model; the result is
                    // later written with setHtmlText, so the message may carry HTML markup.
                    String operatedByValue = operatedByLiveData != null ? operatedByLiveData.getValue() : null;
                    if (viewModel != null) {
                        operatedBy = viewModel.getOperatedByInfoMessage(operatedByValue);
                    }
                }

                if ((dirtyFlags & 0xc200000L) != 0) {
                    LiveData<Boolean> operatedByUoLiveData = null;
                    if (flightInfo != null) {
                        operatedByUoLiveData = flightInfo.isOperatedByUO();
                    }
                    updateLiveDataRegistration(21, operatedByUoLiveData);

                    // The icon shows for a flight operated by the partner; a null source or null
                    // value unboxes to false and hides it.
                    boolean operatorIconShown = ViewDataBinding.safeUnbox(operatedByUoLiveData != null ? operatedByUoLiveData.getValue() : null);
                    if ((dirtyFlags & 0xc200000L) != 0) {
                        if (operatorIconShown) {
                            dirtyFlags |= 0x8000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000L;
                        }
                    }

                    ivOperatedByUoVISIBLEGONE = (operatorIconShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }

                // The isDiffCabin result drives the visibility of two views together: the cabin
                // message text and the cabin difference icon.
                if ((dirtyFlags & 0xc400000L) != 0) {
                    LiveData<Boolean> cabinNotMatchLiveData = null;
                    if (flightInfo != null) {
                        cabinNotMatchLiveData = flightInfo.isDiffCabin();
                    }
                    updateLiveDataRegistration(22, cabinNotMatchLiveData);

                    boolean cabinNotMatch = ViewDataBinding.safeUnbox(cabinNotMatchLiveData != null ? cabinNotMatchLiveData.getValue() : null);
                    if ((dirtyFlags & 0xc400000L) != 0) {
                        if (cabinNotMatch) {
                            dirtyFlags |= 0x20000000000L;
                        } else {
                            dirtyFlags |= 0x10000000000L;
                        }
                    }

                    ctvCabinNotMatchMessageVISIBLEGONE = ((cabinNotMatch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // Mask 0xc800008 includes bit 3, the visa-required slot, as well as bit 23. So a
                // change in the visa flag alone re-reads the stopover flag, which the transit visa
                // row below needs in this same pass.
                if ((dirtyFlags & 0xc800008L) != 0) {
                    LiveData<Boolean> stopOverLiveData = null;
                    if (flightInfo != null) {
                        stopOverLiveData = flightInfo.getHasStopover();
                    }
                    updateLiveDataRegistration(23, stopOverLiveData);

                    stopOver = ViewDataBinding.safeUnbox(stopOverLiveData != null ? stopOverLiveData.getValue() : null);
                    if ((dirtyFlags & 0xc800008L) != 0) {
                        if (stopOver) {
                            // This result bit, 0x200000000, is the only way the
                            // transit-visa-required block below gets to run.
                            dirtyFlags |= 0x200000000L;
                        } else {
                            dirtyFlags |= 0x100000000L;
                        }
                    }

                    // The inner mask 0xc800000 leaves out bit 3: if only the visa flag changed,
                    // stopOver is re-read but the stopover row's visibility is left as it is.
                    if ((dirtyFlags & 0xc800000L) != 0) {
                        if (stopOver) {
                            dirtyFlags |= 0x800000000L;
                        } else {
                            dirtyFlags |= 0x400000000L;
                        }

                        llStopOverVISIBLEGONE = ((stopOver) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }

                // 0xd000000 is bit 24 (departure code) plus bits 26 and 27.
                if ((dirtyFlags & 0xd000000L) != 0) {
                    LiveData<String> departureAirportLiveData = null;
                    if (flightInfo != null) {
                        departureAirportLiveData = flightInfo.getDepartureCode();
                    }
                    updateLiveDataRegistration(24, departureAirportLiveData);

                    String departureAirportValue = departureAirportLiveData != null ? departureAirportLiveData.getValue() : null;
                    if (viewModel != null) {
                        departureAirport = viewModel.getDisplayODAirport(departureAirportValue);
                    }
                }

                // 0xe000000 is bit 25 (arrival terminal) plus bits 26 and 27.
                if ((dirtyFlags & 0xe000000L) != 0) {
                    LiveData<String> arrivalTerminalLiveData = null;
                    if (flightInfo != null) {
                        arrivalTerminalLiveData = flightInfo.getArrivalTerminal();
                    }
                    updateLiveDataRegistration(25, arrivalTerminalLiveData);

                    if (arrivalTerminalLiveData != null) {
                        arrivalTerminal = arrivalTerminalLiveData.getValue();
                    }
                }
            }

            // Transport icon, duration visibility, duration background and stopover name are taken
            // from the view model itself, so they still update when flightInfo is not fetched.
            if ((dirtyFlags & 0xc000400L) != 0) {
                LiveData<Integer> transportIconLiveData = null;
                if (viewModel != null) {
                    transportIconLiveData = viewModel.getTransportIcon();
                }
                updateLiveDataRegistration(10, transportIconLiveData);

                // A missing source or null value becomes 0, and that resource id is passed on to
                // the image adapter unchanged.
                transportIcon = ViewDataBinding.safeUnbox(transportIconLiveData != null ? transportIconLiveData.getValue() : null);
            }

            // The cabin message is a plain getter, not LiveData, so it is read again only on a new
            // view model or a full refresh and is never observed.
            if ((dirtyFlags & 0xc000000L) != 0) {


                if (viewModel != null) {
                    cabinNotMatchMessage = viewModel.getTargetCabinNotAvailableMessage();
                }
            }

            if ((dirtyFlags & 0xc001000L) != 0) {
                LiveData<Boolean> durationVisibilityLiveData = null;
                if (viewModel != null) {
                    durationVisibilityLiveData = viewModel.getNeedShowDuration();
                }
                updateLiveDataRegistration(12, durationVisibilityLiveData);

                // A null value hides the duration row, because safeUnbox returns false for null.
                boolean durationInfoVisible = ViewDataBinding.safeUnbox(durationVisibilityLiveData != null ? durationVisibilityLiveData.getValue() : null);
                if ((dirtyFlags & 0xc001000L) != 0) {
                    if (durationInfoVisible) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }

                ndcFlightOverlayDurationRlVISIBLEGONE = ((durationInfoVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xc002000L) != 0) {
                LiveData<Drawable> durationBackgroundLiveData = null;
                if (viewModel != null) {
                    durationBackgroundLiveData = viewModel.getDurationBackgroundRes();
                }
                updateLiveDataRegistration(13, durationBackgroundLiveData);

                if (durationBackgroundLiveData != null) {
                    durationBackground = durationBackgroundLiveData.getValue();
                }
            }

            // getDisplayStops supplies Spanned text, which is set on ctvStopoverName without
            // further conversion.
            if ((dirtyFlags & 0xc010000L) != 0) {
                LiveData<Spanned> stopoverNameLiveData = null;
                if (viewModel != null) {
                    stopoverNameLiveData = viewModel.getDisplayStops();
                }
                updateLiveDataRegistration(16, stopoverNameLiveData);

                if (stopoverNameLiveData != null) {
                    stopoverName = stopoverNameLiveData.getValue();
                }
            }
        }

        // The visa-required source is fetched and registered in slot 3 only when this pass found a
        // stopover. Example: with stopOver false, bit 0x200000000 stays clear, so
        // transitVisaRequired stays null.
        if ((dirtyFlags & 0x200000000L) != 0) {
            LiveData<Boolean> transitVisaRequiredLiveData = null;
            if (flightInfo != null) {
                transitVisaRequiredLiveData = flightInfo.isTransitVisaRequired();
            }
            updateLiveDataRegistration(3, transitVisaRequiredLiveData);

            if (transitVisaRequiredLiveData != null) {
                transitVisaRequired = transitVisaRequiredLiveData.getValue();
            }
        }

        // Uses the same mask as the stopover block, which guarantees that stopOver was computed in
        // this pass before it is used here.
        if ((dirtyFlags & 0xc800008L) != 0) {

            // the transit visa row shows only for a stopover that requires a visa
            boolean transitVisaV = ViewDataBinding.safeUnbox(stopOver ? transitVisaRequired : Boolean.FALSE);
            if ((dirtyFlags & 0xc800008L) != 0) {
                if (transitVisaV) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }

            transitVisaVisibilityVISIBLEGONE = ((transitVisaV) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // View writes use the same masks as the blocks that computed their values, so a view is
        // touched only when one of its inputs, the view model or a full refresh is flagged.
        if ((dirtyFlags & 0xc000800L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvAircraftName, aircraftName);
        }
        if ((dirtyFlags & 0xc004000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvArrivalAirPort, arrivalAirport);
        }
        // The message text is written only on a new view model or a full refresh, matching when it
        // is read.
        if ((dirtyFlags & 0xc000000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvCabinNotMatchMessage, cabinNotMatchMessage);
        }
        // The cabin message and the cabin difference icon share one computed visibility, so they
        // always appear or disappear together.
        if ((dirtyFlags & 0xc400000L) != 0) {

                this.ctvCabinNotMatchMessage.setVisibility(ctvCabinNotMatchMessageVISIBLEGONE);
                this.ivCabinDifferenceIcon.setVisibility(ctvCabinNotMatchMessageVISIBLEGONE);
        }
        // Mask 0xd000000 matches the departure-code block, so the airport text changes only when
        // that code, the model or a full refresh does.
        if ((dirtyFlags & 0xd000000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvDepartureAirPort, departureAirport);
        }
        if ((dirtyFlags & 0xc060000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvFareAndClass, fareAndClass);
        }
        if ((dirtyFlags & 0xc000010L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvFlightNum, flightNum);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvMealDescription, mealDescription);
        }
        if ((dirtyFlags & 0xc000020L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvNdcFlightOverlayMonth, month);
        }
        if ((dirtyFlags & 0xc010000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvStopoverName, stopoverName);
        }
        // mealDrawable comes from one of two drawable resources chosen by the meal flag; it is
        // never null once this block runs.
        if ((dirtyFlags & 0xc000040L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMeal, mealDrawable);
        }
        // The icon is written through a static helper on SeatMapLegendModel that takes the int
        // resource value, which is 0 when the source is absent.
        if ((dirtyFlags & 0xc000400L) != 0) {

                com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel.setImageResource(this.ivNdcFlightOverlayTransportIcon, transportIcon);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {

                this.llOtherOperatorReminder.setVisibility(llOtherOperatorReminderVISIBLEGONE);
        }
        // The stopover row uses mask 0xc800000, so a visa-flag-only change (bit 3) leaves its
        // visibility untouched.
        if ((dirtyFlags & 0xc800000L) != 0) {

                this.llStopOver.setVisibility(llStopOverVISIBLEGONE);
        }
        // The transit visa row's visibility is written on the wider 0xc800008 mask, so it follows
        // both the stopover flag and the visa flag.
        if ((dirtyFlags & 0xc800008L) != 0) {

                this.llTransitVisa.setVisibility(transitVisaVisibilityVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc080000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvDepartureTerminal, departureTerminal);
        }
        if ((dirtyFlags & 0xe000000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvArrivalTerminal, arrivalTerminal);
        }
        // The operator message goes through an HTML adapter rather than plain setText, so any
        // markup in it is rendered.
        if ((dirtyFlags & 0xc100000L) != 0) {

                com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlText(this.ctvOperatedBy, operatedBy);
        }
        // Mask 0x8000000 is bit 27 alone, so the localized stops label is fetched from
        // LocalizationLookup only on a full refresh, not when the view model changes.
        if ((dirtyFlags & 0x8000000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvStopsLabel, LocalizationLookup.getText("ibe.popIbeFlightDetail.stops"));
        }
        if ((dirtyFlags & 0xc000002L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvTransitVisaDetail, transitVisaDetail);
        }
        if ((dirtyFlags & 0xc200000L) != 0) {

                this.ivOperatedByUo.setVisibility(ivOperatedByUoVISIBLEGONE);
        }
        // The remark is rendered through the HTML hyperlink adapter with the extra arguments 1 and
        // null passed as given.
        if ((dirtyFlags & 0xc000001L) != 0) {

                com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlHyperlink(this.ctvOtherOperatorRemark, otherOperatorRemark, 1, null);
        }
        if ((dirtyFlags & 0xc000200L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvDepartureTime, departureTime);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvArrivalTime, arrivalTime);
        }
        if ((dirtyFlags & 0xc000100L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvArrivalDayDiff, arrivalDayDiff);
        }
        // The duration row's visibility and background come from separate slots, 12 and 13, so
        // each can change without rewriting the other.
        if ((dirtyFlags & 0xc001000L) != 0) {

                this.rlNdcFlightOverlayDuration.setVisibility(ndcFlightOverlayDurationRlVISIBLEGONE);
        }
        // A null drawable from the source, or a missing source, is passed straight to
        // setBackground.
        if ((dirtyFlags & 0xc002000L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlNdcFlightOverlayDuration, durationBackground);
        }
    }
}
