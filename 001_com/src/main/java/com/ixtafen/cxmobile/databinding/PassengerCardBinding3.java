/*
 * Keeps a passenger card view in step with a BookingPassengerViewModel. Each of the ten observable
 * fields this binding reads owns one bit in a dirty-flag mask, and a change to that field, a new
 * view model, or invalidateAll sets bits that executeBindings later reads and clears. The
 * constructor maps six views from the layout, hands three to the superclass and keeps the root
 * layout and two text views itself, then marks everything dirty. executeBindings re-reads only the
 * observables whose bits are set, re-registers listeners on them, and pushes text, visibility,
 * background and masking to the matching views. The mask is read and written only under a lock on
 * the binding, while view updates happen outside that lock.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PassengerCardBinding3 extends CheckInCardBinding {

    /**
     * Both lookup tables are null, so mapBindings has no included layouts and no id-only views to
     * resolve and fills the array from the layout's own tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root of the card; its background follows viewModel.tierColor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView1;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView2;

    public PassengerCardBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the view array mapBindings fills, indexes 0 to 5, which the private
        // constructor then casts element by element.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Index 0 is the root, 1 and 2 are kept locally, and 3 to 5 go to the superclass; the casts
     * fail with ClassCastException if the layout puts a different view type at an index.
     */
    private PassengerCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The 10 is the number of observable slots this binding tracks, matching the local field
        // ids 0 to 9 that onFieldChange dispatches and updateRegistration uses.
        super(bindingComponent, root, 10
                , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
        );
        // initialize components
        this.ctvCardPaxName.setTag(null);
        this.ctvCardRemark.setTag(null);
        // Each setTag(null) clears the layout tag that mapBindings used to find the view, leaving
        // the view's tag empty once it is bound.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCheckInStatus.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Must run after all view fields are assigned, because the rebind it schedules writes to
        // every one of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, yet still redraws every view because each per-field mask
            // tested in executeBindings includes 0x800; for example 0x800 & 0xc20 is nonzero, so
            // the passenger name is re-read.
            mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of binding at once, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x800 from invalidateAll or 0x400 from setViewModel,
            // so a freshly built binding reports pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the variable id that setViewModel also notifies is accepted; any other id returns
        // false and leaves the binding unchanged, and a value of the wrong type throws
        // ClassCastException here.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.viewBooking.viewModel.BookingPassengerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.BookingPassengerViewModel ViewModel) {
        // A null view model is allowed; executeBindings then reads every observable as null, which
        // clears texts and hides the remark and check-in status.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x400 is part of every per-field mask, so replacing the view model forces all
            // ten observables to be re-read and re-registered.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding itself, then schedules the rebind that applies the
        // new model to the views.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so case N must
        // handle the same observable registered under slot N; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDisplayCheckedInLabel((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelIsMaskingPaxRemark((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelCanCheckIn((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelIsMaskingPaxName((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelIsCheckedIn((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelPaxName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelPaxRemark((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelTierColor((androidx.databinding.ObservableField<Drawable>) object, fieldId);
            case 8:
                return onChangeViewModelCardIndicator((androidx.databinding.ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelTierName((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDisplayCheckedInLabel(androidx.databinding.ObservableField<String>
                                                                   ViewModelDisplayCheckedInLabel, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1; returning true tells the base
        // binding to schedule a rebind, while any other id returns false and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsMaskingPaxRemark(androidx.databinding.ObservableField<Boolean>
                                                                ViewModelIsMaskingPaxRemark, int fieldId) {
        // Sets bit 0x2 under the same field-id rule; executeBindings then re-runs masking on the
        // remark view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanCheckIn(androidx.databinding.ObservableField<Boolean>
                                                        ViewModelCanCheckIn, int fieldId) {
        // Sets bit 0x4, which makes executeBindings recompute the check-in status visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsMaskingPaxName(androidx.databinding.ObservableField<Boolean>
                                                              ViewModelIsMaskingPaxName, int fieldId) {
        // Sets bit 0x8, which makes executeBindings re-run masking on the passenger name view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsCheckedIn(androidx.databinding.ObservableField<Boolean>
                                                         ViewModelIsCheckedIn, int fieldId) {
        // Sets bit 0x10, which makes executeBindings re-apply the check-in icon and label color.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPaxName(androidx.databinding.ObservableField<String>
                                                     ViewModelPaxName, int fieldId) {
        // Sets bit 0x20, which makes executeBindings re-read and set the passenger name text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPaxRemark(androidx.databinding.ObservableField<String>
                                                       ViewModelPaxRemark, int fieldId) {
        // Sets bit 0x40, which makes executeBindings reset both the remark text and its
        // visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTierColor(androidx.databinding.ObservableField<Drawable>
                                                       ViewModelTierColor, int fieldId) {
        // Sets bit 0x80, which makes executeBindings reset the root background.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCardIndicator(androidx.databinding.ObservableField<String>
                                                           ViewModelCardIndicator, int fieldId) {
        // Sets bit 0x100, which makes executeBindings reset the card indicator text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTierName(androidx.databinding.ObservableField<String>
                                                      ViewModelTierName, int fieldId) {
        // Sets bit 0x200, which makes executeBindings reset the tier name text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the mask and clears it in one locked step; a field change that
            // arrives while views are being updated sets a fresh bit and triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setViewModel cannot switch models halfway
        // through this pass.
        com.jallenex.mobile.module.viewBooking.viewModel.BookingPassengerViewModel ViewModel = mViewModel;
        java.lang.Boolean ViewModelIsMaskingPaxRemarkGet = null;
        boolean ViewModelIsMaskingPaxRemarkGetABoolean = false;
        java.lang.String ViewModelTierNameGet = null;
        java.lang.String ViewModelDisplayCheckedInLabelGet = null;
        androidx.databinding.ObservableField<String> ViewModelDisplayCheckedInLabel = null;
        androidx.databinding.ObservableField<Boolean> ViewModelCanCheckIn = null;
        java.lang.Boolean ViewModelCanCheckInGet = null;
        boolean ViewModelCanCheckInGetABoolean = false;
        androidx.databinding.ObservableField<Boolean> ViewModelIsMaskingPaxName = null;
        androidx.databinding.ObservableField<Boolean> ViewModelIsCheckedIn = null;
        int ViewModelCanCheckInViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<String> ViewModelPaxName = null;
        java.lang.String ViewModelPaxNameGet = null;
        java.lang.Boolean ViewModelIsMaskingPaxNameGet = null;
        boolean ViewModelIsMaskingPaxNameGetABoolean = false;
        androidx.databinding.ObservableField<String> ViewModelPaxRemark = null;
        androidx.databinding.ObservableField<Boolean> ViewModelIsMaskingPaxRemark = null;
        java.lang.String ViewModelPaxRemarkGet = null;
        boolean ViewModelPaxRemarkGetABoolean = false;
        androidx.databinding.ObservableField<Drawable> ViewModelTierColor = null;
        android.graphics.drawable.Drawable ViewModelTierColorGet = null;
        androidx.databinding.ObservableField<String> ViewModelCardIndicator = null;
        java.lang.String ViewModelCardIndicatorGet = null;
        androidx.databinding.ObservableField<String> ViewModelTierName = null;
        java.lang.Boolean ViewModelIsCheckedInGet = null;
        boolean ViewModelIsCheckedInGetABoolean = false;

        // The mask covers bits 0 to 11, every bit that can request work; with nothing set, every
        // local stays null or false and each view step below is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Runs when bit 0x1, 0x400 or 0x800 is set. For example, after only paxRemark changes
            // the snapshot is 0x40, so this block and every block other than the 0xc40 one are
            // skipped and their views are untouched.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.displayCheckedInLabel
                        ViewModelDisplayCheckedInLabel = ViewModel.displayCheckedInLabel;
                    }
                    // Moves the change listener in slot 0 to the current observable, or drops it
                    // when the model or field is null, so edits to a replaced view model's field
                    // no longer reach this binding.
                    updateRegistration(0, ViewModelDisplayCheckedInLabel);

                    if (ViewModelDisplayCheckedInLabel != null) {
                        // read ViewModel.displayCheckedInLabel.get()
                        ViewModelDisplayCheckedInLabelGet = ViewModelDisplayCheckedInLabel.get();
                    }
            }
            // safeUnbox below turns a null model, field or value into false, so masking is off by
            // default.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isMaskingPaxRemark
                        ViewModelIsMaskingPaxRemark = ViewModel.isMaskingPaxRemark;
                    }
                    updateRegistration(1, ViewModelIsMaskingPaxRemark);

                    if (ViewModelIsMaskingPaxRemark != null) {
                        // read ViewModel.isMaskingPaxRemark.get()
                        ViewModelIsMaskingPaxRemarkGet = ViewModelIsMaskingPaxRemark.get();
                    }


                    // read safeUnbox(ViewModel.isMaskingPaxRemark.get())
                    ViewModelIsMaskingPaxRemarkGetABoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsMaskingPaxRemarkGet);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    // A null model or null value leaves canCheckIn false, which hides the status
                    // view below.
                    if (ViewModel != null) {
                        // read ViewModel.canCheckIn
                        ViewModelCanCheckIn = ViewModel.canCheckIn;
                    }
                    updateRegistration(2, ViewModelCanCheckIn);

                    if (ViewModelCanCheckIn != null) {
                        // read ViewModel.canCheckIn.get()
                        ViewModelCanCheckInGet = ViewModelCanCheckIn.get();
                    }


                    // read safeUnbox(ViewModel.canCheckIn.get())
                    ViewModelCanCheckInGetABoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCanCheckInGet);
                if ((dirtyFlags & 0xc04L) != 0) {
                    dirtyFlags |= ViewModelCanCheckInGetABoolean ? 0x2000L : 0x1000L;
                }

                    // true gives VISIBLE and false or null gives GONE, so the status view takes no
                    // layout space while check-in is unavailable.
                    ViewModelCanCheckInViewGONEViewVISIBLE = ViewModelCanCheckInGetABoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isMaskingPaxName
                        ViewModelIsMaskingPaxName = ViewModel.isMaskingPaxName;
                    }
                    updateRegistration(3, ViewModelIsMaskingPaxName);

                    if (ViewModelIsMaskingPaxName != null) {
                        // read ViewModel.isMaskingPaxName.get()
                        ViewModelIsMaskingPaxNameGet = ViewModelIsMaskingPaxName.get();
                    }


                    // read safeUnbox(ViewModel.isMaskingPaxName.get())
                    ViewModelIsMaskingPaxNameGetABoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsMaskingPaxNameGet);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isCheckedIn
                        ViewModelIsCheckedIn = ViewModel.isCheckedIn;
                    }
                    updateRegistration(4, ViewModelIsCheckedIn);

                    if (ViewModelIsCheckedIn != null) {
                        // read ViewModel.isCheckedIn.get()
                        ViewModelIsCheckedInGet = ViewModelIsCheckedIn.get();
                    }


                    // read safeUnbox(ViewModel.isCheckedIn.get())
                    ViewModelIsCheckedInGetABoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsCheckedInGet);
            }
            // Passenger name text is read only when bit 0x20, 0x400 or 0x800 is set.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.paxName
                        ViewModelPaxName = ViewModel.paxName;
                    }
                    updateRegistration(5, ViewModelPaxName);

                    if (ViewModelPaxName != null) {
                        // read ViewModel.paxName.get()
                        ViewModelPaxNameGet = ViewModelPaxName.get();
                    }
            }
            // TextUtils.isEmpty treats both null and "" as empty, so a missing model and a blank
            // remark both hide the remark view.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.paxRemark
                        ViewModelPaxRemark = ViewModel.paxRemark;
                    }
                    updateRegistration(6, ViewModelPaxRemark);

                    if (ViewModelPaxRemark != null) {
                        // read ViewModel.paxRemark.get()
                        ViewModelPaxRemarkGet = ViewModelPaxRemark.get();
                    }


                    // read android.text.TextUtils.isEmpty(ViewModel.paxRemark.get())
                    ViewModelPaxRemarkGetABoolean = android.text.TextUtils.isEmpty(ViewModelPaxRemarkGet);
                if ((dirtyFlags & 0xc40L) != 0) {
                    dirtyFlags |= ViewModelPaxRemarkGetABoolean ? 0x8000L : 0x4000L;
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.tierColor
                        ViewModelTierColor = ViewModel.tierColor;
                    }
                    updateRegistration(7, ViewModelTierColor);

                    if (ViewModelTierColor != null) {
                        // read ViewModel.tierColor.get()
                        ViewModelTierColorGet = ViewModelTierColor.get();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100: invalidate all, a new model, or a cardIndicator
            // change.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.cardIndicator
                        ViewModelCardIndicator = ViewModel.cardIndicator;
                    }
                    updateRegistration(8, ViewModelCardIndicator);

                    if (ViewModelCardIndicator != null) {
                        // read ViewModel.cardIndicator.get()
                        ViewModelCardIndicatorGet = ViewModelCardIndicator.get();
                    }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200: invalidate all, a new model, or a tierName change.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.tierName
                        ViewModelTierName = ViewModel.tierName;
                    }
                    updateRegistration(9, ViewModelTierName);

                    if (ViewModelTierName != null) {
                        // read ViewModel.tierName.get()
                        ViewModelTierNameGet = ViewModelTierName.get();
                    }
            }
        }
        // View updates run outside the lock and test the same masks as the reads above, so each
        // view is written only when its value was just recomputed.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvCardPaxName, ViewModelPaxNameGet);
        }
        // Masking is applied after the name text is set, so a pass that updates both sees the new
        // text first.
        if ((dirtyFlags & 0xc08L) != 0) {

            com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.ctvCardPaxName, ViewModelIsMaskingPaxNameGetABoolean);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvCardRemark, ViewModelPaxRemarkGet);
            // With remark "" or null the view is GONE, and with any other text it is VISIBLE; text
            // is set first in either case.
            ctvCardRemark.setVisibility(ViewModelPaxRemarkGetABoolean ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Masking of the remark runs after its text and visibility, so a pass that changes both
        // applies masking to the new content.
        if ((dirtyFlags & 0xc02L) != 0) {

            com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.ctvCardRemark, ViewModelIsMaskingPaxRemarkGetABoolean);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The root background takes the tierColor drawable, which is null when the model or
            // field is null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, ViewModelTierColorGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ViewModelTierNameGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelCardIndicatorGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Sets the status label text, separate from its visibility, which canCheckIn controls
            // under mask 0xc04.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckInStatus, ViewModelDisplayCheckedInLabelGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.tvCheckInStatus.setVisibility(ViewModelCanCheckInViewGONEViewVISIBLE);
        }
        // Both helpers get the same unboxed isCheckedIn, which is false when the model or value is
        // null, and both are applied to the same status view.
        if ((dirtyFlags & 0xc10L) != 0) {

            com.jallenex.mobile.module.viewBooking.viewModel.BookingPassengerViewModel.setCheckInIcon(this.tvCheckInStatus, ViewModelIsCheckedInGetABoolean);
            com.jallenex.mobile.module.viewBooking.viewModel.BookingPassengerViewModel.setCheckInLabelTextColor(this.tvCheckInStatus, ViewModelIsCheckedInGetABoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayCheckedInLabel
        flag 1 (0x2L): viewModel.isMaskingPaxRemark
        flag 2 (0x4L): viewModel.canCheckIn
        flag 3 (0x8L): viewModel.isMaskingPaxName
        flag 4 (0x10L): viewModel.isCheckedIn
        flag 5 (0x20L): viewModel.paxName
        flag 6 (0x40L): viewModel.paxRemark
        flag 7 (0x80L): viewModel.tierColor
        flag 8 (0x100L): viewModel.cardIndicator
        flag 9 (0x200L): viewModel.tierName
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): viewModel.canCheckIn is false
        flag 13 (0x2000L): viewModel.canCheckIn is true
        flag 14 (0x4000L): viewModel.paxRemark is not empty
        flag 15 (0x8000L): viewModel.paxRemark is empty
    flag mapping end*/
}
