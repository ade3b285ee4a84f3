/*
 * Keeps the sign-up mobile number form and its view model in step, in both directions. The
 * constructor wires the drop-down and text field listeners and the continue button's click to
 * whatever view model is current at event time. Changes arrive by three routes: setViewModel (bit
 * 0x4), invalidateAll (bit 0x8) and the two observed LiveData fields (bits 0x1 and 0x2).
 * executeBindings takes and clears the flags under the lock and refreshes only the views whose
 * mask matches. Text typed by the user goes into the LiveData through write, and a LiveData change
 * comes back into the view as text.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.cxmobile.lrp.BR;
import com.jallenex.cxmobile.lrp.R;
import com.jallenex.cxmobile.lrp.viewmodel.SignUpWithMobileViewModel;
import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.uicomponent.lrp.CXLrpLink;
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField;
import com.jallenex.mobile.uicomponent.lrp.CxLrpDropDown;

/**
 * Binding of fragment_sign_up_mobile_number, written from its base class and the view model: the
 * country code (local field 0) and the mobile number (local field 1) are bound both ways, the
 * continue button (binding_1) calls onContinueClick, the country code drop-down opens the view model's list; dirty bit 0x4 is a replaced view model, 0x8
 * full invalidation.
 */
public class FragmentSignUpMobileNumberBinding2 extends FragmentSignUpMobileNumberBinding {
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root and slots 2 to 5 are found
     * by id; slot 1, the button, is not in this map.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llContainer, 2);
        sViewsWithIds.put(R.id.signUpCountryCodeDropdown, 3);
        sViewsWithIds.put(R.id.mobileNumberTextField, 4);
        sViewsWithIds.put(R.id.doNotHaveMobileLink, 5);
    }
    /**
     * The continue button; it has no public field in the base class, so it is kept here to receive
     * the click listener.
     */
    @NonNull
    private final android.widget.Button mboundView1;

    public FragmentSignUpMobileNumberBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the button and the four views named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentSignUpMobileNumberBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one slot for the country code LiveData and one for
        // the mobile number LiveData, as registered in executeBindings.
        super(bindingComponent, root, 2, (CXLrpLink) bindings[5], (android.widget.LinearLayout) bindings[2],
            (CXLrpTextField) bindings[4], (CxLrpDropDown) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // The button's tag is cleared after it is mapped, like the root's.
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Titles are set once, from the localized strings, and do not depend on the view model.
        signUpCountryCodeDropdown.setTextFieldTitle(LocalizedStrings.get("newSignUp.mobileNumber.countryCode"));
        mobileNumberTextField.setTextFieldTitle(LocalizedStrings.get("newSignUp.mobileNumber.mobileNumber"));
        // Both listeners look up mViewModel and its LiveData when the text changes, not when they
        // are set up; with no view model, or a null getter result, write does nothing and the
        // typed text stays only in the view.
        CxLrpDropDown.CxLrpDropDownBinder.setListener(signUpCountryCodeDropdown, () -> write(mViewModel == null ? null : mViewModel.getCountryCode(),
            CxLrpDropDown.CxLrpDropDownBinder.getTextFieldInputText(signUpCountryCodeDropdown)));
        CXLrpTextField.CXLrpTextFieldBinder.setListener(mobileNumberTextField, () -> write(mViewModel == null ? null : mViewModel.getMobileNumber(),
            CXLrpTextField.CXLrpTextFieldBinder.getTextFieldInputText(mobileNumberTextField)));
        // The click is ignored while no view model is set.
        mboundView1.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onContinueClick(); });
        // Sets only the full-invalidation bit 0x8, which every mask in executeBindings contains,
        // so the first rebind fills every view.
        invalidateAll();
    }

    /**
     * Writes are skipped when the target LiveData is null. setValue must run on the main thread,
     * as the view listeners do.
     */
    private static void write(MutableLiveData<String> field, String value) {
        if (field != null) field.setValue(value);
    }

    /**
     * Replaces, and does not OR into, any pending flags, since 0x8 already makes executeBindings
     * refresh everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only BR.viewModel is accepted; for any other id it returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((SignUpWithMobileViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * ORs in 0x4 so that pending field bits are kept, then notifies observers of the property and
     * asks for a rebind.
     */
    @Override
    public void setViewModel(@Nullable SignUpWithMobileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only a change reported for BR._all counts: it sets bit 1 << localFieldId, so 0x1 for the
     * country code and 0x2 for the mobile number; any other fieldId returns false and marks
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignUpWithMobileViewModel viewModel = mViewModel;
        // The drop-down's list listener depends only on the view model, so mask 0xc (0x4 | 0x8)
        // refreshes it on a new view model or a full invalidation, but not on a text change.
        if ((dirtyFlags & 0xcL) != 0) {
            CxLrpDropDown.CxLrpDropDownBinder.setDropdownListener(signUpCountryCodeDropdown, viewModel == null ? null : viewModel.getCountryCodeListener());
        }
        // Both LiveData are read on every pass, but they are only registered or shown where their
        // masks match.
        MutableLiveData<String> countryCode = viewModel == null ? null : viewModel.getCountryCode();
        MutableLiveData<String> mobileNumber = viewModel == null ? null : viewModel.getMobileNumber();
        // Mask 0xd is country code, new view model or full invalidation. For example, flags 0x2
        // from a mobile number edit give 0x2 & 0xd = 0, so this block is skipped; re-registering
        // slot 0 moves the observer to a new LiveData when the view model changes, and a null
        // value shows as an empty string.
        if ((dirtyFlags & 0xdL) != 0) {
            updateLiveDataRegistration(0, countryCode);
            String text = countryCode == null ? null : countryCode.getValue();
            CxLrpDropDown.CxLrpDropDownBinder.setTextFieldInputText(signUpCountryCodeDropdown, text == null ? "" : text);
        }
        // Mask 0xe is mobile number, new view model or full invalidation; for flags 0x2, 0x2 & 0xe
        // = 0x2, so only this text field is rewritten.
        if ((dirtyFlags & 0xeL) != 0) {
            updateLiveDataRegistration(1, mobileNumber);
            String text = mobileNumber == null ? null : mobileNumber.getValue();
            CXLrpTextField.CXLrpTextFieldBinder.setTextFieldInputText(mobileNumberTextField, text == null ? "" : text);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
