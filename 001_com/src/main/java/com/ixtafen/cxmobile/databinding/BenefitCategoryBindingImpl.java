/*
 * Keeps a benefit-category layout in step with its view model. The title shows viewModel.name, and
 * the second text view shows viewModel.count as text and is VISIBLE or INVISIBLE according to
 * viewModel.showCount. Setting the view model, or a change in any of its three observables, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * re-reads only the values whose bits are set, moves its listeners to the current observables and
 * pushes the results into the views. The constructor's call to invalidateAll is what makes the
 * first pass fill every view.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BenefitCategoryBindingImpl extends BenefitCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 3 of the view array is located by the view id rv_benefits instead of by a binding
        // tag; no expression writes to it, and it reaches the superclass only as the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.rv_benefits, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView2;

    public BenefitCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views from the root, and the private constructor then
        // casts each slot to its known type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BenefitCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange and the ids
        // passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that mapBindings used to find this view is cleared, so it no longer occupies the
        // view's tag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets flag 4 and requests the first rebind; bit 0x10 is in every mask checked by
        // executeBindings, so that pass reads and writes all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x10 alone already selects every
                // branch in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value the field has
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 binds here; any other id returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.memberDashBoard.viewModel.BenefitCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.memberDashBoard.viewModel.BenefitCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new view model re-reads all three
            // fields and re-registers listeners on its own observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for count, 1 for name and 2 for
        // showCount.
        switch (localFieldId) {
            case 0 :
                return onCountChange((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onShowCountChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onCountChange(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        // Field id 0 is the whole-value change an observable reports when it is set; other ids
        // return false and request no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Only bit 0x2 is marked, so the next pass updates just the title text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onShowCountChange(androidx.databinding.ObservableBoolean ViewModelShowCount, int fieldId) {
        // Only bit 0x4 is marked, so the next pass recomputes just the count view's visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that lands during this
            // pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelCount = null;
        int viewModelCountGet = 0;
        java.lang.String viewModelCountJavaLangObjectNull = null;
        androidx.databinding.ObservableBoolean viewModelShowCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameJavaLangObjectNull = null;
        boolean viewModelShowCountJavaLangObjectNull = false;
        com.jallenex.mobile.module.memberDashBoard.viewModel.BenefitCategoryViewModel viewModel = mViewModel;
        int viewModelShowCountViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: if only count changed, dirtyFlags is 0x1. 0x1 & 0x19 is nonzero, while 0x1
            // & 0x1a and 0x1 & 0x1c are zero, so only the count text is recomputed and set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.count;
                    }

                    // This runs even when viewModelCount is null, which drops the listener on the
                    // previous observable so stale changes stop marking this binding.
                    updateRegistration(0, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }


                    // read String.valueOf(viewModel.count.get())
                    viewModelCountJavaLangObjectNull = java.lang.String.valueOf(viewModelCountGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }

                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameJavaLangObjectNull = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCount
                        viewModelShowCount = viewModel.showCount;
                    }

                    // A null view model or null showCount leaves the flag false, so the count view
                    // becomes INVISIBLE and still keeps its space in the layout.
                    updateRegistration(2, viewModelShowCount);


                    if (viewModelShowCount != null) {
                        // read viewModel.showCount.get()
                        viewModelShowCountJavaLangObjectNull = viewModelShowCount.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowCountJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewModel.showCount ? View.VISIBLE : View.INVISIBLE
                    viewModelShowCountViewVISIBLEViewINVISIBLE = ((viewModelShowCountJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // The writes happen outside the lock and use the same masks as the reads, so each view is
        // written only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCountJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setVisibility(viewModelShowCountViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelNameJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.showCount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showCount ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.showCount ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
