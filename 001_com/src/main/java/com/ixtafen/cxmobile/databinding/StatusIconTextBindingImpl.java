/*
 * Shows a header icon beside a text from a DisruptionHeaderViewModel. Two LiveData fields,
 * headerText and isCancelled, and the view model itself are observed as local fields 0 to 2, each
 * with a dirty bit, and bit 0x8 stands for full invalidation. executeBindings takes and clears the
 * bits, then re-reads headerText for the text under mask 0xd and isCancelled for icon and text
 * colour under mask 0xe.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.jallenex.mobile.module.viewBooking.viewModel.DisruptionHeaderViewModel;
import com.jallenex.mobile.uicomponent.R;

public class StatusIconTextBindingImpl extends ViewBookingOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView2;

    public StatusIconTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: the root LinearLayout at index 0, the image at 1 and the text at 2; none is
        // found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StatusIconTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching indices 0 to 2 used with the registration calls below.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xe, so a full invalidation sets icon, colour and
                // text.
                mDirtyFlags = 0x8L;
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
        // Only variable id 2 is handled; other ids return false.
        if (2 == variableId) {
            setViewModel((DisruptionHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DisruptionHeaderViewModel ViewModel) {
        // Registers the view model itself as local field 2, so a notification from it with fieldId
        // 0 reaches onViewModelChange and re-reads both LiveData fields.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so the next pass reads and observes the new model's
            // LiveData in place of the old ones.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Indices follow the registrations: 0 headerText, 1 isCancelled, 2 the view model; other
        // indices are ignored.
        switch (localFieldId) {
            case 0 :
                return onHeaderTextChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onIsCancelledChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onViewModelChange((DisruptionHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderTextChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsCancelledChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCancelled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(DisruptionHeaderViewModel ViewModel, int fieldId) {
        // Any other fieldId, meaning a single property of the model, is not handled here and
        // returns false.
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
            // Snapshot and clear under the lock, so changes during the pass set bits for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DisruptionHeaderViewModel viewModel = mViewModel;
        // headerTextColor and headerIcon default to 0 and null, but they are written only under
        // mask 0xe, where they have just been computed.
        int headerTextColor = 0;
        Drawable headerIcon = null;
        String headerTextValue;
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.headerText
                LiveData<String> headerText = viewModel != null ? viewModel.headerText : null;
                // LiveData updates reach onFieldChange only while a lifecycle owner is set on this
                // binding; without one, the value read here is applied once and later changes are
                // not seen.
                updateLiveDataRegistration(0, headerText);
                headerTextValue = headerText != null ? headerText.getValue() : null;
            } else {
                headerTextValue = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.isCancelled
                LiveData<Boolean> isCancelled = viewModel != null ? viewModel.isCancelled : null;
                updateLiveDataRegistration(1, isCancelled);
                // A null view model or unset value unboxes to false, which selects the
                // not-cancelled icon and colour.
                boolean viewModelIsCancelledGetSafeUnbox = ViewDataBinding.safeUnbox(isCancelled != null ? isCancelled.getValue() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelIsCancelledGetSafeUnbox) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // error icon and red text when cancelled, alert icon and yellow text otherwise
                headerIcon = getDrawableFromResource(mboundView1, viewModelIsCancelledGetSafeUnbox ? com.jallenex.mobile.uicomponent.R.drawable.ic_header_error : com.jallenex.mobile.uicomponent.R.drawable.ic_header_alert);
                // Drawable and colour are resolved through the context of the view each is set on.
                headerTextColor = getColorFromResource(mboundView2, viewModelIsCancelledGetSafeUnbox ? R.color.cx_special_red : R.color.cx_special_yellow);
            }
        } else {
            headerTextValue = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, headerIcon);
            this.mboundView2.setTextColor(headerTextColor);
        }
        // The text itself comes from headerText alone, so a change of isCancelled only swaps icon
        // and colour.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, headerTextValue);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerText
        flag 1 (0x2L): viewModel.isCancelled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(viewModel.isCancelled.getValue()) false
        flag 5 (0x20L): safeUnbox(viewModel.isCancelled.getValue()) true
        flag 6 (0x40L): safeUnbox(viewModel.isCancelled.getValue()) false
        flag 7 (0x80L): safeUnbox(viewModel.isCancelled.getValue()) true
    flag mapping end*/
}
