/*
 * Keeps the two text views of a booking confirmation sub-header in step with a
 * CheckAllowanceViewModel: the title goes to the "from" text, the allowance title goes to the
 * "type" text, and a boolean decides whether the type text is shown or gone. Setters and
 * observable change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits and touches just the views whose bits are set. Construction
 * goes through the public constructor, which maps the layout's views, then the private one, which
 * ends with invalidateAll to schedule the first full bind.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.d2.confirmation.CheckAllowanceViewModel;
import com.ixtafen.cxmobile.R;

public class BookingConfirmationSubHeaderBinding extends BookingConfirmationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array;
        // the segment header lands at index 3, which the private constructor passes on to the base
        // class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctvBookingConfirmationItemSegmentHeader, 3);
    }

    /**
     * Bit set of pending changes: 0x1 checkAllowanceTitle, 0x2 title, 0x4 showAllowanceTitle, 0x8
     * view model, 0x10 full refresh. Starting at -1 marks everything dirty, though the
     * constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public BookingConfirmationSubHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root at index 0, the two text views at 1 and 2,
        // and the header view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable CheckAllowanceViewModel viewModel) {
        // Only the view model bit is set here, yet all three observable fields are re-read,
        // because each of their masks in executeBindings includes 0x8.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // 2 is the same variable id that setVariable dispatches on.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // runs sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckAllowanceViewModel viewModel = mViewModel;
        java.lang.String viewModelCheckAllowanceTitleGet = null;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelShowAllowanceTitleGet = false;
    int viewModelShowAllowanceTitleGetViewGONEViewVISIBLE = 0;
        ObservableField<String> viewModelCheckAllowanceTitle = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<Boolean> viewModelShowAllowanceTitle = null;

        // 0x1f covers every input bit. Each inner mask combines one field bit with the view model
        // bit 0x8 and the refresh bit 0x10, so 0x19 means the allowance title, 0x1a the title, and
        // 0x1c the visibility flag.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkAllowanceTitle
                        viewModelCheckAllowanceTitle = viewModel.checkAllowanceTitle;
                    }
                    // Registers a listener in slot 0 on the current field, or drops it when the
                    // field is null, so later set calls on that field reach onFieldChange with
                    // localFieldId 0.
                    updateRegistration(0, viewModelCheckAllowanceTitle);


                    if (viewModelCheckAllowanceTitle != null) {
                        // read viewModel.checkAllowanceTitle.get()
                        viewModelCheckAllowanceTitleGet = viewModelCheckAllowanceTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAllowanceTitle
                        viewModelShowAllowanceTitle = viewModel.showAllowanceTitle;
                    }
                    updateRegistration(2, viewModelShowAllowanceTitle);


                    // read viewModel.showAllowanceTitle.get(), a missing value counts as false
                    viewModelShowAllowanceTitleGet = ViewDataBinding.safeUnbox(viewModelShowAllowanceTitle != null ? viewModelShowAllowanceTitle.get() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowAllowanceTitleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewModel.showAllowanceTitle.get() ? View.VISIBLE : View.GONE
                    viewModelShowAllowanceTitleGetViewGONEViewVISIBLE = ((viewModelShowAllowanceTitleGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Views are written only after all values are read. For example, with only bit 0x2 set
        // after a title change, only the from text is updated, and the type text and its
        // visibility keep their values.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvItemBookingConfirmationSubHeaderFrom, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvItemBookingConfirmationSubHeaderType, viewModelCheckAllowanceTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.ctvItemBookingConfirmationSubHeaderType.setVisibility(viewModelShowAllowanceTitleGetViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: 0x10 alone is enough because every mask used in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; fieldId 0 is the
        // notification for the whole observable value, which is the only kind these handlers act
        // on.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckAllowanceTitle(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelTitle(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeShowAllowanceTitle(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeCheckAllowanceTitle(androidx.databinding.ObservableField<java.lang.String> viewModelCheckAllowanceTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowAllowanceTitle(androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowAllowanceTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is left unset and reported by returning false.
        if (2 == variableId) {
            setViewModel((CheckAllowanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private BookingConfirmationSubHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching ids 0 to 2 used with updateRegistration.
        super(bindingComponent, root, 3
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clears the tags mapBindings used to locate the bound views once they have been mapped.
        this.ctvItemBookingConfirmationSubHeaderFrom.setTag(null);
        this.ctvItemBookingConfirmationSubHeaderType.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

}
