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

/**
 * Binds one LoungeSummaryPassesCardViewModel to the lounge pass summary card. Dirty bits 1 to 1024
 * are the eleven LiveData slots, in the order of onFieldChange. 2048 marks a new view model and
 * 4096 a full rebind. Every update mask includes 2048 and 4096, so a new view model or
 * invalidateAll refreshes every view.
 */
public class LoungeSummaryPassesCardBinding4 extends LoungeSummaryPassesCardBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Views without binding expressions that are still looked up by id
    static {
        // Index 19 is the view without a binding expression that is cast from objArr[19] and
        // passed to the base class.
        sViewsWithIds.put(R.id.ivPassCard, 19);
    }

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

    private long mDirtyFlags = -1L;

    public LoungeSummaryPassesCardBinding4(@Nullable DataBindingComponent dataBindingComponent,
            @NonNull View view) {
        // 20 is the size of the view array, indices 0 to 19, which matches the highest index cast
        // in the other constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private LoungeSummaryPassesCardBinding4(DataBindingComponent dataBindingComponent,
            View view, Object[] objArr) {
        // 11 is the number of observable LiveData slots, matching cases 0 to 10 in onFieldChange.
        super(dataBindingComponent, view, 11,
                (com.jallenex.mobile.ui.CustomTextView) objArr[13],
                (CXCtaButton) objArr[18], (CXCtaButton) objArr[10],
                (CustomTextView) objArr[17], (RelativeLayout) objArr[19], (FrameLayout) objArr[3],
                (CustomTextView) objArr[5], (LinearLayout) objArr[14], (RelativeLayout) objArr[2],
                (com.jallenex.mobile.ui.CustomTextView) objArr[1],
                (com.jallenex.mobile.ui.CustomTextView) objArr[7],
                (com.jallenex.mobile.ui.CustomTextView) objArr[11],
                (com.jallenex.mobile.ui.CustomTextView) objArr[8],
                (com.jallenex.mobile.ui.CustomTextView) objArr[12]);
        // The tags were needed only to find views while mapping and are cleared once each view has
        // been assigned.
        this.btnShared.setTag(null);
        this.ctaErrorRetry.setTag(null);
        this.ctaViewPasses.setTag(null);
        this.errorContent.setTag(null);
        this.ivSharedCardBg.setTag(null);
        this.llExpireLabel.setTag(null);
        this.llNoDataErrorContainer.setTag(null);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (ImageView) objArr[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (CustomTextView) objArr[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (ImageView) objArr[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) objArr[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.jallenex.mobile.ui.CustomTextView) objArr[9];
        this.mboundView9.setTag(null);
        this.rlSummaryContainer.setTag(null);
        this.textEligibilityBanner.setTag(null);
        this.tvBusinessLabel.setTag(null);
        this.tvExpireTimeMsg.setTag(null);
        this.tvPassengerName.setTag(null);
        this.tvSharedPassesMsg.setTag(null);
        // The root tag links this binding to its view, so the view can later be traced back to the
        // binding.
        setRootTag(view);
        // The first frame gets every view populated, including the static labels under bit 4096.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This plain assignment replaces any pending bits, which is enough because 4096 is
            // part of every update mask.
            this.mDirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock because the bits are set from LiveData callbacks and cleared in
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        boolean z;
        // Variable id 2 is the view model, the only variable this layout declares. Any other id
        // returns false so the caller knows it was not consumed.
        if (2 == i) {
            setViewModel((LoungeSummaryPassesCardViewModel) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public void setViewModel(@Nullable LoungeSummaryPassesCardViewModel loungeSummaryPassesCardViewModel) {
        this.mViewModel = loungeSummaryPassesCardViewModel;
        synchronized (this) {
            // Bit 2048 makes every LiveData be read again and registered again from the new view
            // model.
            this.mDirtyFlags |= 2048;
        }
        // Property id 2 is notified here as well, so anything observing this binding hears about
        // the new view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Each field id is the slot number passed to updateLiveDataRegistration. Ids outside 0 to
        // 10 are ignored and report no change.
        switch (i) {
            case 0:
                return onChangeNoDataState((MutableLiveData<Boolean>) obj, i2);
            case 1:
                return onChangeViewPassesText((MutableLiveData<String>) obj, i2);
            case 2:
                return onChangeSummaryVisibility((MutableLiveData<Boolean>) obj, i2);
            case 3:
                return onChangeRetryClickListener(
                        (MutableLiveData<android.view.View.OnClickListener>) obj, i2);
            case 4:
                return onChangePassengerName((MutableLiveData<String>) obj, i2);
            case 5:
                return onChangeErrorState((MutableLiveData<Boolean>) obj, i2);
            case 6:
                return onChangeExpireTimeText((MutableLiveData<String>) obj, i2);
            case 7:
                return onChangeSharedCardState((MutableLiveData<Boolean>) obj, i2);
            case 8:
                return onChangeShareClickListener(
                        (MutableLiveData<android.view.View.OnClickListener>) obj, i2);
            case 9:
                return onChangeSharedPassEnabled((MutableLiveData<Boolean>) obj, i2);
            case 10:
                return onChangeViewPassesClickListener(
                        (MutableLiveData<android.view.View.OnClickListener>) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeNoDataState(MutableLiveData<Boolean> mutableLiveData, int i) {
        // Only field id 0, a change of the LiveData value, is treated as dirty. Other field ids
        // return false and schedule nothing.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewPassesText(MutableLiveData<String> mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryVisibility(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRetryClickListener(
            MutableLiveData<android.view.View.OnClickListener> mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePassengerName(MutableLiveData<String> mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorState(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExpireTimeText(MutableLiveData<String> mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSharedCardState(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShareClickListener(
            MutableLiveData<android.view.View.OnClickListener> mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSharedPassEnabled(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewPassesClickListener(
            MutableLiveData<android.view.View.OnClickListener> mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        String str;
        android.view.View.OnClickListener onClickListener;
        int i;
        String str2;
        int i2;
        int i3;
        boolean z;
        android.view.View.OnClickListener onClickListener2;
        android.view.View.OnClickListener onClickListener3;
        String str3;
        Boolean bool;
        Drawable drawable;
        Drawable drawable2;
        Drawable drawable3;
        String str4;
        int i7;
        synchronized (this) {
            // The bits are copied and cleared under the lock. Changes that arrive while binding
            // set fresh bits and cause another pass, and are not lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so a view model swapped during this pass waits for the next pass.
        LoungeSummaryPassesCardViewModel loungeSummaryPassesCardViewModel = this.mViewModel;
        // 8191 is bits 0 to 12, every bit that can be stored in mDirtyFlags. If none is set, every
        // value below keeps its default.
        if ((8191 & j) != 0) {
            // 6145 is 4096 | 2048 | 1, meaning a full rebind, a new view model, or a change in
            // noDataState. The other masks follow the same pattern, for example 6146 adds 2 and
            // 6208 adds 64.
            if ((j & 6145) != 0) {
                // A null view model yields a null LiveData. updateLiveDataRegistration then drops
                // any observer left in slot 0 from an earlier view model.
                MutableLiveData<Boolean> noDataState = loungeSummaryPassesCardViewModel != null ? loungeSummaryPassesCardViewModel.getNoDataState() : null;
                updateLiveDataRegistration(0, noDataState);
                // safeUnbox turns a null LiveData or a null value into false, so the container is
                // hidden by default.
                boolean safeUnbox = ViewDataBinding.safeUnbox(noDataState != null ? noDataState.getValue() : null);
                if ((j & 6145) != 0) {
                    if (safeUnbox) {
                        // Bits above 8191 live only in the local j and record which branch was
                        // taken. Only 4294967296L is read back, below.
                        j |= 4194304;
                    } else {
                        j |= 2097152;
                    }
                }
                i2 = safeUnbox ? View.VISIBLE : View.GONE;
            } else {
                i2 = 0;
            }
            if ((j & 6146) != 0) {
                MutableLiveData<String> viewPassesText = loungeSummaryPassesCardViewModel != null ? loungeSummaryPassesCardViewModel.getViewPassesText() : null;
                updateLiveDataRegistration(1, viewPassesText);
                str2 = viewPassesText != null ? viewPassesText.getValue() : null;
            } else {
                str2 = null;
            }
            if ((j & 6148) != 0) {
                MutableLiveData<Boolean> summaryVisibility = loungeSummaryPassesCardViewModel != null ? loungeSummaryPassesCardViewModel.getSummaryVisibility() : null;
                updateLiveDataRegistration(2, summaryVisibility);
                boolean safeUnbox2 = ViewDataBinding.safeUnbox(summaryVisibility != null ? summaryVisibility.getValue() : null);
                if ((j & 6148) != 0) {
                    if (safeUnbox2) {
                        j |= 16384;
                    } else {
                        j |= 8192;
                    }
                }
                // The summary container is shown when summaryVisibility is true and is hidden when
                // it is false or null.
                i = safeUnbox2 ? View.VISIBLE : View.GONE;
            } else {
                i = 0;
            }
            if ((j & 6152) != 0) {
                MutableLiveData<android.view.View.OnClickListener> retryClickListener = loungeSummaryPassesCardViewModel != null ? loungeSummaryPassesCardViewModel.getRetryClickListener() : null;
                updateLiveDataRegistration(3, retryClickListener);
                if (retryClickListener != null) {
                    onClickListener = retryClickListener.getValue();
                } else {
                    onClickListener = null;
                }
            } else {
                onClickListener = null;
            }
            if ((j & 6160) != 0) {
                MutableLiveData<String> passengerName = loungeSummaryPassesCardViewModel != null ? loungeSummaryPassesCardViewModel.getPassengerName() : null;
                updateLiveDataRegistration(4, passengerName);
                if (passengerName != null) {
                    str = passengerName.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 6176) != 0) {
                MutableLiveData<Boolean> errorState = loungeSummaryPassesCardViewModel != null ? loungeSummaryPassesCardViewModel.getErrorState() : null;
                updateLiveDataRegistration(5, errorState);
                Boolean bool2 = errorState != null ? errorState.getValue() : null;
                boolean safeUnbox3 = ViewDataBinding.safeUnbox(bool2);
                if ((j & 6176) != 0) {
                    if (safeUnbox3) {
                        j |= 65536 | 1048576;
                    } else {
                        j |= 32768 | 524288;
                    }
                }
                if ((j & 6176) != 0) {
                    if (safeUnbox3) {
                        j |= 268435456;
                    } else {
                        j |= 134217728;
                    }
                }
                // Error state picks between the loading-error title and the no-pass message. The
                // same flag shows the retry button and the error text and picks the icon drawable.
                String localizedLabel = LocalizationLookup.getLocalizedLabel(safeUnbox3 ? "newLoungePass.generalLoadingError.title" : "newLoungePass.passSummary.noLoungePass");
                i7 = safeUnbox3 ? View.VISIBLE : View.GONE;
                int i6;
                if (safeUnbox3) {
                    i6 = R.drawable.ic_lounge_pass_load_error;
                } else {
                    i6 = R.drawable.ic_lounge_pass_none;
                }
                // The icon resource id changes with the error state and is resolved against this
                // view's context.
                drawable = getDrawableFromResource(this.mboundView15, i6);
                str4 = localizedLabel;
            } else {
                drawable = null;
                str4 = null;
                i7 = 0;
            }
            if ((j & 6208) != 0) {
                MutableLiveData<String> expireTimeText = loungeSummaryPassesCardViewModel != null ? loungeSummaryPassesCardViewModel.getExpireTimeText() : null;
                updateLiveDataRegistration(6, expireTimeText);
                if (expireTimeText != null) {
                    str3 = expireTimeText.getValue();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            // 6784 is 4096 | 2048 | 512 | 128. sharedCardState is read when either it or
            // sharedPassEnabled changes, because the expire label depends on both.
            if ((j & 6784) != 0) {
                MutableLiveData<Boolean> sharedCardState = loungeSummaryPassesCardViewModel != null ? loungeSummaryPassesCardViewModel.getSharedCardState() : null;
                updateLiveDataRegistration(7, sharedCardState);
                boolean safeUnbox4 = ViewDataBinding.safeUnbox(sharedCardState != null ? sharedCardState.getValue() : null);
                if ((j & 6272) != 0) {
                    if (safeUnbox4) {
                        j |= 262144 | 67108864;
                    } else {
                        j |= 131072 | 33554432;
                    }
                }
                if ((j & 6272) != 0) {
                    if (safeUnbox4) {
                        j |= 1073741824;
                    } else {
                        j |= 536870912;
                    }
                }
                if ((j & 6784) != 0) {
                    if (safeUnbox4) {
                        // This bit is set only when sharedCardState is true. It is the one local
                        // bit that is tested later, and it gates the sharedPassEnabled lookup.
                        j |= 4294967296L;
                    } else {
                        j |= 2147483648L;
                    }
                }
                z = safeUnbox4;
                // 6272 leaves out bit 512. A change in sharedPassEnabled alone does not reload the
                // card background, the icon or the shared-pass row.
                if ((j & 6272) != 0) {
                    // The card background and the icon both change with sharedCardState. The
                    // shared row is hidden when that state is false or null.
                    drawable2 = safeUnbox4 ? getDrawableFromResource(this.ivSharedCardBg, R.drawable.bg_card_lounge_pass_shared) : getDrawableFromResource(this.ivSharedCardBg, R.drawable.bg_card_lounge_pass);
                    drawable3 = getDrawableFromResource(this.mboundView4, safeUnbox4 ? R.drawable.bg_lounge_pass_shared_badge : R.drawable.bg_lounge_pass_unshared_badge);
                    i3 = safeUnbox4 ? View.VISIBLE : View.GONE;
                } else {
                    drawable2 = null;
                    drawable3 = null;
                    i3 = 0;
                }
            } else {
                z = false;
                drawable2 = null;
                drawable3 = null;
                i3 = 0;
            }
            if ((j & 6400) != 0) {
                MutableLiveData<android.view.View.OnClickListener> shareClickListener = loungeSummaryPassesCardViewModel != null ? loungeSummaryPassesCardViewModel.getShareClickListener() : null;
                updateLiveDataRegistration(8, shareClickListener);
                if (shareClickListener != null) {
                    onClickListener2 = shareClickListener.getValue();
                } else {
                    onClickListener2 = null;
                }
            } else {
                onClickListener2 = null;
            }
            if ((j & 7168) != 0) {
                MutableLiveData<android.view.View.OnClickListener> viewPassesClickListener = loungeSummaryPassesCardViewModel != null ? loungeSummaryPassesCardViewModel.getViewPassesClickListener() : null;
                updateLiveDataRegistration(10, viewPassesClickListener);
                if (viewPassesClickListener != null) {
                    onClickListener3 = viewPassesClickListener.getValue();
                } else {
                    onClickListener3 = null;
                }
            } else {
                onClickListener3 = null;
            }
        } else {
            str = null;
            str2 = null;
            str3 = null;
            onClickListener3 = null;
            onClickListener2 = null;
            onClickListener = null;
            z = false;
            drawable3 = null;
            i = 0;
            drawable = null;
            str4 = null;
            drawable2 = null;
            i3 = 0;
            i2 = 0;
            i7 = 0;
        }
        // sharedPassEnabled is registered in slot 9 only while sharedCardState is true. While that
        // state is false, a change to sharedPassEnabled marks nothing dirty.
        if ((j & 4294967296L) != 0) {
            MutableLiveData<Boolean> sharedPassEnabled = loungeSummaryPassesCardViewModel != null ? loungeSummaryPassesCardViewModel.getSharedPassEnabled() : null;
            updateLiveDataRegistration(9, sharedPassEnabled);
            if (sharedPassEnabled != null) {
                bool = sharedPassEnabled.getValue();
            } else {
                bool = null;
            }
        } else {
            bool = null;
        }
        int i10 = 0;
        if ((j & 6784) != 0) {
            // The expire label is visible only when sharedCardState is true and the shared-pass
            // value is true. If sharedCardState is false, the shared-pass value is not read.
            boolean safeUnbox5 = z && ViewDataBinding.safeUnbox(bool);
            if ((j & 6784) != 0) {
                if (safeUnbox5) {
                    j |= 16777216;
                } else {
                    j |= 8388608;
                }
            }
            i10 = safeUnbox5 ? View.VISIBLE : View.GONE;
        }
        // Static localized labels are written only on a full rebind (4096). A new view model or a
        // LiveData change leaves them as they are, so updated translations need invalidateAll.
        if ((4096 & j) != 0) {
            TextViewBindingAdapter.setText(this.btnShared, LocalizationLookup.getLocalizedLabel("newLoungePass.passSummary.myPass.shareButton"));
            CXCtaButton.setText(this.ctaErrorRetry, LocalizationLookup.getLocalizedLabel("newLoungePass.generalLoadingError.retryButton"));
            TextViewBindingAdapter.setText(this.errorContent, LocalizationLookup.getLocalizedLabel("newLoungePass.generalLoadingError.content"));
            TextViewBindingAdapter.setText(this.llExpireLabel, LocalizationLookup.getLocalizedLabel("newLoungePass.passSummary.myPass.expiringSoon"));
            TextViewBindingAdapter.setText(this.mboundView9, LocalizationLookup.getLocalizedLabel("newLoungePass.loungePassPage.travelCompanion"));
            TextBindingAdapters.setHtmlHyperlink(this.textEligibilityBanner, LocalizationLookup.getLocalizedLabel("newLoungePass.passSummary.basicEligibility"), Integer.valueOf(1), null);
            TextViewBindingAdapter.setText(this.tvBusinessLabel, LocalizationLookup.getLocalizedLabel("newLoungePass.passSummary.myPass.tier.business"));
            TextViewBindingAdapter.setText(this.tvSharedPassesMsg, LocalizationLookup.getLocalizedLabel("newLoungePass.passSummary.myPass.shareDescription"));
        }
        // Listeners are assigned even when null, which removes a listener set by an earlier view
        // model.
        if ((j & 6400) != 0) {
            this.btnShared.setOnClickListener(onClickListener2);
        }
        if ((j & 6176) != 0) {
            this.ctaErrorRetry.setVisibility(i7);
            this.errorContent.setVisibility(i7);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView15, drawable);
            TextViewBindingAdapter.setText(this.mboundView16, str4);
        }
        if ((j & 6152) != 0) {
            this.ctaErrorRetry.setOnClickListener(onClickListener);
        }
        if ((j & 7168) != 0) {
            this.ctaViewPasses.setOnClickListener(onClickListener3);
        }
        if ((j & 6146) != 0) {
            CXCtaButton.setText(this.ctaViewPasses, str2);
        }
        if ((j & 6272) != 0) {
            ViewBindingAdapter.setBackground(this.ivSharedCardBg, drawable2);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, drawable3);
            this.mboundView6.setVisibility(i3);
        }
        if ((j & 6784) != 0) {
            this.llExpireLabel.setVisibility(i10);
        }
        if ((j & 6145) != 0) {
            this.llNoDataErrorContainer.setVisibility(i2);
        }
        if ((j & 6148) != 0) {
            this.rlSummaryContainer.setVisibility(i);
        }
        if ((j & 6208) != 0) {
            TextViewBindingAdapter.setText(this.tvExpireTimeMsg, str3);
        }
        if ((j & 6160) != 0) {
            TextViewBindingAdapter.setText(this.tvPassengerName, str);
        }
    }
}
