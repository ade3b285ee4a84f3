/*
 * Binds a SavedMbpPassengerViewModel to a flight-info layout with the Android data binding
 * library, turning view model values into view text, visibility and masking. Callers hand over the
 * view model through setViewModel or setVariable, and each change of one of its twelve observable
 * fields comes back through onFieldChange; both paths set bits in the shared mDirtyFlags mask
 * under the instance lock and ask for a rebind. executeBindings later takes and clears that mask,
 * re-reads only the values whose bits are set, moves the field listeners to the current observable
 * instances and writes the results to the views. Values from the view model's plain getters are
 * re-read only when the whole view model is dirty.
 */
package com.ixtafen.cxmobile.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.binder.ViewBinder;
import com.jallenex.mobile.viewModel.SavedMbpPassengerViewModel;
import com.ixtafen.cxmobile.R;

/**
 * Holds the non-observable-aware view references itself, while the three masked text views and the
 * line view are held by FlightInfoBindingBase and reached as ctxFlyerNumber, ctxLoungeInvitation,
 * ctxPaxName and the view passed in slot 21.
 */
public class FlightInfoBinding4 extends FlightInfoBindingBase {

    /**
     * No included layouts, so mapBindings only has to resolve views inside this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The line view carries an id but no binding expression, so it is located by id and placed
        // in slot 21 of the 22-slot bindings array (slots 0 to 21).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 21);
    }

    /**
     * Slot 0 is the layout root; it receives no binding itself.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final CustomTextView mboundView12;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final CustomTextView mboundView16;
    @NonNull
    private final CustomTextView mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final CustomTextView mboundView19;
    @NonNull
    private final CustomTextView mboundView20;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final CustomTextView mboundView6;
    @NonNull
    private final CustomTextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final CustomTextView mboundView9;

    /* flag mapping
        flag 0 (0x1L): viewModel.flightNumTitle
        flag 1 (0x2L): viewModel.loungeInvitationTitle
        flag 2 (0x4L): viewModel.isMaskingLoungeInvitation
        flag 3 (0x8L): viewModel.passengerNameTitle
        flag 4 (0x10L): viewModel.atAirportTitle
        flag 5 (0x20L): viewModel.isAllowFastTrack
        flag 6 (0x40L): viewModel.isMaskingPassengerName
        flag 7 (0x80L): viewModel.flyerNumTitle
        flag 8 (0x100L): viewModel.remindersTitle
        flag 9 (0x200L): viewModel.fastTrackInvitationTitle
        flag 10 (0x400L): viewModel.isMaskingFFP
        flag 11 (0x800L): viewModel.fastTrackInvitationMsg
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidate all
        flag 14/15 (0x4000L/0x8000L): viewModel.hasFfpNumber false/true
        flag 16/17 (0x10000L/0x20000L): viewModel.hasLoungeName false/true
        flag 18/19 (0x40000L/0x80000L): viewModel.isAllowFastTrack false/true
        flag 20/21 (0x100000L/0x200000L): viewModel.isOperateCompanyValid false/true
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root and fills a 22-element array indexed by each
     * view's slot, which the private constructor then casts into typed fields.
     */
    public FlightInfoBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * The slot indexes used here must match the slots mapBindings assigned; a mismatched index
     * would cast the wrong view and throw ClassCastException.
     */
    private FlightInfoBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 tells the base binding how many observable fields may be registered, matching
        // local field ids 0 to 11 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 12
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[2]
                , (View) bindings[21]
        );
        // Each setTag(null) clears the tag that mapBindings read to find the view, after the view
        // has been captured into its field.
        this.ctxFlyerNumber.setTag(null);
        this.ctxLoungeInvitation.setTag(null);
        this.ctxPaxName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (CustomTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (CustomTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (CustomTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (CustomTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view even before a
        // view model is set; with no view model all strings bind as null and all booleans as
        // false, so the conditional containers start GONE.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the mask: 0x2000 alone is enough because every block in
     * executeBindings tests a mask that includes 0x2000.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8192L;
        }
        // Called outside the lock; requestRebind only schedules executeBindings, so views do not
        // change until that pass runs.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit remains, including one set by a field change
     * after the last pass.
     */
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
        // variable id 2: viewModel
        if (2 == variableId) {
            // A value of any other type throws ClassCastException here; null is accepted and
            // clears the view model.
            setViewModel((SavedMbpPassengerViewModel) variable);
        } else {
            // Unknown variable ids are left to the caller, which can try another binding.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting the same or a new view model always dirties bit 0x1000, which re-reads every value,
     * including the plain getters that have no change notification of their own.
     */
    @Override
    public void setViewModel(@Nullable SavedMbpPassengerViewModel ViewModel) {
        // Assigned before the flag is raised, so a pass triggered by the flag always sees the new
        // instance.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        // Lets observers of this binding know that variable id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so case n here must
     * stay paired with registration slot n and dirty bit 1 << n.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered in that slot; reusing a slot for another field
        // type would fail here.
        switch (localFieldId) {
            case 0:
                return onFlightNumTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onLoungeInvitationTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onIsMaskingLoungeInvitationChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onPassengerNameTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onAtAirportTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onIsAllowFastTrackChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 6:
                return onIsMaskingPassengerNameChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 7:
                return onFlyerNumTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onRemindersTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onFastTrackInvitationTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onIsMaskingFFPChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 11:
                return onFastTrackInvitationMsgChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 11 never cause a rebind.
        return false;
    }

    /**
     * All twelve handlers share this shape and differ only in the bit they set, which is 1 <<
     * localFieldId, e.g. slot 10 (isMaskingFFP) sets 0x400.
     */
    private boolean onFlightNumTitleChanged(ObservableField<java.lang.String> ViewModelFlightNumTitle, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField sends from set(); any other id
        // is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base binding request a rebind.
            return true;
        }
        return false;
    }

    private boolean onLoungeInvitationTitleChanged(ObservableField<java.lang.String> ViewModelLoungeInvitationTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onIsMaskingLoungeInvitationChanged(ObservableField<java.lang.Boolean> ViewModelIsMaskingLoungeInvitation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onPassengerNameTitleChanged(ObservableField<java.lang.String> ViewModelPassengerNameTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onAtAirportTitleChanged(ObservableField<java.lang.String> ViewModelAtAirportTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onIsAllowFastTrackChanged(ObservableField<java.lang.Boolean> ViewModelIsAllowFastTrack, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onIsMaskingPassengerNameChanged(ObservableField<java.lang.Boolean> ViewModelIsMaskingPassengerName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlyerNumTitleChanged(ObservableField<java.lang.String> ViewModelFlyerNumTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onRemindersTitleChanged(ObservableField<java.lang.String> ViewModelRemindersTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onFastTrackInvitationTitleChanged(ObservableField<java.lang.String> ViewModelFastTrackInvitationTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onIsMaskingFFPChanged(ObservableField<java.lang.Boolean> ViewModelIsMaskingFFP, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onFastTrackInvitationMsgChanged(ObservableField<java.lang.String> ViewModelFastTrackInvitationMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs each rebind; each block below fires when its own bit or bit 0x1000 (view model) or
     * 0x2000 (invalidate all) is set. For example, a change of isMaskingFFP sets 0x400; 0x400 &
     * 0x3fff is non-zero, then only the 0x3400 test passes, so the pass re-reads that one field
     * and calls maskControl on the flyer number view alone, leaving every text untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask together under the lock means a field change during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or a field is null: strings stay null and booleans
        // stay false, so dependent containers become GONE.
        java.lang.String ViewModelFlightNumTitleGet = null;
        java.lang.String viewModelPassengerName = null;
        java.lang.String ViewModelRemindersTitleGet = null;
        Spanned viewModelReminder2FromHtml = null;
        boolean ViewModelHasFfpNumber = false;
        java.lang.String ViewModelLoungeInvitationTitleGet = null;
        boolean ViewModelIsAllowFastTrackGet = false;
        java.lang.String ViewModelLoungeInvitationMsg = null;
        java.lang.String ViewModelFlyerNumTitleGet = null;
        boolean ViewModelIsMaskingPassengerNameGet = false;
        java.lang.String viewModelAtTheAirport2 = null;
        boolean viewModelIsOperateCompanyValid = false;
        boolean ViewModelIsMaskingLoungeInvitationGet = false;
        boolean ViewModelIsMaskingFFPGet = false;
        // Read once into a local so the whole pass uses a single view model even if setViewModel
        // runs meanwhile.
        SavedMbpPassengerViewModel viewModel = mViewModel;
        java.lang.String ViewModelPassengerNameTitleGet = null;
        Spanned viewModelAtTheAirport2FromHtml = null;
        java.lang.String ViewModelAtAirportTitleGet = null;
        java.lang.String ViewModelFastTrackInvitationTitleGet = null;
        java.lang.String ViewModelFastTrackInvitationMsgGet = null;
        java.lang.String viewModelReminder2 = null;
        java.lang.String viewModelFlightNumberText = null;
        boolean viewModelHasLoungeName = false;
        java.lang.String ViewModelFfpNumber = null;

        // 0x3fff covers bits 0 to 13; bits 14 and up are only set below, on the local copy, so
        // they never reach mDirtyFlags.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // 0x3001 is bit 0 plus the view model and invalidate-all bits; every observable block
            // below follows this pattern with its own bit.
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableField<java.lang.String> ViewModelFlightNumTitle = null;
                if (viewModel != null) {
                    // read viewModel.flightNumTitle
                    ViewModelFlightNumTitle = viewModel.flightNumTitle;
                }
                // Moves the listener in slot 0 to the field of the current view model; with a null
                // view model it passes null, so no field in that slot is watched until one is set.
                updateRegistration(0, ViewModelFlightNumTitle);

                // A null field leaves the title null rather than failing.
                if (ViewModelFlightNumTitle != null) {
                    // read viewModel.flightNumTitle.get()
                    ViewModelFlightNumTitleGet = ViewModelFlightNumTitle.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField<java.lang.String> ViewModelLoungeInvitationTitle = null;
                if (viewModel != null) {
                    // read viewModel.loungeInvitationTitle
                    ViewModelLoungeInvitationTitle = viewModel.loungeInvitationTitle;
                }
                updateRegistration(1, ViewModelLoungeInvitationTitle);

                if (ViewModelLoungeInvitationTitle != null) {
                    // read viewModel.loungeInvitationTitle.get()
                    ViewModelLoungeInvitationTitleGet = ViewModelLoungeInvitationTitle.get();
                }
            }
            // Plain getters have no change notification, so these values refresh only on
            // setViewModel or invalidateAll; a changed passenger name inside the same view model
            // is not shown until one of those runs.
            if ((dirtyFlags & 0x3000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passengerName
                    viewModelPassengerName = viewModel.getPassengerName();
                    // read viewModel.atTheAirport2
                    viewModelAtTheAirport2 = viewModel.getAtTheAirport2();
                    // read viewModel.hasFfpNumber
                    ViewModelHasFfpNumber = viewModel.hasFfpNumber();
                    // read viewModel.ffpNumber
                    ViewModelFfpNumber = viewModel.getFfpNumber();
                    // read viewModel.loungeInvitationMsg
                    ViewModelLoungeInvitationMsg = viewModel.getLoungeInvitationMsg();
                    // read viewModel.flightNumberText
                    viewModelFlightNumberText = viewModel.getFlightNumberText();
                    // read viewModel.reminder2
                    viewModelReminder2 = viewModel.getReminder2();
                    // read viewModel.isOperateCompanyValid
                    viewModelIsOperateCompanyValid = viewModel.isOperateCompanyValid();
                    // read viewModel.hasLoungeName
                    viewModelHasLoungeName = viewModel.hasLoungeName();
                }

                // These branches record which way each condition went as bits 14 to 21 of the
                // local copy; the view writes further down read the boolean variables directly.
                if ((dirtyFlags & 0x3000L) != 0) {
                    if (ViewModelHasFfpNumber) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x3000L) != 0) {
                    if (viewModelIsOperateCompanyValid) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x3000L) != 0) {
                    if (viewModelHasLoungeName) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // read Html.fromHtml(viewModel.atTheAirport2)
                viewModelAtTheAirport2FromHtml = Html.fromHtml(viewModelAtTheAirport2);
                // read Html.fromHtml(viewModel.reminder2)
                viewModelReminder2FromHtml = Html.fromHtml(viewModelReminder2);
            }
            // Masking flags are read the same way as the titles, and safeUnbox turns a null field
            // or null value into false.
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField<java.lang.Boolean> ViewModelIsMaskingLoungeInvitation = null;
                if (viewModel != null) {
                    // read viewModel.isMaskingLoungeInvitation
                    ViewModelIsMaskingLoungeInvitation = viewModel.isMaskingLoungeInvitation;
                }
                updateRegistration(2, ViewModelIsMaskingLoungeInvitation);

                ViewModelIsMaskingLoungeInvitationGet = ViewDataBinding.safeUnbox(ViewModelIsMaskingLoungeInvitation != null
                        ? ViewModelIsMaskingLoungeInvitation.get() : null);
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<java.lang.String> ViewModelPassengerNameTitle = null;
                if (viewModel != null) {
                    // read viewModel.passengerNameTitle
                    ViewModelPassengerNameTitle = viewModel.passengerNameTitle;
                }
                updateRegistration(3, ViewModelPassengerNameTitle);

                if (ViewModelPassengerNameTitle != null) {
                    // read viewModel.passengerNameTitle.get()
                    ViewModelPassengerNameTitleGet = ViewModelPassengerNameTitle.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField<java.lang.String> ViewModelAtAirportTitle = null;
                if (viewModel != null) {
                    // read viewModel.atAirportTitle
                    ViewModelAtAirportTitle = viewModel.atAirportTitle;
                }
                updateRegistration(4, ViewModelAtAirportTitle);

                if (ViewModelAtAirportTitle != null) {
                    // read viewModel.atAirportTitle.get()
                    ViewModelAtAirportTitleGet = ViewModelAtAirportTitle.get();
                }
            }
            // isAllowFastTrack is observable, so the fast track container follows it on its own
            // bit 0x20 as well as on view model changes.
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableField<java.lang.Boolean> ViewModelIsAllowFastTrack = null;
                if (viewModel != null) {
                    // read viewModel.isAllowFastTrack
                    ViewModelIsAllowFastTrack = viewModel.isAllowFastTrack;
                }
                updateRegistration(5, ViewModelIsAllowFastTrack);

                // A null field or a null stored Boolean both unbox to false, hiding the fast track
                // container.
                ViewModelIsAllowFastTrackGet = ViewDataBinding.safeUnbox(ViewModelIsAllowFastTrack != null
                        ? ViewModelIsAllowFastTrack.get() : null);

                if ((dirtyFlags & 0x3020L) != 0) {
                    if (ViewModelIsAllowFastTrackGet) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<java.lang.Boolean> ViewModelIsMaskingPassengerName = null;
                if (viewModel != null) {
                    // read viewModel.isMaskingPassengerName
                    ViewModelIsMaskingPassengerName = viewModel.isMaskingPassengerName;
                }
                updateRegistration(6, ViewModelIsMaskingPassengerName);

                ViewModelIsMaskingPassengerNameGet = ViewDataBinding.safeUnbox(ViewModelIsMaskingPassengerName != null
                        ? ViewModelIsMaskingPassengerName.get() : null);
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableField<java.lang.String> ViewModelFlyerNumTitle = null;
                if (viewModel != null) {
                    // read viewModel.flyerNumTitle
                    ViewModelFlyerNumTitle = viewModel.flyerNumTitle;
                }
                updateRegistration(7, ViewModelFlyerNumTitle);

                if (ViewModelFlyerNumTitle != null) {
                    // read viewModel.flyerNumTitle.get()
                    ViewModelFlyerNumTitleGet = ViewModelFlyerNumTitle.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableField<java.lang.String> ViewModelRemindersTitle = null;
                if (viewModel != null) {
                    // read viewModel.remindersTitle
                    ViewModelRemindersTitle = viewModel.remindersTitle;
                }
                updateRegistration(8, ViewModelRemindersTitle);

                if (ViewModelRemindersTitle != null) {
                    // read viewModel.remindersTitle.get()
                    ViewModelRemindersTitleGet = ViewModelRemindersTitle.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableField<java.lang.String> ViewModelFastTrackInvitationTitle = null;
                if (viewModel != null) {
                    // read viewModel.fastTrackInvitationTitle
                    ViewModelFastTrackInvitationTitle = viewModel.fastTrackInvitationTitle;
                }
                updateRegistration(9, ViewModelFastTrackInvitationTitle);

                if (ViewModelFastTrackInvitationTitle != null) {
                    // read viewModel.fastTrackInvitationTitle.get()
                    ViewModelFastTrackInvitationTitleGet = ViewModelFastTrackInvitationTitle.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableField<java.lang.Boolean> ViewModelIsMaskingFFP = null;
                if (viewModel != null) {
                    // read viewModel.isMaskingFFP
                    ViewModelIsMaskingFFP = viewModel.isMaskingFFP;
                }
                updateRegistration(10, ViewModelIsMaskingFFP);

                ViewModelIsMaskingFFPGet = ViewDataBinding.safeUnbox(ViewModelIsMaskingFFP != null
                        ? ViewModelIsMaskingFFP.get() : null);
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableField<java.lang.String> ViewModelFastTrackInvitationMsg = null;
                if (viewModel != null) {
                    // read viewModel.fastTrackInvitationMsg
                    ViewModelFastTrackInvitationMsg = viewModel.fastTrackInvitationMsg;
                }
                updateRegistration(11, ViewModelFastTrackInvitationMsg);

                if (ViewModelFastTrackInvitationMsg != null) {
                    // read viewModel.fastTrackInvitationMsg.get()
                    ViewModelFastTrackInvitationMsgGet = ViewModelFastTrackInvitationMsg.get();
                }
            }
        }
        // Everything the plain getters feed is written here, under the same condition that read
        // them, so these views never get values left over from another view model.
        if ((dirtyFlags & 0x3000L) != 0) {
            TextViewBindingAdapter.setText(this.ctxFlyerNumber, ViewModelFfpNumber);
            TextViewBindingAdapter.setText(this.ctxLoungeInvitation, ViewModelLoungeInvitationMsg);
            TextViewBindingAdapter.setText(this.ctxPaxName, viewModelPassengerName);
            // Each container is shown only while its condition holds and is GONE otherwise, so it
            // takes no space when hidden.
            this.mboundView11.setVisibility((ViewModelHasFfpNumber) ? android.view.View.VISIBLE : android.view.View.GONE);
            // Three views follow isOperateCompanyValid together; changing one of them alone needs
            // a separate condition.
            this.mboundView14.setVisibility((viewModelIsOperateCompanyValid) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView15.setVisibility((viewModelIsOperateCompanyValid) ? android.view.View.VISIBLE : android.view.View.GONE);
            TextViewBindingAdapter.setText(this.mboundView17, viewModelAtTheAirport2FromHtml);
            this.mboundView18.setVisibility((viewModelIsOperateCompanyValid) ? android.view.View.VISIBLE : android.view.View.GONE);
            TextViewBindingAdapter.setText(this.mboundView20, viewModelReminder2FromHtml);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelFlightNumberText);
            this.mboundView8.setVisibility((viewModelHasLoungeName) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Masking is written in its own block so a masking change does not reset the text, and a
        // text change from a new view model still re-applies the mask because 0x3400 includes the
        // view model bit.
        if ((dirtyFlags & 0x3400L) != 0) {
            ViewBinder.maskControl(this.ctxFlyerNumber, ViewModelIsMaskingFFPGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            ViewBinder.maskControl(this.ctxLoungeInvitation, ViewModelIsMaskingLoungeInvitationGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            ViewBinder.maskControl(this.ctxPaxName, ViewModelIsMaskingPassengerNameGet);
        }
        // Titles come from observable fields and are each written only when their own bit or a
        // whole-model bit is set.
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, ViewModelPassengerNameTitleGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, ViewModelFlyerNumTitleGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, ViewModelAtAirportTitleGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, ViewModelRemindersTitleGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, ViewModelFlightNumTitleGet);
        }
        // Uses the unboxed value, so a missing field or value hides the fast track container.
        if ((dirtyFlags & 0x3020L) != 0) {
            this.mboundView5.setVisibility((ViewModelIsAllowFastTrackGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, ViewModelFastTrackInvitationTitleGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, ViewModelFastTrackInvitationMsgGet);
        }
        // As with every block here, the write condition is the same mask used to read the value,
        // so a view is never set from a default that was not actually read this pass.
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, ViewModelLoungeInvitationTitleGet);
        }
    }
}
