/*
 * Binds a seat-preference view model onto a layout with a call-to-action button, left and right
 * arrow images and a ViewPager2. setActivityViewModel or setVariable store the model and set bit
 * 0x10. Registered observables report changes through onFieldChange, with each handler setting one
 * bit between 0x1 and 0x8. executeBindings snapshots and clears those bits under the object lock
 * and re-reads only the values whose masks are hit. It re-registers the observables it reads and
 * pushes enablement, visibility, click listeners and the pager adapter into the views, while two
 * static listener classes forward arrow clicks to the current view model.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.seat.adapter.PaxTabAdapter;
import com.jallenex.mobile.uicomponent.CXCtaButton;

public class ActivityOlciSeatPreferenceSelectionBinding extends com.ixtafen.cxmobile.databinding.SeatSelectionBinding2 {

    /**
     * No layouts are included, so this is null and mapBindings has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 8 hold views located by id, while slots 0 to 4 are located by layout tags;
        // the nine slots in total match the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.cta_action, 5);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.linearLayoutMain, 6);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.masking_view_seat_map, 8);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.vp_pax_tab, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView paxLeftArrow;
    @NonNull
    private final android.widget.ImageView paxRightArrow;
    // listeners
    private PaxLeftArrowClickListener mActivityViewModelOnPaxLeftArrowClickAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null and are created lazily in executeBindings. They are then
     * reused for every later view model, with setValue swapping the target.
     */
    private PaxRightArrowClickListener mActivityViewModelOnPaxRightArrowClickAndroidViewViewOnClickListener;

    /**
     * mapBindings fills nine slots, indices 0 to 8, from the root view, and the private
     * constructor casts them to their view types.
     */
    public ActivityOlciSeatPreferenceSelectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to the superclass is the number of local observable slots, ids 0 to 3, that
     * updateRegistration and updateLiveDataRegistration later fill and onFieldChange switches on.
     */
    private ActivityOlciSeatPreferenceSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (CXCtaButton) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.jallenex.mobile.ui.NoScrollViewPager) bindings[7]
            );
        // Tags are cleared on the views found through layout tags (slots 0 to 4); the id-located
        // views in slots 5 to 8 need no clearing.
        this.activitySeatSelection.setTag(null);
        this.ctaPreference.setTag(null);
        this.paxLeftArrow = (android.widget.ImageView) bindings[1];
        this.paxLeftArrow.setTag(null);
        this.paxRightArrow = (android.widget.ImageView) bindings[3];
        this.paxRightArrow.setTag(null);
        this.vpPaxTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, yet every read mask in executeBindings (0x31, 0x32, 0x30, 0x34) includes
     * it. A full invalidate therefore re-reads all view-model values and also re-applies the
     * button label guarded by 0x20 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's flags, since there are no included bindings to ask.
     */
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
     * Id 3 routes to setActivityViewModel and id 187 to setIsMaskingTabLayout; any other id
     * returns false with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivityViewModel((com.jallenex.mobile.viewModel.OlciSeatPreferenceActivityViewModel) variable);
        }
        else if (187 == variableId) {
            setIsMaskingTabLayout((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 lies in all four read masks but not in 0x20. A new view model therefore refreshes
     * enablement, arrows, listeners and adapter, while the save label stays as it was.
     */
    @Override
    public void setActivityViewModel(@Nullable com.jallenex.mobile.viewModel.OlciSeatPreferenceActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Local ids match the registration slots used in executeBindings: 0 for ctaButtonEnable, 1 and
     * 2 for the arrow LiveData, and 3 for the masking flag. Returning true tells the base class to
     * request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelCtaButtonEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeActivityViewModelIsShowPaxLeftArrow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeActivityViewModelIsShowPaxRightArrow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIsMaskingTabLayout((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 signals a change of the whole value, and only then is bit 0x1 set and true
     * returned; any other id returns false.
     */
    private boolean onChangeActivityViewModelCtaButtonEnable(androidx.databinding.ObservableField<java.lang.Boolean> ActivityViewModelCtaButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in mask 0x32, so a change in the left-arrow LiveData recomputes just that
     * arrow's visibility.
     */
    private boolean onChangeActivityViewModelIsShowPaxLeftArrow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityViewModelIsShowPaxLeftArrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 likewise falls only in mask 0x34, touching just the right arrow.
     */
    private boolean onChangeActivityViewModelIsShowPaxRightArrow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityViewModelIsShowPaxRightArrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsMaskingTabLayout(androidx.databinding.ObservableBoolean IsMaskingTabLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so changes arriving during the pass set fresh
     * bits and cause another pass. All reads below go through the local activityViewModel
     * snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> activityViewModelCtaButtonEnable = null;
        java.lang.Boolean activityViewModelIsShowPaxRightArrowGetValue = null;
        int activityViewModelIsShowPaxRightArrowViewVISIBLEViewGONE = 0;
        PaxTabAdapter vpPaxTabActivityViewModelGetPaxTabAdapter = null;
        com.jallenex.mobile.viewModel.OlciSeatPreferenceActivityViewModel activityViewModel = mActivityViewModel;
        boolean activityViewModelCtaButtonEnableGet = false;
        PaxLeftArrowClickListener activityViewModelPaxLeftArrowClickListenerCom = null;
        PaxRightArrowClickListener activityViewModelPaxRightArrowClickListenerCom = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelIsShowPaxRightArrow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsShowPaxRightArrowGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelIsShowPaxLeftArrow = null;
        int activityViewModelIsShowPaxLeftArrowViewVISIBLEViewGONE = 0;
        java.lang.Boolean activityViewModelIsShowPaxLeftArrowGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsShowPaxLeftArrowGetValue = false;

        // 0x37 is the union of the read masks 0x31, 0x32, 0x30 and 0x34 tested below.
        if ((dirtyFlags & 0x37L) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (activityViewModel != null) {
                            // read activityViewModel.ctaButtonEnable
                            activityViewModelCtaButtonEnable = activityViewModel.ctaButtonEnable;
                        }
                        // Called even when the field is null, which drops any earlier registration
                        // in slot 0, so a replaced view model stops driving this binding.
                        updateRegistration(0, activityViewModelCtaButtonEnable);


                        // safeUnbox turns a null Boolean into false, and the result is then
                        // negated. setDisable therefore receives true when the field holds false
                        // or null or there is no view model, and false only when it holds true.
                        if (activityViewModelCtaButtonEnable != null) {
                            // read activityViewModel.ctaButtonEnable.get()
                            activityViewModelCtaButtonEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelCtaButtonEnable.get());
                        }
                        // read !activityViewModel.ctaButtonEnable.get()
                        activityViewModelCtaButtonEnableGet = !activityViewModelCtaButtonEnableGet;
                }

                if ((dirtyFlags & 0x32L) != 0) {

                        if (activityViewModel != null) {
                            // read activityViewModel.isShowPaxLeftArrow
                            activityViewModelIsShowPaxLeftArrow = activityViewModel.isShowPaxLeftArrow();
                        }
                        // Called with null too, which clears the slot-1 registration left from a
                        // previous view model.
                        updateLiveDataRegistration(1, activityViewModelIsShowPaxLeftArrow);


                        // A null LiveData or a null value leaves the Boolean null, which safeUnbox
                        // reads as false, making the arrow GONE; only a stored true makes it
                        // VISIBLE.
                        if (activityViewModelIsShowPaxLeftArrow != null) {
                            // read activityViewModel.isShowPaxLeftArrow.getValue()
                            activityViewModelIsShowPaxLeftArrowGetValue = activityViewModelIsShowPaxLeftArrow.getValue();
                        }


                        if ((dirtyFlags & 0x32L) != 0) {
                            // These extra bits are ORed only into the local copy, and mDirtyFlags
                            // is unaffected.
                            if(androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsShowPaxLeftArrowGetValue)) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.isShowPaxLeftArrow.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsShowPaxLeftArrowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsShowPaxLeftArrowGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.isShowPaxLeftArrow.getValue()) ? View.VISIBLE : View.GONE
                    activityViewModelIsShowPaxLeftArrowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsShowPaxLeftArrowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0x30L) != 0) {



                        // Listeners are built once and retargeted with setValue. A null view model
                        // skips this block and leaves both listener locals and the adapter null,
                        // so the apply step clears click handling and the pager adapter.
                        if (activityViewModel != null) {
                            // read activityViewModel.paxTabAdapter
                            vpPaxTabActivityViewModelGetPaxTabAdapter = activityViewModel.getPaxTabAdapter();
                            // read activityViewModel::onPaxLeftArrowClick
                            activityViewModelPaxLeftArrowClickListenerCom = (((mActivityViewModelOnPaxLeftArrowClickAndroidViewViewOnClickListener == null) ? (mActivityViewModelOnPaxLeftArrowClickAndroidViewViewOnClickListener = new PaxLeftArrowClickListener()) : mActivityViewModelOnPaxLeftArrowClickAndroidViewViewOnClickListener).setValue(activityViewModel));
                            // read activityViewModel::onPaxRightArrowClick
                            activityViewModelPaxRightArrowClickListenerCom = (((mActivityViewModelOnPaxRightArrowClickAndroidViewViewOnClickListener == null) ? (mActivityViewModelOnPaxRightArrowClickAndroidViewViewOnClickListener = new PaxRightArrowClickListener()) : mActivityViewModelOnPaxRightArrowClickAndroidViewViewOnClickListener).setValue(activityViewModel));

                        }
                }

                if ((dirtyFlags & 0x34L) != 0) {

                        if (activityViewModel != null) {
                            // read activityViewModel.isShowPaxRightArrow
                            activityViewModelIsShowPaxRightArrow = activityViewModel.isShowPaxRightArrow();
                        }
                        updateLiveDataRegistration(2, activityViewModelIsShowPaxRightArrow);


                        // The same null rules as the left arrow apply: a missing LiveData or value
                        // gives GONE.
                        if (activityViewModelIsShowPaxRightArrow != null) {
                            // read activityViewModel.isShowPaxRightArrow.getValue()
                            activityViewModelIsShowPaxRightArrowGetValue = activityViewModelIsShowPaxRightArrow.getValue();
                        }


                        if ((dirtyFlags & 0x34L) != 0) {
                            if(androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsShowPaxRightArrowGetValue)) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.isShowPaxRightArrow.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsShowPaxRightArrowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsShowPaxRightArrowGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.isShowPaxRightArrow.getValue()) ? View.VISIBLE : View.GONE
                    activityViewModelIsShowPaxRightArrowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxActivityViewModelIsShowPaxRightArrowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            CXCtaButton.setDisable(this.ctaPreference, activityViewModelCtaButtonEnableGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The label is looked up by key only under bit 0x20, so it is set on the first pass
            // and after invalidateAll, but not on each view-model change.
            CXCtaButton.setText(this.ctaPreference, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("common.save"));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null listener here, returned by setValue for a null view model, removes click
            // handling from the arrow.
            this.paxLeftArrow.setOnClickListener(activityViewModelPaxLeftArrowClickListenerCom);
            this.paxRightArrow.setOnClickListener(activityViewModelPaxRightArrowClickListenerCom);
            this.vpPaxTab.setAdapter(vpPaxTabActivityViewModelGetPaxTabAdapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.paxLeftArrow.setVisibility(activityViewModelIsShowPaxLeftArrowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.paxRightArrow.setVisibility(activityViewModelIsShowPaxRightArrowViewVISIBLEViewGONE);
        }
    }

	@Override
	public void setIsMaskingTabLayout(@Nullable androidx.databinding.ObservableBoolean IsMaskingTabLayout) {
        this.mIsMaskingTabLayout = IsMaskingTabLayout;
	}
    // Listener Stub Implementations
    public static class PaxLeftArrowClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.OlciSeatPreferenceActivityViewModel value;
        /**
         * Stores the target and returns this listener only when the target is non-null. A null
         * target yields null, so the view gets no listener rather than one whose onClick would
         * dereference null.
         */
        public PaxLeftArrowClickListener setValue(com.jallenex.mobile.viewModel.OlciSeatPreferenceActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model stored by the latest setValue call.
            this.value.onPaxLeftArrowClick(arg0);
        }
    }
    public static class PaxRightArrowClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.OlciSeatPreferenceActivityViewModel value;
        /**
         * Mirrors the left-arrow listener: a null target returns null, so the right arrow ends up
         * with no listener.
         */
        public PaxRightArrowClickListener setValue(com.jallenex.mobile.viewModel.OlciSeatPreferenceActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPaxRightArrowClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityViewModel.ctaButtonEnable
        flag 1 (0x2L): activityViewModel.isShowPaxLeftArrow
        flag 2 (0x4L): activityViewModel.isShowPaxRightArrow
        flag 3 (0x8L): isMaskingTabLayout
        flag 4 (0x10L): activityViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): activityViewModel.isShowPaxLeftArrow.getValue()?View.VISIBLE:View.GONE
        flag 7 (0x80L): activityViewModel.isShowPaxLeftArrow.getValue()?View.VISIBLE:View.GONE
        flag 8 (0x100L): activityViewModel.isShowPaxRightArrow.getValue()?View.VISIBLE:View.GONE
        flag 9 (0x200L): activityViewModel.isShowPaxRightArrow.getValue()?View.VISIBLE:View.GONE
    flag mapping end*/
}
