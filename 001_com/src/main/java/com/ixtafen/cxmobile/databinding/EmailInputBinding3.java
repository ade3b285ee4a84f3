/*
 * Binds an email input row to a ContactInputViewModel. The edit text shows the model's display
 * email and the row background follows a drawable field. An error icon and message appear while
 * the address is invalid, and a caption shows while the field has focus. Each observed field, and
 * the view model itself, owns one bit in mDirtyFlags, which the setter or onFieldChange sets under
 * the object's lock. executeBindings takes and clears those bits, re-registers listeners on the
 * current model's fields, and writes only the views whose mask matches the taken bits, with
 * localized texts written only for the full-invalidate bit 32.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.module.viewBooking.viewModel.ContactInputViewModel;
import com.jallenex.mobile.ui.ActionDoneEditText;
import com.jallenex.mobile.ui.CustomTextView;

public class EmailInputBinding3 extends EmailInputBinding2 {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; llEmail lands at index 6 of the bindings
     * array, and the constructor hands it to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as -1 so every bit is set and the first executeBindings writes all views. Bits: 1
     * background field, 2 display email, 4 validity, 8 view model, 16 focus, 32 full invalidate.
     */
    private long mDirtyFlags = -1;
    /**
     * Views kept by their index in the bindings array: 0 is the root, 1 the row whose background
     * changes, 3 the focus caption and 5 the error message.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView5;

    static {
        sViewsWithIds.put(R.id.llEmail, 6);
    }

    public EmailInputBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views from the root, the tagged ones plus the id-only llEmail,
        // and returns them in index order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private EmailInputBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 covers registration slots 0 to 4 used by updateRegistration; indexes
        // 4, 2 and 6 become the base class's edit text, error icon and llEmail.
        super(bindingComponent, root, 5, (ActionDoneEditText) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[6]);
        // The tags only serve to locate views while mapBindings runs, so they are cleared once the
        // views are held.
        this.cetEmail.setTag(null);
        this.ivErrorIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flags; any setter call or observed change
            // makes it true again.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 32, but every mask in executeBindings includes 32, so all views are
            // rewritten, localized texts included.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 2, the id setViewModel reports, is accepted; other ids return false so
        // the caller learns this layout lacks that variable.
        if (2 != variableId) {
            return false;
        }
        setViewModel((ContactInputViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable ContactInputViewModel ViewModel) {
        // Moves the slot-3 listener to the new model so its own change notifications reach
        // onFieldChange case 3.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is in every field mask, so a new model forces every field to be re-read and
            // re-registered.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings rather than writing the views right away.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case maps one slot to its
        // dirty bit.
        switch (localFieldId) {
            case 0:
                return onBgLayoutEmailChange((ObservableField) object, fieldId);
            case 1:
                return onDisplayEmailChange((ObservableField) object, fieldId);
            case 2:
                return onEmailValidChange((ObservableField) object, fieldId);
            case 3:
                return onViewModelChange((ContactInputViewModel) object, fieldId);
            case 4:
                return onFocusOnEmailChange((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onBgLayoutEmailChange(ObservableField<Drawable> ObservableField, int fieldId) {
        // Only a change reported with field id 0 marks the field dirty; returning true tells the
        // base class to schedule a rebind, false leaves it alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onDisplayEmailChange(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onEmailValidChange(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onViewModelChange(ContactInputViewModel ViewModel, int fieldId) {
        // A notification for one named property of the model is ignored here; the model's
        // observable fields report through their own slots 0, 1, 2 and 4.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onFocusOnEmailChange(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        Drawable bgLayoutEmailGet;
        int emailValidViewVISIBLEGONE;
        int focusOnEmailViewVISIBLEGONE;
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String displayEmailGet = null;
        ContactInputViewModel viewModel = this.mViewModel;
        Drawable bgLayoutEmailGet2 = null;
        boolean emailValid = false;
        ObservableField<Drawable> bgLayoutEmail = null;
        ObservableField<Boolean> focusOnEmail = null;
        ObservableField<String> displayEmail = null;
        ObservableField<Boolean> emailValid2 = null;
        boolean focusOnEmail2 = false;
        // 63 is the union of all six bits; when none is set, no field is read.
        if ((63 & dirtyFlags) != 0) {
            // 41 = 32 + 8 + 1: full invalidate, new model or background change. Re-registering
            // slot 0 each time makes the listener follow the current model's field.
            if ((dirtyFlags & 41) != 0) {
                ContactInputViewModel contactInputViewModel = viewModel;
                if (contactInputViewModel != null) {
                    bgLayoutEmail = contactInputViewModel.bgLayoutEmail;
                }
                updateRegistration(0, bgLayoutEmail);
                if (bgLayoutEmail != null) {
                    bgLayoutEmailGet2 = bgLayoutEmail.get();
                }
                bgLayoutEmailGet = bgLayoutEmailGet2;
            } else {
                bgLayoutEmailGet = null;
            }
            // 42 = 32 + 8 + 2. A null model or field leaves displayEmailGet null, which clears the
            // edit text.
            if ((dirtyFlags & 42) != 0) {
                ContactInputViewModel contactInputViewModel2 = viewModel;
                if (contactInputViewModel2 != null) {
                    displayEmail = contactInputViewModel2.displayEmail;
                }
                updateRegistration(1, displayEmail);
                if (displayEmail != null) {
                    displayEmailGet = displayEmail.get();
                }
            }
            // 44 = 32 + 8 + 4. safeUnbox turns a null Boolean into false, so a missing validity
            // value shows the error icon and message.
            if ((44 & dirtyFlags) != 0) {
                ContactInputViewModel contactInputViewModel3 = viewModel;
                if (contactInputViewModel3 != null) {
                    emailValid2 = contactInputViewModel3.isEmailInputValid;
                }
                updateRegistration(2, emailValid2);
                if (emailValid2 != null) {
                    emailValid = ViewDataBinding.safeUnbox(emailValid2.get());
                }
                if ((dirtyFlags & 44) != 0) {
                    if (emailValid) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                // A valid address hides the error views; an invalid one shows them.
                emailValidViewVISIBLEGONE = emailValid ? View.GONE : View.VISIBLE;
            } else {
                // This zero is never written, because the visibility setters below use the same
                // mask 44.
                emailValidViewVISIBLEGONE = 0;
            }
            // 56 = 32 + 16 + 8. Focus true makes mboundView3, the filled-address caption, VISIBLE;
            // false or null makes it GONE.
            if ((dirtyFlags & 56) != 0) {
                ContactInputViewModel contactInputViewModel4 = viewModel;
                if (contactInputViewModel4 != null) {
                    focusOnEmail = contactInputViewModel4.isFocusOnEmail;
                }
                updateRegistration(4, focusOnEmail);
                if (focusOnEmail != null) {
                    focusOnEmail2 = ViewDataBinding.safeUnbox(focusOnEmail.get());
                }
                if ((dirtyFlags & 56) != 0) {
                    if (focusOnEmail2) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                focusOnEmailViewVISIBLEGONE = focusOnEmail2 ? View.VISIBLE : View.GONE;
            } else {
                focusOnEmailViewVISIBLEGONE = 0;
            }
        } else {
            bgLayoutEmailGet = null;
            emailValidViewVISIBLEGONE = 0;
            focusOnEmailViewVISIBLEGONE = 0;
        }
        if ((32 & dirtyFlags) != 0) {
            // Runs only for bit 32, on the first pass or after invalidateAll, so the labels are
            // looked up then and not on every field change.
            this.cetEmail.setHint(LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.emailAddressDefault"));
            TextViewBindingAdapter.setText(this.mboundView3, LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.emailAddressFilled"));
            TextViewBindingAdapter.setText(this.mboundView5, LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.clientSideErrors.emailAddressNotValid"));
        }
        // Example: a new displayEmail value sets only bit 2, so of the masks only 42 matches and
        // only the edit text is rewritten.
        if ((dirtyFlags & 42) != 0) {
            TextViewBindingAdapter.setText(this.cetEmail, displayEmailGet);
        }
        if ((dirtyFlags & 44) != 0) {
            this.ivErrorIcon.setVisibility(emailValidViewVISIBLEGONE);
            this.mboundView5.setVisibility(emailValidViewVISIBLEGONE);
        }
        // mboundView1 is the row whose background comes from the model's drawable field; a null
        // drawable clears it.
        if ((dirtyFlags & 41) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, bgLayoutEmailGet);
        }
        if ((dirtyFlags & 56) != 0) {
            this.mboundView3.setVisibility(focusOnEmailViewVISIBLEGONE);
        }
    }
}
