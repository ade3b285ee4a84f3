/*
 * Binds a stored travel document detail view model to seven form fields inside a linear layout. It
 * pushes titles, hints, error messages, status numbers, stored contents, visibility and click or
 * event listeners into the views, and for the three text fields it copies typed text back into the
 * model. One long bit mask, mDirtyFlags, records which observed values changed: onFieldChange and
 * setDetailcontentvm set bits, and invalidateAll sets the catch-all bit. executeBindings then
 * snapshots and clears the mask, re-reads and re-subscribes only the dirty observables, and calls
 * only the view setters whose inputs changed. Every read and write of the shared mask happens
 * while synchronized on the binding itself.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.BR;
import com.jallenex.mobile.uicomponent.CXSelectionField;
import com.jallenex.mobile.uicomponent.CXTextField;
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDBaseViewModel;
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDCommonInfo;
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDDetailViewModel;

/**
 * Bit layout of mDirtyFlags: bits 0 to 40 match the local field ids used by updateRegistration and
 * onFieldChange, and bit 41 (0x20000000000) means rebind everything. Bits 42 to 49 are only ever
 * set in executeBindings' local copy, to remember which way a boolean went. Adding an observed
 * value means choosing a new id, a new bit and updating every mask that should react to it.
 */
public class CxStoredPanelDetailContentBindingImpl extends CxStoredPanelDetailContentBinding {

