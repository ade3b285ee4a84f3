/*
 * Binds three LiveData values from an AncillaryBaggageAllowanceSharedWavierViewModel into a
 * LinearLayout holding two text views. The first text view shows the getDisplayPaxName value
 * through HtmlBindingAdapters.setHtmlText and is hidden when that value is empty. The second shows
 * the getTotalBaggage text plus an optional right-hand drawable taken from getMpoCardRes. Setters,
 * observer callbacks and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later re-reads only the values whose bits are set, re-registers their observers
 * and updates the views. Bit 0x1 tracks the title, 0x2 the icon, 0x4 the subtitle, 0x8 the view
 * model and 0x10 a full refresh.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.jallenex.cxmobile.profile.ui.html.HtmlBindingAdapters;
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryBaggageAllowanceSharedWavierViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public class AncillaryWaiverBinding extends AncillaryBaggageWaiverBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final @NonNull LinearLayout mboundView0;
    private final @NonNull CustomTextView mboundView1;
    private final @NonNull com.jallenex.mobile.ui.CustomTextView mboundView2;
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x10, so the
     * first pass reads all three values.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    public AncillaryWaiverBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the count of bound views; with no included layouts or id-only views, both
        // static tables stay null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AncillaryWaiverBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the number of observer slots and must match the three cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 lies inside every mask tested in executeBindings,
                // so it alone forces every value to be re-read and re-applied.
                mDirtyFlags = 0x10L;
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
            if (2 == variableId) {
                setViewModel((com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryBaggageAllowanceSharedWavierViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryBaggageAllowanceSharedWavierViewModel ViewModel) {
        // The view model itself is not observed, only the LiveData it returns, which are
        // registered during executeBindings; bit 0x8 makes all three be fetched again from the new
        // instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                // Slot 1 holds the LiveData from getMpoCardRes(), whatever the handler is called.
                return onCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> title, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id returns false and sets no bit, and
        // the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> subtitle, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // being updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AncillaryBaggageAllowanceSharedWavierViewModel ViewModel = mViewModel;
        String titleValue = null;
        int titleVisibility = 0;
        int iconRes = 0;
        boolean hasIconRes = false;
        String subtitleValue = null;

        // 0x1f is the union of all five input bits, and each inner mask is one value's own bit
        // plus 0x8 and 0x10. Example: only the icon LiveData fired, so dirtyFlags = 0x2; 0x19 and
        // 0x1c miss and 0x1a hits, so only getMpoCardRes() is read and only the drawable on
        // mboundView2 is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<String> title = null;
                if (ViewModel != null) {
                    title = ViewModel.getDisplayPaxName();
                }
                // Re-registering slot 0 moves the observer to whatever LiveData the current view
                // model returns; with no view model, null is registered.
                updateLiveDataRegistration(0, title);
                if (title != null) {
                    titleValue = title.getValue();
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing view model or an unset
                // LiveData both hide the title view.
                boolean titleEmpty = TextUtils.isEmpty(titleValue);
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= titleEmpty ? 0x40L : 0x20L;
                }
                titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Integer> iconResData = null;
                if (ViewModel != null) {
                    iconResData = ViewModel.getMpoCardRes();
                }
                updateLiveDataRegistration(1, iconResData);
                // safeUnbox turns a null Integer into 0, which fails the > 0 test, so a missing or
                // unset value produces no drawable lookup.
                iconRes = ViewDataBinding.safeUnbox(iconResData != null ? iconResData.getValue() : null);
                hasIconRes = iconRes > 0;
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (hasIconRes) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<String> subtitle = null;
                if (ViewModel != null) {
                    subtitle = ViewModel.getTotalBaggage();
                }
                updateLiveDataRegistration(2, subtitle);
                if (subtitle != null) {
                    subtitleValue = subtitle.getValue();
                }
            }
        }
        // the drawable is only loaded when a positive resource id was read
        Drawable iconDrawable = (dirtyFlags & 0x100L) != 0 ? ContextCompat.getDrawable(getRoot().getContext(), iconRes)
                : null;
        // If the icon bits were not dirty, drawableRight stays null, but the setter below is
        // guarded by the same 0x1a mask and is never called with it.
        Drawable drawableRight = (dirtyFlags & 0x1aL) != 0 && hasIconRes ? iconDrawable : null;
        if ((dirtyFlags & 0x19L) != 0) {
                this.mboundView1.setVisibility(titleVisibility);
                HtmlBindingAdapters.setHtmlText(this.mboundView1, titleValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                TextViewBindingAdapter.setDrawableRight(this.mboundView2, drawableRight);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // mboundView2 gets both the icon and this text under separate masks, so either can
                // change without the other being re-applied.
                TextViewBindingAdapter.setText(this.mboundView2, subtitleValue);
        }
    }
}
