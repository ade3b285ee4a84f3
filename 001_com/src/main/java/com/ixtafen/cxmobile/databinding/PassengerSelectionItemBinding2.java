/*
 * Fills one passenger row (checkbox image and visibility, passenger name with status text, ID,
 * infant name, divider visibility and name colour) from a PassengerSelectionItemDataModel, a
 * PassengersModel and the BookingSession singleton. Setters, and listeners on the item model's
 * seven ObservableBoolean fields and on the PassengersModel, only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, recomputes just the
 * values whose masks match, and writes them to the views. Bit 0x1000 marks a full refresh and is
 * included in each mask that gates a view update. Bits from 0x2000 upward are set during
 * executeBindings itself to record which branch of a condition was taken, so later steps know
 * which values to read.
 */
package com.ixtafen.cxmobile.databinding;

import session.BookingSession;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.jallenex.mobile.dataModel.olci.checkInResponse.PassengerSelectionItemDataModel;
import com.jallenex.mobile.dataModel.viewBooking.PassengersModel;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.utils.MetadataHelper;

/**
 * Holds the dirty-bit state and the binding logic, while the model fields it reads (mViewModel,
 * mPaxViewModel) and the view fields it writes are inherited from PassengerSelectionItemBinding.
 */
public class PassengerSelectionItemBinding2 extends PassengerSelectionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to fixed slots 6 and 7 of the
        // eight-entry bindings array, after the bound views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlOlciPaxSelectionInfo, 6);
        sViewsWithIds.put(R.id.tvNotAllowCheckInNotice, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView5;

    public PassengerSelectionItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the views indexed by slot, and
        // the private constructor then hands them to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PassengerSelectionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange;
        // the RelativeLayout and notice text in slots 6 and 7 are passed up but never updated by
        // this class.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[7]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            );
        // Clears the tags on the bound views after mapping, tags the root with this binding, and
        // finally calls invalidateAll to schedule the first full bind.
        this.ivCheckBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvInfantName.setTag(null);
        this.tvPaxID.setTag(null);
        this.tvPaxName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Pending-change bits, guarded by synchronized(this) because setters and observable callbacks
     * may run on a thread other than the one running executeBindings; the -1 start value is
     * replaced by 0x1000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x1000 alone already reaches every view update, so
                // any bits it overwrites would have been recomputed anyway.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit, including the full-refresh bit, is still waiting for
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its numeric id to the matching setter and returns false for ids
        // this layout does not declare, so the caller can tell the value was ignored; a wrong
        // object type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (77 == variableId) {
            setCxApplication((com.jallenex.mobile.CXMobileApplication) variable);
        }
        else if (142 == variableId) {
            setAppDataUtils((com.jallenex.mobile.utils.MetadataHelper) variable);
        }
        else if (176 == variableId) {
            setPaxViewModel((com.jallenex.mobile.dataModel.viewBooking.PassengersModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.jallenex.mobile.dataModel.olci.checkInResponse.PassengerSelectionItemDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCxApplication(@Nullable com.jallenex.mobile.CXMobileApplication CxApplication) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read this field.
        this.mCxApplication = CxApplication;
    }
    public void setAppDataUtils(@Nullable com.jallenex.mobile.utils.MetadataHelper AppDataUtils) {
        // Same as setCxApplication, stored only and not read by executeBindings.
        this.mAppDataUtils = AppDataUtils;
    }
    @Override
    public void setPaxViewModel(@Nullable com.jallenex.mobile.dataModel.viewBooking.PassengersModel PaxViewModel) {
        // updateRegistration(7, ...) moves the slot-7 listener to the new model, or drops it for
        // null, so later changes arrive through onFieldChange case 7; bit 0x80 then refreshes both
        // the name text and the staff colour path.
        updateRegistration(7, PaxViewModel);
        this.mPaxViewModel = PaxViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    /**
     * No registration happens here, because the item model's observable fields are registered in
     * executeBindings, slots 0 to 6, as they are read. Bit 0x400 is in every view-update mask
     * except 0x1880, so a new item model refreshes all views but the name colour.
     */
    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.dataModel.olci.checkInResponse.PassengerSelectionItemDataModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot passed to
     * updateRegistration and picks the handler and cast. A true result makes the framework request
     * a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMaskingPassengerName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsCheckboxVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsPassengerListLastItem((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsSelectable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowInfantName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsMaskingInfantName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePaxViewModel((com.jallenex.mobile.dataModel.viewBooking.PassengersModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMaskingPassengerName(androidx.databinding.ObservableBoolean ViewModelIsMaskingPassengerName, int fieldId) {
        // For an ObservableBoolean only fieldId 0, a whole-object change, is acted on. The
        // handlers below follow the same pattern, each with its own bit: slot 1 sets 0x2, 2 sets
        // 0x4, 3 sets 0x8, 4 sets 0x10, 5 sets 0x20, 6 sets 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckboxVisible(androidx.databinding.ObservableBoolean ViewModelIsCheckboxVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPassengerListLastItem(androidx.databinding.ObservableBoolean ViewModelIsPassengerListLastItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaxViewModel(com.jallenex.mobile.dataModel.viewBooking.PassengersModel PaxViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectable(androidx.databinding.ObservableBoolean ViewModelIsSelectable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowInfantName(androidx.databinding.ObservableBoolean ViewModelIsShowInfantName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMaskingInfantName(androidx.databinding.ObservableBoolean ViewModelIsMaskingInfantName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost; the local copy also
        // collects the branch bits set below.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Model references are read once so the whole pass works from one consistent pair even if
        // a setter replaces them meanwhile.
        PassengersModel paxViewModel = mPaxViewModel;
        PassengerSelectionItemDataModel viewModel = mViewModel;
        java.lang.String paxViewModelStaffCheckInStatus = null;
        java.lang.String viewModelPassengerName = null;
        java.lang.String viewModelPassengerNamePaxViewModelStaffCheckInStatus = null;
        java.lang.String viewModelPassengerID = null;
        java.lang.String viewModelPassengerInfantName = null;
        ObservableBoolean viewModelIsMaskingPassengerName = null;
        boolean viewModelIsMaskingPassengerNameGet = false;
        ObservableBoolean viewModelIsCheckboxVisible = null;
        boolean viewModelIsCheckboxVisibleGet = false;
        int viewModelIsCheckboxVisibleViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsSelected = null;
        boolean viewModelIsSelectedGet = false;
        ObservableBoolean viewModelIsPassengerListLastItem = null;
        boolean viewModelIsPassengerListLastItemGet = false;
        int viewModelIsPassengerListLastItemViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsShowInfantName = null;
        boolean viewModelIsShowInfantNameGet = false;
        int viewModelIsShowInfantNameViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsMaskingInfantName = null;
        boolean viewModelIsMaskingInfantNameGet = false;
        ObservableBoolean viewModelIsSelectable = null;
        boolean viewModelIsSelectableGet = false;
        Drawable viewModelIsSelectableDrawable = null;
        Drawable viewModelIsSelectedDrawable = null;
        boolean paxViewModelIsInPaxSelectionPage = false;
        boolean staffBookingInPaxSelectionPage = false;
        boolean paxViewModelIsCheckedIn = false;
        boolean paxViewModelIsStandBy = false;
        boolean paxViewModelIsCheckedInOrStandBy = false;
        int paxViewModelIsCheckedInOrStandByColor = 0;
        int tvPaxNameTextColor = 0;

        // Staff-booking state comes from the BookingSession singleton, which is not observed. It
        // is re-read only when paxViewModel changes (0x80 or 0x800) or on a full refresh.
        // 0x10000000 records true and 0x8000000 records false.
        if ((dirtyFlags & 0x1880L) != 0) {
            // read BookingSession.getInstance().isStaffBooking()
            if (BookingSession.getInstance().isStaffBooking()) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
        }
        // The staff check-in status feeds the name text, so it is read for the same bits as that
        // text: full refresh, new item model, or pax model change.
        if ((dirtyFlags & 0x1480L) != 0) {

                if (paxViewModel != null) {
                    // read paxViewModel.getStaffCheckInStatus()
                    paxViewModelStaffCheckInStatus = paxViewModel.getStaffCheckInStatus();
                }
        }
        // 0x14ff groups every input that depends on the item model, its observables or the pax
        // model; each nested block narrows the test to its own bits.
        if ((dirtyFlags & 0x14ffL) != 0) {

                if ((dirtyFlags & 0x1480L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getPassengerName()
                            viewModelPassengerName = viewModel.getPassengerName();
                        }
                        // Name and status are joined with no separator; for example, name "A" and
                        // status "B" give "AB".
                        viewModelPassengerNamePaxViewModelStaffCheckInStatus = viewModelPassengerName + paxViewModelStaffCheckInStatus;
                }
                if ((dirtyFlags & 0x1401L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isMaskingPassengerName
                            viewModelIsMaskingPassengerName = viewModel.isMaskingPassengerName;
                        }
                        // Registering slot 0 on the current observable swaps the listener when the
                        // item model has been replaced; a null field unregisters it and the flag
                        // stays false.
                        updateRegistration(0, viewModelIsMaskingPassengerName);


                        if (viewModelIsMaskingPassengerName != null) {
                            // read viewModel.isMaskingPassengerName.get()
                            viewModelIsMaskingPassengerNameGet = viewModelIsMaskingPassengerName.get();
                        }
                }
                // A false or missing flag gives View.GONE, so the checkbox takes no space rather
                // than staying as an invisible gap.
                if ((dirtyFlags & 0x1402L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isCheckboxVisible
                            viewModelIsCheckboxVisible = viewModel.isCheckboxVisible;
                        }
                        updateRegistration(1, viewModelIsCheckboxVisible);


                        if (viewModelIsCheckboxVisible != null) {
                            // read viewModel.isCheckboxVisible.get()
                            viewModelIsCheckboxVisibleGet = viewModelIsCheckboxVisible.get();
                        }
                    if((dirtyFlags & 0x1402L) != 0) {
                        if(viewModelIsCheckboxVisibleGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read viewModel.isCheckboxVisible ? View.VISIBLE : View.GONE
                        viewModelIsCheckboxVisibleViewVISIBLEViewGONE = ((viewModelIsCheckboxVisibleGet) ? (View.VISIBLE) : (View.GONE));
                }
                // Passenger ID and infant name are plain getters with no listener, so they change
                // on screen only when a new item model is set or on a full refresh.
                if ((dirtyFlags & 0x1400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getPassengerID()
                            viewModelPassengerID = viewModel.getPassengerID();
                            // read viewModel.getPassengerInfantName()
                            viewModelPassengerInfantName = viewModel.getPassengerInfantName();
                        }
                }
                // Mask 0x1414 also contains the isSelectable bit 0x10, so a change in
                // selectability re-reads isSelected and rebuilds the checkbox image; when the item
                // is selected, bit 0x40000 tells the later block to read isSelectable.
                if ((dirtyFlags & 0x1414L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSelected
                            viewModelIsSelected = viewModel.isSelected;
                        }
                        updateRegistration(2, viewModelIsSelected);


                        if (viewModelIsSelected != null) {
                            // read viewModel.isSelected.get()
                            viewModelIsSelectedGet = viewModelIsSelected.get();
                        }
                    if((dirtyFlags & 0x1414L) != 0) {
                        if(viewModelIsSelectedGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                // The last-item flag drives the visibility of the plain View in slot 5
                // (mboundView5) further down.
                if ((dirtyFlags & 0x1408L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPassengerListLastItem
                            viewModelIsPassengerListLastItem = viewModel.isPassengerListLastItem;
                        }
                        updateRegistration(3, viewModelIsPassengerListLastItem);


                        if (viewModelIsPassengerListLastItem != null) {
                            // read viewModel.isPassengerListLastItem.get()
                            viewModelIsPassengerListLastItemGet = viewModelIsPassengerListLastItem.get();
                        }
                    if((dirtyFlags & 0x1408L) != 0) {
                        if(viewModelIsPassengerListLastItemGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read viewModel.isPassengerListLastItem ? View.VISIBLE : View.GONE
                        viewModelIsPassengerListLastItemViewVISIBLEViewGONE = ((viewModelIsPassengerListLastItemGet) ? (View.VISIBLE) : (View.GONE));
                }
                // Decides only whether the infant name line is shown; its text is set separately
                // under 0x1400.
                if ((dirtyFlags & 0x1420L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowInfantName
                            viewModelIsShowInfantName = viewModel.isShowInfantName;
                        }
                        updateRegistration(5, viewModelIsShowInfantName);


                        if (viewModelIsShowInfantName != null) {
                            // read viewModel.isShowInfantName.get()
                            viewModelIsShowInfantNameGet = viewModelIsShowInfantName.get();
                        }
                    if((dirtyFlags & 0x1420L) != 0) {
                        if(viewModelIsShowInfantNameGet) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // read viewModel.isShowInfantName ? View.VISIBLE : View.GONE
                        viewModelIsShowInfantNameViewVISIBLEViewGONE = ((viewModelIsShowInfantNameGet) ? (View.VISIBLE) : (View.GONE));
                }
                // Only the boolean is kept here; ViewBinder.maskControl receives it for
                // tvInfantName further down.
                if ((dirtyFlags & 0x1440L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isMaskingInfantName
                            viewModelIsMaskingInfantName = viewModel.isMaskingInfantName;
                        }
                        updateRegistration(6, viewModelIsMaskingInfantName);


                        if (viewModelIsMaskingInfantName != null) {
                            // read viewModel.isMaskingInfantName.get()
                            viewModelIsMaskingInfantNameGet = viewModelIsMaskingInfantName.get();
                        }
                }
        }
        // the selectable check is only evaluated when the item is selected
        if ((dirtyFlags & 0x40000L) != 0) {

                // Slot 4 is registered only on passes where the item is selected, because this
                // block runs only under 0x40000.
                if (viewModel != null) {
                    // read viewModel.isSelectable
                    viewModelIsSelectable = viewModel.isSelectable;
                }
                updateRegistration(4, viewModelIsSelectable);


                if (viewModelIsSelectable != null) {
                    // read viewModel.isSelectable.get()
                    viewModelIsSelectableGet = viewModelIsSelectable.get();
                }
            if((dirtyFlags & 0x40000L) != 0) {
                if(viewModelIsSelectableGet) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // Example: a selected, selectable item gets general_selected_tick_button; a
                // selected item that is not selectable gets general_checkbox_unselectable.
                viewModelIsSelectableDrawable = getDrawableFromResource(this.ivCheckBox, viewModelIsSelectableGet ? R.drawable.general_selected_tick_button : R.drawable.general_checkbox_unselectable);
        }
        // isInPaxSelectionPage is read only for a staff booking (bit 0x10000000); otherwise it
        // stays false, which the staff check below ignores anyway.
        if ((dirtyFlags & 0x10000000L) != 0) {

                if (paxViewModel != null) {
                    // read paxViewModel.isInPaxSelectionPage()
                    paxViewModelIsInPaxSelectionPage = paxViewModel.isInPaxSelectionPage();
                }
        }
        if ((dirtyFlags & 0x1414L) != 0) {

                // An unselected row always shows general_unselected_tick_button whatever
                // isSelectable holds, since viewModelIsSelectableDrawable is built only when
                // selected.
                viewModelIsSelectedDrawable = viewModelIsSelectedGet ? viewModelIsSelectableDrawable : getDrawableFromResource(this.ivCheckBox, R.drawable.general_unselected_tick_button);
        }
        // Staff booking and selection page together choose the colour path: 0x40000000 when both
        // hold, 0x20000000 otherwise.
        if ((dirtyFlags & 0x1880L) != 0) {

                // read BookingSession.getInstance().isStaffBooking() ? paxViewModel.isInPaxSelectionPage() : false
                staffBookingInPaxSelectionPage = BookingSession.getInstance().isStaffBooking() ? paxViewModelIsInPaxSelectionPage : false;
            if((dirtyFlags & 0x1880L) != 0) {
                if(staffBookingInPaxSelectionPage) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        // Check-in state is read only for a staff booking in the selection page; in every other
        // case it stays false and is not used.
        if ((dirtyFlags & 0x40000000L) != 0) {

                if (paxViewModel != null) {
                    // read paxViewModel.isCheckedIn()
                    paxViewModelIsCheckedIn = paxViewModel.isCheckedIn();
                }
            if((dirtyFlags & 0x40000000L) != 0) {
                if(paxViewModelIsCheckedIn) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // Stand-by is read only when the passenger is not checked in (0x2000000), because a
        // checked-in passenger already decides the colour.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (paxViewModel != null) {
                    // read paxViewModel.isStandBy()
                    paxViewModelIsStandBy = paxViewModel.isStandBy();
                }
        }
        // Combines the two reads: checked in, or else on stand-by.
        if ((dirtyFlags & 0x40000000L) != 0) {

                // read paxViewModel.isCheckedIn() ? true : paxViewModel.isStandBy()
                paxViewModelIsCheckedInOrStandBy = paxViewModelIsCheckedIn ? true : paxViewModelIsStandBy;
            if((dirtyFlags & 0x40000000L) != 0) {
                if(paxViewModelIsCheckedInOrStandBy) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // Example: a staff booking in the selection page, not checked in but on stand-by,
                // gets the cx_jade colour. Neither checked in nor on stand-by gets
                // cx_grey_dark.
                paxViewModelIsCheckedInOrStandByColor = getColorFromResource(this.tvPaxName, paxViewModelIsCheckedInOrStandBy ? R.color.cx_jade : com.jallenex.mobile.ifecatalog.presentation.R.color.cx_grey_dark);
        }
        // Outside a staff booking in the selection page the name is always cx_grey_dark, and
        // inside it the colour picked above applies; for example, a checked-in passenger on a
        // non-staff booking still gets cx_grey_dark.
        if ((dirtyFlags & 0x1880L) != 0) {

                tvPaxNameTextColor = staffBookingInPaxSelectionPage ? paxViewModelIsCheckedInOrStandByColor : getColorFromResource(this.tvPaxName, com.jallenex.mobile.ifecatalog.presentation.R.color.cx_grey_dark);
        }
        // Each view is written only under the mask that produced its value, so an unrelated change
        // such as the last-item flag leaves the checkbox image untouched.
        if ((dirtyFlags & 0x1414L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheckBox, viewModelIsSelectedDrawable);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            this.ivCheckBox.setVisibility(viewModelIsCheckboxVisibleViewVISIBLEViewGONE);
        }
        // Visible only while isPassengerListLastItem is true, and GONE otherwise.
        if ((dirtyFlags & 0x1408L) != 0) {

            this.mboundView5.setVisibility(viewModelIsPassengerListLastItemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            // With no item model both values are null, which clears the two texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfantName, viewModelPassengerInfantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaxID, viewModelPassengerID);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            this.tvInfantName.setVisibility(viewModelIsShowInfantNameViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.tvInfantName, viewModelIsMaskingInfantNameGet);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaxName, viewModelPassengerNamePaxViewModelStaffCheckInStatus);
        }
        // Applied under 0x1880, which includes 0x800 but not 0x400, so replacing only the item
        // model leaves the colour as it was.
        if ((dirtyFlags & 0x1880L) != 0) {

            this.tvPaxName.setTextColor(tvPaxNameTextColor);
        }
        // Runs after the name text and colour are set in this pass; maskControl receives the
        // current masking flag for tvPaxName.
        if ((dirtyFlags & 0x1401L) != 0) {

            com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.tvPaxName, viewModelIsMaskingPassengerNameGet);
        }
    }
}
