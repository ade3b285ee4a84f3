/*
 * Binds a seat-preference screen to its view model through five observable fields: two HTML
 * strings are parsed into the title and selection-notice text views, a remind text and a boolean
 * drive the remark panel's content and visibility, and another boolean shows or hides the seat
 * list. executeBindings registers each field with updateRegistration under local ids 0 to 4, so a
 * later change comes back through onFieldChange, sets that field's own dirty bit and causes a pass
 * that redoes only the views depending on it. Setting the view model sets 0x80 and invalidateAll
 * sets 0x100; both fall into every mask and so refresh everything, and only 0x100 also gives the
 * two notice views a transparent background.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SeatPreferenceBinding extends SeatSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes or id-only views; all five slots come from tagged views, and slot 3 is the
        // seat RecyclerView handed to the base class.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CXRemarkPanel mboundView1;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView2;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView4;

    public SeatPreferenceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree under root into five slots and hands them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SeatPreferenceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the count of observed local fields and matches ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.uicomponent.CXRemarkPanel) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.jallenex.mobile.ui.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvSeatSelection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is in every mask tested by executeBindings, so the next pass reads all
                // five fields and also applies the transparent backgrounds.
                mDirtyFlags = 0x100L;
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
        // Ids 157 and 155 store the title and remark, id 2 the view model; any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (157 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (155 == variableId) {
            setRemark((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.OlciSeatPreferenceActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    public void setRemark(@Nullable java.lang.String Remark) {
        this.mRemark = Remark;
    }
    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.OlciSeatPreferenceActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every field mask, so a new view model makes the next pass read all
            // five of its fields and move each registration from the old model's fields to the new
            // ones.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 are the fields registered in executeBindings, and each cast matches the
        // type registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeDisplaySelectionNotice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSeatPreferenceRemindText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDisplayTitleNotice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeShowSeatPreferenceRemindText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeIsDisplayOptions((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDisplaySelectionNotice(androidx.databinding.ObservableField<java.lang.String> ViewModelDisplaySelectionNotice, int fieldId) {
        // fieldId 0 means the observed field changed as a whole; this handler sets bit 0x1, which
        // drives the selection-notice text through mask 0x181, and each handler below follows the
        // same rule for its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeatPreferenceRemindText(androidx.databinding.ObservableField<java.lang.String> ViewModelSeatPreferenceRemindText, int fieldId) {
        // Bit 0x2 drives the remark panel's content through mask 0x182.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDisplayTitleNotice(androidx.databinding.ObservableField<java.lang.String> ViewModelDisplayTitleNotice, int fieldId) {
        // Bit 0x4 drives the title-notice text through mask 0x184.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowSeatPreferenceRemindText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowSeatPreferenceRemindText, int fieldId) {
        // Bit 0x8 drives the remark panel's visibility through mask 0x188.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsDisplayOptions(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDisplayOptions, int fieldId) {
        // Bit 0x10 drives the seat list's visibility through mask 0x190.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a field change during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.viewModel.OlciSeatPreferenceActivityViewModel viewModel = mViewModel;
        java.lang.String remarkPanel2SeatPreferenceRemindText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSeatPreferenceRemindText = null;
        android.text.Spanned androidTextHtmlFromHtmlViewModelDisplaySelectionNoticeAndroidTextHtmlFORMATHTMLMODELEGACY = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisplaySelectionNotice = null;
        int viewModelIsDisplayOptionsViewVISIBLEViewGONE = 0;
        boolean viewModelShowSeatPreferenceRemindTextGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisplayTitleNotice = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDisplayOptions = null;
        android.text.Spanned androidTextHtmlFromHtmlViewModelDisplayTitleNoticeAndroidTextHtmlFORMATHTMLMODELEGACY = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSeatPreferenceRemindText = null;
        boolean viewModelIsDisplayOptionsGet = false;
        java.lang.String androidTextHtmlFromHtmlViewModelDisplaySelectionNoticeAndroidTextHtmlFORMATHTMLMODELEGACYJavaLangObjectNull = null;
        java.lang.String androidTextHtmlFromHtmlViewModelDisplayTitleNoticeAndroidTextHtmlFORMATHTMLMODELEGACYJavaLangObjectNull = null;
        int remarkPanel2Visibility = 0;

        // 0x19f is the union of the five field bits with 0x80 and 0x100, and each inner block
        // tests its own bit plus those two; for example, a change to displayTitleNotice alone
        // gives 0x4, which matches only 0x184, so only the title text is recomputed.
        if ((dirtyFlags & 0x19fL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displaySelectionNotice
                        viewModelDisplaySelectionNotice = viewModel.displaySelectionNotice;
                    }
                    // Registration runs even when the view model is null, so the listener for id 0
                    // follows whatever field is current, including none.
                    updateRegistration(0, viewModelDisplaySelectionNotice);


                    // read (viewModel.displaySelectionNotice.get())
                    androidTextHtmlFromHtmlViewModelDisplaySelectionNoticeAndroidTextHtmlFORMATHTMLMODELEGACYJavaLangObjectNull = (viewModelDisplaySelectionNotice != null) ? viewModelDisplaySelectionNotice.get() : null;

                    // read android.text.Html.fromHtml((viewModel.displaySelectionNotice.get()))
                    androidTextHtmlFromHtmlViewModelDisplaySelectionNoticeAndroidTextHtmlFORMATHTMLMODELEGACY = android.text.Html.fromHtml(androidTextHtmlFromHtmlViewModelDisplaySelectionNoticeAndroidTextHtmlFORMATHTMLMODELEGACYJavaLangObjectNull);
            }
            // The remind text is passed to the remark panel as is, with no HTML parsing.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seatPreferenceRemindText
                        viewModelSeatPreferenceRemindText = viewModel.seatPreferenceRemindText;
                    }
                    updateRegistration(1, viewModelSeatPreferenceRemindText);


                    // read viewModel.seatPreferenceRemindText.get()
                    remarkPanel2SeatPreferenceRemindText = (viewModelSeatPreferenceRemindText != null) ? viewModelSeatPreferenceRemindText.get() : null;
            }
            // As with the selection notice, the title notice is parsed as HTML, so markup in the
            // string becomes styled spans in the text view.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayTitleNotice
                        viewModelDisplayTitleNotice = viewModel.displayTitleNotice;
                    }
                    updateRegistration(2, viewModelDisplayTitleNotice);


                    // read (viewModel.displayTitleNotice.get())
                    androidTextHtmlFromHtmlViewModelDisplayTitleNoticeAndroidTextHtmlFORMATHTMLMODELEGACYJavaLangObjectNull = (viewModelDisplayTitleNotice != null) ? viewModelDisplayTitleNotice.get() : null;

                    // read android.text.Html.fromHtml((viewModel.displayTitleNotice.get()))
                    androidTextHtmlFromHtmlViewModelDisplayTitleNoticeAndroidTextHtmlFORMATHTMLMODELEGACY = android.text.Html.fromHtml(androidTextHtmlFromHtmlViewModelDisplayTitleNoticeAndroidTextHtmlFORMATHTMLMODELEGACYJavaLangObjectNull);
            }
            // safeUnbox turns a null field or null value into false, so the remark panel is GONE
            // unless the flag is explicitly true.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSeatPreferenceRemindText
                        viewModelShowSeatPreferenceRemindText = viewModel.showSeatPreferenceRemindText;
                    }
                    updateRegistration(3, viewModelShowSeatPreferenceRemindText);


                    // read viewModel.showSeatPreferenceRemindText.get()
                    viewModelShowSeatPreferenceRemindTextGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowSeatPreferenceRemindText != null) ? viewModelShowSeatPreferenceRemindText.get() : null);
                // Records the branch in the local flags: 0x1000 for true, 0x800 for false.
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelShowSeatPreferenceRemindTextGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.showSeatPreferenceRemindText.get() ? (View.VISIBLE) : (View.GONE)
                    remarkPanel2Visibility = ((viewModelShowSeatPreferenceRemindTextGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same rule for the seat list: only an explicit true makes it VISIBLE, while null or
            // false gives GONE.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDisplayOptions
                        viewModelIsDisplayOptions = viewModel.isDisplayOptions;
                    }
                    updateRegistration(4, viewModelIsDisplayOptions);


                    // read viewModel.isDisplayOptions.get()
                    viewModelIsDisplayOptionsGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsDisplayOptions != null) ? viewModelIsDisplayOptions.get() : null);
                // Records the branch in the local flags: 0x400 for true, 0x200 for false.
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsDisplayOptionsGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isDisplayOptions.get() ? (View.VISIBLE) : (View.GONE)
                    viewModelIsDisplayOptionsViewVISIBLEViewGONE = ((viewModelIsDisplayOptionsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write uses the same mask as its computation above, so a value still at its default
        // is never written unless its block also ran.
        if ((dirtyFlags & 0x188L) != 0) {
            this.mboundView1.setVisibility(remarkPanel2Visibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView1.setRemarkPanelContent(remarkPanel2SeatPreferenceRemindText);
        }
        // The transparent background depends on no variable, so it is applied only on a full
        // invalidate.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, android.R.color.transparent)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, android.R.color.transparent)));
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidTextHtmlFromHtmlViewModelDisplayTitleNoticeAndroidTextHtmlFORMATHTMLMODELEGACY);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidTextHtmlFromHtmlViewModelDisplaySelectionNoticeAndroidTextHtmlFORMATHTMLMODELEGACY);
        }
        // Hides or shows the seat list according to isDisplayOptions, computed in the 0x190 block
        // above.
        if ((dirtyFlags & 0x190L) != 0) {
            this.rvSeatSelection.setVisibility(viewModelIsDisplayOptionsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displaySelectionNotice
        flag 1 (0x2L): viewModel.seatPreferenceRemindText
        flag 2 (0x4L): viewModel.displayTitleNotice
        flag 3 (0x8L): viewModel.showSeatPreferenceRemindText
        flag 4 (0x10L): viewModel.isDisplayOptions
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): full-dirty
        flag 9 (0x200L): viewModel.isDisplayOptions.get() is false
        flag 10 (0x400L): viewModel.isDisplayOptions.get() is true
        flag 11 (0x800L): viewModel.showSeatPreferenceRemindText.get() is false
        flag 12 (0x1000L): viewModel.showSeatPreferenceRemindText.get() is true
    flag mapping end*/
}
