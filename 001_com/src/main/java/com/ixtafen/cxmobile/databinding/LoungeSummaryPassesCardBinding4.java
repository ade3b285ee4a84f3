/*
 * Binds a lounge-pass summary card layout to a view model that exposes its state as eleven
 * MutableLiveData values, read through getters in executeBindings. The constructor maps the
 * inflated views into an indexed array, passes most of them to the superclass, keeps six more as
 * private fields, and schedules a first full bind. Each LiveData change or view-model swap sets
 * one bit in mDirtyFlags, through onFieldChange or setViewModel. executeBindings then takes and
 * clears those bits under the lock, re-reads only the affected LiveData, re-registers observers,
 * and pushes visibilities, texts, drawables and click listeners to the views.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.bindingadapters.TextBindingAdapters;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.module.lionRock.viewModel.LoungeSummaryPassesCardViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CustomTextView;

public class LoungeSummaryPassesCardBinding4 extends LoungeSummaryPassesCardBinding3 {
    /**
     * Null because mapBindings is given no included layouts for this card.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * marker. It is filled once by the static block below, before any instance is built.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Views without binding expressions that are still looked up by id
    static {
        // Index 19 is the view without a binding expression that is cast from bindings[19] and
        // passed to the base class.
        sViewsWithIds.put(R.id.ivPassCard, 19);
    }

    /**
     * Root view from slot 0. With the five fields below, these are views bound here that the
     * superclass does not expose.
     */
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final ImageView mboundView15;

    @NonNull
    private final CustomTextView mboundView16;

    @NonNull
    private final ImageView mboundView4;

    @NonNull
    private final LinearLayout mboundView6;

    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView9;

    /**
     * One bit per source of change. Bits 0-10 (value 1 << id) stand for the LiveData with local
     * ids 0-10, bit 11 (2048) for the view model and bit 12 (4096) for a full invalidation.
     * Starting at -1 makes hasPendingBindings true before invalidateAll first runs.
     */
    private long mDirtyFlags = -1L;

    public LoungeSummaryPassesCardBinding4(@Nullable DataBindingComponent dataBindingComponent,
            @NonNull View view) {
        // mapBindings walks the inflated view and fills a 20-slot array (indices 0-19). It places
        // ivPassCard at slot 19 through sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private LoungeSummaryPassesCardBinding4(DataBindingComponent dataBindingComponent,
            View view, Object[] bindings) {
        // The 11 is the number of local field ids, matching cases 0-10 in onFieldChange. Each
        // bindings index must match the superclass parameter it feeds. A wrong index either fails
        // the cast with ClassCastException or binds the wrong view.
        super(dataBindingComponent, view, 11,
                (com.jallenex.mobile.ui.CustomTextView) bindings[13],
                (CXCtaButton) bindings[18], (CXCtaButton) bindings[10],
                (CustomTextView) bindings[17], (RelativeLayout) bindings[19], (FrameLayout) bindings[3],
                (CustomTextView) bindings[5], (LinearLayout) bindings[14], (RelativeLayout) bindings[2],
                (com.jallenex.mobile.ui.CustomTextView) bindings[1],
                (com.jallenex.mobile.ui.CustomTextView) bindings[7],
                (com.jallenex.mobile.ui.CustomTextView) bindings[11],
                (com.jallenex.mobile.ui.CustomTextView) bindings[8],
                (com.jallenex.mobile.ui.CustomTextView) bindings[12]);
        // Clearing the tags removes the markers mapBindings used to find each bound view.
        this.btnShared.setTag(null);
        this.ctaErrorRetry.setTag(null);
        this.ctaViewPasses.setTag(null);
        this.errorContent.setTag(null);
        this.ivSharedCardBg.setTag(null);
        this.llExpireLabel.setTag(null);
        this.llNoDataErrorContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (CustomTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.jallenex.mobile.ui.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlSummaryContainer.setTag(null);
        this.textEligibilityBanner.setTag(null);
        this.tvBusinessLabel.setTag(null);
        this.tvExpireTimeMsg.setTag(null);
        this.tvPassengerName.setTag(null);
        this.tvSharedPassesMsg.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view. invalidateAll
        // then schedules the first bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4096 alone reaches every block in executeBindings,
            // because every mask tested there includes 4096, e.g. 6145 = 4096 + 2048 + 1. The one
            // exception is the 4294967296L test, and that bit is set during the same pass whenever
            // the shared card state is true.
            this.mDirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is waiting for executeBindings, which resets the flags to
            // 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only variable id 2 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false so the caller knows nothing was
        // applied. A value of another type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((LoungeSummaryPassesCardViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LoungeSummaryPassesCardViewModel loungeSummaryPassesCardViewModel) {
        // Only the dirty bit is written under the lock. Bit 2048 is part of every per-LiveData
        // mask in executeBindings, so the next pass re-reads and re-registers all of the new view
        // model's LiveData.
        this.mViewModel = loungeSummaryPassesCardViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings. Each
        // case casts to the LiveData type registered under that id. Unknown ids return false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeNoDataState((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewPassesText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeSummaryVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeRetryClickListener(
                        (MutableLiveData<android.view.View.OnClickListener>) object, fieldId);
            case 4:
                return onChangePassengerName((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeErrorState((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeExpireTimeText((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeSharedCardState((MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeShareClickListener(
                        (MutableLiveData<android.view.View.OnClickListener>) object, fieldId);
            case 9:
                return onChangeSharedPassEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeViewPassesClickListener(
                        (MutableLiveData<android.view.View.OnClickListener>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNoDataState(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        // LiveData observers report a change with fieldId 0. Any other id is ignored and returns
        // false, so no rebind is requested. The handlers below follow the same pattern with their
        // own bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewPassesText(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryVisibility(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRetryClickListener(
            MutableLiveData<android.view.View.OnClickListener> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePassengerName(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 feeds the 6176 mask, so one change recomputes error visibility, icon and text
     * together.
     */
    private boolean onChangeErrorState(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExpireTimeText(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 128 is in both the 6272 mask (background, badge, shared row) and the 6784 mask (expiring
     * label), so one change redraws all four.
     */
    private boolean onChangeSharedCardState(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShareClickListener(
            MutableLiveData<android.view.View.OnClickListener> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 512 appears only in the 6784 mask, so a change re-evaluates just the expiring label.
     */
    private boolean onChangeSharedPassEnabled(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1024 plus the view-model and full bits give the 7168 mask that rebinds the view-passes
     * click listener.
     */
    private boolean onChangeViewPassesClickListener(
            MutableLiveData<android.view.View.OnClickListener> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelPassengerName;
        android.view.View.OnClickListener retryClickListenerValue;
        int summaryContainerVisibility;
        String viewModelViewPassesText;
        int noDataErrorContainerVisibility;
        int sharedPassRowVisibility;
        boolean sharedCardStateValue;
        android.view.View.OnClickListener shareClickListenerValue;
        android.view.View.OnClickListener viewPassesClickListenerValue;
        String viewModelExpireTimeText;
        Boolean sharedPassEnabledValue;
        Drawable noDataErrorIcon;
        Drawable sharedCardBackground;
        Drawable sharedBadge;
        String noDataErrorText;
        int errorVisibility;
        // Copying and zeroing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once so every block uses the same view model. When it is null every getter result
        // is null, so Boolean states unbox to false and texts and listeners become null.
        LoungeSummaryPassesCardViewModel loungeSummaryPassesCardViewModel = this.mViewModel;
        // 8191 covers bits 0-12, every bit mDirtyFlags can hold. When none is set, the else branch
        // gives all locals defaults.
        if ((8191 & dirtyFlags) != 0) {
            // 6145 = 4096 (full) + 2048 (view model) + 1 (noDataState). Example: after
            // setViewModel, dirtyFlags = 2048 and 2048 & 6145 = 2048, so this block re-reads the
            // no-data state.
            if ((dirtyFlags & 6145) != 0) {
                MutableLiveData<Boolean> noDataState = loungeSummaryPassesCardViewModel != null ? loungeSummaryPassesCardViewModel.getNoDataState() : null;
                // Registering under id 0 routes later changes of this LiveData to
                // onChangeNoDataState.
                updateLiveDataRegistration(0, noDataState);
                // safeUnbox turns a missing LiveData or unset value into false, so the container
                // stays GONE until the state becomes true.
                boolean safeUnbox = ViewDataBinding.safeUnbox(noDataState != null ? noDataState.getValue() : null);
                if ((dirtyFlags & 6145) != 0) {
                    if (safeUnbox) {
                        // Bits above 8191 live only in the local dirtyFlags and record which branch was
                        // taken. Only 4294967296L is read back, below.
                        dirtyFlags |= 4194304;
                    } else {
                        dirtyFlags |= 2097152;
                    }
                }
                noDataErrorContainerVisibility = safeUnbox ? View.VISIBLE : View.GONE;
            } else {
                noDataErrorContainerVisibility = 0;
            }
            if ((dirtyFlags & 6146) != 0) {
                MutableLiveData<String> viewPassesText = loungeSummaryPassesCardViewModel != null ? loungeSummaryPassesCardViewModel.getViewPassesText() : null;
                updateLiveDataRegistration(1, viewPassesText);
                viewModelViewPassesText = viewPassesText != null ? viewPassesText.getValue() : null;
            } else {
                viewModelViewPassesText = null;
            }
            // 6148 = 4096 + 2048 + 4 (summaryVisibility). The summary container shows only for a
            // true value.
            if ((dirtyFlags & 6148) != 0) {
                MutableLiveData<Boolean> summaryVisibility = loungeSummaryPassesCardViewModel != null ? loungeSummaryPassesCardViewModel.getSummaryVisibility() : null;
                updateLiveDataRegistration(2, summaryVisibility);
                boolean safeUnbox2 = ViewDataBinding.safeUnbox(summaryVisibility != null ? summaryVisibility.getValue() : null);
                if ((dirtyFlags & 6148) != 0) {
                    if (safeUnbox2) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                summaryContainerVisibility = safeUnbox2 ? View.VISIBLE : View.GONE;
            } else {
                summaryContainerVisibility = 0;
            }
            // 6152 adds bit 8. A missing listener yields null, which clears any listener on the
            // retry button.
            if ((dirtyFlags & 6152) != 0) {
                MutableLiveData<android.view.View.OnClickListener> retryClickListener = loungeSummaryPassesCardViewModel != null ? loungeSummaryPassesCardViewModel.getRetryClickListener() : null;
                updateLiveDataRegistration(3, retryClickListener);
                if (retryClickListener != null) {
                    retryClickListenerValue = retryClickListener.getValue();
                } else {
                    retryClickListenerValue = null;
                }
            } else {
                retryClickListenerValue = null;
            }
            // 6160 adds bit 16. A null name is passed on and written as the text below.
            if ((dirtyFlags & 6160) != 0) {
                MutableLiveData<String> passengerName = loungeSummaryPassesCardViewModel != null ? loungeSummaryPassesCardViewModel.getPassengerName() : null;
                updateLiveDataRegistration(4, passengerName);
                if (passengerName != null) {
                    viewModelPassengerName = passengerName.getValue();
                } else {
                    viewModelPassengerName = null;
                }
            } else {
                viewModelPassengerName = null;
            }
            // One flag picks between two messages in the same icon and text views. True selects
            // the loading-error title and icon and shows the retry button and error content. False
            // selects the no-pass label and icon and hides the retry button and error content.
            if ((dirtyFlags & 6176) != 0) {
                MutableLiveData<Boolean> errorState = loungeSummaryPassesCardViewModel != null ? loungeSummaryPassesCardViewModel.getErrorState() : null;
                updateLiveDataRegistration(5, errorState);
                Boolean errorStateValue = errorState != null ? errorState.getValue() : null;
                boolean safeUnbox3 = ViewDataBinding.safeUnbox(errorStateValue);
                if ((dirtyFlags & 6176) != 0) {
                    if (safeUnbox3) {
                        dirtyFlags |= 65536 | 1048576;
                    } else {
                        dirtyFlags |= 32768 | 524288;
                    }
                }
                if ((dirtyFlags & 6176) != 0) {
                    if (safeUnbox3) {
                        dirtyFlags |= 268435456;
                    } else {
                        dirtyFlags |= 134217728;
                    }
                }
                String localizedLabel = LocalizationLookup.getLocalizedLabel(safeUnbox3 ? "newLoungePass.generalLoadingError.title" : "newLoungePass.passSummary.noLoungePass");
                errorVisibility = safeUnbox3 ? View.VISIBLE : View.GONE;
                int noDataErrorIconResId;
                if (safeUnbox3) {
                    noDataErrorIconResId = R.drawable.ic_lounge_pass_load_error;
                } else {
                    noDataErrorIconResId = R.drawable.ic_lounge_pass_none;
                }
                // The drawable id is resolved through mboundView15, the view that will display it.
                noDataErrorIcon = getDrawableFromResource(this.mboundView15, noDataErrorIconResId);
                noDataErrorText = localizedLabel;
            } else {
                noDataErrorIcon = null;
                noDataErrorText = null;
                errorVisibility = 0;
            }
            // 6208 adds bit 64 for the expiry text.
            if ((dirtyFlags & 6208) != 0) {
                MutableLiveData<String> expireTimeText = loungeSummaryPassesCardViewModel != null ? loungeSummaryPassesCardViewModel.getExpireTimeText() : null;
                updateLiveDataRegistration(6, expireTimeText);
                if (expireTimeText != null) {
                    viewModelExpireTimeText = expireTimeText.getValue();
                } else {
                    viewModelExpireTimeText = null;
                }
            } else {
                viewModelExpireTimeText = null;
            }
            // 6784 = 4096 + 2048 + 512 + 128, so the shared state is read even when only
            // sharedPassEnabled changed, because the expiring label needs both. Example:
            // dirtyFlags = 512 gives 512 & 6784 != 0, so this block runs. But 512 & 6272 == 0, so
            // the background, badge and row keep their current values.
            if ((dirtyFlags & 6784) != 0) {
                MutableLiveData<Boolean> sharedCardState = loungeSummaryPassesCardViewModel != null ? loungeSummaryPassesCardViewModel.getSharedCardState() : null;
                updateLiveDataRegistration(7, sharedCardState);
                boolean safeUnbox4 = ViewDataBinding.safeUnbox(sharedCardState != null ? sharedCardState.getValue() : null);
                if ((dirtyFlags & 6272) != 0) {
                    if (safeUnbox4) {
                        dirtyFlags |= 262144 | 67108864;
                    } else {
                        dirtyFlags |= 131072 | 33554432;
                    }
                }
                if ((dirtyFlags & 6272) != 0) {
                    if (safeUnbox4) {
                        dirtyFlags |= 1073741824;
                    } else {
                        dirtyFlags |= 536870912;
                    }
                }
                if ((dirtyFlags & 6784) != 0) {
                    if (safeUnbox4) {
                        // This bit records a true shared state. It is the only branch bit read
                        // back, and it gates fetching sharedPassEnabled below.
                        dirtyFlags |= 4294967296L;
                    } else {
                        dirtyFlags |= 2147483648L;
                    }
                }
                sharedCardStateValue = safeUnbox4;
                if ((dirtyFlags & 6272) != 0) {
                    // Both the card background and the badge switch between a shared and an
                    // unshared drawable. The shared row becomes GONE when the state is false.
                    sharedCardBackground = safeUnbox4 ? getDrawableFromResource(this.ivSharedCardBg, R.drawable.bg_card_lounge_pass_shared) : getDrawableFromResource(this.ivSharedCardBg, R.drawable.bg_card_lounge_pass);
                    sharedBadge = getDrawableFromResource(this.mboundView4, safeUnbox4 ? R.drawable.bg_lounge_pass_shared_badge : R.drawable.bg_lounge_pass_unshared_badge);
                    sharedPassRowVisibility = safeUnbox4 ? View.VISIBLE : View.GONE;
                } else {
                    sharedCardBackground = null;
                    sharedBadge = null;
                    sharedPassRowVisibility = 0;
                }
            } else {
                sharedCardStateValue = false;
                sharedCardBackground = null;
                sharedBadge = null;
                sharedPassRowVisibility = 0;
            }
            // 6400 adds bit 256 for the share button's listener.
            if ((dirtyFlags & 6400) != 0) {
                MutableLiveData<android.view.View.OnClickListener> shareClickListener = loungeSummaryPassesCardViewModel != null ? loungeSummaryPassesCardViewModel.getShareClickListener() : null;
                updateLiveDataRegistration(8, shareClickListener);
                if (shareClickListener != null) {
                    shareClickListenerValue = shareClickListener.getValue();
                } else {
                    shareClickListenerValue = null;
                }
            } else {
                shareClickListenerValue = null;
            }
            // 7168 adds bit 1024; id 9 is skipped here because sharedPassEnabled is registered
            // after this section.
            if ((dirtyFlags & 7168) != 0) {
                MutableLiveData<android.view.View.OnClickListener> viewPassesClickListener = loungeSummaryPassesCardViewModel != null ? loungeSummaryPassesCardViewModel.getViewPassesClickListener() : null;
                updateLiveDataRegistration(10, viewPassesClickListener);
                if (viewPassesClickListener != null) {
                    viewPassesClickListenerValue = viewPassesClickListener.getValue();
                } else {
                    viewPassesClickListenerValue = null;
                }
            } else {
                viewPassesClickListenerValue = null;
            }
        } else {
            viewModelPassengerName = null;
            viewModelViewPassesText = null;
            viewModelExpireTimeText = null;
            viewPassesClickListenerValue = null;
            shareClickListenerValue = null;
            retryClickListenerValue = null;
            sharedCardStateValue = false;
            sharedBadge = null;
            summaryContainerVisibility = 0;
            noDataErrorIcon = null;
            noDataErrorText = null;
            sharedCardBackground = null;
            sharedPassRowVisibility = 0;
            noDataErrorContainerVisibility = 0;
            errorVisibility = 0;
        }
        // Fetched and registered only when the shared card state is true. Otherwise
        // sharedPassEnabledValue stays null, and the && below short-circuits before using it.
        if ((dirtyFlags & 4294967296L) != 0) {
            MutableLiveData<Boolean> sharedPassEnabled = loungeSummaryPassesCardViewModel != null ? loungeSummaryPassesCardViewModel.getSharedPassEnabled() : null;
            updateLiveDataRegistration(9, sharedPassEnabled);
            if (sharedPassEnabled != null) {
                sharedPassEnabledValue = sharedPassEnabled.getValue();
            } else {
                sharedPassEnabledValue = null;
            }
        } else {
            sharedPassEnabledValue = null;
        }
        // Starts at 0 (View.VISIBLE) but is applied only under the 6784 test, where it is always
        // reassigned.
        int expireLabelVisibility = 0;
        if ((dirtyFlags & 6784) != 0) {
            // The expiring-soon label shows only when the card is shared and sharing is enabled.
            // Example: shared true and enabled null give safeUnbox(null) = false, so the label is
            // GONE.
            boolean safeUnbox5 = sharedCardStateValue && ViewDataBinding.safeUnbox(sharedPassEnabledValue);
            if ((dirtyFlags & 6784) != 0) {
                if (safeUnbox5) {
                    dirtyFlags |= 16777216;
                } else {
                    dirtyFlags |= 8388608;
                }
            }
            expireLabelVisibility = safeUnbox5 ? View.VISIBLE : View.GONE;
        }
        // Static labels are looked up and set only on a full invalidation (bit 4096), not on each
        // LiveData or view-model change.
        if ((4096 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.btnShared, LocalizationLookup.getLocalizedLabel("newLoungePass.passSummary.myPass.shareButton"));
            CXCtaButton.setText(this.ctaErrorRetry, LocalizationLookup.getLocalizedLabel("newLoungePass.generalLoadingError.retryButton"));
            TextViewBindingAdapter.setText(this.errorContent, LocalizationLookup.getLocalizedLabel("newLoungePass.generalLoadingError.content"));
            TextViewBindingAdapter.setText(this.llExpireLabel, LocalizationLookup.getLocalizedLabel("newLoungePass.passSummary.myPass.expiringSoon"));
            TextViewBindingAdapter.setText(this.mboundView9, LocalizationLookup.getLocalizedLabel("newLoungePass.loungePassPage.travelCompanion"));
            TextBindingAdapters.setHtmlHyperlink(this.textEligibilityBanner, LocalizationLookup.getLocalizedLabel("newLoungePass.passSummary.basicEligibility"), Integer.valueOf(1), null);
            TextViewBindingAdapter.setText(this.tvBusinessLabel, LocalizationLookup.getLocalizedLabel("newLoungePass.passSummary.myPass.tier.business"));
            TextViewBindingAdapter.setText(this.tvSharedPassesMsg, LocalizationLookup.getLocalizedLabel("newLoungePass.passSummary.myPass.shareDescription"));
        }
        // Each write below uses the same mask as the block that computed its value. If a view were
        // written without its inputs being recomputed, the defaults would overwrite it, e.g.
        // visibility 0 would make a hidden view VISIBLE.
        if ((dirtyFlags & 6400) != 0) {
            this.btnShared.setOnClickListener(shareClickListenerValue);
        }
        // The retry button and error content share one visibility. The icon and text show
        // whichever message the error flag selected.
        if ((dirtyFlags & 6176) != 0) {
            this.ctaErrorRetry.setVisibility(errorVisibility);
            this.errorContent.setVisibility(errorVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView15, noDataErrorIcon);
            TextViewBindingAdapter.setText(this.mboundView16, noDataErrorText);
        }
        if ((dirtyFlags & 6152) != 0) {
            this.ctaErrorRetry.setOnClickListener(retryClickListenerValue);
        }
        // 7168 covers bits 12, 11 and 10, so the view-passes listener is rebound on a full
        // invalidation, a new view model or a listener change.
        if ((dirtyFlags & 7168) != 0) {
            this.ctaViewPasses.setOnClickListener(viewPassesClickListenerValue);
        }
        if ((dirtyFlags & 6146) != 0) {
            CXCtaButton.setText(this.ctaViewPasses, viewModelViewPassesText);
        }
        // The background goes on ivSharedCardBg as a view background, while the badge is set as
        // mboundView4's image.
        if ((dirtyFlags & 6272) != 0) {
            ViewBindingAdapter.setBackground(this.ivSharedCardBg, sharedCardBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, sharedBadge);
            this.mboundView6.setVisibility(sharedPassRowVisibility);
        }
        // The expiring label's visibility is written whenever the shared state or the enabled flag
        // changed, or on a full rebind.
        if ((dirtyFlags & 6784) != 0) {
            this.llExpireLabel.setVisibility(expireLabelVisibility);
        }
        // noDataState alone controls this container; the error flag only chooses what it shows.
        if ((dirtyFlags & 6145) != 0) {
            this.llNoDataErrorContainer.setVisibility(noDataErrorContainerVisibility);
        }
        if ((dirtyFlags & 6148) != 0) {
            this.rlSummaryContainer.setVisibility(summaryContainerVisibility);
        }
        // The expiry message is written even when null, which clears the previous text.
        if ((dirtyFlags & 6208) != 0) {
            TextViewBindingAdapter.setText(this.tvExpireTimeMsg, viewModelExpireTimeText);
        }
        if ((dirtyFlags & 6160) != 0) {
            TextViewBindingAdapter.setText(this.tvPassengerName, viewModelPassengerName);
        }
    }
}
