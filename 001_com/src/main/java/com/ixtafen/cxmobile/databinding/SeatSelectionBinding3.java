/*
 * Binds a seat-selection screen's view model to its remark bar, save call-to-action button and tab
 * layout, and drives an included status-bar header binding. Setters and observable-change
 * callbacks OR bits into a shared dirty mask under the instance lock and then request a rebind.
 * executeBindings later snapshots and clears that mask, re-reads only the observables whose bits
 * are set, pushes the values into the views and finally rebinds the header. The constructor calls
 * invalidateAll so the first pass pushes every value.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jallenex.mobile.module.viewBooking.viewModel.MmbSeatPreferenceSelectionActivityViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.binder.ViewBinder;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.ixtafen.cxmobile.R;

public class SeatSelectionBinding3 extends MmbSeatSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six bound views in all; slot 4 is filled by inflating the included status bar layout,
        // which becomes the header binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"meal_pre_select_status_bar"},
                new int[]{4}, new int[]{R.layout.meal_pre_select_status_bar});
        sViewsWithIds = new SparseIntArray();
        // The pager has an id but no bound expressions, so it only occupies slot 5 of the bindings
        // array.
        sViewsWithIds.put(R.id.vpSeatSelection, 5);
    }

    // Bits: 0x1 header, 0x2 remark text, 0x4 remark status, 0x8 CTA text,
    // 0x10 tab masking, 0x40 view model, 0x80 everything
    private long mDirtyFlags = -1L;

    public SeatSelectionBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the six views indexed by the slots declared
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SeatSelectionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, matching local field ids 0 to 4
        // used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 5, (android.widget.LinearLayout) bindings[0], (com.jallenex.mobile.uicomponent.CxRemarkBar) bindings[2], (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[3], (com.ixtafen.cxmobile.databinding.StatusBarBinding) bindings[4], (com.jallenex.mobile.uicomponent.CXTabLayout) bindings[1], (androidx.viewpager.widget.ViewPager) bindings[5]);
        // Clearing the binding tags left by inflation keeps these views from being mapped again.
        this.activitySeatSelection.setTag(null);
        this.cxRemarkBar.setTag(null);
        this.cxSaveCTA.setTag(null);
        this.tlSeatSelection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onStatusBarChange(StatusBarBinding StatusBar, int fieldId) {
        // Only field id 0 marks the view dirty; any other id returns false, so no rebind is
        // scheduled for it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onRemarkBarTextChange(ObservableField<String> RemarkBarText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onRemarkStatusChange(ObservableInt RemarkStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onCtaBtnTextChange(ObservableField<String> CtaBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onMaskingChange(ObservableBoolean Masking, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here because every mask tested in executeBindings
            // includes 0x80, so this single bit reruns every branch.
            mDirtyFlags = 0x80L;
        }
        // The header holds its own dirty state, so it is invalidated separately and rebinds when
        // executeBindingsOn(header) runs.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so a caller setting variables by id can tell that this layout
        // has no such variable.
        if (119 == variableId) {
            setCtaModel((com.jallenex.mobile.viewModel.ActionButtonViewModel) variable);
        } else if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.viewBooking.viewModel.MmbSeatPreferenceSelectionActivityViewModel) variable);
        } else if (187 == variableId) {
            setIsMaskingTabLayout((androidx.databinding.ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCtaModel(@Nullable ActionButtonViewModel CtaModel) {
        this.mCtaModel = CtaModel;
    }

    @Override
    public void setViewModel(@Nullable MmbSeatPreferenceSelectionActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Example: with only 0x40 set, 0x40 & 0xce is nonzero, so remark text, remark status
            // and CTA text are all re-read from the new model, while 0x40 & 0x90 is zero, so the
            // tab masking is left as it was.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setIsMaskingTabLayout(@Nullable ObservableBoolean IsMaskingTabLayout) {
        // Registering in slot 4 routes later changes of this ObservableBoolean to onFieldChange
        // case 4; passing a different or null value drops the listener on the old one.
        updateRegistration(4, IsMaskingTabLayout);
        this.mIsMaskingTabLayout = IsMaskingTabLayout;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the slots given to updateRegistration, so each case casts to the
        // type registered in that slot.
        switch (localFieldId) {
            case 0:
                return onStatusBarChange((com.ixtafen.cxmobile.databinding.StatusBarBinding) object, fieldId);
            case 1:
                return onRemarkBarTextChange((ObservableField<String>) object, fieldId);
            case 2:
                return onRemarkStatusChange((ObservableInt) object, fieldId);
            case 3:
                return onCtaBtnTextChange((ObservableField<String>) object, fieldId);
            case 4:
                return onMaskingChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MmbSeatPreferenceSelectionActivityViewModel viewModel = mViewModel;
        ObservableBoolean isMaskingTabLayout = mIsMaskingTabLayout;
        java.lang.String viewModelRemarkBarTextGet = null;
        java.lang.String viewModelCtaBtnTextGet = null;
        int viewModelRemarkStatusGet = 0;
        boolean isMaskingTabLayoutGet = false;

        // The outer test skips all three view-model reads when only the header or masking bits
        // changed.
        if ((dirtyFlags & 0xceL) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.remarkBarText
                ObservableField<String> viewModelRemarkBarText = null;
                if (viewModel != null) {
                    viewModelRemarkBarText = viewModel.getRemarkBarText();
                }
                // Re-registering on each read follows a swapped view model: the listener moves to
                // the new observable, or is removed when the model is null.
                updateRegistration(1, viewModelRemarkBarText);
                if (viewModelRemarkBarText != null) {
                    // read viewModel.remarkBarText.get()
                    viewModelRemarkBarTextGet = viewModelRemarkBarText.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.remarkStatus
                ObservableInt viewModelRemarkStatus = null;
                if (viewModel != null) {
                    viewModelRemarkStatus = viewModel.getRemarkStatus();
                }
                updateRegistration(2, viewModelRemarkStatus);
                if (viewModelRemarkStatus != null) {
                    // read viewModel.remarkStatus.get()
                    viewModelRemarkStatusGet = viewModelRemarkStatus.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.ctaBtnText
                ObservableField<String> viewModelCtaBtnText = null;
                if (viewModel != null) {
                    viewModelCtaBtnText = viewModel.getCtaBtnText();
                }
                updateRegistration(3, viewModelCtaBtnText);
                if (viewModelCtaBtnText != null) {
                    // read viewModel.ctaBtnText.get()
                    viewModelCtaBtnTextGet = viewModelCtaBtnText.get();
                }
            }
        }
        // read isMaskingTabLayout.get()
        if ((dirtyFlags & 0x90L) != 0 && isMaskingTabLayout != null) {
            // When the observable is null the value stays false, so masking is applied with false.
            isMaskingTabLayoutGet = isMaskingTabLayout.get();
        }

        if ((dirtyFlags & 0xc2L) != 0) {
            // A null view model or field leaves the text null, and that null is still pushed to
            // the remark bar.
            this.cxRemarkBar.setMessageSuccess(viewModelRemarkBarTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.cxRemarkBar.setStatus(viewModelRemarkStatusGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            CXCtaButton.setText(this.cxSaveCTA, viewModelCtaBtnTextGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Runs on bit 0x10 or a full invalidate, whether the masking observable was replaced
            // through its setter or changed its value.
            ViewBinder.maskControl(this.tlSeatSelection, isMaskingTabLayoutGet);
        }
        // The header rebinds last, after this layout's own views have been updated.
        executeBindingsOn(header);
    }
}
