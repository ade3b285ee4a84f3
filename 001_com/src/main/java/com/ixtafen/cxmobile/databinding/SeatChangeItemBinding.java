/*
 * Binds a passenger seat view model to one seat-change row: passenger number, name, an optional
 * infant name, the previous seat with its arrow, and the new seat. Each of the model's eight
 * observable fields has a local field id and dirty bit from 0 to 7. Setting the model sets 0x100
 * and invalidateAll sets 0x200, and every section mask includes both. executeBindings takes a
 * snapshot of the bits, clears them, re-reads and re-registers each dirty field, then writes only
 * the affected views, with name masking applied by maskControl apart from the text.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.PassengerSeatViewModel;

public class SeatChangeItemBinding extends SeatChangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView arrowImage;
    // runtime flag mapping
    private static final int DIRTY_PAX_INDEX = 1 << 0;
    private static final int DIRTY_INFANT_NAME = 1 << 1;
    private static final int DIRTY_IS_MASKING_INFANT_NAME = 1 << 2;
    private static final int DIRTY_IS_MASKING_PAX_NAME = 1 << 3;
    private static final int DIRTY_IS_SHOW_PREVIOUS_SEAT = 1 << 4;
    private static final int DIRTY_PAX_NAME = 1 << 5;
    private static final int DIRTY_FROM_SEAT = 1 << 6;
    private static final int DIRTY_TO_SEAT = 1 << 7;
    /**
     * Bits 0 to 7 match the local field ids in onFieldChange and updateRegistration; 0x100 marks a
     * new model, and invalidateAll uses 0x200, above them all.
     */
    private static final int DIRTY_VIEW_MODEL = 1 << 8;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x200;
     * every read and write shown happens under this object's lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SeatChangeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout, 5 the arrow image, and 1, 2, 3, 4 and 6 are the text
        // views handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SeatChangeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observable fields, one for each local id from 0 to 7.
        super(bindingComponent, root, 8
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[6]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.arrowImage = (android.widget.ImageView) bindings[5];
        this.arrowImage.setTag(null);
        // The five text views are held by the superclass; their tags are cleared here in the same
        // way as the local views' tags.
        this.tvFromSeat.setTag(null);
        this.tvInfant.setTag(null);
        this.tvPassengerName.setTag(null);
        this.tvPassengerNumber.setTag(null);
        this.tvToSeat.setTag(null);
        setRootTag(root);
        // Forces a first full pass even with no model: every text is then null, both masks are
        // off, and the arrow and previous seat are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since every section mask contains 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id that setViewModel reports through notifyPropertyChanged; any other id
        // returns false.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.PassengerSeatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.PassengerSeatViewModel ViewModel) {
        // Setting a model, even the same one again, sets 0x100, which every section mask contains,
        // so all eight fields are re-read and re-registered on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= DIRTY_VIEW_MODEL;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 paxIndex, 1 infantName, 2
        // isMaskingInfantName, 3 isMaskingPaxName, 4 isShowPreviousSeat, 5 paxName, 6 fromSeat, 7
        // toSeat. A true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0: {
                return onChangePaxIndex((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeInfantName((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeIsMaskingInfantName((ObservableField<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeIsMaskingPaxName((ObservableField<Boolean>) object, fieldId);
            }
            case 4: {
                return onChangeIsShowPreviousSeat((ObservableField<Boolean>) object, fieldId);
            }
            case 5: {
                return onChangePaxName((ObservableField<String>) object, fieldId);
            }
            case 6: {
                return onChangeFromSeat((ObservableField<String>) object, fieldId);
            }
            case 7: {
                return onChangeToSeat((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an observable reports when it is set, is accepted;
     * other ids return false. The seven handlers below follow the same pattern, each with its own
     * bit.
     */
    private boolean onChangePaxIndex(ObservableField<String> ViewModelPaxIndex, int fieldId) {
                if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= DIRTY_PAX_INDEX;
                }
                return true;
            }
                return false;
    }
    private boolean onChangeInfantName(ObservableField<String> ViewModelInfantName, int fieldId) {
                if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= DIRTY_INFANT_NAME;
                }
                return true;
            }
                return false;
    }
    private boolean onChangeIsMaskingInfantName(ObservableField<Boolean> ViewModelIsMaskingInfantName, int fieldId) {
                if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= DIRTY_IS_MASKING_INFANT_NAME;
                }
                return true;
            }
                return false;
    }
    private boolean onChangeIsMaskingPaxName(ObservableField<Boolean> ViewModelIsMaskingPaxName, int fieldId) {
                if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= DIRTY_IS_MASKING_PAX_NAME;
                }
                return true;
            }
                return false;
    }
    private boolean onChangeIsShowPreviousSeat(ObservableField<Boolean> ViewModelIsShowPreviousSeat, int fieldId) {
                if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= DIRTY_IS_SHOW_PREVIOUS_SEAT;
                }
                return true;
            }
                return false;
    }
    private boolean onChangePaxName(ObservableField<String> ViewModelPaxName, int fieldId) {
                if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= DIRTY_PAX_NAME;
                }
                return true;
            }
                return false;
    }
    private boolean onChangeFromSeat(ObservableField<String> ViewModelFromSeat, int fieldId) {
                if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= DIRTY_FROM_SEAT;
                }
                return true;
            }
                return false;
    }
    private boolean onChangeToSeat(ObservableField<String> ViewModelToSeat, int fieldId) {
                if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= DIRTY_TO_SEAT;
                }
                return true;
            }
                return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a bit set during this pass
        // stays in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every section uses the same model, even if setViewModel runs
        // during this pass.
        PassengerSeatViewModel viewModel = mViewModel;
        String viewModelPaxIndexGet = null;
        String viewModelInfantNameGet = null;
        int viewModelInfantNameViewVISIBLEViewGONE = 0;
        boolean viewModelIsMaskingInfantNameGet = false;
        boolean viewModelIsMaskingPaxNameGet = false;
        int viewModelIsShowPreviousSeatViewGONEViewVISIBLE = 0;
        String viewModelPaxNameGet = null;
        String viewModelFromSeatGet = null;
        String viewModelToSeatGet = null;

        // 0x3ff covers the eight field bits, the model bit and the full-refresh bit.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each section mask is its own field bit plus 0x300, e.g. 0x301 = 0x200 | 0x100 | 0x1
            // for paxIndex.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<String> viewModelPaxIndex = null;
                if (viewModel != null) {
                    // read viewModel.paxIndex
                    viewModelPaxIndex = viewModel.paxIndex;
                }
                // Points slot 0 at the current observable, or at null when there is no model, so
                // changes on an old model's field stop reaching onFieldChange.
                updateRegistration(0, viewModelPaxIndex);
                if (viewModelPaxIndex != null) {
                    // read viewModel.paxIndex.get()
                    viewModelPaxIndexGet = viewModelPaxIndex.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> viewModelInfantName = null;
                if (viewModel != null) {
                    // read viewModel.infantName
                    viewModelInfantName = viewModel.infantName;
                }
                updateRegistration(1, viewModelInfantName);
                if (viewModelInfantName != null) {
                    // read viewModel.infantName.get()
                    viewModelInfantNameGet = viewModelInfantName.get();
                }
                // read CxUtils.isEmpty(viewModel.infantName.get())
                boolean viewModelInfantNameEmpty = CxUtils.isEmpty((CharSequence) viewModelInfantNameGet);
                if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModelInfantNameEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // the infant line is hidden when there is no infant name
                viewModelInfantNameViewVISIBLEViewGONE = ((viewModelInfantNameEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<Boolean> viewModelIsMaskingInfantName = null;
                if (viewModel != null) {
                    // read viewModel.isMaskingInfantName
                    viewModelIsMaskingInfantName = viewModel.isMaskingInfantName;
                }
                updateRegistration(2, viewModelIsMaskingInfantName);
                // read viewModel.isMaskingInfantName.get()
                viewModelIsMaskingInfantNameGet = ViewDataBinding.safeUnbox(viewModelIsMaskingInfantName != null ? viewModelIsMaskingInfantName.get() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<Boolean> viewModelIsMaskingPaxName = null;
                if (viewModel != null) {
                    // read viewModel.isMaskingPaxName
                    viewModelIsMaskingPaxName = viewModel.isMaskingPaxName;
                }
                updateRegistration(3, viewModelIsMaskingPaxName);
                // read viewModel.isMaskingPaxName.get()
                viewModelIsMaskingPaxNameGet = ViewDataBinding.safeUnbox(viewModelIsMaskingPaxName != null ? viewModelIsMaskingPaxName.get() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<Boolean> viewModelIsShowPreviousSeat = null;
                if (viewModel != null) {
                    // read viewModel.isShowPreviousSeat
                    viewModelIsShowPreviousSeat = viewModel.isShowPreviousSeat;
                }
                updateRegistration(4, viewModelIsShowPreviousSeat);
                // read viewModel.isShowPreviousSeat.get()
                boolean viewModelIsShowPreviousSeatGet = ViewDataBinding.safeUnbox(viewModelIsShowPreviousSeat != null ? viewModelIsShowPreviousSeat.get() : null);
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModelIsShowPreviousSeatGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // True gives VISIBLE and false gives GONE.
                viewModelIsShowPreviousSeatViewGONEViewVISIBLE = ((viewModelIsShowPreviousSeatGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> viewModelPaxName = null;
                if (viewModel != null) {
                    // read viewModel.paxName
                    viewModelPaxName = viewModel.paxName;
                }
                updateRegistration(5, viewModelPaxName);
                if (viewModelPaxName != null) {
                    // read viewModel.paxName.get()
                    viewModelPaxNameGet = viewModelPaxName.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> viewModelFromSeat = null;
                if (viewModel != null) {
                    // read viewModel.fromSeat
                    viewModelFromSeat = viewModel.fromSeat;
                }
                updateRegistration(6, viewModelFromSeat);
                if (viewModelFromSeat != null) {
                    // read viewModel.fromSeat.get()
                    viewModelFromSeatGet = viewModelFromSeat.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<String> viewModelToSeat = null;
                if (viewModel != null) {
                    // read viewModel.toSeat
                    viewModelToSeat = viewModel.toSeat;
                }
                updateRegistration(7, viewModelToSeat);
                if (viewModelToSeat != null) {
                    // read viewModel.toSeat.get()
                    viewModelToSeatGet = viewModelToSeat.get();
                }
            }
        }

        // The arrow and the previous seat share one visibility value, so they appear and disappear
        // together; tvFromSeat's text is still written under its own mask while it is hidden.
        if ((dirtyFlags & 0x310L) != 0) {
            this.arrowImage.setVisibility(viewModelIsShowPreviousSeatViewGONEViewVISIBLE);
            this.tvFromSeat.setVisibility(viewModelIsShowPreviousSeatViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromSeat, viewModelFromSeatGet);
        }
        // The infant name's text and visibility come from the same snapshot and are set together,
        // before masking is applied under 0x304.
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfant, viewModelInfantNameGet);
            this.tvInfant.setVisibility(viewModelInfantNameViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.tvInfant, viewModelIsMaskingInfantNameGet);
        }
        // When the name and its masking flag are both dirty, setText runs before maskControl.
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassengerName, viewModelPaxNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.tvPassengerName, viewModelIsMaskingPaxNameGet);
        }
        // The passenger number is written as the plain string from paxIndex, or null when there is
        // no model.
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassengerNumber, viewModelPaxIndexGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // A missing model or field leaves the new seat text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToSeat, viewModelToSeatGet);
        }
    }
}
