/*
 * Binds a layout's one CustomTextView to a DisruptionInstructionViewModel and renders the model's
 * mInstructiontext LiveData as HTML through TextBindingAdapters.setHtmlText. Two observer slots
 * are in use: slot 0 holds the model, registered in setViewModel, and slot 1 holds the LiveData,
 * registered again on each rebind. Each change sets one bit in mDirtyFlags: 0x1 for the model, 0x2
 * for the text and 0x4 for a full invalidate. executeBindings takes a snapshot of the mask and
 * clears it under the lock before it reads any values.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RearrangeInstructionBinding extends ViewDataBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id without a binding expression, so this stays null and only tagged views
        // are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    private long mDirtyFlags = -1L;

    public RearrangeInstructionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root at index 0 and the instruction text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RearrangeInstructionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observer slots that onFieldChange dispatches.
        super(bindingComponent, root, 2
                , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
                );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.mmbRearrangeInstructionTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 test in executeBindings, so a full invalidate always
                // re-reads and re-renders the text.
                mDirtyFlags = 0x4L;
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
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.viewBooking.viewModel.DisruptionInstructionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.DisruptionInstructionViewModel ViewModel) {
        // Registering before storing moves slot 0 to the new model and releases the old one, so
        // later whole-object changes on it set bit 0x1.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.jallenex.mobile.module.viewBooking.viewModel.DisruptionInstructionViewModel) object, fieldId);
            // Slot 1 is the LiveData registered in executeBindings; a value change there marks bit
            // 0x2.
            case 1 :
                return onInstructionTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.jallenex.mobile.module.viewBooking.viewModel.DisruptionInstructionViewModel ViewModel, int fieldId) {
        // Only fieldId 0, a change of the whole model, marks it dirty; notifications for other
        // property ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onInstructionTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> InstructionText, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelInstructiontext = null;
        java.lang.String viewModelInstructiontextGet = null;
        com.jallenex.mobile.module.viewBooking.viewModel.DisruptionInstructionViewModel viewModel = mViewModel;

        // Example: a text update sets 0x2, and 0x2 & 0x7 is nonzero, so the LiveData is fetched
        // again and its current value is pushed to the view.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mInstructiontext
                    viewModelInstructiontext = viewModel.mInstructiontext;
                }
                // Passing null when the model or its LiveData is null unregisters slot 1.
                updateLiveDataRegistration(1, viewModelInstructiontext);

                // getValue may still be null before any value is set, and that null goes on to
                // setHtmlText.
                if (viewModelInstructiontext != null) {
                    // read viewModel.mInstructiontext.getValue()
                    viewModelInstructiontextGet = viewModelInstructiontext.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every rebind, including with a null string when no model is set.
            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlText(this.mmbRearrangeInstructionTv, viewModelInstructiontextGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.mInstructiontext
        flag 2 (0x4L): null
    flag mapping end*/
}
