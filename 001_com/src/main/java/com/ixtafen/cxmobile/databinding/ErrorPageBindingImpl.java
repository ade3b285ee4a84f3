/*
 * Binds an error-page layout to a view model: a root LinearLayout holding six CustomTextViews, a
 * divider view and an included call-to-action layout bound through CtaMoreBinding. The two setters
 * store their model, set a bit in mDirtyFlags and request a rebind, while changes to any of eight
 * observable fields reach onFieldChange and set that field's own bit. executeBindings takes and
 * clears the bits under the lock, re-reads only the dirty fields, turns strings into Html.fromHtml
 * spans and booleans into VISIBLE or GONE, writes them to the matching views and then runs the
 * included binding. Bits 0x200 and 0x400 belong to every field mask, so replacing the view model
 * or calling invalidateAll rewrites all eight views.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ErrorPageBindingImpl extends ErrorPageBinding {

    /**
     * Describes the one included layout and where its binding lands in the bindings array, which
     * has nine slots (0 to 8) to match the count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the view at slot 0 (the root layout), and its binding is stored
        // at slot 8, which the private constructor casts to CtaMoreBinding.
        sIncludes.setIncludes(0, 
            new String[] {"cta_general"},
            new int[] {8},
            new int[] {com.jallenex.mobile.R.layout.cta_general});
        // The divider is the only view kept by id rather than by binding tag; it fills slot 7 and
        // becomes the last view handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jallenex.mobile.R.id.card_view_divider, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Binding of the included call-to-action layout; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all pass work on to it and use it without a null
     * check.
     */
    @Nullable
    private final CtaMoreBinding mboundView01;

    /**
     * mapBindings walks the inflated tree under root and fills a nine-element array using
     * sIncludes and sViewsWithIds, and the private constructor then unpacks that array.
     */
    public ErrorPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ErrorPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding watches; it matches cases 0 to 7 in
        // onFieldChange and the ids passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 8
            , (com.jallenex.mobile.ui.CustomTextView) bindings[6]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // Clears the tags the bound views carried, since they were only needed to find each view
        // while the array was built.
        this.ctInternationalNumber.setTag(null);
        this.ctInternationalNumberTitle.setTag(null);
        this.ctLocalNumber.setTag(null);
        this.ctLocalNumberTitle.setTag(null);
        this.ctMessage.setTag(null);
        this.ctTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the included binding as contained makes it a child of this binding.
        this.mboundView01 = (CtaMoreBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so views show the models' state
        // even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is part of every field mask (0x601 to 0x680) and
                // of the CTA mask 0x500, so the next pass rebuilds every view and pushes the CTA
                // model again.
                mDirtyFlags = 0x400L;
        }
        // The included binding is invalidated as well so its views are refreshed in the same pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included binding still has
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched as they stand; an unknown id leaves everything untouched and returns
        // false, and a value of the wrong type fails with ClassCastException in the cast.
        if (119 == variableId) {
            setCtaModel((com.jallenex.mobile.viewModel.ActionButtonViewModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.payment.results.ErrorPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtaModel(@Nullable com.jallenex.mobile.viewModel.ActionButtonViewModel CtaModel) {
        // Bit 0x100 lies only in the mask 0x500, so a new CTA model is passed to the included
        // binding without re-reading any view-model field.
        this.mCtaModel = CtaModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.payment.results.ErrorPageViewModel ViewModel) {
        // Bit 0x200 lies in every field mask, so a new view model, or null, re-reads all eight
        // fields and moves their listeners to the new object; the CTA forwarding mask 0x500 does
        // not include it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner so both bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the field was registered under by updateRegistration in
        // executeBindings, for example slot 4 for isLocalNumberShown; true means the change needs
        // a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCtTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCtInternationalNumberTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCtInternationalNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCtMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLocalNumberShown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCtLocalNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCtLocalNumberTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsInternationalNumberShown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCtTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelCtTitle, int fieldId) {
        // fieldId 0 is the id carried by a whole-value change, which is how an ObservableField
        // reports a set; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCtInternationalNumberTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelCtInternationalNumberTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCtInternationalNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelCtInternationalNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCtMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelCtMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the visibility of both the local number and its title, not their text.
     */
    private boolean onChangeViewModelIsLocalNumberShown(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLocalNumberShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCtLocalNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelCtLocalNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCtLocalNumberTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelCtLocalNumberTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the visibility of both international-number views.
     */
    private boolean onChangeViewModelIsInternationalNumberShown(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInternationalNumberShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives while views
        // are being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLocalNumberShownGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCtInternationalNumberTitle = null;
        com.jallenex.mobile.viewModel.ActionButtonViewModel ctaModel = mCtaModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLocalNumberShown = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCtMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCtInternationalNumber = null;
        android.text.Spanned viewModelCtInternationalNumberTitleViewModelGetFromHtml = null;
        android.text.Spanned viewModelCtLocalNumberViewModelGetFromHtml = null;
        int viewModelIsInternationalNumberShownViewModelGetInt0V8 = 0;
        android.text.Spanned viewModelCtInternationalNumberViewModelGetFromHtml = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCtLocalNumberTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCtLocalNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCtTitle = null;
        com.jallenex.mobile.viewModel.payment.results.ErrorPageViewModel viewModel = mViewModel;
        android.text.Spanned viewModelCtMessageViewModelGetFromHtml = null;
        android.text.Spanned viewModelCtLocalNumberTitleViewModelGetFromHtml = null;
        boolean viewModelIsInternationalNumberShownViewModelGetInt8 = false;
        int viewModelIsLocalNumberShownViewModelGetInt0 = 0;
        android.text.Spanned viewModelCtTitleViewModelGetFromHtml = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInternationalNumberShown = null;

        // 0x6ff covers the eight field bits plus 0x200 and 0x400 but not 0x100, so a change to the
        // CTA model alone skips every field read below.
        if ((dirtyFlags & 0x6ffL) != 0) {


                // Each field mask is its own bit plus 0x200 and 0x400; for example, a title change
                // sets only 0x1, so 0x1 & 0x601 is nonzero here while 0x1 & 0x602 is zero and the
                // other fields are left alone.
                if ((dirtyFlags & 0x601L) != 0) {

                        // A null view model leaves the field null. updateRegistration then drops
                        // any earlier listener, and a null string clears the view.
                        if (viewModel != null) {
                            // read viewModel.ctTitle
                            viewModelCtTitle = viewModel.ctTitle;
                        }
                        updateRegistration(0, viewModelCtTitle);

                        // read viewModel.ctTitle.get()
                        viewModelCtTitleViewModelGetFromHtml = (viewModelCtTitle != null && viewModelCtTitle.get() != null ? android.text.Html.fromHtml(viewModelCtTitle.get()) : null);
                }
                // Same pattern for the international-number title under bit 0x2; a null string or
                // a missing view model yields a null span, which empties the view.
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ctInternationalNumberTitle
                            viewModelCtInternationalNumberTitle = viewModel.ctInternationalNumberTitle;
                        }
                        updateRegistration(1, viewModelCtInternationalNumberTitle);

                        // read viewModel.ctInternationalNumberTitle.get()
                        viewModelCtInternationalNumberTitleViewModelGetFromHtml = (viewModelCtInternationalNumberTitle != null && viewModelCtInternationalNumberTitle.get() != null ? android.text.Html.fromHtml(viewModelCtInternationalNumberTitle.get()) : null);
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ctInternationalNumber
                            viewModelCtInternationalNumber = viewModel.ctInternationalNumber;
                        }
                        updateRegistration(2, viewModelCtInternationalNumber);

                        // read viewModel.ctInternationalNumber.get()
                        viewModelCtInternationalNumberViewModelGetFromHtml = (viewModelCtInternationalNumber != null && viewModelCtInternationalNumber.get() != null ? android.text.Html.fromHtml(viewModelCtInternationalNumber.get()) : null);
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ctMessage
                            viewModelCtMessage = viewModel.ctMessage;
                        }
                        updateRegistration(3, viewModelCtMessage);

                        // read viewModel.ctMessage.get()
                        viewModelCtMessageViewModelGetFromHtml = (viewModelCtMessage != null && viewModelCtMessage.get() != null ? android.text.Html.fromHtml(viewModelCtMessage.get()) : null);
                }
                // Same pattern for the local-number flag, except the value is a Boolean that
                // decides visibility.
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLocalNumberShown
                            viewModelIsLocalNumberShown = viewModel.isLocalNumberShown;
                        }
                        // safeUnbox turns a null Boolean, whether from a missing view model or an
                        // unset field, into false, which maps to GONE below.
                        updateRegistration(4, viewModelIsLocalNumberShown);

                        // read viewModel.isLocalNumberShown.get()
                        viewModelIsLocalNumberShownGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLocalNumberShown != null ? viewModelIsLocalNumberShown.get() : null);
                    if((dirtyFlags & 0x610L) != 0) {
                        if(viewModelIsLocalNumberShownGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read (viewModel.isLocalNumberShown.get()) ? View.VISIBLE : View.GONE
                        viewModelIsLocalNumberShownViewModelGetInt0 = ((viewModelIsLocalNumberShownGet) ? android.view.View.VISIBLE : android.view.View.GONE);
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ctLocalNumber
                            viewModelCtLocalNumber = viewModel.ctLocalNumber;
                        }
                        updateRegistration(5, viewModelCtLocalNumber);

                        // read viewModel.ctLocalNumber.get()
                        viewModelCtLocalNumberViewModelGetFromHtml = (viewModelCtLocalNumber != null && viewModelCtLocalNumber.get() != null ? android.text.Html.fromHtml(viewModelCtLocalNumber.get()) : null);
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ctLocalNumberTitle
                            viewModelCtLocalNumberTitle = viewModel.ctLocalNumberTitle;
                        }
                        updateRegistration(6, viewModelCtLocalNumberTitle);

                        // read viewModel.ctLocalNumberTitle.get()
                        viewModelCtLocalNumberTitleViewModelGetFromHtml = (viewModelCtLocalNumberTitle != null && viewModelCtLocalNumberTitle.get() != null ? android.text.Html.fromHtml(viewModelCtLocalNumberTitle.get()) : null);
                }
                // Same Boolean pattern as the local-number flag, under bit 0x80, for the
                // international-number pair.
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isInternationalNumberShown
                            viewModelIsInternationalNumberShown = viewModel.isInternationalNumberShown;
                        }
                        updateRegistration(7, viewModelIsInternationalNumberShown);

                        // read viewModel.isInternationalNumberShown.get()
                        viewModelIsInternationalNumberShownViewModelGetInt8 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInternationalNumberShown != null ? viewModelIsInternationalNumberShown.get() : null);
                    if((dirtyFlags & 0x680L) != 0) {
                        if(viewModelIsInternationalNumberShownViewModelGetInt8) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read (viewModel.isInternationalNumberShown.get()) ? View.VISIBLE : View.GONE
                        viewModelIsInternationalNumberShownViewModelGetInt0V8 = ((viewModelIsInternationalNumberShownViewModelGetInt8) ? android.view.View.VISIBLE : android.view.View.GONE);
                }
        }
        // The writes use the same masks as the reads above, so a view is updated only when its
        // value was just computed and the null or zero defaults of unread locals never reach the
        // screen.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctInternationalNumber, viewModelCtInternationalNumberViewModelGetFromHtml);
        }
        // One value sets both views, for example isInternationalNumberShown false gives GONE for
        // both the number and its title.
        if ((dirtyFlags & 0x680L) != 0) {

            this.ctInternationalNumber.setVisibility(viewModelIsInternationalNumberShownViewModelGetInt0V8);
            this.ctInternationalNumberTitle.setVisibility(viewModelIsInternationalNumberShownViewModelGetInt0V8);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctInternationalNumberTitle, viewModelCtInternationalNumberTitleViewModelGetFromHtml);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctLocalNumber, viewModelCtLocalNumberViewModelGetFromHtml);
        }
        // The local-number pair follows the same rule, hiding or showing together based on the
        // value computed under mask 0x610.
        if ((dirtyFlags & 0x610L) != 0) {

            this.ctLocalNumber.setVisibility(viewModelIsLocalNumberShownViewModelGetInt0);
            this.ctLocalNumberTitle.setVisibility(viewModelIsLocalNumberShownViewModelGetInt0);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctLocalNumberTitle, viewModelCtLocalNumberTitleViewModelGetFromHtml);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctMessage, viewModelCtMessageViewModelGetFromHtml);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctTitle, viewModelCtTitleViewModelGetFromHtml);
        }
        // Runs when the CTA model was set or after invalidateAll (0x100 or 0x400); replacing the
        // view model alone does not push the CTA model again.
        if ((dirtyFlags & 0x500L) != 0) {

            this.mboundView01.setViewModel(ctaModel);
        }
        // Runs the included binding's pending work right away, after setViewModel so it binds the
        // CTA model it was just given.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ctTitle
        flag 1 (0x2L): viewModel.ctInternationalNumberTitle
        flag 2 (0x4L): viewModel.ctInternationalNumber
        flag 3 (0x8L): viewModel.ctMessage
        flag 4 (0x10L): viewModel.isLocalNumberShown
        flag 5 (0x20L): viewModel.ctLocalNumber
        flag 6 (0x40L): viewModel.ctLocalNumberTitle
        flag 7 (0x80L): viewModel.isInternationalNumberShown
        flag 8 (0x100L): ctaModel
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.isLocalNumberShown.get()?View.VISIBLE:View.GONE
        flag 12 (0x1000L): viewModel.isLocalNumberShown.get()?View.VISIBLE:View.GONE
        flag 13 (0x2000L): viewModel.isInternationalNumberShown.get()?View.VISIBLE:View.GONE
        flag 14 (0x4000L): viewModel.isInternationalNumberShown.get()?View.VISIBLE:View.GONE
    flag mapping end*/
}
