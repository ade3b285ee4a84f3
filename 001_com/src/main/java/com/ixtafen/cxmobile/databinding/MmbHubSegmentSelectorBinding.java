/*
 * Binds a segment selector layout (a view pager between left and right image buttons) to a
 * SegmentSelectorViewModel. Setting the view model, or a change to any of its five observed
 * LiveData and ObservableField members, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and pushes only the affected values to the
 * views. Page selections travel the other way: the pager reports them through
 * pageSelectedListener, and dispatchPageSelected forwards the page number to the view model. All
 * reads and writes of mDirtyFlags happen under synchronized(this).
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixtafen.cxmobile.listeners.PageSelectedCallbackListener;

public class MmbHubSegmentSelectorBinding extends SegmentSelectorBinding implements PageSelectedCallbackListener.PageSelectedCallback {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by id rather than by tag; sv_segmentsContainer lands in slot
        // 4, which the constructor passes to the superclass as the ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jallenex.mobile.R.id.sv_segmentsContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final com.jallenex.mobile.presentation.mmb.binding.ViewPagerBindingAdapters.PageSelectedListener pageSelectedListener;

    public MmbHubSegmentSelectorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 5-slot array of the views this binding needs, and
        // the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MmbHubSegmentSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local slots (0 to 5) that onFieldChange dispatches on;
        // bindings[1] is the pager, 2 and 3 the left and right buttons, and 4 the id-mapped
        // container.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.jallenex.mobile.module.viewBooking.viewPager.MmbHubSegmentSelectorViewPager) bindings[1]
            );
        // Once the references are held, the tags used to locate these views are reset to null.
        this.ibLeft.setTag(null);
        this.ibRight.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPagerSegmentSelector.setTag(null);
        setRootTag(root);
        // listeners
        this.pageSelectedListener = new PageSelectedCallbackListener(this, 1);
        // Runs last, after every view field is assigned, so the first rebind finds all views; it
        // also replaces the all-ones initial flag value with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and is part of every mask executeBindings tests
                // (0x60, 0x61, 0x62, 0x68, 0x74), so the next pass re-reads and re-applies every
                // value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings has consumed the dirty bits.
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
        // Id 2 is the only variable this layout accepts; any other id returns false so the caller
        // knows nothing was applied.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.viewBooking.viewModel.SegmentSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.SegmentSelectorViewModel ViewModel) {
        // Observing the view model under slot 5 lets its own change notifications set bit 0x20
        // through onViewModelChanged; passing null drops the previous registration.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every group mask, so a new view model makes all derived values recompute.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under: 0 segments sets 0x1, 1 left
        // visibility sets 0x2, 2 current page sets 0x4, 3 right visibility sets 0x8, 4 page count
        // sets 0x10, 5 view model sets 0x20. A true result tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onSegmentsChanged((androidx.lifecycle.MutableLiveData<com.jallenex.mobile.module.viewBooking.viewPager.adapter.SegmentSelectorPagerAdapter>) object, fieldId);
            case 1 :
                return onLeftVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onCurrentPageChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onRightVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onPageCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onViewModelChanged((com.jallenex.mobile.module.viewBooking.viewModel.SegmentSelectorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onSegmentsChanged(androidx.lifecycle.MutableLiveData<com.jallenex.mobile.module.viewBooking.viewPager.adapter.SegmentSelectorPagerAdapter> SegmentsChanged, int fieldId) {
        // Only field id 0, a change of the whole value, counts; any other field id returns false
        // and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLeftVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> LeftVisibleChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCurrentPageChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> CurrentPageChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRightVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> RightVisibleChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPageCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> PageCountChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChanged(com.jallenex.mobile.module.viewBooking.viewModel.SegmentSelectorViewModel ViewModelChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during the pass
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what the views receive when the view model or a
        // value is absent.
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBLeftButton = null;
        boolean viewModelRightVisible = false;
        com.jallenex.mobile.module.viewBooking.viewModel.SegmentSelectorViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnLeftClickJavaLangObjectAndroidViewViewOnClickListenerNull = null;
        boolean viewModelLeftVisible = false;
        androidx.lifecycle.LiveData<com.jallenex.mobile.module.viewBooking.viewPager.adapter.SegmentSelectorPagerAdapter> viewModelSegments = null;
        android.view.View.OnClickListener viewModelOnRightClickJavaLangObjectAndroidViewViewOnClickListenerNull = null;
        java.lang.Boolean viewModelLeftVisibleGet = null;
        int viewModelCurrentPageValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentPage = null;
        int viewModelRightVisibleViewVISIBLEViewINVISIBLE = 0;
        int viewModelLeftVisibleViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPageCount = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBRightButton = null;
        java.lang.Boolean viewModelRightVisibleGet = null;
        com.jallenex.mobile.module.viewBooking.viewPager.adapter.SegmentSelectorPagerAdapter viewModelSegmentsGetValue = null;
        int viewModelPageCountValue = 0;
        java.lang.Integer viewModelPageCountGetValue = null;
        java.lang.Integer viewModelCurrentPageGetValue = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // The click listeners are plain getters, not observed, so they refresh only on a new
            // view model or a full refresh (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOnLeftBtnClickedListener()
                        viewModelOnLeftClickJavaLangObjectAndroidViewViewOnClickListenerNull = viewModel.getOnLeftBtnClickedListener();
                        // read viewModel.getOnRightBtnClickedListener()
                        viewModelOnRightClickJavaLangObjectAndroidViewViewOnClickListenerNull = viewModel.getOnRightBtnClickedListener();
                    }
            }
            // Example: the segments LiveData posts a new adapter, giving bit 0x1; 0x1 & 0x61 is
            // nonzero, so the adapter is re-read and set on the pager while the 0x62, 0x68 and
            // 0x74 groups are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mmbHubSegmentSelectorViewPagerAdapter
                        viewModelSegments = viewModel.mmbHubSegmentSelectorViewPagerAdapter;
                    }
                    // Registering again on each pass moves observation to the LiveData the current
                    // view model holds; a null clears slot 0.
                    updateLiveDataRegistration(0, viewModelSegments);


                    if (viewModelSegments != null) {
                        // read viewModel.mmbHubSegmentSelectorViewPagerAdapter.getValue()
                        viewModelSegmentsGetValue = viewModelSegments.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIbLeftVisible()
                        viewModelBLeftButton = viewModel.getIbLeftVisible();
                    }
                    updateRegistration(1, viewModelBLeftButton);


                    if (viewModelBLeftButton != null) {
                        // read viewModel.getIbLeftVisible().get()
                        viewModelLeftVisibleGet = viewModelBLeftButton.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing view model or unset
                    // field hides the left button.
                    viewModelLeftVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLeftVisibleGet);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelLeftVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // INVISIBLE rather than GONE keeps the hidden button's space in the layout.
                    viewModelLeftVisibleViewVISIBLEViewINVISIBLE = ((viewModelLeftVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The current page and getOffscreenPageLimit share one group (0x74) because both feed
            // the same bindViewPagerAttributes call, so a change in either re-reads both.
            if ((dirtyFlags & 0x74L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPage
                        viewModelCurrentPage = viewModel.currentPage;
                        // read viewModel.getOffscreenPageLimit()
                        viewModelPageCount = viewModel.getOffscreenPageLimit();
                    }
                    updateLiveDataRegistration(2, viewModelCurrentPage);
                    updateLiveDataRegistration(4, viewModelPageCount);


                    if (viewModelCurrentPage != null) {
                        // read viewModel.currentPage.getValue()
                        viewModelCurrentPageGetValue = viewModelCurrentPage.getValue();
                    }
                    if (viewModelPageCount != null) {
                        // read viewModel.getOffscreenPageLimit().getValue()
                        viewModelPageCountGetValue = viewModelPageCount.getValue();
                    }


                    // Null values unbox to 0, so with no view model the pager receives page 0 and
                    // a count of 0.
                    viewModelCurrentPageValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPageGetValue);
                    viewModelPageCountValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageCountGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIbRightVisible()
                        viewModelBRightButton = viewModel.getIbRightVisible();
                    }
                    updateRegistration(3, viewModelBRightButton);


                    if (viewModelBRightButton != null) {
                        // read viewModel.getIbRightVisible().get()
                        viewModelRightVisibleGet = viewModelBRightButton.get();
                    }


                    viewModelRightVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRightVisibleGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelRightVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    viewModelRightVisibleViewVISIBLEViewINVISIBLE = ((viewModelRightVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Each view update repeats the mask of the read that produced its value, so a view is
        // touched only when its source could have changed.
        if ((dirtyFlags & 0x62L) != 0) {

            this.ibLeft.setVisibility(viewModelLeftVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.ibLeft.setOnClickListener(viewModelOnLeftClickJavaLangObjectAndroidViewViewOnClickListenerNull);
            this.ibRight.setOnClickListener(viewModelOnRightClickJavaLangObjectAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.ibRight.setVisibility(viewModelRightVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.viewPagerSegmentSelector.setAdapter(viewModelSegmentsGetValue);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // Current page, page count and the page-selected listener go to the adapter together;
            // the three null arguments are not set by this layout.
            com.jallenex.mobile.presentation.mmb.binding.ViewPagerBindingAdapters.bindViewPagerAttributes(this.viewPagerSegmentSelector, viewModelCurrentPageValue, viewModelPageCountValue, null, this.pageSelectedListener, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void dispatchPageSelected(int fieldId, int pageNumber) {
        // fieldId is ignored; mViewModel is read into a local once and the selection is forwarded
        // to it, and with no view model the selection is dropped.
        com.jallenex.mobile.module.viewBooking.viewModel.SegmentSelectorViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onPageSelected(pageNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
