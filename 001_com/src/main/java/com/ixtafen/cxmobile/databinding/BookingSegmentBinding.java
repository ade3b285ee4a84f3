/*
 * Keeps a booking segment layout in step with an expandable segment view model. Each observable
 * field of the model that the layout shows gets its own bit in a dirty mask. The change callbacks,
 * setViewModel and invalidateAll only set bits and request a rebind. executeBindings then takes
 * and clears the mask under the lock, re-reads and re-registers only the fields whose bits are
 * set, and pushes the values into the bound views. Two included child bindings receive one boolean
 * each and are invalidated, given the lifecycle owner and executed together with the parent. The
 * model's expanded flag picks the text and icon of the expand row, and tapping that row calls back
 * into the model through a cached click listener.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;

/**
 * Binds an ExpandableSegmentViewModel, held in the inherited mViewModel, to the segment layout. It
 * includes two child bindings, one for redemption status and one for on-hold status.
 */
public class BookingSegmentBinding extends AlertPanelBinding
{
    /**
     * Describes the two layouts included into the container at view slot 3; it is filled once in
     * the static block.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings locates views only by their binding tags, not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Expand row: it gets the click listener and is hidden when the model reports a single
     * segment.
     */
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * Text of the expand row, showing the more or less indicator string and the expand or collapse
     * icon.
     */
    @NonNull
    private final CustomTextView mboundView9;
    /**
     * Child binding taken from slot 10 of the mapped array; this binding only tells it whether the
     * booking is a redemption.
     */
    @Nullable
    private final RedemptionBinding mboundView31;
    /**
     * Child binding taken from slot 11; this binding only tells it whether the booking is on hold.
     */
    @Nullable
    private final OnHoldBinding mboundView32;
    /**
     * Shows the model's booking reference title.
     */
    @NonNull
    private final CustomTextView mboundView4;
    /**
     * Shows the model's booking reference.
     */
    @NonNull
    private final CustomTextView mboundView5;
    /**
     * List whose adapter comes straight from the model's adapter field.
     */
    @NonNull
    private final RecyclerView mboundView7;
    /**
     * Root of the layout; only its tag is cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Row whose visibility follows showFlightDate.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Container of the two included layouts; only its tag is cleared.
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Created on the first bind with a non-null model and reused afterwards; only the model it
     * points at changes.
     */
    private ViewModelClickListener mViewModelOnClickAndroidViewViewOnClickListener;
    // One bit per observed field, plus 0x1000 for the view model itself
    private long mDirtyFlags = -1L;
    
    static {
        // Twelve slots: ten views of this layout at 0 to 9 and the two included bindings at 10 and
        // 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Both layouts are included into the view at slot 3, and their bindings land at slots 10
        // and 11 of the mapped array, which the constructor casts to the child binding types.
        sIncludes.setIncludes(3, new String[] { "item_booking_segment_status_redemption", "item_booking_segment_status_on_hold" }, new int[] { 10, 11 }, new int[] { R.layout.item_booking_segment_status_redemption, R.layout.item_booking_segment_status_on_hold });
        sViewsWithIds = null;
    }
    
