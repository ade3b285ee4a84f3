/*
 * Binds a mandatory-contact layout to its view models. A MandatoryContactViewModel supplies the
 * title, description, passenger name, masking flag, remark text, visibility flags and a button
 * view model. Three ContactInputViewModel instances are handed on to three included
 * ContactInfoBinding2 layouts. Setters and observable-field callbacks only set bits in mDirtyFlags
 * and ask for a rebind; executeBindings later snapshots and clears those bits, re-registers
 * listeners on whichever ObservableField objects are current and writes only the views whose bits
 * are set. The four included bindings share this binding's lifecycle owner, invalidation and
 * pending-binding checks, and their own passes run at the end of each pass here.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.module.viewBooking.viewModel.ContactInputViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.MandatoryContactViewModel;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.uicomponent.binder.ViewBinder;

/**
 * The slot array built from the view tree is split between the parent class's fields and the
 * private mboundView fields declared below.
 */
public class ContactInfoBinding5 extends ContactInfoBinding4  {

    /**
     * Records which include tags sit inside which slot, so mapBindings can find the nested layouts
     * and create their bindings in the given slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slot numbers, so mapBindings can still
     * place those views in the slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Covers 14 slots, numbered 0 through 13, matching the count passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 0, the root layout, holds one include whose binding is stored in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"cta_general"},
            new int[] {8},
            new int[] {com.jallenex.mobile.R.layout.cta_general});
        // Slot 1 holds three includes of the same input-group layout, stored in slots 9, 10 and
        // 11; the tag strings are identical, so only the slot numbers tell them apart.
        sIncludes.setIncludes(1, 
            new String[] {"layout_mmb_mandatory_contact_info_input_group", "layout_mmb_mandatory_contact_info_input_group", "layout_mmb_mandatory_contact_info_input_group"},
            new int[] {9, 10, 11},
            new int[] {com.jallenex.mobile.R.layout.layout_mmb_mandatory_contact_info_input_group, com.jallenex.mobile.R.layout.layout_mmb_mandatory_contact_info_input_group, com.jallenex.mobile.R.layout.layout_mmb_mandatory_contact_info_input_group});
        // Slots 12 and 13 are found by view id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jallenex.mobile.R.id.mmb_mandatory_left_textview, 12);
        sViewsWithIds.put(com.jallenex.mobile.R.id.img_mmb_mandatory_arrow, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView2;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView3;
    /**
     * Only its visibility is bound, driven by viewModel's isDashRemarkDisplay flag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Only its visibility is bound, driven by isTabOpen of the current booking contact view model
     * rather than by viewModel.
     */
    @NonNull
    private final android.widget.Space mboundView6;
    /**
     * Gets its text from displayMemberRemark and its visibility from isMemberRemarkDisplay, so two
     * separate dirty masks write to it.
     */
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView7;
    // dirty flag bits
    // 0x00000001: pageDescription
    // 0x00000002: cxButton
    // 0x00000004: currentBookingContactInfoViewModel
    // 0x00000008: displayMemberRemark
    // 0x00000010: pageTitle
    // 0x00000020: layoutCurrentBookingContact
    // 0x00000040: otherBookingContactInfoViewModel
    // 0x00000080: displayPaxName
    // 0x00000100: isTabOpen
    // 0x00000200: isMaskingPaxName
    // 0x00000400: layoutNonContact
    // 0x00000800: isDashRemarkDisplay
    // 0x00001000: contactInfoViewModel
    // 0x00002000: isMemberRemarkDisplay
    // 0x00004000: layoutOtherBookingContact
    // 0x00008000: viewModel
    // 0x00010000: boundView
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the slot array from the root view using the static include and id tables, then hands
     * it to the private constructor, whose casts rely on the slot numbers in those tables.
     */
    public ContactInfoBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContactInfoBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local observable slots, matching ids 0 to 14 in onFieldChange; if
        // the layout moves a view to another slot, the casts here fail with a ClassCastException.
        super(bindingComponent, root, 15
            , (com.jallenex.mobile.ui.CustomTextView) bindings[12]
            , (com.ixtafen.cxmobile.databinding.CtaMoreBinding) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (com.ixtafen.cxmobile.databinding.ContactInfoBinding2) bindings[10]
            , (com.ixtafen.cxmobile.databinding.ContactInfoBinding2) bindings[9]
            , (com.ixtafen.cxmobile.databinding.ContactInfoBinding2) bindings[11]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Each bound view's tag is reset to null once the view has been taken into its slot.
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Space) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.jallenex.mobile.ui.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        // paxName and rlMandatoryContactRootLayout are parent fields filled from the slot array by
        // super, so their tags can only be cleared after that call returns.
        this.paxName.setTag(null);
        this.rlMandatoryContactRootLayout.setTag(null);
        // Ties the root view to this binding before the first pass is forced.
        setRootTag(root);
        // Must come last: it replaces the all-ones starting value of mDirtyFlags and touches the
        // included bindings, which exist only after super has assigned them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the boundView bit is set, but every mask tested in executeBindings contains
                // 0x10000, so this one bit makes the next pass recompute every view and hand every
                // view model to the includes.
                mDirtyFlags = 0x10000L;
        }
        // Each included binding keeps its own dirty state, so each is invalidated separately.
        cxButton.invalidateAll();
        layoutNonContact.invalidateAll();
        layoutCurrentBookingContact.invalidateAll();
        layoutOtherBookingContact.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the same lock the setters and callbacks use; the included
        // bindings are checked afterwards, and any single one pending is enough to return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cxButton.hasPendingBindings()) {
            return true;
        }
        if (layoutNonContact.hasPendingBindings()) {
            return true;
        }
        if (layoutCurrentBookingContact.hasPendingBindings()) {
            return true;
        }
        if (layoutOtherBookingContact.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false so the caller can tell the variable was not taken; a known
        // id with a value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (179 == variableId) {
            setCurrentBookingContactInfoViewModel((ContactInputViewModel) variable);
        }
        else if (183 == variableId) {
            setOtherBookingContactInfoViewModel((ContactInputViewModel) variable);
        }
        else if (44 == variableId) {
            setContactInfoViewModel((ContactInputViewModel) variable);
        }
        else if (2 == variableId) {
            // Only id 2 takes a MandatoryContactViewModel; ids 179, 183 and 44 each take a
            // ContactInputViewModel bound for a different include.
            setViewModel((MandatoryContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case casts to the type
        // registered in that slot and sets the matching dirty bit. Slots 1, 5, 10 and 14 hold the
        // included bindings, and the rest hold view models or their ObservableFields.
        switch (localFieldId) {
            case 0 :
                return onChangePageDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCxButton((com.ixtafen.cxmobile.databinding.CtaMoreBinding) object, fieldId);
            case 2 :
                return onChangeCurrentBookingContactInfoViewModel((ContactInputViewModel) object, fieldId);
            case 3 :
                return onChangeDisplayMemberRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePageTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLayoutCurrentBookingContact((com.ixtafen.cxmobile.databinding.ContactInfoBinding2) object, fieldId);
            case 6 :
                return onChangeOtherBookingContactInfoViewModel((ContactInputViewModel) object, fieldId);
            case 7 :
                return onChangeDisplayPaxName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeIsTabOpen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeIsMaskingPaxName((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeLayoutNonContact((com.ixtafen.cxmobile.databinding.ContactInfoBinding2) object, fieldId);
            case 11 :
                return onChangeIsDashRemarkDisplay((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeContactInfoViewModel((ContactInputViewModel) object, fieldId);
            case 13 :
                return onChangeIsMemberRemarkDisplay((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeLayoutOtherBookingContact((com.ixtafen.cxmobile.databinding.ContactInfoBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, marks the bit; any other field id returns false and
     * leaves mDirtyFlags untouched. A true return tells the base class that a rebind is needed,
     * and the handlers below follow the same pattern.
     */
    private boolean onChangePageDescription(androidx.databinding.ObservableField<java.lang.String> PageDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is not tested by any mask in executeBindings; the button binding is instead
     * refreshed through executeBindingsOn at the end of each pass.
     */
    private boolean onChangeCxButton(com.ixtafen.cxmobile.databinding.CtaMoreBinding CxButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentBookingContactInfoViewModel(ContactInputViewModel CurrentBookingContactInfoViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDisplayMemberRemark(androidx.databinding.ObservableField<java.lang.String> DisplayMemberRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageTitle(androidx.databinding.ObservableField<java.lang.String> PageTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCurrentBookingContact(com.ixtafen.cxmobile.databinding.ContactInfoBinding2 LayoutCurrentBookingContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtherBookingContactInfoViewModel(ContactInputViewModel OtherBookingContactInfoViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDisplayPaxName(androidx.databinding.ObservableField<java.lang.String> DisplayPaxName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is registered in executeBindings on the isTabOpen field of the current booking
     * contact view model, not on a field of viewModel.
     */
    private boolean onChangeIsTabOpen(androidx.databinding.ObservableField<java.lang.Boolean> IsTabOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsMaskingPaxName(androidx.databinding.ObservableField<java.lang.Boolean> IsMaskingPaxName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNonContact(com.ixtafen.cxmobile.databinding.ContactInfoBinding2 LayoutNonContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsDashRemarkDisplay(androidx.databinding.ObservableField<java.lang.Boolean> IsDashRemarkDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactInfoViewModel(ContactInputViewModel ContactInfoViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsMemberRemarkDisplay(androidx.databinding.ObservableField<java.lang.Boolean> IsMemberRemarkDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOtherBookingContact(com.ixtafen.cxmobile.databinding.ContactInfoBinding2 LayoutOtherBookingContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Moves registration slot 12 onto the new object, where null drops the listener on the old
     * one, then stores it, marks bit 0x1000, notifies id 44 and schedules a rebind; the next pass
     * gives it to layoutNonContact.
     */
    @Override
    public void setContactInfoViewModel(@Nullable ContactInputViewModel ContactInfoViewModel) {
        updateRegistration(12, ContactInfoViewModel);
        this.mContactInfoViewModel = ContactInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setCurrentBookingContactInfoViewModel(@Nullable ContactInputViewModel CurrentBookingContactInfoViewModel) {
        // Uses slot 2, bit 0x4 and id 179. This view model both feeds layoutCurrentBookingContact
        // and supplies isTabOpen, which is why bit 0x4 also appears in mask 0x10104.
        updateRegistration(2, CurrentBookingContactInfoViewModel);
        this.mCurrentBookingContactInfoViewModel = CurrentBookingContactInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setOtherBookingContactInfoViewModel(@Nullable ContactInputViewModel OtherBookingContactInfoViewModel) {
        // Uses slot 6, bit 0x40 and id 183; the value only feeds layoutOtherBookingContact.
        updateRegistration(6, OtherBookingContactInfoViewModel);
        this.mOtherBookingContactInfoViewModel = OtherBookingContactInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MandatoryContactViewModel ViewModel) {
        // Registers nothing on the object itself, so only the ObservableFields read from it in
        // executeBindings are watched. Bit 0x8000 is in every viewModel mask, so setting it makes
        // the next pass re-read all of its fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        cxButton.setLifecycleOwner(lifecycleOwner);
        layoutNonContact.setLifecycleOwner(lifecycleOwner);
        layoutCurrentBookingContact.setLifecycleOwner(lifecycleOwner);
        layoutOtherBookingContact.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: bits set by callbacks during the pass land in
        // mDirtyFlags and lead to a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass works from one set of view models
        // even if a setter runs meanwhile.
        ContactInputViewModel currentBookingContactInfoViewModel = mCurrentBookingContactInfoViewModel;
        ContactInputViewModel otherBookingContactInfoViewModel = mOtherBookingContactInfoViewModel;
        ContactInputViewModel contactInfoViewModel = mContactInfoViewModel;
        MandatoryContactViewModel viewModel = mViewModel;
        // The view-writing steps test the same masks as the blocks that fill these locals, so a
        // default is written only when its block ran; inside a block, a null source gives null
        // text or false.
        int currentBookingContactInfoViewModelIsTabOpenViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPageDescription = null;
        java.lang.String viewModelDisplayMemberRemark = null;
        java.lang.String viewModelPageTitle = null;
        java.lang.String viewModelDisplayPaxName = null;
        boolean viewModelIsMaskingPaxNameMaskControl = false;
        int viewModelIsDashRemarkViewVISIBLEViewGONE = 0;
        int viewModelIsMemberRemarkViewVISIBLEViewGONE = 0;
        ActionButtonViewModel viewModelCxButtonViewModel = null;

        // 0x10104 is boundView, isTabOpen or the current booking contact view model.
        if (((dirtyFlags & 0x10104L) != 0)) {
                ObservableField<java.lang.Boolean> currentBookingContactInfoViewModelIsTabOpen = null;
                if (currentBookingContactInfoViewModel != null) {
                    // read currentBookingContactInfoViewModel.isTabOpen
                    currentBookingContactInfoViewModelIsTabOpen = currentBookingContactInfoViewModel.isTabOpen;
                }
                // Moves listener slot 8 onto whichever isTabOpen field is current; passing null
                // unregisters the old one.
                updateRegistration(8, currentBookingContactInfoViewModelIsTabOpen);

                // safeUnbox turns a missing field or a null value into false, so a view model
                // without isTabOpen hides mboundView6 with View.GONE.
                boolean currentBookingContactInfoViewModelIsTabOpenBoolean = safeUnbox(currentBookingContactInfoViewModelIsTabOpen != null ? currentBookingContactInfoViewModelIsTabOpen.get() : null);
                if (((dirtyFlags & 0x10104L) != 0)) {
                    dirtyFlags |= currentBookingContactInfoViewModelIsTabOpenBoolean ? 0x100000L : 0x80000L;
                }

                // read currentBookingContactInfoViewModel.isTabOpen.get() ? View.VISIBLE : View.GONE
                currentBookingContactInfoViewModelIsTabOpenViewVISIBLEViewGONE = ((currentBookingContactInfoViewModelIsTabOpenBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x1aa99 is the union of the inner masks below, so all the viewModel reads are skipped
        // when none of them is dirty.
        if (((dirtyFlags & 0x1aa99L) != 0)) {
            // Each inner mask is 0x18000 (boundView plus viewModel) plus one field bit. For
            // example, dirty 0x8 from displayMemberRemark passes 0x1aa99 and 0x18008 but fails
            // 0x18001, so only the remark is re-read.
            if (((dirtyFlags & 0x18001L) != 0)) {
                ObservableField<java.lang.String> viewModelPageDescription1 = null;
                if (viewModel != null) {
                    // read viewModel.pageDescription
                    viewModelPageDescription1 = viewModel.pageDescription;
                }
                // Registration runs even when viewModel is null; passing null detaches the
                // listener from any earlier field.
                updateRegistration(0, viewModelPageDescription1);

                if (viewModelPageDescription1 != null) {
                    // read viewModel.pageDescription.get()
                    viewModelPageDescription = viewModelPageDescription1.get();
                }
            }
            if (((dirtyFlags & 0x18008L) != 0)) {
                ObservableField<java.lang.String> viewModelDisplayMemberRemark1 = null;
                if (viewModel != null) {
                    // read viewModel.displayMemberRemark
                    viewModelDisplayMemberRemark1 = viewModel.displayMemberRemark;
                }
                updateRegistration(3, viewModelDisplayMemberRemark1);

                if (viewModelDisplayMemberRemark1 != null) {
                    // read viewModel.displayMemberRemark.get()
                    viewModelDisplayMemberRemark = viewModelDisplayMemberRemark1.get();
                }
            }
            if (((dirtyFlags & 0x18010L) != 0)) {
                ObservableField<java.lang.String> viewModelPageTitle1 = null;
                if (viewModel != null) {
                    // read viewModel.pageTitle
                    viewModelPageTitle1 = viewModel.pageTitle;
                }
                updateRegistration(4, viewModelPageTitle1);

                if (viewModelPageTitle1 != null) {
                    // read viewModel.pageTitle.get()
                    viewModelPageTitle = viewModelPageTitle1.get();
                }
            }
            if (((dirtyFlags & 0x18080L) != 0)) {
                ObservableField<java.lang.String> viewModelDisplayPaxName1 = null;
                if (viewModel != null) {
                    // read viewModel.displayPaxName
                    viewModelDisplayPaxName1 = viewModel.displayPaxName;
                }
                updateRegistration(7, viewModelDisplayPaxName1);

                if (viewModelDisplayPaxName1 != null) {
                    // read viewModel.displayPaxName.get()
                    viewModelDisplayPaxName = viewModelDisplayPaxName1.get();
                }
            }
            if (((dirtyFlags & 0x18200L) != 0)) {
                ObservableField<java.lang.Boolean> viewModelIsMaskingPaxName = null;
                if (viewModel != null) {
                    // read viewModel.isMaskingPaxName
                    viewModelIsMaskingPaxName = viewModel.isMaskingPaxName;
                }
                updateRegistration(9, viewModelIsMaskingPaxName);

                // read viewModel.isMaskingPaxName.get()
                viewModelIsMaskingPaxNameMaskControl = safeUnbox(viewModelIsMaskingPaxName != null ? viewModelIsMaskingPaxName.get() : null);
            }
            if (((dirtyFlags & 0x18800L) != 0)) {
                ObservableField<java.lang.Boolean> viewModelIsDashRemarkDisplay = null;
                if (viewModel != null) {
                    // read viewModel.isDashRemarkDisplay
                    viewModelIsDashRemarkDisplay = viewModel.isDashRemarkDisplay;
                }
                updateRegistration(11, viewModelIsDashRemarkDisplay);

                boolean viewModelIsDashRemarkDisplayBoolean = safeUnbox(viewModelIsDashRemarkDisplay != null ? viewModelIsDashRemarkDisplay.get() : null);
                if (((dirtyFlags & 0x18800L) != 0)) {
                    dirtyFlags |= viewModelIsDashRemarkDisplayBoolean ? 0x40000L : 0x20000L;
                }

                // read viewModel.isDashRemarkDisplay.get() ? View.VISIBLE : View.GONE
                viewModelIsDashRemarkViewVISIBLEViewGONE = ((viewModelIsDashRemarkDisplayBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // This mask uses isMemberRemarkDisplay's own bit 0x2000, which is why it reads 0x1a000
            // rather than 0x18xxx.
            if (((dirtyFlags & 0x1a000L) != 0)) {
                ObservableField<java.lang.Boolean> viewModelIsMemberRemarkDisplay = null;
                if (viewModel != null) {
                    // read viewModel.isMemberRemarkDisplay
                    viewModelIsMemberRemarkDisplay = viewModel.isMemberRemarkDisplay;
                }
                updateRegistration(13, viewModelIsMemberRemarkDisplay);

                boolean viewModelIsMemberRemarkDisplayBoolean = safeUnbox(viewModelIsMemberRemarkDisplay != null ? viewModelIsMemberRemarkDisplay.get() : null);
                if (((dirtyFlags & 0x1a000L) != 0)) {
                    dirtyFlags |= viewModelIsMemberRemarkDisplayBoolean ? 0x400000L : 0x200000L;
                }

                // read viewModel.isMemberRemarkDisplay.get() ? View.VISIBLE : View.GONE
                viewModelIsMemberRemarkViewVISIBLEViewGONE = ((viewModelIsMemberRemarkDisplayBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // cxButtonViewModel has no listener slot, so it is re-read only when viewModel is set
            // again or all bindings are invalidated.
            if (((dirtyFlags & 0x18000L) != 0) && viewModel != null) {
                // read viewModel.cxButtonViewModel
                viewModelCxButtonViewModel = viewModel.cxButtonViewModel;
            }
        }

        // From here the views are written, each guarded by the same mask that computed its value,
        // so a view is touched only when its value was just recomputed.
        if ((dirtyFlags & 0x18000L) != 0) {
            // Receives null when viewModel is null, and that null is passed on to the button
            // binding.
            this.cxButton.setViewModel(viewModelCxButtonViewModel);
        }
        if ((dirtyFlags & 0x10004L) != 0) {
            // Each include gets its own ContactInputViewModel. Masks 0x10004, 0x11000 and 0x10040
            // use only the setter bits, so a view model is pushed down only when it was reassigned
            // or everything was invalidated.
            this.layoutCurrentBookingContact.setContactInfoViewModel(currentBookingContactInfoViewModel);
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            this.layoutNonContact.setContactInfoViewModel(contactInfoViewModel);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            this.layoutOtherBookingContact.setContactInfoViewModel(otherBookingContactInfoViewModel);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPageTitle);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelPageDescription);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // With dirty 0x800 and isDashRemarkDisplay holding true, mboundView5 becomes VISIBLE;
            // false or null gives GONE.
            this.mboundView5.setVisibility(viewModelIsDashRemarkViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10104L) != 0) {
            this.mboundView6.setVisibility(currentBookingContactInfoViewModelIsTabOpenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelDisplayMemberRemark);
        }
        // Text and visibility of mboundView7 are guarded separately, so a change of remark text
        // alone leaves its visibility as it was.
        if ((dirtyFlags & 0x1a000L) != 0) {
            this.mboundView7.setVisibility(viewModelIsMemberRemarkViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.paxName, viewModelDisplayPaxName);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // When both the name bit and the masking bit are dirty, the text is set first and
            // maskControl runs after it.
            ViewBinder.maskControl(this.paxName, viewModelIsMaskingPaxNameMaskControl);
        }
        // Included bindings run their own pending passes last, after receiving their new view
        // models above, so those models reach the nested views in this same pass.
        executeBindingsOn(cxButton);
        executeBindingsOn(layoutNonContact);
        executeBindingsOn(layoutCurrentBookingContact);
        executeBindingsOn(layoutOtherBookingContact);
    }
}
