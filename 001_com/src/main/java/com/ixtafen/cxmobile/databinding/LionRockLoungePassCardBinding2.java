/*
 * Binds a lounge pass card view to a LionRockLoungePassCardViewModel using a bit mask of pending
 * changes. Setting the view model, a full invalidation, or a change in one of the model's four
 * observed LiveData strings sets a bit under a lock and requests a rebind. executeBindings later
 * takes the mask, re-reads only the sources whose bits are set, re-registers observers for them,
 * and pushes the values into the text views and the cancel button. The bits are 0x1 pass index,
 * 0x2 expiry, 0x4 id, 0x8 name, 0x10 view model and 0x20 full invalidation.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.module.lionRock.viewModel.LionRockLoungePassCardViewModel;

public class LionRockLoungePassCardBinding2 extends LoungePassCardBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps the two views that executeBindings never touches to slots 7 and 8 of the bindings
        // array, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.iconGroup, 7);
        sViewsWithIds.put(R.id.ivStaticImage, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private LionRockLoungePassCardBinding2.CancelClickListener mViewModelOnCancelCtaClickAndroidViewViewOnClickListener;

    // OnClickListener for the cancel button
    public static class CancelClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; set by bind and kept until the next bind.
         */
        private LionRockLoungePassCardViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener instead of one with
         * nothing to forward to; one instance is reused across rebinds.
         */
        public LionRockLoungePassCardBinding2.CancelClickListener bind(LionRockLoungePassCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCancelCtaClick(view);
        }
    }

    /**
     * Builds a nine-slot array of views (slots 0 to 8) from the inflated root and hands it to the
     * private constructor.
     */
    public LionRockLoungePassCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LionRockLoungePassCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, one per LiveData registered in
        // executeBindings: 0 index, 1 expiry, 2 id, 3 name.
        super(bindingComponent, root, 4
                , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[1]
                , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[4]
                , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[3]
                , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[6]
                , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[2]
        );
        // The tags were only needed to locate views in mapBindings, so they are cleared on each
        // bound view.
        this.cancelButton.setTag(null);
        this.linoRockCabinClass.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passExp.setTag(null);
        this.passId.setTag(null);
        this.passIndex.setTag(null);
        this.passName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the localized labels and any view model already set
        // get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x20 alone passes every mask check in executeBindings,
                // because each mask includes that bit.
                mDirtyFlags = 0x20L;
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

    /**
     * Only variable id 2 is accepted; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.lionRock.viewModel.LionRockLoungePassCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LionRockLoungePassCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read all four LiveData and rebind the cancel
            // listener, but not the localized labels, which need 0x20.
            mDirtyFlags |= 0x10L;
        }
        // Observers of variable id 2 are told before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onPassIndexChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onPassExpChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onPassIdChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onPassNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onPassIndexChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole value, marks the pass index dirty; other ids
            // return false and schedule nothing. The three handlers below follow the same pattern
            // with bits 0x2, 0x4 and 0x8.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPassExpChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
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
    private boolean onPassIdChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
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
    private boolean onPassNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Taking the mask and zeroing it under the lock means a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passIdJavaLangObjectNull = null;
        java.lang.String passIndexGetValue = null;
        java.lang.String passNameGetValue = null;
        com.jallenex.mobile.module.lionRock.viewModel.LionRockLoungePassCardViewModel viewModel = mViewModel;
        java.lang.String passExpGetValue = null;
        LionRockLoungePassCardBinding2.CancelClickListener viewModelOnCancelCtaClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPassId = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPassIndex = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPassName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPassExp = null;

        // 0x3f covers every bit, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: after only passIndex changes, dirtyFlags is 0x1; 0x1 & 0x31 is non-zero
            // while 0x1 & 0x32, 0x34, 0x38 and 0x30 are all zero, so only the index is re-read and
            // only passIndex gets new text.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passIndex
                    viewModelPassIndex = viewModel.getPassIndex();
                }
                // Registering even a null LiveData drops the observer on a previous view model's
                // LiveData, so its later changes no longer mark this card dirty.
                updateLiveDataRegistration(0, viewModelPassIndex);

                // A null view model or LiveData leaves the text null, and setText then clears the
                // view.
                if (viewModelPassIndex != null) {
                    // read viewModel.passIndex.getValue()
                    passIndexGetValue = viewModelPassIndex.getValue();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passExp
                    viewModelPassExp = viewModel.getPassExp();
                }
                updateLiveDataRegistration(1, viewModelPassExp);

                if (viewModelPassExp != null) {
                    // read viewModel.passExp.getValue()
                    passExpGetValue = viewModelPassExp.getValue();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passId
                    viewModelPassId = viewModel.getPassId();
                }
                updateLiveDataRegistration(2, viewModelPassId);

                if (viewModelPassId != null) {
                    // read viewModel.passId.getValue()
                    passIdJavaLangObjectNull = viewModelPassId.getValue();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passName
                    viewModelPassName = viewModel.getPassName();
                }
                updateLiveDataRegistration(3, viewModelPassName);

                if (viewModelPassName != null) {
                    // read viewModel.passName.getValue()
                    passNameGetValue = viewModelPassName.getValue();
                }
            }

            // With no view model the local listener stays null, so the cancel button ends up with
            // no click handler.
            if ((dirtyFlags & 0x30L) != 0) {
                if(viewModel != null) {
                    // read viewModel::onCancelCtaClick
                    viewModelOnCancelCtaClickAndroidViewViewOnClickListener = ((mViewModelOnCancelCtaClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCancelCtaClickAndroidViewViewOnClickListener = new LionRockLoungePassCardBinding2.CancelClickListener()) : mViewModelOnCancelCtaClickAndroidViewViewOnClickListener).bind(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.cancelButton.setOnClickListener(viewModelOnCancelCtaClickAndroidViewViewOnClickListener);
        }
        // Both labels come from fixed localization keys and depend on no variable, so they are set
        // only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("newLoungePass.loungePassPage.recallButton"));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linoRockCabinClass, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("newLoungePass.passSummary.sharedPass.tier.business"));
        }
        // Each setText uses the same mask that guarded reading its value, so a view is written
        // only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passExp, passExpGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passId, passIdJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passIndex, passIndexGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passName, passNameGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
