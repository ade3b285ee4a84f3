/*
 * Binds a confirmation message block (a headline, a subtitle and a caption inside a LinearLayout)
 * to a view model whose four values are each a LiveData. The headline, subtitle and caption
 * strings are rendered through Html.fromHtml, and a Boolean shows or hides the caption. Each
 * LiveData occupies its own local slot, 0 to 3, and owns one dirty bit, 0x1 to 0x8; setViewModel
 * sets 0x10 and invalidateAll sets 0x20. executeBindings tests a separate mask per value, so a
 * change to one LiveData re-reads and rewrites only the view property that depends on it. A new
 * view model or invalidateAll rewrites all of them.
 */
package com.ixtafen.cxmobile.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public class NdcConfirmationPageConfirmMsgBinding extends NdcConfirmationMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView tvHeadline;
    @NonNull
    private final CustomTextView tvSubtitle;
    @NonNull
    private final CustomTextView tvCaption;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public NdcConfirmationPageConfirmMsgBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: index 0 is the root LinearLayout, then the headline, subtitle and
        // caption in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private NdcConfirmationPageConfirmMsgBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots, one per LiveData. The parent receives no views, so all four
        // are held in this class's private fields.
        super(bindingComponent, root, 4);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.tvHeadline = (CustomTextView) bindings[1];
        this.tvHeadline.setTag(null);
        this.tvSubtitle = (CustomTextView) bindings[2];
        this.tvSubtitle.setTag(null);
        this.tvCaption = (CustomTextView) bindings[3];
        this.tvCaption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment, not an OR: 0x20 on its own matches every mask in
            // executeBindings, so all four views are rewritten on the next pass.
            mDirtyFlags = 0x20L;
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
        // Id 2 is the view-model variable; any other id returns false and leaves the binding
        // unchanged.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcConfirmationPageConfirmMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcConfirmationPageConfirmMsgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Announces the change under the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is
        // headline, 1 subtitle, 2 visible and 3 caption.
        switch (localFieldId) {
            case 0 :
                return onHeadlineChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onCaptionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onHeadlineChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeadline, int fieldId) {
        // LiveData changes report field id 0. Any other id returns false, so no bit is set and no
        // rebind follows; a true return makes the base class schedule one.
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
    private boolean onVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCaptionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Taking and zeroing the bits under the lock lets a change that arrives during the
            // pass set new bits and trigger another pass rather than be lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelVisibleGetValue = null;
        java.lang.String ViewModelCaptionGetValue = null;
        java.lang.String ViewModelHeadlineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelHeadline = null;
        android.text.Spanned ViewModelHeadlineLiveDataObjectToStringViewModelHeadline = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelCaption = null;
        int ViewModelVisibleViewVISIBLEViewGONE = 0;
        boolean ViewModelVisibleSafeUnbox = false;
        android.text.Spanned ViewModelCaptionLiveDataObjectToStringViewModelCaption = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisible = null;
        java.lang.String ViewModelSubtitleGetValue = null;
        android.text.Spanned ViewModelSubtitleLiveDataObjectToStringViewModelSubtitle = null;
        com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcConfirmationPageConfirmMsgViewModel viewModel = mViewModel;


        // 0x3f is the union of all six request bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means a headline change, a new view model or invalidateAll. Example: after only
            // the caption LiveData changes, dirtyFlags is 0x8, so this test and the subtitle and
            // visible tests fail and only the 0x38 block runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.headline
                        ViewModelHeadline = viewModel.getHeadline();
                    }
                    // Re-registering on each pass moves the observer to the current view model's
                    // LiveData, and a null argument drops the old one. Updates are delivered only
                    // once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, ViewModelHeadline);


                    // A null view model, LiveData or value leaves the Spanned null, so
                    // Html.fromHtml is not called with null and the view receives null.
                    if (ViewModelHeadline != null) {
                        // read ViewModel.headline.getValue()
                        ViewModelHeadlineGetValue = ViewModelHeadline.getValue();
                    }


                    // read Html.fromHtml(ViewModel.headline.getValue())
                    ViewModelHeadlineLiveDataObjectToStringViewModelHeadline = (ViewModelHeadlineGetValue != null) ? Html.fromHtml(ViewModelHeadlineGetValue) : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.subtitle
                        ViewModelSubtitle = viewModel.getSubtitle();
                    }
                    // Same pattern as the headline, using slot 1 and bit 0x2. The mask 0x32 keeps
                    // subtitle reads independent of the other three values.
                    updateLiveDataRegistration(1, ViewModelSubtitle);


                    if (ViewModelSubtitle != null) {
                        // read ViewModel.subtitle.getValue()
                        ViewModelSubtitleGetValue = ViewModelSubtitle.getValue();
                    }


                    // read Html.fromHtml(ViewModel.subtitle.getValue())
                    ViewModelSubtitleLiveDataObjectToStringViewModelSubtitle = (ViewModelSubtitleGetValue != null) ? Html.fromHtml(ViewModelSubtitleGetValue) : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.visible
                        ViewModelVisible = viewModel.getVisible();
                    }
                    updateLiveDataRegistration(2, ViewModelVisible);


                    if (ViewModelVisible != null) {
                        // read ViewModel.visible.getValue()
                        ViewModelVisibleGetValue = ViewModelVisible.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing view model, LiveData
                    // or value hides the caption with GONE instead of failing on unboxing.
                    ViewModelVisibleSafeUnbox = ViewDataBinding.safeUnbox(ViewModelVisibleGetValue);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (ViewModelVisibleSafeUnbox) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewModel.visible.getValue() ? View.VISIBLE : View.GONE
                    ViewModelVisibleViewVISIBLEViewGONE = ((ViewModelVisibleSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            // The caption uses slot 3 and bit 0x8. Its text and its visibility are tested with
            // different masks (0x38 and 0x34), so a visible change alone does not re-read the
            // caption text.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.caption
                        ViewModelCaption = viewModel.getCaption();
                    }
                    updateLiveDataRegistration(3, ViewModelCaption);


                    if (ViewModelCaption != null) {
                        // read ViewModel.caption.getValue()
                        ViewModelCaptionGetValue = ViewModelCaption.getValue();
                    }


                    // read Html.fromHtml(ViewModel.caption.getValue())
                    ViewModelCaptionLiveDataObjectToStringViewModelCaption = (ViewModelCaptionGetValue != null) ? Html.fromHtml(ViewModelCaptionGetValue) : null;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text matches what is
            // already shown, so repeated equal values do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadline, ViewModelHeadlineLiveDataObjectToStringViewModelHeadline);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, ViewModelSubtitleLiveDataObjectToStringViewModelSubtitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaption, ViewModelCaptionLiveDataObjectToStringViewModelCaption);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The visible value controls only the caption view; the headline and subtitle are
            // shown regardless of it.
            this.tvCaption.setVisibility(ViewModelVisibleViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.headline
        flag 1 (0x2L): ViewModel.subtitle
        flag 2 (0x4L): ViewModel.visible
        flag 3 (0x8L): ViewModel.caption
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): ViewModel.visible.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): ViewModel.visible.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
