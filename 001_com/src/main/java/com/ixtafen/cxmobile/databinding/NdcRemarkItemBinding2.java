/*
 * Binds a remark row (an icon image and a text view inside a LinearLayout) to a view model that
 * exposes three LiveData values: a Drawable for the icon, ready-made Spanned text, and a Boolean
 * that shows or hides the icon. Each LiveData has its own observable slot, 0 to 2, and dirty bit,
 * 0x1 to 0x4; setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings checks a separate
 * mask per value, so one LiveData update rewrites only the view property that uses it. A new view
 * model or invalidateAll rewrites all of them.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public class NdcRemarkItemBinding2 extends NdcRemarkItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final ImageView ivRemarkIcon;
    @NonNull
    private final CustomTextView tvRemarkText;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public NdcRemarkItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: index 0 is the root layout, 1 the icon and 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private NdcRemarkItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one per LiveData. Only the root layout goes to the parent, and
        // the code below reaches it as llNdcRemarkItem.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            );
        this.ivRemarkIcon = (android.widget.ImageView) bindings[1];
        this.ivRemarkIcon.setTag(null);
        this.llNdcRemarkItem.setTag(null);
        this.tvRemarkText = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.tvRemarkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view-model variable; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.ui.ndc.viewmodel.remark.NdcRemarkItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.ui.ndc.viewmodel.remark.NdcRemarkItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Announces the change under the same id 2, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations in executeBindings: 0 is icon, 1 text and 2 visible.
        switch (localFieldId) {
            case 0 :
                return onIconChanged((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onTextChanged((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 2 :
                return onVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onIconChanged(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        // LiveData changes carry field id 0. A true return makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChanged(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so that bits set by a change during this pass lead
            // to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable ViewModelIconGetValue = null;
        androidx.lifecycle.LiveData<android.text.Spanned> ViewModelText = null;
        int ViewModelVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelIcon = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisible = null;
        java.lang.Boolean ViewModelVisibleGetValue = null;
        boolean ViewModelVisibleSafeUnbox = false;
        android.text.Spanned ViewModelTextGetValue = null;
        com.jallenex.mobile.ui.ndc.viewmodel.remark.NdcRemarkItemViewModel viewModel = mViewModel;


        // 0x1f is the union of all five request bits. Example: after only the text LiveData
        // changes, dirtyFlags is 0x2, so 0x19 and 0x1c fail and 0x1a passes. Only the text is then
        // re-read and set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.icon
                        ViewModelIcon = viewModel.getIcon();
                    }
                    // Each pass moves the observer to the current view model's icon LiveData, or
                    // drops it when there is none. Updates arrive only once a lifecycle owner is
                    // set on the binding.
                    updateLiveDataRegistration(0, ViewModelIcon);


                    if (ViewModelIcon != null) {
                        // read ViewModel.icon.getValue()
                        ViewModelIconGetValue = ViewModelIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.text
                        ViewModelText = viewModel.getText();
                    }
                    updateLiveDataRegistration(1, ViewModelText);


                    // The Spanned value is passed to the text view as it is, with no conversion.
                    if (ViewModelText != null) {
                        // read ViewModel.text.getValue()
                        ViewModelTextGetValue = ViewModelText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.visible
                        ViewModelVisible = viewModel.getVisible();
                    }
                    updateLiveDataRegistration(2, ViewModelVisible);


                    if (ViewModelVisible != null) {
                        // read ViewModel.visible.getValue()
                        ViewModelVisibleGetValue = ViewModelVisible.getValue();
                    }


                    // safeUnbox maps a null Boolean to false, so a missing view model, LiveData or
                    // value hides the icon with GONE.
                    ViewModelVisibleSafeUnbox = ViewDataBinding.safeUnbox(ViewModelVisibleGetValue);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (ViewModelVisibleSafeUnbox) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewModel.visible.getValue() ? View.VISIBLE : View.GONE
                    ViewModelVisibleViewVISIBLEViewGONE = ((ViewModelVisibleSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null Drawable, from a missing view model, LiveData or value, clears the icon
            // image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRemarkIcon, ViewModelIconGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The visible value governs only the icon; the remark text is shown whatever that
            // value is.
            this.ivRemarkIcon.setVisibility(ViewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarkText, ViewModelTextGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.icon
        flag 1 (0x2L): ViewModel.text
        flag 2 (0x4L): ViewModel.visible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): ViewModel.visible.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ViewModel.visible.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
