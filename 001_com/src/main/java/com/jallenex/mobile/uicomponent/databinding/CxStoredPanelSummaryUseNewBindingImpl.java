/*
 * Binds a StoredTDSummaryViewModel to a footer row whose text comes from the model's
 * StoredTDCommonInfo.storedTDUseNewTitleText and whose clicks go to the model's
 * onStoredSummaryItemClick. Three observable slots track the chain model, then common info, then
 * text field. A change at any level sets its bit in mDirtyFlags, and executeBindings then walks
 * the whole chain again, re-registering each level before it reads the text. The click listener
 * mCallback4 is attached only on a full rebind and reads the model at click time.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.uicomponent.BR;
import com.jallenex.mobile.uicomponent.R;

public class CxStoredPanelSummaryUseNewBindingImpl extends CxStoredPanelSummaryUseNewBinding implements com.jallenex.mobile.uicomponent.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivAddNew is located by its id and stored at index 2. It takes part in no binding below,
        // and the constructor clears no tag on it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAddNew, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public CxStoredPanelSummaryUseNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: index 0 is the root RelativeLayout used as rlFooterContainer, index 1 is
        // the title text and index 2 is the add icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CxStoredPanelSummaryUseNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for the title field, 1 for the model and 2 for
        // the common info.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[1]
            );
        this.rlFooterContainer.setTag(null);
        this.tvSelectTravelDoc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.jallenex.mobile.uicomponent.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It falls inside the 0xf mask of executeBindings, so
                // on its own it refreshes the text and also attaches the listener.
                mDirtyFlags = 0x8L;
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
        // Any id other than BR.summaryvm returns false without touching the binding.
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
        // Moves slot 1 to the new model so the old model's notifications are dropped; passing null
        // just unregisters the slot.
        updateRegistration(1, Summaryvm);
        this.mSummaryvm = Summaryvm;
        synchronized(this) {
            // 0x2 refreshes the text through the 0xf mask but does not re-attach the listener,
            // which needs 0x8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.summaryvm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true schedules a rebind. Each handler below reacts only to BR._all, the id
        // that ObservableField.set reports, and returns false for other property ids.
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryvmStoredTDCommonInfoStoredTDUseNewTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSummaryvm((com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel) object, fieldId);
            case 2 :
                return onChangeSummaryvmStoredTDCommonInfo((com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDCommonInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummaryvmStoredTDCommonInfoStoredTDUseNewTitleText(androidx.databinding.ObservableField<java.lang.String> SummaryvmStoredTDCommonInfoStoredTDUseNewTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryvm(com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel Summaryvm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryvmStoredTDCommonInfo(com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDCommonInfo SummaryvmStoredTDCommonInfo, int fieldId) {
        // A change notified on the whole common-info object sets 0x4, which makes executeBindings
        // re-read storedTDUseNewTitleText, so a field replaced on the same info object is picked
        // up.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so a change that arrives during
            // this pass triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summaryvmStoredTDCommonInfoStoredTDUseNewTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> summaryvmStoredTDCommonInfoStoredTDUseNewTitleText = null;
        com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel summaryvm = mSummaryvm;
        com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDCommonInfo summaryvmStoredTDCommonInfo = null;

        // Any of the four bits re-walks the full chain; there is only one bound value, so no
        // per-field mask is needed.
        if ((dirtyFlags & 0xfL) != 0) {


                if (summaryvm != null) {
                    // read com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDCommonInfo
                    summaryvmStoredTDCommonInfo = summaryvm.getStoredTDCommonInfo();
                }
                // Registering a null info, as happens when the model is null, unregisters slot 2;
                // the same applies to slot 0 below.
                updateRegistration(2, summaryvmStoredTDCommonInfo);


                if (summaryvmStoredTDCommonInfo != null) {
                    // read com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDCommonInfo.StoredTDUseNewTitleText
                    summaryvmStoredTDCommonInfoStoredTDUseNewTitleText = summaryvmStoredTDCommonInfo.storedTDUseNewTitleText;
                }
                updateRegistration(0, summaryvmStoredTDCommonInfoStoredTDUseNewTitleText);


                // Example: with a null model, the info, the field and the text all stay null, and
                // the title view receives null text. With a model whose info field holds a string,
                // that string is shown.
                if (summaryvmStoredTDCommonInfoStoredTDUseNewTitleText != null) {
                    // read com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDCommonInfo.StoredTDUseNewTitleText.get()
                    summaryvmStoredTDCommonInfoStoredTDUseNewTitleTextGet = summaryvmStoredTDCommonInfoStoredTDUseNewTitleText.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full rebind. It stays attached across later model changes because the
            // model is read at click time.
            this.rlFooterContainer.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectTravelDoc, summaryvmStoredTDCommonInfoStoredTDUseNewTitleTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // If no model is set when the click happens, the click is dropped.
        com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel summaryvm = mSummaryvm;
        // summaryvm != null
        boolean summaryvmJavaLangObjectNull = false;


        summaryvmJavaLangObjectNull = (summaryvm) != (null);
        if (summaryvmJavaLangObjectNull) {


            summaryvm.onStoredSummaryItemClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDCommonInfo.StoredTDUseNewTitleText
        0x2L: summaryvm
        0x4L: com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDCommonInfo
        0x8L: full rebind
    */
}