    /**
     * Null because this layout includes no other bound layouts, so mapBindings has no child
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone; all eight views are found through their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Inverse bindings: copy the text typed into a field back into the stored travel document info
    private InverseBindingListener cxtifFamilyNametextFieldInputTextChanged = new InverseBindingListener() {
        // Walks model, common info, then the family name observable, and silently drops the text
        // if any link is null. Setting the observable notifies with BR._all, which sets bit 29
        // through onFieldChange, so the next pass writes the same string back into the field.
        @Override
        public void onChange() {
            // The field is read before the null checks, so its text is fetched even when there is
            // no model to store it in.
            String callbackArg = CXTextField.CxTextFieldBinder.getTextFieldInputText(cxtifFamilyName);
            // The model reference is copied into a local once, so the null check and the later use
            // see the same object even if setDetailcontentvm swaps it meanwhile.
            StoredTDBaseViewModel Detailcontentvm = mDetailcontentvm;
            if (Detailcontentvm != null) {
                StoredTDCommonInfo storedTDCommonInfo = Detailcontentvm.getStoredTDCommonInfo();
                if (storedTDCommonInfo != null) {
                    ObservableField<String> storedTDFamilyName = storedTDCommonInfo.storedTDFamilyName;
                    if (storedTDFamilyName != null) {
                        storedTDFamilyName.set(callbackArg);
                    }
                }
            }
        }
    };
    private InverseBindingListener cxtifGivenNametextFieldInputTextChanged = new InverseBindingListener() {
        // Same chain as the family name listener, but for the given name observable; a change sets
        // bit 38 and the next pass writes the value back into the given name field.
        @Override
        public void onChange() {
            // Reads the given name field before the null checks, so the text is fetched even when
            // it cannot be stored.
            String callbackArg = CXTextField.CxTextFieldBinder.getTextFieldInputText(cxtifGivenName);
            StoredTDBaseViewModel Detailcontentvm = mDetailcontentvm;
            if (Detailcontentvm != null) {
                StoredTDCommonInfo storedTDCommonInfo = Detailcontentvm.getStoredTDCommonInfo();
                if (storedTDCommonInfo != null) {
                    ObservableField<String> storedTDGivenName = storedTDCommonInfo.storedTDGivenName;
                    if (storedTDGivenName != null) {
                        storedTDGivenName.set(callbackArg);
                    }
                }
            }
        }
    };
    private InverseBindingListener cxtifTravelDocNumtextFieldInputTextChanged = new InverseBindingListener() {
        // Same chain for the travel document number observable; a change sets bit 32, which is
        // past the int range, hence the long mask.
        @Override
        public void onChange() {
            // Reads the raw text from the number field; masking the field's display
            // (setTextFieldInputMasked) happens elsewhere and does not change this path.
            String callbackArg = CXTextField.CxTextFieldBinder.getTextFieldInputText(cxtifTravelDocNum);
            StoredTDBaseViewModel Detailcontentvm = mDetailcontentvm;
            if (Detailcontentvm != null) {
                StoredTDCommonInfo storedTDCommonInfo = Detailcontentvm.getStoredTDCommonInfo();
                if (storedTDCommonInfo != null) {
                    ObservableField<String> storedTDNumber = storedTDCommonInfo.storedTDNumber;
                    if (storedTDNumber != null) {
                        storedTDNumber.set(callbackArg);
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with only bit 41
     * before any binding pass can run. Outside the constructor it is only touched inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings scans root for eight tagged views and returns them by index: 0 container, 1
     * travel document type, 2 family name, 3 given name, 4 document number, 5 nationality, 6
     * country, 7 expiry date. The private constructor depends on this order.
     */
    public CxStoredPanelDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CxStoredPanelDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 41 tells the superclass how many local field ids (0 to 40) need listener slots;
        // every id passed to updateRegistration must stay below it. The casts assume the tagged
        // views are of exactly these types, otherwise a ClassCastException is thrown here.
        super(bindingComponent, root, 41,
                (com.jallenex.mobile.uicomponent.CXSelectionField) bindings[6],
                (com.jallenex.mobile.uicomponent.CXSelectionField) bindings[7],
                (com.jallenex.mobile.uicomponent.CXTextField) bindings[2],
                (com.jallenex.mobile.uicomponent.CXTextField) bindings[3],
                (com.jallenex.mobile.uicomponent.CXSelectionField) bindings[5],
                (com.jallenex.mobile.uicomponent.CXTextField) bindings[4],
                (com.jallenex.mobile.uicomponent.CXSelectionField) bindings[1],
                (android.widget.LinearLayout) bindings[0]);
        // Clears the tags that mapBindings used to locate each view, so the views carry no binding
        // tags of their own afterwards.
        this.cxtifCountry.setTag(null);
        this.cxtifExpiryDate.setTag(null);
        this.cxtifFamilyName.setTag(null);
        this.cxtifGivenName.setTag(null);
        this.cxtifNationality.setTag(null);
        this.cxtifTravelDocNum.setTag(null);
        this.cxtifTravelDocType.setTag(null);
        this.llContainer.setTag(null);
        // Tags the root with this binding so that the binding can later be found again from its
        // root view.
        setRootTag(root);
        // Schedules the first full pass. With no model set yet, that pass pushes nulls, zeros and
        // false; the all-info, nationality and document type flags then resolve to false, so all
        // seven fields are set to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: after the constructor this is 0x20000000000; a following setDetailcontentvm
            // ORs in 0x1000000000, giving 0x21000000000 for the first pass.
            mDirtyFlags = 0x20000000000L;
        }
        // Asks the superclass to schedule executeBindings; this method itself binds nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts, including the catch-all bit, so this is true from construction until the
        // first pass clears the mask. There are no included bindings whose pending state would
        // also need checking.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.detailcontentvm is accepted; other ids return false so the caller knows the
        // variable does not belong to this layout. A non-null object of another type throws
        // ClassCastException at the cast, while null passes through and clears the model.
        boolean variableSet = true;
        if (BR.detailcontentvm == variableId) {
            setDetailcontentvm((StoredTDDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailcontentvm(@Nullable StoredTDDetailViewModel Detailcontentvm) {
        // Registers the new model under local id 36 in place of whatever was there. A whole-object
        // change notification from the model then reaches onChangeDetailcontentvm and sets bit 36
        // again.
        updateRegistration(36, Detailcontentvm);
        this.mDetailcontentvm = Detailcontentvm;
        synchronized (this) {
            // Bit 36 is part of every value's mask in executeBindings, so a new model refreshes
            // every text, status, visibility and listener. It does not re-attach the inverse
            // listeners, which only react to bit 41.
            mDirtyFlags |= 0x1000000000L;
        }
        // Lets observers of this binding's own detailcontentvm property hear that it changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(BR.detailcontentvm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by the local id it was registered under. These ids must
        // match the ids passed to updateRegistration in setDetailcontentvm and executeBindings,
        // and the casts assume the same object types. Unknown ids fall through to false, meaning
        // no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeDetailcontentvmExpiryDateFieldTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeDetailcontentvmIsNationalityVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeDetailcontentvmNationalityFieldStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeDetailcontentvmTravelDocNumFieldHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeDetailcontentvmCountryFieldTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeDetailcontentvmGivenNameFieldHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeDetailcontentvmGetStoredTDCommonInfo((com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDCommonInfo) object, fieldId);
            case 7:
                return onChangeDetailcontentvmGivenNameFieldTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeDetailcontentvmGivenNameFieldErrorMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeDetailcontentvmExpiryDateFieldStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 10:
                return onChangeDetailcontentvmGetStoredTDCommonInfoStoredTDExpiryDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeDetailcontentvmFamilyNameFieldHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12:
                return onChangeDetailcontentvmIsTravelDocTypeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13:
                return onChangeDetailcontentvmGetStoredTDCommonInfoStoredTDCountryOfIssuance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14:
                return onChangeDetailcontentvmNationalityFieldHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15:
                return onChangeDetailcontentvmFamilyNameFieldStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 16:
                return onChangeDetailcontentvmExpiryDateFieldHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17:
                return onChangeDetailcontentvmTravelDocNumFieldStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 18:
                return onChangeDetailcontentvmCountryFieldHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19:
                return onChangeDetailcontentvmTravelDocTypeErrorMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20:
                return onChangeDetailcontentvmNationalityErrorMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21:
                return onChangeDetailcontentvmGetStoredTDCommonInfoStoredTDNationality((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22:
                return onChangeDetailcontentvmIsTravelDocNumberMasked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 23:
                return onChangeDetailcontentvmCountryFieldErrorMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24:
                return onChangeDetailcontentvmTravelDocTypeFieldHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25:
                return onChangeDetailcontentvmExpiryDateFieldErrorMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26:
                return onChangeDetailcontentvmGetStoredTDCommonInfoStoredTDType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27:
                return onChangeDetailcontentvmFamilyNameFieldErrorMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28:
                return onChangeDetailcontentvmTravelDocTypeFieldTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29:
                return onChangeDetailcontentvmGetStoredTDCommonInfoStoredTDFamilyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30:
                return onChangeDetailcontentvmIsAllInfoVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 31:
                return onChangeDetailcontentvmFamilyNameFieldTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32:
                return onChangeDetailcontentvmGetStoredTDCommonInfoStoredTDNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33:
                return onChangeDetailcontentvmNationalityFieldTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 34:
                return onChangeDetailcontentvmGivenNameFieldStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 35:
                return onChangeDetailcontentvmTravelDocTypeStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 36:
                return onChangeDetailcontentvm((com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDDetailViewModel) object, fieldId);
            case 37:
                return onChangeDetailcontentvmTravelDocNumFieldTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 38:
                return onChangeDetailcontentvmGetStoredTDCommonInfoStoredTDGivenName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 39:
                return onChangeDetailcontentvmTravelDocNumFieldErrorMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 40:
                return onChangeDetailcontentvmCountryFieldStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all, the id that ObservableField.set and
     * ObservableInt.set send) sets bit 0 and returns true. A notification carrying a specific
     * property id returns false and causes no rebind.
     */
    private boolean onChangeDetailcontentvmExpiryDateFieldTitle(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmExpiryDateFieldTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 is also part of the all-info mask in executeBindings, because nationality visibility
     * depends on both flags; a change here re-evaluates the combined visibility.
     */
    private boolean onChangeDetailcontentvmIsNationalityVisible(androidx.databinding.ObservableField<java.lang.Boolean> DetailcontentvmIsNationalityVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for an ObservableInt; bit 2 later drives setSelectionShowErrorOrAlert on the
     * nationality field.
     */
    private boolean onChangeDetailcontentvmNationalityFieldStatus(androidx.databinding.ObservableInt DetailcontentvmNationalityFieldStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmTravelDocNumFieldHint(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmTravelDocNumFieldHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmCountryFieldTitle(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmCountryFieldTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmGivenNameFieldHint(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmGivenNameFieldHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Covers the common info object itself rather than one of its fields. A whole-object
     * notification sets bit 6, and since every stored-content mask includes 0x40, all seven stored
     * contents are re-read and re-pushed.
     */
    private boolean onChangeDetailcontentvmGetStoredTDCommonInfo(com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDCommonInfo DetailcontentvmGetStoredTDCommonInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmGivenNameFieldTitle(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmGivenNameFieldTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmGivenNameFieldErrorMsg(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmGivenNameFieldErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmExpiryDateFieldStatus(androidx.databinding.ObservableInt DetailcontentvmExpiryDateFieldStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 refreshes only the expiry date content, through a mask that also includes bit 6 for
     * the owning common info object.
     */
    private boolean onChangeDetailcontentvmGetStoredTDCommonInfoStoredTDExpiryDate(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmGetStoredTDCommonInfoStoredTDExpiryDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmFamilyNameFieldHint(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmFamilyNameFieldHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 feeds only the travel document type field's visibility; it does not affect the other
     * six fields.
     */
    private boolean onChangeDetailcontentvmIsTravelDocTypeVisible(androidx.databinding.ObservableField<java.lang.Boolean> DetailcontentvmIsTravelDocTypeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmGetStoredTDCommonInfoStoredTDCountryOfIssuance(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmGetStoredTDCommonInfoStoredTDCountryOfIssuance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmNationalityFieldHint(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmNationalityFieldHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmFamilyNameFieldStatus(androidx.databinding.ObservableInt DetailcontentvmFamilyNameFieldStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmExpiryDateFieldHint(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmExpiryDateFieldHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmTravelDocNumFieldStatus(androidx.databinding.ObservableInt DetailcontentvmTravelDocNumFieldStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmCountryFieldHint(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmCountryFieldHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmTravelDocTypeErrorMsg(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmTravelDocTypeErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmNationalityErrorMsg(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmNationalityErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmGetStoredTDCommonInfoStoredTDNationality(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmGetStoredTDCommonInfoStoredTDNationality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 controls whether the number field masks its input; a null flag later becomes false
     * through safeUnbox.
     */
    private boolean onChangeDetailcontentvmIsTravelDocNumberMasked(androidx.databinding.ObservableField<java.lang.Boolean> DetailcontentvmIsTravelDocNumberMasked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmCountryFieldErrorMsg(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmCountryFieldErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmTravelDocTypeFieldHint(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmTravelDocTypeFieldHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmExpiryDateFieldErrorMsg(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmExpiryDateFieldErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmGetStoredTDCommonInfoStoredTDType(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmGetStoredTDCommonInfoStoredTDType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmFamilyNameFieldErrorMsg(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmFamilyNameFieldErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmTravelDocTypeFieldTitle(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmTravelDocTypeFieldTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 is also set indirectly when the family name inverse listener writes typed text into
     * this observable.
     */
    private boolean onChangeDetailcontentvmGetStoredTDCommonInfoStoredTDFamilyName(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmGetStoredTDCommonInfoStoredTDFamilyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 drives the visibility of five fields at once and, together with bit 1, the visibility
     * of the nationality field.
     */
    private boolean onChangeDetailcontentvmIsAllInfoVisible(androidx.databinding.ObservableField<java.lang.Boolean> DetailcontentvmIsAllInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmFamilyNameFieldTitle(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmFamilyNameFieldTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100000000L is the first bit above the int range; all these constants carry the L suffix so
     * the OR stays a long operation.
     */
    private boolean onChangeDetailcontentvmGetStoredTDCommonInfoStoredTDNumber(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmGetStoredTDCommonInfoStoredTDNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmNationalityFieldTitle(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmNationalityFieldTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmGivenNameFieldStatus(androidx.databinding.ObservableInt DetailcontentvmGivenNameFieldStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmTravelDocTypeStatus(androidx.databinding.ObservableInt DetailcontentvmTravelDocTypeStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 36 is the same bit setDetailcontentvm sets, so a whole-object notification from the
     * model refreshes every bound value just like assigning a new model.
     */
    private boolean onChangeDetailcontentvm(StoredTDDetailViewModel DetailcontentvmObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmTravelDocNumFieldTitle(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmTravelDocNumFieldTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmGetStoredTDCommonInfoStoredTDGivenName(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmGetStoredTDCommonInfoStoredTDGivenName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailcontentvmTravelDocNumFieldErrorMsg(androidx.databinding.ObservableField<java.lang.String> DetailcontentvmTravelDocNumFieldErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 40 is the highest local id, so its bit 0x10000000000 sits just below the catch-all bit
     * 41.
     */
    private boolean onChangeDetailcontentvmCountryFieldStatus(androidx.databinding.ObservableInt DetailcontentvmCountryFieldStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs the read phase and then the apply phase from a single snapshot of the dirty bits.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared before values are read, so a change that arrives during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The model is read once, so every block in this pass works from the same model even if
        // setDetailcontentvm runs concurrently.
        StoredTDDetailViewModel Detailcontentvm = mDetailcontentvm;
        // These defaults (null, 0, false) are exactly what the views receive when the model, or
        // the observable behind a value, is null.
        java.lang.Boolean isNationalityVisibleGet = null;
        CXSelectionField.OnSelectionFieldOnClickListener travelDocTypeSelectionListener = null;
        CXSelectionField.OnSelectionFieldOnClickListener travelDocNationalitySelectionListener = null;
        CXSelectionField.OnSelectionFieldOnClickListener travelDocExpiryDateSelectionListener = null;
        CXSelectionField.OnSelectionFieldOnClickListener travelDocCountrySelectionListener = null;
        CXTextField.TextFieldEventListener travelDocTextFieldListener = null;
        String expiryDateFieldTitleGet = null;
        String countryFieldTitleGet = null;
        String travelDocNumFieldErrorMsgGet = null;
        String travelDocNumFieldHintGet = null;
        String givenNameFieldErrorMsgGet = null;
        String givenNameFieldHintGet = null;
        String givenNameFieldTitleGet = null;
        String storedTDExpiryDateGet = null;
        String storedTDCountryOfIssuanceGet = null;
        String storedTDNationalityGet = null;
        String storedTDTypeGet = null;
        String storedTDFamilyNameGet = null;
        String storedTDNumberGet = null;
        String storedTDGivenNameGet = null;
        String familyNameFieldHintGet = null;
        String countryFieldHintGet = null;
        String travelDocTypeErrorMsgGet = null;
        String nationalityErrorMsgGet = null;
        String countryFieldErrorMsgGet = null;
        String travelDocTypeFieldHintGet = null;
        String expiryDateFieldErrorMsgGet = null;
        String familyNameFieldErrorMsgGet = null;
        String travelDocTypeFieldTitleGet = null;
        String nationalityFieldHintGet = null;
        String familyNameFieldTitleGet = null;
        String nationalityFieldTitleGet = null;
        String travelDocNumFieldTitleGet = null;
        String expiryDateFieldHintGet = null;
        int countryFieldStatusGet = 0;
        int nationalityFieldStatusGet = 0;
        int expiryDateFieldStatusGet = 0;
        int familyNameFieldStatusGet = 0;
        int travelDocNumFieldStatusGet = 0;
        int givenNameFieldStatusGet = 0;
        int travelDocTypeStatusGet = 0;
        boolean isAllInfoVisibleGet = false;
        boolean isTravelDocNumberMaskedGet = false;
        int isTravelDocTypeVisibleViewVISIBLEViewGONE = 0;
        int isAllInfoVisibleViewVISIBLEViewGONE = 0;
        int isNationalityVisibleViewVISIBLEViewGONE = 0;

        // 0x3ffffffffffL covers bits 0 to 41. The derived bits 42 to 49 cannot be set yet, so when
        // no observed value is dirty the whole read phase is skipped.
        if ((dirtyFlags & 0x3ffffffffffL) != 0) {
            // 0x21000000000 is bit 41 plus bit 36. The listener fields are read directly rather
            // than through observables, so a reassignment on the same model is only picked up
            // after a new model or invalidateAll.
            if ((dirtyFlags & 0x21000000000L) != 0) {
                if (Detailcontentvm != null) {
                    travelDocTypeSelectionListener = Detailcontentvm.mTravelDocTypeSelectionListener;
                    travelDocNationalitySelectionListener = Detailcontentvm.mTravelDocNationalitySelectionListener;
                    travelDocExpiryDateSelectionListener = Detailcontentvm.mTravelDocExpiryDateSelectionListener;
                    travelDocCountrySelectionListener = Detailcontentvm.mTravelDocCountrySelectionListener;
                    travelDocTextFieldListener = Detailcontentvm.mTravelDocTextFieldListener;
                }
            }
            // Every single-value block uses 0x21000000000 plus its own bit. Example: a title
            // change sets 0x1, and 0x1 & 0x21000000001 is non-zero, so this block runs; a hint
            // change (0x8) skips it.
            if ((dirtyFlags & 0x21000000001L) != 0) {
                ObservableField<String> expiryDateFieldTitle = null;
                if (Detailcontentvm != null) {
                    expiryDateFieldTitle = Detailcontentvm.expiryDateFieldTitle;
                }
                // Registering the current instance before reading keeps id 0 subscribed to
                // whatever observable the model holds now. Passing null drops the subscription for
                // id 0.
                updateRegistration(0, expiryDateFieldTitle);
                if (expiryDateFieldTitle != null) {
                    expiryDateFieldTitleGet = expiryDateFieldTitle.get();
                }
            }
            // An ObservableInt status stays 0 when the model or the observable is null, and 0 is
            // then what setSelectionShowErrorOrAlert receives.
            if ((dirtyFlags & 0x21000000004L) != 0) {
                ObservableInt nationalityFieldStatus = null;
                if (Detailcontentvm != null) {
                    nationalityFieldStatus = Detailcontentvm.nationalityFieldStatus;
                }
                updateRegistration(2, nationalityFieldStatus);
                if (nationalityFieldStatus != null) {
                    nationalityFieldStatusGet = nationalityFieldStatus.get();
                }
            }
            if ((dirtyFlags & 0x21000000008L) != 0) {
                ObservableField<String> travelDocNumFieldHint = null;
                if (Detailcontentvm != null) {
                    travelDocNumFieldHint = Detailcontentvm.travelDocNumFieldHint;
                }
                updateRegistration(3, travelDocNumFieldHint);
                if (travelDocNumFieldHint != null) {
                    travelDocNumFieldHintGet = travelDocNumFieldHint.get();
                }
            }
            if ((dirtyFlags & 0x21000000010L) != 0) {
                ObservableField<String> countryFieldTitle = null;
                if (Detailcontentvm != null) {
                    countryFieldTitle = Detailcontentvm.countryFieldTitle;
                }
                updateRegistration(4, countryFieldTitle);
                if (countryFieldTitle != null) {
                    countryFieldTitleGet = countryFieldTitle.get();
                }
            }
            if ((dirtyFlags & 0x21000000020L) != 0) {
                ObservableField<String> givenNameFieldHint = null;
                if (Detailcontentvm != null) {
                    givenNameFieldHint = Detailcontentvm.givenNameFieldHint;
                }
                updateRegistration(5, givenNameFieldHint);
                if (givenNameFieldHint != null) {
                    givenNameFieldHintGet = givenNameFieldHint.get();
                }
            }
            // 0x25124202440 is the union of bit 6 (common info), the seven stored-content bits 10,
            // 13, 21, 26, 29, 32 and 38, and bits 36 and 41. getStoredTDCommonInfo is called once
            // and shared by the inner blocks.
            if ((dirtyFlags & 0x25124202440L) != 0) {
                StoredTDCommonInfo DetailcontentvmGetStoredTDCommonInfo = null;
                if (Detailcontentvm != null) {
                    DetailcontentvmGetStoredTDCommonInfo = Detailcontentvm.getStoredTDCommonInfo();
                }
                // The common info object is registered under id 6 so that whole-object
                // notifications from it reach onFieldChange; a null result drops that
                // subscription.
                updateRegistration(6, DetailcontentvmGetStoredTDCommonInfo);

                // Example mask 0x21000000440 is bits 41, 36, 10 and 6. A change to only the expiry
                // date observable (0x400) re-reads just this content and skips the other six.
                if ((dirtyFlags & 0x21000000440L) != 0) {
                    ObservableField<String> storedTDExpiryDate = null;
                    if (DetailcontentvmGetStoredTDCommonInfo != null) {
                        storedTDExpiryDate = DetailcontentvmGetStoredTDCommonInfo.storedTDExpiryDate;
                    }
                    updateRegistration(10, storedTDExpiryDate);
                    if (storedTDExpiryDate != null) {
                        storedTDExpiryDateGet = storedTDExpiryDate.get();
                    }
                }
                // 0x21000002040 adds bit 13 for the country of issuance; the same mask later gates
                // the country field's setSelectionContent.
                if ((dirtyFlags & 0x21000002040L) != 0) {
                    ObservableField<String> storedTDCountryOfIssuance = null;
                    if (DetailcontentvmGetStoredTDCommonInfo != null) {
                        storedTDCountryOfIssuance = DetailcontentvmGetStoredTDCommonInfo.storedTDCountryOfIssuance;
                    }
                    updateRegistration(13, storedTDCountryOfIssuance);
                    if (storedTDCountryOfIssuance != null) {
                        storedTDCountryOfIssuanceGet = storedTDCountryOfIssuance.get();
                    }
                }
                if ((dirtyFlags & 0x21000200040L) != 0) {
                    ObservableField<String> storedTDNationality = null;
                    if (DetailcontentvmGetStoredTDCommonInfo != null) {
                        storedTDNationality = DetailcontentvmGetStoredTDCommonInfo.storedTDNationality;
                    }
                    updateRegistration(21, storedTDNationality);
                    if (storedTDNationality != null) {
                        storedTDNationalityGet = storedTDNationality.get();
                    }
                }
                if ((dirtyFlags & 0x21004000040L) != 0) {
                    ObservableField<String> storedTDType = null;
                    if (DetailcontentvmGetStoredTDCommonInfo != null) {
                        storedTDType = DetailcontentvmGetStoredTDCommonInfo.storedTDType;
                    }
                    updateRegistration(26, storedTDType);
                    if (storedTDType != null) {
                        storedTDTypeGet = storedTDType.get();
                    }
                }
                // This is the observable the family name inverse listener writes to, so typed text
                // comes back through here on the following pass.
                if ((dirtyFlags & 0x21020000040L) != 0) {
                    ObservableField<String> storedTDFamilyName = null;
                    if (DetailcontentvmGetStoredTDCommonInfo != null) {
                        storedTDFamilyName = DetailcontentvmGetStoredTDCommonInfo.storedTDFamilyName;
                    }
                    updateRegistration(29, storedTDFamilyName);
                    if (storedTDFamilyName != null) {
                        storedTDFamilyNameGet = storedTDFamilyName.get();
                    }
                }
                // Bit 32 (0x100000000) selects the document number content, the same observable
                // the number field's inverse listener writes.
                if ((dirtyFlags & 0x21100000040L) != 0) {
                    ObservableField<String> storedTDNumber = null;
                    if (DetailcontentvmGetStoredTDCommonInfo != null) {
                        storedTDNumber = DetailcontentvmGetStoredTDCommonInfo.storedTDNumber;
                    }
                    updateRegistration(32, storedTDNumber);
                    if (storedTDNumber != null) {
                        storedTDNumberGet = storedTDNumber.get();
                    }
                }
                // 0x25000000040 is bits 41, 38, 36 and 6: given name content, which also receives
                // typed text from the given name inverse listener.
                if ((dirtyFlags & 0x25000000040L) != 0) {
                    ObservableField<String> storedTDGivenName = null;
                    if (DetailcontentvmGetStoredTDCommonInfo != null) {
                        storedTDGivenName = DetailcontentvmGetStoredTDCommonInfo.storedTDGivenName;
                    }
                    updateRegistration(38, storedTDGivenName);
                    if (storedTDGivenName != null) {
                        storedTDGivenNameGet = storedTDGivenName.get();
                    }
                }
            }
            if ((dirtyFlags & 0x21000000080L) != 0) {
                ObservableField<String> givenNameFieldTitle = null;
                if (Detailcontentvm != null) {
                    givenNameFieldTitle = Detailcontentvm.givenNameFieldTitle;
                }
                updateRegistration(7, givenNameFieldTitle);
                if (givenNameFieldTitle != null) {
                    givenNameFieldTitleGet = givenNameFieldTitle.get();
                }
            }
            if ((dirtyFlags & 0x21000000100L) != 0) {
                ObservableField<String> givenNameFieldErrorMsg = null;
                if (Detailcontentvm != null) {
                    givenNameFieldErrorMsg = Detailcontentvm.givenNameFieldErrorMsg;
                }
                updateRegistration(8, givenNameFieldErrorMsg);
                if (givenNameFieldErrorMsg != null) {
                    givenNameFieldErrorMsgGet = givenNameFieldErrorMsg.get();
                }
            }
            if ((dirtyFlags & 0x21000000200L) != 0) {
                ObservableInt expiryDateFieldStatus = null;
                if (Detailcontentvm != null) {
                    expiryDateFieldStatus = Detailcontentvm.expiryDateFieldStatus;
                }
                updateRegistration(9, expiryDateFieldStatus);
                if (expiryDateFieldStatus != null) {
                    expiryDateFieldStatusGet = expiryDateFieldStatus.get();
                }
            }
            if ((dirtyFlags & 0x21000000800L) != 0) {
                ObservableField<String> familyNameFieldHint = null;
                if (Detailcontentvm != null) {
                    familyNameFieldHint = Detailcontentvm.familyNameFieldHint;
                }
                updateRegistration(11, familyNameFieldHint);
                if (familyNameFieldHint != null) {
                    familyNameFieldHintGet = familyNameFieldHint.get();
                }
            }
            // A missing model, a missing observable or a null value all unbox to false, which
            // hides the travel document type field.
            if ((dirtyFlags & 0x21000001000L) != 0) {
                ObservableField<Boolean> isTravelDocTypeVisible = null;
                if (Detailcontentvm != null) {
                    isTravelDocTypeVisible = Detailcontentvm.isTravelDocTypeVisible;
                }
                updateRegistration(12, isTravelDocTypeVisible);
                boolean isTravelDocTypeVisibleGet = ViewDataBinding.safeUnbox(isTravelDocTypeVisible != null ? isTravelDocTypeVisible.get() : null);
                // Records which branch was taken as bit 47 (true) or bit 46 (false), only in the
                // local copy; mDirtyFlags is not touched.
                if ((dirtyFlags & 0x21000001000L) != 0) {
                    if (isTravelDocTypeVisibleGet) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                // Example: a flag holding TRUE gives VISIBLE, while FALSE or null gives GONE; GONE
                // also removes the field from layout space.
                isTravelDocTypeVisibleViewVISIBLEViewGONE = isTravelDocTypeVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x21000004000L) != 0) {
                ObservableField<String> nationalityFieldHint = null;
                if (Detailcontentvm != null) {
                    nationalityFieldHint = Detailcontentvm.nationalityFieldHint;
                }
                updateRegistration(14, nationalityFieldHint);
                if (nationalityFieldHint != null) {
                    nationalityFieldHintGet = nationalityFieldHint.get();
                }
            }
            if ((dirtyFlags & 0x21000008000L) != 0) {
                ObservableInt familyNameFieldStatus = null;
                if (Detailcontentvm != null) {
                    familyNameFieldStatus = Detailcontentvm.familyNameFieldStatus;
                }
                updateRegistration(15, familyNameFieldStatus);
                if (familyNameFieldStatus != null) {
                    familyNameFieldStatusGet = familyNameFieldStatus.get();
                }
            }
            if ((dirtyFlags & 0x21000010000L) != 0) {
                ObservableField<String> expiryDateFieldHint = null;
                if (Detailcontentvm != null) {
                    expiryDateFieldHint = Detailcontentvm.expiryDateFieldHint;
                }
                updateRegistration(16, expiryDateFieldHint);
                if (expiryDateFieldHint != null) {
                    expiryDateFieldHintGet = expiryDateFieldHint.get();
                }
            }
            if ((dirtyFlags & 0x21000020000L) != 0) {
                ObservableInt travelDocNumFieldStatus = null;
                if (Detailcontentvm != null) {
                    travelDocNumFieldStatus = Detailcontentvm.travelDocNumFieldStatus;
                }
                updateRegistration(17, travelDocNumFieldStatus);
                if (travelDocNumFieldStatus != null) {
                    travelDocNumFieldStatusGet = travelDocNumFieldStatus.get();
                }
            }
            if ((dirtyFlags & 0x21000040000L) != 0) {
                ObservableField<String> countryFieldHint = null;
                if (Detailcontentvm != null) {
                    countryFieldHint = Detailcontentvm.countryFieldHint;
                }
                updateRegistration(18, countryFieldHint);
                if (countryFieldHint != null) {
                    countryFieldHintGet = countryFieldHint.get();
                }
            }
            if ((dirtyFlags & 0x21000080000L) != 0) {
                ObservableField<String> travelDocTypeErrorMsg = null;
                if (Detailcontentvm != null) {
                    travelDocTypeErrorMsg = Detailcontentvm.travelDocTypeErrorMsg;
                }
                updateRegistration(19, travelDocTypeErrorMsg);
                if (travelDocTypeErrorMsg != null) {
                    travelDocTypeErrorMsgGet = travelDocTypeErrorMsg.get();
                }
            }
            if ((dirtyFlags & 0x21000100000L) != 0) {
                ObservableField<String> nationalityErrorMsg = null;
                if (Detailcontentvm != null) {
                    nationalityErrorMsg = Detailcontentvm.nationalityErrorMsg;
                }
                updateRegistration(20, nationalityErrorMsg);
                if (nationalityErrorMsg != null) {
                    nationalityErrorMsgGet = nationalityErrorMsg.get();
                }
            }
            // A null flag unboxes to false, so the number field stays unmasked unless the model
            // explicitly holds TRUE.
            if ((dirtyFlags & 0x21000400000L) != 0) {
                ObservableField<Boolean> isTravelDocNumberMasked = null;
                if (Detailcontentvm != null) {
                    isTravelDocNumberMasked = Detailcontentvm.isTravelDocNumberMasked;
                }
                updateRegistration(22, isTravelDocNumberMasked);
                isTravelDocNumberMaskedGet = ViewDataBinding.safeUnbox(isTravelDocNumberMasked != null ? isTravelDocNumberMasked.get() : null);
            }
            if ((dirtyFlags & 0x21000800000L) != 0) {
                ObservableField<String> countryFieldErrorMsg = null;
                if (Detailcontentvm != null) {
                    countryFieldErrorMsg = Detailcontentvm.countryFieldErrorMsg;
                }
                updateRegistration(23, countryFieldErrorMsg);
                if (countryFieldErrorMsg != null) {
                    countryFieldErrorMsgGet = countryFieldErrorMsg.get();
                }
            }
            if ((dirtyFlags & 0x21001000000L) != 0) {
                ObservableField<String> travelDocTypeFieldHint = null;
                if (Detailcontentvm != null) {
                    travelDocTypeFieldHint = Detailcontentvm.travelDocTypeFieldHint;
                }
                updateRegistration(24, travelDocTypeFieldHint);
                if (travelDocTypeFieldHint != null) {
                    travelDocTypeFieldHintGet = travelDocTypeFieldHint.get();
                }
            }
            if ((dirtyFlags & 0x21002000000L) != 0) {
                ObservableField<String> expiryDateFieldErrorMsg = null;
                if (Detailcontentvm != null) {
                    expiryDateFieldErrorMsg = Detailcontentvm.expiryDateFieldErrorMsg;
                }
                updateRegistration(25, expiryDateFieldErrorMsg);
                if (expiryDateFieldErrorMsg != null) {
                    expiryDateFieldErrorMsgGet = expiryDateFieldErrorMsg.get();
                }
            }
            if ((dirtyFlags & 0x21008000000L) != 0) {
                ObservableField<String> familyNameFieldErrorMsg = null;
                if (Detailcontentvm != null) {
                    familyNameFieldErrorMsg = Detailcontentvm.familyNameFieldErrorMsg;
                }
                updateRegistration(27, familyNameFieldErrorMsg);
                if (familyNameFieldErrorMsg != null) {
                    familyNameFieldErrorMsgGet = familyNameFieldErrorMsg.get();
                }
            }
            if ((dirtyFlags & 0x21010000000L) != 0) {
                ObservableField<String> travelDocTypeFieldTitle = null;
                if (Detailcontentvm != null) {
                    travelDocTypeFieldTitle = Detailcontentvm.travelDocTypeFieldTitle;
                }
                updateRegistration(28, travelDocTypeFieldTitle);
                if (travelDocTypeFieldTitle != null) {
                    travelDocTypeFieldTitleGet = travelDocTypeFieldTitle.get();
                }
            }
            // The mask includes bit 1 as well as bit 30, so a change to only the nationality flag
            // still re-reads the all-info flag, which the nationality visibility needs.
            if ((dirtyFlags & 0x21040000002L) != 0) {
                ObservableField<Boolean> isAllInfoVisible = null;
                if (Detailcontentvm != null) {
                    isAllInfoVisible = Detailcontentvm.isAllInfoVisible;
                }
                updateRegistration(30, isAllInfoVisible);
                isAllInfoVisibleGet = ViewDataBinding.safeUnbox(isAllInfoVisible != null ? isAllInfoVisible.get() : null);
                // Without bit 1, branch bits 43 or 42 and the five-field visibility are only
                // recomputed when the all-info flag itself, the model, or the full pass is dirty.
                if ((dirtyFlags & 0x21040000000L) != 0) {
                    if (isAllInfoVisibleGet) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                // Sets bit 49 when all info is visible and bit 48 otherwise; bit 49 is what gates
                // reading the nationality flag below.
                if ((dirtyFlags & 0x21040000002L) != 0) {
                    if (isAllInfoVisibleGet) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x21040000000L) != 0) {
                    // Example: TRUE gives VISIBLE for the five always-present fields; FALSE or
                    // null gives GONE for all five.
                    isAllInfoVisibleViewVISIBLEViewGONE = isAllInfoVisibleGet ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x21080000000L) != 0) {
                ObservableField<String> familyNameFieldTitle = null;
                if (Detailcontentvm != null) {
                    familyNameFieldTitle = Detailcontentvm.familyNameFieldTitle;
                }
                updateRegistration(31, familyNameFieldTitle);
                if (familyNameFieldTitle != null) {
                    familyNameFieldTitleGet = familyNameFieldTitle.get();
                }
            }
            if ((dirtyFlags & 0x21200000000L) != 0) {
                ObservableField<String> nationalityFieldTitle = null;
                if (Detailcontentvm != null) {
                    nationalityFieldTitle = Detailcontentvm.nationalityFieldTitle;
                }
                updateRegistration(33, nationalityFieldTitle);
                if (nationalityFieldTitle != null) {
                    nationalityFieldTitleGet = nationalityFieldTitle.get();
                }
            }
            if ((dirtyFlags & 0x21400000000L) != 0) {
                ObservableInt givenNameFieldStatus = null;
                if (Detailcontentvm != null) {
                    givenNameFieldStatus = Detailcontentvm.givenNameFieldStatus;
                }
                updateRegistration(34, givenNameFieldStatus);
                if (givenNameFieldStatus != null) {
                    givenNameFieldStatusGet = givenNameFieldStatus.get();
                }
            }
            if ((dirtyFlags & 0x21800000000L) != 0) {
                ObservableInt travelDocTypeStatus = null;
                if (Detailcontentvm != null) {
                    travelDocTypeStatus = Detailcontentvm.travelDocTypeStatus;
                }
                updateRegistration(35, travelDocTypeStatus);
                if (travelDocTypeStatus != null) {
                    travelDocTypeStatusGet = travelDocTypeStatus.get();
                }
            }
            // 0x23000000000 is bits 41, 37 and 36, the document number field's title.
            if ((dirtyFlags & 0x23000000000L) != 0) {
                ObservableField<String> travelDocNumFieldTitle = null;
                if (Detailcontentvm != null) {
                    travelDocNumFieldTitle = Detailcontentvm.travelDocNumFieldTitle;
                }
                updateRegistration(37, travelDocNumFieldTitle);
                if (travelDocNumFieldTitle != null) {
                    travelDocNumFieldTitleGet = travelDocNumFieldTitle.get();
                }
            }
            // 0x29000000000 is bits 41, 39 and 36, the document number field's error message.
            if ((dirtyFlags & 0x29000000000L) != 0) {
                ObservableField<String> travelDocNumFieldErrorMsg = null;
                if (Detailcontentvm != null) {
                    travelDocNumFieldErrorMsg = Detailcontentvm.travelDocNumFieldErrorMsg;
                }
                updateRegistration(39, travelDocNumFieldErrorMsg);
                if (travelDocNumFieldErrorMsg != null) {
                    travelDocNumFieldErrorMsgGet = travelDocNumFieldErrorMsg.get();
                }
            }
            // 0x31000000000 is bits 41, 40 and 36, the country field's status number.
            if ((dirtyFlags & 0x31000000000L) != 0) {
                ObservableInt countryFieldStatus = null;
                if (Detailcontentvm != null) {
                    countryFieldStatus = Detailcontentvm.countryFieldStatus;
                }
                updateRegistration(40, countryFieldStatus);
                if (countryFieldStatus != null) {
                    countryFieldStatusGet = countryFieldStatus.get();
                }
            }
        }

        // The nationality flag is only observed while all info is visible
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            // Runs only when the all-info flag read true in this pass. Otherwise id 1 is neither
            // read nor re-registered and keeps whatever it was last registered with, so a later
            // change to it still sets bit 1 and re-runs the all-info block.
            ObservableField<Boolean> isNationalityVisible = null;
            if (Detailcontentvm != null) {
                isNationalityVisible = Detailcontentvm.isNationalityVisible;
            }
            updateRegistration(1, isNationalityVisible);
            if (isNationalityVisible != null) {
                // Kept as a Boolean that may be null; the null case is handled by safeUnbox when
                // the combined flag is computed.
                isNationalityVisibleGet = isNationalityVisible.get();
            }
        }
        if ((dirtyFlags & 0x21040000002L) != 0) {
            // Example: all info TRUE and nationality TRUE gives true, so VISIBLE. All info TRUE
            // and nationality null gives safeUnbox(null), false, so GONE. All info false gives
            // FALSE, so GONE whatever the nationality flag holds.
            boolean isNationalityShown = ViewDataBinding.safeUnbox(isAllInfoVisibleGet ? isNationalityVisibleGet : java.lang.Boolean.FALSE);
            if ((dirtyFlags & 0x21040000002L) != 0) {
                if (isNationalityShown) {
                    // Records the combined result as bit 45 or 44 in the local copy only, the same
                    // way as the other branch bits.
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            isNationalityVisibleViewVISIBLEViewGONE = isNationalityShown ? View.VISIBLE : View.GONE;
        }

        // From here each setter uses the same mask as the block that read its value. A setter
        // therefore only runs when that value was re-read in this pass, and never pushes an unread
        // default over a live value.
        if ((dirtyFlags & 0x21000002040L) != 0) {
            this.cxtifCountry.setSelectionContent(storedTDCountryOfIssuanceGet);
        }
        if ((dirtyFlags & 0x21000000010L) != 0) {
            this.cxtifCountry.setSelectionTitle(countryFieldTitleGet);
        }
        if ((dirtyFlags & 0x21000040000L) != 0) {
            this.cxtifCountry.setSelectionHint(countryFieldHintGet);
        }
        if ((dirtyFlags & 0x21000800000L) != 0) {
            this.cxtifCountry.setSelectionNotifyMessage(countryFieldErrorMsgGet);
        }
        if ((dirtyFlags & 0x31000000000L) != 0) {
            // The status integer's meaning is decided by CXSelectionField; a missing status is
            // passed as 0.
            this.cxtifCountry.setSelectionShowErrorOrAlert(countryFieldStatusGet);
        }
        if ((dirtyFlags & 0x21000000000L) != 0) {
            // Runs on a new model or a full pass. With a null model, all five setters receive null
            // listeners.
            this.cxtifCountry.setOnSelectionFieldClickListener(travelDocCountrySelectionListener);
            this.cxtifExpiryDate.setOnSelectionFieldClickListener(travelDocExpiryDateSelectionListener);
            // One text field event listener instance from the model is shared by the family name,
            // given name and document number fields.
            this.cxtifFamilyName.setTextFieldEventListener(travelDocTextFieldListener);
            this.cxtifGivenName.setTextFieldEventListener(travelDocTextFieldListener);
            this.cxtifNationality.setOnSelectionFieldClickListener(travelDocNationalitySelectionListener);
            this.cxtifTravelDocNum.setTextFieldEventListener(travelDocTextFieldListener);
            this.cxtifTravelDocType.setOnSelectionFieldClickListener(travelDocTypeSelectionListener);
        }
        if ((dirtyFlags & 0x21040000000L) != 0) {
            // Only these five fields follow the all-info flag directly. Nationality uses the
            // combined flag, travel document type uses its own flag, and the container's
            // visibility is never changed here.
            this.cxtifCountry.setVisibility(isAllInfoVisibleViewVISIBLEViewGONE);
            this.cxtifExpiryDate.setVisibility(isAllInfoVisibleViewVISIBLEViewGONE);
            this.cxtifFamilyName.setVisibility(isAllInfoVisibleViewVISIBLEViewGONE);
            this.cxtifGivenName.setVisibility(isAllInfoVisibleViewVISIBLEViewGONE);
            this.cxtifTravelDocNum.setVisibility(isAllInfoVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21000000440L) != 0) {
            // The stored expiry date string is shown as the selection content; null is passed
            // through when the model, common info or observable is missing.
            this.cxtifExpiryDate.setSelectionContent(storedTDExpiryDateGet);
        }
        if ((dirtyFlags & 0x21000000001L) != 0) {
            this.cxtifExpiryDate.setSelectionTitle(expiryDateFieldTitleGet);
        }
        if ((dirtyFlags & 0x21000010000L) != 0) {
            this.cxtifExpiryDate.setSelectionHint(expiryDateFieldHintGet);
        }
        if ((dirtyFlags & 0x21002000000L) != 0) {
            this.cxtifExpiryDate.setSelectionNotifyMessage(expiryDateFieldErrorMsgGet);
        }
        if ((dirtyFlags & 0x21000000200L) != 0) {
            this.cxtifExpiryDate.setSelectionShowErrorOrAlert(expiryDateFieldStatusGet);
        }
        if ((dirtyFlags & 0x21000008000L) != 0) {
            // Text fields take their status through setTextFieldState, while selection fields use
            // setSelectionShowErrorOrAlert; both receive 0 when the status is missing.
            this.cxtifFamilyName.setTextFieldState(familyNameFieldStatusGet);
        }
        if ((dirtyFlags & 0x21080000000L) != 0) {
            this.cxtifFamilyName.setTextFieldTitle(familyNameFieldTitleGet);
        }
        if ((dirtyFlags & 0x21000000800L) != 0) {
            this.cxtifFamilyName.setTextFieldHint(familyNameFieldHintGet);
        }
        if ((dirtyFlags & 0x21020000040L) != 0) {
            // Writes the stored family name into the field on a common info change, a family name
            // change, a new model or a full pass, including the write-back after the user types.
            com.jallenex.mobile.uicomponent.CXTextField.CxTextFieldBinder.setTextFieldInputText(this.cxtifFamilyName, storedTDFamilyNameGet);
        }
        if ((dirtyFlags & 0x20000000000L) != 0) {
            // Attached only on a full pass, not on a model change. That is enough because the
            // three inverse listeners are fixed fields that look up mDetailcontentvm each time
            // they fire.
            com.jallenex.mobile.uicomponent.CXTextField.CxTextFieldBinder.setListener(this.cxtifFamilyName, cxtifFamilyNametextFieldInputTextChanged);
            com.jallenex.mobile.uicomponent.CXTextField.CxTextFieldBinder.setListener(this.cxtifGivenName, cxtifGivenNametextFieldInputTextChanged);
            com.jallenex.mobile.uicomponent.CXTextField.CxTextFieldBinder.setListener(this.cxtifTravelDocNum, cxtifTravelDocNumtextFieldInputTextChanged);
        }
        if ((dirtyFlags & 0x21008000000L) != 0) {
            this.cxtifFamilyName.setTextFieldNotifyMessage(familyNameFieldErrorMsgGet);
        }
        if ((dirtyFlags & 0x21400000000L) != 0) {
            this.cxtifGivenName.setTextFieldState(givenNameFieldStatusGet);
        }
        if ((dirtyFlags & 0x21000000080L) != 0) {
            this.cxtifGivenName.setTextFieldTitle(givenNameFieldTitleGet);
        }
        if ((dirtyFlags & 0x21000000020L) != 0) {
            this.cxtifGivenName.setTextFieldHint(givenNameFieldHintGet);
        }
        if ((dirtyFlags & 0x25000000040L) != 0) {
            // Gated by 0x25000000040, the same mask that re-read the given name content, so typed
            // text and model updates both arrive here.
            com.jallenex.mobile.uicomponent.CXTextField.CxTextFieldBinder.setTextFieldInputText(this.cxtifGivenName, storedTDGivenNameGet);
        }
        if ((dirtyFlags & 0x21000000100L) != 0) {
            this.cxtifGivenName.setTextFieldNotifyMessage(givenNameFieldErrorMsgGet);
        }
        if ((dirtyFlags & 0x21000200040L) != 0) {
            // The nationality content is pushed even while the field is hidden, so it is already
            // current when the field becomes visible.
            this.cxtifNationality.setSelectionContent(storedTDNationalityGet);
        }
        if ((dirtyFlags & 0x21200000000L) != 0) {
            this.cxtifNationality.setSelectionTitle(nationalityFieldTitleGet);
        }
        if ((dirtyFlags & 0x21000004000L) != 0) {
            this.cxtifNationality.setSelectionHint(nationalityFieldHintGet);
        }
        if ((dirtyFlags & 0x21000100000L) != 0) {
            this.cxtifNationality.setSelectionNotifyMessage(nationalityErrorMsgGet);
        }
        if ((dirtyFlags & 0x21000000004L) != 0) {
            this.cxtifNationality.setSelectionShowErrorOrAlert(nationalityFieldStatusGet);
        }
        if ((dirtyFlags & 0x21040000002L) != 0) {
            // Shares the all-info mask, because the combined flag must be re-applied whenever
            // either the all-info flag or the nationality flag changes.
            this.cxtifNationality.setVisibility(isNationalityVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21000400000L) != 0) {
            // Applied whenever the mask flag, the model or the full pass is dirty; false,
            // including a null flag, means the input is shown unmasked.
            this.cxtifTravelDocNum.setTextFieldInputMasked(isTravelDocNumberMaskedGet);
        }
        if ((dirtyFlags & 0x21000020000L) != 0) {
            this.cxtifTravelDocNum.setTextFieldState(travelDocNumFieldStatusGet);
        }
        if ((dirtyFlags & 0x23000000000L) != 0) {
            this.cxtifTravelDocNum.setTextFieldTitle(travelDocNumFieldTitleGet);
        }
        if ((dirtyFlags & 0x21000000008L) != 0) {
            this.cxtifTravelDocNum.setTextFieldHint(travelDocNumFieldHintGet);
        }
        if ((dirtyFlags & 0x21100000040L) != 0) {
            // Gated by 0x21100000040 (bits 41, 36, 32 and 6); the document number typed by the
            // user returns here after its inverse listener stores it.
            com.jallenex.mobile.uicomponent.CXTextField.CxTextFieldBinder.setTextFieldInputText(this.cxtifTravelDocNum, storedTDNumberGet);
        }
        if ((dirtyFlags & 0x29000000000L) != 0) {
            // Uses 0x29000000000, the mask that re-read the number field's error message, so the
            // message only changes when that observable, the model or the full pass is dirty.
            this.cxtifTravelDocNum.setTextFieldNotifyMessage(travelDocNumFieldErrorMsgGet);
        }
        if ((dirtyFlags & 0x21010000000L) != 0) {
            this.cxtifTravelDocType.setSelectionTitle(travelDocTypeFieldTitleGet);
        }
        if ((dirtyFlags & 0x21001000000L) != 0) {
            this.cxtifTravelDocType.setSelectionHint(travelDocTypeFieldHintGet);
        }
        if ((dirtyFlags & 0x21004000040L) != 0) {
            // The stored document type string becomes the selection content under mask
            // 0x21004000040, bits 41, 36, 26 and 6.
            this.cxtifTravelDocType.setSelectionContent(storedTDTypeGet);
        }
        if ((dirtyFlags & 0x21000080000L) != 0) {
            this.cxtifTravelDocType.setSelectionNotifyMessage(travelDocTypeErrorMsgGet);
        }
        if ((dirtyFlags & 0x21800000000L) != 0) {
            this.cxtifTravelDocType.setSelectionShowErrorOrAlert(travelDocTypeStatusGet);
        }
        if ((dirtyFlags & 0x21000001000L) != 0) {
            // Uses only bit 12 with bits 36 and 41, so this field's visibility does not depend on
            // the all-info flag at all.
            this.cxtifTravelDocType.setVisibility(isTravelDocTypeVisibleViewVISIBLEViewGONE);
        }
    }
}
