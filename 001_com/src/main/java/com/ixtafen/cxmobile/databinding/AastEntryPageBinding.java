/*
 * Keeps the AAST entry page's views in step with its view model. The constructor maps the views
 * and invalidates all. setViewModel, and LiveData changes arriving through onFieldChange, set
 * dirty bits and ask for a rebind. executeBindings then takes the bits under the lock, clears them
 * and rewrites only the views they cover.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.module.flightToken.AASTEntryViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;

/**
 * The AAST entry page (aast_entry_page): its close icon, the reason a passenger cannot get a single token
 * (shown only when there is one) and the register button. Dirty bits: 0x1 the reason's value, 0x2 viewModel,
 * 0x4 full invalidation.
 */
public class AastEntryPageBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the close icon is located by id, at index 3; indices 1 and 2 come in through
        // mapBindings without an entry here.
        sViewsWithIds.put(R.id.iv_close, 3);
    }
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvIneligibleReason;
    @NonNull
    public final CXCtaButton ctaRegisterNow;
    @Nullable
    protected AASTEntryViewModel mViewModel;

    public AastEntryPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private AastEntryPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the reason's LiveData.
        super(bindingComponent, root, 1);
        this.tvIneligibleReason = (TextView) bindings[1];
        this.ctaRegisterNow = (CXCtaButton) bindings[2];
        this.ivClose = (ImageView) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.tvIneligibleReason.setTag(null);
        this.ctaRegisterNow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: the full bit alone is enough, since the 0x7 mask in
                // executeBindings covers it too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is taken; returning false for any other tells the caller this binding
        // has no such variable.
        if (2 == variableId) {
            setViewModel((AASTEntryViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AASTEntryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public AASTEntryViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change in slot 0 is taken, and true tells the caller a rebind is needed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AASTEntryViewModel viewModel = mViewModel;
        MutableLiveData<String> reasonLiveData = null;
        String reason = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                reasonLiveData = viewModel.getSingleTokenIneligibleReason();
            }
            // Moves the slot 0 observation to the current LiveData; with no view model it is null
            // and the old observation is dropped.
            updateLiveDataRegistration(0, reasonLiveData);
            if (reasonLiveData != null) {
                reason = reasonLiveData.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIneligibleReason, reason);
            // Null or empty hides the view: "" gives GONE, any non-empty reason gives VISIBLE.
            this.tvIneligibleReason.setVisibility(reason == null || reason.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The label is looked up only on full invalidation, so a new view model leaves it as
            // it is.
            CXCtaButton.setText(this.ctaRegisterNow, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("singleToken.landingPage.registerForFree"));
        }
    }
    /**
     * Runs before the constructor body, whose invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
