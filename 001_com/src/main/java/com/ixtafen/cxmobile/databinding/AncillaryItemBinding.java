/*
 * Binds a CabinClassDisplayModel to a row of three views. The LinearLayout root's background
 * follows one LiveData. The cabin-class text view's text, visibility and colour follow two more,
 * and the brand text view's text and colour follow the last two. Each observed change, and each
 * new view model, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock. It then re-reads and re-observes only the LiveData groups
 * whose bits are set, and writes only the views those groups feed. invalidateAll and setViewModel
 * set bits that belong to every group, so either one refreshes all views.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.CabinClassDisplayModel;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * The LiveData slots 0–4 observed here map to dirty bits 0x1–0x10, 0x20 marks a new view model and
 * 0x40 a full invalidation.
 */
public class AncillaryItemBinding extends AncillaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables stay null because this layout includes no other layouts and needs no view
        // looked up by id; only the three bound views are collected.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final CustomTextView cabinClassView;
    @NonNull
    private final CustomTextView brandView;
    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root and returns 3 slots, 0 the root layout, 1 the
     * cabin-class view and 2 the brand view, which the private constructor unpacks.
     */
    public AncillaryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AncillaryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 5 is the number of observable slots the base class tracks, one per LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 5
        );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.cabinClassView = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.cabinClassView.setTag(null);
        this.brandView = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.brandView.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll schedules the first
        // full bind; the views show no model data until that pass runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every group mask tested in executeBindings (0x61, 0x62, 0x64, 0x68,
            // 0x70), so this single bit rebinds every view; assigning rather than OR-ing is
            // harmless because the full bind covers any older bits.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment a bit is set until executeBindings takes the bits and clears
            // the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is this binding's view-model variable; any other id is refused with false so the
        // caller knows it was not taken. A non-null value of another type throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((CabinClassDisplayModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CabinClassDisplayModel ViewModel) {
        // The field is written before the dirty bit so the rebind reads the new model. A null
        // model makes executeBindings clear both texts and the background, hide the cabin-class
        // view and set both colours to 0.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every group mask, so a new model re-reads and re-registers all five
            // LiveData slots.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an observed slot changes, and slot n sets bit 1<<n. For
        // example, a change in slot 3 (the background LiveData) sets 0x8, so only the root
        // background is rewritten. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSubtitleColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeBackground((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4:
                return onChangeTitleColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> Title, int fieldId) {
        // Only fieldId 0, the whole-value change reported for an observed LiveData, marks the bit;
        // returning true is what makes the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleColor(androidx.lifecycle.LiveData<java.lang.Integer> SubtitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(androidx.lifecycle.LiveData<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBackground(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> Background, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleColor(androidx.lifecycle.LiveData<java.lang.Integer> TitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change arriving while views are
            // being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> brandNameOrFareClassColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> cabinClassColor = null;
        int hasCabinClassViewVISIBLEGONE = 0;
        int brandNameOrFareClassColorGetValue = 0;
        int cabinClassColorGetValue = 0;
        com.jallenex.mobile.module.viewBooking.viewModel.ancillary.CabinClassDisplayModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> cabinClassContainerBackground = null;
        androidx.lifecycle.LiveData<java.lang.String> cabinClass = null;
        boolean hasCabinClassViewCabinClassGetValueIsEmptyCabinClassGetValue = false;
        java.lang.String cabinClassValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String> brandNameOrFareClass = null;
        java.lang.String brandViewBrandNameOrFareClassGetValue = null;
        android.graphics.drawable.Drawable cabinClassContainerBackgroundGetValue = null;


        // 0x7f covers bits 0x1–0x40; when none is set, no LiveData is read, and the view-write
        // checks below also find nothing to do.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines slot 0 (0x1) with the new-model bit (0x20) and the full-invalidate bit
            // (0x40); 0x62, 0x64, 0x68 and 0x70 are built the same way for slots 1–4.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cabinClass
                    cabinClass = viewModel.getCabinClass();
                }
                // Registering even a null cabinClass replaces whatever slot 0 observed before, so
                // a previous model's LiveData no longer drives this row.
                updateLiveDataRegistration(0, cabinClass);


                if (cabinClass != null) {
                    // read viewModel.cabinClass.getValue()
                    cabinClassValue1 = cabinClass.getValue();
                }

                // TextUtils.isEmpty is true for both null and "", so a missing model, a missing
                // LiveData or an unset value all hide the view: "" gives GONE, "Business" gives
                // VISIBLE.
                hasCabinClassViewCabinClassGetValueIsEmptyCabinClassGetValue = android.text.TextUtils.isEmpty(cabinClassValue1);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (hasCabinClassViewCabinClassGetValueIsEmptyCabinClassGetValue) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.cabinClass.getValue()) ? View.GONE : View.VISIBLE
                hasCabinClassViewVISIBLEGONE = ((hasCabinClassViewCabinClassGetValueIsEmptyCabinClassGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.brandNameOrFareClassColor
                    brandNameOrFareClassColor = viewModel.getBrandNameOrFareClassColor();
                }
                updateLiveDataRegistration(1, brandNameOrFareClassColor);


                if (brandNameOrFareClassColor != null) {
                    // read viewModel.brandNameOrFareClassColor.getValue()
                    brandNameOrFareClassColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(brandNameOrFareClassColor.getValue());
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.brandNameOrFareClass
                    brandNameOrFareClass = viewModel.getBrandNameOrFareClass();
                }
                updateLiveDataRegistration(2, brandNameOrFareClass);


                if (brandNameOrFareClass != null) {
                    // read viewModel.brandNameOrFareClass.getValue()
                    brandViewBrandNameOrFareClassGetValue = brandNameOrFareClass.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cabinClassContainerBackground
                    cabinClassContainerBackground = viewModel.getCabinClassContainerBackground();
                }
                updateLiveDataRegistration(3, cabinClassContainerBackground);


                if (cabinClassContainerBackground != null) {
                    // read viewModel.cabinClassContainerBackground.getValue()
                    cabinClassContainerBackgroundGetValue = cabinClassContainerBackground.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cabinClassColor
                    cabinClassColor = viewModel.getCabinClassColor();
                }
                updateLiveDataRegistration(4, cabinClassColor);


                if (cabinClassColor != null) {
                    // read viewModel.cabinClassColor.getValue()
                    cabinClassColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(cabinClassColor.getValue());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Views are written only after every read, and each write uses the same mask as its
            // read, so views whose group is not dirty never receive the default values declared
            // above.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.root, cabinClassContainerBackgroundGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cabinClassView, cabinClassValue1);
            // Text and visibility share mask 0x61 because both come from the same cabin-class
            // value read above.
            this.cabinClassView.setVisibility(hasCabinClassViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The cabin-class colour follows slot 4 (0x10), separate from its text in slot 0, so a
            // colour-only change leaves text and visibility alone.
            this.cabinClassView.setTextColor(cabinClassColorGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandView, brandViewBrandNameOrFareClassGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The brand colour follows slot 1 and its text slot 2, so each can change without
            // rewriting the other.
            this.brandView.setTextColor(brandNameOrFareClassColorGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): cabinClass
        flag 1 (0x2L): brandNameOrFareClassColor
        flag 2 (0x4L): brandNameOrFareClass
        flag 3 (0x8L): cabinClassContainerBackground
        flag 4 (0x10L): cabinClassColor
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): TextUtils.isEmpty(viewModel.cabinClass.getValue()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(viewModel.cabinClass.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
