/*
 * Binds an IFEPubHeaderViewModel to a header row: six observable fields of the model feed four
 * text views, one container's visibility and a SimpleDraweeView image. Setting the model, or a
 * change in any observed field, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later snapshots and clears those bits and re-reads only the fields whose bits are set. It moves
 * the change listeners onto the current ObservableField instances, then writes the values into the
 * views. The lock on this guards mDirtyFlags, which the setters, the change callbacks and the
 * binding pass all share.
 */
package com.jallenex.mobile.ifepub.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ifepub.presentation.BR;

public class IfepubViewholderHeaderBindingImpl extends IfepubViewholderHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings finds the views only by their binding tags, with no
        // included layouts and no id lookup.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The views are held by index from mapBindings. Index 1 shows the header, 3 the description, 4
     * is shown or hidden by showTimeBanner, 5 shows dateAvailable and 6 receives departureDate.
     * Index 0 is the root and is only untagged.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView mboundView1;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView mboundView5;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView mboundView6;

    public IfepubViewholderHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of bound view slots, indexes 0 to 6, that mapBindings fills from the
        // layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IfepubViewholderHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, ids 0 to 5, used by onFieldChange and
        // updateRegistration; slot 2 is the hero image, which the base type holds.
        super(bindingComponent, root, 6
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been captured, because the tags are needed only
        // for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.sdvBannerHeroImage.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit, and every field mask in executeBindings includes
                // it, so all six fields are read again. Plain assignment is enough here because
                // this bit alone already selects everything.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from change callbacks that have not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied. A value of the wrong type for a known id fails on the cast.
        boolean variableSet = true;
            if (BR.bannerVisibility == variableId) {
                setBannerVisibility((java.lang.Boolean) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.jallenex.mobile.ifepub.presentation.viewModel.IFEPubHeaderViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBannerVisibility(@Nullable java.lang.Boolean bannerVisibility) {
        this.mBannerVisibility = bannerVisibility;
    }
    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.ifepub.presentation.viewModel.IFEPubHeaderViewModel viewModel) {
        // The model is stored before its dirty bit is set, so the next pass reads the new
        // instance.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x80 is the model bit, and every field mask includes it, so a new model makes all
            // six ObservableFields be fetched and re-registered. For example, 0x80 & 0x181 = 0x80,
            // which is non-zero, so the header is read again.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, 0 to 5, in the order header,
        // dateAvailable, showTimeBanner, departureDate, description, imageUrl. Any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDateAvailable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowTimeBanner((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDepartureDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.databinding.ObservableField<java.lang.String> ViewModelHeader, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) sets bit 0x1;
        // returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateAvailable(androidx.databinding.ObservableField<java.lang.String> ViewModelDateAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTimeBanner(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTimeBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartureDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDepartureDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes the next pass re-read the image URL and re-apply it without touching the text
     * views.
     */
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeader = null;
        // The model is read once into a local, so every field in this pass comes from the same
        // instance.
        com.jallenex.mobile.ifepub.presentation.viewModel.IFEPubHeaderViewModel viewModel = mViewModel;
        java.lang.String viewModelDateAvailable = null;
        java.lang.Boolean viewModelShowTimeBanner = null;
        java.lang.String viewModelDepartureDate = null;
        java.lang.Boolean viewModelShowTimeBannerBoolean = false;
        java.lang.String viewModelDescription = null;
        int viewModelShowTimeBannerVisibility = 0;
        java.lang.String viewModelImageUrl = null;

        // 0x1bf is the union of the six field bits with the model and full-refresh bits, that is,
        // every bit that a field read depends on.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each block re-reads one field when its own bit, the model bit 0x80 or the
            // full-refresh bit 0x100 is set. With a null model the value stays null and the
            // registration is dropped.
            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableField<java.lang.String> header = null;

                    if (viewModel != null) {
                        // read viewModel.header
                        header = viewModel.getHeader();
                    }
                    // updateRegistration moves the change listener for local id 0 onto the current
                    // ObservableField, or removes it when the field is null, so edits to the new
                    // field reach onFieldChange.
                    updateRegistration(0, header);
                    if (header != null) {
                        viewModelHeader = header.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    ObservableField<java.lang.String> dateAvailable = null;

                    if (viewModel != null) {
                        // read viewModel.dateAvailable
                        dateAvailable = viewModel.getDateAvailable();
                    }
                    updateRegistration(1, dateAvailable);
                    if (dateAvailable != null) {
                        viewModelDateAvailable = dateAvailable.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    ObservableField<java.lang.Boolean> showTimeBanner = null;


                    if (viewModel != null) {
                        // read viewModel.showTimeBanner
                        showTimeBanner = viewModel.getShowTimeBanner();
                    }
                    updateRegistration(2, showTimeBanner);
                    // safeUnbox below maps null to false, so a missing model or an unset value
                    // yields View.GONE; only an explicit true gives View.VISIBLE.
                    if (showTimeBanner != null) {
                        viewModelShowTimeBanner = showTimeBanner.get();
                    }


                    // read ViewModel.showTimeBanner ? true : false
                    viewModelShowTimeBannerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTimeBanner);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelShowTimeBannerBoolean) {
                            // 0x400 and 0x200 record which branch the value took, in this local
                            // copy only; mDirtyFlags is not changed.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read ViewModel.showTimeBanner ? true : false ? View.VISIBLE : View.GONE
                    viewModelShowTimeBannerVisibility = ((viewModelShowTimeBannerBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    ObservableField<java.lang.String> departureDate = null;

                    if (viewModel != null) {
                        // read viewModel.departureDate
                        departureDate = viewModel.getDepartureDate();
                    }
                    updateRegistration(3, departureDate);
                    if (departureDate != null) {
                        viewModelDepartureDate = departureDate.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    ObservableField<java.lang.String> description = null;

                    if (viewModel != null) {
                        // read viewModel.description
                        description = viewModel.getDescription();
                    }
                    updateRegistration(4, description);
                    if (description != null) {
                        viewModelDescription = description.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    ObservableField<java.lang.String> imageUrl = null;

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        imageUrl = viewModel.getImageUrl();
                    }
                    updateRegistration(5, imageUrl);
                    if (imageUrl != null) {
                        viewModelImageUrl = imageUrl.get();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask as its read, so a field
        // that was not re-read keeps its current text instead of being set to null.
        if ((dirtyFlags & 0x181L) != 0) {

            // The adapter leaves the view alone when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelHeader);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDescription);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // GONE takes the container out of layout rather than only hiding it.
            this.mboundView4.setVisibility(viewModelShowTimeBannerVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDateAvailable);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The departure date and the image URL go through static methods on the view model
            // class instead of a plain setText.
            com.jallenex.mobile.ifepub.presentation.viewModel.IFEPubHeaderViewModel.setDepartureDate(this.mboundView6, viewModelDepartureDate);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.jallenex.mobile.ifepub.presentation.viewModel.IFEPubHeaderViewModel.setImageUrl(this.sdvBannerHeroImage, viewModelImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.header
        flag 1 (0x2L): viewModel.dateAvailable
        flag 2 (0x4L): viewModel.showTimeBanner
        flag 3 (0x8L): viewModel.departureDate
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): viewModel.imageUrl
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.showTimeBanner is false
        flag 10 (0x400L): viewModel.showTimeBanner is true
    flag mapping end*/
}
