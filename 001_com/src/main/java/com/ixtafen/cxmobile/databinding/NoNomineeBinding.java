/*
 * Shows or hides a no-member text view from the view model's isNoNomineeFound ObservableBoolean.
 * setViewModel stores the model and requests a rebind. executeBindings registers that observable
 * as local field 0 and sets the text's visibility from its value, and later changes to the
 * observable come back through onFieldChange to mark the binding dirty. Three bits are used, all
 * inside the 0x7 mask: 0x1 observable changed, 0x2 new model, 0x4 full invalidation.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.viewModel.NomineeListViewModel;

public class NoNomineeBinding extends NoMemberTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header and the scroll view are found by id in slots 2 and 3 of a 4-slot array; slot
        // 1 is the text and slot 0 the root.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.nsvNoNominee, 3);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public NoNomineeBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NoNomineeBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Local field count 1 reserves the single observable slot used by updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
                , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
                , (android.view.View) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[3]
        );
        this.ctvnoMemberText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in the 0x7 mask, so the next pass re-reads both the observable and its
            // value.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable accepted; other ids return false and change nothing.
        if (2 == variableId) {
            setViewModel((NomineeListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NomineeListViewModel ViewModel) {
        // Null is allowed; the next bind then hides the text, because a missing observable reads
        // as false.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onNoNomineeChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onNoNomineeChanged(ObservableBoolean ViewModelIsNoNomineeFound, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Only field id 0 is acted on; its bit makes executeBindings re-read the value,
                // and returning true lets the framework schedule the rebind.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock before any view is touched.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsNoNomineeFound = false;
        androidx.databinding.ObservableBoolean viewModelIsNoNomineeFound1 = null;
        int viewModelIsNoNomineeFoundViewVISIBLEViewGONE = 0;
        NomineeListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.isNoNomineeFound
                viewModelIsNoNomineeFound1 = viewModel.isNoNomineeFound;
            }
            // Registering on every pass moves the listener to the current model's observable; null
            // drops the previous one, so an old model's flag no longer affects this view.
            updateRegistration(0, viewModelIsNoNomineeFound1);


            // Example: isNoNomineeFound set to true gives VISIBLE for ctvnoMemberText, while false
            // or a null observable gives GONE.
            if (viewModelIsNoNomineeFound1 != null) {
                // read viewModel.isNoNomineeFound.get()
                viewModelIsNoNomineeFound = viewModelIsNoNomineeFound1.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelIsNoNomineeFound) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.isNoNomineeFound ? View.VISIBLE : View.GONE
            viewModelIsNoNomineeFoundViewVISIBLEViewGONE = ((viewModelIsNoNomineeFound) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.ctvnoMemberText.setVisibility(viewModelIsNoNomineeFoundViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
