/*
 * Binds one FlightQuoteFlightSegments object onto a layout of 26 indexed views, keeping six in the
 * superclass and the rest in mboundView fields. Setting the segment raises bit 0x1 in mDirtyFlags
 * and requests a rebind, while invalidateAll raises bit 0x2. executeBindings then snapshots and
 * clears the flags, reads every value off the segment, turns its booleans into VISIBLE or GONE,
 * and pushes texts, images and visibilities onto the views. The flags are the state shared between
 * the setter and the binding pass, so each read or write of them happens under this object's lock.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixtafen.cxmobile.R;

public class FlightQuoteSegmentBindingImpl extends FlightSelectionOverlayBinding2 {

    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 23 becomes the RelativeLayout handed to the superclass, and 24 and 25 the two
        // CustomTextViews also passed up.
        sViewsWithIds.put(R.id.rlFlightSelectionOverlayTransit, 23);
        sViewsWithIds.put(R.id.ctvFlightSelectionOverlayTransit, 24);
        sViewsWithIds.put(R.id.ctvFlightSelectionOverlayFareRule, 25);
    }
    /**
     * The number in each mboundView name is its slot in the bindings array; slots 4, 7, 12 and 23
     * to 25 go to the superclass instead.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView11;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView13;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView14;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView15;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView18;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView19;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView21;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView22;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView3;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView5;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView6;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView8;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView9;

    /**
     * mapBindings walks root and fills an array of 26 slots, one per indexed view, before the
     * private constructor unpacks it.
     */
    public FlightQuoteSegmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means no observable fields are registered for this layout.
     */
    private FlightQuoteSegmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jallenex.mobile.ui.CustomTextView) bindings[25]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[7]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[23]
            );
        // Clearing each tag removes the marker mapBindings used to find the view; after this, the
        // views are reached only through the fields.
        this.ctvFlightSelectionOverlayMonth.setTag(null);
        this.ivFlightSelectionOverlayIcon.setTag(null);
        this.ivFlightSelectionOverlayKaLogo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.jallenex.mobile.ui.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.jallenex.mobile.ui.CustomTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.jallenex.mobile.ui.CustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.jallenex.mobile.ui.CustomTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.jallenex.mobile.ui.CustomTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.jallenex.mobile.ui.CustomTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.jallenex.mobile.ui.CustomTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.jallenex.mobile.ui.CustomTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.jallenex.mobile.ui.CustomTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.jallenex.mobile.ui.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.jallenex.mobile.ui.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.jallenex.mobile.ui.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.jallenex.mobile.ui.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Runs last so the first pass sees every field assigned; it replaces the all-ones initial
        // flag value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A plain assignment rather than OR: a pending 0x1 bit is dropped, but 0x2 alone passes
        // every 0x3 check and also sets the logo image.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a flag written on another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 107 is the id this layout uses for its segment variable, the same id setSegment
        // notifies; any other id returns false so the caller knows the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (107 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 107.
            setSegment((com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightSegments) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSegment(@Nullable com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightSegments Segment) {
        // The segment is stored before the flag is raised, so a pass that sees bit 0x1 under the
        // lock also sees the new value.
        this.mSegment = Segment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that id 107 changed; requestRebind then schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock: a setSegment that lands while this pass runs sets fresh
        // bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every value in this pass comes from the same segment object,
        // even if setSegment runs meanwhile.
        com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightSegments segment = mSegment;
        java.lang.String segmentDisplayODAirportArrivalCode = null;
        java.lang.String segmentDisplayODAirportDepartureCode = null;
        java.lang.String segmentStopOverAirport = null;
        java.lang.String segmentOperateByContent = null;
        java.lang.String segmentDepartureTime = null;
        java.lang.String segmentUpgradeWithMileContent = null;
        java.lang.String segmentTransitVisaTitle = null;
        java.lang.String segmentDisplayFlightNum = null;
        java.lang.String segmentArrivalTime = null;
        java.lang.String segmentDisplayStopOverTitle = null;
        java.lang.String segmentUpgradeWithMileTitle = null;
        java.lang.String segmentDepartureCode = null;
        java.lang.String segmentArrivalCode = null;
        java.lang.String segmentTransitVisaDetail = null;
        java.lang.String segmentDisplayDepartureDate = null;
        java.lang.String segmentAircraftType = null;
        java.lang.String segmentDisplayAircraftTitle = null;
        java.lang.String segmentDisplayBookingClass = null;
        java.lang.String segmentArrivalDayDiff = null;
        // These defaults stand when segment is null: all strings null, icon 0 and every boolean
        // false, so each text is cleared and each toggled view goes GONE.
        int segmentTransitIcon = 0;
        boolean segmentIsOperateByKa = false;
        boolean segmentNeedShowOperateBy = false;
        boolean segmentHasStopOver = false;
        boolean segmentHasArriveDayDiff = false;
        boolean segmentVisaRequired = false;
        int segmentIsOperateByKaViewVISIBLEViewGONE = 0;
        int segmentNeedShowOperateByViewVISIBLEViewGONE = 0;
        int segmentHasStopOverViewVISIBLEViewGONE = 0;
        int segmentHasArriveDayDiffViewVISIBLEViewGONE = 0;
        int segmentVisaRequiredViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both a new segment (0x1) and a full invalidation (0x2); either one
        // re-reads every value.
        if ((dirtyFlags & 0x3L) != 0) {
                if (segment != null) {
                    // read segment.isOperateByKa
                    segmentIsOperateByKa = segment.isOperateByKa();
                    // read segment.transitVisaDetail
                    segmentTransitVisaDetail = segment.getTransitVisaDetail();
                    // read segment.displayFlightNum
                    segmentDisplayFlightNum = segment.getDisplayFlightNum();
                    // read segment.transitVisaTitle
                    segmentTransitVisaTitle = segment.getTransitVisaTitle();
                    // read segment.upgradeWithMileTitle
                    segmentUpgradeWithMileTitle = segment.getUpgradeWithMileTitle();
                    // read segment.arrivalTime
                    segmentArrivalTime = segment.getArrivalTime();
                    // read segment.upgradeWithMileContent
                    segmentUpgradeWithMileContent = segment.getUpgradeWithMileContent();
                    // read segment.arrivalCode
                    segmentArrivalCode = segment.getArrivalCode();
                    // read segment.needShowOperateBy
                    segmentNeedShowOperateBy = segment.needShowOperateBy();
                    // read segment.arrivalDayDiff
                    segmentArrivalDayDiff = segment.getArrivalDayDiff();
                    // read segment.displayStopOverTitle
                    segmentDisplayStopOverTitle = segment.getDisplayStopOverTitle();
                    // read segment.operateByContent
                    segmentOperateByContent = segment.getOperateByContent();
                    // read segment.stopOverAirport
                    segmentStopOverAirport = segment.getStopOverAirport();
                    // read segment.hasStopOver
                    segmentHasStopOver = segment.hasStopOver();
                    // read segment.displayAircraftTitle
                    segmentDisplayAircraftTitle = segment.getDisplayAircraftTitle();
                    // read segment.departureTime
                    segmentDepartureTime = segment.getDepartureTime();
                    // read segment.transitIcon
                    segmentTransitIcon = segment.getTransitIcon();
                    // read segment.displayDepartureDate
                    segmentDisplayDepartureDate = segment.getDisplayDepartureDate();
                    // read segment.aircraftType
                    segmentAircraftType = segment.getAircraftType();
                    // read segment.hasArriveDayDiff
                    segmentHasArriveDayDiff = segment.hasArriveDayDiff();
                    // read segment.displayBookingClass
                    segmentDisplayBookingClass = segment.getDisplayBookingClass();
                    // read segment.departureCode
                    segmentDepartureCode = segment.getDepartureCode();
                }
            // Each condition sets one of two branch bits in the local copy; here 0x200 when
            // isOperateByKa is true, 0x100 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(segmentIsOperateByKa) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x800 when needShowOperateBy is true, 0x400 otherwise.
                if(segmentNeedShowOperateBy) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // A stop-over sets 0x20 and 0x80, and 0x80 is the bit the later visa block checks.
                // Example: hasStopOver false gives 0x10 | 0x40, so that block is skipped.
                if(segmentHasStopOver) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 when hasArriveDayDiff is true, 0x4 otherwise.
                if(segmentHasArriveDayDiff) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The four booleans become visibility constants; a null segment leaves all four false,
            // so the Ka logo and mboundView10, 17 and 6 all go GONE.
            segmentIsOperateByKaViewVISIBLEViewGONE = ((segmentIsOperateByKa) ? (View.VISIBLE) : (View.GONE));
            segmentNeedShowOperateByViewVISIBLEViewGONE = ((segmentNeedShowOperateBy) ? (View.VISIBLE) : (View.GONE));
            segmentHasStopOverViewVISIBLEViewGONE = ((segmentHasStopOver) ? (View.VISIBLE) : (View.GONE));
            segmentHasArriveDayDiffViewVISIBLEViewGONE = ((segmentHasArriveDayDiff) ? (View.VISIBLE) : (View.GONE));
                // getDisplayODAirport receives the arrival and departure codes read above; for a
                // null segment it is not called and both airport texts stay null.
                if (segment != null) {
                    // read segment.getDisplayODAirport(segment.arrivalCode)
                    segmentDisplayODAirportArrivalCode = segment.getDisplayODAirport(segmentArrivalCode);
                    // read segment.getDisplayODAirport(segment.departureCode)
                    segmentDisplayODAirportDepartureCode = segment.getDisplayODAirport(segmentDepartureCode);
                }
        }
        // the visa requirement is only read when the segment has a stop-over
        if ((dirtyFlags & 0x80L) != 0) {
                if (segment != null) {
                    // read segment.isVisaRequired()
                    segmentVisaRequired = segment.isVisaRequired();
                }
        }
        // Second guard: the visa flag counts only with a stop-over. Example: hasStopOver true and
        // isVisaRequired true give VISIBLE for mboundView20; hasStopOver false forces false and
        // GONE whatever the segment would report.
        if ((dirtyFlags & 0x3L) != 0) {
                segmentVisaRequired = ((segmentHasStopOver) ? (segmentVisaRequired) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                // 0x2000 when a visa is required, 0x1000 otherwise.
                if(segmentVisaRequired) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            segmentVisaRequiredViewVISIBLEViewGONE = ((segmentVisaRequired) ? (View.VISIBLE) : (View.GONE));
        }
        // Every view is written on each 0x3 pass, null values included, so text from a previous
        // segment does not remain on screen.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so unchanged values cost no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvFlightSelectionOverlayMonth, segmentDisplayDepartureDate);
            // The icon resource id comes straight from getTransitIcon, and is 0 when segment is
            // null.
            com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel.setImageResource(this.ivFlightSelectionOverlayIcon, segmentTransitIcon);
            this.ivFlightSelectionOverlayKaLogo.setVisibility(segmentIsOperateByKaViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, segmentDisplayFlightNum);
            this.mboundView10.setVisibility(segmentNeedShowOperateByViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, segmentOperateByContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, segmentUpgradeWithMileTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, segmentDisplayAircraftTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, segmentUpgradeWithMileContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, segmentAircraftType);
            // Only the container's visibility follows hasStopOver; its texts in mboundView18 and
            // 19 are still set either way.
            this.mboundView17.setVisibility(segmentHasStopOverViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, segmentDisplayStopOverTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, segmentStopOverAirport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, segmentDisplayBookingClass);
            this.mboundView20.setVisibility(segmentVisaRequiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, segmentTransitVisaTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, segmentTransitVisaDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, segmentDepartureTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, segmentArrivalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, segmentArrivalDayDiff);
            // mboundView6 gets both its text and its visibility, so the day difference is written
            // even while it is hidden.
            this.mboundView6.setVisibility(segmentHasArriveDayDiffViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, segmentDisplayODAirportDepartureCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, segmentDisplayODAirportArrivalCode);
        }
        // The logo image, from CxUtils.getLanguageResId(), is set only when bit 0x2 is present,
        // meaning after invalidateAll; a setSegment alone changes the logo's visibility but not
        // its image.
        if ((dirtyFlags & 0x2L) != 0) {
            com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel.setImageResource(this.ivFlightSelectionOverlayKaLogo, com.jallenex.mobile.utils.CxUtils.getLanguageResId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
