/*
 * Binds the seat-selection fragment layout to a SelectSeatFragmentViewModel. It takes views out of
 * the inflated hierarchy, watches fourteen observed slots (thirteen LiveData values plus the
 * included legend binding), and pushes their values into visibilities, texts, listeners and the
 * pax tab adapter. Work is tracked in the shared mDirtyFlags bit mask: observers, setViewModel and
 * invalidateAll set bits, and executeBindings snapshots and clears the mask, rereads only the
 * model values whose bits are set, then writes only the views those bits cover. Invalidation,
 * pending state, lifecycle owner and execution are forwarded to the included legend binding.
 * Clicks reach the view model through four cached listener wrappers plus one callback that routes
 * to handleCtaClick.
 */
package com.ixtafen.cxmobile.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jallenex.mobile.module.asr.viewModel.SelectSeatFragmentViewModel;
import com.ixtafen.cxmobile.listeners.ClickCallbackListener;
import com.ixtafen.cxmobile.R;

public class FragmentSelectSeatBindingImpl extends FragmentSelectSeatBinding implements ClickCallbackListener.ClickCallback {

    /**
     * Describes the one included layout: the view at binding index 2 contains
     * layout_dynamic_legend, and that layout's binding is stored at index 19 of the 21-slot
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding marker; layPaxTab is placed at index 20 so the parent
     * class still receives it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Submit CTA listener built once in the constructor with source id 1. It is attached only on a
     * full invalidation pass and calls back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener submitSeatCtaCallback;
    /**
     * Views held only by this class; the rest are fields of the parent binding class. Each is cast
     * from a fixed index of the bindings array, so these indices must match the order mapBindings
     * uses for the layout.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView seatChangeText;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CXCtaButton checkInButton;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CxRemarkBar remarkBar;
    @NonNull
    private final android.widget.LinearLayout olciContainer;
    @NonNull
    private final android.widget.ImageView paxLeftArrow;
    @NonNull
    private final android.widget.ImageView paxRightArrow;
    @NonNull
    private final android.view.View remarkDivider;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CXRemarkPanel remarkPanel;
    @NonNull
    private final android.widget.LinearLayout olciInfoLayout;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView seatChangeTitle;

    /**
     * Bits 0x1 to 0x2000 follow local field ids 0 to 13 (bit = 1 << id), 0x8000 marks a new view
     * model and 0x10000 a full invalidation. Starts as all ones until the constructor's
     * invalidateAll narrows it to 0x10000. Every access is made while holding this object's
     * monitor.
     */
    private long mDirtyFlags = -1L;
    static {
        // 21 is the total slot count, indices 0 to 20, and matches the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, 
            new String[] {"layout_dynamic_legend"},
            new int[] {19},
            new int[] {R.layout.layout_dynamic_legend});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layPaxTab, 20);
    }


    /**
     * mapBindings walks the root hierarchy and fills a 21-element array with the marked views, the
     * included legend binding and the id-only views. The private constructor then unpacks that
     * array.
     */
    public FragmentSelectSeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds)
                );
    }
    private FragmentSelectSeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 tells the base class how many local observable slots to allocate, one per
        // localFieldId 0 to 13 handled in onFieldChange. The other arguments hand the parent class
        // its view fields by fixed array index.
        super(bindingComponent, root, 14
            , (com.ixtafen.cxmobile.databinding.DynamicLegendBinding) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[18]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[16]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[17]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.jallenex.mobile.uicomponent.CxLoadingFailView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.webkit.WebView) bindings[12]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the lookup marker that the layout gave the view for
        // mapBindings, so the tag is free again once the view is bound.
        this.rootLayout.setTag(null);
        this.seatChangeText = (com.jallenex.mobile.ui.CustomTextView) bindings[10];
        this.seatChangeText.setTag(null);
        this.checkInButton = (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[11];
        this.checkInButton.setTag(null);
        this.remarkBar = (com.jallenex.mobile.uicomponent.CxRemarkBar) bindings[13];
        this.remarkBar.setTag(null);
        this.olciContainer = (android.widget.LinearLayout) bindings[2];
        this.olciContainer.setTag(null);
        this.paxLeftArrow = (android.widget.ImageView) bindings[3];
        this.paxLeftArrow.setTag(null);
        this.paxRightArrow = (android.widget.ImageView) bindings[5];
        this.paxRightArrow.setTag(null);
        this.remarkDivider = (android.view.View) bindings[6];
        this.remarkDivider.setTag(null);
        this.remarkPanel = (com.jallenex.mobile.uicomponent.CXRemarkPanel) bindings[7];
        this.remarkPanel.setTag(null);
        this.olciInfoLayout = (android.widget.LinearLayout) bindings[8];
        this.olciInfoLayout.setTag(null);
        this.seatChangeTitle = (com.jallenex.mobile.ui.CustomTextView) bindings[9];
        this.seatChangeTitle.setTag(null);
        // Views owned by the parent class get the same tag reset.
        this.submitSeatCta.setTag(null);
        this.totalPriceTitle.setTag(null);
        this.totalPriceValue.setTag(null);
        this.vCtaDivider.setTag(null);
        this.vCtaLayout.setTag(null);
        this.viewFail.setTag(null);
        this.vpPaxTab.setTag(null);
        this.wvSelectSeat.setTag(null);
        // Stores this binding on the root view so it can later be found again from that view.
        setRootTag(root);
        // listeners
        this.submitSeatCtaCallback = new ClickCallbackListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings. That first pass also
        // applies the static labels, which only the 0x10000 bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing. 0x10000 is part of every mask tested in
                // executeBindings, so the next pass rereads and rewrites every view whatever other
                // bits were set.
                mDirtyFlags = 0x10000L;
        }
        // The included legend is invalidated too, so its own values are rebound in the same pass
        // through executeBindingsOn.
        dynamicLegend.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field change that has not been executed
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included legend also makes this binding pending.
        if (dynamicLegend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id: 119 is ctaModel and 2 is viewModel. Any other id returns false,
        // telling the caller this layout has no such variable.
        boolean variableSet = true;
        // ctaModel
        if (119 == variableId) {
            setCtaModel((com.jallenex.mobile.viewModel.ActionButtonViewModel) variable);
        }
        // viewModel
        else if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.asr.viewModel.SelectSeatFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtaModel(@Nullable com.jallenex.mobile.viewModel.ActionButtonViewModel CtaModel) {
        this.mCtaModel = CtaModel;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.asr.viewModel.SelectSeatFragmentViewModel ViewModel) {
        // A new model sets 0x8000. That bit is in every read and write mask except the
        // static-label block, so a new or null model rewires the listeners and rereads all
        // thirteen LiveData values. notifyPropertyChanged(2) reports the change under the same id
        // that setVariable uses for viewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData is observed only once a lifecycle owner is set, so the owner is passed on to
        // the included legend. Without it the legend would not react to its own LiveData.
        dynamicLegend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration in executeBindings,
        // and 10 is the included legend binding. Each handler sets bit 1 << id, for example slot 7
        // sets 0x80. A true return makes the base class schedule a rebind, and unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onShowPaxRightArrowChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onRemarkVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onTotalPriceChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onSubmitDisabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onRemarkMessageChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onCtaVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onShowPaxLeftArrowChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onRemarkStatusChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onLegendVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onSubmitTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onLegendChanged((com.ixtafen.cxmobile.databinding.DynamicLegendBinding) object, fieldId);
            case 11 :
                return onOlciStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onRemarkContentChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onPageChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onShowPaxRightArrowChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowPaxRightArrow, int fieldId) {
        // fieldId 0 means the whole value changed, which is what a LiveData observer reports. Any
        // other id is ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowRemarkPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalPriceChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubmitDisabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkMessageChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemarkSuccessMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onCtaVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowCta, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowPaxLeftArrowChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowPaxLeftArrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkStatusChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRemarkStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onLegendVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHideSeatMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubmitTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubmitText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets only 0x400. No read or write mask in executeBindings includes this bit, so a
     * legend-only change skips every block here and just reaches executeBindingsOn(dynamicLegend).
     */
    private boolean onLegendChanged(com.ixtafen.cxmobile.databinding.DynamicLegendBinding DynamicLegend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onOlciStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelViewState, int fieldId) {
        // Sets 0x800, which both the viewState read and the container/failure visibility write
        // test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkContentChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemarkPanelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onPageChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPage, int fieldId) {
        // Sets 0x2000; together with the model and invalidate bits this forms the 0x1a000 mask
        // used for the page check.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a LiveData change that arrives while views are
            // being written sets fresh bits for the next pass and is not lost in this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block below uses the same model, even if setViewModel
        // runs meanwhile.
        SelectSeatFragmentViewModel viewModel = mViewModel;
        RetryClickListener viewModelRetryClickListener = null;
        PaxLeftArrowClickListener viewModelPaxLeftArrowClickListener = null;
        PaxRightArrowClickListener viewModelPaxRightArrowClickListener = null;
        CheckInClickListener viewModelCheckInClickListener = null;
        com.jallenex.mobile.seat.adapter.PaxTabAdapter viewModelPaxTabAdapter = null;
        com.jallenex.mobile.uicomponent.CXRemarkPanel.RemarkPanelEventListener viewModelRemarkPanelEventListener = null;
        com.jallenex.mobile.module.asr.viewModel.SeatLegendViewModel viewModelLegend = null;
        // These defaults are never written to a view when a block is skipped, because each write
        // block below tests exactly the same mask as its read block.
        int paxRightArrowVisibility = 0;
        int remarkPanelVisibility = 0;
        java.lang.String viewModelTotalPriceGet = null;
        boolean submitSeatCtaDisabled = false;
        java.lang.String viewModelRemarkSuccessMessageGet = null;
        int ctaVisibility = 0;
        int paxLeftArrowVisibility = 0;
        int viewModelRemarkStatusGet = 0;
        int seatMapVisibility = 0;
        java.lang.String viewModelSubmitTextGet = null;
        int olciContainerVisibility = 0;
        int viewFailVisibility = 0;
        java.lang.String viewModelRemarkPanelContentGet = null;
        int olciInfoLayoutVisibility = 0;

        // 0x1bbff is the union of every read mask below: 0x3ff for fields 0 to 9, plus 0x800,
        // 0x1000, 0x2000, 0x8000 and 0x10000. When only the legend bit 0x400 is set, all reads and
        // all view writes are skipped.
        if ((dirtyFlags & 0x1bbffL) != 0) {


            // Listeners, the adapter and the legend model depend only on which view model is
            // bound, so they refresh only on a new model or a full invalidation. Each wrapper is
            // created once and reused. With a null model all of them stay null, so the views get
            // null listeners and a null adapter.
            if ((dirtyFlags & 0x18000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onRetryClick
                        viewModelRetryClickListener = (((vmRetryClickListenerJavaObjectAndroidOnClickListener == null) ? (vmRetryClickListenerJavaObjectAndroidOnClickListener = new RetryClickListener()) : vmRetryClickListenerJavaObjectAndroidOnClickListener).setValue(viewModel));
                        // read viewModel::onPaxLeftArrowClick
                        viewModelPaxLeftArrowClickListener = (((vmPaxLeftArrowClickListenerJavaObjectAndroidOnClickListener == null) ? (vmPaxLeftArrowClickListenerJavaObjectAndroidOnClickListener = new PaxLeftArrowClickListener()) : vmPaxLeftArrowClickListenerJavaObjectAndroidOnClickListener).setValue(viewModel));
                        // read viewModel.paxTabAdapter
                        viewModelPaxTabAdapter = viewModel.getPaxTabAdapter();
                        // read viewModel.remarkPanelEventListener
                        viewModelRemarkPanelEventListener = viewModel.getRemarkPanelEventListener();
                        // read viewModel::onPaxRightArrowClick
                        viewModelPaxRightArrowClickListener = (((vmPaxRightArrowClickListenerJavaObjectAndroidOnClickListener == null) ? (vmPaxRightArrowClickListenerJavaObjectAndroidOnClickListener = new PaxRightArrowClickListener()) : vmPaxRightArrowClickListenerJavaObjectAndroidOnClickListener).setValue(viewModel));
                        // read viewModel.legendViewModel
                        viewModelLegend = viewModel.getLegendViewModel();
                        // read viewModel::onCheckInClicked
                        viewModelCheckInClickListener = (((vmCheckInClickListenerJavaObjectAndroidOnClickListener == null) ? (vmCheckInClickListenerJavaObjectAndroidOnClickListener = new CheckInClickListener()) : vmCheckInClickListenerJavaObjectAndroidOnClickListener).setValue(viewModel));
                    }
            }

            // Same steps for each LiveData: fetch it from the model, move slot 0's observer onto
            // it (or drop the observer when it is null), then read the current value. A null
            // model, a null LiveData or a null value all unbox to false, so the right arrow
            // becomes GONE.
            if ((dirtyFlags & 0x18001L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsShowPaxRightArrow = null;
                if (viewModel != null) {
                    // read viewModel.isShowPaxRightArrow
                    viewModelIsShowPaxRightArrow = viewModel.isShowPaxRightArrow();
                }
                // The observer follows the current LiveData instance. If the model returns a
                // different instance, the old one stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelIsShowPaxRightArrow);

                boolean showPaxRightArrow = ViewDataBinding.safeUnbox(viewModelIsShowPaxRightArrow != null ? viewModelIsShowPaxRightArrow.getValue() : null);
                if (showPaxRightArrow) {
                    // Bits from 0x20000 upward only record which branch this local copy took. They
                    // sit above 0x10000 and overlap none of the masks tested below.
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
                paxRightArrowVisibility = showPaxRightArrow ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x18002L) != 0) {
                LiveData<java.lang.Boolean> viewModelShowRemarkPanel = null;
                if (viewModel != null) {
                    // read viewModel.showRemarkPanel
                    viewModelShowRemarkPanel = viewModel.getShowRemarkPanel();
                }
                updateLiveDataRegistration(1, viewModelShowRemarkPanel);

                // Example: showRemarkPanel holding true gives VISIBLE for both the divider and the
                // panel below; null or false gives GONE for both.
                boolean showRemarkPanel = ViewDataBinding.safeUnbox(viewModelShowRemarkPanel != null ? viewModelShowRemarkPanel.getValue() : null);
                if (showRemarkPanel) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
                remarkPanelVisibility = showRemarkPanel ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x18004L) != 0) {
                LiveData<java.lang.String> viewModelTotalPrice = null;
                if (viewModel != null) {
                    // read viewModel.totalPrice
                    viewModelTotalPrice = viewModel.getTotalPrice();
                }
                updateLiveDataRegistration(2, viewModelTotalPrice);

                // The text stays null when the LiveData is absent, and that null is passed on to
                // the price adapter below.
                if (viewModelTotalPrice != null) {
                    viewModelTotalPriceGet = viewModelTotalPrice.getValue();
                }
            }

            // The flag is inverted. A null or false submitEnabled unboxes to false and yields
            // disabled = true, so the submit button stays disabled until the model reports true.
            if ((dirtyFlags & 0x18008L) != 0) {
                LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                updateLiveDataRegistration(3, viewModelSubmitEnabled);

                // read !viewModel.submitEnabled
                submitSeatCtaDisabled = !ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
            }

            if ((dirtyFlags & 0x18010L) != 0) {
                LiveData<java.lang.String> viewModelRemarkSuccessMessage = null;
                if (viewModel != null) {
                    // read viewModel.remarkSuccessMessage
                    viewModelRemarkSuccessMessage = viewModel.getRemarkSuccessMessage();
                }
                updateLiveDataRegistration(4, viewModelRemarkSuccessMessage);

                // The message stays null when the LiveData is absent, and setMessageSuccess then
                // receives null.
                if (viewModelRemarkSuccessMessage != null) {
                    viewModelRemarkSuccessMessageGet = viewModelRemarkSuccessMessage.getValue();
                }
            }

            if ((dirtyFlags & 0x18020L) != 0) {
                LiveData<java.lang.Boolean> viewModelShowCta = null;
                if (viewModel != null) {
                    // read viewModel.showCta
                    viewModelShowCta = viewModel.getShowCta();
                }
                updateLiveDataRegistration(5, viewModelShowCta);

                // showCta drives both the CTA divider and the CTA layout, so the two always share
                // one visibility.
                boolean showCta = ViewDataBinding.safeUnbox(viewModelShowCta != null ? viewModelShowCta.getValue() : null);
                if (showCta) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
                ctaVisibility = showCta ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x18040L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsShowPaxLeftArrow = null;
                if (viewModel != null) {
                    // read viewModel.isShowPaxLeftArrow
                    viewModelIsShowPaxLeftArrow = viewModel.isShowPaxLeftArrow();
                }
                updateLiveDataRegistration(6, viewModelIsShowPaxLeftArrow);

                boolean showPaxLeftArrow = ViewDataBinding.safeUnbox(viewModelIsShowPaxLeftArrow != null ? viewModelIsShowPaxLeftArrow.getValue() : null);
                if (showPaxLeftArrow) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
                paxLeftArrowVisibility = showPaxLeftArrow ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x18080L) != 0) {
                LiveData<java.lang.Integer> viewModelRemarkStatus = null;
                if (viewModel != null) {
                    // read viewModel.remarkStatus
                    viewModelRemarkStatus = viewModel.getRemarkStatus();
                }
                updateLiveDataRegistration(7, viewModelRemarkStatus);

                // A missing status unboxes to 0, which is passed unchanged to remarkBar.setStatus.
                viewModelRemarkStatusGet = ViewDataBinding.safeUnbox(viewModelRemarkStatus != null ? viewModelRemarkStatus.getValue() : null);
            }

            if ((dirtyFlags & 0x18100L) != 0) {
                LiveData<java.lang.Boolean> viewModelHideSeatMap = null;
                if (viewModel != null) {
                    // read viewModel.hideSeatMap
                    viewModelHideSeatMap = viewModel.getHideSeatMap();
                }
                updateLiveDataRegistration(8, viewModelHideSeatMap);

                // With no value the flag unboxes to false, so the legend and the web view default
                // to VISIBLE.
                boolean hideSeatMap = ViewDataBinding.safeUnbox(viewModelHideSeatMap != null ? viewModelHideSeatMap.getValue() : null);
                if (hideSeatMap) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
                // legend and seat map are hidden while the flag is set
                seatMapVisibility = hideSeatMap ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x18200L) != 0) {
                LiveData<java.lang.String> viewModelSubmitText = null;
                if (viewModel != null) {
                    // read viewModel.submitText
                    viewModelSubmitText = viewModel.getSubmitText();
                }
                updateLiveDataRegistration(9, viewModelSubmitText);

                if (viewModelSubmitText != null) {
                    viewModelSubmitTextGet = viewModelSubmitText.getValue();
                }
            }

            if ((dirtyFlags & 0x18800L) != 0) {
                LiveData<java.lang.Integer> viewModelViewState = null;
                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                updateLiveDataRegistration(11, viewModelViewState);

                // Worked values: 2 gives the container VISIBLE and the failure view GONE, and 1
                // gives the reverse. 0, which a null value also unboxes to, or any other number
                // hides both.
                int viewModelViewStateGet = ViewDataBinding.safeUnbox(viewModelViewState != null ? viewModelViewState.getValue() : null);
                // state 2 shows the content, state 1 shows the failure view
                boolean showOlciContainer = viewModelViewStateGet == 2;
                boolean showViewFail = viewModelViewStateGet == 1;
                if (showOlciContainer) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
                if (showViewFail) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
                olciContainerVisibility = showOlciContainer ? View.VISIBLE : View.GONE;
                viewFailVisibility = showViewFail ? View.VISIBLE : View.GONE;
            }

            // Mask 0x19000 is the content field bit 0x1000 plus the model bit and the invalidate
            // bit.
            if ((dirtyFlags & 0x19000L) != 0) {
                LiveData<java.lang.String> viewModelRemarkPanelContent = null;
                if (viewModel != null) {
                    // read viewModel.remarkPanelContent
                    viewModelRemarkPanelContent = viewModel.getRemarkPanelContent();
                }
                updateLiveDataRegistration(12, viewModelRemarkPanelContent);

                if (viewModelRemarkPanelContent != null) {
                    viewModelRemarkPanelContentGet = viewModelRemarkPanelContent.getValue();
                }
            }

            if ((dirtyFlags & 0x1a000L) != 0) {
                LiveData<java.lang.String> viewModelPage = null;
                if (viewModel != null) {
                    // read viewModel.page
                    viewModelPage = viewModel.getPage();
                }
                updateLiveDataRegistration(13, viewModelPage);

                // TextUtils.equals accepts null, and a null LiveData or value compares unequal to
                // the literal. olciInfoLayout is therefore GONE unless the page string is exactly
                // "OLCIInfoPage".
                boolean isOlciInfoPage = TextUtils.equals(viewModelPage != null ? viewModelPage.getValue() : null, "OLCIInfoPage");
                if (isOlciInfoPage) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
                olciInfoLayoutVisibility = isOlciInfoPage ? View.VISIBLE : View.GONE;
            }
        }
        // Write phase: each block tests the same mask as its read block, so only views whose
        // inputs were just recomputed are touched.
        if ((dirtyFlags & 0x18100L) != 0) {

            // The included legend's root view and the seat web view share one visibility value.
            this.dynamicLegend.getRoot().setVisibility(seatMapVisibility);
            this.wvSelectSeat.setVisibility(seatMapVisibility);
        }
        if ((dirtyFlags & 0x18000L) != 0) {

            // The legend model is set before executeBindingsOn runs at the end, so the child
            // binding rebinds with the new model in this same pass.
            this.dynamicLegend.setViewModel(viewModelLegend);
            this.checkInButton.setOnClickListener(viewModelCheckInClickListener);
            this.paxLeftArrow.setOnClickListener(viewModelPaxLeftArrowClickListener);
            this.paxRightArrow.setOnClickListener(viewModelPaxRightArrowClickListener);
            this.remarkPanel.setRemarkPanelEventListener(viewModelRemarkPanelEventListener);
            this.viewFail.setOnClickListener(viewModelRetryClickListener);
            this.vpPaxTab.setAdapter(viewModelPaxTabAdapter);
        }
        // The localized labels and the submit callback depend on no variable. Only a full
        // invalidation applies them, either the constructor's or a later invalidateAll.
        if ((dirtyFlags & 0x10000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatChangeText, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.seatChangeAtOlciContent"));
            com.jallenex.mobile.uicomponent.CXCtaButton.setText(this.checkInButton, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.checkInNow"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatChangeTitle, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.seatChangeAtOlciTitle"));
            // The submit button uses the callback, not a view-model wrapper, so it needs no
            // rewiring when the model changes. The model is looked up at click time in
            // _internalCallbackOnClick.
            this.submitSeatCta.setOnClickListener(submitSeatCtaCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceTitle, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mmb.frmShopCart.priceSeatTotal"));
            com.jallenex.mobile.home.adapter.BindingAdapters.setBtnText(this.viewFail, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("common.retry"));
            com.jallenex.mobile.home.adapter.BindingAdapters.setDescription(this.viewFail, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mmb.seatmap.loadingErrorMessage"));
            com.jallenex.mobile.home.adapter.BindingAdapters.setTitle(this.viewFail, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mmb.seatmap.loadingErrorTitle"));
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // The remark bar's message and status are written in separate blocks, so a status
            // change alone leaves the message untouched.
            this.remarkBar.setMessageSuccess(viewModelRemarkSuccessMessageGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            this.remarkBar.setStatus(viewModelRemarkStatusGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // Both views are written together from one viewState read, which keeps the content and
            // failure visibilities consistent with each other.
            this.olciContainer.setVisibility(olciContainerVisibility);
            this.viewFail.setVisibility(viewFailVisibility);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            this.paxLeftArrow.setVisibility(paxLeftArrowVisibility);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.paxRightArrow.setVisibility(paxRightArrowVisibility);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            // The divider and the panel share the showRemarkPanel visibility.
            this.remarkDivider.setVisibility(remarkPanelVisibility);
            this.remarkPanel.setVisibility(remarkPanelVisibility);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            this.remarkPanel.setRemarkPanelContent(viewModelRemarkPanelContentGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            this.olciInfoLayout.setVisibility(olciInfoLayoutVisibility);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // Text and disabled state are separate blocks, so a text change does not reapply the
            // disabled flag.
            com.jallenex.mobile.uicomponent.CXCtaButton.setText(this.submitSeatCta, viewModelSubmitTextGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            com.jallenex.mobile.uicomponent.CXCtaButton.setDisable(this.submitSeatCta, submitSeatCtaDisabled);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setBotNumberText(this.totalPriceValue, viewModelTotalPriceGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            this.vCtaDivider.setVisibility(ctaVisibility);
            this.vCtaLayout.setVisibility(ctaVisibility);
        }
        // Runs the included legend binding last, after its view model and root visibility were set
        // above. The legend gets its chance to run even when this binding had no bits of its own,
        // as after a legend-only change (0x400).
        executeBindingsOn(dynamicLegend);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jallenex.mobile.module.asr.viewModel.SelectSeatFragmentViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Reads mViewModel at click time, so the click reaches whichever model is bound then; with
        // no model the click does nothing. sourceId is not consulted, because 1 is the only id
        // created here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.handleCtaClick();
        }
    }
    // listeners
    public static class PaxLeftArrowClickListener implements android.view.View.OnClickListener{
        /**
         * Target set by setValue; the wrapper is attached to paxLeftArrow. onClick calls the
         * target without a check. setValue is only called with a non-null model here and returns
         * null otherwise, so a wrapper attached to a view always has a target.
         */
        private com.jallenex.mobile.module.asr.viewModel.SelectSeatFragmentViewModel value;
        public PaxLeftArrowClickListener setValue(com.jallenex.mobile.module.asr.viewModel.SelectSeatFragmentViewModel value) {
            this.value = value;
            // Returning null for a null model makes the binding clear the view's listener instead
            // of installing a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPaxLeftArrowClick(arg0);
        }
    }
    /**
     * Cached wrapper, created on the first bind with a non-null model. It is reused on later model
     * changes, with only its target replaced.
     */
    private  PaxLeftArrowClickListener vmPaxLeftArrowClickListenerJavaObjectAndroidOnClickListener;
    /**
     * Same wrapper pattern, forwarding to onRetryClick; attached to the failure view.
     */
    public static class RetryClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.module.asr.viewModel.SelectSeatFragmentViewModel value;
        public RetryClickListener setValue(com.jallenex.mobile.module.asr.viewModel.SelectSeatFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRetryClick(arg0);
        }
    }
    private  RetryClickListener vmRetryClickListenerJavaObjectAndroidOnClickListener;
    /**
     * Same wrapper pattern, forwarding to onPaxRightArrowClick; attached to paxRightArrow.
     */
    public static class PaxRightArrowClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.module.asr.viewModel.SelectSeatFragmentViewModel value;
        public PaxRightArrowClickListener setValue(com.jallenex.mobile.module.asr.viewModel.SelectSeatFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPaxRightArrowClick(arg0);
        }
    }
    private  PaxRightArrowClickListener vmPaxRightArrowClickListenerJavaObjectAndroidOnClickListener;
    /**
     * Same wrapper pattern, forwarding to onCheckInClicked; attached to checkInButton.
     */
    public static class CheckInClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.module.asr.viewModel.SelectSeatFragmentViewModel value;
        public CheckInClickListener setValue(com.jallenex.mobile.module.asr.viewModel.SelectSeatFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheckInClicked(arg0);
        }
    }
    private  CheckInClickListener vmCheckInClickListenerJavaObjectAndroidOnClickListener;
}
