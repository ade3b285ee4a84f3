/*
 * Binds a checkable view model to a radio button that is the layout's root: the model's observable
 * title becomes the button text, and its observable checked flag is kept in step with the button
 * state in both directions. executeBindings reads those fields, registers to observe them in slots
 * 0 and 1, and onFieldChange maps their change notices back to dirty bits so later changes rebind.
 * User toggles flow back through an inverse listener that writes the button state into
 * vm.isChecked, and clicks are passed to vm.onClick. Listener wiring happens only on a full
 * refresh.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.ui.CustomRadioButtonA;
import com.jallenex.mobile.viewModel.payment.CheckableViewModel;
import com.ixtafen.cxmobile.listeners.ClickCallbackListener;

public class CheckableTitleBinding extends CheckableOptionBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final CustomRadioButtonA mboundView0;
    // variables
    @Nullable
    private final View.OnClickListener mCallback26;

    private long mDirtyFlags = -1L;

    public CheckableTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CheckableTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed-field slots: slot 0 for vm.title and slot 1 for
        // vm.isChecked.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (CustomRadioButtonA) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit; it lies in every mask tested by executeBindings, so the
            // first pass sets the title, the checked state and both listeners.
            mDirtyFlags = 8;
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
        if (134 == variableId) {
            setViewModel((CheckableViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CheckableViewModel ViewModel) {
        this.mVm = ViewModel;
        synchronized (this) {
            // 0x4 marks a new view model; it is part of both 0xd and 0xe, so both fields are
            // re-read and re-registered against the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String vmTitleStr = null;
        boolean vmIsCheckedGet = false;
        androidx.databinding.ObservableBoolean vmIsChecked = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckableViewModel vm = mVm;
        // Dirty bits: 0x1 title value changed, 0x2 checked value changed, 0x4 model replaced, 0x8
        // full refresh; 0xf is any of them.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.title;
                }
                // Registering in slot 0 moves observation to the current field; with a null model
                // vmTitle stays null, which drops the old registration, and the text becomes null.
                updateRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleStr = vmTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.isChecked
                    vmIsChecked = vm.isChecked;
                }
                // Same for slot 1; when vm or its field is null the button is set unchecked,
                // because vmIsCheckedGet keeps its false default.
                updateRegistration(1, vmIsChecked);


                if (vmIsChecked != null) {
                    // read vm.isChecked.get()
                    vmIsCheckedGet = vmIsChecked.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView0, vmIsCheckedGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Wiring only on the full-refresh bit 0x8 attaches the listeners once rather than on
            // every field change; the inverse listener reads mVm when it fires, so a later model
            // swap needs no rewiring.
            this.mboundView0.setOnClickListener(mCallback26);
            CompoundButtonBindingAdapter.setListeners(this.mboundView0, null, mboundView0AndroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, vmTitleStr);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot numbers match those passed to updateRegistration in executeBindings.
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Field id 0 is the whole-value notice raised when the observable is set; it marks bit 0x1
        // so only the title path runs on the next pass, and other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsChecked(androidx.databinding.ObservableBoolean VmIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Marks bit 0x2 so the next pass re-reads vm.isChecked and sets the button state.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // vm
        CheckableViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        // With no model bound the click is dropped; sourceId is not checked, since this binding
        // creates one click callback.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClick();
        }
    }
    /**
     * Assigned by an instance initializer, so it is ready as soon as the super constructor
     * returns, before the constructor's invalidateAll can lead to executeBindings using it.
     */
    private androidx.databinding.InverseBindingListener mboundView0AndroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isChecked
            //         is vm.isChecked(mboundView0.isChecked())
            // vm.isChecked
            androidx.databinding.ObservableBoolean vmIsChecked = null;
            // vm
            CheckableViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isChecked != null
            boolean vmIsCheckedJavaLangObjectNull = false;
            // mboundView0.isChecked()
            boolean mboundView0IsChecked = false;


            // Reads the new state from the button and stores it in vm.isChecked; that set raises a
            // change notice, onChangeVmIsChecked marks 0x2, and the next pass writes the same
            // value back to the button.
            mboundView0IsChecked = mboundView0.isChecked();

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsChecked = vm.isChecked;

                vmIsCheckedJavaLangObjectNull = (vmIsChecked) != (null);
                if (vmIsCheckedJavaLangObjectNull) {




                    // Nothing is written when either the model or its isChecked field is null.
                    vmIsChecked.set(mboundView0IsChecked);
                }
            }
        }
    };
}
