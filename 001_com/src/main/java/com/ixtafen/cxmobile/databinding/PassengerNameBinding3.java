/*
 * Binds a PaxNameViewModel to a row holding a passenger name, an optional infant name and a
 * separator view. Setting the view model, or any of the six observable fields read from it, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, re-reads
 * only the matching fields and updates the matching views. Each name's masking flag is handed to
 * ViewBinder.maskControl, and isLastOne switches the separator between two height and color
 * resources.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.binder.ViewBinder;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.payment.PaxNameViewModel;

public class PassengerNameBinding3 extends PaxCountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 isMaskingInfantName, 0x2 isMaskingPaxName, 0x4 paxName, 0x8 isLastOne, 0x10
     * paxNameInf, 0x20 isInfShown, 0x40 the view model, 0x80 full invalidation. Every update mask
     * adds 0xc0 to its field bit, so a new view model or invalidateAll refreshes every view.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView3;

    static {
        // No included layouts and no views looked up by id; all four slots are filled by
        // mapBindings from the bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PassengerNameBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PassengerNameBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable field slots, 0 to 5, registered in executeBindings;
        // bindings slot 2 is the infant text view and slot 1 the passenger text view.
        super(bindingComponent, root, 6
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            );
        this.ctInf.setTag(null);
        this.ctPax.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is the separator whose height and background follow isLastOne.
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set rather than ORed, since 0x80 alone matches every mask in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2, the one setViewModel notifies, is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((PaxNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaxNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every update mask, so replacing the model re-reads all six fields and
            // moves each registration to the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map as registered in executeBindings: 0 isMaskingInfantName, 1 isMaskingPaxName, 2
        // paxName, 3 isLastOne, 4 paxNameInf, 5 isInfShown. A true result schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onMaskingInfantNameChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onMaskingPaxNameChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onPaxNameChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onLastOneChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onPaxNameInfChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onInfShownChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onMaskingInfantNameChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        // Only fieldId 0, sent when an observable's value is replaced, marks the slot dirty; other
        // ids cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMaskingPaxNameChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPaxNameChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLastOneChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPaxNameInfChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onInfShownChanged(ObservableField<Boolean> ObservableField, int fieldId) {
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
        // Copying and clearing under the lock lets changes made during this pass set fresh bits
        // for a later pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel
        PaxNameViewModel viewModel = mViewModel;
        // observable fields
        boolean viewModelIsMaskingInfantNameGet = false;
        boolean viewModelIsMaskingPaxNameGet = false;
        boolean viewModelIsInfShownGet = false;
        String viewModelPaxNameGet = null;
        ObservableField<String> viewModelPaxName = null;
        ObservableField<Boolean> viewModelIsInfShown = null;
        int viewModelIsInfShownVisibility = 0;
        int viewModelIsLastOneColor = 0;
        ObservableBoolean viewModelIsLastOne = null;
        ObservableField<String> viewModelPaxNameInf = null;
        String viewModelPaxNameInfGet = null;
        float viewModelIsLastOneDimension = 0;
        ObservableField<Boolean> viewModelIsMaskingPaxName = null;
        boolean viewModelIsLastOneGet = false;
        ObservableField<Boolean> viewModelIsMaskingInfantName = null;

        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMaskingInfantName
                    viewModelIsMaskingInfantName = viewModel.isMaskingInfantName;
                }
                // Called even with null, which drops the listener on a previous view model's
                // field.
                updateRegistration(0, viewModelIsMaskingInfantName);


                // read safeUnbox(viewModel.isMaskingInfantName.get())
                viewModelIsMaskingInfantNameGet = ViewDataBinding.safeUnbox(viewModelIsMaskingInfantName != null ? viewModelIsMaskingInfantName.get() : null);
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMaskingPaxName
                    viewModelIsMaskingPaxName = viewModel.isMaskingPaxName;
                }
                updateRegistration(1, viewModelIsMaskingPaxName);


                // read safeUnbox(viewModel.isMaskingPaxName.get())
                viewModelIsMaskingPaxNameGet = ViewDataBinding.safeUnbox(viewModelIsMaskingPaxName != null ? viewModelIsMaskingPaxName.get() : null);
            }

            // Worked case: if only paxName changes, dirtyFlags is 0x4. Masked with 0xc4 that is
            // nonzero and every other mask gives zero, so only ctPax's text is set and its masking
            // is left as it was.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.paxName
                    viewModelPaxName = viewModel.paxName;
                }
                updateRegistration(2, viewModelPaxName);


                if (viewModelPaxName != null) {
                    // read viewModel.paxName.get()
                    viewModelPaxNameGet = viewModelPaxName.get();
                }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLastOne
                    viewModelIsLastOne = viewModel.isLastOne;
                }
                updateRegistration(3, viewModelIsLastOne);


                if (viewModelIsLastOne != null) {
                    // read viewModel.isLastOne.get()
                    viewModelIsLastOneGet = viewModelIsLastOne.get();
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelIsLastOneGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.isLastOne.get() ? last-row dimension : row dimension
                viewModelIsLastOneDimension = mboundView3.getResources().getDimension(viewModelIsLastOneGet ? R.dimen.shadow_height : R.dimen.separator_height);
                // read viewModel.isLastOne.get() ? last-row color : row color
                viewModelIsLastOneColor = ViewDataBinding.getColorFromResource(mboundView3, viewModelIsLastOneGet ? R.color.info_section_divider : R.color.flight_rearrange_status_bar);
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.paxNameInf
                    viewModelPaxNameInf = viewModel.paxNameInf;
                }
                updateRegistration(4, viewModelPaxNameInf);


                if (viewModelPaxNameInf != null) {
                    // read viewModel.paxNameInf.get()
                    viewModelPaxNameInfGet = viewModelPaxNameInf.get();
                }
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isInfShown
                    viewModelIsInfShown = viewModel.isInfShown;
                }
                updateRegistration(5, viewModelIsInfShown);


                // read safeUnbox(viewModel.isInfShown.get())
                viewModelIsInfShownGet = ViewDataBinding.safeUnbox(viewModelIsInfShown != null ? viewModelIsInfShown.get() : null);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelIsInfShownGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read safeUnbox(viewModel.isInfShown.get()) ? View.VISIBLE : View.GONE
                viewModelIsInfShownVisibility = ((viewModelIsInfShownGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Infant text, visibility and masking use separate masks, so each step runs only when its
        // own field or the model changed.
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.ctInf, viewModelPaxNameInfGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.ctInf.setVisibility(viewModelIsInfShownVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The masking flag is reapplied whenever the model changes, even if the name text is
            // unchanged, so ctInf keeps in step with isMaskingInfantName.
            ViewBinder.maskControl(this.ctInf, viewModelIsMaskingInfantNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.ctPax, viewModelPaxNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewBinder.maskControl(this.ctPax, viewModelIsMaskingPaxNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Height and background change together because both come from isLastOne; the color
            // int is wrapped in a drawable for the background adapter.
            CxUtils.setLayoutHeight(this.mboundView3, viewModelIsLastOneDimension);
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(viewModelIsLastOneColor));
        }
    }
}
