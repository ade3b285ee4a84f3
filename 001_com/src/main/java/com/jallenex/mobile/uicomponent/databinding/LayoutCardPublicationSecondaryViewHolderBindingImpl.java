/*
 * Binds a publication card layout to a CardPublicationViewModel, pushing its nine observable
 * fields into the card's background, overlay, title, date, image size and image URL. Each field
 * has one bit in mDirtyFlags, from 0x1 to 0x100. Bit 0x200 marks a new view model and bit 0x400
 * marks a full refresh. Field listeners and setters only set bits and request a rebind.
 * executeBindings later takes and clears the bits, re-reads just the fields whose bit masks match,
 * re-registers listeners on them, and updates only the views that depend on those fields.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.uicomponent.BR;

/**
 * The views in the bound hierarchy are used as follows. mboundView1 takes the background color and
 * mboundView3 is the overlay container whose visibility follows the overlay text. mboundView5
 * shows the overlay text, mboundView6 the name with the title color, and mboundView7 the date with
 * the subtitle color. mboundView4 and simpleDraweeView are sized from the width and height fields,
 * and simpleDraweeView also loads the image URL.
 */
public class LayoutCardPublicationSecondaryViewHolderBindingImpl extends LayoutCardPublicationSecondaryViewHolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null; 
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set so nothing counts as clean before the first bind. Reads and writes
     * happen under synchronized(this) because listeners may fire off the binding thread.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView mboundView5;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView mboundView6;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView mboundView7;

    public LayoutCardPublicationSecondaryViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the eight tagged views of the layout into an array indexed by their binding
        // position, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCardPublicationSecondaryViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable field slots, ids 0 to 8, used by updateRegistration
        // and onFieldChange. bindings[2] is the SimpleDraweeView handed to the superclass rather
        // than kept as a local field.
        super(bindingComponent, root, 9
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers used while mapping, so the views carry no stray
        // tag at runtime.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.simpleDraweeView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once every view reference is assigned. Calling it earlier
        // could bind into null fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x400 rather than OR-ing it. 0x400 is part of every mask in
                // executeBindings, so the next pass recomputes and rebinds every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the view-model or full-refresh bit, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. For any other id the value is ignored and false
        // tells the caller it was not applied.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every mask in executeBindings, so swapping the view model
            // re-reads all nine fields and moves every listener registration to the new model's
            // fields.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding's own viewModel property before the views themselves
        // are rebound.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. For
        // example, slot 7 is the image URL field and maps to bit 0x80. Unknown slots return false
        // and mark nothing dirty.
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
        // Only a whole-object change, BR._all, which ObservableField reports when its value is
        // set, marks the bit. Returning true makes the base class schedule a rebind, and other ids
        // are ignored. The eight handlers below follow the same pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomItemWidth(androidx.databinding.ObservableField<java.lang.Float> ViewModelCustomItemWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomTitleTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCustomTitleTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomSubTitleTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCustomSubTitleTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomItemHeight(androidx.databinding.ObservableField<java.lang.Float> ViewModelCustomItemHeight, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a field that changes during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPubDateGet = null;
        java.lang.String viewModelPubNameGet = null;
        // Read once into a local so the whole pass uses the same view model even if setViewModel
        // runs concurrently.
        com.jallenex.mobile.uicomponent.ifepub.viewmodel.CardPublicationViewModel viewModel = mViewModel;
        // Left at 0 when there is no view model, and 0 is View.VISIBLE, so the overlay and the
        // texts under it stay visible in that case.
        int overlayTextVisibility = 0;
        int underTextVisibility = 0;
        int viewModelCustomTitleTextColorGetColor = 0;
        int viewModelCustomSubTitleTextColorGetColor = 0;
        androidx.databinding.ObservableField<java.lang.Float> viewModelCustomItemHeight = null;
        int viewModelCustomPrimaryBackgroundColorGetColor = 0;
        java.lang.String viewModelOverlayTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPubDate = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCustomSubTitleTextColor = null;
        float viewModelCustomItemHeightGet = 0f;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelCustomItemWidth = null;
        float viewModelCustomItemWidthGet = 0f;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCustomPrimaryBackgroundColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPubName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOverlayText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCustomTitleTextColor = null;

        // 0x7ff covers all eleven bits, so this skips all reads when nothing is dirty. Each inner
        // mask is one field bit plus 0x200 and 0x400. For example, 0x601 is 0x400, 0x200 and 0x1.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customPrimaryBackgroundColor
                        viewModelCustomPrimaryBackgroundColor = viewModel.getCustomPrimaryBackgroundColor();
                    }
                    // Runs even when viewModelCustomPrimaryBackgroundColor is null, which drops
                    // any listener left on a previous model's field in slot 0.
                    updateRegistration(0, viewModelCustomPrimaryBackgroundColor);


                    if (viewModelCustomPrimaryBackgroundColor != null) {
                        // read viewModel.customPrimaryBackgroundColor.get()
                        viewModelCustomPrimaryBackgroundColorGetColor = safeUnbox(viewModelCustomPrimaryBackgroundColor.get());
                    }


                    // read getRoot().getContext().getColor(viewModel.customPrimaryBackgroundColor.get())
                    viewModelCustomPrimaryBackgroundColorGetColor = getRoot().getContext().getColor(viewModelCustomPrimaryBackgroundColorGetColor);
            }
            // The width is only unboxed here, with null becoming 0f. It is applied later to five
            // views.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customItemWidth
                        viewModelCustomItemWidth = viewModel.getCustomItemWidth();
                    }
                    updateRegistration(1, viewModelCustomItemWidth);


                    if (viewModelCustomItemWidth != null) {
                        // read viewModel.customItemWidth.get()
                        viewModelCustomItemWidthGet = safeUnbox(viewModelCustomItemWidth.get());
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customTitleTextColor
                        viewModelCustomTitleTextColor = viewModel.getCustomTitleTextColor();
                    }
                    updateRegistration(2, viewModelCustomTitleTextColor);


                    if (viewModelCustomTitleTextColor != null) {
                        // read viewModel.customTitleTextColor.get()
                        viewModelCustomTitleTextColorGetColor = safeUnbox(viewModelCustomTitleTextColor.get());
                    }


                    // read getRoot().getContext().getColor(viewModel.customTitleTextColor.get())
                    viewModelCustomTitleTextColorGetColor = getRoot().getContext().getColor(viewModelCustomTitleTextColorGetColor);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customSubTitleTextColor
                        viewModelCustomSubTitleTextColor = viewModel.getCustomSubTitleTextColor();
                    }
                    updateRegistration(3, viewModelCustomSubTitleTextColor);


                    if (viewModelCustomSubTitleTextColor != null) {
                        // read viewModel.customSubTitleTextColor.get()
                        viewModelCustomSubTitleTextColorGetColor = safeUnbox(viewModelCustomSubTitleTextColor.get());
                    }


                    // read getRoot().getContext().getColor(viewModel.customSubTitleTextColor.get())
                    viewModelCustomSubTitleTextColorGetColor = getRoot().getContext().getColor(viewModelCustomSubTitleTextColorGetColor);
            }
            // The height is read the same way as the width but is applied later to only the two
            // image views.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customItemHeight
                        viewModelCustomItemHeight = viewModel.getCustomItemHeight();
                    }
                    updateRegistration(4, viewModelCustomItemHeight);


                    if (viewModelCustomItemHeight != null) {
                        // read viewModel.customItemHeight.get()
                        viewModelCustomItemHeightGet = safeUnbox(viewModelCustomItemHeight.get());
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pubDate
                        viewModelPubDate = viewModel.getPubDate();
                    }
                    updateRegistration(5, viewModelPubDate);


                    // Text fields are passed through as they are, so a null value reaches setText
                    // as null rather than as an empty string.
                    if (viewModelPubDate != null) {
                        // read viewModel.pubDate.get()
                        viewModelPubDateGet = viewModelPubDate.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.overlayText
                        viewModelOverlayText = viewModel.getOverlayText();
                    }
                    updateRegistration(6, viewModelOverlayText);


                    if (viewModelOverlayText != null) {
                        // read viewModel.overlayText.get()
                        viewModelOverlayTextGet = viewModelOverlayText.get();
                    }


                // Both visibilities are derived from the same overlay text, so they are computed
                // together and only when bit 0x40 or a full or view-model refresh is set.
                if (viewModel != null) {
                    // read viewModel.shouldOverlayVisible(viewModel.overlayText.get())
                    overlayTextVisibility = viewModel.shouldOverlayVisible(viewModelOverlayTextGet);
                    // read viewModel.shouldShouldUnderTextView(viewModel.overlayText.get())
                    underTextVisibility = viewModel.shouldShouldUnderTextView(viewModelOverlayTextGet);
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    updateRegistration(7, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pubName
                        viewModelPubName = viewModel.getPubName();
                    }
                    updateRegistration(8, viewModelPubName);


                    if (viewModelPubName != null) {
                        // read viewModel.pubName.get()
                        viewModelPubNameGet = viewModelPubName.get();
                    }
            }
        }
        // The view updates below use the same masks as the reads, so each view is touched only
        // when its own field, the view model or a full refresh is dirty. For example, an image URL
        // change sets only 0x80, which matches just the 0x680 block at the end.
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 16

            if (getBuildSdkInt() >= 16) {
                // The resolved color is wrapped in a drawable because setBackground takes a
                // Drawable, not a color value.
                this.mboundView1.setBackground(androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelCustomPrimaryBackgroundColorGetColor));
            }
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView3.setVisibility(overlayTextVisibility);
            // The overlay label and its container share bit 0x40, so the text and its visibility
            // always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOverlayTextGet);
            this.mboundView6.setVisibility(underTextVisibility);
            // The name and the date rows share one visibility value, so they are shown or hidden
            // as a pair.
            this.mboundView7.setVisibility(underTextVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The same width goes to the image, the three text views and the drawee view, so they
            // keep a common width.
            com.jallenex.mobile.uicomponent.ifepub.viewmodel.CardPublicationViewModel.setCustomWidth(this.mboundView4, viewModelCustomItemWidthGet);
            com.jallenex.mobile.uicomponent.ifepub.viewmodel.CardPublicationViewModel.setCustomWidth(this.mboundView5, viewModelCustomItemWidthGet);
            com.jallenex.mobile.uicomponent.ifepub.viewmodel.CardPublicationViewModel.setCustomWidth(this.mboundView6, viewModelCustomItemWidthGet);
            com.jallenex.mobile.uicomponent.ifepub.viewmodel.CardPublicationViewModel.setCustomWidth(this.mboundView7, viewModelCustomItemWidthGet);
            com.jallenex.mobile.uicomponent.ifepub.viewmodel.CardPublicationViewModel.setCustomWidth(this.simpleDraweeView, viewModelCustomItemWidthGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.jallenex.mobile.uicomponent.ifepub.viewmodel.CardPublicationViewModel.setCustomHeight(this.mboundView4, viewModelCustomItemHeightGet);
            com.jallenex.mobile.uicomponent.ifepub.viewmodel.CardPublicationViewModel.setCustomHeight(this.simpleDraweeView, viewModelCustomItemHeightGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Text and text color for mboundView6 are set in separate blocks, so a color change
            // does not re-set the text and a text change does not re-set the color.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPubNameGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView6.setTextColor(viewModelCustomTitleTextColorGetColor);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPubDateGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView7.setTextColor(viewModelCustomSubTitleTextColorGetColor);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Image loading is handed to CardPublicationViewModel.setImageURL with the raw string,
            // which may be null.
            com.jallenex.mobile.uicomponent.ifepub.viewmodel.CardPublicationViewModel.setImageURL(this.simpleDraweeView, viewModelImageUrlGet);
        }
    }
}
