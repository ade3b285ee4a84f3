/*
 * Binds a boarding-pass list screen by mapping the inflated layout into typed view fields and
 * pushing view model state into them. setViewModel and setCtaModel store their model and set a bit
 * in mDirtyFlags. Changes reported through onFieldChange by the observed LiveData and
 * ObservableField values set their own bits. executeBindings then takes and clears the mask under
 * the lock and updates only the views whose bits are set. The included cta_general binding
 * receives the CTA model and shares the lifecycle owner, and it is invalidated, checked for
 * pending work and executed together with this one.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jallenex.mobile.uicomponent.R;

/**
 * Supplies the concrete layout wiring for ContentListBinding2: the inherited fields rvContentList,
 * tvAlertContent and tvEmpty are filled by the constructor, and the inherited mCtaModel and
 * mViewModel are filled by the setters below.
 */
public class BoardingPassEmptyBinding extends ContentListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 is the size of the bindings array that mapBindings fills; the included cta_general
        // binding lands in slot 6 and is attached under the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"cta_general"},
            new int[] {6},
            new int[] {com.jallenex.mobile.uicomponent.R.layout.cta_general});
        // These views are found by id rather than by binding tag: layoutAlert goes to slot 5 and
        // ivIcon to slot 7, and the private constructor passes both to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jallenex.mobile.uicomponent.R.id.layoutAlert, 5);
        sViewsWithIds.put(R.id.ivIcon, 7);
    }
    @NonNull
    private final LinearLayout layoutRoot;
    @Nullable
    private final CtaMoreBinding ctaGeneral;
    @NonNull
    private final LinearLayout mbpDownloadedContainer;

    public BoardingPassEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BoardingPassEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching localFieldIds 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.layoutRoot.setTag(null);
        this.ctaGeneral = (com.ixtafen.cxmobile.databinding.CtaMoreBinding) bindings[6];
        // Registers the include as contained by this binding, so rebinds it requests go through
        // this one.
        setContainedBinding(this.ctaGeneral);
        this.mbpDownloadedContainer = (android.widget.LinearLayout) bindings[1];
        this.mbpDownloadedContainer.setTag(null);
        this.rvContentList.setTag(null);
        this.tvAlertContent.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any earlier bits and leaves only 0x20, which is part of
                // every update mask in executeBindings (0x37, 0x31, 0x32, 0x34, 0x28 and 0x20), so
                // every view is refreshed.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        ctaGeneral.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work also counts when the included CTA binding has bindings that have not run
        // yet.
        if (ctaGeneral.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 119 and 2 are the only variables this layout accepts; any other id leaves the state
        // untouched and returns false.
        if (119 == variableId) {
            setCtaModel((com.jallenex.mobile.viewModel.ActionButtonViewModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.SavedMbpListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtaModel(@Nullable com.jallenex.mobile.viewModel.ActionButtonViewModel CtaModel) {
        // The model is stored before its bit 0x8 is set, so a bind that sees the bit reads the new
        // value; executeBindings then forwards it to ctaGeneral.
        this.mCtaModel = CtaModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(119);
        // Asks for a rebind instead of binding now, so several setter calls made together are
        // applied in a single executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.SavedMbpListViewModel ViewModel) {
        // Bit 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model refreshes all three
        // observed values and moves their observers onto the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes its own LiveData and needs the same owner.
        ctaGeneral.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls in executeBindings: 0 for
        // isShowEmptyView, 1 for isMBPDownloaded and 2 for viewEmptyMsg.
        switch (localFieldId) {
            case 0 :
                return onIsShowEmptyViewChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onIsMBPDownloadedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onViewEmptyMsgChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onIsShowEmptyViewChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowEmptyView, int fieldId) {
        // Only field id 0 marks the value dirty; any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsMBPDownloadedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMBPDownloaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewEmptyMsgChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelViewEmptyMsg, int fieldId) {
        if (fieldId == 0) {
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
            // The mask is copied and cleared under the lock, so a change that arrives during the
            // bind sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.viewModel.ActionButtonViewModel ctaModel = mCtaModel;
        java.lang.Boolean ViewModelIsShowEmptyViewGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewEmptyMsg = null;
        com.jallenex.mobile.viewModel.SavedMbpListViewModel viewModel = mViewModel;
        int mbpDownloadedContainerVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowEmptyView = null;
        java.lang.Boolean ViewModelIsMBPDownloadedGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMBPDownloaded = null;
        boolean viewModelIsMBPDownloadedGet = false;
        int rvContentListVisibility = 0;
        int tvEmptyVisibility = 0;
        boolean viewModelIsShowEmptyViewGet = false;
        java.lang.String viewModelViewEmptyMsgGet = null;

        // 0x37 combines the three observed-value bits with the view model and invalidate bits, so
        // a change only to the CTA model (0x8) skips every view model read.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isShowEmptyView
                    viewModelIsShowEmptyView = viewModel.isShowEmptyView;
                }
                // This runs even when the model is null; registering null drops the observer on
                // whatever LiveData slot 0 held before.
                updateLiveDataRegistration(0, viewModelIsShowEmptyView);

                if (viewModelIsShowEmptyView != null) {
                    // read ViewModel.isShowEmptyView.getValue()
                    ViewModelIsShowEmptyViewGet = viewModelIsShowEmptyView.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing model or unset value
                // shows the list and hides the empty text.
                viewModelIsShowEmptyViewGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsShowEmptyViewGet);

                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsShowEmptyViewGet) {
                            dirtyFlags |= 0x200L | 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L | 0x400L;
                    }
                }

                // the list is hidden while the empty view is shown
                rvContentListVisibility = viewModelIsShowEmptyViewGet ? android.view.View.GONE : android.view.View.VISIBLE;
                tvEmptyVisibility = viewModelIsShowEmptyViewGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isMBPDownloaded
                    viewModelIsMBPDownloaded = viewModel.isMBPDownloaded;
                }
                // Slot 1 tracks isMBPDownloaded in the same way that slot 0 tracks
                // isShowEmptyView.
                updateLiveDataRegistration(1, viewModelIsMBPDownloaded);

                if (viewModelIsMBPDownloaded != null) {
                    // read ViewModel.isMBPDownloaded.getValue()
                    ViewModelIsMBPDownloadedGet = viewModelIsMBPDownloaded.getValue();
                }

                viewModelIsMBPDownloadedGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsMBPDownloadedGet);

                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsMBPDownloadedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read ViewModel.isMBPDownloaded.getValue() ? View.VISIBLE : View.GONE
                mbpDownloadedContainerVisibility = viewModelIsMBPDownloadedGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.viewEmptyMsg
                    viewModelViewEmptyMsg = viewModel.viewEmptyMsg;
                }
                // viewEmptyMsg is an ObservableField, so it is registered with updateRegistration
                // rather than the LiveData variant, in slot 2.
                updateRegistration(2, viewModelViewEmptyMsg);

                if (viewModelViewEmptyMsg != null) {
                    // read ViewModel.viewEmptyMsg.get()
                    viewModelViewEmptyMsgGet = viewModelViewEmptyMsg.get();
                }
            }
        }
        // 0x28 is the CTA model bit 0x8 plus the invalidate bit 0x20.
        if ((dirtyFlags & 0x28L) != 0) {
            this.ctaGeneral.setViewModel(ctaModel);
        }
        // Each view is set only when its mask matches; for example, a change reported only for
        // viewEmptyMsg (0x4) rewrites tvEmpty's text and leaves every visibility as it was.
        if ((dirtyFlags & 0x32L) != 0) {
            this.mbpDownloadedContainer.setVisibility(mbpDownloadedContainerVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.rvContentList.setVisibility(rvContentListVisibility);
            this.tvEmpty.setVisibility(tvEmptyVisibility);
        }
        // The alert text depends on no model, so only a full invalidate (0x20) sets it, from a
        // fixed localization key.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlertContent, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("olci.frmOlciSavedMBP.downloadBoardingPassSuccess"));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpty, viewModelViewEmptyMsgGet);
        }
        // The include runs last, after ctaGeneral.setViewModel above may have changed its model,
        // so it binds the new model in the same pass.
        executeBindingsOn(ctaGeneral);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
