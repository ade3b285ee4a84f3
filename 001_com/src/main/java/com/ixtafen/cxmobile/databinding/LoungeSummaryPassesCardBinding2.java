/*
 * Binds the lounge pass summary card layout to a LoungeSummaryPassesCardViewModel, reading ten
 * MutableLiveData values through its getters. Each LiveData owns one bit of mDirtyFlags (0x1 to
 * 0x200), setViewModel sets 0x400 and invalidateAll sets 0x800. onFieldChange turns a LiveData
 * change into its bit, and a rebind then leads to executeBindings. executeBindings snapshots and
 * clears the flags, re-reads and re-registers each LiveData whose bit, 0x400 or 0x800 is set,
 * derives visibilities, texts and drawables, and writes only the views those bits affect. Fixed
 * localized labels are written only on a full invalidate.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.bindingadapters.TextBindingAdapters;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.module.lionRock.viewModel.LoungeSummaryPassesCardViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.ixtafen.cxmobile.R;

public class LoungeSummaryPassesCardBinding2 extends LoungeSummaryPassesCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These two views have ids but no binding expressions; they land in slots 17 and 18, while
        // slots 0 to 16 hold the root and the tagged views.
        sViewsWithIds.put(R.id.rl_shared_badge_container, 17);
        sViewsWithIds.put(R.id.vw_inline_error_background, 18);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootContainer;
    /**
     * These views are written by executeBindings but are not passed to the superclass; each is
     * filled from its slot in the constructor.
     */
    @NonNull
    private final android.widget.ImageView ivErrorIcon;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView tvErrorTitle;
    @NonNull
    private final android.widget.ImageView ivSharedBadge;
    @NonNull
    private final android.widget.LinearLayout llSharedContainer;

    /**
     * Holds one bit per source of change; -1 marks everything dirty until the constructor's
     * invalidateAll narrows it to 0x800.
     */
    private long mDirtyFlags = -1L;

    public LoungeSummaryPassesCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 19-slot array, one slot per tagged or id-mapped view in the layout, with slot 0
        // being the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private LoungeSummaryPassesCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed local fields, matching ids 0 to 9 in onFieldChange and
        // updateLiveDataRegistration; each cast must match the slot its view was mapped to.
        super(bindingComponent, root, 10
                , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[16]
                , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[9]
                , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[15]
                , (android.view.View) bindings[6]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[3]
                , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[5]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[10]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[8]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[11]
                , (android.view.View) bindings[18]
        );
        // Clears the tag each view carried so that mapBindings could find its slot.
        this.ctaErrorRetry.setTag(null);
        this.ctaViewPasses.setTag(null);
        this.errorContent.setTag(null);
        this.ivBgPassCard.setTag(null);
        this.ivSharedCardBg.setTag(null);
        this.llExpireLabel.setTag(null);
        this.llNoDataErrorContainer.setTag(null);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.ivErrorIcon = (android.widget.ImageView) bindings[13];
        this.ivErrorIcon.setTag(null);
        this.tvErrorTitle = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[14];
        this.tvErrorTitle.setTag(null);
        this.ivSharedBadge = (android.widget.ImageView) bindings[4];
        this.ivSharedBadge.setTag(null);
        this.llSharedContainer = (android.widget.LinearLayout) bindings[7];
        this.llSharedContainer.setTag(null);
        this.rlSummaryContainer.setTag(null);
        this.textEligibilityBanner.setTag(null);
        this.tvBusinessLabel.setTag(null);
        this.tvExpireTimeMsg.setTag(null);
        this.tvPassengerName.setTag(null);
        // Tags the root with this binding, then invalidateAll forces the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is 0x800, the full-invalidate bit; it falls inside every mask that
            // executeBindings tests, including the 0x800-only test that writes the fixed localized
            // labels.
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true while any bit is set, whether from a field change, a new view model or
            // a full invalidate, until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2, the same id notified by setViewModel, is accepted; any other id
        // returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.lionRock.viewModel.LoungeSummaryPassesCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.jallenex.mobile.module.lionRock.viewModel.LoungeSummaryPassesCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x400 is in every block mask of executeBindings, so a new view model makes every
            // LiveData be read again and its observer moved to the new instance.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 2 changed, and a rebind is scheduled after
        // that.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from the LiveData registered under each local field id to the handler
        // that sets its dirty bit; an id outside 0 to 9 returns false.
        switch (localFieldId) {
            case 0:
                return onHasNoDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onViewPassesTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onSummaryVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onRetryClickChanged((androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener>) object, fieldId);
            case 4:
                return onSummaryTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onHasLoungePassChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onExpireTimeMsgChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onSharedPassChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onExpiringSoonChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return onViewPassesClickChanged((androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }

    private boolean onHasNoDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasNoData, int fieldId) {
        // Only fieldId 0 marks the bit and returns true so that a rebind follows; any other
        // fieldId returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewPassesTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelViewPassesText, int fieldId) {
        // Bit 0x2 reaches only the 0xc02 blocks, which read and set the view passes button text.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSummaryVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSummaryVisible, int fieldId) {
        // Bit 0x4 reaches the 0xc04 blocks, which drive the summary container visibility.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRetryClickChanged(androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener> ViewModelRetryClick, int fieldId) {
        // Bit 0x8 reaches only the retry button's click listener.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSummaryTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSummaryTitle, int fieldId) {
        // Bit 0x10 belongs to local field 4, which executeBindings registers to the passenger name
        // LiveData, so this bit refreshes the passenger name text.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onHasLoungePassChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasLoungePass, int fieldId) {
        // Bit 0x20 recomputes the error title, icon and visibility together.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onExpireTimeMsgChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpireTimeMsg, int fieldId) {
        // Bit 0x40 refreshes only the expire time message.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onSharedPassChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSharedPass, int fieldId) {
        // Bit 0x80 updates the shared card views and, through the 0xd80 mask, the expire label as
        // well.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onExpiringSoonChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExpiringSoon, int fieldId) {
        // Bit 0x100 affects only the expire label, which then also rereads sharedPass.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewPassesClickChanged(androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener> ViewModelViewPassesClick, int fieldId) {
        // Bit 0x200 refreshes only the view passes click listener.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once; if it is null, every LiveData below is null, so texts and
        // listeners become null and each Boolean unboxes to false.
        LoungeSummaryPassesCardViewModel viewModel = mViewModel;
        int noDataErrorVisibility = 0;
        String viewPassesText = null;
        int summaryVisibility = 0;
        View.OnClickListener retryClick = null;
        String passengerName = null;
        String errorTitle = null;
        int errorVisibility = 0;
        Drawable errorIcon = null;
        String expireTimeMsg = null;
        MutableLiveData<Boolean> viewModelSharedPass = null;
        Boolean sharedPass = null;
        int sharedPassVisibility = 0;
        Drawable sharedCardBackground = null;
        Drawable sharedBadge = null;
        boolean expiringSoon = false;
        View.OnClickListener viewPassesClick = null;
        int expireLabelVisibility = 0;

        // 0xfff covers the ten field bits plus 0x400 and 0x800. Each block below tests its own bit
        // together with 0xc00, so a new view model or a full invalidate runs them all. Example: if
        // only retryClick changes, the flags are 0x8, only the 0xc08 block runs and only the retry
        // listener is set.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                // read viewModel.hasNoData
                MutableLiveData<Boolean> viewModelHasNoData = (viewModel != null) ? viewModel.getHasNoData() : null;
                // Ties local field 0 to this LiveData, replacing any earlier one, so its later
                // changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelHasNoData);
                // safeUnbox turns a null value into false, so a missing value hides the no-data
                // container.
                boolean hasNoData = ViewDataBinding.safeUnbox(viewModelHasNoData != null ? viewModelHasNoData.getValue() : null);
                if ((dirtyFlags & 0xc01L) != 0) {
                    // Marks in the local copy which branch was taken; these high bits never reach
                    // mDirtyFlags.
                    dirtyFlags |= hasNoData ? 0x800000L : 0x400000L;
                }
                noDataErrorVisibility = hasNoData ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                // read viewModel.viewPassesText
                MutableLiveData<String> viewModelViewPassesText = (viewModel != null) ? viewModel.getViewPassesText() : null;
                updateLiveDataRegistration(1, viewModelViewPassesText);
                viewPassesText = (viewModelViewPassesText != null) ? viewModelViewPassesText.getValue() : null;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                // read viewModel.summaryVisible
                MutableLiveData<Boolean> viewModelSummaryVisible = (viewModel != null) ? viewModel.getSummaryVisible() : null;
                updateLiveDataRegistration(2, viewModelSummaryVisible);
                boolean summaryVisible = ViewDataBinding.safeUnbox(viewModelSummaryVisible != null ? viewModelSummaryVisible.getValue() : null);
                if ((dirtyFlags & 0xc04L) != 0) {
                    dirtyFlags |= summaryVisible ? 0x2000L : 0x1000L;
                }
                summaryVisibility = summaryVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                // read viewModel.retryClick
                MutableLiveData<View.OnClickListener> viewModelRetryClick = (viewModel != null) ? viewModel.getRetryClick() : null;
                updateLiveDataRegistration(3, viewModelRetryClick);
                retryClick = (viewModelRetryClick != null) ? viewModelRetryClick.getValue() : null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                // read viewModel.passengerName
                MutableLiveData<String> viewModelPassengerName = (viewModel != null) ? viewModel.getPassengerName() : null;
                updateLiveDataRegistration(4, viewModelPassengerName);
                passengerName = (viewModelPassengerName != null) ? viewModelPassengerName.getValue() : null;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                // read viewModel.hasLoungePass
                MutableLiveData<Boolean> viewModelHasLoungePass = (viewModel != null) ? viewModel.getHasLoungePass() : null;
                updateLiveDataRegistration(5, viewModelHasLoungePass);
                boolean hasLoungePass = ViewDataBinding.safeUnbox(viewModelHasLoungePass != null ? viewModelHasLoungePass.getValue() : null);
                if ((dirtyFlags & 0xc20L) != 0) {
                    dirtyFlags |= hasLoungePass ? (0x8000L | 0x200000L | 0x20000000L) : (0x4000L | 0x100000L | 0x10000000L);
                }
                // true picks the loading error title key and false picks the no-pass key; both
                // keys are looked up again on every run of this block.
                errorTitle = LocalizationLookup.getLocalizedLabel(hasLoungePass
                        ? "newLoungePass.generalLoadingError.title" : "newLoungePass.passSummary.noLoungePass");
                // The same flag also sets the retry button and error content visibility, and
                // selects the error icon on the next line.
                errorVisibility = hasLoungePass ? View.VISIBLE : View.GONE;
                // drawable resource ids for the loading error and the no-pass icon
                errorIcon = ViewDataBinding.getDrawableFromResource(ivErrorIcon, hasLoungePass ? R.drawable.ic_lounge_pass_load_error : R.drawable.ic_lounge_pass_none);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                // read viewModel.expireTimeMsg
                MutableLiveData<String> viewModelExpireTimeMsg = (viewModel != null) ? viewModel.getExpireTimeMsg() : null;
                updateLiveDataRegistration(6, viewModelExpireTimeMsg);
                expireTimeMsg = (viewModelExpireTimeMsg != null) ? viewModelExpireTimeMsg.getValue() : null;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                // read viewModel.sharedPass
                viewModelSharedPass = (viewModel != null) ? viewModel.getSharedPass() : null;
                updateLiveDataRegistration(7, viewModelSharedPass);
                // The boxed value is kept in sharedPass because the expire label needs it later as
                // well.
                sharedPass = (viewModelSharedPass != null) ? viewModelSharedPass.getValue() : null;
                boolean isSharedPass = ViewDataBinding.safeUnbox(sharedPass);
                if ((dirtyFlags & 0xc80L) != 0) {
                    dirtyFlags |= isSharedPass ? (0x80000L | 0x8000000L | 0x80000000L) : (0x40000L | 0x4000000L | 0x40000000L);
                }
                // Shared passes show the background card and shared container and use the shared
                // background and badge; other passes hide them and use the own-card versions.
                sharedPassVisibility = isSharedPass ? View.VISIBLE : View.GONE;
                // drawable resource ids for the shared and the own pass card
                sharedCardBackground = ViewDataBinding.getDrawableFromResource(ivSharedCardBg, isSharedPass ? R.drawable.bg_card_lounge_pass_shared : R.drawable.bg_card_lounge_pass);
                sharedBadge = ViewDataBinding.getDrawableFromResource(ivSharedBadge, isSharedPass ? R.drawable.bg_lounge_pass_shared_badge : R.drawable.bg_lounge_pass_unshared_badge);
            }
            // 0xd80 adds the sharedPass bit 0x80, so this block also runs when only sharedPass
            // changed, because the label depends on both values.
            if ((dirtyFlags & 0xd80L) != 0) {
                // read viewModel.expiringSoon
                MutableLiveData<Boolean> viewModelExpiringSoon = (viewModel != null) ? viewModel.getExpiringSoon() : null;
                updateLiveDataRegistration(8, viewModelExpiringSoon);
                expiringSoon = ViewDataBinding.safeUnbox(viewModelExpiringSoon != null ? viewModelExpiringSoon.getValue() : null);
                if ((dirtyFlags & 0xd80L) != 0) {
                    // 0x2000000 is tested just after this block to decide whether sharedPass must
                    // be read again.
                    dirtyFlags |= expiringSoon ? 0x2000000L : 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                // read viewModel.viewPassesClick
                MutableLiveData<View.OnClickListener> viewModelViewPassesClick = (viewModel != null) ? viewModel.getViewPassesClick() : null;
                updateLiveDataRegistration(9, viewModelViewPassesClick);
                viewPassesClick = (viewModelViewPassesClick != null) ? viewModelViewPassesClick.getValue() : null;
            }
        }
        // the expire label also needs the shared pass value when only expiringSoon changed
        if ((dirtyFlags & 0x2000000L) != 0) {
            // Registration 7 is renewed here so that later sharedPass changes still arrive; a null
            // LiveData leaves sharedPass as it was, and a null there counts as false below.
            MutableLiveData<Boolean> sharedPassData = (viewModel != null) ? viewModel.getSharedPass() : viewModelSharedPass;
            updateLiveDataRegistration(7, sharedPassData);
            if (sharedPassData != null) {
                sharedPass = sharedPassData.getValue();
            }
        }
        if ((dirtyFlags & 0xd80L) != 0) {
            // The label is visible only when expiringSoon and sharedPass are both true; for
            // example, expiringSoon true with sharedPass null unboxes to false and hides the
            // label.
            boolean showExpireLabel = ViewDataBinding.safeUnbox(Boolean.valueOf(expiringSoon ? ViewDataBinding.safeUnbox(sharedPass) : false));
            if ((dirtyFlags & 0xd80L) != 0) {
                dirtyFlags |= showExpireLabel ? 0x20000L : 0x10000L;
            }
            expireLabelVisibility = showExpireLabel ? View.VISIBLE : View.GONE;
        }

        // Writes happen only for views whose inputs were recomputed, using the same masks as the
        // reads above, so default zero or null values never overwrite other views.
        if ((dirtyFlags & 0xc20L) != 0) {
            this.ctaErrorRetry.setVisibility(errorVisibility);
            this.errorContent.setVisibility(errorVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivErrorIcon, errorIcon);
            TextViewBindingAdapter.setText(this.tvErrorTitle, errorTitle);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.ctaErrorRetry.setOnClickListener(retryClick);
        }
        // Bit 0x800 is set only by invalidateAll, so these fixed localized labels are written on
        // the first pass and on full invalidates, not when the view model changes.
        if ((dirtyFlags & 0x800L) != 0) {
            CXCtaButton.setText(this.ctaErrorRetry, LocalizationLookup.getLocalizedLabel("newLoungePass.generalLoadingError.retryButton"));
            TextViewBindingAdapter.setText(this.errorContent, LocalizationLookup.getLocalizedLabel("newLoungePass.generalLoadingError.content"));
            TextViewBindingAdapter.setText(this.llExpireLabel, LocalizationLookup.getLocalizedLabel("newLoungePass.passSummary.myPass.expiringSoon"));
            TextBindingAdapters.setHtmlHyperlink(this.textEligibilityBanner,
                    LocalizationLookup.getLocalizedLabel("newLoungePass.passSummary.basicEligibility"), Integer.valueOf(1), null);
            TextViewBindingAdapter.setText(this.tvBusinessLabel, LocalizationLookup.getLocalizedLabel("newLoungePass.passSummary.sharedPass.tier.business"));
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.ctaViewPasses.setOnClickListener(viewPassesClick);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            CXCtaButton.setText(this.ctaViewPasses, viewPassesText);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.ivBgPassCard.setVisibility(sharedPassVisibility);
            ViewBindingAdapter.setBackground(this.ivSharedCardBg, sharedCardBackground);
            ImageViewBindingAdapter.setImageDrawable(this.ivSharedBadge, sharedBadge);
            this.llSharedContainer.setVisibility(sharedPassVisibility);
        }
        // 0xd80 matches the read block, so the label updates when either expiringSoon or
        // sharedPass changed.
        if ((dirtyFlags & 0xd80L) != 0) {
            this.llExpireLabel.setVisibility(expireLabelVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.llNoDataErrorContainer.setVisibility(noDataErrorVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.rlSummaryContainer.setVisibility(summaryVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.tvExpireTimeMsg, expireTimeMsg);
        }
        // This is the last write; with a null view model the name is set to null.
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.tvPassengerName, passengerName);
        }
    }

}
