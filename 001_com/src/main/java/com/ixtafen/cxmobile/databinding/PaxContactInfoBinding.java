/*
 * Binds a contact-info layout to a TravelDocStatusViewModel, pushing eleven LiveData values into
 * text, masking, image and visibility settings on seven views. The constructor maps the view tree
 * into an 11-slot array and calls invalidateAll, so the first pass binds everything. Setting the
 * view model, or a change in any observed LiveData, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears those bits under the object lock, re-reads
 * only the values whose masks match, re-registers their observers and writes only the affected
 * views. Every read and write of mDirtyFlags is synchronized on this.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixtafen.cxmobile.R;

public class PaxContactInfoBinding extends com.ixtafen.cxmobile.databinding.PaxTabContactInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These three views are located by resource id rather than by binding tag and fill slots
        // 8, 9 and 10, the top of the 11-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.seperatorTitleU1, 8);
        sViewsWithIds.put(R.id.testing_line, 9);
        sViewsWithIds.put(R.id.tfContactNumberLayout, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView titleTextView;
    @NonNull
    private final android.widget.LinearLayout tvStatus1Date;

    public PaxContactInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 to 7 are found through the views' binding tags, and 8 to 10
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PaxContactInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed up is the number of local observer slots, matching registrations 0 to 10
        // in executeBindings; the casts must stay in the order of the base constructor's
        // parameters.
        super(bindingComponent, root, 11
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[7]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
        );
        // Clears the tags that mapBindings used to find these views; these five inherited views
        // are written to by executeBindings.
        this.ctvPaxTDText.setTag(null);
        this.ctxContactEmail.setTag(null);
        this.ctxContactNumber.setTag(null);
        this.ivStatusIcon1.setTag(null);
        this.ivStatusIcon2.setTag(null);
        // The root and the two views held in this class come from slots 0, 2 and 5; titleTextView
        // and tvStatus1Date are bound in executeBindings but are not handed to the base class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTextView = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.titleTextView.setTag(null);
        this.tvStatus1Date = (android.widget.LinearLayout) bindings[5];
        this.tvStatus1Date.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the pass it requests writes to
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1000 is part of every block mask in executeBindings (for example 0x1801 =
            // 0x1000 | 0x800 | 0x1), so this single bit makes the next pass re-read all eleven
            // values and rewrite every bound view.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings, including the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 30 is the only one accepted; any other id leaves state untouched and returns
        // false.
        if (30 == variableId) {
            // A value of another type throws ClassCastException here; null is accepted, and the
            // next pass then writes the defaults set up at the top of executeBindings.
            setPaxTabContactInfoVM((com.jallenex.mobile.olci.viewmodel.TravelDocStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPaxTabContactInfoVM(@Nullable com.jallenex.mobile.olci.viewmodel.TravelDocStatusViewModel PaxTabContactInfoVM) {
        // Assigned outside the lock; executeBindings copies it once into a local, so each pass
        // works against a single view model.
        this.mPaxTabContactInfoVM = PaxTabContactInfoVM;
        synchronized(this) {
            // Bit 0x800 is in every block mask, so replacing the view model, even with the same
            // instance or null, re-reads and re-registers all eleven LiveData fields.
            mDirtyFlags |= 0x800L;
        }
        // Observers of this binding are notified with id 30 before the rebind is scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; slot N
        // sets bit 1 << N, from 0x1 for slot 0 to 0x400 for slot 10, and an unknown slot returns
        // false so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeContactNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIVStatusIcon2((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeIVStatusIcon1((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeIsMaskContactNumber((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIsInfoRequired((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeContactEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeIsStatusIcon1Display((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeRequiredLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeIsContactInfoRequired((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeIsMaskContactEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1, feeds the text of ctxContactNumber. fieldId 0 is the whole-value change a
     * LiveData observer reports; returning true tells the caller to request a rebind, and any
     * other fieldId is ignored.
     */
    private boolean onChangeContactNumber(androidx.lifecycle.MutableLiveData<java.lang.String> PaxTabContactInfoVMContactNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, feeds the image of ivStatusIcon2.
     */
    private boolean onChangeIVStatusIcon2(androidx.lifecycle.MutableLiveData<java.lang.Integer> PaxTabContactInfoVMIVStatusIcon2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, feeds the image of ivStatusIcon1.
     */
    private boolean onChangeIVStatusIcon1(androidx.lifecycle.MutableLiveData<java.lang.Integer> PaxTabContactInfoVMIVStatusIcon1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, feeds the masking flag for ctxContactNumber.
     */
    private boolean onChangeIsMaskContactNumber(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PaxTabContactInfoVMIsMaskContactNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, feeds the text of ctvPaxTDText.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> PaxTabContactInfoVMTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, feeds the visibility of titleTextView.
     */
    private boolean onChangeIsInfoRequired(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PaxTabContactInfoVMIsInfoRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, feeds the text of ctxContactEmail.
     */
    private boolean onChangeContactEmail(androidx.lifecycle.MutableLiveData<java.lang.String> PaxTabContactInfoVMContactEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, feeds the visibility of both status icons.
     */
    private boolean onChangeIsStatusIcon1Display(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PaxTabContactInfoVMIsStatusIcon1Display, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, feeds the text of titleTextView.
     */
    private boolean onChangeRequiredLabel(androidx.lifecycle.MutableLiveData<java.lang.String> PaxTabContactInfoVMRequiredLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, feeds the visibility of tvStatus1Date.
     */
    private boolean onChangeIsContactInfoRequired(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PaxTabContactInfoVMIsContactInfoRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, feeds the masking flag for ctxContactEmail.
     */
    private boolean onChangeIsMaskContactEmail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PaxTabContactInfoVMIsMaskContactEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a LiveData change that arrives while views are
        // being written sets fresh bits and starts another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a setter running during the pass cannot swap the model between blocks.
        com.jallenex.mobile.olci.viewmodel.TravelDocStatusViewModel paxTabContactInfoVM = mPaxTabContactInfoVM;
        // These defaults reach the views whenever the view model or a LiveData value is null: null
        // text, 0 for image resources, and false for the mask and visibility tests, which turns
        // into View.GONE.
        java.lang.String paxTabContactInfoVMContactNumberGetValue = null;
        java.lang.String paxTabContactInfoVMTitleGetValue = null;
        java.lang.Integer paxTabContactInfoVMIVStatusIcon2GetValue = null;
        java.lang.String paxTabContactInfoVMRequiredLabelGetValue = null;
        int paxTabContactInfoVMIVStatusIcon1GetValue = 0;
        int paxTabContactInfoVMIsContactInfoRequiredVISIBLEGONE = 0;
        boolean paxTabContactInfoVMIsMaskContactEmailGetValue = false;
        java.lang.Boolean paxTabContactInfoVMIsInfoRequiredGetValue = null;
        java.lang.Integer paxTabContactInfoVMIVStatusIcon1GetValue1 = null;
        int paxTabContactInfoVMIsStatusIcon1DisplayVISIBLEGONE = 0;
        java.lang.Boolean paxTabContactInfoVMIsStatusIcon1DisplayGetValue = null;
        boolean paxTabContactInfoVMIsMaskContactNumberGetValue = false;
        java.lang.String paxTabContactInfoVMContactEmailGetValue = null;
        java.lang.Boolean paxTabContactInfoVMIsContactInfoRequiredGetValue = null;
        java.lang.Boolean paxTabContactInfoVMIsMaskContactEmailGetValue1 = null;
        int paxTabContactInfoVMIsInfoRequiredVISIBLEGONE = 0;
        int paxTabContactInfoVMIVStatusIcon2GetValue1 = 0;
        // The LiveData locals stay null without a view model, and passing null to
        // updateLiveDataRegistration leaves that slot unobserved.
        androidx.lifecycle.MutableLiveData<java.lang.String> paxTabContactInfoVMContactNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> paxTabContactInfoVMIVStatusIcon2 = null;
        java.lang.Boolean paxTabContactInfoVMIsMaskContactNumberGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> paxTabContactInfoVMTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> paxTabContactInfoVMIsInfoRequired = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> paxTabContactInfoVMContactEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> paxTabContactInfoVMIVStatusIcon1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> paxTabContactInfoVMIsMaskContactEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> paxTabContactInfoVMIsStatusIcon1Display = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> paxTabContactInfoVMRequiredLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> paxTabContactInfoVMIsContactInfoRequired = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> paxTabContactInfoVMIsMaskContactNumber = null;

        // 0x1fff covers bits 0 to 12 and every mask below lies inside it, so when none of them is
        // set nothing is read or written.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Example: a new contact number sets 0x1; 0x1 & 0x1801 is non-zero, so this block
            // runs, while 0x1 & 0x1802 and the other masks give zero, so only the number is
            // re-read and only ctxContactNumber's text is rewritten at the end.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (paxTabContactInfoVM != null) {
                        // read paxTabContactInfoVM.contactNumber
                        paxTabContactInfoVMContactNumber = paxTabContactInfoVM.mContactNumber;
                    }
                    // Moves observer slot 0 onto the current LiveData and drops any earlier one,
                    // so a replaced view model stops feeding this view.
                    updateLiveDataRegistration(0, paxTabContactInfoVMContactNumber);


                    // getValue gives null until a value has been set, and that null is passed to
                    // setText.
                    if (paxTabContactInfoVMContactNumber != null) {
                        // read paxTabContactInfoVM.contactNumber.getValue()
                        paxTabContactInfoVMContactNumberGetValue = paxTabContactInfoVMContactNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (paxTabContactInfoVM != null) {
                        // read paxTabContactInfoVM.IVStatusIcon2
                        paxTabContactInfoVMIVStatusIcon2 = paxTabContactInfoVM.mIVStatusIcon2;
                    }
                    updateLiveDataRegistration(1, paxTabContactInfoVMIVStatusIcon2);


                    // A null Integer here is turned into 0 by safeUnbox before it reaches
                    // setImageResource.
                    if (paxTabContactInfoVMIVStatusIcon2 != null) {
                        // read paxTabContactInfoVM.IVStatusIcon2.getValue()
                        paxTabContactInfoVMIVStatusIcon2GetValue = paxTabContactInfoVMIVStatusIcon2.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(paxTabContactInfoVM.IVStatusIcon2.getValue())
                    paxTabContactInfoVMIVStatusIcon2GetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(paxTabContactInfoVMIVStatusIcon2GetValue);
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (paxTabContactInfoVM != null) {
                        // read paxTabContactInfoVM.IVStatusIcon1
                        paxTabContactInfoVMIVStatusIcon1 = paxTabContactInfoVM.mIVStatusIcon1;
                    }
                    // Slot 2 now follows the current icon-1 LiveData; its value is unboxed the
                    // same way, giving 0 when unset.
                    updateLiveDataRegistration(2, paxTabContactInfoVMIVStatusIcon1);


                    if (paxTabContactInfoVMIVStatusIcon1 != null) {
                        // read paxTabContactInfoVM.IVStatusIcon1.getValue()
                        paxTabContactInfoVMIVStatusIcon1GetValue1 = paxTabContactInfoVMIVStatusIcon1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(paxTabContactInfoVM.IVStatusIcon1.getValue())
                    paxTabContactInfoVMIVStatusIcon1GetValue = androidx.databinding.ViewDataBinding.safeUnbox(paxTabContactInfoVMIVStatusIcon1GetValue1);
            }
            // Only the unboxed flag is used, so an unset or null value sends false to maskControl.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (paxTabContactInfoVM != null) {
                        // read paxTabContactInfoVM.isMaskContactNumber
                        paxTabContactInfoVMIsMaskContactNumber = paxTabContactInfoVM.mIsMaskContactNumber;
                    }
                    updateLiveDataRegistration(3, paxTabContactInfoVMIsMaskContactNumber);


                    if (paxTabContactInfoVMIsMaskContactNumber != null) {
                        // read paxTabContactInfoVM.isMaskContactNumber.getValue()
                        paxTabContactInfoVMIsMaskContactNumberGetValue1 = paxTabContactInfoVMIsMaskContactNumber.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(paxTabContactInfoVM.isMaskContactNumber.getValue())
                    paxTabContactInfoVMIsMaskContactNumberGetValue = androidx.databinding.ViewDataBinding.safeUnbox(paxTabContactInfoVMIsMaskContactNumberGetValue1);
            }
            // No unboxing for the title: a null value goes to setText unchanged.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (paxTabContactInfoVM != null) {
                        // read paxTabContactInfoVM.Title
                        paxTabContactInfoVMTitle = paxTabContactInfoVM.mTitle;
                    }
                    updateLiveDataRegistration(4, paxTabContactInfoVMTitle);


                    if (paxTabContactInfoVMTitle != null) {
                        // read paxTabContactInfoVM.Title.getValue()
                        paxTabContactInfoVMTitleGetValue = paxTabContactInfoVMTitle.getValue();
                    }
            }
            // Besides unboxing, this block turns isInfoRequired into a visibility: true gives
            // View.VISIBLE, and false or null gives View.GONE.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (paxTabContactInfoVM != null) {
                        // read paxTabContactInfoVM.isInfoRequired
                        paxTabContactInfoVMIsInfoRequired = paxTabContactInfoVM.mIsInfoRequired;
                    }
                    updateLiveDataRegistration(5, paxTabContactInfoVMIsInfoRequired);


                    if (paxTabContactInfoVMIsInfoRequired != null) {
                        // read paxTabContactInfoVM.isInfoRequired.getValue()
                        paxTabContactInfoVMIsInfoRequiredGetValue = paxTabContactInfoVMIsInfoRequired.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(paxTabContactInfoVM.isInfoRequired.getValue())
                    paxTabContactInfoVMIsInfoRequiredGetValue = androidx.databinding.ViewDataBinding.safeUnbox(paxTabContactInfoVMIsInfoRequiredGetValue);
                // The Boolean local was overwritten with safeUnbox's result, so it is never null
                // here and the unboxing test below cannot throw; this test repeats the enclosing
                // mask, so it always passes.
                if((dirtyFlags & 0x1820L) != 0) {
                    // True sets 0x40000 and false sets 0x20000, both only in the local dirtyFlags
                    // copy; mDirtyFlags is not changed.
                    if(paxTabContactInfoVMIsInfoRequiredGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read paxTabContactInfoVM.isInfoRequired.getValue() ? View.VISIBLE : View.GONE
                    paxTabContactInfoVMIsInfoRequiredVISIBLEGONE = ((paxTabContactInfoVMIsInfoRequiredGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The email text follows the same read path as the number, on slot 6 with no unboxing.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (paxTabContactInfoVM != null) {
                        // read paxTabContactInfoVM.contactEmail
                        paxTabContactInfoVMContactEmail = paxTabContactInfoVM.mContactEmail;
                    }
                    updateLiveDataRegistration(6, paxTabContactInfoVMContactEmail);


                    if (paxTabContactInfoVMContactEmail != null) {
                        // read paxTabContactInfoVM.contactEmail.getValue()
                        paxTabContactInfoVMContactEmailGetValue = paxTabContactInfoVMContactEmail.getValue();
                    }
            }
            // isStatusIcon1Display follows the same pattern, with true setting 0x10000 and false
            // 0x8000 locally; its visibility is applied to both status icons below.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (paxTabContactInfoVM != null) {
                        // read paxTabContactInfoVM.isStatusIcon1Display
                        paxTabContactInfoVMIsStatusIcon1Display = paxTabContactInfoVM.mIsStatusIcon1Display;
                    }
                    updateLiveDataRegistration(7, paxTabContactInfoVMIsStatusIcon1Display);


                    if (paxTabContactInfoVMIsStatusIcon1Display != null) {
                        // read paxTabContactInfoVM.isStatusIcon1Display.getValue()
                        paxTabContactInfoVMIsStatusIcon1DisplayGetValue = paxTabContactInfoVMIsStatusIcon1Display.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(paxTabContactInfoVM.isStatusIcon1Display.getValue())
                    paxTabContactInfoVMIsStatusIcon1DisplayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(paxTabContactInfoVMIsStatusIcon1DisplayGetValue);
                if((dirtyFlags & 0x1880L) != 0) {
                    if(paxTabContactInfoVMIsStatusIcon1DisplayGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read paxTabContactInfoVM.isStatusIcon1Display.getValue() ? View.VISIBLE : View.GONE
                    paxTabContactInfoVMIsStatusIcon1DisplayVISIBLEGONE = ((paxTabContactInfoVMIsStatusIcon1DisplayGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // RequiredLabel becomes the text of titleTextView; a null value is passed through as
            // is.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (paxTabContactInfoVM != null) {
                        // read paxTabContactInfoVM.RequiredLabel
                        paxTabContactInfoVMRequiredLabel = paxTabContactInfoVM.mRequiredLabel;
                    }
                    updateLiveDataRegistration(8, paxTabContactInfoVMRequiredLabel);


                    if (paxTabContactInfoVMRequiredLabel != null) {
                        // read paxTabContactInfoVM.RequiredLabel.getValue()
                        paxTabContactInfoVMRequiredLabelGetValue = paxTabContactInfoVMRequiredLabel.getValue();
                    }
            }
            // isContactInfoRequired sets only the visibility of tvStatus1Date, recording 0x4000
            // for true and 0x2000 for false in the local copy.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (paxTabContactInfoVM != null) {
                        // read paxTabContactInfoVM.isContactInfoRequired
                        paxTabContactInfoVMIsContactInfoRequired = paxTabContactInfoVM.mIsContactInfoRequired;
                    }
                    updateLiveDataRegistration(9, paxTabContactInfoVMIsContactInfoRequired);


                    if (paxTabContactInfoVMIsContactInfoRequired != null) {
                        // read paxTabContactInfoVM.isContactInfoRequired.getValue()
                        paxTabContactInfoVMIsContactInfoRequiredGetValue = paxTabContactInfoVMIsContactInfoRequired.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(paxTabContactInfoVM.isContactInfoRequired.getValue())
                    paxTabContactInfoVMIsContactInfoRequiredGetValue = androidx.databinding.ViewDataBinding.safeUnbox(paxTabContactInfoVMIsContactInfoRequiredGetValue);
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(paxTabContactInfoVMIsContactInfoRequiredGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read paxTabContactInfoVM.isContactInfoRequired.getValue() ? View.VISIBLE : View.GONE
                    paxTabContactInfoVMIsContactInfoRequiredVISIBLEGONE = ((paxTabContactInfoVMIsContactInfoRequiredGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same masking read as for the number, here on slot 10 for the email view.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (paxTabContactInfoVM != null) {
                        // read paxTabContactInfoVM.isMaskContactEmail
                        paxTabContactInfoVMIsMaskContactEmail = paxTabContactInfoVM.mIsMaskContactEmail;
                    }
                    updateLiveDataRegistration(10, paxTabContactInfoVMIsMaskContactEmail);


                    if (paxTabContactInfoVMIsMaskContactEmail != null) {
                        // read paxTabContactInfoVM.isMaskContactEmail.getValue()
                        paxTabContactInfoVMIsMaskContactEmailGetValue1 = paxTabContactInfoVMIsMaskContactEmail.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(paxTabContactInfoVM.isMaskContactEmail.getValue())
                    paxTabContactInfoVMIsMaskContactEmailGetValue = androidx.databinding.ViewDataBinding.safeUnbox(paxTabContactInfoVMIsMaskContactEmailGetValue1);
            }
        }
        // Each write runs only when its own mask matched, so a view is touched only when its
        // source value, the view model or the invalidate bit changed.
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvPaxTDText, paxTabContactInfoVMTitleGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctxContactEmail, paxTabContactInfoVMContactEmailGetValue);
        }
        // When both bits are dirty, ctxContactEmail gets its text first and maskControl is called
        // afterwards; the number view below follows the same order.
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.ctxContactEmail, paxTabContactInfoVMIsMaskContactEmailGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctxContactNumber, paxTabContactInfoVMContactNumberGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.ctxContactNumber, paxTabContactInfoVMIsMaskContactNumberGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // SeatMapLegendModel.setImageResource receives the unboxed resource int, which is 0
            // when the value is null.
            com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel.setImageResource(this.ivStatusIcon1, paxTabContactInfoVMIVStatusIcon1GetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // Both icons take their visibility from isStatusIcon1Display; ivStatusIcon2 has no
            // visibility source of its own.
            this.ivStatusIcon1.setVisibility(paxTabContactInfoVMIsStatusIcon1DisplayVISIBLEGONE);
            this.ivStatusIcon2.setVisibility(paxTabContactInfoVMIsStatusIcon1DisplayVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel.setImageResource(this.ivStatusIcon2, paxTabContactInfoVMIVStatusIcon2GetValue1);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // titleTextView's text and visibility come from two separate values, RequiredLabel and
            // isInfoRequired, so either can change without rewriting the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, paxTabContactInfoVMRequiredLabelGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.titleTextView.setVisibility(paxTabContactInfoVMIsInfoRequiredVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // tvStatus1Date is only shown or hidden; nothing inside it is bound here.
            this.tvStatus1Date.setVisibility(paxTabContactInfoVMIsContactInfoRequiredVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paxTabContactInfoVM.contactNumber
        flag 1 (0x2L): paxTabContactInfoVM.IVStatusIcon2
        flag 2 (0x4L): paxTabContactInfoVM.IVStatusIcon1
        flag 3 (0x8L): paxTabContactInfoVM.isMaskContactNumber
        flag 4 (0x10L): paxTabContactInfoVM.Title
        flag 5 (0x20L): paxTabContactInfoVM.isInfoRequired
        flag 6 (0x40L): paxTabContactInfoVM.contactEmail
        flag 7 (0x80L): paxTabContactInfoVM.isStatusIcon1Display
        flag 8 (0x100L): paxTabContactInfoVM.RequiredLabel
        flag 9 (0x200L): paxTabContactInfoVM.isContactInfoRequired
        flag 10 (0x400L): paxTabContactInfoVM.isMaskContactEmail
        flag 11 (0x800L): paxTabContactInfoVM
        flag 12 (0x1000L): null
        flag 13 (0x2000L): paxTabContactInfoVM.isContactInfoRequired.getValue() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): paxTabContactInfoVM.isContactInfoRequired.getValue() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): paxTabContactInfoVM.isStatusIcon1Display.getValue() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): paxTabContactInfoVM.isStatusIcon1Display.getValue() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): paxTabContactInfoVM.isInfoRequired.getValue() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): paxTabContactInfoVM.isInfoRequired.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
