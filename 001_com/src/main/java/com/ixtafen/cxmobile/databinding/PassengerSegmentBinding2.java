/*
 * Binds a PassengerSelectionItemDataModel to a flight segment row. The row shows flight number,
 * date, departure and arrival times, origin and destination codes, a transport icon, a travel
 * bubble, and two views toggled by whether this is the last segment. Only isSegmentListLastItem
 * and transportIcon are observed, through registration slots 0 and 1. Every other value comes from
 * a plain getter, read only when the model is replaced or the binding is invalidated. setViewModel
 * and the two change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots the bits, works out the dependent values and updates only the affected views.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixtafen.cxmobile.R;

public class PassengerSegmentBinding2 extends PassengerSelectionSegmentItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    /**
     * Slot 10; it is shown only for the last segment.
     */
    @NonNull
    private final android.view.View mboundView10;
    /**
     * Slot 2; it receives the segment flight number.
     */
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView2;
    /**
     * Slot 5; it receives the departure time.
     */
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView5;
    /**
     * Slot 6; its image comes from the transportIcon int.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Slot 8; it receives the arrival time.
     */
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView8;
    /**
     * Slot 9; it is hidden for the last segment, the opposite of mboundView10.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;

    public PassengerSegmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10, one for each view cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PassengerSegmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching the two cases in onFieldChange. Slots 3, 4, 7 and 1 become
        // the base class's ctFlightDate, ctFlightPort1, ctFlightPort2 and travelBubble.
        super(bindingComponent, root, 2
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[7]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[1]
            );
        this.ctFlightDate.setTag(null);
        this.ctFlightPort1.setTag(null);
        this.ctFlightPort2.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.jallenex.mobile.ui.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.jallenex.mobile.ui.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.travelBubble.setTag(null);
        setRootTag(root);
        // Forces the first pass to read and write every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which every mask below includes (0xd, 0xe and 0xc), so this one
                // bit refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the viewModel variable
        if (2 == variableId) {
            // Any other variable id returns false and leaves the model untouched.
            setViewModel((com.jallenex.mobile.dataModel.olci.checkInResponse.PassengerSelectionItemDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.dataModel.olci.checkInResponse.PassengerSelectionItemDataModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is flag 2, shared by all masks, so replacing the model re-reads both observables
            // and every plain getter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to dirty bit 0x1 and slot 1 to 0x2; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIsSegmentListLastItem((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTransportIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsSegmentListLastItem(androidx.databinding.ObservableBoolean ViewModelIsSegmentListLastItem, int fieldId) {
        // Only fieldId 0, the value-change notice, marks the row dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransportIcon(androidx.databinding.ObservableInt ViewModelTransportIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared atomically, so changes during the update start a new
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelSegmentDepartureDate = null;
        java.lang.String ViewModelSegmentOriginCode = null;
        androidx.databinding.ObservableBoolean ViewModelIsSegmentListLastItem = null;
        java.lang.String ViewModelNonTravelBubbleText = null;
        java.lang.String ViewModelSegmentFlightNumber = null;
        int ViewModelIsSegmentListLastItemViewVISIBLEViewGONE = 0;
        int ViewModelIsSegmentListLastItemViewGONEViewVISIBLE = 0;
        int ViewModelShowTravelBubbleViewVISIBLEViewGONE = 0;
        int ViewModelCheckTravelBubbleTextView2131099920TextView2131100070 = 0;
        java.lang.String ViewModelSegmentDepartureTime = null;
        com.jallenex.mobile.dataModel.olci.checkInResponse.PassengerSelectionItemDataModel ViewModel = mViewModel;
        androidx.databinding.ObservableInt ViewModelTransportIcon = null;
        boolean ViewModelShowTravelBubble = false;
        int ViewModelTransportIconGet = 0;
        java.lang.String ViewModelSegmentArrivalTime = null;
        boolean ViewModelCheckTravelBubble = false;
        java.lang.String ViewModelSegmentDestinationCode = null;
        boolean ViewModelIsSegmentListLastItemGet = false;
        java.lang.String ViewModelTravelBubbleText = null;
        java.lang.String ViewModelBubbleText = null;
        android.graphics.drawable.Drawable ViewModelCheckTravelBubbleTextDrawable2131231702TextDrawable2131231701 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is the isSegmentListLastItem bit 0x1 plus the model and full-refresh bits 0x4 |
            // 0x8.
            if ((dirtyFlags & 0xdL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.isSegmentListLastItem
                    ViewModelIsSegmentListLastItem = ViewModel.isSegmentListLastItem;
                }
                // Re-targets the slot-0 listener to the current observable, or removes it when the
                // model or the field is null.
                updateRegistration(0, ViewModelIsSegmentListLastItem);


                if (ViewModelIsSegmentListLastItem != null) {
                    // read ViewModel.isSegmentListLastItem.get()
                    ViewModelIsSegmentListLastItemGet = ViewModelIsSegmentListLastItem.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(ViewModelIsSegmentListLastItemGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read ViewModel.isSegmentListLastItem.get() ? View.GONE : View.VISIBLE
                ViewModelIsSegmentListLastItemViewGONEViewVISIBLE = ViewModelIsSegmentListLastItemGet ? View.GONE : View.VISIBLE;


                // read ViewModel.isSegmentListLastItem.get() ? View.VISIBLE : View.GONE
                ViewModelIsSegmentListLastItemViewVISIBLEViewGONE = ViewModelIsSegmentListLastItemGet ? View.VISIBLE : View.GONE;
            }
            // 0xe covers the transportIcon bit 0x2 together with the model and refresh bits.
            if ((dirtyFlags & 0xeL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.transportIcon
                    ViewModelTransportIcon = ViewModel.transportIcon;
                }
                updateRegistration(1, ViewModelTransportIcon);


                if (ViewModelTransportIcon != null) {
                    // read ViewModel.transportIcon.get()
                    ViewModelTransportIconGet = ViewModelTransportIcon.get();
                }
            }
            // 0xc has no observable bit, so these getters run only on a new model or invalidation.
            // A later change behind a getter on the same model stays off screen until setViewModel
            // or invalidateAll is called again.
            if ((dirtyFlags & 0xcL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.segmentArrivalTime
                    ViewModelSegmentArrivalTime = ViewModel.getSegmentArrivalTime();
                    // read ViewModel.segmentFlightNumber
                    ViewModelSegmentFlightNumber = ViewModel.getSegmentFlightNumber();
                    // read ViewModel.showTravelBubble
                    ViewModelShowTravelBubble = ViewModel.isShowTravelBubble();
                    // read ViewModel.segmentDepartureTime
                    ViewModelSegmentDepartureTime = ViewModel.getSegmentDepartureTime();
                    // read ViewModel.checkTravelBubble()
                    ViewModelCheckTravelBubble = ViewModel.checkTravelBubble();
                    // read ViewModel.segmentDepartureDate
                    ViewModelSegmentDepartureDate = ViewModel.getSegmentDepartureDate();
                    // read ViewModel.segmentDestinationCode
                    ViewModelSegmentDestinationCode = ViewModel.getSegmentDestinationCode();
                    // read ViewModel.segmentOriginCode
                    ViewModelSegmentOriginCode = ViewModel.getSegmentOriginCode();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(ViewModelShowTravelBubble) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // The branch taken here adds either 0x2000 or 0x1000 to the local copy of the
                // flags, and the two blocks below use that bit. So only the text for the chosen
                // bubble state is fetched: travelBubbleText when checkTravelBubble is true,
                // nonTravelBubbleText when it is false.
                if((dirtyFlags & 0xcL) != 0) {
                    if(ViewModelCheckTravelBubble) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // text color and background of the bubble depend on ViewModel.checkTravelBubble()
                ViewModelCheckTravelBubbleTextView2131099920TextView2131100070 = ViewModelCheckTravelBubble ? getColorFromResource(travelBubble, R.color.cx_travel_bubble_text) : getColorFromResource(travelBubble, R.color.cx_travel_bubble_off_text);
                // The background shape follows the same boolean as the text colour: the "on" shape
                // when checkTravelBubble is true, the "off" shape otherwise.
                ViewModelCheckTravelBubbleTextDrawable2131231702TextDrawable2131231701 = ViewModelCheckTravelBubble ? getDrawableFromResource(travelBubble, R.drawable.shape_travel_bubble_on) : getDrawableFromResource(travelBubble, R.drawable.shape_travel_bubble_off);


                // read ViewModel.showTravelBubble ? View.VISIBLE : View.GONE
                ViewModelShowTravelBubbleViewVISIBLEViewGONE = ViewModelShowTravelBubble ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if(ViewModel!= null) {
                    // read (ViewModel.travelBubbleText)
                    ViewModelTravelBubbleText = ViewModel.getTravelBubbleText();
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if(ViewModel!= null) {
                    // read (ViewModel.nonTravelBubbleText)
                    ViewModelNonTravelBubbleText = ViewModel.getNonTravelBubbleText();
                }
            }
            // Picks the text fetched above. With a null model both getters are skipped and the
            // bubble text ends up null.
            if ((dirtyFlags & 0xcL) != 0) {
                if (ViewModelCheckTravelBubble) {
                        ViewModelBubbleText = ViewModelTravelBubbleText;
                }
                else {
                        ViewModelBubbleText = ViewModelNonTravelBubbleText;
                }
            }
        }
        // Every value driven by a plain getter is written under the single 0xc mask, in one group:
        // the six text views, plus the bubble's background, text, colour and visibility.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctFlightDate, ViewModelSegmentDepartureDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctFlightPort1, ViewModelSegmentOriginCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctFlightPort2, ViewModelSegmentDestinationCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelSegmentFlightNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ViewModelSegmentDepartureTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ViewModelSegmentArrivalTime);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.travelBubble, ViewModelCheckTravelBubbleTextDrawable2131231702TextDrawable2131231701);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.travelBubble, ViewModelBubbleText);
                this.travelBubble.setTextColor(ViewModelCheckTravelBubbleTextView2131099920TextView2131100070);
        this.travelBubble.setVisibility(ViewModelShowTravelBubbleViewVISIBLEViewGONE);
        }
        // The two last-item views share the 0xd mask, so a change to isSegmentListLastItem updates
        // only these two.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView10.setVisibility(ViewModelIsSegmentListLastItemViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(ViewModelIsSegmentListLastItemViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The icon int is handed to a static helper on SeatMapLegendModel. The int stays 0
            // when the model or observable is null.
            com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel.setImageResource(this.mboundView6, ViewModelTransportIconGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.isSegmentListLastItem
        flag 1 (0x2L): ViewModel.transportIcon
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): ViewModel.isSegmentListLastItem.get() is false
        flag 5 (0x20L): ViewModel.isSegmentListLastItem.get() is true
        flag 6 (0x40L): ViewModel.isSegmentListLastItem.get() is false
        flag 7 (0x80L): ViewModel.isSegmentListLastItem.get() is true
        flag 8 (0x100L): ViewModel.checkTravelBubble() is false
        flag 9 (0x200L): ViewModel.checkTravelBubble() is true
        flag 10 (0x400L): ViewModel.checkTravelBubble() is false
        flag 11 (0x800L): ViewModel.checkTravelBubble() is true
        flag 12 (0x1000L): ViewModel.nonTravelBubbleText
        flag 13 (0x2000L): ViewModel.travelBubbleText
        flag 14 (0x4000L): ViewModel.showTravelBubble is false
        flag 15 (0x8000L): ViewModel.showTravelBubble is true
    flag mapping end*/
}
