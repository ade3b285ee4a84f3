/*
 * Keeps the views of a publication card in step with a CardPublicationViewModel, whose observable
 * fields supply a thumbnail image, an overlay label, a title and a subtitle, plus sizes and
 * colors. Each observable has a registration slot from 0 to 8 and a bit in mDirtyFlags. A change
 * notification or setViewModel sets bits and requests a rebind, and executeBindings then reads the
 * bits to choose which values to fetch and which views to touch. Bit 0x200 marks a new view model
 * and bit 0x400 a full refresh; every update mask includes both, so either one redoes every view.
 * All reads and writes of mDirtyFlags happen under the instance lock.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.uicomponent.BR;

public class LayoutCardPublicationViewHolderBindingImpl extends com.jallenex.mobile.uicomponent.databinding.LayoutCardPublicationViewHolderBinding  {

    /**
     * Both stay null, which tells mapBindings there are no included layouts and no views found
     * only by id, so every view below is located through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout cardLayout;
    @NonNull
    private final android.widget.FrameLayout imageFrame;
    @NonNull
    private final android.widget.FrameLayout overlayFrame;
    @NonNull
    private final android.widget.ImageView thumbnailImage;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView overlayTextView;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView titleTextView;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView subTitleTextView;

    /**
     * mapBindings walks the root and fills an array of 8 views, indexed by the tags the layout
     * gives them, then hands it to the private constructor.
     */
    public LayoutCardPublicationViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCardPublicationViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching ids 0 to 8 in onFieldChange and
        // updateRegistration; bindings[2] is the only view handed to the parent, which exposes it
        // as simpleDraweeView, while the other seven stay private here.
        super(bindingComponent, root, 9
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            );
        this.cardLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is captured, so the tag used for mapping does
        // not stay on the view.
        this.cardLayout.setTag(null);
        this.imageFrame = (android.widget.FrameLayout) bindings[1];
        this.imageFrame.setTag(null);
        this.overlayFrame = (android.widget.FrameLayout) bindings[3];
        this.overlayFrame.setTag(null);
        this.thumbnailImage = (android.widget.ImageView) bindings[4];
        this.thumbnailImage.setTag(null);
        this.overlayTextView = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[5];
        this.overlayTextView.setTag(null);
        this.titleTextView = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[6];
        this.titleTextView.setTag(null);
        this.subTitleTextView = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[7];
        this.subTitleTextView.setTag(null);
        simpleDraweeView.setTag(null);
        // Stores this binding on the root view, so that a later bind or lookup on that view finds
        // this instance.
        setRootTag(root);
        // The first pass fills every view even before a view model is set; with no view model
        // every value falls back to null, 0 or 0f.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x400 is in every update mask, so this bit
                // alone makes the next pass redo all views; it also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; with no included layouts there are no child
            // bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout; returning false for any other id lets the
        // caller see the variable was not taken, and a null value is passed on to setViewModel
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jallenex.mobile.uicomponent.ifepub.viewmodel.CardPublicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.uicomponent.ifepub.viewmodel.CardPublicationViewModel ViewModel) {
        // The field is written before the lock is taken; bit 0x200 then makes the next pass
        // re-read every observable from the new view model, or clear them all when it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Observers of this binding's viewModel property are told first; requestRebind only
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so slot
        // numbers, casts and handlers here must stay in step with those calls; an unknown slot
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomPrimaryBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCustomItemWidth((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewModelCustomTitleTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCustomSubTitleTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelCustomItemHeight((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 5 :
                return onChangeViewModelPubDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOverlayText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPubName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomPrimaryBackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCustomPrimaryBackgroundColor, int fieldId) {
        // Only a whole-value change, sent as BR._all as ObservableField.set does, marks bit 0x1
        // and returns true to ask for a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomItemWidth(androidx.databinding.ObservableField<java.lang.Float> ViewModelCustomItemWidth, int fieldId) {
        // Same rule as above for the width slot; bit 0x2 drives only the width block of
        // executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomTitleTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCustomTitleTextColor, int fieldId) {
        // Slot 2 and bit 0x4 feed the title text color.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomSubTitleTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCustomSubTitleTextColor, int fieldId) {
        // Slot 3 and bit 0x8 feed the subtitle text color.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomItemHeight(androidx.databinding.ObservableField<java.lang.Float> ViewModelCustomItemHeight, int fieldId) {
        // Slot 4 and bit 0x10 feed the heights of the two image views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPubDate(androidx.databinding.ObservableField<java.lang.String> ViewModelPubDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverlayText(androidx.databinding.ObservableField<java.lang.String> ViewModelOverlayText, int fieldId) {
        // Slot 6 and bit 0x40 drive the overlay text and all three visibility settings together.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPubName(androidx.databinding.ObservableField<java.lang.String> ViewModelPubName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * A value of 0 is returned as is without a lookup; any other value is resolved through the
     * root view's Context, so a non-zero value that is not a color resource makes getColor throw.
     * Example: 0 gives color 0, a fully transparent ARGB value.
     */
    private int resolveColorRes(int colorResId) {
        return colorResId != 0 ? getRoot().getContext().getColor(colorResId) : 0;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step: changes that arrive while this pass runs set
        // fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a field is null: text
        // null, colors and visibility 0, sizes 0f.
        int viewModelCustomPrimaryBackgroundColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelCustomPrimaryBackgroundColorGet = 0;
        com.jallenex.mobile.uicomponent.ifepub.viewmodel.CardPublicationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCustomPrimaryBackgroundColor = null;
        float viewModelCustomItemWidthAndroidxDatabindingViewDataBindingSafeUnboxViewModelCustomItemWidthGet = 0f;
        androidx.databinding.ObservableField<java.lang.Float> viewModelCustomItemWidth = null;
        java.lang.String viewModelPubDateGet = null;
        int viewModelCustomTitleTextColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelCustomTitleTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCustomTitleTextColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPubName = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelCustomItemHeight = null;
        float viewModelCustomItemHeightAndroidxDatabindingViewDataBindingSafeUnboxViewModelCustomItemHeightGet = 0f;
        java.lang.String viewModelPubNameGet = null;
        int viewModelCustomSubTitleTextColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelCustomSubTitleTextColorGet = 0;
        int viewModelShouldOverlayVisibleViewModelOverlayTextGetViewModelShouldShouldUnderTextViewViewModelOverlayTextGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCustomSubTitleTextColor = null;
        int viewModelShouldOverlayVisibleViewModelOverlayTextGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPubDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOverlayText = null;
        java.lang.String viewModelOverlayTextGet = null;

        // 0x7ff covers all eleven bits 0 to 10; each mask below is one field's bit plus 0x600, for
        // example 0x601 = 0x400 | 0x200 | 0x1.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModel != null) {
                            viewModelCustomPrimaryBackgroundColor = viewModel.getCustomPrimaryBackgroundColor();
                        }
                        // Moves slot 0's listener onto the current observable, or drops it when
                        // that is null, so later changes to it arrive at onFieldChange as id 0.
                        updateRegistration(0, viewModelCustomPrimaryBackgroundColor);

                        // the observed value is a color resource id, resolved here
                        viewModelCustomPrimaryBackgroundColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelCustomPrimaryBackgroundColorGet = resolveColorRes(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCustomPrimaryBackgroundColor != null ? viewModelCustomPrimaryBackgroundColor.get() : null));
                }
            if ((dirtyFlags & 0x602L) != 0) {
                        if (viewModel != null) {
                            viewModelCustomItemWidth = viewModel.getCustomItemWidth();
                        }
                        updateRegistration(1, viewModelCustomItemWidth);

                        // safeUnbox turns a null Float into 0f, so a missing width reaches
                        // setCustomWidth as 0f.
                        viewModelCustomItemWidthAndroidxDatabindingViewDataBindingSafeUnboxViewModelCustomItemWidthGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCustomItemWidth != null ? viewModelCustomItemWidth.get() : null);
                }
            if ((dirtyFlags & 0x604L) != 0) {
                        if (viewModel != null) {
                            viewModelCustomTitleTextColor = viewModel.getCustomTitleTextColor();
                        }
                        updateRegistration(2, viewModelCustomTitleTextColor);

                        // A null field or null value unboxes to 0, and that 0 is kept as the color
                        // rather than resolved.
                        viewModelCustomTitleTextColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelCustomTitleTextColorGet = resolveColorRes(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCustomTitleTextColor != null ? viewModelCustomTitleTextColor.get() : null));
                }
            if ((dirtyFlags & 0x610L) != 0) {
                        if (viewModel != null) {
                            viewModelCustomItemHeight = viewModel.getCustomItemHeight();
                        }
                        // Slots and bits need not be numerically ordered here; what must agree is
                        // the slot in updateRegistration, the bit in its handler and the mask of
                        // its block.
                        updateRegistration(4, viewModelCustomItemHeight);

                        viewModelCustomItemHeightAndroidxDatabindingViewDataBindingSafeUnboxViewModelCustomItemHeightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCustomItemHeight != null ? viewModelCustomItemHeight.get() : null);
                }
            if ((dirtyFlags & 0x608L) != 0) {
                        if (viewModel != null) {
                            viewModelCustomSubTitleTextColor = viewModel.getCustomSubTitleTextColor();
                        }
                        updateRegistration(3, viewModelCustomSubTitleTextColor);

                        viewModelCustomSubTitleTextColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelCustomSubTitleTextColorGet = resolveColorRes(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCustomSubTitleTextColor != null ? viewModelCustomSubTitleTextColor.get() : null));
                }
            if ((dirtyFlags & 0x640L) != 0) {
                        if (viewModel != null) {
                            viewModelOverlayText = viewModel.getOverlayText();
                        }
                        updateRegistration(6, viewModelOverlayText);
                        // The text is read before the two view model calls, so both visibility
                        // values are decided from the same string, which may be null.
                        if (viewModelOverlayText != null) {
                            viewModelOverlayTextGet = viewModelOverlayText.get();
                        }

                        // With no view model both visibility values stay 0, which setVisibility
                        // reads as View.VISIBLE, so the overlay and both text views are shown.
                        if (viewModel != null) {
                            viewModelShouldOverlayVisibleViewModelOverlayTextGet = viewModel.shouldOverlayVisible(viewModelOverlayTextGet);
                            viewModelShouldOverlayVisibleViewModelOverlayTextGetViewModelShouldShouldUnderTextViewViewModelOverlayTextGet = viewModel.shouldShouldUnderTextView(viewModelOverlayTextGet);
                        }
                }
            if ((dirtyFlags & 0x680L) != 0) {
                        if (viewModel != null) {
                            viewModelImageUrl = viewModel.getImageUrl();
                        }
                        // A null imageUrl field unregisters slot 7 and leaves the url null.
                        updateRegistration(7, viewModelImageUrl);
                        if (viewModelImageUrl != null) {
                            viewModelImageUrlGet = viewModelImageUrl.get();
                        }
                }
            if ((dirtyFlags & 0x700L) != 0) {
                        if (viewModel != null) {
                            viewModelPubName = viewModel.getPubName();
                        }
                        updateRegistration(8, viewModelPubName);
                        if (viewModelPubName != null) {
                            viewModelPubNameGet = viewModelPubName.get();
                        }
                }
            if ((dirtyFlags & 0x620L) != 0) {
                        if (viewModel != null) {
                            viewModelPubDate = viewModel.getPubDate();
                        }
                        updateRegistration(5, viewModelPubDate);
                        if (viewModelPubDate != null) {
                            viewModelPubDateGet = viewModelPubDate.get();
                        }
                }
        }

                // setBackground needs API 16, so on older builds the two backgrounds are left
                // untouched.
                if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 16) {

                    if ((dirtyFlags & 0x601L) != 0) {
                        // cardLayout and imageFrame get the same resolved color as a
                        // ColorDrawable; a color of 0 makes both transparent.
                        this.cardLayout.setBackground(androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelCustomPrimaryBackgroundColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelCustomPrimaryBackgroundColorGet));
                        this.imageFrame.setBackground(androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelCustomPrimaryBackgroundColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelCustomPrimaryBackgroundColorGet));
                    }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                    // The ints from the view model go straight to setVisibility, so they must be
                    // View.VISIBLE, INVISIBLE or GONE; title and subtitle always share the second
                    // value.
                    this.overlayFrame.setVisibility(viewModelShouldOverlayVisibleViewModelOverlayTextGet);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overlayTextView, viewModelOverlayTextGet);
                    this.titleTextView.setVisibility(viewModelShouldOverlayVisibleViewModelOverlayTextGetViewModelShouldShouldUnderTextViewViewModelOverlayTextGet);
                    this.subTitleTextView.setVisibility(viewModelShouldOverlayVisibleViewModelOverlayTextGetViewModelShouldShouldUnderTextViewViewModelOverlayTextGet);
                }
                if ((dirtyFlags & 0x602L) != 0) {

                    // Width is applied to all five sized views through the view model's static
                    // setCustomWidth, while height below goes only to the two image views.
                    com.jallenex.mobile.uicomponent.ifepub.viewmodel.CardPublicationViewModel.setCustomWidth(this.thumbnailImage, viewModelCustomItemWidthAndroidxDatabindingViewDataBindingSafeUnboxViewModelCustomItemWidthGet);
                    com.jallenex.mobile.uicomponent.ifepub.viewmodel.CardPublicationViewModel.setCustomWidth(this.overlayTextView, viewModelCustomItemWidthAndroidxDatabindingViewDataBindingSafeUnboxViewModelCustomItemWidthGet);
                    com.jallenex.mobile.uicomponent.ifepub.viewmodel.CardPublicationViewModel.setCustomWidth(this.titleTextView, viewModelCustomItemWidthAndroidxDatabindingViewDataBindingSafeUnboxViewModelCustomItemWidthGet);
                    com.jallenex.mobile.uicomponent.ifepub.viewmodel.CardPublicationViewModel.setCustomWidth(this.subTitleTextView, viewModelCustomItemWidthAndroidxDatabindingViewDataBindingSafeUnboxViewModelCustomItemWidthGet);
                    com.jallenex.mobile.uicomponent.ifepub.viewmodel.CardPublicationViewModel.setCustomWidth(this.simpleDraweeView, viewModelCustomItemWidthAndroidxDatabindingViewDataBindingSafeUnboxViewModelCustomItemWidthGet);
                }
                if ((dirtyFlags & 0x610L) != 0) {

                    com.jallenex.mobile.uicomponent.ifepub.viewmodel.CardPublicationViewModel.setCustomHeight(this.thumbnailImage, viewModelCustomItemHeightAndroidxDatabindingViewDataBindingSafeUnboxViewModelCustomItemHeightGet);
                    com.jallenex.mobile.uicomponent.ifepub.viewmodel.CardPublicationViewModel.setCustomHeight(this.simpleDraweeView, viewModelCustomItemHeightAndroidxDatabindingViewDataBindingSafeUnboxViewModelCustomItemHeightGet);
                }
                // Title text comes from pubName and, further down, subtitle text from pubDate,
                // each only when its own bit or 0x600 is set.
                if ((dirtyFlags & 0x700L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelPubNameGet);
                }
                if ((dirtyFlags & 0x604L) != 0) {

                    // Receives the already resolved color, so a null field or null value leaves
                    // text color 0.
                    this.titleTextView.setTextColor(viewModelCustomTitleTextColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelCustomTitleTextColorGet);
                }
                if ((dirtyFlags & 0x620L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTextView, viewModelPubDateGet);
                }
                if ((dirtyFlags & 0x608L) != 0) {

                    this.subTitleTextView.setTextColor(viewModelCustomSubTitleTextColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelCustomSubTitleTextColorGet);
                }
                if ((dirtyFlags & 0x680L) != 0) {

                    // Runs when imageUrl changes or the view model is replaced; a null url is
                    // still passed on to setImageURL.
                    com.jallenex.mobile.uicomponent.ifepub.viewmodel.CardPublicationViewModel.setImageURL(this.simpleDraweeView, viewModelImageUrlGet);
                }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.customPrimaryBackgroundColor
        flag 1 (0x2L): viewModel.customItemWidth
        flag 2 (0x4L): viewModel.customTitleTextColor
        flag 3 (0x8L): viewModel.customSubTitleTextColor
        flag 4 (0x10L): viewModel.customItemHeight
        flag 5 (0x20L): viewModel.pubDate
        flag 6 (0x40L): viewModel.overlayText
        flag 7 (0x80L): viewModel.imageUrl
        flag 8 (0x100L): viewModel.pubName
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
