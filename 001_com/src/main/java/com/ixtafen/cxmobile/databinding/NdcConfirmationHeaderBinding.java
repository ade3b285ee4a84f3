/*
 * Binds a confirmation header: a text view shows the view model's subtitle and an image view loads
 * the view model's image URL, both read from LiveData. Setting the view model marks bit 0x4, a
 * LiveData change marks 0x1 (image) or 0x2 (subtitle) through onFieldChange, and invalidateAll
 * marks 0x8. executeBindings then re-registers and re-reads the LiveData for each changed part and
 * pushes its current value into its view, so a change to one field leaves the other view alone.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcConfirmationPageThxMsgViewModel;

public class NdcConfirmationHeaderBinding extends NdcThankYouBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NdcConfirmationHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the image view at 1 and the subtitle text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NdcConfirmationHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed field slots, matching slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.ctvItemHeaderBookingConfirmation.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sdvItemHeaderBookingConfirmation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both the image mask 0xd and the subtitle mask 0xe, so a full
                // invalidation rebinds both views.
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
        if (2 == variableId) {
            setViewModel((NdcConfirmationPageThxMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NdcConfirmationPageThxMsgViewModel ViewModel) {
        // Assigning a new view model does not move the observers by itself; they follow its
        // LiveData during the next executeBindings, because bit 0x4 is in both masks.
        super.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match those passed to updateLiveDataRegistration: 0 for the image URL,
        // 1 for the subtitle. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onImageUrlChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onImageUrlChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageUrl, int fieldId) {
        // Only field id 0 marks the image dirty; returning true lets the base schedule a rebind,
        // while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrlGetValue = null;
        java.lang.String viewModelSubtitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImageUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        NdcConfirmationPageThxMsgViewModel viewModel = mViewModel;


        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is the image-URL bit, the view-model bit and the full bit; e.g. a
            // subtitle-only change gives 0x2, which fails this test and skips the image.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    // Registering on each pass keeps slot 0 observing the current view model's
                    // LiveData. It comes before reading the value so that later changes reach
                    // onImageUrlChanged.
                    updateLiveDataRegistration(0, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.getValue()
                        viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    // The same for the subtitle in slot 1, so its changes reach onSubtitleChanged.
                    updateLiveDataRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
            }
        }
        // With a null view model or a null LiveData the value stays null, and null is passed to
        // setText and to the image adapter.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvItemHeaderBookingConfirmation, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.jallenex.mobile.ndc.flightsummary.ViewBindingAdapters.bindDestinationImage(this.sdvItemHeaderBookingConfirmation, viewModelImageUrlGetValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
