/*
 * Binds a booking-confirmation row to an AllowancePerPaxViewModel, whose six observable fields are
 * three booleans driving visibility and three strings driving text. Each field has its own dirty
 * bit, the view model itself has bit 0x40, and full invalidation has bit 0x80. Listeners and
 * setViewModel only set bits and request a rebind. executeBindings then takes and clears the bits
 * under the lock and re-reads, re-registers and applies just the fields whose mask matches, so one
 * changed field touches one view.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.uicomponent.R;

public class ItemBookingConfirmationBindingImpl extends BookingConfirmationBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 6 is found by its id rather than a tag; no expression is bound to it, so it gets
        // no setTag(null) below and executeBindings never writes to it.
        sViewsWithIds.put(R.id.cti_item_booking_confirmation_baggage_title, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemBookingConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views in total, indices 0 to 6, with the root RelativeLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBookingConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per observed field of the view model; the view casts must follow
        // the parent constructor's parameter order, since a swapped index hands a field the wrong
        // view.
        super(bindingComponent, root, 6
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[6]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.ctvItemBookingConfirmationBaggageNote.setTag(null);
        this.ctvItemBookingConfirmationSubHeaderNote.setTag(null);
        this.ctvItemBookingConfirmationSubHeaderPersonType.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlItemBookingConfirmationBaggageNote.setTag(null);
        // Attaches this binding to the root view; invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies inside every mask used in executeBindings, because each of 0xc1 to
                // 0xe0 has 0x80 and 0x40 set, so a full invalidation refreshes all six views.
                mDirtyFlags = 0x80L;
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
        // Variable id 2 is the only one handled; other ids leave the binding unchanged and return
        // false.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.d2.confirmation.AllowancePerPaxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.d2.confirmation.AllowancePerPaxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is also in every mask, so a new view model makes the next pass read all six
            // fields and register them in place of the old model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index from executeBindings: 0 showNote, 1 isLast, 2
        // showPassengerType, 3 passengerTypeName, 4 note, 5 noteDetail; any other index is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onShowNoteChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onIsLastChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onShowPassengerTypeChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onPassengerTypeNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onNoteChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onNoteDetailChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onShowNoteChange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowNote, int fieldId) {
        // fieldId 0 means the field's whole value changed; only then is the bit set and true
        // returned, which makes the binding request a rebind. The five handlers below follow the
        // same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsLastChange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowPassengerTypeChange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowPassengerType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPassengerTypeNameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoteChange(androidx.databinding.ObservableField<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoteDetailChange(androidx.databinding.ObservableField<java.lang.String> ViewModelNoteDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets a
        // fresh bit for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.viewModel.d2.confirmation.AllowancePerPaxViewModel viewModel = mViewModel;
        int isLastVisibility;
        String passengerTypeNameGet;
        String noteGet;
        String noteDetailGet;
        int showNoteVisibility;
        int showPassengerTypeVisibility;
        // If no low bit is set, every value takes its empty default and every view write below is
        // skipped.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each block's mask is its own bit plus 0x40 and 0x80. For example, a change of
            // showNote alone leaves 0x1, which matches only 0xc1, so just the baggage-note
            // layout's visibility is recomputed and set.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.showNote
                ObservableField<Boolean> showNote = viewModel != null ? viewModel.showNote : null;
                updateRegistration(0, showNote);
                // safeUnbox turns a null Boolean into false, so with no view model or an unset
                // field the note layout is GONE.
                boolean showNoteGetSafeUnbox = ViewDataBinding.safeUnbox(showNote != null ? showNote.get() : null);
                if ((dirtyFlags & 0xc1L) != 0) {
                    dirtyFlags |= showNoteGetSafeUnbox ? 0x200L : 0x100L;
                }
                showNoteVisibility = showNoteGetSafeUnbox ? View.VISIBLE : View.GONE;
            } else {
                // 0 equals View.VISIBLE, but this placeholder is never applied, because the
                // setVisibility call below is guarded by the same mask.
                showNoteVisibility = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.isLast; the divider is hidden on the last item
                ObservableField<Boolean> isLast = viewModel != null ? viewModel.isLast : null;
                updateRegistration(1, isLast);
                boolean isLastGetSafeUnbox = ViewDataBinding.safeUnbox(isLast != null ? isLast.get() : null);
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= isLastGetSafeUnbox ? 0x800L : 0x400L;
                }
                // Inverted compared with the other two booleans: true gives GONE, and a null
                // value, unboxed to false, leaves the divider VISIBLE.
                isLastVisibility = isLastGetSafeUnbox ? View.GONE : View.VISIBLE;
            } else {
                isLastVisibility = 0;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.showPassengerType
                ObservableField<Boolean> showPassengerType = viewModel != null ? viewModel.showPassengerType : null;
                updateRegistration(2, showPassengerType);
                boolean showPassengerTypeGetSafeUnbox = ViewDataBinding.safeUnbox(showPassengerType != null ? showPassengerType.get() : null);
                if ((dirtyFlags & 0xc4L) != 0) {
                    dirtyFlags |= showPassengerTypeGetSafeUnbox ? 0x2000L : 0x1000L;
                }
                showPassengerTypeVisibility = showPassengerTypeGetSafeUnbox ? View.VISIBLE : View.GONE;
            } else {
                showPassengerTypeVisibility = 0;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.passengerTypeName
                ObservableField<String> passengerTypeName = viewModel != null ? viewModel.passengerTypeName : null;
                updateRegistration(3, passengerTypeName);
                // Strings are passed through as read, null included; no unboxing is needed.
                passengerTypeNameGet = passengerTypeName != null ? passengerTypeName.get() : null;
            } else {
                passengerTypeNameGet = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewModel.note
                ObservableField<String> note = viewModel != null ? viewModel.note : null;
                updateRegistration(4, note);
                noteGet = note != null ? note.get() : null;
            } else {
                noteGet = null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // read viewModel.noteDetail
                ObservableField<String> noteDetail = viewModel != null ? viewModel.noteDetail : null;
                updateRegistration(5, noteDetail);
                noteDetailGet = noteDetail != null ? noteDetail.get() : null;
            } else {
                noteDetailGet = null;
            }
        } else {
            noteDetailGet = null;
            showPassengerTypeVisibility = 0;
            noteGet = null;
            showNoteVisibility = 0;
            isLastVisibility = 0;
            passengerTypeNameGet = null;
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Each write below uses the same mask as the block that computed its value, so a value
            // is applied only in a pass that refreshed it.
            TextViewBindingAdapter.setText(this.ctvItemBookingConfirmationBaggageNote, noteDetailGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.ctvItemBookingConfirmationSubHeaderNote, noteGet);
        }
        // The person-type view takes its text and its visibility from two different fields;
        // changing passengerTypeName alone leaves its visibility untouched.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.ctvItemBookingConfirmationSubHeaderPersonType, passengerTypeNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.ctvItemBookingConfirmationSubHeaderPersonType.setVisibility(showPassengerTypeVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.divider.setVisibility(isLastVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.rlItemBookingConfirmationBaggageNote.setVisibility(showNoteVisibility);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showNote
        flag 1 (0x2L): viewModel.isLast
        flag 2 (0x4L): viewModel.showPassengerType
        flag 3 (0x8L): viewModel.passengerTypeName
        flag 4 (0x10L): viewModel.note
        flag 5 (0x20L): viewModel.noteDetail
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): safeUnbox(viewModel.showNote.get()) false
        flag 9 (0x200L): safeUnbox(viewModel.showNote.get()) true
        flag 10 (0x400L): safeUnbox(viewModel.isLast.get()) false
        flag 11 (0x800L): safeUnbox(viewModel.isLast.get()) true
        flag 12 (0x1000L): safeUnbox(viewModel.showPassengerType.get()) false
        flag 13 (0x2000L): safeUnbox(viewModel.showPassengerType.get()) true
    flag mapping end*/
}
