/*
 * Binds a list item made of a LinearLayout root and one title text view to a view model whose
 * title is a plain property. setViewModel or invalidateAll sets a bit in mDirtyFlags and schedules
 * a rebind. executeBindings later takes and clears those bits, reads the title once and passes it
 * to TextBindingAdapters.setHtmlText. Nothing is observed, so a title changed inside the model
 * appears only after the next setViewModel or invalidateAll.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public class CancelCheckInItemBinding2 extends CancelCheckInConfirmationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout llCancelCheckIn;
    @NonNull
    private final CustomTextView tvCancelCheckInTitle;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2. It is
     * read and written only inside synchronized(this) blocks.
     */
    private long mDirtyFlags = -1L;

    public CancelCheckInItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 tells mapBindings to collect two tagged views: index 0 is the root layout and 1 is
        // the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private CancelCheckInItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so this binding registers no LiveData or observable for
        // change callbacks.
        super(bindingComponent, root, 0
            );
        this.llCancelCheckIn = (android.widget.LinearLayout) bindings[0];
        this.llCancelCheckIn.setTag(null);
        this.tvCancelCheckInTitle = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.tvCancelCheckInTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view-model variable; any other id returns false so the caller can tell the
        // value was not applied.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.dataModel.olci.checkInResponse.CancelCheckInConfirmationItemDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.dataModel.olci.checkInResponse.CancelCheckInConfirmationItemDataModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a change that arrives mid-pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.dataModel.olci.checkInResponse.CancelCheckInConfirmationItemDataModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;

        // 0x3 matches either a new view model (0x1) or invalidateAll (0x2). With a null view model
        // the title stays null and the adapter receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlText(this.tvCancelCheckInTitle, viewModelTitle);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
