/*
 * Fills a flight status card from a leg, its flight, a list position and a route view model, and
 * passes the route model to an included header layout. Each setter stores its value, sets one bit
 * in a shared dirty mask and requests a rebind. executeBindings then takes and clears that mask
 * under a lock, derives texts and visibilities only for the groups whose inputs changed, and
 * writes them to the views. The constructor maps the inflated tree into a 33-slot array, keeps the
 * header's binding and marks everything dirty so the first pass fills every view.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.dataModel.common.ArrivalModel;
import com.jallenex.mobile.dataModel.common.CodeShareFlightModel;
import com.jallenex.mobile.dataModel.common.DepartureModel;
import com.jallenex.mobile.dataModel.common.FlightModel;
import com.jallenex.mobile.dataModel.common.LatestUpdatedTimeModel;
import com.jallenex.mobile.dataModel.common.LegModel;
import com.jallenex.mobile.dataModel.common.ScheduleTimeModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.route.FlightRouteViewModel;

import java.util.List;

/**
 * The four variables are stored in inherited fields (mLeg, mFlight, mPosition, mOdModel), and the
 * views it writes are the inherited fields filled by the superclass constructor.
 */
public class FlightStatusDetailBinding extends FlightInfoBinding3 {

    /**
     * Uses 33 slots; the include inside the view at slot 3 puts its binding into slot 22.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(3, 
            new String[] {"layout_flight_summary_header"},
            new int[] {22},
            new int[] {R.layout.layout_flight_summary_header});
        // Views found by resource id rather than by binding tag go into slots 23 to 32; they carry
        // no expressions here and are only handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyFlightStatusSummary, 23);
        sViewsWithIds.put(R.id.tvFlightShortStatus, 24);
        sViewsWithIds.put(R.id.tvFlightStatus, 25);
        sViewsWithIds.put(R.id.flDepartureAndArrivalInfo, 26);
        sViewsWithIds.put(R.id.lyActualDeparture, 27);
        sViewsWithIds.put(R.id.tvDepartureStdLabel, 28);
        sViewsWithIds.put(R.id.lyActualArrival, 29);
        sViewsWithIds.put(R.id.tvArrivalStdLabel, 30);
        sViewsWithIds.put(R.id.flTerminal, 31);
        sViewsWithIds.put(R.id.tvAdviceTitle, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included header from slot 22, which is invalidated, given the lifecycle owner
     * and executed together with this binding.
     */
    @Nullable
    private final com.ixtafen.cxmobile.databinding.RouteHeaderBinding mboundView3;

