/*
 * Binds a SeatMapPaxTabViewModel to one passenger tab. The tab shows a name with an optional
 * right-hand icon, an infant row, a confirmed seat number, a pending-payment seat label, a no-seat
 * placeholder and a leading Space. The view model exposes nine MutableLiveData values.
 * executeBindings reads each one and registers it in its own observer slot from 0 to 8, and
 * onFieldChange maps a change in slot n to dirty bit 1<<n. setViewModel sets 0x200 and
 * invalidateAll sets 0x400, and both bits appear in the mask of every LiveData read, so replacing
 * the view model re-reads and re-registers all nine values.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.bindingadapters.TextBindingAdapters;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.module.asr.viewModel.SeatMapPaxTabViewModel;
import com.jallenex.mobile.uicomponent.R;

public class SeatMapPaxTabBinding2 extends SeatMapPaxTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x100 are the nine LiveData slots in order, 0x200 is the view model and 0x400 is
     * a full rebind. Bits from 0x800 upward are added only inside executeBindings, to record which
     * side of a condition was taken.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_verticle_divider, 9);
        // The divider and the passenger icon have ids but no expressions. They land in slots 9 and
        // 10 and are only handed to the superclass.
        sViewsWithIds.put(R.id.iv_passenger_icon, 10);
    }

    public SeatMapPaxTabBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eleven slots: 0 is the root, 1 to 8 are the bound views and 9 to 10
        // are the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SeatMapPaxTabBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observer slots. It matches the nine cases in onFieldChange and
        // the slot numbers passed to updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 9
                , (com.jallenex.mobile.ui.CustomTextView) bindings[6]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.Space) bindings[1]
        );
        this.ctvConfirmedSeatNo.setTag(null);
        this.ctvInfantName.setTag(null);
        this.ctvNoConfirmedSeatPlaceholder.setTag(null);
        this.ctvPaxName.setTag(null);
        this.ctvPendingPaymentSeatNo.setTag(null);
        this.llInfant.setTag(null);
        this.llPendingPaymentSeat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spaceLeft.setTag(null);
        setRootTag(root);
        // Sets 0x400 so that the first pass reads every LiveData and also writes the placeholder
        // text, which no other bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is in the mask of every block in executeBindings, including the
            // placeholder-text block that only this bit reaches.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and it must be a SeatMapPaxTabViewModel or the cast
        // throws. Any other id returns false.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.asr.viewModel.SeatMapPaxTabViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SeatMapPaxTabViewModel ViewModel) {
        // The old LiveData observers are not touched here. The 0x200 bit makes executeBindings
        // re-register every slot against the new model, or clear them when the model is null.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Slots outside 0 to
        // 8 fall through and return false.
        switch (localFieldId) {
            case 0:
                return onPendingPaymentVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onInfantVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onConfirmedSeatNoChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onPendingSeatNoChanged((MutableLiveData<String>) object, fieldId);
            case 4:
                return onNoConfirmedVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onPassengerCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 6:
                return onSpaceLeftVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onPaxNameChanged((MutableLiveData<String>) object, fieldId);
            case 8:
                return onInfantNameChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * LiveData changes arrive with fieldId 0, and only then is the slot's bit set and true
     * returned. The other eight handlers follow the same pattern with bits 0x2 to 0x100.
     */
    private boolean onPendingPaymentVisibleChanged(MutableLiveData<Boolean> ViewModelPendingPaymentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onInfantVisibleChanged(MutableLiveData<Boolean> ViewModelInfantVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onConfirmedSeatNoChanged(MutableLiveData<String> ViewModelConfirmedSeatNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPendingSeatNoChanged(MutableLiveData<String> ViewModelPendingSeatNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoConfirmedVisibleChanged(MutableLiveData<Boolean> ViewModelNoConfirmedVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the icon-resource LiveData. Its bit 0x20 drives both the drawable lookup and
     * the drawable-right update on the name.
     */
    private boolean onPassengerCountChanged(MutableLiveData<Integer> ViewModelPassengerCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSpaceLeftVisibleChanged(MutableLiveData<Boolean> ViewModelSpaceLeftVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onPaxNameChanged(MutableLiveData<String> ViewModelPaxName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onInfantNameChanged(MutableLiveData<String> ViewModelInfantName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are taken and reset under the lock, so a change that arrives during this
        // pass triggers another pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ctvPendingPaymentSeatNoLabel = null;
        boolean viewModelPendingPaymentVisibleUnboxed = false;
        java.lang.Boolean viewModelInfantVisibleGetValue = null;
        int llInfantVisibleVISIBLEGONE = 0;
        java.lang.String ctvConfirmedSeatNoViewModelConfirmedSeatNoValue = null;
        java.lang.String viewModelPendingSeatNoValue = null;
        int ctvConfirmedSeatNoVisibleInvisibleVISIBLEGONE = 0;
        java.lang.String ctvPaxNameViewModelPaxNameValue = null;
        android.graphics.drawable.Drawable ctvPaxNameViewModelPassengerCountValueAndroidViewViewPassengerIconEnableD1 = null;
        com.jallenex.mobile.module.asr.viewModel.SeatMapPaxTabViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelPendingPaymentVisibleGetValue = null;
        boolean viewModelNoConfirmedVisibleGetValue = false;
        java.lang.Integer viewModelPassengerCountGetValue = null;
        java.lang.Boolean viewModelSpaceLeftVisibleGetValue = null;
        java.lang.String viewModelInfantNameValue = null;
        java.lang.Boolean viewModelNoConfirmedVisibleGetValue1 = null;
        int spaceLeftVisibleVISIBLEGONE = 0;
        int llPendingPaymentSeatVisibleVISIBLEGONE = 0;
        MutableLiveData<java.lang.String> viewModelConfirmedSeatNo = null;
        int ctvNoConfirmedSeatPlaceholderVisibleInvisibleVISIBLEGONE = 0;
        java.lang.Boolean viewModelSpaceLeftVisibleGetValue1 = null;
        java.lang.Boolean viewModelInfantVisibleGetValue1 = null;
        int viewModelPassengerCountGetValue1 = 0;
        MutableLiveData<java.lang.String> viewModelInfantName = null;
        MutableLiveData<java.lang.Boolean> viewModelNoConfirmedVisible = null;
        MutableLiveData<java.lang.Boolean> viewModelPendingPaymentVisible = null;
        MutableLiveData<java.lang.String> viewModelPendingSeatNo = null;
        MutableLiveData<java.lang.Boolean> viewModelInfantVisible = null;
        MutableLiveData<java.lang.String> viewModelPaxName = null;
        MutableLiveData<java.lang.Integer> viewModelPassengerCount = null;
        boolean viewModelPassengerCountBoolean0 = false;
        MutableLiveData<java.lang.Boolean> viewModelSpaceLeftVisible = null;
        Drawable passengerIconDrawable = null;
        boolean confirmedOrPendingSeatVisible = false;

        // 0x7ff covers every input bit, so the view model is consulted only when something
        // relevant is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    // With a null view model the LiveData stays null and the registration in slot
                    // 0 is cleared. safeUnbox then turns the missing value into false, which hides
                    // the pending-payment row.
                    if (viewModel != null) {
                        // read ViewModel.PendingPaymentVisible
                        viewModelPendingPaymentVisible = viewModel.getHasPendingPaymentSeat();
                    }
                    // Registering on every pass keeps slot 0 pointed at whatever LiveData the
                    // current view model returns.
                    updateLiveDataRegistration(0, viewModelPendingPaymentVisible);


                    if (viewModelPendingPaymentVisible != null) {
                        // read ViewModel.PendingPaymentVisible.getValue()
                        viewModelPendingPaymentVisibleGetValue = viewModelPendingPaymentVisible.getValue();
                    }


                    // read safeUnbox(ViewModel.PendingPaymentVisible.getValue())
                    viewModelPendingPaymentVisibleUnboxed = safeUnbox(viewModelPendingPaymentVisibleGetValue);
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelPendingPaymentVisibleUnboxed) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                        // read safeUnbox(ViewModel.PendingPaymentVisible.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                        llPendingPaymentSeatVisibleVISIBLEGONE = viewModelPendingPaymentVisibleUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // A null or false infant flag hides the whole infant row. The infant name text is
            // bound separately under 0x700.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.InfantVisible
                        viewModelInfantVisible = viewModel.getHasInfant();
                    }
                    updateLiveDataRegistration(1, viewModelInfantVisible);


                    if (viewModelInfantVisible != null) {
                        // read ViewModel.InfantVisible.getValue()
                        viewModelInfantVisibleGetValue = viewModelInfantVisible.getValue();
                    }


                    // read safeUnbox(ViewModel.InfantVisible.getValue())
                    viewModelInfantVisibleGetValue1 = safeUnbox(viewModelInfantVisibleGetValue);
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelInfantVisibleGetValue1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                        // read safeUnbox(ViewModel.InfantVisible.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                        llInfantVisibleVISIBLEGONE = viewModelInfantVisibleGetValue1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The confirmed seat text is written whenever it changes, even while its view is GONE.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.ConfirmedSeatNo
                        viewModelConfirmedSeatNo = viewModel.getConfirmedSeatNo();
                    }
                    updateLiveDataRegistration(2, viewModelConfirmedSeatNo);


                    if (viewModelConfirmedSeatNo != null) {
                        // read ViewModel.ConfirmedSeatNo.getValue()
                        ctvConfirmedSeatNoViewModelConfirmedSeatNoValue = viewModelConfirmedSeatNo.getValue();
                    }
            }
            // The pending seat number is observed in slot 3, but only the label built from it
            // reaches a view.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.PendingSeatNo
                        viewModelPendingSeatNo = viewModel.getPendingPaymentSeatNo();
                    }
                    updateLiveDataRegistration(3, viewModelPendingSeatNo);


                    if (viewModelPendingSeatNo != null) {
                        // read ViewModel.PendingSeatNo.getValue()
                        viewModelPendingSeatNoValue = viewModelPendingSeatNo.getValue();
                    }


                    // The view model turns the raw pending seat number into the displayed label.
                    // With no view model, the label stays null.
                    if (viewModel != null) {
                        // read ViewModel.getPendingPaymentSeatNoLabel(ViewModel.PendingSeatNo.getValue())
                        ctvPendingPaymentSeatNoLabel = viewModel.getPendingPaymentLabel(viewModelPendingSeatNoValue);
                    }
            }
            // 0x611 includes the pending-payment bit because the placeholder, computed further
            // down, depends on both flags.
            if ((dirtyFlags & 0x611L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.ConfirmedSeatNoVisible
                        viewModelNoConfirmedVisible = viewModel.getHasConfirmedSeat();
                    }
                    updateLiveDataRegistration(4, viewModelNoConfirmedVisible);


                    if (viewModelNoConfirmedVisible != null) {
                        // read ViewModel.ConfirmedSeatNoVisible.getValue()
                        viewModelNoConfirmedVisibleGetValue1 = viewModelNoConfirmedVisible.getValue();
                    }


                    // read safeUnbox(ViewModel.ConfirmedSeatNoVisible.getValue())
                    viewModelNoConfirmedVisibleGetValue = safeUnbox(viewModelNoConfirmedVisibleGetValue1);
                // 0x610, without the pending bit, gates the confirmed seat's own visibility, while
                // 0x611 gates the placeholder. Bit 0x800000 records a false confirmed flag so that
                // the pending flag is read below.
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelNoConfirmedVisibleGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x611L) != 0) {
                    if(viewModelNoConfirmedVisibleGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                        // read safeUnbox(ViewModel.ConfirmedSeatNoVisible.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                ctvConfirmedSeatNoVisibleInvisibleVISIBLEGONE = ((dirtyFlags & 0x610L) != 0) ? ((viewModelNoConfirmedVisibleGetValue) ? (0x0) : (0x8)) : 0x0;
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.PaxIconRes
                        viewModelPassengerCount = viewModel.getMpoCardRes();
                    }
                    updateLiveDataRegistration(5, viewModelPassengerCount);


                    if (viewModelPassengerCount != null) {
                        // read ViewModel.PaxIconRes.getValue()
                        viewModelPassengerCountGetValue = viewModelPassengerCount.getValue();
                    }


                    // read safeUnbox(ViewModel.PaxIconRes.getValue())
                    viewModelPassengerCountGetValue1 = safeUnbox(viewModelPassengerCountGetValue);


                    // read safeUnbox(ViewModel.PaxIconRes.getValue()) > 0
                    viewModelPassengerCountBoolean0 = (viewModelPassengerCountGetValue1) > (0);
                // Example: a value of 0 or null unboxes to 0 and fails the comparison. That sets
                // 0x8000 instead of 0x10000, so no drawable is loaded and the name gets no
                // right-hand icon.
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelPassengerCountBoolean0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // isFirstItem decides whether the leading Space is VISIBLE or GONE.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.SpaceLeftVisible
                        viewModelSpaceLeftVisible = viewModel.isFirstItem();
                    }
                    updateLiveDataRegistration(6, viewModelSpaceLeftVisible);


                    if (viewModelSpaceLeftVisible != null) {
                        // read ViewModel.SpaceLeftVisible.getValue()
                        viewModelSpaceLeftVisibleGetValue = viewModelSpaceLeftVisible.getValue();
                    }


                    // read safeUnbox(ViewModel.SpaceLeftVisible.getValue())
                    viewModelSpaceLeftVisibleGetValue1 = safeUnbox(viewModelSpaceLeftVisibleGetValue);
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelSpaceLeftVisibleGetValue1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                        // read safeUnbox(ViewModel.SpaceLeftVisible.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                        spaceLeftVisibleVISIBLEGONE = viewModelSpaceLeftVisibleGetValue1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The name text comes from getDisplayPaxName in slot 7 and is written independently of
            // the icon.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.PaxName
                        viewModelPaxName = viewModel.getDisplayPaxName();
                    }
                    updateLiveDataRegistration(7, viewModelPaxName);


                    if (viewModelPaxName != null) {
                        // read ViewModel.PaxName.getValue()
                        ctvPaxNameViewModelPaxNameValue = viewModelPaxName.getValue();
                    }
            }
            // Slot 8 carries the infant name. Its mask 0x700 is the slot bit combined with the
            // view-model and full-rebind bits.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.InfantName
                        viewModelInfantName = viewModel.getDisplayInfantName();
                    }
                    updateLiveDataRegistration(8, viewModelInfantName);


                    if (viewModelInfantName != null) {
                        // read ViewModel.InfantName.getValue()
                        viewModelInfantNameValue = viewModelInfantName.getValue();
                    }
            }
        }
        // without a confirmed seat, the placeholder also depends on PendingPaymentVisible
        if ((dirtyFlags & 0x800000L) != 0) {

                // Repeats the pending-payment read for the case where only the confirmed flag
                // changed. In that case 0x601 was clear and the value was never fetched above.
                if (viewModel != null) {
                    // read ViewModel.PendingPaymentVisible
                    viewModelPendingPaymentVisible = viewModel.getHasPendingPaymentSeat();
                }
                // Registering slot 0 again here keeps its observer current even when the earlier
                // read was skipped.
                updateLiveDataRegistration(0, viewModelPendingPaymentVisible);


                if (viewModelPendingPaymentVisible != null) {
                    // read ViewModel.PendingPaymentVisible.getValue()
                    viewModelPendingPaymentVisibleGetValue = viewModelPendingPaymentVisible.getValue();
                }


                // read safeUnbox(ViewModel.PendingPaymentVisible.getValue())
                viewModelPendingPaymentVisibleUnboxed = safeUnbox(viewModelPendingPaymentVisibleGetValue);
            if((dirtyFlags & 0x601L) != 0) {
                if(viewModelPendingPaymentVisibleUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Only a positive value reaches ContextCompat.getDrawable, which resolves it as a drawable
        // resource with the root view's context.
        if ((dirtyFlags & 0x10000L) != 0) {

                // the PaxIconRes value is a drawable resource
                passengerIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), viewModelPassengerCountGetValue1);
        }
        if ((dirtyFlags & 0x620L) != 0) {

                // read safeUnbox(ViewModel.PaxIconRes.getValue()) > 0 ? icon : null
                ctvPaxNameViewModelPassengerCountValueAndroidViewViewPassengerIconEnableD1 = ((viewModelPassengerCountBoolean0) ? (passengerIconDrawable) : (null));
        }
        // Example: confirmed false and pending true gives true, which hides the placeholder. Both
        // false gives false and shows it. Confirmed true short-circuits, so the pending value is
        // not needed.
        if ((dirtyFlags & 0x611L) != 0) {

                // read ViewModel.ConfirmedSeatNoVisible ? true : ViewModel.PendingPaymentVisible
                confirmedOrPendingSeatVisible = ((viewModelNoConfirmedVisibleGetValue) ? (true) : (viewModelPendingPaymentVisibleUnboxed));
            if((dirtyFlags & 0x611L) != 0) {
                if(confirmedOrPendingSeatVisible) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // the placeholder is shown only when no seat number is shown
                ctvNoConfirmedSeatPlaceholderVisibleInvisibleVISIBLEGONE = confirmedOrPendingSeatVisible ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Writes the confirmed seat number as plain text whenever slot 2 or the view model
            // changed.
            TextViewBindingAdapter.setText(this.ctvConfirmedSeatNo, ctvConfirmedSeatNoViewModelConfirmedSeatNoValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.ctvConfirmedSeatNo.setVisibility(ctvConfirmedSeatNoVisibleInvisibleVISIBLEGONE);
        }
        // The infant name goes through the app's setHtmlText adapter rather than the plain setText
        // used for the other labels.
        if ((dirtyFlags & 0x700L) != 0) {

            TextBindingAdapters.setHtmlText(this.ctvInfantName, viewModelInfantNameValue);
        }
        // The placeholder text comes from a localisation lookup with a fixed key and does not
        // depend on the view model. It is therefore set only when the whole binding is
        // invalidated.
        if ((dirtyFlags & 0x400L) != 0) {

            TextViewBindingAdapter.setText(this.ctvNoConfirmedSeatPlaceholder, LocalizationLookup.getLocalizedLabel("mmb.seatmap.paxSwitchSeatPlaceholder"));
        }
        if ((dirtyFlags & 0x611L) != 0) {

            this.ctvNoConfirmedSeatPlaceholder.setVisibility(ctvNoConfirmedSeatPlaceholderVisibleInvisibleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Drawable and text use separate masks. A null drawable removes any right-hand icon
            // set earlier.
            TextViewBindingAdapter.setDrawableRight(this.ctvPaxName, ctvPaxNameViewModelPassengerCountValueAndroidViewViewPassengerIconEnableD1);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.ctvPaxName, ctvPaxNameViewModelPaxNameValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Shows the label built by the view model, not the raw pending seat number.
            TextViewBindingAdapter.setText(this.ctvPendingPaymentSeatNo, ctvPendingPaymentSeatNoLabel);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.llInfant.setVisibility(llInfantVisibleVISIBLEGONE);
        }
        // The pending-payment row is hidden whenever its flag is null or false.
        if ((dirtyFlags & 0x601L) != 0) {

            this.llPendingPaymentSeat.setVisibility(llPendingPaymentSeatVisibleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.spaceLeft.setVisibility(spaceLeftVisibleVISIBLEGONE);
        }
    }
}
