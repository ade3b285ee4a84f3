/*
 * Binds two models to one region label. The RegionViewModel's regionLabel field supplies the label
 * text, and the LanguageSelectorViewModel's isEditTextEmpty field decides whether the label is
 * shown. Both setters and both field callbacks only set dirty bits and request a rebind.
 * executeBindings then reads and clears the bits, re-registers the affected field and writes only
 * the text or visibility whose inputs changed.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.LanguageSelectorViewModel;
import com.jallenex.mobile.viewModel.RegionViewModel;

public class LocaleRegionBinding2 extends LocaleRegionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in the mapping is found by its tag, none by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 regionLabel, 2 isEditTextEmpty, 4 selector model, 8 region model, 16 full
     * invalidation. Starts with all bits set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LocaleRegionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout in 0 and the label in 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LocaleRegionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields: local id 0 for regionLabel and 1 for
        // isEditTextEmpty.
        super(bindingComponent, root, 2, (LinearLayout) bindings[0], (CustomTextView) bindings[1]);
        this.llLocaleRegion.setTag((Object)null);
        this.tvRegionLabel.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is in both masks, 22 and 25, so both the visibility and the text are recomputed.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 52 selects the selector model and 146 the region model; other ids return false and
        // change nothing.
        if (52 == variableId) {
            this.setSelectorModel((LanguageSelectorViewModel)variable);
        } else if (146 == variableId) {
            this.setRegionViewModel((RegionViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onRegionLabelChanged((ObservableField)object, fieldId);
            case 1:
                return this.onIsEditTextEmptyChanged((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onRegionLabelChanged(ObservableField<String> ObservableField, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. The
        // isEditTextEmpty handler below works the same way with bit 2.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onIsEditTextEmptyChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setSelectorModel(@Nullable LanguageSelectorViewModel SelectorModel) {
        this.mSelectorModel = SelectorModel;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setRegionViewModel(@Nullable RegionViewModel RegionViewModel) {
        this.mRegionViewModel = RegionViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copied and cleared under the setters' lock, so bits set during this pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LanguageSelectorViewModel selectorModel = this.mSelectorModel;
        RegionViewModel regionViewModel = this.mRegionViewModel;
        int selectorModelShowEditTextViewMode = 0;
        String regionViewModelRegionLabelGet = null;
        // 22 is 16 + 4 + 2: a full invalidation, a new selector model or a change of
        // isEditTextEmpty.
        if ((dirtyFlags & 22L) != 0L) {
            ObservableField<Boolean> selectorModelIsEditTextEmpty = selectorModel != null ? selectorModel.isEditTextEmpty : null;
            this.updateRegistration(1, selectorModelIsEditTextEmpty);
            // true shows the label (VISIBLE). false, a null field or a null selector model
            // hides it (GONE).
            boolean selectorModelShowEditTextViewModeShowGet = ViewDataBinding.safeUnbox(selectorModelIsEditTextEmpty != null ? selectorModelIsEditTextEmpty.get() : null);
            if ((dirtyFlags & 22L) != 0L) {
                if (selectorModelShowEditTextViewModeShowGet) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            if (selectorModelShowEditTextViewModeShowGet) {
                selectorModelShowEditTextViewMode = View.VISIBLE;
            } else {
                selectorModelShowEditTextViewMode = View.GONE;
            }
        }

        // 25 is 16 + 8 + 1: a full invalidation, a new region model or a change of regionLabel. A
        // null model or null field leaves the text null.
        if ((dirtyFlags & 25L) != 0L) {
            ObservableField<String> regionViewModelRegionLabel = regionViewModel != null ? regionViewModel.regionLabel : null;
            this.updateRegistration(0, regionViewModelRegionLabel);
            if (regionViewModelRegionLabel != null) {
                regionViewModelRegionLabelGet = regionViewModelRegionLabel.get();
            }
        }

        // Visibility and text both act on tvRegionLabel, but each is written only under its own
        // mask.
        if ((dirtyFlags & 22L) != 0L) {
            this.tvRegionLabel.setVisibility(selectorModelShowEditTextViewMode);
        }

        if ((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.tvRegionLabel, regionViewModelRegionLabelGet);
        }

    }
}