    public FlightStatusDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the 33-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type and in the order the superclass constructor takes; the 0
     * local-field count means no observable objects are watched.
     */
    private FlightStatusDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[26]
            , (FrameLayout) bindings[31]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (CustomTextView) bindings[21]
            , (CustomTextView) bindings[32]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[30]
            , (CustomTextView) bindings[19]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[28]
            , (CustomTextView) bindings[18]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[24]
            , (CustomTextView) bindings[25]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[7]
            );
        // Clears the tags that marked these views for mapBindings, so the tags are not left on the
        // views.
        this.lyAdvice.setTag(null);
        this.lyArrivalInfo.setTag(null);
        this.lyDepartureInfo.setTag(null);
        this.lyFlightInfo.setTag(null);
        this.lyReroutedLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.ixtafen.cxmobile.databinding.RouteHeaderBinding) bindings[22];
        // Registers the header as a child binding so that its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView3);
        this.tvAdvice.setTag(null);
        this.tvArrivalDate.setTag(null);
        this.tvArrivalTerminal.setTag(null);
        this.tvArrivalTime.setTag(null);
        this.tvArrivalTimeLabel.setTag(null);
        this.tvDateSta.setTag(null);
        this.tvDateStd.setTag(null);
        this.tvDepartureDate.setTag(null);
        this.tvDepartureTerminal.setTag(null);
        this.tvDepartureTime.setTag(null);
        this.tvDepartureTimeLabel.setTag(null);
        this.tvFlightCode.setTag(null);
        this.tvOperated.setTag(null);
        this.tvReroutedLabel.setTag(null);
        this.tvTimeSta.setTag(null);
        this.tvTimeStd.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Forces a first full pass, because nothing has been written to the views yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every top-level mask tested in executeBindings (0x11, 0x12,
                // 0x13, 0x16, 0x17, 0x18), so every group is recomputed.
                mDirtyFlags = 0x10L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setLeg((LegModel) variable);
        }
        else if (57 == variableId) {
            setFlight((FlightModel) variable);
        }
        else if (141 == variableId) {
            setPosition((Integer) variable);
        }
        else if (143 == variableId) {
            setOdModel((FlightRouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeg(@Nullable LegModel Leg) {
        // Bit 0x1 feeds masks 0x11, 0x13 and 0x17, so a new leg rebinds the times, dates,
        // terminals and advice, and also the arrival and departure visibility.
        this.mLeg = Leg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setFlight(@Nullable FlightModel Flight) {
        // Bit 0x2 feeds 0x12, 0x13, 0x16 and 0x17; for example, after only this setter 0x12 & 0x2
        // is nonzero, so the flight code text is rewritten, while 0x11 & 0x2 is 0, so the leg
        // texts are left alone.
        this.mFlight = Flight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Bit 0x4 only reaches masks 0x16 and 0x17, which drive the rerouted label.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setOdModel(@Nullable FlightRouteViewModel OdModel) {
        // Bit 0x8 only reaches mask 0x18, which hands the model to the header.
        this.mOdModel = OdModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The header observes LiveData on its own, so it needs the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass works from one consistent set of inputs.
        LegModel leg = mLeg;
        FlightModel flight = mFlight;
        Integer position = mPosition;
        FlightRouteViewModel odModel = mOdModel;
        int safeUnboxPosition = 0;
        boolean legIsSameArrivalFlightDate = false;
        boolean legIsSameDepartureFlightDate = false;
        DepartureModel legDeparture = null;
        ArrivalModel legArrival = null;
        List<String> legAdviceToPassengers = null;
        String legAdviceString = null;
        int legIsSameArrivalFlightDateViewGONEViewVISIBLE = 0;
        int legIsSameDepartureFlightDateViewGONEViewVISIBLE = 0;
        boolean legAdviceToPassengersIsNull = false;
        LatestUpdatedTimeModel legDepartureLatestUpdatedTime = null;
        String legDepartureTerminal = null;
        ScheduleTimeModel legDepartureScheduleTime = null;
        ScheduleTimeModel legArrivalScheduleTime = null;
        String legArrivalTerminal = null;
        LatestUpdatedTimeModel legArrivalLatestUpdatedTime = null;
        String legDepartureLatestUpdatedTimeFlightStatusDetailCardDateFormat = null;
        String legDepartureLatestUpdatedTimeTimeString = null;
        String legDepartureLatestUpdatedTimeSource = null;
        String legDepartureTerminalToUpperCase = null;
        String legDepartureScheduleTimeFlightStatusDetailCardDateFormat = null;
        String legDepartureScheduleTimeTimeString = null;
        String legArrivalScheduleTimeFlightStatusDetailCardDateFormat = null;
        String legArrivalScheduleTimeTimeString = null;
        String legArrivalTerminalToUpperCase = null;
        String legArrivalLatestUpdatedTimeSource = null;
        String legArrivalLatestUpdatedTimeTimeString = null;
        String legArrivalLatestUpdatedTimeFlightStatusDetailCardDateFormat = null;
        boolean flightIsPartnerCodeShare = false;
        String flightReroutedLegFlightNum = null;
        List<CodeShareFlightModel> flightCodeShareFlights = null;
        boolean flightCodeShareFlightsIsNull = false;
        boolean flightIsReroutedLegAfterNormalLegItem = false;
        int lyReroutedLabelVisibility = 0;
        int legAdviceToPassengersSize = 0;
        boolean legAdviceToPassengersSizeIsZero = false;
        boolean legIsHideField = false;
        int flightCodeShareFlightsSize = 0;
        boolean flightCodeShareFlightsSizeIsZero = false;
        boolean infoHidden = false;
        int infoVisibility = 0;
        boolean codeShareFlightsEmpty = false;
        int tvOperatedVisibility = 0;
        boolean adviceEmpty = false;
        int lyAdviceVisibility = 0;
        String flightFlightNumFullName = null;
        String flightSummaryFlightNumber = null;
        String tvFlightCodeText = null;

        // Leg group: runs when the leg changed or on a full invalidate.
        if ((dirtyFlags & 0x11L) != 0) {


                // With a null leg every derived leg value keeps its default, so texts become null,
                // advice counts as empty and both date views stay VISIBLE.
                if (leg != null) {
                    // read leg.isSameArrivalFlightDate
                    legIsSameArrivalFlightDate = leg.isSameArrivalFlightDate();
                    // read leg.departure
                    legDeparture = leg.getDeparture();
                    // read leg.adviceToPassengers
                    legAdviceToPassengers = leg.getAdviceToPassengers();
                    // read leg.adviceString
                    legAdviceString = leg.getAdviceString();
                    // read leg.isSameDepartureFlightDate
                    legIsSameDepartureFlightDate = leg.isSameDepartureFlightDate();
                    // read leg.arrival
                    legArrival = leg.getArrival();
                }


                if((dirtyFlags & 0x11L) != 0) {
                    if(legIsSameArrivalFlightDate) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(legIsSameDepartureFlightDate) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read leg.isSameArrivalFlightDate ? View.GONE : View.VISIBLE
                legIsSameArrivalFlightDateViewGONEViewVISIBLE = ((legIsSameArrivalFlightDate) ? (View.GONE) : (View.VISIBLE));
                // read leg.adviceToPassengers == null
                legAdviceToPassengersIsNull = (legAdviceToPassengers == null);
                // read leg.isSameDepartureFlightDate ? View.GONE : View.VISIBLE
                legIsSameDepartureFlightDateViewGONEViewVISIBLE = ((legIsSameDepartureFlightDate) ? (View.GONE) : (View.VISIBLE));


                // Bit 0x800000 is only chosen for a non-null advice list, and it gates the size()
                // read further down.
                if((dirtyFlags & 0x11L) != 0) {
                    if(legAdviceToPassengersIsNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Each level of the departure and arrival chain is null-checked, so a missing part
                // leaves its text null rather than throwing.
                if (legDeparture != null) {
                    // read leg.departure.latestUpdatedTime
                    legDepartureLatestUpdatedTime = legDeparture.getLatestUpdatedTime();
                    // read leg.departure.terminal
                    legDepartureTerminal = legDeparture.getTerminal();
                    // read leg.departure.scheduleTime
                    legDepartureScheduleTime = legDeparture.getScheduleTime();
                }
                if (legArrival != null) {
                    // read leg.arrival.scheduleTime
                    legArrivalScheduleTime = legArrival.getScheduleTime();
                    // read leg.arrival.terminal
                    legArrivalTerminal = legArrival.getTerminal();
                    // read leg.arrival.latestUpdatedTime
                    legArrivalLatestUpdatedTime = legArrival.getLatestUpdatedTime();
                }
                if (legDepartureLatestUpdatedTime != null) {
                    // read leg.departure.latestUpdatedTime.flightStatusDetailCardDateFormat
                    legDepartureLatestUpdatedTimeFlightStatusDetailCardDateFormat = legDepartureLatestUpdatedTime.getFlightStatusDetailCardDateFormat();
                    // read leg.departure.latestUpdatedTime.timeString
                    legDepartureLatestUpdatedTimeTimeString = legDepartureLatestUpdatedTime.getTimeString();
                    // read leg.departure.latestUpdatedTime.source
                    legDepartureLatestUpdatedTimeSource = legDepartureLatestUpdatedTime.getSource();
                }
                // Terminals are shown upper-cased.
                if (legDepartureTerminal != null) {
                    // read leg.departure.terminal.toUpperCase()
                    legDepartureTerminalToUpperCase = legDepartureTerminal.toUpperCase();
                }
                if (legDepartureScheduleTime != null) {
                    // read leg.departure.scheduleTime.flightStatusDetailCardDateFormat
                    legDepartureScheduleTimeFlightStatusDetailCardDateFormat = legDepartureScheduleTime.getFlightStatusDetailCardDateFormat();
                    // read leg.departure.scheduleTime.timeString
                    legDepartureScheduleTimeTimeString = legDepartureScheduleTime.getTimeString();
                }
                if (legArrivalScheduleTime != null) {
                    // read leg.arrival.scheduleTime.flightStatusDetailCardDateFormat
                    legArrivalScheduleTimeFlightStatusDetailCardDateFormat = legArrivalScheduleTime.getFlightStatusDetailCardDateFormat();
                    // read leg.arrival.scheduleTime.timeString
                    legArrivalScheduleTimeTimeString = legArrivalScheduleTime.getTimeString();
                }
                if (legArrivalTerminal != null) {
                    // read leg.arrival.terminal.toUpperCase()
                    legArrivalTerminalToUpperCase = legArrivalTerminal.toUpperCase();
                }
                if (legArrivalLatestUpdatedTime != null) {
                    // read leg.arrival.latestUpdatedTime.source
                    legArrivalLatestUpdatedTimeSource = legArrivalLatestUpdatedTime.getSource();
                    // read leg.arrival.latestUpdatedTime.timeString
                    legArrivalLatestUpdatedTimeTimeString = legArrivalLatestUpdatedTime.getTimeString();
                    // read leg.arrival.latestUpdatedTime.flightStatusDetailCardDateFormat
                    legArrivalLatestUpdatedTimeFlightStatusDetailCardDateFormat = legArrivalLatestUpdatedTime.getFlightStatusDetailCardDateFormat();
                }
        }
        // Runs when the leg, the flight or the position changed, but inside it each part tests its
        // own narrower mask.
        if ((dirtyFlags & 0x17L) != 0) {


                // The partner code-share result chooses bit 0x40 or 0x20; only 0x20 (not a partner
                // code share) leads to reading leg.isHideField.
                if((dirtyFlags & 0x13L) != 0) {
                    if(flight != null) {
                        // read flight.isPartnerCodeShare()
                        flightIsPartnerCodeShare = flight.isPartnerCodeShare();
                    }
                    if((dirtyFlags & 0x13L) != 0) {
                        if(flightIsPartnerCodeShare) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
                // A null code-share list chooses 0x400000, which later counts as empty; a non-null
                // list chooses 0x200000, which lets its size be read.
                if((dirtyFlags & 0x12L) != 0) {
                    if(flight != null) {
                        // read flight.reroutedLegFlightNum
                        flightReroutedLegFlightNum = flight.getReroutedLegFlightNum();
                        // read flight.codeShareFlights
                        flightCodeShareFlights = flight.getCodeShareFlights();
                    }
                    // read flight.codeShareFlights == null
                    flightCodeShareFlightsIsNull = (flightCodeShareFlights == null);
                    if((dirtyFlags & 0x12L) != 0) {
                        if(flightCodeShareFlightsIsNull) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                }
        }
        // safeUnbox turns a null position into 0, so the rerouted check still runs; with a null
        // flight the result stays false and the label is GONE.
        if ((dirtyFlags & 0x16L) != 0) {


                // read android.databinding.ViewDataBinding.safeUnbox(position)
                safeUnboxPosition = ViewDataBinding.safeUnbox(position);
                if(flight != null) {
                    // read flight.isReroutedLegAfterNormalLegItem(position)
                    flightIsReroutedLegAfterNormalLegItem = flight.isReroutedLegAfterNormalLegItem(safeUnboxPosition);
                }


                if((dirtyFlags & 0x16L) != 0) {
                    if(flightIsReroutedLegAfterNormalLegItem) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read flight.isReroutedLegAfterNormalLegItem(position) ? View.VISIBLE : View.GONE
                lyReroutedLabelVisibility = ((flightIsReroutedLegAfterNormalLegItem) ? (View.VISIBLE) : (View.GONE));
        }

        // The size is only read when the list is non-null; otherwise it stays 0.
        if ((dirtyFlags & 0x800000L) != 0) {
                if(legAdviceToPassengers != null) {
                    // read leg.adviceToPassengers.size()
                    legAdviceToPassengersSize = legAdviceToPassengers.size();
                }
            // read leg.adviceToPassengers.size() == 0
            legAdviceToPassengersSizeIsZero = (legAdviceToPassengersSize == 0);
        }

        // isHideField is only read when the flight is not a partner code share, because a partner
        // code share already hides the info.
        if ((dirtyFlags & 0x20L) != 0) {
            if(leg != null) {
                // read leg.isHideField()
                legIsHideField = leg.isHideField();
            }
        }
        if ((dirtyFlags & 0x200000L) != 0) {

                if(flightCodeShareFlights != null) {
                    // read flight.codeShareFlights.size()
                    flightCodeShareFlightsSize = flightCodeShareFlights.size();
                }
            // read flight.codeShareFlights.size() == 0
            flightCodeShareFlightsSizeIsZero = (flightCodeShareFlightsSize == 0);
        }
        // For example, partner code share true gives infoHidden true, and both info blocks become
        // GONE; partner false with isHideField false leaves them VISIBLE.
        if((dirtyFlags & 0x13L) != 0) {

                // read flight.isPartnerCodeShare() ? true : leg.isHideField()
                infoHidden = ((flightIsPartnerCodeShare) ? (true) : (legIsHideField));

            if((dirtyFlags & 0x13L) != 0) {
                if(infoHidden) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read infoHidden ? View.GONE : View.VISIBLE
            infoVisibility = ((infoHidden) ? (View.GONE) : (View.VISIBLE));
        }
        // A null or zero-size code-share list counts as empty; the bit chosen here (0x40000 or
        // 0x20000) decides which flight-number getter is called below.
        if((dirtyFlags & 0x12L) != 0) {

                // read flight.codeShareFlights == null ? true : flight.codeShareFlights.size() == 0
                codeShareFlightsEmpty = ((flightCodeShareFlightsIsNull) ? (true) : (flightCodeShareFlightsSizeIsZero));

            if((dirtyFlags & 0x12L) != 0) {
                if(codeShareFlightsEmpty) {
                        dirtyFlags |= 0x1000L | 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L | 0x20000L;
                }
            }
            // read codeShareFlightsEmpty ? View.GONE : View.VISIBLE
            tvOperatedVisibility = ((codeShareFlightsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // A null advice list, or one of size 0, hides the advice block.
        if((dirtyFlags & 0x11L) != 0) {

                // read leg.adviceToPassengers == null ? true : leg.adviceToPassengers.size() == 0
                adviceEmpty = ((legAdviceToPassengersIsNull) ? (true) : (legAdviceToPassengersSizeIsZero));

            if((dirtyFlags & 0x11L) != 0) {
                if(adviceEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // read adviceEmpty ? View.GONE : View.VISIBLE
            lyAdviceVisibility = ((adviceEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Only called when the code-share list is empty, because that is the only case that shows
        // the full flight-number name.
        if ((dirtyFlags & 0x40000L) != 0) {
            if(flight != null) {
                // read flight.flightNumFullName
                flightFlightNumFullName = flight.getFlightNumFullName();
            }
        }
        // Only called when code-share flights exist, which is also when tvOperated is shown.
        if ((dirtyFlags & 0x20000L) != 0) {
            if(flight != null) {
                // read flight.getFlightSummaryFlightNumber(false)
                flightSummaryFlightNumber = flight.getFlightSummaryFlightNumber(false);
            }
        }

        // For example, an empty list gives the full name and hides tvOperated; a list of two gives
        // getFlightSummaryFlightNumber(false) and shows tvOperated.
        if ((dirtyFlags & 0x12L) != 0) {
                // read codeShareFlightsEmpty ? flight.flightNumFullName : flight.getFlightSummaryFlightNumber(false)
                tvFlightCodeText = ((codeShareFlightsEmpty) ? (flightFlightNumFullName) : (flightSummaryFlightNumber));
        }
        // Leg group writes: the advice, the arrival and departure times, dates, labels and
        // terminals, and the visibility of the two date views.
        if ((dirtyFlags & 0x11L) != 0) {
            this.lyAdvice.setVisibility(lyAdviceVisibility);
            TextViewBindingAdapter.setText(this.tvAdvice, legAdviceString);
            TextViewBindingAdapter.setText(this.tvArrivalDate, legArrivalLatestUpdatedTimeFlightStatusDetailCardDateFormat);
            this.tvArrivalDate.setVisibility(legIsSameArrivalFlightDateViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvArrivalTerminal, legArrivalTerminalToUpperCase);
            TextViewBindingAdapter.setText(this.tvArrivalTime, legArrivalLatestUpdatedTimeTimeString);
            TextViewBindingAdapter.setText(this.tvArrivalTimeLabel, legArrivalLatestUpdatedTimeSource);
            TextViewBindingAdapter.setText(this.tvDateSta, legArrivalScheduleTimeFlightStatusDetailCardDateFormat);
            TextViewBindingAdapter.setText(this.tvDateStd, legDepartureScheduleTimeFlightStatusDetailCardDateFormat);
            TextViewBindingAdapter.setText(this.tvDepartureDate, legDepartureLatestUpdatedTimeFlightStatusDetailCardDateFormat);
            this.tvDepartureDate.setVisibility(legIsSameDepartureFlightDateViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvDepartureTerminal, legDepartureTerminalToUpperCase);
            TextViewBindingAdapter.setText(this.tvDepartureTime, legDepartureLatestUpdatedTimeTimeString);
            TextViewBindingAdapter.setText(this.tvDepartureTimeLabel, legDepartureLatestUpdatedTimeSource);
            TextViewBindingAdapter.setText(this.tvTimeSta, legArrivalScheduleTimeTimeString);
            TextViewBindingAdapter.setText(this.tvTimeStd, legDepartureScheduleTimeTimeString);
        }
        // Departure and arrival info share one visibility, which depends on both the leg and the
        // flight.
        if ((dirtyFlags & 0x13L) != 0) {
            this.lyArrivalInfo.setVisibility(infoVisibility);
            this.lyDepartureInfo.setVisibility(infoVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.lyReroutedLabel.setVisibility(lyReroutedLabelVisibility);
        }
        // A new route model, or a full invalidate, is passed on to the header.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView3.setViewModel(odModel);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvFlightCode, tvFlightCodeText);
            this.tvOperated.setVisibility(tvOperatedVisibility);
            TextViewBindingAdapter.setText(this.tvReroutedLabel, flightReroutedLegFlightNum);
        }
        // Runs the header's own bindings after its view model is set, so the header shows the new
        // model in this same pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leg
        flag 1 (0x2L): flight
        flag 2 (0x4L): position
        flag 3 (0x8L): odModel
        flag 4 (0x10L): null
        flag 5 (0x20L): flight.isPartnerCodeShare() is false
        flag 6 (0x40L): flight.isPartnerCodeShare() is true
        flag 7 (0x80L): leg.isSameArrivalFlightDate is false
        flag 8 (0x100L): leg.isSameArrivalFlightDate is true
        flag 9 (0x200L): flight.isReroutedLegAfterNormalLegItem(position) is false
        flag 10 (0x400L): flight.isReroutedLegAfterNormalLegItem(position) is true
        flag 11 (0x800L): codeShareFlightsEmpty is false
        flag 12 (0x1000L): codeShareFlightsEmpty is true
        flag 13 (0x2000L): infoHidden is false
        flag 14 (0x4000L): infoHidden is true
        flag 15 (0x8000L): adviceEmpty is false
        flag 16 (0x10000L): adviceEmpty is true
        flag 17 (0x20000L): codeShareFlightsEmpty is false
        flag 18 (0x40000L): codeShareFlightsEmpty is true
        flag 19 (0x80000L): leg.isSameDepartureFlightDate is false
        flag 20 (0x100000L): leg.isSameDepartureFlightDate is true
        flag 21 (0x200000L): flight.codeShareFlights != null
        flag 22 (0x400000L): flight.codeShareFlights == null
        flag 23 (0x800000L): leg.adviceToPassengers != null
        flag 24 (0x1000000L): leg.adviceToPassengers == null
    flag mapping end*/
}
