/*
 * Shows a flight selection header from a BookingFlightSelectionViewModel: a date, the origin and
 * destination names and a search icon, with colours that swap when the model reports a return leg.
 * setViewModel, or setVariable with id 2, stores the model, sets a dirty bit and requests a
 * rebind; executeBindings later reads the model and writes the views. mDirtyFlags is shared by
 * these callers under the object lock: bit 0x1 means the model changed and 0x2 means invalidateAll
 * ran. The constructor ends with invalidateAll so the first pass fills every view.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.viewModel.BookingFlightSelectionViewModel;

public class FlightSelectionBinding2 extends FlightSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView1;

    /**
     * Starts with every bit set; the constructor then replaces it with 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FlightSelectionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped, matching indices 0 to 4 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public void setViewModel(@Nullable BookingFlightSelectionViewModel ViewModel) {
        // The model is stored before the dirty bit is set, so any pass that sees bit 0x1 reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setViewModel call made during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewModelIsReturningIcSearchIconDrawable = null;
        int viewModelIsReturningTvDepartingColor = 0;
        int viewModelIsReturningTvOriginColor = 0;
        String viewModelGetDate = null;
        String viewModelGetDestinationName = null;
        String viewModelGetOriginName = null;
        boolean viewModelIsReturning = false;
        BookingFlightSelectionViewModel viewModel = mViewModel;

        // Either bit 0x1 or 0x2 triggers a full refresh, since every bound view depends on the one
        // model.
        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null model the locals keep their defaults: the texts are set to null
                    // and the styling for isReturning false is applied.
                    if (viewModel != null) {
                        // read viewModel.getDate()
                        viewModelGetDate = viewModel.getDate();
                        // read viewModel.isReturning()
                        viewModelIsReturning = viewModel.isReturning();
                        // read viewModel.getDestinationName()
                        viewModelGetDestinationName = viewModel.getDestinationName();
                        // read viewModel.getOriginName()
                        viewModelGetOriginName = viewModel.getOriginName();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsReturning) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // text colours and the arrow icon swap between the outbound and the return leg
                viewModelIsReturningTvOriginColor = ((viewModelIsReturning) ? (ViewDataBinding.getColorFromResource(tvOrigin, android.R.color.white)) : (ViewDataBinding.getColorFromResource(tvOrigin, R.color.cx_jade)));
                // For example, a return leg gives white origin-label text, a white search icon and
                // jade departing-label text; an outbound leg gives jade, dark and white.
                viewModelIsReturningIcSearchIconDrawable = ViewDataBinding.getDrawableFromResource(icSearchIcon, ((viewModelIsReturning) ? (R.drawable.ic_search_white) : (R.drawable.ic_search_dark)));
                viewModelIsReturningTvDepartingColor = ((viewModelIsReturning) ? (ViewDataBinding.getColorFromResource(tvDeparting, R.color.cx_jade)) : (ViewDataBinding.getColorFromResource(tvDeparting, android.R.color.white)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.icSearchIcon, viewModelIsReturningIcSearchIconDrawable);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelGetDate);
            // tvDeparting shows the origin name and tvOrigin shows the destination name.
            TextViewBindingAdapter.setText(this.tvDeparting, viewModelGetOriginName);
            this.tvDeparting.setTextColor(viewModelIsReturningTvDepartingColor);
            TextViewBindingAdapter.setText(this.tvOrigin, viewModelGetDestinationName);
            this.tvOrigin.setTextColor(viewModelIsReturningTvOriginColor);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is routed to setViewModel; any other id returns false so the caller
        // knows it was not handled.
        if (2 == variableId) {
            setViewModel((BookingFlightSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private FlightSelectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            );
        // The tags on the bound views are cleared once they have been mapped, and setRootTag links
        // this binding to the root view.
        this.icSearchIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDeparting.setTag(null);
        this.tvOrigin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


}