    /**
     * Maps the inflated view tree into a twelve-slot array using the include table, then hands
     * that array to the private constructor.
     */
    public BookingSegmentBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, BookingSegmentBinding.sIncludes, BookingSegmentBinding.sViewsWithIds));
    }
    
    /**
     * Takes each view out of the mapped array by slot and clears the tag used to find it.
     * setRootTag ties this binding to the root view, and invalidateAll comes last so the first
     * executeBindings pass reads every field against whatever model is set by then.
     */
    private BookingSegmentBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Passes the local field count 12, one for each observed field id 0 to 11, and the views
        // at slots 6 and 2 to the base binding.
        super(dataBindingComponent, view, 12, (CXRemarkPanel)array[6], (CustomTextView)array[2]);
        this.alertMessagePanel.setTag((Object)null);
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        (this.mboundView1 = (LinearLayout)array[1]).setTag((Object)null);
        (this.mboundView3 = (LinearLayout)array[3]).setTag((Object)null);
        // Slot 10 holds a child binding, not a view, so it is cast and registered as contained
        // instead of having its tag cleared.
        this.mboundView31 = (RedemptionBinding) array[10];
        this.setContainedBinding((ViewDataBinding)this.mboundView31);
        this.mboundView32 = (OnHoldBinding) array[11];
        this.setContainedBinding((ViewDataBinding)this.mboundView32);
        this.mboundView4 = (CustomTextView) array[4];
        this.mboundView4.setTag((Object)null);
        this.mboundView5 = (CustomTextView) array[5];
        this.mboundView5.setTag((Object)null);
        this.mboundView7 = (RecyclerView) array[7];
        this.mboundView7.setTag((Object)null);
        this.mboundView8 = (LinearLayout) array[8];
        this.mboundView8.setTag((Object)null);
        this.mboundView9 = (CustomTextView) array[9];
        this.mboundView9.setTag((Object)null);
        this.yearDivider.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Reached through onFieldChange for field id 10. Only notification id 0 marks bit 0x400 and
     * returns true, which lets the framework schedule a rebind. Any other id returns false and
     * leaves the flags alone. The callbacks below follow the same pattern, each with its own bit.
     */
    private boolean onBookingReferenceChanged(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Field id 1; bit 0x2 drives the booking reference title text.
     */
    private boolean onBookingReferenceTitleChanged(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Field id 6; bit 0x40 drives the alert panel content.
     */
    private boolean onDisruptionAlertMessageChanged(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Field id 8; bit 0x100 drives the text set on yearDivider.
     */
    private boolean onFlightDateChanged(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Field id 9; bit 0x200 drives the expand icon and the choice of indicator text.
     */
    private boolean onIsExpandedChanged(final ObservableBoolean observableBoolean, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Field id 7; bit 0x80 is passed on to the on-hold child binding.
     */
    private boolean onIsOnHoldChanged(final ObservableBoolean observableBoolean, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Field id 5; bit 0x20 is passed on to the redemption child binding.
     */
    private boolean onIsRedemptionBookingChanged(final ObservableBoolean observableBoolean, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Field id 2; bit 0x4 drives the alert panel's event listener.
     */
    private boolean onRemarkPanelListenerChanged(final ObservableField<CXRemarkPanel.RemarkPanelEventListener> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Field id 4; bit 0x10 drives the alert panel's visibility.
     */
    private boolean onShowDisruptionAlertChanged(final ObservableBoolean observableBoolean, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Field id 0; bit 0x1 drives the visibility of mboundView1.
     */
    private boolean onShowFlightDateChanged(final ObservableField<Boolean> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Field id 11; bit 0x800 matters only while the segment is expanded.
     */
    private boolean onShowLessIndicatorChanged(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Field id 3; bit 0x8 matters only while the segment is collapsed.
     */
    private boolean onShowMoreIndicatorChanged(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Each block reads one observable field only when its own bit, the model bit 0x1000 or the
     * invalidate bit 0x2000 is set. It re-registers that field under its id so later changes reach
     * onFieldChange. The setters at the end use the same masks, so views whose inputs did not
     * change are left untouched.
     */
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Copy and clear under the lock, so a change notified while this method runs sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so every block works against the same model.
        final com.jallenex.mobile.module.viewBooking.viewModel.ExpandableSegmentViewModel viewModel = this.mViewModel;
        String bookingReferenceTitleValue;
        CXRemarkPanel.RemarkPanelEventListener remarkPanelListenerValue;
        int alertVisibility;
        boolean isRedemptionBookingValue;
        String disruptionAlertMessageValue;
        boolean isOnHoldValue;
        com.jallenex.mobile.module.viewBooking.adapter.SegmentItemAdapter adapter;
        ViewModelClickListener viewModelClickListener;
        boolean isExpandedValue;
        String bookingReferenceValue;
        String flightDateValue;
        int flightDateVisibility;
        Drawable expandDrawable;
        int expandVisibility;
        // 0x3FFF covers bits 0x1 through 0x2000. When none of them is set, every setter below is
        // skipped as well, since each setter mask lies within 0x3FFF; the defaults in the else
        // branch only satisfy Java's definite assignment.
        if ((0x3FFFL & mDirtyFlags) != 0L) {
            // Mask 0x3001 is showFlightDate's own bit plus the model and invalidate bits; every
            // block below uses the same pattern with its own bit.
            final long n = mDirtyFlags & 0x3001L;
            if (n != 0L) {
                ObservableField<Boolean> showFlightDate;
                if (viewModel != null) {
                    showFlightDate = viewModel.showFlightDate;
                }
                else {
                    showFlightDate = null;
                }
                this.updateRegistration(0, showFlightDate);
                // A null field or null value unboxes to false, which hides the flight date row.
                final boolean showFlightDateValue = ViewDataBinding.safeUnbox(showFlightDate != null ? showFlightDate.get() : null);
                if (n != 0L) {
                    mDirtyFlags |= showFlightDateValue ? 524288L : 262144L;
                }
                // Example: showFlightDate holding Boolean.TRUE gives View.VISIBLE for mboundView1,
                // while null or FALSE gives View.GONE.
                if (!showFlightDateValue) {
                    flightDateVisibility = View.GONE;
                }
                else {
                    flightDateVisibility = View.VISIBLE;
                }
            }
            else {
                // Placeholder only, because the matching setter is guarded by the same 0x3001
                // mask.
                flightDateVisibility = 0;
            }
            if ((mDirtyFlags & 0x3002L) != 0L) {
                ObservableField<String> bookingReferenceTitle;
                if (viewModel != null) {
                    bookingReferenceTitle = viewModel.bookingReferenceTitle;
                }
                else {
                    bookingReferenceTitle = null;
                }
                this.updateRegistration(1, bookingReferenceTitle);
                if (bookingReferenceTitle != null) {
                    bookingReferenceTitleValue = bookingReferenceTitle.get();
                }
                else {
                    bookingReferenceTitleValue = null;
                }
            }
            else {
                bookingReferenceTitleValue = null;
            }
            if ((mDirtyFlags & 0x3004L) != 0L) {
                ObservableField<CXRemarkPanel.RemarkPanelEventListener> remarkPanelListener;
                if (viewModel != null) {
                    remarkPanelListener = viewModel.remarkPanelListener;
                }
                else {
                    remarkPanelListener = null;
                }
                this.updateRegistration(2, remarkPanelListener);
                if (remarkPanelListener != null) {
                    remarkPanelListenerValue = remarkPanelListener.get();
                }
                else {
                    remarkPanelListenerValue = null;
                }
            }
            else {
                remarkPanelListenerValue = null;
            }
            // Alert visibility follows showDisruptionAlert; a null field counts as false and hides
            // the panel.
            final long n4 = mDirtyFlags & 0x3010L;
            if (n4 != 0L) {
                ObservableBoolean showDisruptionAlert;
                if (viewModel != null) {
                    showDisruptionAlert = viewModel.showDisruptionAlert;
                }
                else {
                    showDisruptionAlert = null;
                }
                this.updateRegistration(4, showDisruptionAlert);
                boolean showDisruptionAlertValue;
                if (showDisruptionAlert != null) {
                    showDisruptionAlertValue = showDisruptionAlert.get();
                }
                else {
                    showDisruptionAlertValue = false;
                }
                if (n4 != 0L) {
                    mDirtyFlags |= showDisruptionAlertValue ? 8388608L : 4194304L;
                }
                if (!showDisruptionAlertValue) {
                    alertVisibility = View.GONE;
                }
                else {
                    alertVisibility = View.VISIBLE;
                }
            }
            else {
                alertVisibility = 0;
            }
            // A missing field counts as a non-redemption booking.
            if ((mDirtyFlags & 0x3020L) != 0L) {
                ObservableBoolean isRedemptionBooking;
                if (viewModel != null) {
                    isRedemptionBooking = viewModel.isRedemptionBooking;
                }
                else {
                    isRedemptionBooking = null;
                }
                this.updateRegistration(5, isRedemptionBooking);
                if (isRedemptionBooking != null) {
                    isRedemptionBookingValue = isRedemptionBooking.get();
                }
                else {
                    isRedemptionBookingValue = false;
                }
            }
            else {
                isRedemptionBookingValue = false;
            }
            if ((mDirtyFlags & 0x3040L) != 0L) {
                ObservableField<String> disruptionAlertMessage;
                if (viewModel != null) {
                    disruptionAlertMessage = viewModel.disruptionAlertMessage;
                }
                else {
                    disruptionAlertMessage = null;
                }
                this.updateRegistration(6, disruptionAlertMessage);
                if (disruptionAlertMessage != null) {
                    disruptionAlertMessageValue = disruptionAlertMessage.get();
                }
                else {
                    disruptionAlertMessageValue = null;
                }
            }
            else {
                disruptionAlertMessageValue = null;
            }
            // A missing field counts as not on hold.
            if ((mDirtyFlags & 0x3080L) != 0L) {
                ObservableBoolean isOnHold;
                if (viewModel != null) {
                    isOnHold = viewModel.isOnHold;
                }
                else {
                    isOnHold = null;
                }
                this.updateRegistration(7, isOnHold);
                if (isOnHold != null) {
                    isOnHoldValue = isOnHold.get();
                }
                else {
                    isOnHoldValue = false;
                }
            }
            else {
                isOnHoldValue = false;
            }
            // Adapter, click listener and the single-segment test are not observable fields, so
            // they are refreshed only when the model is replaced or everything is invalidated. A
            // later change to viewModel.adapter alone does not reach the RecyclerView.
            final long n12 = mDirtyFlags & 0x3000L;
            if (n12 != 0L) {
                boolean singleSegment;
                if (viewModel != null) {
                    adapter = viewModel.adapter;
                    // The listener is created once and only re-pointed at the current model on
                    // later binds.
                    ViewModelClickListener listener = this.mViewModelOnClickAndroidViewViewOnClickListener;
                    if (listener == null) {
                        listener = new ViewModelClickListener();
                        this.mViewModelOnClickAndroidViewViewOnClickListener = listener;
                    }
                    viewModelClickListener = listener.setValue(viewModel);
                    singleSegment = viewModel.isSingleSegment();
                }
                else {
                    // With no model, the list loses its adapter and the row loses its click
                    // handler, while the row itself stays visible.
                    adapter = null;
                    viewModelClickListener = null;
                    singleSegment = false;
                }
                if (n12 != 0L) {
                    mDirtyFlags |= singleSegment ? 2097152L : 1048576L;
                }
                // isSingleSegment true gives View.GONE for mboundView8, false gives View.VISIBLE.
                if (singleSegment) {
                    expandVisibility = View.GONE;
                }
                else {
                    expandVisibility = View.VISIBLE;
                }
            }
            else {
                adapter = null;
                viewModelClickListener = null;
                expandVisibility = 0;
            }
            // The flight date string is written to yearDivider.
            if ((mDirtyFlags & 0x3100L) != 0L) {
                ObservableField<String> flightDate;
                if (viewModel != null) {
                    flightDate = viewModel.flightDate;
                }
                else {
                    flightDate = null;
                }
                this.updateRegistration(8, flightDate);
                if (flightDate != null) {
                    flightDateValue = flightDate.get();
                }
                else {
                    flightDateValue = null;
                }
            }
            else {
                flightDateValue = null;
            }
            // Mask 0x3A08 re-reads isExpanded when its own bit 0x200, either indicator bit 0x8 or
            // 0x800, or the model or invalidate bit is set, because the expand text depends on all
            // three fields.
            final long n17 = mDirtyFlags & 0x3A08L;
            if (n17 != 0L) {
                ObservableBoolean isExpanded;
                if (viewModel != null) {
                    isExpanded = viewModel.isExpanded;
                }
                else {
                    isExpanded = null;
                }
                this.updateRegistration(9, isExpanded);
                if (isExpanded != null) {
                    isExpandedValue = isExpanded.get();
                }
                else {
                    isExpandedValue = false;
                }
                // Sets the local-only branch bit 0x8000 for expanded or 0x4000 for collapsed;
                // these bits never reach the field and select which indicator block below runs.
                if (n17 != 0L) {
                    if (isExpandedValue) {
                        mDirtyFlags |= 0x8000L;
                    }
                    else {
                        mDirtyFlags |= 0x4000L;
                    }
                }
                // The icon depends only on isExpanded, so it is reloaded for 0x200, 0x1000 or
                // 0x2000, but not when only an indicator string changed. This check and the same
                // mask at the setter keep the null placeholder off the view in that case.
                if ((mDirtyFlags & 0x3200L) != 0L) {
                    mDirtyFlags |= isExpandedValue ? 131072L : 65536L;
                }
                if ((mDirtyFlags & 0x3200L) != 0L) {
                    // Expanded selects ic_segment_collapse and collapsed selects
                    // ic_segment_expand, resolved through mboundView9.
                    expandDrawable = ViewDataBinding.getDrawableFromResource(this.mboundView9, isExpandedValue ? R.drawable.ic_segment_collapse : R.drawable.ic_segment_expand);
                }
                else {
                    expandDrawable = null;
                }
            }
            else {
                // These placeholders are never used, because expandTextFlags uses the same 0x3A08
                // mask and is then zero.
                expandDrawable = null;
                isExpandedValue = false;
            }
            if ((0x3400L & mDirtyFlags) != 0L) {
                ObservableField<String> bookingReference;
                if (viewModel != null) {
                    bookingReference = viewModel.bookingReference;
                }
                else {
                    bookingReference = null;
                }
                this.updateRegistration(10, bookingReference);
                if (bookingReference != null) {
                    bookingReferenceValue = bookingReference.get();
                }
                else {
                    bookingReferenceValue = null;
                }
            }
            else {
                bookingReferenceValue = null;
            }
        }
        else {
            flightDateVisibility = 0;
            bookingReferenceValue = null;
            expandDrawable = null;
            remarkPanelListenerValue = null;
            bookingReferenceTitleValue = null;
            disruptionAlertMessageValue = null;
            isOnHoldValue = false;
            alertVisibility = 0;
            isRedemptionBookingValue = false;
            adapter = null;
            viewModelClickListener = null;
            expandVisibility = 0;
            isExpandedValue = false;
            flightDateValue = null;
        }
        // Read only when collapsed (0x4000), so only in that state is showMoreIndicator registered
        // under id 3 during this pass.
        String showMoreIndicatorValue;
        if ((mDirtyFlags & 0x4000L) != 0L) {
            ObservableField<String> showMoreIndicator;
            if (viewModel != null) {
                showMoreIndicator = viewModel.showMoreIndicator;
            }
            else {
                showMoreIndicator = null;
            }
            this.updateRegistration(3, showMoreIndicator);
            if (showMoreIndicator != null) {
                showMoreIndicatorValue = showMoreIndicator.get();
            }
            else {
                showMoreIndicatorValue = null;
            }
        }
        else {
            showMoreIndicatorValue = null;
        }
        String expandText;
        // Read only when expanded (0x8000); its value goes straight into expandText and stays
        // there.
        if ((mDirtyFlags & 0x8000L) != 0L) {
            ObservableField<String> showLessIndicator;
            if (viewModel != null) {
                showLessIndicator = viewModel.showLessIndicator;
            }
            else {
                showLessIndicator = null;
            }
            this.updateRegistration(11, showLessIndicator);
            if (showLessIndicator != null) {
                expandText = showLessIndicator.get();
            }
            else {
                expandText = null;
            }
        }
        else {
            expandText = null;
        }
        // Expanded shows the "less" text, collapsed the "more" text
        final long expandTextFlags = mDirtyFlags & 0x3A08L;
        // Example: isExpanded false sets 0x4000, so expandText starts as null and is replaced by
        // the show-more string. isExpanded true sets 0x8000, and the show-less string read above
        // stays.
        if (expandTextFlags != 0L) {
            if (!isExpandedValue) {
                expandText = showMoreIndicatorValue;
            }
        }
        else {
            // Outside the 0x3A08 mask the text setter is skipped, so this null never reaches the
            // view.
            expandText = null;
        }
        // The setters run after all reads, each only when one of its inputs' bits was set.
        if ((mDirtyFlags & 0x3040L) != 0x0L) {
            this.alertMessagePanel.setRemarkPanelContent(disruptionAlertMessageValue);
        }
        if ((mDirtyFlags & 0x3004L) != 0x0L) {
            this.alertMessagePanel.setRemarkPanelEventListener(remarkPanelListenerValue);
        }
        if ((mDirtyFlags & 0x3010L) != 0x0L) {
            this.alertMessagePanel.setVisibility(alertVisibility);
        }
        if ((mDirtyFlags & 0x3001L) != 0x0L) {
            this.mboundView1.setVisibility(flightDateVisibility);
        }
        // The child bindings only get their variable here; their own views update when they are
        // executed at the end.
        if ((mDirtyFlags & 0x3020L) != 0x0L) {
            this.mboundView31.setIsRedemption(isRedemptionBookingValue);
        }
        if ((mDirtyFlags & 0x3080L) != 0x0L) {
            this.mboundView32.setIsOnHold(isOnHoldValue);
        }
        if ((mDirtyFlags & 0x3002L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView4, bookingReferenceTitleValue);
        }
        if ((mDirtyFlags & 0x3400L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView5, bookingReferenceValue);
        }
        // Adapter, click listener and row visibility share the 0x3000 mask and are always applied
        // together.
        if ((mDirtyFlags & 0x3000L) != 0x0L) {
            this.mboundView7.setAdapter(adapter);
            this.mboundView8.setOnClickListener(viewModelClickListener);
            this.mboundView8.setVisibility(expandVisibility);
        }
        if ((mDirtyFlags & 0x3200L) != 0x0L) {
            TextViewBindingAdapter.setDrawableLeft(this.mboundView9, expandDrawable);
        }
        // Reuses the mask captured before the setters, so the text is written exactly when it was
        // computed.
        if (expandTextFlags != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView9, expandText);
        }
        if ((mDirtyFlags & 0x3100L) != 0x0L) {
            TextViewBindingAdapter.setText(this.yearDivider, flightDateValue);
        }
        // Runs any pending bindings of the two children now, after their variables were set above.
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.mboundView31);
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.mboundView32);
    }
    
    /**
     * Pending if any bit is set here or if either child still has work; the lock covers only this
     * binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView31.hasPendingBindings()) {
            return true;
        }
        return this.mboundView32.hasPendingBindings();
    }
    
    /**
     * Replaces the whole mask with 0x2000 alone, which every block's mask includes, so the next
     * pass re-reads all fields. The children are invalidated too, and a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8192L;
        }
        this.mboundView31.invalidateAll();
        this.mboundView32.invalidateAll();
        this.requestRebind();
    }
    
    /**
     * Maps a local field id, as given to updateRegistration in executeBindings, to its change
     * callback, so these ids must match those registrations. Ids 3 and 11 are the two indicator
     * strings and id 9 is the expanded flag. Unknown ids return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 11: {
                return this.onShowLessIndicatorChanged((ObservableField<String>)o, n2);
            }
            case 10: {
                return this.onBookingReferenceChanged((ObservableField<String>)o, n2);
            }
            case 9: {
                return this.onIsExpandedChanged((ObservableBoolean)o, n2);
            }
            case 8: {
                return this.onFlightDateChanged((ObservableField<String>)o, n2);
            }
            case 7: {
                return this.onIsOnHoldChanged((ObservableBoolean)o, n2);
            }
            case 6: {
                return this.onDisruptionAlertMessageChanged((ObservableField<String>)o, n2);
            }
            case 5: {
                return this.onIsRedemptionBookingChanged((ObservableBoolean)o, n2);
            }
            case 4: {
                return this.onShowDisruptionAlertChanged((ObservableBoolean)o, n2);
            }
            case 3: {
                return this.onShowMoreIndicatorChanged((ObservableField<String>)o, n2);
            }
            case 2: {
                return this.onRemarkPanelListenerChanged((ObservableField<CXRemarkPanel.RemarkPanelEventListener>)o, n2);
            }
            case 1: {
                return this.onBookingReferenceTitleChanged((ObservableField<String>)o, n2);
            }
            case 0: {
                return this.onShowFlightDateChanged((ObservableField<Boolean>)o, n2);
            }
        }
    }
    
    /**
     * Forwards the owner to both child bindings so they observe under the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView31.setLifecycleOwner(lifecycleOwner);
        this.mboundView32.setLifecycleOwner(lifecycleOwner);
    }
    
    /**
     * Only variable id 2, the view model, is accepted; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        if (2 != n) {
            return false;
        }
        // The object is cast without a check, so a value of another type fails with
        // ClassCastException.
        this.setViewModel((com.jallenex.mobile.module.viewBooking.viewModel.ExpandableSegmentViewModel)o);
        return true;
    }
    
    /**
     * Stores the model in the inherited field and sets 0x1000, which every block's mask includes,
     * so the next pass re-reads and re-registers all fields against it. With null, the flight date
     * row and the alert are hidden, the texts become null, and there is no adapter or click
     * listener.
     */
    public void setViewModel(@Nullable final com.jallenex.mobile.module.viewBooking.viewModel.ExpandableSegmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        // notifyPropertyChanged(2) reports the variable change to observers of this binding, and
        // requestRebind schedules executeBindings.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    /**
     * Click listener bound to the expand row; it holds one model reference that setValue replaces.
     */
    public static class ViewModelClickListener implements View.OnClickListener
    {
        private com.jallenex.mobile.module.viewBooking.viewModel.ExpandableSegmentViewModel value;
        
        @Override
        public void onClick(final View view) {
            // Delegates the tap, with the tapped view, to the model's onExpandClicked; the
            // listener is only attached while a non-null model is set.
            this.value.onExpandClicked(view);
        }
        
        /**
         * Stores the model and returns the listener, so the result can be passed straight to
         * setOnClickListener.
         */
        public ViewModelClickListener setValue(final com.jallenex.mobile.module.viewBooking.viewModel.ExpandableSegmentViewModel value) {
            this.value = value;
            // A null view model means no click listener at all
            return value == null ? null : this;
        }
    }
}
