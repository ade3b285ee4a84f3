/*
 * Binds the booking tab screen layout to a call-to-action model, a rating dialog model, a
 * ready-to-fly banner model and an acceptance view model, and pushes their values into root views
 * and three included layouts. Each of those four setters stores its model, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * lock and updates only the views whose mask overlaps them. Observable fields and LiveData read
 * during binding are registered under local ids 2 to 4, so their changes come back through
 * onFieldChange, set their own bit and cause another pass. invalidateAll, setLifecycleOwner and
 * hasPendingBindings all fan out to the included bindings, and executeBindings flushes them at the
 * end.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryCustomTabBarItemViewModel;
import com.jallenex.mobile.ui.uiModel.ValidationAlertBar;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;
import com.jallenex.mobile.uicomponent.CXTabLayout;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.RatingDialogViewModel;
import com.jallenex.mobile.viewModel.ReadyToFlyBannerViewModel;
import com.jallenex.mobile.olci.viewmodel.OlciAcceptanceViewModel;
import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;

/**
 * The model fields and views such as rlReadyToFly, segmentTab and rating are declared in
 * OlciConfirmationBinding2; this class adds only the dirty-flag state, the listener cache and the
 * views it binds directly.
 */
public class BookingTabsBinding extends OlciConfirmationBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final CtaMoreBinding mboundView01;
    @NonNull
    private final RelativeLayout mboundView5;
    private ReadyToFlyClickListener mReadyToFlyClickListener;
    /**
     * Bit map of pending work: 1 and 2 for the includes watched as local fields 0 and 1, 4 banner
     * text, 8 banner visibility, 16 tab-bar LiveData, 32 masking flag, 64 CTA model, 128 rating
     * model, 256 banner model, 1024 acceptance model, 2048 everything. The -1 start is replaced by
     * 2048 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are 13 view slots; each row says which parent slot holds an include, which slot
        // the include's binding lands in, and its layout, e.g. cta_general sits in the root (slot
        // 0) and is bound into slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"cta_general"}, new int[] {9}, new int[] {R.layout.cta_general});
        sIncludes.setIncludes(2, new String[] {"layout_segment_info_tab_bar"}, new int[] {7}, new int[] {R.layout.layout_segment_info_tab_bar});
        sIncludes.setIncludes(5, new String[] {"rating_dialog"}, new int[] {8}, new int[] {R.layout.rating_dialog});
        // Views that have ids but no binding expressions, mapped to slots so the superclass can
        // hold direct references to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTabBar, 6);
        sViewsWithIds.put(R.id.segment_tab_error, 10);
        sViewsWithIds.put(R.id.single_tab_error, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
    }

    public BookingTabsBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the inflated tree once and fills a 13-slot array laid out as in the
        // static tables, which the private constructor then unpacks.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds));
    }

    private BookingTabsBinding(DataBindingComponent component, View view, Object[] objects) {
        // The 6 is the number of local observable slots and matches cases 0 to 5 in onFieldChange;
        // each array index passed here must agree with the slot numbers set up in the static
        // block.
        super(component, view, 6, (LinearLayout) objects[2], (AncillaryTabBarItemBinding) objects[7], (View) objects[6], (RatingDialogBinding2) objects[8], (CXRemarkPanel) objects[1], (CXTabLayout) objects[3], (View) objects[4], (ValidationAlertBar) objects[11], (ValidationAlertBar) objects[10], (ViewPager) objects[12]);
        // Clearing tags on bound views removes the markers mapBindings used to locate them.
        this.llTabBarContainer.setTag(null);
        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (CtaMoreBinding) objects[9];
        // Registers the CTA include as a child so its rebinds run as part of this binding.
        this.setContainedBinding(this.mboundView01);
        this.mboundView5 = (RelativeLayout) objects[5];
        this.mboundView5.setTag(null);
        this.rlReadyToFly.setTag(null);
        this.segmentTab.setTag(null);
        this.singleTabIndicator.setTag(null);
        this.setRootTag(view);
        // Sets bit 2048 so the first executeBindings pass evaluates every mask.
        this.invalidateAll();
    }

    @Override
    public void setCtaModel(@Nullable ActionButtonViewModel ctaModel) {
        this.mCtaModel = ctaModel;
        synchronized (this) {
            // Bit 64 falls only in mask 2112, so a new CTA model only re-binds the included CTA
            // layout.
            this.mDirtyFlags |= 64L;
        }

        // 119 is the same variable id that setVariable routes to this setter.
        this.notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setRatingDialogViewModel(@Nullable RatingDialogViewModel ratingDialogViewModel) {
        this.mRatingDialogViewModel = ratingDialogViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setBannerViewModel(@Nullable ReadyToFlyBannerViewModel bannerViewModel) {
        this.mBannerViewModel = bannerViewModel;
        synchronized (this) {
            // Bit 256 falls in every banner mask (2316, 2308, 2312, 2304), so a new banner model
            // rereads text, visibility and the click listener.
            this.mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public void setIsSuccessful(@Nullable Boolean isSuccessful) {
        this.mIsSuccessful = isSuccessful;
    }

    @Override
    public void setViewModel(@Nullable OlciAcceptanceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1024 is in both tab-bar masks, 3088 and 3072, so a new model rereads the tab
            // visibility and the single-tab view model.
            this.mDirtyFlags |= 1024L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setIsMaskingTabLayout(@Nullable ObservableBoolean isMaskingTabLayout) {
        this.mIsMaskingTabLayout = isMaskingTabLayout;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a setter running during this pass sets
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ActionButtonViewModel ctaModel = this.mCtaModel;
        RatingDialogViewModel ratingDialogViewModel = this.mRatingDialogViewModel;
        ReadyToFlyBannerViewModel bannerViewModel = this.mBannerViewModel;
        OlciAcceptanceViewModel viewModel = this.mViewModel;
        ReadyToFlyClickListener readyToFlyClickListenerJavaLangObject = null;
        ObservableField<String> bannerViewModelReadyToFlyBannerContent = null;
        int rlReadyToFlyViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> bannerViewModelShowReadyToFlyBanner = null;
        AncillaryCustomTabBarItemViewModel viewModelSingleTabViewModel = null;
        boolean javaLangBooleanFalse = false;
        LiveData<Boolean> viewModelTabBarVisible = null;
        int segmentTabVISIBLESegmentTabGONESingleTabIndicatorVISIBLESingleTabIndicatorGONE = 0;
        int viewModelTabBarVisible2 = 0;
        String textReadyToFly2 = null;
        // banner-related bits: content, visibility and click listener
        if ((2316L & dirtyFlags) != 0) {
            // Example: when only the banner text field fires, bit 4 is set; 4 & 2308 is nonzero
            // but 4 & 2312 and 4 & 2304 are zero, so only the text is reread.
            if ((dirtyFlags & 2308L) != 0) {
                if (bannerViewModel != null) {
                    bannerViewModelReadyToFlyBannerContent = bannerViewModel.getReadyToFlyBannerContent();
                }
                // Observes the text field under local id 2, replacing whatever field was
                // registered there before; a null field leaves nothing observed.
                this.updateRegistration(2, bannerViewModelReadyToFlyBannerContent);
                if (bannerViewModelReadyToFlyBannerContent != null) {
                    textReadyToFly2 = bannerViewModelReadyToFlyBannerContent.get();
                }
            }

            if ((dirtyFlags & 2312L) != 0) {
                if (bannerViewModel != null) {
                    bannerViewModelShowReadyToFlyBanner = bannerViewModel.getShowReadyToFlyBanner();
                }
                this.updateRegistration(3, bannerViewModelShowReadyToFlyBanner);
                // safeUnbox turns a null model, field or value into false, so the banner is hidden
                // in those cases.
                javaLangBooleanFalse = ViewDataBinding.safeUnbox(bannerViewModelShowReadyToFlyBanner != null ? bannerViewModelShowReadyToFlyBanner.get() : null);
                if ((dirtyFlags & 2312L) != 0) {
                    // These branch bits go only into the local copy and are never written back to
                    // mDirtyFlags.
                    dirtyFlags |= javaLangBooleanFalse ? 32768L : 16384L;
                }

                rlReadyToFlyViewVISIBLEViewGONE = javaLangBooleanFalse ? View.VISIBLE : View.GONE;
            }

            // Runs only for a new banner model or a full invalidate, and only when the model is
            // non-null; otherwise the local listener stays null and the later setOnClickListener
            // call removes any click handler.
            if ((dirtyFlags & 2304L) != 0 && bannerViewModel != null) {
                if (this.mReadyToFlyClickListener == null) {
                    readyToFlyClickListenerJavaLangObject = new ReadyToFlyClickListener();
                    this.mReadyToFlyClickListener = readyToFlyClickListenerJavaLangObject;
                } else {
                    readyToFlyClickListenerJavaLangObject = this.mReadyToFlyClickListener;
                }

                // One cached listener instance is reused and re-pointed at the current banner
                // model instead of allocating a new one per pass.
                readyToFlyClickListenerJavaLangObject = readyToFlyClickListenerJavaLangObject.withValue(bannerViewModel);
            }
        }

        // tab bar visibility switches between the segment tab and the single tab indicator
        if ((3088L & dirtyFlags) != 0) {
            // Mask 3072 leaves out bit 16, so a LiveData change alone does not reread the
            // single-tab view model.
            if ((dirtyFlags & 3072L) != 0 && viewModel != null) {
                viewModelSingleTabViewModel = viewModel.getSingleTabViewModel();
            }

            // Unlike the single-tab model, the LiveData is fetched again whenever bit 16 fires so
            // it can be registered again and read.
            if (viewModel != null) {
                viewModelTabBarVisible = viewModel.getTabBarVisible();
            }
            // LiveData is observed only after a lifecycle owner has been set through
            // setLifecycleOwner.
            this.updateLiveDataRegistration(4, viewModelTabBarVisible);
            // A null view model, null LiveData or unset value all unbox to false.
            boolean liveDataVisibilityTrue = ViewDataBinding.safeUnbox(viewModelTabBarVisible != null ? viewModelTabBarVisible.getValue() : null);
            if ((dirtyFlags & 3088L) != 0) {
                dirtyFlags |= liveDataVisibilityTrue ? 8192L : 4096L;
                dirtyFlags |= liveDataVisibilityTrue ? 131072L : 65536L;
            }
            // Example: true makes segmentTab VISIBLE and the other two tab views GONE; false or
            // null gives the reverse, so exactly one style of tab bar shows.
            segmentTabVISIBLESegmentTabGONESingleTabIndicatorVISIBLESingleTabIndicatorGONE = liveDataVisibilityTrue ? View.VISIBLE : View.GONE;
            viewModelTabBarVisible2 = liveDataVisibilityTrue ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 2112L) != 0) {
            this.mboundView01.setViewModel(ctaModel);
        }
        if ((dirtyFlags & 3088L) != 0) {
            // multipleLineTab and singleTabIndicator share one visibility value, which is always
            // the opposite of segmentTab's.
            this.multipleLineTab.getRoot().setVisibility(viewModelTabBarVisible2);
            this.segmentTab.setVisibility(segmentTabVISIBLESegmentTabGONESingleTabIndicatorVISIBLESingleTabIndicatorGONE);
            this.singleTabIndicator.setVisibility(viewModelTabBarVisible2);
        }
        if ((dirtyFlags & 3072L) != 0) {
            this.multipleLineTab.setViewModel(viewModelSingleTabViewModel);
        }
        // Mask 2176 is bit 128 plus the full-invalidate bit.
        if ((dirtyFlags & 2176L) != 0) {
            this.rating.setVm(ratingDialogViewModel);
        }

        if ((dirtyFlags & 2312L) != 0) {
            this.rlReadyToFly.setVisibility(rlReadyToFlyViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 2304L) != 0) {
            this.rlReadyToFly.setOnClickListener(readyToFlyClickListenerJavaLangObject);
        }
        if ((dirtyFlags & 2308L) != 0) {
            this.rlReadyToFly.setRemarkPanelContent(textReadyToFly2);
        }
        // The includes are flushed after their models are set above, so nested views update in
        // this same pass rather than on a later frame.
        ViewDataBinding.executeBindingsOn(this.multipleLineTab);
        ViewDataBinding.executeBindingsOn(this.rating);
        ViewDataBinding.executeBindingsOn(this.mboundView01);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of its three includes still has dirty bits.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.multipleLineTab.hasPendingBindings()) {
            return true;
        }

        if (this.rating.hasPendingBindings()) {
            return true;
        }

        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, because bit 2048 alone already matches every mask in
            // executeBindings.
            this.mDirtyFlags = 2048L;
        }

        this.multipleLineTab.invalidateAll();
        this.rating.invalidateAll();
        this.mboundView01.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        // Dispatches by local slot number; returning true tells the base class the change was
        // accepted and a rebind is needed.
        switch (localFieldId) {
            case 0:
                return this.handleTabBarChange((RatingDialogBinding2) object, branch);
            case 1:
                return this.handleSegmentChange((AncillaryTabBarItemBinding) object, branch);
            case 2:
                return this.handleBannerTextChange((ObservableField<String>) object, branch);
            case 3:
                return this.handleBannerVisibilityChange((ObservableField<Boolean>) object, branch);
            case 4:
                return this.handleTabVisibleChange((MutableLiveData<Boolean>) object, branch);
            case 5:
                return this.handleMaskingChange((ObservableBoolean) object, branch);
            default:
                return false;
        }
    }

    private boolean handleTabBarChange(RatingDialogBinding2 ratingBinding, int fieldId) {
        // Only whole-object notifications (BR._all) mark the slot; notifications for a single
        // property id return false and are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    private boolean handleSegmentChange(AncillaryTabBarItemBinding multipleLineTabBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }

        return false;
    }

    private boolean handleBannerTextChange(ObservableField<String> bannerViewModelReadyToFlyBannerContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        }

        return false;
    }

    private boolean handleBannerVisibilityChange(ObservableField<Boolean> bannerViewModelShowReadyToFlyBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        }

        return false;
    }

    private boolean handleTabVisibleChange(MutableLiveData<Boolean> tabBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        }

        return false;
    }

    private boolean handleMaskingChange(ObservableBoolean isMaskingTabLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to each include so they can observe LiveData of their own.
        super.setLifecycleOwner(lifecycleOwner);
        this.multipleLineTab.setLifecycleOwner(lifecycleOwner);
        this.rating.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids are the same ones each setter passes to notifyPropertyChanged; an unknown id returns
        // false so the caller knows the variable was not accepted.
        switch (variableId) {
            case 119:
                setCtaModel((ActionButtonViewModel) variable);
                break;
            case 170:
                setRatingDialogViewModel((RatingDialogViewModel) variable);
                break;
            case 188:
                setBannerViewModel((ReadyToFlyBannerViewModel) variable);
                break;
            case 166:
                setIsSuccessful((Boolean) variable);
                break;
            case 2:
                setViewModel((OlciAcceptanceViewModel) variable);
                break;
            case 187:
                setIsMaskingTabLayout((ObservableBoolean) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Click handler for the ready-to-fly panel that forwards the click and the clicked view to the
     * banner model.
     */
    public static class ReadyToFlyClickListener implements View.OnClickListener {
        private ReadyToFlyBannerViewModel value;

        // returns null for a null model so no listener gets attached
        public ReadyToFlyClickListener withValue(ReadyToFlyBannerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null whenever this listener is attached, because executeBindings
            // attaches it only after withValue was given a non-null model.
            this.value.openBannerLink(view);
        }
    }
}
