/*
 * Binds a contact-information section to a ContactInputViewModel: a radio-style tab row, a label
 * whose text and font follow the tab state, two spacers, and an included phone input and email
 * input that both receive the same view model. Nine observable slots (0 to 8) cover the view model
 * itself, its boolean and string fields, and the two included bindings; each change callback ORs
 * one bit into mDirtyFlags. executeBindings takes those bits and reads only the fields whose masks
 * match. It re-registers each field it reads, then applies visibility, drawable, font and text to
 * the matching views. The booking label it reads depends on isCurrentBookingTab, and that choice
 * is recorded as extra bits set during the pass.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassClaimMethodViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.ContactInputViewModel;

public class ContactInfoBinding3 extends  com.ixtafen.cxmobile.databinding.ContactInfoBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots. The layout at index 4 includes the phone input, which lands at
        // bindings[7], and the email input, at bindings[8].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(4, 
            new String[] {"layout_general_phone_input", "layout_general_email_input"},
            new int[] {7, 8},
            new int[] {R.layout.layout_general_phone_input, R.layout.layout_general_email_input});
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 isTabOpen, 0x2 phone binding, 0x4 isTabLayoutDisplay, 0x8 view model, 0x10
     * useOtherBookingLabel, 0x20 useBookingLabel, 0x40 isCurrentBookingTab, 0x80 email binding,
     * 0x100 isLayoutDisplay, 0x400 full invalidation. Bits from 0x800 upward are set only on the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.Space mboundView5;
    @NonNull
    private final android.widget.Space mboundView6;

    public ContactInfoBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContactInfoBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching localFieldId 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[2]
            , (com.ixtafen.cxmobile.databinding.EmailInputBinding2) bindings[8]
            , (com.ixtafen.cxmobile.databinding.PhoneNumberBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.ivRadioButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Space) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Space) bindings[6];
        this.mboundView6.setTag(null);
        this.rlBookingTypeTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask in executeBindings, so a full invalidation re-runs
                // every step.
                mDirtyFlags = 0x400L;
        }
        // Both included bindings are invalidated as well, so they refresh together with this one.
        layoutPhone.invalidateAll();
        layoutEmail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending here.
        if (layoutPhone.hasPendingBindings()) {
            return true;
        }
        if (layoutEmail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same lifecycle owner as this one.
        this.layoutPhone.setLifecycleOwner(lifecycleOwner);
        this.layoutEmail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 44 and 47 are handled. Any other id returns false.
        if (44 == variableId) {
            setContactInfoViewModel((com.jallenex.mobile.module.viewBooking.viewModel.ContactInputViewModel) variable);
        }
        else if (47 == variableId) {
            setRadioBtnLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRadioBtnLabel(@Nullable java.lang.String radioBtnLabel) {
        this.mRadioBtnLabel = radioBtnLabel;
    }
    @Override
    public void setContactInfoViewModel(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.ContactInputViewModel ContactInfoViewModel) {
        // Slot 3 observes the view model object itself, so its property changes reach
        // onChangeContactInfoViewModel. The call replaces whatever the slot observed before.
        updateRegistration(3, ContactInfoViewModel);
        this.mContactInfoViewModel = ContactInfoViewModel;
        synchronized(this) {
            // 0x8 is inside every field mask, so a new view model causes every field to be read
            // again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number decides which bit gets set. Slots 1 and 7 are the included phone and
        // email bindings; the other slots are view model fields.
        switch (localFieldId) {
            case 0 :
                return onChangeContactInfoViewModelIsTabOpen((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutPhone((com.ixtafen.cxmobile.databinding.PhoneNumberBinding) object, fieldId);
            case 2 :
                return onChangeContactInfoViewModelIsTabLayoutDisplay((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeContactInfoViewModel((ContactInputViewModel) object, fieldId);
            case 4 :
                return onChangeContactInfoViewModelUseOtherBookingLabel((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeContactInfoViewModelUseBookingLabel((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeContactInfoViewModelIsCurrentBookingTab((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeLayoutEmail((com.ixtafen.cxmobile.databinding.EmailInputBinding2) object, fieldId);
            case 8 :
                return onChangeContactInfoViewModelIsLayoutDisplay((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContactInfoViewModelIsTabOpen(ObservableField<Boolean> contactInfoViewModelIsTabOpen, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false without marking anything,
        // and the handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLayoutPhone(com.ixtafen.cxmobile.databinding.PhoneNumberBinding layoutPhone, int fieldId) {
        // 0x2 is left out of every field mask in executeBindings. A phone-binding change therefore
        // only causes a rebind that ends in executeBindingsOn(layoutPhone).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeContactInfoViewModelIsTabLayoutDisplay(ObservableField<Boolean> contactInfoViewModelIsTabLayoutDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeContactInfoViewModel(ContactInputViewModel contactInfoViewModel, int fieldId) {
        // A property change on the view model sets the same bit as replacing it, so every field is
        // read again.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeContactInfoViewModelUseOtherBookingLabel(ObservableField<String> contactInfoViewModelUseOtherBookingLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeContactInfoViewModelUseBookingLabel(ObservableField<String> contactInfoViewModelUseBookingLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeContactInfoViewModelIsCurrentBookingTab(ObservableField<Boolean> contactInfoViewModelIsCurrentBookingTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLayoutEmail(com.ixtafen.cxmobile.databinding.EmailInputBinding2 layoutEmail, int fieldId) {
        // As with the phone binding, 0x80 is outside all field masks.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeContactInfoViewModelIsLayoutDisplay(ObservableField<Boolean> contactInfoViewModelIsLayoutDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any change that arrives during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactInputViewModel contactInfoViewModel = mContactInfoViewModel;
        int contactInfoViewModelIsTabOpenBooleanTrueViewVISIBLEViewGONE = 0;
        Drawable ivRadioButtonDrawable = null;
        java.lang.String mboundView3FontName = null;
        boolean contactInfoViewModelIsCurrentBookingTabGet = false;
        int contactInfoViewModelIsCurrentBookingTabBooleanFalseViewVISIBLEViewGONE = 0;
        int contactInfoViewModelIsTabLayoutDisplayBooleanTrueViewVISIBLEViewGONE = 0;
        int contactInfoViewModelIsLayoutDisplayBooleanTrueViewVISIBLEViewGONE = 0;
        ObservableField<java.lang.Boolean> contactInfoViewModelIsTabOpen = null;
        ObservableField<java.lang.Boolean> contactInfoViewModelIsTabLayoutDisplay = null;
        ObservableField<java.lang.Boolean> contactInfoViewModelIsCurrentBookingTab = null;
        ObservableField<java.lang.Boolean> contactInfoViewModelIsLayoutDisplay = null;
        ObservableField<java.lang.String> contactInfoViewModelUseOtherBookingLabel = null;
        ObservableField<java.lang.String> contactInfoViewModelUseBookingLabel = null;
        java.lang.String contactInfoViewModelUseOtherBookingLabelString = null;
        java.lang.String contactInfoViewModelUseBookingLabelString = null;
        java.lang.String mboundView3Text = null;

        // 0x57d is every tracked bit except 0x2 and 0x80. Changes that touch only the included
        // bindings therefore skip all field reads.
        if (((dirtyFlags & 0x57dL) != 0)) {
                // 0x409 combines invalidation, view model and isTabOpen.
                if ((dirtyFlags & 0x409L) != 0) {
                    if(contactInfoViewModel != null) {
                        // read contactInfoViewModel.isTabOpen
                        contactInfoViewModelIsTabOpen = contactInfoViewModel.isTabOpen;
                    }
                    // Re-registering slot 0 follows the field of the current view model. safeUnbox
                    // then maps a null field or a null value to false, so the tab is treated as
                    // closed.
                    updateRegistration(0, contactInfoViewModelIsTabOpen);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(contactInfoViewModel.isTabOpen.get())
                    boolean contactInfoViewModelIsTabOpenGet = ViewDataBinding.safeUnbox(contactInfoViewModelIsTabOpen != null ? contactInfoViewModelIsTabOpen.get() : null);

                    if((dirtyFlags & 0x409L) != 0) {
                        if(contactInfoViewModelIsTabOpenGet) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                            }
                            else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                            }
                    }

                    // bold font while the tab is open
                    mboundView3FontName = mboundView3.getResources().getString(contactInfoViewModelIsTabOpenGet ? R.string.font_bold : R.string.font_regular);
                    // Example: isTabOpen true gives VISIBLE for the phone/email container, the
                    // checked radio drawable and the bold font. False gives GONE, the unchecked
                    // drawable and the regular font.
                    contactInfoViewModelIsTabOpenBooleanTrueViewVISIBLEViewGONE = ((contactInfoViewModelIsTabOpenGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    ivRadioButtonDrawable = contactInfoViewModelIsTabOpenGet ? ViewDataBinding.getDrawableFromResource(ivRadioButton, R.drawable.radio_button_checked) : ViewDataBinding.getDrawableFromResource(ivRadioButton, R.drawable.radio_button_unchecked);
                }

                // 0x40c combines invalidation, view model and isTabLayoutDisplay. The result
                // drives both the tab row and the spacer mboundView5.
                if ((dirtyFlags & 0x40cL) != 0) {
                    if(contactInfoViewModel != null) {
                        // read contactInfoViewModel.isTabLayoutDisplay
                        contactInfoViewModelIsTabLayoutDisplay = contactInfoViewModel.isTabLayoutDisplay;
                    }
                    updateRegistration(2, contactInfoViewModelIsTabLayoutDisplay);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(contactInfoViewModel.isTabLayoutDisplay.get())
                    boolean contactInfoViewModelIsTabLayoutDisplayGet = ViewDataBinding.safeUnbox(contactInfoViewModelIsTabLayoutDisplay != null ? contactInfoViewModelIsTabLayoutDisplay.get() : null);

                    if((dirtyFlags & 0x40cL) != 0) {
                        if(contactInfoViewModelIsTabLayoutDisplayGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }

                    contactInfoViewModelIsTabLayoutDisplayBooleanTrueViewVISIBLEViewGONE = ((contactInfoViewModelIsTabLayoutDisplayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // 0x478 covers isCurrentBookingTab and both label fields, because any of them can
                // change the label text.
                if ((dirtyFlags & 0x478L) != 0) {
                    if(contactInfoViewModel != null) {
                        // read contactInfoViewModel.isCurrentBookingTab
                        contactInfoViewModelIsCurrentBookingTab = contactInfoViewModel.isCurrentBookingTab;
                    }
                    updateRegistration(6, contactInfoViewModelIsCurrentBookingTab);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(contactInfoViewModel.isCurrentBookingTab.get())
                    contactInfoViewModelIsCurrentBookingTabGet = ViewDataBinding.safeUnbox(contactInfoViewModelIsCurrentBookingTab != null ? contactInfoViewModelIsCurrentBookingTab.get() : null);

                    if((dirtyFlags & 0x478L) != 0) {
                        // The branch bit picks which label field is read further down: 0x1000000
                        // selects useBookingLabel when the value is true, and 0x800000 selects
                        // useOtherBookingLabel when it is false.
                        if(contactInfoViewModelIsCurrentBookingTabGet) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    // 0x448 leaves out the label bits, because the spacer visibility depends only
                    // on isCurrentBookingTab.
                    if ((dirtyFlags & 0x448L) != 0) {

                            // read !androidx.databinding.ViewDataBinding.safeUnbox(contactInfoViewModel.isCurrentBookingTab.get())
                            boolean contactInfoViewModelIsCurrentBookingTabBoolean1 = !contactInfoViewModelIsCurrentBookingTabGet;
                            if((dirtyFlags & 0x448L) != 0) {
                                if(contactInfoViewModelIsCurrentBookingTabBoolean1) {
                                        dirtyFlags |= 0x40000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000L;
                                }
                            }

                            // The value is inverted: the spacer mboundView6 is VISIBLE only when
                            // this is not the current-booking tab.
                            contactInfoViewModelIsCurrentBookingTabBooleanFalseViewVISIBLEViewGONE = ((contactInfoViewModelIsCurrentBookingTabBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }

                // 0x508 combines invalidation, view model and isLayoutDisplay. The result shows or
                // hides the whole section root.
                if ((dirtyFlags & 0x508L) != 0) {
                    if(contactInfoViewModel != null) {
                        // read contactInfoViewModel.isLayoutDisplay
                        contactInfoViewModelIsLayoutDisplay = contactInfoViewModel.isLayoutDisplay;
                    }
                    updateRegistration(8, contactInfoViewModelIsLayoutDisplay);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(contactInfoViewModel.isLayoutDisplay.get())
                    boolean contactInfoViewModelIsLayoutDisplayGet = ViewDataBinding.safeUnbox(contactInfoViewModelIsLayoutDisplay != null ? contactInfoViewModelIsLayoutDisplay.get() : null);

                    if((dirtyFlags & 0x508L) != 0) {
                        if(contactInfoViewModelIsLayoutDisplayGet) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                    contactInfoViewModelIsLayoutDisplayBooleanTrueViewVISIBLEViewGONE = ((contactInfoViewModelIsLayoutDisplayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Reached only when isCurrentBookingTab was read as false in this pass, so useBookingLabel
        // is not read in that case.
        if (((dirtyFlags & 0x800000L) != 0)) {

                if (contactInfoViewModel != null) {
                    // read contactInfoViewModel.useOtherBookingLabel
                    contactInfoViewModelUseOtherBookingLabel = contactInfoViewModel.useOtherBookingLabel;
                }
                updateRegistration(4, contactInfoViewModelUseOtherBookingLabel);

                // A null field leaves the string null, and that null becomes the label text.
                if (contactInfoViewModelUseOtherBookingLabel != null) {
                    // read contactInfoViewModel.useOtherBookingLabel.get()
                    contactInfoViewModelUseOtherBookingLabelString = contactInfoViewModelUseOtherBookingLabel.get();
                }
        }
        // Reached only when isCurrentBookingTab was read as true in this pass.
        if (((dirtyFlags & 0x1000000L) != 0)) {

                if (contactInfoViewModel != null) {
                    // read contactInfoViewModel.useBookingLabel
                    contactInfoViewModelUseBookingLabel = contactInfoViewModel.useBookingLabel;
                }
                updateRegistration(5, contactInfoViewModelUseBookingLabel);

                if (contactInfoViewModelUseBookingLabel != null) {
                    // read contactInfoViewModel.useBookingLabel.get()
                    contactInfoViewModelUseBookingLabelString = contactInfoViewModelUseBookingLabel.get();
                }
        }
        // Example: isCurrentBookingTab false sets 0x800000, so only useOtherBookingLabel is read
        // and its value becomes the text. The other string stays null and is not chosen.
        if ((dirtyFlags & 0x478L) != 0) {
            // read contactInfoViewModel.isCurrentBookingTab ? contactInfoViewModel.useBookingLabel.get() : contactInfoViewModel.useOtherBookingLabel.get()
            mboundView3Text = (contactInfoViewModelIsCurrentBookingTabGet) ? (contactInfoViewModelUseBookingLabelString) : (contactInfoViewModelUseOtherBookingLabelString);
        }
        // The radio drawable, the font and the container visibility all come from isTabOpen, so
        // they share one mask.
        if ((dirtyFlags & 0x409L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivRadioButton, ivRadioButtonDrawable);
            LoungePassClaimMethodViewModel.setCustomFont(this.mboundView3, mboundView3FontName);
            this.mboundView4.setVisibility(contactInfoViewModelIsTabOpenBooleanTrueViewVISIBLEViewGONE);
        }
        // The view model is handed to the included inputs only when it is replaced or everything
        // is invalidated. Field changes alone do not repeat this step.
        if ((dirtyFlags & 0x408L) != 0) {

            this.layoutEmail.setViewModel(contactInfoViewModel);
            this.layoutPhone.setViewModel(contactInfoViewModel);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            this.mboundView0.setVisibility(contactInfoViewModelIsLayoutDisplayBooleanTrueViewVISIBLEViewGONE);
        }
        // This uses the same mask that computed mboundView3Text, so a null label clears the text.
        if ((dirtyFlags & 0x478L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
        }
        if ((dirtyFlags & 0x40cL) != 0) {

            this.mboundView5.setVisibility(contactInfoViewModelIsTabLayoutDisplayBooleanTrueViewVISIBLEViewGONE);
            this.rlBookingTypeTab.setVisibility(contactInfoViewModelIsTabLayoutDisplayBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x448L) != 0) {

            this.mboundView6.setVisibility(contactInfoViewModelIsCurrentBookingTabBooleanFalseViewVISIBLEViewGONE);
        }
        // The included bindings run their own pending updates after this binding's views have been
        // set.
        executeBindingsOn(layoutPhone);
        executeBindingsOn(layoutEmail);
    }
}
