/*
 * Keeps a stored-summary row layout in step with a StoredTDSummaryViewModel. Setting the view
 * model, or a change in one of the objects it exposes, raises bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, reads only the values tied to the set
 * bits, and pushes text, visibility, background and click handling to the views. Each observed
 * object has a slot from 0 to 3, and onFieldChange routes a change in a slot to the handler that
 * sets that slot's bit. A click on the root layout reaches _internalCallbackOnClick, which
 * forwards it to the view model when one is set.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallenex.mobile.uicomponent.BR;
import com.jallenex.mobile.uicomponent.R;

/**
 * Implements the click Listener interface so that mCallback1 can call back into
 * _internalCallbackOnClick on this instance.
 */
public class CxStoredPanelSummaryItemBindingImpl extends CxStoredPanelSummaryItemBinding implements com.jallenex.mobile.uicomponent.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no bound expressions to their index in the bindings array,
     * so mapBindings can still place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        // Indices 6 and 7 are the two RelativeLayouts that the private constructor reads from
        // bindings[6] and bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlSummaryLocaleIcon, 6);
        sViewsWithIds.put(R.id.llCxTextInputFieldInputArea, 7);
    }

    @android.annotation.SuppressLint({"unchecked", "RestrictedApi"})
    public CxStoredPanelSummaryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the length of the bindings array, covering indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CxStoredPanelSummaryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (0 to 3) that are used by updateRegistration and
        // dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[4]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[5]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[1]
            );
        // Each view is stored in a field first, and then its tag is reset to null.
        this.cetCxTextInputFieldEditText.setTag(null);
        this.ctvCxTextInputFieldRemark.setTag(null);
        this.ctvCxTextInputFieldTitle.setTag(null);
        this.ivImageTravelDocInBookingIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLocale.setTag(null);
        // Ties the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.jallenex.mobile.uicomponent.generated.callback.OnClickListener(this, 1);
        // Forces a full first bind, because the 0x10 bit falls inside every mask tested in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but no pending work is lost. 0x10 is part of 0x1f,
                // 0x14, 0x1e and 0x1d, so every view group is refreshed on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including branch bits above 0x10, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // summaryvm is the only variable id this binding accepts. Any other id leaves state
        // unchanged and returns false.
        if (BR.summaryvm == variableId) {
            setSummaryvm((com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummaryvm(@Nullable com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel Summaryvm) {
        // Puts the new view model in observable slot 2, so that its change notices arrive at
        // onFieldChange as case 2.
        updateRegistration(2, Summaryvm);
        this.mSummaryvm = Summaryvm;
        synchronized(this) {
            // Bit 0x4 is inside the 0x14, 0x1e and 0x1d masks, so a new view model refreshes every
            // bound view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.summaryvm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the locale abbreviation field, 1
        // is the category field, 2 is the view model and 3 is the common info. Returning true
        // means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryvmStoredTDCommonInfoStoredTDLocaleAbbr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSummaryvmStoredTDCommonInfoStoredTDCategory((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSummaryvm((com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel) object, fieldId);
            case 3 :
                return onChangeSummaryvmStoredTDCommonInfo((com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDCommonInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummaryvmStoredTDCommonInfoStoredTDLocaleAbbr(androidx.databinding.ObservableField<java.lang.String> Summaryvm1StoredTDLocaleAbbr, int fieldId) {
        // Only a whole-object notice (BR._all) marks the field dirty. A notice for any specific
        // property id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryvmStoredTDCommonInfoStoredTDCategory(androidx.databinding.ObservableField<java.lang.Integer> Summaryvm1StoredTDCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryvm(com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel Summaryvm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryvmStoredTDCommonInfo(com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDCommonInfo SummaryvmStoredTDCommonInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A change that arrives while this pass
            // runs sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String SummaryvmSummaryRemark = null;
        androidx.databinding.ObservableField<java.lang.String> Summaryvm1StoredTDLocaleAbbr = null;
        java.lang.String Summaryvm1StoredTDLocaleAbbrGet = null;
        java.lang.String SummaryvmSummaryContent = null;
        androidx.databinding.ObservableField<java.lang.Integer> Summaryvm1StoredTDCategory = null;
        com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel summaryvm = mSummaryvm;
        boolean summaryvmStoredTDCategory6 = false;
        android.graphics.drawable.Drawable SummaryvmLocaleTextViewDrawable = null;
        java.lang.String SummaryvmSummaryTitle = null;
        boolean summaryvmStoredTDCategory5 = false;
        int SummaryvmRemarkTextAndMGone = 0;
        int Summaryvm1StoredTDCategoryGetInt0 = 0;
        int SummaryvmTitleTextAndMGone = 0;
        int Summaryvm1StoredTDCategoryGetInt1 = 0;
        int Summaryvm1StoredTDCategoryGetInt0TvLocaleAndroidViewViewGoneAndroidViewViewVisible = 0;
        com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDCommonInfo SummaryvmStoredTDCommonInfo = null;
        boolean summaryvmStoredTDCategory5Remark1 = false;
        boolean SummaryvmlocaleVisibility = false;

        // 0x1f covers all five tracked bits, 0x1 to 0x10, so a call with none of them set does no
        // reads at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x14 (view model or invalidate) drives the content, title and remark text, the title
            // and remark visibility, and the locale background.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (summaryvm != null) {
                        // read summaryvm.summaryRemark
                        SummaryvmSummaryRemark = summaryvm.getSummaryRemark();
                        // read summaryvm.summaryContent
                        SummaryvmSummaryContent = summaryvm.getSummaryContent();
                        // read summaryvm.getLocaleTextViewDrawable()
                        SummaryvmLocaleTextViewDrawable = summaryvm.getLocaleTextViewDrawable();
                        // read summaryvm.summaryTitle
                        SummaryvmSummaryTitle = summaryvm.getSummaryTitle();
                    }


                    // read TextUtils.isEmpty(summaryvm.summaryRemark)
                    summaryvmStoredTDCategory5Remark1 = android.text.TextUtils.isEmpty(SummaryvmSummaryRemark);
                    // read TextUtils.isEmpty(summaryvm.summaryTitle)
                    SummaryvmlocaleVisibility = android.text.TextUtils.isEmpty(SummaryvmSummaryTitle);
                // These branch bits are set only on the local copy, and nothing later in this
                // method tests them.
                if((dirtyFlags & 0x14L) != 0) {
                    if(summaryvmStoredTDCategory5Remark1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(SummaryvmlocaleVisibility) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read TextUtils.isEmpty(summaryvm.summaryRemark) ? android.view.View.GONE : android.view.View.VISIBLE
                    SummaryvmRemarkTextAndMGone = ((summaryvmStoredTDCategory5Remark1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(summaryvm.summaryTitle) ? android.view.View.GONE : android.view.View.VISIBLE
                    SummaryvmTitleTextAndMGone = ((SummaryvmlocaleVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


                // This read is not guarded by a narrower mask. For example, a change to category
                // alone (0x2) still re-reads storedTDCommonInfo, because it is needed to reach the
                // field.
                if (summaryvm != null) {
                    // read summaryvm.storedTDCommonInfo
                    SummaryvmStoredTDCommonInfo = summaryvm.getStoredTDCommonInfo();
                }
            // Re-registers slot 3 with the current common info. A null value leaves nothing to
            // observe in that slot.
            updateRegistration(3, SummaryvmStoredTDCommonInfo);


            // 0x1d covers locale abbreviation, common info, view model and invalidate. If common
            // info or its field is null, tvLocale text becomes null.
            if ((dirtyFlags & 0x1dL) != 0) {


                    if (SummaryvmStoredTDCommonInfo != null) {
                        // read summaryvm.storedTDCommonInfo.storedTDLocaleAbbr
                        Summaryvm1StoredTDLocaleAbbr = SummaryvmStoredTDCommonInfo.storedTDLocaleAbbr;
                    }
                    // Observing slot 0 lets a whole-object change in the abbreviation field reach
                    // case 0 in onFieldChange.
                    updateRegistration(0, Summaryvm1StoredTDLocaleAbbr);


                    if (Summaryvm1StoredTDLocaleAbbr != null) {
                        // read summaryvm.storedTDCommonInfo.storedTDLocaleAbbr.get()
                        Summaryvm1StoredTDLocaleAbbrGet = Summaryvm1StoredTDLocaleAbbr.get();
                    }
            }
            // 0x1e covers category, common info, view model and invalidate.
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (SummaryvmStoredTDCommonInfo != null) {
                        // read summaryvm.storedTDCommonInfo.storedTDCategory
                        Summaryvm1StoredTDCategory = SummaryvmStoredTDCommonInfo.storedTDCategory;
                    }
                    updateRegistration(1, Summaryvm1StoredTDCategory);


                    // safeUnbox turns a null Integer into 0, so a missing category counts as
                    // neither 5 nor 6.
                    if (Summaryvm1StoredTDCategory != null) {
                        // read summaryvm.storedTDCommonInfo.storedTDCategory.get()
                        Summaryvm1StoredTDCategoryGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(Summaryvm1StoredTDCategory.get());
                    }


                    // read (summaryvm.storedTDCommonInfo.storedTDCategory.get()) == (6)
                    summaryvmStoredTDCategory6 = (Summaryvm1StoredTDCategoryGetInt0) == (6);
                    // read (summaryvm.storedTDCommonInfo.storedTDCategory.get()) == (5)
                    summaryvmStoredTDCategory5 = (Summaryvm1StoredTDCategoryGetInt0) == (5);
                // Like the earlier branch bits, these are recorded only in the local dirtyFlags.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(summaryvmStoredTDCategory6) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1eL) != 0) {
                    if(summaryvmStoredTDCategory5) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read (summaryvm.storedTDCommonInfo.storedTDCategory.get()) == (5) ? android.view.View.GONE : android.view.View.VISIBLE
                    Summaryvm1StoredTDCategoryGetInt0TvLocaleAndroidViewViewGoneAndroidViewViewVisible = ((summaryvmStoredTDCategory5) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (summaryvm.storedTDCommonInfo.storedTDCategory.get()) == (5) ? android.view.View.VISIBLE : android.view.View.GONE
                    Summaryvm1StoredTDCategoryGetInt1 = ((summaryvmStoredTDCategory5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // TextUtils.isEmpty treats both null and "" as empty. For example, a null remark sets the
        // remark view to GONE, while a non-empty title leaves the title VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cetCxTextInputFieldEditText, SummaryvmSummaryContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvCxTextInputFieldRemark, SummaryvmSummaryRemark);
            this.ctvCxTextInputFieldRemark.setVisibility(SummaryvmRemarkTextAndMGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvCxTextInputFieldTitle, SummaryvmSummaryTitle);
            this.ctvCxTextInputFieldTitle.setVisibility(SummaryvmTitleTextAndMGone);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvLocale, SummaryvmLocaleTextViewDrawable);
        }
        // For category 5, the icon is VISIBLE and tvLocale is GONE; for any other value, the
        // reverse. Clicks on the row stay enabled unless the category is 6.
        if ((dirtyFlags & 0x1eL) != 0) {

            this.ivImageTravelDocInBookingIcon.setVisibility(Summaryvm1StoredTDCategoryGetInt1);
            // the item is clickable unless the category is 6
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback1, !summaryvmStoredTDCategory6);
            this.tvLocale.setVisibility(Summaryvm1StoredTDCategoryGetInt0TvLocaleAndroidViewViewGoneAndroidViewViewVisible);
        }
        // tvLocale is bound in three groups. Its text is set here under 0x1d, its background under
        // 0x14 and its visibility under 0x1e.
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocale, Summaryvm1StoredTDLocaleAbbrGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // summaryvm != null
        boolean summaryvmJavaLangObjectNull = false;
        // summaryvm
        com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel summaryvm = mSummaryvm;



        // When no view model is set, a click is ignored.
        summaryvmJavaLangObjectNull = (summaryvm) != (null);
        if (summaryvmJavaLangObjectNull) {



            // Passes the clicked view through to the view model.
            summaryvm.onStoredSummaryItemClick(callbackArg_0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): summaryvm.storedTDCommonInfo.storedTDLocaleAbbr
        flag 1 (0x2L): summaryvm.storedTDCommonInfo.storedTDCategory
        flag 2 (0x4L): summaryvm
        flag 3 (0x8L): summaryvm.storedTDCommonInfo
        flag 4 (0x10L): null
        flags 5 and up: branches taken by the conditional expressions
    flag mapping end*/
}
