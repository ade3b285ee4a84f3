/*
 * Binds a travel-alert item layout to a TravelAlertViewModel: date plus time zone, title and
 * headline go into text views, a container is hidden when the alert is malformed, and the image
 * background is coloured by highlight state. Setting the view model registers it for change
 * callbacks, and onFieldChange turns property changes into dirty bits. executeBindings snapshots
 * and clears those bits under a lock and refreshes only the view groups whose mask they hit, while
 * invalidateAll sets a bit every mask includes, forcing a full refresh.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtafen.cxmobile.R;

public class TravelAlertItemBinding2 extends TravelAlertItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by resource id rather than by binding tag; the values 6 to 9
        // are their slots in the bindings array, after slots 0 to 5 used by the other views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.travel_alert_time_container, 6);
        sViewsWithIds.put(R.id.icon_travel_alert, 7);
        sViewsWithIds.put(R.id.arrow_down_LinearLayout, 8);
        sViewsWithIds.put(R.id.ctv_città_corso, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView5;

    public TravelAlertItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, one more than the highest index 9, so every mapped view has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TravelAlertItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot that updateRegistration(0, ...)
        // fills with the view model.
        super(bindingComponent, root, 1
            , (com.jallenex.mobile.ui.CustomTextView) bindings[9]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Tags are cleared on views once they have been captured into the bindings array.
        this.ctvItemTravelAlertTimezone.setTag(null);
        this.ctvTravelAlertTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jallenex.mobile.ui.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlItemTravelAlertImageBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks 0x9, 0xb and 0xd, so the next executeBindings
                // rebuilds the text, visibility and background.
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
        // Any other id leaves variableSet false, so callers learn this layout has no such
        // variable.
        if (43 == variableId) {
            setTravelAlertViewModel((com.jallenex.mobile.viewModel.TravelAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTravelAlertViewModel(@Nullable com.jallenex.mobile.viewModel.TravelAlertViewModel TravelAlertViewModel) {
        // Moves the property listener in local slot 0 from the old view model to this one, so
        // later changes arrive through onFieldChange; passing null leaves nothing observed.
        updateRegistration(0, TravelAlertViewModel);
        this.mTravelAlertViewModel = TravelAlertViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered one; other slots fall through to false, which means no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTravelAlertViewModel((com.jallenex.mobile.viewModel.TravelAlertViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTravelAlertViewModel(com.jallenex.mobile.viewModel.TravelAlertViewModel TravelAlertViewModel, int fieldId) {
        // Field id 0 marks the whole view model dirty, the same bit setTravelAlertViewModel sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 67) {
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
        // Snapshot and clear under the lock, so a change raised while binding sets fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int travelAlertViewModelTitleContainerColor = 0;
        boolean travelAlertViewModelIsHighlighted = false;
        java.lang.String travelAlertViewModelTitle = null;
        boolean travelAlertViewModelIsMalformed = false;
        int travelAlertViewModelVisibility = 0;
        com.jallenex.mobile.viewModel.TravelAlertViewModel travelAlertViewModel = mTravelAlertViewModel;
        java.lang.String travelAlertViewModelHeadline = null;
        java.lang.String travelAlertViewModelDate = null;
        java.lang.String travelAlertViewModelTimeZone = null;
        java.lang.String travelAlertViewModelDateAndTimeZone = null;

        // 0xf covers bits 0 to 3, the only ones that trigger work; the highlight and malformed
        // bits are added only inside this block.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb: model replaced, property 108, or invalidateAll.
            if ((dirtyFlags & 0xbL) != 0) {
                // With a null view model the flag stays false, giving the normal title container
                // colour.
                if (travelAlertViewModel != null) {
                    // read travelAlertViewModel.isHighlighted()
                    travelAlertViewModelIsHighlighted = travelAlertViewModel.isHighlighted();
                }
                if ((dirtyFlags & 0xbL) != 0) {
                        dirtyFlags |= travelAlertViewModelIsHighlighted ? 0x20L : 0x10L;
                }
                    // background colour resource depends on travelAlertViewModel.isHighlighted()
                    travelAlertViewModelTitleContainerColor = androidx.databinding.ViewDataBinding.getColorFromResource(rlItemTravelAlertImageBackground, travelAlertViewModelIsHighlighted ? R.color.alert_title_container_highlighted : R.color.alert_title_container);
            }
            // 0x9: only a new model or invalidateAll re-reads title, date, time zone and the
            // malformed flag; property callbacks alone do not.
            if ((dirtyFlags & 0x9L) != 0) {
                if (travelAlertViewModel != null) {
                    // read travelAlertViewModel.title
                    travelAlertViewModelTitle = travelAlertViewModel.getTitle();
                    // read travelAlertViewModel.isMalformed()
                    travelAlertViewModelIsMalformed = travelAlertViewModel.isMalformed();
                    // read travelAlertViewModel.getDate()
                    travelAlertViewModelDate = travelAlertViewModel.getDate();
                    // read travelAlertViewModel.getTimeZone()
                    travelAlertViewModelTimeZone = travelAlertViewModel.getTimeZone();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                        dirtyFlags |= travelAlertViewModelIsMalformed ? 0x80L : 0x40L;
                }
                    // read travelAlertViewModel.isMalformed() ? View.INVISIBLE : View.VISIBLE
                    travelAlertViewModelVisibility = travelAlertViewModelIsMalformed ? View.INVISIBLE : View.VISIBLE;
                    // read (travelAlertViewModel.getDate() + \" \") + travelAlertViewModel.getTimeZone()
                    travelAlertViewModelDateAndTimeZone = (travelAlertViewModelDate + " ") + travelAlertViewModelTimeZone;
            }
            // 0xd: model replaced, property 67, or invalidateAll.
            if ((dirtyFlags & 0xdL) != 0) {
                if (travelAlertViewModel != null) {
                    // read travelAlertViewModel.getHeadline()
                    travelAlertViewModelHeadline = travelAlertViewModel.getHeadline();
                }
            }
        }
        // Views are written only after all values are computed, each group under the same mask
        // that computed its values.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvItemTravelAlertTimezone, travelAlertViewModelDateAndTimeZone);
            this.mboundView4.setVisibility(travelAlertViewModelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, travelAlertViewModelTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvTravelAlertTitle, travelAlertViewModelHeadline);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The resolved colour int is wrapped by Converters.convertColorToDrawable into a
            // drawable before being set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlItemTravelAlertImageBackground, androidx.databinding.adapters.Converters.convertColorToDrawable(travelAlertViewModelTitleContainerColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): travelAlertViewModel
        flag 1 (0x2L): travelAlertViewModel property 108
        flag 2 (0x4L): travelAlertViewModel property 67
        flag 3 (0x8L): null
        flag 4 (0x10L): travelAlertViewModel.isHighlighted() is false
        flag 5 (0x20L): travelAlertViewModel.isHighlighted() is true
        flag 6 (0x40L): travelAlertViewModel.isMalformed() is false
        flag 7 (0x80L): travelAlertViewModel.isMalformed() is true
            flag mapping end*/
}
