/*
 * A no-internet screen binding: view models come in through the setters or setVariable, each
 * setter marks its own bit and requests a rebind, and executeBindings handles only the pending
 * bits. Description and solution are read as plain fields rather than observed, so later edits to
 * them reach the text views only when a setter or invalidateAll runs again.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ConnectionErrorViewModel;

/**
 * Binds a ActionButtonViewModel into the included CTA button and a ConnectionErrorViewModel's description and
 * solution into two text views. Dirty bits: 0x1 CTA model, 0x2 no-internet model, 0x4 full
 * refresh.
 */
public class NoInternetBinding2 extends NoInternetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id, so all four views are found through their layout tags.
        sViewsWithIds = null;
    }
    
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public NoInternetBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at index 0, the two text views at 1 and 2, and the CTA button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setCtaViewModel(@Nullable ActionButtonViewModel ctaViewModel) {
        this.mCtaViewModel = ctaViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 97 and 62 are the ids setVariable uses for these two models.
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setNoInternetViewModel(@Nullable ConnectionErrorViewModel noInternetviewModel) {
        this.mNoInternetviewModel = noInternetviewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so changes made while binding runs set fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionButtonViewModel ctaViewModel = mCtaViewModel;
        ConnectionErrorViewModel noInternetviewModel = mNoInternetviewModel;
		java.lang.String noInternetviewModelSolution = null;
        java.lang.String noInternetviewModelDescription = null;

        // 0x6 picks up a new no-internet model or a full refresh; a null model leaves both strings
        // null, so both text views are given null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (noInternetviewModel != null) {
                    // read noInternetviewModel.description
                    noInternetviewModelDescription = noInternetviewModel.description;
                    // read noInternetviewModel.solution
                    noInternetviewModelSolution = noInternetviewModel.solution;
                }
        }
        // 0x5 hands the CTA model, null included, to the button whenever that model changes or
        // everything is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.cta.setViewModel(ctaViewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noInternetDescription, noInternetviewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noInternetSolution, noInternetviewModelSolution);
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
                // Only the refresh bit is needed, since both masks 0x5 and 0x6 include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are bound in this layout
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 97 and 62 are ignored and reported as not set.
        if (97 == variableId) {
            setCtaViewModel((ActionButtonViewModel) variable);
        }
        else if (62 == variableId) {
            setNoInternetViewModel((ConnectionErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private NoInternetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since neither model is registered for change callbacks.
        super(bindingComponent, root, 0
            , (com.jallenex.mobile.ui.uiModel.CTAButton) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            );
        // Clears the layout tags used to find these views once they are mapped.
        this.cta.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noInternetDescription.setTag(null);
        this.noInternetSolution.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
